// Stand-in for the JAXB class generated from the CSiZS type KzadRejestracjaNiezgodnosciCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.NiezgodnoscCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadRejestracjaNiezgodnosciCBBType", propOrder = {"idKomunikatu", "niezgodnosc", "naglowek", "wyroznikSD", "kontekst"})
public class KzadRejestracjaNiezgodnosciCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idKomunikatu")
    protected String idKomunikatu;

    @XmlElement(name = "niezgodnosc")
    protected NiezgodnoscCBBType niezgodnosc;

    @XmlElement(name = "naglowek")
    protected NaglowekONType naglowek;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    @XmlElement(name = "kontekst")
    protected String kontekst;

    public String getIdKomunikatu() {
        return idKomunikatu;
    }

    public void setIdKomunikatu(String value) {
        this.idKomunikatu = value;
    }

    public KzadRejestracjaNiezgodnosciCBBType withIdKomunikatu(String value) {
        setIdKomunikatu(value);
        return this;
    }

    public NiezgodnoscCBBType getNiezgodnosc() {
        return niezgodnosc;
    }

    public void setNiezgodnosc(NiezgodnoscCBBType value) {
        this.niezgodnosc = value;
    }

    public KzadRejestracjaNiezgodnosciCBBType withNiezgodnosc(NiezgodnoscCBBType value) {
        setNiezgodnosc(value);
        return this;
    }

    public NaglowekONType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekONType value) {
        this.naglowek = value;
    }

    public KzadRejestracjaNiezgodnosciCBBType withNaglowek(NaglowekONType value) {
        setNaglowek(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public KzadRejestracjaNiezgodnosciCBBType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }

    public String getKontekst() {
        return kontekst;
    }

    public void setKontekst(String value) {
        this.kontekst = value;
    }

    public KzadRejestracjaNiezgodnosciCBBType withKontekst(String value) {
        setKontekst(value);
        return this;
    }
}
