package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.orm.DaneUzytkownika.PoziomOrganizacyjny;
import pl.ixranix.pomost.orm.Decyzja.KodRodzaju;

/**
 * Persisted snapshot of a decision within one change entry, stored in CSIZS_CBB_DECYZJA_Z: its
 * kind, dates, the organisational level that issued it and the appeal against it, if any.
 */
@Entity
@Table(name = "CSIZS_CBB_DECYZJA_Z")
public class ZmianaDanychDecyzji extends ZmianaDanychObiektu<Decyzja> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The appeal against the decision: when it was lodged and its official number.
	 */
	@Embeddable
	public static class Odwolanie implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Where the appeal is embedded in a decision, these default names are overridden to
		 * ODWOLANIE_DATA and ODWOLANIE_NUMER. Embedded elsewhere without overrides, the appeal
		 * would use DATA and NUMER.
		 */
		@Column(name = "DATA")
		private LocalDate data;

		@Column(name = "NUMER", length = 100)
		private String numer;

		/**
		 * A nested embeddable whose column already carries the ODWOLANIE_ prefix, which is why the
		 * override list below leaves it out.
		 */
		@Embedded
		private Status status;

		public LocalDate getData() {
			return data;
		}

		public void setData(LocalDate data) {
			this.data = data;
		}

		public String getNumer() {
			return numer;
		}

		public void setNumer(String numer) {
			this.numer = numer;
		}

		public Status getStatus() {
			return status;
		}

		public void setStatus(Status status) {
			this.status = status;
		}
	}

	/**
	 * Status of an appeal: its code in the dictionary "KOD Statusu Odwołania", as the appeal
	 * keeps it (kodStatusuOdwolania).
	 */
	@Embeddable
	public static class Status implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Kept as the raw dictionary code of up to 10 characters, not as an enum.
		 */
		@Column(name = "ODWOLANIE_STATUS", length = 10)
		private String kod;

		public String getKod() {
			return kod;
		}

		public void setKod(String kod) {
			this.kod = kod;
		}
	}

	/**
	 * Stored by the name of a KodRodzaju constant, up to 30 characters. Renaming a constant
	 * strands stored rows.
	 */
	@Column(name = "RODZAJ", length = 30)
	@Enumerated(EnumType.STRING)
	private KodRodzaju rodzaj;

	/**
	 * Nullable, like every decision column, so a snapshot may leave either date empty.
	 */
	@Column(name = "DATA_PODJECIA")
	private LocalDate dataPodjecia;

	@Column(name = "DATA_UPRAWOMOCNIENIA")
	private LocalDate dataUprawomocnienia;

	/**
	 * The same rule holds for PoziomOrganizacyjny names, up to 20 characters.
	 */
	@Column(name = "INSTANCJA", length = 20)
	@Enumerated(EnumType.STRING)
	private PoziomOrganizacyjny instancja;

	@Embedded
	@AttributeOverrides({
		@AttributeOverride(name = "data", column = @Column(name = "ODWOLANIE_DATA")),
		@AttributeOverride(name = "numer", column = @Column(name = "ODWOLANIE_NUMER", length = 100))
	})
	private Odwolanie odwolanie;

	public ZmianaDanychDecyzji() {
	}

	public ZmianaDanychDecyzji withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychDecyzji withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychDecyzji withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}

	public KodRodzaju getRodzaj() {
		return rodzaj;
	}

	public void setRodzaj(KodRodzaju rodzaj) {
		this.rodzaj = rodzaj;
	}

	public LocalDate getDataPodjecia() {
		return dataPodjecia;
	}

	public void setDataPodjecia(LocalDate dataPodjecia) {
		this.dataPodjecia = dataPodjecia;
	}

	public LocalDate getDataUprawomocnienia() {
		return dataUprawomocnienia;
	}

	public void setDataUprawomocnienia(LocalDate dataUprawomocnienia) {
		this.dataUprawomocnienia = dataUprawomocnienia;
	}

	public PoziomOrganizacyjny getInstancja() {
		return instancja;
	}

	public void setInstancja(PoziomOrganizacyjny instancja) {
		this.instancja = instancja;
	}

	/** Null when no appeal was lodged (Hibernate reads an embedded value of only nulls as null). */
	public Odwolanie getOdwolanie() {
		return odwolanie;
	}

	public void setOdwolanie(Odwolanie odwolanie) {
		this.odwolanie = odwolanie;
	}
}
