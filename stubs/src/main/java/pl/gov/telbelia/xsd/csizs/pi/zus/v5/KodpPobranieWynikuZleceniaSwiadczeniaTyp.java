// Stand-in for the JAXB class generated from the CSiZS type KodpPobranieWynikuZleceniaSwiadczeniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v5; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v5;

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
    protected StatusZleceniaEnumTyp statusZlecenia;

    // Always null in this stub, since its enum has no constants; the generated one holds statuses.
    public StatusZleceniaEnumTyp getStatusZlecenia() {
        return statusZlecenia;
    }

    public void setStatusZlecenia(StatusZleceniaEnumTyp value) {
        this.statusZlecenia = value;
    }

    public KodpPobranieWynikuZleceniaSwiadczeniaTyp withStatusZlecenia(StatusZleceniaEnumTyp value) {
        setStatusZlecenia(value);
        return this;
    }
}
