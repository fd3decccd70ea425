package pl.ixranix.pomost.zone;

import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.kontekst;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.zone.api.swiadczenie.Raporty;
import pl.ixranix.pomost.zone.api.swiadczenie.SwiadczeniaTask;
import pl.ixranix.pomost.zone.service.wysylki.WysylkaService;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The ZONE exchange through the running program against the ZONE stand-in: the communication set up on its
 * screen, decisions on fuel made and approved through the screens and registered for sending on the migration
 * screen, the sending job (SwiadczeniaTask) sends their benefits as a package, and the report ZONE made of it is
 * fetched back; then a second package from the same job, and the removal of a benefit on the ZONE benefit screen.
 */
public class ZoneIT {

    /**
     * This marks every name, user and number of one run: the milliseconds modulo 1,000,000 in base
     * 36, so a time ending in 123456 gives C2Z2n9c. Values repeat every 1,000,000 ms, about 16.7
     * minutes.
     */
    private static final String ZNACZNIK = "C2Z" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    private static HttpClient klient;
    private static int decyzja1;
    private static int decyzja2;
    private static int swiadczenie1;
    private static int swiadczenie2;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        // The office's REGON, which ZONE checks in each item, and the communication as the office sets it up:
        // started, with the ZONE user, token and report address.
        Ekrany.daneUzytkownika(klient, "daneUzytkownika.regon", "123456785");
        // The form's own fields are sent back with these four set, so its other settings stay as
        // they were.
        HttpResponse<String> konfiguracja = get(klient, "/integracja/zone/Konfiguracja.action?formularz=");
        List<String> pola = new ArrayList<>(List.of(zmienione(pola(konfiguracja.body(), "/zone/Konfiguracja.action"),
                "konfiguracja.uruchomiona", "true", "konfiguracja.uzytkownik", ZNACZNIK, "konfiguracja.token", "token-" + ZNACZNIK,
                "konfiguracja.email", "ceeb@localhost")));
        // The empty zapisz parameter picks the action's save event.
        pola.addAll(List.of("zapisz", ""));
        HttpResponse<String> zapis = post(klient, "/integracja/zone/Konfiguracja.action", pola.toArray(new String[0]));
        // A redirect means the save went through; the page text becomes the failure message.
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        // The client with the PESEL and the TERYT code of the address that each benefit sent carries.
        int osoba = Ekrany.nowyKlient(klient, ZNACZNIK, "Ewa", null, "klient.pesel", "80010112340", "jednakZapisz", "tak",
                "klient.plec", "2", "klient.teryt", "14650110918123");
        // Two decisions, /1 and /2, let the test send two separate packages.
        decyzja1 = decyzja(osoba, "/1");
        decyzja2 = decyzja(osoba, "/2");
        swiadczenie1 = swiadczenie(decyzja1);
        swiadczenie2 = swiadczenie(decyzja2);
    }

    /** A purpose benefit for fuel decided on the client's application, approved from the client's decision list. */
    private static int decyzja(int osoba, String numer) throws Exception {
        int decyzja = Ekrany.zasilekCelowyGotowka(klient, osoba, Ekrany.wniosek(klient, osoba, ZNACZNIK + "/W" + numer, "08", LocalDate.now(),
                "zasilekCelowyValue(CELOWY_03)"), ZNACZNIK + numer, null);
        HttpResponse<String> lista = get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + osoba);
        // The approve link must be on the list before it is followed; the body holds it with &
        // escaped as &amp;.
        assertTrue(tekst(lista), lista.body().contains("reqCode=zatwierdzDecyzje&amp;idDecyzji=" + decyzja + "\""));
        assertEquals(302, get(klient, "/decyzja.do?reqCode=zatwierdzDecyzje&idDecyzji=" + decyzja).statusCode());
        return decyzja;
    }

    private static int swiadczenie(int decyzja) {
        return jdbc().queryForObject("select ID_SWIADCZENIA from SWIADCZENIE where ID_DECYZJI = ? and KOD_SWIADCZENIA = 'CELOWY_03'",
                Integer.class, decyzja);
    }

    @Test
    public void paczkaSwiadczenIdzieDoZoneARaportWraca() throws Exception {
        // The decision is registered before the job runs, so the job has its benefit to send.
        zarejestruj(decyzja1);
        Map<String, Object> wysylka = wyslij(swiadczenie1);
        // After a successful send, the benefit is recorded as ISTNIEJE in the ZONE table.
        assertEquals("ISTNIEJE", stan(swiadczenie1));
        Map<String, Object> raport = raport(wysylka);
        assertEquals(raport.toString(), "PRZYJĘTY", raport.get("WYNIK_STATUS"));
        // The report belongs to this shipment: its WYNIK_ID is the session id ZONE returned when
        // the package was sent.
        assertEquals(wysylka.get("ODPOWIEDZ_SESJA"), raport.get("WYNIK_ID"));
        assertTrue(raport.toString(), raport.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 1"));
        // the shipment's page lists the benefit it carried
        String strona = tekst(get(klient, "/zone/wysylki/Wysylka.action?podglad=&wysylka=" + wysylka.get("ID")));
        assertTrue(strona, strona.contains(ZNACZNIK + "/1") && strona.contains("CELOWY_03"));

        // The next package of the same job goes out and is reported on just as well.
        zarejestruj(decyzja2);
        Map<String, Object> druga = wyslij(swiadczenie2);
        Map<String, Object> drugiRaport = raport(druga);
        assertEquals(drugiRaport.toString(), "PRZYJĘTY", drugiRaport.get("WYNIK_STATUS"));
        assertTrue(drugiRaport.toString(), drugiRaport.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 1"));

        // A benefit removed on the ZONE benefit screen goes as a removal, which ZONE applies to the benefit it
        // created from the first package.
        for (String ekran : new String[] {"/integracja/zone/obiekty/Swiadczenie.action", "/zone/obiekty/Swiadczenie.action"}) {
            assertEquals(null, Aplikacja.bladStrony(ekran, get(klient, ekran + "?podglad=&obiekt=" + swiadczenie1)));
        }
        HttpResponse<String> obiekt = get(klient, "/zone/obiekty/Swiadczenie.action?podglad=&obiekt=" + swiadczenie1);
        assertTrue(tekst(obiekt), tekst(obiekt).contains(ZNACZNIK + "/1"));
        List<String> usun = new ArrayList<>(pola(obiekt.body(), "/zone/obiekty/Swiadczenie.action"));
        usun.addAll(List.of("usun", ""));
        assertEquals(302, post(klient, "/zone/obiekty/Swiadczenie.action", usun.toArray(new String[0])).statusCode());
        // Removing on the screen only marks the benefit; it becomes USUNIETY once the job sends
        // the removal.
        assertEquals("DO_USUNIECIA", stan(swiadczenie1));
        Map<String, Object> usuniecie = wyslij(swiadczenie1);
        assertEquals("USUNIETY", stan(swiadczenie1));
        Map<String, Object> raportUsuniecia = raport(usuniecie);
        assertEquals(raportUsuniecia.toString(), "PRZYJĘTY", raportUsuniecia.get("WYNIK_STATUS"));
        assertTrue(raportUsuniecia.toString(), raportUsuniecia.get("WYNIK_PROCES").toString().contains("Przyjęto 1 z 1 składników (utworzono 0, zaktualizowano 0, usunięto 1)"));
    }

    /** Registers the decision's benefits for sending on the migration screen: this year's decisions, the decision ticked. */
    private void zarejestruj(int decyzja) throws Exception {
        String ekran = "/integracja/zone/migracja/Decyzja.action";
        List<String> rok = new ArrayList<>(pola(get(klient, ekran + "?formularz=").body(), ekran));
        rok.addAll(List.of("wyswietlDecyzje", ""));
        HttpResponse<String> decyzje = post(klient, ekran, rok.toArray(new String[0]));
        assertEquals(null, Aplikacja.bladStrony("decyzje", decyzje));
        assertTrue(tekst(decyzje), decyzje.body().contains("value=\"" + decyzja + "\""));
        List<String> wybor = new ArrayList<>(pola(decyzje.body(), ekran));
        wybor.addAll(List.of("decyzjeDoRejestracji", String.valueOf(decyzja), "zarejestruj", ""));
        HttpResponse<String> zarejestrowane = post(klient, ekran, wybor.toArray(new String[0]));
        assertEquals(tekst(zarejestrowane), 302, zarejestrowane.statusCode());
    }

    /** Runs the sending job and gives the last shipment of the benefit, which ZONE answered. */
    private Map<String, Object> wyslij(int swiadczenie) {
        // The job is run directly instead of waiting for its schedule.
        kontekst().getBean(SwiadczeniaTask.class).wyslij();
        // The newest shipment of the benefit is taken, so the second send of swiadczenie1 picks
        // the removal, not the first package.
        Map<String, Object> wysylka = jdbc().queryForMap("select first 1 w.* from zone_wysylka w join zone_wysylka_swiadczenie ws on ws.id_wysylki = w.id"
                + " where ws.id_swiadczenia = ? order by w.chwila_operacji desc", swiadczenie);
        assertEquals(wysylka.toString(), 200, wysylka.get("STATUS"));
        // ZONE's answer is saved in a file named after the shipment id.
        assertEquals(wysylka.get("ID") + ".xml", wysylka.get("ODPOWIEDZ_PLIK"));
        assertEquals(ZNACZNIK, wysylka.get("ODPOWIEDZ_UZYTKOWNIK"));
        assertNotNull(wysylka.get("ODPOWIEDZ_SESJA"));
        // No exception row may exist for the shipment.
        assertEquals(0, (int) jdbc().queryForObject("select count(*) from zone_wyjatek where id = ?", Integer.class, wysylka.get("ID")));
        return wysylka;
    }

    /**
     * Fetches the shipment's report as the report job does (RaportyTask takes a shipment five minutes after it was
     * sent, so the test asks for its report at once) and gives the report saved.
     */
    private Map<String, Object> raport(Map<String, Object> wysylka) {
        wTransakcji(() -> kontekst().getBean(Raporty.class).pobierz(
                kontekst().getBean(WysylkaService.class).znajdzPoId(UUID.fromString((String) wysylka.get("ID")))));
        List<Map<String, Object>> raporty = jdbc().queryForList("select * from zone_raport where id_wysylki = ?", wysylka.get("ID"));
        // Exactly one report must be saved per shipment.
        assertEquals("raport wysyłki " + wysylka.get("ID"), 1, raporty.size());
        return raporty.get(0);
    }

    private String stan(int swiadczenie) {
        return jdbc().queryForObject("select stan from zone_swiadczenie where id_swiadczenia = ?", String.class, swiadczenie);
    }
}
