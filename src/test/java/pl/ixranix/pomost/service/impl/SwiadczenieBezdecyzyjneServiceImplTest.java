package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.HarmonogramService;

public class SwiadczenieBezdecyzyjneServiceImplTest {

    private final SwiadczenieBezdecyzyjneServiceImpl service = new SwiadczenieBezdecyzyjneServiceImpl();

    /**
     * Replaces a private field, found by name, with a proxy whose every method returns the same
     * value. A renamed field breaks the test.
     */
    private void wstaw(String pole, Class<?> typ, Object wynik) throws Exception {
        Field f = SwiadczenieBezdecyzyjneServiceImpl.class.getDeclaredField(pole);
        f.setAccessible(true);
        f.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {typ}, (p, m, a) -> wynik));
    }

    @Test
    public void noweMaKodWgTypuWnioskuIMetodeOsrodka() throws Exception {
        DaneUzytkownika dane = new DaneUzytkownika();
        // The payment method comes from the user data; the benefit's code follows the application
        // type.
        dane.setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.LICZBA_I_KWOTA_MIESIAC);
        wstaw("daneUzytkownikaService", DaneUzytkownikaService.class, dane);
        Wniosek wniosek = new Wniosek();
        wniosek.setTyp(Wniosek.TypWniosku.UKR_202202_40);

        Swiadczenie s = service.nowe(wniosek, null);

        assertEquals(Swiadczenie.Kod.UKR_202202_40, s.getKod());
        assertEquals(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.LICZBA_I_KWOTA_MIESIAC, s.getWyplata().getMetodaObliczenHarmonogramu());
    }

    @Test
    public void okresZPoczatkiemPrzechodziNaDatyABezNiegoPowstajeZDat() {
        Swiadczenie zOkresem = new Swiadczenie();
        zOkresem.setOkres(Swiadczenie.Okres.builder().dataOd(LocalDate.of(2024, 3, 1)).dataDo(LocalDate.of(2024, 3, 31)).build());
        // A period with a start is copied onto the benefit's java.util.Date fields.
        SwiadczenieBezdecyzyjneServiceImpl.uzgodnijOkres(zOkresem);
        assertEquals(Dates.from(LocalDate.of(2024, 3, 31)), zOkresem.getDataDo());

        Swiadczenie zDatami = new Swiadczenie();
        // With an empty period, the period is rebuilt from the benefit's dates. Only dataOd is
        // set, so the rebuilt period has no end.
        zDatami.setOkres(new Swiadczenie.Okres());
        zDatami.setDataOd(Dates.from(LocalDate.of(2024, 2, 1)));
        SwiadczenieBezdecyzyjneServiceImpl.uzgodnijOkres(zDatami);
        assertEquals(Swiadczenie.Okres.builder().dataOd(LocalDate.of(2024, 2, 1)).build(), zDatami.getOkres());
    }

    @Test
    public void nieMoznaUsunacGdyHarmonogramNaLiscieWyplatIGdyZaktualizowane() throws Exception {
        Harmonogram naLiscie = new Harmonogram();
        // Any element in pozycjeListy is enough to mark a schedule as being on a payment list.
        naLiscie.getPozycjeListy().add(new Object());
        wstaw("harmonogramService", HarmonogramService.class, Arrays.asList(new Harmonogram(), naLiscie));
        // Any non-null answer from the DAO yields ZAKTUALIZOWANE; null yields nothing.
        wstaw("swiadczenieDAO", SwiadczenieDAO.class, new Swiadczenie());

        // The errors come in a fixed order: payment list first, then updated.
        assertEquals(Arrays.asList(SwiadczenieBezdecyzyjneServiceImpl.HARMONOGRAM_NA_LISCIE_WYPLAT, SwiadczenieBezdecyzyjneServiceImpl.ZAKTUALIZOWANE),
                service.walidujUsuwanieSwiadczenia(new Swiadczenie()));

        wstaw("harmonogramService", HarmonogramService.class, Collections.emptyList());
        wstaw("swiadczenieDAO", SwiadczenieDAO.class, null);
        // With no schedules and nothing from the DAO, the result is an empty list, not null.
        assertEquals(Collections.emptyList(), service.walidujUsuwanieSwiadczenia(new Swiadczenie()));
    }
}
