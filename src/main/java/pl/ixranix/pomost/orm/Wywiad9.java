package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Serializable holder for one section of a Wywiad record. Most fields are free text or codes kept
 * as String; amounts are BigDecimal and dates are java.util.Date. For each of these there is an
 * extra ...Str accessor that converts through DateUtils or new BigDecimal and stores null when
 * parsing fails.
 */
public class Wywiad9 implements Serializable {

	/**
	 * Link back to the owning Wywiad. It is set only through setWywiad, and nothing in this class
	 * checks that it matches idWywiadu.
	 */
	private Wywiad wywiad;
	/**
	 * Identifier for the related Wywiad. It is kept apart from the wywiad reference, so anything
	 * that changes one has to keep the other in step.
	 */
	private Integer idWywiadu;
	private String dlugoscPobytu;
	private String sam;
	
	private String kodKontaktuUchoRodz;
	private String kodZrodlaPomocy;	
	private String kodTypuPomocy;
	private String wielkoscPomocy;
	private String zakresPomocy;
	private String formyPomocy;
	private String zajeciaPolskiego;
	private String kodZnajomosci;
	private String kodZnajomosciMalzonka;
	
	private String wymagaSkierowaniaPolski;
	private String kodZnajomosciDzieci;

	private String wymagaSkierowPlDzieci;
	private String ileDzieciWymagaPolski;
	private String wymagaPieniedzyPolski;
	private String jakSieCzuje;
	
	private String maZnajomych;
	private String sprawiajaKlopoty;
	private String kodRodzajuOsrodkaWsparcia;
	private String wsparcieWsrodUchodzcow;
	private String wsparcieWsrodUchodzcowRodzaj;
	
	private String wieOps;
	
	private String wiePup;
	
	private String wieUm;
	
	private String wiePrzychodnia;
	private String wieSzpital;
	
	private String wieSzkola;
	private String wiePolicja;
	private String wieInne;
	
	private String dzieciSzkola;
	
	private String dzieciSzkola2;
	private String najwiecejTrudnosci;
	private String leczonyCord;
	private String ktoLeczonyCord;
	private String wymagaDalszegoLeczenia;
	private String problemyZdrowotne;
	
	private String ubezpieczenieZdrowotne;
	private String wymagaPomocySkladka;
	private String ktoOplacaSkladka;
	
	private String wiedzaZatrudnienie;
	private String umiejetnosciKwalifikacje;
	private String otrzymalPropozycje;
	private String podejmieInnaPraca;
	private String posiadaneDokumenty;
	private String zainteresowania;
	
	private String srodkiFinansowe;
	private String zasobyPrzywiezione;
	private String zrodlaDochodu;
	/**
	 * Holds an exact decimal amount. It can be null when it was never set or when
	 * setWielkoscDochoduStr got text it could not parse.
	 */
	private BigDecimal wielkoscDochodu;
	
	private String potrzebyRodziny;
	private String ocena;
	/**
	 * Each support entry is a group of three fields: an amount, a start date (Od) and an end date
	 * (Do). No check here keeps Od before Do or makes sure all three are set together.
	 */
	private BigDecimal swiadUtrzymanieWysokosc;
	private Date swiadUtrzymanieOd;
	private Date swiadUtrzymanieDo;
	private BigDecimal swiadPokrycieWysokosc;
	private Date swiadPokrycieOd;
	private Date swiadPokrycieDo;
	
	private BigDecimal swiadZdrowUchoWysokosc;
	private Date swiadZdrowUchoOd;
	private Date swiadZdrowUchoDo;
	
	private BigDecimal swiadZdrowCzlWysokosc;
	private Date swiadZdrowCzlOd;
	private Date swiadZdrowCzlDo;
	
	private String poradnictwo;
	
	private String kodPracaSocjalna;

	private String zatwierdzenie;
	/**
	 * Only the date itself is held. The text form goes through getZatwierdzenieDataStr and
	 * setZatwierdzenieDataStr.
	 */
	private Date zatwierdzenieData;
	private String zatwierdzenieUwagi;
	
	/**
	 * Takes no arguments and fills no fields, so every field starts as null until a setter runs.
	 */
	public Wywiad9() {
		
	}

