package pl.ixranix.pomost.module.inne.bean;

/**
 * Row of a payment correction listing: a person, their decision number, and amounts taken from the
 * schedule and from the benefit.
 */
public class PoprawkaWyplatyBean {
	
	Integer idHarmonogramu;
	String nazwisko;
	String imie;
	/**
	 * The Harm pair holds schedule amounts and the Swiad pair holds benefit amounts, each with a
	 * Centr variant. They are kept as double, so comparing them may need a tolerance rather than
	 * exact equality.
	 */
	double kwotaHarm;
	double kwotaCentrHarm;
	double kwotaSwiad;
	double kwotaCentrSwiad;
	String urzNrDecyzji;
	
	public String getUrzNrDecyzji() {
		return urzNrDecyzji;
	}
	public void setUrzNrDecyzji(String urzNrDecyzji) {
		this.urzNrDecyzji = urzNrDecyzji;
	}
	
	public Integer getIdHarmonogramu() {
		return idHarmonogramu;
	}
	public void setIdHarmonogramu(Integer idHarmonogramu) {
		this.idHarmonogramu = idHarmonogramu;
	}
	public String getImie() {
		return imie;
	}
	public void setImie(String imie) {
		this.imie = imie;
	}
	public double getKwotaCentrHarm() {
		return kwotaCentrHarm;
	}
	public void setKwotaCentrHarm(double kwotaCentrHarm) {
		this.kwotaCentrHarm = kwotaCentrHarm;
	}
	public double getKwotaCentrSwiad() {
		return kwotaCentrSwiad;
	}
	public void setKwotaCentrSwiad(double kwotaCentrSwiad) {
		this.kwotaCentrSwiad = kwotaCentrSwiad;
	}
	public double getKwotaHarm() {
		return kwotaHarm;
	}
	public void setKwotaHarm(double kwotaHarm) {
		this.kwotaHarm = kwotaHarm;
	}
	public double getKwotaSwiad() {
		return kwotaSwiad;
	}
	public void setKwotaSwiad(double kwotaSwiad) {
		this.kwotaSwiad = kwotaSwiad;
	}
	public String getNazwisko() {
		return nazwisko;
	}
	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}
	
	

}
