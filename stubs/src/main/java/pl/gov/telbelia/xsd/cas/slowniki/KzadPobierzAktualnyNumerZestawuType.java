// Stand-in for the JAXB class generated from the CSiZS type KzadPobierzAktualnyNumerZestawuType of the schema http://telbelia.gov.pl/xsd/cas/slowniki; only the members the project uses.
package pl.gov.telbelia.xsd.cas.slowniki;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPobierzAktualnyNumerZestawuType", propOrder = {})
public class KzadPobierzAktualnyNumerZestawuType implements Serializable {

    private static final long serialVersionUID = 1L;
}
