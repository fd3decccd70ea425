package pl.ixranix.piecza.service.wyliczenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.piecza.service.wyliczenia.Fakes.fake;
import static pl.ixranix.piecza.service.wyliczenia.Fakes.wstaw;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.ProgramUsamodzielnianiaDAO;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.util.usm.WysokoscPomocyUsmPiecza;

public class UsamodzielnienieTest {

    private final Usamodzielnienie usamodzielnienie = new Usamodzielnienie();
    private final Osoba osoba = new Osoba();
    /**
     * Not final, so bezProgramuOdmowa can set it to null. The fake's lambda reads the field at
     * each call.
     */
    private ProgramUsamodzielniania program = new ProgramUsamodzielniania();
    private final ZalacznikDoWniosku zalacznik = new ZalacznikDoWniosku();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Born 2002-05-01, the person is 21 on the application date, 2024-03-15.
        osoba.setDataUr(Dates.from(LocalDate.of(2002, 5, 1)));
        zalacznik.setOsoba(osoba);
        // From 2015-01-01 to 2020-05-01 is over 5 years in care. The related-family test moves the
        // start to 2018-01-01, which leaves under 3 years.
        program.setOdKiedyWPieczy(LocalDate.of(2015, 1, 1));
        program.setDataKonca(LocalDate.of(2020, 5, 1));
        program.setRodzajOpiekiPrzed(RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_ZAWODOWA);
        program.setDochodUsamodzielnianego(BigDecimal.valueOf(1200));
        wstaw(usamodzielnienie, "zalacznikDAO", fake(ZalacznikDoWnioskuDAO.class, m -> Lists.newArrayList(zalacznik)));
        wstaw(usamodzielnienie, "programDAO", fake(ProgramUsamodzielnianiaDAO.class, m -> program));
        wstaw(usamodzielnienie, "daneUzytkownikaService", fake(DaneUzytkownikaService.class, m -> new DaneUzytkownika()));
        wstaw(usamodzielnienie, "grupaService", fake(GrupaService.class, m -> new Grupa()));
    }

    private Wyliczenie wylicz(String rodzajPomocy) {
        ZalacznikDoWniosku pomoc = new ZalacznikDoWniosku();
        // The kind of help is the varchar value of a USM_POMOC attachment. Each call builds a new
        // application, so no state carries between calls.
        pomoc.setKod(ZalacznikDoWniosku.Kod.USAM_POMOC.name());
        pomoc.setWartoscVarchar(rodzajPomocy);
        Wniosek wniosek = new Wniosek();
        wniosek.setData(Dates.from(LocalDate.of(2024, 3, 15)));
        wniosek.setPracownik(new Pracownik());
        wniosek.setZalacznikiDoWniosku(Sets.newHashSet(pomoc));
        return usamodzielnienie.sugeruj(wniosek);
    }

    @Test
    public void pomocNaUsamodzielnieniePoTrzechLatachWPieczy() {
        Wyliczenie wyl = wylicz("USM_PIECZA_USAM");

        Swiadczenie sw = wyl.getPrzyznane().get(0);
        assertEquals(Swiadczenie.Kod.USM_PIECZA_USAM, sw.getKod());
        // 5 lat w pieczy, rodzina niespokrewniona: art. 149 ust. 1 pkt 2 lit. a z kwot od 2023-06-01
        assertEquals(BigDecimal.valueOf(8968), sw.getKwota());
        assertEquals(LocalDate.of(2024, 3, 1), LocalDates.from(sw.getDataOd()));
        // The usamodzielnienie payment covers only the month of the application: 2024-03-01 to
        // 2024-03-31.
        assertEquals(LocalDate.of(2024, 3, 31), LocalDates.from(sw.getDataDo()));
        assertEquals(Decyzja.KodRodzaju.PRZYZNAJACA, wyl.getDecyzja().getRodzaj());
    }

    @Test
    public void rodzinaSpokrewnionaPonizejTrzechLatDostajeOdmowe() {
        program.setRodzajOpiekiPrzed(RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_SPOKREWNIONA);
        program.setOdKiedyWPieczy(LocalDate.of(2018, 1, 1));

        Wyliczenie wyl = wylicz("USM_PIECZA_USAM");

        assertTrue(wyl.getPrzyznane().isEmpty());
        assertEquals("Osoba przebywała w rodzinie spokrewnionej mniej niż 3 lata.",
                wyl.getOdmowione().values().iterator().next().getKomunikatDlaUseraPrzyWydawaniuDecyzji());
        assertEquals(Decyzja.KodRodzaju.ODMOWNA, wyl.getDecyzja().getRodzaj());
    }

    @Test
    public void podpowiedzDlaRodzinySpokrewnionejPoTrzechLatach() {
        // Podpowiedź na decyzji: rodzina spokrewniona (kod 10) po 3 latach dostaje kwotę jak art. 149 ust. 1 pkt 2 lit. b, nie lit. a.
        assertEquals(3300.0, WysokoscPomocyUsmPiecza.getWysokoscUsamodzielnienie(20, 3, "10").getWysokosc(), 0.0);
        // Same age and years in care; only the code differs, and the amount doubles from 3300 to
        // 6600.
        assertEquals(6600.0, WysokoscPomocyUsmPiecza.getWysokoscUsamodzielnienie(20, 3, "23").getWysokosc(), 0.0);
    }

    @Test
    public void zagospodarowanieNiepelnosprawnegoWKwociePodwyzszonej() {
        // Niepodany stopień niepełnosprawności to BRAK i kwota podstawowa; każdy inny daje kwotę N.
        assertEquals(BigDecimal.valueOf(2039), wylicz("USM_PIECZA_ZAGO").getPrzyznane().get(0).getKwota());
        // This is the same attachment the DAO fake returns, so setting it here changes the second
        // call: 2039 becomes 4077.
        zalacznik.setWartoscVarchar2(ZalacznikDoWniosku.Niepelnosprawnosc.NIEPELNOSPRAWNY.name());
        assertEquals(BigDecimal.valueOf(4077), wylicz("USM_PIECZA_ZAGO").getPrzyznane().get(0).getKwota());
    }

    @Test
    public void kontynuowanieNaukiDoKoncaSierpnia() {
        Swiadczenie sw = wylicz("USM_PIECZA_NAUK").getPrzyznane().get(0);
        assertEquals(BigDecimal.valueOf(681), sw.getKwota());
        // Continuing education runs to the end of August of the application year.
        assertEquals(LocalDate.of(2024, 8, 31), LocalDates.from(sw.getDataDo()));
    }

    @Test
    public void bezProgramuOdmowa() {
        // The DAO fake then returns null, which must lead to a refusal, not an exception.
        program = null;
        Wyliczenie wyl = wylicz("USM_PIECZA_USAM");

        assertEquals("Brak programu usamodzielniania.", wyl.getOdmowione().values().iterator().next().getKomunikatDlaUseraPrzyWydawaniuDecyzji());
        assertEquals(Decyzja.KodRodzaju.ODMOWNA, wyl.getDecyzja().getRodzaj());
    }

}
