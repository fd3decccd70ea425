// Stand-in for the JAXB class generated from the CSiZS type KontoDlaObszaruTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KontoDlaObszaruTyp", propOrder = {"obszarZSkod", "konto"})
public class KontoDlaObszaruTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "obszarZSkod")
    protected long obszarZSkod;

    @XmlElement(name = "konto")
    protected String konto;

    public long getObszarZSkod() {
        return obszarZSkod;
    }

    public void setObszarZSkod(long value) {
        this.obszarZSkod = value;
    }

    public KontoDlaObszaruTyp withObszarZSkod(long value) {
        setObszarZSkod(value);
        return this;
    }

    public String getKonto() {
        return konto;
    }

    public void setKonto(String value) {
        this.konto = value;
    }

    public KontoDlaObszaruTyp withKonto(String value) {
        setKonto(value);
        return this;
    }
}
