/*
 * Holds the filter and option values that the bulk-printout screens submit, so that action code
 * can read them after Struts has bound the request parameters. Scalar filters are String or
 * boolean properties with plain accessors. Keyed filters live in maps reached through two-argument
 * getters and setters, and one String array is reached by index. The constructor and reset() both
 * fill przyznaneSwiadczenia with "0" for every benefit code in
 * ZasilkiUtils.listaWszystkichZasilkow, and reset() also installs fresh przyznaneSwiadczeniaUslugi
 * and formyPracy maps. Most other fields and maps are set up once per instance and change only
 * through their setters.
 */
package pl.ixranix.pomost.module.wydruki.form;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Struts form holding the filter settings for the bulk printouts. Most filters are kept as Strings
 * exactly as submitted. Map-valued filters are filled through the keyed setValue methods.
 */
public class WydrukiZbiorczeForm extends MutableValidatorForm {
  /**
   * Reads ZasilkiUtils.listaWszystkichZasilkow once for each form instance, so that list must
   * already be filled when Struts creates the form. A null list throws NullPointerException at
   * iterator(), and an empty list leaves przyznaneSwiadczenia with no entries at all.
   */
  public WydrukiZbiorczeForm() {
    // Field initializers run before this body, so przyznaneSwiadczenia already exists here even
    // though it is declared further down.
    List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
    // Every known benefit code starts at "0", so each code has an entry before any request value
    // is bound.
    for (Iterator iter = listaZasilkow.iterator(); iter.hasNext();) {
      // Each element is cast to ZasilekBean, so a list holding any other type stops construction
      // with ClassCastException.
      ZasilekBean zb = (ZasilekBean) iter.next();
      String kod = zb.getKod();
      // HashMap.put overwrites, so beans that share a code leave a single entry. A list of three
      // beans with two distinct codes yields two entries, both "0". A null code becomes the map's
      // one null key.
      przyznaneSwiadczenia.put(kod, "0");
    }
    // These maps have no field initializer, so this constructor is the only place they stop being
    // null. reset() recreates only przyznaneSwiadczeniaUslugi, so pracownicyWarunki,
    // rejestrSwiadczenia and podmiot keep their contents across requests on the same form
    // instance.
    przyznaneSwiadczeniaUslugi = new HashMap();
    // Each of these maps is its own instance, so a write through one keyed setter never shows up
    // in another map.
    pracownicyWarunki = new HashMap();
    rejestrSwiadczenia = new HashMap();
    podmiot = new HashMap();

    // These Strings also have no initializer. Setting them to "" here means a fresh form returns
    // "" for them rather than null.
    sortowanie = "";
    sposobRealizacji = "";
    idPodmiotuGsp = "";
    termin = "";
    sposob = "";
    dochodOsobyOd = "";
    dochodOsobyDo = "";
    kodZrodlaDochodu = "";
    rozdzielWywiad8 = "";
    dataWywiaduOd = "";
    dataWywiaduDo = "";
    
    // These fields also get "" only here. reset() does not touch them, so if the same instance
    // serves a later request, each keeps its last bound value until that request supplies a new
    // one.
    przedzial = "";
    pobytOd_dataOd = "";
    pobytOd_dataDo = "";
    pobytDo_dataOd = "";
    pobytDo_dataDo = "";
    swiadczeniaPieniezneNiePieniezne = "";
  }

  /**
   * Range bounds are kept as raw text, with "" meaning the bound was not filled. This class
   * neither parses them nor checks that the start comes before the end, so that is left to the
   * code reading them.
   */
  private String dataHarOd = "";
  private String dataHarDo = "";
  /**
   * parametr and status have no initializer, unlike the fields around them, so they read null
   * rather than "" until a setter runs.
   */
  private String parametr;
  /**
   * The plain and l-prefixed date bounds are four independent fields. Setting dataOd does not
   * change ldataOd, and the reverse holds too.
   */
  private String dataOd = "";
  private String ldataOd = "";
  private String dataDo = "";
  private String ldataDo = "";
  /**
   * dataRealOd and dataRealDo form their own pair of text bounds, separate from dataOd and dataDo.
   */
  private String dataRealOd = "";
  private String dataRealDo = "";
  private String status;
  /**
   * These start as "", so a blank form returns "" for them instead of null. reset() does not clear
   * them.
   */
  private String bracWyszukane = "";
  private String dataPomocDo = "";
  private String plec = "";
  private String kodPowoduOdmowy = "";  
  
  /**
   * Starts as "" and reset() does not clear it, so a value bound once stays until a request
   * supplies another.
   */
  private String kodRodzajuWniosku = "";
  

  

  /**
   * Defaults to 0 rather than null, so callers can unbox it without a null check.
   */
  private Integer dataNaleznosci = Integer.valueOf(0);

  /**
   * Returns whatever the setter last stored. The 0 default holds only until setDataNaleznosci is
   * called, and after setDataNaleznosci(null) any unboxing of the result throws
   * NullPointerException.
   */
  public Integer getDataNaleznosci() {
    return this.dataNaleznosci;
  }

  /**
   * No range or null check is made, so any Integer, including a negative one, is kept as given.
   */
  public void setDataNaleznosci(Integer dataNaleznosci) {
    this.dataNaleznosci = dataNaleznosci;
  }

  public String getKodRodzajuWniosku() {
    return this.kodRodzajuWniosku;
  }

  public void setKodRodzajuWniosku(String kodRodzajuWniosku) {
    this.kodRodzajuWniosku = kodRodzajuWniosku;
  }

  /**
   * Raw HashMap whose keys the String-converting setters below always write as text. Those setters
   * check it for null first, so they can recreate it if it was replaced by null.
   */
  private HashMap kodPrzyczyny = new HashMap();

  /**
   * Kept as a String flag rather than a boolean. An absent value reads "", and any submitted text
   * is stored without a check.
   */
  private String czyPraceSocjalne = "";

  public String getCzyPraceSocjalne() {
    return this.czyPraceSocjalne;
  }

  public void setCzyPraceSocjalne(String czyPraceSocjalne) {
    this.czyPraceSocjalne = czyPraceSocjalne;
  }

  /**
   * Defaults to "", and the setter stores whatever text arrives.
   */
  private String uzycWydruk = "";

  public String getUzycWydruk() {
    return this.uzycWydruk;
  }

  public void setUzycWydruk(String uzycWydruk) {
    this.uzycWydruk = uzycWydruk;
  }

  /**
   * idPracownika through sposobLiczeniaIlosci start as "" and change only through their setters.
   * reset() leaves them as they are.
   */
  private String idPracownika = "";
  private String pracow = "";
  private String typ = "";
  private String dataBilansu = "";
  private String rejonNazwa = "";
  private String ilosciPokaz = "";
  private String sposobLiczeniaIlosci = "";
  /**
   * rozbijCelowki has no initializer and so starts false, the same value the flags below set
   * explicitly.
   */
  private boolean rozbijCelowki;
  private String stanSwiadczenia = "";
  private String rok = "";
  /**
   * All of these flags except bZestawienie and ilosciSwiadczHarm have both an is and a get
   * accessor. reset() does not set any of them back to false.
   */
  private boolean bWiekPlec = false;
  private boolean bRodziny = false;
  private boolean bRodzinyZPS = false;
  private boolean bPrzyczyny = false;
  private boolean bKlienci = false;
  private boolean bZestawienie = false;
  private boolean radioHarmCzySwiad = false;
  private boolean uwzgledniacDaty = false;
  private boolean ilosciSwiadczHarm = false;
  private boolean uwzgledniajInne = false;

  /**
   * Unlike most String fields here, these two start as null rather than "".
   */
  private String archiwum = null;
  private String gminaPcpr = null;

  /**
   * Amount bounds are Strings in which "" means no bound. No numeric parsing happens in this
   * class.
   */
  private String kwotaOdplatnosciOd = "";
  private String kwotaOdplatnosciDo = "";

