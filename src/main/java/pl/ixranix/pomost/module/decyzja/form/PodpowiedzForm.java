/*
 * Holds the values of one decision-editing page as a Struts ActionForm, without computing anything
 * itself. Entity objects (Wniosek, Osoba, Wywiad, Wywiad8, Decyzja and several Wywiad* records)
 * act as parents for nested request properties. Plain strings hold single inputs, and many maps
 * hold per-key values bound through keyed getter and setter pairs. In the usual Struts cycle,
 * reset runs first, then request parameters are copied in, then validate runs; validate reads
 * decyzja, which reset creates only when isMutable() is true. reset clears or recreates only part
 * of the state, so a reused form keeps the rest.
 */
package pl.ixranix.pomost.module.decyzja.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Subclass of MutableValidatorForm. reset below does its work only when the inherited isMutable()
 * returns true, and validate starts from the parent's errors before adding its own.
 */
public class PodpowiedzForm extends MutableValidatorForm {

    /**
     * The field initializer makes this non-null on a new form, but setWywiad8(null) can still
     * leave it null until the next mutable reset.
     */
    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }
    /**
     * A mutable reset clears this to null, unlike several neighbouring strings that keep their
     * value.
     */
    private String dodatkowyRokHarmonogramow;
    /**
     * Upload field. reset never touches it, so a form kept between requests still refers to the
     * last FormFile set here until a new one replaces it.
     */
    private FormFile file;
    /**
     * The entity fields start null, and a mutable reset replaces them with new empty instances.
     * Nested paths such as osoba.x or wniosek.x therefore need that reset to have run first.
     * osoba, wywiad, decyzja and the wywiadOsoba* fields follow the same rule.
     */
    private Wniosek wniosek;
    private Osoba osoba;
    private WywiadOsobaSchorzenie wywiadOsobaSchorzenie;
    private WywiadOsobaNauka wywiadOsobaNauka;
    /**
     * Initialized here as well as in reset, so nested wywiad8.* properties work even when reset
     * skips clearing.
     */
    private Wywiad8 wywiad8 = new Wywiad8();
    private Wywiad wywiad;
    private Decyzja decyzja;
    private WywiadOsobaDochod wywiadOsobaDochod;
    /**
     * A mutable reset nulls every field from tymczas to szablonWydrukuF, including the Double
     * dochodZWywiadu. kodRodzajuCelowki is not among them, and odpladnosc is set to "0" instead.
     */
    private String tymczas;
    private String kwotaCentralne;
    private String kwotaWlasne;
    private String kwota;
    /**
     * A Double rather than text. reset nulls it, so readers must check for null before unboxing.
     */
    private Double dochodZWywiadu;
    private String dataPoczatkuSwiadczen;
    private String dataKoncaSwiadczen;
    private String kodZasilku;
    private String harmonogramZlozony;
    private String dataPodjeciaF;
    private String wzorzecDecyzjiF;
    private String szablonWydrukuF;
    private String kodRodzajuCelowki;
    private String odpladnosc;
    
    /**
     * Of these three, reset leaves dniWTyodniu untouched, sets godzinDziennie to "2" and sets
     * godzinDziennieSwieta to the empty string.
     */
    private String dniWTyodniu;
    private String godzinDziennie;
    private String godzinDziennieSwieta;
    /**
     * Starts as an empty array so the indexed getter and the array getter never see null before a
     * setter runs.
     */
    private String zaznaczoneSwiad[] = {};
    /**
     * Of the fields from procentKwotaWlasna to czyDomDlaOsobZZaburzeniami, only procentKwotaWlasna
     * is reset, to the empty string. dataDecyzji, numerDecyzji, typWniosku, typDecyzji, both
     * procentOdplatnosciOsoby fields, idDecyzjiPierwotnej and czyDomDlaOsobZZaburzeniami keep
     * their values across resets.
     */
    private String procentKwotaWlasna;
    private String dataDecyzji;
    private String numerDecyzji;
    private String typWniosku;
    private String typDecyzji;
    private String procentOdplatnosciOsoby;
    private String procentOdplatnosciOsoby2;
    private String idDecyzjiPierwotnej;
    private String czyDomDlaOsobZZaburzeniami;
    /**
     * These maps are created eagerly and are not recreated by reset. Entries accumulate for as
     * long as the same form instance is reused.
     */
    private Map iloscSwiadczenHarmonogram = new HashMap();
    private Map oplataGminyHarmonogram = new HashMap();
    private Map oplataOsobyHarmonogram = new HashMap();
    /**
     * rodzajPlacowka, czyCentralne and idGrupy survive reset, while sposob_realizacji,
     * termin_realizacji and idOsobyOdpl are set back to null.
     */
    private String rodzajPlacowka;
    private String sposob_realizacji;
    private String termin_realizacji;
    private String idOsobyOdpl;
    private String czyCentralne;
    private String idGrupy;

    public String getIdGrupy() {
        return idGrupy;
    }

    public void setIdGrupy(String idGrupy) {
        this.idGrupy = idGrupy;
    }

    
    public String getCzyCentralne() {
        return czyCentralne;
    }

    public void setCzyCentralne(String czyCentralne) {
        this.czyCentralne = czyCentralne;
    }

    
    public String getDodatkowyRokHarmonogramow() {
        return dodatkowyRokHarmonogramow;
    }

    public void setDodatkowyRokHarmonogramow(String dodatkowyRokHarmonogramow) {
        this.dodatkowyRokHarmonogramow = dodatkowyRokHarmonogramow;
    }

   

    public String getIdOsobyOdpl() {
        return idOsobyOdpl;
    }

    public void setIdOsobyOdpl(String idOsobyOdpl) {
        this.idOsobyOdpl = idOsobyOdpl;
    }

    /**
     * The bean property names keep the underscore, so these accessors bind to request parameters
     * named sposob_realizacji and termin_realizacji exactly.
     */
    public String getSposob_realizacji() {
        return sposob_realizacji;
    }

    public void setSposob_realizacji(String sposob_realizacji) {
        this.sposob_realizacji = sposob_realizacji;
    }

    public String getTermin_realizacji() {
        return termin_realizacji;
    }

    public void setTermin_realizacji(String termin_realizacji) {
        this.termin_realizacji = termin_realizacji;
    }

    public String getRodzajPlacowka() {
        return rodzajPlacowka;
    }

    public void setRodzajPlacowka(String rodzajPlacowka) {
        this.rodzajPlacowka = rodzajPlacowka;
    }

    public String getIdWzorca() {
        return idWzorca;
    }

    public void setIdWzorca(String idWzorca) {
        this.idWzorca = idWzorca;
    }

    public String getIdSzablonu() {
        return idSzablonu;
    }

    public void setIdSzablonu(String idSzablonu) {
        this.idSzablonu = idSzablonu;
    }
    /**
     * Declared here between accessors. Neither idWzorca nor idSzablonu is cleared by reset, so
     * both keep their last value in a reused form.
     */
    private String idWzorca;
    private String idSzablonu;

    public String getIdDecyzjiPierwotnej() {
        return idDecyzjiPierwotnej;
    }

    public void setIdDecyzjiPierwotnej(String idDecyzjiPierwotnej) {
        this.idDecyzjiPierwotnej = idDecyzjiPierwotnej;
    }

    public String getCzyDomDlaOsobZZaburzeniami() {
        return czyDomDlaOsobZZaburzeniami;
    }

    public void setCzyDomDlaOsobZZaburzeniami(String czyDomDlaOsobZZaburzeniami) {
        this.czyDomDlaOsobZZaburzeniami = czyDomDlaOsobZZaburzeniami;
    }
    /**
     * Amounts are held as text with two decimals. reset restores these same "0.00" defaults.
     */
    private String odplatnoscMieszkanca = "0.00";
    private String odplatnoscRodziny = "0.00";
    private String odplatnoscGminy = "0.00";
    /**
     * Starts null, but reset sets it to "0". Its value therefore depends on whether a mutable
     * reset has run.
     */
    private String odplatnosc2;
    /**
     * Created only in reset. The whole pozycjeHarmonogramu* group stays null until then.
     */
    private Map pozycjeHarmonogramuKwota;
    private Map pozycjeHarmonogramuKwotaCentralna;
    private Map pozycjeHarmonogramuOdplatnosc;
    private Map pozycjeHarmonogramuData;
    private Map pozycjeHarmonogramuSposobRealizacji;
    private Map pozycjeHarmonogramuTerminRealizacji;
    private Map pozycjeHarmonogramuInstytucje;
    
    /**
     * Like the maps above, these six stay null until reset. Their keyed accessors read the field
     * directly, except the TypOdbiorcy pair, which goes through its getter.
     */
    private Map pozycjeHarmonogramuDataSw;
    private Map pozycjeHarmonogramuTypOdbiorcy;
    private Map pozycjeHarmonogramuOdbiorcaOsoba;
    private Map pozycjeHarmonogramuOdbiorcaInstytucja;
    private Map pozycjeHarmonogramuIloscSwiadczen;
    private Map pozycjeHarmonogramuIloscSwiadczenSwiateczne;
    /**
     * These maps are created eagerly. A mutable reset recreates only czyDowiezionoMap,
     * zakresUslug, dniTygodnia, kwotyMap and kwotyMap2. data2Od, data2Do, dataUmieszczenia, the
     * oplata* maps, dataRealizacjiHarmonogram, dataZaHarmonogram, kwotyMap3, datyPoczatkuMap,
     * datyKoncaMap, adresaciPosMap, typPosMap and adresaciZasilkow keep their entries.
     */
    private Map data2Od = new HashMap();
    private Map data2Do = new HashMap();
    private Map dataUmieszczenia = new HashMap();
    private Map oplataOsoby = new HashMap();
    private Map oplataGminy = new HashMap();
    private Map oplataRodziny = new HashMap();
    private Map oplataRodzinyHarmonogram = new HashMap();
    private Map dataRealizacjiHarmonogram = new HashMap();
    private Map dataZaHarmonogram = new HashMap();
    private Map kwotyMap = new HashMap();
    private Map kwotyMap2 = new HashMap();
    private Map kwotyMap3 = new HashMap();
    private Map datyPoczatkuMap = new HashMap();
    private Map datyKoncaMap = new HashMap();
    private Map adresaciPosMap = new HashMap();
    private Map typPosMap = new HashMap();
    private Map adresaciZasilkow = new HashMap();
    private Map czyDowiezionoMap = new HashMap();
    private Map zakresUslug = new HashMap();
    private Map dniTygodnia = new HashMap();
    /**
     * Payment mode code. "1" is the default here and in reset.
     */
    private String jakaOdplatnosc = "1";
    /**
     * Null until the first mutable reset sets them to 0.0. Code that unboxes them before then gets
     * a NullPointerException.
     */
    private Double liczbaPowszednie;
    private Double liczbaSwiateczne;
    /**
     * reset nulls idPrzedsiebiorstwa and sets kodPowoduOdmowy to "", but leaves idDecyzjiPobyt as
     * it was.
     */
    private String idPrzedsiebiorstwa;
    private String kodPowoduOdmowy;
    private String idDecyzjiPobyt;
    /**
     * forwardd and labelUslug start as empty strings and are never reset, so in a reused form they
     * carry the value from the previous request.
     */
    private String forwardd = "";
    private String labelUslug = "";
    /**
     * Optional print date. reset nulls it, and validate checks its format only when it is
     * non-empty.
     */
    private String dataWydrukuDecyzji;

    public String getDataWydrukuDecyzji() {
        return dataWydrukuDecyzji;
    }

    public void setDataWydrukuDecyzji(String dataWydrukuDecyzji) {
        this.dataWydrukuDecyzji = dataWydrukuDecyzji;
    }

    public String getForwardd() {
        return forwardd;
    }

    public void setForwardd(String forwardd) {
        this.forwardd = forwardd;
    }
    /**
     * Not cleared by reset.
     */
    private String idOdbiorcy;

    public String getIdOdbiorcy() {
        return idOdbiorcy;
    }

    public void setIdOdbiorcy(String idOdbiorcy) {
        this.idOdbiorcy = idOdbiorcy;
    }

    public String getOdplatnosc2() {
        return odplatnosc2;
    }

    public void setOdplatnosc2(String odplatnosc2) {
        this.odplatnosc2 = odplatnosc2;
    }
    /**
     * reset nulls liczDodatek and idProgramu and replaces programIntegracji. idWniosku and
     * usamodzielnOsoba are not touched.
     */
    private String liczDodatek;
    private String idWniosku;
    private ProgramIntegracji programIntegracji;
    private Osoba usamodzielnOsoba;
    private Integer idProgramu;

    public String getIdWniosku() {
        return idWniosku;
    }

    public void setIdWniosku(String idWniosku) {
        this.idWniosku = idWniosku;
    }

    public ProgramIntegracji getProgramIntegracji() {
        return programIntegracji;
    }

    public void setProgramIntegracji(ProgramIntegracji programIntegracji) {
        this.programIntegracji = programIntegracji;
    }
    

    public String getLabelUslug() {
        return labelUslug;
    }

    public void setLabelUslug(String labelUslug) {
        this.labelUslug = labelUslug;
    }

    public String getIdPrzedsiebiorstwa() {
        return idPrzedsiebiorstwa;
    }

    public void setIdPrzedsiebiorstwa(String idPrzedsiebiorstwa) {
        this.idPrzedsiebiorstwa = idPrzedsiebiorstwa;
    }

    /**
     * The whole-map setters replace the map reference itself, so the form then shares the caller's
     * map and later keyed writes land in it. Passing null here makes the keyed accessors below
     * throw NullPointerException until reset creates a new map.
     */
    public Map getDniTygodnia() {
        return dniTygodnia;
    }

    public void setDniTygodnia(Map dniTygodnia) {
        this.dniTygodnia = dniTygodnia;
    }

    public Map getZakresUslug() {
        return zakresUslug;
    }

    public void setZakresUslug(Map zakresUslug) {
        this.zakresUslug = zakresUslug;
    }

    /**
     * Keyed accessor pairs like this follow the Struts mapped-property pattern "zakresUslug(key)",
     * letting a JSP read and write individual map entries. The (String) cast throws
     * ClassCastException if a non-String value was stored through the Object setters.
     */
    public String getZakresUslug(String key) {
        return (String) zakresUslug.get(key);
    }

    public void setZakresUslug(String key, String value) {
        zakresUslug.put(key, value);
    }

    /**
     * Follows the same keyed pattern for dniTygodnia. Entries disappear on each mutable reset,
     * because the map is recreated there.
     */
    public String getDniTygodnia(String key) {
        return (String) dniTygodnia.get(key);
    }

    public void setDniTygodnia(String key, String value) {
        dniTygodnia.put(key, value);
    }

    /**
     * Looks up by String key, but setTypPosMap(Object, Object) can store other key types. An entry
     * stored under Integer 1 is not found by "1", because HashMap matches keys with equals.
     */
    public String getTypPosMap(String key) {
        return (String) typPosMap.get(key);
    }

    public Map getTypPosMap() {
        return typPosMap;
    }

    public void setTypPosMap(Map typPosMap) {
        this.typPosMap = typPosMap;
    }

    /**
     * Accepts any key and value type. getTypPosMap(String) casts the value back to String, so
     * store only Strings here.
     */
    public void setTypPosMap(Object key, Object value) {
        typPosMap.put(key, value);
    }

    /**
     * Unlike the String-keyed accessors, this takes any key object and matches it by equals. The
     * map keeps its entries across resets.
     */
    public String getAdresaciPosMap(Object key) {
        return (String) adresaciPosMap.get(key);
    }

    public Map getAdresaciPosMap() {
        return adresaciPosMap;
    }

    public void setAdresaciPosMap(Map adresaciPosMap) {
        this.adresaciPosMap = adresaciPosMap;
    }

    /**
     * Values must be Strings for getAdresaciPosMap(Object) to return them without a
     * ClassCastException.
     */
    public void setAdresaciPosMap(Object key, Object value) {
        adresaciPosMap.put(key, value);
    }

    /**
     * Uses a distinct "Value" name so the keyed accessor does not collide with the whole-map
     * getKwotyMap().
     */
    public String getKwotyMapValue(String key) {
        return (String) kwotyMap.get(key);
    }

    public void setKwotyMapValue(String key, String value) {
        kwotyMap.put(key, value);
    }

    public String getKwotyMap3Value(String key) {
        return (String) kwotyMap3.get(key);
    }

    public void setKwotyMap3Value(String key, String value) {
        kwotyMap3.put(key, value);
    }

    public String getKwotyMap2Value(String key) {
        return (String) kwotyMap2.get(key);
    }

    public void setKwotyMap2Value(String key, String value) {
        kwotyMap2.put(key, value);
    }

    public String getKodRodzajuCelowki() {
        return kodRodzajuCelowki;
    }

    public void setKodRodzajuCelowki(String kodRodzajuCelowki) {
        this.kodRodzajuCelowki = kodRodzajuCelowki;
    }

    public String getDataPodjeciaF() {
        return dataPodjeciaF;
    }

    public String getDniWTyodniu() {
        return dniWTyodniu;
    }

    public void setDniWTyodniu(String dniWTyodniu) {
        this.dniWTyodniu = dniWTyodniu;
    }

    public String getGodzinDziennie() {
        return godzinDziennie;
    }

    public void setGodzinDziennie(String godzinDziennie) {
        this.godzinDziennie = godzinDziennie;
    }

    public void setDataPodjeciaF(String dataPodjeciaF) {
        this.dataPodjeciaF = dataPodjeciaF;
    }

    public String getKodZasilku() {
        return kodZasilku;
    }

    public void setKodZasilku(String kodZasilku) {
        this.kodZasilku = kodZasilku;
    }

    public String getDataKoncaSwiadczen() {
        return dataKoncaSwiadczen;
    }

    public void setDataKoncaSwiadczen(String dataKoncaSwiadczen) {
        this.dataKoncaSwiadczen = dataKoncaSwiadczen;
    }

    public String getDataPoczatkuSwiadczen() {
        return dataPoczatkuSwiadczen;
    }

    public void setDataPoczatkuSwiadczen(String dataPoczatkuSwiadczen) {
        this.dataPoczatkuSwiadczen = dataPoczatkuSwiadczen;
    }

    /**
     * May return null on a form that has not had a mutable reset. validate calls getUrzNr on this
     * field directly.
     */
    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public String getKwota() {
        return kwota;
    }

    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    public String getKwotaCentralne() {
        return kwotaCentralne;
    }

    public void setKwotaCentralne(String kwotaCentralne) {
        this.kwotaCentralne = kwotaCentralne;
    }

    public String getKwotaWlasne() {
        return kwotaWlasne;
    }

    public void setKwotaWlasne(String kwotaWlasne) {
        this.kwotaWlasne = kwotaWlasne;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public String getTymczas() {
        return tymczas;
    }

    public void setTymczas(String tymczas) {
        this.tymczas = tymczas;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public String getGodzinDziennieSwieta() {
        return godzinDziennieSwieta;
    }

    public void setGodzinDziennieSwieta(String godzinDziennieSwieta) {
        this.godzinDziennieSwieta = godzinDziennieSwieta;
    }

    /**
     * Map of per-key payment values, recreated near the end of reset. The singular Pozycja
     * accessors below read and write single entries.
     */
    public Map getPozycjeHarmonogramuOdplatnosc()
    {
        return pozycjeHarmonogramuOdplatnosc;
    }
    public void setPozycjeHarmonogramuOdplatnosc(Map pozycjeHarmonogramuOdplatnosc)
    {
        this.pozycjeHarmonogramuOdplatnosc = pozycjeHarmonogramuOdplatnosc;
    }
    /**
     * Throws NullPointerException if the map is null; see reset.
     */
    public Object getPozycjaHarmonogramuOdplatnosc(String key)
    {
        return pozycjeHarmonogramuOdplatnosc.get(key);
    }
    public void setPozycjaHarmonogramuOdplatnosc(String key, Object value)
    {
        pozycjeHarmonogramuOdplatnosc.put(key, value);
    }
    public Double getDochodZWywiadu() {
        return dochodZWywiadu;
    }

    public void setDochodZWywiadu(Double dochodZWywiadu) {
        this.dochodZWywiadu = dochodZWywiadu;
    }

    public WywiadOsobaSchorzenie getWywiadOsobaSchorzenie() {
        return wywiadOsobaSchorzenie;
    }

    public void setWywiadOsobaSchorzenie(WywiadOsobaSchorzenie wywiadOsobaSchorzenie) {
        this.wywiadOsobaSchorzenie = wywiadOsobaSchorzenie;
    }

    public String getHarmonogramZlozony() {
        return harmonogramZlozony;
    }

    public void setHarmonogramZlozony(String harmonogramZlozony) {
        this.harmonogramZlozony = harmonogramZlozony;
    }

    public String getSzablonWydrukuF() {
        return szablonWydrukuF;
    }

    public void setSzablonWydrukuF(String szablonWydrukuF) {
        this.szablonWydrukuF = szablonWydrukuF;
    }

    public String getWzorzecDecyzjiF() {
        return wzorzecDecyzjiF;
    }

    public void setWzorzecDecyzjiF(String wzorzecDecyzjiF) {
        this.wzorzecDecyzjiF = wzorzecDecyzjiF;
    }

    public WywiadOsobaDochod getWywiadOsobaDochod() {
        return wywiadOsobaDochod;
    }

    public void setWywiadOsobaDochod(WywiadOsobaDochod wywiadOsobaDochod) {
        this.wywiadOsobaDochod = wywiadOsobaDochod;
    }

    /**
     * The no-argument form returns the whole map, and the String form returns one entry cast to
     * String. datyKoncaMap is not recreated by reset.
     */
    public Map getDatyKoncaMap() {
        return datyKoncaMap;
    }

    public String getDatyKoncaMap(String key) {
        return (String) datyKoncaMap.get(key);
    }

    public void setDatyKoncaMap(String key, String value) {
        datyKoncaMap.put(key, value);
    }

    /**
     * Direct array access. An index at or past the length throws ArrayIndexOutOfBoundsException,
     * including any index while the array is empty.
     */
    public String getZaznaczoneSwiad(int i) {
        return zaznaczoneSwiad[i];
    }

    public void setDatyKoncaMap(Map datyKoncaMap) {
        this.datyKoncaMap = datyKoncaMap;
    }

    public Map getDatyPoczatkuMap() {
        return datyPoczatkuMap;
    }

    /**
     * datyPoczatkuMap follows the same pattern and likewise survives reset.
     */
    public String getDatyPoczatkuMap(String key) {
        return (String) datyPoczatkuMap.get(key);
    }

    public void setDatyPoczatkuMap(String key, String value) {
        datyPoczatkuMap.put(key, value);
    }

    public void setDatyPoczatkuMap(Map datyPoczatkuMap) {
        this.datyPoczatkuMap = datyPoczatkuMap;
    }

    public Map getKwotyMap() {
        return kwotyMap;
    }

    public void setKwotyMap(Map kwotyMap) {
        this.kwotyMap = kwotyMap;
    }

    /**
     * Created only in reset, so this returns null on a form that has not had a mutable reset.
     */
    public Map getPozycjeHarmonogramuKwota()
    {
        return pozycjeHarmonogramuKwota;
    }

    public void setPozycjeHarmonogramuKwota(Map pozycjeHarmonogramuKwota)
    {
        this.pozycjeHarmonogramuKwota = pozycjeHarmonogramuKwota;
    }

    /**
     * Values come back as Object with no cast, so whatever type was stored is returned as is; for
     * example, a String "12.50" stays a String.
     */
    public Object getPozycjaHarmonogramuKwota(String key)
    {
        return pozycjeHarmonogramuKwota.get(key);
    }

    public void setPozycjaHarmonogramuKwota(String key, Object value)
    {
        pozycjeHarmonogramuKwota.put(key, value);
    }

    public Map getPozycjeHarmonogramuData()
    {
        return pozycjeHarmonogramuData;
    }

    public void setPozycjeHarmonogramuData(Map pozycjeHarmonogramuData)
    {
        this.pozycjeHarmonogramuData = pozycjeHarmonogramuData;
    }

    public Object getPozycjaHarmonogramuData(String key)
    {
        return pozycjeHarmonogramuData.get(key);
    }

    public void setPozycjaHarmonogramuData(String key, Object value)
    {
        pozycjeHarmonogramuData.put(key, value);
    }

    public Map getPozycjeHarmonogramuSposobRealizacji()
    {
        return pozycjeHarmonogramuSposobRealizacji;
    }

    public void setPozycjeHarmonogramuSposobRealizacji(Map pozycjeHarmonogramuSposobRealizacji)
    {
        this.pozycjeHarmonogramuSposobRealizacji = pozycjeHarmonogramuSposobRealizacji;
    }

    public Object getPozycjaHarmonogramuSposobRealizacji(String key)
    {
        return pozycjeHarmonogramuSposobRealizacji.get(key);
    }

    public void setPozycjaHarmonogramuSposobRealizacji(String key, Object value)
    {
        pozycjeHarmonogramuSposobRealizacji.put(key, value);
    }

    public Map getPozycjeHarmonogramuTerminRealizacji()
    {
        return pozycjeHarmonogramuTerminRealizacji;
    }

    public void setPozycjeHarmonogramuTerminRealizacji(Map pozycjeHarmonogramuTerminRealizacji)
    {
        this.pozycjeHarmonogramuTerminRealizacji = pozycjeHarmonogramuTerminRealizacji;
    }

    public Object getPozycjaHarmonogramuTerminRealizacji(String key)
    {
        return pozycjeHarmonogramuTerminRealizacji.get(key);
    }

    public void setPozycjaHarmonogramuTerminRealizacji(String key, Object value)
    {
        pozycjeHarmonogramuTerminRealizacji.put(key, value);
    }

    public Map getPozycjeHarmonogramuInstytucje()
    {
        return pozycjeHarmonogramuInstytucje;
    }

    public void setPozycjeHarmonogramuInstytucje(Map pozycjeHarmonogramuInstytucje)
    {
        this.pozycjeHarmonogramuInstytucje = pozycjeHarmonogramuInstytucje;
    }

    public Object getPozycjaHarmonogramuInstytucje(String key)
    {
        return pozycjeHarmonogramuInstytucje.get(key);
    }

    public void setPozycjaHarmonogramuInstytucje(String key, Object value)
    {
        pozycjeHarmonogramuInstytucje.put(key, value);
    }

    public Map getPozycjeHarmonogramuDataSw()
    {
        return pozycjeHarmonogramuDataSw;
    }

    public void setPozycjeHarmonogramuDataSw(Map pozycjeHarmonogramuDataSw)
    {
        this.pozycjeHarmonogramuDataSw = pozycjeHarmonogramuDataSw;
    }

    public Object getPozycjaHarmonogramuDataSw(String key)
    {
        return pozycjeHarmonogramuDataSw.get(key);
    }

    public void setPozycjaHarmonogramuDataSw(String key, Object value)
    {
        pozycjeHarmonogramuDataSw.put(key, value);
    }
    /**
     * Goes through the getter rather than the field, but still fails when the map is null.
     */
    public Object getPozycjaHarmonogramuTypOdbiorcy(String key)
    {
        return getPozycjeHarmonogramuTypOdbiorcy().get(key);
    }
    public void setPozycjaHarmonogramuTypOdbiorcy(String key, Object value)
    {
        // Writes through getPozycjeHarmonogramuTypOdbiorcy(), so it fills whichever map that
        // getter currently returns.
        getPozycjeHarmonogramuTypOdbiorcy().put(key, value);
    }
    
    /**
     * reset creates this map through the setter rather than by a direct field write. The effect is
     * the same, since the setter only assigns.
     */
    public Map getPozycjeHarmonogramuOdbiorcaInstytucja() {
        return pozycjeHarmonogramuOdbiorcaInstytucja;
    }

    public void setPozycjeHarmonogramuOdbiorcaInstytucja(Map pozycjeHarmonogramuOdbiorcaInstytucja) {
        this.pozycjeHarmonogramuOdbiorcaInstytucja = pozycjeHarmonogramuOdbiorcaInstytucja;
    }
    public Object getPozycjaHarmonogramuOdbiorcaInstytucja(String key)
    {
        return pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
    }
    public void setPozycjaHarmonogramuOdbiorcaInstytucja(String key, Object value)
    {
        pozycjeHarmonogramuOdbiorcaInstytucja.put(key, value);
    }

    public Map getPozycjeHarmonogramuOdbiorcaOsoba() {
        return pozycjeHarmonogramuOdbiorcaOsoba;
    }

    public void setPozycjeHarmonogramuOdbiorcaOsoba(Map pozycjeHarmonogramuOdbiorcaOsoba) {
        this.pozycjeHarmonogramuOdbiorcaOsoba = pozycjeHarmonogramuOdbiorcaOsoba;
    }

    
    public Object getPozycjaHarmonogramuOdbiorcaOsoba(String key)
    {
        return pozycjeHarmonogramuOdbiorcaOsoba.get(key);
    }
    public void setPozycjaHarmonogramuOdbiorcaOsoba(String key, Object value)
    {
        pozycjeHarmonogramuOdbiorcaOsoba.put(key, value);
    }



    public Map getPozycjeHarmonogramuTypOdbiorcy() {
        return pozycjeHarmonogramuTypOdbiorcy;
    }

    public void setPozycjeHarmonogramuTypOdbiorcy(Map pozycjeHarmonogramuTypOdbiorcy) {
        this.pozycjeHarmonogramuTypOdbiorcy = pozycjeHarmonogramuTypOdbiorcy;
    }
    
    public Map getPozycjeHarmonogramuIloscSwiadczen()
    {
        return pozycjeHarmonogramuIloscSwiadczen;
    }

    public void setPozycjeHarmonogramuIloscSwiadczen(
            Map pozycjeHarmonogramuIloscSwiadczen)
    {
        this.pozycjeHarmonogramuIloscSwiadczen = pozycjeHarmonogramuIloscSwiadczen;
    }

    /**
     * Stores the value as given, with no parsing or conversion to a number.
     */
    public Object getPozycjaHarmonogramuIloscSwiadczen(String key)
    {
        return pozycjeHarmonogramuIloscSwiadczen.get(key);
    }

    public void setPozycjaHarmonogramuIloscSwiadczen(String key, Object value)
    {
        pozycjeHarmonogramuIloscSwiadczen.put(key, value);
    }

    public String getOdpladnosc()
    {
        return odpladnosc;
    }

    /**
     * The parameter name differs from the field, and the setter simply assigns. reset sets this
     * field to "0".
     */
    public void setOdpladnosc(String odplaegnosc)
    {
        this.odpladnosc = odplaegnosc;
    }

    public String[] getZaznaczoneSwiad()
    {
        return zaznaczoneSwiad;
    }

    /**
     * Stores the array reference as given. Passing null replaces the empty-array default, and
     * getZaznaczoneSwiad(int) then throws NullPointerException until a mutable reset restores an
     * empty array.
     */
    public void setZaznaczoneSwiad(String[] zaznaczoneSwiad)
    {
        this.zaznaczoneSwiad = zaznaczoneSwiad;
    }

    public Map getPozycjeHarmonogramuKwotaCentralna()
    {
        return pozycjeHarmonogramuKwotaCentralna;
    }

    public void setPozycjeHarmonogramuKwotaCentralna(
            Map pozycjeHarmonogramuKwotaCentralna)
    {
        this.pozycjeHarmonogramuKwotaCentralna = pozycjeHarmonogramuKwotaCentralna;
    }

    public Object getPozycjaHarmonogramuKwotaCentralna(String key)
    {
        return pozycjeHarmonogramuKwotaCentralna.get(key);
    }

    public void setPozycjaHarmonogramuKwotaCentralna(String key, Object value)
    {
        pozycjeHarmonogramuKwotaCentralna.put(key, value);
    }

    public String getJakaOdplatnosc() {
        return jakaOdplatnosc;
    }

    public void setJakaOdplatnosc(String jakaOdplatnosc) {
        this.jakaOdplatnosc = jakaOdplatnosc;
    }

    public Double getLiczbaPowszednie()
    {
        return liczbaPowszednie;
    }

    public void setLiczbaPowszednie(Double liczbaPowszednie)
    {
        this.liczbaPowszednie = liczbaPowszednie;
    }

    public Double getLiczbaSwiateczne()
    {
        return liczbaSwiateczne;
    }

    public void setLiczbaSwiateczne(Double liczbaSwiateczne)
    {
        this.liczbaSwiateczne = liczbaSwiateczne;
    }
    /**
     * Companion of pozycjeHarmonogramuIloscSwiadczen, with the same rule of staying null until
     * reset.
     */
    public Map getPozycjeHarmonogramuIloscSwiadczenSwiateczne()
    {
        return pozycjeHarmonogramuIloscSwiadczenSwiateczne;
    }

    public void setPozycjeHarmonogramuIloscSwiadczenSwiateczne(
            Map pozycjeHarmonogramuIloscSwiadczenSwiateczne)
    {
        this.pozycjeHarmonogramuIloscSwiadczenSwiateczne = pozycjeHarmonogramuIloscSwiadczenSwiateczne;
    }

    public Object getPozycjaHarmonogramuIloscSwiadczenSwiateczne(String key)
    {
        return pozycjeHarmonogramuIloscSwiadczenSwiateczne.get(key);
    }

    public void setPozycjaHarmonogramuIloscSwiadczenSwiateczne(String key, Object value)
    {
        pozycjeHarmonogramuIloscSwiadczenSwiateczne.put(key, value);
    }
    public Map getKwotyMap2() {
        return kwotyMap2;
    }

    public Map getKwotyMap3() {
        return kwotyMap3;
    }

    public void setKwotyMap3(Map kwotyMap3) {
        this.kwotyMap3 = kwotyMap3;
    }

    public void setKwotyMap2(Map kwotyMap2) {
        this.kwotyMap2 = kwotyMap2;
    }

    /**
     * Returns the stored text unchanged. A setter can store any string, so "0.00" is only the
     * default, not an enforced format.
     */
    public String getOdplatnoscGminy() {
        return odplatnoscGminy;
    }

    public void setOdplatnoscGminy(String odplatnoscGminy) {
        this.odplatnoscGminy = odplatnoscGminy;
    }

    public String getOdplatnoscMieszkanca() {
        return odplatnoscMieszkanca;
    }

    public void setOdplatnoscMieszkanca(String odplatnoscMieszkanca) {
        this.odplatnoscMieszkanca = odplatnoscMieszkanca;
    }

    public String getOdplatnoscRodziny() {
        return odplatnoscRodziny;
    }

    public void setOdplatnoscRodziny(String odplatnoscRodziny) {
        this.odplatnoscRodziny = odplatnoscRodziny;
    }

    public String getKodPowoduOdmowy() {
        return kodPowoduOdmowy;
    }

    public void setKodPowoduOdmowy(String kodPowoduOdmowy) {
        this.kodPowoduOdmowy = kodPowoduOdmowy;
    }

    public String getIdDecyzjiPobyt()
    {
        return idDecyzjiPobyt;
    }

    public void setIdDecyzjiPobyt(String idDecyzjiPobyt)
    {
        this.idDecyzjiPobyt = idDecyzjiPobyt;
    }

    public String getProcentKwotaWlasna() {
        return procentKwotaWlasna;
    }

    public void setProcentKwotaWlasna(String procentKwotaWlasna) {
        this.procentKwotaWlasna = procentKwotaWlasna;
    }
    /**
     * A primitive boolean, so it is false by default, and reset also sets it back to false.
     */
    private boolean byliCzlonkowie;

    /**
     * Both getX and isX are exposed for the same boolean, so bean introspection and direct callers
     * can use either name.
     */
    public boolean getByliCzlonkowie()
    {
        return byliCzlonkowie;
    }
    public boolean isByliCzlonkowie()
    {
        return byliCzlonkowie;
    }
    public void setByliCzlonkowie(boolean byliCzlonkowie)
    {
        this.byliCzlonkowie = byliCzlonkowie;
    }

    /**
     * Runs the parent validation first, then adds two form-level checks. Messages use the same
     * string as both property key and message key, so a page can show each one separately.
     */
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Errors already found by the parent validation are kept, and the checks below add to the
        // same collection.
        ActionErrors errors = super.validate(mapping, request);

        // Needs the "DANE_OPS" session attribute to be a DaneUzytkownika. If it is missing, this
        // throws NullPointerException instead of returning errors. If it holds another type, it
        // throws ClassCastException.
        Short czyGen = ((DaneUzytkownika) request.getSession().getAttribute("DANE_OPS")).getCzyGenerowacNumerDecyzji();
        // The decision number urzNr is required when the flag is 1 or null, so an unset flag
        // counts as "generate". Any other value, e.g. 0, lets urzNr stay empty. decyzja must not
        // be null here; reset creates it only when the form is mutable.
        if (((czyGen != null && czyGen == 1) || czyGen == null) && (decyzja.getUrzNr() == null || decyzja.getUrzNr().length() < 1)) {
            // Trace: czyGen 1 with urzNr "" gives 0 < 1, so the error is added. czyGen null with
            // urzNr "A/1" passes. czyGen 0 with urzNr null also passes.
            errors.add("decyzja.urzNr.wymagany", new ActionMessage("decyzja.urzNr.wymagany"));
        }
        
        // A null or empty print date is accepted. Only non-blank text is checked, so "" passes but
        // "abc" fails with harmonogram.error5.
        if (dataWydrukuDecyzji!= null && dataWydrukuDecyzji.length()>0 && !DateUtils.isDate(dataWydrukuDecyzji))
        {
            // DateUtils.isDate decides which formats are accepted, and only its boolean result is
            // used here.
            errors.add("harmonogram.error5", new ActionMessage("harmonogram.error5"));
        }
        
        return errors;
    }

    public FormFile getFile() {
        return file;
    }

    public void setFile(FormFile file) {
        this.file = file;
    }

    /**
     * Struts calls this before populating the form. Nothing is cleared unless isMutable() is true.
     * Fields not listed here keep their values across requests when the form lives in session
     * scope. Examples are idGrupy, czyCentralne, typDecyzji, the data2Od/data2Do/oplata* maps and
     * kwotyMap3.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // When isMutable() is false the whole method does nothing, so the entity fields and
        // pozycjeHarmonogramu* maps keep what they held, or stay null on a new form.
        if (isMutable()) {
            czyDowiezionoMap = new HashMap();
            // An empty array rather than null, so getZaznaczoneSwiad() can be iterated without a
            // null check when no checkbox was ticked.
            zaznaczoneSwiad = new String[]{};
            // Fresh entity instances let nested request properties such as decyzja.urzNr or
            // osoba.* be populated without a null parent. validate relies on decyzja being
            // non-null.
            wniosek = new Wniosek();
            tymczas = null;
            osoba = new Osoba();
            wywiad = new Wywiad();
            wywiad8 = new Wywiad8();
            decyzja = new Decyzja();
            wywiadOsobaSchorzenie = new WywiadOsobaSchorzenie();
            wywiadOsobaDochod = new WywiadOsobaDochod();
            wywiadOsobaNauka = new WywiadOsobaNauka();
            // Single-value inputs go back to null, so a request that omits a parameter leaves its
            // field null rather than holding the last value.
            kwotaCentralne = null;
            kwotaWlasne = null;
            kwota = null;
            dochodZWywiadu = null;
            dataPoczatkuSwiadczen = null;
            dataKoncaSwiadczen = null;
            kodZasilku = null;
            harmonogramZlozony = null;
            dataPodjeciaF = null;
            wzorzecDecyzjiF = null;
            szablonWydrukuF = null;
            // The pozycjeHarmonogramu* maps have no field initializer and are only created here.
            // Their keyed accessors throw NullPointerException if reset did not run in mutable
            // mode, or if a setter stored null.
            pozycjeHarmonogramuKwota = new HashMap();
            pozycjeHarmonogramuData = new HashMap();
            // Some maps are assigned through their setters and others directly. Both ways simply
            // store the new HashMap.
            setPozycjeHarmonogramuSposobRealizacji(new HashMap());
            setPozycjeHarmonogramuTerminRealizacji(new HashMap());
            pozycjeHarmonogramuInstytucje = new HashMap();
            pozycjeHarmonogramuDataSw = new HashMap();
            pozycjeHarmonogramuTypOdbiorcy = new HashMap();
            setPozycjeHarmonogramuOdbiorcaOsoba(new HashMap());
            setPozycjeHarmonogramuOdbiorcaInstytucja(new HashMap());
            pozycjeHarmonogramuIloscSwiadczen = new HashMap();
            pozycjeHarmonogramuIloscSwiadczenSwiateczne = new HashMap();
            pozycjeHarmonogramuKwotaCentralna = new HashMap();
            // zakresUslug and dniTygodnia are emptied here, while typPosMap and adresaciPosMap
            // keep their entries.
            zakresUslug = new HashMap();
            dniTygodnia = new HashMap();
            // Default form values shown on a fresh decision: 2 hours per day and payment mode "1".
            // Amounts are kept as two-decimal strings, e.g. "0.00".
            godzinDziennie = "2";
            jakaOdplatnosc = "1";
            // Counts are boxed Doubles starting at 0 rather than null, so readers can unbox them
            // after a reset.
            liczbaPowszednie = new Double(0);
            liczbaSwiateczne = new Double(0);
            // kwotyMap and kwotyMap2 start empty again, but kwotyMap3 is not recreated and keeps
            // its entries.
            kwotyMap = new HashMap();
            kwotyMap2 = new HashMap();
            idPrzedsiebiorstwa = null;
            odplatnoscMieszkanca = "0.00";
            odplatnoscRodziny = "0.00";
            odplatnoscGminy = "0.00";
            // odpladnosc and odplatnosc2 reset to "0", without decimals, unlike the "0.00" amount
            // fields above.
            odpladnosc = "0";
            odplatnosc2 = "0";
            // godzinDziennieSwieta and kodPowoduOdmowy become empty strings rather than null, so
            // string methods called on them do not fail after a reset.
            godzinDziennieSwieta = "";
            kodPowoduOdmowy = "";
            pozycjeHarmonogramuOdplatnosc = new HashMap();
            procentKwotaWlasna = "";
            // With the print date back to null, validate skips its date check unless the request
            // supplies a value.
            dataWydrukuDecyzji = null;
            liczDodatek = null;
            // A fresh ProgramIntegracji lets nested programIntegracji.* parameters populate
            // without a null parent.
            programIntegracji = new ProgramIntegracji();
            idProgramu = null;
            byliCzlonkowie = false;
            termin_realizacji = null;
            sposob_realizacji = null;
            idOsobyOdpl = null;
            dodatkowyRokHarmonogramow = null;
        }
    }

    public WywiadOsobaNauka getWywiadOsobaNauka() {
        return wywiadOsobaNauka;
    }

    public void setWywiadOsobaNauka(WywiadOsobaNauka wywiadOsobaNauka) {
        this.wywiadOsobaNauka = wywiadOsobaNauka;
    }

    public String getLiczDodatek() {
        return liczDodatek;
    }

    public void setLiczDodatek(String liczDodatek) {
        this.liczDodatek = liczDodatek;
    }

    public Map getAdresaciZasilkow() {
        return adresaciZasilkow;
    }

    public void setAdresaciZasilkow(Map adresaciZasilkow) {
        this.adresaciZasilkow = adresaciZasilkow;
    }

    /**
     * Values must be Strings for getAdresaciZasilkow(Object) to cast them back.
     */
    public void setAdresaciZasilkow(Object key, Object value) {
        adresaciZasilkow.put(key, value);
    }

    public String getAdresaciZasilkow(Object key) {
        return (String) adresaciZasilkow.get(key);
    }

    /**
     * usamodzielnOsoba is never reset, so it keeps the last Osoba set on a reused form.
     */
    public void setUsamodzielnOsoba(Osoba usamodzielnOsoba)
    {
        this.usamodzielnOsoba = usamodzielnOsoba;
    }
    public Osoba getUsamodzielnOsoba()
    {
        return usamodzielnOsoba;
    }

    /**
     * The parameter name differs from the field. reset sets idProgramu back to null.
     */
    public void setIdProgramu(Integer idUsamodzielniania) {
        this.idProgramu = idUsamodzielniania;
    }

    public String getNumerDecyzji() {
        return numerDecyzji;
    }

    public void setNumerDecyzji(String numerDecyzji) {
        this.numerDecyzji = numerDecyzji;
    }

    public Integer getIdProgramu() {
        return idProgramu;
    }

    public String getDataDecyzji() {
        return dataDecyzji;
    }

    public void setDataDecyzji(String dataDecyzji) {
        this.dataDecyzji = dataDecyzji;
    }

    public String getTypWniosku() {
        return typWniosku;
    }

    public void setTypWniosku(String typWniosku) {
        this.typWniosku = typWniosku;
    }

    /**
     * data2Od is one of the maps reset leaves alone, so entries from earlier requests stay until
     * the map is replaced.
     */
    public Map getData2Od() {
        return data2Od;
    }

    /**
     * Stores the given map reference. Passing null makes getData2OdValue and setData2OdValue throw
     * NullPointerException.
     */
    public void setData2Od(Map dataOd) {
        this.data2Od = dataOd;
    }

    /**
     * Generic Object keys and values with no cast, so any type stored here is returned unchanged.
     */
    public Object getData2OdValue(Object key) {
        return data2Od.get(key);
    }

    public void setData2OdValue(Object k, Object v) {
        data2Od.put(k, v);
    }

    public Map getData2Do() {
        return data2Do;
    }

    public void setData2Do(Map dataDo) {
        this.data2Do = dataDo;
    }

    public Object getData2DoValue(Object key) {
        return data2Do.get(key);
    }

    public void setData2DoValue(Object k, Object v) {
        data2Do.put(k, v);
    }

    public Map getDataUmieszczenia() {
        return dataUmieszczenia;
    }

    public void setDataUmieszczenia(Map dataUmieszczenia) {
        this.dataUmieszczenia = dataUmieszczenia;
    }

    /**
     * dataUmieszczenia keeps its entries across resets and returns stored values without a cast.
     */
    public Object getDataUmieszczeniaValue(Object k) {
        return dataUmieszczenia.get(k);
    }

    public void setDataUmieszczeniaValue(Object k, Object v) {
        dataUmieszczenia.put(k, v);
    }

    /**
     * oplataOsoby, oplataGminy and oplataRodziny use Object keys and values with no cast, like
     * data2Od, and none of them is recreated by reset.
     */
    public Map getOplataOsoby() {
        return oplataOsoby;
    }

    public void setOplataOsoby(Map oplataOsoby) {
        this.oplataOsoby = oplataOsoby;
    }

    public Object getOplataOsobyValue(Object k) {
        return oplataOsoby.get(k);
    }

    public void setOplataOsobyValue(Object k, Object v) {
        oplataOsoby.put(k, v);
    }

    public Map getOplataGminy() {
        return oplataGminy;
    }

    public void setOplataGminy(Map oplataGminy) {
        this.oplataGminy = oplataGminy;
    }

    public Object getOplataGminyValue(Object k) {
        return oplataGminy.get(k);
    }

    public void setOplataGminyValue(Object k, Object v) {
        oplataGminy.put(k, v);
    }

    public Map getOplataRodziny() {
        return oplataRodziny;
    }

    public void setOplataRodziny(Map oplataRodziny) {
        this.oplataRodziny = oplataRodziny;
    }

    /**
     * Shares the name oplataRodziny with the whole-map accessors and is told apart only by its
     * parameters.
     */
    public Object getOplataRodziny(Object k) {
        return oplataRodziny.get(k);
    }

    public void setOplataRodziny(Object k, Object v) {
        oplataRodziny.put(k, v);
    }

    public String getTypDecyzji() {
        return typDecyzji;
    }

    public void setTypDecyzji(String typDecyzji) {
        this.typDecyzji = typDecyzji;
    }

    /**
     * procentOdplatnosciOsoby and procentOdplatnosciOsoby2 are plain text and are not reset.
     */
    public String getProcentOdplatnosciOsoby() {
        return procentOdplatnosciOsoby;
    }

    public void setProcentOdplatnosciOsoby(String procentOdplatnosciOsoby) {
        this.procentOdplatnosciOsoby = procentOdplatnosciOsoby;
    }

    public String getProcentOdplatnosciOsoby2() {
        return procentOdplatnosciOsoby2;
    }

    public void setProcentOdplatnosciOsoby2(String procentOdplatnosciOsoby2) {
        this.procentOdplatnosciOsoby2 = procentOdplatnosciOsoby2;
    }

    public Map getIloscSwiadczenHarmonogram() {
        return iloscSwiadczenHarmonogram;
    }

    public void setIloscSwiadczenHarmonogram(Map iloscSwiadczenHarmonogram) {
        this.iloscSwiadczenHarmonogram = iloscSwiadczenHarmonogram;
    }

    /**
     * Object goes in and out with no cast, so an Integer stored under key "3" comes back as that
     * same Integer.
     */
    public Object getIloscSwiadczenHarmonogramValue(Object k) {
        return iloscSwiadczenHarmonogram.get(k);
    }

    public void setIloscSwiadczenHarmonogramValue(Object k, Object v) {
        iloscSwiadczenHarmonogram.put(k, v);
    }

    public Object getOplataGminyHarmonogramValue(Object k) {
        return oplataGminyHarmonogram.get(k);
    }

    public void setOplataGminyHarmonogramValue(Object k, Object v) {
        oplataGminyHarmonogram.put(k, v);
    }

    public Map getOplataGminyHarmonogram() {
        return oplataGminyHarmonogram;
    }

    public void setOplataGminyHarmonogram(Map oplataGminyHarmonogram) {
        this.oplataGminyHarmonogram = oplataGminyHarmonogram;
    }

    public Map getOplataOsobyHarmonogram() {
        return oplataOsobyHarmonogram;
    }

    public void setOplataOsobyHarmonogram(Map oplataOsobyHarmonogram) {
        this.oplataOsobyHarmonogram = oplataOsobyHarmonogram;
    }

    public Object getOplataOsobyHarmonogramValue(Object k) {
        return oplataOsobyHarmonogram.get(k);
    }

    public void setOplataOsobyHarmonogramValue(Object k, Object v) {
        oplataOsobyHarmonogram.put(k, v);
    }

    /**
     * oplataRodzinyHarmonogram is created at declaration and kept across resets.
     */
    public Map getOplataRodzinyHarmonogram() {
        return oplataRodzinyHarmonogram;
    }

    public void setOplataRodzinyHarmonogram(Map olataRodzinyHarmonogram) {
        this.oplataRodzinyHarmonogram = olataRodzinyHarmonogram;
    }

    public Object getOplataRodzinyHarmonogramValue(Object k) {
        return oplataRodzinyHarmonogram.get(k);
    }

    public void setOplataRodzinyHarmonogramValue(Object k, Object v) {
        oplataRodzinyHarmonogram.put(k, v);
    }

    /**
     * The whole-map and keyed accessors share the name dataRealizacjiHarmonogram and differ only
     * by their parameters.
     */
    public Map getDataRealizacjiHarmonogram() {
        return dataRealizacjiHarmonogram;
    }

    public void setDataRealizacjiHarmonogram(Map dataRealizacjiHarmonogram) {
        this.dataRealizacjiHarmonogram = dataRealizacjiHarmonogram;
    }

    public Object getDataRealizacjiHarmonogram(Object k) {
        return dataRealizacjiHarmonogram.get(k);
    }

    public void setDataRealizacjiHarmonogram(Object k, Object v) {
        dataRealizacjiHarmonogram.put(k, v);
    }

    public Map getDataZaHarmonogram() {
        return dataZaHarmonogram;
    }

    public void setDataZaHarmonogram(Map dataZaHarmonogram) {
        this.dataZaHarmonogram = dataZaHarmonogram;
    }

    public Object getDataZaHarmonogramValue(Object k) {
        return dataZaHarmonogram.get(k);
    }

    /**
     * The keyed setter is named without "Value" while its getter is getDataZaHarmonogramValue.
     * Mapped-property access from a page must use the matching pair of names.
     */
    public void setDataZaHarmonogram(Object k, Object v) {
        dataZaHarmonogram.put(k, v);
    }
    public Map getCzyDowiezionoMap() {
        return czyDowiezionoMap;
    }

    public void setCzyDowiezionoMap(Map czyDowiezionoMap) {
        this.czyDowiezionoMap = czyDowiezionoMap;
    }

    /**
     * Returns null for an absent key. The map is recreated empty on every mutable reset.
     */
    public String getCzyDowiezionoMapValue(String key) {
        return (String) czyDowiezionoMap.get(key);
    }

    /**
     * Stores only String values, so the cast in getCzyDowiezionoMapValue succeeds for entries
     * written here. setCzyDowiezionoMap can still bring in a map that holds other types.
     */
    public void setCzyDowiezionoMapValue(String key, String value) {
        czyDowiezionoMap.put(key, value);
    }
  
}