	public Integer getIdWywiadu() {
		return idWywiadu;
	}

	public void setIdWywiadu(Integer idWywiadu) {
		this.idWywiadu = idWywiadu;
	}

	public String getDlugoscPobytu() {
		return dlugoscPobytu;
	}

	public void setDlugoscPobytu(String dlugoscPobytu) {
		this.dlugoscPobytu = dlugoscPobytu;
	}

	public String getDzieciSzkola() {
		return dzieciSzkola;
	}

	public void setDzieciSzkola(String dzieciSzkola) {
		this.dzieciSzkola = dzieciSzkola;
	}

	public String getDzieciSzkola2() {
		return dzieciSzkola2;
	}

	public void setDzieciSzkola2(String dzieciSzkola2) {
		this.dzieciSzkola2 = dzieciSzkola2;
	}

	public String getFormyPomocy() {
		return formyPomocy;
	}

	public void setFormyPomocy(String formyPomocy) {
		this.formyPomocy = formyPomocy;
	}

	public String getIleDzieciWymagaPolski() {
		return ileDzieciWymagaPolski;
	}

	public void setIleDzieciWymagaPolski(String ileDzieciWymagaPolski) {
		this.ileDzieciWymagaPolski = ileDzieciWymagaPolski;
	}

	public String getJakSieCzuje() {
		return jakSieCzuje;
	}

	public void setJakSieCzuje(String jakSieCzuje) {
		this.jakSieCzuje = jakSieCzuje;
	}

	public String getKodKontaktuUchoRodz() {
		return kodKontaktuUchoRodz;
	}

	public void setKodKontaktuUchoRodz(String kodKontaktuUchoRodz) {
		this.kodKontaktuUchoRodz = kodKontaktuUchoRodz;
	}

	public String getKodPracaSocjalna() {
		return kodPracaSocjalna;
	}

	public void setKodPracaSocjalna(String kodPracaSocjalna) {
		this.kodPracaSocjalna = kodPracaSocjalna;
	}

	public String getKodRodzajuOsrodkaWsparcia() {
		return kodRodzajuOsrodkaWsparcia;
	}

	public void setKodRodzajuOsrodkaWsparcia(String kodRodzajuOsrodkaWsparcia) {
		this.kodRodzajuOsrodkaWsparcia = kodRodzajuOsrodkaWsparcia;
	}

	public String getKodTypuPomocy() {
		return kodTypuPomocy;
	}

	public void setKodTypuPomocy(String kodTypuPomocy) {
		this.kodTypuPomocy = kodTypuPomocy;
	}

	public String getKodZnajomosci() {
		return kodZnajomosci;
	}

	public void setKodZnajomosci(String kodZnajomosci) {
		this.kodZnajomosci = kodZnajomosci;
	}

	public String getKodZnajomosciDzieci() {
		return kodZnajomosciDzieci;
	}

	public void setKodZnajomosciDzieci(String kodZnajomosciDzieci) {
		this.kodZnajomosciDzieci = kodZnajomosciDzieci;
	}

	public String getKodZnajomosciMalzonka() {
		return kodZnajomosciMalzonka;
	}

	public void setKodZnajomosciMalzonka(String kodZnajomosciMalzonka) {
		this.kodZnajomosciMalzonka = kodZnajomosciMalzonka;
	}

	public String getKodZrodlaPomocy() {
		return kodZrodlaPomocy;
	}

	public void setKodZrodlaPomocy(String kodZrodlaPomocy) {
		this.kodZrodlaPomocy = kodZrodlaPomocy;
	}

	public String getKtoLeczonyCord() {
		return ktoLeczonyCord;
	}

	public void setKtoLeczonyCord(String ktoLeczonyCord) {
		this.ktoLeczonyCord = ktoLeczonyCord;
	}

	public String getKtoOplacaSkladka() {
		return ktoOplacaSkladka;
	}

	public void setKtoOplacaSkladka(String ktoOplacaSkladka) {
		this.ktoOplacaSkladka = ktoOplacaSkladka;
	}

	public String getLeczonyCord() {
		return leczonyCord;
	}

