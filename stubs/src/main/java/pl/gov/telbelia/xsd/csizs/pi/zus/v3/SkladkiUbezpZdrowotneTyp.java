// Stand-in for the JAXB class generated from the CSiZS type SkladkiUbezpZdrowotneTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkladkiUbezpZdrowotneTyp", propOrder = {"daneOUbezpieczeniu"})
public class SkladkiUbezpZdrowotneTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneOUbezpieczeniu")
    protected DaneOUbezpieczeniuTyp daneOUbezpieczeniu;

    public DaneOUbezpieczeniuTyp getDaneOUbezpieczeniu() {
        return daneOUbezpieczeniu;
    }

    public void setDaneOUbezpieczeniu(DaneOUbezpieczeniuTyp value) {
        this.daneOUbezpieczeniu = value;
    }

    public SkladkiUbezpZdrowotneTyp withDaneOUbezpieczeniu(DaneOUbezpieczeniuTyp value) {
        setDaneOUbezpieczeniu(value);
        return this;
    }
}
