package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Set;

/**
 * Persistent per-person part of a form-7 interview: links one person to one Wywiad7 and holds that
 * person's health, schooling and contact details.
 */
public class Wywiad7Osoba implements Serializable {

	/** identifier field */
	private Integer idWywiadOsoba;	
	/**
	 * osoba, której dotyczy wywiad
	 */
	private Osoba osoba;
	/**
	 * wywiad, do którego się odnosi 
	 */
	private Wywiad7 wywiad7;	
	
	/**
	 * The field name is spelt this way in the getter and setter too, so a rename must change the
	 * mapping along with them.
	 */
	private String sytuacjaZdrotowna;
	private String przebiegNauki;	
	private String inneUwagi;
	/**
	 * Contact with mother and father is kept as codes, while contact with other relatives is kept
	 * as separate text fields.
	 */
	private String kodKontaktuZmatka;
	private String kodKontaktuZojcem;
	private String kontaktSiostra;
	private String kontaktBrat;
	private String kontaktBabcia;
	private String kontaktDziadek;
	private String kontaktInny;
	private String kontaktOpis;
	
	/**
	 * Unlike the Wniosek sets this one starts null, so callers must check it before iterating.
	 */
	private Set rodzenstwoSet;
	
	
	
	public String getInneUwagi() {
		return inneUwagi;
	}
	public void setInneUwagi(String inneUwagi) {
		this.inneUwagi = inneUwagi;
	}
	public String getPrzebiegNauki() {
		return przebiegNauki;
	}
	public void setPrzebiegNauki(String przebiegNauki) {
		this.przebiegNauki = przebiegNauki;
	}
	public String getSytuacjaZdrotowna() {
		return sytuacjaZdrotowna;
	}
	public void setSytuacjaZdrotowna(String sytuacjaZdrotowna) {
		this.sytuacjaZdrotowna = sytuacjaZdrotowna;
	}
	public String getKodKontaktuZmatka() {
		return kodKontaktuZmatka;
	}
	public void setKodKontaktuZmatka(String kodKontaktuZmatka) {
		this.kodKontaktuZmatka = kodKontaktuZmatka;
	}
	public String getKodKontaktuZojcem() {
		return kodKontaktuZojcem;
	}
	public void setKodKontaktuZojcem(String kodKontaktuZojcem) {
		this.kodKontaktuZojcem = kodKontaktuZojcem;
	}
	public String getKontaktBabcia() {
		return kontaktBabcia;
	}
	public void setKontaktBabcia(String kontaktBabcia) {
		this.kontaktBabcia = kontaktBabcia;
	}
	public String getKontaktBrat() {
		return kontaktBrat;
	}
	public void setKontaktBrat(String kontaktBrat) {
		this.kontaktBrat = kontaktBrat;
	}
	public String getKontaktDziadek() {
		return kontaktDziadek;
	}
	public void setKontaktDziadek(String kontaktDziadek) {
		this.kontaktDziadek = kontaktDziadek;
	}
	public String getKontaktInny() {
		return kontaktInny;
	}
	public void setKontaktInny(String kontaktInny) {
		this.kontaktInny = kontaktInny;
	}
	public String getKontaktOpis() {
		return kontaktOpis;
	}
	public void setKontaktOpis(String kontaktOpis) {
		this.kontaktOpis = kontaktOpis;
	}
	public String getKontaktSiostra() {
		return kontaktSiostra;
	}
	public void setKontaktSiostra(String kontaktSiostra) {
		this.kontaktSiostra = kontaktSiostra;
	}
	
	public Integer getIdWywiadOsoba()
	{
		return idWywiadOsoba;
	}
	public void setIdWywiadOsoba(Integer idWywiadOsoba)
	{
		this.idWywiadOsoba = idWywiadOsoba;
	}
	public Osoba getOsoba() 
	{
		return osoba;
	}
	public void setOsoba(Osoba osoba)
	{
		this.osoba = osoba;
	}
	public Wywiad7 getWywiad7()
	{
		return wywiad7;
	}
	public void setWywiad7(Wywiad7 wywiad7) 
	{
		this.wywiad7 = wywiad7;
	}
	public Set getRodzenstwoSet() {
		return rodzenstwoSet;
	}
	public void setRodzenstwoSet(Set rodzenstwoSet) {
		this.rodzenstwoSet = rodzenstwoSet;
	}
	
}
