package pl.ixranix.pomost.zus;

import com.google.common.base.Strings;
import com.google.common.base.Verify;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jersey.repackaged.com.google.common.collect.Maps;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;
import pl.ixranix.pomost.dao.impl.PlatnikDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.PlatnikUtil;
import pl.ixranix.pomost.zus.model.DanePlatnika;
import pl.ixranix.pomost.zus.model.EksportSkladek;
import pl.ixranix.pomost.zus.model.Kontekst;
import pl.ixranix.pomost.zus.model.Parametry;
import pl.ixranix.pomost.zus.model.Ubezpieczenie;
import pl.zus._2016.kedu_4_3.DaneIdentyfikacyjnePlatnika;
import pl.zus._2016.kedu_4_3.DaneIdentyfikacyjneUbezpieczonegoRZA;
import pl.zus._2016.kedu_4_3.DaneOrganizacyjneRZA;
import pl.zus._2016.kedu_4_3.DaneOsobyUbezpieczonejRZA;
import pl.zus._2016.kedu_4_3.Identyfikator;
import pl.zus._2016.kedu_4_3.KEDU;
import pl.zus._2016.kedu_4_3.KodUbezpieczenia;
import pl.zus._2016.kedu_4_3.NaglowekKEDU;
import pl.zus._2016.kedu_4_3.OswiadczeniePlatnikaDlaRaportu;
import pl.zus._2016.kedu_4_3.Program;
import pl.zus._2016.kedu_4_3.RZA;
import pl.zus._2016.kedu_4_3.SkladkaNaUbezpieczenieZdrowotneRZA;

/**
 * Builds a KEDU document from benefit records. Only benefits mapped to health insurance for the
 * chosen export mode end up in an RZA report; all others are skipped.
 */
public class PlatnikService {

    private static final String WERSJA_KEDU = "1";
    /**
     * The document id is the date as yyyyMMdd followed by two zero digits. ustawIdDokumentow adds
     * a running number to this base, so the first RZA of a day ends in 01 and the second in 02.
     */
    private static final DateTimeFormatter ID_DOKUMENTU = DateTimeFormatter.ofPattern("yyyyMMdd'00'");

    /**
     * Decides which benefit codes count as health contributions for each EksportSkladek mode.
     * GMINA_I_POWIAT is the union of the GMINA and POWIAT sets, so a new code added to either of
     * those must be added here too.
     */
    private static final SetMultimap<EksportSkladek, Swiadczenie.Kod> mapaFUZ = ImmutableSetMultimap
            .<EksportSkladek, Swiadczenie.Kod>builder()
            .putAll(
                    EksportSkladek.GMINA,
                    Swiadczenie.Kod.SK_ZDR_01,
                    Swiadczenie.Kod.SK_ZDR_02,
                    Swiadczenie.Kod.SK_ZDR_03,
                    Swiadczenie.Kod.SK_ZDR_04,
                    Swiadczenie.Kod.SK_ZDR_05,
                    Swiadczenie.Kod.SK_ZDR_06
            ).putAll(
                    EksportSkladek.POWIAT,
                    Swiadczenie.Kod.SKL_FUZ_RZ,
                    Swiadczenie.Kod.UCHO_SKLADKA_N
            ).putAll(
                    EksportSkladek.GMINA_I_POWIAT,
                    Swiadczenie.Kod.SK_ZDR_01,
                    Swiadczenie.Kod.SK_ZDR_02,
                    Swiadczenie.Kod.SK_ZDR_03,
                    Swiadczenie.Kod.SK_ZDR_04,
                    Swiadczenie.Kod.SK_ZDR_05,
                    Swiadczenie.Kod.SK_ZDR_06,
                    Swiadczenie.Kod.SKL_FUZ_RZ,
                    Swiadczenie.Kod.UCHO_SKLADKA_N
            ).build();

    @Autowired(required = false)
    private PlatnikDAO platnikDAO;
    @Autowired(required = false)
    private Wersja wersja;

    /**
     * Loads the benefits for the list period and month, filtered by the schedule date from the
     * parameters, then builds the document from them.
     */
    public KEDU generuj(
            ContiguousSet<LocalDate> okresListy,
            YearMonth rokMiesiac,
            Parametry parametry,
            Kontekst kontekst) {
        List<Swiadczenie> swiadczenia = platnikDAO.swiadczenia(okresListy, rokMiesiac, parametry.getDataHarmanogramu());
        return generuj(swiadczenia, rokMiesiac, parametry, kontekst);
    }