	public void setLeczonyCord(String leczonyCord) {
		this.leczonyCord = leczonyCord;
	}

	public String getMaZnajomych() {
		return maZnajomych;
	}

	public void setMaZnajomych(String maZnajomych) {
		this.maZnajomych = maZnajomych;
	}

	public String getNajwiecejTrudnosci() {
		return najwiecejTrudnosci;
	}

	public void setNajwiecejTrudnosci(String najwiecejTrudnosci) {
		this.najwiecejTrudnosci = najwiecejTrudnosci;
	}

	public String getOcena() {
		return ocena;
	}

	public void setOcena(String ocena) {
		this.ocena = ocena;
	}

	public String getOtrzymalPropozycje() {
		return otrzymalPropozycje;
	}

	public void setOtrzymalPropozycje(String otrzymalPropozycje) {
		this.otrzymalPropozycje = otrzymalPropozycje;
	}

	public String getPodejmieInnaPraca() {
		return podejmieInnaPraca;
	}

	public void setPodejmieInnaPraca(String podejmieInnaPraca) {
		this.podejmieInnaPraca = podejmieInnaPraca;
	}

	public String getPoradnictwo() {
		return poradnictwo;
	}

	public void setPoradnictwo(String poradnictwo) {
		this.poradnictwo = poradnictwo;
	}

	public String getPosiadaneDokumenty() {
		return posiadaneDokumenty;
	}

	public void setPosiadaneDokumenty(String posiadaneDokumenty) {
		this.posiadaneDokumenty = posiadaneDokumenty;
	}

	public String getPotrzebyRodziny() {
		return potrzebyRodziny;
	}

	public void setPotrzebyRodziny(String potrzebyRodziny) {
		this.potrzebyRodziny = potrzebyRodziny;
	}

	public String getProblemyZdrowotne() {
		return problemyZdrowotne;
	}

	public void setProblemyZdrowotne(String problemyZdrowotne) {
		this.problemyZdrowotne = problemyZdrowotne;
	}

	public String getSam() {
		return sam;
	}

	public void setSam(String sam) {
		this.sam = sam;
	}

	public String getSprawiajaKlopoty() {
		return sprawiajaKlopoty;
	}

	public void setSprawiajaKlopoty(String sprawiajaKlopoty) {
		this.sprawiajaKlopoty = sprawiajaKlopoty;
	}

	public String getSrodkiFinansowe() {
		return srodkiFinansowe;
	}

	public void setSrodkiFinansowe(String srodkiFinansowe) {
		this.srodkiFinansowe = srodkiFinansowe;
	}

	public Date getSwiadPokrycieDo() {
		return swiadPokrycieDo;
	}

	public void setSwiadPokrycieDo(Date swiadPokrycieDo) {
		this.swiadPokrycieDo = swiadPokrycieDo;
	}

	public Date getSwiadPokrycieOd() {
		return swiadPokrycieOd;
	}

	public void setSwiadPokrycieOd(Date swiadPokrycieOd) {
		this.swiadPokrycieOd = swiadPokrycieOd;
	}

	public BigDecimal getSwiadPokrycieWysokosc() {
		return swiadPokrycieWysokosc;
	}

	public void setSwiadPokrycieWysokosc(BigDecimal swiadPokrycieWysokosc) {
		this.swiadPokrycieWysokosc = swiadPokrycieWysokosc;
	}

	public Date getSwiadUtrzymanieDo() {
		return swiadUtrzymanieDo;
	}

	public void setSwiadUtrzymanieDo(Date swiadUtrzymanieDo) {
		this.swiadUtrzymanieDo = swiadUtrzymanieDo;
	}

	public Date getSwiadUtrzymanieOd() {
		return swiadUtrzymanieOd;
	}

	public void setSwiadUtrzymanieOd(Date swiadUtrzymanieOd) {
		this.swiadUtrzymanieOd = swiadUtrzymanieOd;
	}

	public BigDecimal getSwiadUtrzymanieWysokosc() {
		return swiadUtrzymanieWysokosc;
	}

