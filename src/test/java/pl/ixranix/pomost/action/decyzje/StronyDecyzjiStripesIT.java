/*
 * Runs the program's decision-area screens end to end over HTTP with one logged-in client,
 * checking each response for an error page, a redirect or the expected text. The one-time setup
 * builds the shared records (clients, application, decision, ruling, payment lists) mostly by
 * posting the screens' own forms, and reads back ids it cannot see in a response from the
 * database. Every test then uses those static ids, so setup must finish before any test runs.
 * Forms are sent as field names and values in turn: the page's own fields, some changed, plus the
 * pressed button. A 302 counts as a save, and a 200 showing the form with a message counts as a
 * failed check.
 */
package pl.ixranix.pomost.action.decyzje;

import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.odkoduj;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.ukryte;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The Stripes pages of the decisions, benefits, payment lists, dues, payers, notices, hiding,
 * envelope and search screens, opened through the running program on their entry events, with the
 * clients, application, decision and ruling made through the screens (Ekrany): with records and with
 * an empty list, a save, and a save with a required field left empty; a decision printed and its
 * printout editor; the screens that lead to the benefit-without-decision and own-application
 * screens; a decision changed on its page kept from deletion.
 */
public class StronyDecyzjiStripesIT {

    /**
     * Run tag put into every number and name made here, so text checks match only this run's
     * records. The remainder keeps 0 to 999999, which is at most four base-36 characters: for
     * example 123456 gives "2n9c", so the tag is "T2IT2n9c". The tag comes round again after
     * 1,000,000 ms.
     */
    private static final String ZNACZNIK = "T2IT" + Long.toString(System.currentTimeMillis() % 1000000, 36);
    /**
     * Print template name. The decision is made with it, and its printout is checked against the
     * template's text.
     */
    private static final String SZABLON = ZNACZNIK + " szablon";
    /** What the print of a decision it cannot make says on its own page (bladWydruku.jsp): the page rendered. */
    private static final String WYDRUK_NIEMOZLIWY = "Wystąpił błąd dla decyzji";

    /**
     * One client shared by all tests and by the setup, made by zalogowany() once the program is
     * up.
     */
    private static HttpClient klient;
    /**
     * Ids of the records the setup makes. Each test reads them, and none is set anywhere else.
     */
    private static int osoba1;
    private static int osoba2;
    private static int wniosek;
    private static int decyzja;
    private static int postanowienie;
    private static int swiadczenie1;
    private static int lista;
    private static int listaPusta;
    private static int pozycja1;

