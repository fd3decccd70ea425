package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Klasa stanowi mapowanie relacji object-relation
 */

public class Wywiad7 implements Serializable
{
	  private static final Log log = LogFactory.getLog(Wywiad7.class);
	  	  
	  /**
	   * Persistent record of a form-7 interview for a person or family, which may point to an
	   * earlier interview it updates and to the application it came from.
	   */
	  private Integer idWywiadu;	  
	  /**
	   * Numer wywiadu
	   */
	  private String numer;
	  /**
	   * Always returns "7" whatever the field holds, marking this row as the form-7 variant.
	   */
	  public String getCzyAktualizacja() {
		return "7";
	}
	/**
	 * Ignores the argument and keeps "7", so loading or binding can never change the marker.
	 */
	public void setCzyAktualizacja(String czyAktualizacja) {
		this.czyAktualizacja = "7";
	}

	private String czyAktualizacja = "7";

	  /**
	   * Data wywiadu
	   */
	private Date dataWywiadu;
	  /**
	   * Sporządzający wywiad
	   */
	  private Pracownik pracownik;
	  /**
	   * Osoba
	   */
	  private Osoba osoba;
	  /**
	   * Wywiad dotyczy
	   */
	  private Rodzina rodzina;
	  /**
	   * aktualizacja wywiadu
	   */
	  private Wywiad7 wywiad;
	  /**
	   * wywiad powstał na podstawie wniosku
	   */
	  private Wniosek wniosek;
	  //wywiad 7
	  /**
	   * Czy odbyto szkolenie w zakresie przysposobienia
	   */
	  private String czySzkolenie;
	  /**
	   * Kto prowadził szkolenie
	   */
	  private String ktoSzkolenie;
	  /**
	   * Kiedy realizowano szkolenie w zakresie przysposobienia
	   */
	  private Date kiedySzkolenie;
	  /**
	   * Gdzie dziecko przebywało (opis)
	   */
	  private String gdziePrzebywalo;
	  /**
	   * Zmiany w sytuacji rodzinnej
	   */
	  private String zmianasRodzinnej;
	  /**
	   * Zmiany w sytuacji mieszkaniowej
	   */
	  private String zmianasMieszkaniowej;
	  /**
	   * Zmiany w sytuacji zdrowotnej
	   */
	  private String zmianasZdrowotnej;
	  /**
	   * Zmiany w sytuacji zawodowej
	   */
	  private String zmianasZawodowej;
	  /**
	   * Osoba umieszczona
	   */
	  private Osoba umieszony;
	  /**
	   * Trudności
	   */
	  private String trudnosci;
	  /**
	   * Spostrzeżenia
	   */
	  private String spostrzezenia;
	  /**
	   * Podjęte działania
	   */
	  private String dzialania;
	  /**
	   * Ocena i prognoza
	   */
	  private String ocena;
	  
	  private Set wywiadyOsoby;
	  
