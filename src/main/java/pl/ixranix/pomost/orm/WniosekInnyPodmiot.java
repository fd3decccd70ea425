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
 * Inny podmiot powiązany z wnioskiem w określonej roli.
 * 
 */
@Entity
@Table(name = "WNIOSEK_PODMIOT_INNY")
public class WniosekInnyPodmiot implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the triple of application, entity and role. One entity may be linked to the same
	 * application in several roles, but only once per role.
	 */
	@EmbeddedId
	private Id id;

	/**
	 * Only refresh cascades. The entity, role and application must already be persisted, since
	 * saving or removing this link does not touch them.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PODMIOTU", nullable = false)
	@MapsId("idPodmiotu")
	private PodmiotGosp podmiot;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ROLI", nullable = false)
	@MapsId("idRoli")
	private Slowo rola;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_WNIOSKU", nullable = false)
	@MapsId("idWniosku")
	private Wniosek wniosek;

	public WniosekInnyPodmiot() {
	}

	/**
	 * Every argument must be non-null, or the call throws NullPointerException. Each must already
	 * hold its identifier, otherwise that part of the key stays null.
	 */
	public WniosekInnyPodmiot(Wniosek wniosek, PodmiotGosp podmiot, Slowo rola) {
		// Id takes the application first, then the entity, then the role, which differs from its
		// field order.
		this.id = new Id(wniosek.getIdWniosku(), podmiot.getIdPodmiotu(), rola.getIdSlowa());
		this.wniosek = wniosek;
		this.podmiot = podmiot;
		this.rola = rola;
	}

	public Id getId() {
		return id;
	}

	public void setId(Id id) {
		this.id = id;
	}

	public PodmiotGosp getPodmiot() {
		return podmiot;
	}

	public void setPodmiot(PodmiotGosp podmiot) {
		this.podmiot = podmiot;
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
		return Objects.hash(id, wniosek, podmiot, rola);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WniosekInnyPodmiot && Objects.equals(getId(), ((WniosekInnyPodmiot) obj).getId())
				&& Objects.equals(getWniosek(), ((WniosekInnyPodmiot) obj).getWniosek())
				&& Objects.equals(getPodmiot(), ((WniosekInnyPodmiot) obj).getPodmiot())
				&& Objects.equals(getRola(), ((WniosekInnyPodmiot) obj).getRola());
	}

	@Override
	public String toString() {
		// Prints only the key, so the lazy associations are not read.
		return MoreObjects.toStringHelper(getClass()).add("id", getId()).toString();
	}

	@Embeddable
	public static class Id implements Serializable {

		private static final long serialVersionUID = 1L;

		private Integer idPodmiotu;
		private Integer idWniosku;
		private Integer idRoli;

		public Id() {
		}

		public Id(Integer idWniosku, Integer idPodmiotu, Integer idRoli) {
			this.idWniosku = idWniosku;
			this.idPodmiotu = idPodmiotu;
			this.idRoli = idRoli;
		}

		public Integer getIdPodmiotu() {
			return idPodmiotu;
		}

		public void setIdPodmiotu(Integer idPodmiotu) {
			this.idPodmiotu = idPodmiotu;
		}

		/**
		 * Mutates this key and returns it, not a copy. Changing a key already used in a hash set
		 * or map breaks its lookup.
		 */
		public Id withIdPodmiotu(Integer idPodmiotu) {
			setIdPodmiotu(idPodmiotu);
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
			return Objects.hash(idPodmiotu, idWniosku, idRoli);
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Id && Objects.equals(getIdPodmiotu(), ((Id) obj).getIdPodmiotu())
					&& Objects.equals(getIdWniosku(), ((Id) obj).getIdWniosku())
					&& Objects.equals(getIdRoli(), ((Id) obj).getIdRoli());
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(getClass()).add("idPodmiotu", getIdPodmiotu())
					.add("idWniosku", getIdWniosku()).add("idRoli", getIdRoli()).toString();
		}
	}

}
