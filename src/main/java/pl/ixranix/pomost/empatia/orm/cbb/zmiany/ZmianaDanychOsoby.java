package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.orm.Osoba.RodzajBeneficjenta;
import pl.ixranix.pomost.orm.OsobaRodzina.StanCywilny;
import pl.ixranix.pomost.osoby.Plec;

/**
 * Persisted snapshot of a person's data within one change entry, stored in CSIZS_CBB_OSOBA_Z.
 * Every column except the inherited ones is nullable here, so a partial snapshot is accepted.
 */
@Entity
@Table(name = "CSIZS_CBB_OSOBA_Z")
public class ZmianaDanychOsoby extends ZmianaDanychObiektu<Osoba> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Basic
	private String nazwisko;

	@Basic
	private String imie;

	@Column(name = "DATA_URODZENIA")
	private LocalDate dataUrodzenia;

	@Basic
	private String pesel;

	@Column(name = "DATA_ZGONU")
	private LocalDate dataZgonu;

	@Column(name = "NR_CUDZOZIEMCA")
	private String nrCudzoziemca;
	
	@Basic
	private String obywatelstwo;

	/**
	 * Stored by enum name, so renaming a Plec constant breaks reading existing rows, while
	 * reordering constants is harmless.
	 */
	@Basic
	@Enumerated(EnumType.STRING)
	private Plec plec;

	@Column(name = "STAN_CYWILNY")
	@Enumerated(EnumType.STRING)
	private StanCywilny stanCywilny;

	@Column(name = "RODZAJ_BENEFICJENTA")
	@Enumerated(EnumType.STRING)
	private RodzajBeneficjenta rodzajBeneficjenta;

	/**
	 * JPA requires the no-argument constructor; instances are otherwise built through the fluent
	 * with* chain.
	 */
	public ZmianaDanychOsoby() {
	}

	/**
	 * Overrides the chain so it keeps returning this subtype and later with* calls in the same
	 * chain still compile.
	 */
	public ZmianaDanychOsoby withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychOsoby withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychOsoby withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}

	public String getNazwisko() {
		return nazwisko;
	}

	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}

	public ZmianaDanychOsoby withNazwisko(String nazwisko) {
		setNazwisko(nazwisko);
		return this;
	}

	public String getImie() {
		return imie;
	}

	public void setImie(String imie) {
		this.imie = imie;
	}

	public ZmianaDanychOsoby withImie(String imie) {
		setImie(imie);
		return this;
	}

	public LocalDate getDataUrodzenia() {
		return dataUrodzenia;
	}

	public void setDataUrodzenia(LocalDate dataUrodzenia) {
		this.dataUrodzenia = dataUrodzenia;
	}

	public ZmianaDanychOsoby withDataUrodzenia(LocalDate dataUrodzenia) {
		setDataUrodzenia(dataUrodzenia);
		return this;
	}

	public String getPesel() {
		return pesel;
	}

	public void setPesel(String pesel) {
		this.pesel = pesel;
	}

	public ZmianaDanychOsoby withPesel(String pesel) {
		setPesel(pesel);
		return this;
	}

	public LocalDate getDataZgonu() {
		return dataZgonu;
	}

	public void setDataZgonu(LocalDate dataZgonu) {
		this.dataZgonu = dataZgonu;
	}

	public ZmianaDanychOsoby withDataZgonu(LocalDate dataZgonu) {
		setDataZgonu(dataZgonu);
		return this;
	}

	public String getNrCudzoziemca() {
		return nrCudzoziemca;
	}

	public void setNrCudzoziemca(String nrCudzoziemca) {
		this.nrCudzoziemca = nrCudzoziemca;
	}

	public ZmianaDanychOsoby withNrCudzoziemca(String nrCudzoziemca) {
		setNrCudzoziemca(nrCudzoziemca);
		return this;
	}

	public String getObywatelstwo() {
		return obywatelstwo;
	}

	public void setObywatelstwo(String obywatelstwo) {
		this.obywatelstwo = obywatelstwo;
	}

	public ZmianaDanychOsoby withObywatelstwo(String obywatelstwo) {
		setObywatelstwo(obywatelstwo);
		return this;
	}

	public Plec getPlec() {
		return plec;
	}

	public void setPlec(Plec plec) {
		this.plec = plec;
	}

	public ZmianaDanychOsoby withPlec(Plec plec) {
		setPlec(plec);
		return this;
	}

	public StanCywilny getStanCywilny() {
		return stanCywilny;
	}

	public void setStanCywilny(StanCywilny stanCywilny) {
		this.stanCywilny = stanCywilny;
	}

	public ZmianaDanychOsoby withStanCywilny(StanCywilny stanCywilny) {
		setStanCywilny(stanCywilny);
		return this;
	}

	public RodzajBeneficjenta getRodzajBeneficjenta() {
		return rodzajBeneficjenta;
	}

	public void setRodzajBeneficjenta(RodzajBeneficjenta rodzajBeneficjenta) {
		this.rodzajBeneficjenta = rodzajBeneficjenta;
	}

	public ZmianaDanychOsoby withRodzajBeneficjenta(RodzajBeneficjenta rodzajBeneficjenta) {
		setRodzajBeneficjenta(rodzajBeneficjenta);
		return this;
	}

}