    /**
     * Runs once before any test. If any step fails, no test can use the shared ids.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The program is started and licensed before the client logs in. Every screen call below
        // needs that client.
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        // Two clients. Only the first gets the ruling, so the second shows the ruling list's empty
        // message.
        osoba1 = Ekrany.nowyKlient(klient, ZNACZNIK + "a", "Anna");
        osoba2 = Ekrany.nowyKlient(klient, ZNACZNIK + "b", "Piotr");
        // The template prints the decision number and its granted benefits. For decision
        // ZNACZNIK/D it renders "Decyzja <tag>/D: 1. Zasiłek okresowy …", which the print test
        // looks for.
        Ekrany.szablonWydruku(klient, SZABLON, "<p>Decyzja $decyzja.nrDecyzji: $decyzja.zasilkiPrzyznane</p>");
        // Day 61 of the year is March 2 in a common year and March 1 in a leap year (31 + 28 or 29
        // days before it).
        wniosek = Ekrany.wniosek(klient, osoba1, ZNACZNIK + "/W", "07", LocalDate.now().withDayOfYear(61));
        decyzja = Ekrany.zasilekOkresowyNaKonto(klient, osoba1, wniosek, ZNACZNIK + "/D", SZABLON);
        // Expects the decision to have a single benefit row. That row's id is used on the benefit
        // pages.
        swiadczenie1 = jdbc().queryForObject("select ID_SWIADCZENIA from SWIADCZENIE where ID_DECYZJI = ?", Integer.class, decyzja);
        // The reasons for help (dictionary 190) the problem search offers; an empty database has none.
        Ekrany.slowo(klient, 190, ZNACZNIK + " ubóstwo");
        // A ruling of urgent care services, made on its form.
        HttpResponse<String> formularz = get(klient, "/decyzje/PostanowienieDispatch.action?nowe=&postanowienie.osoba=" + osoba1);
        // blad gives null when the page is not an error page, so the form really opened before its
        // fields are read.
        assertEquals(null, blad(formularz));
        // The ruling form's own fields get the Zapisz button added, then the number, date and kind
        // are set over them.
        HttpResponse<String> zapis = post(klient, "/decyzje/Postanowienie.action", zmienione(plus(pola(formularz.body(), "Postanowienie.action"),
                "zapisz", "Zapisz"), "postanowienie.urzNr", ZNACZNIK + "/P", "postanowienie.dataPodjecia", LocalDate.now().toString(),
                "postanowienie.rodzaj", "PRZYZNAJACA"));
        // A redirect means the ruling was saved. The page text is the failure message otherwise.
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        // The tagged number finds only this run's ruling among any left by earlier runs.
        postanowienie = jdbc().queryForObject("select ID_DECYZJI from DECYZJA where URZ_NR = ?", Integer.class, ZNACZNIK + "/P");
        // A payment list of the periodic benefit's schedule (to an account), and one of a purpose benefit (cash) whose
        // one position is taken off it on the list's screen.
        lista = lista(ZNACZNIK + "/L1", ZNACZNIK + "/D", "OKRES_01", Ekrany.KONTO);
        // The lowest position id is the list's first position, opened on the position pages.
        pozycja1 = jdbc().queryForObject("select min(ID_POZYCJI) from POZYCJA_LISTY where ID_LISTY = ?", Integer.class, lista);
        // The cash purpose benefit gets its own application for the second client and is made with
        // no template (null).
        Ekrany.zasilekCelowyGotowka(klient, osoba2, Ekrany.wniosek(klient, osoba2, ZNACZNIK + "/WC", "08", LocalDate.now().withDayOfYear(61),
                "zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/C", null);
        listaPusta = lista(ZNACZNIK + "/L2", ZNACZNIK + "/C", "CELOWY_09", Ekrany.KASA);
        get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + listaPusta);
        // Expects exactly one position on this list. Once it is deleted the list has none, which
        // the empty-list pages need.
        HttpResponse<String> usunieta = get(klient, "/listaWyplat.do?reqCode=deletePozycja&idPozycji="
                + jdbc().queryForObject("select ID_POZYCJI from POZYCJA_LISTY where ID_LISTY = ?", Integer.class, listaPusta));
        assertEquals(tekst(usunieta), 302, usunieta.statusCode());
    }

    /**
     * A payment list of that number and name made by the list generator from the schedules of the decision of that
     * number, of that benefit and payment way, paid this year, of all branches; its id.
     */
    private static int lista(String numer, String numerDecyzji, String swiadczenie, String sposob) throws Exception {
        // The generator is given this year's schedule range, January 1 to December 31 of the
        // current year, and today as the realization date.
        return Ekrany.listaWyplat(klient, numer, sposob, swiadczenie, numerDecyzji, "lista.numer", numer, "dataRealizacji",
                LocalDate.now().toString(), "lista.filia", "0", "harmonPlanowanDataRealOd", LocalDate.now().withDayOfYear(1).toString(),
                "harmonPlanowanDataRealDo", LocalDate.now().withMonth(12).withDayOfMonth(31).toString());
    }

    /** The form's values with the pressed button's name and value added, as the browser adds them. */
    private static List<String> plus(List<String> pola, String... dodane) {
        // Copies into a new ArrayList so the added values never change the caller's list. A list
        // from List.of could not take them at all.
        List<String> wynik = new ArrayList<>(pola);
        wynik.addAll(List.of(dodane));
        return wynik;
    }

    /**
     * Array overload. List.of rejects null elements, so no field value may be null here.
     */
    private static List<String> plus(String[] pola, String... dodane) {
        return plus(List.of(pola), dodane);
    }

