package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Persistent record of a court ruling. It belongs to one Osoba and one PodmiotGosp, and may also
 * point to a substitute family and an employee. It has no equals or hashCode override, so two
 * instances are equal only when they are the same object.
 */
public class OrzeczenieWyrokSadu implements Serializable {

    /** identifier field */
    private Integer idOrzecz;

    /** nullable persistent field */
    private String nrAkt;

    /** nullable persistent field */
    private String nrSygnatury;

    /** nullable persistent field */
    private String nazwaRz;

    /** nullable persistent field */
    private Date dataPrzebywaniaOd;

    /** nullable persistent field */
    private Date dataPrzebywaniaDo;

    /**
     * Stored as a code string. This class does not check it against any list of allowed values.
     */
    private String kodRodzajuPieczyZastepczej;
    
    /** persistent field */
    private boolean czyUmiescicNatychmiast;

    /** nullable persistent field */
    private String informacjeNtUmieszczenia;

    /** nullable persistent field */
    private Date dataOrzeczenia;

    /** nullable persistent field */
    private Date dataUprawomocnienia;

    /** persistent field */
    private Osoba osoba;

    private SzablonWydruku szablonWydruku;

	/** persistent field */
    private PodmiotGosp podmiotGosp;

    /** nullable persistent field */
    private Rodzina rodzinaZast;

    /** nullable persistent field */
    private Pracownik pracownik;

    /** nullable persistent field */
    private Set umowaZRzs;

    /** nullable persistent field */
    private Set umieszczenieRzs;

    /**
     * A boxed Short, so null means the value was never set. This differs from 0.
     */
    private Short rodzaj;
    
    /**
     * A boxed Short, so null means the value was never set. It is not validated here.
     */
    private Short typPostanowienia;


    /** full constructor */
    public OrzeczenieWyrokSadu(Integer idOrzecz, String nrAkt,
            String nrSygnatury, String nazwaRz, Date dataPrzebywaniaOd,
            Date dataPrzebywaniaDo, boolean czyUmiescicNatychmiast,
            String informacjeNtUmieszczenia, Date dataOrzeczenia,
            Date dataUprawomocnienia, Osoba osoba,
            PodmiotGosp podmiotGosp, Rodzina rodzina, Set umowaZRzs,
            Set umieszczenieRzs) {
        // The Set arguments are stored as given, so the caller and this object share the same
        // collection.
        this.idOrzecz = idOrzecz;
        this.nrAkt = nrAkt;
        this.nrSygnatury = nrSygnatury;
        this.nazwaRz = nazwaRz;
        this.dataPrzebywaniaOd = dataPrzebywaniaOd;
        this.dataPrzebywaniaDo = dataPrzebywaniaDo;
        this.czyUmiescicNatychmiast = czyUmiescicNatychmiast;
        this.informacjeNtUmieszczenia = informacjeNtUmieszczenia;
        this.dataOrzeczenia = dataOrzeczenia;
        this.dataUprawomocnienia = dataUprawomocnienia;
        this.osoba = osoba;
        this.podmiotGosp = podmiotGosp;
        this.rodzinaZast = rodzina;
        this.umowaZRzs = umowaZRzs;
        this.umieszczenieRzs = umieszczenieRzs;
    }

    /** default constructor */
    public OrzeczenieWyrokSadu() {
    }

    /** minimal constructor */
    public OrzeczenieWyrokSadu(Integer idOrzecz, Osoba osoba,
            PodmiotGosp podmiotGosp, Rodzina rodzina, Set umowaZRzs,
            Set umieszczenieRzs) {
        this.idOrzecz = idOrzecz;
        this.osoba = osoba;
        this.podmiotGosp = podmiotGosp;
        this.rodzinaZast = rodzina;
        this.umowaZRzs = umowaZRzs;
        this.umieszczenieRzs = umieszczenieRzs;
    }

    public Integer getIdOrzecz() {
        return this.idOrzecz;
    }

    public void setIdOrzecz(Integer idOrzecz) {
        this.idOrzecz = idOrzecz;
    }

    public String getNrAkt() {
        return this.nrAkt;
    }

    public void setNrAkt(String nrAkt) {
        this.nrAkt = nrAkt;
    }

    public String getNrSygnatury() {
        return this.nrSygnatury;
    }

    public void setNrSygnatury(String nrSygnatury) {
        this.nrSygnatury = nrSygnatury;
    }

