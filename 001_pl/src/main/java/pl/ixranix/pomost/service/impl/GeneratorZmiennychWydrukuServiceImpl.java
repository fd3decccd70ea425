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
import pl.ixranix.piecza.orm.OrzeczenieWyrokSadu;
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
import pl.ixranix.pomost.util.Komparatory;

@Service(value = "generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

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
            if (swiadczenioborcy.size() == 1) {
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
            LocalDate dataPelnoletnosci = osoba.getDataUrodzenia().plusYears(18).minusDays(1);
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

}
