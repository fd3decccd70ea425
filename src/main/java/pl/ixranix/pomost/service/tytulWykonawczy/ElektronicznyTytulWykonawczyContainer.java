package pl.ixranix.pomost.service.tytulWykonawczy;

import com.google.common.collect.Lists;

import java.util.List;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TNaleznosc;
import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TTW1;

/**
 * Holds the data for building one electronic enforcement title. Two parallel sets exist: tw1e with
 * pozycje for the tw1e_5 schema, and tw1ev17 with pozycjev17 for the tw1e_7 schema built on the
 * 2024 commons types. Code for one version is expected to fill only its own pair.
 */
public class ElektronicznyTytulWykonawczyContainer {

    /**
     * Generated type from tw1e_5 v1_8E; tw1ev17 has the same simple name from another package, so
     * it is fully qualified.
     */
    private TTW1 tw1e;
    private pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TTW1 tw1ev17;

    public enum TypIdentyfikatora {
        NIP,
        PESEL
    }

    public enum RodzajZobowiazanego {
        OSOBA_FIZYCZNA,
        DLUZNIK_SOLIDARNY
    }

    public enum PodstawaObowiazku {
        Z_MOCY_PRAWA("z mocy prawa"),
        INNY_DOKUMENT("inny dokument"),
        ORZECZENIE("orzeczenie");

        private String opis;

        private PodstawaObowiazku(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * Starts as an empty mutable list, so callers can add without a null check. A setter replaces
     * the list, and a null passed in is kept.
     */
    private List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycje = Lists.newArrayList();
    /**
     * Same role as pozycje, but with interest items from the 2024 commons schema.
     */
    private List<pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjev17 = Lists.newArrayList();
    private Jednostka urzadSkarbowy;
    private ElektronicznyTytulWykonawczy etwWierszWBazie;

    /**
     * Both flags default to false until set explicitly.
     */
    private boolean czyPobieracOdsetki = false;
    private boolean czyDoreczonoUpomnienie = false;

    /**
     * Tells which of peselZobowiazanego and nipZobowiazanego identifies the obligor; the other is
     * left unset or ignored.
     */
    private TypIdentyfikatora typIdentyfikatora;
    private PESEL peselZobowiazanego;
    private NIP nipZobowiazanego;
    private PodstawaObowiazku podstawaObowiazku;
    /**
     * The creditor's own NIP and REGON are held apart from those of the servicing authority, and
     * both pairs are stored.
     */
    private NIP nipWierzycielaOrganuObslugujacego;
    private REGON regonWierzycielaOrganuObslugujacego;
    private NIP nipWierzyciela;
    private REGON regonWierzyciela;

    private RodzajZobowiazanego rodzajZobowiazanego;

    private Osoba osoba;
    private Pracownik pracownik;

    public TTW1 getTw1e() {
        return tw1e;
    }

    public void setTw1e(TTW1 tw1e) {
        this.tw1e = tw1e;
    }

    public pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TTW1 getTw1ev17() {
        return tw1ev17;
    }

    public void setTw1ev17(pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TTW1 tw1ev17) {
        this.tw1ev17 = tw1ev17;
    }

    public Jednostka getUrzadSkarbowy() {
        return urzadSkarbowy;
    }

    public void setUrzadSkarbowy(Jednostka urzadSkarbowy) {
        this.urzadSkarbowy = urzadSkarbowy;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public ElektronicznyTytulWykonawczy getEtwWierszWBazie() {
        return etwWierszWBazie;
    }

    public void setEtwWierszWBazie(ElektronicznyTytulWykonawczy etwWierszWBazie) {
        this.etwWierszWBazie = etwWierszWBazie;
    }

    public List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> getPozycje() {
        return pozycje;
    }

    public void setPozycje(List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycje) {
        this.pozycje = pozycje;
    }

    public TypIdentyfikatora getTypIdentyfikatora() {
        return typIdentyfikatora;
    }

    public void setTypIdentyfikatora(TypIdentyfikatora typIdentyfikatora) {
        this.typIdentyfikatora = typIdentyfikatora;
    }

    public NIP getNipZobowiazanego() {
        return nipZobowiazanego;
    }

    public void setNipZobowiazanego(NIP nipZobowiazanego) {
        this.nipZobowiazanego = nipZobowiazanego;
    }

    public PESEL getPeselZobowiazanego() {
        return peselZobowiazanego;
    }

    public void setPeselZobowiazanego(PESEL peselZobowiazanego) {
        this.peselZobowiazanego = peselZobowiazanego;
    }

    public boolean isCzyPobieracOdsetki() {
        return czyPobieracOdsetki;
    }

    public void setCzyPobieracOdsetki(boolean czyPobieracOdsetki) {
        this.czyPobieracOdsetki = czyPobieracOdsetki;
    }

    public boolean isCzyDoreczonoUpomnienie() {
        return czyDoreczonoUpomnienie;
    }

    public void setCzyDoreczonoUpomnienie(boolean czyDoreczonoUpomnienie) {
        this.czyDoreczonoUpomnienie = czyDoreczonoUpomnienie;
    }

    public PodstawaObowiazku getPodstawaObowiazku() {
        return podstawaObowiazku;
    }

    public void setPodstawaObowiazku(PodstawaObowiazku podstawaObowiazku) {
        this.podstawaObowiazku = podstawaObowiazku;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public List<pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc.Zobowiazanie.Odsetki.Pozycja> getPozycjev17() {
        return pozycjev17;
    }

    public void setPozycjev17(List<pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjev17) {
        this.pozycjev17 = pozycjev17;
    }

    public RodzajZobowiazanego getRodzajZobowiazanego() {
        return rodzajZobowiazanego;
    }

    public void setRodzajZobowiazanego(RodzajZobowiazanego rodzajZobowiazanego) {
        this.rodzajZobowiazanego = rodzajZobowiazanego;
    }

    public NIP getNipWierzycielaOrganuObslugujacego() {
        return nipWierzycielaOrganuObslugujacego;
    }

    public void setNipWierzycielaOrganuObslugujacego(NIP nipWierzycielaOrganuObslugujacego) {
        this.nipWierzycielaOrganuObslugujacego = nipWierzycielaOrganuObslugujacego;
    }

    public REGON getRegonWierzycielaOrganuObslugujacego() {
        return regonWierzycielaOrganuObslugujacego;
    }

    /**
     * The parameter name differs from the field, but the value is stored as the servicing
     * authority's REGON, not the creditor's.
     */
    public void setRegonWierzycielaOrganuObslugujacego(REGON regonWierzyciela) {
        this.regonWierzycielaOrganuObslugujacego = regonWierzyciela;
    }

    public NIP getNipWierzyciela() {
        return nipWierzyciela;
    }

    public void setNipWierzyciela(NIP nipWierzyciela) {
        this.nipWierzyciela = nipWierzyciela;
    }

    public REGON getRegonWierzyciela() {
        return regonWierzyciela;
    }

    public void setRegonWierzyciela(REGON regonWierzyciela) {
        this.regonWierzyciela = regonWierzyciela;
    }

}
