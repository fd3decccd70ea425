package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import com.google.common.base.MoreObjects;

/**
 * Mutable summary row: nazwaTypu and kody are fixed when built, amounts start at zero and are
 * filled in afterwards.
 */
@Deprecated
public class Podsumowanie {

    private boolean czySpecjalny;
    /**
     * Boxed so null can mean no split by this flag; only the two wage rows set it to TRUE or
     * FALSE.
     */
    private Boolean czyWlasne;
    private double kwotaWlasne = 0.0d;
    private double kwotaCentralne = 0.0d;
    private double kwotaNaleznosc = 0.0d;
    private double odplatnosc = 0.0d;
    private String nazwaTypu;
    private String kody;

    public boolean isCzySpecjalny() {
        return czySpecjalny;
    }

    public void setCzySpecjalny(boolean czySpecjalny) {
        this.czySpecjalny = czySpecjalny;
    }

    public Boolean getCzyWlasne() {
        return czyWlasne;
    }

    public void setCzyWlasne(Boolean czyWlasne) {
        this.czyWlasne = czyWlasne;
    }

    /**
     * Sum of own and central amounts, for example 120.0 + 80.0 gives 200.0.
     */
    public double getKwotaCentralneWlasne() {
        return kwotaWlasne + kwotaCentralne;
    }

    /**
     * Own plus central minus due amount, for example 120.0 + 80.0 - 50.0 gives 150.0; odplatnosc
     * is not part of this result.
     */
    public double getKwotaWynik() {
        return kwotaWlasne + kwotaCentralne - kwotaNaleznosc;
    }

    public String getKody() {
        return kody;
    }

    public void setKody(String kody) {
        this.kody = kody;
    }

    public double getKwotaCentralne() {
        return kwotaCentralne;
    }

    public void setKwotaCentralne(double kwotaCentralne) {
        this.kwotaCentralne = kwotaCentralne;
    }

    public double getKwotaWlasne() {
        return kwotaWlasne;
    }

    public void setKwotaWlasne(double kwotaWlasne) {
        this.kwotaWlasne = kwotaWlasne;
    }

    public String getNazwaTypu() {
        return nazwaTypu;
    }

    public void setNazwaTypu(String nazwaTypu) {
        this.nazwaTypu = nazwaTypu;
    }

    public double getKwotaNaleznosc() {
        return kwotaNaleznosc;
    }

    public void setKwotaNaleznosc(double kwotaNaleznosc) {
        this.kwotaNaleznosc = kwotaNaleznosc;
    }

    public double getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(double odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    /**
     * Shows only codes and the own and central amounts; the due amount, odplatnosc and name are
     * left out.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("kod", getKody())
                .add("kw. wł.", getKwotaWlasne())
                .add("kw. c.", getKwotaCentralne())
                .toString();
    }
}
