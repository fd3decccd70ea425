package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * Persisted snapshot of an address within one change entry, stored in CSIZS_CBB_ADRES_Z.
 */
@Entity
@Table(name = "CSIZS_CBB_ADRES_Z")
public class ZmianaDanychAdresowych extends ZmianaDanychObiektu<DaneAdresowe> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every address column is nullable, so a snapshot may carry only part of an address. The
	 * address type stays on DaneAdresowe, not here.
	 */
	@Column(name = "KRAJ", length = 100)
	private String kraj;

	@Column(name = "KOD_POCZTOWY", length = 10)
	private String kodPocztowy;

	@Column(name = "MIEJSCOWOSC", length = 100)
	private String miejscowosc;

	@Column(name = "ULICA", length = 100)
	private String ulica;

	@Column(name = "NR_DOMU", length = 20)
	private String nrDomu;

	@Column(name = "NR_LOKALU", length = 20)
	private String nrLokalu;

	/**
	 * JPA needs this no-argument constructor to load entries.
	 */
	public ZmianaDanychAdresowych() {
	}

	/**
	 * The with-methods return this subclass, unlike the inherited void setters, so a chain keeps
	 * the concrete type. An object that is not DaneAdresowe is still accepted here.
	 */
	public ZmianaDanychAdresowych withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychAdresowych withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychAdresowych withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}

	public String getKraj() {
		return kraj;
	}

	public void setKraj(String kraj) {
		this.kraj = kraj;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public String getUlica() {
		return ulica;
	}

	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	public String getNrDomu() {
		return nrDomu;
	}

	public void setNrDomu(String nrDomu) {
		this.nrDomu = nrDomu;
	}

	public String getNrLokalu() {
		return nrLokalu;
	}

	public void setNrLokalu(String nrLokalu) {
		this.nrLokalu = nrLokalu;
	}
}
