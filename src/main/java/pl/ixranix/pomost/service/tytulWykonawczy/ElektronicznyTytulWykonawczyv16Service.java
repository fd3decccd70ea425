/*
 * Builds, stores, checks and sends electronic enforcement titles in the TW-1 form, kept as
 * JAXB-bound XML documents with one database row each. A title starts as a container, either from
 * nowy (defaults taken from the user's collection settings) or from utworz (read back from a saved
 * XML file). The form edits the container's TTW1 tree together with side fields: identifier type,
 * NIP or PESEL, the interest flag, the positions list, the obligation basis and the applicant NIP
 * and REGON. utworzDokument writes those side fields back into the tree and wraps it in a
 * TDokument, and both zapisz and waliduj go through it. Files sit in one repository directory and
 * are named after the signature; the signed and presigned copies take the same name with a suffix.
 * A signed file must be uploaded before wyslij can gzip, encrypt and post it, and
 * pobierzInformacje then polls status using the reference number that the send stored.
 */
package pl.ixranix.pomost.service.tytulWykonawczy;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.cxf.jaxrs.client.WebClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2023._09._06.ed.kodykrajow.TKodKraju;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TAdmId0;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TAdres;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TAdresPolski;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TKwotePrzekazacDo;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNumerTelefonu;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TOdpowiedzialnosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TOrganObslugujacyNRB;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TOsobaFizycznaTW;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TWnioskodawca;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.DaneDokumentuTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.OpisDokumentuTyp;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostki;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.EtwApiReponse;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.EtwApiRequest;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.WersjaEtw;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.ObjectFactory;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TDaneReferencyjneTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TDokument;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TKodFormularzaTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TNaglowekTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TTrescDokumentu;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E.TWniosek;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.AesUtils;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.GzipUtils;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.TytulWykonawczyWydruk;

/**
 * Transactions are read-only by default. Every method here that inserts, updates or deletes a row
 * declares its own read-write transaction with REQUIRED propagation, so it joins a surrounding
 * transaction when the caller already has one.
 */
@Service
@Transactional(readOnly = true)
public class ElektronicznyTytulWykonawczyv16Service {

    private final static Logger log = LoggerFactory.getLogger(ElektronicznyTytulWykonawczyv15Service.class);
    /**
     * The namespace is read from the XmlSchema annotation on TDokument's package, so the root
     * element always matches the generated binding classes.
     */
    private static final QName QNAME = new QName(TDokument.class.getPackage().getAnnotation(XmlSchema.class).namespace(), "Dokument");
    /**
     * The schema is looked up on the classpath by waliduj through Resources.getResource, which
     * throws IllegalArgumentException when no resource of this name exists.
     */
    private static final String XSD_LOKALIZACJA = "TW-1(7)_v1-10E.xsd";
    /**
     * Copied by nowy into the normative-act field of every new title. It is not rewritten later,
     * so edits made in the form are kept.
     */
    private static final String AKT_NORMATYWNY = "Ustawa z dnia 28 listopada 2003 r. o świadczeniach rodzinnych";
    /**
     * Written into the header by utworzDokument on every build, so it replaces whatever legal
     * basis a loaded document carried in its header.
     */
    private static final String PODSTAWA_PRAWNA = "art. 26 ustawy z dnia 17 czerwca 1966 r. o postępowaniu egzekucyjnym w administracji (Dz. U. z 2023 r. poz. 2505, z późn. zm.), zwanej dalej „ustawą”";
    @Autowired
    @Qualifier("eTWClient")
    private WebClient webClient;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO;
    @Autowired
    private Repozytorium repo;
    /**
     * Factory for the form-specific TW-1 types such as TTW1, TDokument and the header elements.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    /**
     * Factory for the shared commons types: addresses, creditor, claim, identifiers and the
     * authorised person.
     */
    private pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.ObjectFactory objectFactoryCommons
        = new pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.ObjectFactory();

