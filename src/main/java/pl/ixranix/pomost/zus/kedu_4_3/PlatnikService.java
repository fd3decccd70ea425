package pl.ixranix.pomost.zus.kedu_4_3;

import com.google.common.base.Strings;
import com.google.common.base.Verify;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;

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
import java.util.stream.Stream;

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
 * Registered under its own bean name, so it can sit beside services for other KEDU versions. All
 * work runs in a read-only transaction.
 */
@Service("platnikServiceKEDU43")
@Transactional(readOnly = true)
public class PlatnikService {

    private static final String WERSJA_KEDU = "1";

    /**
     * Formats a date as yyyyMMdd followed by a literal "00", so adding a report index of 1 to 99
     * fills only the last two digits.
     */
    private static final DateTimeFormatter ID_DOKUMENTU = DateTimeFormatter.ofPattern("yyyyMMdd'00'");
    /**
     * Maps each export mode to the benefit codes reported as health contributions. GMINA_I_POWIAT
     * is the union of the GMINA and POWIAT codes.
     */
    private static final SetMultimap<EksportSkladek, Swiadczenie.Kod> mapaFUZ = ImmutableSetMultimap.<EksportSkladek, Swiadczenie.Kod>builder().
            putAll(EksportSkladek.GMINA, Swiadczenie.Kod.SK_ZDR_01, Swiadczenie.Kod.SK_ZDR_02, Swiadczenie.Kod.SK_ZDR_03,
                    Swiadczenie.Kod.SK_ZDR_04, Swiadczenie.Kod.SK_ZDR_05, Swiadczenie.Kod.SK_ZDR_06)
            .putAll(EksportSkladek.POWIAT, Swiadczenie.Kod.SKL_FUZ_RZ, Swiadczenie.Kod.UCHO_SKLADKA_N)
            .putAll(EksportSkladek.GMINA_I_POWIAT, Swiadczenie.Kod.SK_ZDR_01, Swiadczenie.Kod.SK_ZDR_02, Swiadczenie.Kod.SK_ZDR_03,
                    Swiadczenie.Kod.SK_ZDR_04, Swiadczenie.Kod.SK_ZDR_05, Swiadczenie.Kod.SK_ZDR_06, Swiadczenie.Kod.SKL_FUZ_RZ,
                    Swiadczenie.Kod.UCHO_SKLADKA_N).build();


    @Autowired
    private PlatnikDAO platnikDAO;
    @Autowired
    private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;
    @Autowired
    private ZaswiadczenieDochodoweDAO zaswiadczenieDochodoweDAO;
    
    
    
    @Autowired
    private Wersja wersja;

    

    
    
    /**
     * Loads the benefits for the given period and schedule date, then builds the file from them.
     */
    public KEDU generuj(ContiguousSet<LocalDate> okresListy, YearMonth rokMiesiac, Parametry parametry, Kontekst kontekst) {
        List<Swiadczenie> swiadczenia = platnikDAO.swiadczenia(okresListy, rokMiesiac, parametry.getDataHarmanogramu());
        return generuj(swiadczenia, rokMiesiac, parametry, kontekst);
    }
    
    /**
     * Builds a KEDU holding at most one RZA report. Only benefits classified as health insurance
     * for the configured export mode become person entries.
     */
    public KEDU generuj(List<Swiadczenie> swiadczenia, YearMonth rokMiesiac, Parametry parametry, Kontekst kontekst) {
        KEDU kedu = new KEDU();
        List<DaneOsobyUbezpieczonejRZA> daneOsobRZA = new ArrayList<>();
        for (Swiadczenie swiadczenie : swiadczenia) {
            Ubezpieczenie ubezpieczenie = ubezpieczenie(swiadczenie.getKod(), parametry.getEksportSkladek());
            if (ubezpieczenie == Ubezpieczenie.ZDROWOTNE) {
                daneOsobRZA.add(daneOsobyUbezpieczonejRZA(swiadczenie));
            }
        }
        // With no health-insurance benefits, no RZA is added, but the file still gets a header and
        // schema version.
        if (!daneOsobRZA.isEmpty()) {
            dodajRZA(kedu, daneOsobRZA, rokMiesiac, parametry.getDanePlatnika(), parametry.getNumerRaportu());
        }
        // Ids are assigned only after the RZA has been added, because both steps walk the report
        // list already stored in the KEDU.
        ustawIdDokumentow(kedu, kontekst.getDzis());
        ustawIdBlokow(kedu);
        kedu.setNaglowekKEDU(naglowek());
        kedu.setWersjaSchematu(WERSJA_KEDU);
        return kedu;
    }

