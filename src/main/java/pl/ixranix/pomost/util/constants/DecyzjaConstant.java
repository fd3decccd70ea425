package pl.ixranix.pomost.util.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

/**
 * Decision type codes "01" to "09" with labels; "10" and "11" are status codes and belong to
 * neither the map nor the list.
 */
public class DecyzjaConstant {
    public final static int DECYZJA_DPS_SKIEROWUJACA = 1;
    public final static int DECYZJA_DPS_ODPLATNOSCI = 2;
    public final static int DECYZJA_DPS_UMIESZCZAJACA = 3;
    /**
     * These keys and labels are non-final and are copied into mapaRodzajow and listaRodzajow
     * during class initialisation, so reassigning them later leaves those collections unchanged.
     */
    public static String DECYZJA_PRZYZNAJACA_KEY = "01";
    public static String DECYZJA_PRZYZNAJACA_LABEL = "przyznająca";
    public static String DECYZJA_ODMOWNA_KEY = "02";
    public static String DECYZJA_ODMOWNA_LABEL = "odmowna";
    public static String DECYZJA_ZMIENIAJACA_KEY = "03";
    public static String DECYZJA_ZMIENIAJACA_LABEL = "zmieniająca";
    public static String DECYZJA_WSTRZYMUJACA_KEY = "04";
    public static String DECYZJA_WSTRZYMUJACA_LABEL = "wstrzymująca";
    public static String DECYZJA_UCHYLAJACA_KEY = "05";
    public static String DECYZJA_UCHYLAJACA_LABEL = "uchylająca";
    public static String DECYZJA_O_CZESCIOWE_ZWOLNIENIE_KEY = "06";
    public static String DECYZJA_O_CZESCIOWE_ZWOLNIENIE_LABEL = "o częściowe zwolnienie z odpłatności";
    public static String DECYZJA_O_CALKOWITE_ZWOLNIENIE_KEY = "07";
    public static String DECYZJA_O_CALKOWITE_ZWOLNIENIE_LABEL = "o całkowite zwolnienie z odpłatności";
    public static String DECYZJA_WYGASZAJACA_KEY = "08";
    public static String DECYZJA_WYGASZAJACA_LABEL = "wygaszająca";
    public static String DECYZJA_UMARZAJACA_KEY = "09";
    public static String DECYZJA_UMARZAJACA_LABEL = "umarzająca";
    public static String DECYZJA_STATUS_ANULOWANA = "10";
    public static String DECYZJA_STATUS_ZAWIESZONA = "11";


    public static String KOD_SPECJALNY = "SPECJALNY";
    public static String KOD_ZWROTNE = "ZWROTNY";
    public static String KOD_ZWYKLY = "ZWYKŁY";

    public static String Z_PRZENIESIENIA = "Z_PRZENIESIENIA";

    public static String getKOD_SPECJALNY() {
        return KOD_SPECJALNY;
    }

    public static String getKOD_ZWROTNE() {
        return KOD_ZWROTNE;
    }

    public static String getKOD_ZWYKLY() {
        return KOD_ZWYKLY;
    }

    /**
     * Raw HashMap with no fixed iteration order; listaRodzajow holds the same pairs in insertion
     * order for ordered display.
     */
    public static Map mapaRodzajow = new HashMap();

    static {
        mapaRodzajow.put(DECYZJA_PRZYZNAJACA_KEY, DECYZJA_PRZYZNAJACA_LABEL);
        mapaRodzajow.put(DECYZJA_ODMOWNA_KEY, DECYZJA_ODMOWNA_LABEL);
        mapaRodzajow.put(DECYZJA_ZMIENIAJACA_KEY, DECYZJA_ZMIENIAJACA_LABEL);
        mapaRodzajow.put(DECYZJA_WSTRZYMUJACA_KEY, DECYZJA_WSTRZYMUJACA_LABEL);
        mapaRodzajow.put(DECYZJA_UCHYLAJACA_KEY, DECYZJA_UCHYLAJACA_LABEL);
        mapaRodzajow.put(DECYZJA_O_CZESCIOWE_ZWOLNIENIE_KEY, DECYZJA_O_CZESCIOWE_ZWOLNIENIE_LABEL);
        mapaRodzajow.put(DECYZJA_O_CALKOWITE_ZWOLNIENIE_KEY, DECYZJA_O_CALKOWITE_ZWOLNIENIE_LABEL);
        mapaRodzajow.put(DECYZJA_WYGASZAJACA_KEY, DECYZJA_WYGASZAJACA_LABEL);
        mapaRodzajow.put(DECYZJA_UMARZAJACA_KEY, DECYZJA_UMARZAJACA_LABEL);
    }

    public static List listaRodzajow = new ArrayList();

    static {
        // LabelValueBean takes the label first and the value second, which reverses the
        // key-then-label order used in the map.
        listaRodzajow.add(new LabelValueBean(DECYZJA_PRZYZNAJACA_LABEL, DECYZJA_PRZYZNAJACA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_ODMOWNA_LABEL, DECYZJA_ODMOWNA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_ZMIENIAJACA_LABEL, DECYZJA_ZMIENIAJACA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_WSTRZYMUJACA_LABEL, DECYZJA_WSTRZYMUJACA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_UCHYLAJACA_LABEL, DECYZJA_UCHYLAJACA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_O_CZESCIOWE_ZWOLNIENIE_LABEL, DECYZJA_O_CZESCIOWE_ZWOLNIENIE_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_O_CALKOWITE_ZWOLNIENIE_LABEL, DECYZJA_O_CALKOWITE_ZWOLNIENIE_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_WYGASZAJACA_LABEL, DECYZJA_WYGASZAJACA_KEY));
        listaRodzajow.add(new LabelValueBean(DECYZJA_UMARZAJACA_LABEL, DECYZJA_UMARZAJACA_KEY));
    }

    public static Map getMapaRodzajowDecyzji() {
        return mapaRodzajow;
    }

    public static List getListeRodzajowDecyzji() {
        return listaRodzajow;
    }

}
