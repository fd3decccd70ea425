package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajMieszkania;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.v4.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.xml.Serializacja;

public class SzablonCz6Test {

    /**
     * Builds the template by hand, with one Pracownicy shared by the assessment, the plans and the
     * template. Fields are set by name, so renaming any of them breaks this helper at run time,
     * not at compile time.
     */
    private static SzablonCz6 szablon() {
        Pracownicy pracownicy = new Pracownicy();
        OcenaSytuacjiOsob ocena = new OcenaSytuacjiOsob();
        ReflectionTestUtils.setField(ocena, "pracownicy", pracownicy);
        PlanyPomocy plany = new PlanyPomocy();
        ReflectionTestUtils.setField(plany, "pracownicy", pracownicy);
        ReflectionTestUtils.setField(plany, "zaproponowanaPomoc", new ZaproponowanaPomoc());
        TrescDokumentu tresc = new TrescDokumentu();
        ReflectionTestUtils.setField(tresc, "autoryzacja", new Autoryzacja());
        ReflectionTestUtils.setField(tresc, "ocenaSytuacjiOsob", ocena);
        ReflectionTestUtils.setField(tresc, "planyPomocy", plany);

        SzablonCz6 szablon = new SzablonCz6();
        ReflectionTestUtils.setField(szablon, "adresy", new Adresy());
        ReflectionTestUtils.setField(szablon, "aktualnaPomoc", new AktualnaPomoc());
        ReflectionTestUtils.setField(szablon, "dochody", new Dochody());
        ReflectionTestUtils.setField(szablon, "mieszkania", new Mieszkania());
        ReflectionTestUtils.setField(szablon, "noweSrodowisko", new NoweSrodowisko());
        ReflectionTestUtils.setField(szablon, "osoby", new Osoby());
        ReflectionTestUtils.setField(szablon, "potrzeby", new Potrzeby());
        ReflectionTestUtils.setField(szablon, "praca", new Praca());
        ReflectionTestUtils.setField(szablon, "pracownicy", pracownicy);
        ReflectionTestUtils.setField(szablon, "wydatki", new Wydatki());
        ReflectionTestUtils.setField(szablon, "zdrowie", new Zdrowie());
        ReflectionTestUtils.setField(szablon, "daneDokumentow", new DaneDokumentow());
        ReflectionTestUtils.setField(szablon, "opisyDokumentow", new OpisyDokumentow());
        ReflectionTestUtils.setField(szablon, "opisySzablonow", new OpisySzablonow());
        ReflectionTestUtils.setField(szablon, "trescDokumentu", tresc);
        return szablon;
    }

    /**
     * One household member with role code "1", expected back as the main person. Each collection
     * the template reads is set, left empty where the test needs nothing in it.
     */
    private static Wywiad9 wywiad9(Osoba osoba) {
        Pracownik pracownik = new Pracownik();
        pracownik.setImie("Anna");
        pracownik.setNazwisko("Nowak");

        WywiadOsoba glowna = new WywiadOsoba();
        glowna.setOsoba(osoba);
        glowna.setKodRoliWRodzinie("1");

        pl.ixranix.pomost.orm.Wywiad wywiad = new pl.ixranix.pomost.orm.Wywiad();
        wywiad.setIdWywiadu(15);
        // GregorianCalendar counts months from zero, so 4 is the fifth month.
        wywiad.setDataWywiadu(new GregorianCalendar(2024, 4, 10).getTime());
        wywiad.setMiejscowosc("Gdynia");
        wywiad.setOsoba(osoba);
        wywiad.setPracownik(pracownik);
        wywiad.setCzyWinda((short) 1);
        wywiad.setKodTytZasiedlenia("03");
        // A comma-separated list that must come back as separate Sprzet entries in the same order.
        wywiad.setSprzetBrak("pralka,lodowka");
        wywiad.setDochod(new BigDecimal("1200.00"));
        wywiad.setWywiadyOsoby(new HashSet<>(Collections.singleton(glowna)));
        wywiad.setWywiadyWydatki(new HashSet<>());
        wywiad.setWywiadyInnaPomoc(new HashSet<>());

        Wywiad9 w9 = new Wywiad9();
        w9.setWywiad(wywiad);
        w9.setDzieciSzkola("t");
        w9.setFormyPomocy("F1");
        // Given as text and expected back unchanged, not taken from the BigDecimal income set on
        // the interview.
        w9.setWielkoscDochoduStr("850.50");
        w9.setOcena("wymaga wsparcia");
        return w9;
    }

    private static Osoba osoba() {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        osoba.setImie("Jan");
        osoba.setNazwisko("Kowalski");
        return osoba;
    }

    @Test
    public void szablonCzesci6ZWywiadu9() {
        Wywiad otm = szablon().generuj(wywiad9(osoba())).get();
        Dokument dokument = Serializacja.unmarshal(otm.getDokument(), Dokument.class);
        Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();

        // The part number and version come from the template, not from the interview.
        assertEquals("6", otm.getRodzaj());
        assertEquals("WERSJA_4", otm.getWersja());
        // The school-duty flag "t" on the interview must map to TakNie.T.
        assertEquals(TakNie.T, w.getNoweSrodowisko().getCzyObowiazekSzkolny());
        assertEquals(TakNie.T, w.getMieszkanie().getWinda());
        // Title code "03" is expected to come out as RodzajMieszkania.KOMUNALNE.
        assertEquals(RodzajMieszkania.KOMUNALNE, w.getMieszkanie().getRodzaj());
        assertEquals(Arrays.asList("pralka", "lodowka"), w.getMieszkanie().getBrakujaceSprzety().getSprzet());
        assertEquals("F1", w.getAktualnaPomoc().getFormaPomocy().get(0).getFormaRodzaj());
        assertEquals("850.50", w.getDochody().getWielkoscDochodu());
        // The SD id is the person's id written as text.
        assertEquals("7", w.getOsoba().get(0).getIdSD());
        assertEquals(TakNie.T, w.getOsoba().get(0).getDanePodstawowe().getOsobaGlowna());
        assertEquals("wymaga wsparcia", dokument.getTrescDokumentu().getOcenaSytuacjiOsoby().getWnioskiOcena());
    }

    @Test
    public void kartaPobytuIdzieJakoNumerKarty() {
        Osoba osoba = osoba();
        // This kind of other document must send the number to the residence card field and leave
        // the general document number empty.
        osoba.setRodzajInnegoDokumentu("1");
        osoba.setNumerDokumentu("KP123");
        WywiadOsoba wo = new WywiadOsoba();
        wo.setOsoba(osoba);

        Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe dane = new Osoby().osoby(Collections.singleton(wo)).get(0).getDaneDodatkowe();

        assertEquals("KP123", dane.getNumerKartyPobytu());
        assertNull(dane.getNumerDokumentu());
    }

    @Test
    public void bezOcenyBrakSekcjiOceny() {
        // An interview without an assessment gives no section at all, not an empty one.
        assertNull(new OcenaSytuacjiOsob().ocenaSytuacjiOsoby(new Wywiad9()));
    }
}
