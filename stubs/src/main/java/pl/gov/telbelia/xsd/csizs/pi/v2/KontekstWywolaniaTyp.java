// Stand-in for the JAXB class generated from the CSiZS type KontekstWywolaniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KontekstWywolaniaTyp", propOrder = {"jednostkaTerenowaKod", "obszarZSkod"})
public class KontekstWywolaniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "jednostkaTerenowaKod")
    protected String jednostkaTerenowaKod;

    @XmlElement(name = "obszarZSkod")
    protected long obszarZSkod;

    public String getJednostkaTerenowaKod() {
        return jednostkaTerenowaKod;
    }

    public void setJednostkaTerenowaKod(String value) {
        this.jednostkaTerenowaKod = value;
    }

    public KontekstWywolaniaTyp withJednostkaTerenowaKod(String value) {
        setJednostkaTerenowaKod(value);
        return this;
    }

    public long getObszarZSkod() {
        return obszarZSkod;
    }

    public void setObszarZSkod(long value) {
        this.obszarZSkod = value;
    }

    public KontekstWywolaniaTyp withObszarZSkod(long value) {
        setObszarZSkod(value);
        return this;
    }
}
