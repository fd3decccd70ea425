package pl.ixranix.pomost.zus.model;

import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.util.HashSet;
import java.util.Set;

/**
 * Mutable holder of report parameters; nothing checks that the Od dates come before the Do dates
 * or that fields are set.
 */
public class Parametry {
    private String numerRaportuRCA;
    private Year rokRCA;
    private Month miesiacRCA;
    private DanePlatnika danePlatnika;
    private LocalDate wOkresieOd;
    private LocalDate wOkresieDo;
    private LocalDate zaOkresOd;
    private LocalDate zaOkresDo;
    /**
     * Both sets start empty rather than null, so callers can add to them at once; the setters
     * replace the set itself, so a caller may pass null and break that.
     */
    private Set<Ubezpieczenie> ubezpieczenie = new HashSet<>();
    private Set<Poziom> poziom = new HashSet<>();
    /** KEDU 4.3 (RZA): the number of the report. */
    private String numerRaportu;
    /** KEDU 4.3 (RZA): whose contributions are exported, which decides the benefits reported. */
    private EksportSkladek eksportSkladek;
    /** KEDU 4.3 (RZA): which date of the payment schedule places a benefit in the month. */
    private DataHarmanogramu dataHarmanogramu;

    public String getNumerRaportu() {
        return numerRaportu;
    }

    public void setNumerRaportu(String numerRaportu) {
        this.numerRaportu = numerRaportu;
    }

    public EksportSkladek getEksportSkladek() {
        return eksportSkladek;
    }

    public void setEksportSkladek(EksportSkladek eksportSkladek) {
        this.eksportSkladek = eksportSkladek;
    }

    public DataHarmanogramu getDataHarmanogramu() {
        return dataHarmanogramu;
    }

    public void setDataHarmanogramu(DataHarmanogramu dataHarmanogramu) {
        this.dataHarmanogramu = dataHarmanogramu;
    }

    public DanePlatnika getDanePlatnika() {
        return danePlatnika;
    }

    public void setDanePlatnika(DanePlatnika danePlatnika) {
        this.danePlatnika = danePlatnika;
    }

    public String getNumerRaportuRCA() {
        return numerRaportuRCA;
    }

    public void setNumerRaportuRCA(String numerRaportuRCA) {
        this.numerRaportuRCA = numerRaportuRCA;
    }

    public Year getRokRCA() {
        return rokRCA;
    }

    public void setRokRCA(Year rokRCA) {
        this.rokRCA = rokRCA;
    }

    public Month getMiesiacRCA() {
        return miesiacRCA;
    }

    public void setMiesiacRCA(Month miesiacRCA) {
        this.miesiacRCA = miesiacRCA;
    }

    public LocalDate getwOkresieOd() {
        return wOkresieOd;
    }

    public void setwOkresieOd(LocalDate wOkresieOd) {
        this.wOkresieOd = wOkresieOd;
    }

    public LocalDate getwOkresieDo() {
        return wOkresieDo;
    }

    public void setwOkresieDo(LocalDate wOkresieDo) {
        this.wOkresieDo = wOkresieDo;
    }

    public LocalDate getZaOkresOd() {
        return zaOkresOd;
    }

    public void setZaOkresOd(LocalDate zaOkresOd) {
        this.zaOkresOd = zaOkresOd;
    }

    public LocalDate getZaOkresDo() {
        return zaOkresDo;
    }

    public void setZaOkresDo(LocalDate zaOkresDo) {
        this.zaOkresDo = zaOkresDo;
    }

    public Set<Ubezpieczenie> getUbezpieczenie() {
        return ubezpieczenie;
    }

    /**
     * Stores the given set itself, so later changes the caller makes to it show up here.
     */
    public void setUbezpieczenie(Set<Ubezpieczenie> ubezpieczenie) {
        this.ubezpieczenie = ubezpieczenie;
    }

    public Set<Poziom> getPoziom() {
        return poziom;
    }

    public void setPoziom(Set<Poziom> poziom) {
        this.poziom = poziom;
    }
}