    /**
     * Rebuilds the editing container from a saved row by reading its XML file. It derives the form
     * flags (identifier type, interest, reminder, obligation basis, NIP and REGON) from the
     * document's content.
     */
    public ElektronicznyTytulWykonawczyContainer utworz(ElektronicznyTytulWykonawczy etw) {
        // The container keeps the loaded row, which is how zapisz later knows to update this row
        // and rename its files instead of inserting a new one.
        ElektronicznyTytulWykonawczyContainer etwc = new ElektronicznyTytulWykonawczyContainer();
        etwc.setEtwWierszWBazie(etw);
        Path sourcePath = repo.tytulWykonawczyPath();
        // The row stores only a file name, so it is resolved against the repository directory
        // here.
        Path sciezka = sourcePath.resolve(etwc.getEtwWierszWBazie().getSciezka());
        // A missing or unparsable file throws RuntimeException from wczytaj, and no container is
        // returned.
        TDokument dokument = wczytaj(sciezka);
        // From here on the container edits the loaded tree itself, and every flag below is derived
        // from that tree.
        etwc.setTw1ev17(dokument.getTrescDokumentu().getWniosek().getTW1());
        etwc.setOsoba(etwc.getEtwWierszWBazie().getOsoba());
        etwc.setPracownik(etwc.getEtwWierszWBazie().getPracownik());
        try {
            // A failure to load the tax offices is only logged, which leaves urzadSkarbowy null.
            // waliduj then reports it as missing.
            Set<Jednostka> urzedy = Jednostki.wczytaj();
            // The office is found by comparing each known unit's code with the header's office
            // code. No match leaves the field null, just as a loading failure does.
            etwc.setUrzadSkarbowy(urzedy.stream().filter(j -> j.kod().equals(dokument.getTrescDokumentu().getWniosek().getNaglowek().getKodUrzedu())).findAny().orElse(null));
        } catch (Exception e) {
            log.error("{}", e);
        }

        //Identyfikator zobowiązanego
        List<Serializable> nipOrPESELOrREGON = etwc.getTw1ev17().getZobowiazany()
            .getOsobaFizyczna().getAdmId().getObowiazkoweID().getNIPOrPESELOrREGON();

        // If the list holds both a PESEL and a NIP, the one that comes later in the list sets the
        // identifier type. The value of the other one is still copied into the container.
        for (Serializable serializable : nipOrPESELOrREGON) {
            // Entries that are neither PESEL nor NIP, such as REGON, are skipped and leave the
            // identifier type unchanged.
            if (serializable instanceof TAdmId0.ObowiazkoweID.PESEL) {
                etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL);
                etwc.setPeselZobowiazanego(((TAdmId0.ObowiazkoweID.PESEL) serializable).getValue());
            }
            if (serializable instanceof TAdmId0.ObowiazkoweID.NIP) {
                etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP);
                etwc.setNipZobowiazanego(((TAdmId0.ObowiazkoweID.NIP) serializable).getValue());
            }
        }

        // Positions without interest are copied into the Odsetki.Pozycja type, so the form always
        // edits a single list type. utworzDokument converts them back when interest is off.
        if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getBrakOdsetek() != null) {
            // The form treats this title as having no interest. utworzDokument rebuilds
            // BrakOdsetek from the positions list as long as the flag stays false.
            etwc.setCzyPobieracOdsetki(false);

            //Żeby pozycje się zgadzały
            List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjeZ = new ArrayList<>();
            for (TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja stara : etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja()) {
                // Every field of the no-interest position is carried over one by one, including
                // its number, so the form shows the positions exactly as stored.
                TNaleznosc.Zobowiazanie.Odsetki.Pozycja nowa = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja();
                nowa.setDochodzicDniaDo(stara.getDochodzicDniaDo());
                nowa.setKwota(stara.getKwota());
                nowa.setKwotaOdsetek(stara.getKwotaOdsetek());
                nowa.setPodstawaPrawnaPierwszenstwa(stara.getPodstawaPrawnaPierwszenstwa());
                // Okres is read without a null check here, so every stored position is expected to
                // carry one.
                TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres stary = stara.getOkres();
                TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres nowy = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres();
                nowy.setDniaOd(stary.getDniaOd());
                nowy.setDniaDo(stary.getDniaDo());
                nowa.setOkres(nowy);
                nowa.setNrPozycji(stara.getNrPozycji());
                pozycjeZ.add(nowa);
            }
            // The container now holds copies, so edits in the form do not touch the BrakOdsetek
            // positions in the loaded tree until utworzDokument replaces them.
            etwc.setPozycjev17(pozycjeZ);

        } else if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki() != null) {
            etwc.setCzyPobieracOdsetki(true);
            // Here the container is handed the position list returned by Odsetki.getPozycja rather
            // than a copy. If neither BrakOdsetek nor Odsetki is present, the interest flag and
            // the positions list keep whatever the new container started with.
            etwc.setPozycjev17(etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja());
        }

        // Czy doręczono upomnienie
        if (etwc.getTw1ev17().getNaleznosc().getDoreczenia() == null) {
            // A document without any Doreczenia counts as having no delivered reminder.
            etwc.setCzyDoreczonoUpomnienie(false);
        } else {
            // With Doreczenia present, a non-empty brakUpomnienia text sets the flag to true at
            // this step, and an empty or null one sets it to false.
            if (Strings.isNullOrEmpty(etwc.getTw1ev17().getNaleznosc().getDoreczenia().getBrakUpomnienia())) {
                etwc.setCzyDoreczonoUpomnienie(false);
            } else {
                etwc.setCzyDoreczonoUpomnienie(true);
            }
            // A reminder with a delivery date also sets the flag to true, whatever the previous
            // step decided.
            if (etwc.getTw1ev17().getNaleznosc().getDoreczenia().getUpomnienie() != null &&
                etwc.getTw1ev17().getNaleznosc().getDoreczenia().getUpomnienie().getDataDoreczenia() != null) {
                etwc.setCzyDoreczonoUpomnienie(true);
            }
        }

        //Podstawa obowiązku
        if (etwc.getTw1ev17().getNaleznosc().getObowiazek() != null) {
            if (etwc.getTw1ev17().getNaleznosc().getObowiazek().getZMocyPrawa() != null) {
                etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.Z_MOCY_PRAWA);
            }
            if (etwc.getTw1ev17().getNaleznosc().getObowiazek().getInnyDokument() != null) {
                etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.INNY_DOKUMENT);
            }
            if (etwc.getTw1ev17().getNaleznosc().getObowiazek().getOrzeczenie() != null) {
                etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.ORZECZENIE);
            }
        }

        // This runs after the upomnienie block above. Any non-null brakUpomnienia therefore leaves
        // the flag false, even when a non-empty value or a delivery date set it to true earlier.
        if (etwc.getTw1ev17().getNaleznosc().getDoreczenia() != null
            && etwc.getTw1ev17().getNaleznosc().getDoreczenia().getBrakUpomnienia() != null) {
            etwc.setCzyDoreczonoUpomnienie(false);
        }

        //Wnioskodawca
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel() != null) {
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId() != null) {
                // Both values are copied even when null, so an AdmId without NIP clears the
                // container field.
                etwc.setNipWierzycielaOrganuObslugujacego(etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId().getNIP());
            }
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId() != null) {
                etwc.setRegonWierzycielaOrganuObslugujacego(etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId().getREGON());
            }
        }

        //Wnioskodawca jako organ obsługujący
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy() != null) {
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId() != null) {
                etwc.setNipWierzycielaOrganuObslugujacego(etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().getNIP());
            }
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId() != null) {
                etwc.setRegonWierzycielaOrganuObslugujacego(etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().getREGON());
            }
        }

        return etwc;
    }

    /**
     * Builds a title for a single person, then moves that person's OsobaFizyczna under Solidarni.
     * Osoba is cleared because the debtor is no longer a single natural person.
     */
    public ElektronicznyTytulWykonawczyContainer nowy(DluznikSolidarny dluznik, Pracownik pracownik) {
        // The first debtor gets the full single-person build, including the creditor and claim
        // defaults. Only the debtor part is then rearranged.
        ElektronicznyTytulWykonawczyContainer etwc = nowy(dluznik.getPierwszyDluznik(), pracownik);
        etwc.setRodzajZobowiazanego(ElektronicznyTytulWykonawczyContainer.RodzajZobowiazanego.DLUZNIK_SOLIDARNY);
        etwc.setOsoba(null);
        // The reference is kept before Zobowiazany is replaced, because the new Zobowiazany starts
        // empty.
        TOsobaFizycznaTW dluznikJeden = etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna();
        etwc.getTw1ev17().setZobowiazany(null);
        // The fresh Zobowiazany holds only Solidarni. The Odpowiedzialnosc that the single-person
        // build set on the old one is not carried over.
        etwc.getTw1ev17().setZobowiazany(objectFactory.createTTW1Zobowiazany());
        etwc.getTw1ev17().getZobowiazany().setSolidarni(objectFactory.createTTW1ZobowiazanySolidarni());
        etwc.getTw1ev17().getZobowiazany().getSolidarni().setZobowiazany(dluznikJeden);
        // The solidary block is left without a spouse entry.
        etwc.getTw1ev17().getZobowiazany().getSolidarni().setMalzonekZobowiazanego(null);
        return etwc;
    }

    /**
     * Tworzy nowy tytuł wykonawczy dla osoby
     *
     * @param osoba     Osoba
     * @param pracownik Pracownik
     * @return ElektronicznyTytulWykonawczyContainer
     */
    public ElektronicznyTytulWykonawczyContainer nowy(Osoba osoba, Pracownik pracownik) {
        // A null filia is passed, so settings and user data are read without a branch.
        final Integer filiaPracownika = null;
        // Settings and user data both come from the service for the same null unit, so the
        // creditor fields and the organ fields describe one setting.
        UstawieniaWindykacjiTW1E ustawienia = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(filiaPracownika);

        ElektronicznyTytulWykonawczyContainer etwc = new ElektronicznyTytulWykonawczyContainer();
        etwc.setOsoba(osoba);
        etwc.setRodzajZobowiazanego(ElektronicznyTytulWykonawczyContainer.RodzajZobowiazanego.OSOBA_FIZYCZNA);
        etwc.setPracownik(pracownik);
        TTW1 tw1e = objectFactory.createTTW1();
        // The instruction flag is set to 1 on every new title.
        tw1e.setPouczenie((byte) 1);

        tw1e.setDaneReferencyjne(objectFactory.createTDaneReferencyjneTW1());
        tw1e.getDaneReferencyjne().setRodzajDokumentu(new TDaneReferencyjneTW1.RodzajDokumentu());
        tw1e.getDaneReferencyjne().getRodzajDokumentu().setTW(objectFactory.createTDaneReferencyjneTW1RodzajDokumentuTW());
        // The issue date defaults to today. waliduj requires it, and zapisz copies it into the
        // row.
        tw1e.getDaneReferencyjne().setDataWystawienia(LocalDate.now());
        tw1e.getDaneReferencyjne().getRodzajDokumentu().getTW().setPrzeksztalceniePostepowania(new TDaneReferencyjneTW1.RodzajDokumentu.TW.PrzeksztalceniePostepowania());
        // Both conversion flags are set to 1, so a new title starts without any conversion of
        // proceedings and without a first document.
        tw1e.getDaneReferencyjne().getRodzajDokumentu().getTW().getPrzeksztalceniePostepowania().setBezPrzeksztalcenia((byte) 1);
        tw1e.getDaneReferencyjne().getRodzajDokumentu().getTW().getPrzeksztalceniePostepowania().setBrakPierwszegoDokumentu((byte) 1);

        //Zobowiązany
        tw1e.setZobowiazany(objectFactory.createTTW1Zobowiazany());
        // The address skeleton is built in full, from AdresPolski through PodzialAdm to Opisowy,
        // so the form and the setters below can reach every nested field without null checks.
        tw1e.getZobowiazany().setOsobaFizyczna(objectFactory.createTTW1ZobowiazanyOsobaFizyczna());
        tw1e.getZobowiazany().getOsobaFizyczna().setAdres(new TAdres());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().setAdresPolski(objectFactoryCommons.createTAdresPolski());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodKraju(TKodKraju.PL);
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
        TOdpowiedzialnosc odp = new TOdpowiedzialnosc();
        // The responsibility subject is set to 1 on every new title.
        odp.setPodmiot((byte) 1);
        tw1e.getZobowiazany().setOdpowiedzialnosc(odp);
        tw1e.getZobowiazany().getOsobaFizyczna().setImie(osoba.getImie());
        tw1e.getZobowiazany().getOsobaFizyczna().setNazwisko(osoba.getNazwisko());
        // The birth date is the lower endpoint of the person's life range. Guava's Range throws
        // IllegalStateException when that range has no lower bound.
        tw1e.getZobowiazany().getOsobaFizyczna().setDataUrodzenia(osoba.getOkresZycia().lowerEndpoint());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setWojewodztwo(osoba.getWojewodztwo());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setPowiat(osoba.getPowiat());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setGmina(osoba.getGmina());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setNazwaUlicy(osoba.getUlica());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setNrDomu(osoba.getNrDomu());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setNrLokalu(osoba.getNrLokalu());
        tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setMiejscowosc(osoba.getMiejscowosc());
        if (osoba.getKodPocztowy() != null) {
            // Hyphens are stripped from the postcode. For example, "12-345" becomes "12345".
            tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodPocztowy(osoba.getKodPocztowy().replace("-", ""));
        }

        //Identyfikator zobowiązanego
        etwc.setPeselZobowiazanego(osoba.getPESEL());
        etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL);

        //Wierzyciel
        tw1e.setWierzyciel(objectFactoryCommons.createTWierzyciel());
        tw1e.getWierzyciel().setAdres(objectFactoryCommons.createTAdresPolski());
        tw1e.getWierzyciel().getAdres().setKodKraju(TKodKraju.PL);
        tw1e.getWierzyciel().getAdres().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
        tw1e.getWierzyciel().getAdres().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
        // The applicant element starts empty and is filled further down with the organ
        // obsługujący.
        tw1e.getWierzyciel().setWnioskodawca(new TWnioskodawca()); //wybór

        //Należność
        tw1e.setNaleznosc(objectFactoryCommons.createTNaleznosc());
        TNaleznosc.RodzajNaleznosci rodzajNaleznosciElem = objectFactoryCommons.createTNaleznoscRodzajNaleznosci();
        // This text and kind are initial values only. utworzDokument replaces the text with the
        // description of the legal-basis code chosen in the form.
        rodzajNaleznosciElem.setValue("Zwrot nienależnie pobranych świadczeń");
        rodzajNaleznosciElem.setRodzaj((byte) 2);
        tw1e.getNaleznosc().setRodzajNaleznosci(rodzajNaleznosciElem);
        // The obligation starts with the Z_MOCY_PRAWA choice present, while the container's
        // podstawaObowiazku is not set here, so the form must still choose it.
        tw1e.getNaleznosc().setObowiazek(objectFactoryCommons.createTNaleznoscObowiazek());
        // An empty string marks the Z_MOCY_PRAWA choice as present. The text of the element is
        // filled later from podstawaObowiazku.
        tw1e.getNaleznosc().getObowiazek().setZMocyPrawa("");
        tw1e.getNaleznosc().setAktNormatywny(AKT_NORMATYWNY);
        // Empty Doreczenia and Zobowiazanie elements are created so that the form can bind
        // reminder and position fields under them.
        tw1e.getNaleznosc().setDoreczenia(objectFactoryCommons.createTNaleznoscDoreczenia());
        tw1e.getNaleznosc().setZobowiazanie(objectFactoryCommons.createTNaleznoscZobowiazanie());
        tw1e.getNaleznosc().setInformacjeDotNalPienieznej(objectFactoryCommons.createTNaleznoscInformacjeDotNalPienieznej());
        tw1e.getNaleznosc().getInformacjeDotNalPienieznej().setObowiazekZwiazanyZeZobowiazanym(true);

        // Wierzyciel
        tw1e.getWierzyciel().setKodWierzyciela(ustawienia.getKodWierzyciela());
        tw1e.getWierzyciel().setNazwa(ustawienia.getNazwaWierzyciela());
        // Without an address in the settings, the creditor address keeps only its country code and
        // the empty descriptive skeleton, which waliduj then reports field by field.
        if (ustawienia.getAdres() != null) {
            if (ustawienia.getAdres().getKod() != null) {
                tw1e.getWierzyciel().getAdres().setKodPocztowy(ustawienia.getAdres().getKod().replace("-", ""));
            }
            tw1e.getWierzyciel().getAdres().setNrDomu(ustawienia.getAdres().getBudynek());
            tw1e.getWierzyciel().getAdres().setNrLokalu(ustawienia.getAdres().getLokal());
            tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setMiejscowosc(ustawienia.getAdres().getMiejscowosc());
            tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setNazwaUlicy(ustawienia.getAdres().getUlica());
            tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setGmina(ustawienia.getAdres().getGmina());
            tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setPowiat(ustawienia.getAdres().getPowiat());
            tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setWojewodztwo(ustawienia.getAdres().getWojewodztwo());
        }
        tw1e.getWierzyciel();
        // The organ's name, address and contact data come from the user data, while its account
        // number, NIP and REGON come from the settings loaded earlier.
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(filiaPracownika);
        // The organ obsługujący is the default applicant. Its NIP and REGON are copied into the
        // container so that utworzDokument can write them back.
        tw1e.getWierzyciel().getWnioskodawca().setOrganObslugujacy(new TOrganObslugujacyNRB());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setNazwa(du.getNazwa());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setAdres(objectFactoryCommons.createTAdresPolski());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setKodKraju(TKodKraju.PL);
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().setUproszczonyTERYT(objectFactoryCommons.createTAdresPolskiPodzialAdmUproszczonyTERYT());
        if (du.getKodPocztowy() != null) {
            // The organ's postcode has its hyphens removed in the same way, for example "00-950"
            // becomes "00950".
            tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setKodPocztowy(du.getKodPocztowy().replace("-", ""));
        }
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setNrDomu(du.getNrDomu());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setNrLokalu(du.getNrLokalu());
        // This replaces the PodzialAdm created above, which drops the UproszczonyTERYT set a few
        // lines earlier; only the descriptive form remains.
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setPodzialAdm(new TAdresPolski.PodzialAdm());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().setOpisowy(new TAdresPolski.PodzialAdm.Opisowy());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().getOpisowy().setMiejscowosc(du.getMiejscowosc());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().getOpisowy().setNazwaUlicy(du.getUlica());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().getOpisowy().setGmina(du.getGmina());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().getOpisowy().setPowiat(du.getPowiat());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().getPodzialAdm().getOpisowy().setWojewodztwo(du.getWojewodztwo());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setEmail(du.getEmail());
        // An empty phone becomes a null element through from(), so no empty phone number is
        // written.
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setNrTelefonu(from(du.getTelefon()));
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setWniosekOWszczecie((byte) 1);
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setKwotePrzekazacDo(new TKwotePrzekazacDo());
        // The amount goes to the account number from the settings, and the creditor flag is set to
        // 1.
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getKwotePrzekazacDo().setNrRachunkuPL(ustawienia.getNrb());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getKwotePrzekazacDo().setWierzyciel((byte) 1);
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setAdmId(objectFactoryCommons.createTOrganObslugujacyAdmId());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().setNIP(ustawienia.getNip());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().setREGON(ustawienia.getRegon());
        // These container copies are what utworzDokument writes back into the organ's AdmId on
        // every build. Changing them in the form therefore changes the document.
        etwc.setNipWierzycielaOrganuObslugujacego(ustawienia.getNip());
        etwc.setRegonWierzycielaOrganuObslugujacego(ustawienia.getRegon());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setWniosekOWszczecie((byte) 1);
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().setOsobaUpowazniona(objectFactoryCommons.createTOsobaUpowazniona());
        // The employee creating the title is written as the authorised person, with their first
        // name, surname and position.
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getOsobaUpowazniona().setImie(pracownik.getImie());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getOsobaUpowazniona().setNazwisko(pracownik.getNazwisko());
        tw1e.getWierzyciel().getWnioskodawca().getOrganObslugujacy().getOsobaUpowazniona().setStanowisko(pracownik.getStanowisko());

        etwc.setTw1ev17(tw1e);
        etwc.setOsoba(osoba);
        return etwc;
    }

    /**
     * The XML file is written before the row is saved or updated. A failure to write throws before
     * any database change.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ElektronicznyTytulWykonawczyContainer etwc) {
        // Building the document also rewrites the container's tree: country codes, the claim text,
        // identifiers, positions and obligation. The container passed in is therefore changed even
        // if a later step fails.
        TDokument dokument = utworzDokument(etwc);

        Path sourcePath = repo.tytulWykonawczyPath();
        // The signature-based name is passed through bezpiecznaNazwa before it is used as a file
        // name, and the same value is stored in the row.
        String nazwaPliku = Repozytorium.bezpiecznaNazwa(dokument.getTrescDokumentu().getWniosek().getNaglowek().getNazwaPliku());
        Path sciezka = sourcePath.resolve(nazwaPliku);
        // A saved title whose file name changed has its files renamed first, so the write below
        // replaces the moved old content.
        if (etwc.getEtwWierszWBazie() != null && !nazwaPliku.equals(etwc.getEtwWierszWBazie().getSciezka())) {
            dzialaniaPoZmianieNazwy(etwc, nazwaPliku);
        }
        // The file is created, or truncated and rewritten, at the new name.
        zapisz(dokument, sciezka);


        // A new row stores just the file name, which is resolved against the repository directory
        // when read.
        if (etwc.getEtwWierszWBazie() == null) {
            etwc.setEtwWierszWBazie(new ElektronicznyTytulWykonawczy());
            // The row repeats the issue date and the signature from the document so that titles
            // can be listed without reading their files.
            etwc.getEtwWierszWBazie().setData(etwc.getTw1ev17().getDaneReferencyjne().getDataWystawienia());
            etwc.getEtwWierszWBazie().setNumer(etwc.getTw1ev17().getDaneReferencyjne().getSygnatura());
            etwc.getEtwWierszWBazie().setSciezka(nazwaPliku);
            // Rows written by this service are always marked with version V1_7, both on insert and
            // on update.
            etwc.getEtwWierszWBazie().setWersja(ElektronicznyTytulWykonawczy.WersjaETW.V1_7);
            etwc.getEtwWierszWBazie().setOsoba(etwc.getOsoba());
            etwc.getEtwWierszWBazie().setPracownik(etwc.getPracownik());
            // The new row object stays in the container, so a second save of the same container
            // takes the update branch below.
            elektronicznyTytulWykonawczyDAO.zapisz(etwc.getEtwWierszWBazie());
        } else {
            etwc.getEtwWierszWBazie().setData(etwc.getTw1ev17().getDaneReferencyjne().getDataWystawienia());
            etwc.getEtwWierszWBazie().setNumer(etwc.getTw1ev17().getDaneReferencyjne().getSygnatura());
            etwc.getEtwWierszWBazie().setWersja(ElektronicznyTytulWykonawczy.WersjaETW.V1_7);
            etwc.getEtwWierszWBazie().setOsoba(etwc.getOsoba());
            etwc.getEtwWierszWBazie().setPracownik(etwc.getPracownik());
            // The update branch leaves the stored path alone, because dzialaniaPoZmianieNazwy has
            // already set it when the name changed.
            elektronicznyTytulWykonawczyDAO.uaktualnij(etwc.getEtwWierszWBazie());
        }
    }

    /**
     * Renames the main file and, if there is one, the signed file. A signed file is renamed to
     * match the new name. Without one, a leftover presigned file is deleted instead.
     */
    public void dzialaniaPoZmianieNazwy(ElektronicznyTytulWykonawczyContainer etwc, String nowaNazwa) {


        // The stored name is the old one here; it is replaced in the row right after the move is
        // attempted.
        zmienNazwePliku(etwc.getEtwWierszWBazie().getSciezka(), nowaNazwa);
        etwc.getEtwWierszWBazie().setSciezka(nowaNazwa);

        //zmiana nazwy pliku podpisanego
        if (etwc.getEtwWierszWBazie().getSciezkaSigned() != null) {
            // Every ".xml" in the name is replaced. For example, "T1.xml" becomes "T1_signed.xml".
            String nazwaPlikuSigned = nowaNazwa.replace(".xml", "_signed.xml");
            zmienNazwePliku(etwc.getEtwWierszWBazie().getSciezkaSigned(), nazwaPlikuSigned);
            etwc.getEtwWierszWBazie().setSciezkaSigned(nazwaPlikuSigned);
        } else {
            //Skasowanie presigned
            String nazwaPlikuSigned = etwc.getEtwWierszWBazie().getSciezka().replace(".xml", "_presigned.xml");
            // Deletion goes through usunPlik, so a missing file or an I/O error does not stop the
            // save.
            usunPlik(nazwaPlikuSigned);
        }
    }

    public void zmienNazwePliku(String staraNazwa, String nowaNazwa) {

        // The directory is taken as a String and turned into a Path, then the stored name is
        // resolved against it.
        Path sciezka = Paths.get(repo.getTytulWykonawczyPath());
        sciezka = sciezka.resolve(staraNazwa);
        try {
            // An existing target file is overwritten. A failed move is only logged, and the caller
            // still records the new name.
            Files.move(sciezka, sciezka.resolveSibling(nowaNazwa), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            log.error("Nie udało się przenieść pliku.", e);
        }
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usunPlikSigned(ElektronicznyTytulWykonawczy etw) throws IOException {
        // The signed file is deleted first, then the presigned file that sits next to the main
        // file.
        Files.deleteIfExists(fullPathSigned(etw));
        usunPlikPresigned(etw);

        // The signed path, reference number and UPO are cleared together and persisted, which puts
        // the row back into its state before a signed upload.
        etw.setSciezkaSigned(null);
        etw.setReferenceNumber(null);
        etw.setUpo(null);
        elektronicznyTytulWykonawczyDAO.uaktualnij(etw);

    }

    /**
     * The presigned file sits next to the main file, named after it with "_presigned.xml". Nothing
     * is done when the row has no path.
     */
    public void usunPlikPresigned(ElektronicznyTytulWykonawczy etw) throws IOException {
        // The path is used only to find the directory; the presigned name itself is built from the
        // stored name.
        Path plikSigned = fullPath(etw);
        if (plikSigned != null) {
            Path katalog = plikSigned.getParent();
            // For example, a stored name "T1.xml" gives "T1_presigned.xml" in the same directory.
            String filename = etw.getSciezka().replace(".xml", "_presigned.xml");
            Files.deleteIfExists(katalog.resolve(filename));
        }
    }

    /**
     * A missing file is not an error; an I/O failure is only logged.
     */
    public void usunPlik(String nazwa) {
        // The name is resolved against the repository directory, so callers pass only a file name.
        Path sciezka = Paths.get(repo.getTytulWykonawczyPath());
        sciezka = sciezka.resolve(nazwa);
        try {
            Files.deleteIfExists(sciezka);
        } catch (IOException e) {
            log.error("Nie udało się skasować pliku.", e);
        }
    }

    /**
     * Tworzy dokument tytułu wykonawczego na podstawie danych kontenera.
     *
     * @param etwc tytuł, odebrane dane ze strony
     * @return dokument do zapisu lub walidacji
     */
    private TDokument utworzDokument(ElektronicznyTytulWykonawczyContainer etwc) {

        // Country code PL is forced on every build, whatever the form posted.
        etwc.getTw1ev17().getWierzyciel().getAdres().setKodKraju(TKodKraju.PL);
        // The organ line reaches into organObslugujacy without a null check, so the tree must have
        // an organ obsługujący with an address, as nowy always creates.
        etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdres().setKodKraju(TKodKraju.PL);
        etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodKraju(TKodKraju.PL);

        // The legal-basis code chosen in the form replaces the text of rodzajNaleznosci with that
        // code's description.
        PodstawaPrawna podstawaPrawna = PodstawaPrawna.getByValue(etwc.getTw1ev17().getNaleznosc().getRodzajNaleznosci().getKodPodstawyPrawnej());
        etwc.getTw1ev17().getNaleznosc().getRodzajNaleznosci().setValue(podstawaPrawna.getPodstawaPrawna());

        // A loaded or new debtor may lack the identifier blocks, so they are created before the
        // list is cleared.
        if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId() == null) {
            etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().setAdmId(objectFactoryCommons.createTAdmId());
        }
        if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId().getObowiazkoweID() == null) {
            etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId().setObowiazkoweID(objectFactoryCommons.createTAdmId0ObowiazkoweID());
        }


        // Identyfikator jest dodawany na nowo poniżej
        etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId().getObowiazkoweID().getNIPOrPESELOrREGON().clear();

        // A null identifier type throws NullPointerException from the switch. Any type other than
        // NIP writes a PESEL.
        switch (etwc.getTypIdentyfikatora()) {
            case NIP:
                // A NIP type writes only the container's NIP. The PESEL held in the container is
                // then left out of the document.
                TAdmId0.ObowiazkoweID.NIP nippel = new TAdmId0.ObowiazkoweID.NIP();
                nippel.setValue(etwc.getNipZobowiazanego());
                etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId().getObowiazkoweID().getNIPOrPESELOrREGON().add(nippel);
                break;
            default:
                TAdmId0.ObowiazkoweID.PESEL peselele = new TAdmId0.ObowiazkoweID.PESEL();
                peselele.setValue(etwc.getPeselZobowiazanego());
                etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdmId().getObowiazkoweID().getNIPOrPESELOrREGON().add(peselele);
                break;
        }


        // This rebuilds Zobowiazanie from scratch, so fields of the previous Zobowiazanie are not
        // carried over. Positions without an Okres get an empty one instead of failing.
        if (!etwc.isCzyPobieracOdsetki()) {
            // When interest is off, any Odsetki element present before is dropped with the old
            // Zobowiazanie.
            etwc.getTw1ev17().getNaleznosc().setZobowiazanie(new TNaleznosc.Zobowiazanie());
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().setBrakOdsetek(new TNaleznosc.Zobowiazanie.BrakOdsetek());
            //Żeby pozycje się zgadzały
            List<TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja> pozycjeBez = new ArrayList<>();
            for (TNaleznosc.Zobowiazanie.Odsetki.Pozycja stara : etwc.getPozycjev17()) {
                // Each position is converted back from the Odsetki form type that the container
                // edits to the BrakOdsetek type that the schema expects without interest.
                TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja nowa = new TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja();
                nowa.setDochodzicDniaDo(stara.getDochodzicDniaDo());
                nowa.setKwota(stara.getKwota());
                nowa.setKwotaOdsetek(stara.getKwotaOdsetek());
                nowa.setPodstawaPrawnaPierwszenstwa(stara.getPodstawaPrawnaPierwszenstwa());
                TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres stary = stara.getOkres();
                TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres nowy = new TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres();
                if (stary != null) {
                    nowy.setDniaOd(stary.getDniaOd());
                    nowy.setDniaDo(stary.getDniaDo());
                }
                nowa.setOkres(nowy);
                pozycjeBez.add(nowa);
            }

            // Clearing and refilling the new element's list fills it through the list JAXB
            // returns, because the generated type offers no setter for positions.
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja().clear();
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja().addAll(pozycjeBez);
            // Positions are renumbered from 1 in list order. For example, three positions get "1",
            // "2" and "3", whatever numbers they carried before.
            AtomicInteger index = new AtomicInteger(0);
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja().forEach(p -> p.setNrPozycji(String.valueOf(index.incrementAndGet())));
        } else {
            // This assumes an Odsetki element already exists in Zobowiazanie when interest is on.
            List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjeZ = new ArrayList<>(etwc.getPozycjev17());
            // A copy is taken first because the container's list can be the very list returned by
            // getPozycja, since utworz hands it over directly. Clearing without the copy would
            // empty both.
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja().clear();
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja().addAll(pozycjeZ);
            AtomicInteger index = new AtomicInteger(0);
            // Numbering follows the same rule as in the no-interest branch, for example "1", "2",
            // "3" for three positions.
            etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja().forEach(p -> p.setNrPozycji(String.valueOf(index.incrementAndGet())));
        }

        //Jeśli nie ma obowiązku.
        if (etwc.getTw1ev17().getNaleznosc().getObowiazek() == null) {
            etwc.getTw1ev17().getNaleznosc().setObowiazek(new TNaleznosc.Obowiazek());
        }
        //Podstawa obowiązku
        switch (etwc.getPodstawaObowiazku()) {
            case Z_MOCY_PRAWA:
                // Each branch writes the chosen basis's description into its own element and
                // clears the other two, so exactly one choice is left in the document.
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setZMocyPrawa(etwc.getPodstawaObowiazku().getOpis());
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setInnyDokument(null);
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setOrzeczenie(null);
                break;
            case INNY_DOKUMENT:
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setInnyDokument(etwc.getPodstawaObowiazku().getOpis());
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setZMocyPrawa(null);
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setOrzeczenie(null);
                break;
            // An existing Orzeczenie is kept so that its other fields survive. A missing issue
            // date defaults to today.
            case ORZECZENIE:
                if (etwc.getTw1ev17().getNaleznosc().getObowiazek().getOrzeczenie() == null) {
                    etwc.getTw1ev17().getNaleznosc().getObowiazek().setOrzeczenie(objectFactoryCommons.createTNaleznoscObowiazekOrzeczenie());
                }
                etwc.getTw1ev17().getNaleznosc().getObowiazek().getOrzeczenie().setValue(etwc.getPodstawaObowiazku().getOpis());
                if (etwc.getTw1ev17().getNaleznosc().getObowiazek().getOrzeczenie().getDataWydania() == null) {
                    etwc.getTw1ev17().getNaleznosc().getObowiazek().getOrzeczenie().setDataWydania(LocalDate.now());
                }

                etwc.getTw1ev17().getNaleznosc().getObowiazek().setZMocyPrawa(null);
                etwc.getTw1ev17().getNaleznosc().getObowiazek().setInnyDokument(null);
                break;
            default:
                break;
        }


        // For wierzyciel, container values overwrite the document whenever they are non-null.
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel() != null) {

            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId() == null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().setAdmId(objectFactoryCommons.createTWierzycielNadawcaWnioskuAdmId());
            }
            if (etwc.getNipWierzycielaOrganuObslugujacego() != null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId().setNIP(etwc.getNipWierzycielaOrganuObslugujacego());
            }
            if (etwc.getRegonWierzycielaOrganuObslugujacego() != null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getAdmId().setREGON(etwc.getRegonWierzycielaOrganuObslugujacego());
            }
        }

        // For the organ, container values overwrite the document whenever they are non-null.
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy() != null) {
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId() == null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().setAdmId(objectFactoryCommons.createTOrganObslugujacyAdmId());
            }
            if (etwc.getNipWierzycielaOrganuObslugujacego() != null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().setNIP(etwc.getNipWierzycielaOrganuObslugujacego());
            }
            if (etwc.getRegonWierzycielaOrganuObslugujacego() != null) {
                etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getAdmId().setREGON(etwc.getRegonWierzycielaOrganuObslugujacego());
            }
        }

        // A new envelope is built on every call, so nothing from a loaded document's header,
        // description or data section is kept.
        TDokument dokumentTyp = objectFactory.createTDokument();
        TTrescDokumentu trescDokumentuTyp = objectFactory.createTTrescDokumentu();
        // The content is declared as XML with BASE_64 coding in the envelope.
        trescDokumentuTyp.setFormat("XML");
        trescDokumentuTyp.setKodowanie(KodowanieTyp.BASE_64);
        dokumentTyp.setTrescDokumentu(trescDokumentuTyp);

        OpisDokumentuTyp opis = new OpisDokumentuTyp();
        dokumentTyp.setOpisDokumentu(opis);

        DaneDokumentuTyp dane = new DaneDokumentuTyp();
        dokumentTyp.setDaneDokumentu(dane);

        TWniosek tWniosek = objectFactory.createTWniosek();
        TNaglowekTW1 tNaglowek = objectFactory.createTNaglowekTW1();

        TNaglowekTW1.KodFormularza tNaglowekKodFormularza = objectFactory.createTNaglowekTW1KodFormularza();
        tNaglowekKodFormularza.setValue(TKodFormularzaTW1.TW_1);
        tNaglowek.setKodFormularza(tNaglowekKodFormularza);

        // The form code TW_1 and WARIANT_7 are fixed, matching the XSD that waliduj uses.
        tNaglowek.setWariantFormularza(TNaglowekTW1.WariantFormularza.WARIANT_7);
        // urzadSkarbowy must be set; a null value throws NullPointerException here.
        tNaglowek.setKodUrzedu(etwc.getUrzadSkarbowy().kod());
        // The file name comes from the signature. For example, signature "A/1" gives "A/1.xml"
        // before zapisz passes it through bezpiecznaNazwa.
        tNaglowek.setNazwaPliku(etwc.getTw1ev17().getDaneReferencyjne().getSygnatura() + ".xml");
        tNaglowek.setPodstawaPrawna(PODSTAWA_PRAWNA);
        // A fresh UUID is generated on every build, so each save or validation produces a
        // different header.
        tNaglowek.setUUID(UUID.randomUUID().toString());

        tWniosek.setNaglowek(tNaglowek);
        trescDokumentuTyp.setWniosek(tWniosek);
        // The container's tree itself is attached, not a copy, so later changes to the container
        // also change this document.
        trescDokumentuTyp.getWniosek().setTW1(etwc.getTw1ev17());

        return dokumentTyp;
    }


    public Path fullPath(ElektronicznyTytulWykonawczy etw) {
        // A row without a stored name gives null, which callers such as usun check before
        // deleting.
        return etw.getSciezka() != null ? repo.tytulWykonawczyPath().resolve(etw.getSciezka()) : null;
    }

    public Path fullPathSigned(ElektronicznyTytulWykonawczy etw) {
        // A row that has no signed upload gives null. wyslij and usunPlikSigned pass this value
        // straight to Files without a null check.
        return etw.getSciezkaSigned() != null ? repo.tytulWykonawczyPath().resolve(etw.getSciezkaSigned()) : null;
    }

    /**
     * An empty or null number becomes null, so the phone element is left out rather than written
     * empty.
     */
    private TNumerTelefonu from(String telefon) {
        // The number is wrapped first and then checked through the wrapper's getter.
        TNumerTelefonu t = new TNumerTelefonu();
        t.setNumerTelefonu(telefon);
        if (!Strings.isNullOrEmpty(t.getNumerTelefonu()))
            return t;
        else
            return null;
    }


    /**
     * Wczytuje tytuł wykonawczy z postaci xml.
     *
     * @param sciezka ścieżka pliku
     * @return tytuł wykonawczy z postaci xml
     */
    private TDokument wczytaj(Path sciezka) {
        // A new JAXBContext is created on every call. Any read or parse failure is rethrown
        // unchecked.
        try (InputStream strumien = Files.newInputStream(sciezka)) {
            JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
            Unmarshaller unmarshaller = kontekstSerializacji.createUnmarshaller();

            // Unmarshalling with a declared type binds the root element to TDokument without
            // checking its name.
            return unmarshaller.unmarshal(new StreamSource(strumien), TDokument.class).getValue();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    private void zapisz(TDokument dokument, Path sciezka) {
        // Files.newOutputStream creates the file or truncates an existing one before anything is
        // written.
        try (OutputStream strumien = Files.newOutputStream(sciezka)) {
            // The JAXBElement gives the marshaller the root element name from QNAME, the same one
            // that wczytaj reads back.
            JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
            JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
            Marshaller marshaller = kontekstSerializacji.createMarshaller();
            marshaller.marshal(element, new StreamResult(strumien));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the ByteArrayOutputStream itself. Closing it in try-with-resources does not discard
     * the bytes already written.
     */
    public Object zrzucSamegoXmla(ElektronicznyTytulWykonawczyContainer etwc) {
        // The in-memory stream is built the same way as the file write in zapisz, with a fresh
        // document and a fresh UUID.
        try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
            TDokument dokument = utworzDokument(etwc);
            JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
            JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
            Marshaller marshaller = kontekstSerializacji.createMarshaller();
            marshaller.marshal(element, new StreamResult(strumien));
            // The return type is Object, so callers must cast to ByteArrayOutputStream to reach
            // the bytes.
            return strumien;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints from the unsigned file.
     */
    public String drukuj(ElektronicznyTytulWykonawczy etw) throws IOException {
        // fullPath returns null for a row without a stored name. Files.readAllBytes then throws
        // NullPointerException instead of returning an empty printout.
        byte[] bajty = Files.readAllBytes(fullPath(etw));
        // The printout is built from the raw bytes of the saved file by the TW-1 printing helper.
        return TytulWykonawczyWydruk.drukujTW1E_7_10E(bajty);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public String pobierzInformacje(ElektronicznyTytulWykonawczy etw) {
        // The API key is read from the settings for the null unit on every call. A missing key
        // throws IllegalArgumentException before any request is made.
        String xapikey = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null).getXapikey();
        Preconditions.checkArgument(xapikey != null);
        // The reference number comes from an earlier send and is appended as the path segment.
        // header() and path() change a WebClient's state, so each call takes a fresh copy of the
        // injected client (its address and settings) and leaves the injected one as it is.
        try (Response response = WebClient.fromClient(webClient).header("X-API-Key", xapikey).path(etw.getReferenceNumber()).get()) {


            // Only 200 updates the row: description, details and document status always, and the
            // UPO only when the response carries one.
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                EtwApiReponse etwApiReponse = response.readEntity(EtwApiReponse.class);
                etw.setDescription(etwApiReponse.getDescription());
                etw.setDetails(etwApiReponse.getDetails());
                etw.setDocStatus(etwApiReponse.getEtwDocStatus());
                // A missing UPO in the response keeps the one already stored.
                if (etwApiReponse.getUpo() != null) {
                    etw.setUpo(etwApiReponse.getUpo());
                }
                // The row is updated inside this method's read-write transaction.
                uaktualnij(etw);

                return "Pomyślnie odpytano o status tytułu";
            }

            if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
                return "Błąd - zapytanie błędne";
            }

            if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode()) {
                return "Błąd - Nieautoryzowany dostęp";
            }

            if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode()) {
                return "Błąd - nie odnaleziono dokumentu o zadanym numerze referencyjnym";
            }

            if (response.getStatus() == Response.Status.METHOD_NOT_ALLOWED.getStatusCode()) {
                return "Błąd - Niedozwolona metoda";
            }

            if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
                return "Błąd - Wewnętrzny błąd systemu e-Tw.";
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Statuses not listed above return null.
        return null;
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public String wyslij(ElektronicznyTytulWykonawczy etw) throws Exception {
        // The key check repeats the one in pobierzInformacje, so a send fails fast without reading
        // or encrypting the file.
        String xapikey = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null).getXapikey();
        Preconditions.checkArgument(xapikey != null);
        // The request declares version V_1_10E, matching the schema of the documents built here.
        final EtwApiRequest etwRequest = new EtwApiRequest(WersjaEtw.V_1_10E);
        // Only the signed file is sent. It is gzipped before encryption; in the reverse order the
        // compression would gain nothing.
        byte[] bajty = Files.readAllBytes(fullPathSigned(etw));
        // For example, a signed file of any size is compressed into a single gzip stream, and only
        // that stream is encrypted.
        byte[] bytes = GzipUtils.kompresujGzip(bajty);
        // Encryption produces the content, the IV and the key. All three go into the request so
        // that the receiver can decrypt the content.
        AesUtils.EncryptedData encryptedData = AesUtils.zaszyfrujCertemProdukcyjnym(bytes);

        etwRequest.getEtwDocument().getEncryption().getEncryptionDetails().getAes().getAesIV().setIv(encryptedData.getVector());
        etwRequest.getEtwDocument().getDocument().getFormContent().setContent(encryptedData.getEncryptedContent());
        etwRequest.getEtwDocument().getEncryption().getEncryptionKey().setKey(encryptedData.getEncryptionKey());
        // The request is posted as JSON to the client's base address with the API key header,
        // without any extra path segment.
        try (Response response = WebClient.fromClient(webClient)
            .header("X-API-Key", xapikey)
            .post(Entity.entity(etwRequest, MediaType.APPLICATION_JSON))) {


            // Only 201 counts as success; it stores the reference number needed later by
            // pobierzInformacje.
            if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                // The response body is read only on 201. Other statuses leave the row as it was
                // and return a message or null.
                EtwApiReponse etwApiReponse = response.readEntity(EtwApiReponse.class);
                etw.setReferenceNumber(etwApiReponse.getReferenceNumber());
                etw.setDescription(etwApiReponse.getDescription());
                etw.setDetails(etwApiReponse.getDetails());
                etw.setDocStatus(etwApiReponse.getEtwDocStatus());
                uaktualnij(etw);

                return "Tytuł wykonawczy został wysłany do eTW";
            }

            if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
                return "BŁĄD WYSYŁKI - zapytanie błędne";
            }

            if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode()) {
                return "BŁĄD WYSYŁKI - nieautoryzowany dostęp";
            }

            if (response.getStatus() == Response.Status.METHOD_NOT_ALLOWED.getStatusCode()) {
                return "BŁĄD WYSYŁKI - niedozwolona metoda";
            }

            if (response.getStatus() == Response.Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode()) {
                return "BŁĄD WYSYŁKI - składnia zapytania jest niezrozumiała";
            }

            if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
                return "BŁĄD WYSYŁKI - wewnętrzny błąd systemu eTW";
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Statuses not listed above return null.
        return null;
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnij(ElektronicznyTytulWykonawczy etw) {
        // Saves the row's current state. pobierzInformacje and wyslij call it after they copy the
        // service's answer into the row.
        elektronicznyTytulWykonawczyDAO.uaktualnij(etw);
    }

    /**
     * Deletes the main, signed and presigned files before the row. An I/O error aborts before the
     * row is deleted.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(ElektronicznyTytulWykonawczy etw) throws IOException {
        // Each path is checked for null first, because a row may have no main or no signed file
        // yet.
        Path sciezka = fullPath(etw);
        if (sciezka != null) {
            Files.deleteIfExists(fullPath(etw));
        }
        sciezka = fullPathSigned(etw);
        if (sciezka != null) {
            Files.deleteIfExists(fullPathSigned(etw));
        }
        // usunPlikPresigned is skipped quietly when the row has no main path.
        usunPlikPresigned(etw);
        // The row is deleted last, so a failure to delete any file leaves the row in place.
        elektronicznyTytulWykonawczyDAO.usun(etw);
    }

    /**
     * Zapisuje przesłany podpisany plik tytułu.
     *
     * @param etw    Tytuł
     * @param fileIS Zawartość przesłanego pliku
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uploadSigned(ElektronicznyTytulWykonawczy etw, InputStream fileIS) throws IOException {
        // The upload is stored in the repository directory next to the main file.
        Path uploadDir = repo.tytulWykonawczyPath();
        // The signed name follows the same "_signed.xml" rule as dzialaniaPoZmianieNazwy, so
        // renames keep the files paired.
        Path destination = uploadDir.resolve(etw.getSciezka().replace(".xml", "_signed.xml"));
        // An earlier signed file with the same name is replaced.
        Files.copy(fileIS, destination, StandardCopyOption.REPLACE_EXISTING);
        // Only the file name is stored, matching how fullPathSigned resolves it against the
        // directory.
        etw.setSciezkaSigned(destination.getFileName().toString());
        elektronicznyTytulWykonawczyDAO.uaktualnij(etw);
    }

    /**
     * Zwraca pola wymagane do walidacji client-side.
     *
     * @param etwc   kontener tytułu wykonawczego
     * @param prefix string prefix określający komponent z obiektem ETWC, gdzie zaczynają się konkretne pola do walidacji
     * @return mapa: id pola na stronie oraz informacja, że pole jest wymagane.
     */
    public Map<String, Boolean> polaRequired(ElektronicznyTytulWykonawczyContainer etwc, String prefix) {
        // A null prefix falls back to "etwc", the default name under which the container is bound
        // on the page.
        String _prefix = MoreObjects.firstNonNull(prefix, "etwc");

        // Each key is the field id on the page, built from the prefix and the container property
        // path, for example "etwc.tw1ev17.zobowiazany.osobaFizyczna.imie".
        Map<String, Boolean> polaReq = new HashMap<>();
        // The date is required only for positions that have no Okres yet.
        for (int i = 0; i < etwc.getPozycjev17().size(); i++) {
            // For example, with three positions where only the second has no Okres, only
            // "etwc.pozycjev17[1].okres.dniaOd" is marked.
            if (etwc.getPozycjev17().get(i).getOkres() == null) {
                polaReq.put(_prefix + ".pozycjev17[" + i + "].okres.dniaOd", Boolean.TRUE);
            }
        }

        // These keys are marked on every call, whatever the current values are.
        polaReq.put(_prefix + ".urzadSkarbowy", Boolean.TRUE);

        polaReq.put(_prefix + ".tw1ev17.daneReferencyjne.sygnatura", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.daneReferencyjne.dataWystawienia", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.wierzyciel.kodWierzyciela", Boolean.TRUE);

        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.imie", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.nazwisko", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.kodPocztowy", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.nrDomu", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.miejscowosc", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.gmina", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.powiat", Boolean.TRUE);
        polaReq.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.wojewodztwo", Boolean.TRUE);

        // Only the identifier matching the chosen type is required, and only while it is still
        // empty.
        if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP && etwc.getNipZobowiazanego() == null) {
            polaReq.put(_prefix + ".nipZobowiazanego", Boolean.TRUE);
        } else if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL && etwc.getPeselZobowiazanego() == null) {
            polaReq.put(_prefix + ".peselZobowiazanego", Boolean.TRUE);
        }

        // The applicant NIP and the obligation basis are always marked, unlike the debtor's
        // identifier.
        polaReq.put(_prefix + ".nipWierzycielaOrganuObslugujacego", Boolean.TRUE);
        polaReq.put(_prefix + ".podstawaObowiazku", Boolean.TRUE);

        polaReq.put(_prefix + ".tw1ev17.naleznosc.rodzajNaleznosci.kodPodstawyPrawnej", Boolean.TRUE);

        // Interest kind and rate are marked only while interest is on.
        if (etwc.isCzyPobieracOdsetki()) {
            polaReq.put(_prefix + ".tw1ev17.naleznosc.zobowiazanie.odsetki.rodzaj", Boolean.TRUE);
            polaReq.put(_prefix + ".tw1ev17.naleznosc.zobowiazanie.odsetki.stawka", Boolean.TRUE);
        }

        // The account number is marked under whichever applicant element exists, or under both
        // when both exist.
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel() != null) {
            polaReq.put(_prefix + ".tw1ev17.wierzyciel.wnioskodawca.wierzyciel.kwotePrzekazacDo.nrRachunkuPL", Boolean.TRUE);
        }

        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy() != null) {
            polaReq.put(_prefix + ".tw1ev17.wierzyciel.wnioskodawca.organObslugujacy.kwotePrzekazacDo.nrRachunkuPL", Boolean.TRUE);
        }

        // The missing-reminder basis is marked whenever the form says no reminder was delivered.
        if (!etwc.isCzyDoreczonoUpomnienie()) {
            polaReq.put(_prefix + ".tw1ev17.naleznosc.doreczenia.brakUpomnienia", Boolean.TRUE);
        }

        return polaReq;
    }

    /**
     * Returns field-id to message. An empty map means the title passed both the field checks and
     * the XSD.
     */
    public Map<String, String> waliduj(ElektronicznyTytulWykonawczyContainer etwc, String prefix) {
        // Field checks put messages under the same ids that polaRequired uses, so the page can
        // show each message next to its field.
        String _prefix = MoreObjects.firstNonNull(prefix, "etwc");
        Map<String, String> mapa = Maps.newHashMap();


        // An empty list gets one message for the whole list. Otherwise each position without an
        // Okres gets its own message.
        if (etwc.getPozycjev17().isEmpty()) {
            mapa.put(_prefix + ".pozycjev17", "Pozycje tytułu są obowiązkowe.");
        } else {
            for (int i = 0; i < etwc.getPozycjev17().size(); i++) {
                if (etwc.getPozycjev17().get(i).getOkres() == null) {
                    mapa.put(_prefix + ".pozycjev17[" + i + "].okres.dniaOd", "Data od jest konieczna.");
                }
            }
        }
        if (etwc.getUrzadSkarbowy() == null) {
            mapa.put(_prefix + ".urzadSkarbowy", "Urząd skarbowy jest obowiązkowy!");
        }

        if (etwc.getTw1ev17().getDaneReferencyjne().getSygnatura() == null) {
            mapa.put(_prefix + ".tw1ev17.daneReferencyjne.sygnatura", "Numer nie może być pusty");
        } else {
            // Zwraca rekordy z taką samą sygnaturą, które to rekordy różnią się tym, że ich ID jest inne
            List<ElektronicznyTytulWykonawczy> tytuly = elektronicznyTytulWykonawczyDAO.znajdzDokladnieTakiAleNieTen(etwc.getTw1ev17().getDaneReferencyjne().getSygnatura(), etwc.getEtwWierszWBazie());

            if (!tytuly.isEmpty()) {
                // Each owner is listed once, even when they hold several titles with this number.
                List<Osoba> osoby = tytuly.stream().map(ElektronicznyTytulWykonawczy::getOsoba).distinct().collect(Collectors.toList());
                // The names are joined with HTML line breaks, so the message shows one owner per
                // line on the page.
                String osobyLinie = Joiner.on("<br/>").join(osoby.stream().map(Osoba::getImieNazwisko).collect(Collectors.toList()));
                mapa.put(_prefix + ".tw1ev17.daneReferencyjne.sygnatura", "Numer zajęty: " + osobyLinie);
            }
        }
        if (etwc.getTw1ev17().getDaneReferencyjne().getDataWystawienia() == null) {
            mapa.put(_prefix + ".tw1ev17.daneReferencyjne.dataWystawienia", "Data wystawienia nie może być pusta!");
        }
        if (etwc.getTw1ev17().getWierzyciel().getKodWierzyciela() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.kodWierzyciela", "Kod wierzyciela jest obowiązkowy");
        }
        if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getImie() == null) {
            mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.imie", "Imię zobowiązanego jest obowiązkowe");
        }
        if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getNazwisko() == null) {
            mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.nazwisko", "Nazwisko zobowiązanego jest obowiązkowe");
        }

        // Without an address the six address checks are replaced by one message. With an address,
        // AdresPolski and its Opisowy skeleton must exist.
        if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres() != null) {
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getKodPocztowy() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.kodPocztowy", "Kod pocztowy zobowiązanego jest obowiązkowy");
            }
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getNrDomu() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.nrDomu", "Numer budynku zobowiązanego jest obowiązkowy");
            }
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getMiejscowosc() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.miejscowosc", "Miejscowość zobowiązanego jest obowiązkowa");
            }
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getGmina() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.gmina", "Gmina zobowiązanego jest obowiązkowa");
            }
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getPowiat() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.powiat", "Powiat zobowiązanego jest obowiązkowy");
            }
            if (etwc.getTw1ev17().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getWojewodztwo() == null) {
                mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.wojewodztwo", "Województwo zobowiązanego jest obowiązkowe");
            }
        } else {
            mapa.put(_prefix + ".tw1ev17.zobowiazany.osobaFizyczna.adres", "Proszę wypełnić adres zobowiązanego");
        }

        // Only the identifier of the chosen type is checked. A null type skips both checks, and
        // utworzDokument would then fail on its switch.
        if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP && etwc.getNipZobowiazanego() == null) {
            mapa.put(_prefix + ".nipZobowiazanego", "NIP zobowiązanego jest obowiązkowe");
        } else if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL && etwc.getPeselZobowiazanego() == null) {
            mapa.put(_prefix + ".peselZobowiazanego", "PESEL zobowiązanego jest obowiązkowe");
        }


        if (etwc.getPodstawaObowiazku() == null) {
            mapa.put(_prefix + ".podstawaObowiazku", "Podstawa obowiązku jest obowiązkowa");
        }

        if (etwc.getTw1ev17().getNaleznosc().getRodzajNaleznosci().getKodPodstawyPrawnej() == null) {
            mapa.put(_prefix + ".tw1ev17.naleznosc.rodzajNaleznosci.kodPodstawyPrawnej", "Rodzaj należności jest obowiązkowy");
        }


        // With interest on, an Odsetki element must already exist. Otherwise the form gets a
        // message asking to refresh the interest field instead of per-position messages.
        if (etwc.isCzyPobieracOdsetki()) {
            if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie() != null && etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki() != null) {
                if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getRodzaj() == null) {
                    mapa.put(_prefix + ".tw1ev17.naleznosc.zobowiazanie.odsetki.rodzaj", "Rodzaj odsetek jest wymagany");
                }
                if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getStawka() == null) {
                    mapa.put(_prefix + ".tw1ev17.naleznosc.zobowiazanie.odsetki.stawka", "Wysokość odsetek jest wymagana");
                }
                for (int i = 0; i < etwc.getPozycjev17().size(); i++) {
                    TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja = etwc.getPozycjev17().get(i);
                    // Each position is checked for interest start date, interest amount, amount
                    // and both period dates, with one message per missing value.
                    if (pozycja.getOdsetkiDniaOd() == null) {
                        mapa.put(_prefix + ".pozycjev17[" + i + "].odsetkiDniaOd", "Należy wypełnić odsetki od dnia od.");
                    }
                    if (pozycja.getKwotaOdsetek() == null) {
                        mapa.put(_prefix + ".pozycjev17[" + i + "].kwotaOdsetek", "Kwota odsetek musi być wypełniona.");
                    }
                    if (pozycja.getKwota() == null) {
                        mapa.put(_prefix + ".pozycjev17[" + i + "].kwota", "Kwota musi być uzupełniona.");
                    }
                    if (pozycja.getOkres() == null) {
                        mapa.put(_prefix + ".pozycjev17[" + i + "].okres.dniaOd", "Data musi być uzupełniona.");
                        mapa.put(_prefix + ".pozycjev17[" + i + "].okres.dniaDo", "Data musi być uzupełniona.");
                    } else {
                        if (pozycja.getOkres().getDniaDo() == null) {
                            mapa.put(_prefix + ".pozycjev17[" + i + "].okres.dniaDo", "Data musi być uzupełniona.");
                        }
                        if (pozycja.getOkres().getDniaOd() == null) {
                            mapa.put(_prefix + ".pozycjev17[" + i + "].okres.dniaOd", "Data musi być uzupełniona.");
                        }
                    }
                }
            } else {
                mapa.put(_prefix + ".czyPobieracOdsetki", "Odśwież te pole bo coś jest nie tak");
            }
        }

        // Each applicant element that is present must carry a destination with an account number;
        // its KwotePrzekazacDo is read without a null check.
        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel() != null) {
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getWierzyciel().getKwotePrzekazacDo().getNrRachunkuPL() == null) {
                mapa.put(_prefix + ".tw1ev17.wierzyciel.wnioskodawca.wierzyciel.kwotePrzekazacDo.nrRachunkuPL", "Konto jest obowiązkowe");

            }
        }

        if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy() != null) {
            if (etwc.getTw1ev17().getWierzyciel().getWnioskodawca().getOrganObslugujacy().getKwotePrzekazacDo().getNrRachunkuPL() == null) {
                mapa.put(_prefix + ".tw1ev17.wierzyciel.wnioskodawca.organObslugujacy.kwotePrzekazacDo.nrRachunkuPL", "Konto jest obowiązkowe");
            }
        }

        // When no reminder was delivered, a missing Doreczenia and a null brakUpomnienia get the
        // same message.
        if (!etwc.isCzyDoreczonoUpomnienie()) {
            if (etwc.getTw1ev17().getNaleznosc().getDoreczenia() == null) {
                mapa.put(_prefix + ".tw1ev17.naleznosc.doreczenia.brakUpomnienia", "Podstawa braku upomnienia jest obowiązkowa");
            } else if (etwc.getTw1ev17().getNaleznosc().getDoreczenia().getBrakUpomnienia() == null) {
                mapa.put(_prefix + ".tw1ev17.naleznosc.doreczenia.brakUpomnienia", "Podstawa braku upomnienia jest obowiązkowa");
            }
        }


        if (etwc.getTw1ev17().getNaleznosc().getInformacjeDotNalPienieznej() == null) {
            mapa.put(_prefix + ".tw1ev17.naleznosc.informacjeDotNalPienieznej", "To pole jest obowiązkowe");
        }


        // The creditor address and its descriptive skeleton are expected to exist, as nowy always
        // creates them.
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getKodPocztowy() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.kodPocztowy", "Kod pocztowy wierzyciela jest obowiązkowy");
        }
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getNrDomu() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.nrDomu", "Numer budynku wierzyciela jest obowiązkowy");
        }
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getMiejscowosc() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.podzialAdm.opisowy.miejscowosc", "Miejscowość wierzyciela jest obowiązkowa");
        }
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getGmina() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.podzialAdm.opisowy.gmina", "Gmina wierzyciela jest obowiązkowa");
        }
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getPowiat() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.podzialAdm.opisowy.powiat", "Powiat wierzyciela jest obowiązkowy");
        }
        if (etwc.getTw1ev17().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getWojewodztwo() == null) {
            mapa.put(_prefix + ".tw1ev17.wierzyciel.adres.podzialAdm.opisowy.wojewodztwo", "Województwo wierzyciela jest obowiązkowe");
        }


        // XSD validation runs only when every field check passed, because building the document
        // needs those fields. Schema or marshalling failures are only logged.
        if (mapa.isEmpty()) {
            // Building the document here rewrites the container's tree in the same way as zapisz
            // does: claim text, identifiers, renumbered positions and obligation choice.
            TDokument dokument = utworzDokument(etwc);
            List<String> bledy;
            try {
                // Schema errors come back as text. An empty list adds nothing, so an empty map
                // still means the title passed.
                bledy = waliduj(dokument);
                if (!bledy.isEmpty()) {
                    // This key puts all XSD errors into one global message on the page.
                    mapa.put("__stripes_global_error", Joiner.on("<br/><br/>").join(bledy));
                }
            } catch (SAXException | IOException | JAXBException e) {
                log.error("{}", e);
            }
        }


        return mapa;
    }


    /**
     * Waliduje dokument schematem XSD.
     */
    public List<String> waliduj(TDokument dokument) throws SAXException, IOException, JAXBException {

        // The document is first marshalled to memory, and those bytes are validated, so the check
        // sees exactly what zapisz would write.
        try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
            JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
            JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
            Marshaller marshaller = kontekstSerializacji.createMarshaller();
            marshaller.marshal(element, new StreamResult(strumien));
            try (ByteArrayInputStream bais = new ByteArrayInputStream(strumien.toByteArray())) {

                List<String> bledy = new ArrayList<>();
                // A new factory and a new schema are built on each call from the classpath
                // resource.
                SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

                URL url = Resources.getResource(XSD_LOKALIZACJA);
                Schema schema = schemaFactory.newSchema(url);
                // The handler collects problems instead of throwing, so validation goes on past
                // ordinary errors and several of them are reported at once.
                SchemaValidationErrorHandler errorHandler = new SchemaValidationErrorHandler();

                Validator validator = schema.newValidator();
                validator.setErrorHandler(errorHandler);
                validator.validate(new StreamSource(bais));

                // Fatal errors are listed before ordinary errors. Warnings are collected but not
                // returned.
                bledy.addAll(errorHandler.getFatalError());
                bledy.addAll(errorHandler.getError());
                return bledy;
            }
        }
    }

    /**
     * Collects messages by severity. LinkedHashSet drops repeated messages and keeps their
     * first-seen order.
     */
    public class SchemaValidationErrorHandler implements ErrorHandler {
        /**
         * Each severity has its own set. The handler is an inner class, so each instance is tied
         * to an instance of this service.
         */
        private Set<String> fatalError = new LinkedHashSet<>();
        private Set<String> error = new LinkedHashSet<>();
        private Set<String> warning = new LinkedHashSet<>();

        @Override
        public void fatalError(SAXParseException e) throws SAXException {
            // Each callback only records the message and returns normally, so none of them stops
            // validation by throwing.
            dodajBlad(fatalError, e);
        }

        @Override
        public void error(SAXParseException e) throws SAXException {
            dodajBlad(error, e);
        }

        @Override
        public void warning(SAXParseException e) throws SAXException {
            dodajBlad(warning, e);
        }

        private void dodajBlad(Set<String> kolekcjaDocelowa, SAXParseException e) {
            // Each message ends with the line number. For example, "cvc-complex-type.2.4.a ... 12"
            // for line 12.
            String komunikat = String.format("%s %s", e.getMessage(), e.getLineNumber());
            // The same message on the same line is kept once, but the same message on two
            // different lines is kept twice.
            kolekcjaDocelowa.add(komunikat);
        }

        public Set<String> getFatalError() {
            return fatalError;
        }

        /**
         * A replaced set becomes the target for the messages that follow; the messages already in
         * the old set are not copied over.
         */
        public void setFatalError(Set<String> fatalError) {
            this.fatalError = fatalError;
        }

        public Set<String> getError() {
            return error;
        }

        public void setError(Set<String> error) {
            this.error = error;
        }

        public Set<String> getWarning() {
            return warning;
        }

        public void setWarning(Set<String> warning) {
            this.warning = warning;
        }
    }

    public String podstawaPrawnaDoNowejPozycji() {
        return null;
    }


    public String podstawaPrawnaBrakuDoreczeniaUpomnienia() {
        return null;
    }
}
