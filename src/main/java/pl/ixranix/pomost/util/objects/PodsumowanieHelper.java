package pl.ixranix.pomost.util.objects;

/**
 * Summary row per type; amounts default to 0.0 so the derived sums work before any setter is
 * called.
 */
public class PodsumowanieHelper {
	
	private String nazwaTypu;
	private String kody;
	private boolean czySpecjalny=false;
	private double kwotaWlasne = 0.0;
	private double kwotaCentralne = 0.0;
	private double kwotaNaleznosc = 0.0;
	private double odplatnosc = 0.0;
	/**
	 * Own plus central amount, e.g. 100.0 and 50.0 give 150.0.
	 */
	public double getKwotaCentralneWlasne()
	{
		
		return this.kwotaWlasne+this.kwotaCentralne;
	}
	
	/**
	 * Own plus central minus due amount, e.g. 100.0 + 50.0 - 30.0 = 20.0; the result can go
	 * negative.
	 */
	public double getKwotaWynik()
	{
		
		return this.kwotaWlasne+this.kwotaCentralne-this.kwotaNaleznosc;
	}
	public boolean isCzySpecjalny() {
		return czySpecjalny;
	}
	public void setCzySpecjalny(boolean czySpecjalny) {
		this.czySpecjalny = czySpecjalny;
	}
	public String getKody() {
		return kody;
	}
	public void setKody(String kody) {
		this.kody = kody;
	}
	public double getKwotaCentralne() {
		return kwotaCentralne;
	}
	public void setKwotaCentralne(double kwotaCentralne) {
		this.kwotaCentralne = kwotaCentralne;
	}
	public double getKwotaWlasne() {
		return kwotaWlasne;
	}
	public void setKwotaWlasne(double kwotaWlasne) {
		this.kwotaWlasne = kwotaWlasne;
	}
	public String getNazwaTypu() {
		return nazwaTypu;
	}
	public void setNazwaTypu(String nazwaTypu) {
		this.nazwaTypu = nazwaTypu;
	}
	public double getKwotaNaleznosc() {
		return kwotaNaleznosc;
	}
	public void setKwotaNaleznosc(double kwotaNaleznosc) {
		this.kwotaNaleznosc = kwotaNaleznosc;
	}
	public double getOdplatnosc() {
		return odplatnosc;
	}
	public void setOdplatnosc(double odplatnosc) {
		this.odplatnosc = odplatnosc;
	}

}
