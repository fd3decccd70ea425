package pl.ixranix.pomost.util.rodzinyzastepcze;

public class RzConstants {

    /**
     * These shared Double instances must not be compared with ==; use equals or unbox them.
     */
    public static final Double minKwotaSwiadczNiespZawodowa = new Double(1000);
    public static final Double minKwotaSwiadczSpokrewniona = new Double(660);
    public static final Double minKwotaDodatekNiespZawodowa = new Double(200);
    public static final Double podstawa = new Double(1647);
    /**
     * Percentages are stored as whole numbers, so divide by 100 before applying them: 19.52 of
     * 1647 gives about 321.49.
     */
    public static final Double procentFus = new Double(19.52);
    public static final Double procentFusDoliczonaRentowa = new Double(25.52);
    public static final Double procentFuz = new Double(9);

    public static Double getProcentFusdDoliczonaRentowa() {
        return procentFusDoliczonaRentowa;
    }
    /**
     * An alias of podstawa, so both getters always return the same value.
     */
    public static final Double podstawaPomoc = podstawa;

    public static Double getPodstawa() {
        return podstawa;
    }

    public static Double getProcentFus() {
        return procentFus;
    }

    public static Double getProcentFuz() {
        return procentFuz;
    }

    public static Double getPodstawaPomoc() {
        return podstawaPomoc;
    }

    public static Double getMinKwotaSwiadczNiespZawodowa() {
        return minKwotaSwiadczNiespZawodowa;
    }

    public static Double getMinKwotaSwiadczSpokrewniona() {
        return minKwotaSwiadczSpokrewniona;
    }
}
