package pl.ixranix.pomost.swiadczenia.harmonogramy;

import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Wiersz harmonogramu pobytu dla widoku: świadczenie, jego pozycje miesięczne oraz okres i dzienne
 * koszty pobytu jako tekst. Następca {@code HarmonogramHelper}, z pozycjami
 * {@link PozycjaHarmonogramuSwiadczenia}.
 */
@Deprecated
public class HarmonogramSwiadczenia {

    /**
     * The id and the name are set separately from swiadczenie, and nothing here keeps them in
     * step.
     */
    private Integer idSwiadczenia;

    private String nazwaSwiadczenia;

    private Swiadczenie swiadczenie;

    /**
     * The list is stored as given, not copied, so later changes by the caller show in the view.
     */
    private List<PozycjaHarmonogramuSwiadczenia> pierwszaKolumna;

    /**
     * Empty-string and "0.0" defaults, as in HarmonogramHelper, so unset values print and parse.
     */
    private String pobytOd = "";

    /**
     * Empty text means the end of the stay is not set.
     */
    private String pobytDo = "";

    /**
     * This is "0", not "0.0", because it holds a day count written from an Integer.
     */
    private String iloscDniPobytu = "0";

    /**
     * Costs are stored as text, so the view prints them exactly as given. Nothing here computes or
     * checks them.
     */
    private String kosztOsobyPobytJedenDzien = "0.0";

    private String kosztRodzinyPobytJedenDzien = "0.0";

    private String kosztGminyPobytJedenDzien = "0.0";

    private String lacznyKosztPobytJedenDzien = "0.0";

    public Integer getIdSwiadczenia() {
        return idSwiadczenia;
    }

    public void setIdSwiadczenia(Integer idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public String getNazwaSwiadczenia() {
        return nazwaSwiadczenia;
    }

    public void setNazwaSwiadczenia(String nazwaSwiadczenia) {
        this.nazwaSwiadczenia = nazwaSwiadczenia;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public List<PozycjaHarmonogramuSwiadczenia> getPierwszaKolumna() {
        return pierwszaKolumna;
    }

    public void setPierwszaKolumna(List<PozycjaHarmonogramuSwiadczenia> pierwszaKolumna) {
        this.pierwszaKolumna = pierwszaKolumna;
    }

    public String getPobytOd() {
        return pobytOd;
    }

    public void setPobytOd(String pobytOd) {
        this.pobytOd = pobytOd;
    }

    public String getPobytDo() {
        return pobytDo;
    }

    public void setPobytDo(String pobytDo) {
        this.pobytDo = pobytDo;
    }

    public String getIloscDniPobytu() {
        return iloscDniPobytu;
    }

    public void setIloscDniPobytu(Integer iloscDniPobytu) {
        // A null argument is stored as the text "null", not left at the "0" default.
        this.iloscDniPobytu = iloscDniPobytu + "";
    }

    public String getKosztOsobyPobytJedenDzien() {
        return kosztOsobyPobytJedenDzien;
    }

    public void setKosztOsobyPobytJedenDzien(String kosztOsobyPobytJedenDzien) {
        this.kosztOsobyPobytJedenDzien = kosztOsobyPobytJedenDzien;
    }

    public String getKosztRodzinyPobytJedenDzien() {
        return kosztRodzinyPobytJedenDzien;
    }

    public void setKosztRodzinyPobytJedenDzien(String kosztRodzinyPobytJedenDzien) {
        this.kosztRodzinyPobytJedenDzien = kosztRodzinyPobytJedenDzien;
    }

    public String getKosztGminyPobytJedenDzien() {
        return kosztGminyPobytJedenDzien;
    }

    public void setKosztGminyPobytJedenDzien(String kosztGminyPobytJedenDzien) {
        this.kosztGminyPobytJedenDzien = kosztGminyPobytJedenDzien;
    }

    public String getLacznyKosztPobytJedenDzien() {
        return lacznyKosztPobytJedenDzien;
    }

    public void setLacznyKosztPobytJedenDzien(String lacznyKosztPobytJedenDzien) {
        this.lacznyKosztPobytJedenDzien = lacznyKosztPobytJedenDzien;
    }
}
