package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Single scheduled repayment of a Naleznosc, linked to a Harmonogram. It carries a planned and an
 * actual realization date plus the return and interest amounts.
 */
public class PozycjaNaleznosci  implements Serializable {

    /** identifier field */
    private Integer id;

    /** persistent field */
    private java.math.BigDecimal kwotaZwrotu;
    /**
     * Not set by any constructor. It stays null until setKwotaZwrotuWlasna is called, even after
     * the full constructor.
     */
    private java.math.BigDecimal kwotaZwrotuWlasna;

    /** persistent field */
    private java.math.BigDecimal kwotaOdsetek;

    /** persistent field */
    private java.util.Date planowanaDataRealizacji;

    /** persistent field */
    private java.util.Date faktycznaDataRealizacji;

    /** persistent field */
    private String opis;

    /** persistent field */
    private Harmonogram harmonogram;

    /** persistent field */
    private Naleznosc naleznosc;

    /** Koszty upomnienia pokrywane z tej pozycji. */
    private BigDecimal kwotaKosztowUpomnienia;

    /**
     * Fills every field except id and kwotaZwrotuWlasna, which remain null.
     */
    public PozycjaNaleznosci(java.math.BigDecimal kwotaZwrotu, java.math.BigDecimal kwotaOdsetek, java.util.Date planowanaDataRealizacji, java.util.Date faktycznaDataRealizacji, String opis, Harmonogram harmonogram, Naleznosc naleznosc) {
        this.kwotaZwrotu = kwotaZwrotu;
        this.kwotaOdsetek = kwotaOdsetek;
        this.planowanaDataRealizacji = planowanaDataRealizacji;
        this.faktycznaDataRealizacji = faktycznaDataRealizacji;
        this.opis = opis;
        this.harmonogram = harmonogram;
        this.naleznosc = naleznosc;
    }

    /** default constructor */
    public PozycjaNaleznosci() {
    }

    /** minimal constructor */
    public PozycjaNaleznosci(Harmonogram harmonogram, Naleznosc naleznosc) {
        this.harmonogram = harmonogram;
        this.naleznosc = naleznosc;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public java.math.BigDecimal getKwotaZwrotu() {
        return this.kwotaZwrotu;
    }

    public void setKwotaZwrotu(java.math.BigDecimal kwotaZwrotu) {
        this.kwotaZwrotu = kwotaZwrotu;
    }

    public java.math.BigDecimal getKwotaOdsetek() {
        return this.kwotaOdsetek;
    }

    public void setKwotaOdsetek(java.math.BigDecimal kwotaOdsetek) {
        this.kwotaOdsetek = kwotaOdsetek;
    }

    public java.util.Date getPlanowanaDataRealizacji() {
        return this.planowanaDataRealizacji;
    }

    public void setPlanowanaDataRealizacji(java.util.Date planowanaDataRealizacji) {
        this.planowanaDataRealizacji = planowanaDataRealizacji;
    }

    public java.util.Date getFaktycznaDataRealizacji() {
        return this.faktycznaDataRealizacji;
    }

    public void setFaktycznaDataRealizacji(java.util.Date faktycznaDataRealizacji) {
        this.faktycznaDataRealizacji = faktycznaDataRealizacji;
    }

    public String getOpis() {
        return this.opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public Harmonogram getHarmonogram() {
        return this.harmonogram;
    }

    public void setHarmonogram(Harmonogram harmonogram) {
        this.harmonogram = harmonogram;
    }

    public Naleznosc getNaleznosc() {
        return this.naleznosc;
    }

    public void setNaleznosc(Naleznosc naleznosc) {
        this.naleznosc = naleznosc;
    }


	public BigDecimal getKwotaZwrotuWlasna() {
		return kwotaZwrotuWlasna;
	}

	public void setKwotaZwrotuWlasna(BigDecimal kwotaZwrotuWlasna) {
		this.kwotaZwrotuWlasna = kwotaZwrotuWlasna;
	}

	/**
	 * Prints only id. This class does not override equals or hashCode, so two instances are equal
	 * only when they are the same object.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("id", getId())
            .toString();
    }

    public BigDecimal getKwotaKosztowUpomnienia() {
        return kwotaKosztowUpomnienia;
    }

    public void setKwotaKosztowUpomnienia(BigDecimal kwotaKosztowUpomnienia) {
        this.kwotaKosztowUpomnienia = kwotaKosztowUpomnienia;
    }

    /** Spłata należności w tej pozycji: kwota zwrotu (centralna) i własna; brak kwoty liczy się jako zero. */
    BigDecimal kwotaSplaty() {
        return zero(kwotaZwrotu).add(zero(kwotaZwrotuWlasna));
    }

    /** Suma wszystkich kwot pozycji: zwrotów, odsetek i kosztów upomnienia; brak kwoty liczy się jako zero. */
    public BigDecimal sumaNaleznosci() {
        return kwotaSplaty().add(zero(kwotaOdsetek)).add(zero(kwotaKosztowUpomnienia));
    }

    private static BigDecimal zero(BigDecimal kwota) {
        return kwota != null ? kwota : BigDecimal.ZERO;
    }
}