  /**
   * The fields from here to czyFaktury have no initializer, and neither the constructor nor
   * reset() sets them, so each getter returns null until its setter runs.
   */
  private String zwrotSposob;
  private String dataOrzOd_od;
  private String dataOrzOd_do;
  private String dataOrzDo_od;
  private String dataOrzDo_do;
  private String dataPodDecyzjiOd;
  private String dataPodDecyzjiDo;
  private String dataZatwierdzeniaDecyzjiOd;
  private String dataZatwierdzeniaDecyzjiDo;
  private String kodRodzajuDecyzji;
  private String sortowanieWg;
  private String typDecyzjiDps;
  private String sposobZarejestrowaniaDecyzjiDps;
  private String typSprawy;
  private String rodzajCelowki;
  private String rodzaj;
  private String wiek0;
  private String wiek1;
  private String rodzajPlacowki;
  private String adresPlacowki;
  private String czasPobytu;
  private String dataZakonczeniaPobytuOd;
  private String dataZakonczeniaPobytuDo;
  private String wiekDzieckaOd;
  private String wiekDzieckaDo;
  private String kodPozycjiPracy;
  private String kryteriumWiekuDzieci;
  private String sposRealZ;
  private String czySrodkiNaSprzet;
  private String czyFaktury;

  /**
   * The accessors come before the field they use, which Java allows. wyliczajPodstawe is declared
   * further down and starts null.
   */
  public String getWyliczajPodstawe() {
    return wyliczajPodstawe;
  }

  public void setWyliczajPodstawe(String wyliczajPodstawe) {
    this.wyliczajPodstawe = wyliczajPodstawe;
  }

  /**
   * Starts as an empty array, so the indexed accessors fail until setInstytucja(String[]) supplies
   * an array of the needed length.
   */
  String[] instytucja = new String[0];
  /**
   * The String fields from here to bezPowtorzen start null, and the two booleans among them start
   * false. Neither the constructor nor reset() touches them.
   */
  private String dataWnioskuOd;
  private String dataWnioskuDo;

  private String typSprawySchronienie;
  private String typSprawyPlacowka;

  private String czyZDecyzja;
  private String czyTylkoOsobyZPracSoc;

  private String wyliczajPodstawe;

  /**
   * The cbx fields are Strings, not booleans, so they hold whatever text was submitted, or null
   * when nothing was.
   */
  private String cbxSwiad;
  private String cbxNiepel;
  private String cbxZastep;

  private String txbxMiejscowosc;
  private String txbxKodPoczt;

  private String dataUrDzieckaOd;
  private String dataUrDzieckaDo;

  private String rodzajRodziny;

  private String ileDzieci;

  /**
   * kryteriumOd and kryteriumDo are separate from procentKryteriumOd and procentKryteriumDo,
   * declared near the end of the class. Each pair has its own accessors and its own storage.
   */
  private String kryteriumOd;
  private String kryteriumDo;

  private String rentaOd;
  private String rentaDo;

  private String orzeczenieOd;
  private String orzeczenieDo;

  private String rodzajPracyText;

  private String dataUrOd;
  private String dataUrDo;
  private String wiekDatyUr;
  private String czegoIlosc;
  private String grupaPracownikow;
  private boolean wprowadzajacyOsobe;
  /**
   * Both booleans have only an is accessor and default to false.
   */
  private boolean bezPrzypisania;
  private String bezPowtorzen;

  /**
   * kodRodzajuPs and typMiejscowosci are among the few Strings that reset() puts back to "". After
   * each reset they read "" unless the current request supplies a value.
   */
  private String kodRodzajuPs = "";
  private String typMiejscowosci = "";
  /**
   * formyPracy has no initializer and is not set in the constructor. It stays null until reset()
   * runs, so the keyed accessors on it need reset() to have happened first.
   */
  private Map formyPracy;
  /**
   * Both start as "" but, unlike kodRodzajuPs, reset() does not clear them.
   */
  private String kodRodzajuRodzinyZastepczej = "";
  private String czyRodziceBiologiczni = "";

  /**
   * Put back to "" on every reset() call, together with kodRodzajuPs and typMiejscowosci.
   */
  private String kodRodzajuOpieki = "";

  /**
   * Percentage bounds kept as text, with "" for an empty bound. No numeric check is made here.
   */
  private String procentOdplatnosciOd = "";
  private String procentOdplatnosciDo = "";

  private String procentOdstapieniaOd = "";
  private String procentOdstapieniaDo = "";

  /**
   * Created once with the instance. reset() does not replace these maps, so their entries stay on
   * the same instance until a setter swaps in another map.
   */
  private Map zasilekCelowy = new HashMap();
  private Map zasilekCelowyInny = new HashMap();

  /**
   * skladRodziny has the same lifetime: it is created with the instance and not replaced by
   * reset().
   */
  private Map skladRodziny = new HashMap();

  

  /**
   * pracaSocjalna is created with the instance and only its setters replace or change it.
   */
  private Map pracaSocjalna = new HashMap();

  public String getDataPomocDo() {
    return this.dataPomocDo;
  }

  public void setDataPomocDo(String dataPomocDo) {
    this.dataPomocDo = dataPomocDo;
  }

  /**
   * This flag has only an is accessor, not a get one.
   */
  public boolean isIlosciSwiadczHarm() {
    return this.ilosciSwiadczHarm;
  }

  public void setIlosciSwiadczHarm(boolean ilosciSwiadczHarm) {
    this.ilosciSwiadczHarm = ilosciSwiadczHarm;
  }

  public String getCzySrodkiNaSprzet() {
    return this.czySrodkiNaSprzet;
  }

  public void setCzySrodkiNaSprzet(String czySrodkiNaSprzet) {
    this.czySrodkiNaSprzet = czySrodkiNaSprzet;
  }

  public String getCzyFaktury() {
    return this.czyFaktury;
  }

  public void setCzyFaktury(String czyFaktury) {
    this.czyFaktury = czyFaktury;
  }

  public String getKryteriumWiekuDzieci() {
    return this.kryteriumWiekuDzieci;
  }

  public void setKryteriumWiekuDzieci(String kryteriumWiekuDzieci) {
    this.kryteriumWiekuDzieci = kryteriumWiekuDzieci;
  }

  /**
   * The age bounds are text. Nothing here checks that the Od value is not above the Do value.
   */
  public String getWiekDzieckaOd() {
    return this.wiekDzieckaOd;
  }

  public void setWiekDzieckaOd(String wiekDzieckaOd) {
    this.wiekDzieckaOd = wiekDzieckaOd;
  }

  public String getWiekDzieckaDo() {
    return this.wiekDzieckaDo;
  }

  public void setWiekDzieckaDo(String wiekDzieckaDo) {
    this.wiekDzieckaDo = wiekDzieckaDo;
  }

  public String getKodPozycjiPracy() {
    return this.kodPozycjiPracy;
  }

  public void setKodPozycjiPracy(String kodPozycjiPracy) {
    this.kodPozycjiPracy = kodPozycjiPracy;
  }

  public String getDataZakonczeniaPobytuOd() {
    return this.dataZakonczeniaPobytuOd;
  }

  public void setDataZakonczeniaPobytuOd(String dataZakonczeniaPobytuOd) {
    this.dataZakonczeniaPobytuOd = dataZakonczeniaPobytuOd;
  }

  public String getDataZakonczeniaPobytuDo() {
    return this.dataZakonczeniaPobytuDo;
  }

  public void setDataZakonczeniaPobytuDo(String dataZakonczeniaPobytuDo) {
    this.dataZakonczeniaPobytuDo = dataZakonczeniaPobytuDo;
  }

  public String getRodzajPlacowki() {
    return this.rodzajPlacowki;
  }

  public void setRodzajPlacowki(String rodzajPlacowki) {
    this.rodzajPlacowki = rodzajPlacowki;
  }

  public String getAdresPlacowki() {
    return this.adresPlacowki;
  }

  public void setAdresPlacowki(String adresPlacowki) {
    this.adresPlacowki = adresPlacowki;
  }

  public String getCzasPobytu() {
    return this.czasPobytu;
  }

  public void setCzasPobytu(String czasPobytu) {
    this.czasPobytu = czasPobytu;
  }

  public String getRodzajCelowki() {
    return this.rodzajCelowki;
  }

  public void setRodzajCelowki(String rodzajCelowki) {
    this.rodzajCelowki = rodzajCelowki;
  }

