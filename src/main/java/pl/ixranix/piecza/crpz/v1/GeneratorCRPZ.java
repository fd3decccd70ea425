package pl.ixranix.piecza.crpz.v1;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.math.BigInteger;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.AdresPolski;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Obywatelstwo;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.OsobaRozszerzona;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Plec;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.StosunekDoDziecka;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TakNie;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Umowa;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.ZasilenieCrpz;
import pl.ixranix.common.model.TERYT;
import pl.ixranix.common.model.Teryty;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.piecza.action.wyszukiwanie.umieszczenia.ParametrySzukania;
import pl.ixranix.piecza.action.wyszukiwanie.umieszczenia.WynikSzukania;
import pl.ixranix.piecza.crpz.FormularzCRPZ;
import pl.ixranix.piecza.dao.DyrektorPlacowkiDAO;
import pl.ixranix.piecza.dao.ProgramUsamodzielnianiaDAO;
import pl.ixranix.piecza.orm.DyrektorPlacowki;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.service.UmieszczenieService;
import pl.ixranix.piecza.service.szukacze.Umieszczenia;
import pl.ixranix.pomost.dao.UmowaRodzinaZawodowaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * Spring singleton that builds a CRPZ feed (ZasilenieCrpz) from the local register and writes it
 * as XML. The idRz and dodanePrzypadkiem fields live as long as the bean and are shared by
 * concurrent callers. idRz is cleared before each family pass in generuj; dodanePrzypadkiem is never
 * cleared, so its entries carry over between calls to generuj.
 */
@Service
public class GeneratorCRPZ {

    private static final Logger log = LoggerFactory.getLogger(GeneratorCRPZ.class);

    @Autowired
    private Umieszczenia szukacz;
    @Autowired
    private Repozytorium repo;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private UmieszczenieService umieszczenieService;
    @Autowired
    private DaneUzytkownikaService duService;
    @Autowired
    private DyrektorPlacowkiDAO dyrektorDAO;
    @Autowired
    private UmowaRodzinaZawodowaDAO umowaRodzinaZawodowaDAO;
    @Autowired
    private ProgramUsamodzielnianiaDAO programUsamodzielnianiaDAO;
    private String wersjaOpisuStrukty = "1.0";
    private String prefixIdRodzinyZastepczej = "IDRZ";
    private String prefixIdPlacowki = "IDPOW";
    private String prefixIdDziecka = "IDDZ";
    /**
     * Maps a generated family id such as "IDRZ" + 42 = "IDRZ42" to the family element.
     * formaRodzinaZastepcza reads it to check that a child's family is part of the feed. It is
     * filled only while families are processed in generuj.
     */
    private Map<String, ZasilenieCrpz.RodzinaZastepcza> idRz = new HashMap<>();
    /**
     * Whatever this list holds is appended to every generated family list after the selected
     * families.
     */
    private List<ZasilenieCrpz.RodzinaZastepcza> dodanePrzypadkiem = new ArrayList<>();

    /**
     * Builds a form pre-filled for today: powiat-level placements, search filters as empty lists,
     * and for each facility its director, place count and type keyed by facility id. Each family
     * head is keyed by family id. The caller may edit the form before passing it to generuj.
     */
    public FormularzCRPZ podpowiedz(Pracownik pracownik) {
        FormularzCRPZ f = new FormularzCRPZ();
        f.setDataWygenerowania(LocalDate.now());
        f.setOsobaWysylajaca(FormularzCRPZ.fromPracownik(pracownik));
        ParametrySzukania parametry = new ParametrySzukania();
        parametry.setNaDzien(LocalDate.now());
        parametry.setPowodyOdplywu(Lists.newArrayList());
        parametry.setZrodlaPrzyplywu(Lists.newArrayList());
        parametry.setRodzajRodziny(Lists.newArrayList());
        parametry.setPowodyUmieszczeniaWPieczy(Lists.newArrayList());
        parametry.setPoziom(UmieszczenieRz.PoziomUmieszczenia.POWIAT);

        WynikSzukania wynik = szukacz.umieszczenia(parametry);

        f.setPlacowki(wynik.getPlacowki().stream().collect(Collectors.toList()));
        Map<Integer, Osoba> dyrektory = new HashMap<>();
        Map<Integer, BigInteger> miejsca = new HashMap<>();
        Map<Integer, TypPlacowki> typyPlacowki = new HashMap<>();
        for (PodmiotGosp placowka : f.getPlacowki()) {
            dyrektory.put(placowka.getIdPodmiotu(), ustalDyrka(placowka, f.getDataWygenerowania()));
            // Clamped to at least 1, so a facility with no known capacity reports 1 place rather
            // than 0.
            miejsca.put(placowka.getIdPodmiotu(), liczbaMiejscZPlacowki(placowka).max(BigInteger.ONE));
            // tlumaczx1 switches on the enum, so a facility with a null rodzaj throws
            // NullPointerException here.
            typyPlacowki.put(placowka.getIdPodmiotu(), tlumaczx1(placowka.getRodzajPlacowkiWychowawczej()));
        }
        f.setLiczbaMiejscWPlacowce(miejsca);
        f.setDyrektorzyPlacowek(dyrektory);
        f.setTypPlacowki(typyPlacowki);

        f.setRodziny(wynik.getRodziny().stream().collect(Collectors.toList()));
        Map<Integer, Osoba> glowy = new HashMap<>();
        for (Rodzina rodzina : f.getRodziny()) {
            glowy.put(rodzina.getIdRodziny(), ustalGlowe(rodzina, f.getDataWygenerowania()));
        }
        f.setGlowyRodzin(glowy);

        f.setDzieci(wynik.getOsoby().stream().collect(Collectors.toList()));

        return f;
    }

