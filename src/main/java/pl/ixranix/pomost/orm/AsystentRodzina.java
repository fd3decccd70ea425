package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * Assignment of a worker to a family for a period from przynaleznoscOd to przynaleznoscDo.
 */
public class AsystentRodzina implements Serializable {
	//akronimy
	
	public static int STATUS_AKTUALNE=0;
	public static int STATUS_NIEAKTUALNE=1;
    //fields
	private Integer idAsystentRodzina;
	private Pracownik pracownik;
	private Rodzina rodzina;
	private java.util.Date przynaleznoscOd;
	private java.util.Date przynaleznoscDo;
	/**
	 * Being a primitive int, this defaults to 0, which is STATUS_AKTUALNE. A new object therefore
	 * counts as current until it is set otherwise.
	 */
	private int aktualne;
	
	public Integer getIdAsystentRodzina() {
		return idAsystentRodzina;
	}
	public void setIdAsystentRodzina(Integer idAsystentRodzina) {
		this.idAsystentRodzina = idAsystentRodzina;
	}
	public Pracownik getPracownik() {
		return pracownik;
	}
	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}
	public Rodzina getRodzina() {
		return rodzina;
	}
	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}
	public java.util.Date getPrzynaleznoscOd() {
		return przynaleznoscOd;
	}
	public void setPrzynaleznoscOd(java.util.Date przynaleznoscOd) {
		this.przynaleznoscOd = przynaleznoscOd;
	}
	public java.util.Date getPrzynaleznoscDo() {
		return przynaleznoscDo;
	}
	public void setPrzynaleznoscDo(java.util.Date przynaleznoscDo) {
		this.przynaleznoscDo = przynaleznoscDo;
	}
	
	public int getAktualne() {
		return aktualne;
	}
	public void setAktualne(int aktualne) {
		this.aktualne = aktualne;
	}
	
}