  /**
   * The map sposbRealizacji and the String sposobRealizacji are separate properties. Keyed writes
   * go into this map, while setSposobRealizacji changes only the String.
   */
  private Map sposbRealizacji = new HashMap();
  /**
   * Keys are always Strings. The Integer overload converts its key before storing.
   */
  private Map<String, String> typPosilku = new HashMap();

  /**
   * korekty has no initializer and reads null until set.
   */
  private String korekty;

  public String getKorekty() {
    return this.korekty;
  }

  public void setKorekty(String korekty) {
    this.korekty = korekty;
  }

  /**
   * Values start as the String "0", but setPrzyznaneSwiadczeniaValue accepts any Object, so
   * readers cannot assume every value is a String.
   */
  private Map przyznaneSwiadczenia = new HashMap();
  /**
   * Stays empty after construction and after each reset(). No codes are seeded into it, so a key
   * not bound in the current request reads null.
   */
  private Map przyznaneSwiadczeniaUslugi;
  private Map pracownicyWarunki;
  private Map rejestrSwiadczenia;
  private Map podmiot;
  /**
   * terminWyplaty through listyNieodebrane have no initializer: the Strings start null and the two
   * booleans start false.
   */
  private String terminWyplaty;
  private String sposobWyplaty;
  private String rejon;
  private String idPodmiot;
  private String kodZasilku;
  private String wywiadCzyKlient;
  private String czyZakresDatWywiad;
  private String czyNaPodmioty;
  private boolean dataZListy;
  private boolean listyNieodebrane;

  /**
   * These fields get no initializer here. The constructor assigns "" to each of them instead.
   */
  private String sortowanie;
  private String sposobRealizacji;
  private String idPodmiotuGsp;
  private String termin;
  private String sposob;
  private String dochodOsobyOd;
  private String dochodOsobyDo;
  private String kodZrodlaDochodu;
  private String rozdzielWywiad8;
  private String dataWywiaduOd;
  private String dataWywiaduDo;

  private String przedzial;

  /**
   * Four independent text bounds. Each has its own accessor pair, and none of them is set from
   * another.
   */
  private String pobytOd_dataOd;
  private String pobytOd_dataDo;
  private String pobytDo_dataOd;
  private String pobytDo_dataDo;
  private String swiadczeniaPieniezneNiePieniezne;

  public String getPobytOd_dataOd() {
    return this.pobytOd_dataOd;
  }

  public void setPobytOd_dataOd(String pobytOd_dataOd) {
    this.pobytOd_dataOd = pobytOd_dataOd;
  }

  public String getPobytOd_dataDo() {
    return this.pobytOd_dataDo;
  }

  public void setPobytOd_dataDo(String pobytOd_dataDo) {
    this.pobytOd_dataDo = pobytOd_dataDo;
  }

  public String getPobytDo_dataOd() {
    return this.pobytDo_dataOd;
  }

  public void setPobytDo_dataOd(String pobytDo_dataOd) {
    this.pobytDo_dataOd = pobytDo_dataOd;
  }

  public String getPobytDo_dataDo() {
    return this.pobytDo_dataDo;
  }

  public void setPobytDo_dataDo(String pobytDo_dataDo) {
    this.pobytDo_dataDo = pobytDo_dataDo;
  }

  public String getPrzedzial() {
    return this.przedzial;
  }

  public void setPrzedzial(String przedzial) {
    this.przedzial = przedzial;
  }

  public String getWiek0() {
    return this.wiek0;
  }

  public void setWiek0(String wiek0) {
    this.wiek0 = wiek0;
  }

  public String getWiek1() {
    return this.wiek1;
  }

  public void setWiek1(String wiek1) {
    this.wiek1 = wiek1;
  }

  /**
   * termin is separate from terminWyplaty. Each property has its own field and accessors.
   */
  public String getTermin() {
    return this.termin;
  }

  public void setTermin(String termin) {
    this.termin = termin;
  }

  public String getSposob() {
    return this.sposob;
  }

  public void setSposob(String sposob) {
    this.sposob = sposob;
  }

  public String getIdPodmiotuGsp() {
    return this.idPodmiotuGsp;
  }

  public void setIdPodmiotuGsp(String idPodmiotuGsp) {
    this.idPodmiotuGsp = idPodmiotuGsp;
  }

  /**
   * Returns the String field, not the sposbRealizacji map.
   */
  public String getSposobRealizacji() {
    return this.sposobRealizacji;
  }

  public void setSposobRealizacji(String sposobRealizacji) {
    this.sposobRealizacji = sposobRealizacji;
  }

  public String getSortowanie() {
    return this.sortowanie;
  }

  public void setSortowanie(String sortowanie) {
    this.sortowanie = sortowanie;
  }

  public String getRejon() {
    return this.rejon;
  }

  public void setRejon(String rejon) {
    this.rejon = rejon;
  }

  /**
   * Defaults to "" and is not cleared by reset().
   */
  public String getTyp() {
    return this.typ;
  }

  public void setTyp(String typ) {
    this.typ = typ;
  }

  public String getIdPracownika() {
    return this.idPracownika;
  }

  public void setIdPracownika(String idPracownika) {
    this.idPracownika = idPracownika;
  }

  public String getDataDo() {
    return this.dataDo;
  }

  public void setDataDo(String dataDo) {
    this.dataDo = dataDo;
  }

  public String getDataOd() {
    return this.dataOd;
  }

  public void setDataOd(String dataOd) {
    this.dataOd = dataOd;
  }

  /**
   * Returns the map itself, so changes a caller makes through it are seen by the form and by later
   * keyed reads.
   */
  public Map getPrzyznaneSwiadczeniaUslugi() {
    return this.przyznaneSwiadczeniaUslugi;
  }

  /**
   * Replaces the map outright. A null map makes the keyed accessors throw NullPointerException.
   */
  public void setPrzyznaneSwiadczeniaUslugi(Map przyznaneSwiadczeniaUslugi) {
    this.przyznaneSwiadczeniaUslugi = przyznaneSwiadczeniaUslugi;
  }

  /**
   * Returns the live map, including the "0" entries seeded for every known code.
   */
  public Map getPrzyznaneSwiadczenia() {
    return this.przyznaneSwiadczenia;
  }

  /**
   * The replacement is used as given. Codes missing from it read null through
   * getPrzyznaneSwiadczeniaValue instead of "0" until reset() seeds a fresh map.
   */
  public void setPrzyznaneSwiadczenia(Map przyznaneSwiadczenia) {
    this.przyznaneSwiadczenia = przyznaneSwiadczenia;
  }

  /**
   * Keyed access used when binding nested properties such as przyznaneSwiadczenia(code). A code
   * never seeded returns null rather than "0".
   */
  public Object getPrzyznaneSwiadczeniaValue(String key) {
    return this.przyznaneSwiadczenia.get(key);
  }

  /**
   * put replaces any earlier value under the key, including the seeded "0". For example, writing
   * "1" under a seeded code leaves that code reading "1".
   */
  public void setPrzyznaneSwiadczeniaValue(String key, Object value) {
    this.przyznaneSwiadczenia.put(key, value);
  }

  /**
   * Returns null for any key not bound since the last reset(), because nothing is seeded into this
   * map.
   */
  public Object getPrzyznaneSwiadczeniaUslugiValue(String key) {
    return this.przyznaneSwiadczeniaUslugi.get(key);
  }

  /**
   * Unlike przyznaneSwiadczenia, this map starts empty at each reset, so only keys sent with the
   * request have entries.
   */
  public void setPrzyznaneSwiadczeniaUslugiValue(String key, Object value) {
    this.przyznaneSwiadczeniaUslugi.put(key, value);
  }

  public String getParametr() {
    return this.parametr;
  }

  public void setParametr(String parametr) {
    this.parametr = parametr;
  }

  public String getTerminWyplaty() {
    return this.terminWyplaty;
  }

  public void setTerminWyplaty(String terminWyplaty) {
    this.terminWyplaty = terminWyplaty;
  }

  public String getLdataDo() {
    return this.ldataDo;
  }

  public void setLdataDo(String ldataDo) {
    this.ldataDo = ldataDo;
  }

  public String getLdataOd() {
    return this.ldataOd;
  }

  public void setLdataOd(String ldataOd) {
    this.ldataOd = ldataOd;
  }

  public String getIdPodmiot() {
    return this.idPodmiot;
  }