	public static Log getLog()
	{
		return log;
	}
	public String getCzySzkolenie()
	{
		return czySzkolenie;
	}
	public void setCzySzkolenie(String czySzkolenie)
	{
		this.czySzkolenie = czySzkolenie;
	}
	public Date getDataWywiadu() 
	{
		return dataWywiadu;
	}
	public void setDataWywiadu(Date dataWywiadu)
	{
		this.dataWywiadu = dataWywiadu;
	}
	public String getDzialania()
	{
		return dzialania;
	}
	public void setDzialania(String dzialania) 
	{
		this.dzialania = dzialania;
	}
	public String getGdziePrzebywalo() 
	{
		return gdziePrzebywalo;
	}
	public void setGdziePrzebywalo(String gdziePrzebywalo) 
	{
		this.gdziePrzebywalo = gdziePrzebywalo;
	}
	public Integer getIdWywiadu()
	{
		return idWywiadu;
	}
	public void setIdWywiadu(Integer idWywiadu)
	{
		this.idWywiadu = idWywiadu;
	}
	public Date getKiedySzkolenie() 
	{
		return kiedySzkolenie;
	}
	public void setKiedySzkolenie(Date kiedySzkolenie)
	{
		this.kiedySzkolenie = kiedySzkolenie;
	}
	public String getKtoSzkolenie() 
	{
		return ktoSzkolenie;
	}
	public void setKtoSzkolenie(String ktoSzkolenie) 
	{
		this.ktoSzkolenie = ktoSzkolenie;
	}
	public String getNumer()
	{
		return numer;
	}
	public void setNumer(String numer)
	{
		this.numer = numer;
	}
	public String getOcena() 
	{
		return ocena;
	}
	public void setOcena(String ocena)
	{
		this.ocena = ocena;
	}
	public Osoba getOsoba() 
	{
		return osoba;
	}
	public void setOsoba(Osoba osoba)
	{
		this.osoba = osoba;
	}
	public Pracownik getPracownik()
	{
		return pracownik;
	}
	public void setPracownik(Pracownik pracownik)
	{
		this.pracownik = pracownik;
	}
	public Rodzina getRodzina()
	{
		return rodzina;
	}
	public void setRodzina(Rodzina rodzina) 
	{
		this.rodzina = rodzina;
	}
	public String getSpostrzezenia()
	{
		return spostrzezenia;
	}
	public void setSpostrzezenia(String spostrzezenia)
	{
		this.spostrzezenia = spostrzezenia;
	}
	public String getTrudnosci() 
	{
		return trudnosci;
	}
	public void setTrudnosci(String trudnosci)
	{
		this.trudnosci = trudnosci;
	}
	public Osoba getUmieszony() 
	{
		return umieszony;
	}
	public void setUmieszony(Osoba umieszony)
	{
		this.umieszony = umieszony;
	}
	public Wniosek getWniosek() 
	{
		return wniosek;
	}
	public void setWniosek(Wniosek wniosek)
	{
		this.wniosek = wniosek;
	}
	public Wywiad7 getWywiad() 
	{
		return wywiad;
	}
	public void setWywiad(Wywiad7 wywiad) 
	{
		this.wywiad = wywiad;
	}
	public String getZmianasMieszkaniowej() 
	{
		return zmianasMieszkaniowej;
	}
	public void setZmianasMieszkaniowej(String zmianasMieszkaniowej) 
	{
		this.zmianasMieszkaniowej = zmianasMieszkaniowej;
	}
	public String getZmianasRodzinnej()
	{
		return zmianasRodzinnej;
	}
	public void setZmianasRodzinnej(String zmianasRodzinnej) 
	{
		this.zmianasRodzinnej = zmianasRodzinnej;
	}
	public String getZmianasZawodowej()
	{
		return zmianasZawodowej;
	}
	public void setZmianasZawodowej(String zmianasZawodowej)
	{
		this.zmianasZawodowej = zmianasZawodowej;
	}
	public String getZmianasZdrowotnej() 
	{
		return zmianasZdrowotnej;
	}
	public void setZmianasZdrowotnej(String zmianasZdrowotnej)
	{
		this.zmianasZdrowotnej = zmianasZdrowotnej;
	}
	
	/**
	 * Text form of dataWywiadu for forms, made by DateUtils.getDataString.
	 */
	public String getDataWywiaduStr() 
	{
		return DateUtils.getDataString(dataWywiadu);
	}	
	
    public String getKiedySzkolenieStr()
    {
        return DateUtils.getDataString(kiedySzkolenie);           
    }
    /**
     * A string that DateUtils.getData cannot parse does not fail; the interview date quietly
     * becomes the current date instead.
     */
    public void setDataWywiaduStr(String s)
    {
    	try
    	{
    		dataWywiadu = DateUtils.getData(s);
    	}    		
    	catch(Exception e)
    	{
    		dataWywiadu = DateUtils.getAktualnaDataDate();
    	}
    }
    
    /**
     * Same fallback as setDataWywiaduStr: bad input sets the training date to today rather than
     * leaving it empty.
     */
    public void setKiedySzkolenieStr(String s)
    {
    	try
    	{
    		kiedySzkolenie = DateUtils.getData(s);
    	}    		
    	catch(Exception e)
    	{
    		kiedySzkolenie = DateUtils.getAktualnaDataDate();
    	}
    }
	public Set getWywiadyOsoby() {
		return wywiadyOsoby;
	}
	public void setWywiadyOsoby(Set wywiadyOsoby) {
		this.wywiadyOsoby = wywiadyOsoby;
	}
	

}
