package pl.ixranix.pomost.util;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.Map;

/**
 * Report on the payment of the upbringing allowance (dodatek wychowawczy) for a period. Each
 * array holds two columns: index 0 the allowance itself, index 1 the second column of the form.
 */
public class InfoORealizacjiDodWychContainer {

    /**
     * Two-element arrays, as the class comment says. The getters hand out the array itself, so
     * writing through them changes this object.
     */
    private long[] liczbaDecyzji;

    private long[] liczbaZlozonychPierwszychWnioskow;

    private long[] liczbaWyplaconychSwiadczen;

    /**
     * BigDecimal keeps the money sums exact in decimal.
     */
    private BigDecimal[] poniesioneWydatki;

    /**
     * Counts per month. A month with no entry gives null from get, not 0.
     */
    private Map<YearMonth, Long> liczbaUprawnionychDoDodatku;

    public long[] getLiczbaDecyzji() {
        return liczbaDecyzji;
    }

    public void setLiczbaDecyzji(long[] liczbaDecyzji) {
        this.liczbaDecyzji = liczbaDecyzji;
    }

    public long[] getLiczbaZlozonychPierwszychWnioskow() {
        return liczbaZlozonychPierwszychWnioskow;
    }

    public void setLiczbaZlozonychPierwszychWnioskow(long[] liczbaZlozonychPierwszychWnioskow) {
        this.liczbaZlozonychPierwszychWnioskow = liczbaZlozonychPierwszychWnioskow;
    }

    public long[] getLiczbaWyplaconychSwiadczen() {
        return liczbaWyplaconychSwiadczen;
    }

    public void setLiczbaWyplaconychSwiadczen(long[] liczbaWyplaconychSwiadczen) {
        this.liczbaWyplaconychSwiadczen = liczbaWyplaconychSwiadczen;
    }

    public BigDecimal[] getPoniesioneWydatki() {
        return poniesioneWydatki;
    }

    public void setPoniesioneWydatki(BigDecimal[] poniesioneWydatki) {
        this.poniesioneWydatki = poniesioneWydatki;
    }

    public Map<YearMonth, Long> getLiczbaUprawnionychDoDodatku() {
        return liczbaUprawnionychDoDodatku;
    }

    public void setLiczbaUprawnionychDoDodatku(Map<YearMonth, Long> liczbaUprawnionychDoDodatku) {
        this.liczbaUprawnionychDoDodatku = liczbaUprawnionychDoDodatku;
    }
}
