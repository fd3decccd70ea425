package pl.ixranix.pomost.module.lista.form;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;

/**
 * Struts form bean for building and editing a payment list. Fields are request-bound strings and
 * arrays; reset clears most of them only when isMutable() is true, so a non-mutable instance keeps
 * its previous values across requests; only the generator's boxes are cleared at its save, and the lists' ticks at
 * each post of the lists' page.
 */
public class ListaWyplatForm extends MutableValidatorForm {

    private String numerPrefix;
    private String numerSufix;
    private String ileWierszy;
    /*
     * id naglowka lista + stopka (widok)
     */
    private String naglowek;
    private String stopka;
    /*
     * id listy wyplat
     */
    private String idListy;
    /*
     * poprzedni request code (dla wywolywania metody takiej jak create, edit)
     */
    private String oldReqCode;
    /*
     * rejon na potrzeby PCPR
     */
    private String rejonPcpr;
    private String prefiksNazwa;
    /*
     * id naglowka z bazy (lista zbiorcza)
     */
    private String idNaglowka;
    /*
     * id stopki z bazy (lista zbiorcza)
     */
    private String idStopki;
    private String procentKryteriumOd;
    private String procentKryteriumDo;
    Lista lista;
    String harmonPlanowanDataRealOd;
    String harmonPlanowanDataRealDo;
    String harmonDataZaOd;
    String harmonDataZaDo;
    String oddzielneListy;
    String dataRealizacji;
    String dataUtworzenia;
    String nazwaListy;

    public String getIdNaglowka() {
        return idNaglowka;
    }

    public void setIdNaglowka(final String idNaglowka) {
        this.idNaglowka = idNaglowka;
    }

    public String getIdStopki() {
        return idStopki;
    }

    public void setIdStopki(final String idStopki) {
        this.idStopki = idStopki;
    }

    public String getPrefiksNazwa() {
        return prefiksNazwa;
    }

    public void setPrefiksNazwa(final String prefiksNazwa) {
        this.prefiksNazwa = prefiksNazwa;
    }

    /**
     * Array fields start empty rather than null so the whole-array getters and length checks work
     * before any request binding. The indexed accessors below do not grow the arrays, so an index
     * beyond the current length throws ArrayIndexOutOfBoundsException.
     */
    String[] zaznaczoneSwiad = {};
    String[] zaznaczoneElementy = {};
    String cenaG = "";
    String cenaG2 = "";
    String[] cena = {};
    String[] cenaSw = {};
    String[] ilosc = {};
    String[] iloscSw = {};
    String[] kwota = {};
    String[] kwota2 = {};
    String[] sd = {};
    String[] ratioC = {};/* ratio */
    String[] ratioU = {};/* ratio */
    String akcja;
    String suma = "";
    String nazwiskoStart;
    String nazwiskoStop;
    String iloscKoniec;
    String kwotaKoniec;
    String wyrownanieMiesiecy;
    String miejscowosc;
    String gmina;
    String ulica;
    String kodPocztowy;
    String rejon;
    String rodzajCelowki;
    String idPracownikaStr;
    String idPracownikaStrPCPR;
    String bank;
    /*
     * decyzja
     */
    String decyzjaWSprawie;
    String decyzjaDataPodjeciaOd;
    String decyzjaDataPodjeciaDo;
    String decyzjaUrzNumer;
    String[] instytucja = {};
    String inst;
    Integer decyzjeWydanePrzezPracownika;
    String odplatnoscStosunek;
    /*
     * zmiana listy
     */
    boolean bZmienionoListe;
    String tekstZmianyWKwotach = "";
    String zDecyzjami = "";
    String rozdzielWywiad8;
    /**
     * Keys of hakLista are strings chosen by the caller; values are stored as given. reset
     * replaces the map with a fresh, empty one.
     */
    private Map hakLista = new HashMap();
    /**
     * Payment values keyed by string. The int overload of setOdplatnoscValue turns the key into
     * its decimal text, so put(5, v) and put("5", v) hit the same entry.
     */
    private HashMap platnosc = new HashMap();

    public HashMap getPlatnosc() {
        return this.platnosc;
    }

    public void setPlatnosc(final HashMap platnosc) {
        this.platnosc = platnosc;
    }

    public Map getHakLista() {
        return this.hakLista;
    }

    public void setHakLista(final Map hakLista) {
        this.hakLista = hakLista;
    }

    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    public Object getHakListaValue(final String key) {
        return this.hakLista.get(key);
    }