    /**
     * Returns null when no director is recorded for the facility on that day.
     */
    private Osoba ustalDyrka(PodmiotGosp placowka, LocalDate naDzien) {
        DyrektorPlacowki dyrektor = dyrektorDAO.get(placowka, naDzien);
        if (dyrektor != null) {
            return dyrektor.getDyrektor();
        }
        return null;
    }

    /**
     * Takes the first member whose role is GLOWA_RODZINY on the given day, or null if there is
     * none; a member without a role (as the family screens leave it) is not the head.
     */
    private Osoba ustalGlowe(Rodzina rodzina, LocalDate naDzien) {
        List<OsobaRodzina> osry = klientRodzinaService.findNaDzien(rodzina, naDzien);
        Osoba glowaRodziny = osry.stream().filter(osr -> OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY.equals(osr.getRolaWRodzinie()))
                .map(OsobaRodzina::getOsoba).findFirst().orElse(null);
        return glowaRodziny;
    }

    /**
     * Assembles the feed in a fixed order: header, facilities, families, then children. Children
     * must come after families because each child's placement looks its family up in idRz, which
     * only the family loop fills. A child in a family that was left out makes the whole call
     * throw. The result is marshalled to a timestamped file in the repository and also returned.
     */
    public ZasilenieCrpz generuj(FormularzCRPZ formularz) throws JAXBException {
        DaneUzytkownika du = duService.fillDaneUzytkownika();
        String powiatNasz = du.getTerytPowiat();
        ZasilenieCrpz zasilenie = new ZasilenieCrpz();
        zasilenie.setMetryczka(metryczka(formularz.getDataWygenerowania(), formularz.getOsobaWysylajaca()));

        List<ZasilenieCrpz.Placowka> placowki = new ArrayList<>();
        // A null facility list leaves placowki unset on the feed, while an empty list sets an
        // empty one. Null entries are skipped. Missing map entries give a null director, type or
        // place count.
        if (formularz.getPlacowki() != null) {
            for (PodmiotGosp placowka : formularz.getPlacowki()) {
                if (placowka != null) {
                    Osoba dyrektor = formularz.getDyrektorzyPlacowek().get(placowka.getIdPodmiotu());
                    TypPlacowki typ = formularz.getTypPlacowki().get(placowka.getIdPodmiotu());
                    BigInteger miejsca = formularz.getLiczbaMiejscWPlacowce().get(placowka.getIdPodmiotu());
                    ZasilenieCrpz.Placowka p = placowka(placowka, dyrektor, typ, miejsca);
                    placowki.add(p);
                }
            }
            zasilenie.setPlacowki(placowki);
        }

        List<ZasilenieCrpz.RodzinaZastepcza> rodziny = new ArrayList<>();
        idRz.clear();
        if (formularz.getRodziny() != null) {
            for (Rodzina rodzina : formularz.getRodziny()) {
                if (rodzina != null) {
                    Osoba glowaRodziny = formularz.getGlowyRodzin().get(rodzina.getIdRodziny());
                    ZasilenieCrpz.RodzinaZastepcza rz = rodzinaZastepcza(rodzina, glowaRodziny, powiatNasz);
                    rodziny.add(rz);
                    // A family with the same id replaces the earlier entry. Entries from previous
                    // calls were cleared before this loop.
                    idRz.put(rz.getIdRodzinyZastepczej(), rz);
                    log.info("dodaje rodzinę: " + rz.getIdRodzinyZastepczej());
                }
            }
        }
        // Appended after the selected families, so these entries come last in the output.
        rodziny.addAll(dodanePrzypadkiem);
        zasilenie.setRodzinyZastepcze(rodziny);

        List<ZasilenieCrpz.Dziecko> dzieci = new ArrayList<>();
        if (formularz.getDzieci() != null) {
            for (Osoba osoba : formularz.getDzieci()) {
                if (osoba != null) {
                    dzieci.add(from(osoba, formularz.getDataWygenerowania(), powiatNasz));
                }
            }
        }
        zasilenie.setDzieci(dzieci);
//zapisz w repozytorium
        String nazwa = "zasilenieCrpz-" + LocalDateTime.now().toString() + ".xml";
        // The timestamp contains characters such as ':' that may be invalid in file names, so the
        // name is sanitised before the path is resolved.
        nazwa = Repozytorium.bezpiecznaNazwa(nazwa);
        Path path = repo.zasilenieCrpzPath().resolve(nazwa);
        JAXBContext jaxbContext = JAXBContext.newInstance(ZasilenieCrpz.class);
        javax.xml.bind.Marshaller marshaller = jaxbContext.createMarshaller();
        // Only the schema-location attribute is set. The marshaller has no schema attached, so the
        // output is not validated against the XSD.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "ZasilenieCRPZ_v1_0.xsd");
        marshaller.marshal(zasilenie, path.toFile());
        return zasilenie;
    }

