package pl.ixranix.pomost.empatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobDataMap;
import org.quartz.JobKey;
import org.quartz.Scheduler;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import pl.gov.telbelia.wsdl.waw.StatusOperacji;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.OsobaCBBType;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.ZakresDanychTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WyborDanychOrzeczeniaTyp;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.action.wnioski.UslugiZWnioskuActionBean;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.empatia.csizs.cbb.baza.CbbObsluga;
import pl.ixranix.pomost.empatia.csizs.cbb.stan.UslugiStanu;
import pl.ixranix.pomost.empatia.csizs.pi.ac.KryteriaAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.ac.UslugiAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.ceidg.UslugiCEIDG;
import pl.ixranix.pomost.empatia.csizs.pi.cepik.KryteriaCEP;
import pl.ixranix.pomost.empatia.csizs.pi.cepik.UslugiCEPiK;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.KryteriaEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.UslugiEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.krs.UslugiKRS;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.KryteriaPesel;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.UslugiPesel;
import pl.ixranix.pomost.empatia.csizs.pi.sg.PrzygotowanieRaportowTask;
import pl.ixranix.pomost.empatia.csizs.pi.sg.UslugiSG;
import pl.ixranix.pomost.empatia.csizs.pi.zus.z1p.UslugiSkladekZUS;
import pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us.UslugiMZT;
import pl.ixranix.pomost.empatia.dao.zadania.WysylkaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.empatia.slowniki.SlownikiEmpatia;
import pl.ixranix.pomost.empatia.soap.envelopes.Envelopes;
import pl.ixranix.pomost.empatia.waw.EnkoderWAW;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;
import pl.ixranix.pomost.xml.Serializacja;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The CSiZS exchange through the program against the stand-in of the CSiZS server (stubs/src/serwery, package
 * pl.ixranix.serwery.csizs), switched on for the test as the README says (the try office's key in the files
 * folder, its login, password and certificate in the office data, AKTYWNA_EMPATIA = 'T'): the program signs its
 * requests, the stand-in answers signed, and the program checks the answers against its truststore. The job
 * families: the client's register queries (PESEL found and not found, CEPiK, AC, EKSMOoN, CEIDG, KRS, SG, the CBB
 * data), a CBB registration sent and confirmed by the Quartz jobs with the discrepancy job after it, the MZT update
 * steps after sign-in and the update's list, a WAW set from the sets screen, an e-mailbox message, a ZUS order and
 * its result, the SG report order of its scheduled job and its task's pages, the central dictionaries. The office's
 * data are saved back on their form afterwards, which switches the exchange off again.
 */
public class CSiZSIT {