    public String getNazwaRz() {
        return this.nazwaRz;
    }

    public void setNazwaRz(String nazwaRz) {
        this.nazwaRz = nazwaRz;
    }

    public Date getDataPrzebywaniaOd() {
        return this.dataPrzebywaniaOd;
    }

    /**
     * Formats the start date for display. Returns an empty string, never null, when the date is
     * unset or when DateUtils throws. Callers cannot tell a missing date from a formatting
     * failure.
     */
    public String getDataPrzebywaniaOdString() {
        String zwr = "";
        Date data = getDataPrzebywaniaOd();
        try {
            if (data != null) {
                zwr = DateUtils.getDataString(data);
            }
        } catch (Exception e) {
        }
        return zwr;
    }

    /**
     * Same contract as the start-date version. Returns an empty string for a null date or a
     * formatting failure, never null.
     */
    public String getDataPrzebywaniaDoString() {
        String zwr = "";
        Date data = getDataPrzebywaniaDo();
        try {
            if (data != null) {
                zwr = DateUtils.getDataString(data);
            }
        } catch (Exception e) {
        }
        return zwr;
    }

    public void setDataPrzebywaniaOd(Date dataPrzebywaniaOd) {
        this.dataPrzebywaniaOd = dataPrzebywaniaOd;
    }

    public Date getDataPrzebywaniaDo() {
        return this.dataPrzebywaniaDo;
    }

    public void setDataPrzebywaniaDo(Date dataPrzebywaniaDo) {
        this.dataPrzebywaniaDo = dataPrzebywaniaDo;
    }

    public boolean isCzyUmiescicNatychmiast() {
        return this.czyUmiescicNatychmiast;
    }

    public void setCzyUmiescicNatychmiast(
            boolean czyUmiescicNatychmiast) {
        this.czyUmiescicNatychmiast = czyUmiescicNatychmiast;
    }

    public String getInformacjeNtUmieszczenia() {
        return this.informacjeNtUmieszczenia;
    }

    public void setInformacjeNtUmieszczenia(
            String informacjeNtUmieszczenia) {
        this.informacjeNtUmieszczenia = informacjeNtUmieszczenia;
    }

    public Date getDataOrzeczenia() {
        return this.dataOrzeczenia;
    }

    public void setDataOrzeczenia(Date dataOrzeczenia) {
        this.dataOrzeczenia = dataOrzeczenia;
    }

    public Date getDataUprawomocnienia() {
        return this.dataUprawomocnienia;
    }

    public void setDataUprawomocnienia(Date dataUprawomocnienia) {
        this.dataUprawomocnienia = dataUprawomocnienia;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public PodmiotGosp getPodmiotGosp() {
        return this.podmiotGosp;
    }

    public void setPodmiotGosp(PodmiotGosp podmiotGosp) {
        this.podmiotGosp = podmiotGosp;
    }

    public Rodzina getRodzinaZast() {
        return this.rodzinaZast;
    }

    /**
     * The setter keeps the parameter name rodzina, but it writes the rodzinaZast field.
     */
    public void setRodzinaZast(Rodzina rodzina) {
        this.rodzinaZast = rodzina;
    }

    public Set getUmowaZRzs() {
        return this.umowaZRzs;
    }

    public void setUmowaZRzs(Set umowaZRzs) {
        this.umowaZRzs = umowaZRzs;
    }

    public Set getUmieszczenieRzs() {
        return this.umieszczenieRzs;
    }

    public void setUmieszczenieRzs(Set umieszczenieRzs) {
        this.umieszczenieRzs = umieszczenieRzs;
    }

    /**
     * Only the identifier is printed. This keeps toString short and avoids walking into associated
     * objects.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idOrzecz", getIdOrzecz())
                .toString();
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Short getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(Short rodzaj) {
        this.rodzaj = rodzaj;
    }

    public Short getTypPostanowienia() {
        return typPostanowienia;
    }

    public void setTypPostanowienia(Short typPostanowienia) {
        this.typPostanowienia = typPostanowienia;
    }

    public SzablonWydruku getSzablonWydruku() {
        return szablonWydruku;
    }

    public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
        this.szablonWydruku = szablonWydruku;
    }

	public String getKodRodzajuPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}

	public void setKodRodzajuPieczyZastepczej(String kodRodzajuPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = kodRodzajuPieczyZastepczej;
	}
}
