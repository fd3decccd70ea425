package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.util.ExtraLocales;
import pl.ixranix.piecza.dao.UmieszczenieDAO;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.dao.PozycjaSzablonuPrzyznajeDAO;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KuratelaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.AdresUtils;
import java.math.BigDecimal;
import java.util.Objects;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import java.math.RoundingMode;
import java.util.Date;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.PozycjaWydruk;
import pl.ixranix.pomost.util.DateUtils;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Function;
import java.util.stream.Stream;
import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Zasilek;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BoundType;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;
import java.time.Month;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.function.Predicate;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.grammar.Przypadek;
import java.util.Optional;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_POWSZEDNIE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_SWIATECZNE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.GODZIN_DZIENNIE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.GODZIN_DZIENNIE_SWIATECZNE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2;
import static pl.ixranix.pomost.util.NumberUtils.ZERO_2;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import pl.ixranix.pomost.orm.GrupaSlow;
import javax.annotation.Nonnull;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.i18n.Kwota;
import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.orm.SzablonWydruku;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.LinkedHashSet;
import javax.annotation.Nullable;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import java.util.TreeSet;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import pl.ixranix.pomost.util.Komparatory;

@Service(value = "generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {
    /**
     * element wydruku dla jednej pozycji z harmonogramu
     */
    public class ElementWydrukuDlaPozHarm {
        private PozHarm pozHarmKtoregoDotyczy;
        private Map<String, String> zmienne;

        public PozHarm getPozHarmKtoregoDotyczy() {
            return pozHarmKtoregoDotyczy;
        }

        public void setPozHarmKtoregoDotyczy(PozHarm pozHarmKtoregoDotyczy) {
            this.pozHarmKtoregoDotyczy = pozHarmKtoregoDotyczy;
        }

        public Map<String, String> getZmienne() {
            return zmienne;
        }

        public void setZmienne(Map<String, String> zmienne) {
            this.zmienne = zmienne;
        }
    }

    /**
     * The order of these constants is the print order used by KOLEJNOSC_SWIADCZEN_DO_WYDRUKU, so
     * reordering them changes the document layout.
     */
    private enum Grupa {
        PODSTAWOWE,
        POZOSTALE;
    }

    private enum OdmowoZmiana {
        ODMOWA,
        ZMIANA;
    }

    /**
     * Benefits in the PODSTAWOWE group sort before all others, because the comparison follows the
     * enum declaration order of Grupa; within a group they sort by the description used in the
     * decision.
     */
    public static final Comparator<Swiadczenie> KOLEJNOSC_SWIADCZEN_DO_WYDRUKU = Comparator.comparing(GeneratorZmiennychWydrukuServiceImpl::typ)
            .thenComparing(s -> s.getKod().getZasilekBean().getOpisDoDecyzji());
    /**
     * Prints at most four decimal places with a Polish decimal comma and no trailing zeros, for
     * example 2.5 becomes "2,5" and 3.0 becomes "3".
     */
    private static final DecimalFormat LICZBA_Z_PRZECINKIEM = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(ExtraLocales.PL));
    private static final DateTimeFormatter ROK_FORMATTER = DateTimeFormatter.ofPattern("yyyy");
    private static final DateTimeFormatter DATA_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String ZASILEK_ODMOWIONY_WZOR = "$swiadczenie.lp. $swiadczenie.nazwaZasilku - dla $swiadczenie.naKogo.imie $swiadczenie.naKogo.nazwisko";//NON-NLS
    private static final String ZASILEK_ODMOWIONY_WZOR_BEZ_BENEFICJENTA = "$swiadczenie.lp. $swiadczenie.nazwaZasilku";//NON-NLS

    /**
     * Codes missing from this map fall into POZOSTALE through typ().
     */
    private static final ImmutableMap<Swiadczenie.Kod, Grupa> SWIADCZENIA_PODSTAWOWE = Maps.immutableEnumMap(ImmutableMap.<Swiadczenie.Kod, Grupa>builder()
            .put(Swiadczenie.Kod.STALY_01, Grupa.PODSTAWOWE).put(Swiadczenie.Kod.STALY_02, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.DPS_01, Grupa.PODSTAWOWE).put(Swiadczenie.Kod.DPS_02, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.DPS_10, Grupa.PODSTAWOWE).put(Swiadczenie.Kod.UTRZ_NRZ_PIECZA_01, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.UTRZ_NRZ_PIECZA_01_P, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02_P, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.UTRZ_SRZ_PIECZA_01, Grupa.PODSTAWOWE)
            .put(Swiadczenie.Kod.UTRZ_SRZ_PIECZA_02, Grupa.PODSTAWOWE).build());

    /**
     * Output order for the service days. Ordering.explicit throws on any name not in this list, so
     * every value from DNI_USLUG must appear here.
     */
    private static final List<String> KOLEJNOSC_DNI = ImmutableList.of("poniedziałek", "wtorek", "środa",//NON-NLS
            "czwartek", "piątek", "sobota", "niedziela");//NON-NLS
    /**
     * The keys "1" to "7" run from Sunday to Saturday, while KOLEJNOSC_DNI starts the week on
     * Monday.
     */
    private static final Map<String, String> DNI_USLUG = ImmutableMap.<String, String>builder().put("1", "niedziela")//NON-NLS
            .put("2", "poniedziałek").put("3", "wtorek").put("4", "środa").put("5", "czwartek")//NON-NLS
            .put("6", "piątek").put("7", "sobota").build();//NON-NLS
    private static final Set<String> ZNANE_KLUCZE_ZAL_DO_USLUG_OPIEKUNCZYCH_BIGDECIMAL = ImmutableSet.of("GODZIN_DZIENNIE_SWIATECZNE",
            "GODZIN_DZIENNIE", "CENA_SWIADCZENIA_SWIATECZNE", "CENA_SWIADCZENIA_POWSZEDNIE", "ODPLATNOSC_KWOTOWA",
            "ODPLATNOSC_PROCENTOWA_2", "ODPLATNOSC_PROCENTOWA");
    private static final Comparator<ElementWydrukuDlaSwiadczenia> KOLEJNOSC_ELEMENTOW = Comparator.comparing(ElementWydrukuDlaSwiadczenia::getSwiadczenieKtoregoDotyczy,
            KOLEJNOSC_SWIADCZEN_DO_WYDRUKU);
    /**
     * Schedule entries are sorted by start date; when the start dates are equal, an open-ended
     * entry (null end date) counts as ending on LocalDate.MAX and so sorts after every entry with
     * an end date.
     */
    private static final Comparator<PozHarm> KOLEJNOSC_POZ_HARM = Comparator.comparing(PozHarm::getDataOd)
            .thenComparing(Comparator.comparing((PozHarm p) -> MoreObjects.firstNonNull(p.getDataDo(), LocalDate.MAX)));
    private static final Comparator<ElementWydrukuDlaPozHarm> KOLEJNOSC_ELEMENTOW_WYDRUKU_POZHARM = Comparator.comparing(ElementWydrukuDlaPozHarm::getPozHarmKtoregoDotyczy,
            KOLEJNOSC_POZ_HARM);

    @Autowired
    private KuratelaService kuratelaService;

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private ZasilekService zasilekService;

    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    @Autowired
    private PodmiotGospDAO podmiotGospDAO;

    @Autowired
    private PozycjaSzablonuPrzyznajeDAO pozycjaSzablonuPrzyznajeDAO;

    @Autowired
    private SwiadczenieDAO swiadczenieDAO;

    @Autowired
    private ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;

    @Autowired
    private UmieszczenieDAO umieszczenieDAO;

    @Autowired
    private KlientRodzinaService klientRodzinaService;

    @Autowired
    private PlatformTransactionManager transactionManager;

    private static Grupa typ(Swiadczenie swiadczenie) {
        Swiadczenie.Kod kod = swiadczenie.getKod();
        return SWIADCZENIA_PODSTAWOWE.getOrDefault(kod, Grupa.POZOSTALE);
    }

    @Override
    public Map<String, String> mapaDlaDecyzji(Decyzja decyzja, Pracownik drukujacy) throws WydrukDecyzjiException {
        Preconditions.checkNotNull(decyzja, "Nie wybrano decyzji.");//NON-NLS
        // PROPAGATION_NESTED makes the variable collection run inside a savepoint of any caller's
        // transaction, so the rollback below undoes only what happened during collection.
        DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        // zmiany wykonane podczas zbierania zmiennych są zawsze wycofywane
        transaction.setRollbackOnly();
        // Later putAll calls overwrite earlier keys with the same name, so the order of the blocks
        // below decides which source wins when two sources produce one key.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        try {
            mapa.putAll(mapaZmiennych(decyzja));
            mapa.putAll(mapaZmiennych(decyzja.getOsoba()));
            mapa.putAll(mapaZmiennych(decyzja.getPracownik(), "$decyzja.pracownik."));//NON-NLS
            mapa.putAll(mapaZmiennych(decyzja.getWniosek()));
            mapa.putAll(mapaZmiennych(decyzja.getWywiad()));
            mapa.putAll(mapaDlaOrzeczeniaWybranejOsoby(decyzja.getWywiad(), decyzja));
            LocalDate naDzien = LocalDates.from(decyzja.getDataPodjecia());
            List<OsobaRodzina> czlonkostwa = klientRodzinaService.findNaDzien(decyzja.getOsoba(), naDzien);
            Set<OsobaRodzina> klientemLubCzlonekiemNaDzien = czlonkostwa.stream().filter(osr
                    -> osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK || osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT).collect(Collectors.toSet());
            // Family variables are added only when the person is a client or member of exactly one
            // family on the decision date; with zero or several memberships no family is chosen
            // and the $rodzina keys are left out.
            if (klientemLubCzlonekiemNaDzien.size() == 1) {
                Rodzina rodzina = klientemLubCzlonekiemNaDzien.stream().findFirst().get().getRodzina();
                mapa.putAll(mapaZmiennychDlaRodzinyZast(rodzina, "$rodzina", naDzien));
            }

            // distinct() collapses several benefits granted to the same person, so a decision with
            // three benefits for one person still counts as a single recipient.
            List<Osoba> swiadczenioborcy = decyzja.getSwiadczeniaByIdDecyzji().stream().map(Swiadczenie::getOsoba).distinct().collect(Collectors.toList());
            // Placement and court-order variables are filled only for a decision with exactly one
            // recipient who has exactly one placement covering the application date; any other
            // count leaves those keys out.
            if (swiadczenioborcy.size() == 1 && decyzja.getWniosek() != null) {
                Osoba jedynySwiadczeniobiorcaTejDecyzji = swiadczenioborcy.get(0);
                List<UmieszczenieRz> umieszczeniaNaDzienWniosku = umieszczenieDAO.umieszczenia(jedynySwiadczeniobiorcaTejDecyzji)
                        .stream().filter(u -> u.getZakres().contains(LocalDates.from(decyzja.getWniosek().getData()))).collect(Collectors.toList());
                if (umieszczeniaNaDzienWniosku.size() == 1) {
                    UmieszczenieRz umieszczenie = umieszczeniaNaDzienWniosku.get(0);
                    // A null prefix makes the callee use its default "$umieszczenie" prefix; the
                    // same holds for "$postanowienie" below.
                    mapa.putAll(mapaZmiennychDlaUmieszczenia(umieszczenie, null));
                    if (umieszczenie.getOrzeczenieWyrokSadu() != null) {
                        mapa.putAll(mapaZmiennychDlaPostanowienia(umieszczenie.getOrzeczenieWyrokSadu(), null));
                    }
                }
            }

            // Without a printing employee the "$pracownik." keys are absent, while the decision's
            // own employee is always added under "$decyzja.pracownik.".
            if (drukujacy != null) {
                mapa.putAll(mapaZmiennych(drukujacy, "$pracownik."));//NON-NLS
            }
            // The office data is taken from the branch of the employee who made the decision, not
            // from the printing employee.
            DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(decyzja.getPracownik().getFilia());
            mapa.putAll(mapaZmiennych(du, "$ops."));//NON-NLS
            mapa.putAll(wydatkiOPS());
        } finally {
            transactionManager.rollback(transaction);
        }
        return mapa;
    }

    /**
     * A null prefix falls back to "$rodzinaZastepcza"; mapaDlaDecyzji passes "$rodzina", so the
     * same family data can appear under either name.
     */
    public Map<String, String> mapaZmiennychDlaRodzinyZast(Rodzina rodzina, String prefix, LocalDate naDzien) {
        if (prefix == null) {
            prefix = "$rodzinaZastepcza";//NON-NLS
        }
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefix + ".nazwa", rodzina.getNazwaRodziny());//NON-NLS
        // wychowankowie(naDzien) is evaluated twice, once for the joined names and once for the
        // count, so both values must come from the same date.
        mapa.put(prefix + ".wychowankowiePoPrzecinku", Joiner.on(", ").join(rodzina.wychowankowie(naDzien)));//NON-NLS
        mapa.put(prefix + ".wychowankowieLiczba", format(rodzina.wychowankowie(naDzien).size()));//NON-NLS
        // AdresUtils.adres is read as at least two address lines; the first line goes to _1 and
        // the second to _2.
        String[] adres = AdresUtils.adres(rodzina);
        mapa.put(prefix + ".adres1_1", adres[0]);
        mapa.put(prefix + ".adres1_2", adres[1]);
        return mapa;
    }

    public Map<String, String> mapaZmiennychDlaUmieszczenia(UmieszczenieRz umieszczenie, String prefix) {
        if (prefix == null) {
            prefix = "$umieszczenie";//NON-NLS
        }
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefix + ".nrUrzedowy", umieszczenie.getNrUrzedowy());//NON-NLS
        mapa.put(prefix + ".data", format(umieszczenie.getDataUmieszczenia()));//NON-NLS
        mapa.put(prefix + ".dataOd", format(umieszczenie.getDataOd()));//NON-NLS
        mapa.put(prefix + ".dataDo", format(umieszczenie.getDataDo()));//NON-NLS
        mapa.put(prefix + ".nazwaRodzinyBiologicznej", umieszczenie.getNazwaRodzinyBiologicznej());//NON-NLS
        String kluczUmieszczonyU = prefix + ".umieszczonyGdzie";//NON-NLS
        String kluczUmieszczonyW = prefix + ".rodzajMiejscaGdzie";//NON-NLS
        // A foster family takes precedence over an institution; when neither is set, both
        // "umieszczonyGdzie" and "rodzajMiejscaGdzie" are left out of the map.
        if (umieszczenie.getZastRodzina() != null) {
            mapa.put(kluczUmieszczonyW, "w rodzinie");//NON-NLS
            mapa.put(kluczUmieszczonyU, umieszczenie.getZastRodzina().getNazwaRodziny());
        } else if (umieszczenie.getPlacowkaUmieszczenia() != null) {
            mapa.put(kluczUmieszczonyW, "w placówce");//NON-NLS
            mapa.put(kluczUmieszczonyU, umieszczenie.getPlacowkaUmieszczenia().getNazwa());
        }

        if (umieszczenie.getRodzajRodziny() != null) {
            mapa.put(prefix + ".rodzajUmieszczeniaDlaDziecka", umieszczenie.getRodzajRodziny().getOpis());
        } else {
            mapa.put(prefix + ".rodzajUmieszczeniaDlaDziecka", "");
        }
        return mapa;
    }

    public Map<String, String> mapaZmiennychDlaPodmiotu(PodmiotGosp podmiot, String prefix) {
        if (prefix == null) {
            prefix = "$podmiot";//NON-NLS
        }
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefix + ".nazwa", podmiot.getNazwa());//NON-NLS
        mapa.put(prefix + ".nip", podmiot.getNipFormatowany());//NON-NLS
        mapa.put(prefix + ".adres.miejscowosc", podmiot.getMiejscowosc());//NON-NLS
        return mapa;
    }

    public Map<String, String> mapaZmiennychDlaPostanowienia(OrzeczenieWyrokSadu postanowienie, String prefix) {
        if (prefix == null) {
            prefix = "$postanowienie";//NON-NLS
        }
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefix + ".nrAkt", postanowienie.getNrAkt());//NON-NLS
        mapa.put(prefix + ".nrSygnatury", postanowienie.getNrSygnatury());//NON-NLS
        mapa.put(prefix + ".informacjeNtUmieszczenia", postanowienie.getInformacjeNtUmieszczenia());//NON-NLS
        mapa.put(prefix + ".dataOrzeczenia", format(postanowienie.getDataOrzeczenia()));//NON-NLS
        mapa.put(prefix + ".dataUprawomocnienia", format(postanowienie.getDataUprawomocnienia()));//NON-NLS
        mapa.put(prefix + ".dataPrzebywaniaOd", format(postanowienie.getDataPrzebywaniaOd()));//NON-NLS
        mapa.put(prefix + ".dataPrzebywaniaDo", format(postanowienie.getDataPrzebywaniaDo()));//NON-NLS
        // The issuing court is written under the postanowienie prefix plus ".sadWydajacy", for
        // example "$postanowienie.sadWydajacy.nazwa".
        mapa.putAll(mapaZmiennychDlaPodmiotu(postanowienie.getPodmiotGosp(), prefix + ".sadWydajacy"));//NON-NLS
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Osoba osoba) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        if (osoba != null) {
            // The first name is always followed by a space and the optional second name gets a
            // trailing space, so "Jan" "Adam" "Nowak" "Kowalski" gives "Jan Adam Nowak Kowalski".
            String imie1 = osoba.getImie() + " ";
            String imie2 = Strings.isNullOrEmpty(osoba.getImie2()) ? "" : (osoba.getImie2() + " ");
            String nazwisko1 = osoba.getNazwisko();
            String nazwisko2 = Strings.isNullOrEmpty(osoba.getNazwisko2()) ? "" : " " + osoba.getNazwisko2();
            String nazwa = imie1 + imie2 + nazwisko1 + nazwisko2;
            mapa.put("$klient.pelnaNazwa", nazwa);//NON-NLS
            mapa.put("$klient.imie", osoba.getImie());
            mapa.put("$klient.imie2", osoba.getImie2());
            mapa.put("$klient.nazwisko", nazwisko1);
            mapa.put("$klient.nazwiskoZDrugimCzlonem", nazwisko1 + nazwisko2);//NON-NLS
            mapa.put("$klient.nazwisko2", osoba.getNazwisko2());
            mapa.put("$klient.imieMatki", osoba.getImieMatki());//NON-NLS
            mapa.put("$klient.imieOjca", osoba.getImieOjca());//NON-NLS
            mapa.put("$klient.nazwiskoPanienskieMatki", osoba.getNazwiskoMatki());//NON-NLS
            String[] adres = AdresUtils.adres(osoba);
            mapa.put("$klient.adres1_1", adres[0]);
            mapa.put("$klient.adres1_2", adres[1]);
            mapa.put("$klient.dataUrodzenia", format(osoba.getDataUr()));//NON-NLS
            mapa.put("$klient.dataZgonu", format(osoba.getDataZgonu()));//NON-NLS
            mapa.put("$klient_inne1", osoba.getInne1());//NON-NLS
            mapa.put("$klient_inne2", osoba.getInne2());//NON-NLS
            mapa.put("$klient_inne3", osoba.getInne3());//NON-NLS
            mapa.put("$klient_inne4", osoba.getInne4());//NON-NLS
            mapa.put("$klient.kodPocztowy", osoba.getKodPocztowy());//NON-NLS
            mapa.put("$klient.miejscowosc", osoba.getMiejscowosc());//NON-NLS
            mapa.put("$klient.nrDomu", osoba.getNrDomu());//NON-NLS
            mapa.put("$klient.nrKonta", osoba.getNrKonta());//NON-NLS
            // An absent flat number is stored as "" and not null, so this key always stays in the
            // map.
            mapa.put("$klient.nrLokalu", MoreObjects.firstNonNull(osoba.getNrLokalu(), ""));//NON-NLS
            mapa.put("$klient.nrKartoteki", osoba.getNrKartoteki());//NON-NLS
            mapa.put("$klient.numer", osoba.getNumer());//NON-NLS
            mapa.put("$klient.pesel", osoba.getPesel());//NON-NLS
            mapa.putAll(rejonZeSlownika(osoba.getRejon()));
            mapa.put("$klient.telefon", osoba.getTelefon());//NON-NLS
            mapa.put("$klient.email", osoba.getEmail());//NON-NLS
            mapa.put("$klient.ulica", osoba.getUlica());//NON-NLS
            // When the sex is neither MEZCZYZNA nor KOBIETA, both forms of address become empty
            // strings.
            mapa.put("$klient.pan_pani", osoba.getPlecOsoby() == Plec.MEZCZYZNA ? "Pan" : (osoba.getPlecOsoby() == Plec.KOBIETA ? "Pani" : ""));//NON-NLS
            mapa.put("$klient.panu_pani", osoba.getPlecOsoby() == Plec.MEZCZYZNA ? "Panu" : (osoba.getPlecOsoby() == Plec.KOBIETA ? "Pani" : ""));//NON-NLS
            // Adulthood is reached on the eighteenth birthday, so this keeps the last day before
            // it: a person born 2000-03-15 gets 2018-03-14.
            LocalDate dataPelnoletnosci = osoba.getDataUrodzenia() != null ? osoba.getDataUrodzenia().plusYears(18).minusDays(1) : null;
            mapa.put("$klient.dataPelnoletnosci", format(dataPelnoletnosci));

            Osoba opiekun = osoba.getOpiekun();
            if (opiekun != null) {
                mapa.put("$klient.opiekun_praw_imie", opiekun.getImie());
                mapa.put("$klient.opiekun_praw_nazwisko", opiekun.getNazwisko());
                String[] adresOpiekuna = AdresUtils.adres(opiekun);
                mapa.put("$klient.opiekun_praw_adres1", adresOpiekuna[0]);
                mapa.put("$klient.opiekun_praw_adres2", adresOpiekuna[1]);
            } else {
                // These keys are set to empty strings even without a guardian, so templates always
                // find them.
                mapa.put("$klient.opiekun_praw_imie", "");
                mapa.put("$klient.opiekun_praw_nazwisko", "");
                mapa.put("$klient.opiekun_praw_adres1", "");
                mapa.put("$klient.opiekun_praw_adres2", "");
            }

            // These address placeholders are always blank and are never filled from the person's
            // data.
            mapa.put("$klient.adres_pobyt1", "");
            mapa.put("$klient.adres_pobyt2", "");
            mapa.put("$klient.adres_staly1", "");
            mapa.put("$klient.adres_staly2", "");
            mapa.put("$klient.adres_tymczasowy1", "");
            mapa.put("$klient.adres_tymczasowy2", "");
            mapa.put("$odbiorca.adres1_1", "");
            mapa.put("$odbiorca.adres1_2", "");
        }

        // Runs on an empty map too when the person is null.
        usunPusteKlucze(mapa);
        return mapa;
    }

    public Map<String, String> mapaDlaOrzeczeniaWybranejOsoby(Wywiad wywiad, Decyzja decyzja) {
        // All maps use ALPHANUM_COMPARATOR, so numbered keys like os2 sort before os10.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wywiad == null) {
            return mapa;
        }
        // decyzja is dereferenced without a check, so a non-null wywiad needs a non-null decyzja.
        Osoba osoba = decyzja.getOsoba();
        // When the person has several condition records, each one overwrites the same four keys
        // and only the last in stream order remains.
        if (osoba != null && wywiad.getWywiadyOsoby() != null) {
            final Osoba _osoba = osoba;
            wywiad.getWywiadyOsoby().stream()
                    .filter(wo -> wo.getOsoba().getIdOsoby().equals(_osoba.getIdOsoby()))
                    .flatMap(wo -> wo.getWywiadyOsobySchorzenia().stream())
                    .forEach(wywiadOsobaSchorzenie -> {
                        mapa.put("$wywiad.niepelnosprawnoscOd", format(wywiadOsobaSchorzenie.getDataOrzeczeniaOd()));
                        mapa.put("$wywiad.niepelnosprawnoscDo", format(wywiadOsobaSchorzenie.getDataOrzeczeniaDo()));
                        mapa.put("$wywiad.nrOrzeczenia", wywiadOsobaSchorzenie.getNumerOrzeczenia());
                        mapa.put("$wywiad.niepelnosprawnoscStopien", przetlumaczStopienNiepelnosprawnosci(wywiadOsobaSchorzenie.getStopienNiepelnosprawnosci()));
                    });
        }
        return mapa;
    }

    private String przetlumaczStopienNiepelnosprawnosci(Short stopien) {

        // Null or codes outside 1..4 give an empty string, so the template shows nothing instead
        // of a raw number.
        if (stopien == null) return "";

        switch (stopien) {
            case 1:
                return "nieokreślony";
            case 2:
                return "lekki";
            case 3:
                return "umiarkowany";
            case 4:
                return "znaczny";
            default:
                return "";
        }
    }

    private Map<String, String> rejonZeSlownika(String kodRejonu) {
        Map<String, Slowo> mapaRejonow;
        String nazwa = "", adres1 = "", adres2 = "", telefon = "";

        // The "Rejon" dictionary is loaded on every call. An empty or unknown code leaves all four
        // values empty, so the keys are always present.
        mapaRejonow = MapUtils.slowaWgKodow(slowoService.findSlowaBySlownik("Rejon"));
        if (!Strings.isNullOrEmpty(kodRejonu) && mapaRejonow.containsKey(kodRejonu)) {
            Slowo _rejon = mapaRejonow.get(kodRejonu);
            nazwa = _rejon.getTekst();
            Adres _adres = _rejon.getAdres();
            if (_adres != null) {
                final String[] _adresLinie = AdresUtils.adres(_adres);
                adres1 = _adresLinie[0];
                adres2 = _adresLinie[1];
                telefon = Strings.nullToEmpty(_adres.getTelefon());
            }
        }
        // ImmutableMap.of rejects nulls; getTekst and the AdresUtils lines must not be null, while
        // the phone number is guarded with nullToEmpty.
        return ImmutableMap.of(
                "$klient.rejon", nazwa,
                "$klient.rejon.adres_1", adres1,
                "$klient.rejon.adres_2", adres2,
                "$klient.rejon.telefon", telefon
        );
    }

    //mapka ze świadczeniami z bazy sortowana po id rosnąco
    private Map<String, String> mapkaDlaDecyzjiDps(Decyzja decyzja) {

        // Only benefits with a non-negative amount and a start date are numbered;
        // getKwotaSwiadczenia must not be null or signum throws. Sorting by id keeps the numbering
        // the same across runs.
        List<Swiadczenie> posortowaneSwiadczeniaPrzyznane = decyzja.getSwiadczeniaByIdDecyzji().stream()
                .filter(s ->
                        s.getKwotaSwiadczenia().signum() >= 0 &&
                                s.getDataOd() != null
                )
                .sorted(Comparator.comparing(s -> s.getIdSwiadczenia()))
                .collect(Collectors.toList());


        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        int lp = 0;
        for (Swiadczenie swiadczenie : posortowaneSwiadczeniaPrzyznane) {
            lp++;
            final String _lp = String.valueOf(lp);
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            mapa.put("$decyzjaDps_imie_os#".replace("#", _lp), beneficjent.getImie());
            mapa.put("$decyzjaDps_nazwisko_os#".replace("#", _lp), beneficjent.getNazwisko());
            mapa.put("$decyzjaDps_PESEL_os#".replace("#", _lp), MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps_dataUr_os#".replace("#", _lp), format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps_miejs_os#".replace("#", _lp), beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps_ulica_os#".replace("#", _lp), beneficjent.getUlica());
            mapa.put("$decyzjaDps_nrDomu_os#".replace("#", _lp), beneficjent.getNrDomu());
            mapa.put("$decyzjaDps_nrLok_os#".replace("#", _lp), beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps_Pocz_os#".replace("#", _lp), beneficjent.getPoczta());
            mapa.put("$decyzjaDps_KodPocz_os#".replace("#", _lp), beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps.dataOd#".replace("#", _lp), format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps.dataDo#".replace("#", _lp), format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps.dataUmieszczenia#".replace("#", _lp), format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps.dataSkierowania#".replace("#", _lp), format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia
            mapa.put("$decyzjaDps.oplataOps#".replace("#", _lp), format(swiadczenie.getOdplatnoscGminy()));
            mapa.put("$decyzjaDps.oplataOsoby#".replace("#", _lp), format(swiadczenie.getOdplatnoscKlienta()));
            mapa.put("$decyzjaDps.oplataRodziny#".replace("#", _lp), format(swiadczenie.getOdplatnoscRodziny()));

            //czyli co mozna pobrac z pierwszego harmonogramu
            List<Harmonogram> orderedHarm = swiadczenie.getHarmonogramy().stream().sorted(Comparator.comparing(Harmonogram::getDataZa)).collect(Collectors.toList());
            Harmonogram m1 = orderedHarm.stream().findFirst().orElse(null);
            mapa.put("$decyzjaDps.oplata_m1_Ops#".replace("#", _lp), m1 != null ? format(m1.getOdplatnoscGminy()) : "");
            mapa.put("$decyzjaDps.oplata_m1_Osoby#".replace("#", _lp), m1 != null ? format(m1.getOdplatnosc()) : "");
            mapa.put("$decyzjaDps.oplata_m1_Rodziny#".replace("#", _lp), m1 != null ? format(m1.getOdplatnoscRodziny()) : "");


            // With no schedule the sum stays at ZERO_2, so the template still gets a formatted
            // zero.
            BigDecimal sumaTychOplat = NumberUtils.ZERO_2;
            if (m1 != null) {
                sumaTychOplat = suma(m1.getOdplatnosc(), m1.getOdplatnoscGminy(), m1.getOdplatnoscRodziny());
            }
            // This key has no number, so each pass of the loop overwrites it and the value from
            // the last benefit is what remains.
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina", format(sumaTychOplat));

            mapa.put("$decyzjaDps.LacznyKosztMiesieczny_#".replace("#", _lp), format(swiadczenie.getKwota()));
            //suma ze wszystkich miesiecy pobytu "wlasne central"
            BigDecimal co = swiadczenie.getHarmonogramy().stream()
                    .map(Harmonogram::getSumaWlasnaCentralna)
                    .reduce(BigDecimal::add)
                    .orElse(NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps.lacznyKosztPobytuWDps#".replace("#", _lp), format(co));
            // Both keys are filled with the beneficiary's postal code.
            mapa.put("$decyzjaDps.Odplatnosc1RazyMiesiacMax#".replace("#", _lp), beneficjent.getKodPocztowy());
            mapa.put("$decyzjaDps.Odplatnosc2RazyMiesiacMax#".replace("#", _lp), beneficjent.getKodPocztowy());

        }
        // findById may return an entity whose address AdresUtils splits into two lines: [0] street
        // part, [1] post part.
        if (decyzja.getIdPodmiotuDps() != null) {
            PodmiotGosp dps = podmiotGospDAO.findById(decyzja.getIdPodmiotuDps());
            String[] adresDps = AdresUtils.adres(dps);
            mapa.put("$decyzjaDps.podmiotNazwa", dps.getNazwa());
            mapa.put("$decyzjaDps.podmiotAdres", adresDps[0]);
            mapa.put("$decyzjaDps.podmiotPoczta", adresDps[1]);
        }

        return mapa;
    }

    private Map<String, String> mapaZmiennychKtorychNieMaWWykazieDodatkowoSaBezSensuAleUporLudzkiNiePrzyjmujeTegoDoWiadomosciISkoroDzialaloToMaDzialac(Decyzja decyzja) {

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        //zakladamy, ze jedno swiadczenie i jeden harmonogram
        Swiadczenie theChosenOne = decyzja.getSwiadczeniaByIdDecyzji()
                .stream()
                .findAny()
                .orElse(null);
        if (theChosenOne != null) {
            Harmonogram first = theChosenOne.getHarmonogramy().stream().findFirst().orElse(null);
            if (first != null) {
                // terminWyplatyISposob returns [0] the payment date and [1] the payment method.
                String[] terminISposob = terminWyplatyISposob(first);
                mapa.put("$sposobWyplaty", terminISposob[1]);
                mapa.put("$terminWyplaty", terminISposob[0]);
            }
        }

        return mapa;
    }

    //mapka dla jednego swiadczenia DPS z decyzji
    private Map<String, String> mapkaDlaDecyzjiDPS(Decyzja decyzja) {

        Swiadczenie swiadczenie = decyzja.getSwiadczeniaByIdDecyzji()
                .stream()
                .filter(s -> s.getKod().name().startsWith("DPS_"))
                .findAny()
                .orElse(null);

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (swiadczenie != null) {
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            // Suffix 0 marks the single chosen benefit, so these keys never clash with the
            // numbered 1..n keys from mapkaDlaDecyzjiDps3e.
            mapa.put("$decyzjaDps3e_imie_os0", beneficjent.getImie());
            mapa.put("$decyzjaDps3e_nazwisko_os0", beneficjent.getNazwisko());
            mapa.put("$decyzjaDps3e_PESEL_os0", MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps3e_dataUr_os0", format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps3e_miejs_os0", beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps3e_ulica_os0", beneficjent.getUlica());
            mapa.put("$decyzjaDps3e_nrDomu_os0", beneficjent.getNrDomu());
            mapa.put("$decyzjaDps3e_nrLok_os0", beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps3e_Pocz_os0", beneficjent.getPoczta());
            mapa.put("$decyzjaDps3e_KodPocz_os0", beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps3e_dataOd0", format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps3e_dataDo0", format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps3e_dataUmieszczenia0", format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps3e_dataSkierowania0", format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia, brak traktowany jako zero
            BigDecimal oplataOsoby = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataOsoby0", format(oplataOsoby));
            BigDecimal oplataGminy = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataGminy0", format(oplataGminy));
            BigDecimal oplataRodziny = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataRodziny0", format(oplataRodziny));
            BigDecimal sumaTychOplat = suma(oplataGminy, oplataRodziny, oplataOsoby);
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina0", format(sumaTychOplat));

            List<String> odplatnoscCzlonkowRodziny = swiadczenie.getZalacznikiDoSwiadczenia()
                    .stream()
                    .map(z -> odplatnoscCzlonkaRodziny(z))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowBr0", Joiner.on("<br/>").join(odplatnoscCzlonkowRodziny));
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowPrzecinek0", Joiner.on(", ").join(odplatnoscCzlonkowRodziny));

        }

        return mapa;
    }

    //mapka ze wszystkimi świadczeniami decyzji
    private Map<String, String> mapkaDlaDecyzjiDps3e(Decyzja decyzja) {


        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        // The single-benefit "0" keys are added first; the loop below only adds numbered keys, so
        // nothing is overwritten.
        mapa.putAll(mapkaDlaDecyzjiDPS(decyzja));

        int lp = 0;
        // Unlike mapkaDlaDecyzjiDps, every benefit is numbered with no filter, in the collection's
        // own order.
        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
            lp++;
            final String _lp = String.valueOf(lp);
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            mapa.put("$decyzjaDps3e_imie_os#".replace("#", _lp), beneficjent.getImie());
            mapa.put("$decyzjaDps3e_nazwisko_os#".replace("#", _lp), beneficjent.getNazwisko());
            mapa.put("$decyzjaDps3e_PESEL_os#".replace("#", _lp), MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps3e_dataUr_os#".replace("#", _lp), format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps3e_miejs_os#".replace("#", _lp), beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps3e_ulica_os#".replace("#", _lp), beneficjent.getUlica());
            mapa.put("$decyzjaDps3e_nrDomu_os#".replace("#", _lp), beneficjent.getNrDomu());
            mapa.put("$decyzjaDps3e_nrLok_os#".replace("#", _lp), beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps3e_Pocz_os#".replace("#", _lp), beneficjent.getPoczta());
            mapa.put("$decyzjaDps3e_KodPocz_os#".replace("#", _lp), beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps3e_dataOd#".replace("#", _lp), format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps3e_dataDo#".replace("#", _lp), format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps3e_dataUmieszczenia#".replace("#", _lp), format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps3e_dataSkierowania#".replace("#", _lp), format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia, brak traktowany jako zero
            BigDecimal oplataOsoby = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataOsoby#".replace("#", _lp), format(oplataOsoby));
            BigDecimal oplataGminy = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataGminy#".replace("#", _lp), format(oplataGminy));
            BigDecimal oplataRodziny = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataRodziny#".replace("#", _lp), format(oplataRodziny));
            BigDecimal sumaTychOplat = suma(oplataGminy, oplataRodziny, oplataOsoby);
            // This key uses the "$decyzjaDps." prefix rather than "$decyzjaDps3e_", so templates
            // must refer to it by that name.
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina#".replace("#", _lp), format(sumaTychOplat));

            List<String> odplatnoscCzlonkowRodziny = swiadczenie.getZalacznikiDoSwiadczenia()
                    .stream()
                    .map(z -> odplatnoscCzlonkaRodziny(z))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            // Family members' fees are joined with "<br/>" for HTML templates and with ", " for
            // inline text. With no entries both values are empty strings.
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowBr#".replace("#", _lp), Joiner.on("<br/>").join(odplatnoscCzlonkowRodziny));
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowPrzecinek#".replace("#", _lp), Joiner.on(", ").join(odplatnoscCzlonkowRodziny));

        }
        final Integer idPodmiotu = decyzja.getIdPodmiotuDps();
        if (idPodmiotu != null) {
            PodmiotGosp dps = podmiotGospDAO.findById(idPodmiotu);
            String[] adresDps = AdresUtils.adres(dps);
            mapa.put("$decyzjaDps3e_podmiot_nazwa", dps.getNazwa());
            mapa.put("$decyzjaDps3e_podmiot_adres", adresDps[0]);
            mapa.put("$decyzjaDps3e_podmiot_poczta", adresDps[1]);
            mapa.put("$decyzjaDps3e_podmiot_nrKonta", dps.getNrKonta());
        }

        // Always set, empty when there is no type, so a template placeholder is never left
        // unreplaced.
        if(decyzja.getTypDecyzjiDps() != null){
            mapa.put("$decyzjaDps3e_rodzajDecyzji",
                    new StringBuilder().
                            append(decyzja.getTypDecyzjiDps()).toString());
        }else{
            mapa.put("$decyzjaDps3e_rodzajDecyzji","") ;
        }
        return mapa;
    }

    private String odplatnoscCzlonkaRodziny(ZalacznikDoSwiadczenia zal) {
        // valueOf throws IllegalArgumentException for a key or value text that is not an enum
        // constant, so every attachment on the benefit must carry a known key.
        ZalacznikDoSwiadczenia.Kod kodZal = ZalacznikDoSwiadczenia.Kod.valueOf(zal.getKlucz());
        if (kodZal == ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_CZLONKA_RODZINY) {
            ZalacznikDoSwiadczenia.RodzajOdplatnosci rodzaj = ZalacznikDoSwiadczenia.RodzajOdplatnosci.valueOf(zal.getWartoscVarchar());
            // Only attachments of type ODPLATNOSC produce a line such as "Jan Kowalski: 250.00
            // zł"; all others return null and are filtered out by the caller.
            if (rodzaj == ZalacznikDoSwiadczenia.RodzajOdplatnosci.ODPLATNOSC) {
                String nazwaOsoby = zal.getOsoba().getImieNazwisko();
                return nazwaOsoby + ": " + format(zal.getWartoscNumeric()) + " zł";
            }
        }
        return null;
    }

    @Override
    public String przetowrzTrescSzablonuDlaDPS(String tresc, int ilsocSwiadczen) {
        // A null template gives null back, not an empty string.
        if (tresc == null) return null;

        //fragment miedzy [!] a [/!] powielany dla kazdego swiadczenia, # zastepowany numerem
        int p = tresc.indexOf("[!]");
        // Only the first "[!]" and first "[/!]" are used; the rest of the text after "[/!]" is
        // handled by the recursive call, so several blocks each get expanded. If "[/!]" comes
        // before "[!]", substring throws StringIndexOutOfBoundsException.
        int k = tresc.indexOf("[/!]");
        if (p >= 0 && k >= 0) {
            final String trescPrzed = tresc.substring(0, p);
            final String zawartosc = tresc.substring(p + "[!]".length(), k);
            final String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
            StringBuilder zwr = new StringBuilder();
            zwr.append(trescPrzed);
            // Numbering starts at 1, matching lp in the per-benefit maps, so "#" in a block
            // becomes 1..ilsocSwiadczen. With ilsocSwiadczen 0 or less, the block is dropped
            // entirely. Example: block "$x#" with 3 gives "$x1$x2$x3".
            for (int i = 1; i <= ilsocSwiadczen; i++) {
                String kopiaZawartosc = zawartosc;
                zwr.append(kopiaZawartosc.replace("#", String.valueOf(i)));
            }
            // Recursion ends when no complete marker pair is left; the plain text is then returned
            // unchanged.
            zwr.append(przetowrzTrescSzablonuDlaDPS(trescPo, ilsocSwiadczen));

            return zwr.toString();
        }
        return tresc;
    }

    private Map<String, String> wydatkiOPS() {

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        Date dateLast = DateUtils.getData("1900-01-01");


        Slowo ostatnie = null;
        // Picks the entry with the latest dataOd that is strictly after 1900-01-01. Entries
        // without dataOd, or dated on or before that day, are never chosen. On equal dates the
        // first one found wins, because the test is strictly after.
        for (Slowo slowo : slowoService.findSlowaBySlownik("Wydatki OPS")) {
            if (slowo.getDataOd() != null && slowo.getDataOd().after(dateLast)) {
                ostatnie = slowo;
                dateLast = ostatnie.getDataOd();
            }
        }
        // If no entry qualifies, no $wydatki keys are added at all, so templates see those
        // variables as absent rather than empty.
        if (ostatnie != null) {
            mapa.put("$wydatki.tekst", ostatnie.getTekst());
            mapa.put("$wydatki.wartosc", format(ostatnie.getWartosc()));
            mapa.put("$wydatki.dataOd", format(ostatnie.getDataOd()));
            mapa.put("$wydatki.dataDo", format(ostatnie.getDataDo()));
        }
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Wniosek wniosek) {
        // Keys are kept in alphanumeric order through Komparatory.ALPHANUM_COMPARATOR.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wniosek != null) {
            LocalDate dataWniosku = LocalDates.from(wniosek.getData());
            mapa.put("$wniosek.nr", wniosek.getNrWniosku());
            mapa.put("$wniosek.dataWniosku", format(dataWniosku));
            mapa.put("$wniosek.dataSlownie", Data.slownie(dataWniosku));
            mapa.put("$wniosek.tresc", wniosek.getTresc());
            mapa.put("$wniosek.uwagi", wniosek.getUwagi());
        }
        // Strips keys whose values are empty, so a template can tell that a value is missing. A
        // null wniosek gives an empty map.
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Wywiad wywiad) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wywiad != null) {
            // A missing family income becomes ZERO_2, so the two-percent line and the difference
            // below still get a number instead of failing on null.
            BigDecimal dochodRodziny = wywiad.getDochod() != null ? wywiad.getDochod() : NumberUtils.ZERO_2;
            // This is 2 moved two places left, which is 0.02. It is used below as the two-percent
            // factor, so 1000.00 times it gives 20.0000 before formatting.
            BigDecimal dwaProcent = BigDecimal.valueOf(2).movePointLeft(2);
            mapa.put("$wywiad.dataWywiadu", format(wywiad.getDataWywiadu()));
            mapa.put("$wywiad.dochodNaOsobe", format(wywiad.getDochodNaOsobe()));
            mapa.put("$wywiad.dochodRodziny", format(dochodRodziny));
            mapa.put("$wywiad.02PdochodRodziny", format(dochodRodziny.multiply(dwaProcent)));
            // FIXME: Brakuje informacji o dochodzie świadczeniobiorcy
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", "");
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", "");
            // getLiczbaOsob() is used unchecked here, so a null count throws NullPointerException
            // before any later key is added.
            mapa.put("$wywiad.liczbaOsob", wywiad.getLiczbaOsob().toString());
            mapa.put("$wywiad.procentKryteriumDochodowego", format(wywiad.getProcentKryterium()));
            BigDecimal dochodKryterium = MoreObjects.firstNonNull(wywiad.getDochodKryterium(), NumberUtils.ZERO_2);
            BigDecimal wywiadDochod = MoreObjects.firstNonNull(wywiad.getDochod(), NumberUtils.ZERO_2);
            mapa.put("$wywiad.kryteriumDochodowe", format(dochodKryterium));
            // Divides by the person count without a zero or null check, so a count of 0 makes the
            // divide throw ArithmeticException and a null count throws NullPointerException.
            // Example: a criterion of 1500.00 for 4 people gives 375.00, rounded HALF_UP to two
            // places.
            mapa.put("$wywiad.kryteriumDochNaOsobe", format(dochodKryterium.divide(BigDecimal.valueOf(wywiad.getLiczbaOsob().intValue()), 2, RoundingMode.HALF_UP)));
            mapa.put("$wywiad.roznica", format(dochodKryterium.subtract(wywiadDochod)));
            List<String> problemyTekst = problemyZWywiadu(wywiad);
            // The same problem list is exposed twice, joined by ", " for inline text and by
            // "<br/>" for one entry per line. An empty list gives an empty string.
            mapa.put("$wywiad.problemyPrzecinek", Joiner.on(", ").join(problemyTekst));
            mapa.put("$wywiad.problemyNowaLinia", Joiner.on("<br/>").join(problemyTekst));
            Pracownik pracownik = wywiad.getPracownik();
            // Worker keys are nested under the $wywiad.pracownik. prefix so they do not clash with
            // the $pracownik. keys.
            Map<String, String> mapaPracownikaZWywiadu = mapaZmiennych(pracownik, "$wywiad.pracownik.");
            mapa.putAll(mapaPracownikaZWywiadu);
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Lista lista, List<PozycjaWydruk> pozycje, Pracownik drukujacy) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put("$lista.numer", lista.getNumer());
        mapa.put("$lista.nazwa", lista.getNazwa());
        mapa.put("$lista.data", format(lista.getData()));
        mapa.put("$lista.kwotaCalkowita", format(lista.getKwota()));
        mapa.put("$lista.okresOd", format(lista.getDataOd()));
        mapa.put("$lista.okresDo", format(lista.getDataDo()));
        Map<String, String> mapaSposobowRealizacji = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
        mapa.put("$lista.sposobRealizacjiTekst", mapaSposobowRealizacji.getOrDefault(lista.getSposobRealizacji(), ""));
        // The later putAll calls overwrite any earlier key with the same name. Their prefixes
        // differ, so nothing collides here.
        mapa.putAll(mapaZmiennych(lista.getPracownik(), "$lista.tworzacyListe."));
        mapa.putAll(mapaZmiennych(drukujacy, "$lista.drukujacyListe."));

        // drukujacy must not be null here, because getFilia() is called on it directly. The unit
        // data shown under $ops. comes from the printing worker's branch, not from the list
        // creator's.
        DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(drukujacy.getFilia());
        mapa.putAll(mapaZmiennych(du, "$ops."));

        // Positions get zero-based indexed prefixes in the order of the given list, for example
        // "pozycje[0].kwota". The alphanumeric comparator keeps pozycje[2] ahead of pozycje[10]
        // when keys are sorted.
        int i = 0;
        for (PozycjaWydruk pozycjaWydruku : pozycje) {
            mapa.putAll(mapaZmiennych(pozycjaWydruku, "pozycje[" + i + "]."));
            i++;
        }

        // Unlike the other builders, this map is not passed through usunPusteKlucze at the top
        // level. Only the nested osoba, odbiorca and $ops. maps are filtered.
        return mapa;
    }

    private Map<String, String> mapaZmiennych(PozycjaWydruk pozycja, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefixZmiennej + "kwota", format(pozycja.getKwota()));
        mapa.put(prefixZmiennej + "kwotaW", format(pozycja.getKwotaW()));
        mapa.put(prefixZmiennej + "kwotaC", format(pozycja.getKwotaC()));

        mapa.putAll(mapaZmiennych(pozycja.getOsoba(), prefixZmiennej + "osoba."));
        mapa.putAll(mapaZmiennych(pozycja.getOdbiorca(), prefixZmiennej + "odbiorca."));

        return mapa;
    }

    private Map<String, String> mapaZmiennych(Osoba osoba, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (osoba != null) {
            mapa.put(prefixZmiennej + "imie", osoba.getImie());
            mapa.put(prefixZmiennej + "nazwisko", osoba.getNazwisko());
            // These three keys carry a trailing space inside the key itself, so a template must
            // use the name including that space.
            mapa.put(prefixZmiennej + "nazwiskoImie ", osoba.getNazwiskoImie());
            mapa.put(prefixZmiennej + "imieNazwisko ", osoba.getImieNazwisko());
            mapa.put(prefixZmiennej + "imie2 ", osoba.getImie2());
            mapa.put(prefixZmiennej + "imieMatki", osoba.getImieMatki());
            mapa.put(prefixZmiennej + "imieOjca", osoba.getImieOjca());
            mapa.put(prefixZmiennej + "pesel", osoba.getPesel());
            mapa.put(prefixZmiennej + "numerDokumentu", osoba.getNumerDokumentu());
            mapa.put(prefixZmiennej + "dataUr", format(osoba.getDataUr()));
            mapa.put(prefixZmiennej + "dataZgonu", format(osoba.getDataZgonu()));
            mapa.put(prefixZmiennej + "miejsceUr", osoba.getMiejsceUr());
            mapa.put(prefixZmiennej + "plecOsoby", osoba.getPlecOsoby() != null ? osoba.getPlecOsoby().getOpis() : null);
            mapa.put(prefixZmiennej + "nrKartotekiPcpr", osoba.getNrKartotekiPcpr());
            mapa.put(prefixZmiennej + "nrKonta", osoba.getNrKonta());
            mapa.put(prefixZmiennej + "inne1", osoba.getInne1());
            mapa.put(prefixZmiennej + "inne2", osoba.getInne2());
            mapa.put(prefixZmiennej + "inne3", osoba.getInne3());
            mapa.put(prefixZmiennej + "inne4", osoba.getInne4());

            mapa.put(prefixZmiennej + "nrDomu", osoba.getNrDomu());
            mapa.put(prefixZmiennej + "ulica", osoba.getUlica());
            mapa.put(prefixZmiennej + "gmina", osoba.getGmina());
            mapa.put(prefixZmiennej + "powiat", osoba.getPowiat());
            mapa.put(prefixZmiennej + "kodPocztowy", osoba.getKodPocztowy());
            mapa.put(prefixZmiennej + "nrLokalu", osoba.getNrLokalu());
            mapa.put(prefixZmiennej + "miejscowosc", osoba.getMiejscowosc());
            mapa.put(prefixZmiennej + "wojewodztwo", osoba.getWojewodztwo());
            mapa.put(prefixZmiennej + "telefon", osoba.getTelefon());
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    private Map<String, String> mapaZmiennych(PozycjaWydruk.OdbiorcaPozycjiWydruku odbiorca, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (odbiorca != null) {

            mapa.put(prefixZmiennej + "identyfikator", odbiorca.getIdentyfikator());
            mapa.put(prefixZmiennej + "identyfikatorDokumentu", odbiorca.getIdentyfikatorDokumentu());
            mapa.put(prefixZmiennej + "nazwa", odbiorca.getNazwa());
            mapa.put(prefixZmiennej + "konto", odbiorca.getKonto() != null ? odbiorca.getKonto().value() : null);

            String[] adres = AdresUtils.adres(odbiorca.getAdres());
            // The key contains a trailing space. If either address part is null, string
            // concatenation writes the text "null" into the value.
            mapa.put(prefixZmiennej + "adres ", adres[0] + " " + adres[1]);
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(DaneUzytkownika daneUzytkownika, String prefixZmiennej) {
        // A null prefix falls back to "$ops.". Every value is turned from null into an empty
        // string, so each field key is present whenever daneUzytkownika is not null.
        String _prefixZmiennej = MoreObjects.firstNonNull(prefixZmiennej, "$ops.");
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (daneUzytkownika != null) {
            mapa.put(_prefixZmiennej + "nazwa", Strings.nullToEmpty(daneUzytkownika.getNazwa()));
            mapa.put(_prefixZmiennej + "pieczatka1", Strings.nullToEmpty(daneUzytkownika.getPieczatka1()));
            mapa.put(_prefixZmiennej + "pieczatka2", Strings.nullToEmpty(daneUzytkownika.getPieczatka2()));
            mapa.put(_prefixZmiennej + "pieczatka3", Strings.nullToEmpty(daneUzytkownika.getPieczatka3()));
            mapa.put(_prefixZmiennej + "pieczatka4", Strings.nullToEmpty(daneUzytkownika.getPieczatka4()));
            mapa.put(_prefixZmiennej + "nrKonta", Strings.nullToEmpty(daneUzytkownika.getNrKonta()));
            mapa.put(_prefixZmiennej + "nip", Strings.nullToEmpty(daneUzytkownika.getNip()));
            mapa.put(_prefixZmiennej + "ulica", Strings.nullToEmpty(daneUzytkownika.getUlica()));
            mapa.put(_prefixZmiennej + "nrDomu", Strings.nullToEmpty(daneUzytkownika.getNrDomu()));
            mapa.put(_prefixZmiennej + "nrLokalu", Strings.nullToEmpty(daneUzytkownika.getNrLokalu()));
            mapa.put(_prefixZmiennej + "kodPocztowy", Strings.nullToEmpty(daneUzytkownika.getKodPocztowy()));
            mapa.put(_prefixZmiennej + "miejscowosc", Strings.nullToEmpty(daneUzytkownika.getMiejscowosc()));
            mapa.put(_prefixZmiennej + "gmina", Strings.nullToEmpty(daneUzytkownika.getGmina()));
            mapa.put(_prefixZmiennej + "powiat", Strings.nullToEmpty(daneUzytkownika.getPowiat()));
            mapa.put(_prefixZmiennej + "wojewodztwo", Strings.nullToEmpty(daneUzytkownika.getWojewodztwo()));
            mapa.put(_prefixZmiennej + "teryt", Strings.nullToEmpty(daneUzytkownika.getTeryt()));
            mapa.put(_prefixZmiennej + "telefon", Strings.nullToEmpty(daneUzytkownika.getTelefon()));
            // AdresUtils.adres returns two lines, which become adres1_1 and adres1_2.
            String[] adres = AdresUtils.adres(
                    daneUzytkownika.getUlica(),
                    daneUzytkownika.getNrDomu(),
                    daneUzytkownika.getNrLokalu(),
                    daneUzytkownika.getKodPocztowy(),
                    daneUzytkownika.getMiejscowosc());
            mapa.put(_prefixZmiennej + "adres1_1", adres[0]);
            mapa.put(_prefixZmiennej + "adres1_2", adres[1]);

            // Correspondence address keys appear only when that address is set.
            Adres adresK = daneUzytkownika.getAdresKorespondencyjny();
            if (adresK != null) {
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.ulica", Strings.nullToEmpty(adresK.getUlica()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.nrDomu", Strings.nullToEmpty(adresK.getNrDomu()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.nrLokalu", Strings.nullToEmpty(adresK.getNrLokalu()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.kodPocztowy", Strings.nullToEmpty(adresK.getKodPocztowy()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.miejscowosc", Strings.nullToEmpty(adresK.getMiejscowosc()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.gmina", Strings.nullToEmpty(adresK.getGmina()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.powiat", Strings.nullToEmpty(adresK.getPowiat()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.wojewodztwo", Strings.nullToEmpty(adresK.getWojewodztwo()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.teryt", Strings.nullToEmpty(adresK.getTeryt()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.telefon", Strings.nullToEmpty(adresK.getTelefon()));

                String[] adresT = AdresUtils.adres(adresK);
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.adres1_1", adresT[0]);
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.adres1_2", adresT[1]);
            }
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Decyzja decyzja) throws WydrukDecyzjiException {
        // Delegates with 0 as the second argument.
        return mapaZmiennych(decyzja, 0);
    }

    @Override
    public Map<String, String> mapaZmiennych(Pracownik pracownik, String prefixZmiennej) {
        // A null prefix falls back to "$pracownik.". A null worker yields an empty map.
        String _prefixZmiennej = MoreObjects.firstNonNull(prefixZmiennej, "$pracownik.");
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (pracownik != null) {
            mapa.put(_prefixZmiennej + "imie", pracownik.getImie());
            mapa.put(_prefixZmiennej + "nazwisko", pracownik.getNazwisko());
            mapa.put(_prefixZmiennej + "inicjaly", pracownik.inicjaly());
            mapa.put(_prefixZmiennej + "email", pracownik.getEmail());
            mapa.put(_prefixZmiennej + "stanowisko", pracownik.getStanowisko());
            mapa.put(_prefixZmiennej + "pokoj", pracownik.getNrPokoju());
            mapa.put(_prefixZmiennej + "pietro", pracownik.getPietro());
            mapa.put(_prefixZmiennej + "budynek", pracownik.getNrBudynku());
            mapa.put(_prefixZmiennej + "pokojPietroBudynek", pracownik.getPokojPietroBudynek());
            mapa.put(_prefixZmiennej + "telefon", pracownik.getTelefon());
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    /**
     * Maps each kind of decision to the name of the dictionary that holds its reason codes. The
     * default branch is reached only by an enum constant added later.
     */
    private String nazwaSlownikaDoOdmowoZmiany(OdmowoZmiana odmowoZmiana) {
        switch (odmowoZmiana) {
            case ODMOWA:
                return "KOD Powodu Odmownej Decyzji";
            case ZMIANA:
                return "Powod zmiany decyzji";
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * A null code gives an empty string. Otherwise the code is trimmed and matched as a prefix, so
     * "A1" also matches "A12". When several entries match, the first one the service returns is
     * used, and no match gives an empty string.
     */
    private String powodOdmowyZmiany(String kod, OdmowoZmiana odmowoZmiana) {
        if (kod == null) {
            return "";
        }
        String nazwaSlownika = nazwaSlownikaDoOdmowoZmiany(odmowoZmiana);
        List<Slowo> powodyOdmowySLowo;
        // This is a LIKE prefix match, so any % or _ in kod acts as a wildcard.
        powodyOdmowySLowo = slowoService.findBySlownikAndKodLike(nazwaSlownika, kod.trim() + "%");
        return powodyOdmowySLowo.stream()
                .findFirst()
                .map(Slowo::getTekst).orElse("");
    }

    private String odwolanieText(DaneUzytkownika du) {
        return du.getOdwolanieText();
    }

	/**
	 * Buduje mape zmiennych wydruku decyzji, np.
	 * "$decyzja.dataPodjecia" => data podjecia decyzji.
	 * <p>
	 * Jesli decyzja wstrzymuje inna decyzje, zmienne poprzedniej decyzji sa dodawane
	 * rekurencyjnie (do trzech poziomow) z prefiksem "$decyzja.poprzednia", "$decyzja.poprzednia.poprzednia" itd.
	 */
	private Map<String, String> mapaZmiennych(Decyzja decyzja, int level) throws WydrukDecyzjiException {
		// Alphanumeric ordering keeps indexed keys in numeric order, so "[10]" sorts after "[2]".
		Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
		LocalDate naDzien = LocalDates.from(decyzja.getDataPodjecia());
		// The first guardianship in force on the adoption date is used. When there is none, empty
		// strings are still put so the guardian variables always exist.
		Kuratela aktualnaNaDzienDec = kuratelaService.znajdzDla(decyzja.getOsoba(), naDzien).stream().findFirst().orElse(null);
		if (aktualnaNaDzienDec != null) {
			Kurator kurator = aktualnaNaDzienDec.getKurator();
			mapa.put("$kurator.imie", kurator.getOsoba().getImie());
			mapa.put("$kurator.nazwisko", kurator.getOsoba().getNazwisko());
			String[] adres = AdresUtils.adres(kurator.getAdres());
			mapa.put("$kurator.adres_1", adres[0]);
			mapa.put("$kurator.adres_2", adres[1]);
		} else {
			mapa.put("$kurator.imie", "");
			mapa.put("$kurator.nazwisko", "");
			mapa.put("$kurator.adres_1", "");
			mapa.put("$kurator.adres_2", "");
		}
		mapa.put("$decyzja.nrDecyzji", decyzja.getUrzNr());
		mapa.put("$decyzja.dataPodjecia", format(decyzja.getDataPodjecia()));
		mapa.put("$decyzja.podstawaPrawna", decyzja.getPodstawaPrawna());
		mapa.put("$decyzja.pouczenie", decyzja.getPouczenie());
		mapa.put("$decyzja.uzasadnienie", decyzja.getUzasadnienie());
		mapa.put("$decyzja.dataDoreczenia", format(decyzja.getDataDoreczenia()));
		mapa.put("$decyzja.dataUchylenia", format(decyzja.getDataUchylenia()));
		mapa.put("$decyzja.dataWstrzymania", format(decyzja.getDataWstrzymania()));
		mapa.put("$decyzja.rok", format(decyzja.getDataPodjecia(), ROK_FORMATTER));
		mapa.put("$decyzja.uwagi", MoreObjects.firstNonNull(decyzja.getUwagi(), ""));
		mapa.put("$decyzja.uwaga2", MoreObjects.firstNonNull(decyzja.getUwagi2(), ""));
		mapa.put("$decyzja.obciazenia", obciazenia(decyzja));
		mapa.put("$decyzja.wstrzymane", zasilkiWstrzymane(decyzja));
		mapa.put("$decyzja.zasilkiOdmowione", zasilkiOdmowione(decyzja));
		mapa.put("$decyzja.powodZmiany", powodOdmowyZmiany(decyzja.getPowodZmiany(), OdmowoZmiana.ZMIANA));
		mapa.put("$decyzja.powodOdmowy", powodOdmowyZmiany(decyzja.getKodPowoduOdmowy(), OdmowoZmiana.ODMOWA));

		BigDecimal sumaWszystkichKwotMiesiecznie = suma(
				decyzja.getSwiadczeniaByIdDecyzji().stream()
						.map(Swiadczenie::getKwotaSwiadczenia));
		mapa.put("$decyzja.sumaWszystkichKwotMiesiecznie", format(sumaWszystkichKwotMiesiecznie));

		PodmiotGosp podmiotOdbiorcaDecyzji = decyzja.getPodmiotOdbiorcaDecyzji();
		if (podmiotOdbiorcaDecyzji != null) {
			mapa.put("$decyzja.placowka.nazwa", podmiotOdbiorcaDecyzji.getNazwa());
			String[] adresPodmiotu = AdresUtils.adres(podmiotOdbiorcaDecyzji);
			mapa.put("$decyzja.placowka.adresLinia1_1", adresPodmiotu[0]);
			mapa.put("$decyzja.placowka.adresLinia1_2", adresPodmiotu[1]);
		}
		Decyzja pierwotna = decyzja.pierwotna();
		if (pierwotna != null) {
			mapa.put("$decyzja.dataPierwotnej", format(pierwotna.getDataPodjecia()));
			mapa.put("$decyzja.numerPierwotnej", pierwotna.getUrzNr());
		}
		Pracownik pracownik = decyzja.getPracownik();
		if (pracownik != null) {
			mapaZmiennych(pracownik, "$decyzja.pracownik.");
		}

		if (decyzja.getOdbiorcy() != null) {
			// Recipient indexes start at 1.
			int i = 1;
			for (Odbiorca odbiorca : decyzja.getOdbiorcy()) {
				mapa.put("$odbiorca[" + i + "].imie", odbiorca.getOsoba().getImie());
				mapa.put("$odbiorca[" + i + "].nazwisko", odbiorca.getOsoba().getNazwisko());
				i++;
			}
		}

		//Składanie mapy przekazywanych numerach decyzji wstrzymywanych
		Decyzja poprzednia = decyzja.getDecyzjaByIdWstrzymywanej();
		if (poprzednia != null) {
			// Only the top-level decision gets the changed-decision date and number, so nested
			// calls do not overwrite them.
			if (level == 0) {
				mapa.put("$decyzja.dataZmienianej", format(poprzednia.getDataPodjecia()));
				mapa.put("$decyzja.numerZmienianej", poprzednia.getUrzNr());
			}

			// Recursion stops after three levels of held decisions, which also bounds the walk if
			// the chain of held decisions were to loop.
			if (level < 3) {
				int nowyLevel = level + 1;
				StringBuilder poprzedniaInfiks = new StringBuilder("$decyzja");
				// The infix repeats ".poprzednia" once per level. For example, nowyLevel 2 gives
				// "$decyzja.poprzednia.poprzednia".
				for (int i = 0; i < nowyLevel; i++) {
					poprzedniaInfiks.append(".poprzednia");
				}
				Map<String, String> mapaPoprzednia = mapaZmiennych(poprzednia, nowyLevel);
				for (Map.Entry<String, String> entry : mapaPoprzednia.entrySet()) {
					// Every key containing "$decyzja." or "$swiadczenie" is renamed under the
					// infix, so the nested decision's variables cannot collide with this
					// decision's own. For example, at level 0, "$decyzja.nrDecyzji" becomes
					// "$decyzja.poprzednia.nrDecyzji". Keys containing neither fragment are copied
					// under their original name.
					String nowyKlucz = entry.getKey()
							.replace("$decyzja.", poprzedniaInfiks + ".")
							.replace("$swiadczenie", poprzedniaInfiks + ".swiadczenie");

					mapa.put(nowyKlucz, entry.getValue());
				}
			}
		}

		//dodanie odbiorcow decyzji
		mapa.putAll(odbiorca(decyzja));
		// Benefits are ordered by type and then by description, so every list and sum below
		// follows the same print order.
		List<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji().stream()
				.sorted(KOLEJNOSC_SWIADCZEN_DO_WYDRUKU).collect(Collectors.toList());
		mapa.put("$decyzja.sumowanePozycje", sumowanePozHarm(decyzja, swiadczenia));
		mapa.put("$decyzja.opisPrzyzZas", decyzja.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA ? opisPrzyznanychZasilkow(swiadczenia) : "");
		mapa.putAll(dlaSwiadczen(swiadczenia));
		Set<String> odbiorcySwiadczen = odbiorcySwiadczen(swiadczenia);
		mapa.put("$decyzja.odbiorcySwiadczenPoPrzecinku", odbiorcySwiadczen.stream().collect(Collectors.joining(", ")));
		mapa.put("$decyzja.odbiorcySwiadczenPoPrzecinkuBr", odbiorcySwiadczen.stream().collect(Collectors.joining("<br/>")));
		mapa.put("$decyzja.odbiorcySwiadczenLi", odbiorcySwiadczen.stream().map((odbiorcaSwiadczenia) -> "<li>" + odbiorcaSwiadczenia + "</li>").collect(Collectors.joining("")));

		Map<String, String> dodatkoweZmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

		//dla uslug opiekunczych brane jest tylko pierwsze swiadczenie
		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.USLUGI_OPIEKUNCZE) {
			// This is null when the decision has no benefits.
			Swiadczenie theChosenOne = Iterables.getFirst(swiadczenia, null);
			mapa.putAll(uzupelnijUslugi(theChosenOne));
		}

		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.DPS) {
			mapa.putAll(mapkaDlaDecyzjiDps(decyzja));
			mapa.putAll(mapkaDlaDecyzjiDps3e(decyzja));
		}

		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.POSILEK) {
			Map<String, String> mapaDlaPosilkow = mapaDlaPosilkow(swiadczenia);
			mapa.putAll(mapaDlaPosilkow);
			// Meal variables are also collected separately so they can be handed to
			// zasilkiPrzyznane as extra variables.
			dodatkoweZmienne.putAll(mapaDlaPosilkow);
		}

		if (decyzja.getRodzaj() == Decyzja.KodRodzaju.USTALAJACA_OPLATE) {
			Map<String, String> mapka = ustaleniaOdplatnosci(decyzja);
			mapa.putAll(mapka);
		}

		if (decyzja.getRodzaj() == Decyzja.KodRodzaju.ODSTEPUJACA_OD_OPLATY) {
			Map<String, String> mapka = odstapienieOdOdplatnosci(decyzja);
			mapa.putAll(mapka);
		}

		mapa.putAll(mapaZmiennychKtorychNieMaWWykazieDodatkowoSaBezSensuAleUporLudzkiNiePrzyjmujeTegoDoWiadomosciISkoroDzialaloToMaDzialac(decyzja));
		// This runs after all the type-specific maps, so the extra variables it receives are
		// complete.
		mapa.put("$decyzja.zasilkiPrzyznane", zasilkiPrzyznane(decyzja, dodatkoweZmienne));
		// Cleanup runs last so it covers every key added above, including those copied from
		// earlier decisions.
		usunPusteKlucze(mapa);
		poprawMapeNaBladEdytoraWEdytorze(mapa);
		return mapa;
	}

	private Map<String, String> odstapienieOdOdplatnosci(Decyzja decyzja) {
		Map<String, String> mapa = new HashMap<>();
		// Waiver indexes start at 0, unlike recipient indexes.
		int i = 0;
		for (OdstapienieOdOdplatnosci odstapienie : decyzja.getOdstapieniaOdOdplatnosci()) {
			String keyIndex = "[" + i + "]";
			mapa.put("$decyzja.odstapienie[i].dataOd".replace("[i]", keyIndex), format(odstapienie.getDataOd()));
			mapa.put("$decyzja.odstapienie[i].dataDo".replace("[i]", keyIndex), format(odstapienie.getDataDo()));
			mapa.put("$decyzja.odstapienie[i].opis".replace("[i]", keyIndex), odstapienie.getOpis());
			mapa.put("$decyzja.odstapienie[i].imieNazwisko".replace("[i]", keyIndex), odstapienie.getOsoba().getImieNazwisko());
			i++;
		}
		return mapa;
	}

	private Map<String, String> ustaleniaOdplatnosci(Decyzja decyzja) {
		return new HashMap<>();
	}

	private String sumowanePozHarm(Decyzja decyzja, List<Swiadczenie> listaSwiadczen) throws WydrukDecyzjiException {
		// For a decision that cannot yet be processed, the variable holds a message instead of the
		// schedule.
		if (!czyMoznaGenerowacZasilkiPrzyznane(decyzja)) {
			return "nie można wygenerować tej zmiennej z niedokończonej decyzji";
		}

		if (listaSwiadczen.isEmpty()) {
			return "";
		}
		List<PozHarm> pozycjeHarmsow = new ArrayList<>();
		for (Swiadczenie swiadczenie : listaSwiadczen) {
			pozycjeHarmsow.addAll(generujPozHarm(swiadczenie));
		}
		// This reaches the branch through the employee, so it needs an employee on the decision.
		DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(decyzja.getPracownik().getFilia());
		// Schedule items from all benefits are merged before rendering, so one line can cover
		// several benefits.
		List<PozHarm> zsumowanePozycje = zsumowanePozycje(pozycjeHarmsow);
		List<ElementWydrukuDlaPozHarm> elementy = new ArrayList<>();
		for (PozHarm pozHarm : zsumowanePozycje) {
			// Every summed item is rendered against the first benefit in print order.
			ElementWydrukuDlaPozHarm element = elementWydrukuDlaPozHarm(pozHarm, listaSwiadczen.get(0), du);
			elementy.add(element);
		}

		Zasilek zasilekWydruk = getZasilekWydrukDlaSum();
		return znacznikSzczegoly(zasilekWydruk.getWydrukSzczegoly(), elementy);
	}

	private String opisPrzyznanychZasilkow(List<Swiadczenie> sws) {
		if (!sws.isEmpty()) {
			// Lines are numbered only when there are two or more benefits. A single benefit prints
			// its description bare, and an empty list prints "".
			if (sws.size() > 1) {
				int index = 0;
				List<String> linijki = new ArrayList<>();
				for (Swiadczenie s : sws) {
					index++;
					String linijka = index + ". " + s.getKod().getZasilekBean().getOpisDoDecyzji();
					linijki.add(linijka);
				}
				return Joiner.on("<br/>").join(linijki);
			} else {
				return sws.get(0).getKod().getZasilekBean().getOpisDoDecyzji();
			}
		}

		return "";
	}

	private String zasilkiWstrzymane(Decyzja decyzja) {
		Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByWstrzymanePrzez();
		// Held benefits are joined with "<br/>", and an empty set yields an empty string.
		List<String> swiadczeniaToString = swiadczenia.stream().map((s) -> s.getKod().getZasilekBean().getOpisDoDecyzji()).collect(Collectors.toList());
		return Joiner.on("<br/>").join(swiadczeniaToString);
	}

	private Zasilek getZasilekWydrukDlaObciazen() {
		Zasilek zasilekWydruk = zasilekService.findByKodZasilku("OBCIAZENIA");
		// When no "OBCIAZENIA" record is found, a default template is built in memory with the
		// same code.
		if (zasilekWydruk == null) {
			zasilekWydruk = new Zasilek();
			zasilekWydruk.setWydruk("Obciążenia na: <br /> $szczegoly");
			zasilekWydruk.setWydrukSzczegoly("- od $data_od do $data_do, kwota $kwota zł $miesiecznie na: $obciazenia.podmiotNazwa");
			zasilekWydruk.setKod("OBCIAZENIA");
		}
		return zasilekWydruk;
	}

	private Zasilek getZasilekWydrukDlaSum() {
		Zasilek zasilekWydruk = zasilekService.findByKodZasilku("SUMA");
		// When no "SUMA" record is found, a default template is built in memory. It ends in
		// "$szczegoly" and has one detail line per item.
		if (zasilekWydruk == null) {
			zasilekWydruk = new Zasilek();
			zasilekWydruk.setWydruk("Plan wypłat: <br /> $szczegoly");
			zasilekWydruk.setWydrukSzczegoly("- od $data_od do $data_do, kwota $kwota zł $miesiecznie dla $odbiorca");
			zasilekWydruk.setKod("SUMA");
		}
		return zasilekWydruk;
	}

	private Map<String, String> mapaDlaPosilkow(List<Swiadczenie> swiadczenia) {
		Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
		Set<Osoba> adresaci = new HashSet<>();
		for (Swiadczenie s : swiadczenia) {
			for (ZalacznikDoSwiadczenia zal : s.getZalacznikiDoSwiadczenia()) {
				if ("ADRESAT_POSILKU".equals(zal.getKlucz().trim())) {
					adresaci.add(zal.getOsoba());
				}
			}
		}
		// Names are compared as trimmed strings, so two recipients with the same name appear once.
		Set<String> adresaciString = adresaci.stream()
				.map((adresat) -> adresat.getImie().trim() + " " + adresat.getNazwisko().trim()).collect(Collectors.toSet());
		List<Harmonogram> wszystkie = new ArrayList<>();
		for (Swiadczenie s : swiadczenia) {
			List<Harmonogram> harmonogramyZDorzutem = harmonogramyZDorzuceniem(s);
			wszystkie.addAll(harmonogramyZDorzutem);
		}
		// The overall total adds both the amount and the central amount of every schedule,
		// including the schedules added by harmonogramyZDorzuceniem.
		BigDecimal sumaOgolem = suma(wszystkie.stream()
				.map((harmonogram) ->
						Stream.of(harmonogram.getKwota(), harmonogram.getKwotaCentralna()))
				.flatMap(Function.identity()));

		mapa.put("$posilki.adresaciNowaLinia", Joiner.on("<br/>").join(adresaciString));
		mapa.put("$posilki.adresaciPrzecinek", Joiner.on(", ").join(adresaciString));
		mapa.put("$posilki.liczbaPosilkowLista", Joiner.on("<br/>").join(listaPosilkowLista(wszystkie)));
		mapa.put("$posilki.kwotaSumaPosilki", format(suma(swiadczenia.stream().map(Swiadczenie::getOdplatnoscGminy))));
		mapa.put("$posilki.kwotaSumaPosKlient", format(suma(swiadczenia.stream().map(Swiadczenie::getOdplatnoscKlienta))));
		mapa.put("$posilki.kwotaSumaOgolemSlownie", kwotaSlownie(sumaOgolem));
		mapa.put("$posilki.kwotaSumaOgolem", format(sumaOgolem));
		// Sums start at a two-decimal zero, so a decision without price attachments still prints a
		// value.
		BigDecimal sumaSwiadczenPowszednie = NumberUtils.ZERO_2;
		BigDecimal sumaSwiadczenSwiateczne = NumberUtils.ZERO_2;

		for (Swiadczenie sw : swiadczenia) {
			List<ZalacznikDoSwiadczenia> powszednie = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(sw, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_POWSZEDNIE.name());
			// Only the first attachment with this code counts for each benefit, and benefits
			// without one add nothing.
			ZalacznikDoSwiadczenia zalacznikPowszedni = FluentIterable.from(powszednie).first().orNull();

			if (zalacznikPowszedni != null) {
				sumaSwiadczenPowszednie = suma(sumaSwiadczenPowszednie, zalacznikPowszedni.getWartoscNumeric());
			}

			List<ZalacznikDoSwiadczenia> swiateczne = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(sw, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_SWIATECZNE.name());
			ZalacznikDoSwiadczenia zalacznikSwiateczny = FluentIterable.from(swiateczne).first().orNull();
			if (zalacznikSwiateczny != null) {
				sumaSwiadczenSwiateczne = suma(sumaSwiadczenSwiateczne, zalacznikSwiateczny.getWartoscNumeric());
			}

		}

		mapa.put("$decyzja.sumaprzyznanychKwotPosilkowWDniPowszednie", format(sumaSwiadczenPowszednie));
		mapa.put("$decyzja.sumaprzyznanychKwotPosilkowWDniSwiateczne", format(sumaSwiadczenSwiateczne));
		mapa.put("$posilki.typPosilkuPrzecinek", typPosilku(",", swiadczenia));
		mapa.put("$posilki.typPosilkuNowaLinia", typPosilku("<br/>", swiadczenia));
		return mapa;
	}

    private List<String> listaPosilkowLista(List<Harmonogram> harmsy) {
        List<String> linijki = new ArrayList<>();
        if (harmsy == null) {
            return linijki;
        }
        // Sorted by covered month, and by id for equal months, so lines come out in a fixed order.
        // Entries with no id go last.
        List<Harmonogram> _harmsy = harmsy.stream()
                .sorted(Comparator.comparing(Harmonogram::getDataZa)
                        .thenComparing(Harmonogram::getIdHarmonogramu, Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toList());
        for (Harmonogram h : _harmsy) {
            LocalDate dataZa = LocalDates.from(h.getDataZa());
            // A missing count prints as 1. A fractional count is cut toward zero by intValue.
            linijki.add("W " + Data.miesiac(dataZa.getMonth(), Przypadek.MIEJSCOWNIK) + " " + dataZa.getYear() + " r. : " + ((Number) MoreObjects.firstNonNull(h.getIloscSwiadczen(), BigDecimal.ONE)).intValue());
        }
        return linijki;
    }

    private Map<String, String> odbiorca(Decyzja decyzja) {
        Osoba odbiorca = ustalOdbiorce(decyzja);
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        // The recipient is printed only when it is someone other than the person the decision is
        // about. Otherwise all four keys are still set, to empty strings, so the template
        // placeholders get replaced.
        if (odbiorca != null && !decyzja.getOsoba().getIdOsoby().equals(odbiorca.getIdOsoby())) {
            mapa.put("$odbiorca.imie", odbiorca.getImie().trim());
            mapa.put("$odbiorca.nazwisko", odbiorca.getNazwisko().trim());
            String[] adres = AdresUtils.adres(odbiorca);
            mapa.put("$odbiorca.adres1_1", adres[0]);
            mapa.put("$odbiorca.adres1_2", adres[1]);
        } else {
            mapa.put("$odbiorca.imie", "");
            mapa.put("$odbiorca.nazwisko", "");
            mapa.put("$odbiorca.adres1_1", "");
            mapa.put("$odbiorca.adres1_2", "");
        }
        return mapa;
    }

    /**
     * Takes the recipient from an arbitrary schedule entry of an arbitrary benefit, so the result
     * is only well defined when all entries share one recipient. Returns null when there are no
     * benefits or no entries.
     */
    private Osoba ustalOdbiorce(Decyzja decyzja) {
        Swiadczenie losowe = decyzja.getSwiadczeniaByIdDecyzji().stream().findAny().orElse(null);
        if (losowe != null) {
            Harmonogram losowy = losowe.getHarmonogramy().stream().findAny().orElse(null);
            if (losowy != null) {
                return losowy.getOsoba();
            }
        }
        return null;
    }

    /**
     * One text block for each benefit paid to a business entity, in benefit id order. Benefits
     * with a zero amount are skipped.
     */
    private String obciazenia(Decyzja decyzja) {
        List<String> obciazenia = new ArrayList<>();
        List<Swiadczenie> posortowaneSwiadczeniaNaPodmiot = decyzja.getSwiadczeniaByIdDecyzji().stream().filter(s -> s.getHarmonogramy().stream().anyMatch(h -> h.getPodmiotGospodarczy() != null)).sorted(Comparator.comparing(s -> s.getIdSwiadczenia())).collect(Collectors.toList());
        Zasilek zasilekWydruk = getZasilekWydrukDlaObciazen();
        for (final Swiadczenie obciazone : posortowaneSwiadczeniaNaPodmiot) {
            if (NumberUtils.ZERO_2.compareTo(obciazone.getKwotaSwiadczenia()) == 0) {
                continue;
            }
            String obciazenie = zasilekWydruk.getWydruk();
            // $szczegoly is expanded first so that the placeholders it brings in get replaced by
            // the steps below.
            obciazenie = obciazenie.replace("$szczegoly", zasilekWydruk.getWydrukSzczegoly());
            obciazenie = obciazenie.replace("$data_od", format(obciazone.getDataOd()));
            obciazenie = obciazenie.replace("$data_do", format(obciazone.getDataDo()));
            // $kwotaSlownie must be replaced before $kwota, because $kwota is a prefix of it and
            // would otherwise break that placeholder.
            obciazenie = obciazenie.replace("$kwotaSlownie", kwotaSlownie(obciazone.getKwotaSwiadczenia().setScale(2)));
            obciazenie = obciazenie.replace("$kwota", format(obciazone.getKwotaSwiadczenia()));
            obciazenie = obciazenie.replace("$miesiecznie", miesiecznie(obciazone));
            obciazenie = uzupelnijDanePodmiotu("$obciazenia.podmiotNazwa", "$obciazenia.podmiotKonto", "$obciazenia.podmiotAdres", "$obciazenia.podmiotNip", obciazenie, obciazone);
            obciazenia.add(obciazenie);
        }
        return Joiner.on(separatorZDanychUzytkownika(decyzja.getPracownik().getFilia())).join(obciazenia);
    }

    private String zasilkiOdmowione(Decyzja decyzja) {
        int lp = 1;
        List<String> odmowy = new ArrayList<>();
        // A refusal is a benefit with an amount of zero or less and no schedule entries. Numbering
        // starts at 1 in benefit id order.
        List<Swiadczenie> posortowaneSwiadczeniaOdmowione = decyzja.getSwiadczeniaByIdDecyzji().stream().filter(s -> s.getKwotaSwiadczenia().signum() < 1 && s.getHarmonogramy().isEmpty()).sorted(Comparator.comparing(Swiadczenie::getIdSwiadczenia)).collect(Collectors.toList());
        for (Swiadczenie odmowione : posortowaneSwiadczeniaOdmowione) {
            Osoba beneficjent = odmowione.getOsoba();
            final String odmowa = beneficjent == null ? "$swiadczenie.lp. $swiadczenie.nazwaZasilku" : "$swiadczenie.lp. $swiadczenie.nazwaZasilku - dla $swiadczenie.naKogo.imie $swiadczenie.naKogo.nazwisko";
            String o = odmowa.replace("$swiadczenie.lp", String.valueOf(lp));
            o = o.replace("$swiadczenie.nazwaZasilku", odmowione.getKod().getZasilekBean().getOpisDoDecyzji());
            if (beneficjent != null) {
                o = o.replace("$swiadczenie.naKogo.imie", beneficjent.getImie());
                o = o.replace("$swiadczenie.naKogo.nazwisko", beneficjent.getNazwisko());
            }
            odmowy.add(o);
            lp++;
        }
        return Joiner.on(separatorZDanychUzytkownika(decyzja.getPracownik().getFilia())).join(odmowy);
    }

    /**
     * For a benefit with an end date, returns its non-cancelled schedule entries plus entries
     * built from the month after the last scheduled month up to the end date, or up to the day
     * before the next benefit starts. Also copies recipient, term and method from the first entry
     * onto the benefit.
     */
    private List<Harmonogram> harmonogramyZDorzuceniem(Swiadczenie swiadczenie) {
        List<Harmonogram> harmsyAktywneZeSwiadczenia = swiadczenie.getHarmonogramy().stream().filter(h -> h.getStatusHarmonogramu() != Harmonogram.Status.ANULOWANY).collect(Collectors.toList());
        if (swiadczenie.getDataDo() != null) {
            Harmonogram first = swiadczenie.getHarmonogramy().stream().findFirst().orElse(null);
            if (first != null) {
                swiadczenie.setOdbiorca(first.getOsoba());
                swiadczenie.setOdbiorcaInstytucja(first.getPodmiotGospodarczy());
                // Looks the dictionary word up by code prefix. A missing code becomes an empty
                // prefix, and that lookup result is used as it stands.
                Slowo termin = slowoService.findBySlownikAndKodLike("TERMIN_REALIZACJI", MoreObjects.firstNonNull(first.getTerminRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
                swiadczenie.setTerminRealizacji(termin);
                Slowo sposob = slowoService.findBySlownikAndKodLike("SPOSOB_REALIZACJI", MoreObjects.firstNonNull(first.getSposobRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
                swiadczenie.setSposobRealizacji(sposob);
            }
            // Uses all entries, cancelled ones too, so extension starts after the latest month
            // ever scheduled.
            Date maxData = swiadczenie.getHarmonogramy().stream().map(Harmonogram::getDataZa).max(Date::compareTo).orElse(null);
            if (maxData == null) {
                // bo żadnych 'dat za' :)
                return new ArrayList<>();
            }
            // For example, a last entry for 15 March 2024 starts the extension on 1 April 2024.
            LocalDate odKiedy = LocalDates.from(maxData).plusMonths(1L).with(TemporalAdjusters.firstDayOfMonth());
            LocalDate doKiedy = LocalDates.from(swiadczenie.getDataDo());
            Swiadczenie nastepne = swiadczenieDAO.nastepne(swiadczenie);
            if (nastepne != null) {
                // The next benefit's start takes priority over this benefit's end date, so the two
                // periods do not overlap.
                doKiedy = LocalDates.from(nastepne.getDataOd()).minusDays(1L);
            }
            final List<Harmonogram> harmsy = tworz(swiadczenie, odKiedy, doKiedy);
            // Generated entries come first and existing active ones follow. Callers group them and
            // do not rely on this order.
            harmsy.addAll(harmsyAktywneZeSwiadczenia);
            return harmsy;
        } else {
            return new ArrayList<>(harmsyAktywneZeSwiadczenia);
        }
    }

    /**
     * Marks a position as "with back pay" when any schedule entry inside its range is paid in a
     * different calendar month than the month it covers. Only Month is compared, so December 2023
     * paid in December 2024 does not count.
     */
    private void ustawCzyPozycjaZWyrownaniem(final List<Harmonogram> harmsy, final List<PozHarm> pozycjeHarmsow) {
        Predicate<Harmonogram> zWyrownaniem = h -> Month.from(LocalDates.from(h.getDataRealizacji())) != Month.from(LocalDates.from(h.getDataZa()));
        List<Harmonogram> harmyZWyrownaniem = harmsy.stream().filter(zWyrownaniem).collect(Collectors.toList());
        for (Harmonogram h : harmyZWyrownaniem) {
            Predicate<PozHarm> pozHarmZData = p -> p.getZakres().contains(LocalDates.from(h.getDataZa()));
            pozycjeHarmsow.stream().filter(pozHarmZData).forEach(p -> p.setCzyZWyrownaniem(true));
        }
    }

    /**
     * Groups schedule entries that share amounts, payment method, payment term and recipient, then
     * merges their months into continuous date ranges. Each range becomes one position on the
     * decision. Throws when an entry falls in a month outside the benefit's period.
     */
    private List<PozHarm> pozycjeHarmsow(List<Harmonogram> harmsy, LocalDate dataOd, LocalDate dataDo) throws WydrukDecyzjiException {
        if (harmsy.isEmpty()) {
            return new ArrayList<>();
        }

        LocalDate _dataDo = dataDo;
        // An open-ended benefit has no end date, so it runs to the end of the month of the latest
        // schedule entry. The isEmpty check always passes here because of the early return above.
        if (_dataDo == null && !harmsy.isEmpty()) {
            _dataDo = harmsy.stream().map(h -> LocalDates.from(h.getDataZa()).with(TemporalAdjusters.lastDayOfMonth())).max(LocalDate::compareTo).get();
        }

        // tworzenie pozycji w decyzji
        ListMultimap<PozHarm, Range<LocalDate>> mapa = ArrayListMultimap.create();
        ListMultimap<PozHarm, LocalDate> mapaWyplat = ArrayListMultimap.create();
        final List<Range<LocalDate>> okresyMiesieczneRanges = DateUtils.getSortedListOkresyMiesieczne(dataOd, _dataDo);
        for (Harmonogram h : harmsy) {
            PozHarm klucz = new PozHarm();
            klucz.setKwotaC(h.getKwotaCentralna());
            klucz.setKwotaW(h.getKwota());
            klucz.setSposob(h.getSposobRealizacji());
            klucz.setTermin(h.getTerminRealizacji());
            klucz.setOdbiorcaO(h.getOsoba());
            klucz.setOdbiorcaP(h.getPodmiotGospodarczy());
            final LocalDate dataZa = LocalDates.from(h.getDataZa());
            YearMonth miesiacZa = YearMonth.from(dataZa);
            Range<LocalDate> tenMiesiac = null;
            for (Range<LocalDate> okres : okresyMiesieczneRanges) {
                YearMonth miesiac = YearMonth.from(okres.lowerEndpoint());
                if (miesiac.equals(miesiacZa)) {
                    tenMiesiac = okres;
                }
            }
            // The entry's month is not inside [dataOd, _dataDo], so the decision cannot show it.
            // Fail instead of dropping the payment without notice.
            if (tenMiesiac == null) {
                Swiadczenie swiadczenie = harmsy.stream().findAny().map(Harmonogram::getSwiadczenie).get();
                String opis = "Zakres świadczenia [#" + swiadczenie.getIdSwiadczenia() + "] to [" + dataOd + ", " + _dataDo + "] a harmonogram jest za " + miesiacZa;
                throw new WydrukDecyzjiException(swiadczenie.getDecyzjaByIdDecyzji(), swiadczenie, opis);
            }
            mapa.put(klucz, tenMiesiac);
            final LocalDate planowanaDataRealizacji = LocalDates.from(h.getDataRealizacji());
            mapaWyplat.put(klucz, planowanaDataRealizacji);
        }
        List<PozHarm> pozycje = new ArrayList<>();
        for (PozHarm k : mapa.keySet()) {
            List<Range<LocalDate>> lista = mapa.get(k);
            RangeSet<LocalDate> rangeSet = TreeRangeSet.create();
            // Canonical ranges let adjacent months merge in the RangeSet. For example, January and
            // February for the same key become one range from 1 January to 28 February.
            lista.forEach(r -> rangeSet.add(r.canonical(ExtraDiscreteDomains.localDates())));

            Set<Range<LocalDate>> teOkresy = rangeSet.asDescendingSetOfRanges();
            for (Range<LocalDate> _tenOkres : teOkresy) {
                ContiguousSet<LocalDate> set = ContiguousSet.create(_tenOkres, ExtraDiscreteDomains.localDates());
                // Turns the canonical closed-open form back into closed bounds, so the upper
                // endpoint is the last day of the range and not the first day after it.
                final Range<LocalDate> tenOkres = set.range(BoundType.CLOSED, BoundType.CLOSED);
                LocalDate max = tenOkres.upperEndpoint();
                LocalDate min = tenOkres.lowerEndpoint();
                // All payment dates of the key go to every range made from it, even when the key's
                // months split into several separate ranges.
                final List<LocalDate> datyWyplat = mapaWyplat.get(k);
                PozHarm pozycja = new PozHarm();
                pozycja.setDataDo(max);
                pozycja.setDataOd(min);
                pozycja.setKwotaC(k.getKwotaC());
                pozycja.setKwotaW(k.getKwotaW());
                pozycja.setSposob(k.getSposob());
                pozycja.setTermin(k.getTermin());
                pozycja.setOdbiorcaO(k.getOdbiorcaO());
                pozycja.setOdbiorcaP(k.getOdbiorcaP());
                pozycja.setDatyWyplat(datyWyplat);
                pozycje.add(pozycja);
            }
        }
        // Ranges come out descending within each key and grouped by key, so a final sort by start
        // date puts the positions in date order.
        pozycje = pozycje.stream().sorted(Comparator.comparing(PozHarm::getDataOd)).collect(Collectors.toList());
        return pozycje;
    }

    /**
     * Open-ended positions, and those spanning more than one month, count as monthly.
     */
    private boolean czyMiesiecznie(PozHarm h) {
        if (h.getDataDo() == null) return true;
        return DateUtils.getSortedListOkresyMiesieczne(h.getDataOd(), h.getDataDo()).size() > 1;
    }

    private String miesiecznie(PozHarm h) {
        return czyMiesiecznie(h) ? "miesięcznie" : "";
    }

    private Map<String, String> dlaZnacznikaSzczegoly(PozHarm h, Swiadczenie s, DaneUzytkownika du) {
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        LocalDate dataPoczatek = h.getDataOd();
        LocalDate dataKoniec = h.getDataDo();
        zmienne.put("$data_od", format(dataPoczatek));
        if (dataKoniec == null) {
            zmienne.put("$data_do", odwolanieText(du));
        } else {
            zmienne.put("$data_do", format(dataKoniec));
        }
        BigDecimal kwota = h.sumujKwoty();
        // The amount in words is replaced after $kwota... keys only by the caller. In this TreeMap
        // with an alphanumeric comparator, $kwota sorts before $kwotaSlownie.
        zmienne.put("$kwotaSlownie", kwotaSlownie(kwota.setScale(2)));
        zmienne.put("$kwota", NumberUtils.getProperPolishDouble(kwota));
        zmienne.put("$miesiecznie", miesiecznie(h));
        zmienne.put("$wyrownanie", h.isCzyZWyrownaniem() ? "z wyrównaniem" : "");
        String[] terminISposob = terminWyplatyISposob(h);
        zmienne.put("$sposobWyplaty", terminISposob[1]);
        zmienne.put("$terminWyplaty", terminISposob[0]);
        // Payment dates are listed only for positions with an end date. Open-ended ones print an
        // empty value.
        if (h.getDataDo() != null) {
            zmienne.put("$dataWyplaty", Joiner.on(", ").join(h.datyWyplat().stream().map(data -> format(data)).collect(Collectors.toList())));
        } else {
            zmienne.put("$dataWyplaty", "");
        }
        // Month name in the nominative for data1 and in the locative for data2, both taken from
        // the start of the position.
        zmienne.put("$zasilek.data1", Data.miesiac(Month.from(h.getDataOd()), Przypadek.MIANOWNIK) + " " + h.getDataOd().getYear());
        zmienne.put("$zasilek.data2", Data.miesiac(Month.from(h.getDataOd()), Przypadek.MIEJSCOWNIK) + " " + h.getDataOd().getYear());
        zmienne.put("$zasilek.dataKoniec", "");
        zmienne.put("$zasilek.naKogo", s.getOsoba() != null ? s.getOsoba().getImie().trim() + " " + s.getOsoba().getNazwisko().trim() : "");
        zmienne.put("$wlasneKwota", NumberUtils.getProperPolishDouble(h.getKwotaW()));
        zmienne.put("$centralneKwota", NumberUtils.getProperPolishDouble(h.getKwotaC()));
        String odbiorca = odbiorca(h);
        zmienne.put("$odbiorca", odbiorca);
        String odbiorcaAleTylkoJakPodmiotInaczejNic = odbiorcaAlePokazujTylkoJakPodmiotInaczejNic(h);
        zmienne.put("$odbiorcaAleTylkoJakPodmiotInaczejNic", odbiorcaAleTylkoJakPodmiotInaczejNic);
        return zmienne;
    }

    private String odbiorcaAlePokazujTylkoJakPodmiotInaczejNic(PozHarm h) {
        return h.getOdbiorcaP() != null ? h.getOdbiorcaP().getNazwa() : "";
    }

    /**
     * Joins the person and business names with no separator when both are set.
     */
    private String odbiorca(PozHarm h) {
        StringBuilder odbiorca = new StringBuilder();
        if (h.getOdbiorcaO() != null) {
            odbiorca.append(h.getOdbiorcaO().getImieNazwisko());
        }
        if (h.getOdbiorcaP() != null) {
            odbiorca.append(h.getOdbiorcaP().getNazwa());
        }
        return odbiorca.toString();
    }

    private String[] terminWyplatyISposob(Harmonogram harmonogram) {
        final String hTermin = harmonogram.getTerminRealizacji() != null ? harmonogram.getTerminRealizacji().trim() : null;
        final String hSposob = harmonogram.getSposobRealizacji() != null ? harmonogram.getSposobRealizacji().trim() : null;
        return terminWyplatyISposob(hTermin, hSposob);
    }

    private String[] terminWyplatyISposob(PozHarm pozHarm) {
        final String hTermin = pozHarm.getTermin() != null ? pozHarm.getTermin().trim() : null;
        final String hSposob = pozHarm.getSposob() != null ? pozHarm.getSposob().trim() : null;
        return terminWyplatyISposob(hTermin, hSposob);
    }

    /**
     * Unknown or null codes map to empty strings. Index 0 is the term and index 1 is the method.
     * Both dictionaries are read again on every call.
     */
    private String[] terminWyplatyISposob(String termin, String sposob) {
        Map<String, String> mapaTerminow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("TERMIN_REALIZACJI"));
        Map<String, String> mapaSposobow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
        String _termin = mapaTerminow.get(termin);
        String _sposob = mapaSposobow.get(sposob);
        _termin = _termin != null ? _termin : "";
        _sposob = _sposob != null ? _sposob : "";
        return new String[]{_termin, _sposob};
    }

    /**
     * Writes each value back under the same key. For a map that keeps keys as they are, the
     * contents stay the same.
     */
    private void poprawMapeNaBladEdytoraWEdytorze(Map<String, String> mapa) {
        List<String> zmienneZEdytoremWTle = ImmutableList.of("$decyzja.pouczenie", "$decyzja.uzasadnienie", "$decyzja.podstawaPrawna");
        for (String zmienna : zmienneZEdytoremWTle) {
            String value = mapa.get(zmienna);
            if (value != null) {
                mapa.put(zmienna, value);
            }
        }
    }

    /**
     * Benefits are numbered from 1 in list order. Keys from later benefits overwrite equal keys
     * from earlier ones.
     */
    private Map<String, String> dlaSwiadczen(List<Swiadczenie> swiadczenia) {
        int nr = 0;
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        for (Swiadczenie sw : swiadczenia) {
            nr++;
            mapa.putAll(dlaSwiadczenia(sw, nr));
        }
        return mapa;
    }

    /**
     * Builds the variables of one benefit with the "[x]" index replaced by nr, and with the "_#"
     * variants using nr - 1.
     */
    private Map<String, String> dlaSwiadczenia(Swiadczenie swiadczenie, int nr) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put("$swiadczenie[x].lp", String.valueOf(nr));
        mapa.put("$swiadczenie[x].data_od", format(swiadczenie.getDataOd()));
        mapa.put("$swiadczenie[x].data_do", format(swiadczenie.getDataDo()));
        mapa.put("$swiadczenie[x].kwota_centralna", format(swiadczenie.getKwota2()));
        mapa.put("$swiadczenie[x].kwota_wlasna", format(swiadczenie.getKwota()));
        mapa.put("$swiadczenie[x].kwota", format(swiadczenie.getKwotaSwiadczenia()));
        // zmienne ze znakiem kratki
        mapa.put("$decyzja.kwotaSwiadczenia_#", mapa.get("$swiadczenie[x].kwota"));
        mapa.put("$swiadczenie.dataOd_#", mapa.get("$swiadczenie[x].data_od"));
        mapa.put("$swiadczenie.dataDo_#", mapa.get("$swiadczenie[x].data_do"));
        Slowo sposobRealizacji = swiadczenie.getSposobRealizacji();
        if (sposobRealizacji != null) {
            mapa.put("$swiadczenie[x].sposob", sposobRealizacji.getTekst());
        }
        Slowo terminRealizacji = swiadczenie.getTerminRealizacji();
        if (terminRealizacji != null) {
            mapa.put("$swiadczenie[x].termin", terminRealizacji.getTekst());
        }
        Osoba odbiorca = swiadczenie.getOdbiorca();
        if (odbiorca != null) {
            Map<String, String> zmienneOdbiorca = mapaZmiennych(odbiorca);
            for (String staryKlucz : zmienneOdbiorca.keySet()) {
                // The recipient's client variables are moved under the benefit prefix; a recipient
                // key that matches an earlier benefit key overwrites it.
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie[x].odbiorca.");
                mapa.put(nowyKlucz, zmienneOdbiorca.get(staryKlucz));
            }
        }
        Osoba swiadczenioBiorca = swiadczenie.getOsoba();
        if (swiadczenioBiorca != null) {
            Map<String, String> zmienneSwiadczenioBiorca = mapaZmiennych(swiadczenioBiorca);
            for (String staryKlucz : zmienneSwiadczenioBiorca.keySet()) {
                // Keys of the person the benefit is for are put after the recipient's, so on a
                // clash they overwrite them.
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie[x].na_kogo.");
                mapa.put(nowyKlucz, zmienneSwiadczenioBiorca.get(staryKlucz));
            }
        }
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        for (String staryKlucz : mapa.keySet()) {
            String nowyKlucz = staryKlucz.replace("[x].", "[" + nr + "].");
            // After the [x] index is filled in, "#" becomes the zero-based index, so for nr 3
            // "$swiadczenie.dataOd_#" becomes "$swiadczenie.dataOd_2" while "[x]." keys become
            // "[3].".
            nowyKlucz = nowyKlucz.replace("#", String.valueOf(nr - 1));
            zmienne.put(nowyKlucz, mapa.get(staryKlucz));
        }
        return zmienne;
    }

    private String[] terminWyplatyISposob(Swiadczenie swiadczenie) {
        Map<String, String> mapaTerminow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("TERMIN_REALIZACJI"));
        Map<String, String> mapaSposobow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
        // Only the first schedule is used, and only when the benefit has no term or method of its
        // own; a code with no text gives null, not "".
        Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
        String termin = swiadczenie.getTerminRealizacji() != null ? swiadczenie.getTerminRealizacji().getTekst() :
                harmonogram.map(Harmonogram::getTerminRealizacji).map(t -> mapaTerminow.get(t)).orElse("");
        String sposob = swiadczenie.getSposobRealizacji() != null ? swiadczenie.getSposobRealizacji().getTekst() :
                harmonogram.map(Harmonogram::getSposobRealizacji).map(t -> mapaSposobow.get(t)).orElse("");
        return new String[]{termin, sposob};
    }

    /**
     * Returns "miesięcznie" when the benefit has no end date or spans more than one monthly
     * period, and "" when it has an end date but no start date.
     */
    private String miesiecznie(Swiadczenie swiadczenie) {
        if (swiadczenie.getDataDo() == null) {
            return "miesięcznie";
        }
        if (swiadczenie.getDataOd() == null) {
            return "";
        }
        LocalDate _do = LocalDates.from(swiadczenie.getDataDo());
        LocalDate _od = LocalDates.from(swiadczenie.getDataOd());
        return (DateUtils.getSortedListOkresyMiesieczne(_od, _do).size() > 1) ? "miesięcznie" : "";
    }

    /**
     * Zwraca podmiot z harmonogramu (jesli istnieje) lub ze swiadczenia
     */
    private PodmiotGosp getPodmiot(Swiadczenie swiadczenie) {
        // A schedule that exists but has no business entity gives null here and does not fall back
        // to the benefit's institution.
        Harmonogram harmonogram = Iterables.<Harmonogram>getFirst(swiadczenie.getHarmonogramy(), null);
        return harmonogram != null ? harmonogram.getPodmiotGospodarczy() : swiadczenie.getOdbiorcaInstytucja();
    }

    private String[] danePodmiotu(Swiadczenie swiadczenie) {
        PodmiotGosp podmiot = getPodmiot(swiadczenie);
        if (podmiot != null) {
            String nazwa = Strings.nullToEmpty(podmiot.getNazwa()).trim();
            String konto = Strings.nullToEmpty(podmiot.getNrKonta()).trim();
            // Address parts are joined with single spaces.
            String adres = Joiner.on(" ").join(AdresUtils.adres(podmiot));
            String nip = Strings.nullToEmpty(podmiot.getNipFormatowany());
            return new String[]{nazwa, konto, adres, nip};
        }
        // With no entity, all four fields are empty strings, so the keys are still present and the
        // template tags are removed.
        return new String[]{"", "", "", ""};
    }

    private Map<String, String> mapaDlaPodmiotu(String prefixKlucza, Swiadczenie swiadczenie) {
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefixKlucza + ".nazwa", danePodmiotu[0]);
        mapa.put(prefixKlucza + ".konto", danePodmiotu[1]);
        mapa.put(prefixKlucza + ".adres", danePodmiotu[2]);
        mapa.put(prefixKlucza + ".nip", danePodmiotu[3]);
        return mapa;
    }

    private String uzupelnijDanePodmiotu(String zmiennaNazwa, String zmiennaKonto, String zmiennaAdres, String zmiennaNip,
                                         String przyznanie, Swiadczenie swiadczenie) {
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        // Each tag is replaced literally throughout the text; the order matters only if one tag
        // name contains another.
        String _przyznanie = przyznanie;
        _przyznanie = _przyznanie.replace(zmiennaNazwa, danePodmiotu[0]);
        _przyznanie = _przyznanie.replace(zmiennaKonto, danePodmiotu[1]);
        _przyznanie = _przyznanie.replace(zmiennaAdres, danePodmiotu[2]);
        _przyznanie = _przyznanie.replace(zmiennaNip, danePodmiotu[3]);
        return _przyznanie;
    }

    /**
     * w przypadku decyzji DPS o typie 3 należy sprawdzić, czy harmonogramy zostały
     * wygenerowane - czyli czy decyzja została dokończona. Jeśli nie, nie pozwolić na
     * generowanie tej zmiennej.
     */
    private boolean czyMoznaGenerowacZasilkiPrzyznane(Decyzja decyzja) {
        Integer typDecyzjiDps = decyzja.getTypDecyzjiDps();
        // Only DPS decisions of type 3 are checked; for any other decision, or when the DPS type
        // is null, generation is always allowed.
        if (typDecyzjiDps != null && decyzja.getTypDecyzji() == Decyzja.TypDecyzji.DPS && decyzja.getTypDecyzjiDps() == 3) {
            // Only the first benefit in print order is checked; with no benefits the empty
            // Swiadczenie stands in, and the result depends on what its getHarmonogramy returns.
            return !decyzja.getSwiadczeniaByIdDecyzji().stream()
                    .sorted(KOLEJNOSC_SWIADCZEN_DO_WYDRUKU).findFirst().orElse(new Swiadczenie())
                    .getHarmonogramy().isEmpty();
        } else {
            return true;
        }
    }

    private String zasilkiPrzyznane(Decyzja decyzja, Map<String, String> dodatkoweZmienne) throws WydrukDecyzjiException {
        if (!czyMoznaGenerowacZasilkiPrzyznane(decyzja)) {
            // This text is returned in place of the variable value, so the printout shows the
            // message instead of failing.
            return "nie można wygenerować tej zmiennej poprawnie dla tej decyzji - brak harmonogramów - decyzja niedokończona";
        }
        List<ElementWydrukuDlaSwiadczenia> elementy = mapaZmiennychZZasilkiPrzyznane(decyzja);
        //posortuj je w kolejności wydruku świadczeń
        elementy = elementy.stream().sorted(KOLEJNOSC_ELEMENTOW).collect(Collectors.toList());
        // lp counts from 1 in the sorted print order, not in the order the decision returns its
        // benefits.
        int lp = 0;
        List<String> linnie = new ArrayList<>();
        for (ElementWydrukuDlaSwiadczenia element : elementy) {
            lp++;
            // Longest keys are replaced first so a short key that is a prefix of a longer one
            // (e.g. "$kwota" inside "$kwotaRazem" or "$kwotaSlownie") cannot overwrite part of it;
            // equal lengths fall back to natural order so distinct keys are never merged.
            Map<String, String> zmiennePosortowane = new TreeMap<>(Comparator.comparingInt(String::length).
                    reversed().thenComparing(Function.identity()));
            if (dodatkoweZmienne != null) {
                zmiennePosortowane.putAll(dodatkoweZmienne);
            }
            //zmienne elementu nadpisują zmienne dodatkowe
            zmiennePosortowane.putAll(element.getZmienne());
            Zasilek zasilek = getZasilekWydruk(element.getSwiadczenieKtoregoDotyczy());
            String szablon = new String(Strings.nullToEmpty(zasilek.getWydruk()));
            // "$lp" and "$szczegoly" are filled before the variable loop, so no variable value can
            // be mistaken for these markers, and the details text is itself scanned by the loop
            // afterwards.
            szablon = szablon.replace("$lp", String.valueOf(lp));
            szablon = szablon.replace("$szczegoly", znacznikSzczegoly(zasilek.getWydrukSzczegoly(), element.getMapyPozHarm()));
            for (Map.Entry<String, String> entry : zmiennePosortowane.entrySet()) {
                szablon = szablon.replace(entry.getKey(), Strings.nullToEmpty(entry.getValue()));
            }
            linnie.add(szablon);
        }
        // The separator between benefit texts is read from the user data of the employee's branch.
        String separator = separatorZDanychUzytkownika(decyzja.getPracownik().getFilia());
        return Joiner.on(separator).join(linnie);
    }

    /**
     * Zwraca rozwinięty szablon szczegółów dla wszystkich pozycji harmonogramów
     */
    private String znacznikSzczegoly(String szablon, List<ElementWydrukuDlaPozHarm> elementy) {
        List<String> linie = new ArrayList<>();
        List<ElementWydrukuDlaPozHarm> elementySorted = elementy.stream().sorted(KOLEJNOSC_ELEMENTOW_WYDRUKU_POZHARM).collect(Collectors.toList());
        for (ElementWydrukuDlaPozHarm element : elementySorted) {
            String linia = new String(Strings.nullToEmpty(szablon));
            // Same longest-first ordering as for whole benefits, so a key that is a prefix of
            // another key is replaced only after the longer one.
            Map<String, String> zmiennePosortowane = new TreeMap<>(Comparator.comparingInt(String::length).
                    reversed().thenComparing(Function.identity()));
            zmiennePosortowane.putAll(element.getZmienne());
            for (Map.Entry<String, String> entry : zmiennePosortowane.entrySet()) {
                linia = linia.replace(entry.getKey(), entry.getValue());
            }
            linie.add(linia);
        }
        // Schedule position lines are joined with HTML line breaks, so the details marker expects
        // HTML output.
        return Joiner.on("<br/>").join(linie);
    }

    @Override
    public List<ElementWydrukuDlaSwiadczenia> mapaZmiennychZZasilkiPrzyznane(Decyzja decyzja) throws WydrukDecyzjiException {
        // User data is loaded once per decision and shared by all of its benefits.
        DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(decyzja.getPracownik().getFilia());
        List<ElementWydrukuDlaSwiadczenia> elementy = new ArrayList<>();
        for (Swiadczenie s : decyzja.getSwiadczeniaByIdDecyzji()) {
            elementy.add(elementWydrukuZasilkiPrzyznane(s, du));
        }
        return elementy;
    }

    private ElementWydrukuDlaSwiadczenia elementWydrukuZasilkiPrzyznane(Swiadczenie swiadczenie, DaneUzytkownika du) throws WydrukDecyzjiException {
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        zmienne.put("$nazwaZasilku", nazwaZasilku(swiadczenie));
        zmienne.put("$data_od", swiadczenie.getDataOd() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataOd())));
        // With no end date, the text comes from odwolanieText for the branch user data instead of
        // a date.
        zmienne.put("$data_do", swiadczenie.getDataDo() == null ? odwolanieText(du) : Data.slownie(LocalDates.from(swiadczenie.getDataDo())));
        // setScale(2) without a rounding mode throws ArithmeticException when the amount has more
        // than two decimal places, and a null amount throws NullPointerException.
        zmienne.put("$swiadczenie.kwotaSlownie", kwotaSlownie(swiadczenie.getKwotaSwiadczenia().setScale(2)));
        zmienne.put("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(swiadczenie.getKwotaSwiadczenia()));
        zmienne.put("$kwotaSlownie", kwotaSlownie(swiadczenie.getKwotaSwiadczenia().setScale(2)));
        zmienne.put("$kwota", NumberUtils.getProperPolishDouble(swiadczenie.getKwotaSwiadczenia()));
        zmienne.put("$miesiecznie", miesiecznie(swiadczenie));
        // A null own or central amount is printed as zero with two decimals.
        zmienne.put("$swiadczenie.wlasneKwota", NumberUtils.getProperPolishDouble(MoreObjects.firstNonNull(swiadczenie.getKwota(), NumberUtils.ZERO_2)));
        zmienne.put("$swiadczenie.centralneKwota", NumberUtils.getProperPolishDouble(MoreObjects.firstNonNull(swiadczenie.getKwota2(), NumberUtils.ZERO_2)));
        String[] terminISposob = terminWyplatyISposob(swiadczenie);
        zmienne.put("$sposobWyplaty", terminISposob[1]);
        zmienne.put("$terminWyplaty", terminISposob[0]);
        Osoba beneficjent = swiadczenie.getOsoba();
        if (beneficjent != null) {
            zmienne.put("$swiadczenie.naKogo.imie", beneficjent.getImie());
            zmienne.put("$swiadczenie.naKogo.nazwisko", beneficjent.getNazwisko());
        }
        if (swiadczenie.getDecyzjaByIdDecyzji().getOsoba() != null) {
            zmienne.put("$odbiorcaDecyzji", swiadczenie.getDecyzjaByIdDecyzji().getOsoba().getImie() + " " + swiadczenie.getDecyzjaByIdDecyzji().getOsoba().getNazwisko());
        }
        String prefixPodmiotu = "$podmiot";
        // The entity variables are also copied under the older "$podmiotGospodarczy..." names; the
        // NIP appears only under "$podmiot.nip".
        Map<String, String> zmiennePodmiot = mapaDlaPodmiotu(prefixPodmiotu, swiadczenie);
        zmienne.putAll(zmiennePodmiot);
        String nazwaPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".nazwa");
        zmienne.put("$podmiotGospodarczyNazwa", nazwaPodmiotu);
        String kontoPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".konto");
        zmienne.put("$podmiotGospodarczyNrKonta", kontoPodmiotu);
        String adresPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".adres");
        zmienne.put("$podmiotGospodarczyAdres", adresPodmiotu);
        Osoba swiadczenioBiorca = swiadczenie.getOsoba();
        if (swiadczenioBiorca != null) {
            Map<String, String> zmienneSwiadczenioBiorca = mapaZmiennych(swiadczenioBiorca);
            for (String staryKlucz : zmienneSwiadczenioBiorca.keySet()) {
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie.naKogo.");
                zmienne.put(nowyKlucz, zmienneSwiadczenioBiorca.get(staryKlucz));
            }
        }
        // Meal, purpose, periodic and contribution variables are added last, so they overwrite
        // earlier keys of the same name.
        Map<String, String> zmiennePosilek = mapaZmiennychPosilek(swiadczenie);
        zmienne.putAll(zmiennePosilek);
        Map<String, String> zmienneCelowe = mapaCelowek(swiadczenie);
        zmienne.putAll(zmienneCelowe);
        Map<String, String> zmienneOkresowe = mapaOkresowe(swiadczenie);
        zmienne.putAll(zmienneOkresowe);
        Map<String, String> zmienneSkladki = mapaSkladki(swiadczenie);
        zmienne.putAll(zmienneSkladki);
        // Zawartość znacznika szczegóły
        Zasilek zasilek = getZasilekWydruk(swiadczenie);
        BigDecimal kwotaRazem = NumberUtils.ZERO_2;
        List<ElementWydrukuDlaPozHarm> elementyWydrukuDlaPozHarm = new ArrayList<>();
        // Without schedules the details list stays empty and "$kwotaRazem" prints zero.
        if (!swiadczenie.getHarmonogramy().isEmpty()) {
            List<PozHarm> pozycjeHarmsow = generujPozHarm(swiadczenie, zasilek.getTypPozHarm());
            for (PozHarm pozHarm : pozycjeHarmsow) {
                ElementWydrukuDlaPozHarm element = elementWydrukuDlaPozHarm(pozHarm, swiadczenie, du);
                elementyWydrukuDlaPozHarm.add(element);
                // The total adds each schedule position's getSumaWC in turn.
                kwotaRazem = kwotaRazem.add(pozHarm.getSumaWC());
            }
        }
        zmienne.put("$kwotaRazem", NumberUtils.getProperPolishDouble(kwotaRazem));
        ElementWydrukuDlaSwiadczenia element = new ElementWydrukuDlaSwiadczenia();
        element.setSwiadczenieKtoregoDotyczy(swiadczenie);
        element.setZmienne(zmienne);
        element.setMapyPozHarm(elementyWydrukuDlaPozHarm);
        return element;
    }

    /**
     * The key keeps only dates, recipients and method, so positions that differ in other fields
     * are grouped and summed together.
     */
    private PozHarm generujKlucz(PozHarm pozHarm) {
        PozHarm klucz = new PozHarm();
        klucz.setDataOd(pozHarm.getDataOd());
        klucz.setDataDo(pozHarm.getDataDo());
        klucz.setOdbiorcaO(pozHarm.getOdbiorcaO());
        klucz.setOdbiorcaP(pozHarm.getOdbiorcaP());
        klucz.setSposob(pozHarm.getSposob());
        return klucz;
    }

    private List<PozHarm> zsumowanePozycje(List<PozHarm> pozycjeHarmsow) {
        // Positions that equal the same key are summed into one; the output follows the multimap's
        // key order.
        ListMultimap<PozHarm, PozHarm> mapaDoSumowania = ArrayListMultimap.create();
        for (PozHarm pozycja : pozycjeHarmsow) {
            mapaDoSumowania.put(generujKlucz(pozycja), pozycja);
        }
        List<PozHarm> sumowanePozycje = new ArrayList<>();
        for (PozHarm pozycja : mapaDoSumowania.keySet()) {
            sumowanePozycje.add(sumuj(mapaDoSumowania.get(pozycja)));
        }
        return sumowanePozycje;
    }

    /**
     * Merges schedule items into one. Dates, recipients and payment method come from the first
     * item only, while amounts are added up and payout dates concatenated in input order. An empty
     * list gives null.
     */
    private PozHarm sumuj(List<PozHarm> pozycje) {
        PozHarm toCopyProps = pozycje.stream().findFirst().orElse(null);

        if (toCopyProps == null) {
            return null;
        }

        PozHarm sumowanyPozHarm = new PozHarm();

        sumowanyPozHarm.setDataOd(toCopyProps.getDataOd());
        sumowanyPozHarm.setDataDo(toCopyProps.getDataDo());

        sumowanyPozHarm.setOdbiorcaO(toCopyProps.getOdbiorcaO());
        sumowanyPozHarm.setOdbiorcaP(toCopyProps.getOdbiorcaP());
        sumowanyPozHarm.setSposob(toCopyProps.getSposob());

        // The totals start at ZERO_2 so the summed amounts keep two decimal places even for a
        // single item.
        sumowanyPozHarm.setKwotaC(ZERO_2);
        sumowanyPozHarm.setKwotaW(ZERO_2);

        sumowanyPozHarm.setDatyWyplat(new ArrayList<>());

        for (PozHarm skladnik : pozycje) {
            sumowanyPozHarm.setKwotaC(suma(sumowanyPozHarm.getKwotaC(), skladnik.getKwotaC()));
            sumowanyPozHarm.setKwotaW(suma(sumowanyPozHarm.getKwotaW(), skladnik.getKwotaW()));

            // Items without payout dates are skipped here, so the merged list is never null.
            if (skladnik.getDatyWyplat() != null) {
                sumowanyPozHarm.getDatyWyplat().addAll(skladnik.getDatyWyplat());
            }
        }

        return sumowanyPozHarm;
    }

    private ElementWydrukuDlaPozHarm elementWydrukuDlaPozHarm(PozHarm pozHarm,
                                                              Swiadczenie swiadczenie,
                                                              DaneUzytkownika du) {
        ElementWydrukuDlaPozHarm element = new ElementWydrukuDlaPozHarm();
        element.setPozHarmKtoregoDotyczy(pozHarm);

        element.setZmienne(dlaZnacznikaSzczegoly(pozHarm, swiadczenie, du));

        return element;
    }

    private String nazwaZasilku(Swiadczenie swiadczenie) {
        // A missing subsidy kind is treated as ZWYKLY, which prints the description unchanged.
        Swiadczenie.RodzajCelowki rodzajCelowki = MoreObjects.firstNonNull(swiadczenie.getRodzajCelowkiEnum(), Swiadczenie.RodzajCelowki.ZWYKLY);

        String opisZasilkuDoDecyzji = swiadczenie.getKod().getZasilekBean().getOpisDoDecyzji();

        switch (rodzajCelowki) {
            case SPECJALNY:
                // Both lower- and upper-case phrases are replaced, so the prefix is added whether
                // the phrase starts the sentence or not. Text without the exact phrase is returned
                // as is.
                return opisZasilkuDoDecyzji
                        .replace("zasiłek celowy", "specjalny zasiłek celowy")
                        .replace("Zasiłek celowy", "Specjalny zasiłek celowy");
            case ZWROTNY:
                return opisZasilkuDoDecyzji
                        .replace("zasiłek celowy", "zwrotny zasiłek celowy")
                        .replace("Zasiłek celowy", "Zwrotny zasiłek celowy");
            case ZWYKLY:
                return opisZasilkuDoDecyzji;
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + rodzajCelowki + "'");
        }

    }

    /**
     * Builds the "$uslugi.*" print variables. A null benefit gives an empty map, so every such
     * placeholder stays unfilled.
     */
    private Map<String, String> uzupelnijUslugi(Swiadczenie swiadczenie)
    {
        // Keys are kept in alphanumeric order by Komparatory.ALPHANUM_COMPARATOR.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        
        if (swiadczenie == null) {
            return mapa;
        }
        
        mapa.put("$uslugi.dataOd", swiadczenie.getDataOd() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataOd())));
        mapa.put("$uslugi.dataDo", swiadczenie.getDataDo() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataDo())));


        Set<ZalacznikDoSwiadczenia> zalaczniki = swiadczenie.getZalacznikiDoSwiadczenia();

        List<String> zakresUslug = zakresUslug(zalaczniki);
        mapa.put("$uslugi.zakresUslugPrzecinek", Joiner.on(", ").join(zakresUslug));
        mapa.put("$uslugi.zakresUslugNowaLinia", Joiner.on("<br/>").join(zakresUslug));
        mapa.put("$uslugi.zakresUslugZGrupa", zakresUslugZGrupa(zalaczniki));

        // These two family and personal fee variables are always filled with an empty string.
        mapa.put("$uslugi.odplatnoscRodziny", "");
        mapa.put("$uslugi.odplatnoscOsoby", "");

        Map<String, BigDecimal> bigDecimaleDoUslug = mapaDoUslugOpiekunczych(zalaczniki);
        // Hours use the shortest decimal form, while prices and amounts go through format.
        mapa.put("$uslugi.liczbaGodzin", formatAsLiczbaZPrzecinkiemAleJakNajkrocej( bigDecimaleDoUslug.get(GODZIN_DZIENNIE.name()) ));
        mapa.put("$uslugi.liczbaGodzSwieta", formatAsLiczbaZPrzecinkiemAleJakNajkrocej( bigDecimaleDoUslug.get(GODZIN_DZIENNIE_SWIATECZNE.name()) ));
        mapa.put("$uslugi.cenaDniPowszednie", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name())));
        mapa.put("$uslugi.cenaDniSwiateczne", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name()) ));
        mapa.put("$uslugi.odplatnoscProcentPrzecinek", format(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name())));
        // The same percentage is offered twice: formatted with decimals above, and as an integer
        // here.
        mapa.put("$uslugi.odplatnoscProcent", formatAsInteger(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name()) ));
        mapa.put("$uslugi.kosztSwieta", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name())));

        // A missing flat fee counts as zero, so the difference below falls back to the full
        // weekday price. For example, 30.00 − 0 = 30.00.
        BigDecimal odplatnoscKwotowa = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_KWOTOWA.name()), BigDecimal.ZERO);
        mapa.put("$uslugi.odplatnoscKwota", format(odplatnoscKwotowa));
        
        BigDecimal kwotaPowszednie = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name()), BigDecimal.ZERO);
        mapa.put("$uslugi.kosztPowszednie", format(kwotaPowszednie));

        mapa.put("$uslugi.roznicaOdplatnosci", format(kwotaPowszednie.subtract(odplatnoscKwotowa)));

        // wartości procentowe przeliczane na ułamek przez movePointLeft(2)
        BigDecimal odplatnosc = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name()), ZERO_2);
        BigDecimal cenaDniPowszednie = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name()), ZERO_2);
        BigDecimal cenaDniSwiateczne = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name()), ZERO_2);
        // Percentages are stored as whole-number percents, so the product is shifted two places
        // left. For example, 20 × 30.00 = 600.00, which becomes 6.0000 before formatting.
        mapa.put("$uslugi.odplatnoscXcenaDniPowszednie", format(odplatnosc.multiply(cenaDniPowszednie).movePointLeft(2)));
        mapa.put("$uslugi.odplatnoscXcenaDniSwiateczne", format(odplatnosc.multiply(cenaDniSwiateczne).movePointLeft(2)));

        BigDecimal procentOdstapieniaOdOdplatnosci  = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA_2.name()), ZERO_2);
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXcenaDniPowszednie", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniPowszednie).movePointLeft(2)));
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXcenaDniSwiateczne", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniSwiateczne).movePointLeft(2)));
        // The two shifts turn both percentages into fractions. For example, 50 × 30.00 = 1500.00,
        // which becomes 15.0000; then × 20 = 300.0000, which becomes 3.000000.
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXodplatnoscXcenaDniPowszednie", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniPowszednie).movePointLeft(2).multiply(odplatnosc).movePointLeft(2)));
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXodplatnoscXcenaDniSwiateczne", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniSwiateczne).movePointLeft(2).multiply(odplatnosc).movePointLeft(2)));


        // The days are gathered in a HashSet, so duplicates count once in liczbaDniTyg, and the
        // order comes only from this sort.
        List<String> dniUslugSorted = dniTygodniaDoUslug(zalaczniki)
                .stream()
                .sorted(Ordering.explicit(KOLEJNOSC_DNI))
                .collect(Collectors.toList());
        
        mapa.put("$uslugi.dni", Joiner.on(", ").join(dniUslugSorted));
        mapa.put("$uslugi.liczbaDniTyg", String.valueOf(dniUslugSorted.size()));

        // The provider is taken from the first schedule only. Without a schedule or provider, the
        // three provider variables are blank instead of absent.
        PodmiotGosp uslugodawca = znajdzDlaUslug(swiadczenie);
        if (uslugodawca != null) {
            mapa.put("$uslugi.podmiotNazwa", uslugodawca.getNazwa());
            String[] linieAdresu = AdresUtils.adres(uslugodawca);
            // AdresUtils.adres is expected to return at least two lines: the street line, then the
            // postal line.
            mapa.put("$uslugi.podmiotAdres", linieAdresu[0]);
            mapa.put("$uslugi.podmiotPoczta", linieAdresu[1]);
        } else {
            mapa.put("$uslugi.podmiotNazwa", "");
            mapa.put("$uslugi.podmiotAdres", "");
            mapa.put("$uslugi.podmiotPoczta", "");
        }
        
        return mapa;
    }

    /**
     * Returns the business entity of the first schedule, or null when there is none.
     */
    private PodmiotGosp znajdzDlaUslug(Swiadczenie swiadczenie) {
        Harmonogram h = swiadczenie.getHarmonogramy().stream()
                .findFirst()
                .orElse(null);


        if (h != null) {
            return h.getPodmiotGospodarczy();
        }

        return null;

    }

    /**
     * Keeps only keys listed in ZNANE_KLUCZE_ZAL_DO_USLUG_OPIEKUNCZYCH_BIGDECIMAL. Keys are
     * trimmed first. When a key repeats, the last attachment seen wins.
     */
    private Map<String, BigDecimal> mapaDoUslugOpiekunczych(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Map<String, BigDecimal> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        
        for (ZalacznikDoSwiadczenia zal : zalaczniki) {

            String _klucz = zal.getKlucz().trim();

            if (ZNANE_KLUCZE_ZAL_DO_USLUG_OPIEKUNCZYCH_BIGDECIMAL.contains(_klucz)) {
                mapa.put(_klucz, zal.getWartoscNumeric());
            }
            
        }
        
        return mapa;
    }

    private List<String> zakresUslug(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        List<Slowo> zakresy = zakresUslugZZalacznikow(zalaczniki);

        return zakresy.stream()
                .map(Slowo::getTekst)
                .collect(Collectors.toList());
    }

    /**
     * ArrayListMultimap keeps, within each group, the sorted order from zakresUslugZZalacznikow.
     */
    private Multimap<GrupaSlow, Slowo> multimapaZakresowIGrup(Set<ZalacznikDoSwiadczenia> zalaczniki) {
        List<Slowo> zakresy = zakresUslugZZalacznikow(zalaczniki);

        Multimap<GrupaSlow, Slowo> multimapa = ArrayListMultimap.create();

        for (Slowo s : zakresy) {
            multimapa.put(s.getGrupaSlow(), s);
        }


        return multimapa;
    }

    /**
     * Produces one block per word group: the group name, then the words as "-" bullets, joined
     * with HTML line breaks. Words with no group get bullets without a heading.
     */
    private String zakresUslugZGrupa(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Multimap<GrupaSlow, Slowo> multimapa = multimapaZakresowIGrup(zalaczniki);
        List<String> linie = new ArrayList<>();

        for (GrupaSlow g : multimapa.keySet()) {
            String grupa = g != null ? g.getNazwa() + ": <br/>" : "";
            String nazwy = multimapa.get(g).stream()
                    .map(Slowo::getTekst)
                    .collect(Collectors.joining("<br/>-", "-", ""));

            linie.add(grupa + nazwy);
        }

        return Joiner.on("<br/>").join(linie);
    }

    /**
     * Attachment values under keys starting with "ZAKRES_USLUG" are looked up by code in the
     * "ZAKRES USLUG" dictionary. Results are sorted by the word's order field, with nulls last,
     * then by text.
     */
    private List<Slowo> zakresUslugZZalacznikow(Set<ZalacznikDoSwiadczenia> zalaczniki) {
        List<Slowo> zakresUslug = slowoService.findSlowaBySlownik("ZAKRES USLUG");

        Map<String, Slowo> mapaSlow = MapUtils.slowaWgKodow(zakresUslug);

        return zalaczniki.stream()
                .filter(zal -> zal.getKlucz().trim().startsWith("ZAKRES_USLUG"))
                .filter(zal -> zal.getWartoscVarchar() != null)
                .map(zal -> {

                    String _kluczWMapieKodow = zal.getWartoscVarchar().trim();

                    Slowo entry = mapaSlow.get(_kluczWMapieKodow);

                    return entry;
                })
                .sorted(Comparator
                        .comparing(Slowo::getKolejnosc, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(Slowo::getTekst, Komparatory.ALPHANUM_COMPARATOR)
                )
                .collect(Collectors.toList());
    }

    private Set<String> dniTygodniaDoUslug(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Set<String> dni = new HashSet<>();
        
        for (ZalacznikDoSwiadczenia zal : zalaczniki) {

            String _klucz = zal.getKlucz().trim();

            if (_klucz.startsWith("DZIEN_TYGODNIA")) {
                String _kluczWMapieDni = zal.getWartoscVarchar().trim();
                // Duplicate day attachments collapse in the set. A value outside "1".."7" yields a
                // null entry from the map.
                dni.add(DNI_USLUG.get(_kluczWMapieDni));
            }

        }
        
        return dni;
    }

    /**
     * Contribution variables. A missing amount or base counts as zero, and the two amounts and the
     * two bases are each summed as doubles before formatting.
     */
    private Map<String, String> mapaSkladki(Swiadczenie swiadczenie)
    {
        Map<String, String> zmienne =  new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        BigDecimal d1 = swiadczenie.getKwota();
        BigDecimal d2 = swiadczenie.getKwota2();
        BigDecimal p1 = swiadczenie.getPodstawa();
        BigDecimal p2 = swiadczenie.getPodstawa2();
        Double d = 0.0, p = 0.0;
        if (d1 != null)
            d += d1.doubleValue();
        if (d2 != null)
            d += d2.doubleValue();
        if (p1 != null)
            p += p1.doubleValue();
        if (p2 != null)
            p += p2.doubleValue();

        zmienne.put("$skladka.kwotaSlownie", NumberUtils.getSpelletNumber(d));
        zmienne.put("$skladka.kwota", NumberUtils.getProperPolishDouble(d));
        zmienne.put("$skladka.podstawa", NumberUtils.getProperPolishDouble(p));
        // The person is printed surname first, then first name, both trimmed.
        zmienne.put("$skladka.naKogo", swiadczenie.getOsoba() != null ? swiadczenie.getOsoba().getNazwisko().trim() + " " + swiadczenie.getOsoba().getImie().trim() : "");
        // Expected layout of the entity data: name, account, address, tax number.
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        zmienne.put("$skladka.podmiotNazwa", danePodmiotu[0]);
        zmienne.put("$skladka.konto", danePodmiotu[1]);
        zmienne.put("$skladka.podmiotAdres", danePodmiotu[2]);
        zmienne.put("$skladka.podmiotNip", danePodmiotu[3]);

        return zmienne;
    }

    /**
     * Variables for periodic benefits. The payout date comes from the first schedule and is set
     * only if a schedule exists.
     */
    private Map<String, String> mapaOkresowe(Swiadczenie swiadczenie)
    {
        Map<String, String> zmienne =  new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        Integer filia = swiadczenie.getDecyzjaByIdDecyzji().getPracownik().getFilia();
        String separator = separatorDoCelowCelowkiZDanychUzytkownika(filia);

        Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
        if (harmonogram.isPresent()) {
            LocalDate dataZa = LocalDates.from(harmonogram.get().getDataZa());
            zmienne.put("$dataWyplaty", dataZa.format(DATA_FORMATTER));
        }

        // With an end date, the value is the number of monthly periods between the start and end
        // dates. Without one, it is the open-ended text.
        if (swiadczenie.getDataDo() != null) {
            List<Range<LocalDate>> listaOkresow = DateUtils.getSortedListOkresyMiesieczne(
                LocalDates.from(swiadczenie.getDataOd()),
                LocalDates.from(swiadczenie.getDataDo()));
            zmienne.put("$okresowy.iloscMiesiecy", String.valueOf(listaOkresow.size()));
        } else {
            zmienne.put("$okresowy.iloscMiesiecy", "czas nieokreślony");
        }

        // The cost list is computed once and shared by both variants, which differ only by the
        // boolean flag.
        Map<String, BigDecimal> celeIKwoty = celePrzyznaniaOkresowegoWrazZKwotami(swiadczenie);
        zmienne.put("$celePrzyznaniaOkresowego2",celePrzyznania("&nbsp;&nbsp;- ",swiadczenie,separator, true, celeIKwoty));
        zmienne.put("$celePrzyznaniaOkresowego",celePrzyznania("&nbsp;&nbsp;- ",swiadczenie,separator, false, celeIKwoty));



        return zmienne;
    }

    private Map<String, String> mapaCelowek(Swiadczenie swiadczenie) {
        // Keys are ordered with the alphanumeric comparator, so a "$...10" key sorts after
        // "$...2".
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        Integer oid = swiadczenie.getDecyzjaByIdDecyzji().getPracownik().getFilia();
        String separator = separatorDoCelowCelowkiZDanychUzytkownika(oid);
        Map<String, BigDecimal> celeIKwoty = celePrzyznaniaCelowegoWrazZKwotami(swiadczenie);
        zmienne.put("$celowy.cele", celePrzyznania("", swiadczenie, ", ", false, celeIKwoty));
        zmienne.put("$celePrzyznania2", celePrzyznania("&nbsp;&nbsp;- ", swiadczenie, separator, true, celeIKwoty));
        zmienne.put("$celePrzyznania", celePrzyznania("&nbsp;&nbsp;- ", swiadczenie, separator, false, celeIKwoty));
        zmienne.put("$swiadczenie.powodPrzyznaniaBiletuKredytowanego", powodPrzyznaniaBiletuKredytowanego(swiadczenie));
        // Only the first schedule from the collection is used. If the collection is unordered,
        // which one is first is not defined. With no schedule the data1/data2 keys are not put at
        // all.
        Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
        if (harmonogram.isPresent()) {
            LocalDate dataZa = LocalDates.from(harmonogram.get().getDataZa());
            zmienne.put("$celowy.data1",
                    Data.miesiac(Month.from(dataZa), Przypadek.MIANOWNIK) + " " + dataZa.getYear());
            zmienne.put("$celowy.data2",
                    Data.miesiac(Month.from(dataZa), Przypadek.MIEJSCOWNIK) + " " + dataZa.getYear());
        }
        return zmienne;
    }

    private String celePrzyznania(String prefix, Swiadczenie swiadczenie, String separator, boolean czyZKwotami,
            Map<String, BigDecimal> celeIKwoty) {
        // Goals are listed only for codes CELOWY_09 and OKRES_07. Every other code gives an empty
        // string, even when celeIKwoty holds entries.
        if ((swiadczenie.getKod() == Swiadczenie.Kod.CELOWY_09) || (swiadczenie.getKod() == Swiadczenie.Kod.OKRES_07)) {
            return czyZKwotami
                    ? celeIKwoty.entrySet().stream()
                            .map(wpis -> prefix + wpis.getKey() + ": " + format(wpis.getValue()))
                            .collect(Collectors.joining(separator))
                    : celeIKwoty.entrySet().stream().map(wpis -> prefix + wpis.getKey())
                            .collect(Collectors.joining(separator));
        } else {
            return "";
        }
    }

    private String powodPrzyznaniaBiletuKredytowanego(Swiadczenie swiadczenie) {
        if (swiadczenie.getKod() != Swiadczenie.Kod.CELOWY_13) {
            return "";
        }
        Map<String, String> powodPrzyznania = MapUtils.tekstyWgKodow(
                slowoService.findSlowaBySlownik("KOD Powodu Wydania Biletu Kredyt"));
        // Returns null, not "", when the stored reason code is absent from the dictionary, so the
        // template variable may be null.
        return powodPrzyznania.get(swiadczenie.getPowodPrzyznaniaKredytowanego());
    }

    private Map<String, BigDecimal> celePrzyznaniaOkresowegoWrazZKwotami(Swiadczenie swiadczenie) {
        Map<String, String> slownik = MapUtils.tekstyWgKodow(
                slowoService.findSlowaBySlownik("Cel przyznanego zasiłku okresowego"));
        return celePrzyznaniaWrazZKwotamiZeSlownika(slownik, swiadczenie);
    }

    private Map<String, BigDecimal> celePrzyznaniaCelowegoWrazZKwotami(Swiadczenie swiadczenie) {
        Map<String, String> slownik = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("Cel przyznanego swiadczenia"));
        return celePrzyznaniaWrazZKwotamiZeSlownika(slownik, swiadczenie);
    }

    private Map<String, BigDecimal> celePrzyznaniaWrazZKwotamiZeSlownika(Map<String, String> slownik,
            Swiadczenie swiadczenie) {
        Set<ZalacznikDoSwiadczenia> zalaczniki = swiadczenie.getZalacznikiDoSwiadczenia();
        // nullsFirst is required because a code missing from the dictionary maps to a null key,
        // and a plain TreeMap would throw on it. Two attachments resolving to the same text keep
        // only the last amount put.
        Map<String, BigDecimal> cele = new TreeMap<>(Comparator.nullsFirst(Komparatory.ALPHANUM_COMPARATOR));
        for (ZalacznikDoSwiadczenia zalacznik : zalaczniki) {
            String cel = slownik.get(zalacznik.getWartoscVarchar());
            // suma receives both numeric values of the attachment. Either value may be null, and a
            // null result is patched below only when there is a single goal.
            cele.put(cel, suma(zalacznik.getWartoscNumeric(), zalacznik.getWartosc2Numeric()));
        }
        poprawMapeCelowPrzyznaniaZKwotamiZeSlownika(cele, swiadczenie);
        return cele;
    }

    private void poprawMapeCelowPrzyznaniaZKwotamiZeSlownika(Map<String, BigDecimal> mapa, Swiadczenie swiadczenie) {
        // Only with exactly one goal is a missing amount unambiguous, so it falls back to the
        // whole benefit amount. With several goals, null amounts stay null and print as "" in
        // format(BigDecimal).
        if (mapa.size() == 1) {
            // With size 1 the entry is always present, so orElse(null) never yields null here.
            // setValue writes through to the TreeMap.
            Map.Entry<String, BigDecimal> entry = mapa.entrySet().stream().findFirst().orElse(null);
            BigDecimal value = entry.getValue();
            if (value == null) {
                entry.setValue(swiadczenie.getKwotaSwiadczenia());
            }
        }
    }

    private Map<String, String> mapaZmiennychPosilek(Swiadczenie swiadczenie) {
            Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
            Integer zestaw = swiadczenie.getKod().getZasilekBean().getZestaw();
            // Only zestaw 10 gets meal variables; any other set returns an empty map. getZestaw
            // must not be null, or equals would throw.
            if (zestaw.equals(10)) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
                zmienne.put("$posilki.data_od", swiadczenie.getDataOd() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataOd())));
                zmienne.put("$posilki.dataNum_od", swiadczenie.getDataOd() == null ? "" : LocalDates.from(swiadczenie.getDataOd()).format(formatter));
                zmienne.put("$posilki.data_do", swiadczenie.getDataDo() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataDo())));
                zmienne.put("$posilki.dataNum_do", swiadczenie.getDataDo() == null ? "" : LocalDates.from(swiadczenie.getDataDo()).format(formatter));
                zmienne.put("$posilki.nazwaZasilku", swiadczenie.getKod().getZasilekBean().getOpisDoDecyzji());
                String prefixKlucza = "$posilki.podmiot";
                Map<String, String> zmiennePodmiot = mapaDlaPodmiotu(prefixKlucza, swiadczenie);
                zmienne.putAll(zmiennePodmiot);
                //drugi raz z innym oznaczeniem the same stuff :)
                String nazwaPodmiotu = zmiennePodmiot.get(prefixKlucza + ".nazwa");
                zmienne.put("$posilki.podmiotNazwa", nazwaPodmiotu);
                String kontoPodmiotu = zmiennePodmiot.get(prefixKlucza + ".konto");
                zmienne.put("$posilki.podmiotKonto", kontoPodmiotu);
                String adresPodmiotu = zmiennePodmiot.get(prefixKlucza + ".adres");
                zmienne.put("$posilki.podmiotAdres", adresPodmiotu);
                zmienne.put("$posilki.kwota", NumberUtils.getProperPolishDouble(swiadczenie.getKwotaSwiadczenia()));
                // setScale(2) without a rounding mode throws ArithmeticException if the amount has
                // more than two nonzero decimals. A null amount throws here as well.
                zmienne.put("$posilki.slownieKwota", kwotaSlownie(swiadczenie.getKwotaSwiadczenia().setScale(2)));
                List<ZalacznikDoSwiadczenia> powszednie = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(swiadczenie, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_POWSZEDNIE.name());
                ZalacznikDoSwiadczenia _powszednie = FluentIterable.from(powszednie).first().orNull();
                zmienne.put("$posilki.cenaDniPowszednie", (_powszednie == null) ? "" : NumberUtils.getProperPolishDouble(_powszednie.getWartoscNumeric()));
                List<ZalacznikDoSwiadczenia> swiateczne = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(swiadczenie, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_SWIATECZNE.name());
                ZalacznikDoSwiadczenia _swiateczne = FluentIterable.from(swiateczne).first().orNull();
                zmienne.put("$posilki.cenaDniSwiateczne", (_swiateczne == null) ? "" : NumberUtils.getProperPolishDouble(_swiateczne.getWartoscNumeric()));
                // The meal price repeats the weekday price, including "" when there is none.
                zmienne.put("$posilki.cenaPosilku", zmienne.get("$posilki.cenaDniPowszednie"));
                List<ZalacznikDoSwiadczenia> odplatnosci2 = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(swiadczenie, ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2.name());
                ZalacznikDoSwiadczenia odplatnosc2 = FluentIterable.from(odplatnosci2).first().orNull();
                zmienne.put("$posilki.procentOdstapienia", (odplatnosc2 == null) ? "" : NumberUtils.getProperPolishDouble(odplatnosc2.getWartoscNumeric()));
                List<ZalacznikDoSwiadczenia> odplatnosci = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(swiadczenie, ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA.name());
                ZalacznikDoSwiadczenia odplatnosc = FluentIterable.from(odplatnosci).first().orNull();
                // This value is overwritten at line 205 whenever a schedule exists, so the
                // attachment value is used only without a schedule.
                zmienne.put("$posilki.odplatnoscProcent", (odplatnosc == null) ? "" : NumberUtils.getProperPolishDouble(odplatnosc.getWartoscNumeric()));
                zmienne.put("$posilki.typPosilkuPrzecinek", typPosilku(", ", swiadczenie));
                zmienne.put("$posilki.typPosilkuNowaLinia", typPosilku("<br/>", swiadczenie));
                String[] terminISposob = terminWyplatyISposob(swiadczenie);
                zmienne.put("$posilki.terminWyplaty", terminISposob[0]);
                zmienne.put("$posilki.sposobWyplaty", terminISposob[1]);
                // Always left blank.
                zmienne.put("$posilki.dataRealizacji", "");
                // Imie and nazwisko must be non-null when an osoba is set, or trim throws.
                zmienne.put("$posilki.naKogo", swiadczenie.getOsoba() != null ? swiadczenie.getOsoba().getImie().trim() + " " + swiadczenie.getOsoba().getNazwisko().trim() : "");
                Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
                if (harmonogram.isPresent()) {
                    LocalDate dataZa = LocalDates.from(harmonogram.get().getDataZa());
                    zmienne.put("$posilki.miesiac1", Data.miesiac(Month.from(dataZa), Przypadek.MIANOWNIK) + " " + dataZa.getYear());
                    zmienne.put("$posilki.miesiac2", Data.miesiac(Month.from(dataZa), Przypadek.MIEJSCOWNIK) + " " + dataZa.getYear());
                    zmienne.put("$dataWyplaty", dataZa.format(DATA_FORMATTER));
                    // A null payment from the schedule becomes ZERO_2, so this prints as "0.00"
                    // from toPlainString, not in Polish number form.
                    zmienne.put("$posilki.odplatnoscProcent", odplatnoscProcentowaPosilku(harmonogram.get()).toPlainString());
                }
                List<Harmonogram> wszystkie = harmonogramyZDorzuceniem(swiadczenie);
                zmienne.put("$posilki.liczbaPosilkowLista", Joiner.on("<br/>").join(listaPosilkowLista(wszystkie)));
            }
            return zmienne;
        }

    private String kwotaSlownie(BigDecimal kwota) {
        // The sign is handled here, so Kwota.slownie only ever receives a non-negative value, e.g.
        // -12.50 becomes "minus " plus the words for 12.50.
        return kwota.signum() < 0 ? "minus " + Kwota.slownie(kwota.negate()) : Kwota.slownie(kwota);
    }

    private BigDecimal odplatnoscProcentowaPosilku(Harmonogram first) {
        return MoreObjects.firstNonNull(first.getOdplatnosc(), NumberUtils.ZERO_2);
    }

    /**
     * Each benefit's types are joined with the separator, then the benefits are joined with the
     * same separator, so all entries read as one flat list.
     */
    private String typPosilku(String separator, List<Swiadczenie> swiadczenia) {
        return swiadczenia.stream().map(s -> typPosilku(separator, s)).collect(Collectors.joining(separator));
    }

    private String typPosilku(String separator, Swiadczenie swiadczenie) {
        Map<String, String> slownik = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("KOD Typu Posiłku"));
        return zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduLike(
        		swiadczenie,
                ZalacznikDoSwiadczenia.Kod.TYP_POSILKU.name()).stream()
            .map(ZalacznikDoSwiadczenia::getWartoscVarchar)
            .map(w -> slownik.get(w))
            .collect(Collectors.joining(separator));
    }

    private String separatorDoCelowCelowkiZDanychUzytkownika(Integer filia) {
        DaneUzytkownika ops = daneUzytkownikaDAO.fillDaneUzytkownika(filia);
        // Parameter 78 equal to "1" gives one goal per line. Any other value, including null,
        // keeps goals on one line.
        return "1".equals(ops.getParametryValue(78)) ? "<br/>" : "&nbsp;";
    }

    private String separatorZDanychUzytkownika(Integer filia) {
        DaneUzytkownika ops = daneUzytkownikaDAO.fillDaneUzytkownika(filia);
        // Here the default is the reverse: only an explicit "0" gives continuous text, while null
        // or any other value gives a new line.
        boolean czyCiagiemJakNieToNowaLinia = Objects.equals(ops.getParametryValue(47), "0");
        return czyCiagiemJakNieToNowaLinia ? "&nbsp;" : "<br/>";
    }

    private Zasilek getZasilekWydruk(Swiadczenie swiadczenie) {
        SzablonWydruku szablon = swiadczenie.getDecyzjaByIdDecyzji().getSzablonWydruku();
        PozycjaSzablonyPrzyznaje pozycja = pozycjaSzablonuPrzyznajeDAO.pozycja(szablon, swiadczenie.getKod());
        // A template entry, when present, takes priority over the default chosen by benefit code.
        return pozycja != null ? pozycja.getSzablonPrzyznaje() : getZasilekWydrukDomyslny(swiadczenie);
    }

    private Zasilek getZasilekWydrukDomyslny(Swiadczenie swiadczenie) {
        Swiadczenie.Kod kod = swiadczenie.getKod();
        switch (kod) {
        case CELOWY_01:
        case CELOWY_02:
        case CELOWY_03:
        case CELOWY_03X:
        case CELOWY_04:
        case CELOWY_045:
        case CELOWY_05:
        case CELOWY_08:
        case CELOWY_11:
        case CELOWY_12:
        case CELOWY_13:
        case CELOWY_14:
        case CELOWY_14_B:
        case CELOWY_15:
        case CELOWY_15_B:
        case CELOWY_16:
        case CELOWY_17:
        case CELOWY_18:
        case CELOWY_19:
        case CELOWY_20:
        case CELOWY_21:
        case CELOWY_22:
        case CELOWY_23:
        case CELOWY_24:
        case CELOWY_25:
        case CELOWY_26:
        case CELOWY_27:
        case CELOWY_28:
        case CELOWY_29:
        case CELOWY_30:
        case CELOWY_31:
        case CELOWY_32:
        case CELOWY_33:
        case CELOWY_34:
        case CELOWY_35:
        case CELOWY_36:
            // Lookup order: the code's own record, then the shared "CELOWY_MPS" record, then the
            // built-in template. The built-in one is never null, so the result is always non-null.
            // All three arguments are evaluated eagerly, so the built-in Zasilek is created even
            // when it is not used.
            return ExtraObjects.firstNonNull(zasilekService.findByKodZasilku(kod.name()),
                    zasilekService.findByKodZasilku("CELOWY_MPS"), zasilekWydrukWbudowany(swiadczenie));
        case UBRANIE:
        case INNA_RZECZOWA:
            return ExtraObjects.firstNonNull(zasilekService.findByKodZasilku(kod.name()),
                    zasilekService.findByKodZasilku("POMOC_RZECZOWA"), zasilekWydrukWbudowany(swiadczenie));
        case CELOWY_09:
            // CELOWY_09 additionally tries the alternative lookup by code before falling back to
            // "CELOWY_INNE_CELE".
            return ExtraObjects.firstNonNull(zasilekService.findByKodZasilku(kod.name()),
                    zasilekService.findByKodZasilkuAlternatywa(kod.name()),
                    zasilekService.findByKodZasilku("CELOWY_INNE_CELE"), zasilekWydrukWbudowany(swiadczenie));
        default:
            return ExtraObjects.firstNonNull(zasilekService.findByKodZasilku(kod.name()),
                    zasilekWydrukWbudowany(swiadczenie));
        }
    }

    private Zasilek zasilekWydrukWbudowany(Swiadczenie swiadczenie) {
        Zasilek zasilek = new Zasilek();
        zasilek.setKod(swiadczenie.getKod().name());
        // Built-in template used only when no stored Zasilek exists for the code. The $
        // placeholders are filled from the variable maps.
        zasilek.setWydruk("$lp. $nazwaZasilku <br> $szczegoly<br>Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
        zasilek.setWydrukSzczegoly("- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty");
        return zasilek;
    }

    private List<String> problemyZWywiadu(@Nonnull Wywiad wywiad) {
        Wywiad _wCzesc1 = null;
        try {
            // Any runtime failure while finding the original interview is treated as its absence,
            // giving an empty list.
            _wCzesc1 = wywiadService.znajdzWywiadPierwotny(wywiad);
        } catch (RuntimeException ignore) {
            // brak wywiadu pierwotnego - zwracana jest pusta lista
        }
        if (_wCzesc1 != null && _wCzesc1.getWywiadyProblemy() != null) {
            List<Slowo> problemy = slowoService.findSlowaBySlownik("KOD Rodzaju Problemu");
            final Map<String, String> mapaProblemow = MapUtils.tekstyWgKodow(problemy);
            return _wCzesc1.getWywiadyProblemy().stream()
                    .filter(p -> mapaProblemow.containsKey(Strings.nullToEmpty(p.getKodRodzajuProblemu()).trim()))
                    .map(p -> mapaProblemow.get(p.getKodRodzajuProblemu().trim()))
                    .sorted(Komparatory.ALPHANUM_COMPARATOR)
                    .collect(Collectors.toList());
        }
        // Immutable. Callers must not add to the result in this branch, while the stream branch
        // returns a mutable list.
        return ImmutableList.of();
    }

    @Override
    public String format(LocalDate data) {
        // Null dates print as "", with dd-MM-yyyy, e.g. 5 March 2024 becomes "05-03-2024".
        return (data == null) ? "" : data.format(DATA_FORMATTER);
    }

    private String format(Date date) {
        return format(date, DATA_FORMATTER);
    }

    private String format(Date date, DateTimeFormatter formatter) {
        return (date == null) ? "" : LocalDates.from(date).format(formatter);
    }

    private String format(BigDecimal kwota) {
        return kwota == null ? "" : NumberUtils.getProperPolishDouble(kwota);
    }

    private String formatAsLiczbaZPrzecinkiemAleJakNajkrocej(BigDecimal number) {
        return (number == null) ? "" : LICZBA_Z_PRZECINKIEM.format(number);
    }

    /**
     * A null amount prints as an empty string instead of failing.
     */
    private String formatAsInteger(BigDecimal number) {
        return number == null ? "" : NumberUtils.INTEGER_FORMAT.format(number);
    }

    private String format(int number) {
        return String.valueOf(number);
    }

    private void usunPusteKlucze(Map<String, String> mapa) {
        // Removing through the key set view also drops the entries those null keys map to.
        mapa.keySet().removeIf(Objects::isNull);
    }

    private List<PozHarm> generujPozHarm(Swiadczenie swiadczenie, Zasilek.TypPozHarm typ) throws WydrukDecyzjiException {
        // A null position type falls back to ZBIJANA, so callers that pass no type get merged
        // positions rather than one per schedule.
        Zasilek.TypPozHarm _typ = MoreObjects.firstNonNull(typ, Zasilek.TypPozHarm.ZBIJANA);
        switch (_typ) {
            case POJEDYNCZA:
                return generujPozHarmDlaKazdegoHarma(swiadczenie);
            case ZBIJANA:
            default:
                return generujPozHarm(swiadczenie);
        }
    }

    private List<PozHarm> generujPozHarmDlaKazdegoHarma(Swiadczenie swiadczenie) {

        if (swiadczenie.getDataOd() == null) {
            return new ArrayList<PozHarm>();
        }

        // The harmonogram set is read in iteration order, so "first" is whichever entry that set
        // yields first, not necessarily the earliest month. Its codes set the term and method of
        // realisation on the benefit itself, which later decides whether positions get these
        // fields or an empty string.
        Harmonogram first = swiadczenie.getHarmonogramy().stream().findFirst().orElse(null);
        if (first != null) {
            // The code is matched as a prefix through a LIKE pattern, and only the first hit is
            // used. A null code becomes the pattern "%" alone.
            Slowo termin = slowoService.findBySlownikAndKodLike("TERMIN_REALIZACJI", MoreObjects.firstNonNull(first.getTerminRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
            // An empty code clears the field on the benefit. Any other value, including null,
            // stores the lookup result, which may itself be null.
            if (!"".equals(first.getTerminRealizacji())) {
                swiadczenie.setTerminRealizacji(termin);
            } else {
                swiadczenie.setTerminRealizacji(null);
            }

            Slowo sposob = slowoService.findBySlownikAndKodLike("SPOSOB_REALIZACJI", MoreObjects.firstNonNull(first.getSposobRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
            if (!"".equals(first.getSposobRealizacji())) {
                swiadczenie.setSposobRealizacji(sposob);
            } else {
                swiadczenie.setSposobRealizacji(null);
            }
        }

        List<Harmonogram> harmsy = harmonogramyZDorzuceniem(swiadczenie);
        LocalDate dataOd = swiadczenie.getDataOd() != null ? LocalDates.from(swiadczenie.getDataOd()) : null;
        LocalDate dataDo = swiadczenie.getDataDo() != null ? LocalDates.from(swiadczenie.getDataDo()) : null;

        List<PozHarm> pozycje = new ArrayList<>();

        // An open-ended benefit ends on the last day of the month of its latest dataZa. Example: a
        // latest dataZa of 14 March gives 31 March.
        if (dataDo == null) {
            Date data = harmsy.stream().map(h1 -> h1.getDataZa()).max(Date::compareTo).orElse(null);
            dataDo = LocalDates.from(data).with(TemporalAdjusters.lastDayOfMonth());
        }

        List<Range<LocalDate>> okresyMiesieczne = DateUtils.getSortedListOkresyMiesieczne(dataOd, dataDo);

        for (Harmonogram h : harmsy) {
            PozHarm klucz = new PozHarm();
            klucz.setKwotaC(h.getKwotaCentralna());
            klucz.setKwotaW(h.getKwota());
            klucz.setSposob(h.getSposobRealizacji());
            klucz.setTermin(h.getTerminRealizacji());
            klucz.setOdbiorcaO(h.getOsoba());
            klucz.setOdbiorcaP(h.getPodmiotGospodarczy());
            LocalDate dataHarmZa = LocalDates.from(h.getDataZa());
            klucz.setDataOd(dataHarmZa.with(TemporalAdjusters.firstDayOfMonth()));
            klucz.setDataDo(dataHarmZa.with(TemporalAdjusters.lastDayOfMonth()));

            LocalDate dataZa = LocalDates.from(h.getDataZa());
            YearMonth miesiacZa = YearMonth.from(dataZa);

            Range<LocalDate> tenMiesiac = null;
            // Months are matched by the lower endpoint of each monthly range. A partial first
            // month, such as 10 to 31 January, still matches a dataZa of 1 January.
            for (Range<LocalDate> okres : okresyMiesieczne) {
                YearMonth miesiac = YearMonth.from(okres.lowerEndpoint());
                if (miesiac.equals(miesiacZa)) {
                    tenMiesiac = okres;
                }
            }

            // Every schedule must fall in a month inside the benefit's range. Otherwise building
            // the printout stops with an unchecked exception that names both the range and the
            // month.
            if (tenMiesiac == null) {
                throw new RuntimeException("Zakres świadczenia to [" + dataOd + "-" + dataDo + "] a harmonogram jest za " + miesiacZa);
            }

            LocalDate planowanaDataRealizacji = LocalDates.from(h.getDataRealizacji());
            // Each position carries exactly one payment date: the planned realisation date of its
            // own schedule.
            klucz.setDatyWyplat(Lists.newArrayList(planowanaDataRealizacji));

            pozycje.add(klucz);
        }

        // This runs after all positions exist, because it works on the full schedule list together
        // with the positions.
        ustawCzyPozycjaZWyrownaniem(harmsy, pozycje);

        return pozycje;
    }

    private List<PozHarm> generujPozHarm(Swiadczenie swiadczenie) throws WydrukDecyzjiException {

        if (swiadczenie.getDataOd() == null) {
            return new ArrayList<PozHarm>();
        }

        Harmonogram first = swiadczenie.getHarmonogramy().stream().findFirst().orElse(null);
        if (first != null) {
            Slowo termin = slowoService.findBySlownikAndKodLike("TERMIN_REALIZACJI", MoreObjects.firstNonNull(first.getTerminRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
            if (!"".equals(first.getTerminRealizacji())) {
                swiadczenie.setTerminRealizacji(termin);
            } else {
                swiadczenie.setTerminRealizacji(null);
            }

            Slowo sposob = slowoService.findBySlownikAndKodLike("SPOSOB_REALIZACJI", MoreObjects.firstNonNull(first.getSposobRealizacji(), "").trim() + "%").stream().findFirst().orElse(null);
            if (!"".equals(first.getSposobRealizacji())) {
                swiadczenie.setSposobRealizacji(sposob);
            } else {
                swiadczenie.setSposobRealizacji(null);
            }
        }

        // Benefit codes whose name contains POBYT produce no positions. The term and method set
        // above still stay on the benefit.
        if (swiadczenie.getKod().name().contains("POBYT")) {
            return new ArrayList<PozHarm>();
        }

        List<Harmonogram> harmsy = harmonogramyZDorzuceniem(swiadczenie);
        LocalDate dataOd = swiadczenie.getDataOd() != null ? LocalDates.from(swiadczenie.getDataOd()) : null;
        LocalDate dataDo = swiadczenie.getDataDo() != null ? LocalDates.from(swiadczenie.getDataDo()) : null;

        List<PozHarm> pozycjeHarmsow = pozycjeHarmsow(harmsy, dataOd, dataDo);

        if (pozycjeHarmsow.isEmpty()) {
            return new ArrayList<PozHarm>();
        }

        List<PozHarm> pozycjeHarmsowDoZwrocenia = new ArrayList<>();

        // For an open-ended benefit, each split adds one position with no end date. Its start date
        // is derived from the merged positions already built for the same recipient and amounts.
        if (swiadczenie.getDataDo() == null) {
            List<PodzialSwiadczenia> podzialy = podzial(swiadczenie);
            for (PodzialSwiadczenia p : podzialy) {
                PozHarm dlaNieograniczonegoOkresu = new PozHarm();
                dlaNieograniczonegoOkresu.setKwotaC(p.getKwotaDofinansowania());
                dlaNieograniczonegoOkresu.setKwotaW(p.getKwotaWlasna());
                dlaNieograniczonegoOkresu.setOdbiorcaO(p.getOdbiorcaOsoba());
                dlaNieograniczonegoOkresu.setOdbiorcaP(p.getOdbiorcaInstytucja());

                if (swiadczenie.getSposobRealizacji() != null) {
                    dlaNieograniczonegoOkresu.setSposob(p.getSposobRealizacji() != null ? p.getSposobRealizacji().trim() : null);
                } else {
                    dlaNieograniczonegoOkresu.setSposob("");
                }
                if (swiadczenie.getTerminRealizacji() != null) {
                    dlaNieograniczonegoOkresu.setTermin(p.getTerminRealizacji() != null ? p.getTerminRealizacji().trim() : null);
                } else {
                    dlaNieograniczonegoOkresu.setTermin("");
                }

                LocalDate lastDateDo;
                LocalDate lastDateOd;

                // The list is reversed so the search meets the newest position first. It is
                // reversed back at the end of each split iteration, so every split sees the same
                // order.
                Collections.reverse(pozycjeHarmsow);
                // Without a position sharing this key, the newest position overall is taken, which
                // then supplies the start date.
                PozHarm last = pozycjeHarmsow.stream().filter(pozHarm -> pozHarm.equalsKlucz(dlaNieograniczonegoOkresu)).findFirst().orElse(null);
                if (last == null) { // brak pozycji o tym samym kluczu, wiec bierze ostatnia pozycje
                    last = pozycjeHarmsow.stream().findFirst().orElse(null);
                }

                if (last != null) {
                    // The chosen position moves from the working list to the result, so a later
                    // split cannot pick it again.
                    pozycjeHarmsow.remove(last);
                    pozycjeHarmsowDoZwrocenia.add(last);

                    lastDateDo = last.getDataDo();
                    lastDateOd = last.getDataOd();

                    PozHarm newP = new PozHarm();
                    newP.setKwotaC(last.getKwotaC());
                    newP.setKwotaW(last.getKwotaW());
                    newP.setSposob(last.getSposob());
                    newP.setTermin(last.getTermin());
                    newP.setOdbiorcaO(last.getOdbiorcaO());
                    newP.setOdbiorcaP(last.getOdbiorcaP());

                    // When the split's values equal the newest position's values, the open-ended
                    // position replaces it. It then starts the day after an earlier matching
                    // position already in the result, or on the replaced position's own start.
                    // Example: a matching earlier position ending 31 May gives a start of 1 June.
                    if (dlaNieograniczonegoOkresu.equals(newP)) {
                        pozycjeHarmsowDoZwrocenia.remove(last);
                        PozHarm beforeLast = pozycjeHarmsowDoZwrocenia.stream().filter(pozHarm -> pozHarm.equalsKlucz(dlaNieograniczonegoOkresu)).findFirst().orElse(null);

                        if (beforeLast == null) {
                            dlaNieograniczonegoOkresu.setDataOd(lastDateOd);
                        } else {
                            dlaNieograniczonegoOkresu.setDataOd(beforeLast.getDataDo().plusDays(1));
                        }
                    } else {
                        // When the values differ, the open position starts the day after the
                        // chosen position ends. Example: an end of 30 April gives a start of 1
                        // May.
                        dlaNieograniczonegoOkresu.setDataOd(lastDateDo.plusDays(1));
                    }
                }

                Collections.reverse(pozycjeHarmsow);
                pozycjeHarmsowDoZwrocenia.add(dlaNieograniczonegoOkresu);
            }
        }

        // Positions not consumed by any split are appended after those chosen for the splits.
        if (!pozycjeHarmsow.isEmpty()) {
            pozycjeHarmsowDoZwrocenia.addAll(pozycjeHarmsow);
        }

        ustawCzyPozycjaZWyrownaniem(harmsy, pozycjeHarmsowDoZwrocenia);

        return pozycjeHarmsowDoZwrocenia;
    }

    private Set<String> odbiorcySwiadczen(List<Swiadczenie> swiadczenia) {
        // The insertion-ordered set keeps recipients in benefit order and collapses identical
        // names into one entry.
        LinkedHashSet<String> odbiorcy = Sets.newLinkedHashSet();
        if (swiadczenia == null) {
            return odbiorcy;
        }
        for (Swiadczenie s : swiadczenia) {
            // The recipient comes from the schedule with the smallest id. A benefit with no
            // schedules adds nothing.
            Optional<Harmonogram> h = s.getHarmonogramy().stream().min(Comparator.comparing(Harmonogram::getIdHarmonogramu));
            if (h.isPresent()) {
                Harmonogram harmonogram = h.get();
                PodmiotGosp podmiot = harmonogram.getPodmiotGospodarczy();
                Osoba odbiorcaOsoba = harmonogram.getOsoba();
                odbiorcy.add(
                        podmiot != null
                                ? podmiot.getNazwa()
                                : (
                                odbiorcaOsoba != null
                                        ? String.format("%s %s", odbiorcaOsoba.getImie(), odbiorcaOsoba.getNazwisko())
                                        : "(nieznany)"));
            }
        }
        return odbiorcy;
    }

    private List<Harmonogram> tworz(Swiadczenie swiadczenie, @Nullable LocalDate odKiedyGenerowac, @Nullable LocalDate doKiedyGenerowac) {
        List<Harmonogram> lista = new ArrayList<>();

        LocalDate dataOd = LocalDates.from(swiadczenie.getDataOd());
        java.util.Date dataSwiadczeniaDo = swiadczenie.getDataDo();
        // A benefit without an end date is generated up to 31 December of the current year.
        if (dataSwiadczeniaDo == null) {
            dataSwiadczeniaDo = Dates.from(LocalDate.now().with(TemporalAdjusters.lastDayOfYear()));
        }
        LocalDate dataDo = LocalDates.from(dataSwiadczeniaDo);

        // The optional bounds can only narrow the benefit's own range, never widen it.
        if (doKiedyGenerowac != null && doKiedyGenerowac.isBefore(dataDo))
            dataDo = doKiedyGenerowac;
        if (odKiedyGenerowac != null && odKiedyGenerowac.isAfter(dataOd))
            dataOd = odKiedyGenerowac;

        List<Range<LocalDate>> listaMiesiecy = DateUtils.getSortedListOkresyMiesieczne(dataOd, MoreObjects.firstNonNull(dataDo, LocalDate.now().withMonth(12).withDayOfMonth(31)));

        for (Range<LocalDate> miesiac : listaMiesiecy) {
            // Within each month the first split gets multiplier 1, and every following split gets
            // one less (0, then -1, and so on). This multiplier scales only the count of services,
            // not the amounts.
            int mnoznikHarmsow = 1;
            for (PodzialSwiadczenia podzial : podzial(swiadczenie)) {
                java.util.Date dataZa = Dates.from(miesiac.lowerEndpoint());

                Harmonogram harmonogram = new Harmonogram();
                if (swiadczenie.getSwiadczenie() != null) {
                    List<Harmonogram> harms = harmonogramZTegoOkresu(swiadczenie.getSwiadczenie().getHarmonogramy(), miesiac);

                    BigDecimal[] kwotyPrzeliczoneNaLiczbeSwiadczen = kwotaSwiadczenia(podzial, miesiac);
                    BigDecimal _kwotaWlasna = kwotaDoHarmonogramu(kwotyPrzeliczoneNaLiczbeSwiadczen[0], miesiac, swiadczenie.getKod());
                    harmonogram.setKwota(_kwotaWlasna);
                    BigDecimal _kwotaCentralna = kwotaDoHarmonogramu(kwotyPrzeliczoneNaLiczbeSwiadczen[1], miesiac, swiadczenie.getKod());
                    harmonogram.setKwotaCentralna(_kwotaCentralna);
                    // For a benefit linked to a parent, amounts already realised by the parent's
                    // schedules in the same month are subtracted from this month's amounts.
                    for (Harmonogram stary : harms) {
                        if (stary.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY) {
                            harmonogram.setKwota(harmonogram.getKwota().subtract(stary.getKwota()));
                            harmonogram.setKwotaCentralna(harmonogram.getKwotaCentralna().subtract(stary.getKwotaCentralna()));
                        }
                    }

                } else {
                    BigDecimal[] kwotyPrzeliczoneNaLiczbeSwiadczen = kwotaSwiadczenia(podzial, miesiac);
                    BigDecimal _kwotaWlasna = kwotaDoHarmonogramu(kwotyPrzeliczoneNaLiczbeSwiadczen[0], miesiac, swiadczenie.getKod());
                    harmonogram.setKwota(_kwotaWlasna);
                    BigDecimal _kwotaCentralna = kwotaDoHarmonogramu(kwotyPrzeliczoneNaLiczbeSwiadczen[1], miesiac, swiadczenie.getKod());
                    harmonogram.setKwotaCentralna(_kwotaCentralna);

                }
                String kodTerminu = podzial.getTerminRealizacji() != null ? podzial.getTerminRealizacji().trim() : null;
                harmonogram.setTerminRealizacji(kodTerminu);
                String kodSposobu = podzial.getSposobRealizacji() != null ? podzial.getSposobRealizacji().trim() : null;
                harmonogram.setSposobRealizacji(kodSposobu);
                harmonogram.setIloscSwiadczen(BigDecimal.valueOf(liczbaSwiadczen(swiadczenie, miesiac, mnoznikHarmsow)).doubleValue());
                harmonogram.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
                harmonogram.setOsoba(podzial.getOdbiorcaOsoba());
                harmonogram.setPodmiotGospodarczy(podzial.getOdbiorcaInstytucja());
                harmonogram.setDataZa(dataZa);
                harmonogram.setSwiadczenie(swiadczenie);
                // The realisation date starts equal to the month's dataZa, which is the first day
                // of the monthly range.
                harmonogram.setDataRealizacji(harmonogram.getDataZa());

                boolean sumaDodatnia = harmonogram.getSumaWlasnaCentralna().signum() > 0;
                // A schedule is kept only if its own and central amounts sum to more than zero and
                // its month does not start after the upper bound. Fully realised or zero months
                // are therefore dropped.
                if ((doKiedyGenerowac == null || !doKiedyGenerowac.isBefore(LocalDates.from(harmonogram.getDataZa()))) && sumaDodatnia) {
                    lista.add(harmonogram);
                }
                mnoznikHarmsow--;
            }
        }

        return lista;
    }

    private List<Harmonogram> harmonogramZTegoOkresu(Set<Harmonogram> harmonogramy, Range<LocalDate> okres) {
        List<Harmonogram> ret = new ArrayList<Harmonogram>();

        for (Harmonogram harmonogram : harmonogramy) {
            if (okres.contains(LocalDates.from(harmonogram.getDataZa()))) {
                ret.add(harmonogram);
            }
        }

        return ret;
    }

    private int liczbaSwiadczen(Swiadczenie.Kod kod, Range<LocalDate> miesiac) {
        switch (kod) {
            case POSILEK_01:
            case POSILEK_02:
            case POSILEK_04:
            case POSILEK_07:
                // Meal codes are counted per day, inclusive of both ends. Example: 1 to 31 March
                // gives 30 + 1 = 31.
                return (int) (ChronoUnit.DAYS.between(miesiac.lowerEndpoint(), miesiac.upperEndpoint()) + 1);
            default:
                return 1;
        }
    }

    private int liczbaSwiadczen(Swiadczenie swiadczenie, Range<LocalDate> miesiac, int mnoznikLiczbySwiadczen) {
        switch (swiadczenie.getKod()) {
            case POSILEK_01:
            case POSILEK_02:
            case POSILEK_04:
            case POSILEK_07:
                return (int) (ChronoUnit.DAYS.between(miesiac.lowerEndpoint(), miesiac.upperEndpoint()) + 1) * mnoznikLiczbySwiadczen;
            default:
                return 1 * mnoznikLiczbySwiadczen;
        }
    }

    private BigDecimal[] kwotaSwiadczenia(PodzialSwiadczenia podzial, Range<LocalDate> miesiac) {
        // A missing own or co-funding amount counts as zero, so the result is never null. Index 0
        // holds the own amount and index 1 the central amount.
        BigDecimal liczbaSw = BigDecimal.valueOf(liczbaSwiadczen(podzial.getKodSwiadczenia(), miesiac));

        BigDecimal wlasna = liczbaSw.multiply(MoreObjects.firstNonNull(podzial.getKwotaWlasna(), BigDecimal.ZERO));
        BigDecimal centralna = liczbaSw.multiply(MoreObjects.firstNonNull(podzial.getKwotaDofinansowania(), BigDecimal.ZERO));

        return new BigDecimal[]{wlasna, centralna};

    }

    private BigDecimal kwotaDoHarmonogramu(BigDecimal kwota, Range<LocalDate> miesiac, Swiadczenie.Kod kodSwiadczenia) {
        ZasilekBean zasilekBean = kodSwiadczenia.getZasilekBean();
        boolean zasilkiNaDni = Swiadczenie.Kod.POSILEK_01 == kodSwiadczenia
                || Swiadczenie.Kod.POSILEK_02 == kodSwiadczenia
                || Swiadczenie.Kod.POSILEK_04 == kodSwiadczenia
                || Swiadczenie.Kod.POSILEK_07 == kodSwiadczenia;
        // Split benefits are prorated for partial months. Meal codes are excluded because their
        // amount is already multiplied by the day count.
        if (zasilekBean.czyZasilekDzielony() && !zasilkiNaDni) {
            return kwotaWProporcji(kwota, miesiac);
        } else {
            return kwota;
        }
    }

    /**
     * Counts the days of the month that fall outside the range, on both sides. Example: a range of
     * 10 to 20 June gives 9 days before plus 10 days after, 19 in all.
     */
    private int proporcjaDni(Range<LocalDate> miesiac) {
        Range<LocalDate> calyMiesiac = Range.closed(
                miesiac.lowerEndpoint().with(TemporalAdjusters.firstDayOfMonth()),
                miesiac.lowerEndpoint().with(TemporalAdjusters.lastDayOfMonth())
        );
        int dniPrzed = (int) ChronoUnit.DAYS.between(
                calyMiesiac.lowerEndpoint(),
                miesiac.lowerEndpoint());
        int dniPo = (int) ChronoUnit.DAYS.between(
                miesiac.upperEndpoint(),
                calyMiesiac.upperEndpoint());
        return dniPrzed + dniPo;
    }

    /**
     * Only the lower endpoint is read. The month is always the calendar month of that date,
     * whatever the upper bound is, and the range must have a lower bound.
     */
    private int dniMiesiaca(Range<LocalDate> miesiac) {
        Range<LocalDate> calyMiesiac = Range.closed(
                miesiac.lowerEndpoint().with(TemporalAdjusters.firstDayOfMonth()),
                miesiac.lowerEndpoint().with(TemporalAdjusters.lastDayOfMonth())
        );
        // DAYS.between does not count the end date, so for January it gives 30 (from the 1st to
        // the 31st), and the +1 below turns that into 31.
        int dniWMiesiacu = (int) ChronoUnit.DAYS.between(
                calyMiesiac.lowerEndpoint(),
                calyMiesiac.upperEndpoint()
        );
        /* oba konce miesiaca wlacznie */
        return dniWMiesiacu + 1;
    }

    private BigDecimal kwotaWProporcji(BigDecimal kwota, Range<LocalDate> miesiac) {
        // The amount is added onto ZERO before the arithmetic, so the argument itself is only used
        // again in the final subtraction.
        BigDecimal _kwota = BigDecimal.ZERO;
        _kwota = _kwota.add(kwota);
        _kwota = _kwota.multiply(BigDecimal.valueOf(proporcjaDni(miesiac)));
        // The result is rounded to two decimal places, HALF_UP. For example, with an amount of
        // 100, proporcjaDni giving 10 and a 30-day month, the part is 1000/30 = 33.33, and 66.67
        // is returned.
        _kwota = _kwota.divide(BigDecimal.valueOf(dniMiesiaca(miesiac)), 2, RoundingMode.HALF_UP);
        // The result is the amount minus its proportional part, not the part itself.
        return kwota.subtract(_kwota);
    }

    private BigDecimal suma(BigDecimal... values) {
        return suma(Stream.of(values));
    }

    private BigDecimal suma(Stream<BigDecimal> stream) {
        return stream
                .filter(Objects::nonNull)
                .reduce(NumberUtils.ZERO_2, BigDecimal::add);
    }

    /**
     * Funkcja dzieli swiadczenie na skladowe "pozycje" PodzialSwiadczenia
     * do wydruku. Swiadczenie bez harmonogramow daje jeden element z danymi
     * samego swiadczenia, w innym razie powstaje po jednym elemencie na kazdy
     * harmonogram z miesiaca, w ktorym suma harmonogramow rowna sie kwocie swiadczenia.
     *
     * @param swiadczenie na podstawie ktorego
     * @return lista skladowych, pusta gdy zaden miesiac nie pokrywa kwoty swiadczenia
     */
    private List<PodzialSwiadczenia> podzial(Swiadczenie swiadczenie) {
        /* swiadczenie nienaliczalne */
        if (swiadczenie.getHarmonogramy().isEmpty()) {
            // The list is mutable, like the one built from the schedules, so callers can add to
            // either kind.
            return Lists.newArrayList(dlaNowegoSwiadczenia(swiadczenie));
        }
        /* swiadczenie powinno byc naliczone w PELNI i oplacone w PELNI
            wewnatrz jednego miesiaca */
        List<PodzialSwiadczenia> podzialy = new ArrayList<>();
        // The order of the schedules is the order of getHarmonogramy, filtered to the matching
        // month.
        for (Harmonogram h : harmonogramyZJednegoMiesiaca(swiadczenie)) {
            PodzialSwiadczenia podzial = new PodzialSwiadczenia();
            // The central amount is stored as co-financing and the schedule's own amount as the
            // own share, the same pairing as kwota2 and kwota in dlaNowegoSwiadczenia.
            podzial.setKwotaDofinansowania(h.getKwotaCentralna());
            podzial.setKwotaWlasna(h.getKwota());
            podzial.setOdbiorcaInstytucja(h.getPodmiotGospodarczy());
            podzial.setOdbiorcaOsoba(h.getOsoba());
            podzial.setSposobRealizacji(h.getSposobRealizacji());
            podzial.setTerminRealizacji(h.getTerminRealizacji());
            podzial.setKodSwiadczenia(swiadczenie.getKod());
            podzialy.add(podzial);
        }
        return podzialy;
    }

    private List<Harmonogram> harmonogramyZJednegoMiesiaca(Swiadczenie swiadczenie) {
        LocalDate dataOd = LocalDates.from(swiadczenie.getDataOd());
        LocalDate dataDo = LocalDates.fromNullable(swiadczenie.getDataDo());
        /* bez daty konca - miesiace do konca biezacego roku */
        List<Range<LocalDate>> listaMiesiecy = DateUtils.getSortedListOkresyMiesieczne(dataOd, MoreObjects.firstNonNull(dataDo, LocalDate.now().withMonth(12).withDayOfMonth(31)));
        for (Range<LocalDate> miesiac : listaMiesiecy) {
            /* harmsy ktore zawieraja sie w miesiacu */
            List<Harmonogram> harmsy = swiadczenie.getHarmonogramy().stream().filter(h -> miesiac.contains(LocalDates.from(h.getDataZa()))).collect(Collectors.toList());
            /* suma kwot tych harmsow */
            BigDecimal sumaHarmsow = harmsy.stream().map(Harmonogram::getSumaWlasnaCentralna).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            // compareTo ignores scale, so 100.0 matches 100.00. Months are checked in list order,
            // and only the first month whose sum equals the benefit amount is returned. Later
            // matching months are never looked at.
            if (swiadczenie.getKwotaSwiadczenia().compareTo(sumaHarmsow) == 0) {
                return harmsy;
            }
        }
        // This is reached when no month's sum equals the amount. In that case podzial gives an
        // empty list, not a fallback to the benefit's own data.
        return new ArrayList<>();
    }

    private PodzialSwiadczenia dlaNowegoSwiadczenia(Swiadczenie swiadczenie) {
        PodzialSwiadczenia podzial = new PodzialSwiadczenia();
        podzial.setKwotaWlasna(swiadczenie.getKwota());
        podzial.setKwotaDofinansowania(swiadczenie.getKwota2());
        podzial.setOdbiorcaInstytucja(swiadczenie.getOdbiorcaInstytucja());
        podzial.setOdbiorcaOsoba(swiadczenie.getOdbiorca());
        // A null term or method leaves null in the entry. When present, its code is trimmed and
        // must not be null.
        String kodTerminu = swiadczenie.getTerminRealizacji() != null ? swiadczenie.getTerminRealizacji().getKod().trim() : null;
        podzial.setTerminRealizacji(kodTerminu);
        String kodSposobu = swiadczenie.getSposobRealizacji() != null ? swiadczenie.getSposobRealizacji().getKod().trim() : null;
        podzial.setSposobRealizacji(kodSposobu);
        podzial.setKodSwiadczenia(swiadczenie.getKod());
        return podzial;
    }

    /*
     * Pozycja harmonogramow.
     *
     * Zastosowanie: Pozycje na wydruku
     */
    public class PozHarm {

        private LocalDate dataOd, dataDo;
        /**
         * Wskazuje czy pozycja zawiera wyrownanie
         */
        private boolean czyZWyrownaniem;
        private BigDecimal kwotaW, kwotaC;
        private String termin, sposob;
        private Osoba odbiorcaO;
        private PodmiotGosp odbiorcaP;
        private List<LocalDate> datyWyplat;

        @Override
        public int hashCode() {
            // Reflection covers every field, including datyWyplat and czyZWyrownaniem. BigDecimal
            // equality here depends on scale, so 1.0 and 1.00 differ, unlike in equalsKlucz.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        @Override
        public boolean equals(Object obj) {
            // This must stay consistent with hashCode above, since both use the same reflected
            // fields.
            return EqualsBuilder.reflectionEquals(this, obj);
        }

        public BigDecimal sumujKwoty() {
            // Null amounts are skipped, so the sum is never null, and it is ZERO_2 when both
            // amounts are missing.
            return suma(kwotaW, kwotaC);
        }

        public TreeSet<LocalDate> datyWyplat() {
            // This returns a new sorted copy without duplicates, so changing it does not touch the
            // list. datyWyplat must have been set first, because a TreeSet cannot be built from
            // null.
            return Sets.newTreeSet(datyWyplat);
        }

        /**
         * A missing date leaves that side of the range open, and with both missing every date is
         * in range.
         */
        public Range<LocalDate> getZakres() {
            return dataOd != null && dataDo != null
                    ? Range.closed(dataOd, dataDo)
                    : dataOd != null
                    ? Range.atLeast(dataOd)
                    : dataDo != null
                    ? Range.atMost(dataDo)
                    : Range.all();
        }

        /**
         * The grouping key ignores the dates, datyWyplat and czyZWyrownaniem. Recipients are
         * compared by id, and two absent recipients are equal. Amounts are compared with a null
         * taken as zero and scale ignored, and a null term or method is equal to an empty one.
         */
        public boolean equalsKlucz(PozHarm other) {
            boolean rownyOdbiorcaO;
            if (this.getOdbiorcaO() != null && other.getOdbiorcaO() != null) {
                rownyOdbiorcaO = this.getOdbiorcaO().getIdOsoby().equals(other.getOdbiorcaO().getIdOsoby());
            } else rownyOdbiorcaO = this.getOdbiorcaO() == null && other.getOdbiorcaO() == null;
            boolean rownyOdbiorcaP;
            if (this.getOdbiorcaP() != null && other.getOdbiorcaP() != null) {
                rownyOdbiorcaP = this.getOdbiorcaP().getIdPodmiotu().equals(other.getOdbiorcaP().getIdPodmiotu());
            } else rownyOdbiorcaP = this.getOdbiorcaP() == null && other.getOdbiorcaP() == null;
            // The getters replace null with ZERO_2, so a missing amount equals an explicit zero.
            boolean rownaKwotaW = this.getKwotaW().compareTo(other.getKwotaW()) == 0;
            boolean rownaKwotaC = this.getKwotaC().compareTo(other.getKwotaC()) == 0;
            boolean rownySposobWyplaty = Strings.nullToEmpty(this.getSposob()).equals(Strings.nullToEmpty(other.getSposob()));
            boolean rownyTerminWyplaty = Strings.nullToEmpty(this.getTermin()).equals(Strings.nullToEmpty(other.getTermin()));
            return rownyOdbiorcaO && rownyOdbiorcaP && rownaKwotaC && rownaKwotaW && rownySposobWyplaty && rownyTerminWyplaty;
        }

        public BigDecimal getKwotaW() {
            return MoreObjects.firstNonNull(kwotaW, NumberUtils.ZERO_2);
        }

        public void setKwotaW(BigDecimal kwotaW) {
            this.kwotaW = kwotaW;
        }

        public BigDecimal getKwotaC() {
            return MoreObjects.firstNonNull(kwotaC, NumberUtils.ZERO_2);
        }

        public void setKwotaC(BigDecimal kwotaC) {
            this.kwotaC = kwotaC;
        }

        /**
         * This gives the same total as sumujKwoty: a null amount counts as ZERO_2.
         */
        public BigDecimal getSumaWC() {
            BigDecimal kw = MoreObjects.firstNonNull(kwotaW, NumberUtils.ZERO_2);
            BigDecimal kc = MoreObjects.firstNonNull(kwotaC, NumberUtils.ZERO_2);
            return kw.add(kc);
        }

        public LocalDate getDataOd() {
            return dataOd;
        }

        public void setDataOd(LocalDate dataOd) {
            this.dataOd = dataOd;
        }

        public LocalDate getDataDo() {
            return dataDo;
        }

        public void setDataDo(LocalDate dataDo) {
            this.dataDo = dataDo;
        }

        public String getTermin() {
            return termin;
        }

        public void setTermin(String termin) {
            this.termin = termin;
        }

        public String getSposob() {
            return sposob;
        }

        public void setSposob(String sposob) {
            this.sposob = sposob;
        }

        public Osoba getOdbiorcaO() {
            return odbiorcaO;
        }

        public void setOdbiorcaO(Osoba odbiorcaO) {
            this.odbiorcaO = odbiorcaO;
        }

        public PodmiotGosp getOdbiorcaP() {
            return odbiorcaP;
        }

        public void setOdbiorcaP(PodmiotGosp odbiorcaP) {
            this.odbiorcaP = odbiorcaP;
        }

        public List<LocalDate> getDatyWyplat() {
            return datyWyplat;
        }

        public void setDatyWyplat(List<LocalDate> datyWyplat) {
            this.datyWyplat = datyWyplat;
        }

        public boolean isCzyZWyrownaniem() {
            return czyZWyrownaniem;
        }

        public void setCzyZWyrownaniem(boolean czyZWyrownaniem) {
            this.czyZWyrownaniem = czyZWyrownaniem;
        }
    }

    /**
     * Element wydruku dla swiadczenia wraz z elementami dla jego pozycji {@link PozHarm}
     */
    public class ElementWydrukuDlaSwiadczenia {

        /**
         * Jakie swiadczenie opisuje
         */
        private Swiadczenie swiadczenieKtoregoDotyczy;

        /**
         * Wynik przyporzadkowania zmiennych per swiadczenie
         */
        private Map<String, String> zmienne;

        /**
         * Elementy wydruku dla poszczegolnych pozycji harmonogramu
         */
        private List<ElementWydrukuDlaPozHarm> mapyPozHarm;

        public Swiadczenie getSwiadczenieKtoregoDotyczy() {
            return swiadczenieKtoregoDotyczy;
        }

        public void setSwiadczenieKtoregoDotyczy(Swiadczenie swiadczenieKtoregoDotyczy) {
            this.swiadczenieKtoregoDotyczy = swiadczenieKtoregoDotyczy;
        }

        public Map<String, String> getZmienne() {
            return zmienne;
        }

        public void setZmienne(Map<String, String> zmienne) {
            this.zmienne = zmienne;
        }

        public List<ElementWydrukuDlaPozHarm> getMapyPozHarm() {
            return mapyPozHarm;
        }

        public void setMapyPozHarm(List<ElementWydrukuDlaPozHarm> mapyPozHarm) {
            this.mapyPozHarm = mapyPozHarm;
        }

    }

    /**
     * Skladowa swiadczenia do wydruku: kwoty, odbiorca, sposob i termin realizacji.
     */
    public class PodzialSwiadczenia {

        private Swiadczenie.Kod kodSwiadczenia;
        private BigDecimal kwotaWlasna;
        private BigDecimal kwotaDofinansowania;
        private Osoba odbiorcaOsoba;
        private PodmiotGosp odbiorcaInstytucja;
        private String sposobRealizacji;
        private String terminRealizacji;
        /**
         * Nothing in this class sets this count, so it stays null unless a caller sets it.
         */
        private Double iloscSwiadczen;

        public BigDecimal getKwotaWlasna() {
            return kwotaWlasna;
        }

        public void setKwotaWlasna(BigDecimal kwotaWlasna) {
            this.kwotaWlasna = kwotaWlasna;
        }

        public BigDecimal getKwotaDofinansowania() {
            return kwotaDofinansowania;
        }

        public void setKwotaDofinansowania(BigDecimal kwotaDofinansowania) {
            this.kwotaDofinansowania = kwotaDofinansowania;
        }

        public Osoba getOdbiorcaOsoba() {
            return odbiorcaOsoba;
        }

        public void setOdbiorcaOsoba(Osoba odbiorcaOsoba) {
            this.odbiorcaOsoba = odbiorcaOsoba;
        }

        public PodmiotGosp getOdbiorcaInstytucja() {
            return odbiorcaInstytucja;
        }

        public void setOdbiorcaInstytucja(PodmiotGosp odbiorcaInstytucja) {
            this.odbiorcaInstytucja = odbiorcaInstytucja;
        }

        public String getSposobRealizacji() {
            return sposobRealizacji;
        }

        public void setSposobRealizacji(String sposobRealizacji) {
            this.sposobRealizacji = sposobRealizacji;
        }

        public String getTerminRealizacji() {
            return terminRealizacji;
        }

        public void setTerminRealizacji(String terminRealizacji) {
            this.terminRealizacji = terminRealizacji;
        }

        public Double getIloscSwiadczen() {
            return iloscSwiadczen;
        }

        public void setIloscSwiadczen(Double iloscSwiadczen) {
            this.iloscSwiadczen = iloscSwiadczen;
        }

        public Swiadczenie.Kod getKodSwiadczenia() {
            return kodSwiadczenia;
        }

        public void setKodSwiadczenia(Swiadczenie.Kod kodSwiadczenia) {
            this.kodSwiadczenia = kodSwiadczenia;
        }

    }

}
