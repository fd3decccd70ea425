package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.wysokosc.KalkulatorWysokosciSwiadczenia;

public class SwiadczenieServiceImplHarmonogramyTest {

    /**
     * The counter is static and shared by both fixtures and saves, so every schedule here gets its
     * own id.
     */
    private static int id;

    private static Harmonogram harmonogram(YearMonth za, Harmonogram.Status status, String kwota) {
        Harmonogram h = new Harmonogram();
        h.setIdHarmonogramu(++id);
        h.setDataZa(Dates.from(za.atDay(1)));
        h.setStatusHarmonogramu(status);
        h.setKwota(new BigDecimal(kwota));
        return h;
    }

    @Test
    public void ponowneGenerowanieZostawiaZrealizowanePrzeliczaPozostaleDodajeBrakujaceIAnulujePozaOkresem() throws Exception {
        Swiadczenie swiadczenie = new Swiadczenie();
        // The period 15.1–31.3.2024 covers January to March; May lies outside it.
        swiadczenie.setOkres(new Swiadczenie.Okres(LocalDate.of(2024, 1, 15), LocalDate.of(2024, 3, 31)));
        swiadczenie.setWyplata(new Swiadczenie.Wyplata());
        Harmonogram styczen = harmonogram(YearMonth.of(2024, 1), Harmonogram.Status.ZREALIZOWANY, "10");
        Harmonogram luty = harmonogram(YearMonth.of(2024, 2), Harmonogram.Status.ZAPLANOWANY, "10");
        Harmonogram maj = harmonogram(YearMonth.of(2024, 5), Harmonogram.Status.ZAPLANOWANY, "10");
        swiadczenie.getWyplata().getHarmonogramy().add(styczen);
        swiadczenie.getWyplata().getHarmonogramy().add(luty);
        swiadczenie.getWyplata().getHarmonogramy().add(maj);

        SwiadczenieServiceImpl service = new SwiadczenieServiceImpl();
        // Any new schedule passed alone gets an id, the way a save would assign one.
        service.setHarmonogramDAO((HarmonogramDAO) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HarmonogramDAO.class}, (p, m, a) -> {
            if (a != null && a.length == 1 && a[0] instanceof Harmonogram && ((Harmonogram) a[0]).getIdHarmonogramu() == null) {
                ((Harmonogram) a[0]).setIdHarmonogramu(++id);
            }
            return null;
        }));
        Field kalkulator = SwiadczenieServiceImpl.class.getDeclaredField("kalkulatorWysokosciSwiadczenia");
        kalkulator.setAccessible(true);
        // The calculator returns 25 for every month, so 25 marks a recomputed schedule and 10 an
        // untouched one.
        kalkulator.set(service, new KalkulatorWysokosciSwiadczenia() {
            @Override
            public Harmonogram obliczNaleznaWysokosc(Swiadczenie s, YearMonth miesiac) {
                Harmonogram h = new Harmonogram();
                h.setDataZa(Dates.from(miesiac.atDay(1)));
                h.setKwota(new BigDecimal("25"));
                return h;
            }
        });

        service.wygenerujPonownieHarmonogramy(swiadczenie);

        // toMap throws on a repeated month, so this also checks that no month ended up with two
        // schedules.
        Map<YearMonth, Harmonogram> wgMiesiecy = swiadczenie.getWyplata().getHarmonogramy().stream()
                .collect(Collectors.toMap(h -> YearMonth.from(LocalDates.from(h.getDataZa())), h -> h));
        // January is kept (realized, 10), February is recomputed to 25, March is added as planned,
        // and May stays in the set, cancelled.
        assertEquals(4, wgMiesiecy.size());
        assertEquals(new BigDecimal("10"), wgMiesiecy.get(YearMonth.of(2024, 1)).getKwota());
        assertEquals(new BigDecimal("25"), wgMiesiecy.get(YearMonth.of(2024, 2)).getKwota());
        assertEquals(Harmonogram.Status.ZAPLANOWANY, wgMiesiecy.get(YearMonth.of(2024, 3)).getStatusHarmonogramu());
        assertEquals(Harmonogram.Status.ANULOWANY, maj.getStatusHarmonogramu());
    }
}