	public void setSwiadUtrzymanieWysokosc(BigDecimal swiadUtrzymanieWysokosc) {
		this.swiadUtrzymanieWysokosc = swiadUtrzymanieWysokosc;
	}

	public Date getSwiadZdrowCzlDo() {
		return swiadZdrowCzlDo;
	}

	public void setSwiadZdrowCzlDo(Date swiadZdrowCzlDo) {
		this.swiadZdrowCzlDo = swiadZdrowCzlDo;
	}

	public Date getSwiadZdrowCzlOd() {
		return swiadZdrowCzlOd;
	}

	public void setSwiadZdrowCzlOd(Date swiadZdrowCzlOd) {
		this.swiadZdrowCzlOd = swiadZdrowCzlOd;
	}

	public BigDecimal getSwiadZdrowCzlWysokosc() {
		return swiadZdrowCzlWysokosc;
	}

	public void setSwiadZdrowCzlWysokosc(BigDecimal swiadZdrowCzlWysokosc) {
		this.swiadZdrowCzlWysokosc = swiadZdrowCzlWysokosc;
	}

	public Date getSwiadZdrowUchoDo() {
		return swiadZdrowUchoDo;
	}

	public void setSwiadZdrowUchoDo(Date swiadZdrowUchoDo) {
		this.swiadZdrowUchoDo = swiadZdrowUchoDo;
	}

	public Date getSwiadZdrowUchoOd() {
		return swiadZdrowUchoOd;
	}

	public void setSwiadZdrowUchoOd(Date swiadZdrowUchoOd) {
		this.swiadZdrowUchoOd = swiadZdrowUchoOd;
	}

	public BigDecimal getSwiadZdrowUchoWysokosc() {
		return swiadZdrowUchoWysokosc;
	}

	public void setSwiadZdrowUchoWysokosc(BigDecimal swiadZdrowUchoWysokosc) {
		this.swiadZdrowUchoWysokosc = swiadZdrowUchoWysokosc;
	}

	public String getUbezpieczenieZdrowotne() {
		return ubezpieczenieZdrowotne;
	}

	public void setUbezpieczenieZdrowotne(String ubezpieczenieZdrowotne) {
		this.ubezpieczenieZdrowotne = ubezpieczenieZdrowotne;
	}

	public String getUmiejetnosciKwalifikacje() {
		return umiejetnosciKwalifikacje;
	}

	public void setUmiejetnosciKwalifikacje(String umiejetnosciKwalifikacje) {
		this.umiejetnosciKwalifikacje = umiejetnosciKwalifikacje;
	}

	public String getWiedzaZatrudnienie() {
		return wiedzaZatrudnienie;
	}

	public void setWiedzaZatrudnienie(String wiedzaZatrudnienie) {
		this.wiedzaZatrudnienie = wiedzaZatrudnienie;
	}

	public String getWieInne() {
		return wieInne;
	}

	public void setWieInne(String wieInne) {
		this.wieInne = wieInne;
	}

	public BigDecimal getWielkoscDochodu() {
		return wielkoscDochodu;
	}

	public void setWielkoscDochodu(BigDecimal wielkoscDochodu) {
		this.wielkoscDochodu = wielkoscDochodu;
	}

	public String getWielkoscPomocy() {
		return wielkoscPomocy;
	}

	public void setWielkoscPomocy(String wielkoscPomocy) {
		this.wielkoscPomocy = wielkoscPomocy;
	}

	public String getWieOps() {
		return wieOps;
	}

	public void setWieOps(String wieOps) {
		this.wieOps = wieOps;
	}

	public String getWiePolicja() {
		return wiePolicja;
	}

	public void setWiePolicja(String wiePolicja) {
		this.wiePolicja = wiePolicja;
	}

	public String getWiePrzychodnia() {
		return wiePrzychodnia;
	}

	public void setWiePrzychodnia(String wiePrzychodnia) {
		this.wiePrzychodnia = wiePrzychodnia;
	}

	public String getWiePup() {
		return wiePup;
	}

	public void setWiePup(String wiePup) {
		this.wiePup = wiePup;
	}

	public String getWieSzkola() {
		return wieSzkola;
	}

