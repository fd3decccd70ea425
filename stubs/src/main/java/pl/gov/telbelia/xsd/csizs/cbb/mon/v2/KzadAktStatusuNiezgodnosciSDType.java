// Stand-in for the JAXB class generated from the CSiZS type KzadAktStatusuNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadAktStatusuNiezgodnosciSDType", propOrder = {"idKomunikatu", "naglowek", "wyroznikSD", "statusNiezgodnosci"})
public class KzadAktStatusuNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idKomunikatu")
    protected String idKomunikatu;

    @XmlElement(name = "naglowek")
    protected NaglowekONType naglowek;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    @XmlElement(name = "statusNiezgodnosci")
    protected List<StatusNiezgodnosciStronyType> statusNiezgodnosci;

    public String getIdKomunikatu() {
        return idKomunikatu;
    }

    public void setIdKomunikatu(String value) {
        this.idKomunikatu = value;
    }

    public KzadAktStatusuNiezgodnosciSDType withIdKomunikatu(String value) {
        setIdKomunikatu(value);
        return this;
    }

    public NaglowekONType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekONType value) {
        this.naglowek = value;
    }

    public KzadAktStatusuNiezgodnosciSDType withNaglowek(NaglowekONType value) {
        setNaglowek(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public KzadAktStatusuNiezgodnosciSDType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }

    public List<StatusNiezgodnosciStronyType> getStatusNiezgodnosci() {
        if (statusNiezgodnosci == null) {
            statusNiezgodnosci = new ArrayList<>();
        }
        return this.statusNiezgodnosci;
    }

    public KzadAktStatusuNiezgodnosciSDType withStatusNiezgodnosci(StatusNiezgodnosciStronyType... values) {
        if (values != null) {
            for (StatusNiezgodnosciStronyType value : values) {
                getStatusNiezgodnosci().add(value);
            }
        }
        return this;
    }

    public KzadAktStatusuNiezgodnosciSDType withStatusNiezgodnosci(java.util.Collection<StatusNiezgodnosciStronyType> values) {
        if (values != null) {
            getStatusNiezgodnosci().addAll(values);
        }
        return this;
    }
}
