/*
 * Tests the PUP export in four parts: Eksport's on/off switch from user data, Zdarzenia turning
 * persons' events into object files, Pliki writing a closing file with no persons, and Osoby
 * mapping a property statement. A stub ZdarzeniaDAO serves three persons with their events,
 * interviews and list positions. The zdarzenia and kontekst helpers assemble the objects under
 * test, with data starting at number 5 and files written under a temporary folder created for each
 * test.
 */
package pl.ixranix.pomost.pup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.test.util.ReflectionTestUtils;

import pl.gov.pup.pomost.ParamProcOR;
import pl.gov.pup.pomost.Przesyl;
import pl.gov.pup.pomost.RodzajPrzesyluEnumTyp;
import pl.gov.pup.pomost.TOswiadczenieMajatkowe;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.Zdarzenie;
import pl.ixranix.pomost.pup.dao.ZdarzeniaDAO;
import pl.ixranix.pomost.pup.model.DaneOObiektachWPliku;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.ObiektOsoby;
import pl.ixranix.pomost.pup.model.Parametry;
import pl.ixranix.pomost.xml.Serializacja;

public class EksportPupTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Events of persons 1 (interview 10 as working, health contribution) and 2 (only a contribution). */
    private final ZdarzeniaDAO dao = new ZdarzeniaDAO() {
        // The argument is ignored, so every call returns the same three persons whatever start
        // number is given.
        @Override
        public List<Osoba> obiektyOsob(int od) {
            return Arrays.asList(osoba(1), osoba(2), osoba(3));
        }

        @Override
        public List<Zdarzenie> findZdarzeniaOsoby(int idOsoby) {
            switch (idOsoby) {
                case 1: return Arrays.asList(zdarzenie(3, 11, null), zdarzenie(5, 10, null), zdarzenie(9, null, 100L));
                case 2: return Arrays.asList(zdarzenie(7, null, 200L));
                // Person 3 falls in the default branch and has only event 12, which points at
                // interview 30.
                default: return Arrays.asList(zdarzenie(12, 30, null));
            }
        }

        @Override
        public Wywiad findWywiad(Integer id) {
            Wywiad w = new Wywiad();
            w.setIdWywiadu(id);
            // Each interview is dated id seconds after the epoch. The long literal keeps the
            // multiplication in long arithmetic.
            w.setDataWywiadu(new Date(id * 1000L));
            return w;
        }

        @Override
        public List<WywiadOsoba> osobyWywiadu(Integer idWywiadu) {
            WywiadOsoba wo = new WywiadOsoba();
            // Interview 30 belongs to person 3 with labour-market code "2". Every other interview
            // belongs to person 1 with code "1", and the BEZROBOTNI test relies on that split.
            wo.setOsoba(osoba(idWywiadu == 30 ? 3 : 1));
            wo.setKodPozycjiNaRynkuPracy(idWywiadu == 30 ? "2" : "1");
            return Arrays.asList(wo);
        }

        @Override
        public PozycjaListy findPozycja(Long id) {
            // Every list position is a health contribution (SK_ZDR_01), so persons 1 and 2 each
            // get a contribution from their position event.
            Swiadczenie s = new Swiadczenie();
            s.setKod(Swiadczenie.Kod.SK_ZDR_01);
            Harmonogram h = new Harmonogram();
            h.setSwiadczenie(s);
            PozycjaListy p = new PozycjaListy();
            p.setHarmonogram(h);
            return p;
        }
    };

    @Test
    public void eksportWlaczonyWedlugDanychUzytkownika() {
        Eksport eksport = new Eksport();
        // The field is injected by name, so renaming it in Eksport breaks this test.
        ReflectionTestUtils.setField(eksport, "zdarzenia", zdarzenia());
        DaneUzytkownika du = new DaneUzytkownika();
        // A fresh DaneUzytkownika has no export kind set, and that turns the export off.
        assertFalse(eksport.eksportWlaczony(du));
        du.setDaneEksportowanePup("BEZROBOTNI");
        assertTrue(eksport.eksportWlaczony(du));
    }

    @Test
    public void caloscOdrzucaOsobeZSamaSkladkaIKonczyZaNajnowszymZdarzeniem() {
        List<DaneOObiektachWPliku> pliki = zdarzenia().generuj(kontekst("CALOSC"));
        assertEquals(1, pliki.size());
        DaneOObiektachWPliku plik = pliki.get(0);
        // Persons 1 and 3 are included. Person 2 is rejected because its only event is a
        // contribution. The events are 3, 5, 7, 9 and 12, so the end is 13, one past the newest.
        assertEquals(2, plik.ileUwzglednionych());
        assertEquals(1, plik.ileOdrzuconych());
        assertEquals(13, plik.getKoniecDanych());
        // event 3 lies before the start: interview 11 is not read; the contribution is kept apart
        assertEquals(1, plik.obiektyOsob().get(0).getListaWywiadow().size());
        assertEquals(1, plik.obiektyOsob().get(0).getListaSkladek().size());
        assertTrue(plik.obiektyOsob().get(0).getListaPozycjiListy().isEmpty());
    }

    @Test
    public void bezrobotniZostawiaTylkoOsobyZKodem2() {
        DaneOObiektachWPliku plik = zdarzenia().generuj(kontekst("BEZROBOTNI")).get(0);
        // Only person 3 remains: interview 30 gives code "2", while person 1's interview 10 gives
        // "1".
        assertEquals(1, plik.ileUwzglednionych());
        assertEquals(Integer.valueOf(3), plik.obiektyOsob().get(0).getOsoba().getIdOsoby());
    }

    @Test
    public void plikPlus1BezOsobNaOstatniejPozycji() throws Exception {
        Path katalog = tmp.getRoot().toPath();
        // The file lands where kontekst points: the temporary root, then the "obiekty" folder,
        // then the file number with ".xml".
        new Pliki().plikPlus1(kontekst("CALOSC").withOstatniaPozycjaDanych(13), 2);
        Przesyl p = Serializacja.unmarshal(katalog.resolve("obiekty").resolve("2.xml"), Przesyl.class);
        assertEquals(Integer.valueOf(13), p.getPoczatekDanych());
        assertEquals(Integer.valueOf(13), p.getKoniecDanych());
        assertTrue(p.getOsoba().isEmpty());
    }

    /** A statement's farm holding goes out under its own component, in hectares. */
    @Test
    public void gospodarstwoRolneOswiadczeniaPodWlasnaSkladowa() {
        Oswiadczenie oswiadczenie = new Oswiadczenie();
        oswiadczenie.setGospodarstwo("12");
        ObiektOsoby obiekt = new ObiektOsoby(osoba(1));
        obiekt.addOswiadczenie(oswiadczenie);
        TOswiadczenieMajatkowe gospodarstwo = new Osoby().toTOsoba(kontekst("CALOSC"), obiekt).getOswiadczenieMajatkowe().get(0);
        assertEquals(Arrays.asList("gospodarstwo rolne", "ha", "12"),
                Arrays.asList(gospodarstwo.getSkladowa(), gospodarstwo.getJednostka(), gospodarstwo.getWartosc()));
    }

    private Zdarzenia zdarzenia() {
        Zdarzenia z = new Zdarzenia();
        ReflectionTestUtils.setField(z, "zdarzeniaDAO", dao);
        return z;
    }

    /**
     * Builds the settings every test shares: the given export kind, an empty map of identity
     * document kinds, transfer type P, the temporary folder as the path, "obiekty" as the objects
     * folder, and data starting at number 5.
     */
    private Kontekst kontekst(String coEksportowac) {
        DaneUzytkownika du = new DaneUzytkownika();
        du.setDaneEksportowanePup(coEksportowac);
        Map<String, pl.ixranix.pomost.orm.Slowo> brak = new HashMap<>();
        return new Kontekst()
                .withDaneUzytkownika(du)
                .withKodRodzajuDokumentuTozsamosci(brak)
                .withParametry(new Parametry().withTyp(RodzajPrzesyluEnumTyp.P).withSciezka(tmp.getRoot().toPath()))
                .withParamProcOR(new ParamProcOR().withKartotekaObiekty("obiekty")
                        .withPoczatekDanych(new ParamProcOR.PoczatekDanych().withNumer(5)));
    }

    private static Osoba osoba(int id) {
        Osoba o = new Osoba();
        o.setIdOsoby(id);
        return o;
    }

    /**
     * An event points at an interview, a list position, or both, with either left null.
     */
    private static Zdarzenie zdarzenie(int id, Integer idWywiadu, Long idPozycji) {
        Zdarzenie z = new Zdarzenie();
        z.setIdZdarzenia(id);
        z.setIdWywiadu(idWywiadu);
        z.setIdPozycjiListy(idPozycji);
        return z;
    }
}
