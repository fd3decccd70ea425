package pl.ixranix.pomost.util.rodzinyzastepcze;

import java.util.HashMap;
import java.util.Map;

public class UsamodzielnienieC {

    /**
     * Short constants are boxed; compare them with equals, not ==, for keys taken from other
     * sources.
     */
    public static final Short ZAKRES_OPS = 0;
    public static final Short ZAKRES_OPIEKUN = 1;
    public static final Short ZAKRES_USAMODZIELNIANY = 2;
    public static final Short ZAKRES_INNY = 3;
    public static final Short STATUS_TRWA = 1;
    public static final Short STATUS_PO = 2;
    /**
     * A mutable raw map keyed by the Short status values; an int key will not match it.
     */
    public static final Map STATUS = new HashMap();
    public static final Double kosztNaukiPiecza = 500D;
    /**
     * The same instance as RzConstants.podstawa, so the two bases cannot diverge.
     */
    public static final Double podstawa = RzConstants.podstawa;
    public static final Double kryteriumPodstawa = 477D;
    public static final Double kryteriumPodstawa2 = 351D;
    public static final Double kosztNauki = 494.1D;


    static {
        STATUS.put(STATUS_TRWA, "w toku");
        STATUS.put(STATUS_PO, "zakończone");
    }
    /**
     * Percentages of podstawa: 100 means the base itself, so 300 of 1647 gives 4941.
     */
    public static final double PLACOWKI_SOCJAL_1_2LATA_PROC_PODSTAWY = 100d;
    public static final double RZ_I_PODOBNE_1_2LATA_PROC_PODSTAWY = 100;

    public static final double PLACOWKI_SOCJAL_2_3LATA_PROC_PODSTAWY = 200d;
    public static final double RZ_I_PODOBNE_2_3LATA_PROC_PODSTAWY = 200;

    public static final double RZ_I_PODOBNE_3_LATA_I_WIECEJ = 300;
    /**
     * For three years or more, placement in a facility is worth 400% and in a family-type stay
     * 300%.
     */
    public static final double PLACOWKI_SOCJAL_3_LATA_I_WIECEJ = 400;

    public static final double MATKI_DOM_PROC_PODSTAWY = 400;

    
    public static final double ZAGOSPODAROWANIE_PROC_PODSTAWY_MAXYMALNY = 300;

    public static final double NIEPELNOSPRAWNY_ZAGOSPODAROWANIE_PROC_PODSTAWY_MIN_MAX =300;
    /**
     * Kryterium dochodowe wyrazone w procentach podstawy.
     */
    public static final double KRYTERIUM_DOCHODOWE_NA_OSOBE_SAMOTNIE_GOSPODARUJACA_PROCENT = 200;
    public static final double KRYTERIUM_DOCHODOWE_NA_OSOBE_W_RODZINIE_PROCENT = 200;


    /**
     * Kryterium dochodowe na osobe samotnie gospodarujaca dla osob wychodzacych z pieczy zastepczej.
     */
    public static final double PIECZA_KRYTERIUM_USAMODZIELNIENIE_OSOBA = 1200;
                                

}
