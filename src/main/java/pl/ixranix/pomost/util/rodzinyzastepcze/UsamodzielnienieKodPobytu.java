package pl.ixranix.pomost.util.rodzinyzastepcze;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UsamodzielnienieKodPobytu {
    public static final String RODZINA_ZASTEPCZA = "10";
    public static final String PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA = "2";
    public static final String PLACOWKA_INTERWENCYJNA = "21";
    public static final String PLACOWKA_RODZINNA = "22";    
    public static final String PLACOWKA_SOCJALIZACYJNA = "23";    
    public static final String PLACOWKA_RESOCJALIZACYJNA = "24";    
    public static final String DOM_POMOCY_SPOLECZNEJ = "30";    
    public static final String ZAKLAD_POPRAWCZY = "40";    
    public static final String SCHRONISKO_DLA_NIELETNICH = "50";    
    public static final String SPECJALNY_OSRODEK_SZKOLNO_WYCHOWAWCZY = "60";    
    public static final String SPECJALNY_OSRODEK_WYCHOWAWCZY = "62";    
    public static final String DOM_DLA_MATEK_Z_DZIECMI = "70";    
    public static final String MLODZIEZOWY_OSRODEK_WYCHOWAWCZY = "80";    
    public static final String MLODZIEZOWY_OSRODEK_SOCJOTERAPII = "82";    
    /**
     * Holds the facility subtypes 21 to 24 but not the general code "2".
     */
    public static final Set<String> PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE = new HashSet();
    public static final Set POBYTY_SOCJALNE;
    public static final Set POBYTY_INNE;
    static{
        PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.add("21");
        PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.add("22");
        PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.add("23");
        PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.add("24");
        // Every code except "2" and "70" falls in exactly one of the social and other sets; those
        // two codes are in neither, so callers must handle them separately.
        POBYTY_SOCJALNE = new HashSet(Arrays.asList(new String[]{"23","22", "30"}));
        POBYTY_INNE = new HashSet(Arrays.asList(new String[]{"10","24","21","40","50","60","62","80","82"}));
    }



}