    /** Every page of the area on its bean's entry event, with the records made above. */
    @Test
    public void stronyOtwierajaSieNaZdarzeniachWejscia() throws Exception {
        // Each address names its Stripes event by an empty parameter (pokaz=, edytuj=, formularz=
        // …). Addresses with no event parameter use the bean's default event.
        List<String> adresy = List.of(
                "/decyzje/Decyzja.action?pokaz=&decyzja=" + decyzja,
                "/decyzje/Decyzja.action?edytuj=&decyzja=" + decyzja,
                "/decyzje/Decyzja.action?nowa=&decyzja.wniosek=" + wniosek + "&decyzja.typDecyzji=WLASNA",
                "/decyzje/ZmianaDecyzji.action?zmien=&decyzja.decyzjaByIdWstrzymywanej=" + decyzja,
                "/decyzje/EOpieka.action?wyslij=&decyzja=" + decyzja,
                "/decyzje/EdycjaWzorcaDecyzji.action?edytuj=&decyzja=" + decyzja,
                "/decyzje/DrukujDecyzje.action?drukujZmienne=&decyzja=" + decyzja,
                "/decyzje/DrukujDecyzje.action?drukujZSzablonu=&decyzja=" + decyzja,
                "/decyzje/WydrukZlecenia.action?wyborSzablonu=&decyzja=" + decyzja,
                "/decyzje/powiadomienia/InformacjaOPowiadomieniu.action?lista=&decyzja=" + decyzja,
                "/decyzje/powiadomienia/email/Email.action?przygotuj=&decyzja=" + decyzja,
                "/decyzje/ListaPostanowien.action?osoba=" + osoba1,
                "/decyzje/ListaPostanowien.action?osoba=" + osoba2,
                "/decyzje/Postanowienie.action?pokaz=&postanowienie=" + postanowienie,
                "/decyzje/Postanowienie.action?edytuj=&postanowienie=" + postanowienie,
                "/decyzje/PostanowienieDispatch.action?nowe=&postanowienie.osoba=" + osoba2,
                "/decyzje/dw/DecyzjaRodzina500.action?pokaz=&decyzja=" + decyzja,
                "/decyzje/dw/DecyzjaRodzina500.action?edytuj=&decyzja=" + decyzja,
                "/UkryjDecyzje.action",
                "/listy/PozycjaListy.action?pokaz=&pozycja=" + pozycja1,
                "/listy/PozycjaListy.action?edytuj=&pozycja=" + pozycja1,
                "/listy/PodzialSrodkowWgKwotyCentralnej.action?formularz=&lista=" + lista,
                "/listy/PodzialSrodkowWgLiczbySwiadczen.action?formularz=&lista=" + lista,
                "/listy/PodzialSrodkowWgLiczbySwiadczen.action?formularz=&lista=" + listaPusta,
                "/listy/ScalanieList.action?formularz=",
                "/listy/SprawdzOdbiorceListy.action?formularz=&lista=" + lista,
                "/listy/SprawdzOdbiorceListy.action?sprawdz=&naDzien=" + LocalDate.now().withDayOfYear(75) + "&lista=" + lista,
                "/listy/SprawdzOdbiorceListy.action?sprawdz=&naDzien=" + LocalDate.now().withDayOfYear(75) + "&lista=" + listaPusta,
                "/listy/WeryfikacjaOdbiorcowListy.action?lista=" + listaPusta,
                "/swiadczenia/inne/Swiadczenie.action?pokaz=&swiadczenie=" + swiadczenie1,
                "/swiadczenia/inne/Swiadczenie.action?edytuj=&swiadczenie=" + swiadczenie1,
                "/swiadczenia/inne/Swiadczenie.action?zdejmijBlokadeEdycjiHaslem=&swiadczenie=" + swiadczenie1,
                "/swiadczenia/inne/ZmienSwiadczenie.action?formularz=&stare=" + swiadczenie1,
                "/swiadczenia/uslugi/Swiadczenie.action?pokaz=&swiadczenie=" + swiadczenie1,
                "/swiadczenia/cennik/ListaCenJednostkowych.action",
                "/swiadczenia/cennik/CenaJednostkowa.action?pobierzCene=",
                "/swiadczenia/odplatnosc/ListaTabelOdplatnosci.action",
                "/swiadczenia/odplatnosc/TabelaOdplatnosci.action?pobierzDaneTabeli=",
                "/swiadczenia/bezdecyzyjne/ZasilekPogrzebowy.action?formularz=&osoba=" + osoba1,
                "/wydruki/WydrukKoperty.action?rodzaj=KLIENT&osoba=" + osoba1,
                "/integracja/platnik/kedu_5_5/Platnik.action?generowanie=",
                "/integracja/platnik/Platnik.action?generowanie=",
                "/naleznosci/TytulWykonawczyElektronicznyv1_5.action?formularz=&osoba=" + osoba1,
                "/naleznosci/TytulWykonawczyElektronicznyv1_7.action?formularz=&osoba=" + osoba1,
                "/wyszukiwanie/SzukaczDecyzji.action?formularz=",
                "/wyszukiwanie/SzukaczDecyzji.action?szukaj=&dataOd=2000-01-01",
                "/wyszukiwanie/SzukaczDecyzji.action?sumuj=&decyzje=" + decyzja,
                "/wyszukiwanie/ozps/DlugotrwaleKorzystajacy.action?formularz=",
                "/wyszukiwanie/ozps/OsobyDlugotrwaleKorzystajace.action?formularz=",
                "/wyszukiwanie/ozps/OsobyZaprzestajaceKorzystania.action?formularz=",
                "/wyszukiwanie/ozps/LiczbaOsobWRodzinach.action?formularz=",
                "/wyszukiwanie/ozps/PrzeprowadzoneWywiady.action?formularz=",
                "/wyszukiwanie/ozps/PrzeprowadzoneWywiady.action?wynik=&dataOd=2024-01-01&dataDo=2024-12-31",
                "/wyszukiwanie/ozps/StrukturaPlciowoWiekowa.action?formularz=",
                "/wyszukiwanie/ozps/StrukturaWydatkowWRodzinie.action?formularz=",
                "/wyszukiwanie/ozps/WyszukiwanieOsobZWywiadow.action?formularz=",
                "/wyszukiwanie/ozps/WywiadyZProblemem.action?formularz=",
                "/wyszukiwanie/wyniki/PrezentacjaZestawuDanych.action?lista=",
                "/wyszukiwanie/wyniki/PrezentacjaZestawuDanych.action?zestawZSqlForm=");
        // Failures are collected rather than asserted one by one, so a single run reports every
        // broken page.
        List<String> bledy = new ArrayList<>();
        for (String adres : adresy) {
            // Passing WYDRUK_NIEMOZLIWY lets the print page that reports a decision it cannot
            // print count as rendered, not as a failure.
            String blad = blad(get(klient, adres), WYDRUK_NIEMOZLIWY);
            if (blad != null) {
                bledy.add(adres + " -> " + blad);
            }
        }
        assertTrue(String.join("\n", bledy), bledy.isEmpty());
    }

