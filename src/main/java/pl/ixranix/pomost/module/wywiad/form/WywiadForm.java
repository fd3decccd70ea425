/*
 * Holds the data of one interview screen as plain fields, per-person HashMaps and attached entity
 * objects, and checks that data before saving. Most indexed setters create their map on first use
 * and store each value under the index written as text, so setX(3, v) and the key "3" name the
 * same entry. reset(int) recreates most maps and blanks most fields, but only while the mutable
 * flag is true. validate() reads the members from the session attribute "czlonkowie" and pairs the
 * n-th member with key n in the per-person maps. The income maps instead use person *
 * MAXILOSCZRODELDOCHODU + source as their key. Option label lists are static and shared by every
 * instance.
 */
package pl.ixranix.pomost.module.wywiad.form;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.util.DateUtils;

/**
 * This Struts form backs the interview screens. Most per-person fields are HashMaps keyed by the
 * member number as a string, starting at 1 in the order of the session member list.
 */
public class WywiadForm extends MutableValidatorForm {

	/**
	 * Replaced only through its setter, and set to null by reset() on a mutable form. Nothing else
	 * in this class reads it.
	 */
	private WywiadZastepcza wywiadZastepcza;
	
	
	/**
	 * The map keys are numbers written as text ("1", "2", ...), the same convention the indexed
	 * accessors use.
	 */
	private HashMap dzieciUmieszczone; // HashMap<String,WywiadOsobaDziecko>
	
	/**
	 * These four maps are filled only through the indexed setters further down and read only as
	 * whole maps. reset() leaves them alone, so their entries stay until a whole map is replaced
	 * through its setter.
	 */
	private HashMap dataDzieciRz1; // HashMap<String,String>
	private HashMap dataDzieciRz2; // HashMap<String,String>
	private HashMap dataDzieciRz3; // HashMap<String,String>
	private HashMap dataDzieciRz4; // HashMap<String,String>
	
	private String idPracownika;
	
	/** do oznaczenia rodzin niebieskiej linii  */
	public String blue;
	
	/** na formatce pracy z rodzinami */
	/** powiedzial ze nie bedzie pracowal - nie przyszedl */
	private String data1;
	/** dziecko zabrane do zastepczej/placowki i wywiad */
	private String data2;
	/** dziecko zabrane do zastepczej/placowki na razie bez wywiadu */
	private String data3;
	/** wywiad srodowiskowy */
	private String data4;
	/** inny */
	private String data5;
	/** przydzial mieszkania */
	private String data6;
	private String rejon;
	/** powierzchnia ziemi */
	private String hektary;
	private String czasWaznosci;

	private String typWywiaduDAKT;
	private String czyPatrzecZAktDecyz;
	
	/**
	 * Cleared to null by reset() on a mutable form, together with dataOd, dataDo and the two JOPS
	 * dates.
	 */
	private String pracow;
	
	private String jakiPoziom;
	private String czyOsobyBezCzyWywiadyDo;

	public String getCzyOsobyBezCzyWywiadyDo() {
		return czyOsobyBezCzyWywiadyDo;
	}
	public void setCzyOsobyBezCzyWywiadyDo(String czyOsobyBezCzyWywiadyDo) {
		this.czyOsobyBezCzyWywiadyDo = czyOsobyBezCzyWywiadyDo;
	}


	
	
	public String getJakiPoziom() {
		return jakiPoziom;
	}
	public void setJakiPoziom(String jakiPoziom) {
		this.jakiPoziom = jakiPoziom;
	}
	public String getPracow() {
		return pracow;
	}
	public void setPracow(String pracow) {
		this.pracow = pracow;
	}
	public String getCzyPatrzecZAktDecyz() {
		return czyPatrzecZAktDecyz;
	}
	public void setCzyPatrzecZAktDecyz(String czyPatrzecZAktDecyz) {
		this.czyPatrzecZAktDecyz = czyPatrzecZAktDecyz;
	}
	public String getTypWywiaduDAKT() {
		return typWywiaduDAKT;
	}
	public void setTypWywiaduDAKT(String typWywiaduDAKT) {
		this.typWywiaduDAKT = typWywiaduDAKT;
	}
	public String getCzasWaznosci() {
		return czasWaznosci;
	}
	public void setCzasWaznosci(String czasWaznosci) {
		this.czasWaznosci = czasWaznosci;
	}
	/** maksymalna ilosc zrodel dochodu dla jednej osoby */
	public static int MAXILOSCZRODELDOCHODU = 10;  

	/**
	 * Starts true, so a new form gets the full clearing in reset(). isMutable and setMutable
	 * override the superclass versions and read and write only this flag.
	 */
	private boolean mutable = true;
	/**
	 * The interview entity edited on the screen. reset() replaces it with a new Wywiad on a
	 * mutable form, and for a new interview validate() reads its family-composition code through
	 * getWywiad().
	 */
	private Wywiad wywiad;
	private String data;
	/**
	 * Reason codes keyed by position as text. Every setter stores the value as text through s+"".
	 * validate() reads key "7" and compares it with "3" to decide whether to scan ruling dates.
	 */
	private HashMap kodPrzyczyny;
	
	
	private String czyPomocJops;
	private String jopsDataZgl;
	private String jopsDataPomocy; 
	/**
	 * Help-source flags keyed by position. The int and Object setters both store text, and the
	 * boolean getter turns any value except a trimmed "0" into true. reset() does not touch this
	 * map, pomocTyp or tytulWydatku.
	 */
	private HashMap pomocZrodlo;
	private HashMap pomocTyp;
	private HashMap tytulWydatku;
	/** po liscie wydatkow */
	private String opisInny;
	// czlonkowie
	private String iloscOsob;
	/**
	 * Held as raw text. validate() parses it together with iloscOsob and adds a missing or
	 * non-numeric message for each. It compares the two numbers only when both parse.
	 */
	private String iloscDzieci;
	/** do czlonkow **/
	private HashMap dataUr;
	/**
	 * validate() reads this map with a plain get, so it must exist before validation. reset()
	 * creates it, and setKodPokrewienstwa(int, String) creates it on first use.
	 */
	private HashMap kodPokrewienstwa;
	private HashMap kodWyksztalcenia;
	// klucz: numer osoby * MAXILOSCZRODELDOCHODU + numer zrodla
	private HashMap kodZrodlaDochodu;	
	/**
	 * Income amounts keyed by person * MAXILOSCZRODELDOCHODU + source as text, sharing keys with
	 * kodZrodlaDochodu. validate() walks its key set and parses each key back to an int. A
	 * non-numeric key therefore throws inside that loop's try and is skipped, so only numeric text
	 * keys take part in the pairing.
	 */
	private HashMap wartoscDochodu;
	private HashMap bierz;
	private HashMap idDochodu;
	
	private HashMap kodZdrowia;
	/**
	 * No method in this class creates this map. The indexed and Value setters put into it
	 * directly, so it must first arrive through setKodStanuCywilnego(HashMap). validate() reads it
	 * by member number in two separate loops, once as an Object and once through
	 * getKodStanuCywilnego(int).
	 */
	private HashMap kodStanuCywilnego;
	/**
	 * Like kodStanuCywilnego, this map is only ever replaced through its HashMap setter. The
	 * Object-keyed and int-keyed accessors below use it as it is.
	 */
	private HashMap kodRoliWRodzinie;
	private HashMap kodPozycjiPracy;
	private HashMap miejscePracy;
	private HashMap zawod;
	private HashMap kodZawodu;
	private HashMap czyZamieszkuje;
	/**
	 * adresInny, czyZamieszkuje, stosunek and uwagi are reached only through whole-map and
	 * string-keyed Value accessors, with no int overloads, so callers choose the key text
	 * themselves. reset() recreates all four on a mutable form.
	 */
	private HashMap adresInny;
	private HashMap stosunek;
	private HashMap uwagi;
	/**
	 * idOsobyA, naKogoA, wysokoscA, zalegleA and dobrowolneSadA form one group that reset() clears
	 * together: the id to null and the four texts to "".
	 */
	private Integer idOsobyA;
	private String naKogoA;
	// wysokosc
	private String wysokoscA;
	// czy i jakie zaleglosci
	private String zalegleA;
	private String dobrowolneSadA;
	/**
	 * The placowka and zaklad fields hold single values for the whole form, not one per person.
	 * reset() sets each of them to "" rather than null, so getters return an empty text after a
	 * reset.
	 */
	private String placowkaKto;
	private String placowkaKod;
	private String placowkaCzasPobytu;
	private String placowkaTermin;
	private String placowkaAdres;
	private String zakladKto;
	private String zakladCzasPobytu;
	private String zakladTermin;
	private String zakladAdres;
	private String zakladWysokosc;
	private String zakladCzyPrzekazywane;
	private String zakladJakCzesto;

	// czy bezrobotny
	private HashMap bezrobotny;
	/**
	 * Every bezrobotny map has the same pair of indexed accessors. The setter creates the map if
	 * needed, and the getter returns null for a missing key and for a missing map alike. reset()
	 * recreates all nine maps on a mutable form.
	 */
	private HashMap bezrobotnyZarejestrowanyUp;
	private HashMap bezrobotnyZasilek;
	private HashMap bezrobotnyZasilekWielkosc;
	private HashMap bezrobotnyZasilekOdkiedy;
	private HashMap bezrobotnyZasilekUtracil;
	private HashMap bezrobotnyZasilekUtracilKiedy;
	private HashMap bezrobotnyZasilekBrakPrawa;
	private HashMap bezrobotnyKwalifikacje;
	/**
	 * The five placowkaWsparcia maps take Object keys in their Value accessors, which pass the key
	 * through unchanged. reset() recreates all five, so those accessors work after a reset.
	 */
	private HashMap placowkaWsparcia;
	private HashMap placowkaWsparciaRodzaj;
	private HashMap placowkaWsparciaAdres;
	// Czas (np. 2 miesiace)
	private HashMap placowkaWsparciaCzas;
	private HashMap placowkaWsparciaData;
	
	/**
	 * Holds disease entities per member rather than text. getWos(int) casts the stored value, so a
	 * value of another type placed under a key through setWos(HashMap) would throw on read.
	 */
	private HashMap wos;  // HashMap<String,WywiadOsobaSchorzenie> 
	/**
	 * validate() compares ruling dates with the birth date only for members whose entry here trims
	 * to "1". Any other value, or no value, skips that member.
	 */
	private HashMap chora;
	/**
	 * validate() walks this map's entries without a null test, and does the same for
	 * wosDataOrzeczenia2 and wouDataPodj, so all three must exist when it runs. reset() creates
	 * them on a mutable form.
	 */
	private HashMap wosDataOrzeczenia;
	private HashMap wosDataOrzeczenia2;
	private HashMap wosTerminKolejnego;
	private HashMap wou;		// HashMap<String,WywiadOsobaUzaleznienie>
	private HashMap wouDataPodj;
	
	private HashMap uzalezniona;


	/**
	 * Not touched by reset(), so a value stays on the form until it is set again.
	 */
	private String idWniosek;
	
	private String skladRodzinyText;
	/**
	 * Null or empty marks a new interview. In that case validate() requires a family-composition
	 * code and may scan ruling dates. reset() sets it back to null on a mutable form.
	 */
	private String idWywiadAktual;
	
	/**
	 * Public, and also reachable through getWywiadNiebieska and setWywiadNiebieska. reset() sets
	 * it to null.
	 */
	public WywiadNiebieska wywiadNiebieska;  
	private String niebieskaIdStosujacego;
	private String niebieskaIdOfiary;
	
	private String niebieskaOdKiedy;
	
	/** kryterium dochodowe */
	private String kryteriumDochodowe;
	private Integer nowaOsoba;
	private ArrayList czlonkowie; // lista WywiadOsoba

