// Stand-in for the JAXB class generated from the CSiZS type KodpPobranieWynikuZleceniaSwiadczeniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobranieWynikuZleceniaSwiadczeniaTyp", propOrder = {"statusZlecenia"})
public class KodpPobranieWynikuZleceniaSwiadczeniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "statusZlecenia")
    protected int statusZlecenia;

    public int getStatusZlecenia() {
        return statusZlecenia;
    }

    public void setStatusZlecenia(int value) {
        this.statusZlecenia = value;
    }

    public KodpPobranieWynikuZleceniaSwiadczeniaTyp withStatusZlecenia(int value) {
        setStatusZlecenia(value);
        return this;
    }
}