  public void setIdPodmiot(String idPodmiot) {
    this.idPodmiot = idPodmiot;
  }

  /**
   * Returns the live map created in the constructor.
   */
  public Map getPracownicyWarunki() {
    return this.pracownicyWarunki;
  }

  public void setPracownicyWarunki(Map pracownicyWarunki) {
    this.pracownicyWarunki = pracownicyWarunki;
  }

  /**
   * Keys and values are stored as given, with no conversion, and an existing key is overwritten.
   */
  public void setPracownicyWarunkiValue(Object k, Object v) {
    this.pracownicyWarunki.put(k, v);
  }

  public void getPracownicyWarunkiValue(Object k) {
    this.pracownicyWarunki.get(k);
  }

  public String getPracow() {
    return this.pracow;
  }

  public void setPracow(String pracow) {
    this.pracow = pracow;
  }

  public String getSposobWyplaty() {
    return this.sposobWyplaty;
  }

  public void setSposobWyplaty(String sposobWyplaty) {
    this.sposobWyplaty = sposobWyplaty;
  }

  /**
   * getRejestrSwiadczenia is overloaded. The no-argument form returns the whole map, and the
   * one-argument form looks up a single key.
   */
  public Map getRejestrSwiadczenia()
    {
    return this.rejestrSwiadczenia;
}

  public void setRejestrSwiadczenia(Map rejestrSwiadczenia)
    {
    this.rejestrSwiadczenia = rejestrSwiadczenia;
}

  /**
   * Returns null both for a missing key and for a key stored with a null value.
   */
  public Object getRejestrSwiadczenia(Object key)
    {
    return this.rejestrSwiadczenia.get(key);
}

  /**
   * put overwrites any earlier value under the same key.
   */
  public void setRejestrSwiadczenia(Object key, Object value)
    {
    this.rejestrSwiadczenia.put(key, value);
}

  
public String getWywiadCzyKlient()
    {
    return this.wywiadCzyKlient;
}

  
public void setWywiadCzyKlient(String wywiadCzyKlient)
    {
    this.wywiadCzyKlient = wywiadCzyKlient;
}

  
public String getCzyZakresDatWywiad()
    {
    return this.czyZakresDatWywiad;
}

  
public void setCzyZakresDatWywiad(String czyZakresDatWywiad)
    {
    this.czyZakresDatWywiad = czyZakresDatWywiad;
}

  
public String getCzyNaPodmioty()
    {
    return this.czyNaPodmioty;
}

  
public void setCzyNaPodmioty(String czyNaPodmioty)
    {
    this.czyNaPodmioty = czyNaPodmioty;
}

  
public boolean isDataZListy()
    {
    return this.dataZListy;
}

  public void setDataZListy(boolean dataZListy)
    {
    this.dataZListy = dataZListy;
}

  public boolean isListyNieodebrane()
    {
    return this.listyNieodebrane;
}

  public void setListyNieodebrane(boolean listyNieodebrane)
    {
    this.listyNieodebrane = listyNieodebrane;
}

  public String getDataBilansu()
    {
    return this.dataBilansu;
}

  public void setDataBilansu(String dataBilansu)
    {
    this.dataBilansu = dataBilansu;
}

  
public String getRejonNazwa()
    {
    return this.rejonNazwa;
}

  
public void setRejonNazwa(String rejonNazwa)
    {
    this.rejonNazwa = rejonNazwa;
}

  
public String getDataRealDo()
    {
    return this.dataRealDo;
}

  
public void setDataRealDo(String dataRealDo)
    {
    this.dataRealDo = dataRealDo;
}

  
public String getDataRealOd()
    {
    return this.dataRealOd;
}

  
public void setDataRealOd(String dataRealOd)
    {
    this.dataRealOd = dataRealOd;
}

  
/**
 * getPodmiot() returns the live map, while getPodmiot(String) returns one entry from it.
 */
public Map getPodmiot()
    {
    return this.podmiot;
}

  
/**
 * Any Map is accepted. A null one makes getPodmiot(String) and setPodmiot(String, String) throw
 * NullPointerException.
 */
public void setPodmiot(Map podmiot)
    {
    this.podmiot = podmiot;
}

  /**
   * Values are read back with a cast to String in getPodmiot(String), so only Strings should be
   * stored under these keys.
   */
  public void setPodmiot(String key, String value)
    {
    this.podmiot.put(key, value);
}

  /**
   * Throws ClassCastException if a map passed to setPodmiot(Map) holds a non-String value for this
   * key.
   */
  public String getPodmiot(String key)
    {
    return (String)this.podmiot.get(key);
}

  
public String getIlosciPokaz()
    {
    return this.ilosciPokaz;
}

  
public void setIlosciPokaz(String ilosciPokaz)
    {
    this.ilosciPokaz = ilosciPokaz;
}

  
public String getSposobLiczeniaIlosci()
    {
    return this.sposobLiczeniaIlosci;
}

  
public void setSposobLiczeniaIlosci(String sposobLiczeniaIlosci)
    {
    this.sposobLiczeniaIlosci = sposobLiczeniaIlosci;
}

  
public String getDataHarDo()
    {
    return this.dataHarDo;
}

  
public void setDataHarDo(String dataHarDo)
    {
    this.dataHarDo = dataHarDo;
}

  
public String getDataHarOd()
    {
    return this.dataHarOd;
}

  
public void setDataHarOd(String dataHarOd)
    {
    this.dataHarOd = dataHarOd;
}

  /**
   * Both getRozbijCelowki and isRozbijCelowki return the same field, so either accessor name
   * resolves to it. The other boolean pairs below follow the same pattern.
   */
  public boolean getRozbijCelowki()
    {
    return this.rozbijCelowki;
}

  
public boolean isRozbijCelowki()
    {
    return this.rozbijCelowki;
}

  
public void setRozbijCelowki(boolean rozbijCelowki)
    {
    this.rozbijCelowki = rozbijCelowki;
}

  
public String getStanSwiadczenia()
    {
    return this.stanSwiadczenia;
}

  
public void setStanSwiadczenia(String stanSwiadczenia)
    {
    this.stanSwiadczenia = stanSwiadczenia;
}

  
/**
 * status reads null until set, unlike most String fields in this class.
 */
public String getStatus()
    {
    return this.status;
}

  
public void setStatus(String status)
    {
    this.status = status;
}

  
public boolean isBWiekPlec()
    {
    return this.bWiekPlec;
}

  
public boolean getBWiekPlec()
    {
    return this.bWiekPlec;
}

  
public void setBWiekPlec(boolean wiekPlec)
    {
    this.bWiekPlec = wiekPlec;
}

  
public boolean isBRodziny()
    {
    return this.bRodziny;
}

  
public boolean getBRodziny()
    {
    return this.bRodziny;
}

  
public void setBRodziny(boolean rodziny)
    {
    this.bRodziny = rodziny;
}

  
public boolean isBPrzyczyny()
    {
    return this.bPrzyczyny;
}

  
public boolean getBPrzyczyny()
    {
    return this.bPrzyczyny;
}

  
public void setBPrzyczyny(boolean przyczyny)
    {
    this.bPrzyczyny = przyczyny;
}

  
public boolean isBKlienci()
    {
    return this.bKlienci;
}

  
public boolean getBKlienci()
    {
    return this.bKlienci;
}

  
public void setBKlienci(boolean klienci)
    {
    this.bKlienci = klienci;
}

  /**
   * bZestawienie has only this is accessor, unlike the other b-prefixed flags.
   */
  public boolean isBZestawienie()
  {
    return this.bZestawienie;
  }

  public void setBZestawienie(boolean zestawienie)
    {
    this.bZestawienie = zestawienie;
}

  public boolean getRadioHarmCzySwiad()
    {
    return this.radioHarmCzySwiad;
}

  public boolean isRadioHarmCzySwiad()
    {
    return this.radioHarmCzySwiad;
}

  
public void setRadioHarmCzySwiad(boolean radioHarmCzySwiad)
    {
    this.radioHarmCzySwiad = radioHarmCzySwiad;
}

  
public boolean getUwzgledniacDaty()
    {
    return this.uwzgledniacDaty;
}

  
public boolean isUwzgledniacDaty()
    {
    return this.uwzgledniacDaty;
}

  
public void setUwzgledniacDaty(boolean uwzgledniacDaty)
    {
    this.uwzgledniacDaty = uwzgledniacDaty;
}

