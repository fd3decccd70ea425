package pl.ixranix.pomost.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;

/**
 * Static lookup tables from codes to Polish labels, filled once when the class loads. The maps are
 * shared, so changes made through getters affect every caller.
 */
public class MapUtils {

    public static final Log log = LogFactory.getLog(MapUtils.class);
    public static Map mapaStatusPozycjiListy = new HashMap();
    public static Map mapaKodWojPrzesyl = new HashMap(); 
    private static Map mapaWnioskow = new HashMap();
    private static Map typWniosku = new HashMap();
    private static Map typNaleznosci = new HashMap();
    
    static {
        typNaleznosci.put("1", "nienależnie pobrane świadczenie");
        typNaleznosci.put("2", "odpłatność za pobyt");
        typNaleznosci.put("3", "odpłatność za usługi");
        typNaleznosci.put("4", "spłata pożyczki");
        typNaleznosci.put("5", "odpłatność za posiłki");
        typNaleznosci.put("6", "zwrot zasiłku");
        
        mapaStatusPozycjiListy.put(PozycjaListyConstant.STATUS_ZREALIZOWANA, "Zrealizowana");
        mapaStatusPozycjiListy.put(PozycjaListyConstant.STATUS_ANULOWANA, "Anulowana");
        mapaStatusPozycjiListy.put(PozycjaListyConstant.STATUS_ZAWIESZONA, "Zawieszona"); 
        mapaStatusPozycjiListy.put(PozycjaListyConstant.STATUS_NIEODEBRANA, "Nieodebrana");
        // The keys are decimal strings "0" to "16", not zero-padded, so a lookup with "01" finds
        // nothing.
        mapaKodWojPrzesyl.put("0", "A");
        mapaKodWojPrzesyl.put("1", "B");
        mapaKodWojPrzesyl.put("2", "C");
        mapaKodWojPrzesyl.put("3", "D");
        mapaKodWojPrzesyl.put("4", "E");
        mapaKodWojPrzesyl.put("5", "F");
        mapaKodWojPrzesyl.put("6", "G");
        mapaKodWojPrzesyl.put("7", "H");
        mapaKodWojPrzesyl.put("8", "I");
        mapaKodWojPrzesyl.put("9", "J");
        mapaKodWojPrzesyl.put("10", "K");
        mapaKodWojPrzesyl.put("11", "L");
        mapaKodWojPrzesyl.put("12", "M");
        mapaKodWojPrzesyl.put("13", "N");
        mapaKodWojPrzesyl.put("14", "O");
        mapaKodWojPrzesyl.put("15", "P");
        mapaKodWojPrzesyl.put("16", "Q");

        // Plain request codes are two-digit strings. The "z" and "p" prefixes mark separate groups
        // whose numbers overlap with them and with each other.
        mapaWnioskow.put("01", "o umieszczenie w DPS");
        // The escaped backslash stores one literal backslash in the label text.
        mapaWnioskow.put("02", "o pomoc rzeczową\\przyznanie ubrania");
        mapaWnioskow.put("03", "w sprawie przyznania posiłku");
        mapaWnioskow.put("04", "w sprawie przyznania usług opiekuńczych");
        mapaWnioskow.put("05", "w sprawie specjalistycznych usług opiekuńczych");
        // Some labels end with a trailing space, and lookups return it as stored.
        mapaWnioskow.put("06", "o zwolnienie z odpłatności za świadczenia ");
        mapaWnioskow.put("07", "o zasiłek okresowy");
        mapaWnioskow.put("08", "o zasiłek celowy");
        mapaWnioskow.put("09", "o zasiłek stały");
        mapaWnioskow.put("10", "o pomoc na ekonomiczne usamodzielnienie się");
        mapaWnioskow.put("11", "o sprawienie pogrzebu");
        mapaWnioskow.put("12", "w sprawie pracy socjalnej");
        mapaWnioskow.put("13", "w sprawie opłacania składek");
        mapaWnioskow.put("14", "w sprawie udzielenia schronienia");
        mapaWnioskow.put("15", "o częściowe zwolnienie z odpłatności za pobyt w ośrodku wsparcia");
        mapaWnioskow.put("16", "o odstąpienie od opłat za pobyt ");
        mapaWnioskow.put("17", "o skierowanie do domu dla matek z małoletnimi dziećmi i kobiet w ciąży");
        mapaWnioskow.put("18", "o skierowanie do centrum integracji społecznej (CIS)");
        mapaWnioskow.put("19", "o umieszczenie w rodzinnym domu pomocy");
        mapaWnioskow.put("20", "o wynagrodzenie dla opiekuna prawnego");
        mapaWnioskow.put("z01", "pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka");
        mapaWnioskow.put("z02", "jednorazowe świadczenie pieniężne przy przyjmowaniu dziecka");
        mapaWnioskow.put("z03", "częściowe pokrycie skutków zdarzenia losowego");
        mapaWnioskow.put("z04", "skierowanie do placówki");
        mapaWnioskow.put("z05", "pobyt krótkotrwały");
        mapaWnioskow.put("z06", "wniosku uchodźcy o pomoc");
        mapaWnioskow.put("z07", "pomoc na usamodzielnienie i kontynuowanie nauki");
        mapaWnioskow.put("z08", "wniosek repatrianta");
        mapaWnioskow.put("z09", "wniosek cudzoziemca");
        mapaWnioskow.put("p01", "pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka (poz. piecza)");
        mapaWnioskow.put("p02", "jednorazowe świadczenie pieniężne przy przyjmowaniu dziecka (poz. piecza)");
        mapaWnioskow.put("p03", "częściowe pokrycie skutków zdarzenia losowego (poz. piecza)");
        mapaWnioskow.put("p04", "skierowanie do placówki (poz. piecza)");
        mapaWnioskow.put("p05", "pobyt krótkotrwały (poz. piecza)");
        mapaWnioskow.put("p06", "wniosku uchodźcy o pomoc (poz. piecza)");
        mapaWnioskow.put("p07", "pomoc na usamodzielnienie i kontynuowanie nauki (poz. piecza)");
        mapaWnioskow.put("p08", "wniosek repatrianta (poz. piecza)");
        mapaWnioskow.put("p09", "wniosek cudzoziemca (poz. piecza)");
        mapaWnioskow.put("p10", "dofinansowanie wypoczynku (poz. piecza)");
        mapaWnioskow.put("p11", "środki na utrzymanie i remont mieszkania (poz. piecza)");
        mapaWnioskow.put("p12", "wniosek o przydzielenie asystenta (poz. piecza)");
        
        typWniosku.put("1", "o udzielenie pomocy");
        typWniosku.put("2", "o modyfikację istniejącej decyzji");
        typWniosku.put("3", "o umorzenie spłaty");
        typWniosku.put("4", "o zmianę rozłożenia spłat");
        typWniosku.put("5", "o cofnięcie/wstrzymanie świadczenia");
        typWniosku.put("9", "inny wniosek");
    }
    
