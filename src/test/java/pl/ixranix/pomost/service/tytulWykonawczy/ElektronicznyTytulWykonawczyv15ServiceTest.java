package pl.ixranix.pomost.service.tytulWykonawczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TNaleznosc;
import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;

/**
 * Builds a TW-1(5) title from a person, an employee and the creditor settings (no database: the
 * settings service and the DAO are in-memory fakes), validates it and checks the marshalled XML.
 */
public class ElektronicznyTytulWykonawczyv15ServiceTest {

    @Test
    public void budujeIWalidujeTytulBezOdsetekNaPodstawieOrzeczenia() throws Exception {
        ElektronicznyTytulWykonawczyv15Service serwis = serwis();
        ElektronicznyTytulWykonawczyContainer etwc = serwis.nowy(osoba(), pracownik());
        etwc.getTw1e().getDaneReferencyjne().setSygnatura("TW/1/2024");
        etwc.setUrzadSkarbowy(new Jednostka("1471"));
        // The last assertion expects this code to leave PSZW_20200821's legal basis as the
        // RodzajNaleznosci value.
        etwc.getTw1e().getNaleznosc().getRodzajNaleznosci().setKodPodstawyPrawnej("SW 4PSZW20201026");
        etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.ORZECZENIE);
        etwc.getTw1e().getNaleznosc().getObowiazek().setOrzeczenie(new TNaleznosc.Obowiazek.Orzeczenie());
        etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie().setDataWydania(LocalDate.of(2024, 2, 1));
        // One position of 100.00 for 1–31 January 2024; the XML must still carry BrakOdsetek.
        TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja();
        pozycja.setKwota(new BigDecimal("100.00"));
        pozycja.setOkres(new TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres());
        pozycja.getOkres().setDniaOd(LocalDate.of(2024, 1, 1));
        pozycja.getOkres().setDniaDo(LocalDate.of(2024, 1, 31));
        etwc.getPozycje().add(pozycja);

        // A null prefix gives bare field keys; with "f" they become "f.pozycje" and so on. An
        // empty map means the title is valid.
        Map<String, String> bledy = serwis.waliduj(etwc, null);
        assertEquals(Collections.emptyMap(), bledy);

        String xml = serwis.zrzucSamegoXmla(etwc).toString(StandardCharsets.UTF_8.name());
        // The postal code "00-950" must appear without its hyphen. The file name is the title
        // number plus ".xml", slash kept.
        assertTrue(xml, xml.contains("PESEL>44051401359</"));
        assertTrue(xml, xml.contains("NazwaPliku>TW/1/2024.xml</"));
        assertTrue(xml, xml.contains("KodPocztowy>00950</"));
        assertTrue(xml, xml.contains("NIP>5260250274</"));
        assertTrue(xml, xml.contains("dataWydania=\"2024-02-01\">orzeczenie</"));
        assertTrue(xml, xml.contains("DniaOd>2024-01-01</"));
        assertTrue(xml, xml.contains("BrakOdsetek>"));
        // With ORZECZENIE as the basis, the ZMocyPrawa element must be absent.
        assertFalse(xml, xml.contains("ZMocyPrawa"));
        assertEquals(PodstawaPrawna.PSZW_20200821.getPodstawaPrawna(), etwc.getTw1e().getNaleznosc().getRodzajNaleznosci().getValue());
    }

    @Test
    public void bezPodstawyObowiazkuIPozycjiZwracaBledyPol() throws Exception {
        ElektronicznyTytulWykonawczyv15Service serwis = serwis();
        ElektronicznyTytulWykonawczyContainer etwc = serwis.nowy(osoba(), pracownik());

        // A new title with nothing filled in: each error names a field, and none is global.
        Map<String, String> bledy = serwis.waliduj(etwc, "f");
        assertTrue(bledy.containsKey("f.pozycje"));
        assertTrue(bledy.containsKey("f.urzadSkarbowy"));
        assertTrue(bledy.containsKey("f.tw1e.daneReferencyjne.sygnatura"));
        assertTrue(bledy.containsKey("f.podstawaObowiazku"));
        assertFalse(bledy.containsKey("__stripes_global_error"));
    }

    /**
     * Built without Spring; the two collaborators are set into private fields by name.
     */
    private static ElektronicznyTytulWykonawczyv15Service serwis() throws Exception {
        UstawieniaWindykacjiTW1E ustawienia = new UstawieniaWindykacjiTW1E();
        ustawienia.setKodWierzyciela("W1");
        ustawienia.setNazwaWierzyciela("Gmina Przykładowa");
        ustawienia.setNrb("12345678901234567890123456");
        ustawienia.setNip(NIP.valueOf("5260250274"));
        ustawienia.setPodstawaPrawnaDoE9("art. 15 § 1");
        Adres adres = new Adres();
        adres.setKod("00-950");
        adres.setBudynek("1");
        adres.setMiejscowosc("Warszawa");
        adres.setGmina("Warszawa");
        adres.setPowiat("Warszawa");
        adres.setWojewodztwo("mazowieckie");
        ustawienia.setAdres(adres);
        DaneUzytkownika du = new DaneUzytkownika();
        du.setNazwa("Ośrodek Pomocy Społecznej");
        du.setKodPocztowy("00-950");
        du.setNrDomu("2");
        du.setMiejscowosc("Warszawa");
        du.setGmina("Warszawa");
        du.setPowiat("Warszawa");
        du.setWojewodztwo("mazowieckie");
        du.setTelefon("221234567");

        ElektronicznyTytulWykonawczyv15Service serwis = new ElektronicznyTytulWykonawczyv15Service();
        // Every call but fillUstawieniaWindykacjiTW1E gets du, so a method returning another type
        // fails with ClassCastException.
        wstaw(serwis, "daneUzytkownikaService", fake(DaneUzytkownikaService.class,
            nazwa -> nazwa.equals("fillUstawieniaWindykacjiTW1E") ? ustawienia : du));
        // Every DAO call returns an empty list.
        wstaw(serwis, "elektronicznyTytulWykonawczyDAO", fake(ElektronicznyTytulWykonawczyDAO.class, nazwa -> Collections.emptyList()));
        return serwis;
    }

    private static Osoba osoba() {
        Osoba osoba = new Osoba();
        osoba.setImie("Jan");
        osoba.setNazwisko("Kowalski");
        osoba.setPesel("44051401359");
        osoba.setKodPocztowy("00-950");
        osoba.setNrDomu("5");
        osoba.setMiejscowosc("Warszawa");
        osoba.setGmina("Warszawa");
        osoba.setPowiat("Warszawa");
        osoba.setWojewodztwo("mazowieckie");
        return osoba;
    }

    private static Pracownik pracownik() {
        Pracownik pracownik = new Pracownik();
        pracownik.setImie("Anna");
        pracownik.setNazwisko("Nowak");
        pracownik.setStanowisko("inspektor");
        return pracownik;
    }

    private static <T> T fake(Class<T> typ, java.util.function.Function<String, Object> odpowiedz) {
        // The handler sees only the method name and ignores the arguments; toString, equals and
        // hashCode also go through it.
        return typ.cast(Proxy.newProxyInstance(typ.getClassLoader(), new Class<?>[] {typ}, (p, m, a) -> odpowiedz.apply(m.getName())));
    }

    private static void wstaw(Object cel, String pole, Object wartosc) throws Exception {
        // getDeclaredField finds only fields declared on the class itself, not inherited ones; a
        // renamed field fails with NoSuchFieldException.
        Field f = cel.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(cel, wartosc);
    }
}
