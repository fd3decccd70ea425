package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.orm.Wniosek.KodTypuWnioskodawcy;
import pl.ixranix.pomost.orm.Wniosek.Okres;
import pl.ixranix.pomost.orm.Wniosek.RodzajWniosku;
import pl.ixranix.pomost.orm.Wniosek.Status;
import pl.ixranix.pomost.orm.Wniosek.TypWniosku;

/**
 * Persisted snapshot of an application within one change entry, stored in CSIZS_CBB_WNIOSEK_Z,
 * along with the persons listed on it.
 */
@Entity
@Table(name = "CSIZS_CBB_WNIOSEK_Z")
public class ZmianaDanychWniosku extends ZmianaDanychObiektu<Wniosek> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "NR_URZEDOWY")
	private String nrUrzedowy;

	@Column(name = "DATA_WPLYNIECIA")
	private LocalDate dataWplyniecia;

	@Column(name = "DATA_ZAMKNIECIA_SPRAWY")
	private LocalDate dataZamknieciaSprawy;

	@Column(name = "RODZAJ_WNIOSKU")
	private RodzajWniosku rodzajWniosku;

	@Column(name = "RODZAJ_POMOCY")
	@Enumerated(EnumType.STRING)
	private TypWniosku rodzajPomocy;
	
	@Column(name = "RODZAJ_WNIOSKODAWCY")
	@Enumerated(EnumType.STRING)
	private KodTypuWnioskodawcy rodzajWnioskodawcy;

	/**
	 * Required column with a default, so a new instance persists even if okres is never set.
	 * Passing null to setOkres makes the insert fail.
	 */
	@Basic(optional = false)
	@Enumerated(EnumType.STRING)
	private Okres okres = Okres.NIE_DOTYCZY;

	@Basic
	@Enumerated(EnumType.STRING)
	private Status status;

	/**
	 * Fetched eagerly, so loading a change loads all its persons. Rows are keyed by the znacznik
	 * and obiekt pair of the owning change. The unique constraint allows a person only once per
	 * znacznik.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "CSIZS_CBB_WNIOSEK_OSOBA_Z", joinColumns = {
		@JoinColumn(name = "ID_ZNACZNIKA", referencedColumnName = "ID_ZNACZNIKA"),
		@JoinColumn(name = "ID_OBIEKTU", referencedColumnName = "ID_OBIEKTU")
	}, uniqueConstraints = {
		@UniqueConstraint(columnNames = {"ID_ZNACZNIKA", "ID_OSOBY"})
	})
	private Set<ZmianaDanychOsobyZWniosku> osoby = new HashSet<>();

	public ZmianaDanychWniosku() {
	}

	public ZmianaDanychWniosku withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychWniosku withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychWniosku withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}

	public String getNrUrzedowy() {
		return nrUrzedowy;
	}

	public void setNrUrzedowy(String nrUrzedowy) {
		this.nrUrzedowy = nrUrzedowy;
	}

	public ZmianaDanychWniosku withNrUrzedowy(String nrUrzedowy) {
		setNrUrzedowy(nrUrzedowy);
		return this;
	}

	public LocalDate getDataWplyniecia() {
		return dataWplyniecia;
	}

	public void setDataWplyniecia(LocalDate dataWplyniecia) {
		this.dataWplyniecia = dataWplyniecia;
	}

	public ZmianaDanychWniosku withDataWplyniecia(LocalDate dataWplyniecia) {
		setDataWplyniecia(dataWplyniecia);
		return this;
	}

	public LocalDate getDataZamknieciaSprawy() {
		return dataZamknieciaSprawy;
	}

	public void setDataZamknieciaSprawy(LocalDate dataZamknieciaSprawy) {
		this.dataZamknieciaSprawy = dataZamknieciaSprawy;
	}

	public ZmianaDanychWniosku withDataZamknieciaSprawy(LocalDate dataZamknieciaSprawy) {
		setDataZamknieciaSprawy(dataZamknieciaSprawy);
		return this;
	}

	public RodzajWniosku getRodzajWniosku() {
		return rodzajWniosku;
	}

	public void setRodzajWniosku(RodzajWniosku rodzajWniosku) {
		this.rodzajWniosku = rodzajWniosku;
	}

	public ZmianaDanychWniosku withRodzajWniosku(RodzajWniosku rodzajWniosku) {
		setRodzajWniosku(rodzajWniosku);
		return this;
	}

	public TypWniosku getRodzajPomocy() {
		return rodzajPomocy;
	}

	public void setRodzajPomocy(TypWniosku rodzajPomocy) {
		this.rodzajPomocy = rodzajPomocy;
	}

	public ZmianaDanychWniosku withRodzajPomocy(TypWniosku rodzajPomocy) {
		setRodzajPomocy(rodzajPomocy);
		return this;
	}

	public KodTypuWnioskodawcy getRodzajWnioskodawcy() {
		return rodzajWnioskodawcy;
	}

	public void setRodzajWnioskodawcy(KodTypuWnioskodawcy rodzajWnioskodawcy) {
		this.rodzajWnioskodawcy = rodzajWnioskodawcy;
	}

	public ZmianaDanychWniosku withRodzajWnioskodawcy(KodTypuWnioskodawcy rodzajWnioskodawcy) {
		setRodzajWnioskodawcy(rodzajWnioskodawcy);
		return this;
	}

	public Okres getOkres() {
		return okres;
	}

	public ZmianaDanychWniosku withOkres(Okres okres) {
		setOkres(okres);
		return this;
	}

	public void setOkres(Okres okres) {
		this.okres = okres;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public ZmianaDanychWniosku withStatus(Status status) {
		setStatus(status);
		return this;
	}

	public Set<ZmianaDanychOsobyZWniosku> getOsoby() {
		return osoby;
	}

	/**
	 * Replaces the collection instance rather than its contents. A null here leaves getOsoby
	 * returning null.
	 */
	public void setOsoby(Set<ZmianaDanychOsobyZWniosku> osoby) {
		this.osoby = osoby;
	}

	public ZmianaDanychWniosku withOsoby(Set<ZmianaDanychOsobyZWniosku> osoby) {
		setOsoby(osoby);
		return this;
	}

}