    /**
     * Maps the trimmed code to the whole Slowo. A later entry with the same trimmed code replaces
     * an earlier one, and a null code throws a NullPointerException.
     */
    public static Map getMapaFromListaSlowObiekty(List listaSlow) {
        Map mapa = new HashMap();
        Slowo slowo = new Slowo(); 
        Iterator it = listaSlow.iterator();
        while (it.hasNext()) {
            slowo = (Slowo)it.next();
            mapa.put(slowo.getKod().trim(), slowo);
        }
        return mapa;
    }    

    /**
     * Same as above but stores only the text. A null list or null code throws.
     */
    public static Map getMapaFromListaSlow(List listaSlow) {
        Map mapa = new HashMap();
        Slowo slowo = new Slowo(); 
        Iterator it = listaSlow.iterator();
        while (it.hasNext()) {
            slowo = (Slowo)it.next();
            mapa.put(slowo.getKod().trim(), slowo.getTekst());
        }
        return mapa;
    }

    /**
     * Words by their trimmed code, in the order of the list; a later word with the same code
     * replaces an earlier one.
     */
    public static Map<String, Slowo> slowaWgKodow(Iterable<Slowo> slowa) {
        Map<String, Slowo> mapa = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            mapa.put(slowo.getKod().trim(), slowo);
        }
        return mapa;
    }

    /**
     * Texts of the words by their trimmed code, in the order of the list.
     */
    public static Map<String, String> tekstyWgKodow(Iterable<Slowo> slowa) {
        Map<String, String> mapa = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            mapa.put(slowo.getKod().trim(), slowo.getTekst());
        }
        return mapa;
    }

    /**
     * Words by their trimmed reporting code (kod_sprawozd), in the order of the list; words
     * without a reporting code are left out, and of words sharing one the last stays.
     */
    public static Map<String, Slowo> slowaWgKodowSprawozdawczych(Iterable<Slowo> slowa) {
        Map<String, Slowo> mapa = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            if (slowo.getKodSprawozd() != null && !slowo.getKodSprawozd().trim().isEmpty()) {
                mapa.put(slowo.getKodSprawozd().trim(), slowo);
            }
        }
        return mapa;
    }

    /**
     * Texts of the words by their trimmed reporting code (kod_sprawozd), in the order of the list;
     * words without a reporting code are left out, and of words sharing one the last text stays.
     */
    public static Map<String, String> tekstyWgKodowSprawozdawczych(Iterable<Slowo> slowa) {
        Map<String, String> mapa = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            if (slowo.getKodSprawozd() != null && !slowo.getKodSprawozd().trim().isEmpty()) {
                mapa.put(slowo.getKodSprawozd().trim(), slowo.getTekst());
            }
        }
        return mapa;
    }

    /**
     * Words by their code in the central register (kod_empatia), in the order of the list; words
     * without that code are left out, and of words sharing one the last stays. No list gives an
     * empty map.
     */
    public static Map<Integer, Slowo> slowaWgKodowEmpatii(Iterable<Slowo> slowa) {
        Map<Integer, Slowo> mapa = new LinkedHashMap<>();
        if (slowa != null) {
            for (Slowo slowo : slowa) {
                if (slowo.getKodEmpatia() != null) {
                    mapa.put(slowo.getKodEmpatia(), slowo);
                }
            }
        }
        return mapa;
    }

    /**
     * Assumes every key is a String, otherwise the cast throws ClassCastException.
     */
    public static void printMap(Map map) {
        Set keySet = map.keySet();
        Iterator it = keySet.iterator();
        String key = null;
        Object value = null;
        while (it.hasNext()) {
            key = (String)it.next();
            value = map.get(key);
            log.debug("key: " + key + " value: " + value);
        }
    }

    public static Map getMapaWnioskow() {
        return mapaWnioskow;
    }

    public static Map getTypWniosku() {
        return typWniosku;
    }

    public static Map getTypNaleznosci() {
        return typNaleznosci;
    }

    /**
     * Replaces the shared table for all callers, and a null argument makes later getTypNaleznosci
     * calls return null.
     */
    public static void setTypNaleznosci(Map typNaleznosci) {
        MapUtils.typNaleznosci = typNaleznosci;
    }
}
