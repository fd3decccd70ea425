package pl.ixranix.eopieka;

import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * e-Opieka from the program's screens: a care service (two hours a day on weekdays) decided on the client's
 * application, its orders sent and cancelled from the service's page. No screen of the program makes what an order
 * carries besides: the interview's forms profiling the person for e-Opieka (they come with an electronic interview)
 * and the statutory kind of benefit (the PS s-020 dictionary's values, loaded with the system dictionaries): so the
 * order is refused before it is sent, and a cancellation of orders never sent is refused, both recording nothing.
 */
public class EOpiekaIT {

    /**
     * The time modulo 1 000 000 ms, written in base 36, gives at most 4 characters (36^4 = 1 679
     * 616). Runs a multiple of 1 000 000 ms apart get the same marker.
     */
    private static final String ZNACZNIK = "EOIT" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    private static HttpClient klient;
    /**
     * The service made in start(), shared by the cases.
     */
    private static int swiadczenie;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        // The logged-in client that every request of the class goes through.
        klient = zalogowany();
        // The office's KESO, which every order and cancellation carries, and its services' schedules by their plans.
        Ekrany.daneUzytkownika(klient, "daneUzytkownika.keso", ZNACZNIK, "daneUzytkownika.metodaObliczenHarmonogramu", "KALKULATOR");
        int osoba = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan", null, "klient.pesel", "44051401359", "jednakZapisz", "tak",
                "klient.kodPocztowy", "00-951", "klient.teryt", "1465011", "klient.telefon", "600100200");
        // The interview is made first, since the decision's edit form is given its id.
        int wywiad = wywiad(osoba);
        int wniosek = Ekrany.wniosek(klient, osoba, ZNACZNIK + "/W", "08", LocalDate.now(), "zasilekCelowyValue(CELOWY_09)");
        // The decision is made as a cash benefit. Its subject is then changed to care services on
        // the edit form.
        int decyzja = Ekrany.zasilekCelowyGotowka(klient, osoba, wniosek, ZNACZNIK + "/D", null);
        // a decision on care services, on the interview, as chosen on its edit form (Edytuj on the client's list of decisions)
        HttpResponse<String> edycja = get(klient, "/decyzjaAction.do?reqCode=prepareEditDecyzja&idDecyzji=" + decyzja);
        assertEquals(null, bladStrony("edycja decyzji", edycja));
        // The edit page's own fields are posted with only the subject and the interview changed,
        // so the other values stay as the page shows them.
        HttpResponse<String> zapis = post(klient, "/decyzjaAction.do", zmienione(pola(edycja.body(), "/decyzjaAction.do"),
                "decyzja.wsprawie", Ekrany.opcja(edycja.body(), "usługi opiekuńcze"), "idWywiadu", String.valueOf(wywiad)));
        // The page's text is the failure message, so a refused save shows why.
        assertEquals(tekst(zapis), wywiad, (int) jdbc().queryForObject("select ID_WYWIADU from DECYZJA where ID_DECYZJI = ?", Integer.class, decyzja));
        swiadczenie = uslugi(decyzja);
    }

    /** The client's interview on the 2021 form, parts I-II, added from the client's list of interviews; its id. */
    private static int wywiad(int osoba) throws Exception {
        String akcja = "/wywiady/otm/pl/gov/du/r2021r3/poz893/cz1/Wywiad.action";
        HttpResponse<String> nowy = get(klient, akcja + "?dodaj=&klient=" + osoba);
        assertEquals(null, bladStrony("nowy wywiad", nowy));
        String dp = "dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].danePodstawowe.";
        // The person's basic data as dictionary codes, under the form's nested field names.
        List<String> pola = new ArrayList<>(List.of(zmienione(pola(nowy.body(), akcja), "wywiad.numer", ZNACZNIK + "/WW", dp + "stopienPokrewienstwa", "98",
                dp + "pozycjaNaRynku", "01", dp + "stanCywilny", "02", dp + "sytuacjaZdrowotna", "1", dp + "wyksztalcenie", "3")));
        // The pressed button's name picks the action's event; its value does not matter.
        pola.addAll(List.of("zapisz", ""));
        HttpResponse<String> zapis = post(klient, akcja, pola.toArray(new String[0]));
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        // The newest interview with the run's number, in case one was saved more than once.
        return jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD where NUMER = ?", Integer.class, ZNACZNIK + "/WW");
    }

    /**
     * Nowe usługi on the decision's page: care services (USLUGI_01) with one plan, two hours a day on weekdays, saved
     * with the other defaults of the wizard's forms; the service's id.
     */
    private static int uslugi(int decyzja) throws Exception {
        String akcja = "/swiadczenia/uslugi/NoweSwiadczenie.action";
        HttpResponse<String> wybor = get(klient, akcja + "?wyswietlUslugi=&decyzja=" + decyzja);
        assertEquals(null, bladStrony("nowe usługi", wybor));
        List<String> uslugi = new ArrayList<>(List.of(zmienione(pola(wybor.body(), akcja), "uslugi", "USLUGI_01")));
        // The event that moves the wizard to the service's schedule step.
        uslugi.addAll(List.of("wyswietlKrokHarmonogramUslugi", ""));
        HttpResponse<String> harmonogram = post(klient, akcja, uslugi.toArray(new String[0]));
        assertEquals(null, bladStrony("harmonogram usługi", harmonogram));
        String plan = "swiadczenia[USLUGI_01].realizacja.plany[0].";
        // Two a day (count 2, interval DZIEN), with the plan's value 25.
        List<String> pola = new ArrayList<>(List.of(zmienione(pola(harmonogram.body(), akcja), plan + "czestotliwosc.liczba", "2",
                plan + "czestotliwosc.interwal", "DZIEN", plan + "wartosc", "25")));
        // One pair per day: the repeated name posts a value for each checked weekday.
        for (String dzien : new String[] {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"}) {
            pola.addAll(List.of(plan + "maska.dniTygodnia", dzien));
        }
        // Posted again with the plan filled in, the wizard saves and answers with a redirect
        // (302).
        pola.addAll(List.of("wyswietlKrokHarmonogramUslugi", ""));
        HttpResponse<String> zapis = post(klient, akcja, pola.toArray(new String[0]));
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        // queryForObject needs exactly one USLUGI_01 service on the decision; none or more throws.
        return jdbc().queryForObject("select ID_SWIADCZENIA from SWIADCZENIE where ID_DECYZJI = ? and KOD_SWIADCZENIA = 'USLUGI_01'",
                Integer.class, decyzja);
    }

    /**
     * The orders of the service, sent from its page, are refused before sending, as its decision's interview carries
     * no forms profiling the person for e-Opieka: none is recorded; cancelling orders never sent is refused too.
     */
    @Test
    public void zlecenieBezProfilowaniaNieJestWysylaneAniUchylane() throws Exception {
        String akcja = "/swiadczenia/uslugi/EOpieka.action";
        HttpResponse<String> strona = get(klient, "/swiadczenia/uslugi/Swiadczenie.action?pokaz=&swiadczenie=" + swiadczenie);
        assertEquals(null, bladStrony("usługa", strona));
        // The fields of the service page's form for the e-Opieka action, plus its send button.
        List<String> wyslij = new ArrayList<>(pola(strona.body(), akcja));
        wyslij.addAll(List.of("wyslij", ""));
        // After the refused send, the redirects lead to the page showing the refusal.
        String decyzja = tekst(dalej(post(klient, akcja, wyslij.toArray(new String[0]))));
        assertTrue(decyzja, decyzja.contains("Decyzja nie jest powiązana z wywiadem zawierającym formularze profilowania osób pod system e-Opieka!"));
        // Orders hang on the service's realisation plans, so they are counted through the plan
        // table.
        assertEquals(0, (int) jdbc().queryForObject("select count(*) from WIS_ZLECENIE z join SWIADCZENIE_PLAN_REALIZACJI p"
                + " on p.ID = z.ID_PLANU_REALIZACJI where p.ID_SWIADCZENIA = ?", Integer.class, swiadczenie));

        // The cancellation is dated today.
        List<String> uchyl = new ArrayList<>(List.of(zmienione(pola(strona.body(), akcja), "dataUchylenia", LocalDate.now().toString())));
        uchyl.addAll(List.of("uchyl", ""));
        decyzja = tekst(dalej(post(klient, akcja, uchyl.toArray(new String[0]))));
        assertTrue(decyzja, decyzja.contains("Dla uchylanego świadczenia nie były wysyłane zlecenia."));
        assertEquals(0, (int) jdbc().queryForObject("select count(*) from WIS_UCHYLENIE where ID_SWIADCZENIA = ?", Integer.class, swiadczenie));
    }

    /** The page the redirects lead to (the decision's page dispatches to the page of its kind). */
    private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
        // At least one redirect is required.
        assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
        while (odpowiedz.statusCode() == 302) {
            // Location holds the full address. Everything up to the first "/pomost" is cut, since
            // get takes the path within the application.
            odpowiedz = get(klient, odpowiedz.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
        }
        assertEquals(null, bladStrony("decyzja", odpowiedz));
        return odpowiedz;
    }
}
