// Stand-in for the JAXB class generated from the CSiZS type KzadWeryfDanychOsType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DaneOsobyWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWeryfDanychOsType", propOrder = {"zestawIdentyfikacyjny", "naglowek", "kontekst", "daneOsoby"})
public class KzadWeryfDanychOsType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zestawIdentyfikacyjny")
    protected ZestawIdentyfikacyjnyType zestawIdentyfikacyjny;

    @XmlElement(name = "naglowek")
    protected NaglowekRBType naglowek;

    @XmlElement(name = "kontekst")
    protected String kontekst;

    @XmlElement(name = "daneOsoby")
    protected DaneOsobyWeryfikacjaType daneOsoby;

    public ZestawIdentyfikacyjnyType getZestawIdentyfikacyjny() {
        return zestawIdentyfikacyjny;
    }

    public void setZestawIdentyfikacyjny(ZestawIdentyfikacyjnyType value) {
        this.zestawIdentyfikacyjny = value;
    }

    public KzadWeryfDanychOsType withZestawIdentyfikacyjny(ZestawIdentyfikacyjnyType value) {
        setZestawIdentyfikacyjny(value);
        return this;
    }

    public NaglowekRBType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekRBType value) {
        this.naglowek = value;
    }

    public KzadWeryfDanychOsType withNaglowek(NaglowekRBType value) {
        setNaglowek(value);
        return this;
    }

    public String getKontekst() {
        return kontekst;
    }

    public void setKontekst(String value) {
        this.kontekst = value;
    }

    public KzadWeryfDanychOsType withKontekst(String value) {
        setKontekst(value);
        return this;
    }

    public DaneOsobyWeryfikacjaType getDaneOsoby() {
        return daneOsoby;
    }

    public void setDaneOsoby(DaneOsobyWeryfikacjaType value) {
        this.daneOsoby = value;
    }

    public KzadWeryfDanychOsType withDaneOsoby(DaneOsobyWeryfikacjaType value) {
        setDaneOsoby(value);
        return this;
    }
}
