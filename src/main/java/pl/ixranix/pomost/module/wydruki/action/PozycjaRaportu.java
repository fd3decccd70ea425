package pl.ixranix.pomost.module.wydruki.action;

import pl.ixranix.pomost.util.NumberUtils;

/**
 * One report row, holding a person's name and address, their monthly amounts, and a running total.
 */
public class PozycjaRaportu {
	String imie;
	String nazwisko;
	String adres;
	KwotaMiesiac miesiac;
	/**
	 * The total starts at zero so that addSuma can accumulate without a null check on the first
	 * call.
	 */
	Double suma=0d;
	/**
	 * @return Returns the suma.
	 */
	public String getSuma() {
		Double liczbaDouble = suma;
		String wynik="";
		wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		return wynik;
	}
	/**
	 * @param suma The suma to set.
	 */
	public void setSuma(Double suma) {
		this.suma = suma;
	}
	/**
	 * @return Returns the imie.
	 */
	public String getImie() {
		return imie;
	}
	/**
	 * @param imie The imie to set.
	 */
	public void setImie(String imie) {
		this.imie = imie;
	}
	/**
	 * @return Returns the miesiac.
	 */
	public KwotaMiesiac getMiesiac() {
		return miesiac;
	}
	/**
	 * @param miesiac The miesiac to set.
	 */
	public void setMiesiac(KwotaMiesiac miesiac) {
		this.miesiac = miesiac;
	}
	/**
	 * @return Returns the nazwisko.
	 */
	public String getNazwisko() {
		return nazwisko;
	}
	/**
	 * @param nazwisko The nazwisko to set.
	 */
	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}
	
	/**
	 * @return Returns the adres.
	 */
	public String getAdres() {
		return adres;
	}
	/**
	 * @param adres The adres to set.
	 */
	public void setAdres(String adres) {
		this.adres = adres;
	}
	/**
	 * Auto-unboxing means a null argument throws NullPointerException, and so does a null total
	 * left by setSuma(null).
	 */
	public void addSuma(Double kwotaZaMiesiac) {
		this.suma+=kwotaZaMiesiac;
	}
	
	/**
	 * Gives the raw value for further arithmetic, where getSuma gives only text.
	 */
	public Double getSumaDouble()
	{
		return this.suma;
	}
}
