// Stand-in for the JAXB class generated from the CSiZS type TrescDokumentuTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import org.joda.time.LocalDate;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.RodzajTyp;
import pl.ixranix.pomost.integracja.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {"data", "format", "kodowanie", "rodzaj", "numerDokumentu", "tytulDokumentu", "miejscowosc", "nadawca", "adresNadawcy", "odbiorca", "adresOdbiorcy"})
public class TrescDokumentuTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "data")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate data;

    @XmlElement(name = "format")
    protected String format;

    @XmlElement(name = "kodowanie")
    protected KodowanieTyp kodowanie;

    @XmlElement(name = "rodzaj")
    protected RodzajTyp rodzaj;

    @XmlElement(name = "numerDokumentu")
    protected String numerDokumentu;

    @XmlElement(name = "tytulDokumentu")
    protected String tytulDokumentu;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "nadawca")
    protected String nadawca;

    @XmlElement(name = "odbiorca")
    protected String odbiorca;

    @XmlElement(name = "adresNadawcy")
    protected AdresTyp adresNadawcy;

    @XmlElement(name = "adresOdbiorcy")
    protected AdresTyp adresOdbiorcy;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate value) {
        this.data = value;
    }

    public TrescDokumentuTyp withData(LocalDate value) {
        setData(value);
        return this;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public TrescDokumentuTyp withFormat(String value) {
        setFormat(value);
        return this;
    }

    public KodowanieTyp getKodowanie() {
        return kodowanie;
    }

    public void setKodowanie(KodowanieTyp value) {
        this.kodowanie = value;
    }

    public String getTytulDokumentu() {
        return tytulDokumentu;
    }

    public void setTytulDokumentu(String value) {
        this.tytulDokumentu = value;
    }

    public TrescDokumentuTyp withTytulDokumentu(String value) {
        setTytulDokumentu(value);
        return this;
    }

    public AdresTyp getAdresNadawcy() {
        return adresNadawcy;
    }

    public void setAdresNadawcy(AdresTyp value) {
        this.adresNadawcy = value;
    }

    public TrescDokumentuTyp withAdresNadawcy(AdresTyp value) {
        setAdresNadawcy(value);
        return this;
    }

    public AdresTyp getAdresOdbiorcy() {
        return adresOdbiorcy;
    }

    public void setAdresOdbiorcy(AdresTyp value) {
        this.adresOdbiorcy = value;
    }

    public TrescDokumentuTyp withAdresOdbiorcy(AdresTyp value) {
        setAdresOdbiorcy(value);
        return this;
    }

    public RodzajTyp getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(RodzajTyp value) {
        this.rodzaj = value;
    }

    public String getNumerDokumentu() {
        return numerDokumentu;
    }

    public void setNumerDokumentu(String value) {
        this.numerDokumentu = value;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public String getNadawca() {
        return nadawca;
    }

    public void setNadawca(String value) {
        this.nadawca = value;
    }

    public String getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(String value) {
        this.odbiorca = value;
    }
}
