package pl.ixranix.pomost.util.rodzinyzastepcze;

/**
 * Codes are strings; 6 to 8 are not defined, and 9 covers any other reason.
 */
public class PowodUstaniaPobytu {

    public static final String POWROT_DO_RODZINY = "1";
    public static final String PRZENIESIENIE_DO_INNEJ_PLACOWKI = "2";
    public static final String ZAKWALIFIKOWANIE_DO_INNEJ_FORMY_OPIEKI = "3";
    public static final String USAMODZIELNIENIE = "4";
    public static final String ORZECZENIE_SADU_O_ZAKONCZENIU_POBYTU_DZIECKA_W_PLACOWCE = "5";
    public static final String INNY_POWOD = "9";
}
