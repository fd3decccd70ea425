package pl.ixranix.pomost.util.objects;

/**
 * One month of a schedule; amounts are doubles, so sums can carry binary rounding.
 */
public class HarmonogramObject {
	private String miesiacTekst;
	private String miesiacNumer;
	private String rok;
	private double kwota ;
	private double kwota2;
	/**
	 * Stay fields default to empty strings rather than null.
	 */
	private String iloscDniPobytu ="";
	private String okresPobytuDataOd ="";
	private String okresPobytuDataDo="";
	
	private double odplatnosc;
	private String data;
	private double iloscSwiadczen;
	private double iloscSwiadczen2;
	private double cenaWpowszednie;
	private double cenaWswiateczne;
	/**
	 * Defaults to 0.0; it is a double even though the name reads like a flag.
	 */
	private double procentKwotyDofinansowania=0.0;
	private double czyOdplatnoscJestKosztemOPS=0.0;
	private String typSwiadczenia;
	private double procentOdplatnosci;
	public String getMiesiacTekst() {
		return miesiacTekst;
	}
	public void setMiesiacTekst(String miesiacTekst) {
		this.miesiacTekst = miesiacTekst;
	}
	public double getKwota() {
		return kwota;
	}
	public void setKwota(double kwota) {
		this.kwota = kwota;
	}
	public String getMiesiacNumer() {
		return miesiacNumer;
	}
	public void setMiesiacNumer(String miesiacNumer) {
		this.miesiacNumer = miesiacNumer;
	}
	public String getRok() {
		return rok;
	}
	public void setRok(String rok) {
		this.rok = rok;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public double getIloscSwiadczen() {
		return iloscSwiadczen;
	}
	public void setIloscSwiadczen(double iloscSwiadczen) {
		this.iloscSwiadczen = iloscSwiadczen;
	}
	public double getIloscSwiadczen2() {
		return iloscSwiadczen2;
	}
	public void setIloscSwiadczen2(double iloscSwiadczen2) {
		this.iloscSwiadczen2 = iloscSwiadczen2;
	}
	public double getKwota2() {
		return kwota2;
	}
	/**
	 * Total of both amounts, e.g. kwota 120.5 and kwota2 30.0 give 150.5.
	 */
	public double getKosztOgolny()
	{
		return kwota2+kwota;
	}
	public void setKwota2(double kwota2) {
		this.kwota2 = kwota2;
	}
	public double getOdplatnosc() {
		return odplatnosc;
	}
	public void setOdplatnosc(double odplatnosc) {
		this.odplatnosc = odplatnosc;
	}
	public double getCenaWpowszednie() {
		return cenaWpowszednie;
	}
	public void setCenaWpowszednie(double cenaWpowszednie) {
		this.cenaWpowszednie = cenaWpowszednie;
	}
	public double getCenaWswiateczne() {
		return cenaWswiateczne;
	}
	public void setCenaWswiateczne(double cenaWswiateczne) {
		this.cenaWswiateczne = cenaWswiateczne;
	}
	public double getProcentKwotyDofinansowania() {
		return procentKwotyDofinansowania;
	}
	public void setProcentKwotyDofinansowania(double procentKwotyDofinansowania) {
		this.procentKwotyDofinansowania = procentKwotyDofinansowania;
	}
	public double getCzyOdplatnoscJestKosztemOPS() {
		return czyOdplatnoscJestKosztemOPS;
	}
	public void setCzyOdplatnoscJestKosztemOPS(double czyOdplatnoscJestKosztemOPS) {
		this.czyOdplatnoscJestKosztemOPS = czyOdplatnoscJestKosztemOPS;
	}
	public String getTypSwiadczenia() {
		return typSwiadczenia;
	}
	public void setTypSwiadczenia(String typSwiadczenia) {
		this.typSwiadczenia = typSwiadczenia;
	}
	public double getProcentOdplatnosci() {
		return procentOdplatnosci;
	}
	public void setProcentOdplatnosci(double procentOdplatnosci) {
		this.procentOdplatnosci = procentOdplatnosci;
	}
	public String getIloscDniPobytu() {
		return iloscDniPobytu;
	}
	public void setIloscDniPobytu(String iloscDniPobytu) {
		this.iloscDniPobytu = iloscDniPobytu;
	}
	public String getOkresPobytuDataOd() {
		return okresPobytuDataOd;
	}
	public void setOkresPobytuDataOd(String okresPobytuDataOd) {
		this.okresPobytuDataOd = okresPobytuDataOd;
	}
	public String getOkresPobytuDataDo() {
		return okresPobytuDataDo;
	}
	public void setOkresPobytuDataDo(String okresPobytuDataDo) {
		this.okresPobytuDataDo = okresPobytuDataDo;
	}
	
	
}
