package pl.ixranix.pomost.service.tytulWykonawczy;

import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.kontekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * Electronic execution titles through the running program against the e-TW stand-in: a title made
 * by the program, signed through the signing RPC with the signer's certificate, sent from the title
 * screen (encrypted for the certificate the program ships) and its state read there; then a title
 * whose signed file was changed after signing, which e-TW rejects.
 */
public class ETWIT {

    /**
     * Per-run tag: "C2T" plus the millisecond clock modulo 1000000 in base 36. That is at most
     * four digits, since 36^4 exceeds 999999; e.g. 123456 gives "C2T2n9c". It names the debtor,
     * the title numbers and the certificate's CN, and the assertions look for it in the details
     * and the UPO.
     */
    private static final String ZNACZNIK = "C2T" + Long.toString(System.currentTimeMillis() % 1000000, 36);
    /**
     * The key follows the tag, so each run stores a fresh one.
     */
    private static final String KLUCZ_API = "klucz-" + ZNACZNIK;

    private static HttpClient klient;
    private static int osoba;
    private static KeyPair kluczePodpisujacego;
    private static byte[] certyfikatPodpisujacego;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        // The debtor, made on Nowy klient with his PESEL and address.
        osoba = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan", null, "klient.pesel", "80050501133", "klient.wojewodztwo", "mazowieckie",
                "klient.gmina", "Warszawa", "klient.miejscowosc", "Warszawa", "klient.kodPocztowy", "00-001", "klient.ulica", "Prosta",
                "klient.nrDomu", "1");
        // The key has to be stored before any title is sent; ustawienia runs in its own
        // transaction.
        wTransakcji(ETWIT::ustawienia);
        // The signer's key pair and certificate, as the signer's card holds them.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        kluczePodpisujacego = generator.generateKeyPair();
        // The CN carries the tag; after the state is read, the title's details must contain "CN="
        // plus the tag.
        X500Name podmiot = new X500Name("CN=" + ZNACZNIK + ", O=Ośrodek Pomocy Społecznej");
        // Self-signed: issuer and subject are both podmiot, serial 1. It is valid from one day
        // (86400000 ms) back to 365 days ahead, so it is already valid when signing starts.
        certyfikatPodpisujacego = new JcaX509v3CertificateBuilder(podmiot, BigInteger.ONE, new Date(System.currentTimeMillis() - 86400000L),
                new Date(System.currentTimeMillis() + 86400000L * 365), podmiot, kluczePodpisujacego.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(kluczePodpisujacego.getPrivate())).getEncoded();
    }

    /**
     * The institution's e-TW API key, as the debt collection settings hold it: no screen of the program makes them, a
     * site sets them in the database as the README says (USTAWIENIA_WINDYKACJI_TW1E.XAPIKEY).
     */
    private static void ustawienia() {
        JdbcTemplate jdbc = jdbc();
        // Only the row with the lowest id for user data 1 gets the key. The update path leaves
        // creditor code, name and account as they were.
        List<Integer> istniejace = jdbc.queryForList("select id from ustawienia_windykacji_tw1e where id_danych_uzytkownika = 1 order by id", Integer.class);
        if (istniejace.isEmpty()) {
            // gen_id(..., 1) advances the generator by one and gives the new id.
            jdbc.update("insert into ustawienia_windykacji_tw1e(id, id_danych_uzytkownika, kod_wierzyciela, nazwa_wierzyciela, nrb, xapikey)"
                    + " values(gen_id(GEN_USTAWIENIA_WIND_TW1E_ID, 1), 1, 'OPS01', 'Ośrodek Pomocy Społecznej', '61109010140000071219812874', ?)",
                    KLUCZ_API);
        } else {
            jdbc.update("update ustawienia_windykacji_tw1e set xapikey = ? where id = ?", KLUCZ_API, istniejace.get(0));
        }
    }

    @Test
    public void tytulPodpisanyWyslanyIJegoStanOdczytany() throws Exception {
        int tytul = tytul("/1");
        podpisz(tytul);
        wyslij(tytul);
        Map<String, Object> wiersz = wiersz(tytul);
        // Sending alone must leave a reference number starting "ETW-" and status RECEIVED;
        // ACCEPTED appears only after the state is read.
        assertTrue(wiersz.toString(), wiersz.get("REFERENCE_NUMBER").toString().startsWith("ETW-"));
        assertEquals("RECEIVED", wiersz.get("DOC_STATUS"));

        odczytajStan(tytul);
        wiersz = wiersz(tytul);
        assertEquals(wiersz.toString(), "ACCEPTED", wiersz.get("DOC_STATUS"));
        // The signer's CN in the details ties the acceptance to this run's certificate.
        assertTrue(wiersz.toString(), wiersz.get("DETAILS").toString().contains("CN=" + ZNACZNIK));
        String upo = wiersz.get("UPO").toString();
        // The UPO must name both the reference number given on sending and the title's number.
        assertTrue(upo, upo.contains("<NumerReferencyjny>" + wiersz.get("REFERENCE_NUMBER") + "</NumerReferencyjny>"));
        assertTrue(upo, upo.contains("<Sygnatura>" + ZNACZNIK + "/1</Sygnatura>"));

        // A second title, whose signed file changed after it was signed, goes out from the same screen
        // and is rejected.
        int zmieniony = tytul("/2");
        podpisz(zmieniony);
        // The edit must come between podpisz and wyslij. The debtor's street "Prosta" becomes
        // "Krzywa" in the signed file, read and written as UTF-8 so the Polish letters survive.
        Path podpisany = kontekst().getBean(Repozytorium.class).tytulWykonawczyPath().resolve(
                jdbc().queryForObject("select sciezka_signed from elektroniczny_tytul_wykonawczy where id = ?", String.class, zmieniony));
        Files.writeString(podpisany, Files.readString(podpisany, StandardCharsets.UTF_8).replace("Prosta", "Krzywa"), StandardCharsets.UTF_8);
        wyslij(zmieniony);
        odczytajStan(zmieniony);
        wiersz = wiersz(zmieniony);
        assertEquals(wiersz.toString(), "REJECTED", wiersz.get("DOC_STATUS"));
        assertTrue(wiersz.toString(), wiersz.get("DETAILS").toString().contains("Podpisany dokument został zmieniony"));
        // A rejected title stores no UPO, and wiersz returns null for it.
        assertEquals(null, wiersz.get("UPO"));
    }

    /** A saved title whose number is changed on its form and saved again has the new number in its file. */
    @Test
    public void tytulZeZmienionymNumeremZapisanyZeZmiana() throws Exception {
        int tytul = tytul("/3");
        // The title is loaded back by id and saved again, in a transaction apart from the one that
        // made it.
        wTransakcji(() -> {
            ElektronicznyTytulWykonawczyv16Service uslugi = kontekst().getBean(ElektronicznyTytulWykonawczyv16Service.class);
            ElektronicznyTytulWykonawczyContainer etwc = uslugi.utworz(kontekst().getBean(ElektronicznyTytulWykonawczyDAO.class).znajdzPoId(tytul));
            // What the title form asks for again.
            etwc.getTw1ev17().getDaneReferencyjne().setSygnatura(ZNACZNIK + "/4");
            etwc.setUrzadSkarbowy(new Jednostka("1471"));
            uslugi.zapisz(etwc);
        });
        // sciezka is the title's own file, as opposed to sciezka_signed.
        String plik = jdbc().queryForObject("select sciezka from elektroniczny_tytul_wykonawczy where id = ?", String.class, tytul);
        String xml = Files.readString(kontekst().getBean(Repozytorium.class).tytulWykonawczyPath().resolve(plik), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains(ZNACZNIK + "/4"));
        // The old number must be gone, so saving rewrites the file rather than adding to it.
        assertTrue(xml, !xml.contains(ZNACZNIK + "/3"));
    }

    /**
     * A new title of the person, made and saved by the program with the number given, as its form would (the form
     * offers no tax office: the office's list, jednostki.txt, comes from the office and is empty).
     */
    private int tytul(String numer) {
        // A one-element array carries the id out of the lambda, which can capture only effectively
        // final locals.
        int[] id = new int[1];
        wTransakcji(() -> {
            Osoba dluznik = kontekst().getBean(KlientService.class).findById(osoba);
            Pracownik pracownik = kontekst().getBean(PracownikService.class).findById(
                    jdbc().queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class));
            ElektronicznyTytulWykonawczyv16Service uslugi = kontekst().getBean(ElektronicznyTytulWykonawczyv16Service.class);
            ElektronicznyTytulWykonawczyContainer etwc = uslugi.nowy(dluznik, pracownik);
            // What the title form asks for.
            etwc.getTw1ev17().getDaneReferencyjne().setSygnatura(ZNACZNIK + numer);
            etwc.setUrzadSkarbowy(new Jednostka("1471"));
            etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.Z_MOCY_PRAWA);
            etwc.getTw1ev17().getNaleznosc().getRodzajNaleznosci().setKodPodstawyPrawnej(PodstawaPrawna.PSZW_20200821.getValue());
            uslugi.zapisz(etwc);
            // The id is read after zapisz.
            id[0] = etwc.getEtwWierszWBazie().getId();
        });
        return id[0];
    }

    /** Signs the title through the signing RPC, the signature made with the signer's private key. */
    private void podpisz(int tytul) throws Exception {
        // Signing takes two calls under this address, faza-1 and faza-2.
        String adres = Aplikacja.adres() + "/rpc/elektroniczne-tytuly-wykonawcze/" + tytul + "/podpisywanie/";
        // Phase 1 sends the DER certificate in Base64 with the algorithm. Its body is the bytes to
        // be signed, kept as bytes since decoding them as text could change them.
        HttpResponse<byte[]> faza1 = klient.send(HttpRequest.newBuilder(URI.create(adres + "faza-1"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"certyfikat\":\"" + Base64.getEncoder().encodeToString(certyfikatPodpisujacego)
                        + "\",\"algorytm\":\"SHA256withRSA\"}")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(new String(faza1.body(), StandardCharsets.UTF_8), 200, faza1.statusCode());
        // Must match the algorithm announced in phase 1.
        Signature podpis = Signature.getInstance("SHA256withRSA");
        podpis.initSign(kluczePodpisujacego.getPrivate());
        podpis.update(faza1.body());
        // Phase 2 sends the raw signature bytes.
        HttpResponse<String> faza2 = klient.send(HttpRequest.newBuilder(URI.create(adres + "faza-2"))
                .header("Content-Type", "application/octet-stream")
                .POST(HttpRequest.BodyPublishers.ofByteArray(podpis.sign())).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(faza2.body(), 200, faza2.statusCode());
    }

    private void wyslij(int tytul) throws Exception {
        // The empty wyslij parameter picks the action's event. Success answers with a 302
        // redirect; any other status fails with the page body as message.
        HttpResponse<String> wyslanie = get(klient, "/naleznosci/TytulWykonawczyElektronicznyv1_7.action?wyslij=&etw=" + tytul);
        assertEquals(wyslanie.body(), 302, wyslanie.statusCode());
    }

    private void odczytajStan(int tytul) throws Exception {
        // Same action with the pobierzUPO event, which reads the title's state.
        HttpResponse<String> odczyt = get(klient, "/naleznosci/TytulWykonawczyElektronicznyv1_7.action?pobierzUPO=&etw=" + tytul);
        assertEquals(odczyt.body(), 302, odczyt.statusCode());
    }

    private static Map<String, Object> wiersz(int tytul) {
        // queryForMap fails unless exactly one row has this id.
        Map<String, Object> wiersz = jdbc().queryForMap("select reference_number, doc_status, description, details from elektroniczny_tytul_wykonawczy where id = ?", tytul);
        // UPO is fetched alone as a String and stored under "UPO"; it is null when none was
        // stored.
        wiersz.put("UPO", jdbc().queryForObject("select upo from elektroniczny_tytul_wykonawczy where id = ?", String.class, tytul));
        return wiersz;
    }
}
