package pl.ixranix.pomost.swiadczenia.harmonogramy;

import java.math.BigDecimal;

import pl.ixranix.pomost.util.NumberUtils;

@Deprecated
public class PozycjaHarmonogramuSwiadczenia {

    private String rok;

    private String miesiacNumer;

    private String miesiacTekst;

    /**
     * Empty-string defaults let the stay fields be concatenated or printed without null checks.
     */
    private String okresPobytuDataOd = "";

    private String okresPobytuDataDo = "";

    private String iloscDniPobytu = "";

    private double kwota;

    private double kwota2;

    private double kosztOgolny;

    private double odplatnosc;

    private String data;

    private double iloscSwiadczen;

    private double iloscSwiadczen2;

    private double cenaWpowszednie;

    private double cenaWswiateczne;

    private String typSwiadczenia;

    private double procentOdplatnosci;

    private double procentKwotyDofinansowania = 0.0;

    /**
     * Rounded with NumberUtils.round because adding two doubles can leave binary fractions, e.g.
     * 0.1 + 0.2.
     */
    public double getKwotaSuma() {
        return NumberUtils.round(kwota + kwota2);
    }

    public String getMiesiacTekst() {
        return miesiacTekst;
    }

    public void setMiesiacTekst(String miesiacTekst) {
        this.miesiacTekst = miesiacTekst;
    }

    public double getKwota() {
        return kwota;
    }

    /**
     * A null BigDecimal throws NullPointerException here, as it does in the other BigDecimal
     * setters.
     */
    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota.doubleValue();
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

    public void setIloscSwiadczen(int iloscSwiadczen) {
        this.iloscSwiadczen = iloscSwiadczen;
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

    public void setKwota2(BigDecimal kwota2) {
        this.kwota2 = kwota2.doubleValue();
    }

    public void setKwota2(double kwota2) {
        this.kwota2 = kwota2;
    }

    public double getKosztOgolny() {
        return kosztOgolny;
    }

    public void setKosztOgolny(BigDecimal kosztOgolny) {
        this.kosztOgolny = kosztOgolny.doubleValue();
    }

    public void setKosztOgolny(double kosztOgolny) {
        this.kosztOgolny = kosztOgolny;
    }

    public double getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(BigDecimal odplatnosc) {
        this.odplatnosc = odplatnosc.doubleValue();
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

    /**
     * String concatenation turns a null Integer into the text "null", not an empty string.
     */
    public void setIloscDniPobytu(Integer iloscDniPobytu) {
        this.iloscDniPobytu = iloscDniPobytu + "";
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
