package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Dictionary entity. Identity for equals and hashCode is the pair of type and name, not the
 * generated id, so two unsaved instances with the same type and name are equal.
 */
public class Slownik implements Serializable {

	// Fields

	private Integer idSlownika;

	private Short typSlownika;

	private String nazwa;

	private String opis;

	/** Code of the dictionary in the central dictionaries (PSLOCEN), when it comes from there. */
	private String kodTelbelia;

	/**
	 * Raw set of dictionary entries, held alongside a typed set of the same element class. Both
	 * start empty rather than null.
	 */
	private Set<Slowo> slowa = new HashSet<Slowo>();

        private Set<Slowo> slowaKolejnoscWkladania = new HashSet<Slowo>();

    public Integer getIdSlownika() {
        return idSlownika;
    }

    public void setIdSlownika(Integer idSlownika) {
        this.idSlownika = idSlownika;
    }

    public Short getTypSlownika() {
        return typSlownika;
    }

    public void setTypSlownika(Short typSlownika) {
        this.typSlownika = typSlownika;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getKodTelbelia() {
        return kodTelbelia;
    }

    public void setKodTelbelia(String kodTelbelia) {
        this.kodTelbelia = kodTelbelia;
    }

    public Set<Slowo> getSlowa() {
        return slowa;
    }

    /**
     * Replaces the set reference itself rather than copying it, so later changes to the passed set
     * show through here.
     */
    public void setSlowa(Set<Slowo> slowa) {
        this.slowa = slowa;
    }

    public Set<Slowo> getSlowaKolejnoscWkladania() {
        return slowaKolejnoscWkladania;
    }

    public void setSlowaKolejnoscWkladania(Set<Slowo> slowaKolejnoscWkladania) {
        this.slowaKolejnoscWkladania = slowaKolejnoscWkladania;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


    /**
     * The id and the contents are ignored, so a persisted and a transient instance with matching
     * type and name compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Slownik) ) return false;
        Slownik tmp = (Slownik) other;
        if (!Objects.equals(this.getTypSlownika(), tmp.getTypSlownika())) return false;
        if (!Objects.equals(this.getNazwa(), tmp.getNazwa())) return false;
        return true;
    }

    /**
     * Requires both type and name to be non-null, otherwise this throws NullPointerException even
     * though equals tolerates nulls. The product means a zero hash of either part gives zero.
     */
    public int hashCode() {
        return this.getTypSlownika().hashCode() * this.getNazwa().hashCode();
    }

}
