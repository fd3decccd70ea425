package pl.ixranix.pomost.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Członek rodziny ujęty we wniosku.
 * 
 */
@Entity
@Table(name = "WNIOSEK_OSOBA")
public class WniosekOsoba implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the pair of person and application, so a person appears at most once per
	 * application.
	 */
	@EmbeddedId
	private Id id;

	/**
	 * Both family enums are stored as constant names, so renaming a constant means existing rows
	 * no longer map to it.
	 */
	@Column(name = "STOPIEN_POKREWIENSTWA")
	@Enumerated(EnumType.STRING)
	private OsobaRodzina.Pokrewienstwo stopienPokrewienstwa;

	@Column(name = "ROLA_W_RODZINIE")
	@Enumerated(EnumType.STRING)
	private OsobaRodzina.RolaWRodzinie rolaWRodzinie;

	/**
	 * With updatable = false the row stays tied to the same person and application after insert.
	 * Later calls to setOsoba or setWniosek are not written.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_OSOBY", nullable = false, updatable = false)
	@MapsId("idOsoby")
	private Osoba osoba;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_WNIOSKU", nullable = false, updatable = false)
	@MapsId("idWniosku")
	private Wniosek wniosek;

	/**
	 * The certificate is optional and lies outside both the key and equality. Only refresh
	 * cascades, so the certificate must be saved on its own.
	 */
	@OneToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ZASWIADCZENIA") 
	private ZaswiadczenieDochodowe zaswiadczenie;

	public WniosekOsoba() {
	}

	/**
	 * Copies the role and relationship degree from the membership at this moment; later changes to
	 * the membership do not reach this row. The member's person and the application must already
	 * hold identifiers.
	 */
	public WniosekOsoba(OsobaRodzina czlonkostwo, Wniosek wniosek) {
		// Unlike the other application links, this Id takes the person first, then the
		// application.
		this.id = new Id(czlonkostwo.getOsoba().getIdOsoby(), wniosek.getIdWniosku());
		this.osoba = czlonkostwo.getOsoba();
		this.rolaWRodzinie = czlonkostwo.getRolaWRodzinie();
		this.stopienPokrewienstwa = czlonkostwo.getPokrewienstwo();
		this.wniosek = wniosek;
	}

	public Id getId() {
		return id;
	}

	public void setId(Id id) {
		this.id = id;
	}

	public OsobaRodzina.Pokrewienstwo getStopienPokrewienstwa() {
		return stopienPokrewienstwa;
	}

	public void setStopienPokrewienstwa(OsobaRodzina.Pokrewienstwo stopienPokrewienstwa) {
		this.stopienPokrewienstwa = stopienPokrewienstwa;
	}

	public OsobaRodzina.RolaWRodzinie getRolaWRodzinie() {
		return rolaWRodzinie;
	}

	public void setRolaWRodzinie(OsobaRodzina.RolaWRodzinie rolaWRodzinie) {
		this.rolaWRodzinie = rolaWRodzinie;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Wniosek getWniosek() {
		return wniosek;
	}

	public void setWniosek(Wniosek wniosek) {
		this.wniosek = wniosek;
	}

	public ZaswiadczenieDochodowe getZaswiadczenie() {
		return zaswiadczenie;
	}

	public void setZaswiadczenie(ZaswiadczenieDochodowe zaswiadczenie) {
		this.zaswiadczenie = zaswiadczenie;
	}
	
	/**
	 * Hash and equality ignore the enums and the certificate, so editing those keeps the object's
	 * place in hash sets.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, wniosek, osoba);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WniosekOsoba && Objects.equals(getId(), ((WniosekOsoba) obj).getId())
				&& Objects.equals(getOsoba(), ((WniosekOsoba) obj).getOsoba())
				&& Objects.equals(getWniosek(), ((WniosekOsoba) obj).getWniosek());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("id", getId()).toString();
	}

	@Embeddable
	public static class Id implements Serializable {

		private static final long serialVersionUID = 1L;

		private Integer idOsoby;
		private Integer idWniosku;

		public Id() {
		}

		public Id(Integer idOsoby, Integer idWniosku) {
			this.idOsoby = idOsoby;
			this.idWniosku = idWniosku;
		}

		public Integer getIdOsoby() {
			return idOsoby;
		}

		public void setIdOsoby(Integer idOsoby) {
			this.idOsoby = idOsoby;
		}

		/**
		 * Mutates this key and returns it, not a copy. Changing a key already used in a hash set
		 * or map breaks its lookup.
		 */
		public Id withIdOsoby(Integer idOsoby) {
			setIdOsoby(idOsoby);
			return this;
		}

		public Integer getIdWniosku() {
			return idWniosku;
		}

		public void setIdWniosku(Integer idWniosku) {
			this.idWniosku = idWniosku;
		}

		public Id withIdWniosku(Integer idWniosku) {
			setIdWniosku(idWniosku);
			return this;
		}

		@Override
		public int hashCode() {
			return Objects.hash(idOsoby, idWniosku);
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Id && Objects.equals(getIdOsoby(), ((Id) obj).getIdOsoby())
					&& Objects.equals(getIdWniosku(), ((Id) obj).getIdWniosku());
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(getClass())
				.add("idOsoby", getIdOsoby())
				.add("idWniosku", getIdWniosku())
				.toString();
		}
	}

}
