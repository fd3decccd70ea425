package pl.ixranix.pomost.zus.kedu_5_5;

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
import pl.zus._2022.kedu_5_5.DaneIdentyfikacyjnePlatnika;
import pl.zus._2022.kedu_5_5.DaneIdentyfikacyjneUbezpieczonegoRCA;
import pl.zus._2022.kedu_5_5.DaneOrganizacyjneRCA;
import pl.zus._2022.kedu_5_5.DaneOsobyUbezpieczonejRCA;
import pl.zus._2022.kedu_5_5.Identyfikator;
import pl.zus._2022.kedu_5_5.KEDU;
import pl.zus._2022.kedu_5_5.KodUbezpieczenia;
import pl.zus._2022.kedu_5_5.NaglowekKEDU;
import pl.zus._2022.kedu_5_5.ObjectFactory;
import pl.zus._2022.kedu_5_5.OswiadczeniePlatnikaDlaRaportu;
import pl.zus._2022.kedu_5_5.Program;
import pl.zus._2022.kedu_5_5.RCA;
import pl.zus._2022.kedu_5_5.SkladkiNaUbezpieczenieSpoleczneRCA;
import pl.zus._2022.kedu_5_5.SkladkiNaUbezpieczenieZdrowotneRCA;

@Service("platnikServiceKEDU5_5")
@Transactional(readOnly = true)
public class PlatnikService {

    private static final String WERSJA_KEDU = "1";

    private static final DateTimeFormatter PREFIX_ID_DOKUMENTU = DateTimeFormatter.ofPattern("yyyyMMdd'00'");

    @Autowired
    private PlatnikDAO platnikDAO;
    @Autowired
    private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;
    @Autowired
    private ZaswiadczenieDochodoweDAO zaswiadczenieDochodoweDAO;
    @Autowired
    private Wersja wersja;

    /**
     * Generuje raport KEDU dla podanych parametrów rozliczania.
     *
     * @param parametry Parametry rozliczania.
     * @return raport KEDU
     */
    public KEDU generuj(Parametry parametry) {
        // The context date fixes "today" for document identifiers, while the header, the
        // declaration date and the DAO lookups for certificates each call LocalDate.now()
        // separately.
        Kontekst kontekst = new Kontekst();
        kontekst.setDzis(LocalDate.now());
        kontekst.setParametry(parametry);
        Set<Swiadczenie.Kod> kodySwiadczen = kodySwiadczen(parametry.getUbezpieczenie(), parametry.getPoziom());
        kontekst.setZeSwiadczen(kodySwiadczen);
        return generuj(kontekst);
    }

    /**
     * Package-visible so the benefit list can be supplied directly; this overload reads benefits
     * matching the context from the DAO.
     */
    KEDU generuj(Kontekst kontekst) {
        List<Swiadczenie> swiadczenia = platnikDAO.swiadczenia(kontekst);
        return generuj(kontekst, swiadczenia);
    }

    KEDU generuj(Kontekst kontekst, List<Swiadczenie> swiadczenia) {
        Parametry parametry = kontekst.getParametry();
        KEDU kedu = new KEDU()
                .withNaglowekKEDU(naglowek())
                .withWersjaSchematu(WERSJA_KEDU);
        List<DaneOsobyUbezpieczonejRCA> daneOsobRCA = new ArrayList<>();
        for (Swiadczenie swiadczenie : swiadczenia) {
            Ubezpieczenie ubezpieczenie = ubezpieczenie(swiadczenie.getKod());
            // Every benefit must map to health insurance; ubezpieczenie throws for any code
            // outside the health mapping, so the SPOLECZNE branch is reached only if that mapping
            // changes.
            switch (ubezpieczenie) {
                case ZDROWOTNE:
                    daneOsobRCA.add(daneOsobyUbezpieczonejRCA(swiadczenie));
                    break;
                case SPOLECZNE:
                default:
                    throw new IllegalArgumentException("Nie zaimplementowano dla '" + ubezpieczenie + "'");
            }
        }
        // An RCA block is added only when at least one health-insurance benefit was collected, so
        // an empty benefit list yields a header-only report.
        if (!daneOsobRCA.isEmpty()) {
            dodajRCA(kedu, daneOsobRCA, parametry);
        }
        // Document identifiers must be assigned before block identifiers only by convention; both
        // walk the same list, but block numbering depends on the persons already being attached in
        // dodajRCA.
        ustawIdDokumentow(kedu, kontekst.getDzis());
        ustawIdBlokow(kedu);
        return kedu;
    }

