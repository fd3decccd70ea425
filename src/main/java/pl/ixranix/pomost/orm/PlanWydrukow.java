package pl.ixranix.pomost.orm;

import java.sql.Date;

/**
 * Bean z planem wydrukow
 * 
 */
public class PlanWydrukow {

	/**
	 * Id
	 */
	private Integer id;

	/**
	 * Decyzja
	 */
	private Decyzja decyzja;

	/**
	 * Pracownik
	 */
	private Pracownik pracownik;

	/**
	 * Status
	 */
	private Integer status;

	/**
	 * Data powstania
	 */
	private Date dataPowstania;

	/**
	 * Data ostatniego wydruku
	 */
	private Date dataOstatni;

	/**
	 * Rodzaj wydruku
	 */
	private Integer rodzajWydruku;
	
	/**
	 * Szablon uniwersalny dla nowego wydruku planu wydruków
	 */
	private SzablonWydrukuUniwersalny szablonUni;

	/**
	 * Konstruktor bezparametrowy
	 */
	public PlanWydrukow() {
	}

	/**
	 * Konstruktor uzupelniony
	 */
	public PlanWydrukow(Decyzja decyzja, Pracownik pracownik, Integer status,
			Date dataPowstania, Date dataOstatni, Integer rodzajWydruku) {

		// The id is not set here and stays null, and szablonUni is also left null; both must be
		// set through their setters.
		this.decyzja = decyzja;
		this.pracownik = pracownik;
		this.status = status;
		this.dataPowstania = dataPowstania;
		this.dataOstatni = dataOstatni;
		this.rodzajWydruku = rodzajWydruku;
	}

	/**
	 * Holds java.sql.Date, so only the date part is meant to be kept here.
	 */
	public Date getDataOstatni() {
		return dataOstatni;
	}

	public void setDataOstatni(Date dataOstatni) {
		this.dataOstatni = dataOstatni;
	}

	public Date getDataPowstania() {
		return dataPowstania;
	}

	public void setDataPowstania(Date dataPowstania) {
		this.dataPowstania = dataPowstania;
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public Integer getRodzajWydruku() {
		return rodzajWydruku;
	}

	public void setRodzajWydruku(Integer rodzajWydruku) {
		this.rodzajWydruku = rodzajWydruku;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Universal template used when a new printout is made from this plan; it is not set by the
	 * full constructor.
	 */
	public SzablonWydrukuUniwersalny getSzablonUni() {
		return szablonUni;
	}

	public void setSzablonUni(SzablonWydrukuUniwersalny szablonUni) {
		this.szablonUni = szablonUni;
	}

	

}
