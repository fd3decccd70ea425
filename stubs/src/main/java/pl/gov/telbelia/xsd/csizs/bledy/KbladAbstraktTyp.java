// Stand-in for the JAXB class generated from the CSiZS type KbladAbstraktTyp of the schema http://telbelia.gov.pl/xsd/csizs/bledy; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.bledy;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KbladAbstraktTyp", propOrder = {"opis"})
public abstract class KbladAbstraktTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "opis")
    protected String opis;

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public KbladAbstraktTyp withOpis(String value) {
        setOpis(value);
        return this;
    }
}