    /**
     * Run marker: "Itcs" plus 8 hex characters of a random UUID. Surnames, numbers and places of
     * this run differ from earlier runs on the same database.
     */
    private static final String ZNACZNIK = "Itcs" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);

    /** The office's data form before the test, saved back afterwards. */
    private static List<String> poprzednie;
    private static Path katalogZestawu;
    /**
     * One second before the class loads. Message and sharing counts are limited to rows from this
     * moment on, so earlier runs are not counted.
     */
    private static final java.sql.Timestamp POCZATEK = new java.sql.Timestamp(System.currentTimeMillis() - 1000);

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        // the README's switch-on against the stand-in, the site's own step (Ekrany.wlaczCSiZS)
        poprzednie = Ekrany.wlaczCSiZS(Aplikacja.zalogowany());
    }

    @AfterClass
    public static void sprzatanie() throws Exception {
        // Set only by the WAW test, so it is null when that test did not run.
        if (katalogZestawu != null) {
            usun(katalogZestawu);
        }
        // the office's data as they were, saved back on their form: the exchange is off again
        Ekrany.przywrocDaneUzytkownika(Aplikacja.zalogowany(), poprzednie);
    }

    /**
     * Deletes depth-first: the reversed walk order puts every entry before its folder, because a
     * non-empty folder cannot be deleted. The stream is closed because Files.walk keeps
     * directories open.
     */
    private static void usun(Path katalog) throws java.io.IOException {
        if (Files.exists(katalog)) {
            try (java.util.stream.Stream<Path> pliki = Files.walk(katalog)) {
                for (Path plik : (Iterable<Path>) pliki.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    Files.delete(plik);
                }
            }
        }
    }

    private static <T> T bean(Class<T> typ) {
        return Aplikacja.kontekst().getBean(typ);
    }

    /**
     * A new client with the family of one made through the new-client screens (Ekrany), saved though another
     * client has the PESEL, as the form lets one; the person as the program reads it.
     */
    private static Osoba osoba(String imie, String nazwisko, String pesel, String... dane) throws Exception {
        // "jednakZapisz" saves despite a duplicate PESEL; several tests and runs reuse the same
        // PESEL.
        List<String> pola = new ArrayList<>(List.of("klient.pesel", pesel, "jednakZapisz", "tak"));
        pola.addAll(List.of(dane));
        int id = Ekrany.nowyKlient(Aplikacja.zalogowany(), nazwisko, imie, null, pola.toArray(new String[0]));
        // One-element holder, because the lambda cannot assign a local variable; the read happens
        // inside a transaction.
        Osoba[] wynik = new Osoba[1];
        Aplikacja.wTransakcji(() -> wynik[0] = bean(OsobaDAO.class).findById(id));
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
            // udostepnij returns the call's errors. Zero is expected for both persons, because the
            // found/not-found difference is in the stored answer.
            assertEquals(0, bean(UslugiPesel.class).udostepnij(new UslugiPesel.ParametryUdostepnienia()
                    .withKontekst(new Kontekst().withOsoba(osoba).withPracownik(admin()))
                    .withKryteriaWymPeselTyp(KryteriaPesel.kryteriaWymPeselTyp(osoba))).size());
        }
        Wysylka wysylkaZnanej = bean(WysylkaDAO.class).znajdzNajnowsza(znana, Wysylka.Usluga.ZapytPESEL_udostepnijDaneOsoby);
        assertNotNull("wysyłka zapytania o osobę znaną", wysylkaZnanej);
        // Null-safe: passes when there is no exception or when it carries no message.
        assertNull(wysylkaZnanej.getWyjatek() != null ? wysylkaZnanej.getWyjatek().getJvmMessage() : null);
        UslugiZWnioskuActionBean akcja = bean(UslugiZWnioskuActionBean.class);
        assertNotNull("dane osoby z rejestru", akcja.odpPesel(wysylkaZnanej));
        Wysylka wysylkaNieznanej = bean(WysylkaDAO.class).znajdzNajnowsza(nieznana, Wysylka.Usluga.ZapytPESEL_udostepnijDaneOsoby);
        // The unknown person still gets an answer, but odpPesel finds no person in it.
        assertNotNull(wysylkaNieznanej.getOdpowiedz());
        assertNull("osoba nieznana rejestrowi", akcja.odpPesel(wysylkaNieznanej));
    }

    @Test
    public void rejestracjaBeneficjentaWCBBWysylanaIPotwierdzanaPrzezZadaniaQuartz() throws Exception {
        // the first name differs from the PESEL register's ("Anna"): CBB finds a discrepancy for the office (the
        // local copies of the central dictionaries the registration reads are made empty on a new database)
        Osoba osoba = osoba("Ania", "Nowak", "85051523456", "klient.kodStanuCywilnego", "1", "klient.plec", "2",
                "klient.ulica", "Floriańska", "klient.nrDomu", "3", "klient.kodPocztowy", "31001");
        Wywiad wywiad = new Wywiad();
        wywiad.setNumer("W/" + ZNACZNIK);
        // Queues the person for registration, which leaves its message in CBB_DO_WYSLANIA until
        // the job below runs.
        Aplikacja.wTransakcji(() -> assertTrue(bean(CbbObsluga.class).aktualizujDodajNaListeAktualizacji(
                bean(OsobaDAO.class).findById(osoba.getIdOsoby()), admin(), null, null, null, null, wywiad)));
        String status = "select STATUS from KOMUNIKAT where ID_OSOBY = ? and KLASA_KOMUNIKATU like ?";
        // The message class is matched by its ending with LIKE.
        assertEquals(Komunikat.CBB_DO_WYSLANIA, Aplikacja.jdbc().queryForObject(status, String.class, osoba.getIdOsoby(), "%KzadAktualizacjaOsobyPSType"));

        // the Quartz jobs: the one that sends the registrations, then the one that asks for their state
        Scheduler csizs = Aplikacja.kontekst().getBean("csizsScheduler", Scheduler.class);
        csizs.triggerJob(JobKey.jobKey("cbbAktualizacjaZadanieJob"));
        // triggerJob only schedules the job and returns, so each step waits for the status the job
        // leaves before triggering the next job.
        czekaj(() -> "2".equals(Aplikacja.jdbc().queryForObject(status, String.class, osoba.getIdOsoby(), "%KzadAktualizacjaOsobyPSType")));
        csizs.triggerJob(JobKey.jobKey("cbbAktualizacjaJob"));
        czekaj(() -> Komunikat.CBB_POTWIERDZONY.equals(Aplikacja.jdbc().queryForObject(status, String.class, osoba.getIdOsoby(), "%KzadAktualizacjaOsobyPSType")));
        // The CBB identity is stored on the person once the registration is confirmed; the
        // discrepancy query below is keyed by it.
        Integer idCBB = Aplikacja.jdbc().queryForObject("select ID_CBB from OSOBA where ID_OSOBY = ?", Integer.class, osoba.getIdOsoby());
        assertNotNull("tożsamość nadana w CBB", idCBB);

        // CBB now knows the person: the query of the client's data from CBB finds the unit that registered it
        assertEquals(0, bean(UslugiStanu.class).udostepnij(new UslugiStanu.ParametryUdostepnienia()
                .withKontekst(new Kontekst().withOsoba(osoba).withPracownik(admin()))
                .withObszarCBB(Obszar.PS).withObszary(Sets.newHashSet(ObszarZSType.PS))).size());
        Wysylka wysylka = bean(WysylkaDAO.class).znajdzNajnowsza(osoba, Wysylka.Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB);
        OsobaCBBType wCBB = bean(UslugiZWnioskuActionBean.class).odpCBB(wysylka);
        assertEquals("0000001", wCBB.getWyroznik().getWyroznikSD().getJednostkaTerenowaKod());

        // the discrepancies job (at night; run by a signed-in worker) fetches it and marks it fetched
        String niezgodnosc = "select count(*) from NIEZGODNOSC where ID_TOZSAMOSC_CBB = ? and RODZAJ_NIEZGODNOSCI_KOD = ?";
        // The job reads the signed-in worker from the "logged" entry of its data map.
        csizs.triggerJob(JobKey.jobKey("listaNiezgodnosciJob"), new JobDataMap(java.util.Map.of("logged", admin())));
        czekaj(() -> Aplikacja.jdbc().queryForObject(niezgodnosc, Integer.class, idCBB, "IMIE") == 1);
        czekaj(() -> Aplikacja.jdbc().queryForObject("select count(*) from KOMUNIKAT where STATUS = ? and CZAS >= ?", Integer.class, "404", POCZATEK) == 1);
        // A second run of the job: the discrepancy already fetched must not be stored again, so
        // its count stays 1.
        csizs.triggerJob(JobKey.jobKey("listaNiezgodnosciJob"), new JobDataMap(java.util.Map.of("logged", admin())));
        czekaj(() -> Aplikacja.jdbc().queryForObject("select count(*) from KOMUNIKAT where STATUS = ? and CZAS >= ?", Integer.class, "400", POCZATEK) == 2);
        assertEquals("pobrana niezgodność nie wraca", Integer.valueOf(1), Aplikacja.jdbc().queryForObject(niezgodnosc, Integer.class, idCBB, "IMIE"));
    }

    @Test
    public void aktualizacjaDanychJednostkiWMZTPoZalogowaniu() throws Exception {
        // MZT update in two steps. Each save redirects to the next step, which the Location checks
        // confirm.
        HttpClient klient = Aplikacja.zalogowany();
        // step one: the unit's address data, saved here and sent to MZT
        HttpResponse<String> adresy = Aplikacja.post(klient, "/mzt/AktualizacjaDanychAdresowych.action", "zapisz", "",
                "kodPocztowy", "00-950", "miejscowosc", "Warszawa " + ZNACZNIK, "ulica", "Prosta", "nrDomu", "5",
                "email", "ops@example.org", "telefon", "221234567");
        assertEquals(Aplikacja.tekst(adresy), 302, adresy.statusCode());
        assertTrue(adresy.headers().firstValue("Location").get().contains("AktualizacjaKontBankowych"));
        // step two: the bank accounts
        HttpResponse<String> konta = Aplikacja.post(klient, "/mzt/AktualizacjaKontBankowych.action", "zapisz", "",
                "nrKonta", "61 1090 1014 0000 0712 1981 2874");
        assertEquals(Aplikacja.tekst(konta), 302, konta.statusCode());
        assertTrue(konta.headers().firstValue("Location").get().contains("AktualizacjaInfo"));
        // the update of this version is listed
        String aktualizacje = Aplikacja.tekst(Aplikacja.get(klient, "/mzt/ListaAktualizacji.action"));
        // The newest version in the update table must appear on the list.
        assertTrue(aktualizacje, aktualizacje.contains(Aplikacja.jdbc().queryForObject("select max(WERSJA) from CSIZS_MZT_AKTUALIZACJA", String.class)));

        // MZT now holds what the unit sent: the program fetches it back
        UslugiMZT.Parametry parametry =
                new UslugiMZT.Parametry().withKontekst(new Kontekst().withPracownik(admin()));
        UslugiMZT mzt = bean(UslugiMZT.class);
        // Fetched back from MZT, the place must be the one saved above, marker included, and no
        // errors may be reported.
        UslugiMZT.WynikPobraniaDanychZMzt dane = mzt.pobierzDaneTeleAdrJednostki(parametry);
        assertEquals(List.of(), dane.getBledy());
        assertEquals("Warszawa " + ZNACZNIK, dane.getDaneZMzt().getMiejscowosc());
        UslugiMZT.WynikPobraniaDanychZMzt numery = mzt.pobierzNumeryKontJednostki(parametry);
        assertEquals(List.of(), numery.getBledy());
        // nullToEmpty so a missing account fails the comparison instead of throwing; spaces are
        // dropped because the account was entered with them.
        assertEquals("61109010140000071219812874", Strings.nullToEmpty(numery.getDaneZMzt().getNrKonta()).replace(" ", ""));
    }

    @Test
    public void zestawWAWPobieranyWypelnianyIPrzekazywanyZEkranuZestawow() throws Exception {
        HttpClient klient = Aplikacja.zalogowany();
        String kod = EnkoderWAW.kod(new ZestawWAW().withKod("WAW-PS-2024"));
        // The set's folder is the first two characters of its encoded code, then the rest.
        Path katalog = bean(Repozytorium.class).zestawyWawPath().resolve(kod.substring(0, 2)).resolve(kod.substring(2));
        katalogZestawu = katalog;
        // Clears what an earlier run left, so the file checks below prove this run wrote them.
        usun(katalog);
        // the set is filled in by "pomin" (every value zero): the automatic fill reads SQL templates (GTT/*.sql)
        // the checkout does not hold
        for (String zdarzenie : new String[] {"pobierz", "pomin", "wyslij"}) {
            HttpResponse<String> odpowiedz = Aplikacja.post(klient, "/waw/ListaZestawowWAW.action", zdarzenie, "");
            assertEquals(zdarzenie + ": " + Aplikacja.tekst(odpowiedz), 302, odpowiedz.statusCode());
        }
        // the set whose term is open was handed over, filled in and taken back without errors
        assertTrue(Files.exists(katalog.resolve("input.xml")));
        assertTrue(Files.exists(katalog.resolve("output.xml")));
        StatusOperacji status = Serializacja.unmarshal(katalog.resolve("status.xml"), StatusOperacji.class);
        assertEquals(List.of(), status.getListaBledow());
        assertNull(status.getStatus());
        assertNotNull(Aplikacja.jdbc().queryForObject("select DATA_WYSYLKI from CSIZS_WAW_ZESTAW where KOD = ?", java.sql.Timestamp.class, kod));
        // the set whose term has passed was not handed over
        String minionyKod = EnkoderWAW.kod(new ZestawWAW().withKod("WAW-PS-2023"));
        // The 2023 set is never recorded.
        assertEquals(Integer.valueOf(0), Aplikacja.jdbc().queryForObject("select count(*) from CSIZS_WAW_ZESTAW where KOD = ?", Integer.class, minionyKod));
    }

    @Test
    public void wiadomoscZapisanaPodgladanaIWyslanaDoSiebieWracaDoSkrzynkiZPotwierdzeniem() throws Exception {
        // the new-message screen (a ZS-6 letter from the office's domain system), here to itself
        HttpClient klient = Aplikacja.zalogowany();
        HttpResponse<String> nowa = Aplikacja.get(klient, "/poczta.do?reqCode=prepareNowaWiadomosc");
        // The form's fields are read from the page and the named ones are changed; the list
        // alternates names and values.
        List<String> pola = new ArrayList<>(List.of(Aplikacja.zmienione(Aplikacja.pola(nowa.body(), "poczta.do"), "wiadomosc.odbiorca",
                "SD-OPS-PROBA", "wiadomosc.nrDokumentu", ZNACZNIK, "wiadomosc.wiadomoscTrescStr", "<pismo>" + ZNACZNIK + "</pismo>")));
        pola.addAll(List.of("reqCode", "zapiszWiadomosc"));
        HttpResponse<String> lista = Aplikacja.post(klient, "/poczta.do", pola.toArray(new String[0]));
        assertNull(Aplikacja.bladStrony("zapiszWiadomosc", lista));
        // The document number is the run marker, so this finds exactly this run's message.
        Integer idWiadomosci = Aplikacja.jdbc().queryForObject("select ID_WIADOMOSCI from WIADOMOSC where NR_DOKUMENTU = ?", Integer.class, ZNACZNIK);
        // its preview from the list, made by the stylesheet of its kind
        java.util.regex.Matcher podglad = java.util.regex.Pattern.compile("href=\"/pomost(/poczta\\.do\\?reqCode=przetworzXSLem[^\"]*idWiadomosci="
                + idWiadomosci + ")\"").matcher(lista.body());
        assertTrue(lista.body(), podglad.find());
        String tresc = Aplikacja.tekst(Aplikacja.get(klient, podglad.group(1).replace("&amp;", "&")));
        assertTrue(tresc, tresc.contains("Dokument ZS-6 pismo " + ZNACZNIK));
        Aplikacja.get(klient, "/poczta.do?reqCode=wyslijWiadomosc&idWiadomosci=" + idWiadomosci);
        String stan = "select LOKALNY_STATUS || '/' || STATUS_WIADOM from WIADOMOSC where ID_WIADOMOSCI = ?";
        assertEquals("wysłana/WYSLANA", Aplikacja.jdbc().queryForObject(stan, String.class, idWiadomosci));
        Integer idWCSiZS = Aplikacja.jdbc().queryForObject("select ID_WIADOMOSCI_EMPATIA from WIADOMOSC where ID_WIADOMOSCI = ?",
                Integer.class, idWiadomosci);
        assertNotNull(idWCSiZS);

        // the mailbox: first the message itself, which the program confirms on receipt
        Aplikacja.get(klient, "/poczta.do?reqCode=odbierzWiadomosc");
        // The received copy has a higher id than the sent one and the received local type.
        Integer idOdebranej = Aplikacja.jdbc().queryForObject("select ID_WIADOMOSCI from WIADOMOSC where ID_WIADOMOSCI > ? and LOKALNY_TYP = ?",
                Integer.class, idWiadomosci, Wiadomosc.LOKALNY_TYP_WIADOMOSC_ODEBR_TYP);
        assertEquals("potwierdzona/ODEBRANA", Aplikacja.jdbc().queryForObject(stan, String.class, idOdebranej));
        assertEquals("<pismo>" + ZNACZNIK + "</pismo>", new String(Aplikacja.jdbc().queryForObject(
                "select WIADOMOSC_TRESC from WIADOMOSC where ID_WIADOMOSCI = ?", byte[].class, idOdebranej), StandardCharsets.UTF_8));
        // then the confirmation of its receipt, which marks the sent message
        Aplikacja.get(klient, "/poczta.do?reqCode=odbierzWiadomosc");
        assertEquals("potwierdzona/ODEBRANA", Aplikacja.jdbc().queryForObject(stan, String.class, idWiadomosci));
    }

    @Test
    public void szukanieAdresataWgIdentyfikatoraIMiejscaWstawiaOdbiorceDoKtoregoWiadomoscDociera() throws Exception {
        // a second office (its own domain system and unit) sends its address to MZT: CSiZS knows its system and place
        HttpClient klient = Aplikacja.zalogowany();
        String drugi = "SD-" + ZNACZNIK;
        String miejsce = "Miasto " + ZNACZNIK;
        // The office's system id and unit code are changed only for the MZT save and restored
        // right after, so this office is itself again when it searches.
        List<String> przed = Ekrany.daneUzytkownika(klient, "daneUzytkownika.idEmpatia", drugi, "daneUzytkownika.kodJednostki", "JO-" + ZNACZNIK);
        List<String> adres = new ArrayList<>(List.of(Aplikacja.zmienione(Aplikacja.pola(Aplikacja.get(klient, "/mzt/AktualizacjaDanychAdresowych.action").body(),
                "AktualizacjaDanychAdresowych"), "kodPocztowy", "80-001", "miejscowosc", miejsce, "nrDomu", "1", "email", "ops@example.org", "telefon", "581234567")));
        adres.addAll(List.of("zapisz", ""));
        assertEquals(302, Aplikacja.post(klient, "/mzt/AktualizacjaDanychAdresowych.action", adres.toArray(new String[0])).statusCode());
        Ekrany.przywrocDaneUzytkownika(klient, przed);

        // this office's new message: Szukaj adresata by the system's id, then by its place, offers it; Wybierz makes it Odbiorca
        List<String> nowa = new ArrayList<>(List.of(Aplikacja.zmienione(Aplikacja.pola(Aplikacja.get(klient, "/poczta.do?reqCode=prepareNowaWiadomosc").body(),
                "poczta.do"), "wiadomosc.nrDokumentu", drugi, "wiadomosc.wiadomoscTrescStr", "<pismo>" + drugi + "</pismo>")));
        nowa.addAll(List.of("reqCode", "prepareSzukajAdresataWiadomosc"));
        List<String> szukanie = Aplikacja.pola(Aplikacja.post(klient, "/poczta.do", nowa.toArray(new String[0])).body(), "poczta.do");
        String wybor = null;
        // Two searches, by system id and then by place and area; each must offer the second
        // office.
        for (String[] kryteria : new String[][] {{"poCzym", "id", "szukanieAdresataIdSystemu", drugi}, {"szukanieAdresataMiejscowosc", miejsce, "szukanieAdresataObszar", "1"}}) {
            wybor = Aplikacja.post(klient, "/poczta.do", Aplikacja.zmienione(szukanie, kryteria)).body();
            assertTrue(wybor, wybor.contains("name=\"wybranyAdresat\" value=\"" + drugi + "\""));
        }
        // The choice is posted with the fields of the last search page.
        List<String> wybrany = new ArrayList<>(Aplikacja.pola(wybor, "poczta.do"));
        wybrany.addAll(List.of("wybranyAdresat", drugi));
        List<String> edycja = new ArrayList<>(Aplikacja.pola(Aplikacja.post(klient, "/poczta.do", wybrany.toArray(new String[0])).body(), "poczta.do"));
        // In the flat name/value list a field's value follows its name.
        assertEquals(drugi, edycja.get(edycja.indexOf("wiadomosc.odbiorca") + 1));

        // saved and sent, it reaches the mailbox of the office of that system (then the confirmation of its receipt)
        edycja.addAll(List.of("reqCode", "zapiszWiadomosc"));
        Aplikacja.post(klient, "/poczta.do", edycja.toArray(new String[0]));
        Aplikacja.get(klient, "/poczta.do?reqCode=wyslijWiadomosc&idWiadomosci="
                + Aplikacja.jdbc().queryForObject("select ID_WIADOMOSCI from WIADOMOSC where NR_DOKUMENTU = ?", Integer.class, drugi));
        // Two receives: the message, then the confirmation of its receipt.
        Aplikacja.get(klient, "/poczta.do?reqCode=odbierzWiadomosc");
        Aplikacja.get(klient, "/poczta.do?reqCode=odbierzWiadomosc");
        assertEquals(drugi, Aplikacja.jdbc().queryForObject("select ODBIORCA from WIADOMOSC where NR_DOKUMENTU = ? and LOKALNY_TYP = ?",
                String.class, drugi, Wiadomosc.LOKALNY_TYP_WIADOMOSC_ODEBR_TYP));
    }

    @Test
    public void pobranieDanychOZgonachZapisujeUdostepnienieZOsobamiZmarlymi() throws Exception {
        // the download screen with its defaults: from the initial load (or the day after the last download) to yesterday
        HttpClient klient = Aplikacja.zalogowany();
        // Runs the download screen with the defaults its form shows.
        List<String> pola = new ArrayList<>(Aplikacja.pola(Aplikacja.get(klient, "/zgony/Wywolanie.action?formularz=").body(), "Wywolanie"));
        pola.addAll(List.of("uruchom", ""));
        HttpResponse<String> uruchomione = Aplikacja.post(klient, "/zgony/Wywolanie.action", pola.toArray(new String[0]));
        assertEquals(Aplikacja.tekst(uruchomione), 302, uruchomione.statusCode());
        String dokad = uruchomione.headers().firstValue("Location").get();
        assertTrue(dokad, dokad.contains("/zgony/Udostepnienie.action?pokaz="));
        // Location is absolute, with the /pomost context; everything up to and including it is
        // cut, because Aplikacja.get takes paths below the context.
        String udostepnienie = Aplikacja.tekst(Aplikacja.get(klient, dokad.substring(dokad.indexOf("/pomost") + "/pomost".length())));
        // the stand-in's death of the period, recorded with the sharing
        assertTrue(udostepnienie, udostepnienie.contains("Osoby zmarłe") && udostepnienie.contains("65070789015 2024-02-10"));
        assertEquals(Integer.valueOf(1), Aplikacja.jdbc().queryForObject("select count(*) from CSIZS_UDOSTEPNIENIE_ZGON u join"
                + " CSIZS_UDOSTEPNIENIE_ZGON_OSOBA o on o.ID_UDOSTEPNIENIA = u.IDENTYFIKATOR where u.CHWILA_ZLECENIA >= ? and o.PESEL = ?",
                Integer.class, POCZATEK, "65070789015"));
        // the call's request kept in the folder of its service
        String zadanie = Aplikacja.jdbc().queryForObject("select first 1 w.TRESC_SCIEZKA from CSIZS_WYSYLKA w join CSIZS_ZADANIE z on"
                + " z.ID_ZADANIA = w.ID_ZADANIA where z.SERWIS = 'Zgon' order by w.TRESC_CZAS desc", String.class);
        assertTrue(zadanie, zadanie.endsWith("/Zgon_udostepnijDaneOZgonach/zadanie.xml"));
    }

    @Test
    public void zapytaniaORejestryIZlecenia() throws Exception {
        Osoba kowalski = osoba("Jan", "Kowalski", "80010112340");
        Osoba nowak = osoba("Anna", "Nowak", "85051523456");
        Kontekst kontekstKowalskiego = new Kontekst().withOsoba(kowalski).withPracownik(admin());
        Kontekst kontekstNowak = new Kontekst().withOsoba(nowak).withPracownik(admin());

        // CEPiK: the vehicles of the owner
        assertEquals(List.of(), bean(UslugiCEPiK.class).udostepnijDaneZCEP(new UslugiCEPiK.Parametry().withKontekst(kontekstKowalskiego)
                .withKryteriaWymPeselCEPTyp(KryteriaCEP.kryteriaWymPeselCEPTyp(kowalski))));
        // The answer is read from the file the program stored for the newest dispatch, not from
        // the return value.
        KodpUdostepnianieDanychCEPTyp pojazdy = odpowiedz(kowalski, Wysylka.Usluga.ZapytCEPiK_udostepnijDaneZCEP, KodpUdostepnianieDanychCEPTyp.class);
        assertEquals(Integer.valueOf(1), pojazdy.getOdpowiedzUdostepnianieDanychCEP().getLiczbaWynikow());
        // AC: registered as unemployed, or not
        ZakresDanychTyp zakres = new ZakresDanychTyp().withPobieranyZasilek(true);
        assertEquals(List.of(), bean(UslugiAcRynekPracy.class).udostepnij(new UslugiAcRynekPracy.Parametry().withKontekst(kontekstKowalskiego)
                .withKryteriaWymPeselTyp(KryteriaAcRynekPracy.kryteriaWymPeselTyp(kowalski)).withZakresDanychTyp(zakres)));
        assertEquals(1, bean(UslugiAcRynekPracy.class).udostepnij(new UslugiAcRynekPracy.Parametry().withKontekst(kontekstNowak)
                .withKryteriaWymPeselTyp(KryteriaAcRynekPracy.kryteriaWymPeselTyp(nowak)).withZakresDanychTyp(zakres)).size());
        // EKSMOoN: the disability ruling valid on the day
        assertEquals(List.of(), bean(UslugiEKSMOoN.class).weryfikuj(new UslugiEKSMOoN.ParametryWeryfikacji().withKontekst(kontekstNowak)
                .withData(LocalDate.of(2024, 1, 1)).withKryteriaWymPeselTyp(KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(nowak))));
        assertEquals(List.of(), bean(UslugiEKSMOoN.class).udostepnij(new UslugiEKSMOoN.ParametryUdostepnienia().withKontekst(kontekstNowak)
                .withData(LocalDate.of(2024, 1, 1)).withKryteriaWymPeselTyp(KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(nowak))
                .withWyborDanychOrzeczeniaTyp(new WyborDanychOrzeczeniaTyp().withNrOrzeczenia(true))));
        assertNotNull(bean(UslugiZWnioskuActionBean.class).odpEksmoon(
                bean(WysylkaDAO.class).znajdzNajnowsza(nowak, Wysylka.Usluga.ZapytEKSMOoN_udostepnijDaneOrzeczeniaPS)));
        // For Kowalski the verification returns one entry, against none for Nowak.
        assertEquals(1, bean(UslugiEKSMOoN.class).weryfikuj(new UslugiEKSMOoN.ParametryWeryfikacji().withKontekst(kontekstKowalskiego)
                .withData(LocalDate.of(2024, 1, 1)).withKryteriaWymPeselTyp(KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(kowalski))).size());
        // CEIDG: the sole trader's entry (status 0), none for a person without one (-7)
        assertEquals(List.of(), bean(UslugiCEIDG.class).udostepnij(new UslugiCEIDG.Parametry().withKontekst(kontekstKowalskiego)
                .withKryteriumPesel(new pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneOsobyTyp().withPesel(kowalski.getPesel()))));
        // Status 0 is expected for a PESEL with an entry and -7 for one without, read from the
        // stored answers.
        assertEquals(0, odpowiedz(kowalski, Wysylka.Usluga.ZapytCEIDG_udostepnijDaneZCEIDG, KodpUdostepnianieDanychCeidgTyp.class).getStatusOdpowiedzi());
        bean(UslugiCEIDG.class).udostepnij(new UslugiCEIDG.Parametry().withKontekst(kontekstNowak)
                .withKryteriumPesel(new pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneOsobyTyp().withPesel(nowak.getPesel())));
        assertEquals(-7, odpowiedz(nowak, Wysylka.Usluga.ZapytCEIDG_udostepnijDaneZCEIDG, KodpUdostepnianieDanychCeidgTyp.class).getStatusOdpowiedzi());
        // KRS: a company by its number
        assertEquals(List.of(), bean(UslugiKRS.class).udostepnij(new UslugiKRS.Parametry().withKontekst(kontekstNowak).withKrs("123456")));
        assertEquals(1, bean(UslugiKRS.class).udostepnij(new UslugiKRS.Parametry().withKontekst(kontekstNowak).withKrs("999")).size());
        // the Border Guard: a foreigner's stay
        Osoba kovalenko = osoba("Olena", "Kovalenko", "01230112343");
        assertEquals(List.of(), bean(UslugiSG.class).udostepnij(new UslugiSG.ParametryUdostepnienia()
                .withKontekst(new Kontekst().withOsoba(kovalenko).withPracownik(admin())).withPoPESELU(kovalenko.getPESEL())));
        assertEquals(1, bean(UslugiSG.class).udostepnij(new UslugiSG.ParametryUdostepnienia().withKontekst(kontekstNowak)
                .withPoPESELU(nowak.getPESEL())).size());

        // ZUS: a contributions order, its number kept on the task, and its result fetched
        assertEquals(List.of(), bean(UslugiSkladekZUS.class).zlecUdostepnienie(new UslugiSkladekZUS.ParametryUdostepniania()
                .withKontekst(kontekstKowalskiego).withDataOd(LocalDate.of(2024, 1, 1)).withDataDo(LocalDate.of(2024, 6, 30))));
        // The order's number is kept on the ZUS task and is needed to fetch its result.
        Zadanie zlecenieZUS = bean(ZadanieService.class).ostatnie(Zadanie.Serwis.ZUS);
        assertTrue(zlecenieZUS.getDaneZUS().getNrZlecenia(), zlecenieZUS.getDaneZUS().getNrZlecenia().startsWith("ZUS-Z1P-"));
        bean(UslugiSkladekZUS.class).pobierzWynikZlecenia(new UslugiSkladekZUS.ParametryPobraniaWyniku().withZadanie(zlecenieZUS));
        Wysylka wynikZUS = bean(WysylkaDAO.class).znajdzNajnowsza(kowalski, Wysylka.Usluga.ZapytZUS_z1pPobierzWynikUdostepnieniaSkladek);
        assertNotNull(wynikZUS.getOdpowiedz());
        assertNull(wynikZUS.getWyjatek() != null ? wynikZUS.getWyjatek().getJvmMessage() : null);

        // the Border Guard report order of the @Scheduled job, with the number CSiZS gave it
        bean(PrzygotowanieRaportowTask.class).przygotujRaport();
        Zadanie raportSG = bean(ZadanieService.class).ostatnie(Zadanie.Serwis.SG);
        assertTrue(raportSG.getDaneSG().getIdentyfikatorRaportu().startsWith("SG-"));
        // its task on the tasks list and on its page, with the number
        HttpClient klient = Aplikacja.zalogowany();
        assertTrue(Aplikacja.tekst(Aplikacja.get(klient, "/zadania/ListaZadan.action")).contains(String.valueOf(raportSG.getIdZadania())));
        String zadanie = Aplikacja.tekst(Aplikacja.get(klient, "/zadania/Zadanie.action?podglad=&zadanie=" + raportSG.getIdZadania()));
        assertTrue(zadanie, zadanie.contains(raportSG.getDaneSG().getIdentyfikatorRaportu()));

        // the central dictionaries: a dictionary, and the positions related to one of another
        SlownikiEmpatia slowniki = bean(SlownikiEmpatia.class);
        assertEquals(4, slowniki.wczytajSlownik(1, 0, admin()).size());
        assertEquals(List.of("M. ST. WARSZAWA", "PIASECZYŃSKI"),
                slowniki.wczytajSlownik(4, 301, admin()).stream().map(Slowo::getTekst).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void zapytanieCEIDGZEkranowKlientaPokazujeFirmeIJejBrak() throws Exception {
        HttpClient klient = Aplikacja.zalogowany();
        int id = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan");
        String zapytania = Aplikacja.get(klient, link(Aplikacja.get(klient, "/klient.do?reqCode=showKlient&idKlienta=" + id).body(),
                "Zapytania CSiZS")).body();
        // the stand-in's sole trader by NIP (status 0), and a NIP it does not know (-7)
        for (String[] nip : new String[][] {{"1132853869", "0 Metoda wykonana poprawnie"}, {"1234563218", "-7 Wpis o danym identyfikatorze nie istnieje"}}) {
            List<String> pola = new ArrayList<>(List.of(Aplikacja.zmienione(Aplikacja.pola(Aplikacja.get(klient, link(zapytania, "CEIDG")).body(),
                    "empatiaCEIDGDane"), "ceidgNip", nip[0])));
            pola.addAll(List.of("poCzym", "kryteriaNip"));
            HttpResponse<String> wyslane = Aplikacja.post(klient, "/empatiaCEIDGDane.do", pola.toArray(new String[0]));
            assertEquals(Aplikacja.tekst(wyslane), 302, wyslane.statusCode());
            // Strips scheme, host and the /pomost context from the absolute Location.
            String wynik = Aplikacja.tekst(Aplikacja.get(klient, wyslane.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", "")));
            assertTrue(wynik, wynik.contains("Dane z CEIDG") && wynik.contains("Status odpowiedzi: " + nip[1]));
        }
    }

    /** The address of the page's link of that text. */
    private static String link(String strona, String tekst) {
        // The link text is quoted so that characters such as "." in it are matched literally; only
        // hrefs under /pomost match.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<a href=\"/pomost([^\"]*)\">" + java.util.regex.Pattern.quote(tekst) + "</a>").matcher(strona);
        assertTrue("brak odnośnika " + tekst + " w " + strona, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /** The answer the newest dispatch of the operation for the person brought, as the program keeps it. */
    private static <T> T odpowiedz(Osoba osoba, Wysylka.Usluga usluga, Class<T> klasa) throws Exception {
        // The stored answer's path is relative to the dispatch folder.
        return odpowiedz(bean(WysylkaDAO.class).znajdzNajnowsza(osoba, usluga).getOdpowiedz().getSciezka().toString(), klasa);
    }

    private static <T> T odpowiedz(String sciezka, Class<T> klasa) throws Exception {
        Path plik = bean(RepozytoriumCSIZS.class).katalogWysylka().resolve(sciezka);
        // The SOAP envelope is unwrapped and only its raw body is unmarshalled.
        return Serializacja.unmarshal(bean(Envelopes.class).from(Files.readAllBytes(plik)).getRawBody(), klasa);
    }

    /** Waits (up to half a minute) for a job of the program to reach the state. */
    private static void czekaj(BooleanSupplier warunek) throws InterruptedException {
        // At most 60 × 500 ms = 30 s. The condition is checked once more after the loop, so the
        // last wait counts and a timeout fails with the message.
        for (int i = 0; i < 60 && !warunek.getAsBoolean(); i++) {
            Thread.sleep(500);
        }
        assertTrue("nie doczekano się wyniku zadania", warunek.getAsBoolean());
    }
}
