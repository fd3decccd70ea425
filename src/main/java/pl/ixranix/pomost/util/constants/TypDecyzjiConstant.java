package pl.ixranix.pomost.util.constants;

/**
 * Stale dotyczace rodzaju decyzji
 */
public class TypDecyzjiConstant {
    /**
     * Decision type codes compared as strings. Numbers from 10 up have three characters ("010"),
     * so they do not match the two-character application codes in TypWniosku ("10").
     */
    public static final String DPS = "01";
    public static final String UDZIELENIE_SCHRONIENIA = "02";
    public static final String POBYT_W_M_CHRONIONYM = "03";
    public static final String ZAPEWNIENIE_UBRANIA = "04";

    public static final String POSILEK = "05";
    public static final String SKLADKI = "06";
    public static final String USLUGI_OPIEKUNCZE = "07";
    public static final String ZASILKI_OKRESOWE = "08";
    public static final String ZASILKI_CELOWE = "09";
    public static final String ZASILKI_STALE = "010";
    public static final String EKONOMICZNE_USAMODZIELNIENIE = "011";
    public static final String SPRAWIENIE_POGRZEBU = "012";

    public static final String INNA = "013";

    /**
     * The prefix "p" marks foster care and "z" marks foster families. Several codes equal the
     * TypWniosku codes of the same kind, for example "z04".
     */
    public static final String PIECZA_UTRZYMANIE_DZ = "p01";
    public static final String PIECZA_WYPOCZYNEK_DZ = "p10";
    public static final String PIECZA_MIESZKANIE_REMONT_DZ = "p11";

    public static final String RZ_UTRZYMANIE_DZ = "z01";
    public static final String RZ_SKIEROWANIE_DO_PLACOWKI = "z04";
    public static final String RZ_POBYT_KROTKOTRWALY = "z05";
    public static final String RZ_USAMODZIELNIENIE = "z07";
    public static final String RZ_UCHODZCA = "z06";
    public static final String RZ_ODPLATNOSC_RZ = "z10";
}
