package pl.ixranix.pomost.integracja.zbc.v20090722;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.zbc.v20090722.SwiadczenieSprawozdawcze;
import pl.gov.telbelia.zbc.v20090722.SytuacjaRodziny;
import pl.gov.telbelia.zbc.v20090722.ZBRCEN;
import pl.gov.telbelia.zbc.v20090722.ZbiorCentralny;

public class KleikTest {

    /**
     * Each set carries one benefit, so a merged set has as many benefits as there were sets of its
     * quarter.
     */
    private static ZBRCEN zbior(YearQuarter okres, int rodzin, String... idSytuacji) {
        ZbiorCentralny zbior = new ZbiorCentralny();
        zbior.setOkres(okres);
        zbior.setLiczbaRodzinWSystemie(BigInteger.valueOf(rodzin));
        zbior.setSwiadczenia(new ArrayList<>(List.of(new SwiadczenieSprawozdawcze())));
        List<SytuacjaRodziny> sytuacje = new ArrayList<>();
        for (String id : idSytuacji) {
            SytuacjaRodziny sytuacja = new SytuacjaRodziny();
            sytuacja.setIdSytuacjiRodziny(id);
            sytuacje.add(sytuacja);
        }
        zbior.setSytuacjeRodzin(sytuacje);
        ZBRCEN zbrcen = new ZBRCEN();
        zbrcen.setZbioryCentralne(new ArrayList<>(List.of(zbior)));
        return zbrcen;
    }

    @Test
    public void sklejaZbioryTegoSamegoOkresu() {
        YearQuarter kw4 = YearQuarter.of(2019, 4);
        // Two sets of one quarter and one of the next: the first two merge and the third stays
        // separate.
        ZBRCEN wynik = Kleik.sklej(List.of(zbior(kw4, 3, "R1", "R2"), zbior(kw4, 4, "R2", "R3"), zbior(kw4.plusQuarters(1), 1)));

        assertEquals(2, wynik.getZbioryCentralne().size());
        // The merged quarter comes first, in the order of its earliest input.
        ZbiorCentralny sklejony = wynik.getZbioryCentralne().get(0);
        // The family counts add up: 3 + 4 = 7.
        assertEquals(BigInteger.valueOf(7), sklejony.getLiczbaRodzinWSystemie());
        // The benefit lists are joined: 1 + 1.
        assertEquals(2, sklejony.getSwiadczenia().size());
        // A situation id met again is kept once.
        assertEquals(3, sklejony.getSytuacjeRodzin().size());
    }
}
