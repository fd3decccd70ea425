package pl.ixranix.pomost.przekazyPocztowe.oplata;

import java.math.BigDecimal;
import java.time.LocalDate;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;

/**
 * The institution's money-order rates the fee is calculated with: the algorithm, the fixed amount
 * (cena), the percentage of the amount sent, the discount percentage, and the day and the way the
 * order is sent.
 */
public class ParametryObliczen {

    /** How the fixed amount and the percentage of the amount make the fee. */
    public enum Algorytm {
        /** The fixed amount plus the percentage of the amount sent. */
        STALA_PLUS_PROCENT_KWOTY,
        /** The percentage of the amount sent, but not less than the fixed amount. */
        PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA
    }

    /**
     * Null counts as STALA_PLUS_PROCENT_KWOTY.
     */
    private Algorytm algorytm;
    /**
     * Null counts as zero; the same holds for procentKwoty and procentUpust.
     */
    private BigDecimal cena;
    /**
     * Null skips the saved fee tables, and only the rates apply.
     */
    private LocalDate naDzien;
    /**
     * A percentage, so 1.5 means 1.5 per cent of the amount.
     */
    private BigDecimal procentKwoty;
    /**
     * Applied only when strictly between 0 and 100.
     */
    private BigDecimal procentUpust;
    /**
     * Null means sending at a post office.
     */
    private SposobNadania sposobNadania;

    public Algorytm getAlgorytm() {
        return algorytm;
    }

    public void setAlgorytm(Algorytm algorytm) {
        this.algorytm = algorytm;
    }

    /**
     * The with methods change this object and return it; they make no copy.
     */
    public ParametryObliczen withAlgorytm(Algorytm algorytm) {
        this.algorytm = algorytm;
        return this;
    }

    public BigDecimal getCena() {
        return cena;
    }

    public void setCena(BigDecimal cena) {
        this.cena = cena;
    }

    public ParametryObliczen withCena(BigDecimal cena) {
        this.cena = cena;
        return this;
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public ParametryObliczen withNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
        return this;
    }

    public BigDecimal getProcentKwoty() {
        return procentKwoty;
    }

    public void setProcentKwoty(BigDecimal procentKwoty) {
        this.procentKwoty = procentKwoty;
    }

    public ParametryObliczen withProcentKwoty(BigDecimal procentKwoty) {
        this.procentKwoty = procentKwoty;
        return this;
    }

    public BigDecimal getProcentUpust() {
        return procentUpust;
    }

    public void setProcentUpust(BigDecimal procentUpust) {
        this.procentUpust = procentUpust;
    }

    public ParametryObliczen withProcentUpust(BigDecimal procentUpust) {
        this.procentUpust = procentUpust;
        return this;
    }

    public SposobNadania getSposobNadania() {
        return sposobNadania;
    }

    public void setSposobNadania(SposobNadania sposobNadania) {
        this.sposobNadania = sposobNadania;
    }

    public ParametryObliczen withSposobNadania(SposobNadania sposobNadania) {
        this.sposobNadania = sposobNadania;
        return this;
    }

}
