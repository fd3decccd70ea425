// Stand-in for the JAXB class generated from the CSiZS type ZalacznikWiadomosciTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZalacznikWiadomosciTyp", propOrder = {"nazwa", "format", "rodzajDok", "zalacznik"})
public class ZalacznikWiadomosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwa")
    protected String nazwa;

    @XmlElement(name = "format")
    protected String format;

    @XmlElement(name = "rodzajDok")
    protected long rodzajDok;

    @XmlElement(name = "zalacznik")
    protected byte[] zalacznik;

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public long getRodzajDok() {
        return rodzajDok;
    }

    public void setRodzajDok(long value) {
        this.rodzajDok = value;
    }

    public byte[] getZalacznik() {
        return zalacznik;
    }

    public void setZalacznik(byte[] value) {
        this.zalacznik = value;
    }
}
