package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * One sibling entry of a Wywiad7Osoba interview, linked back to its owner through wywiadOsoba.
 * Every field may be null until it is set.
 */
public class Wywiad7Rodzenstwo implements Serializable{

	private static final Log log = LogFactory
                .getLog(Wywiad7Rodzenstwo.class);
	
	private Wywiad7Osoba wywiadOsoba;
	
	/**
	 * The field name starts with a capital letter, but the accessors are
	 * getIdRodzenstwa/setIdRodzenstwa, so anything that binds by property name sees
	 * "idRodzenstwa".
	 */
	private Integer IdRodzenstwa;
	private Short numer;
	private String imie;
	private String nazwisko;
	private String adres;
	private String wiek;
	private String pokrewienstwo;
	private String zajecie;
	private String zdrowie;
	private String uwagi;

	
	
	public Integer getIdRodzenstwa() {
		return IdRodzenstwa;
	}
	public void setIdRodzenstwa(Integer idRodzenstwa) {
		IdRodzenstwa = idRodzenstwa;
	}
	
	public Wywiad7Osoba getWywiadOsoba() {
		return wywiadOsoba;
	}
	public void setWywiadOsoba(Wywiad7Osoba wywiadOsoba) {
		this.wywiadOsoba = wywiadOsoba;
	}
	/**
	 * Returns the logger shared by the whole class, not one per instance.
	 */
	public static Log getLog() {
		return log;
	}
	public String getAdres() {
		return adres;
	}
	/**
	 * The parameter spelling differs from the field; the value is stored in adres unchanged.
	 */
	public void setAdres(String adress) {
		this.adres = adress;
	}
	public String getImie() {
		return imie;
	}
	public void setImie(String imie) {
		this.imie = imie;
	}
	public String getNazwisko() {
		return nazwisko;
	}
	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}
	public Short getNumer() {
		return numer;
	}
	public void setNumer(Short numer) {
		this.numer = numer;
	}
	public String getPokrewienstwo() {
		return pokrewienstwo;
	}
	public void setPokrewienstwo(String pokrewienstwo) {
		this.pokrewienstwo = pokrewienstwo;
	}
	public String getUwagi() {
		return uwagi;
	}
	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}
	public String getWiek() {
		return wiek;
	}
	public void setWiek(String wiek) {
		this.wiek = wiek;
	}

	public String getZajecie() {
		return zajecie;
	}
	public void setZajecie(String zajecie) {
		this.zajecie = zajecie;
	}
	public String getZdrowie() {
		return zdrowie;
	}
	public void setZdrowie(String zdrowie) {
		this.zdrowie = zdrowie;
	}

	
	
}