    /**
     * Ids are assigned only after the RZA has been added to the document, because both id passes
     * walk the document's report list. Moving those calls earlier would leave the ids unset. When
     * no benefit qualifies, no RZA is added and the document has only a header.
     */
    public KEDU generuj(
            List<Swiadczenie> swiadczenia,
            YearMonth rokMesiac,
            Parametry parametry,
            Kontekst kontekst) {
        KEDU kedu = new KEDU();
        List<DaneOsobyUbezpieczonejRZA> daneOsobRZA = new ArrayList<>();
        for (Swiadczenie swiadczenie : swiadczenia) {
            Ubezpieczenie ubezpieczenie = ubezpieczenie(swiadczenie.getKod(), parametry.getEksportSkladek());
            switch (ubezpieczenie) {
                case ZDROWOTNE:
                    daneOsobRZA.add(daneOsobyUbezpieczonejRZA(swiadczenie));
                    break;
                default:
            }
        }

        if (!daneOsobRZA.isEmpty()) {
            dodajRZA(kedu, daneOsobRZA, rokMesiac, parametry.getDanePlatnika(), parametry.getNumerRaportu());
        }
        ustawIdDokumentow(kedu, kontekst.getDzis());
        ustawIdBlokow(kedu);

        kedu.setNaglowekKEDU(naglowek());
        kedu.setWersjaSchematu(WERSJA_KEDU);

        return kedu;
    }

