package pl.ixranix.pomost.zus.kedu_5_4;

import com.google.common.base.Strings;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;
import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.ZaswiadczenieDochodoweDAO;
import pl.ixranix.pomost.dao.impl.PlatnikDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.zus.Kontekst;
import pl.ixranix.pomost.zus.Mapowanie;
import pl.ixranix.pomost.zus.model.DanePlatnika;
import pl.ixranix.pomost.zus.model.Parametry;
import pl.ixranix.pomost.zus.model.Poziom;
import pl.ixranix.pomost.zus.model.Ubezpieczenie;
import pl.zus._2021.kedu_5_4.DaneIdentyfikacyjnePlatnika;
import pl.zus._2021.kedu_5_4.DaneIdentyfikacyjneUbezpieczonegoRCA;
import pl.zus._2021.kedu_5_4.DaneOrganizacyjneRCA;
import pl.zus._2021.kedu_5_4.DaneOsobyUbezpieczonejRCA;
import pl.zus._2021.kedu_5_4.Identyfikator;
import pl.zus._2021.kedu_5_4.KEDU;
import pl.zus._2021.kedu_5_4.KodUbezpieczenia;
import pl.zus._2021.kedu_5_4.NaglowekKEDU;
import pl.zus._2021.kedu_5_4.ObjectFactory;
import pl.zus._2021.kedu_5_4.OswiadczeniePlatnikaDlaRaportu;
import pl.zus._2021.kedu_5_4.Program;
import pl.zus._2021.kedu_5_4.RCA;
import pl.zus._2021.kedu_5_4.SkladkiNaUbezpieczenieSpoleczneRCA;
import pl.zus._2021.kedu_5_4.SkladkiNaUbezpieczenieZdrowotneRCA;

@Service("platnikServiceKEDU5_4")
@Transactional(readOnly = true)
public class PlatnikService {

    private static final String WERSJA_KEDU = "1";

    /**
     * The literal "00" leaves two trailing digits free, so a report index from 1 to 99 can be
     * added directly, e.g. 2021-03-05 gives 2021030500 and the first report 2021030501.
     */
    private final static DateTimeFormatter PREFIX_ID_DOKUMENTU = DateTimeFormatter.ofPattern("yyyyMMdd'00'");

    @Autowired
    private PlatnikDAO platnikDAO;

    @Autowired
    private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;

    @Autowired
    private ZaswiadczenieDochodoweDAO zaswiadczenieDochodoweDAO;

    @Autowired
    private Wersja wersja;

    public KEDU generuj(Parametry parametry) {
        Kontekst kontekst = new Kontekst();
        // The date is fixed once here so every report ID in one run shares the same prefix.
        kontekst.setDzis(LocalDate.now());
        kontekst.setParametry(parametry);
        Set<Swiadczenie.Kod> kodySwiadczen = kodySwiadczen(parametry.getUbezpieczenie(), parametry.getPoziom());
        kontekst.setZeSwiadczen(kodySwiadczen);
        return generuj(kontekst);
    }

    KEDU generuj(Kontekst kontekst) {
        List<Swiadczenie> swiadczenia = platnikDAO.swiadczenia(kontekst);
        return generuj(kontekst, swiadczenia);
    }

    /**
     * Only health insurance benefits are handled; any other kind throws and no document is
     * returned.
     */
    KEDU generuj(Kontekst kontekst, List<Swiadczenie> swiadczenia) {
        Parametry parametry = kontekst.getParametry();
        KEDU kedu = new KEDU()
                .withNaglowekKEDU(naglowek())
                .withWersjaSchematu(WERSJA_KEDU);
        List<DaneOsobyUbezpieczonejRCA> daneOsobRCA = new ArrayList<>();
        for (Swiadczenie swiadczenie : swiadczenia) {
            Ubezpieczenie ubezpieczenie = ubezpieczenie(swiadczenie.getKod());
            switch (ubezpieczenie) {
                case ZDROWOTNE:
                    daneOsobRCA.add(daneOsobyUbezpieczonejRCA(swiadczenie));
                    break;
                default:
                    throw new IllegalArgumentException("Nie zaimplementowano dla '" + ubezpieczenie + "'");
            }
        }
        // An RCA report is added only when at least one person was collected, so an empty benefit
        // list yields a KEDU with just a header.
        if (!daneOsobRCA.isEmpty()) {
            dodajRCA(kedu, daneOsobRCA, parametry);
        }
        // IDs are assigned after all reports are added because both numberings walk the final
        // report list in order.
        ustawIdDokumentow(kedu, kontekst.getDzis());
        ustawIdBlokow(kedu);
        return kedu;
    }