    private void ustawIdDokumentow(KEDU kedu, LocalDate dzis) {
        // The base is parsed as a number, so for any date it is the eight date digits times 100,
        // and the first RZA id ends in 01.
        long baza = Long.parseLong(dzis.format(ID_DOKUMENTU));
        long indeks = 1L;
        for (Serializable raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport instanceof RZA) {
                // Keeps the index below 100 so adding it to the base never carries into the day
                // digits of the document id.
                Verify.verify(indeks < 100L);
                RZA rza = (RZA) raport;
                rza.setIdDokumentu(baza + indeks);
                indeks += 1L;
            }
        }
    }

    /**
     * Block ids run on across every RZA in the file and do not restart per report. This must run
     * after the reports are added to the KEDU, or nothing gets numbered.
     */
    private void ustawIdBlokow(KEDU kedu) {
        long indeks = 1L;
        for (Serializable raport : kedu.getZUSDRAOrZUSRCAOrZUSRSA()) {
            if (raport instanceof RZA) {
                RZA rza = (RZA) raport;
                for (DaneOsobyUbezpieczonejRZA osoba : rza.getDaneOsobUbezpieczonych()) {
                    osoba.setIdBloku(indeks++);
                }
            }
        }
    }

    private NaglowekKEDU naglowek() {
        NaglowekKEDU naglowek = new NaglowekKEDU();
        naglowek.setProgram(program());
        // The creation date comes from the system clock, not from kontekst.getDzis(), so it can
        // differ from the date used in the document ids.
        naglowek.setDataUtworzeniaKEDU(LocalDate.now());
        return naglowek;
    }

    private Program program() {
        Program program = new Program();
        program.setProducent("TOP-TEAM TT");
        program.setSymbol("TT-Pomoc");
        program.setWersja(wersja.get().getNumer());
        return program;
    }

    private void dodajRZA(KEDU kedu, List<DaneOsobyUbezpieczonejRZA> daneOsobRZA, YearMonth rokMiesiac, DanePlatnika danePlatnika, String numerRaportu) {
        RZA rza = new RZA();
        DaneOrganizacyjneRZA daneOrganizacyjne = daneOrganizacyjneRZA(rokMiesiac, numerRaportu);
        rza.setDaneOrganizacyjne(daneOrganizacyjne);
        DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika = daneIdentyfikacyjnePlatnika(danePlatnika);
        rza.setDaneIdentyfikacyjnePlatnika(daneIdentyfikacyjnePlatnika);
        OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika = oswiadczeniePlatnikaDlaRaportu();
        rza.setOswiadczeniePlatnika(oswiadczeniePlatnika);
        rza.getDaneOsobUbezpieczonych().addAll(daneOsobRZA);
        kedu.getZUSDRAOrZUSRCAOrZUSRSA().add(rza);
    }

    private DaneOrganizacyjneRZA daneOrganizacyjneRZA(YearMonth rokMiesiac, String numerRaportu) {
        Identyfikator identyfikator = new Identyfikator();
        identyfikator.setNumer(numerRaportu);
        identyfikator.setRokMiesiac(rokMiesiac);
        DaneOrganizacyjneRZA daneOrganizacyjne = new DaneOrganizacyjneRZA();
        daneOrganizacyjne.setIdentyfikator(identyfikator);
        return daneOrganizacyjne;
    }

    private DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika(DanePlatnika danePlatnika) {
        DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika = new DaneIdentyfikacyjnePlatnika();
        // A missing NIP or REGON is passed on as null instead of being converted.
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
        // Surname and first name are trimmed, so a null value here throws NullPointerException.
        daneIdentyfikacyjne.setNazwisko(ubiezpieczony.getNazwisko().trim());
        daneIdentyfikacyjne.setImie(ubiezpieczony.getImie().trim());
        Map.Entry<String, String> identyfikator = identyfikator(ubiezpieczony);
        daneIdentyfikacyjne.setTypIdentyfikatora(identyfikator.getKey());
        daneIdentyfikacyjne.setIdentyfikator(identyfikator.getValue());
        return daneIdentyfikacyjne;
    }

    private OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnikaDlaRaportu() {
        OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika = new OswiadczeniePlatnikaDlaRaportu();
        // Like the header date, this uses the system clock rather than the context date.
        oswiadczeniePlatnika.setDataWypelnienia(LocalDate.now());
        return oswiadczeniePlatnika;
    }

    /**
     * Identifiers are tried in a fixed order: PESEL, then NIP, then a document number whose kind
     * code is "2" or "3". These map to the type codes "P", "N", "1" and "2".
     */
    private Map.Entry<String, String> identyfikator(Osoba ubiezpieczony) {
        if (!Strings.nullToEmpty(ubiezpieczony.getPesel()).trim().isEmpty()) {
            return Maps.immutableEntry("P", ubiezpieczony.getPesel().trim());
        } else if (!Strings.isNullOrEmpty(ubiezpieczony.getNip())) {
            return Maps.immutableEntry("N", ubiezpieczony.getNip().trim());
        } else if (ubiezpieczony.getKodRodzajuDokumentu() != null && !Strings.isNullOrEmpty(ubiezpieczony.getNumerDokumentu())) {
            switch (ubiezpieczony.getKodRodzajuDokumentu().trim()) {
                case "2":
                    return Maps.immutableEntry("1", ubiezpieczony.getNumerDokumentu().trim());
                case "3":
                    return Maps.immutableEntry("2", ubiezpieczony.getNumerDokumentu().trim());
                default:
                    break;
            }
        }
        // Reached for any other document kind or when all identifiers are missing. The exception
        // aborts generation of the whole KEDU, not just this person.
        throw new IllegalArgumentException(String.format("Osoba %s %s [#%s] nie posiada danych identyfikacyjnych (PESEL, NIP, dowód osobisty albo paszport)",
                ubiezpieczony.getNazwisko(), ubiezpieczony.getImie(), ubiezpieczony.getIdOsoby()));
    }

    /**
     * Codes not mapped for the chosen export mode give BRAK, and those benefits are left out of
     * the RZA. An unmapped mode gets an empty set from the multimap, so every code yields BRAK.
     */
    private Ubezpieczenie ubezpieczenie(Swiadczenie.Kod kodSwiadczenia, EksportSkladek eksportSkladek) {
        return mapaFUZ.get(eksportSkladek).contains(kodSwiadczenia) ? Ubezpieczenie.ZDROWOTNE : Ubezpieczenie.BRAK;
    }

    //todo doprecyzować czy pole Kod ubezpieczenia (3.5) zależne jest od parametru.
    private KodUbezpieczenia kodUbezpieczenia(Osoba ubezpieczony) {
        KodUbezpieczenia kod = new KodUbezpieczenia();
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

    /**
     * The payer-financed amount is kwota plus kwota2, with either one allowed to be null.
     */
    private BigDecimal kwotaSkladkiRZA(Swiadczenie swiadczenie) {
        return suma(swiadczenie.getKwota(), swiadczenie.getKwota2());
    }

    /**
     * When the stored base is zero, it is derived back from the contribution amount as kwota * 100
     * / percent, with 2 decimals and HALF_UP rounding. For example, 9.00 at 9.0 percent gives
     * 900.00 / 9.0 = 100.00. A zero percent makes the division throw ArithmeticException.
     */
    private BigDecimal podstawaSkladkiZdrowotnej(Swiadczenie swiadczenie) {
        BigDecimal podstawa = suma(swiadczenie.getPodstawa(), swiadczenie.getPodstawa2());
        if (podstawa.signum() == 0) {
            BigDecimal kwota = kwotaSkladkiRZA(swiadczenie);
            Double procentSkladkiZdrowotnej = ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(swiadczenie.getDataOd());
            podstawa = kwota.movePointRight(2).divide(BigDecimal.valueOf(procentSkladkiZdrowotnej), 2, RoundingMode.HALF_UP);
        }
        return podstawa;
    }

    /**
     * Returns "0" when there is no ruling for today or its code maps to null in PlatnikUtil.
     */
    private String stopienNiepelnosprawnosci(Osoba ubezpieczony) {
        Optional<OrzeczenieONiepelnosprawnosci> orzeczenie = ostatnieOrzeczenie(ubezpieczony);
        if (orzeczenie.isPresent()) {
            Optional<String> stopienNiepelnosprawnosci = Stream
                    .of(orzeczenie.get())
                    .map(OrzeczenieONiepelnosprawnosci::getKod)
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
     * Returns the first non-null mapping among the certificate positions, in list order. It
     * returns "0" when there is no current certificate or no position maps.
     */
    private String prawoDoEmeryturyLubRenty(Osoba ubezpieczony) {
        Optional<ZaswiadczenieDochodowe> zaswiadczenieD = ostatnieZaswiadczenie(ubezpieczony);
        if (zaswiadczenieD.isPresent()) {
            Optional<String> stopienNiepelnosprawnosci = zaswiadczenieD.get()
                    .getListaPozycji()
                    .stream()
                    .map(ZaswiadczenieDochodowePozycja::getRodzaj)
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
     * Looks up the ruling valid today, not in the reported month.
     */
    private Optional<OrzeczenieONiepelnosprawnosci> ostatnieOrzeczenie(Osoba ubezpieczony) {
        return Optional.ofNullable(orzeczenieONiepelnosprawnosciDAO.znajdzNaDzienDlaOsoby(LocalDate.now(), ubezpieczony));
    }

    /**
     * Looks up the certificate valid today, not in the reported month.
     */
    private Optional<ZaswiadczenieDochodowe> ostatnieZaswiadczenie(Osoba ubezpieczony) {
        return Optional.ofNullable(zaswiadczenieDochodoweDAO.findAktualneDlaOsoby(ubezpieczony.getIdOsoby(), LocalDate.now()));
    }
    
    /**
     * Null amounts are skipped, and the sum starts at scale 2, so all-null input yields 0.00
     * rather than null.
     */
    private BigDecimal suma(BigDecimal... values) {
        return Stream.of(values)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

}