  /**
   * Returns the live map. The one-argument overload below reads a single entry from the same map.
   */
  public Map getSposbRealizacji()
    {
    return this.sposbRealizacji;
}

  
public void setSposbRealizacji(Map sposbRealizacji)
    {
    this.sposbRealizacji = sposbRealizacji;
}

  
/**
 * Returns null for a missing key. The map is created when the field is initialised, and reset()
 * never replaces it.
 */
public Object getSposbRealizacji(Object key)
    {
    return this.sposbRealizacji.get(key);
}

  
/**
 * Overwrites any earlier value under the key, with no conversion of key or value.
 */
public void setSposbRealizacji(Object key, Object value)
    {
    this.sposbRealizacji.put(key, value);
}

  
public String getArchiwum()
    {
    return this.archiwum;
}

  
public void setArchiwum(String archiwum)
    {
    this.archiwum = archiwum;
}

  
public String getGminaPcpr()
    {
    return this.gminaPcpr;
}

  
public void setGminaPcpr(String gminaPcpr)
    {
    this.gminaPcpr = gminaPcpr;
}

  
/**
 * Amount bound kept as text, "" by default. Nothing here parses it as a number.
 */
public String getKwotaOdplatnosciOd()
    {
    return this.kwotaOdplatnosciOd;
}

  
public void setKwotaOdplatnosciOd(String kwotaOdplatnosciOd)
    {
    this.kwotaOdplatnosciOd = kwotaOdplatnosciOd;
}

  
public String getKwotaOdplatnosciDo()
    {
    return this.kwotaOdplatnosciDo;
}

  
public void setKwotaOdplatnosciDo(String kwotaOdplatnosciDo)
    {
    this.kwotaOdplatnosciDo = kwotaOdplatnosciDo;
}

  
/**
 * The year is kept as text, "" by default, and is not checked or parsed.
 */
public String getRok()
    {
    return this.rok;
}

  
public void setRok(String rok)
    {
    this.rok = rok;
}

  
public String getZwrotSposob()
    {
    return this.zwrotSposob;
}

  
public void setZwrotSposob(String zwrotSposob)
    {
    this.zwrotSposob = zwrotSposob;
}

  
/**
 * A single code, separate from the per-code map przyznaneSwiadczenia. It reads null until set.
 */
public String getKodZasilku()
    {
    return this.kodZasilku;
}

  
public void setKodZasilku(String kodZasilku)
    {
    this.kodZasilku = kodZasilku;
}

  
/**
 * The income bounds start as "" from the constructor and are not cleared by reset().
 */
public String getDochodOsobyOd()
    {
    return this.dochodOsobyOd;
}

  
public void setDochodOsobyOd(String dochodOsobyOd)
    {
    this.dochodOsobyOd = dochodOsobyOd;
}

  
public String getDochodOsobyDo()
    {
    return this.dochodOsobyDo;
}

  
public void setDochodOsobyDo(String dochodOsobyDo)
    {
    this.dochodOsobyDo = dochodOsobyDo;
}

  
public String getKodZrodlaDochodu()
    {
    return this.kodZrodlaDochodu;
}

  
public void setKodZrodlaDochodu(String kodZrodlaDochodu)
    {
    this.kodZrodlaDochodu = kodZrodlaDochodu;
}

  
public String getRozdzielWywiad8()
    {
    return this.rozdzielWywiad8;
}

  
public void setRozdzielWywiad8(String rozdzielWywiad8)
    {
    this.rozdzielWywiad8 = rozdzielWywiad8;
}

  
public String getBracWyszukane()
    {
    return this.bracWyszukane;
}

  
public void setBracWyszukane(String bracWyszukane)
    {
    this.bracWyszukane = bracWyszukane;
}

  
public String getDataWywiaduDo()
    {
    return this.dataWywiaduDo;
}

  
public void setDataWywiaduDo(String dataWywiaduDo)
    {
    this.dataWywiaduDo = dataWywiaduDo;
}

  
public String getDataWywiaduOd()
    {
    return this.dataWywiaduOd;
}

  
public void setDataWywiaduOd(String dataWywiaduOd)
    {
    this.dataWywiaduOd = dataWywiaduOd;
}

  
/**
 * The four dataOrz bounds are independent fields that start null.
 */
public String getDataOrzOd_od()
    {
    return this.dataOrzOd_od;
}

  
public void setDataOrzOd_od(String dataOrzOd_od)
    {
    this.dataOrzOd_od = dataOrzOd_od;
}

  
public String getDataOrzOd_do()
    {
    return this.dataOrzOd_do;
}

  
public void setDataOrzOd_do(String dataOrzOd_do)
    {
    this.dataOrzOd_do = dataOrzOd_do;
}

  
public String getDataOrzDo_od()
    {
    return this.dataOrzDo_od;
}

  
public void setDataOrzDo_od(String dataOrzDo_od)
    {
    this.dataOrzDo_od = dataOrzDo_od;
}

  
public String getDataOrzDo_do()
    {
    return this.dataOrzDo_do;
}

  
public void setDataOrzDo_do(String dataOrzDo_do)
    {
    this.dataOrzDo_do = dataOrzDo_do;
}

  
public String getDataPodDecyzjiOd()
    {
    return this.dataPodDecyzjiOd;
}

  
public void setDataPodDecyzjiOd(String dataPodDecyzjiOd)
    {
    this.dataPodDecyzjiOd = dataPodDecyzjiOd;
}

  
public String getDataPodDecyzjiDo()
    {
    return this.dataPodDecyzjiDo;
}

  
public void setDataPodDecyzjiDo(String dataPodDecyzjiDo)
    {
    this.dataPodDecyzjiDo = dataPodDecyzjiDo;
}

  
public String getKodRodzajuDecyzji()
    {
    return this.kodRodzajuDecyzji;
}

  
public void setKodRodzajuDecyzji(String kodRodzajuDecyzji)
    {
    this.kodRodzajuDecyzji = kodRodzajuDecyzji;
}

  
public String getSortowanieWg()
    {
    return this.sortowanieWg;
}

  
public void setSortowanieWg(String sortowanieWg)
    {
    this.sortowanieWg = sortowanieWg;
}

  
public String getTypDecyzjiDps()
    {
    return this.typDecyzjiDps;
}

  
public void setTypDecyzjiDps(String typDecyzjiDps)
    {
    this.typDecyzjiDps = typDecyzjiDps;
}

  
public String getTypSprawy()
    {
    return this.typSprawy;
}

  
public void setTypSprawy(String typSprawy)
    {
    this.typSprawy = typSprawy;
}

  
public String getSposobZarejestrowaniaDecyzjiDps()
    {
    return this.sposobZarejestrowaniaDecyzjiDps;
}

  
public void setSposobZarejestrowaniaDecyzjiDps(String sposobZarejestrowaniaDecyzjiDps)
    {
    this.sposobZarejestrowaniaDecyzjiDps = sposobZarejestrowaniaDecyzjiDps;
}

  
public String getRodzaj()
    {
    return this.rodzaj;
}

  
public void setRodzaj(String rodzaj)
    {
    this.rodzaj = rodzaj;
}

  
public boolean getBRodzinyZPS()
    {
    return this.bRodzinyZPS;
}

  
public boolean isBRodzinyZPS()
    {
    return this.bRodzinyZPS;
}

  
public void setBRodzinyZPS(boolean rodzinyZPS)
    {
    this.bRodzinyZPS = rodzinyZPS;
}

  
/**
 * Returns the live map, so writes made through it are seen by the keyed getter.
 */
public Map getTypPosilku()
    {
    return this.typPosilku;
}

  
/**
 * The raw parameter type lets any Map be installed. It replaces the map that the keyed setters
 * write into.
 */
public void setTypPosilku(Map typPosilku)
    {
    this.typPosilku = typPosilku;
}

  
/**
 * Returns null for an unknown key. The cast fails only if a non-String value was put in through
 * setTypPosilku(Map).
 */
public String getTypPosilkuValue(String k)
    {
    return this.typPosilku.get(k);
}