    /**
     * Social insurance (FUS) and any unknown kind throw; an empty set of kinds or levels gives an
     * empty code set.
     */
    private Set<Swiadczenie.Kod> kodySwiadczen(Set<Ubezpieczenie> rodzajeUbezpieczen, Set<Poziom> zPoziomow) {
        ImmutableSet.Builder<Swiadczenie.Kod> kodySwiadczen = ImmutableSet.builder();
        for (Ubezpieczenie ubezpieczenie : rodzajeUbezpieczen) {
            switch (ubezpieczenie) {
                case ZDROWOTNE:
                    for (Poziom poziom : zPoziomow) {
                        kodySwiadczen.addAll(Mapowanie.SWIADCZENIA_FUZ.get(poziom));
                    }
                    break;
                case SPOLECZNE:
                    throw new IllegalArgumentException("Brak obsługi dla FUS");
                default:
                    throw new IllegalArgumentException("Nie zaimplementowano dla '" + ubezpieczenie + "'");
            }
        }
        return kodySwiadczen.build();
    }

    private Ubezpieczenie ubezpieczenie(Swiadczenie.Kod kodSwiadczenia) {
        if (Mapowanie.SWIADCZENIA_FUZ.containsValue(kodSwiadczenia)) {
            return Ubezpieczenie.ZDROWOTNE;
        }
        throw new IllegalArgumentException("Brak obsługi dla '" + kodSwiadczenia + "'");
    }