	public void setWieSzkola(String wieSzkola) {
		this.wieSzkola = wieSzkola;
	}

	public String getWieSzpital() {
		return wieSzpital;
	}

	public void setWieSzpital(String wieSzpital) {
		this.wieSzpital = wieSzpital;
	}

	public String getWieUm() {
		return wieUm;
	}

	public void setWieUm(String wieUm) {
		this.wieUm = wieUm;
	}

	public String getWsparcieWsrodUchodzcow() {
		return wsparcieWsrodUchodzcow;
	}

	public void setWsparcieWsrodUchodzcow(String wsparcieWsrodUchodzcow) {
		this.wsparcieWsrodUchodzcow = wsparcieWsrodUchodzcow;
	}

	public String getWsparcieWsrodUchodzcowRodzaj() {
		return wsparcieWsrodUchodzcowRodzaj;
	}

	public void setWsparcieWsrodUchodzcowRodzaj(String wsparcieWsrodUchodzcowRodzaj) {
		this.wsparcieWsrodUchodzcowRodzaj = wsparcieWsrodUchodzcowRodzaj;
	}

	public String getWymagaDalszegoLeczenia() {
		return wymagaDalszegoLeczenia;
	}

	public void setWymagaDalszegoLeczenia(String wymagaDalszegoLeczenia) {
		this.wymagaDalszegoLeczenia = wymagaDalszegoLeczenia;
	}

	public String getWymagaPieniedzyPolski() {
		return wymagaPieniedzyPolski;
	}

	public void setWymagaPieniedzyPolski(String wymagaPieniedzyPolski) {
		this.wymagaPieniedzyPolski = wymagaPieniedzyPolski;
	}

	public String getWymagaPomocySkladka() {
		return wymagaPomocySkladka;
	}

	public void setWymagaPomocySkladka(String wymagaPomocySkladka) {
		this.wymagaPomocySkladka = wymagaPomocySkladka;
	}

	public String getWymagaSkierowaniaPolski() {
		return wymagaSkierowaniaPolski;
	}

	public void setWymagaSkierowaniaPolski(String wymagaSkierowaniaPolski) {
		this.wymagaSkierowaniaPolski = wymagaSkierowaniaPolski;
	}

	public String getWymagaSkierowPlDzieci() {
		return wymagaSkierowPlDzieci;
	}

	public void setWymagaSkierowPlDzieci(String wymagaSkierowPlDzieci) {
		this.wymagaSkierowPlDzieci = wymagaSkierowPlDzieci;
	}

	public String getZainteresowania() {
		return zainteresowania;
	}

	public void setZainteresowania(String zainteresowania) {
		this.zainteresowania = zainteresowania;
	}

	public String getZajeciaPolskiego() {
		return zajeciaPolskiego;
	}

	public void setZajeciaPolskiego(String zajeciaPolskiego) {
		this.zajeciaPolskiego = zajeciaPolskiego;
	}

	public String getZakresPomocy() {
		return zakresPomocy;
	}

	public void setZakresPomocy(String zakresPomocy) {
		this.zakresPomocy = zakresPomocy;
	}

	public String getZasobyPrzywiezione() {
		return zasobyPrzywiezione;
	}

	public void setZasobyPrzywiezione(String zasobyPrzywiezione) {
		this.zasobyPrzywiezione = zasobyPrzywiezione;
	}

	public String getZatwierdzenie() {
		return zatwierdzenie;
	}

	public void setZatwierdzenie(String zatwierdzenie) {
		this.zatwierdzenie = zatwierdzenie;
	}

	public Date getZatwierdzenieData() {
		return zatwierdzenieData;
	}

	public void setZatwierdzenieData(Date zatwierdzenieData) {
		this.zatwierdzenieData = zatwierdzenieData;
	}

	public String getZatwierdzenieUwagi() {
		return zatwierdzenieUwagi;
	}

	public void setZatwierdzenieUwagi(String zatwierdzenieUwagi) {
		this.zatwierdzenieUwagi = zatwierdzenieUwagi;
	}

	public String getZrodlaDochodu() {
		return zrodlaDochodu;
	}

