package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

import pl.ixranix.common.web.config.MRiPSConfiguration.Zatrudnienie;

public class StrukturaDzialu2Test {

    private static Zatrudnienie pozycja(String pozycja, int ogolem) {
        // Full-time equivalents are set equal to the head count; the tests check only keys and
        // objects.
        return Zatrudnienie.builder().pozycja(pozycja).ogolem(ogolem).pelneEtaty(BigDecimal.valueOf(ogolem)).build();
    }

    @Test
    public void indeksObejmujePozycjeWTymIZTego() {
        Zatrudnienie lekarze = pozycja("_2_1_1", 2);
        Zatrudnienie pielegniarki = pozycja("_2_1_2", 3);
        Zatrudnienie etatowi = pozycja("_2_1_3", 4);
        Zatrudnienie zdrowie = pozycja("_2_1", 9);
        zdrowie.setWTym(ImmutableList.of(new Zatrudnienie.WTym(ImmutableList.of(lekarze, pielegniarki))));
        zdrowie.setZTego(new Zatrudnienie.ZTego(ImmutableList.of(etatowi)));

        Map<String, Zatrudnienie> indeks = StrukturaDzialu2.indeks(zdrowie);

        // Keys keep insertion order: the position itself, then its WTym items in list order, then
        // its ZTego items.
        assertEquals(ImmutableList.of("_2_1", "_2_1_1", "_2_1_2", "_2_1_3"), ImmutableList.copyOf(indeks.keySet()));
        // The index holds the objects it was given, not copies.
        assertSame(pielegniarki, indeks.get("_2_1_2"));
        assertEquals(Integer.valueOf(4), indeks.get("_2_1_3").getOgolem());
    }

    @Test(expected = IllegalArgumentException.class)
    public void powtorzonaPozycjaJestBledem() {
        Zatrudnienie zdrowie = pozycja("_2_1", 2);
        // A code repeated inside the position's own WTym list makes indeks throw
        // IllegalArgumentException.
        zdrowie.setWTym(ImmutableList.of(new Zatrudnienie.WTym(ImmutableList.of(pozycja("_2_1", 1)))));

        StrukturaDzialu2.indeks(zdrowie);
    }
}
