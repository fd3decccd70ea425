package pl.ixranix.eopieka;

import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.kontekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.JAXBContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.otm.wis.v20221101.metryczka.Metryczka;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.tt_application.Aplikacja;

/**
 * e-Opieka through the program against its stand-in (stubs/src/serwery, the OAuth client and the kinds
 * of dictionary in WEB-INF/eopieka/eopieka.json): a care service's order sent from the decision's
 * e-Opieka screen and saved under the guid the service gives it, and its cancellation, which the service
 * accepts only for an order it keeps.
 */
public class EOpiekaIT {

    private static final String ZNACZNIK = "EOIT" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    private static HttpClient klient;
    private static String poprzednieKeso;
    private static int rodzina;
    private static int osoba;
    private static int podmiot;
    private static int wywiad;
    private static int wniosek;
    private static int decyzja;
    private static int swiadczenie;
    private static int plan;
    private static Path dokumentWywiadu;
    /** The dictionary of the kinds of benefit, when it is made here (the database had none). */
    private static Long slownikUslug;
    private static long kodUslugi;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        wTransakcji(EOpiekaIT::dane);
        // The interview with the person's profiling package, which the order is built from.
        dokumentWywiadu = Paths.get(ZNACZNIK + ".xml");
        Dokument dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu().withWywiad(new Dokument.TrescDokumentu.Wywiad()
                .withDataWywiadu(LocalDate.of(2024, 1, 10))
                .withMieszkanie(new Dokument.TrescDokumentu.Wywiad.Mieszkanie())
                .withGospodarstwo(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo()
                        .withOsoba(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                                .withIdSD(Integer.toString(osoba)).withIdXML("O1")))));
        Pakiet pakiet = new Pakiet();
        pakiet.getAny().add(JAXBContext.newInstance(Metryczka.class).createUnmarshaller()
                .unmarshal(new StringReader("<Metryczka><Osoba><IdXML>O1</IdXML></Osoba><Data>2024-01-10</Data></Metryczka>")));
        dokument.getZalaczniki().add(pakiet);
        kontekst().getBean(RepozytoriumWywiadow.class).zapisz(dokument, dokumentWywiadu);
    }

    private static void dane() {
        JdbcTemplate jdbc = jdbc();
        int pracownik = jdbc.queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
        // The office's KESO, which every order and cancellation carries.
        poprzednieKeso = jdbc.queryForObject("select keso from dane_uzytkownika where id = 1", String.class);
        jdbc.update("update dane_uzytkownika set keso = ? where id = 1", ZNACZNIK);
        // The statutory kinds of benefit (PSs-020), which the ordered service's code is taken from.
        slownikUslug = slownik(jdbc, "PSs020", "s", "020", "Rodzaj świadczenia");
        long slownikPss020 = jdbc.queryForObject("select id from sys_slownik where dtype = 'PSs020'", Long.class);
        long pozycja = jdbc.queryForObject("select gen_id(GEN_SYS_SLOWNIK_POZYCJA, 1) from rdb$database", Long.class);
        jdbc.update("insert into sys_slownik_pozycja(id, dtype, kod, typ, slownik_id) values(?, 'PSs020', ?, 'INDYWIDUALNA', ?)",
                pozycja, ZNACZNIK, slownikPss020);
        kodUslugi = jdbc.queryForObject("select gen_id(GEN_SYS_SLOWNIK_POZYCJA_WARTOSC, 1) from rdb$database", Long.class);
        jdbc.update("insert into sys_slownik_pozycja_wartosc(id, dtype, data, kod, opis, pozycja_id) values(?, 'PSs020', '2020-01-01', ?, 'Usługi opiekuńcze', ?)",
                kodUslugi, ZNACZNIK, pozycja);

        rodzina = id("GEN_RODZINA_ID");
        jdbc.update("insert into rodzina(id_rodziny, telefon) values(?, '221234567')", rodzina);
        osoba = id("GEN_OSOBA_ID");
        jdbc.update("insert into osoba(id_osoby, imie, nazwisko, pesel, data_ur, miejscowosc, ulica, nr_domu, kod_pocztowy, teryt, telefon)"
                + " values(?, 'Jan', ?, '44051401359', '1944-05-14', 'Przykładowo', 'Polna', '5', '00-951', '1465011', '600100200')", osoba, ZNACZNIK);
        jdbc.update("insert into osoba_rodzina(id_osoby, id_rodziny, typ, aktualne) values(?, ?, 1, 0)", osoba, rodzina);
        podmiot = id("GEN_PODMIOT_GOSP_ID");
        jdbc.update("insert into podmiot_gosp(id_podmiotu, nazwa, nip, regon, teryt, ulica, nr_domu, miejscowosc, kod_pocztowy)"
                + " values(?, ?, '1130003026', '123456785', '1465011', 'Krótka', '7', 'Przykładowo', '00-953')", podmiot, ZNACZNIK + " Usługi Opiekuńcze");
        wywiad = id("GEN_WYWIAD_ID");
        jdbc.update("insert into wywiad(id_wywiadu, id_osoby, id_pracownika, data_wywiadu, numer, sciezka) values(?, ?, ?, '2024-01-10', ?, ?)",
                wywiad, osoba, pracownik, ZNACZNIK + "/W", ZNACZNIK + ".xml");
        wniosek = id("GEN_WNIOSEK_ID");
        jdbc.update("insert into wniosek(id_wniosku, id_osoby, data) values(?, ?, '2024-01-05')", wniosek, osoba);
        decyzja = id("GEN_DECYZJA_ID");
        jdbc.update("insert into decyzja(id_decyzji, id_osoby, id_wniosku, id_wywiadu, urz_nr, data_podjecia, zatwierdzona, kod_rodzaju, w_sprawie, id_pracownika, formalnosc)"
                + " values(?, ?, ?, ?, ?, '2024-01-15', '2024-01-16', '01', 'WLASNA', ?, 'FORMALNA')", decyzja, osoba, wniosek, wywiad, ZNACZNIK + "/D", pracownik);
        swiadczenie = id("GEN_SWIADCZENIE_ID");
        jdbc.update("insert into swiadczenie(id_swiadczenia, id_decyzji, id_na_kogo, id_odbiorcy_instytucja, kod_swiadczenia, data_od, data_do, kwota, kwota2, kod_ustawowy)"
                + " values(?, ?, ?, ?, 'USLUGI_01', '2024-02-01', '2024-03-31', 0, 0, ?)", swiadczenie, decyzja, osoba, podmiot, kodUslugi);
        plan = jdbc.queryForObject("select gen_id(GEN_SWIADCZENIE_PLAN_R_ID, 1) from rdb$database", Integer.class);
        // Two hours a day, Monday to Friday (bits 0-4), on every day of the month (bits 0-30), holidays
        // included.
        jdbc.update("insert into swiadczenie_plan_realizacji(id, id_swiadczenia, liczba, interwal, data_od, data_do, swieto, dni_tygodnia, dni_miesiaca, wartosc)"
                + " values(?, ?, 2, 'DZIEN', '2024-02-01', '2024-03-31', 0, 31, 2147483647, 25)", plan, swiadczenie);
    }

    /** The dictionary of that class, made when the database has none; the id of the one made, or null. */
    private static Long slownik(JdbcTemplate jdbc, String dtype, String typ, String numer, String nazwa) {
        if (jdbc.queryForObject("select count(*) from sys_slownik where dtype = ?", Integer.class, dtype) > 0) {
            return null;
        }
        long id = jdbc.queryForObject("select gen_id(GEN_SYS_SLOWNIK_ID, 1) from rdb$database", Long.class);
        jdbc.update("insert into sys_slownik(id, dtype, identyfikator_obszar, identyfikator_typ, identyfikator_numer, nazwa) values(?, ?, 'PS', ?, ?, ?)",
                id, dtype, typ, numer, nazwa);
        return id;
    }

    @AfterClass
    public static void sprzatanie() throws Exception {
        wTransakcji(() -> {
            JdbcTemplate jdbc = jdbc();
            jdbc.update("delete from wis_zlecenie where id_planu_realizacji = ?", plan);
            jdbc.update("delete from wis_uchylenie where id_swiadczenia = ?", swiadczenie);
            jdbc.update("delete from swiadczenie_plan_realizacji where id = ?", plan);
            jdbc.update("delete from swiadczenie where id_swiadczenia = ?", swiadczenie);
            jdbc.update("delete from decyzja where id_decyzji = ?", decyzja);
            jdbc.update("delete from wniosek where id_wniosku = ?", wniosek);
            jdbc.update("delete from wywiad where id_wywiadu = ?", wywiad);
            jdbc.update("delete from podmiot_gosp where id_podmiotu = ?", podmiot);
            jdbc.update("delete from osoba_rodzina where id_osoby = ?", osoba);
            jdbc.update("delete from osoba where id_osoby = ?", osoba);
            jdbc.update("delete from rodzina where id_rodziny = ?", rodzina);
            jdbc.update("delete from sys_slownik_pozycja_wartosc where id = ?", kodUslugi);
            jdbc.update("delete from sys_slownik_pozycja where dtype = 'PSs020' and kod = ?", ZNACZNIK);
            if (slownikUslug != null) {
                jdbc.update("delete from sys_slownik where id = ?", slownikUslug);
            }
            jdbc.update("update dane_uzytkownika set keso = ? where id = 1", poprzednieKeso);
        });
        kontekst().getBean(RepozytoriumWywiadow.class).usun(dokumentWywiadu);
    }

    private static int id(String generator) {
        return jdbc().queryForObject("select gen_id(" + generator + ", 1) from rdb$database", Integer.class);
    }

    /**
     * The order of the benefit's plan, from the decision's e-Opieka screen, is saved under the guid the
     * service gave it; its cancellation is accepted, as the service keeps the order.
     */
    @Test
    public void zlecenieIUchylenie() throws Exception {
        HttpResponse<String> wysylka = get(klient, "/swiadczenia/uslugi/EOpieka.action?wyslij=&swiadczenie=" + swiadczenie);
        assertEquals(wysylka.body(), 302, wysylka.statusCode());
        List<Map<String, Object>> zlecenia = jdbc().queryForList("select id, id_uchylenia from wis_zlecenie where id_planu_realizacji = ?", plan);
        assertEquals(1, zlecenia.size());
        UUID.fromString((String) zlecenia.get(0).get("ID"));

        HttpResponse<String> uchylenie = get(klient, "/swiadczenia/uslugi/EOpieka.action?uchyl=&dataUchylenia=2024-03-01&decyzja=" + decyzja + "&swiadczenie=" + swiadczenie);
        assertEquals(uchylenie.body(), 302, uchylenie.statusCode());
        List<Map<String, Object>> uchylenia = jdbc().queryForList("select data from wis_uchylenie where id_swiadczenia = ?", swiadczenie);
        assertEquals(1, uchylenia.size());
        assertEquals(LocalDate.of(2024, 3, 1), ((java.sql.Date) uchylenia.get(0).get("DATA")).toLocalDate());
    }

    /** An order the service refuses (the recipient has no name) is not recorded. */
    @Test
    public void zlecenieOdrzuconeNieJestZapisane() throws Exception {
        wTransakcji(() -> jdbc().update("update osoba set imie = null where id_osoby = ?", osoba));
        try {
            get(klient, "/swiadczenia/uslugi/EOpieka.action?wyslij=&swiadczenie=" + swiadczenie);
            assertEquals(0, (int) jdbc().queryForObject("select count(*) from wis_zlecenie where id_planu_realizacji = ? and id_uchylenia is null",
                    Integer.class, plan));
        } finally {
            wTransakcji(() -> jdbc().update("update osoba set imie = 'Jan' where id_osoby = ?", osoba));
        }
    }
}
