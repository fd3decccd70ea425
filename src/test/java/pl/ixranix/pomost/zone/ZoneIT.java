package pl.ixranix.pomost.zone;

import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.kontekst;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.time.Year;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import pl.ixranix.pomost.zone.api.swiadczenie.RaportyTask;
import pl.ixranix.pomost.zone.api.swiadczenie.SwiadczeniaTask;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The ZONE exchange through the running program against the ZONE stand-in: decisions registered for
 * sending on the migration screen, the sending job (SwiadczeniaTask) sends their benefits as a
 * package, and the report job (RaportyTask) brings back the report ZONE made of it; then a second
 * package from the same job, and the removal of a benefit marked on the ZONE benefit screen.
 */
public class ZoneIT {

    private static final String ZNACZNIK = "C2Z" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    private static HttpClient klient;
    private static int osoba;
    private static int wniosek;
    private static int decyzja1;
    private static int decyzja2;
    private static int swiadczenie1;
    private static int swiadczenie2;
    private static Map<String, Object> konfiguracja;
    private static String regon;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        wTransakcji(ZoneIT::dane);
    }

    private static void dane() {
        JdbcTemplate jdbc = jdbc();
        // The communication as the office sets it up: started, with the ZONE user, token and report address.
        konfiguracja = jdbc.queryForMap("select uruchomiona, uzytkownik, token, email from zone_konfiguracja where id = 1");
        jdbc.update("update zone_konfiguracja set uruchomiona = 1, uzytkownik = ?, token = ?, email = 'ceeb@localhost' where id = 1",
                ZNACZNIK, "token-" + ZNACZNIK);
        regon = jdbc.queryForObject("select regon from dane_uzytkownika where id = 1", String.class);
        jdbc.update("update dane_uzytkownika set regon = '123456785' where id = 1");
        int pracownik = jdbc.queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
        osoba = id("GEN_OSOBA_ID");
        jdbc.update("insert into osoba(id_osoby, imie, nazwisko, pesel, data_ur, wojewodztwo, powiat, gmina, miejscowosc, kod_pocztowy, ulica, nr_domu, teryt)"
                + " values(?, 'Ewa', ?, '80010112340', '1980-01-01', 'mazowieckie', 'Warszawa', 'Warszawa', 'Warszawa', '00-001', 'Prosta', '1', '14650110918123')",
                osoba, ZNACZNIK);
        wniosek = id("GEN_WNIOSEK_ID");
        jdbc.update("insert into wniosek(id_wniosku, id_osoby, data) values(?, ?, current_date)", wniosek, osoba);
        decyzja1 = decyzja(pracownik, "/1");
        decyzja2 = decyzja(pracownik, "/2");
        swiadczenie1 = swiadczenie(decyzja1, 300);
        swiadczenie2 = swiadczenie(decyzja2, 150);
    }

    private static int decyzja(int pracownik, String numer) {
        int decyzja = id("GEN_DECYZJA_ID");
        jdbc().update("insert into decyzja(id_decyzji, id_osoby, id_wniosku, urz_nr, data_podjecia, zatwierdzona, kod_rodzaju, w_sprawie, id_pracownika, formalnosc)"
                + " values(?, ?, ?, ?, current_date, current_date, '01', 'WLASNA', ?, 'FORMALNA')", decyzja, osoba, wniosek, ZNACZNIK + numer, pracownik);
        return decyzja;
    }

    private static int swiadczenie(int decyzja, int kwota) {
        int swiadczenie = id("GEN_SWIADCZENIE_ID");
        jdbc().update("insert into swiadczenie(id_swiadczenia, id_decyzji, id_na_kogo, id_odbiorcy_osoba, kod_swiadczenia, data_od, data_do, kwota, kwota2)"
                + " values(?, ?, ?, ?, 'CELOWY_03', current_date, current_date, ?, 0)", swiadczenie, decyzja, osoba, osoba, kwota);
        return swiadczenie;
    }

    @AfterClass
    public static void sprzatanie() {
        wTransakcji(() -> {
            JdbcTemplate jdbc = jdbc();
            String wysylki = "select ws.id_wysylki from zone_wysylka_swiadczenie ws where ws.id_swiadczenia in (?, ?)";
            jdbc.update("delete from zone_raport where id_wysylki in (" + wysylki + ")", swiadczenie1, swiadczenie2);
            jdbc.update("delete from zone_wyjatek where id in (" + wysylki + ")", swiadczenie1, swiadczenie2);
            List<String> idWysylek = jdbc.queryForList(wysylki, String.class, swiadczenie1, swiadczenie2);
            jdbc.update("delete from zone_wysylka_swiadczenie where id_swiadczenia in (?, ?)", swiadczenie1, swiadczenie2);
            for (String id : idWysylek) {
                jdbc.update("delete from zone_wysylka where id = ?", id);
            }
            jdbc.update("delete from zone_swiadczenie where id_swiadczenia in (?, ?)", swiadczenie1, swiadczenie2);
            jdbc.update("delete from swiadczenie where id_decyzji in (?, ?)", decyzja1, decyzja2);
            jdbc.update("delete from decyzja where id_decyzji in (?, ?)", decyzja1, decyzja2);
            jdbc.update("delete from wniosek where id_wniosku = ?", wniosek);
            jdbc.update("delete from osoba where id_osoby = ?", osoba);
            jdbc.update("update zone_konfiguracja set uruchomiona = ?, uzytkownik = ?, token = ?, email = ? where id = 1",
                    konfiguracja.get("URUCHOMIONA"), konfiguracja.get("UZYTKOWNIK"), konfiguracja.get("TOKEN"), konfiguracja.get("EMAIL"));
            jdbc.update("update dane_uzytkownika set regon = ? where id = 1", regon);
        });
    }

    private static int id(String generator) {
        return jdbc().queryForObject("select gen_id(" + generator + ", 1) from rdb$database", Integer.class);
    }

    @Test
    public void paczkaSwiadczenIdzieDoZoneARaportWraca() throws Exception {
        zarejestruj(decyzja1);
        Map<String, Object> wysylka = wyslij(swiadczenie1);
        assertEquals("ISTNIEJE", stan(swiadczenie1));
        Map<String, Object> raport = raport(wysylka);
        assertEquals(raport.toString(), "PRZYJĘTY", raport.get("WYNIK_STATUS"));
        assertEquals(wysylka.get("ODPOWIEDZ_SESJA"), raport.get("WYNIK_ID"));
        assertTrue(raport.toString(), raport.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 1"));

        // The next package of the same job goes out and is reported on just as well.
        zarejestruj(decyzja2);
        Map<String, Object> druga = wyslij(swiadczenie2);
        Map<String, Object> drugiRaport = raport(druga);
        assertEquals(drugiRaport.toString(), "PRZYJĘTY", drugiRaport.get("WYNIK_STATUS"));
        assertTrue(drugiRaport.toString(), drugiRaport.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 1"));

        // A benefit marked for removal on the ZONE benefit screen goes as a removal, which ZONE applies
        // to the benefit it created from the first package.
        assertEquals(302, get(klient, "/zone/obiekty/Swiadczenie.action?usun=&obiekt=" + swiadczenie1).statusCode());
        assertEquals("DO_USUNIECIA", stan(swiadczenie1));
        Map<String, Object> usuniecie = wyslij(swiadczenie1);
        assertEquals("USUNIETY", stan(swiadczenie1));
        Map<String, Object> raportUsuniecia = raport(usuniecie);
        assertEquals(raportUsuniecia.toString(), "PRZYJĘTY", raportUsuniecia.get("WYNIK_STATUS"));
        assertTrue(raportUsuniecia.toString(), raportUsuniecia.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 0, zaktualizowano 0, usunięto 1)"));
    }

    /** Registers the decision's benefits for sending on the migration screen. */
    private void zarejestruj(int decyzja) throws Exception {
        assertEquals(302, post(klient, "/integracja/zone/migracja/Decyzja.action", "zarejestruj", "",
                "rok", Year.now().toString(), "decyzjeDoRejestracji", String.valueOf(decyzja)).statusCode());
    }

    /** Runs the sending job and gives the last shipment of the benefit, which ZONE answered. */
    private Map<String, Object> wyslij(int swiadczenie) {
        kontekst().getBean(SwiadczeniaTask.class).wyslij();
        Map<String, Object> wysylka = jdbc().queryForMap("select first 1 w.* from zone_wysylka w join zone_wysylka_swiadczenie ws on ws.id_wysylki = w.id"
                + " where ws.id_swiadczenia = ? order by w.chwila_operacji desc", swiadczenie);
        assertEquals(wysylka.toString(), 200, wysylka.get("STATUS"));
        assertEquals(wysylka.get("ID") + ".xml", wysylka.get("ODPOWIEDZ_PLIK"));
        assertEquals(ZNACZNIK, wysylka.get("ODPOWIEDZ_UZYTKOWNIK"));
        assertNotNull(wysylka.get("ODPOWIEDZ_SESJA"));
        assertEquals(0, (int) jdbc().queryForObject("select count(*) from zone_wyjatek where id = ?", Integer.class, wysylka.get("ID")));
        return wysylka;
    }

    /**
     * Runs the report job until it has fetched the shipment's report: the job takes a shipment five
     * minutes after it was sent, so the shipment is dated back first, and its benefits' last change
     * with it (they stay older than the shipment, as sent and not changed since).
     */
    private Map<String, Object> raport(Map<String, Object> wysylka) {
        wTransakcji(() -> {
            jdbc().update("update zone_wysylka set chwila_operacji = dateadd(-10 minute to chwila_operacji) where id = ?", wysylka.get("ID"));
            jdbc().update("update zone_swiadczenie set chwila_aktualizacji = dateadd(-10 minute to chwila_aktualizacji)"
                    + " where id_swiadczenia in (select id_swiadczenia from zone_wysylka_swiadczenie where id_wysylki = ?)", wysylka.get("ID"));
        });
        for (int i = 0; i < 20; i++) {
            kontekst().getBean(RaportyTask.class).pobierz();
            List<Map<String, Object>> raporty = jdbc().queryForList("select * from zone_raport where id_wysylki = ?", wysylka.get("ID"));
            if (!raporty.isEmpty()) {
                return raporty.get(0);
            }
        }
        throw new AssertionError("Brak raportu wysyłki " + wysylka.get("ID"));
    }

    private String stan(int swiadczenie) {
        return jdbc().queryForObject("select stan from zone_swiadczenie where id_swiadczenia = ?", String.class, swiadczenie);
    }
}
