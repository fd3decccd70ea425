package pl.ixranix.pomost.empatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;

import pl.ixranix.pomost.action.wnioski.UslugiZWnioskuActionBean;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.KryteriaPesel;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.UslugiPesel;
import pl.ixranix.pomost.empatia.dao.zadania.WysylkaDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The CSiZS exchange through the program against the stand-in of the CSiZS server (stubs/src/serwery, package
 * pl.ixranix.serwery.csizs), switched on for the test as the README says (the try office's key in the files
 * folder, its login, password and certificate in the office data, AKTYWNA_EMPATIA = 'T'): the program signs its
 * requests, the stand-in answers signed, and the program checks the answers against its truststore.
 */
public class CSiZSIT {

    private static final String ZNACZNIK = "Itcs" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    private static final Path PROBA = Paths.get("stubs/src/serwery/webapp/WEB-INF/csizs/proba");

    private static DaneUzytkownika poprzednie;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        wlaczWymiane();
    }

    @AfterClass
    public static void sprzatanie() {
        Aplikacja.wTransakcji(() -> {
            DaneUzytkownika du = bean(DaneUzytkownikaService.class).fillDaneUzytkownika();
            du.setAktywnaEmpatia(poprzednie.getAktywnaEmpatia());
            du.setLoginEmpatia(poprzednie.getLoginEmpatia());
            du.setHasloEmpatia(poprzednie.getHasloEmpatia());
            du.setCertyfikatEmpatiaZwrotny(poprzednie.getCertyfikatEmpatiaZwrotny());
            du.setKeso(poprzednie.getKeso());
            du.setIdEmpatia(poprzednie.getIdEmpatia());
            bean(DaneUzytkownikaService.class).save(du);
        });
    }

    /** As the README says: the try office's key into the files folder, its data into the office data. */
    private static void wlaczWymiane() throws Exception {
        Path katalogPlikow = Paths.get(((ConfigurableApplicationContext) Aplikacja.kontekst()).getBeanFactory().resolveEmbeddedValue("${katalog.plikow}"));
        Files.createDirectories(katalogPlikow);
        Files.copy(PROBA.resolve("empatia.p12"), katalogPlikow.resolve("empatia.p12"), StandardCopyOption.REPLACE_EXISTING);
        byte[] certyfikat = Files.readAllBytes(PROBA.resolve("empatia.cer"));
        Aplikacja.wTransakcji(() -> {
            DaneUzytkownika du = bean(DaneUzytkownikaService.class).fillDaneUzytkownika();
            poprzednie = new DaneUzytkownika();
            poprzednie.setAktywnaEmpatia(du.getAktywnaEmpatia());
            poprzednie.setLoginEmpatia(du.getLoginEmpatia());
            poprzednie.setHasloEmpatia(du.getHasloEmpatia());
            poprzednie.setCertyfikatEmpatiaZwrotny(du.getCertyfikatEmpatiaZwrotny());
            poprzednie.setKeso(du.getKeso());
            poprzednie.setIdEmpatia(du.getIdEmpatia());
            du.setAktywnaEmpatia("T");
            du.setLoginEmpatia("ops-proba");
            du.setHasloEmpatia("haslo-proba");
            du.setCertyfikatEmpatiaZwrotny(certyfikat);
            du.setKeso("0000001");
            du.setIdEmpatia("SD-OPS-PROBA");
            bean(DaneUzytkownikaService.class).save(du);
        });
    }

    private static <T> T bean(Class<T> typ) {
        return Aplikacja.kontekst().getBean(typ);
    }

    private static Osoba osoba(String imie, String nazwisko, String pesel) {
        Osoba[] wynik = new Osoba[1];
        Aplikacja.wTransakcji(() -> {
            Osoba osoba = new Osoba();
            osoba.setImie(imie);
            osoba.setNazwisko(nazwisko);
            osoba.setPesel(pesel);
            osoba.setDataUr(new Date());
            bean(OsobaDAO.class).save(osoba);
            wynik[0] = osoba;
        });
        return wynik[0];
    }

    private static Pracownik admin() {
        Pracownik[] wynik = new Pracownik[1];
        Aplikacja.wTransakcji(() -> wynik[0] = bean(PracownikDAO.class).findPracownikByLogin("admin"));
        return wynik[0];
    }

    @Test
    public void zapytanieDoRejestruPeselZnajdujeOsobeZDanychIOdpowiadaBrakiemDlaNieznanej() throws Exception {
        Osoba znana = osoba("Jan", "Kowalski", "80010112340");
        Osoba nieznana = osoba("Adam", ZNACZNIK, "90090912343");
        for (Osoba osoba : new Osoba[] {znana, nieznana}) {
            assertEquals(0, bean(UslugiPesel.class).udostepnij(new UslugiPesel.ParametryUdostepnienia()
                    .withKontekst(new Kontekst().withOsoba(osoba).withPracownik(admin()))
                    .withKryteriaWymPeselTyp(KryteriaPesel.kryteriaWymPeselTyp(osoba))).size());
        }
        Wysylka wysylkaZnanej = bean(WysylkaDAO.class).znajdzNajnowsza(znana, Wysylka.Usluga.ZapytPESEL_udostepnijDaneOsoby);
        assertNotNull("wysyłka zapytania o osobę znaną", wysylkaZnanej);
        assertNull(wysylkaZnanej.getWyjatek() != null ? wysylkaZnanej.getWyjatek().getJvmMessage() : null);
        UslugiZWnioskuActionBean akcja = bean(UslugiZWnioskuActionBean.class);
        assertNotNull("dane osoby z rejestru", akcja.odpPesel(wysylkaZnanej));
        Wysylka wysylkaNieznanej = bean(WysylkaDAO.class).znajdzNajnowsza(nieznana, Wysylka.Usluga.ZapytPESEL_udostepnijDaneOsoby);
        assertNotNull(wysylkaNieznanej.getOdpowiedz());
        assertNull("osoba nieznana rejestrowi", akcja.odpPesel(wysylkaNieznanej));
        assertTrue(true);
    }
}
