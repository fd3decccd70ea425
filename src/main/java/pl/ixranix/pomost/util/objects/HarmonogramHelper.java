package pl.ixranix.pomost.util.objects;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Row holder for a schedule; cost and stay fields are strings so they can go straight to the view.
 */
public class HarmonogramHelper {
	private String kodSwiadczenia;
	private String nazwaSwiadczenia;
	private Integer idSwiadczenia;
	private List pierwszaKolumna;
	private Swiadczenie swiadczenie;
	private Osoba naKogo;
	
	/**
	 * Stay dates default to empty strings, so callers never see null before setting them.
	 */
	private String pobytOd="";
	private String pobytDo="";
	/**
	 * Cost defaults are the text "0.0" and day count "0", not numbers; callers that parse them get
	 * zero when unset.
	 */
	private String kosztOsobyPobytJedenDzien="0.0";
	private String kosztRodzinyPobytJedenDzien ="0.0";
	private String kosztGminyPobytJedenDzien="0.0";
	private String lacznyKosztPobytJedenDzien="0.0";
	private String iloscDniPobytu ="0";
	
	public HarmonogramHelper(){
		
	}
	
	/**
	 * The swiadczenie field is not set here and stays null until setSwiadczenie is called.
	 */
	public HarmonogramHelper(String kod_swiadczenia,String nazwa_swiadczenia,Integer id_swiadczenia,List pierwszaKolumna, Osoba na_kogo)
	{
		this.setKodSwiadczenia(kod_swiadczenia);
		this.setNazwaSwiadczenia(nazwa_swiadczenia);
		this.setIdSwiadczenia(id_swiadczenia);
		this.setPierwszaKolumna(pierwszaKolumna);
		this.setNaKogo(na_kogo);
	}

	public String getNazwaSwiadczenia() {
		return nazwaSwiadczenia;
	}

	public void setNazwaSwiadczenia(String nazwaSwiadczenia) {
		this.nazwaSwiadczenia = nazwaSwiadczenia;
	}

	public Integer getIdSwiadczenia() {
		return idSwiadczenia;
	}

	public void setIdSwiadczenia(Integer idSwiadczenia) {
		this.idSwiadczenia = idSwiadczenia;
	}

	public List getPierwszaKolumna() {
		return pierwszaKolumna;
	}

	public void setPierwszaKolumna(List pierwszaKolumna) {
		this.pierwszaKolumna = pierwszaKolumna;
	}

	public String getKodSwiadczenia() {
		return kodSwiadczenia;
	}

	public void setKodSwiadczenia(String kodSwiadczenia) {
		this.kodSwiadczenia = kodSwiadczenia;
	}

	public Osoba getNaKogo() {
		return naKogo;
	}

	public void setNaKogo(Osoba naKogo) {
		this.naKogo = naKogo;
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}

	public String getPobytOd() {
		return pobytOd;
	}

	public void setPobytOd(String pobytOd) {
		this.pobytOd = pobytOd;
	}

	public String getPobytDo() {
		return pobytDo;
	}

	public void setPobytDo(String pobytDo) {
		this.pobytDo = pobytDo;
	}

	public String getKosztOsobyPobytJedenDzien() {
		return kosztOsobyPobytJedenDzien;
	}

	public void setKosztOsobyPobytJedenDzien(String kosztOsobyPobytJedenDzien) {
		this.kosztOsobyPobytJedenDzien = kosztOsobyPobytJedenDzien;
	}

	public String getKosztRodzinyPobytJedenDzien() {
		return kosztRodzinyPobytJedenDzien;
	}

	public void setKosztRodzinyPobytJedenDzien(String kosztRodzinyPobytJedenDzien) {
		this.kosztRodzinyPobytJedenDzien = kosztRodzinyPobytJedenDzien;
	}

	public String getKosztGminyPobytJedenDzien() {
		return kosztGminyPobytJedenDzien;
	}

	public void setKosztGminyPobytJedenDzien(String kosztGminyPobytJedenDzien) {
		this.kosztGminyPobytJedenDzien = kosztGminyPobytJedenDzien;
	}

	public String getLacznyKosztPobytJedenDzien() {
		return lacznyKosztPobytJedenDzien;
	}

	public void setLacznyKosztPobytJedenDzien(String lacznyKosztPobytJedenDzien) {
		this.lacznyKosztPobytJedenDzien = lacznyKosztPobytJedenDzien;
	}

	public String getIloscDniPobytu() {
		return iloscDniPobytu;
	}

	public void setIloscDniPobytu(String iloscDniPobytu) {
		this.iloscDniPobytu = iloscDniPobytu;
	}
	
	
}