  /**
   * Unlike the Integer overload, this one does not skip a null key. HashMap stores it as its
   * single null key, so setTypPosilku((String) null, "x") followed by getTypPosilkuValue(null)
   * returns "x".
   */
  public void setTypPosilku(String k, String v)
    {
    this.typPosilku.put(k, v);
}

  /**
   * A null key is silently ignored. Otherwise the key is stored as its decimal text, so
   * setTypPosilku(5, v) and setTypPosilku("5", v) write the same entry.
   */
  public void setTypPosilku(Integer k, String v)
    {
    if (k != null) {
      this.typPosilku.put(k.toString(), v);
}
}

  
public String getDataZatwierdzeniaDecyzjiOd()
    {
    return this.dataZatwierdzeniaDecyzjiOd;
}

  
public void setDataZatwierdzeniaDecyzjiOd(String dataZatwierdzeniaDecyzjiOd)
    {
    this.dataZatwierdzeniaDecyzjiOd = dataZatwierdzeniaDecyzjiOd;
}

  
public String getDataZatwierdzeniaDecyzjiDo()
    {
    return this.dataZatwierdzeniaDecyzjiDo;
}

  
public void setDataZatwierdzeniaDecyzjiDo(String dataZatwierdzeniaDecyzjiDo)
    {
    this.dataZatwierdzeniaDecyzjiDo = dataZatwierdzeniaDecyzjiDo;
}

  
public boolean isUwzgledniajInne()
    {
    return this.uwzgledniajInne;
}

  
public boolean getUwzgledniajInne()
    {
    return this.uwzgledniajInne;
}

  
public void setUwzgledniajInne(boolean uwzgledniajInne)
    {
    this.uwzgledniajInne = uwzgledniajInne;
}

  
public String getSposRealZ()
    {
    return this.sposRealZ;
}

  
public void setSposRealZ(String sposRealZ)
    {
    this.sposRealZ = sposRealZ;
}

  /**
   * Struts calls reset before binding request parameters. Replacing the maps keeps entries from an
   * earlier submission from carrying over into this one.
   */
  @Override
  public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    // This map is replaced but not seeded, so any key left out of the request reads null.
    this.przyznaneSwiadczeniaUslugi = new HashMap();
    // A new map must exist before the seeding loop below puts "0" under every benefit code.
    // Swapping these steps would lose the defaults.
    this.przyznaneSwiadczenia = new HashMap();

    // kodRodzajuPs, typMiejscowosci and kodRodzajuOpieki are the only String fields put back to ""
    // here. All other scalar fields keep their values.
    this.kodRodzajuPs = "";
    this.typMiejscowosci = "";
    // This is where formyPracy first becomes non-null. Each reset replaces it with an empty map.
    setFormyPracy(new HashMap());

    // Cleared like the two codes above, so no value from an earlier binding remains after a reset.
    this.kodRodzajuOpieki = "";

    // Re-seeds every code with "0", matching the constructor. Codes not present in the request
    // therefore still read as "0" after binding.
    List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
    // The map was replaced first, so a code no longer in the list does not survive, and a code
    // added since construction gets its "0" here.
    for (Iterator iter = listaZasilkow.iterator(); iter.hasNext();) {
      // The same cast and duplicate-code rules apply here as in the constructor.
      ZasilekBean zb = (ZasilekBean)iter.next();
      String kod = zb.getKod();
      this.przyznaneSwiadczenia.put(kod, "0");
    }
}

  
/**
 * Returns the array itself, not a copy, so writes into it change the form.
 */
public String[] getInstytucja()
    {
    return this.instytucja;
}

  
/**
 * The new array's length sets which indices the indexed accessors accept. A null array makes them
 * throw NullPointerException.
 */
public void setInstytucja(String[] instytucja)
    {
    this.instytucja = instytucja;
}

  
/**
 * Plain array access: an index outside the current array throws ArrayIndexOutOfBoundsException,
 * and no resizing happens.
 */
public String getInstytucja(int i)
    {
    return this.instytucja[i];
}

  
/**
 * Writes into the existing array without growing it. The array length must already cover i.
 */
public void setInstytucja(int i, String kod)
    {
    this.instytucja[i] = kod;
}

  
public String getDataWnioskuOd()
    {
    return this.dataWnioskuOd;
}

  
public void setDataWnioskuOd(String dataWnioskuOd)
    {
    this.dataWnioskuOd = dataWnioskuOd;
}

  
public String getDataWnioskuDo()
    {
    return this.dataWnioskuDo;
}

  
public void setDataWnioskuDo(String dataWnioskuDo)
    {
    this.dataWnioskuDo = dataWnioskuDo;
}

  
public String getTypSprawySchronienie()
    {
    return this.typSprawySchronienie;
}

  
public void setTypSprawySchronienie(String typSprawySchronienie)
    {
    this.typSprawySchronienie = typSprawySchronienie;
}

  
public String getTypSprawyPlacowka()
    {
    return this.typSprawyPlacowka;
}

  
public void setTypSprawyPlacowka(String typSprawyPlacowka)
    {
    this.typSprawyPlacowka = typSprawyPlacowka;
}

  
public String getCzyZDecyzja()
    {
    return this.czyZDecyzja;
}

  
public void setCzyZDecyzja(String czyZDecyzja)
    {
    this.czyZDecyzja = czyZDecyzja;
}

  
public String getCzyTylkoOsobyZPracSoc()
    {
    return this.czyTylkoOsobyZPracSoc;
}

  
public void setCzyTylkoOsobyZPracSoc(String czyTylkoOsobyZPracSoc)
    {
    this.czyTylkoOsobyZPracSoc = czyTylkoOsobyZPracSoc;
}

  
public Map getSkladRodziny()
    {
    return this.skladRodziny;
}

  
public void setSkladRodziny(Map skladRodziny)
    {
    this.skladRodziny = skladRodziny;
}

  
/**
 * Returns null for a key never written. The map starts empty and reset() does not clear it.
 */
public Object getSkladRodzinyValue(String key)
    {
    return this.skladRodziny.get(key);
}

  
public void setSkladRodzinyValue(String key, Object value)
    {
    this.skladRodziny.put(key, value);
}

  
public Map getZasilekCelowy()
    {
    return this.zasilekCelowy;
}

  
public void setZasilekCelowy(Map zasilekCelowy)
    {
    this.zasilekCelowy = zasilekCelowy;
}

  
/**
 * Returns null for a missing key. Entries stay until the map is replaced through setZasilekCelowy.
 */
public Object getZasilekCelowyValue(String key)
    {
    return this.zasilekCelowy.get(key);
}

  
public void setZasilekCelowyValue(String key, Object value)
    {
    this.zasilekCelowy.put(key, value);
}

  
/**
 * The map accessors use the name zasilekCelowyInny, while the keyed pair below uses
 * zasilekCelowyInne. The keyed property therefore goes by a different name than the map property,
 * although both reach the same map.
 */
public Map getZasilekCelowyInny()
    {
    return this.zasilekCelowyInny;
}

  
public void setZasilekCelowyInny(Map zasilekCelowyInny)
    {
    this.zasilekCelowyInny = zasilekCelowyInny;
}

  
public Object getZasilekCelowyInneValue(String key)
    {
    return this.zasilekCelowyInny.get(key);
}

  
public void setZasilekCelowyInneValue(String key, Object value)
    {
    this.zasilekCelowyInny.put(key, value);
}

  

/**
 * The cbx values are stored as the submitted text, with no conversion to a boolean.
 */