    public void setHakListaValue(final String key, final Object value) {
        this.hakLista.put(key, value);
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Only fields listed here are cleared. cenaSw, iloscSw, instytucja, akcja, suma, cenaG,
        // cenaG2, iloscKoniec, kwotaKoniec, wyrownanieMiesiecy, gmina, rodzajCelowki, the employee
        // ids, naglowek, stopka, idListy, oldReqCode, rejonPcpr, prefiksNazwa, zDecyzjami,
        // rozdzielWywiad8, ileWierszy, dataUtworzenia and bZmienionoListe keep their earlier
        // values.
        if (isMutable()) {
            // A new Lista is created so that nested properties (lista.numer and the like) can
            // bind, and so that validate can dereference lista.
            lista = new Lista();
            harmonPlanowanDataRealOd = null;
            harmonPlanowanDataRealDo = null;
            harmonDataZaDo = null;
            harmonDataZaOd = null;
            dataRealizacji = null;
            oddzielneListy = null;
            nazwaListy = null;
            zaznaczoneSwiad = new String[0];
            zaznaczoneElementy = new String[0];
            cena = new String[0];
            ilosc = new String[0];
            kwota = new String[0];
            kwota2 = new String[0];
            sd = new String[0];
            hakLista = new HashMap();
            ratioC = new String[0];/* ratio */
            ratioU = new String[0];/* ratio */
            nazwiskoStart = null;
            nazwiskoStop = null;
            miejscowosc = null;
            ulica = null;
            kodPocztowy = null;
            rejon = null;
            bank = null;
            decyzjaWSprawie = null;
            decyzjaDataPodjeciaOd = null;
            decyzjaDataPodjeciaDo = null;
            decyzjaUrzNumer = null;
            decyzjeWydanePrzezPracownika = null;
            platnosc = new HashMap();
            odplatnoscStosunek = null;
            tekstZmianyWKwotach = "";
            // These are reset to an empty string rather than null, so callers reading them after a
            // reset get "" rather than null.
            numerPrefix = "";
            numerSufix = "";
            idNaglowka = "";
            idStopki = "";
            procentKryteriumOd = "";
            procentKryteriumDo = "";
        } else if ("/saveGeneratorListyWyplat".equals(mapping.getPath())) {
            // The generator's page sends the boxes ticked on it, so a box it does not send is unticked; the places
            // that prepareTworzenie made for the benefits and the entities stay.
            Arrays.fill(zaznaczoneSwiad, null);
            Arrays.fill(instytucja, null);
            oddzielneListy = null;
        } else if ("/listaWyplat".equals(mapping.getPath())) {
            // The table and the tree of lists send the lists ticked on them, so a list they do not send is unticked.
            hakLista = new HashMap();
        }
    }

    public String getNazwiskoStart() {
        return nazwiskoStart;
    }

    public void setNazwiskoStart(final String nazwiskoStart) {
        this.nazwiskoStart = nazwiskoStart;
    }

    public String getNazwiskoStop() {
        return nazwiskoStop;
    }