    private void ustawIdDokumentow(KEDU kedu, LocalDate dzis) {
        // Parses the date prefix as a number so the index can be added arithmetically.
        long baza = Long.parseLong(dzis.format(PREFIX_ID_DOKUMENTU));
        long indeks = 1;
        for (JAXBElement<? extends Serializable> raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport.getValue() instanceof RCA) {
                // Indexes of 100 or more would overflow into the date digits, so the hundredth RCA
                // fails verification.
                Verify.verify(indeks < 100);
                RCA rca = (RCA) raport.getValue();
                rca.setIdDokumentu(baza + indeks);
                indeks += 1;
            }
        }
    }

    private void ustawIdBlokow(KEDU kedu) {
        // Block numbers run across all RCA reports rather than restarting per report, starting at
        // 1.
        long indeks = 1;
        for (JAXBElement<? extends Serializable> raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport.getValue() instanceof RCA) {
                RCA rca = (RCA) raport.getValue();
                for (DaneOsobyUbezpieczonejRCA osoba : rca.getDaneOsobUbezpieczonych()) {
                    osoba.setIdBloku(indeks);
                    indeks += 1;
                }
            }
        }
    }

    private NaglowekKEDU naglowek() {
        return new NaglowekKEDU()
                .withProgram(program())
                .withDataUtworzeniaKEDU(LocalDate.now());
    }

    private Program program() {
        return new Program()
                .withProducent("Przykladowy Producent")
                .withSymbol("TT-Pomoc")
                .withWersja(wersja.get().getNumer());
    }

    private void dodajRCA(KEDU kedu, List<DaneOsobyUbezpieczonejRCA> daneOsobRCA, Parametry parametry) {
        // The year and month of the report period come from separate parameters.
        YearMonth rokMiesiac = parametry.getRokRCA().atMonth(parametry.getMiesiacRCA());
        RCA rca = new RCA()
                .withDaneOrganizacyjne(daneOrganizacyjneRCA(rokMiesiac, parametry.getNumerRaportuRCA()))
                .withDaneIdentyfikacyjnePlatnika(daneIdentyfikacyjnePlatnika(parametry.getDanePlatnika()))
                .withOswiadczeniePlatnika(oswiadczeniePlatnikaDlaRaportu());
        rca.getDaneOsobUbezpieczonych().addAll(daneOsobRCA);
        ObjectFactory factory = new ObjectFactory();
        JAXBElement<RCA> zestawZUSRCA = factory.createZestawZUSRCA(rca);
        kedu.getZUSDRAOrZUSRCAOrZUSRSA().add(zestawZUSRCA);
    }

    private DaneOrganizacyjneRCA daneOrganizacyjneRCA(YearMonth rokMesiac, String numerRaportu) {
        return new DaneOrganizacyjneRCA()
                .withIdentyfikator(identyfikator(rokMesiac, numerRaportu));
    }

    private Identyfikator identyfikator(YearMonth rokMesiac, String numerRaportu) {
        return new Identyfikator()
                .withNumer(numerRaportu)
                .withRokMiesiac(rokMesiac);
    }

    private DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika(DanePlatnika danePlatnika) {
        return new DaneIdentyfikacyjnePlatnika()
                .withNip(danePlatnika.getNip() == null ? null : NIP.valueOf(danePlatnika.getNip()))
                .withRegon(danePlatnika.getRegon() == null ? null : REGON.valueOf(danePlatnika.getRegon()))
                .withNazwaSkrocona(danePlatnika.getNazwaSkrocona());
    }

    private DaneOsobyUbezpieczonejRCA daneOsobyUbezpieczonejRCA(Swiadczenie swiadczenie) {
        return new DaneOsobyUbezpieczonejRCA()
                .withDaneIdentyfikacyjne(daneIdentyfikacyjneUbezpieczonegoRCA(swiadczenie.getOsoba()))
                .withSkladkiNaUbezpieczenieSpoleczne(skladkiNaUbezpieczenieSpoleczneRCA(swiadczenie.getOsoba()))
                .withSkladkiNaUbezpieczenieZdrowotne(skladkiNaUbezpieczenieZdrowotneRCA(swiadczenie));
    }

    private DaneIdentyfikacyjneUbezpieczonegoRCA daneIdentyfikacyjneUbezpieczonegoRCA(Osoba ubiezpieczony) {
        DaneIdentyfikacyjneUbezpieczonegoRCA daneIdentyfikacyjne = new DaneIdentyfikacyjneUbezpieczonegoRCA();
        // Surname and first name are trimmed; a null value throws here.
        daneIdentyfikacyjne.setNazwisko(ubiezpieczony.getNazwisko().trim());
        daneIdentyfikacyjne.setImie(ubiezpieczony.getImie().trim());
        Map.Entry<String, String> identyfikator = identyfikator(ubiezpieczony);
        daneIdentyfikacyjne.setTypIdentyfikatora(identyfikator.getKey());
        daneIdentyfikacyjne.setIdentyfikator(identyfikator.getValue());
        return daneIdentyfikacyjne;
    }

    private OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnikaDlaRaportu() {
        return new OswiadczeniePlatnikaDlaRaportu()
                .withDataWypelnienia(LocalDate.now());
    }

    /**
     * Identifier priority is PESEL, then NIP, then a document; the first non-empty one wins, with
     * the value trimmed.
     */
    private Map.Entry<String, String> identyfikator(Osoba ubiezpieczony) {
        if (!Strings.nullToEmpty(ubiezpieczony.getPesel()).trim().isEmpty()) {
            return Maps.immutableEntry("P", ubiezpieczony.getPesel().trim());
        }
        if (!Strings.isNullOrEmpty(ubiezpieczony.getNip())) {
            return Maps.immutableEntry("N", ubiezpieczony.getNip().trim());
        }
        if (ubiezpieczony.getKodRodzajuDokumentu() != null && !Strings.isNullOrEmpty(ubiezpieczony.getNumerDokumentu())) {
            // Document kind "2" maps to type "1"; kind "3" and every other kind map to type "2".
            switch (ubiezpieczony.getKodRodzajuDokumentu().trim()) {
                case "2":
                    return Maps.immutableEntry("1", ubiezpieczony.getNumerDokumentu().trim());
                case "3":
                default:
                    return Maps.immutableEntry("2", ubiezpieczony.getNumerDokumentu().trim());
            }
        }
        // Reached when a person has no PESEL, NIP or document kind with number; the whole
        // generation fails.
        throw new IllegalArgumentException(String.format("Osoba %s %s [#%s] nie posiada danych identyfikacyjnych (PESEL, NIP, dowód osobisty, paszport, albo inny dokument)", ubiezpieczony.getNazwisko(), ubiezpieczony.getImie(), ubiezpieczony.getIdOsoby()));
    }

    private KodUbezpieczenia kodUbezpieczenia(Osoba ubezpieczony) {
        return new KodUbezpieczenia()
                .withPodmiotPodstawowy(Mapowanie.KOD_UBEZPIECZENIA_PODOPIECZNY_OPS)
                .withPrawoDoEmeryturyLubRenty(prawoDoEmeryturyLubRenty(ubezpieczony))
                .withStopienNiepelnosprawnosci(stopienNiepelnosprawnosci(ubezpieczony));
    }

    private SkladkiNaUbezpieczenieSpoleczneRCA skladkiNaUbezpieczenieSpoleczneRCA(Osoba ubezpieczony) {
        SkladkiNaUbezpieczenieSpoleczneRCA skladka = new SkladkiNaUbezpieczenieSpoleczneRCA();
        skladka.setKodUbezpieczenia(kodUbezpieczenia(ubezpieczony));
        return skladka;
    }

    private SkladkiNaUbezpieczenieZdrowotneRCA skladkiNaUbezpieczenieZdrowotneRCA(Swiadczenie swiadczenie) {
        return new SkladkiNaUbezpieczenieZdrowotneRCA()
                .withPodstawa(podstawaSkladkiZdrowotnej(swiadczenie))
                .withKwotaFinansowanaPrzezPlatnika(kwotaSkladkiRCA(swiadczenie));
    }

    private BigDecimal podstawaSkladkiZdrowotnej(Swiadczenie swiadczenie) {
        BigDecimal podstawa = suma(swiadczenie.getPodstawa(), swiadczenie.getPodstawa2());
        // A zero sum covers both missing and explicitly zero base amounts.
        if (podstawa.signum() == 0) {
            BigDecimal kwota = kwotaSkladkiRCA(swiadczenie);
            Double procentSkladkiZdrowotnej = ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(swiadczenie.getDataOd());
            // Bez zapisanej podstawy odtwarza ją z kwoty składki i procentu składki zdrowotnej
            podstawa = kwota.movePointRight(2).divide(BigDecimal.valueOf(procentSkladkiZdrowotnej), 2, RoundingMode.HALF_UP);
        }
        return podstawa;
    }

    private String stopienNiepelnosprawnosci(Osoba ubezpieczony) {
        Optional<OrzeczenieONiepelnosprawnosci> orzeczenie = ostatnieOrzeczenie(ubezpieczony);
        if (orzeczenie.isPresent()) {
            // The mapped code falls back to "0" when the certificate code has no entry in the
            // mapping.
            Optional<String> stopienNiepelnosprawnosci = Stream.of(orzeczenie.get())
                    .map(OrzeczenieONiepelnosprawnosci::getKod)
                    .map(Mapowanie.STOPIEN_NIEPELNOSPRAWNOSCI::get)
                    .filter(Objects::nonNull)
                    .findFirst();
            if (stopienNiepelnosprawnosci.isPresent()) {
                return stopienNiepelnosprawnosci.get();
            }
        }
        return "0";
    }

    private String prawoDoEmeryturyLubRenty(Osoba ubezpieczony) {
        Optional<ZaswiadczenieDochodowe> zaswiadczenieD = ostatnieZaswiadczenie(ubezpieczony);
        if (zaswiadczenieD.isPresent()) {
            // Takes the first income item whose kind maps to a pension right, in list order.
            Optional<String> stopienNiepelnosprawnosci = zaswiadczenieD.get().getListaPozycji().stream()
                    .map(ZaswiadczenieDochodowePozycja::getRodzaj)
                    .map(Mapowanie.EMERYT_RENCISTA::get)
                    .filter(Objects::nonNull)
                    .findFirst();
            if (stopienNiepelnosprawnosci.isPresent()) {
                return stopienNiepelnosprawnosci.get();
            }
        }
        return "0";
    }

    private BigDecimal kwotaSkladkiRCA(Swiadczenie swiadczenie) {
        return suma(swiadczenie.getKwota(), swiadczenie.getKwota2());
    }

    private Optional<OrzeczenieONiepelnosprawnosci> ostatnieOrzeczenie(Osoba ubezpieczony) {
        // Looks up the certificate valid on today's date, not on the report period or benefit
        // date.
        return Optional.ofNullable(orzeczenieONiepelnosprawnosciDAO.znajdzNaDzienDlaOsoby(LocalDate.now(), ubezpieczony));
    }

    private Optional<ZaswiadczenieDochodowe> ostatnieZaswiadczenie(Osoba ubezpieczony) {
        // Uses the income certificate current today; none found leaves the right as "0".
        return Optional.ofNullable(zaswiadczenieDochodoweDAO.findAktualneDlaOsoby(ubezpieczony.getIdOsoby(), LocalDate.now()));
    }

    /**
     * Null amounts are skipped; the result always has at least scale 2, so no amounts gives 0.00.
     */
    private BigDecimal suma(BigDecimal... kwoty) {
        return Stream.of(kwoty)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

}
