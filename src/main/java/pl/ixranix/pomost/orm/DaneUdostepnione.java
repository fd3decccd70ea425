package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Record of a person's data being shared: who received it (komu), when (kiedy) and what scope
 * (zakres).
 */
public class DaneUdostepnione implements Serializable {
	// Fields
	private Integer idUdostepnionych;
	private String komu;
	private Date kiedy;
	private String zakres;
	private Osoba osoba;

	// Constructors
	/** full constructor */
	public DaneUdostepnione(String komu, Date kiedy, String zakres, Osoba osoba) {
		this.komu = komu;
		this.kiedy = kiedy;
		this.zakres = zakres;
		this.osoba = osoba;
	}

	/** default constructor */
	public DaneUdostepnione() {
	}

	/** minimal constructor */
	public DaneUdostepnione(Osoba osoba) {
		this.osoba = osoba;
	}

	// Property accessors
	public Integer getIdUdostepnionych() {
		return this.idUdostepnionych;
	}

	public void setIdUdostepnionych(Integer idUdostepnionych) {
		this.idUdostepnionych = idUdostepnionych;
	}

	public String getKomu() {
		return this.komu;
	}

	public void setKomu(String komu) {
		this.komu = komu;
	}

	public Date getKiedy() {
		return this.kiedy;
	}

	public void setKiedy(Date kiedy) {
		this.kiedy = kiedy;
	}

	public String getZakres() {
		return this.zakres;
	}

	public void setZakres(String zakres) {
		this.zakres = zakres;
	}

	public Osoba getOsoba() {
		return this.osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DaneUdostepnione))
			return false;
		DaneUdostepnione castOther = (DaneUdostepnione) other;

		// Equality rests only on idUdostepnionych. All instances whose id is still null are equal
		// to each other, so a hash-based set keeps only one of them.
		return new EqualsBuilder().append(this.getIdUdostepnionych(), castOther.getIdUdostepnionych()).isEquals();
	}

	public int hashCode() {
		// This hashes the same single id that equals uses, so every instance without an id gets
		// the same hash.
		return new HashCodeBuilder().append(getIdUdostepnionych()).toHashCode();
	}
}