	public void setZrodlaDochodu(String zrodlaDochodu) {
		this.zrodlaDochodu = zrodlaDochodu;
	}

	/**
	 * Parses the text through DateUtils.getData; if that call throws for any reason, including
	 * null or badly formed text, the field is set to null rather than keeping its old value. A bad
	 * entry therefore clears the date silently, and no error reaches the caller.
	 */
	public void setSwiadUtrzymanieOdStr(String swiadUtrzymanieOd) {
		try {
			
			this.swiadUtrzymanieOd = DateUtils.getData(swiadUtrzymanieOd);
			
		} catch (Exception e) {				
			this.swiadUtrzymanieOd = null;
		}
	}
	
	/**
	 * Returns null for an unset date instead of passing null on to DateUtils, so a view can bind
	 * an empty value. The output uses the same DateUtils format that the matching setter reads, so
	 * a get followed by a set should give back the same day.
	 */
	public String getSwiadUtrzymanieOdStr() {	
		if (this.swiadUtrzymanieOd == null) return null;
		return DateUtils.getDataString(this.swiadUtrzymanieOd);
	}
	
	public void setSwiadUtrzymanieDoStr(String swiadUtrzymanieDo) {
		try {
			
			this.swiadUtrzymanieDo = DateUtils.getData(swiadUtrzymanieDo);
			
		} catch (Exception e) {				
			this.swiadUtrzymanieDo = null;
		}
	}
	