    /**
     * Id is "IDPOW" + facility id, so matching ids are built the same way in pow. The managing
     * person and operating entity are added only when the director has a PESEL or a document
     * number.
     */
    private ZasilenieCrpz.Placowka placowka(PodmiotGosp podmiot, Osoba dyrektor,
            TypPlacowki typPlacowki, BigInteger liczbaMiejsc) {
        ZasilenieCrpz.Placowka placowka = new ZasilenieCrpz.Placowka();
        placowka.setIdPlacowki(prefixIdPlacowki + podmiot.getIdPodmiotu());
        placowka.setDanePodstwowe(danePodstawowe(podmiot, typPlacowki, liczbaMiejsc));
        placowka.setDaneTeleadresowe(daneTeleadresowe(podmiot));
        placowka.setDataRozpoczecia(podmiot.getData());
        placowka.setInformacjeWynikajaceZPorozumienia("opis porozumienia");
        if (dyrektor != null && (!Strings.isNullOrEmpty(dyrektor.getPesel()) || !Strings.isNullOrEmpty(dyrektor.getNumerDokumentu()))) {
            placowka.setOsobaKierujaca(osoba(dyrektor));
            placowka.setPodmiotProwadzacy(podmiotProwadzacy(podmiot, dyrektor));
        }
        return placowka;
    }

    private ZasilenieCrpz.Placowka.DaneTeleadresowe daneTeleadresowe(PodmiotGosp podmiot) {
        ZasilenieCrpz.Placowka.DaneTeleadresowe daneTeleadresowe = new ZasilenieCrpz.Placowka.DaneTeleadresowe();
        if (!Strings.isNullOrEmpty(podmiot.getEmail())) {
            daneTeleadresowe.setEmail(podmiot.getEmail());
        } else {
            // A literal placeholder address is written whenever the facility has no e-mail.
            daneTeleadresowe.setEmail("test@test.pl");
        }
        if (!Strings.isNullOrEmpty(podmiot.getTelefon())) {
            daneTeleadresowe.setTelefon(podmiot.getTelefon());
        }
        daneTeleadresowe.setAdresPolski(adresFrom(podmiot.getCommonAdres(), podmiot.getCommonTeryt()));
        return daneTeleadresowe;
    }

    private ZasilenieCrpz.Placowka.DanePodstwowe danePodstawowe(PodmiotGosp podmiotGosp,
            TypPlacowki typP, BigInteger lMiejsc) {

        ZasilenieCrpz.Placowka.DanePodstwowe danePodstawowe = new ZasilenieCrpz.Placowka.DanePodstwowe();
        danePodstawowe.setNazwa(podmiotGosp.getNazwa());
        if (podmiotGosp.getNIP() != null) {
            danePodstawowe.setNip(podmiotGosp.getNIP().value());
        }
        if (podmiotGosp.getREGON() != null) {
            danePodstawowe.setRegon(podmiotGosp.getREGON().value());
        }
        ZasilenieCrpz.Placowka.DanePodstwowe.TypPlacowki typ = new ZasilenieCrpz.Placowka.DanePodstwowe.TypPlacowki();
        typ.setLiczbaMiejsc(lMiejsc);
        typ.setTyp(typP);
        danePodstawowe.withTypPlacowki(Lists.newArrayList(typ));
        return danePodstawowe;
    }

    /**
     * Capacity is chosen in this order: places for children, then total places, then placed
     * persons plus free places. Missing parts of the sum count as 0. Example: 5 placed and null
     * free gives 5, and all null gives 0.
     */
    private BigInteger liczbaMiejscZPlacowki(PodmiotGosp podmiotGosp) {
        if (podmiotGosp.getLiczbaMiejscDlaDzieci() != null) {
            return BigInteger.valueOf(podmiotGosp.getLiczbaMiejscDlaDzieci());
        }
        if (podmiotGosp.getOgolnaLiczbaMiejsc() != null) {
            return BigInteger.valueOf(podmiotGosp.getOgolnaLiczbaMiejsc());
        }
        Integer liczbaMiejscSuma = MoreObjects.firstNonNull(podmiotGosp.getLiczbaUmieszczonychOsob(), 0)
                + MoreObjects.firstNonNull(podmiotGosp.getLiczbaWolnychMiejsc(), 0);
        return BigInteger.valueOf(liczbaMiejscSuma);
    }