    /** The lists with two records and with none, the save of a unit price and its form's own check. */
    @Test
    public void listyZapisIWymaganePole() throws Exception {
        // The first client has the ruling made in setup, so its number must be listed.
        HttpResponse<String> odpowiedz = get(klient, "/decyzje/ListaPostanowien.action?osoba=" + osoba1);
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains(ZNACZNIK + "/P"));
        odpowiedz = get(klient, "/decyzje/ListaPostanowien.action?osoba=" + osoba2);
        // The second client has no ruling, so the list shows its empty message.
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains("Brak postanowień"));

        odpowiedz = get(klient, "/listy/PodzialSrodkowWgKwotyCentralnej.action?formularz=&lista=" + lista);
        // The list's one position belongs to the first client. That client was made with surname
        // "<tag>a" and first name Anna, so both appear in the split form.
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains(ZNACZNIK + "a Anna"));

        String formularz = get(klient, "/swiadczenia/cennik/CenaJednostkowa.action?pobierzCene=").body();
        // The form's _sourcePage is sent back so Stripes can show this form again when its check
        // fails.
        String zrodlo = ukryte(formularz, "_sourcePage");
        // Two prices are saved one after the other. Each must redirect, and the list must then
        // show both.
        for (String nazwa : List.of(ZNACZNIK + " godzina", ZNACZNIK + " dzień")) {
            odpowiedz = post(klient, "/swiadczenia/cennik/CenaJednostkowa.action", "zapisz", "Zapisz", "cena.nazwa", nazwa,
                    "cena.kod", "USLUGI_01", "cena.wartosc", "12.50", "_sourcePage", zrodlo);
            assertEquals(odpowiedz.body(), 302, odpowiedz.statusCode());
        }
        odpowiedz = get(klient, "/swiadczenia/cennik/ListaCenJednostkowych.action");
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains(ZNACZNIK + " godzina") && tekst(odpowiedz).contains(ZNACZNIK + " dzień"));

        // The name is left empty and no code is sent. The form comes back with 200 and the
        // required-field message, not a redirect.
        odpowiedz = post(klient, "/swiadczenia/cennik/CenaJednostkowa.action", "zapisz", "Zapisz", "cena.nazwa", "",
                "cena.wartosc", "12.50", "_sourcePage", zrodlo);
        assertEquals(200, odpowiedz.statusCode());
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains("Nazwa") && tekst(odpowiedz).contains("wymagane"));
    }

    /** A new benefit of the decision (its page's "Nowe świadczenie") saved without its amount shows its form again with the message. */
    @Test
    public void noweSwiadczenieBezKwotyWracaDoFormularza() throws Exception {
        // The new benefit form is opened for the setup decision. The post below reuses its fields.
        HttpResponse<String> formularz = get(klient, "/swiadczenia/inne/NoweSwiadczenie.action?nowe=&decyzja=" + decyzja);
        assertEquals(null, blad(formularz));
        HttpResponse<String> odpowiedz = post(klient, "/swiadczenia/inne/NoweSwiadczenie.action", zmienione(plus(pola(formularz.body(),
                "NoweSwiadczenie.action"), "zapisz", "Zapisz"), "swiadczenie.kod", "OKRES_01", "swiadczenie.osoba", String.valueOf(osoba1),
                "swiadczenie.dataOd", LocalDate.now().toString(), "swiadczenie.kwota2", "0"));
        // No error page. The message must come from the form's own check.
        assertEquals(null, blad(odpowiedz));
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains("Kwota własna") && tekst(odpowiedz).contains("wymagane"));
    }

    /** A payment table saved through its form, and the decision-change form's own check of a required field. */
    @Test
    public void zapisTabeliIFormularzDecyzji() throws Exception {
        String formularz = get(klient, "/swiadczenia/odplatnosc/TabelaOdplatnosci.action?pobierzDaneTabeli=").body();
        // One rate row, key 0 with value 10, is enough to make the table savable. A redirect means
        // it was saved, and it must then be listed by its tagged name.
        HttpResponse<String> odpowiedz = post(klient, "/swiadczenia/odplatnosc/TabelaOdplatnosci.action", "zapisz", "Zapisz",
                "tabela.nazwa", ZNACZNIK + " tabela", "tabela.klucz", "KWOTA", "tabela.wartosc", "PROCENT", "tabela.domkniecie", "LEWOSTRONNE",
                "tabela.odplatnoscKosztemJednostki", "false", "stawkiKlucze[0]", "0", "stawkiWartosci[0]", "10",
                "_sourcePage", ukryte(formularz, "_sourcePage"));
        assertEquals(odpowiedz.body(), 302, odpowiedz.statusCode());
        odpowiedz = get(klient, "/swiadczenia/odplatnosc/ListaTabelOdplatnosci.action");
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains(ZNACZNIK + " tabela"));

        formularz = get(klient, "/decyzje/ZmianaDecyzji.action?zmien=&decyzja.decyzjaByIdWstrzymywanej=" + decyzja).body();
        // ukrytePola leaves out decyzja.wniosek, so the line below sends it once, with the setup
        // application's id, rather than twice.
        List<String> pola = new ArrayList<>(ukrytePola(formularz));
        // The empty urzNr is what the check must reject. The form comes back with 200 and "Urz Nr
        // jest wymagane", still titled as a changing decision.
        pola.addAll(List.of("zapisz", "Zapisz", "decyzja.urzNr", "", "decyzja.rodzaj", "ZMIENIAJACA",
                "decyzja.wniosek", String.valueOf(wniosek), "decyzja.dataPodjecia", "2024-03-01"));
        odpowiedz = post(klient, "/decyzje/ZmianaDecyzji.action", pola.toArray(new String[0]));
        assertEquals(odpowiedz.body(), 200, odpowiedz.statusCode());
        assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains("Urz Nr jest wymagane") && tekst(odpowiedz).contains("Decyzja zmieniająca"));
    }

    /**
     * The decision chosen its print template on its form prints through the Stripes print, and its printout editor
     * opens with the default printout when none was saved; a saved one is edited there.
     */
    @Test
    public void wydrukDecyzjiIEdytorWydruku() throws Exception {
        HttpResponse<String> wydruk = get(klient, "/decyzje/DrukujDecyzje.action?drukujZSzablonu=&decyzja=" + decyzja);
        assertEquals(null, blad(wydruk));
        // The text comes from the setup template: the number "<tag>/D" and the granted benefits,
        // which include the account payment way.
        assertTrue(tekst(wydruk), tekst(wydruk).contains("Decyzja " + ZNACZNIK + "/D: 1. Zasiłek okresowy")
                && tekst(wydruk).contains("sposób wypłaty: " + Ekrany.KONTO));

        HttpResponse<String> edytor = get(klient, "/decyzje/EdycjaWydruku.action?formularz=&decyzjaDoWydruku=" + decyzja);
        assertEquals(null, blad(edytor));
        // With nothing saved yet, the editor states that it shows the default printout and holds
        // the template's rendered text.
        assertTrue(tekst(edytor), tekst(edytor).contains("W edytorze zaprezentowano wydruk domyślny")
                && edytor.body().contains("Decyzja " + ZNACZNIK + "/D: 1. Zasiłek okresowy"));
        HttpResponse<String> zapis = post(klient, "/decyzje/EdycjaWydruku.action", plus(pola(edytor.body(), "EdycjaWydruku.action"),
                "zapisz", "Zapisz").toArray(new String[0]));
        // A save either redirects or returns a page that is not an error page. Both count as
        // saved.
        assertTrue(tekst(zapis), zapis.statusCode() == 302 || blad(zapis) == null);
        edytor = get(klient, "/decyzje/EdycjaWydruku.action?formularz=&decyzjaDoWydruku=" + decyzja);
        assertEquals(null, blad(edytor));
        // Once the printout is saved, the editor opens on it, so the default-printout note must be
        // gone.
        assertFalse(tekst(edytor), tekst(edytor).contains("wydruk domyślny"));
    }

    /**
     * The screens that others lead to: a funeral benefit granted without a decision on its form opens its grant
     * (the decision's own screen and form), and archived it goes to the client's benefits without a decision; an
     * own application saved from the client's applications goes on to its own form.
     */
    @Test
    public void ekranyDoKtorychProwadzaInne() throws Exception {
        HttpResponse<String> formularz = get(klient, "/swiadczenia/bezdecyzyjne/ZasilekPogrzebowy.action?formularz=&osoba=" + osoba2);
        // Takes the first non-empty option of the benefit-kind select. This expects the select's
        // name attribute to be followed at once by an empty option and then the first real option.
        Matcher rodzaj = Pattern.compile("name=\"swiadczenie.kod\">\\s*<option value=\"\"></option>\\s*<option value=\"([^\"]+)\"").matcher(formularz.body());
        assertTrue(formularz.body(), rodzaj.find());
        HttpResponse<String> zapis = post(klient, "/swiadczenia/bezdecyzyjne/ZasilekPogrzebowy.action", plus(zmienione(pola(formularz.body(),
                "ZasilekPogrzebowy.action"), "swiadczenie.kod", rodzaj.group(1), "swiadczenie.kwota", "4000", "swiadczenie.dataOd",
                LocalDate.now().toString()), "zapisz", "Zapisz").toArray(new String[0]));
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        // The funeral benefit is found by the second client and its amount of 4000. max gives one
        // id even if more rows match.
        int pogrzeb = jdbc().queryForObject("select max(d.ID_DECYZJI) from DECYZJA d join SWIADCZENIE s on s.ID_DECYZJI = d.ID_DECYZJI"
                + " where s.ID_NA_KOGO = ? and s.KWOTA = 4000", Integer.class, osoba2);
        // The dispatch address shows the grant page for this decision, with its title and amount.
        HttpResponse<String> przyznanie = get(klient, "/decyzje/DecyzjaDispatch.action?pokaz=&decyzja=" + pogrzeb);
        assertEquals(null, blad(przyznanie));
        assertTrue(tekst(przyznanie), tekst(przyznanie).contains("Przyznanie świadczenia") && tekst(przyznanie).contains("4000"));
        HttpResponse<String> edycja = get(klient, "/decyzje/DecyzjaDispatch.action?edytuj=&decyzja=" + pogrzeb);
        assertEquals(null, blad(edycja));
        // The edit form posts to Przyznanie.action. The notes field is changed and checked back in
        // the database.
        HttpResponse<String> poprawiona = post(klient, "/swiadczenia/bezdecyzyjne/Przyznanie.action", plus(zmienione(pola(edycja.body(),
                "Przyznanie.action"), "decyzja.uwagi", ZNACZNIK + " uwagi"), "zapisz", "Zapisz").toArray(new String[0]));
        assertEquals(tekst(poprawiona), 302, poprawiona.statusCode());
        assertEquals(ZNACZNIK + " uwagi", jdbc().queryForObject("select UWAGI from DECYZJA where ID_DECYZJI = ?", String.class, pogrzeb));
        HttpResponse<String> archiwum = get(klient, "/decyzje/ArchiwizacjaDecyzji.action?archiwizuj=&decyzja=" + pogrzeb);
        assertEquals(tekst(archiwum), 302, archiwum.statusCode());
        // The redirect's Location is cut up to its first "/pomost", so ".../pomost/a/B.action?x=1"
        // becomes "/a/B.action?x=1" for get. An absent header makes get() on the Optional throw.
        HttpResponse<String> bezDecyzji = get(klient, archiwum.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
        assertEquals(null, blad(bezDecyzji));
        assertTrue(tekst(bezDecyzji), tekst(bezDecyzji).contains("Świadczenia bez decyzji") && tekst(bezDecyzji).contains(ZNACZNIK + "b"));

        HttpResponse<String> wnioski = get(klient, "/wnioski/ListaWnioskow.action?parametry.osoba=" + osoba1);
        assertEquals(null, blad(wnioski));
        assertTrue(tekst(wnioski), tekst(wnioski).contains(ZNACZNIK + "/W"));
        // The applications page's form is posted with the type set to WLASNY and the Dodaj button.
        // The answer is the new own application's form.
        HttpResponse<String> nowy = post(klient, "/wnioski/Wniosek.action", plus(zmienione(pola(wnioski.body(), "wnioski/Wniosek.action"),
                "wniosek.typ", "WLASNY"), "nowy", "Dodaj").toArray(new String[0]));
        assertEquals(null, blad(nowy));
        // That form is filled with a tagged number and saved. Its redirect must lead to the
        // own-application form showing that number.
        HttpResponse<String> wlasny = post(klient, "/wnioski/Wniosek.action", plus(zmienione(pola(nowy.body(), "wnioski/Wniosek.action"),
                "wniosek.nrWniosku", ZNACZNIK + "/WW", "wniosek.kodBeneficjenta", "61"), "zapisz", "Zapisz").toArray(new String[0]));
        assertEquals(tekst(wlasny), 302, wlasny.statusCode());
        HttpResponse<String> wlasnyFormularz = get(klient, wlasny.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
        assertEquals(null, blad(wlasnyFormularz));
        assertTrue(tekst(wlasnyFormularz), tekst(wlasnyFormularz).contains("Wniosek własny") && tekst(wlasnyFormularz).contains(ZNACZNIK + "/WW"));
    }

    /**
     * An own decision changed on its page (Zmień decyzję) is kept when Usuń is pressed on it, since the changing
     * decision was based on it; Usuń on the changing decision goes on to archive it.
     */
    @Test
    public void decyzjaZmienionaNieJestUsuwana() throws Exception {
        HttpResponse<String> nowa = get(klient, "/decyzje/Decyzja.action?nowa=&decyzja.wniosek=" + wniosek + "&decyzja.typDecyzji=WLASNA");
        assertEquals(null, blad(nowa));
        // A new own decision is saved under a tagged number. Its redirect leads to the decision's
        // page, whose links are followed below.
        HttpResponse<String> zapis = post(klient, "/decyzje/Decyzja.action", plus(zmienione(pola(nowa.body(), "Decyzja.action"),
                "decyzja.urzNr", ZNACZNIK + "/DW"), "zapisz", "Zapisz").toArray(new String[0]));
        assertEquals(tekst(zapis), 302, zapis.statusCode());
        HttpResponse<String> zmieniana = get(klient, zapis.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
        assertEquals(null, blad(zmieniana));
        HttpResponse<String> formularz = get(klient, link(zmieniana.body(), "ZmianaDecyzji.action"));
        assertEquals(null, blad(formularz));
        // The change form, reached through the page's own link, is saved as a changing decision.
        // Its redirect leads to the changing decision's page.
        HttpResponse<String> zmiana = post(klient, "/decyzje/ZmianaDecyzji.action", plus(zmienione(pola(formularz.body(),
                "ZmianaDecyzji.action"), "decyzja.urzNr", ZNACZNIK + "/DZ", "decyzja.rodzaj", "ZMIENIAJACA"), "zapisz", "Zapisz")
                .toArray(new String[0]));
        assertEquals(tekst(zmiana), 302, zmiana.statusCode());
        HttpResponse<String> zmieniajaca = get(klient, zmiana.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
        assertEquals(null, blad(zmieniajaca));

        HttpResponse<String> usunZmieniana = get(klient, link(zmieniana.body(), "UsunDecyzja.action"));
        // Delete on the changed decision stays on a 200 page that says another decision was based
        // on it.
        assertEquals(tekst(usunZmieniana), 200, usunZmieniana.statusCode());
        assertTrue(tekst(usunZmieniana), tekst(usunZmieniana).contains("Na podstawie tej decyzji powstała kolejna decyzja."));
        HttpResponse<String> usunZmieniajaca = get(klient, link(zmieniajaca.body(), "UsunDecyzja.action"));
        // Delete on the changing decision redirects to archiving instead.
        assertEquals(tekst(usunZmieniajaca), 302, usunZmieniajaca.statusCode());
        assertTrue(usunZmieniajaca.headers().firstValue("Location").get().contains("ArchiwizacjaDecyzji.action"));
    }

    /** The address of the page's first link to the action, as the browser follows it. */
    private static String link(String strona, String akcja) {
        // The first href whose path after "/pomost" contains the action. group(1) keeps the path
        // from its leading "/".
        Matcher m = Pattern.compile("href=\"[^\"]*?/pomost(/[^\"]*" + Pattern.quote(akcja) + "[^\"]*)\"").matcher(strona);
        // The assertion message shows the whole page when no such link exists.
        assertTrue(akcja + " w " + strona, m.find());
        // The page writes & as &amp; in links. For example
        // "/decyzje/UsunDecyzja.action?decyzja=5&amp;x=1" becomes
        // "/decyzje/UsunDecyzja.action?decyzja=5&x=1".
        return m.group(1).replace("&amp;", "&");
    }

    /** The hidden fields of the page's form, as names and values in turn (decyzja.wniosek left to the caller). */
    private static List<String> ukrytePola(String strona) {
        List<String> pola = new ArrayList<>();
        // Hidden inputs are matched in both attribute orders: name before type, or type before
        // name.
        Matcher m = Pattern.compile("<input (?:name=\"([^\"]*)\" type=\"hidden\" value=\"([^\"]*)\"|type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\")").matcher(strona);
        while (m.find()) {
            // Groups 1 and 2 are filled for the first order, and groups 3 and 4 for the second.
            String nazwa = m.group(1) != null ? m.group(1) : m.group(3);
            String wartosc = m.group(1) != null ? m.group(2) : m.group(4);
            if (!nazwa.equals("decyzja.wniosek")) {
                pola.add(nazwa);
                // Each value goes through odkoduj before it is sent back.
                pola.add(odkoduj(wartosc));
            }
        }
        return pola;
    }
}