public String getCbxSwiad()
    {
    return this.cbxSwiad;
}

  
public void setCbxSwiad(String cbxSwiad)
    {
    this.cbxSwiad = cbxSwiad;
}

  
public String getCbxNiepel()
    {
    return this.cbxNiepel;
}

  
public void setCbxNiepel(String cbxNiepel)
    {
    this.cbxNiepel = cbxNiepel;
}

  
public String getCbxZastep()
    {
    return this.cbxZastep;
}

  
public void setCbxZastep(String cbxZastep)
    {
    this.cbxZastep = cbxZastep;
}

  
public String getTxbxMiejscowosc()
    {
    return this.txbxMiejscowosc;
}

  
public void setTxbxMiejscowosc(String txbxMiejscowosc)
    {
    this.txbxMiejscowosc = txbxMiejscowosc;
}

  
public String getTxbxKodPoczt()
    {
    return this.txbxKodPoczt;
}

  
public void setTxbxKodPoczt(String txbxKodPoczt)
    {
    this.txbxKodPoczt = txbxKodPoczt;
}

  
public String getDataUrDzieckaOd()
    {
    return this.dataUrDzieckaOd;
}

  
public void setDataUrDzieckaOd(String dataUrDzieckaOd)
    {
    this.dataUrDzieckaOd = dataUrDzieckaOd;
}

  
public String getDataUrDzieckaDo()
    {
    return this.dataUrDzieckaDo;
}

  
public void setDataUrDzieckaDo(String dataUrDzieckaDo)
    {
    this.dataUrDzieckaDo = dataUrDzieckaDo;
}

  
public String getRodzajRodziny()
    {
    return this.rodzajRodziny;
}

  
public void setRodzajRodziny(String rodzajRodziny)
    {
    this.rodzajRodziny = rodzajRodziny;
}

  
/**
 * A count kept as text, null until set. This class does not parse it.
 */
public String getIleDzieci()
    {
    return this.ileDzieci;
}

  
public void setIleDzieci(String ileDzieci)
    {
    this.ileDzieci = ileDzieci;
}

  
public String getKryteriumOd()
    {
    return this.kryteriumOd;
}

  
/**
 * Writes kryteriumOd even though its parameter is named procentKryteriumOd. The separate
 * procentKryteriumOd field is not affected.
 */
public void setKryteriumOd(String procentKryteriumOd)
    {
    this.kryteriumOd = procentKryteriumOd;
}

  
public String getKryteriumDo()
    {
    return this.kryteriumDo;
}

  
/**
 * Likewise writes kryteriumDo, leaving procentKryteriumDo unchanged.
 */
public void setKryteriumDo(String procentKryteriumDo)
    {
    this.kryteriumDo = procentKryteriumDo;
}

  
public String getOrzeczenieOd()
    {
    return this.orzeczenieOd;
}

  
public void setOrzeczenieOd(String orzeczenieOd)
    {
    this.orzeczenieOd = orzeczenieOd;
}

  
public String getOrzeczenieDo()
    {
    return this.orzeczenieDo;
}

  
public void setOrzeczenieDo(String orzeczenieDo)
    {
    this.orzeczenieDo = orzeczenieDo;
}

  
public String getRentaOd()
    {
    return this.rentaOd;
}

  
public void setRentaOd(String rentaOd)
    {
    this.rentaOd = rentaOd;
}

  
public String getRentaDo()
    {
    return this.rentaDo;
}

  
public void setRentaDo(String rentaDo)
    {
    this.rentaDo = rentaDo;
}

  
public String getRodzajPracyText()
    {
    return this.rodzajPracyText;
}

  
public void setRodzajPracyText(String rodzajPracyText)
    {
    this.rodzajPracyText = rodzajPracyText;
}

  

public Map getPracaSocjalna()
    {
    return this.pracaSocjalna;
}

  
public void setPracaSocjalna(Map pracaSocjalna)
    {
    this.pracaSocjalna = pracaSocjalna;
}

  
/**
 * Returns null for a missing key. The map comes from field initialisation and outlives resets.
 */
public Object getPracaSocjalnaValue(String key)
    {
    return this.pracaSocjalna.get(key);
}

  
public void setPracaSocjalnaValue(String key, Object value)
    {
    this.pracaSocjalna.put(key, value);
}

  
public String getCzegoIlosc()
    {
    return this.czegoIlosc;
}

  
public void setCzegoIlosc(String czegoIlosc)
    {
    this.czegoIlosc = czegoIlosc;
}

  
public String getGrupaPracownikow()
    {
    return this.grupaPracownikow;
}

  
public void setGrupaPracownikow(String grupaPracownikow)
    {
    this.grupaPracownikow = grupaPracownikow;
}

  
public String getBezPowtorzen()
    {
    return this.bezPowtorzen;
}

  
public void setBezPowtorzen(String bezPowtorzen)
    {
    this.bezPowtorzen = bezPowtorzen;
}

  
public boolean isWprowadzajacyOsobe()
    {
    return this.wprowadzajacyOsobe;
}

  
public void setWprowadzajacyOsobe(boolean wprowadzajacyOsobe)
    {
    this.wprowadzajacyOsobe = wprowadzajacyOsobe;
}

  
public String getDataUrOd()
    {
    return this.dataUrOd;
}

  
public void setDataUrOd(String dataUrOd)
    {
    this.dataUrOd = dataUrOd;
}

  
public String getDataUrDo()
    {
    return this.dataUrDo;
}

  
public void setDataUrDo(String dataUrDo)
    {
    this.dataUrDo = dataUrDo;
}

  
public String getWiekDatyUr()
    {
    return this.wiekDatyUr;
}

  
public void setWiekDatyUr(String wiekDatyUr)
    {
    this.wiekDatyUr = wiekDatyUr;
}

  
/**
 * Returns null until the first reset() installs a map, and afterwards the map from the most recent
 * reset or setter call.
 */
public Map getFormyPracy()
    {
    return this.formyPracy;
}

  
/**
 * reset() goes through this setter rather than assigning the field, so an override of it changes
 * what reset installs.
 */
public void setFormyPracy(Map formyPracy)
    {
    this.formyPracy = formyPracy;
}

  
public Object getFormyPracyValue(String key)
    {
    return this.formyPracy.get(key);
}

  
/**
 * Overwrites any earlier value under the same key.
 */
public void setFormyPracyValue(String key, Object value)
    {
    this.formyPracy.put(key, value);
}

  
public String getKodRodzajuPs()
    {
    return this.kodRodzajuPs;
}

  
public void setKodRodzajuPs(String kodRodzajuPs)
    {
    this.kodRodzajuPs = kodRodzajuPs;
}

  
public String getTypMiejscowosci()
    {
    return this.typMiejscowosci;
}

  
public void setTypMiejscowosci(String typMiejscowosci)
    {
    this.typMiejscowosci = typMiejscowosci;
}

  
public String getKodRodzajuRodzinyZastepczej()
    {
    return this.kodRodzajuRodzinyZastepczej;
}

  
public void setKodRodzajuRodzinyZastepczej(String kodRodzajuRodzinyZastepczej)
    {
    this.kodRodzajuRodzinyZastepczej = kodRodzajuRodzinyZastepczej;
}

  
public String getCzyRodziceBiologiczni()
    {
    return this.czyRodziceBiologiczni;
}

  
public void setCzyRodziceBiologiczni(String czyRodziceBiologiczni)
    {
    this.czyRodziceBiologiczni = czyRodziceBiologiczni;
}

  
public String getKodRodzajuOpieki()
    {
    return this.kodRodzajuOpieki;
}

  
public void setKodRodzajuOpieki(String kodRodzajuOpieki)
    {
    this.kodRodzajuOpieki = kodRodzajuOpieki;
}

  public String getProcentOdplatnosciOd()
    {
    return this.procentOdplatnosciOd;
}

  
public void setProcentOdplatnosciOd(String procentOdplatnosciOd)
    {
    this.procentOdplatnosciOd = procentOdplatnosciOd;
}

  
public String getProcentOdplatnosciDo()
    {
    return this.procentOdplatnosciDo;
}

  
public void setProcentOdplatnosciDo(String procentOdplatnosciDo)
    {
    this.procentOdplatnosciDo = procentOdplatnosciDo;
}

  
public String getProcentOdstapieniaOd()
    {
    return this.procentOdstapieniaOd;
}

  
public void setProcentOdstapieniaOd(String procentOdstapieniaOd)
    {
    this.procentOdstapieniaOd = procentOdstapieniaOd;
}

  
public String getProcentOdstapieniaDo()
    {
    return this.procentOdstapieniaDo;
}

  
public void setProcentOdstapieniaDo(String procentOdstapieniaDo)
    {
    this.procentOdstapieniaDo = procentOdstapieniaDo;
}

  
public boolean isBezPrzypisania()
    {
    return this.bezPrzypisania;
}

  
public void setBezPrzypisania(boolean bezPrzypisania)
    {
    this.bezPrzypisania = bezPrzypisania;
}

  
/**
 * Creates the map on first use. Both key and value are turned into Strings by concatenation, so a
 * null argument is stored as the text "null".
 */
