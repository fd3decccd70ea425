package pl.ixranix.pomost.pup.model;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.logging.Logger;

import pl.gov.pup.pomost.ParamProcOR;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Slowo;

/**
 * Mutable carrier of shared state for one read run. Every with-method returns this for chaining,
 * and any field left unset stays null.
 */
public class Kontekst {

    private Integer obiektyOd;
    private Integer ostatniaPozycjaDanych;
    /**
     * Fixed once, when the object is built, so every object read through one context shares one
     * timestamp.
     */
    private final LocalDateTime czasOdczytuObiektow = LocalDateTime.now();
    private Logger logger;
    private DaneUzytkownika daneUzytkownika;
    private Parametry parametry;
    private ParamProcOR paramProcOR;
    private Map<String, Slowo> kodRodzajuDokumentuTozsamosci;
    private Map<String, Slowo> kodRodzajuProblemu;
    private Map<String, Slowo> kodStopniaPokrewienstwa;
    private Map<String, Slowo> kodOrzeczeniaONiepelnosprawnosci;

    public LocalDateTime getCzasOdczytuObiektow() {
        return czasOdczytuObiektow;
    }

    /**
     * Integer rather than int, so null means never set. Unboxing it while unset throws.
     */
    public Integer getObiektyOd() {
        return obiektyOd;
    }

    public Integer getOstatniaPozycjaDanych() {
        return ostatniaPozycjaDanych;
    }

    public Logger getLogger() {
        return logger;
    }

    public DaneUzytkownika getDaneUzytkownika() {
        return daneUzytkownika;
    }

    public Parametry getParametry() {
        return parametry;
    }

    /**
     * The getter name differs in spelling from withParamProcOR, so search for both when renaming.
     */
    public ParamProcOR getpParamProcOR() {
        return paramProcOR;
    }

    public Map<String, Slowo> getKodRodzajuDokumentuTozsamosci() {
        return kodRodzajuDokumentuTozsamosci;
    }

    public Map<String, Slowo> getKodRodzajuProblemu() {
        return kodRodzajuProblemu;
    }

    public Map<String, Slowo> getKodStopniaPokrewienstwa() {
        return kodStopniaPokrewienstwa;
    }

    public Map<String, Slowo> getKodOrzeczeniaONiepelnosprawnosci() {
        return kodOrzeczeniaONiepelnosprawnosci;
    }

    public Kontekst withObiektyOd(Integer obiektyOd) {
        this.obiektyOd = obiektyOd;
        return this;
    }

    public Kontekst withOstatniaPozycjaDanych(Integer ostatniaPozycjaDanych) {
        this.ostatniaPozycjaDanych = ostatniaPozycjaDanych;
        return this;
    }

    public Kontekst withLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Kontekst withDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
        this.daneUzytkownika = daneUzytkownika;
        return this;
    }

    public Kontekst withParametry(Parametry parametry) {
        this.parametry = parametry;
        return this;
    }

    public Kontekst withParamProcOR(ParamProcOR paramProcOR) {
        this.paramProcOR = paramProcOR;
        return this;
    }

    /**
     * The map is stored by reference, so changes the caller makes later are visible here.
     */
    public Kontekst withKodRodzajuDokumentuTozsamosci(Map<String, Slowo> kodRodzajuDokumentuTozsamosci) {
        this.kodRodzajuDokumentuTozsamosci = kodRodzajuDokumentuTozsamosci;
        return this;
    }

    public Kontekst withKodRodzajuProblemu(Map<String, Slowo> kodRodzajuProblemu) {
        this.kodRodzajuProblemu = kodRodzajuProblemu;
        return this;
    }

    public Kontekst withKodStopniaPokrewienstwa(Map<String, Slowo> kodStopniaPokrewienstwa) {
        this.kodStopniaPokrewienstwa = kodStopniaPokrewienstwa;
        return this;
    }

    public Kontekst withKodOrzeczeniaONiepelnosprawnosci(Map<String, Slowo> kodOrzeczeniaONiepelnosprawnosci) {
        this.kodOrzeczeniaONiepelnosprawnosci = kodOrzeczeniaONiepelnosprawnosci;
        return this;
    }

}