    public void setNazwiskoStop(final String nazwiskoStop) {
        this.nazwiskoStop = nazwiskoStop;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public String getDataRealizacji() {
        return dataRealizacji;
    }

    public void setDataRealizacji(final String dataRealizacji) {
        this.dataRealizacji = dataRealizacji;
    }

    public String getDecyzjaDataPodjeciaDo() {
        return decyzjaDataPodjeciaDo;
    }

    public void setDecyzjaDataPodjeciaDo(final String decyzjaDataPodjeciaDo) {
        this.decyzjaDataPodjeciaDo = decyzjaDataPodjeciaDo;
    }

    public String getDecyzjaDataPodjeciaOd() {
        return decyzjaDataPodjeciaOd;
    }

    public void setDecyzjaDataPodjeciaOd(final String decyzjaDataPodjeciaOd) {
        this.decyzjaDataPodjeciaOd = decyzjaDataPodjeciaOd;
    }

    public String getDecyzjaUrzNumer() {
        return decyzjaUrzNumer;
    }

    public void setDecyzjaUrzNumer(final String decyzjaUrzNumer) {
        this.decyzjaUrzNumer = decyzjaUrzNumer;
    }

    public String getDecyzjaWSprawie() {
        return decyzjaWSprawie;
    }

    public void setDecyzjaWSprawie(final String decyzjaWSprawie) {
        this.decyzjaWSprawie = decyzjaWSprawie;
    }

    public Integer getDecyzjeWydanePrzezPracownika() {
        return decyzjeWydanePrzezPracownika;
    }

    public void setDecyzjeWydanePrzezPracownika(final Integer decyzjeWydanePrzezPracownika) {
        this.decyzjeWydanePrzezPracownika = decyzjeWydanePrzezPracownika;
    }

    public String getHarmonPlanowanDataRealDo() {
        return harmonPlanowanDataRealDo;
    }

    public void setHarmonPlanowanDataRealDo(final String harmonPlanowanDataRealDo) {
        this.harmonPlanowanDataRealDo = harmonPlanowanDataRealDo;
    }

    public String getHarmonPlanowanDataRealOd() {
        return harmonPlanowanDataRealOd;
    }

    public void setHarmonPlanowanDataRealOd(final String harmonPlanowanDataRealOd) {
        this.harmonPlanowanDataRealOd = harmonPlanowanDataRealOd;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(final String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(final Lista lista) {
        this.lista = lista;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(final String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getNazwaListy() {
        return nazwaListy;
    }

    public void setNazwaListy(final String nazwaListy) {
        this.nazwaListy = nazwaListy;
    }

    public String getRejon() {
        return rejon;
    }

    public void setRejon(final String rejon) {
        this.rejon = rejon;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(final String ulica) {
        this.ulica = ulica;
    }

    public String[] getZaznaczoneSwiad() {
        return zaznaczoneSwiad;
    }

    public void setZaznaczoneSwiad(final String[] zaznaczoneSwiad) {
        this.zaznaczoneSwiad = zaznaczoneSwiad;
    }

    public String getWyrownanieMiesiecy() {
        return wyrownanieMiesiecy;
    }

    public void setWyrownanieMiesiecy(final String wyrownanieMiesiecy) {
        this.wyrownanieMiesiecy = wyrownanieMiesiecy;
    }

    public String getIloscKoniec() {
        return iloscKoniec;
    }

    public void setIloscKoniec(final String iloscKoniec) {
        this.iloscKoniec = iloscKoniec;
    }

    public String getKwotaKoniec() {
        return kwotaKoniec;
    }

    public void setKwotaKoniec(final String kwotaKoniec) {
        this.kwotaKoniec = kwotaKoniec;
    }

    /**
     * These indexed accessors read and write positions in the existing array. Binding row i needs
     * an array of at least i + 1 elements, sized beforehand through the whole-array setter.
     */
    public String getZaznaczoneSwiad(final int i) {
        return zaznaczoneSwiad[i];
    }

    public void setZaznaczoneSwiad(final int i, final String kod) {
        zaznaczoneSwiad[i] = kod;
    }

    public String[] getZaznaczoneElementy() {
        return zaznaczoneElementy;
    }

    public void setZaznaczoneElementy(final String[] zaznaczoneElementy) {
        this.zaznaczoneElementy = zaznaczoneElementy;
    }

    public void setZaznaczoneElementy(final int i, final String kod) {
        zaznaczoneElementy[i] = kod;
    }

    public String getZaznaczoneElementy(final int i) {
        return zaznaczoneElementy[i];
    }

    public String getAkcja() {
        return akcja;
    }

    public void setAkcja(final String akcja) {
        this.akcja = akcja;
    }

    public String[] getInstytucja() {
        return instytucja;
    }

    public void setInstytucja(final String[] instytucja) {
        this.instytucja = instytucja;
    }

    public String getInstytucja(final int i) {
        return instytucja[i];
    }

    public void setInstytucja(final int i, final String kod) {
        instytucja[i] = kod;
    }

    public String getInst() {
        return inst;
    }

    public void setInst(final String inst) {
        this.inst = inst;
    }

    public String[] getCena() {
        return cena;
    }

    public void setCena(final String[] cena) {
        this.cena = cena;
    }

    public String getCena(final int i) {
        return cena[i];
    }

    public void setCena(final int i, final String kod) {
        cena[i] = kod;
    }

    public String[] getIlosc() {
        return ilosc;
    }

    public void setIlosc(final String[] ilosc) {
        this.ilosc = ilosc;
    }

    public String getIlosc(final int i) {
        return ilosc[i];
    }

    public void setIlosc(final int i, final String kod) {
        ilosc[i] = kod;
    }

    public String[] getKwota() {
        return kwota;
    }

    public void setKwota(final String[] kwota) {
        this.kwota = kwota;
    }

    public String getKwota(final int i) {
        return kwota[i];
    }

    public void setKwota(final int i, final String kod) {
        kwota[i] = kod;
    }

    public String getCenaG() {
        return cenaG;
    }

    public void setCenaG(final String cenaG) {
        this.cenaG = cenaG;
    }

    public String[] getSd() {
        return sd;
    }

    public void setSd(final String[] sd) {
        this.sd = sd;
    }

    public String getSd(final int i) {
        return sd[i];
    }

    public void setSd(final int i, final String kod) {
        sd[i] = kod;
    }

    public String getSuma() {
        return suma;
    }

    public void setSuma(final String suma) {
        this.suma = suma;
    }

    public String getCenaG2() {
        return cenaG2;
    }

    public void setCenaG2(final String cenaG2) {
        this.cenaG2 = cenaG2;
    }

    public String[] getCenaSw() {
        return cenaSw;
    }

    public void setCenaSw(final String[] cenaSw) {
        this.cenaSw = cenaSw;
    }

    public String getCenaSw(final int i) {
        return cenaSw[i];
    }

    public void setCenaSw(final int i, final String kod) {
        cenaSw[i] = kod;
    }

    public String[] getIloscSw() {
        return iloscSw;
    }

    public void setIloscSw(final String[] iloscSw) {
        this.iloscSw = iloscSw;
    }

    public String getIloscSw(final int i) {
        return iloscSw[i];
    }

    public void setIloscSw(final int i, final String kod) {
        iloscSw[i] = kod;
    }

    public String[] getKwota2() {
        return kwota2;
    }

    public void setKwota2(final String[] kwota2) {
        this.kwota2 = kwota2;
    }

    public String getKwota2(final int i) {
        return kwota2[i];
    }

    public void setKwota2(final int i, final String kod) {
        kwota2[i] = kod;
    }

    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // This check passes when a sposobRealizacji is set, or when at least one instytucja entry
        // at index 1 or higher is non-empty.
        boolean nieWybranoNic = true;
        ActionErrors errors = super.validate(mapping, request);
        if (lista.getSposobRealizacji() == null || lista.getSposobRealizacji().length() == 0) {
            // The loop starts at 1, so instytucja[0] never counts as a selection. For example,
            // {"x", ""} still reports that nothing was chosen, while {"", "x"} passes.
            for (int i = 1; i < instytucja.length; i++) {
                if (instytucja[i] != null && instytucja[i].length() > 0) {
                    nieWybranoNic = false;
                }
            }
        } else {
            nieWybranoNic = false;
        }
        if (nieWybranoNic) {
            errors.add("error.niePodanoSposobuRealizacjiIInstytucji", new ActionMessage("error.niePodanoSposobuRealizacjiIInstytucji"));
        }
        // This expects a DaneUzytkownika under the session attribute "DANE_OPS". If it is absent,
        // pDu is null and the next line throws NullPointerException.
        DaneUzytkownika pDu = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        Short czyGen = pDu.getCzyGenerowacNumerListyWyplat();
        // The list number is required unless the flag is explicitly set to something other than 1.
        // A null flag behaves the same as 1, and for example 0 skips the check.
        if ((czyGen != null && czyGen.intValue() == 1) || czyGen == null) {
            // lista is assumed non-null here, because reset creates it when the form is mutable.
            if (lista.getNumer() == null || lista.getNumer().length() < 1) {
                errors.add("lista.numer.wymagany", new ActionMessage("lista.numer.wymagany"));
            }
        }
        return errors;
    }

    public String getRodzajCelowki() {
        return rodzajCelowki;
    }

    public void setRodzajCelowki(final String rodzajCelowki) {
        this.rodzajCelowki = rodzajCelowki;
    }

    /**
     * Values of any type are returned through toString(). A missing key and a null value both give
     * null.
     */
    public String getOdplatnoscValue(final String key) {
        if (this.platnosc.get(key) != null) {
            return this.platnosc.get(key).toString();
        } else {
            return null;
        }
    }

    public void setOdplatnoscValue(final String key, final Object value) {
        this.platnosc.put(key, value);
    }

    /**
     * The int key is stored as its decimal text, so key 12 becomes "12".
     */
    public void setOdplatnoscValue(final int key, final Object value) {
        this.platnosc.put(key + "", value);
    }

    public String getNaglowek() {
        return this.naglowek;
    }

    public void setNaglowek(String tytul) {
        this.naglowek = tytul;
    }

    public String getStopka() {
        return this.stopka;
    }

    public void setStopka(String stopka) {
        this.stopka = stopka;
    }

    public String getIdListy() {
        return idListy;
    }

    public void setIdListy(String idListy) {
        this.idListy = idListy;
    }

    public String getOldReqCode() {
        return oldReqCode;
    }

    public void setOldReqCode(String oldReqCode) {
        this.oldReqCode = oldReqCode;
    }

    public String[] getRatioC() {
        return this.ratioC;
    }

    /**
     * The indexed property name differs from the array property name: ratioOdplKwotaC binds to
     * ratioC. Bind to that name for single rows and to ratioC for the whole array.
     */
    public String getRatioOdplKwotaC(final int i) {
        return this.ratioC[i];
    }

    public void setRatioC(final String[] ratioOdplKwotaC) {
        this.ratioC = ratioOdplKwotaC;
    }

    public void setRatioOdplKwotaC(final int i, final String value) {
        this.ratioC[i] = value;
    }

    public String[] getRatioU() {
        return this.ratioU;
    }

    public void setRatioU(final String[] ratioOdplKwotaU) {
        this.ratioU = ratioOdplKwotaU;
    }

    /**
     * ratioOdplKwotaU is the indexed view of the ratioU array.
     */
    public String getRatioOdplKwotaU(final int i) {
        return this.ratioU[i];
    }

    public void setRatioOdplKwotaU(final int i, final String ratioOdplKwotaU) {
        this.ratioU[i] = ratioOdplKwotaU;
    }

    public String getDataUtworzenia() {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(String dataUtworzenia) {
        this.dataUtworzenia = dataUtworzenia;
    }

    public String getOdplatnoscStosunek() {
        return odplatnoscStosunek;
    }

    public void setOdplatnoscStosunek(String odplatnoscStosunek) {
        this.odplatnoscStosunek = odplatnoscStosunek;
    }

    public String getOddzielneListy() {
        return oddzielneListy;
    }

    public void setOddzielneListy(String oddzielneListy) {
        this.oddzielneListy = oddzielneListy;
    }

    /**
     * Accessors are named isBZmienionoListe and setBZmienionoListe, so the bean property name is
     * BZmienionoListe rather than bZmienionoListe.
     */
    public boolean isBZmienionoListe() {
        return bZmienionoListe;
    }

    public void setBZmienionoListe(boolean zapisanoListe) {
        this.bZmienionoListe = zapisanoListe;
    }

    public String getTekstZmianyWKwotach() {
        return tekstZmianyWKwotach;
    }

    public void setTekstZmianyWKwotach(String tekstZmianyWKwotach) {
        this.tekstZmianyWKwotach = tekstZmianyWKwotach;
    }

    public String getIdPracownikaStr() {
        return idPracownikaStr;
    }

    public void setIdPracownikaStr(String idPracownikaStr) {
        this.idPracownikaStr = idPracownikaStr;
    }

    /**
     * Accessors are named getZDecyzjami and setZDecyzjami, so the bean property name is
     * ZDecyzjami.
     */
    public String getZDecyzjami() {
        return zDecyzjami;
    }

    public void setZDecyzjami(String decyzjami) {
        zDecyzjami = decyzjami;
    }

    public String getIleWierszy() {
        return ileWierszy;
    }

    public void setIleWierszy(String ileWierszy) {
        this.ileWierszy = ileWierszy;
    }

    public String getHarmonDataZaOd() {
        return harmonDataZaOd;
    }

    public void setHarmonDataZaOd(String harmonDataZaOd) {
        this.harmonDataZaOd = harmonDataZaOd;
    }

    public String getHarmonDataZaDo() {
        return harmonDataZaDo;
    }

    public void setHarmonDataZaDo(String harmonDataZaDo) {
        this.harmonDataZaDo = harmonDataZaDo;
    }

    public String getNumerPrefix() {
        return numerPrefix;
    }

    public void setNumerPrefix(String numerPrefix) {
        this.numerPrefix = numerPrefix;
    }

    public String getNumerSufix() {
        return numerSufix;
    }

    public void setNumerSufix(String numerSufix) {
        this.numerSufix = numerSufix;
    }

    public String getRozdzielWywiad8() {
        return rozdzielWywiad8;
    }

    public void setRozdzielWywiad8(String rozdzielWywiad8) {
        this.rozdzielWywiad8 = rozdzielWywiad8;
    }

    public String getRejonPcpr() {
        return rejonPcpr;
    }

    public void setRejonPcpr(String rejonPcpr) {
        this.rejonPcpr = rejonPcpr;
    }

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

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getIdPracownikaStrPCPR() {
        return idPracownikaStrPCPR;
    }

    public void setIdPracownikaStrPCPR(String idPracownikaStrPCPR) {
        this.idPracownikaStrPCPR = idPracownikaStrPCPR;
    }

	private boolean drukujKwituje;
	private boolean drukujSporzadzil;

	public boolean isDrukujKwituje() {
		return drukujKwituje;
	}

	public void setDrukujKwituje(boolean drukujKwituje) {
		this.drukujKwituje = drukujKwituje;
	}

	public boolean isDrukujSporzadzil() {
		return drukujSporzadzil;
	}

	public void setDrukujSporzadzil(boolean drukujSporzadzil) {
		this.drukujSporzadzil = drukujSporzadzil;
	}
}