    /**
     * Collects benefit codes for every requested level under health insurance; social insurance is
     * rejected outright, and duplicates across levels collapse because the result is a set.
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


    /**
     * Only codes present among the values of the health mapping are accepted; everything else is
     * rejected.
     */
    private Ubezpieczenie ubezpieczenie(Swiadczenie.Kod kodSwiadczenia) {
        if (Mapowanie.SWIADCZENIA_FUZ.containsValue(kodSwiadczenia)) {
            return Ubezpieczenie.ZDROWOTNE;
        }
        throw new IllegalArgumentException("Brak obsługi dla '" + kodSwiadczenia + "'");
    }

    private void ustawIdDokumentow(KEDU kedu, LocalDate dzis) {
        // The prefix pattern appends a literal "00" to the date, so for 2024-03-05 the base is
        // 2024030500 and documents get 2024030501, 2024030502 and so on; the two trailing digits
        // are the per-day document counter.
        long baza = Long.parseLong(dzis.format(PREFIX_ID_DOKUMENTU));
        long indeks = 1;
        for (JAXBElement<? extends Serializable> raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport.getValue() instanceof RCA) {
                // The counter occupies only the last two digits of the identifier, so at most 99
                // RCA documents fit in one report before the index would spill into the date part;
                // the check fails generation instead.
                Verify.verify(indeks < 100);
                RCA rca = (RCA) raport.getValue();
                rca.setIdDokumentu(baza + indeks);
                ++indeks;
            }
        }
    }

    /**
     * Block identifiers run consecutively from 1 across all persons of all RCA documents in the
     * report, not restarting per document.
     */
    private void ustawIdBlokow(KEDU kedu) {
        long indeks = 1;
        for (JAXBElement<? extends Serializable> raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport.getValue() instanceof RCA) {
                RCA rca = (RCA) raport.getValue();

                for (DaneOsobyUbezpieczonejRCA osoba : rca.getDaneOsobUbezpieczonych()) {
                    osoba.setIdBloku(indeks);
                    ++indeks;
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
                .withProducent("ACME SOFT")
                .withSymbol("TT-Pomoc")
                .withWersja(wersja.get().getNumer());
    }

    private void dodajRCA(KEDU kedu, List<DaneOsobyUbezpieczonejRCA> daneOsobRCA, Parametry parametry) {
        // Month and year of the report come from the parameters, not from the current date.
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

    private DaneOrganizacyjneRCA daneOrganizacyjneRCA(YearMonth rokMiesiac, String numerRaportu) {
        return new DaneOrganizacyjneRCA()
                .withIdentyfikator(identyfikator(rokMiesiac, numerRaportu));
    }

    private Identyfikator identyfikator(YearMonth rokMiesiac, String numerRaportu) {
        return new Identyfikator()
                .withNumer(numerRaportu)
                .withRokMiesiac(rokMiesiac);
    }

    private DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika(DanePlatnika danePlatnika) {
        // NIP and REGON are converted only when present; a missing value is passed on as null.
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
        // Surname and first name are trimmed without a null check, so a person without either
        // causes a NullPointerException.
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
     * Wyznacza identyfikator ubezpieczonego: PESEL, NIP albo numer dokumentu.
     *
     * @param ubiezpieczony
     * @return Entry.key: typ identyfikatora, value: identyfikator
     */
    private Map.Entry<String, String> identyfikator(Osoba ubiezpieczony) {
        // Order of preference is PESEL, then NIP, then a document number; the first non-empty one
        // wins, and the chosen value is trimmed; a PESEL is checked for emptiness after trimming,
        // so a whitespace-only PESEL is skipped.
        if (!Strings.nullToEmpty(ubiezpieczony.getPesel()).trim().isEmpty()) {
            return Maps.immutableEntry("P", ubiezpieczony.getPesel().trim());
        }
        if (!Strings.isNullOrEmpty(ubiezpieczony.getNip())) {
            return Maps.immutableEntry("N", ubiezpieczony.getNip().trim());
        }
        if (ubiezpieczony.getKodRodzajuDokumentu() != null && !Strings.isNullOrEmpty(ubiezpieczony.getNumerDokumentu())) {
            // Document kind "2" maps to identifier type "1"; any other kind, including "3", maps
            // to type "2".
            switch (ubiezpieczony.getKodRodzajuDokumentu().trim()) {
                case "2":
                    return Maps.immutableEntry("1", ubiezpieczony.getNumerDokumentu().trim());
                case "3":
                default:
                    return Maps.immutableEntry("2", ubiezpieczony.getNumerDokumentu().trim());
            }
        }
        // A person with none of these identifiers stops generation of the whole report, not just
        // their entry.
        throw new IllegalArgumentException(String.format("Osoba %s %s [#%s] nie posiada danych identyfikacyjnych (PESEL, NIP, dowód osobisty, paszport, albo inny dokument)",
                ubiezpieczony.getNazwisko(), ubiezpieczony.getImie(), ubiezpieczony.getIdOsoby()));
    }

    private KodUbezpieczenia kodUbezpieczenia(Osoba ubezpieczony) {
        return new KodUbezpieczenia()
                .withPodmiotPodstawowy("1422")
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

    /**
     * Podstawa to suma obu podstaw świadczenia; gdy wynosi 0, jest wyliczana
     * z kwoty składki i procentu składki zdrowotnej.
     *
     * @param swiadczenie
     * @return podstawa
     */
    private BigDecimal podstawaSkladkiZdrowotnej(Swiadczenie swiadczenie) {
        BigDecimal podstawa = suma(swiadczenie.getPodstawa(), swiadczenie.getPodstawa2());
        // A zero sum covers both null and explicit zero bases, since suma skips nulls and starts
        // from 0.00.
        if (podstawa.signum() == 0) {
            BigDecimal kwota = kwotaSkladkiRCA(swiadczenie);
            Double procentSkladkiZdrowotnej = ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(swiadczenie.getDataOd());
            // podstawa = kwota * 100 / procent
            podstawa = kwota.movePointRight(2).divide(BigDecimal.valueOf(procentSkladkiZdrowotnej), 2, RoundingMode.HALF_UP);
        }
        return podstawa;
    }

    /**
     * The disability degree comes from the certificate valid today; with no certificate, or a code
     * not in the mapping, "0" is returned.
     */
    private String stopienNiepelnosprawnosci(Osoba ubezpieczony) {
        Optional<OrzeczenieONiepelnosprawnosci> orzeczenie = ostatnieOrzeczenie(ubezpieczony);
        if (orzeczenie.isPresent()) {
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

    /**
     * The first certificate item whose kind has a mapping decides the value; with no current
     * certificate or no mapped item the result is "0".
     */
    private String prawoDoEmeryturyLubRenty(Osoba ubezpieczony) {
        Optional<ZaswiadczenieDochodowe> zaswiadczenieD = ostatnieZaswiadczenie(ubezpieczony);
        if (zaswiadczenieD.isPresent()) {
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

    /**
     * Both amounts are summed with nulls treated as absent, so a benefit without amounts yields
     * 0.00.
     */
    private BigDecimal kwotaSkladkiRCA(Swiadczenie swiadczenie) {
        return suma(swiadczenie.getKwota(), swiadczenie.getKwota2());
    }

    private Optional<OrzeczenieONiepelnosprawnosci> ostatnieOrzeczenie(Osoba ubezpieczony) {
        return Optional.ofNullable(orzeczenieONiepelnosprawnosciDAO.znajdzNaDzienDlaOsoby(LocalDate.now(), ubezpieczony));
    }

    private Optional<ZaswiadczenieDochodowe> ostatnieZaswiadczenie(Osoba ubezpieczony) {
        return Optional.ofNullable(zaswiadczenieDochodoweDAO.findAktualneDlaOsoby(ubezpieczony.getIdOsoby(), LocalDate.now()));
    }

    private BigDecimal suma(BigDecimal... values) {
        return Stream.of(values)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }
}
