package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Dictionary entry. Equality and hashing use only the code, so entries in a HashSet collapse when
 * their codes match.
 */
public class Slowo implements Serializable {

	private Integer idSlowa;

    private String tekst;

    private Date waznoscOd;

    private Date waznoscDo;

    private String kod;

    private String kodSprawozd;

    private BigDecimal wartosc;

    private Integer kolejnosc;

    private Integer filia;

    private Integer dzienOd;
    private Integer miesiacOd;
    private Integer dzienDo;
    private Integer miesiacDo;
    /**
     * Separate from waznoscOd/waznoscDo. The day and month pairs above hold a range without a
     * year.
     */
    private Date dataOd;
    private Date dataDo;
    /** The entry's code and id in the central (Empatia) dictionary. */
    private Integer kodEmpatia;
    private Integer idEmpatia;

    private GrupaSlow grupaSlow;
    private Slownik slownik;
    /** Adres (z telefonem) związany z pozycją słownika, np. siedziba rejonu. */
    private Adres adres;

    /**
     * Copies the id, text, validity dates, codes, value, order, branch and dictionary. The group,
     * the day/month range and dataOd/dataDo are left null in the copy. Dates and BigDecimal are
     * shared references.
     */
    public Slowo(Slowo slowo){
    this.idSlowa = slowo.idSlowa;
    this.tekst = slowo.tekst;
    this.waznoscOd = slowo.waznoscOd;
    this.waznoscDo = slowo.waznoscDo;
    this.kod = slowo.kod;
    this.kodSprawozd = slowo.kodSprawozd;
    this.wartosc = slowo.wartosc;
    this.kolejnosc = slowo.kolejnosc;
    this.filia = slowo.filia;
    this.slownik = slowo.slownik;
    }

    // Constructors

    public Slowo(String tekst, Date waznoscOd, Date waznoscDo, String kod, String kodSprawozd, BigDecimal wartosc, Integer kolejnosc, Slownik slownik, Integer filia) {
        this.tekst = tekst;
        this.waznoscOd = waznoscOd;
        this.waznoscDo = waznoscDo;
        this.kod = kod;
        this.kodSprawozd = kodSprawozd;
        this.wartosc = wartosc;
        this.kolejnosc = kolejnosc;
        this.slownik = slownik;
        this.filia = filia;
    }

    public Slowo() {
    }

    /**
     * A word of a central (Empatia) dictionary: the element's value is the text, its id and its
     * numeric code become idEmpatia and kodEmpatia; a code that is not a number leaves kodEmpatia
     * null. The word belongs to no Slownik until setSlownik is called.
     */
    public Slowo(pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.ElementSlownikaTyp element) {
        this.tekst = element.getWartosc();
        this.idEmpatia = Math.toIntExact(element.getIdElementu());
        String kodElementu = element.getKod() != null ? element.getKod().trim() : "";
        this.kodEmpatia = kodElementu.matches("\\d{1,9}") ? Integer.valueOf(kodElementu) : null;
    }

    /**
     * Leaves kod null. All such entries are equal to one another and hash alike, so only one
     * survives in a set.
     */
    public Slowo(String tekst, Slownik slownik) {
        this.tekst = tekst;
        this.slownik = slownik;
    }

    /**
     * No dictionary is set, so the entry belongs to no Slownik until setSlownik is called.
     */
    public Slowo(String tekst, String kod) {
        this.tekst = tekst;
        this.kod = kod;
    }

    // Property accessors

    public Integer getIdSlowa() {
        return this.idSlowa;
    }

    public void setIdSlowa(Integer idSlowa) {
        this.idSlowa = idSlowa;
    }

    public String getTekst() {
        return this.tekst;
    }

    public void setTekst(String tekst) {
        this.tekst = tekst;
    }

    public Date getWaznoscOd() {
        return this.waznoscOd;
    }

    public void setWaznoscOd(Date waznoscOd) {
        this.waznoscOd = waznoscOd;
    }

    public Date getWaznoscDo() {
        return this.waznoscDo;
    }

    public void setWaznoscDo(Date waznoscDo) {
        this.waznoscDo = waznoscDo;
    }

    public String getKod() {
        return this.kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getKodSprawozd() {
        return this.kodSprawozd;
    }

    public void setKodSprawozd(String kodSprawozd) {
        this.kodSprawozd = kodSprawozd;
    }

    public BigDecimal getWartosc() {
        return this.wartosc;
    }

    public void setWartosc(BigDecimal wartosc) {
        this.wartosc = wartosc;
    }

    public Integer getKolejnosc() {
        return this.kolejnosc;
    }

    public void setKolejnosc(Integer kolejnosc) {
        this.kolejnosc = kolejnosc;
    }

    public Slownik getSlownik() {
    		return slownik;
    }
    public void setSlownik(Slownik slownik) {
    		this.slownik = slownik;
    }
    public Adres getAdres() {
    		return adres;
    }
    public void setAdres(Adres adres) {
    		this.adres = adres;
    }

    public GrupaSlow getGrupaSlow() {
        return grupaSlow;
    }

    public void setGrupaSlow(GrupaSlow grupaSlow) {
        this.grupaSlow = grupaSlow;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Two entries with null codes are equal. Text, id and dictionary do not take part in the
     * comparison.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Slowo) ) return false;
        Slowo castOther = (Slowo) other;
        return new EqualsBuilder()
            .append(this.getKod(), castOther.getKod())
            .isEquals();
    }

    /**
     * Must stay consistent with equals, so it hashes only the code.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getKod())
            .toHashCode();
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Integer getDzienDo() {
        return dzienDo;
    }

    public void setDzienDo(Integer dzienDo) {
        this.dzienDo = dzienDo;
    }

    public Integer getDzienOd() {
        return dzienOd;
    }

    public void setDzienOd(Integer dzienOd) {
        this.dzienOd = dzienOd;
    }

    public Integer getMiesiacDo() {
        return miesiacDo;
    }

    public void setMiesiacDo(Integer miesiacDo) {
        this.miesiacDo = miesiacDo;
    }

    public Integer getMiesiacOd() {
        return miesiacOd;
    }

    public void setMiesiacOd(Integer miesiacOd) {
        this.miesiacOd = miesiacOd;
    }

	public Date getDataDo() {
		return dataDo;
	}

	public void setDataDo(Date dataDo) {
		this.dataDo = dataDo;
	}
	
	public Date getDataOd() {
		return dataOd;
	}

	public void setDataOd(Date dataOd) {
		this.dataOd = dataOd;
	}

	public Integer getKodEmpatia() {
		return kodEmpatia;
	}

	public void setKodEmpatia(Integer kodEmpatia) {
		this.kodEmpatia = kodEmpatia;
	}

	public Integer getIdEmpatia() {
		return idEmpatia;
	}

	public void setIdEmpatia(Integer idEmpatia) {
		this.idEmpatia = idEmpatia;
	}

	/** The central dictionary code as text, null when the entry has none. */
	public String getKodEmpatiaStr() {
		return kodEmpatia != null ? kodEmpatia.toString() : null;
	}

	/** This entry as a CSiZS dictionary position: its central code and its text. */
	public pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType getPozSlownikowa() {
		pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType pozycja = new pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType();
		pozycja.setKod(getKodEmpatiaStr());
		pozycja.setWartosc(tekst != null ? tekst.trim().toUpperCase() : null);
		pozycja.setWersja("0");
		return pozycja;
	}
}
