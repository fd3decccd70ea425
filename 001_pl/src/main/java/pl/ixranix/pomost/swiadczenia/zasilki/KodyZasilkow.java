package pl.ixranix.pomost.swiadczenia.zasilki;

import java.math.BigDecimal;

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
}