    private ZasilenieCrpz.Placowka.PodmiotProwadzacy podmiotProwadzacy(PodmiotGosp podmiot, Osoba dyrektor) {
        ZasilenieCrpz.Placowka.PodmiotProwadzacy podmiotProwadzacy = new ZasilenieCrpz.Placowka.PodmiotProwadzacy();
        podmiotProwadzacy.setAdresPolski(adresFrom(podmiot.getCommonAdres(), podmiot.getCommonTeryt()));
        if (dyrektor != null) {
            podmiotProwadzacy.setDyrektor(osoba(dyrektor));
        }
        if (!Strings.isNullOrEmpty(podmiot.getEmail())) {
            podmiotProwadzacy.setEmail(podmiot.getEmail());
        }
        // The phone is set here unconditionally and again below only if non-empty, so a null or
        // empty value from this line stays in place.
        podmiotProwadzacy.setTelefon(podmiot.getTelefon());
        podmiotProwadzacy.setNazwa(podmiot.getNazwa());
        if (podmiot.getNIP() != null) {
            podmiotProwadzacy.setNip(podmiot.getNIP().value());
        }
        if (podmiot.getREGON() != null) {
            podmiotProwadzacy.setRegon(podmiot.getREGON().value());
        }
        if (!Strings.isNullOrEmpty(podmiot.getTelefon())) {
            podmiotProwadzacy.setTelefon(podmiot.getTelefon());
        }
        return podmiotProwadzacy;
    }

    /**
     * Copies the PESEL and document number only when they are non-empty. Both may be set at once.
     */
    private pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Osoba osoba(Osoba dyrektor) {
        pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Osoba osoba = new pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Osoba();
        osoba.setImie(dyrektor.getImie());
        osoba.setNazwisko(dyrektor.getNazwisko());
        if (!Strings.isNullOrEmpty(dyrektor.getPesel())) {
            osoba.setPesel(dyrektor.getPesel());
        }
        if (!Strings.isNullOrEmpty(dyrektor.getNumerDokumentu())) {
            osoba.setSeriaNrDokumentu(dyrektor.getNumerDokumentu());
        }
        return osoba;
    }

    private ZasilenieCrpz.Metryczka metryczka(LocalDate dataWygenerowania, ZasilenieCrpz.Metryczka.OsobaWysylajaca osobaWysylajaca) {
        ZasilenieCrpz.Metryczka metryczka = new ZasilenieCrpz.Metryczka();
        metryczka.setDataWygenerowania(dataWygenerowania);
        metryczka.setOsobaWysylajaca(osobaWysylajaca);
        metryczka.setWersjaOpisuStruktury(wersjaOpisuStrukty);
        return metryczka;
    }

