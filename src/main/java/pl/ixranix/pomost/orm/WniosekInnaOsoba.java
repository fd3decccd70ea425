package pl.ixranix.pomost.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.Table;

/**
 * Inna osoba powiązana z wnioskiem w określonej roli.
 * 
 */
@Entity
@Table(name = "WNIOSEK_OSOBA_INNA")
public class WniosekInnaOsoba implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the triple of application, person and role. One person may be linked to the same
	 * application in several roles, but only once per role.
	 */
	@EmbeddedId
	private Id id;

	/**
	 * Only refresh cascades. The person, role and application must already be persisted, since
	 * saving or removing this link does not touch them.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_OSOBY", nullable = false)
	@MapsId("idOsoby")
	private Osoba osoba;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ROLI", nullable = false)
	@MapsId("idRoli")
	private Slowo rola;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_WNIOSKU", nullable = false)
	@MapsId("idWniosku")
	private Wniosek wniosek;

	public WniosekInnaOsoba() {
	}

	/**
	 * Every argument must be non-null, or the call throws NullPointerException. Each must already
	 * hold its identifier, otherwise that part of the key stays null.
	 */
	public WniosekInnaOsoba(Wniosek wniosek, Osoba osoba, Slowo rola) {
		// Id takes the application first, then the person, then the role, which differs from its
		// field order.
		this.id = new Id(wniosek.getIdWniosku(), osoba.getIdOsoby(), rola.getIdSlowa());
		this.wniosek = wniosek;
		this.osoba = osoba;
		this.rola = rola;
	}

	public Id getId() {
		return id;
	}

	public void setId(Id id) {
		this.id = id;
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

	public Slowo getRola() {
		return rola;
	}

	public void setRola(Slowo rola) {
		this.rola = rola;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, wniosek, osoba, rola);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WniosekInnaOsoba && Objects.equals(getId(), ((WniosekInnaOsoba) obj).getId())
				&& Objects.equals(getWniosek(), ((WniosekInnaOsoba) obj).getWniosek())
				&& Objects.equals(getOsoba(), ((WniosekInnaOsoba) obj).getOsoba())
				&& Objects.equals(getRola(), ((WniosekInnaOsoba) obj).getRola());
	}

	@Override
	public String toString() {
		// Prints only the key, so the lazy associations are not read.
		return MoreObjects.toStringHelper(getClass()).add("id", getId()).toString();
	}

	@Embeddable
	public static class Id implements Serializable {

		private static final long serialVersionUID = 1L;

		private Integer idOsoby;
		private Integer idWniosku;
		private Integer idRoli;

		public Id() {
		}

		public Id(Integer idWniosku, Integer idOsoby, Integer idRoli) {
			this.idWniosku = idWniosku;
			this.idOsoby = idOsoby;
			this.idRoli = idRoli;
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

		public Integer getIdRoli() {
			return idRoli;
		}

		public void setIdRoli(Integer idRoli) {
			this.idRoli = idRoli;
		}

		@Override
		public int hashCode() {
			return Objects.hash(idOsoby, idWniosku, idRoli);
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Id && Objects.equals(getIdOsoby(), ((Id) obj).getIdOsoby())
					&& Objects.equals(getIdWniosku(), ((Id) obj).getIdWniosku())
					&& Objects.equals(getIdRoli(), ((Id) obj).getIdRoli());
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(getClass()).add("idOsoby", getIdOsoby()).add("idWniosku", getIdWniosku())
					.add("idRoli", getIdRoli()).toString();
		}
	}
}