    /**
     * The running number is multiplied by nothing and is added straight onto the date base. Only
     * 99 numbers fit in the two trailing digits, and the verify stops a 100th RZA from carrying
     * into the day digits.
     */
    private void ustawIdDokumentow(KEDU kedu, LocalDate dzis) {
        long baza = Long.parseLong(dzis.format(ID_DOKUMENTU));
        long indeks = 1;
        for (Serializable raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport instanceof RZA) {
                // numer kolejny dokumentu zajmuje dwie ostatnie cyfry identyfikatora
                Verify.verify(indeks < 100);
                RZA rza = (RZA) raport;
                rza.setIdDokumentu(baza + indeks);
                indeks++;
            }
        }
    }

    /**
     * Block ids keep counting across all RZA reports rather than restarting at 1 for each one.
     * With two reports of 3 and 2 people, the ids are 1 to 3 and then 4 to 5.
     */
    private void ustawIdBlokow(KEDU kedu) {
        long indeks = 1;
        for (Serializable raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport instanceof RZA) {
                RZA rza = (RZA) raport;
                for (DaneOsobyUbezpieczonejRZA osoba: rza.getDaneOsobUbezpieczonych()) {
                    osoba.setIdBloku(indeks++);
                }
            }
        }
    }

    private NaglowekKEDU naglowek() {
        NaglowekKEDU naglowek = new NaglowekKEDU();
        naglowek.setProgram(program());
        naglowek.setDataUtworzeniaKEDU(LocalDate.now());
        return naglowek;
    }

    private Program program() {
        Program program = new Program();
        program.setProducent("TOP-TEAM TT");
        program.setSymbol("TT-Pomoc");
        // This fails when no Wersja bean was injected, since the field is optional for autowiring.
        program.setWersja(wersja.get().getNumer());
        return program;
    }

    private void dodajRZA(KEDU kedu, List<DaneOsobyUbezpieczonejRZA> daneOsobRZA, YearMonth rokMesiac, DanePlatnika danePlatnika, String numerRaportu) {
        RZA rza = new RZA();

        DaneOrganizacyjneRZA daneOrganizacyjne = daneOrganizacyjneRZA(rokMesiac, numerRaportu);
        rza.setDaneOrganizacyjne(daneOrganizacyjne);

        DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika = daneIdentyfikacyjnePlatnika(danePlatnika);
        rza.setDaneIdentyfikacyjnePlatnika(daneIdentyfikacyjnePlatnika);
        OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika = oswiadczeniePlatnikaDlaRaportu();
        rza.setOswiadczeniePlatnika(oswiadczeniePlatnika);


        rza.getDaneOsobUbezpieczonych().addAll(daneOsobRZA);

        kedu.getZUSDRAOrZUSRCAOrZUSRSA().add(rza);
    }

    private DaneOrganizacyjneRZA daneOrganizacyjneRZA(YearMonth rokMesiac, String numerRaportu) {
        Identyfikator identyfikator = new Identyfikator();
        identyfikator.setNumer(numerRaportu);
        identyfikator.setRokMiesiac(rokMesiac);

        DaneOrganizacyjneRZA daneOrganizacyjne = new DaneOrganizacyjneRZA();

        daneOrganizacyjne.setIdentyfikator(identyfikator);

        return daneOrganizacyjne;
    }

    private DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika(DanePlatnika danePlatnika) {
        DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika = new DaneIdentyfikacyjnePlatnika();
        // A missing NIP or REGON stays null rather than being passed to valueOf.
        daneIdentyfikacyjnePlatnika.setNip(danePlatnika.getNip() == null ? null : NIP.valueOf(danePlatnika.getNip()));
        daneIdentyfikacyjnePlatnika.setRegon(danePlatnika.getRegon() == null ? null : REGON.valueOf(danePlatnika.getRegon()));
        daneIdentyfikacyjnePlatnika.setNazwaSkrocona(danePlatnika.getNazwaSkrocona());
        return daneIdentyfikacyjnePlatnika;
    }

    private DaneOsobyUbezpieczonejRZA daneOsobyUbezpieczonejRZA(Swiadczenie swiadczenie) {
        DaneOsobyUbezpieczonejRZA daneOsoby = new DaneOsobyUbezpieczonejRZA();

        DaneIdentyfikacyjneUbezpieczonegoRZA daneIdentyfikacyjne = daneIdentyfikacyjneUbezpieczonegoRZA(swiadczenie.getOsoba());

        daneOsoby.setDaneIdentyfikacyjne(daneIdentyfikacyjne);

        SkladkaNaUbezpieczenieZdrowotneRZA skladka = skladkaNaUbezpieczenieZdrowotneRZA(swiadczenie);
        daneOsoby.setSkladkaNaUbezpieczenieZdrowotne(skladka);

        return daneOsoby;
    }

    private DaneIdentyfikacyjneUbezpieczonegoRZA daneIdentyfikacyjneUbezpieczonegoRZA(Osoba ubiezpieczony) {
        DaneIdentyfikacyjneUbezpieczonegoRZA daneIdentyfikacyjne = new DaneIdentyfikacyjneUbezpieczonegoRZA();
        // Surname and first name are trimmed, so these must not be null for anyone reported.
        daneIdentyfikacyjne.setNazwisko(ubiezpieczony.getNazwisko().trim());
        daneIdentyfikacyjne.setImie(ubiezpieczony.getImie().trim());
        Map.Entry<String, String> identyfikator = identyfikator(ubiezpieczony);
        daneIdentyfikacyjne.setTypIdentyfikatora(identyfikator.getKey());
        daneIdentyfikacyjne.setIdentyfikator(identyfikator.getValue());
        return daneIdentyfikacyjne;
    }

    private OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnikaDlaRaportu() {
        OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika = new OswiadczeniePlatnikaDlaRaportu();
        oswiadczeniePlatnika.setDataWypelnienia(LocalDate.now());
        return oswiadczeniePlatnika;
    }

    /**
     * Picks the identifier in fixed priority: PESEL as type "P", then NIP as type "N", then a
     * document number. Document kind "2" becomes type "1" and kind "3" becomes type "2". Any other
     * document kind, or having no identifier at all, throws, and this aborts the whole generation.
     */
    private Map.Entry<String, String> identyfikator(Osoba ubiezpieczony) {
        if (!Strings.nullToEmpty(ubiezpieczony.getPesel()).trim().isEmpty()) {
            return Maps.immutableEntry("P", ubiezpieczony.getPesel().trim());
        } else if (!Strings.isNullOrEmpty(ubiezpieczony.getNip())) {
            return Maps.immutableEntry("N", ubiezpieczony.getNip().trim());
        } else if (ubiezpieczony.getKodRodzajuDokumentu()!= null && !Strings.isNullOrEmpty(ubiezpieczony.getNumerDokumentu())) {
            switch (ubiezpieczony.getKodRodzajuDokumentu().trim()) {
                case "2":
                    return Maps.immutableEntry("1", ubiezpieczony.getNumerDokumentu().trim());
                case "3":
                    return Maps.immutableEntry("2", ubiezpieczony.getNumerDokumentu().trim());
            }
        }
        throw new IllegalArgumentException(String.format(
                "Osoba %s %s (%s) nie posiada danych identyfikacyjnych (PESEL, NIP, dowód osobisty albo paszport)",
                ubiezpieczony.getNazwisko(), ubiezpieczony.getImie(), ubiezpieczony.getIdOsoby()
        ));
    }


    /**
     * A mode with no entry in the map gives an empty set, so every benefit under it is treated as
     * BRAK.
     */
    private Ubezpieczenie ubezpieczenie(Swiadczenie.Kod kodSwiadczenia, EksportSkladek eksportSkladek) {
        return mapaFUZ.get(eksportSkladek).contains(kodSwiadczenia)
                ? Ubezpieczenie.ZDROWOTNE
                : Ubezpieczenie.BRAK;
    }

    private KodUbezpieczenia kodUbezpieczenia(Osoba ubezpieczony) {
        KodUbezpieczenia kod = new KodUbezpieczenia();
        // The fixed value "1422" is set for every insured person.
        kod.setPodmiotPodstawowy("1422");
        kod.setPrawoDoEmeryturyLubRenty(prawoDoEmeryturyLubRenty(ubezpieczony));
        kod.setStopienNiepelnosprawnosci(stopienNiepelnosprawnosci(ubezpieczony));
        return kod;
    }

    private SkladkaNaUbezpieczenieZdrowotneRZA skladkaNaUbezpieczenieZdrowotneRZA(Swiadczenie swiadczenie) {
        SkladkaNaUbezpieczenieZdrowotneRZA skladka = new SkladkaNaUbezpieczenieZdrowotneRZA();
        skladka.setKodUbezpieczenia(kodUbezpieczenia(swiadczenie.getOsoba()));
        skladka.setPodstawaWymiaruSkladki(podstawaSkladkiZdrowotnej(swiadczenie));
        skladka.setKwotaSkladkiFinansowanaPrzezPlatnika(kwotaSkladkiRZA(swiadczenie));
        return skladka;
    }

    private BigDecimal kwotaSkladkiRZA(Swiadczenie swiadczenie) {
        return suma(swiadczenie.getKwota(), swiadczenie.getKwota2());
    }

    /**
     * When the stored bases add up to zero, the base is worked back from the contribution and the
     * health rate in force at the benefit start date. For example, a contribution of 9.00 at rate
     * 9.0 gives 900.00 / 9.0 = 100.00, rounded half-up to 2 decimals. A zero rate would make the
     * division fail.
     */
    private BigDecimal podstawaSkladkiZdrowotnej(Swiadczenie swiadczenie) {
        BigDecimal podstawa = suma(swiadczenie.getPodstawa(), swiadczenie.getPodstawa2());
        if (podstawa.signum() == 0) {
            BigDecimal kwota = kwotaSkladkiRZA(swiadczenie);
            Double procentSkladkiZdrowotnej = ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(swiadczenie.getDataOd());
            podstawa = kwota
                    .movePointRight(2)
                    .divide(BigDecimal.valueOf(procentSkladkiZdrowotnej), 2, RoundingMode.HALF_UP);
        }
        return podstawa;
    }

    /**
     * Takes the first illness record in the latest full interview that maps to a disability
     * degree. Without such an interview or a mappable code, the result is "0".
     */
    private String stopienNiepelnosprawnosci(Osoba ubezpieczony) {
        Optional<String> stopienNiepelnosprawnosci;
        Optional<WywiadOsoba> wywiadOsoba = ostatni(ubezpieczony);
        if (wywiadOsoba.isPresent()) {
            stopienNiepelnosprawnosci = wywiadOsoba.get().getWywiadyOsobySchorzenia()
                    .stream()
                    .map(WywiadOsobaSchorzenie::getKodOrzeczeniaNiepelnospr)
                    .map(PlatnikUtil::getStopienNiepelnoSprawnosci)
                    .filter(Objects::nonNull)
                    .findFirst();
            if (stopienNiepelnosprawnosci.isPresent()) {
                return stopienNiepelnosprawnosci.get();
            }
        }
        return "0";
    }

    /**
     * Works the same way as the disability degree but uses income kinds: the first one that maps
     * to a pension or annuity code wins, otherwise "0".
     */
    private String prawoDoEmeryturyLubRenty(Osoba ubezpieczony) {
        Optional<String> stopienNiepelnosprawnosci;
        Optional<WywiadOsoba> wywiadOsoba = ostatni(ubezpieczony);
        if (wywiadOsoba.isPresent()) {
            stopienNiepelnosprawnosci = wywiadOsoba.get().getWywiadyOsobyDochody()
                    .stream()
                    .map(WywiadOsobaDochod::getKodRodzajuDochodu)
                    .map(PlatnikUtil::getEmerytRencista)
                    .filter(Objects::nonNull)
                    .findFirst();
            if (stopienNiepelnosprawnosci.isPresent()) {
                return stopienNiepelnosprawnosci.get();
            }
        }
        return "0";
    }

    /**
     * Only full interviews (DUZY_WYWIAD) count, and the one with the latest interview date is
     * chosen. The result is empty when the person has no full interview. A null interview date
     * would break the comparator.
     */
    private Optional<WywiadOsoba> ostatni(Osoba ubezpieczony) {
        return ubezpieczony.getWywiadyOsoby()
                .stream()
                .filter(wo -> wo.getWywiad().getAktualizacja() == Wywiad.Aktualizacja.DUZY_WYWIAD)
                .collect(Collectors.maxBy(Comparator.comparing(wo -> wo.getWywiad().getDataWywiadu())));
    }

    /**
     * Null amounts are skipped. The zero seed has scale 2, so a sum of only nulls gives 0.00
     * rather than a scale-0 zero.
     */
    private BigDecimal suma(BigDecimal... values) {
        return Stream.of(values)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

    public void setPlatnikDAO(PlatnikDAO platnikDAO) {
        this.platnikDAO = platnikDAO;
    }

    public void setWersja(Wersja wersja) {
        this.wersja = wersja;
    }
}