	/**
	 * These static lists are shared by every form instance. Any change through the setters applies
	 * to all users.
	 */
	private static Vector formyPrzemocyList = new Vector();
	/**
	 * Labels for the newer violence checklist, returned by both getFormyPrzemocyList and
	 * getNoweFormyPrzemocyList. Some labels repeat at different positions, so an entry is told
	 * apart by its index, not its text.
	 */
	private static Vector noweFormyPrzemocyList = new Vector();
	/**
	 * Planned-action labels. The getter returns this same Vector, so a change made through it is
	 * seen by every form instance.
	 */
	private static Vector planDzialanList = new Vector();
	static{
		
		//Formy przemocy
		formyPrzemocyList.add("bicie");
		formyPrzemocyList.add("szarpanie");
		formyPrzemocyList.add("kopanie");
		formyPrzemocyList.add("policzkowanie");
		formyPrzemocyList.add("duszenie");
		formyPrzemocyList.add("ci\u0105gni\u0119cie za w\u0142osy");
		formyPrzemocyList.add("zaniedbanie");
		formyPrzemocyList.add("przemoc ekonomiczna");
		formyPrzemocyList.add("wyzwiska");
		formyPrzemocyList.add("gro\u017aby");
		formyPrzemocyList.add("poni\u017canie");
		formyPrzemocyList.add("krytykowanie");
		formyPrzemocyList.add("ograniczanie kontakt\u00f3w");
		formyPrzemocyList.add("zmuszanie do okre\u015blonych zachowa\u0144 (w tym seksualnych)");
		formyPrzemocyList.add("inne, jakie?");

		//Formy przemocy - nowa wersja formularza
		noweFormyPrzemocyList.add("popychanie");
		noweFormyPrzemocyList.add("uderzanie");
		noweFormyPrzemocyList.add("wykr\u0119canie r\u0105k");
		noweFormyPrzemocyList.add("duszenie");
		noweFormyPrzemocyList.add("kopanie");
		noweFormyPrzemocyList.add("spoliczkowanie");
		noweFormyPrzemocyList.add("inne (poda\u0107 jakie)");
		noweFormyPrzemocyList.add("zasinienia");
		noweFormyPrzemocyList.add("zadrapania");
		noweFormyPrzemocyList.add("krwawienia");
		noweFormyPrzemocyList.add("oparzenia");
		noweFormyPrzemocyList.add("inne (poda\u0107 jakie)");
		noweFormyPrzemocyList.add("izolacj\u0119");
		noweFormyPrzemocyList.add("wyzwiska");
		noweFormyPrzemocyList.add("o\u015bmieszanie");
		noweFormyPrzemocyList.add("gro\u017aby");
		noweFormyPrzemocyList.add("kontrolowanie");
		noweFormyPrzemocyList.add("ograniczenie kontakt\u00f3w");
		noweFormyPrzemocyList.add("krytykowanie");
		noweFormyPrzemocyList.add("poni\u017canie");
		noweFormyPrzemocyList.add("demoralizacj\u0119");
		noweFormyPrzemocyList.add("ci\u0105g\u0142e niepokojenie");
		noweFormyPrzemocyList.add("inne (poda\u0107 jakie)");
		noweFormyPrzemocyList.add("zmuszanie do obcowania p\u0142ciowego i innych czynno\u015bci seksualnych");
		noweFormyPrzemocyList.add("niszczenie/uszkodzenie mienia");
		noweFormyPrzemocyList.add("zab\u00f3r/przyw\u0142aszczenie mienia");
		noweFormyPrzemocyList.add("gro\u017aba karalna/zniewa\u017cenie");
		noweFormyPrzemocyList.add("zmuszanie do picia alkoholu");
		noweFormyPrzemocyList.add("zmuszanie do za\u017cywanie \u015brodk\u00f3w odurzaj\u0105cych lub substancji psychotropowych oraz niezleconych przez lekarza lek\u00f3w");
		noweFormyPrzemocyList.add("inne dzia\u0142aj\u0105ce na szkod\u0119 najbli\u017cszych (poda\u0107 jakie)");

		
		//Plan dzialan
		planDzialanList.add("kontakt z policj\u0105");
		planDzialanList.add("kontakt ze szko\u0142\u0105");
		planDzialanList.add("kontakt z gminn\u0105 komisj\u0105 rozwi\u0105zywania problem\u00f3w alkoholowych");
		planDzialanList.add("skierowanie osoby pokrzywdzonej do plac\u00f3wki dla ofiar przemocy w rodzinie");
		planDzialanList.add("skierowanie osoby pokrzywdzonej na konsultacje medyczne");
		planDzialanList.add("natychmiastowe zapewnienie bezpiecznego schronienia osobom pokrzywdzonym");
		planDzialanList.add("skierowanie dzieci do \u015bwietlicy socjoterapeutycznej lub \u015brodowiskowej");
		planDzialanList.add("skierowanie dzieci do poradni psychologiczno-pedagogicznej");
		planDzialanList.add("powiadomienie s\u0105du wydzia\u0142u rodzinnego i nieletnich o sytuacji dzieci");
		planDzialanList.add("powiadomienie prokuratora o pope\u0142nieniu przest\u0119pstwa");
		planDzialanList.add("inne, jakie ?");
	}
	/**
	 * A date range kept as text. reset() sets both ends to null, and nothing in this class checks
	 * their order or format.
	 */
	private String dataOd;
	private String dataDo;
	
