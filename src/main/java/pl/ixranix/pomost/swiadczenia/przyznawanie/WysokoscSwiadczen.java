package pl.ixranix.pomost.swiadczenia.przyznawanie;

import java.math.BigDecimal;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.util.NumberUtils;

final class WysokoscSwiadczen {

    private WysokoscSwiadczen() {
    }

    static void skopiujDaneOWysokosci(@Nonnull Swiadczenie.Wysokosc wlasne) {
        TabelaWysokosci tabelaWysokosci = wlasne.getTabela();
        wlasne.setDomkniecie(tabelaWysokosci.getDomkniecie());
        wlasne.setKlucz(tabelaWysokosci.getKlucz());
    }

    /**
     * Picks the rate for this benefit from its height table and stores both the matched threshold
     * and its amount.
     */
    static void obliczStawkeWysokosci(@Nonnull Swiadczenie.Wysokosc wlasne, @Nonnull BigDecimal dochodNaOsobe, @Nonnull BigDecimal procentKryterium) {
        TabelaWysokosci tabelaWysokosci = wlasne.getTabela();
        NavigableMap<BigDecimal, BigDecimal> tabelaStawek = tabelaStawek(tabelaWysokosci);
        // With a PROCENT key the table is looked up by the criterion percentage, otherwise by
        // per-person income.
        BigDecimal dochodNaOsobeKlucz = tabelaWysokosci.getKlucz() == TabelaWysokosci.Klucz.PROCENT ? procentKryterium : dochodNaOsobe;
        Map.Entry<BigDecimal, BigDecimal> stawka = null;
        switch (tabelaWysokosci.getDomkniecie()) {
            case LEWOSTRONNE:
                // Left-closed: the largest threshold not above the key applies, so 450 against
                // thresholds 0 and 500 gives the 0 row.
                stawka = tabelaStawek.floorEntry(dochodNaOsobeKlucz);
                break;
            case PRAWOSTRONNE:
                // Right-closed: the smallest threshold not below the key applies, so 450 against
                // thresholds 0 and 500 gives the 500 row.
                stawka = tabelaStawek.ceilingEntry(dochodNaOsobeKlucz);
                break;
            default:
                break;
        }
        // No matching row (or no closure set) leaves the income as the key and a zero amount.
        wlasne.setStawkaKlucz(stawka != null ? stawka.getKey() : dochodNaOsobe);
        wlasne.setStawkaWartosc(stawka != null ? stawka.getValue() : NumberUtils.ZERO_2);
    }

    private static NavigableMap<BigDecimal, BigDecimal> tabelaStawek(@Nonnull TabelaWysokosci tabelaWysokosci) {
        // Sorts a plain map into a TreeMap because floor and ceiling lookups need ordered keys.
        return tabelaWysokosci.getStawki() instanceof NavigableMap
                ? (NavigableMap<BigDecimal, BigDecimal>) tabelaWysokosci.getStawki()
                : new TreeMap<>(tabelaWysokosci.getStawki());
    }
}
