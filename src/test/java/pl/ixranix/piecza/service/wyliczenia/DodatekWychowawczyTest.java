package pl.ixranix.piecza.service.wyliczenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.piecza.service.wyliczenia.Fakes.fake;
import static pl.ixranix.piecza.service.wyliczenia.Fakes.wstaw;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.service.UmieszczenieService;
import pl.ixranix.piecza.service.wyliczenia.DodatekWychowawczy.InterpretacjaZnaczeniaSlowaNaRok;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp.TypInstytucji;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.impl.Wyliczenie;

public class DodatekWychowawczyTest {

    private final DodatekWychowawczy dodatek = new DodatekWychowawczy();
    private final Osoba dziecko = new Osoba();
    private final DaneUzytkownika daneUzytkownika = new DaneUzytkownika();
    /**
     * Not final, so odmawiaBezUmieszczenia can set it to null. The fake's lambda reads the field
     * at call time, so that change reaches the service.
     */
    private UmieszczenieRz umieszczenie = new UmieszczenieRz();

    @Before
    public void setUp() throws ReflectiveOperationException {
        ZalacznikDoWniosku zalacznik = new ZalacznikDoWniosku();
        zalacznik.setOsoba(dziecko);
        // NA_ROK ends the period the day before the anniversary: from 2024-03-01 to 2025-02-28.
        // NA_ROK_PLUS_DZIEN ends on 2025-03-01.
        daneUzytkownika.setInterpretacjaZnaczeniaSlowaNaRok(InterpretacjaZnaczeniaSlowaNaRok.NA_ROK);
        // Fakes answer by method name only, so every method of each DAO returns the same value.
        wstaw(dodatek, "zalacznikDoWnioskuDAO", fake(ZalacznikDoWnioskuDAO.class, m -> Lists.newArrayList(zalacznik)));
        wstaw(dodatek, "umieszczenieService", fake(UmieszczenieService.class, m -> umieszczenie));
        wstaw(dodatek, "daneUzytkownikaDAO", fake(DaneUzytkownikaDAO.class, m -> daneUzytkownika));
    }

    private Wyliczenie wylicz(LocalDate dataUrodzenia) {
        dziecko.setDataUr(Dates.from(dataUrodzenia));
        Wniosek wniosek = new Wniosek();
        wniosek.setTyp(Wniosek.TypWniosku.PROGRAM_500);
        wniosek.setData(Dates.from(LocalDate.of(2024, 3, 15)));
        wniosek.setOsobaByIdOsoby(new Osoba());
        return dodatek.sugeruj(wniosek);
    }

    @Test
    public void przyznaje500NaRokOdPierwszegoDniaMiesiacaWniosku() {
        // A child born in 2015 is far from 18, so the one-year limit, not age, sets the end date.
        Wyliczenie wyl = wylicz(LocalDate.of(2015, 6, 10));

        Swiadczenie sw = wyl.getPrzyznane().get(0);
        assertEquals(Swiadczenie.Kod.PIECZA_500_PLUS, sw.getKod());
        assertEquals(BigDecimal.valueOf(500), sw.getKwota2());
        assertEquals(LocalDate.of(2024, 3, 1), LocalDates.from(sw.getDataOd()));
        assertEquals(LocalDate.of(2025, 2, 28), LocalDates.from(sw.getDataDo()));
        assertEquals(Decyzja.KodRodzaju.PRZYZNAJACA, wyl.getDecyzja().getRodzaj());
    }

    @Test
    public void rokPlusDzienKonczySieTegoSamegoDniaRokPozniej() {
        daneUzytkownika.setInterpretacjaZnaczeniaSlowaNaRok(InterpretacjaZnaczeniaSlowaNaRok.NA_ROK_PLUS_DZIEN);
        assertEquals(LocalDate.of(2025, 3, 1), LocalDates.from(wylicz(LocalDate.of(2015, 6, 10)).getPrzyznane().get(0).getDataDo()));
    }

    @Test
    public void konczySieDzienPrzed18Urodzinami() {
        // The 18th birthday falls on 2024-08-10, before 2025-02-28, so the period ends the day
        // before it: 2024-08-09.
        Swiadczenie sw = wylicz(LocalDate.of(2006, 8, 10)).getPrzyznane().get(0);
        assertEquals(LocalDate.of(2024, 8, 9), LocalDates.from(sw.getDataDo()));
    }

    @Test
    public void odmawiaGdy18LatKonczyPrzedMiesiacemWniosku() {
        // The 18th birthday falls on 2024-02-28, before March 2024, so nothing can be granted.
        Wyliczenie wyl = wylicz(LocalDate.of(2006, 2, 28));

        assertTrue(wyl.getPrzyznane().isEmpty());
        assertEquals("Przekroczone kryterium wiekowe.", wyl.getOdmowione().values().iterator().next().getOpisDoDecyzji());
        assertEquals(Decyzja.KodRodzaju.ODMOWNA, wyl.getDecyzja().getRodzaj());
    }

    @Test
    public void odmawiaBezUmieszczenia() {
        umieszczenie = null;
        Wyliczenie wyl = wylicz(LocalDate.of(2015, 6, 10));

        assertTrue(wyl.getPrzyznane().isEmpty());
        assertEquals(1, wyl.getOdmowione().size());
        assertEquals(Decyzja.KodRodzaju.ODMOWNA, wyl.getDecyzja().getRodzaj());
    }

    @Test
    public void kodDlaPlacowkiZalezyOdTypu() {
        assertEquals(Swiadczenie.Kod.PIECZA_DZK_500_PLUS, dodatek.ustalKodDlaDZK(TypInstytucji.RODZINNY_DOM_DZIECKA));
        assertEquals(Swiadczenie.Kod.PIECZA_500_PLUS_113A, dodatek.ustalKodDlaDZK(TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA));
        // A null institution type must not fail; it falls back to PIECZA_500_PLAC_NADTYP.
        assertEquals(Swiadczenie.Kod.PIECZA_500_PLAC_NADTYP, dodatek.ustalKodDlaDZK(null));
    }

}