    /**
     * All readiness flags are fixed at NIE. The maximum number of children is the count of
     * distinct non-null persons with relation UMIESZCZAK. A count of 0 is replaced by 3.
     */
    private ZasilenieCrpz.RodzinaZastepcza rodzinaZastepcza(Rodzina rodzina, Osoba glowaRodziny, String powiatNasz) {
        ZasilenieCrpz.RodzinaZastepcza rz = new ZasilenieCrpz.RodzinaZastepcza();

        ZasilenieCrpz.RodzinaZastepcza.Gotowosc gotowosc = new ZasilenieCrpz.RodzinaZastepcza.Gotowosc();
        gotowosc.setGotowoscMaloletniaMatkaZDzieckiem(TakNie.NIE);
        gotowosc.setGotowoscNieletni(TakNie.NIE);
        gotowosc.setGotowoscNiepelnosprawny(TakNie.NIE);
        gotowosc.setGotowoscObcokrajowiec(TakNie.NIE);
        gotowosc.setGotowoscPogotowieRodzinne(TakNie.NIE);
        rz.setGotowosc(gotowosc);

        rz.setIdRodzinyZastepczej(prefixIdRodzinyZastepczej + rodzina.getIdRodziny());
        log.info("rodzina: " + prefixIdRodzinyZastepczej + rodzina.getIdRodziny());
        log.info("głowa rodziny:  [#" + (glowaRodziny != null ? glowaRodziny.getIdOsoby() : null) + "]");
        // count() returns a long and valueOf never returns null, so the check below never
        // triggers.
        BigInteger liczbaOsob = BigInteger.valueOf(
                Optional.ofNullable(rodzina.getOsobaRodzinas()).orElse(Collections.emptySet())
                        .stream()
                        .filter(o -> o != null && o.getPokrewienstwo() != null
                                && o.getPokrewienstwo().equals(OsobaRodzina.Pokrewienstwo.UMIESZCZAK))
                        .map(OsobaRodzina::getOsoba)
                        .filter(Objects::nonNull)
                        .distinct()
                        .count());
        if (liczbaOsob == null) {
            log.info("dla " + prefixIdRodzinyZastepczej + rodzina.getIdRodziny() + " liczba osób była null ustawiam więc 1 ");
            liczbaOsob = BigInteger.ONE;
        }
        rz.setMaksymalnaLiczbaDzieci(liczbaOsob);
        if (rz.getMaksymalnaLiczbaDzieci().equals(BigInteger.ZERO)) {
            rz.setMaksymalnaLiczbaDzieci(BigInteger.valueOf(3));
        }
        List<UmowaRodzinaZawodowa> umowy = umowaRodzinaZawodowaDAO.findByRodzina(rodzina);
        // Picks the earliest contract by getDataUmowy. Contracts without a date sort last.
        UmowaRodzinaZawodowa umowa = umowy.stream().sorted(Comparator.comparing(UmowaRodzinaZawodowa::getDataUmowy, Comparator.nullsLast(Comparator.naturalOrder()))).findFirst().orElse(null);
        Umowa _umowa = umowaFrom(umowa, powiatNasz);
        if (umowa != null) {
            rz.setPelnienieFunkcjiRodzinyZastepczejZawodowej(Lists.newArrayList(_umowa));
        }
        if (glowaRodziny != null) {
            OsobaRozszerzona osoba = new OsobaRozszerzona();
            osoba.setAdresPolski(adresFrom(glowaRodziny.getCommonAdres(), glowaRodziny.getCommonTeryt()));
            osoba.setDataUrodzenia(glowaRodziny.getDataUrodzenia());
            osoba.setImie(glowaRodziny.getImie());
            osoba.setNazwisko(glowaRodziny.getNazwisko());
            if (!Strings.isNullOrEmpty(glowaRodziny.getKodObywatelstwa())) {
                osoba.setObywatelstwo(obywatelstwoFrom(glowaRodziny));
            }
            if (!Strings.isNullOrEmpty(glowaRodziny.getPesel())) {
                osoba.setPesel(glowaRodziny.getPesel());
            }
            // The document number is used only when there is no PESEL, so exactly one identifier
            // is sent.
            if (osoba.getPesel() == null && !Strings.isNullOrEmpty(glowaRodziny.getNumerDokumentu())) {
                osoba.setSeriaNrDokumentu(glowaRodziny.getNumerDokumentu());
            }
            rz.setOsoba(osoba);
        }
        return rz;
    }

    private Umowa umowaFrom(UmowaRodzinaZawodowa u, String powiatNasz) {
        Umowa umowa = new Umowa();
        if (u != null) {
            umowa.setDataRozpoczecia(u.getDataOd());
            umowa.setDataRozwiazaniaUmowy(null);
            umowa.setDataWypowiedzenia(null);
            umowa.setDataZakonczenia(u.getDataDo());
            umowa.setPowiatUmowy(powiatNasz);
            return umowa;
        } else {
            return null;
        }
    }

