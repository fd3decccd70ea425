package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * History entry for a survey sent to or taken from a device: it references either a Wywiad or a
 * Wywiad8, plus checksum, status and raw content.
 */
public class OtmWywiadHistoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Wywiad wywiad;
	private Wywiad8 wywiad8;
	private String sumaKontrolna;
	private Date data;
	private String status;
	private String rodzajWywiadu;
	private String idUrzadzenia;
	private String uzytkownik;
	private Osoba osoba;

	private byte[] tresc;

	public OtmWywiadHistoria(
			Integer id,
			Wywiad wywiad,
			Wywiad8 wywiad8,
			String sumaKontrolna,
			Date data,
			String status,
			String rodzajWywiadu,
			String idUrzadzenia,
			String uzytkownik,
			byte[] tresc) {
		this.id = id;
		this.wywiad = wywiad;
		this.sumaKontrolna = sumaKontrolna;
		this.data = data;
		this.status = status;
		this.rodzajWywiadu = rodzajWywiadu;
		this.tresc = tresc;
		this.idUrzadzenia = idUrzadzenia;
		this.uzytkownik = uzytkownik;
		this.wywiad8 = wywiad8;
		// When both surveys are given, the Wywiad8 person assigned below overwrites this one, so
		// osoba then follows wywiad8.
		if(this.wywiad != null ) {
			this.osoba = wywiad.getOsoba();
		}
		if(this.wywiad8 != null ) {
			this.osoba = wywiad8.getOsoba();
		}
	}

	/**
	 * No-argument constructor for frameworks that build the object and then fill it through
	 * setters; osoba stays null until set.
	 */
	public OtmWywiadHistoria() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Wywiad getWywiad() {
		return wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	public String getSumaKontrolna() {
		return sumaKontrolna;
	}

	public void setSumaKontrolna(String sumaKontrolna) {
		this.sumaKontrolna = sumaKontrolna;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getRodzajWywiadu() {
		return rodzajWywiadu;
	}
	
	public void setRodzajWywiadu(String rodzajWywiadu) {
		this.rodzajWywiadu = rodzajWywiadu;
	}

	public byte[] getTresc() {
		return tresc;
	}

	public void setTresc(byte[] tresc) {
		this.tresc = tresc;
	}

	public String getIdUrzadzenia() {
		return idUrzadzenia;
	}

	public void setIdUrzadzenia(String idUrzadzenia) {
		this.idUrzadzenia = idUrzadzenia;
	}

	public String getUzytkownik() {
		return uzytkownik;
	}

	public void setUzytkownik(String uzytkownik) {
		this.uzytkownik = uzytkownik;
	}

	public Wywiad8 getWywiad8() {
		return wywiad8;
	}

	public void setWywiad8(Wywiad8 wywiad8) {
		this.wywiad8 = wywiad8;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}
	
	/**
	 * Unlike the constructor, this prefers the Wywiad person and falls back to Wywiad8 only when
	 * the first is absent or has no person; it reads live from the surveys, not from the stored
	 * osoba field.
	 */
	public Osoba getKlient() {
		if(this.wywiad !=null&& this.wywiad.getOsoba()!=null) {
			return this.wywiad.getOsoba();
		}
		if(this.wywiad8 !=null&& this.wywiad8.getOsoba()!=null) {
			return this.wywiad8.getOsoba();
		}
		return null;
	}

}
