// Stand-in for the JAXB class generated from the CSiZS type KbladNiepoprawneParametryTyp of the schema http://telbelia.gov.pl/xsd/csizs/bledy; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.bledy;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KbladNiepoprawneParametryTyp", propOrder = {})
public class KbladNiepoprawneParametryTyp extends KbladAbstraktTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
