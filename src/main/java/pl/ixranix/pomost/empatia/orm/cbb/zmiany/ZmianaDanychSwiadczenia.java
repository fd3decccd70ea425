package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.orm.Swiadczenie.Status;

/**
 * Persisted snapshot of a benefit within one change entry, stored in CSIZS_CBB_SWIADCZENIE_Z.
 */
@Entity
@Table(name = "CSIZS_CBB_SWIADCZENIE_Z")
public class ZmianaDanychSwiadczenia extends ZmianaDanychObiektu<Swiadczenie> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive boolean, so it defaults to false and can never be null, which matches the non-null
	 * column.
	 */
	@Column(name = "CZY_DOTYCZY_RODZINY", nullable = false)
	private boolean czyDotyczyRodziny;

	/**
	 * The kind and status enums are stored by name, so renaming constants breaks existing rows.
	 */
	@Basic(optional = false)
	@Enumerated(EnumType.STRING)
	private Kod rodzaj;

	@Column(name = "DATA_POCZATKU", nullable = false)
	private LocalDate dataPoczatku;

	/**
	 * May be null; it is the only optional date of the benefit period.
	 */
	@Column(name = "DATA_ZAKONCZENIA")
	private LocalDate dataZakonczenia;

	/**
	 * The amount is split into two required parts. Both must be non-null, not merely non-zero, or
	 * the insert fails.
	 */
	@Column(name = "WARTOSC_WLASNE", nullable = false)
	private BigDecimal wartoscWlasne;

	@Column(name = "WARTOSC_CENTRALNE", nullable = false)
	private BigDecimal wartoscCentralne;

	@Column(name = "WARTOSC_OPIS")
	private String wartoscOpis;

	@Basic(optional = false)
	@Enumerated(EnumType.STRING)
	private Status status;

	/**
	 * Optional link, so a benefit change may exist without a decision.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_DECYZJI")
	private Decyzja decyzja;

	public ZmianaDanychSwiadczenia() {
	}

	public ZmianaDanychSwiadczenia withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychSwiadczenia withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychSwiadczenia withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}

	public boolean isCzyDotyczyRodziny() {
		return czyDotyczyRodziny;
	}

	public void setCzyDotyczyRodziny(boolean czyDotyczyRodziny) {
		this.czyDotyczyRodziny = czyDotyczyRodziny;
	}

	public ZmianaDanychSwiadczenia withCzyDotyczyRodziny(boolean czyDotyczyRodziny) {
		setCzyDotyczyRodziny(czyDotyczyRodziny);
		return this;
	}

	public LocalDate getDataPoczatku() {
		return dataPoczatku;
	}

	public void setDataPoczatku(LocalDate dataPoczatku) {
		this.dataPoczatku = dataPoczatku;
	}

	public ZmianaDanychSwiadczenia withDataPoczatku(LocalDate dataPoczatku) {
		setDataPoczatku(dataPoczatku);
		return this;
	}

	public LocalDate getDataZakonczenia() {
		return dataZakonczenia;
	}

	public void setDataZakonczenia(LocalDate dataZakonczenia) {
		this.dataZakonczenia = dataZakonczenia;
	}

	public ZmianaDanychSwiadczenia withDataZakonczenia(LocalDate dataZakonczenia) {
		setDataZakonczenia(dataZakonczenia);
		return this;
	}

	public BigDecimal getWartoscWlasne() {
		return wartoscWlasne;
	}

	public void setWartoscWlasne(BigDecimal wartoscWlasne) {
		this.wartoscWlasne = wartoscWlasne;
	}

	public ZmianaDanychSwiadczenia withWartoscWlasne(BigDecimal wartoscWlasne) {
		setWartoscWlasne(wartoscWlasne);
		return this;
	}

	public BigDecimal getWartoscCentralne() {
		return wartoscCentralne;
	}

	public void setWartoscCentralne(BigDecimal wartoscCentralne) {
		this.wartoscCentralne = wartoscCentralne;
	}

	public ZmianaDanychSwiadczenia withWartoscCentralne(BigDecimal wartoscCentralne) {
		setWartoscCentralne(wartoscCentralne);
		return this;
	}

	public String getWartoscOpis() {
		return wartoscOpis;
	}

	public void setWartoscOpis(String wartoscOpis) {
		this.wartoscOpis = wartoscOpis;
	}

	public ZmianaDanychSwiadczenia withWartoscOpis(String wartoscOpis) {
		setWartoscOpis(wartoscOpis);
		return this;
	}

	public Kod getRodzaj() {
		return rodzaj;
	}

	public void setRodzaj(Kod rodzaj) {
		this.rodzaj = rodzaj;
	}

	public ZmianaDanychSwiadczenia withRodzaj(Kod rodzaj) {
		setRodzaj(rodzaj);
		return this;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public ZmianaDanychSwiadczenia withStatus(Status status) {
		setStatus(status);
		return this;
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public ZmianaDanychSwiadczenia withDecyzja(Decyzja decyzja) {
		setDecyzja(decyzja);
		return this;
	}

}