	public String getDataOd() {
		return dataOd;
	}
	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}
	public String getDataDo() {
		return dataDo;
	}
	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getNiebieskaOdKiedy() {
		return niebieskaOdKiedy;
	}
	public void setNiebieskaOdKiedy(String niebieskaOdKiedy) {
		this.niebieskaOdKiedy = niebieskaOdKiedy;
	}

	public WywiadNiebieska getWywiadNiebieska() {
		return wywiadNiebieska;
	}
	public void setWywiadNiebieska(WywiadNiebieska wywiadNiebieska) {
		this.wywiadNiebieska = wywiadNiebieska;
	}

	public String getIdWywiadAktual() {
		return idWywiadAktual;
	}
	public void setIdWywiadAktual(String idWywiadAktual) {
		this.idWywiadAktual = idWywiadAktual;
	}
	public String getSkladRodzinyText() {
		return skladRodzinyText;
	}
	public void setSkladRodzinyText(String skladRodzinyText) {
		this.skladRodzinyText = skladRodzinyText;
	}
	public String getIdWniosek() {
		return idWniosek;
	}

	public void setIdWniosek(String idWniosek) {
		this.idWniosek = idWniosek;
	}

	public HashMap getWou() {
		return wou;
	}
	public void setWou(HashMap wou) {
		this.wou = wou;
	}
	/**
	 * Creates the map on first use. The key is the number as text, so get(int) and get("n") find
	 * the same entry.
	 */
	public void setWou(int ktory,WywiadOsobaUzaleznienie s) {
		if(wou==null) wou = new HashMap();
		wou.put(ktory+"", s); 		
	}
	public WywiadOsobaUzaleznienie getWou(int ktora) { 
		// The map is looked up twice with the same key. A key stored with a null value gives null,
		// just like a missing key or a missing map.
		if((wou==null)||(wou.get(ktora+"") == null)) return null;
		return (WywiadOsobaUzaleznienie)wou.get(ktora+"");
	}
	public HashMap getWouDataPodj() {
		return wouDataPodj;
	}
	public void setWouDataPodj(HashMap wouDataPodj) {
		this.wouDataPodj = wouDataPodj;
	}
	public void setWouDataPodj(int ktory,String s) {
		if(wouDataPodj==null) wouDataPodj = new HashMap();
		wouDataPodj.put(ktory+"", s); 		
	}
	public String getWouDataPodj(int ktora) { 
		if((wouDataPodj==null) || (wouDataPodj.get(ktora+"") == null)) return null;
		return (String)wouDataPodj.get(ktora+"");
	}

	public HashMap getWosDataOrzeczenia() {
		return wosDataOrzeczenia;
	}
	public void setWosDataOrzeczenia(HashMap wosDataOrzeczenia) {
		this.wosDataOrzeczenia = wosDataOrzeczenia;
	}
	public void setWosDataOrzeczenia(int ktory,String s) {
		if(wosDataOrzeczenia==null) wosDataOrzeczenia = new HashMap();
		wosDataOrzeczenia.put(ktory+"", s); 		
	}
	public String getWosDataOrzeczenia(int ktora) { 
		if((wosDataOrzeczenia==null) ||(wosDataOrzeczenia.get(ktora+"") == null)) return null;
		return (String)wosDataOrzeczenia.get(ktora+"");
	}
	public HashMap getWosTerminKolejnego() {
		return wosTerminKolejnego;
	}
	public void setWosTerminKolejnego(HashMap wosTerminKolejnego) {
		this.wosTerminKolejnego = wosTerminKolejnego;
	}
	public void setWosTerminKolejnego(int ktory,String s) {
		if(wosTerminKolejnego==null) wosTerminKolejnego = new HashMap();
		wosTerminKolejnego.put(ktory+"", s); 		
	}
	public String getWosTerminKolejnego(int ktora) { 
		if((wosTerminKolejnego==null) ||(wosTerminKolejnego.get(ktora+"") == null)) return null;
		return (String)wosTerminKolejnego.get(ktora+"");
	}
	public String getZakladCzyPrzekazywane() {
		return zakladCzyPrzekazywane;
	}
	public void setZakladCzyPrzekazywane(String zakladCzyPrzekazywane) {
		this.zakladCzyPrzekazywane = zakladCzyPrzekazywane;
	}
	
	public String getZakladJakCzesto() {
		return zakladJakCzesto;
	}
	public void setZakladJakCzesto(String zakladJakCzesto) {
		this.zakladJakCzesto = zakladJakCzesto;
	}
	
	public String getZakladWysokosc() {
		return zakladWysokosc;
	}
	public void setZakladWysokosc(String zakladWysokosc) {
		this.zakladWysokosc = zakladWysokosc;
	}
	public String getPlacowkaAdres() {
		return placowkaAdres;
	}
	public void setPlacowkaAdres(String placowkaAdres) {
		this.placowkaAdres = placowkaAdres;
	}
	public String getPlacowkaCzasPobytu() {
		return placowkaCzasPobytu;
	}
	public void setPlacowkaCzasPobytu(String placowkaCzasPobytu) {
		this.placowkaCzasPobytu = placowkaCzasPobytu;
	}
	public String getPlacowkaKod() {
		return placowkaKod;
	}
	public void setPlacowkaKod(String placowkaKod) {
		this.placowkaKod = placowkaKod;
	}
	public String getPlacowkaKto() {
		return placowkaKto;
	}
	public void setPlacowkaKto(String placowkaKto) {
		this.placowkaKto = placowkaKto;
	}
	public String getPlacowkaTermin() {
		return placowkaTermin;
	}
	public void setPlacowkaTermin(String placowkaTermin) {
		this.placowkaTermin = placowkaTermin;
	}
	public HashMap getKodPozycjiPracy() {
		return kodPozycjiPracy;
	}
	public void setKodPozycjiPracy(HashMap kodPozycjiPracy) {
		this.kodPozycjiPracy = kodPozycjiPracy;
	}
	public void setKodPozycjiPracy(int ktory,String s) {
		if(kodPozycjiPracy==null) kodPozycjiPracy = new HashMap();
		kodPozycjiPracy.put(ktory+"", s); 		
	}
	/**
	 * validate() passes this result straight to Integer.parseInt. A null or non-digit value throws
	 * there and, through the outer catch, ends the age checks for every remaining member.
	 */
	public String getKodPozycjiPracy(int ktora) { 
		if((kodPozycjiPracy==null) ||(kodPozycjiPracy.get(ktora+"") == null)) return null;
		return (String)kodPozycjiPracy.get(ktora+"");
	}
	
	

	/**
	 * Replaces the whole health-code map. The indexed setter further down adds single entries and
	 * creates the map when it is missing.
	 */
	public void setKodZdrowia(HashMap kodZdrowia) {
		this.kodZdrowia = kodZdrowia;
	}
	public String getOpisInny() {
		return opisInny;
	}
	public void setOpisInny(String opisInny) {
		this.opisInny = opisInny;
	}
	public HashMap getTytulWydatku() {
		return tytulWydatku;
	}
	public void setTytulWydatku(HashMap tytulWydatku) {
		this.tytulWydatku = tytulWydatku;
	}
	public void setTytulWydatku(int ktory,String s) {
		// Expense titles keyed by position as text. reset() leaves this map in place, so titles
		// stay until replaced.
		if(tytulWydatku==null) tytulWydatku = new HashMap();
		tytulWydatku.put(ktory+"", s); 		
	}
	public String getTytulWydatku(int ktora) { 
		if((tytulWydatku==null) ||(tytulWydatku.get(ktora+"") == null)) return null;
		return (String)tytulWydatku.get(ktora+"");
	}
	/**
	 * Values are stored as strings so that the boolean and String getters can read them the same
	 * way.
	 */
	public void setPomocTyp(int ktory,int s) {
		if(pomocTyp==null) pomocTyp = new HashMap();
		pomocTyp.put(ktory+"", s+""); 		
	}
	public String getPomocTypString(int ktora) { 
		// The cast to String holds for entries written by setPomocTyp and setPomocTypValue, since
		// both store text. An entry of another type placed there through setPomocTyp(HashMap)
		// would throw ClassCastException here.
		if((pomocTyp==null)|| (pomocTyp.get(ktora+"") == null) ) return null;
		return (String)pomocTyp.get(ktora+"");
	}
	/**
	 * Returns true for any stored value other than "0" after trimming. A missing key and "0" both
	 * give false.
	 */
	public boolean getPomocTyp(int ktora) { 
		if((pomocTyp!=null) && (pomocTyp.get(ktora+"") != null))  {
			// toString() accepts any stored type, and trimming makes " 0 " false. The empty string
			// is not "0", so a stored "" gives true, as does "1".
			String swart = pomocTyp.get(ktora+"").toString().trim();
			if(!swart.equals("0")) return true;
		}
		return false;
	}	
	public HashMap getPomocTyp() {
		return pomocTyp;
	}
	public void setPomocTyp(HashMap pomocTyp) {
		this.pomocTyp = pomocTyp;
	}
	public HashMap getPomocZrodlo() {
		return pomocZrodlo;
	}
	public void setPomocZrodlo(HashMap pomocZrodlo) {
		this.pomocZrodlo = pomocZrodlo;
	}
	public void setPomocZrodlo(int ktory,int s) {
		if(pomocZrodlo==null) pomocZrodlo = new HashMap();
		// Stores the int as text. For example, setPomocZrodlo(2, 0) makes getPomocZrodlo(2) false
		// and getPomocZrodloString(2) return "0".
		pomocZrodlo.put(ktory+"", s+""); 		
	}
	public String getPomocZrodloString(int ktora) { 
		if((pomocZrodlo==null)||(pomocZrodlo.get(ktora+"") == null)) return null;
		return (String)pomocZrodlo.get(ktora+"");
	}
	public boolean getPomocZrodlo(int ktora) { 
		if((pomocZrodlo!=null)&&(pomocZrodlo.get(ktora+"") != null))  {
			String swart = pomocZrodlo.get(ktora+"").toString().trim();
			if(!swart.equals("0")) return true;
		}
		return false;
	}
	public String getCzyPomocJops() {
		return czyPomocJops;
	}
	public void setCzyPomocJops(String czyPomocJops) {
		this.czyPomocJops = czyPomocJops;
	}
	/**
	 * The value is stored as s+"", so a null s is stored as the text "null", which the boolean
	 * getter treats as true.
	 */
	public void setKodPrzyczyny(String ktory,String s) { 
		if(kodPrzyczyny==null) kodPrzyczyny = new HashMap();
		kodPrzyczyny.put(ktory+"", s+""); 		
	}	
	/**
	 * The value is stored as String.valueOf(s), so a null s becomes "null".
	 */
	public void setKodPrzyczynyValue(String ktory,Object s) { 
		if(kodPrzyczyny==null) kodPrzyczyny = new HashMap();
		  			kodPrzyczyny.put(ktory+"",s+""); 
	}
	
	/**
	 * Writes the same map as setPomocZrodlo(int, int). setPomocZrodloValue("3", x) and
	 * setPomocZrodlo(3, y) target one entry, and the later call wins.
	 */
	public void setPomocZrodloValue(String ktory,Object s) { 
		if(pomocZrodlo==null) pomocZrodlo = new HashMap();
		  			pomocZrodlo.put(ktory+"",s+""); 
	}
	
	/**
	 * Follows the same rule as setPomocZrodloValue, for pomocTyp. A null value is stored as the
	 * text "null", which getPomocTyp reads as true.
	 */
	public void setPomocTypValue(String ktory,Object s) { 
		if(pomocTyp==null) pomocTyp = new HashMap();
		  			pomocTyp.put(ktory+"",s+""); 
	}
	public void setKodPrzyczyny(int ktory,String s) { 
		if(kodPrzyczyny==null) kodPrzyczyny = new HashMap();
		// The String, int and Object setters of kodPrzyczyny all reduce the key to text. For
		// example, setKodPrzyczyny(7, "3") fills the key "7" that validate() compares with "3".
		kodPrzyczyny.put(ktory+"", s+""); 		
	}
	public void setKodPrzyczyny(int ktory,int s) {
		if(kodPrzyczyny==null) kodPrzyczyny = new HashMap();
		kodPrzyczyny.put(ktory+"", s+""); 		
	}
	public String getKodPrzyczynyString(int ktory) { 
		if((kodPrzyczyny==null)||(kodPrzyczyny.get(ktory+"")==null)) return null;
		return (String)kodPrzyczyny.get(ktory+"");
	}
	/**
	 * Unlike getPomocTyp, the value is not trimmed, so " 0" counts as true. A value that is not a
	 * String throws ClassCastException.
	 */
	public boolean getKodPrzyczyny(int ktora) { 
		if((kodPrzyczyny!=null) && (kodPrzyczyny.get(ktora+"") != null)) 
			if(!((String)kodPrzyczyny.get(ktora+"")).equals("0")){
				return true;
			}
		return false;
	}

	
	/**
	 * Clears the form between requests. Only kodPrzyczyny is cleared for a form whose mutable flag
	 * is false. The size argument is not used.
	 */
	public void reset(int size) { 
		
		// This replaces kodPrzyczyny only when it already exists, and the line below repeats the
		// same step for a non-empty map. A null map stays null.
		if(kodPrzyczyny!=null) kodPrzyczyny=new HashMap(); 
			
		if(this.isMutable()) {
			// validate() reads the family-composition code from this Wywiad, so any code set on
			// the previous object is gone after the reset.
			wywiad = new Wywiad();
			
			if((kodPrzyczyny!=null) && (kodPrzyczyny.size()>0)) kodPrzyczyny = new HashMap();
			// dobrowolneSadA is set to "0" here and then set to "" further down, so it ends up as
			// "".
			dobrowolneSadA="0";
			// The six work-with-family date fields are nulled, not set to "", unlike the placowka
			// and zaklad texts below.
			data1 = null;
			data2 = null;
			data3 = null;
			data4 = null;
			data5 = null;
			data6 = null;
			// Per-person maps are replaced with new empty maps rather than cleared. Any map handed
			// out earlier by a whole-map getter therefore keeps its old entries and is no longer
			// the one the form uses.
			dataUr = new HashMap();
			kodPokrewienstwa = new HashMap();
			kodWyksztalcenia = new HashMap();
			kodZrodlaDochodu = new HashMap();
			wartoscDochodu = new HashMap();
			bierz = new HashMap();
			idDochodu = new HashMap();
			kodZdrowia = new HashMap();
			kodPozycjiPracy = new HashMap();
			miejscePracy = new HashMap();
			zawod = new HashMap();
			kodZawodu = new HashMap();
			bezrobotny = new HashMap();
			bezrobotnyZasilek = new HashMap();
			bezrobotnyZasilekWielkosc = new HashMap();
			bezrobotnyZasilekOdkiedy = new HashMap();
			bezrobotnyZasilekUtracil = new HashMap();
			bezrobotnyZasilekUtracilKiedy = new HashMap();
			bezrobotnyZasilekBrakPrawa = new HashMap();
			bezrobotnyKwalifikacje = new HashMap();
			bezrobotnyZarejestrowanyUp = new HashMap();
			placowkaWsparcia = new HashMap();
			placowkaWsparciaAdres = new HashMap();
			placowkaWsparciaCzas = new HashMap();
			placowkaWsparciaData = new HashMap();
			placowkaWsparciaRodzaj = new HashMap(); 
			
			idOsobyA = null;
			naKogoA = "";
			wysokoscA = "";
			zalegleA = "";
			dobrowolneSadA = "";
			
			placowkaKto= "";
			placowkaKod= ""; 
			placowkaCzasPobytu= "";
			placowkaTermin= "";
			placowkaAdres= "";
			zakladKto= "";
			zakladCzasPobytu= "";
			zakladTermin= "";
			zakladAdres= "";
			zakladWysokosc= "";
			zakladCzyPrzekazywane= ""; 
			zakladJakCzesto="";
			
			adresInny = new HashMap();
			czyZamieszkuje = new HashMap();
			stosunek = new HashMap();
			uwagi = new HashMap();
			wos = new HashMap();
			chora = new HashMap();
			wosDataOrzeczenia  = new HashMap();
			wosDataOrzeczenia2  = new HashMap();
			wosTerminKolejnego  = new HashMap();
			wou = new HashMap();
			wouDataPodj = new HashMap();
			uzalezniona = new HashMap();
			// With idWywiadAktual back to null, the next validate() treats the data as a new
			// interview and applies the family-composition and reason-code checks.
			idWywiadAktual  = null;
			skladRodzinyText = null;
			niebieskaIdStosujacego = null;
			niebieskaIdOfiary = null;
			this.wywiadNiebieska = null;
			blue = null;
			dataWywiaduNiebieska = null;
			wywiadNiebieska = null;
			wywiadZastepcza = null; 
			// kodDokumentu and numerDokumentu get fresh maps, so their Value setters, which put
			// into them directly, work after a reset.
			kodDokumentu = new HashMap();
			numerDokumentu = new HashMap();
			this.dzieciUmieszczone = new HashMap();
			// A fresh Wywiad7 and an empty usunWywiadOsoby are created so that indexed setters
			// used during form population do not hit null. kodStanuCywilnego, kodRoliWRodzinie,
			// wywiad7osoby and wywiad8miejsca are not reset.
			wywiad7 = new Wywiad7();
			usunWywiadOsoby  = new HashMap<String, String>();
			
			// iloscOsob, iloscDzieci, idWniosek, pomocTyp, pomocZrodlo and tytulWydatku are not
			// among the fields reset here and keep their values.
			jopsDataPomocy=null;
			jopsDataZgl=null;
			dataOd=null;
			dataDo=null;
			pracow=null;
		}
	} 	
	
	public Wywiad getWywiad() {
		return wywiad;
	}
	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}
	public HashMap getKodPrzyczyny() {
		return kodPrzyczyny;
	}
	public void setKodPrzyczyny(HashMap kodPrzyczyny) {
		this.kodPrzyczyny = kodPrzyczyny;
	}
	
	public String getJopsDataPomocy() {
		return jopsDataPomocy;
	}
	public void setJopsDataPomocy(String jopsDataPomocy) {
		this.jopsDataPomocy = jopsDataPomocy;
	}
	public String getJopsDataZgl() {
		return jopsDataZgl;
	}
	public void setJopsDataZgl(String jopsDataZgl) {
		this.jopsDataZgl = jopsDataZgl;
	}
	public void setDataDzieciRz1(int ktory,String s) {
		if(dataDzieciRz1==null) dataDzieciRz1 = new HashMap();
		dataDzieciRz1.put(ktory+"", s); 
	}
	public void setDataDzieciRz2(int ktory,String s) {
		if(dataDzieciRz2==null) dataDzieciRz2 = new HashMap();
		dataDzieciRz2.put(ktory+"", s); 
	}
	public void setDataDzieciRz3(int ktory,String s) {
		if(dataDzieciRz3==null) dataDzieciRz3 = new HashMap();
		dataDzieciRz3.put(ktory+"", s); 
	}
	public void setDataDzieciRz4(int ktory,String s) {
		if(dataDzieciRz4==null) dataDzieciRz4 = new HashMap();
		dataDzieciRz4.put(ktory+"", s); 
	}

	public void setDataUr(int ktory,String s) {
		if(dataUr==null) dataUr = new HashMap();
		dataUr.put(ktory+"", s); 
	}
	public String getDataUr(int ktora) { 
		if((dataUr!=null)&&(dataUr.get(ktora+"") != null)) return (String)dataUr.get(ktora+"");
		return null;
	}
	public HashMap getDataUr() {
		return dataUr;
	}
	public void setDataUr(HashMap dataUr) {
		this.dataUr = dataUr;
	}
	public HashMap getKodPokrewienstwa() {
		return kodPokrewienstwa;
	}
	public void setKodPokrewienstwa(HashMap kodPokrewienstwa) {
		this.kodPokrewienstwa = kodPokrewienstwa;
	}
	public void setKodPokrewienstwa(int ktory, String wartosc) {
		if(kodPokrewienstwa==null) kodPokrewienstwa = new HashMap();
		  			kodPokrewienstwa.put(ktory+"",wartosc); 
	}
	public String getKodPokrewienstwa(int ktory) { 
		if((kodPokrewienstwa!=null)&&(kodPokrewienstwa.get(ktory+"") != null)) return (String)kodPokrewienstwa.get(ktory+"");
		return null;
	}
	public HashMap getKodWyksztalcenia() {
		return kodWyksztalcenia;
	}
	public void setKodWyksztalcenia(HashMap kodWyksztalcenia) {
		this.kodWyksztalcenia = kodWyksztalcenia;
	}
	public void setKodWyksztalcenia(int ktory, String wartosc) {
		if(kodWyksztalcenia==null) kodWyksztalcenia = new HashMap();
		  			kodWyksztalcenia.put(ktory+"",wartosc); 
	}
	public String getKodWyksztalcenia(int ktory) { 
		if((kodWyksztalcenia!=null)&&(kodWyksztalcenia.get(ktory+"") != null)) return (String)kodWyksztalcenia.get(ktory+"");
		return null;
	}
	public HashMap getKodZdrowia() {
		return kodZdrowia;
	}
	public void setKodZdrowia(int ktory, String wartosc) {
		if(kodZdrowia==null) kodZdrowia = new HashMap();
		  			kodZdrowia.put(ktory+"",wartosc); 
	}
	public String getKodZdrowia(int ktory) { 
		if((kodZdrowia!=null)&&(kodZdrowia.get(ktory+"") != null)) return (String)kodZdrowia.get(ktory+"");
		return null;
	}
	
	public HashMap getKodZrodlaDochodu() {
		return kodZrodlaDochodu;
	}
	public void setKodZrodlaDochodu(HashMap kodZrodlaDochodu) {
		this.kodZrodlaDochodu = kodZrodlaDochodu;
	}
	public void setKodZrodlaDochodu(int ktory, String wartosc) {
		if(kodZrodlaDochodu==null) kodZrodlaDochodu = new HashMap();
		  			kodZrodlaDochodu.put(ktory+"",wartosc); 
	}
	public String getKodZrodlaDochodu(int ktory) { 
		if((kodZrodlaDochodu!=null)&&(kodZrodlaDochodu.get(ktory+"") != null)) return (String)kodZrodlaDochodu.get(ktory+"");
		return null;
	}
	
	public HashMap getWartoscDochodu() {
		return wartoscDochodu;
	}
	
	public void setWartoscDochodu(HashMap wartoscDochodu) {
		this.wartoscDochodu = wartoscDochodu;
	}
	public void setWartoscDochodu(int ktory, String wartosc) {
		if(wartoscDochodu==null) wartoscDochodu = new HashMap();
		  			wartoscDochodu.put(ktory+"",wartosc); 
	}
	/**
	 * Returns "" rather than null for a missing amount. The validation relies on this when it
	 * calls trim() on the result.
	 */
	public String getWartoscDochodu(int ktory) { 
		if((wartoscDochodu!=null)&&(wartoscDochodu.get(ktory+"") != null)) return (String)wartoscDochodu.get(ktory+"");
		return "";
	}

	public String getDobrowolneSadA() {
		return dobrowolneSadA;
	}
	public void setDobrowolneSadA(String dobrowolneSadA) {
		this.dobrowolneSadA = dobrowolneSadA;
	}
	public Integer getIdOsobyA() {
		return idOsobyA;
	}
	public void setIdOsobyA(Integer idOsobyA) {
		this.idOsobyA = idOsobyA;
	}
	public String getNaKogoA() {
		return naKogoA;
	}
	public void setNaKogoA(String naKogoA) {
		this.naKogoA = naKogoA;
	}
	public String getWysokoscA() {
		return wysokoscA;
	}
	public void setWysokoscA(String wysokoscA) {
		this.wysokoscA = wysokoscA;
	}
	
	public String getZalegleA() {
		return zalegleA;
	}
	public void setZalegleA(String zalegleA) {
		this.zalegleA = zalegleA;
	}
	public String getZakladAdres() {
		return zakladAdres;
	}
	public void setZakladAdres(String zakladAdres) {
		this.zakladAdres = zakladAdres;
	}
	public String getZakladCzasPobytu() {
		return zakladCzasPobytu;
	}
	public void setZakladCzasPobytu(String zakladCzasPobytu) {
		this.zakladCzasPobytu = zakladCzasPobytu;
	}
	public String getZakladKto() {
		return zakladKto;
	}
	public void setZakladKto(String zakladKto) {
		this.zakladKto = zakladKto;
	}
	public String getZakladTermin() {
		return zakladTermin;
	}
	public void setZakladTermin(String zakladTermin) {
		this.zakladTermin = zakladTermin;
	}
	public HashMap getBezrobotny() {
		return bezrobotny;
	}
	public void setBezrobotny(HashMap bezrobotny) {
		this.bezrobotny = bezrobotny;
	}
	public void setBezrobotny(int ktory,String s) {
		if(bezrobotny==null) bezrobotny = new HashMap();
		bezrobotny.put(ktory+"", s); 		
	}
	public String getBezrobotny(int ktory) { 
		if((bezrobotny==null)||(bezrobotny.get(ktory+"") == null)) return null;
		return (String)bezrobotny.get(ktory+"");
	}
	public HashMap getBezrobotnyKwalifikacje() {
		return bezrobotnyKwalifikacje;
	}
	public void setBezrobotnyKwalifikacje(HashMap bezrobotnyKwalifikacje) {
		this.bezrobotnyKwalifikacje = bezrobotnyKwalifikacje;
	}
	public void setBezrobotnyKwalifikacje(int ktory,String s) {
		if(bezrobotnyKwalifikacje==null) bezrobotnyKwalifikacje = new HashMap();
		bezrobotnyKwalifikacje.put(ktory+"", s); 		
	}
	public String getBezrobotnyKwalifikacje(int ktory) { 
		if((bezrobotnyKwalifikacje==null)||(bezrobotnyKwalifikacje.get(ktory+"") == null)) return null;
		return (String)bezrobotnyKwalifikacje.get(ktory+"");
	}
	
	public HashMap getBezrobotnyZasilek() {
		return bezrobotnyZasilek;
	}
	public void setBezrobotnyZasilek(HashMap bezrobotnyZasilek) {
		this.bezrobotnyZasilek = bezrobotnyZasilek;
	}
	public void setBezrobotnyZasilek(int ktory,String s) {
		if(bezrobotnyZasilek==null) bezrobotnyZasilek = new HashMap();
		bezrobotnyZasilek.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilek(int ktora) { 
		if((bezrobotnyZasilek==null)||(bezrobotnyZasilek.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilek.get(ktora+"");
	}
	public HashMap getBezrobotnyZasilekBrakPrawa() {
		return bezrobotnyZasilekBrakPrawa;
	}
	public void setBezrobotnyZasilekBrakPrawa(HashMap bezrobotnyZasilekBrakPrawa) {
		this.bezrobotnyZasilekBrakPrawa = bezrobotnyZasilekBrakPrawa;
	}
	public void setBezrobotnyZasilekBrakPrawa(int ktory,String s) {
		if(bezrobotnyZasilekBrakPrawa==null) bezrobotnyZasilekBrakPrawa = new HashMap();
		bezrobotnyZasilekBrakPrawa.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilekBrakPrawa(int ktora) { 
		if((bezrobotnyZasilekBrakPrawa==null)||(bezrobotnyZasilekBrakPrawa.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilekBrakPrawa.get(ktora+"");
	}
	public HashMap getBezrobotnyZasilekOdkiedy() {
		return bezrobotnyZasilekOdkiedy;
	}
	public void setBezrobotnyZasilekOdkiedy(HashMap bezrobotnyZasilekOdkiedy) {
		this.bezrobotnyZasilekOdkiedy = bezrobotnyZasilekOdkiedy;
	}
	public void setBezrobotnyZasilekOdkiedy(int ktory,String s) {
		if(bezrobotnyZasilekOdkiedy==null) bezrobotnyZasilekOdkiedy = new HashMap();
		bezrobotnyZasilekOdkiedy.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilekOdkiedy(int ktora) { 
		if((bezrobotnyZasilekOdkiedy==null)||(bezrobotnyZasilekOdkiedy.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilekOdkiedy.get(ktora+"");
	}
	public HashMap getBezrobotnyZasilekUtracil() {
		return bezrobotnyZasilekUtracil;
	}
	public void setBezrobotnyZasilekUtracil(HashMap bezrobotnyZasilekUtracil) {
		this.bezrobotnyZasilekUtracil = bezrobotnyZasilekUtracil;
	}
	public void setBezrobotnyZasilekUtracil(int ktory,String s) {
		if(bezrobotnyZasilekUtracil==null) bezrobotnyZasilekUtracil = new HashMap();
		bezrobotnyZasilekUtracil.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilekUtracil(int ktora) { 
		if((bezrobotnyZasilekUtracil==null)||(bezrobotnyZasilekUtracil.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilekUtracil.get(ktora+"");
	}
	public HashMap getBezrobotnyZasilekUtracilKiedy() {
		return bezrobotnyZasilekUtracilKiedy;
	}
	public void setBezrobotnyZasilekUtracilKiedy(HashMap bezrobotnyZasilekUtracilKiedy) {
		this.bezrobotnyZasilekUtracilKiedy = bezrobotnyZasilekUtracilKiedy;
	}
	public void setBezrobotnyZasilekUtracilKiedy(int ktory,String s) {
		if(bezrobotnyZasilekUtracilKiedy==null) bezrobotnyZasilekUtracilKiedy = new HashMap();
		bezrobotnyZasilekUtracilKiedy.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilekUtracilKiedy(int ktora) { 
		if((bezrobotnyZasilekUtracilKiedy==null)||(bezrobotnyZasilekUtracilKiedy.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilekUtracilKiedy.get(ktora+"");
	}
	public HashMap getBezrobotnyZasilekWielkosc() {
		return bezrobotnyZasilekWielkosc;
	}
	public void setBezrobotnyZasilekWielkosc(HashMap bezrobotnyZasilekWielkosc) {
		this.bezrobotnyZasilekWielkosc = bezrobotnyZasilekWielkosc;
	}
	public void setBezrobotnyZasilekWielkosc(int ktory,String s) {
		if(bezrobotnyZasilekWielkosc==null) bezrobotnyZasilekWielkosc = new HashMap();
		bezrobotnyZasilekWielkosc.put(ktory+"", s); 		
	}
	public String getBezrobotnyZasilekWielkosc(int ktora) { 
		if((bezrobotnyZasilekWielkosc==null)||(bezrobotnyZasilekWielkosc.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZasilekWielkosc.get(ktora+"");
	}
	public HashMap getBezrobotnyZarejestrowanyUp() {
		return bezrobotnyZarejestrowanyUp;
	}
	public void setBezrobotnyZarejestrowanyUp(HashMap bezrobotnyZarejestrowanyUp) {
		this.bezrobotnyZarejestrowanyUp = bezrobotnyZarejestrowanyUp;
	}
	public void setBezrobotnyZarejestrowanyUp(int ktory,String s) {
		if(bezrobotnyZarejestrowanyUp==null) bezrobotnyZarejestrowanyUp = new HashMap();
		bezrobotnyZarejestrowanyUp.put(ktory+"", s); 		
	}
	public String getBezrobotnyZarejestrowanyUp(int ktora) { 
		if((bezrobotnyZarejestrowanyUp==null)||(bezrobotnyZarejestrowanyUp.get(ktora+"") == null)) return null;
		return (String)bezrobotnyZarejestrowanyUp.get(ktora+"");
	}
	public HashMap getWos() {
		return wos;
	}
	public void setWos(HashMap wos) {
		this.wos = wos;
	}
	public void setWos(int ktory,WywiadOsobaSchorzenie s) {
		if(wos==null) wos = new HashMap();
		wos.put(ktory+"", s); 		
	}
	public WywiadOsobaSchorzenie getWos(int ktora) { 
		if((wos==null)||(wos.get(ktora+"") == null)) return null;
		return (WywiadOsobaSchorzenie)wos.get(ktora+"");
	}
	
	public HashMap getChora() {
		return chora;
	}
	public void setChora(HashMap chora) {
		this.chora = chora;
	}
	public void setChora(int ktory,String s) {
		if(chora==null) chora = new HashMap();
		chora.put(ktory+"", s); 		
	}
	public String getChora(int ktora) { 
		if((chora==null)||(chora.get(ktora+"") == null)) return null;
		return (String)chora.get(ktora+"");
	}
	
	public HashMap getWosDataOrzeczenia2() {
		return wosDataOrzeczenia2;
	}
	public void setWosDataOrzeczenia2(HashMap wosDataOrzeczenia2) {
		this.wosDataOrzeczenia2 = wosDataOrzeczenia2;
	}
	public void setWosDataOrzeczenia2(int ktory,String s) {
		if(wosDataOrzeczenia2==null) wosDataOrzeczenia2 = new HashMap();
		wosDataOrzeczenia2.put(ktory+"", s); 		
	}
	public String getWosDataOrzeczenia2(int ktora) { 
		if((wosDataOrzeczenia2==null)||(wosDataOrzeczenia2.get(ktora+"") == null)) return null;
		return (String)wosDataOrzeczenia2.get(ktora+"");
	}
	public HashMap getUzalezniona() {
		return uzalezniona;
	}
	public void setUzalezniona(HashMap uzalezniona) {
		this.uzalezniona = uzalezniona;
	}
	public void setUzalezniona(int ktory,String s) {
		if(uzalezniona==null) uzalezniona = new HashMap();
		uzalezniona.put(ktory+"", s); 		
	}
	public String getUzalezniona(int ktora) { 
		if((uzalezniona==null)||(uzalezniona.get(ktora+"") == null)) return null;
		return (String)uzalezniona.get(ktora+"");
	}
	
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	/**
	 * Overrides the superclass flag accessors with this form's own field, which reset() consults
	 * before clearing anything.
	 */
	@Override
	public boolean isMutable() {
		return mutable;
	}

	@Override
	public void setMutable(boolean mutable) {
		this.mutable = mutable;
	}

	/**
	 * Runs its checks in a fixed order: family composition, the reason-code date scan, member and
	 * child counts, ruling dates against birth dates, sex-based codes, child count against member
	 * count, date formats, and then age-based codes. Several loops stop at their first problem, so
	 * one submit can report only part of what is wrong.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		
		//dla tych reqCode nie sprawdzamy
		if( "saveNiebieska".equals( request.getParameter("reqCode") ) || "saveWywiad7".equals( request.getParameter("reqCode") ) || "saveWywiad8".equals( request.getParameter("reqCode") ) || "saveWywiad9".equals( request.getParameter("reqCode") ) || "saveProgramIntegracji".equals( request.getParameter("reqCode") ) ){
			// For the five listed reqCode values this returns an empty ActionErrors at once, so
			// neither the superclass validator nor any check below runs.
			return errors;
		}
		
		// The generic validator result is replaced here, and every later check adds to it.
		errors = super.validate(mapping,request);
		
		boolean niePodano=true;
		String klu;
		
		String wd;
		// Looks for at least one income amount whose source code is not "00". Any exception, such
		// as a missing code for the key or an amount that BigDecimal cannot parse, is swallowed
		// and the loop moves on. niePodano is computed here but no error is raised from it.
		Set keje = wartoscDochodu.keySet();
		 Iterator itKluczy=keje.iterator();
		 while(itKluczy.hasNext()){
			 // Keys come out in HashMap order, so which valid amount stops the loop is not fixed.
			 // The outcome, niePodano set to false, is the same either way.
			 klu = (String)itKluczy.next();
			 try{
				 wd =(String) wartoscDochodu.get(klu);
				 // Integer.parseInt turns the map key back into the index that getKodZrodlaDochodu
				 // expects. An amount and its source code pair up only when both maps use the same
				 // numeric text key.
				 String kodZrodlaDoch = getKodZrodlaDochodu(Integer.parseInt(klu));
				 if((!kodZrodlaDoch.trim().equals("00"))&&(wartoscDochodu!=null) && ((String)wartoscDochodu.get(klu)!=null) && (((String)wartoscDochodu.get(klu)).length()>0)){ 
					 // The BigDecimal is built only to prove the amount parses. A value like
					 // "12,50" throws and is skipped, so it does not count as given.
					 BigDecimal kwota = new BigDecimal((String)wartoscDochodu.get(klu));
					 niePodano=false;
					 break;
				 }
				 
			 }
			 catch(Exception e){
				 
			 }
		 }
		
		// Applies only to a new interview. With idWywiadAktual null or empty, a null or empty
		// family-composition code on the Wywiad adds one error, and an existing interview skips
		// this test.
		if ((idWywiadAktual == null || idWywiadAktual.length() == 0) && (getWywiad().getKodSkladuRodziny() == null || getWywiad().getKodSkladuRodziny().equals(""))) {
			errors.add("errors.niePodanoSkladuRodziny", new ActionMessage("errors.niePodanoSkladuRodziny"));
		}
		// This runs only for a new interview (no idWywiadAktual) whose key "7" in kodPrzyczyny
		// holds "3". zaznaczonaData records whether any ruling-from date was entered, but it is
		// not used after this block.
		if (((idWywiadAktual == null || idWywiadAktual.length() == 0)) &&  (kodPrzyczyny != null) && (kodPrzyczyny.get("7")!=null) && kodPrzyczyny.get("7").equals("3")) { 
    		// sprawdza czy data ktorejkolwiek daty zostala wybrana.
    		boolean zaznaczonaData = false;
			Set setWosDataOrzeczenia = wosDataOrzeczenia.entrySet();
			Iterator mapEntriesDataIterator = setWosDataOrzeczenia.iterator();
	    	while (mapEntriesDataIterator.hasNext()) {
	    		Map.Entry entry = (Map.Entry)mapEntriesDataIterator.next();
	    		entry.getKey();
	    		String value = (String)entry.getValue();
	    		if (value != null && !value.equals("") && value != null && value.length()>0)
	    			zaznaczonaData = true;
	    	}
		}
    	
		// A missing count and a non-numeric count add different message keys.
		if(iloscOsob!=null && !iloscOsob.equals("")) {
			try{
				// new Integer accepts a sign, so "-2" passes this check. A value with a space,
				// such as " 2", or a decimal such as "2.0", adds errors.niepoprawnaLiczbaOsob.
				Integer np = new Integer(iloscOsob);
			} catch(Exception e) {
				errors.add("errors.niepoprawnaLiczbaOsob", new ActionMessage("errors.niepoprawnaLiczbaOsob"));
			}
		} else {
			errors.add("errors.niePodanoLiczbyOsob", new ActionMessage("errors.niePodanoLiczbyOsob"));
		}
		
		if(iloscDzieci!=null && !iloscDzieci.equals("")) {
			try{
				Integer np = new Integer(iloscDzieci);
			} catch(Exception e) {
				errors.add("errors.niepoprawnaLiczbaDzieci", new ActionMessage("errors.niepoprawnaLiczbaDzieci"));
			}
		} else {
			errors.add("errors.niePodanoLiczbyDzieci", new ActionMessage("errors.niePodanoLiczbyDzieci"));
		}

		// The member list comes from the session attribute "czlonkowie", not from the czlonkowie
		// field. The per-person maps are read with keys "1", "2", ... in list order, so key n
		// belongs to the n-th person of that list.
		List<WywiadOsoba> czlony = (List<WywiadOsoba>)request.getSession().getAttribute("czlonkowie");
		// Incremented before each use, so the first member of the session list reads key "1".
		int ind=0;
		
		// daty orzeczenia nie moga byc wczesniejsze niz data urodzenia
		for(WywiadOsoba wywiadOsoba : czlony) {
			ind++;
			String choraStr = this.getChora(ind);
			if(choraStr!=null && choraStr.trim().equals("1")){
				String dataUr = getDataUr(ind);
				// Any exception from DateUtils for this member is swallowed, and the loop goes on
				// with the next member.
				try{
					// Both ruling dates are read before any test, so a member with only a
					// ruling-to date is still compared with the birth date.
					String dataOrzeczeniaOd = getWosDataOrzeczenia(ind);
					String dataOrzeczeniaDo = getWosDataOrzeczenia2(ind);
					// Both dates must pass DateUtils.isDate before comparing, so empty or badly
					// formed dates skip this check. The ruling-from date is checked before the
					// ruling-to date.
					if(DateUtils.isDate(dataOrzeczeniaOd) && DateUtils.isDate(dataUr) && DateUtils.isSmollestDate(dataOrzeczeniaOd,dataUr)){
						errors.add("wywiad.dataOrzeczOdDataUr", new ActionMessage("wywiad.dataOrzeczOdDataUr"));
						// Only one ruling-date error is reported per submit: the first member that
						// fails adds it and the loop stops.
						break;
					} else if (DateUtils.isDate(dataOrzeczeniaDo) && DateUtils.isDate(dataUr) && DateUtils.isSmollestDate(dataOrzeczeniaDo, dataUr)){
						errors.add("wywiad.dataOrzeczDoDataUr", new ActionMessage("wywiad.dataOrzeczDoDataUr"));
						break;
					}
				} catch(Exception e){
				}
			}
		}

		
		// counter numbers the members from 1, as in the loop above. blad records whether a
		// sex-based code error has been added.
		int counter=0;
		String tem;
		boolean blad = false;
		for(WywiadOsoba wywiadOsoba : czlony) {
			counter++;
			Osoba os = wywiadOsoba.getOsoba();
			// The trimmed first and last name become the message argument of both code errors, so
			// the user sees which member failed.
			tem = os.getImie().trim()+" "+os.getNazwisko().trim();
			// kodStanuCywilnego and kodPokrewienstwa must not be null here, or a
			// NullPointerException escapes validate. reset() does not create them.
			Object kodC = this.kodStanuCywilnego.get(counter+"");
			Object kodP = this.kodPokrewienstwa.get(counter+"");
			
			Integer kodStanuCywilnego = null;
			Integer kodPokrewienstwa = null;
			// The sex code comes from the person entity. Values 1 and 2 drive the parity rules
			// below, and any other non-null value passes every check.
			Integer plec = os.getPlec();
			// A member without a sex stops the whole sex-based code check for everyone after them,
			// not just this person.
			if(plec==null)
				break;
			if(kodC!=null) {
				try{
					/* usuwa wiodace 0 z kodu */
					boolean repl = kodC.toString().trim().startsWith("0");
					String s = kodC.toString().trim();
					// Only the first leading zero is removed: "02" becomes "2" and "00" becomes
					// "0". "10" stays as it is because it does not start with 0.
					if(repl) s = s.replaceFirst("0","");
					
					
					// If this parse fails, kodStanuCywilnego stays null and the marital-status
					// parity test below is skipped for this member. The failure only prints to the
					// console and adds no error.
					kodStanuCywilnego = new Integer(s);
				} catch(Exception e) {
					if(kodC!=null && kodC.toString().trim().length()>0){
						System.out.println("Prawdopobonie nast\u0161pi\u0142a zmiana kod\u00f3w stanu cywilnego w s\u0142ownikach skontaktuj si\u0119 z ACME");
						e.printStackTrace(); 		
					}
					else System.out.println("brak kodu lub bledny  "); 
						
				}
			}
			
			// A null entry, meaning no kinship code for this member, leaves kodPokrewienstwa null
			// and skips every kinship test.
			if(kodP!=null) {
				try{
					/* usuwa wiodace 0 z kodu */
					boolean repl = kodP.toString().trim().startsWith("0");
					String s = kodP.toString().trim();
					if(repl) s = s.replaceFirst("0","");
					
					
					// Uses the same stripping and fallback as for marital status. An unparsable
					// kinship code leaves kodPokrewienstwa null and skips the kinship tests for
					// this member.
					kodPokrewienstwa = new Integer(s);
				} catch(Exception e) {
					if(kodP!=null && kodP.toString().trim().length()>0){
						System.out.println("Prawdopobonie nast\u0161pi\u0142a zmiana kod\u00f3w pokrewienstwa w s\u0142ownikach skontaktuj si\u0119 z ACME");
						e.printStackTrace(); 		
					}
					else System.out.println("brak kodu pokrewienstwa lub bledny  "); 
						
				}
			}
														
			// For sex 1 a non-zero even code is rejected, and for sex 2 a non-zero odd one. Code 0
			// is allowed for both. For example, sex 1 with code 4 gives an error, while code 3
			// passes.
			if((kodStanuCywilnego) != null)
			if((plec.intValue()==1 && kodStanuCywilnego.intValue()!=0 && kodStanuCywilnego.intValue()%2==0)||	// jak facet nie może być parzysty 
				(plec.intValue()==2 && kodStanuCywilnego.intValue()!=0 && kodStanuCywilnego.intValue()%2!=0)) // jak kobieta nie może być nieparzysty 
				{
					// For example, sex 2 with marital code 3 lands here because 3 is odd, while
					// sex 2 with code 4 or code 0 does not.
					blad = true;
					errors.add("wywiad.errors.zlyKodStanuCywilnego", new ActionMessage("wywiad.errors.zlyKodStanuCywilnego",new String[]{tem}));
			}
			if(kodPokrewienstwa!=null){
				// Codes 90, 91, 98 and 99 skip every sex check. Code 26 is rejected for sex 2 and
				// code 27 for sex 1. Code 24 is exempt from the parity rule, and every other
				// non-zero code follows the same even/odd rule as marital status.
				if(kodPokrewienstwa.intValue()==90 || kodPokrewienstwa.intValue()==91 || kodPokrewienstwa.intValue()==98 || kodPokrewienstwa.intValue() ==99)
					blad=blad;
				else if(kodPokrewienstwa.intValue()==26 || kodPokrewienstwa.intValue()==27){
					// Code 26 is refused only for sex 2 and code 27 only for sex 1. So 26 with sex
					// 1 and 27 with sex 2 both pass, and neither code goes through the parity
					// rule.
					if((kodPokrewienstwa.intValue()==26 && plec.intValue()==2) || (kodPokrewienstwa.intValue()==27 && plec.intValue()==1)) {
						errors.add("wywiad.errors.zlyKodPokrewienstwa", new ActionMessage("wywiad.errors.zlyKodPokrewienstwa",new String[]{tem}));
						blad = true;
					}
				}
				else if((kodPokrewienstwa.intValue()!=24)&&((plec.intValue()==1 && kodPokrewienstwa.intValue()!=0 && kodPokrewienstwa.intValue()%2==0)||	// jak facet nie może być parzysty 
						(plec.intValue()==2 && kodPokrewienstwa.intValue()!=0 && kodPokrewienstwa.intValue()%2!=0)) // jak kobieta nie może być nieparzysty
				)	{
					// Reached for the remaining codes, for example sex 1 with code 12 or sex 2
					// with code 13. Sex 1 with code 24 never gets here, although 24 is even.
					errors.add("wywiad.errors.zlyKodPokrewienstwa", new ActionMessage("wywiad.errors.zlyKodPokrewienstwa",new String[]{tem}));
					blad = true;
				}
			}
			// blad is never reset inside the loop, so the first person with a wrong code ends the
			// scan. Later members are reported on a later submit.
			if(blad) break;
			// Each member who passes the code checks is written to standard output with their sex
			// and parsed codes.
			System.out.println(os.getPlec());
			System.out.println(tem+" kodStanuCywilnego "+kodStanuCywilnego+" kodPokrewienstwa "+kodPokrewienstwa);
			
		}
				
		// liczba dzieci nie moze przekraczac liczby osob
		try{
			// The same parse as above. If either count is missing or not a number, the exception
			// is swallowed, because errors for that case were already added.
			int osob = new Integer(iloscOsob).intValue();
			int dzieci = new Integer(iloscDzieci).intValue();

			// For example, iloscOsob "3" with iloscDzieci "4" adds errors.wiecejDzieciNizOsob,
			// while equal counts pass.
			if(dzieci > osob) {
				errors.add("errors.wiecejDzieciNizOsob", new ActionMessage("errors.wiecejDzieciNizOsob"));
			}
		} catch(Exception e) {

		}

		// sprawdzanie dat
		// data orzeczenia od
		Set setWosDataOrzeczenia = wosDataOrzeczenia.entrySet();
		// Every non-empty ruling-from date is tested with DateUtils.isDate. Each bad one adds a
		// message under the same key with the field label as argument, so two bad dates give two
		// messages.
		Iterator mapEntriesDataIterator = setWosDataOrzeczenia.iterator();
    	while (mapEntriesDataIterator.hasNext()) {
    		Map.Entry entry = (Map.Entry)mapEntriesDataIterator.next();
    		entry.getKey();
    		String value = (String)entry.getValue();
    		if (value != null && !value.equals("")) {
    			if (!DateUtils.isDate(value)) {
    				errors.add("errors.niepoprawnaData", new ActionMessage("errors.niepoprawnaData", "Data orzeczenia od"));
    			}
    		}
    	}
    	// data orzeczenia do
		setWosDataOrzeczenia = wosDataOrzeczenia2.entrySet();
		// The same loop, reusing the iterator variables, for the ruling-to dates in
		// wosDataOrzeczenia2.
		mapEntriesDataIterator = setWosDataOrzeczenia.iterator();
    	while (mapEntriesDataIterator.hasNext()) {
    		Map.Entry entry = (Map.Entry)mapEntriesDataIterator.next();
    		entry.getKey();
    		String value = (String)entry.getValue();
    		if (value != null && !value.equals("")) {
    			if (!DateUtils.isDate(value)) {
    				errors.add("errors.niepoprawnaData", new ActionMessage("errors.niepoprawnaData", "Data orzeczenia do"));
    			}
    		}
    	}
    	// data podjecia leczenia
		setWosDataOrzeczenia = wouDataPodj.entrySet();
		// The same loop again, for the treatment start dates in wouDataPodj.
		mapEntriesDataIterator = setWosDataOrzeczenia.iterator();
    	while (mapEntriesDataIterator.hasNext()) {
    		Map.Entry entry = (Map.Entry)mapEntriesDataIterator.next();
    		entry.getKey();
    		String value = (String)entry.getValue();
    		if (value != null && !value.equals("")) {
    			if (!DateUtils.isDate(value)) {
    				errors.add("errors.niepoprawnaData", new ActionMessage("errors.niepoprawnaData", "Data podjęcia leczenia"));
    			}
    		}
    	}
    	
		
		// sprawdzanie kodow wzgledem wieku
		int licznik = 0;
		// Income sources are keyed as person number * MAXILOSCZRODELDOCHODU + source number. With
		// 10 sources, person 2 uses keys 20 to 29. The static setter changes this stride for every
		// form at once, so setters and readers must agree on it.
		int MAXILOSCZRODELDOCHODU = getMAXILOSCZRODELDOCHODU();
		// Any exception in one person's checks (missing birth date, missing or non-numeric
		// work-position or marital-status code) prints a stack trace and returns the errors
		// gathered so far. All remaining people are skipped.
		for(WywiadOsoba wywiadOsoba : czlony) {
		    try{
			Osoba os = wywiadOsoba.getOsoba();
			String osobaImieNaz = os.getImie().trim()+" "+os.getNazwisko().trim();
			// Raised before any map read for this member, so the first member reads key "1", as in
			// the other per-person loops.
			licznik++;
			// The numbering matches the other per-person loops, starting at 1.
			String dataUrodz = this.getDataUr(licznik);
			int wiek = DateUtils.getWiek(dataUrodz);
			// ponizej 15 lat dopuszczalny tylko kod pozycji na rynku pracy 3

			String kodPozycjiNaRynkuPracy = this.getKodPozycjiPracy(licznik);
			int kodPozNaRynkuPracy = 0;
			kodPozNaRynkuPracy = Integer.parseInt(kodPozycjiNaRynkuPracy);
			// Under 15 the work-position code must be 3. The first violation ends the age checks
			// for everyone.
			if( wiek < 15 && kodPozNaRynkuPracy != 3) {
				errors.add("errors.zlyWiekWzglendemPracy", new ActionMessage("errors.zlyWiekWzglendemPracy", new String[]{osobaImieNaz}));
				break;
			}
			// kody dotyczace wyksztalcenia
			String kodWyksztalcenia = this.getKodWyksztalcenia(licznik);
			
			// A missing education code skips both education tests for this member. A present one
			// must parse once every "x" is removed, or the outer catch ends validation of the
			// remaining members.
			if(kodWyksztalcenia!=null){
				// Every "x" is removed before parsing. For example, "7x" becomes 7 and "x0"
				// becomes 0.
				kodWyksztalcenia = kodWyksztalcenia.replace("x", "");
				int kodWykszt = 0;
				kodWykszt = Integer.parseInt(kodWyksztalcenia);
				// ponizej 5 lat dopuszczalny tylko kod 70
				if(wiek<5 && kodWykszt!=70) {
					// For example, a member aged 3 with code 20 adds this error, while code 70
					// passes. Anyone aged 5 or more skips this test.
					errors.add("errors.zlyWiekWzglendemWyksztalcenia", new ActionMessage("errors.zlyWiekWzglendemWyksztalcenia", new String[]{osobaImieNaz}));
					break;
				}
				// Under 18, codes 10 and 15 are refused. A member aged 17 with code 15 adds this
				// error, while a member aged 18 with the same code passes.
				if(wiek<18 && (kodWykszt==10 || kodWykszt==15)) {
					errors.add("errors.zlyWiekWzglendemWyksztalceniaW36", new ActionMessage("errors.zlyWiekWzglendemWyksztalceniaW36", new String[]{osobaImieNaz}));
					break;
				}
				
			}
			
			// ponizej 16 lat dopuszczalny tylko stan cywilny 1 lub 2
			String kodStanuCywilnego = this.getKodStanuCywilnego(licznik);
			// Starts as the form used for sex 2 and changes only for sex 1, so any other sex code
			// also gets "panna" in the message.
			String poprawnyStanCyw = "panna"; 
			int kodStanuCyw = 0;
			// Integer.parseInt reads leading zeros itself, so "02" gives 2 here without the
			// stripping used in the earlier loop. A missing code throws into the outer catch.
			kodStanuCyw = Integer.parseInt(kodStanuCywilnego);
			// Under 16 only marital status 1 or 2 is allowed. The message names "kawaler" for sex
			// 1 and "panna" otherwise.
			if(wiek<16 && kodStanuCyw!=1 && kodStanuCyw!=2) {
				// Only this assignment depends on the sex test. The errors.add below runs for
				// every member who fails the age rule, whatever their sex.
				if (wywiadOsoba.getOsoba().getPlec().intValue() == 1) poprawnyStanCyw = "kawaler";
					errors.add("errors.zlyWiekWzglendemStanyCyw",
							new ActionMessage("errors.zlyWiekWzglendemStanyCyw", new String[]{osobaImieNaz,poprawnyStanCyw}));
				// Ends the member loop after this single marital-status error, so later members
				// are not age-checked on this submit.
				break;
			}
			
			
			// ponizej 15 lat niedozwolone zrodla dochodu: 1, 2, 3, 4, 6, 7, 10, 11, 12, 13, 14, 17, 18
		    try{
				// Source numbers start at 0, so with a stride of 10, person 1 reads keys 10 to 19
				// in turn.
				for(int j=0;j<MAXILOSCZRODELDOCHODU;j++){
					// trim() runs before the null test, so a missing key throws here. The
					// surrounding try then ends this person's income-source check without any
					// error being added.
					String kodZrdDoch = this.getKodZrodlaDochodu((licznik*MAXILOSCZRODELDOCHODU)+j).trim();
					if(kodZrdDoch!=null){
						kodZrdDoch = kodZrdDoch.trim();
						int kodZrDochodu = 0;
						// A non-numeric code throws here and ends this person's source scan
						// without adding an error.
						kodZrDochodu = Integer.parseInt(kodZrdDoch);
						// Code 0 is always allowed. Under 15 the listed codes add one error for
						// this person and stop scanning their remaining sources.
						if(kodZrDochodu!=0 && wiek<15 
								&& (kodZrDochodu==1 || kodZrDochodu==2 
									|| kodZrDochodu==3 || kodZrDochodu==4
									|| kodZrDochodu==6 || kodZrDochodu==7
									|| kodZrDochodu==10 || kodZrDochodu==11
									|| kodZrDochodu==12 || kodZrDochodu==13
									|| kodZrDochodu==14 || kodZrDochodu==17
									|| kodZrDochodu==18)) {
							// For example, a member aged 12 with source code 4 gets this error,
							// while codes 5, 8 or 22 pass at any age.
							errors.add("errors.zlyWiekWzglendemZrodlaDoch", new ActionMessage("errors.zlyWiekWzglendemZrodlaDoch", new String[]{osobaImieNaz}));
							// This break leaves only the source loop. The dependent-income check
							// and the next member still run.
							break;
						}
					}
				}
		    }catch(Exception e){};	

			//Sprawdzenie ze dla osoby na utrzymaniu (kod przychodu = 22) dochod musi byc rowny 0
		    try{
		    	// A separate pass over the same keys, so a member can get both an age-based source
		    	// error and a dependent-income error.
		    	for(int j=0;j<MAXILOSCZRODELDOCHODU;j++){
		    		// Both values are trimmed before any null test. A missing source code throws
		    		// into the empty catch, while a missing amount comes back as "" from
		    		// getWartoscDochodu.
		    		String kodZrdDoch = this.getKodZrodlaDochodu((licznik*MAXILOSCZRODELDOCHODU)+j).trim();
		    		// The amount is read at the same key as the source code, so source j of a
		    		// person pairs with amount j.
		    		String wysokoscDoch = this.getWartoscDochodu((licznik*MAXILOSCZRODELDOCHODU)+j).trim();
		    		if(kodZrdDoch!=null){
		    			kodZrdDoch = kodZrdDoch.trim();
		    			// Only the literal strings "0", "0.0" and "0.00" count as zero for code
		    			// 22. For example, "0.000" or "00" still adds the error.
		    			if("22".equals(kodZrdDoch) && (!"0".equals(wysokoscDoch)) && (!"0.0".equals(wysokoscDoch)) && (!"0.00".equals(wysokoscDoch))){
		    				// No break follows, so a member with two code-22 sources that both
		    				// carry a non-zero amount gets two messages.
		    				errors.add("errors.niezerowyDochodOsobyNaUtrzymaniu", new ActionMessage("errors.niezerowyDochodOsobyNaUtrzymaniu", new String[]{osobaImieNaz}));
		    			}
		    		}
		    	}
		    }catch(Exception e){};	
		   		
		
		    }catch(Exception e){e.printStackTrace(); return errors;}	
		}
		
		// Reached after the last member or after an age-rule break. The exception path returns
		// earlier with the same errors object.
		return errors;
	}
	public String getNiebieskaIdOfiary() {
		return niebieskaIdOfiary;
	}
	public void setNiebieskaIdOfiary(String niebieskaIdOfiary) {
		this.niebieskaIdOfiary = niebieskaIdOfiary;
	}
	public String getNiebieskaIdStosujacego() {
		return niebieskaIdStosujacego;
	}
	public void setNiebieskaIdStosujacego(String niebieskaIdStosujacego) {
		this.niebieskaIdStosujacego = niebieskaIdStosujacego;
	}


	public ArrayList getCzlonkowie() {
		return czlonkowie;
	}
	public void setCzlonkowie(ArrayList czlonkowie) {
		this.czlonkowie = czlonkowie;
	}
	public String getIloscDzieci() {
		return iloscDzieci;
	}
	public void setIloscDzieci(String iloscDzieci) {
		this.iloscDzieci = iloscDzieci;
	}
	public String getIloscOsob() {
		return iloscOsob;
	}
	public void setIloscOsob(String iloscOsob) {
		this.iloscOsob = iloscOsob;
	}

	/**
	 * Static, so every form and every caller see the same stride. validate() copies it into a
	 * local variable once per call.
	 */
	public static int getMAXILOSCZRODELDOCHODU() {
		return MAXILOSCZRODELDOCHODU;
	}
	/**
	 * Changing the stride moves every income key. With 10, person 2 source 3 is key 23, but with
	 * 12 the same source is key 27.
	 */
	public static void setMAXILOSCZRODELDOCHODU(int maxilosczrodeldochodu) {
		MAXILOSCZRODELDOCHODU = maxilosczrodeldochodu;
	}
	public HashMap getIdDochodu() {
		return idDochodu;
	}
	public void setIdDochodu(HashMap idDochodu) {
		this.idDochodu = idDochodu;
	}
	/**
	 * Keyed like the other indexed maps. reset() recreates it on a mutable form.
	 */
	public void setIdDochodu(int ktory,String s) {
		if(idDochodu==null) idDochodu = new HashMap();
		idDochodu.put(ktory+"", s); 		
	}
	public String getIdDochodu(int ktory) { 
		if((idDochodu==null)||(idDochodu.get(ktory+"") == null)) return null;
		return (String)idDochodu.get(ktory+"");
	}
	public void setMiejscePracy(int ktory,String s) {
		if(miejscePracy==null) miejscePracy = new HashMap();
		miejscePracy.put(ktory+"", s); 		
	}
	public String getMiejscePracy(int ktory) { 
		if((miejscePracy==null)||(miejscePracy.get(ktory+"") == null)) return null;
		return (String)miejscePracy.get(ktory+"");
	}
	public HashMap getMiejscePracy() {
		return miejscePracy;
	}
	public void setMiejscePracy(HashMap miejscePracy) {
		this.miejscePracy = miejscePracy;
	}
	
	
	public void setZawod(int ktory,String s) {
		if(zawod==null) zawod = new HashMap();
		zawod.put(ktory+"", s); 		
	}
	public String getZawod(int ktory) { 
		if((zawod==null)||(zawod.get(ktory+"") == null)) return null;
		return (String)zawod.get(ktory+"");
	}
	public void setKodZawodu(int ktory,String s) {
		if(kodZawodu==null) kodZawodu = new HashMap();
		kodZawodu.put(ktory+"", s); 		
	}
	public String getKodZawodu(int ktory) { 
		if((kodZawodu==null)||(kodZawodu.get(ktory+"") == null)) return null;
		return (String)kodZawodu.get(ktory+"");
	}
	public HashMap getZawod() {
		return zawod;
	}
	public void setZawod(HashMap zawod) {
		this.zawod = zawod;
	}
	public String getKryteriumDochodowe() {
		return kryteriumDochodowe;
	}
	public void setKryteriumDochodowe(String kryteriumDochodowe) {
		this.kryteriumDochodowe = kryteriumDochodowe;
	}
	public HashMap getBierz() {
		return bierz;
	}
	public void setBierz(HashMap bierz) {
		this.bierz = bierz;
	}
	/**
	 * Uses the same lazy creation as the other indexed setters. reset() also recreates this map on
	 * a mutable form.
	 */
	public void setBierz(int ktory, String wartosc) {
		if(bierz==null) bierz = new HashMap();
		  			bierz.put(ktory+"",wartosc); 
	}	
	public String getBierz(int ktory) { 
		if((bierz!=null)&&(bierz.get(ktory+"") != null)) return (String)bierz.get(ktory+"");
		return null;
	}
	public String getBlue() {
		return blue;
	}
	public void setBlue(String blue) {
		this.blue = blue;
	}
	public String getData1() {
		return data1;
	}
	public void setData1(String data1) {
		this.data1 = data1;
	}
	public String getData2() {
		return data2;
	}
	public void setData2(String data2) {
		this.data2 = data2;
	}
	public String getData3() {
		return data3;
	}
	public void setData3(String data3) {
		this.data3 = data3;
	}
	public String getData4() {
		return data4;
	}
	public void setData4(String data4) {
		this.data4 = data4;
	}
	public String getData5() {
		return data5;
	}
	public void setData5(String data5) {
		this.data5 = data5;
	}
		
	
	
	/**
	 * Returns the new list of forms of violence, not formyPrzemocyList, and the setter also writes
	 * that new list.
	 */
	public static Vector getFormyPrzemocyList() {
		return noweFormyPrzemocyList;
	}
	public static void setFormyPrzemocyList(Vector formyPrzemocyList) {
		WywiadForm.noweFormyPrzemocyList = formyPrzemocyList;
	}
	/**
	 * Static getter for the planned-action labels. It hands out the shared Vector itself.
	 */
	public static Vector getPlanDzialanList() {
		return planDzialanList;
	}
	/**
	 * Replaces the list for every form instance at once.
	 */
	public static void setPlanDzialanList(Vector planDzialanList) {
		WywiadForm.planDzialanList = planDzialanList;
	}
	public WywiadZastepcza getWywiadZastepcza() {
		return wywiadZastepcza;
	}
	public void setWywiadZastepcza(WywiadZastepcza wywiadZastepcza) {
		this.wywiadZastepcza = wywiadZastepcza;
	}
	public String getHektary() {
		return hektary;
	}
	public void setHektary(String hektary) {
		this.hektary = hektary;
	}
	public HashMap getKodZawodu() {
		return kodZawodu;
	}
	public void setKodZawodu(HashMap kodZawodu) {
		this.kodZawodu = kodZawodu;
	}
	public HashMap getAdresInny() {
		return adresInny;
	}
	public void setAdresInny(HashMap adresInny) {
		this.adresInny = adresInny;
	}
	public HashMap getCzyZamieszkuje() {
		return czyZamieszkuje;
	}
	public void setCzyZamieszkuje(HashMap czyZamieszkuje) {
		this.czyZamieszkuje = czyZamieszkuje;
	}
	public HashMap getStosunek() {
		return stosunek;
	}
	public void setStosunek(HashMap stosunek) {
		this.stosunek = stosunek;
	}
	public HashMap getUwagi() {
		return uwagi;
	}
	public void setUwagi(HashMap uwagi) {
		this.uwagi = uwagi;
	}
	/**
	 * The map-backed Value accessors below have no null guard. They need reset() or a setter to
	 * have created the map first.
	 */
	public String getAdresInnyValue(String key){
		// The key is used exactly as given, so callers must pass the same text, such as "1", that
		// the setter used.
		return (String)adresInny.get(key);
	}
	public void setAdresInnyValue(String key, String value){
		adresInny.put(key, value);
	}
	public String getCzyZamieszkujeValue(String key){
		return (String)czyZamieszkuje.get(key);
	}
	public void setCzyZamieszkujeValue(String key, String value){
		czyZamieszkuje.put(key, value);
	}
	public String getStosunekValue(String key){
		return (String)stosunek.get(key);
	}
	public void setStosunekValue(String key, String value){
		stosunek.put(key, value);
	}
	public String getUwagiValue(String key){
		return (String)uwagi.get(key);
	}
	public void setUwagiValue(String key, String value){
		uwagi.put(key, value);
	}
	public String getData6() {
		return data6;
	}
	public void setData6(String data6) {
		this.data6 = data6;
	}
	/**
	 * kodDokumentu and numerDokumentu are typed as Map with Object keys. Their Value accessors
	 * pass keys through unchanged, so the Integer 1 and the text "1" are two separate entries.
	 */
	private Map kodDokumentu;
	private Map numerDokumentu;
	/**
	 * reset() gives a mutable form a new Wywiad7. It also leaves wywiad7rodzenstwo, wywiad8 and
	 * wywiad9 as they were.
	 */
	private Wywiad7 wywiad7;
	private HashMap wywiad7osoby;
	/**
	 * This map has no indexed setter, so its entries come in only through
	 * setWywiad7rodzenstwo(HashMap).
	 */
	private HashMap wywiad7rodzenstwo;
	
	private Wywiad8 wywiad8;
	/**
	 * Declared as Map rather than HashMap. getWywiad8Miejsca(int) reads it by index as text, and
	 * its entries arrive only through setWywiad8miejsca.
	 */
	private Map wywiad8miejsca;
	
	private Wywiad9 wywiad9;
	
	public Map getKodDokumentu() {
		return kodDokumentu;
	}
	public void setKodDokumentu(Map kodDokumentu) {
		this.kodDokumentu = kodDokumentu;
	}
	public Object getKodDokumentuValue(Object key) {
		return kodDokumentu.get(key);
	}
	public void setKodDokumentuValue(Object key, Object value) {
		this.kodDokumentu.put(key, value);
	}
	public Map getNumerDokumentu() {
		return numerDokumentu;
	}
	public void setNumerDokumentu(Map numerDokumentu) {
		this.numerDokumentu = numerDokumentu;
	}
	public Object getNumerDokumentuValue(Object key) {
		return numerDokumentu.get(key);
	}
	public void setNumerDokumentuValue(Object key, Object value) {
		this.numerDokumentu.put(key, value);
	}
	public Integer getNowaOsoba() {
		return nowaOsoba;
	}
	public void setNowaOsoba(Integer nowaOsoba) {
		this.nowaOsoba = nowaOsoba;
	}
	
	public HashMap getPlacowkaWsparcia() {
		return placowkaWsparcia;
	}
	public void setPlacowkaWsparcia(HashMap placowkaWsparcia) {
		this.placowkaWsparcia = placowkaWsparcia;
	}
	public Object getPlacowkaWsparciaValue(Object key) {
		return placowkaWsparcia.get(key);
	}
	public void setPlacowkaWsparciaValue(Object key, Object value) {
		this.placowkaWsparcia.put(key, value);
	}

	public HashMap getPlacowkaWsparciaAdres() {
		return placowkaWsparciaAdres;
	}
	public void setPlacowkaWsparciaAdres(HashMap placowkaWsparciaAdres) {
		this.placowkaWsparciaAdres = placowkaWsparciaAdres;
	}
	public Object getPlacowkaWsparciaAdresValue(Object key) {
		return placowkaWsparciaAdres.get(key);
	}
	public void setPlacowkaWsparciaAdresValue(Object key, Object value) {
		this.placowkaWsparciaAdres.put(key, value);
	}
	public HashMap getPlacowkaWsparciaCzas() {
		return placowkaWsparciaCzas;
	}
	public void setPlacowkaWsparciaCzas(HashMap placowkaWsparciaCzas) {
		this.placowkaWsparciaCzas = placowkaWsparciaCzas;
	}
	public Object getPlacowkaWsparciaCzasValue(Object key) {
		return placowkaWsparciaCzas.get(key);
	}
	public void setPlacowkaWsparciaCzasValue(Object key, Object value) {
		this.placowkaWsparciaCzas.put(key, value);
	}
	public HashMap getPlacowkaWsparciaData() {
		return placowkaWsparciaData;
	}
	public void setPlacowkaWsparciaData(HashMap placowkaWsparciaData) {
		this.placowkaWsparciaData = placowkaWsparciaData;
	}
	public Object getPlacowkaWsparciaDataValue(Object key) {
		return placowkaWsparciaData.get(key);
	}
	public void setPlacowkaWsparciaDataValue(Object key, Object value) {
		this.placowkaWsparciaData.put(key, value);
	}
	public HashMap getPlacowkaWsparciaRodzaj() {
		return placowkaWsparciaRodzaj;
	}
	public void setPlacowkaWsparciaRodzaj(HashMap placowkaWsparciaRodzaj) {
		this.placowkaWsparciaRodzaj = placowkaWsparciaRodzaj;
	}
	public Object getPlacowkaWsparciaRodzajValue(Object key) {
		return placowkaWsparciaRodzaj.get(key);
	}
	public void setPlacowkaWsparciaRodzajValue(Object key, Object value) {
		this.placowkaWsparciaRodzaj.put(key, value);
	}
	public String getIdPracownika() {
		return idPracownika;
	}
	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

	/**
	 * Stores placed-child entities in dzieciUmieszczone under the index as text, creating the map
	 * on first use.
	 */
	public void setWywiadOsobaDziecko(int ktore, WywiadOsobaDziecko s) {
		if(dzieciUmieszczone==null) dzieciUmieszczone = new HashMap();
		dzieciUmieszczone.put(ktore+"", s); 		
	}
	public WywiadOsobaDziecko getWywiadOsobaDziecko(int ktore) { 
		if((dzieciUmieszczone==null)||(dzieciUmieszczone.get(ktore+"") == null)) return null;
		return (WywiadOsobaDziecko)dzieciUmieszczone.get(ktore+"");
	}
	
	
	
	public HashMap getDzieciUmieszczone() {
		return dzieciUmieszczone;
	}
	public void setDzieciUmieszczone(HashMap dzieciUmieszczone) {
		this.dzieciUmieszczone = dzieciUmieszczone;
	}
	public Wywiad7 getWywiad7() {
		return wywiad7;
	}
	public void setWywiad7(Wywiad7 wywiad7) {
		this.wywiad7 = wywiad7;
	}
	public HashMap getWywiad7osoby() {
		return wywiad7osoby;
	}
	public void setWywiad7osoby(HashMap wywiad7osoby) {
		this.wywiad7osoby = wywiad7osoby;
	}
	/**
	 * Note the singular name: setWywiad7osoba(int, ...) adds one entry, while
	 * setWywiad7osoby(HashMap) replaces the whole map.
	 */
	public void setWywiad7osoba(int ktory,Wywiad7Osoba s) {
		if(wywiad7osoby==null) wywiad7osoby = new HashMap();
		wywiad7osoby.put(ktory+"", s); 		
	}
	public Wywiad7Osoba getWywiad7osoba(int ktore) { 
		if((wywiad7osoby==null)||(wywiad7osoby.get(ktore+"") == null)) return null;
		return (Wywiad7Osoba)wywiad7osoby.get(ktore+"");
	}
	public HashMap getWywiad7rodzenstwo() {
		return wywiad7rodzenstwo;
	}
	public void setWywiad7rodzenstwo(HashMap wywiad7rodzenstwo) {
		this.wywiad7rodzenstwo = wywiad7rodzenstwo;
	}
	/**
	 * Overloads the whole-map getter with an index, and returns null for a missing map or key.
	 */
	public Wywiad7Rodzenstwo getWywiad7rodzenstwo(int ktore) { 
		if((wywiad7rodzenstwo==null)||(wywiad7rodzenstwo.get(ktore+"") == null)) return null;
		return (Wywiad7Rodzenstwo)wywiad7rodzenstwo.get(ktore+"");
	}
	public Wywiad8 getWywiad8() {
		return wywiad8;
	}
	public void setWywiad8(Wywiad8 wywiad8) {
		this.wywiad8 = wywiad8;
	}
	public Wywiad8Miejsce getWywiad8Miejsca(int ktore) { 
		if((wywiad8miejsca==null)||(wywiad8miejsca.get(ktore+"") == null)) return null;
		return (Wywiad8Miejsce)wywiad8miejsca.get(ktore+"");
	}
	public Map getWywiad8miejsca() {
		return wywiad8miejsca;
	}
	public void setWywiad8miejsca(Map wywiad8miejsca) {
		this.wywiad8miejsca = wywiad8miejsca;
	}
	public Wywiad9 getWywiad9() {
		return wywiad9;
	}
	public void setWywiad9(Wywiad9 wywiad9) {
		this.wywiad9 = wywiad9;
	}
	
	/**
	 * adres and programIntegracji are package-private, so code in the same package can reach them
	 * without the accessors. reset() clears neither.
	 */
	Adres adres;
	ProgramIntegracji programIntegracji;
	public Adres getAdres() {
		return adres;
	}
	public void setAdres(Adres adres) {
		this.adres = adres;
	}
	public ProgramIntegracji getProgramIntegracji() {
		return programIntegracji;
	}
	public void setProgramIntegracji(ProgramIntegracji programIntegracji) {
		this.programIntegracji = programIntegracji;
	}
	/**
	 * Created at construction and recreated in reset(), so the Value accessors can be called
	 * before any setter.
	 */
	private Map<String, String> usunWywiadOsoby = new HashMap<String, String>();
	public Map<String, String> getUsunWywiadOsoby() {
		return usunWywiadOsoby;
	}
	public void setUsunWywiadOsoby(Map<String, String> usunWywiadOsoby) {
		this.usunWywiadOsoby = usunWywiadOsoby;
	}
	public String getUsunWywiadOsobyValue(String key) {
		return usunWywiadOsoby.get(key);
	}

	public void setUsunWywiadOsobyValue(String key, String value) {
		this.usunWywiadOsoby.put(key, value);
	}
	public HashMap getKodStanuCywilnego() {
		return this.kodStanuCywilnego;
		
	}
	
	public void setKodStanuCywilnego(HashMap kodStanuCywilnego) {
		this.kodStanuCywilnego = kodStanuCywilnego;
	}
	
	/**
	 * The key is text, matching the int overloads below, so getKodStanuCywilnegoValue("3") and
	 * getKodStanuCywilnego(3) return the same entry.
	 */
	public String getKodStanuCywilnegoValue(String key){
		return (String)kodStanuCywilnego.get(key);
	}
	
	public void setKodStanuCywilnegoValue(String key, String kodStanuCywilnego) {
		this.kodStanuCywilnego.put(key, kodStanuCywilnego);
	}
	
	/**
	 * Unlike most indexed getters, this one has no null guard on the map, and the caller must have
	 * populated it.
	 */
	public String getKodStanuCywilnego(int ktory) {
		return (String)kodStanuCywilnego.get(ktory+"");
	}
	
	public void setKodStanuCywilnego(int ktory, String kodStanuCywilnego) {
		// Puts straight into the map without creating it, unlike most indexed setters in this
		// form.
		this.kodStanuCywilnego.put(ktory+"",kodStanuCywilnego);
	}
	public HashMap getKodRoliWRodzinie() {
		return kodRoliWRodzinie;
	}
	public void setKodRoliWRodzinie(HashMap kodRoliWRodzinie) {
		this.kodRoliWRodzinie = kodRoliWRodzinie;
	}
	/**
	 * Object keys are not converted here, while the int overloads use ktory+"". An entry set with
	 * setKodRoliWRodzinie(3, v) is found by getKodRoliWRodzinieValue("3"), but not by
	 * getKodRoliWRodzinieValue(Integer.valueOf(3)).
	 */
	public Object getKodRoliWRodzinieValue(Object key) {
		return kodRoliWRodzinie.get(key);
	}
	public void setKodRoliWRodzinieValue(Object key, Object value) {
		kodRoliWRodzinie.put(key,value);
	}
	public Object getKodRoliWRodzinie(int ktory) {
		return kodRoliWRodzinie.get(ktory+"");
	}
	
	public void setKodRoliWRodzinie(int ktory, Object value) {
		kodRoliWRodzinie.put(ktory+"",value);
	}

	public String getRejon() {
		return rejon;
	}

	public void setRejon(String rejon) {
		this.rejon = rejon;
	}
	
	private String wydrukCzyLista;
	
	
	/**
	 * Label lists for the second static block. Static initializers run in source order, so these
	 * lists already exist when the block fills them.
	 */
	private static List zachowanieList = new ArrayList();
	private static List dzialanieList = new ArrayList();
	private static List policjaList = new ArrayList();
	private static List stanPsychicznyList = new ArrayList();
	private static List porozumiewanieList = new ArrayList();
	private static List rodzajeUszkodzenList = new ArrayList();
	private static List stanSkoryList = new ArrayList();
	private static List stanWlosowList = new ArrayList();
	private static List inneObjawyList = new ArrayList();
	
	
	static {
		
		// Each list keeps the order of the add calls below. The getters hand out these same lists,
		// so changes made through them reach every form.
		zachowanieList.add("trudno\u015b\u0107 nawi\u0105zania kontaktu");
		zachowanieList.add("spokojny/-na");
		zachowanieList.add("p\u0142acliwy/-wa");
		zachowanieList.add("zastraszony/-na");
		zachowanieList.add("unika rozm\u00f3w");
		zachowanieList.add("agresywny/-na");
		zachowanieList.add("stawia op\u00f3r Policji");
		
		dzialanieList.add("powiadamianie i interwencja Policji");
		dzialanieList.add("powiadomienie prokuratury");
		dzialanieList.add("zatrzymanie");
		dzialanieList.add("doz\u00f3r Policji");
		dzialanieList.add("wydanie zakazu kontaktowania si\u0119 do okre\u015blonych os\u00f3b");
		dzialanieList.add("wydanie zakazu zbli\u017cania si\u0119 do okre\u015blonych os\u00f3b");
		dzialanieList.add("wydanie postanowienia o obowi\u0105zku opuszczenia lokalu zajmowanego wsp\u00f3lnie z pokrzywdzonym");
		dzialanieList.add("tymczasowe aresztowanie");
		dzialanieList.add("wszcz\u0119cie post\u0119powania karnego lub innego post\u0119powania s\u0105dowego (jakiego? np. rozwodowego, rodzinnego");
		dzialanieList.add("poddanie wykonywania w\u0142adzy rodzicielskiej sta\u0142emu nadzorowi kuratora s\u0105dowego");
		dzialanieList.add("odebranie dziecka w razie bezpo\u015bredniego zagro\u017cenia \u017cycia lub zdrowia w zwi\u0105zku z przemoc\u0105 w rodzinie");
		dzialanieList.add("zobowi\u0105zanie do poddania si\u0119 leczeniu odwykowemu (w stosunku do kogo?)");
		dzialanieList.add("leczenie innych uzale\u017cnie\u0144 (jakich, w stosunku do kogo?)");
		dzialanieList.add("zobowi\u0105zanie do uczestnictwa w programach oddzia\u0142ywa\u0144 korekcyjno-edukacyjnych (na\u0142o\u017cone przez kogo?)");
		dzialanieList.add("udzielono pomocy medycznej");
		dzialanieList.add("inne dzia\u0142anie (jakie?)");

		policjaList.add("pouczenie");
		policjaList.add("\u015brodki przymusu bezpo\u015bredniego (jakie?)");
		policjaList.add("badanie na zawarto\u015b\u0107 alkoholu w organizmie");
		policjaList.add("izba wytrze\u017awie\u0144");
		policjaList.add("policyjne pomieszczenia dla os\u00f3b zatrzymanych/ do wytrze\u017awienia");
		policjaList.add("policyjne pomieszczenie dla os\u00f3b zatrzymanych");
		policjaList.add("policyjna izba dziecka");
		
		stanPsychicznyList.add("pobudzony/-na");
		stanPsychicznyList.add("agresywny/-na");
		stanPsychicznyList.add("ospa\u0142y/-\u0142a/apatyczny/-na");
		stanPsychicznyList.add("l\u0119kliwy/-wa");
		stanPsychicznyList.add("p\u0142aczyliwy/-wa");
		stanPsychicznyList.add("inny/-na (jaki/-ka?)");

		porozumiewanieList.add("ch\u0119tnie nawi\u0105zuje kontakt");
		porozumiewanieList.add("trudno nawi\u0105zuje kontakt");
		porozumiewanieList.add("ma\u0142om\u00f3wny/-na");
		porozumiewanieList.add("j\u0105ka si\u0119");
		porozumiewanieList.add("krzyczy");
		porozumiewanieList.add("wypowiada si\u0119 nielogicznie");
		porozumiewanieList.add("odmawia odpowiedzi na zadawane pytania");
		porozumiewanieList.add("porozumiewa si\u0119 niewerbalnie (np. j\u0119zykiem migowym, gestami, piktogramami, itp.)");

		rodzajeUszkodzenList.add("skaleczenia");
		rodzajeUszkodzenList.add("otarcia nask\u00f3rka");
		rodzajeUszkodzenList.add("\u015blady oparzenia");
		rodzajeUszkodzenList.add("\u015blady nak\u0142ucia");
		rodzajeUszkodzenList.add("siniaki");
		rodzajeUszkodzenList.add("zwichni\u0119cia");
		rodzajeUszkodzenList.add("\u015blady ugryzienia");
		rodzajeUszkodzenList.add("krwawienia");
		rodzajeUszkodzenList.add("z\u0142amanie ko\u015bci");

		stanSkoryList.add("czysta");
		stanSkoryList.add("brudna");
		stanSkoryList.add("wysuszona");
		stanSkoryList.add("odmro\u017cona");
		stanSkoryList.add("oparzona");
		stanSkoryList.add("odle\u017cyny");
		stanSkoryList.add("pieluszkowe zapalenie sk\u00f3ry");

		stanWlosowList.add("czyste");
		stanWlosowList.add("brudne");
		stanWlosowList.add("wszawica");
		stanWlosowList.add("\u0142ysienie/w\u0142osy powyrywane");
		stanWlosowList.add("ciemieniucha");

		
		inneObjawyList.add("str\u00f3j brudny/nieadekwatny do pory roku");
		inneObjawyList.add("waga/wzrost nieadekwatne do wieku");
		inneObjawyList.add("rozw\u00f3j nieadekwatny do wieku");
		inneObjawyList.add("wyniszczenie organizmu");
		inneObjawyList.add("odwodnienie");
		inneObjawyList.add("ponawianie zg\u0142osze\u0144 do lekarza");
		inneObjawyList.add("niekorzystanie z pomocy lekarza mimo przewlek\u0142ej choroby");
		inneObjawyList.add("niestosowanie si\u0119 do wcze\u015bniejszych zalece\u0144 lekarskich");

	}
	
	/**
	 * Unlike the other list getters, this one is an instance method, though it still returns the
	 * shared static list.
	 */
	public List getZachowanieList() {
		return zachowanieList;
	}

	/**
	 * This instance setter replaces a static list, so the change affects every form.
	 */
	public void setZachowanieList(List zachowanieList) {
		WywiadForm.zachowanieList = zachowanieList;
	}

	public static List getDzialanieList() {
		return dzialanieList;
	}

	/**
	 * Static setters like this one replace the list for all forms, and the old list is no longer
	 * reachable through the getters.
	 */
	public static void setDzialanieList(List dzialanieList) {
		WywiadForm.dzialanieList = dzialanieList;
	}

	public static List getPolicjaList() {
		return policjaList;
	}

	public static void setPolicjaList(List policjaList) {
		WywiadForm.policjaList = policjaList;
	}

	public static List getStanPsychicznyList() {
		return stanPsychicznyList;
	}

	public static void setStanPsychicznyList(List stanPsychicznyList) {
		WywiadForm.stanPsychicznyList = stanPsychicznyList;
	}

	public static List getPorozumiewanieList() {
		return porozumiewanieList;
	}

	public static void setPorozumiewanieList(List porozumiewanieList) {
		WywiadForm.porozumiewanieList = porozumiewanieList;
	}

	public static List getRodzajeUszkodzenList() {
		return rodzajeUszkodzenList;
	}

	public static void setRodzajeUszkodzenList(List rodzajeUszkodzenList) {
		WywiadForm.rodzajeUszkodzenList = rodzajeUszkodzenList;
	}

	public static List getStanSkoryList() {
		return stanSkoryList;
	}

	public static void setStanSkoryList(List stanSkoryList) {
		WywiadForm.stanSkoryList = stanSkoryList;
	}

	public static List getStanWlosowList() {
		return stanWlosowList;
	}

	public static void setStanWlosowList(List stanWlosowList) {
		WywiadForm.stanWlosowList = stanWlosowList;
	}

	public static List getInneObjawyList() {
		return inneObjawyList;
	}

	public static void setInneObjawyList(List inneObjawyList) {
		WywiadForm.inneObjawyList = inneObjawyList;
	}

	public String getWydrukCzyLista() {
		return wydrukCzyLista;
	}

	public void setWydrukCzyLista(String wydrukCzyLista) {
		this.wydrukCzyLista = wydrukCzyLista;
	}

	/**
	 * Returns the same Vector as getFormyPrzemocyList.
	 */
	public static Vector getNoweFormyPrzemocyList() {
		return noweFormyPrzemocyList;
	}

	/**
	 * Replacing this list also changes what getFormyPrzemocyList returns, since both read
	 * noweFormyPrzemocyList.
	 */
	public static void setNoweFormyPrzemocyList(Vector noweFormyPrzemocyList) {
		WywiadForm.noweFormyPrzemocyList = noweFormyPrzemocyList;
	}
	
	
	/**
	 * Set to null by reset() on a mutable form.
	 */
	private String dataWywiaduNiebieska;

	public String getDataWywiaduNiebieska() {
		return dataWywiaduNiebieska;
	}

	public void setDataWywiaduNiebieska(String dataWywiaduNiebieska) {
		this.dataWywiaduNiebieska = dataWywiaduNiebieska;
	}

	/**
	 * reset() clears none of the fields from here down, so their values stay until they are set
	 * again.
	 */
	private String tokenWywiadu;
	private String idPodmiotuPrzeprowadzil;
	private String nastepnieDodajPraceSocjalna;
	private String miejscowosc;
	/**
	 * Primitive booleans start false and, since they are not reset, keep whatever was last set.
	 */
	private boolean szablonOtm;
	private boolean naPodstawieWywiadu;
	private Integer idWywiaduOtm;
	private Integer idTerminala;
	/**
	 * Lists of choices held by reference. The getters return them as stored.
	 */
	private List kuratorzy;
	private String kuratela;
	private List kuratele;
	private String kurator;

	public String getTokenWywiadu() {
		return tokenWywiadu;
	}

	public void setTokenWywiadu(String tokenWywiadu) {
		this.tokenWywiadu = tokenWywiadu;
	}

	public String getIdPodmiotuPrzeprowadzil() {
		return idPodmiotuPrzeprowadzil;
	}

	public void setIdPodmiotuPrzeprowadzil(String idPodmiotuPrzeprowadzil) {
		this.idPodmiotuPrzeprowadzil = idPodmiotuPrzeprowadzil;
	}

	public String getNastepnieDodajPraceSocjalna() {
		return nastepnieDodajPraceSocjalna;
	}

	public void setNastepnieDodajPraceSocjalna(String nastepnieDodajPraceSocjalna) {
		this.nastepnieDodajPraceSocjalna = nastepnieDodajPraceSocjalna;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public boolean isSzablonOtm() {
		return szablonOtm;
	}

	public void setSzablonOtm(boolean szablonOtm) {
		this.szablonOtm = szablonOtm;
	}

	public boolean isNaPodstawieWywiadu() {
		return naPodstawieWywiadu;
	}

	public void setNaPodstawieWywiadu(boolean naPodstawieWywiadu) {
		this.naPodstawieWywiadu = naPodstawieWywiadu;
	}

	public Integer getIdWywiaduOtm() {
		return idWywiaduOtm;
	}

	public void setIdWywiaduOtm(Integer idWywiaduOtm) {
		this.idWywiaduOtm = idWywiaduOtm;
	}

	public Integer getIdTerminala() {
		return idTerminala;
	}

	public void setIdTerminala(Integer idTerminala) {
		this.idTerminala = idTerminala;
	}

	public List getKuratorzy() {
		return kuratorzy;
	}

	public void setKuratorzy(List kuratorzy) {
		this.kuratorzy = kuratorzy;
	}

	public String getKuratela() {
		return kuratela;
	}

	public void setKuratela(String kuratela) {
		this.kuratela = kuratela;
	}

	public List getKuratele() {
		return kuratele;
	}

	public void setKuratele(List kuratele) {
		this.kuratele = kuratele;
	}

	public String getKurator() {
		return kurator;
	}

	public void setKurator(String kurator) {
		this.kurator = kurator;
	}

	/**
	 * Whole-map access for the child date maps that the indexed setters fill. These getters return
	 * null until a setter has run.
	 */
	public HashMap getDataDzieciRz1() {
		return dataDzieciRz1;
	}

	public void setDataDzieciRz1(HashMap dataDzieciRz1) {
		this.dataDzieciRz1 = dataDzieciRz1;
	}

	public HashMap getDataDzieciRz2() {
		return dataDzieciRz2;
	}

	public void setDataDzieciRz2(HashMap dataDzieciRz2) {
		this.dataDzieciRz2 = dataDzieciRz2;
	}

	public HashMap getDataDzieciRz3() {
		return dataDzieciRz3;
	}

	public void setDataDzieciRz3(HashMap dataDzieciRz3) {
		this.dataDzieciRz3 = dataDzieciRz3;
	}

	public HashMap getDataDzieciRz4() {
		return dataDzieciRz4;
	}

	public void setDataDzieciRz4(HashMap dataDzieciRz4) {
		this.dataDzieciRz4 = dataDzieciRz4;
	}
}