	public String getSwiadUtrzymanieDoStr() {
		if (this.swiadUtrzymanieDo == null) return null;
		return DateUtils.getDataString(this.swiadUtrzymanieDo);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadPokrycieOdStr(String swiadPokrycieOd) {
		try {
			
			this.swiadPokrycieOd = DateUtils.getData(swiadPokrycieOd);
			
		} catch (Exception e) {				
			this.swiadPokrycieOd = null;
		}
	}
	
	public String getSwiadPokrycieOdStr() {	
		if (this.swiadPokrycieOd == null) return null;
		return DateUtils.getDataString(this.swiadPokrycieOd);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadPokrycieDoStr(String swiadPokrycieDo) {
		try {
			
			this.swiadPokrycieDo = DateUtils.getData(swiadPokrycieDo);
			
		} catch (Exception e) {				
			this.swiadPokrycieDo = null;
		}
	}
	
	public String getSwiadPokrycieDoStr() {
		if (this.swiadPokrycieDo == null) return null;
		return DateUtils.getDataString(this.swiadPokrycieDo);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadZdrowUchoOdStr(String swiadZdrowUchoOd) {
		try {
			
			this.swiadZdrowUchoOd = DateUtils.getData(swiadZdrowUchoOd);
			
		} catch (Exception e) {				
			this.swiadZdrowUchoOd = null;
		}
	}
	
	public String getSwiadZdrowUchoOdStr() {	
		if (this.swiadZdrowUchoOd == null) return null;
		return DateUtils.getDataString(this.swiadZdrowUchoOd);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadZdrowUchoDoStr(String swiadZdrowUchoDo) {
		try {
			
			this.swiadZdrowUchoDo = DateUtils.getData(swiadZdrowUchoDo);
			
		} catch (Exception e) {				
			this.swiadZdrowUchoDo = null;
		}
	}
	
	public String getSwiadZdrowUchoDoStr() {
		if (this.swiadZdrowUchoDo == null) return null;
		return DateUtils.getDataString(this.swiadZdrowUchoDo);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadZdrowCzlOdStr(String swiadZdrowCzlOd) {
		try {
			
			this.swiadZdrowCzlOd = DateUtils.getData(swiadZdrowCzlOd);
			
		} catch (Exception e) {				
			this.swiadZdrowCzlOd = null;
		}
	}
	
	public String getSwiadZdrowCzlOdStr() {	
		if (this.swiadZdrowCzlOd == null) return null;
		return DateUtils.getDataString(this.swiadZdrowCzlOd);
	}
	
	/**
	 * Any exception thrown while parsing clears the field.
	 */
	public void setSwiadZdrowCzlDoStr(String swiadZdrowCzlDo) {
		try {
			
			this.swiadZdrowCzlDo = DateUtils.getData(swiadZdrowCzlDo);
			
		} catch (Exception e) {				
			this.swiadZdrowCzlDo = null;
		}
	}
	
	public String getSwiadZdrowCzlDoStr() {
		if (this.swiadZdrowCzlDo == null) return null;
		return DateUtils.getDataString(this.swiadZdrowCzlDo);
	}
	
	/**
	 * Same as the other date setters: text that cannot be parsed leaves the date null.
	 */
	public void setZatwierdzenieDataStr(String zatwierdzenieData) {
		try {
			
			this.zatwierdzenieData = DateUtils.getData(zatwierdzenieData);
			
		} catch (Exception e) {				
			this.zatwierdzenieData = null;
		}
	}
	
	/**
	 * Gives null when the date is unset; otherwise the text is in the same form that
	 * setZatwierdzenieDataStr reads.
	 */
	public String getZatwierdzenieDataStr() {
		if (this.zatwierdzenieData == null) return null;
		return DateUtils.getDataString(this.zatwierdzenieData);
	}

	public Wywiad getWywiad() {
		return wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	/**
	 * new BigDecimal(String) needs plain decimal text with a dot, such as "1250.50"; it also takes
	 * exponent form, so "1.2E3" becomes 1200. A comma decimal such as "1250,50", an empty string,
	 * surrounding spaces or null all throw, and the catch turns each of these into null, which
	 * also wipes any amount stored before.
	 */
	public void setWielkoscDochoduStr(String wielkoscDochodu) {
		try {
			// The scale comes from the text as written: "100" gives scale 0 and "100.00" gives
			// scale 2. These two are not equal under equals(), although compareTo() returns 0 for
			// them.
			this.wielkoscDochodu = new BigDecimal(wielkoscDochodu);
		} catch (Exception e) {
			this.wielkoscDochodu = null;
		}		
	}

	/**
	 * Works like the income setter. Unparsable or null text clears the stored amount to null and
	 * raises no error.
	 */
	public void setSwiadUtrzymanieWysokoscStr(String swiadUtrzymanieWysokosc) {
		try {
			this.swiadUtrzymanieWysokosc = new BigDecimal(swiadUtrzymanieWysokosc);
		} catch (Exception e) {
			this.swiadUtrzymanieWysokosc = null;
		}					
	}

	/**
	 * Same as the other amount setters: text that cannot be parsed ends up as null.
	 */
	public void setSwiadPokrycieWysokoscStr(String swiadPokrycieWysokosc) {
		try {
			this.swiadPokrycieWysokosc = new BigDecimal(swiadPokrycieWysokosc);
		} catch (Exception e) {
			this.swiadPokrycieWysokosc = null;
		}					
	}

	/**
	 * Same as the other amount setters: text that cannot be parsed ends up as null.
	 */
	public void setSwiadZdrowUchoWysokoscStr(String swiadZdrowUchoWysokosc) {
		try {
			this.swiadZdrowUchoWysokosc = new BigDecimal(swiadZdrowUchoWysokosc);
		} catch (Exception e) {
			this.swiadZdrowUchoWysokosc = null;
		}					
	}

	/**
	 * Same as the other amount setters: text that cannot be parsed ends up as null.
	 */
	public void setSwiadZdrowCzlWysokoscStr(String swiadZdrowCzlWysokosc) {
		try {
			this.swiadZdrowCzlWysokosc = new BigDecimal(swiadZdrowCzlWysokosc);
		} catch (Exception e) {
			this.swiadZdrowCzlWysokosc = null;
		}					
	}

    /** Kod rodzaju wywiadu (jak Wywiad.czyAktualizacja; część VI - "9"). */
    private String czyAktualizacja;

    public String getCzyAktualizacja() {
        return czyAktualizacja;
    }

    public void setCzyAktualizacja(String czyAktualizacja) {
        this.czyAktualizacja = czyAktualizacja;
    }

    private Integer statusSzablonu;

    public Integer getStatusSzablonu() {
        return statusSzablonu;
    }

    public void setStatusSzablonu(Integer statusSzablonu) {
        this.statusSzablonu = statusSzablonu;
    }
}
