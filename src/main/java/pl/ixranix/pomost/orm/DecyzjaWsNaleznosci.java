package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No equals or hashCode here, so DecyzjaDoWydrukuNaleznosc equality on this field falls back to
 * identity.
 */
public class DecyzjaWsNaleznosci implements Serializable {

    private Integer id;
    private String typ;
    private Date data;
    private String podstawaPrawna;
    private String uwagi;
    private String pouczenie;
    private String uzasadnienie;
    private String numer;
    private Pracownik pracownik;
    private Osoba osoba;
    private WzorzecDecyzji wzorzecDecyzji;
    private Naleznosc naleznosc;
    private SzablonWydruku szablonWydruku;
    private BigDecimal kwotaUmorzeniaWl;
    private BigDecimal kwotaUmorzeniaCe;

    /**
     * Leaves id and both kwotaUmorzenia amounts null.
     */
    public DecyzjaWsNaleznosci(String typ, Date data, String podstawaPrawna,
            String uwagi, String pouczenie, String uzasadnienie, String numer,
            Pracownik pracownik, Osoba osoba, WzorzecDecyzji wzorzecDecyzji,
            Naleznosc naleznosc, SzablonWydruku szablonWydruku) {
        this.typ = typ;
        this.data = data;
        this.podstawaPrawna = podstawaPrawna;
        this.uwagi = uwagi;
        this.pouczenie = pouczenie;
        this.uzasadnienie = uzasadnienie;
        this.numer = numer;
        this.pracownik = pracownik;
        this.osoba = osoba;
        this.wzorzecDecyzji = wzorzecDecyzji;
        this.naleznosc = naleznosc;
        this.szablonWydruku = szablonWydruku;
    }

    public DecyzjaWsNaleznosci() {
    }

    /**
     * typ and all text fields stay null; their getters then return null without escaping.
     */
    public DecyzjaWsNaleznosci(Date data, String numer, Pracownik pracownik,
            Osoba osoba, WzorzecDecyzji wzorzecDecyzji, Naleznosc naleznosc,
            SzablonWydruku szablonWydruku) {
        this.data = data;
        this.numer = numer;
        this.pracownik = pracownik;
        this.osoba = osoba;
        this.wzorzecDecyzji = wzorzecDecyzji;
        this.naleznosc = naleznosc;
        this.szablonWydruku = szablonWydruku;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTyp() {
        return this.typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public Date getData() {
        return this.data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getPodstawaPrawna() {
        // Escaping is written back, so repeated calls add "amp;" each time: "&nbsp;" becomes
        // "&amp;nbsp;", then "&amp;amp;nbsp;".
        if (podstawaPrawna != null) {
            podstawaPrawna = podstawaPrawna.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return podstawaPrawna;
    }

    public void setPodstawaPrawna(String podstawaPrawna) {
        this.podstawaPrawna = podstawaPrawna;
    }

    public String getUwagi() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (uwagi != null) {
            uwagi = uwagi.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public String getPouczenie() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (pouczenie != null) {
            pouczenie = pouczenie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return pouczenie;
    }

    public void setPouczenie(String pouczenie) {
        this.pouczenie = pouczenie;
    }

    public String getUzasadnienie() {
        // Same cumulative in-place escaping as getPodstawaPrawna.
        if (uzasadnienie != null) {
            uzasadnienie = uzasadnienie.replaceAll("&nbsp;", "&amp;nbsp;");
        }
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

    public String getNumer() {
        return this.numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public Pracownik getPracownik() {
        return this.pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public WzorzecDecyzji getWzorzecDecyzji() {
        return this.wzorzecDecyzji;
    }

    public void setWzorzecDecyzji(WzorzecDecyzji wzorzecDecyzji) {
        this.wzorzecDecyzji = wzorzecDecyzji;
    }

    public Naleznosc getNaleznosc() {
        return this.naleznosc;
    }

    public void setNaleznosc(Naleznosc naleznosc) {
        this.naleznosc = naleznosc;
    }

    public SzablonWydruku getSzablonWydruku() {
        return this.szablonWydruku;
    }

    public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
        this.szablonWydruku = szablonWydruku;
    }

    public BigDecimal getKwotaUmorzeniaWl() {
        return this.kwotaUmorzeniaWl;
    }

    public void setKwotaUmorzeniaWl(BigDecimal kwotaUmorzeniaWl) {
        this.kwotaUmorzeniaWl = kwotaUmorzeniaWl;
    }

    public BigDecimal getKwotaUmorzeniaCe() {
        return this.kwotaUmorzeniaCe;
    }

    public void setKwotaUmorzeniaCe(BigDecimal kwotaUmorzeniaCe) {
        this.kwotaUmorzeniaCe = kwotaUmorzeniaCe;
    }
}
