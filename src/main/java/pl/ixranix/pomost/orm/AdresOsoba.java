package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Link between a person and an address, keyed by the composite AdresOsobaPK.
 */
public class AdresOsoba implements Serializable {

	/**
	 * The kind of a person's address, by its code in kodRodzajuAdresu: 1 permanent, 2 temporary,
	 * 3 the place of stay.
	 */
	public enum Typ {
		STALY("1"), TYMCZASOWY("2"), POBYTU("3");

		private final String kod;

		Typ(String kod) {
			this.kod = kod;
		}

		public String getKod() {
			return kod;
		}
	}

	// Fields
	private AdresOsobaPK comp_id;
	private Integer domyslny;
	private String kodRodzajuAdresu;
	private Osoba osoba;
	private Adres adres;

	// Constructors
	/** full constructor */
	public AdresOsoba(AdresOsobaPK comp_id, Integer domyslny, String kodRodzajuAdresu, Osoba osoba, Adres adres) {
		this.comp_id = comp_id;
		this.domyslny = domyslny;
		this.kodRodzajuAdresu = kodRodzajuAdresu;
		this.osoba = osoba;
		this.adres = adres;
	}

	/** default constructor */
	public AdresOsoba() {
	}

	/** minimal constructor */
	public AdresOsoba(AdresOsobaPK comp_id) {
		this.comp_id = comp_id;
	}

	// Property accessors
	public AdresOsobaPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AdresOsobaPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getDomyslny() {
		return this.domyslny;
	}

	public void setDomyslny(Integer domyslny) {
		this.domyslny = domyslny;
	}

	public String getKodRodzajuAdresu() {
		return this.kodRodzajuAdresu;
	}

	public void setKodRodzajuAdresu(String kodRodzajuAdresu) {
		this.kodRodzajuAdresu = kodRodzajuAdresu;
	}

	public Osoba getOsoba() {
		return this.osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Adres getAdres() {
		return this.adres;
	}

	public void setAdres(Adres adres) {
		this.adres = adres;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AdresOsoba))
			return false;
		AdresOsoba castOther = (AdresOsoba) other;

		// Equality rests on comp_id alone, so the flag, the address kind and the linked objects
		// play no part. Two links with a null comp_id count as equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// This hashes the same single field that equals compares, so the two stay consistent. Any
		// field added to equals must be added here too.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
}
