// Stand-in for the JAXB class generated from the CSiZS type OperatorLogicznyTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorLogicznyTyp", propOrder = {})
public class OperatorLogicznyTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