    /**
     * Id is "IDDZ" + person id. Citizenship is filled only when a PESEL is present, and the
     * document number only when the PESEL is missing.
     */
    private ZasilenieCrpz.Dziecko from(Osoba osoba, LocalDate naDzien, String powiatNasz) {
        ZasilenieCrpz.Dziecko dziecko = new ZasilenieCrpz.Dziecko();
        dziecko.setIdDziecka(prefixIdDziecka + osoba.getIdOsoby());
        ZasilenieCrpz.Dziecko.DaneDziecka daneDziecka = new ZasilenieCrpz.Dziecko.DaneDziecka();
        daneDziecka.setAdresPolski(adresFrom(osoba.getCommonAdres(), osoba.getCommonTeryt()));
        daneDziecka.setDataUrodzenia(osoba.getDataUrodzenia());
        daneDziecka.setImie(osoba.getImie());
        daneDziecka.setNazwisko(osoba.getNazwisko());
        daneDziecka.setMiejsceUrodzenia(osoba.getMiejsceUr());
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            daneDziecka.setObywatelstwo(obywatelstwoFrom(osoba));
        }
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            daneDziecka.setPesel(osoba.getPesel());
        }
        if (daneDziecka.getPesel() == null && !Strings.isNullOrEmpty(osoba.getNumerDokumentu())) {
            daneDziecka.setSeriaNrDokumentu(osoba.getNumerDokumentu());
        }
        daneDziecka.setPlec(plecFrom(osoba));
        dziecko.setDaneDziecka(daneDziecka);
        if (osoba.getDaneDzieckaRz() != null) {
            ZasilenieCrpz.Dziecko.Matka matka = matkaFrom(osoba.getDaneDzieckaRz());
            dziecko.setMatka(matka);
            ZasilenieCrpz.Dziecko.Ojciec ojciec = ojciecFrom(osoba.getDaneDzieckaRz());
            dziecko.setOjciec(ojciec);
        }

        // The person's programs are read as ProgramUsamodzielniania rows (Osoba's own
        // programyUsamodzielnien set maps the same table as IPrUsamodzielniania). Only the
        // earliest program by date is reported.
        List<ProgramUsamodzielniania> programyUsamodzielnien = programUsamodzielnianiaDAO.wszystkie(osoba);
        ProgramUsamodzielniania program =
                programyUsamodzielnien
                        .stream()
                        .sorted(Comparator.comparing(ProgramUsamodzielniania::getData, Comparator.nullsLast(Comparator.naturalOrder())))
                        .findFirst().orElse(null);
        if (!programyUsamodzielnien.isEmpty()) {
            dziecko.setUsamodzielnianie(usamodzielnianie(program, powiatNasz));
        }
        dziecko.setObecnaPieczaZastepcza(obecnaPieczaZastepcza(osoba, naDzien, powiatNasz));
        return dziecko;
    }

    /**
     * Returns null when the child has no current powiat-level placement on naDzien. Government
     * financing is always TAK, and the financing powiat is always the caller's own.
     */
    private ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza obecnaPieczaZastepcza(Osoba dziecko, LocalDate naDzien, String powiatNasz) {
        UmieszczenieRz umieszczenie = umieszczenieService.znajdzAktualne(dziecko, naDzien, UmieszczenieRz.PoziomUmieszczenia.POWIAT);
        if (umieszczenie == null) {
            return null;
        }
        ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza opz = new ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza();
        opz.setDataUmieszczenia(umieszczenie.getDataUmieszczenia());
        opz.setFinansowaniePrzezAdmRzadowa(TakNie.TAK);
        opz.setForma(forma(umieszczenie));
        opz.setOpisPobytu(umieszczenie.toString());
        if (umieszczenie.getPodstawaUmieszczeniaEnum() != null) {
            // A placement with no legal basis leaves the field empty and only logs this.
            opz.setPodstawaPrawnaUmieszczenia(umieszczenie.getPodstawaUmieszczeniaEnum().getLabel());
        } else {
            log.info("[#" + umieszczenie.getIdUmieszczenia() +"] brak podstawy umieszczenia wstawiono nulla");
        }
        opz.setPowiatFinansujacy(powiatNasz);
        return opz;
    }

    private ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma forma(UmieszczenieRz umieszczenie) {
        ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma forma = new ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma();
        if (umieszczenie.getPlacowkaUmieszczenia() != null) {
            forma.setPlacowkaOpiekunczoWychowawcza(pow(umieszczenie.getPlacowkaUmieszczenia()));
        } else {
            forma.setPlacowkaOpiekunczoWychowawcza(null);
        }
        if (umieszczenie.getZastRodzina() != null) {
            forma.setRodzinaZastepcza(formaRodzinaZastepcza(umieszczenie));
        } else {
            forma.setRodzinaZastepcza(null);
        }
        return forma;
    }

    /**
     * Throws when the child's family id is not in idRz, which stops the whole generation. The
     * message tells the user to either drop the child or select the family.
     */
    private ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.RodzinaZastepcza formaRodzinaZastepcza(UmieszczenieRz umieszczenie) {
        ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.RodzinaZastepcza r = new ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.RodzinaZastepcza();
        String refId = prefixIdRodzinyZastepczej + umieszczenie.getZastRodzina().getIdRodziny();
        ZasilenieCrpz.RodzinaZastepcza rz = idRz.get(refId);
        if (rz != null) {
            r.setIdRodzinyZastepczej(rz.getIdRodzinyZastepczej());
            log.info("dodaje referencję do rodziny: " + rz.getIdRodzinyZastepczej());
            log.trace("" + rz);
            r.setStosunekDoDziecka(stosunek(umieszczenie));
        } else {
            String dziecko = umieszczenie.getOsobaPrzyjeta().getNazwiskoImie() + " [#" + prefixIdDziecka + umieszczenie.getOsobaPrzyjeta().getIdOsoby() + "]";
            throw new RuntimeException("Dziecko: " + dziecko + " jest w rodzinie " + refId + ". Należy albo usunąć dziecko albo dodać rodzinę (zaznaczyć)");
        }
        return r;
    }

    /**
     * Every flag starts at NIE except rzzNieletni, which starts at TAK and is cleared for persons
     * aged 18 or more. The family-type checks then set the matching flags to TAK. A null
     * getRodzajRodziny throws.
     */
    private StosunekDoDziecka stosunek(UmieszczenieRz umieszczenie) {
        StosunekDoDziecka stosunek = new StosunekDoDziecka();
        stosunek.setRzSpokrewniona(TakNie.NIE);
        stosunek.setRzzMatka(TakNie.NIE);
        stosunek.setRzzNieletni(TakNie.TAK);
        stosunek.setRzzNiepelnosprawny(TakNie.NIE);
        stosunek.setRzzPogotowie(TakNie.NIE);
        stosunek.setRzzSpec(TakNie.NIE);

        if (umieszczenie.getRodzajRodziny().equals(RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM)) {
            stosunek.setRzSpokrewniona(TakNie.TAK);
        }
        if (umieszczenie.getRodzajRodziny().equals(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO)) {
            stosunek.setRzzPogotowie(TakNie.TAK);
        }
        if (umieszczenie.getRodzajRodziny().equals(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE)
                || umieszczenie.getRodzajRodziny().equals(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE)
                || umieszczenie.getRodzajRodziny().equals(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPECJALISTYCZNA)) {
            stosunek.setRzzSpec(TakNie.TAK);
        }
        if (umieszczenie.getOsobaPrzyjeta().getWiek() >= 18) {
            stosunek.setRzzNieletni(TakNie.NIE);
        }
        return stosunek;
    }

    /**
     * Builds the same "IDPOW" id as placowka, so the reference matches the facility element.
     * tlumaczx1 never returns null, so the fallback to INTERWENCYJNY never applies.
     */
    private ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.PlacowkaOpiekunczoWychowawcza pow(PodmiotGosp palcowka) {
        ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.PlacowkaOpiekunczoWychowawcza pow = new ZasilenieCrpz.Dziecko.ObecnaPieczaZastepcza.Forma.PlacowkaOpiekunczoWychowawcza();
        pow.setIdPlacowki(prefixIdPlacowki + palcowka.getIdPodmiotu());
        pow.setTypPlacowki(tlumaczx1(palcowka.getRodzajPlacowkiWychowawczej()));
        if (pow.getTypPlacowki() == null) {
            pow.setTypPlacowki(TypPlacowki.INTERWENCYJNY);
        }
        return pow;
    }

    /**
     * Maps the local facility kind to the CRPZ type. Any kind not listed becomes INTERWENCYJNY. A
     * null value throws NullPointerException from the switch.
     */
    private TypPlacowki tlumaczx1(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj) {
        switch (rodzaj) {
            case PLACOWKA_INTERWENCYJNA:
            case PLACOWKA_INTERWENCYJNO_REWALIDACYJNA:
                return TypPlacowki.INTERWENCYJNY;
            case PLACOWKA_RODZINNA:
                return TypPlacowki.RODZINNY;
            case PLACOWKA_RESOCJALIZACYJNA:
            case PLACOWKA_RESOCJALIZACYJNO_DIAGNOSTYCZNA:
            case PLACOWKA_RESOCJALIZACYJNO_WYCHOWAWCZA:
            case PLACOWKA_SOCJALIZACYJNA:
                return TypPlacowki.SOCJALIZACYJNY;
            case PLACOWKA_WSPARCIA_DZIENNEGO:
            case PLACOWKA_WSPARCIA_DZIENNEGO_SPECJALISTYCZNA:
            case PLACOWKA_WSPARCIA_DZIENNEGO_INNY_TYP:
            case PLACOWKA_WSPARCIA_DZIENNEGO_OPIEKUNCZA:
                return TypPlacowki.SPECJALISTYCZNO_TERAPEUTYCZNY;

            default:
                return TypPlacowki.INTERWENCYJNY;
        }
    }

    /**
     * TERYT codes take priority and the text names are used only when no code resolves. Street and
     * locality are omitted when neither a code nor a non-empty name exists. A null Adres throws.
     */
    private AdresPolski adresFrom(Adres a, TERYT teryt) {
        AdresPolski adresp = new AdresPolski();
        adresp.setKodPocztowy(a.getKod());
        AdresPolski.Miejscowosc miejscowosc = new AdresPolski.Miejscowosc();
        if (teryt != null) {
            miejscowosc.setMiejscowoscSimc(Teryty.simc(teryt).orElse(null));
        }
        if (miejscowosc.getMiejscowoscSimc() == null) {
            miejscowosc.setMiejscowoscNazwa(a.getMiejscowosc());
        }
        AdresPolski.Ulica ulica = new AdresPolski.Ulica();
        if (teryt != null) {
            ulica.setUlicaUlic(Teryty.ulic(teryt).orElse(null));
        }
        if (ulica.getUlicaUlic() == null) {
            ulica.setUlicaNazwa(a.getUlica());
        }
        if (!Strings.isNullOrEmpty(ulica.getUlicaNazwa()) || !Strings.isNullOrEmpty(ulica.getUlicaUlic())) {
            adresp.setUlica(ulica);
        }
        if (!Strings.isNullOrEmpty(miejscowosc.getMiejscowoscNazwa()) || !Strings.isNullOrEmpty(miejscowosc.getMiejscowoscSimc())) {
            adresp.setMiejscowosc(miejscowosc);
        }

        adresp.setNrBudynku(a.getBudynek());
        adresp.setNrLokalu(a.getLokal());
        return adresp;
    }

    private pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Adres adresOpkFrom(Adres a, TERYT teryt) {
        pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Adres adres = new pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.Adres();
        adres.setAdresPolski(adresFrom(a, teryt));
        return adres;
    }

    /**
     * Codes other than "500" and "547", and a null code, all map to POLSKA.
     */
    private Obywatelstwo obywatelstwoFrom(Osoba o) {
        if (o.getKodObywatelstwa() == null) {
            log.info("Brak obywatelstwa dla osoby: [#" + o.getIdOsoby() + "] wstawiam obywatelstwo Polskie");
            return Obywatelstwo.POLSKA;
        }
        switch (o.getKodObywatelstwa()) {
            case "500":
                return Obywatelstwo.POLSKA;
            case "547":
                return Obywatelstwo.UKRAINA;
            default:
                log.info("Nieobsłużony kod obywatelstwa: " + o.getKodObywatelstwa() + " ale i tak wstawiam Polskie żeby działało");
                return Obywatelstwo.POLSKA;
        }
    }

    private Plec plecFrom(Osoba o) {

        // A null sex throws from the switch. Values other than the two handled give null.
        switch (o.getPlecOsoby()) {
            case KOBIETA:
                return Plec.KOBIETA;
            case MEZCZYZNA:
                return Plec.MĘŻCZYZNA;
            default:
                return null;
        }
    }

    /**
     * Copies the mother's PESEL and document number as they are, including nulls or empty strings.
     */
    private ZasilenieCrpz.Dziecko.Matka matkaFrom(OsobaDzieckoRz daneDzieckaRz) {
        if (daneDzieckaRz != null) {
            Osoba matkaZSystemu = daneDzieckaRz.getMatkaZSystemu();
            if (matkaZSystemu != null) {
                ZasilenieCrpz.Dziecko.Matka matka = new ZasilenieCrpz.Dziecko.Matka();
                matka.setAdres(adresOpkFrom(matkaZSystemu.getCommonAdres(), matkaZSystemu.getCommonTeryt()));
                matka.setDataUrodzenia(matkaZSystemu.getDataUrodzenia());
                matka.setImie(matkaZSystemu.getImie());
                matka.setNazwisko(matkaZSystemu.getNazwisko());
                matka.setPesel(matkaZSystemu.getPesel());
                matka.setSeriaNrDokumentu(matkaZSystemu.getNumerDokumentu());
                return matka;
            }
        }
        return null;
    }

    /**
     * Copies the father's PESEL and document number as they are, including nulls or empty strings.
     */
    private ZasilenieCrpz.Dziecko.Ojciec ojciecFrom(OsobaDzieckoRz daneDzieckaRz) {
        if (daneDzieckaRz != null) {
            Osoba ojciecZSystemu = daneDzieckaRz.getOjciecZSystemu();
            if (ojciecZSystemu != null) {
                ZasilenieCrpz.Dziecko.Ojciec ojciec = new ZasilenieCrpz.Dziecko.Ojciec();
                ojciec.setAdres(adresOpkFrom(ojciecZSystemu.getCommonAdres(), ojciecZSystemu.getCommonTeryt()));
                ojciec.setDataUrodzenia(ojciecZSystemu.getDataUrodzenia());
                ojciec.setImie(ojciecZSystemu.getImie());
                ojciec.setNazwisko(ojciecZSystemu.getNazwisko());
                ojciec.setPesel(ojciecZSystemu.getPesel());
                ojciec.setSeriaNrDokumentu(ojciecZSystemu.getNumerDokumentu());
                return ojciec;
            }
        }
        return null;
    }

    /**
     * The program element is free text made from the program date and the date of entry into care,
     * for example "program z dnia 2020-01-01 w pz od ...".
     */
    private ZasilenieCrpz.Dziecko.Usamodzielnianie usamodzielnianie(ProgramUsamodzielniania program, String powiatNasz) {
        if (program != null) {
            ZasilenieCrpz.Dziecko.Usamodzielnianie usam = new ZasilenieCrpz.Dziecko.Usamodzielnianie();
            usam.setPowiatUsamodzielnienia(powiatNasz);
            usam.setProgramUsamodzielnienia("program z dnia " + program.getData() + " w pz od "
                    + program.getOdKiedyWPieczy());

            return usam;
        }
        return null;
    }

}
