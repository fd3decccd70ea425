package pl.ixranix.pomost.swiadczenia.zasilki;

import java.math.BigDecimal;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.orm.Swiadczenie;

public final class KodyZasilkow {

    private KodyZasilkow() {

    }

    /**
     * Throws NullPointerException if kodSwiadczenia is null; the String overload accepts null as
     * an empty code.
     */
    public static String kodSprawozdawczyZ(Swiadczenie.Kod kodSwiadczenia, String czyBezdomny, BigDecimal kwota_wlasne, BigDecimal kwota_centralne) {
        return kodSprawozdawczyZ(kodSwiadczenia.name(), czyBezdomny, kwota_wlasne, kwota_centralne);
    }

    /**
     * Returns null when no map knows the code. The amounts are read only for OKRES and POSILEK
     * codes, and must be non-null there.
     */
    public static String kodSprawozdawczyZ(String kodSwiadczenia, String czyBezdomny, BigDecimal kwota_wlasne, BigDecimal kwota_centralne) {
        String kodSpr;
        String _kodSwiadczenia = StringUtils.trimToEmpty(kodSwiadczenia);

        kodSpr = Zasilki.kodSprZleconeMap.get(_kodSwiadczenia);        //zlecone
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprWlasneMap.get(_kodSwiadczenia);    //wlasne
        }
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprWlasnePowiatMap.get(_kodSwiadczenia);    //wlasne powiatu
        }
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprZleconePowiatMap.get(_kodSwiadczenia);  //zlecone - powiat
        }

        // dla okresowych i posilkow kod zalezy od zrodla finansowania
        if (_kodSwiadczenia.startsWith("OKRES") || _kodSwiadczenia.startsWith("POSILEK")) {
            if (kwota_wlasne.signum() > 0 && kwota_centralne.signum() == 0) {
                kodSpr = Zasilki.kodSprWlasneMap.get(_kodSwiadczenia);
            } else if (kwota_wlasne.signum() == 0 && kwota_centralne.signum() > 0) {
                kodSpr = Zasilki.kodSprZleconeMap.get(_kodSwiadczenia);
            } else if (kwota_wlasne.signum() > 0 && kwota_centralne.signum() > 0) {
                kodSpr = Zasilki.kodSprDofinansowaneMap.get(_kodSwiadczenia);
            }
        }

        // The homeless flag is compared as the text "1", or "0" for POGRZEB. Any other value
        // leaves the earlier result.
        if (_kodSwiadczenia.equals("CELOWY_14") && "1".equals(czyBezdomny)) {
            kodSpr = Zasilki.kodSprWlasneMap.get("CELOWY_14_B");
        }
        if (_kodSwiadczenia.equals("CELOWY_15") && "1".equals(czyBezdomny)) {
            kodSpr = Zasilki.kodSprWlasneMap.get("CELOWY_15_B");
        }
        if (_kodSwiadczenia.equals("POGRZEB")) {
            if ("0".equals(czyBezdomny)) {
                kodSpr = Zasilki.kodSprWlasneMap.get("POGRZEB");
            } else if ("1".equals(czyBezdomny)) {
                kodSpr = Zasilki.kodSprWlasneMap.get("POGRZEB_B");
            }
        }

        //dofinansowane
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprDofinansowaneMap.get(_kodSwiadczenia);
        }
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprWlasneMap.get(_kodSwiadczenia);    //wlasne
        }
        if (kodSpr == null) {
            kodSpr = Zasilki.kodSprZleconeMap.get(_kodSwiadczenia);        //zlecone
        }
        return kodSpr;
    }

    /**
     * Turns reporting codes, as a WAW condition holds them (one code or a comma separated list,
     * each optionally in single quotes), into this system's own benefit codes, each in single
     * quotes and separated by ", ", so the result can stand after the condition's operator in SQL.
     * Every own code that kodSprawozdawczyZ maps to a given reporting code is listed; a reporting
     * code no map knows is kept as it is. Null gives null.
     */
    public static String ttpomocKodZ(String kodySprawozdawcze) {
        if (kodySprawozdawcze == null) {
            return null;
        }
        StringJoiner wynik = new StringJoiner(", ");
        for (String element : kodySprawozdawcze.split(",")) {
            String kodSpr = StringUtils.strip(element.trim(), "'").trim();
            if (kodSpr.isEmpty()) {
                continue;
            }
            TreeSet<String> kody = new TreeSet<>();
            for (Map<String, String> mapa : new Map[]{Zasilki.kodSprZleconeMap, Zasilki.kodSprWlasneMap,
                    Zasilki.kodSprWlasnePowiatMap, Zasilki.kodSprZleconePowiatMap, Zasilki.kodSprDofinansowaneMap}) {
                for (Map.Entry<String, String> e : mapa.entrySet()) {
                    if (kodSpr.equals(e.getValue())) {
                        kody.add(e.getKey());
                    }
                }
            }
            if (kody.isEmpty()) {
                kody.add(kodSpr);
            }
            kody.forEach(k -> wynik.add("'" + k + "'"));
        }
        return wynik.toString();
    }
}