public void setKodPrzyczyny(String ktory, String s)
    {
    // The null check matters because setKodPrzyczyny(HashMap) can leave the field null.
    if (this.kodPrzyczyny == null) {
      this.kodPrzyczyny = new HashMap();
}
    // For example, ktory "3" and s "7" store "3" -> "7", which getKodPrzyczynyString(3) reads
    // back.
    this.kodPrzyczyny.put(ktory+"", s+"");
}

  
/**
 * Same as setKodPrzyczyny(String, String), but it accepts any value and stores its String form.
 */
public void setKodPrzyczynyValue(String ktory, Object s)
    {
    // For example, ktory "2" and s Integer.valueOf(15) store "2" -> "15".
    if (this.kodPrzyczyny == null) {
      this.kodPrzyczyny = new HashMap();
}
    this.kodPrzyczyny.put(ktory+"", s+"");
}

  
/**
 * Returns the live map, or null if setKodPrzyczyny(HashMap) was last given null.
 */
public HashMap getKodPrzyczyny()
    {
    return this.kodPrzyczyny;
}

  
/**
 * A null argument leaves kodPrzyczyny null. The String-converting setters recreate the map on
 * their next call, while the other accessors need a map to exist.
 */
public void setKodPrzyczyny(HashMap kodPrzyczyny)
    {
    if (this.kodPrzyczyny == null) {
      this.kodPrzyczyny = new HashMap();
}
    this.kodPrzyczyny = kodPrzyczyny;
}

  /**
   * The int index is converted to text before lookup, so 3 looks up the key "3". It returns null
   * when the map or the entry is missing.
   */
  public String getKodPrzyczynyString(int ktory) {
    // The map and the entry are both checked before the cast, so a missing map yields null instead
    // of NullPointerException. With "3" -> "7" stored, 3 returns "7" and 4 returns null. A
    // non-String value stored under "3" through setKodPrzyczynyValue(Object, Object) throws
    // ClassCastException here.
    if ((this.kodPrzyczyny != null) && (this.kodPrzyczyny.get(ktory+"") != null)) {
      return (String)this.kodPrzyczyny.get(ktory+"");
}
    return null;
}

  /**
   * Stores key and value unchanged, without converting them to Strings. An entry stored with a
   * non-String key here is not found by the String-keyed lookups above.
   */
  public void setKodPrzyczynyValue(Object kod, Object value)
    {
    // When the key's static type is String, Java picks the more specific (String, Object)
    // overload, so this one runs only for a key of another static type. There is no null check on
    // the map, so a null map throws NullPointerException.
    this.kodPrzyczyny.put(kod, value);
}

  /**
   * Plain lookup. It returns whatever object was stored, which is a String when the entry was
   * written by the String-converting setters.
   */
  public Object getKodPrzyczynyValue(String kod)
    {
    // No null check on the map. A key written as text by the converting setters is found here
    // under that same text.
    return this.kodPrzyczyny.get(kod);
}

  
/**
 * Defaults to "" and is kept as submitted.
 */
public String getPlec()
    {
    return this.plec;
}

  
public void setPlec(String plec)
    {
    this.plec = plec;
}

  
public String getKodPowoduOdmowy()
    {
    return this.kodPowoduOdmowy;
}

  
public void setKodPowoduOdmowy(String kodPowoduOdmowy)
    {
    this.kodPowoduOdmowy = kodPowoduOdmowy;
}

  
/**
 * Starts as "" from the constructor and is not cleared by reset().
 */
public String getSwiadczeniaPieniezneNiePieniezne()
    {
    return this.swiadczeniaPieniezneNiePieniezne;
}

  
public void setSwiadczeniaPieniezneNiePieniezne(String swiadczeniaPieniezneNiePieniezne)
    {
    this.swiadczeniaPieniezneNiePieniezne = swiadczeniaPieniezneNiePieniezne;
}

  

	/**
	 * The fields from here to procentKryteriumDo have no initializer, and neither the constructor
	 * nor reset() sets them, so the Strings and arrays read null until set.
	 */
	private String miesiacPomocOd;
	private String miesiacPomocDo;
	private String kodBeneficjenta;
	private String numer;
	private String rodzajPosilku;
	private String porzadekSortowania;
	private String zatwierdzone;
	private String typPodmiotu;
	/**
	 * These arrays hold several selected values each. They are null, not empty, until a setter
	 * supplies one.
	 */
	private String[] statusyHarmonogramu;
	private String[] rodzajeDecyzji;
	private String dataSwiadczeniaOd;
	private String dataSwiadczeniaDo;
	private String nrKonta;
	private String adres;
	private String osoba;
	/**
	 * procentKryteriumOd and procentKryteriumDo are written only by their own setters, not by
	 * setKryteriumOd or setKryteriumDo.
	 */
	private String procentKryteriumOd;
	private String procentKryteriumDo;

	public String getMiesiacPomocOd() {
		return miesiacPomocOd;
	}

	public void setMiesiacPomocOd(String miesiacPomocOd) {
		this.miesiacPomocOd = miesiacPomocOd;
	}

	public String getMiesiacPomocDo() {
		return miesiacPomocDo;
	}

	public void setMiesiacPomocDo(String miesiacPomocDo) {
		this.miesiacPomocDo = miesiacPomocDo;
	}

	public String getKodBeneficjenta() {
		return kodBeneficjenta;
	}

	public void setKodBeneficjenta(String kodBeneficjenta) {
		this.kodBeneficjenta = kodBeneficjenta;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getRodzajPosilku() {
		return rodzajPosilku;
	}

	public void setRodzajPosilku(String rodzajPosilku) {
		this.rodzajPosilku = rodzajPosilku;
	}

	public String getPorzadekSortowania() {
		return porzadekSortowania;
	}

	public void setPorzadekSortowania(String porzadekSortowania) {
		this.porzadekSortowania = porzadekSortowania;
	}

	public String getZatwierdzone() {
		return zatwierdzone;
	}

	public void setZatwierdzone(String zatwierdzone) {
		this.zatwierdzone = zatwierdzone;
	}

	public String getTypPodmiotu() {
		return typPodmiotu;
	}

	public void setTypPodmiotu(String typPodmiotu) {
		this.typPodmiotu = typPodmiotu;
	}

	/**
	 * Returns the array itself, which may be null.
	 */
	public String[] getStatusyHarmonogramu() {
		return statusyHarmonogramu;
	}

	public void setStatusyHarmonogramu(String[] statusyHarmonogramu) {
		this.statusyHarmonogramu = statusyHarmonogramu;
	}

	/**
	 * Returns the stored array without copying it, so changes to its elements are seen by the
	 * form.
	 */
	public String[] getRodzajeDecyzji() {
		return rodzajeDecyzji;
	}

	public void setRodzajeDecyzji(String[] rodzajeDecyzji) {
		this.rodzajeDecyzji = rodzajeDecyzji;
	}

	public String getDataSwiadczeniaOd() {
		return dataSwiadczeniaOd;
	}

	public void setDataSwiadczeniaOd(String dataSwiadczeniaOd) {
		this.dataSwiadczeniaOd = dataSwiadczeniaOd;
	}

	public String getDataSwiadczeniaDo() {
		return dataSwiadczeniaDo;
	}

	public void setDataSwiadczeniaDo(String dataSwiadczeniaDo) {
		this.dataSwiadczeniaDo = dataSwiadczeniaDo;
	}

	public String getNrKonta() {
		return nrKonta;
	}

	public void setNrKonta(String nrKonta) {
		this.nrKonta = nrKonta;
	}

	public String getAdres() {
		return adres;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public String getOsoba() {
		return osoba;
	}

	public void setOsoba(String osoba) {
		this.osoba = osoba;
	}

	/**
	 * Independent of getKryteriumOd; each reads its own field.
	 */
	public String getProcentKryteriumOd() {
		return procentKryteriumOd;
	}

	public void setProcentKryteriumOd(String procentKryteriumOd) {
		this.procentKryteriumOd = procentKryteriumOd;
	}

	public String getProcentKryteriumDo() {
		return procentKryteriumDo;
	}

	public void setProcentKryteriumDo(String procentKryteriumDo) {
		this.procentKryteriumDo = procentKryteriumDo;
	}
}
