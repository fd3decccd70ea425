/*
 * Assembles an e-Opieka order from one realisation plan by joining database records for the
 * benefit, the recipient, the decision, the interview and the contractor with the interview
 * document read from the repository. The public zlecenie method loads that document once and
 * passes it, typed as Object, to private builders that each fill one section and branch on its
 * runtime type. The parts 1 and 2 Dokument feeds every document-based section, while the cz3i4
 * Dokument feeds only close persons, housing animals and the three profiles. Inside a document the
 * recipient is found by matching idSD to the database person id, and the person's package comes
 * from Dokumenty or Dokumenty4. Dictionary constants become API entries through pozycjaSlownika
 * and are tagged with a dictionary kind by pozycjaWywiadu.
 */
package pl.ixranix.eopieka.rest.zlecenie;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.MoreCollectors;
import com.google.common.collect.Range;
import com.google.common.primitives.Ints;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import joptsimple.internal.Strings;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.OrganWydajacy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProblemZdrowotny;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDysfunkcji;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajSchorzenia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.SprzetAGD;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanDostosowaniaMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanZaopatrzeniaMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienNiepelnosprawnosci;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienPokrewienstwa;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieLazienka;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieOgrzewanie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazeniePrad;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWC;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ZaleceniaWZakresiePracy;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.time.Instants;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.validation.TERYT;
import pl.ixranix.eopieka.OpiekunczyInterpreterSlownikow;
import pl.ixranix.eopieka.eksport.sops.Kody;
import pl.ixranix.eopieka.eksport.sops.Okresy;
import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.otm.wis.v20221101.enumeracje.PosiadaneZwierze;
import pl.ixranix.otm.wis.v20221101.enumeracje.RelacjaZOdbiorcaUslug;
import pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.rozszerzenia.DodatkoweInformacje;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TAdres;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TAdresTekst;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TCzynnoscOpiekuncza;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDaneOsobyWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDanePOZ;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDaneUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDaneWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDecyzja;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TMiesiecznyPlanGodzin;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOdbiorcaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOpiekunPrawny;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOrzeczenie;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOsoba;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOsobaAdres;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TOsobaBliska;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TPosilek;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TPozycjaSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TPozycjaWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TPracownikSocjalny;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilDiety;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilOpieki;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilTeleopieki;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TRodzajSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TRodzajUrzadzenia;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TSytuacjaMieszkaniowa;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TTeryt;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TUsluga;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TWarunkowaPozycjaWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TWarunkowePozycjeWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TWykonawca;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TZdefiniowanyRodzajSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.Zlecenie;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.util.AdresUtils;

/**
 * Its fields hold only injected collaborators and two constants. Each call therefore keeps its
 * working state in locals and parameters, and nothing from one order carries into the next.
 */
@Component
class Zlecenia {

    /**
     * Lower bound for open-ended periods and for dictionary entries with no start date; used both
     * to clip the order period and as the default dataOd in pozycjaSlownika.
     */
    private static final LocalDate MIN = LocalDate.parse("1900-01-01");
    /**
     * Upper bound for open-ended periods and for dictionary entries with no end date, so every
     * exported range has a concrete end.
     */
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    /**
     * Adapter in this package that turns the SOPS monthly hour plans into API objects.
     */
    @Autowired
    private MiesiecznePlanyGodzin miesiecznePlanyGodzin;

    /**
     * Computes the monthly and weekly service parameters from a plan's realisation. Only the
     * method of the same name below uses it.
     */
    @Autowired
    private ParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi;

    /**
     * Only the KESO value of the current user data is read from it, in keso.
     */
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Reads and parses an interview document from the path stored on the interview record. It is
     * called once per order.
     */
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Dictionary lookups keyed by code, for problem kinds, identity documents, citizenship and
     * sex.
     */
    @Autowired
    private TPozycjeSlownika pozycjeSlownika;

    /**
     * Converts package profiles into the API's diet, teleassistance and care profiles.
     */
    @Autowired
    private TProfile profile;

    /**
     * The builders run in the order below. Any exception one of them throws, such as
     * NullPointerException for a missing record or the exceptions onlyElement raises, ends the
     * method without an order, because nothing is caught here. The benefit, its person, its
     * decision and the decision's interview must all be present, since each is dereferenced before
     * any check.
     */
    @SuppressWarnings("ConstantConditions")
    public Zlecenie zlecenie(PlanRealizacji plan) {
        Zlecenie zlecenie = new Zlecenie();
        Swiadczenie swiadczenie = plan.getSwiadczenie();
        Osoba osoba = swiadczenie.getOsoba();
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        Wywiad wywiad = decyzja.getWywiad();
        // The interview file is loaded once and the same object is passed to every builder below.
        // Its runtime type decides which branch each builder takes; a type other than the two
        // document classes leaves those sections empty or null.
        Object dokument = repozytoriumWywiadow.wczytaj(Paths.get(wywiad.getSciezka()));

        zlecenie.setKeso(keso());
        zlecenie.setDecyzja(decyzja(decyzja, swiadczenie));
        // No amended decision is sent: this field is always null.
        zlecenie.setZmienianaDecyzja(null);
        zlecenie.setOdbiorcaUslugi(odbiorcaUslugi(swiadczenie));

        // The service period is clipped to the plan's period and then to MIN..MAX, so an
        // open-ended range becomes finite and can be enumerated as days below. If the two periods
        // do not overlap, intersection throws IllegalArgumentException and no order is built.
        Range<LocalDate> zakres = Okresy.okres(swiadczenie).intersection(Okresy.okres(plan.toRealizacja())).intersection(Range.closed(MIN, MAX));
        // An empty range (for example closed-open with equal ends) yields an empty set, and
        // first() or last() would then throw NoSuchElementException.
        ContiguousSet<LocalDate> okres = ContiguousSet.create(zakres, ExtraDiscreteDomains.localDates());
        // The set is canonical in the day domain, so open and closed ends give the same inclusive
        // days. For example, a range closed at 2023-01-10 and open at 2023-04-01 gives a first day
        // of 2023-01-10 and a last day of 2023-03-31.
        zlecenie.setDataRozpoczeciaZlecenia(okres.first());
        zlecenie.setDataZakonczeniaZlecenia(okres.last());

        zlecenie.setKomentarz(null);
        // The subject is built from the plan rather than from the benefit alone, because the hour
        // plans, the service parameters and the hourly value all depend on the plan's realisation.
        zlecenie.setPrzedmiotZlecenia(przedmiotZlecenia(plan));
        zlecenie.setWykonawca(wykonawca(swiadczenie));
        // Interview data and profiles receive the database person, which they use to find the
        // matching entry in the document.
        zlecenie.setWywiad(daneWywiadu(wywiad, osoba, dokument));

        // The three profiles are independent: each is taken from the person's package in the
        // interview document, and each is null when that package or profile is absent.
        zlecenie.setProfilDiety(profilDiety(wywiad, osoba, dokument));
        // Teleassistance also takes the benefit, because its device kinds depend on the benefit
        // code and on the devices recorded on the benefit.
        zlecenie.setProfilTeleopieki(profilTeleopieki(wywiad, osoba, swiadczenie, dokument));
        zlecenie.setProfilOpieki(profilOpieki(wywiad, osoba, dokument));

        return zlecenie;
    }

    /**
     * fillDaneUzytkownika is called again for every order. The KESO value is passed on as it is,
     * including null.
     */
    private String keso() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        return daneUzytkownika.getKeso();
    }

    /**
     * firstNonNull substitutes empty extension objects. A decision or benefit without e-Opieka
     * data then behaves as if every extension field were null, instead of failing. The empty
     * objects are created even when they end up unused.
     */
    private TDecyzja decyzja(Decyzja decyzja, Swiadczenie swiadczenie) {
        Decyzja.EOpieka eOpiekaD = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        Swiadczenie.EOpieka eOpiekaS = MoreObjects.firstNonNull(swiadczenie.geteOpieka(), new Swiadczenie.EOpieka());

        TDecyzja _decyzja = new TDecyzja();
        _decyzja.setDataWydania(LocalDates.fromNullable(decyzja.getDataPodjecia()));
        // The number from the e-Opieka extension wins over the office number; if both are null,
        // the concatenation below yields the text "null".
        String nrCzlonD = MoreObjects.firstNonNull(eOpiekaD.getNrDecyzji(), decyzja.getUrzNr());
        Integer nrCzlonS = eOpiekaS.getNr();
        // The service number is appended as a suffix, e.g. decision "123/2" with service 4 gives
        // "123/2-4"; without a service number the decision number stands alone.
        _decyzja.setNumer(nrCzlonD + (nrCzlonS != null ? "-" + nrCzlonS : ""));
        return _decyzja;
    }

    /**
     * The recipient is always the benefit's own person.
     */
    private TOdbiorcaUslugi odbiorcaUslugi(Swiadczenie swiadczenie) {
        Osoba osoba = swiadczenie.getOsoba();
        return odbiorcaUslugi(osoba);
    }

    /**
     * Personal data is copied field by field from the database record. The legal guardian block is
     * set only when the person has a guardian, so otherwise the API field stays unset.
     */
    private TOdbiorcaUslugi odbiorcaUslugi(Osoba osoba) {
        TOdbiorcaUslugi odbiorcaUslugi = new TOdbiorcaUslugi();
        odbiorcaUslugi.setImie(osoba.getImie());
        odbiorcaUslugi.setNazwisko(osoba.getNazwisko());
        odbiorcaUslugi.setTelefon(osoba.getTelefon());
        odbiorcaUslugi.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
        odbiorcaUslugi.setPesel(osoba.getPesel());
        // Assumes the person always has a family record; a null family throws NullPointerException
        // here.
        odbiorcaUslugi.setTelefonNajblizszejRodziny(osoba.getRodzina().getTelefon());
        // The address comes from the person record, not from the interview document.
        odbiorcaUslugi.setAdres(adres(osoba));
        if (osoba.getOpiekun() != null) {
            odbiorcaUslugi.setOpiekunPrawny(opiekunPrawny(osoba.getOpiekun()));
        }
        return odbiorcaUslugi;
    }

    /**
     * The district is always null. The TERYT block appears only for a present and valid code; an
     * invalid code is dropped without error, which leaves the address without TERYT.
     */
    private TAdres adres(Osoba osoba) {
        TAdres adres = new TAdres();
        adres.setMiejscowosc(osoba.getMiejscowosc());
        adres.setUlica(osoba.getUlica());
        adres.setNrBudynku(osoba.getNrDomu());
        adres.setNrLokalu(osoba.getNrLokalu());
        adres.setKodPocztowy(osoba.getKodPocztowy());
        adres.setDzielnica(null);

        // The code is trimmed only after validation, so TERYT.isValid must accept the untrimmed
        // form for the address to get a TERYT.
        if (osoba.getTeryt() != null && TERYT.isValid(osoba.getTeryt())) {
            adres.setTeryt(teryt(pl.ixranix.common.model.TERYT.valueOf(osoba.getTeryt().trim())));
        }
        return adres;
    }

    private TTeryt teryt(pl.ixranix.common.model.TERYT teryt) {
        TTeryt _teryt = new TTeryt();
        // Each part is filled only when the code is long enough to contain it, so a short code
        // gives a partially filled TTeryt. Offsets: 0-2, 2-4, 4-6 plus kind at 6, 7-14, 14-19;
        // e.g. a 7-character code fills four fields and leaves the locality and street null.
        if (teryt.value().length() >= 2) {
            _teryt.setWojewodztwo(teryt.value().substring(0, 2));
        }
        if (teryt.value().length() >= 4) {
            _teryt.setPowiat(teryt.value().substring(2, 4));
        }
        // Gmina and its kind are taken together; a code of length 5 or 6 sets neither.
        if (teryt.value().length() >= 7) {
            _teryt.setGmina(teryt.value().substring(4, 6));
            _teryt.setRodzajGminy(teryt.value().substring(6, 7));
        }
        if (teryt.value().length() >= 14) {
            _teryt.setMiejscowosc(teryt.value().substring(7, 14));
            // The locality kind is set to null explicitly even when a locality code is present.
            // For a 19-character code every other field of TTeryt is filled.
            _teryt.setRodzajMiejscowosci(null);
        }
        if (teryt.value().length() >= 19) {
            _teryt.setUlica(teryt.value().substring(14, 19));
        }
        return _teryt;
    }

    /**
     * Only identity fields are copied. Unlike the recipient, a guardian gets no address, no family
     * phone and no guardian of its own.
     */
    private TOpiekunPrawny opiekunPrawny(Osoba opiekun) {
        TOpiekunPrawny opiekunPrawny = new TOpiekunPrawny();
        opiekunPrawny.setImie(opiekun.getImie());
        opiekunPrawny.setNazwisko(opiekun.getNazwisko());
        opiekunPrawny.setTelefon(opiekun.getTelefon());
        opiekunPrawny.setDataUrodzenia(LocalDates.fromNullable(opiekun.getDataUr()));
        opiekunPrawny.setPesel(opiekun.getPesel());
        return opiekunPrawny;
    }

    /**
     * Assembles the service subject. The service parameters and the hour plans each call
     * plan.toRealizacja() on their own, so the realisation is derived several times for one order.
     */
    private TDaneUslugi przedmiotZlecenia(PlanRealizacji plan) {
        TDaneUslugi przedmiotZlecenia = new TDaneUslugi();
        Swiadczenie swiadczenie = plan.getSwiadczenie();
        przedmiotZlecenia.setUsluga(usluga(swiadczenie));
        przedmiotZlecenia.setCzynnosci(czynnosci(swiadczenie));
        przedmiotZlecenia.setParametrySwiadczeniaUslugi(parametrySwiadczeniaUslugi(plan));
        przedmiotZlecenia.setMiesiecznyPlanGodzin(miesiecznyPlanGodzin(plan));
        przedmiotZlecenia.setPosilek(posilek(swiadczenie));
        przedmiotZlecenia.setProcentNaleznosci(procentNaleznosci(swiadczenie));
        // The same plan value is sent for working days, Saturdays and Sundays/holidays.
        przedmiotZlecenia.setWartoscZaGodzineDniRobocze(wartosc(plan));
        przedmiotZlecenia.setWartoscZaGodzineSoboty(wartosc(plan));
        przedmiotZlecenia.setWartoscZaGodzineNiedzieleSwieta(wartosc(plan));
        return przedmiotZlecenia;
    }

    /**
     * A null Kody object throws NullPointerException before either code is checked.
     */
    private TUsluga usluga(Swiadczenie swiadczenie) {
        Swiadczenie.Kody kody = swiadczenie.getKody();
        // The statutory code takes precedence over the non-statutory one. A service with neither
        // is treated as impossible and ends with AssertionError.
        if (kody.getKodUstawowy() != null) {
            return usluga(kody.getKodUstawowy());
        }
        if (kody.getKodSpozaUstawy() != null) {
            return usluga(kody.getKodSpozaUstawy());
        }
        throw new AssertionError();
    }

    /**
     * Shared by both code kinds. The dictionary code and description become kod and nazwa, opis
     * stays null, and the validity dates come from Wartosci.
     */
    private TUsluga usluga(Wartosc<?, ?, ?> wartosc) {
        TUsluga usluga = new TUsluga();
        usluga.setKod(wartosc.getKod());
        usluga.setNazwa(wartosc.getOpis());
        usluga.setOpis(null);
        usluga.setDataOd(Wartosci.dataOd(wartosc));
        usluga.setDataDo(Wartosci.dataDo(wartosc));
        return usluga;
    }

    private List<TCzynnoscOpiekuncza> czynnosci(Swiadczenie swiadczenie) {
        // Without an extension the list is empty rather than null.
        return swiadczenie.getRozszerzenie() != null
                ? swiadczenie.getRozszerzenie().getCzynnosci().stream().map(this::czynnosc).collect(Collectors.toList())
                : new ArrayList<>();
    }

    /**
     * Same mapping as a service, applied to each care activity in the extension's list order.
     */
    private TCzynnoscOpiekuncza czynnosc(Wartosc<?, ?, ?> wartosc) {
        TCzynnoscOpiekuncza czynnosc = new TCzynnoscOpiekuncza();
        czynnosc.setKod(wartosc.getKod());
        czynnosc.setNazwa(wartosc.getOpis());
        czynnosc.setOpis(null);
        czynnosc.setDataOd(Wartosci.dataOd(wartosc));
        czynnosc.setDataDo(Wartosci.dataDo(wartosc));
        return czynnosc;
    }

    private @Nullable
    BigDecimal procentNaleznosci(Swiadczenie swiadczenie) {
        Swiadczenie.Odplatnosc odplatnosc = swiadczenie.getOdplatnosc();
        if (odplatnosc == null) {
            return null;
        }
        TabelaOdplatnosci.Wartosc wartosc = odplatnosc.getWartosc();
        // A percentage is reported only for the PROCENT kind of fee; any other kind, or no fee at
        // all, gives null.
        if (wartosc != TabelaOdplatnosci.Wartosc.PROCENT) {
            return null;
        }
        return odplatnosc.getStawkaWartosc();
    }

    /**
     * A single accessor feeds all three hourly values, so they are always equal, and all three are
     * null when the plan has no value.
     */
    private BigDecimal wartosc(PlanRealizacji plan) {
        return plan.getWartosc();
    }

    /**
     * The this prefix reads the injected component, which shares its name with this method.
     */
    private TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi(PlanRealizacji plan) {
        TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi = new TParametrySwiadczeniaUslugi();
        parametrySwiadczeniaUslugi.setParametryMiesieczne(this.parametrySwiadczeniaUslugi.miesieczneParametrySwiadczeniaUslugi(plan.toRealizacja()));
        parametrySwiadczeniaUslugi.setParametryTygodniowe(this.parametrySwiadczeniaUslugi.tygodnioweParametrySwiadczeniaUslugi(plan.toRealizacja()));
        return parametrySwiadczeniaUslugi;
    }

    /**
     * Passes the plan's benefit and realisation; the adapter keeps the list order of the SOPS
     * plans.
     */
    private List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin(PlanRealizacji plan) {
        return miesiecznePlanyGodzin.miesiecznePlanyGodzin(plan.getSwiadczenie(), plan.toRealizacja());
    }

    private @Nullable
    TPosilek posilek(Swiadczenie swiadczenie) {
        // A benefit without a meal gets no meal block at all.
        if (swiadczenie.getPosilek() == null) {
            return null;
        }
        TPosilek posilek = new TPosilek();
        // Assumes that a meal always has delivery data; a meal without it throws
        // NullPointerException.
        posilek.setCzyPosilekDoOdbiorcy(swiadczenie.getPosilek().getDowoz().getCzyDoMiejscaZamieszkaniaOdbiorcy());
        // The delivery flag is copied even when no delivery address exists.
        if (swiadczenie.getPosilek().getDowoz().getAdres() != null) {
            // Address parts are joined with ", " into one pickup text; it is set only when a
            // delivery address exists.
            posilek.setMiejsceOdbioru(Joiner.on(", ").join(AdresUtils.adres(swiadczenie.getPosilek().getDowoz().getAdres())));
        }
        return posilek;
    }

    /**
     * The contractor is the institution recorded as the benefit's recipient, and it must be
     * present. The on-duty and CW24 phones are always sent as null.
     */
    private TWykonawca wykonawca(Swiadczenie swiadczenie) {
        TWykonawca wykonawca = new TWykonawca();
        PodmiotGosp podmiot = swiadczenie.getOdbiorcaInstytucja();
        wykonawca.setNip(podmiot.getNip());
        wykonawca.setRegon(podmiot.getRegon());
        wykonawca.setNazwa(podmiot.getNazwa());
        wykonawca.setAdres(adres(podmiot));
        wykonawca.setEmail(podmiot.getEmail());
        wykonawca.setTelefon(podmiot.getTelefon());
        wykonawca.setTelefonDyzurny(null);
        wykonawca.setTelefonCW24(null);
        return wykonawca;
    }

    /**
     * Same rules as the person address: no district, and TERYT only for a present, valid code.
     */
    private TAdres adres(PodmiotGosp podmiot) {
        TAdres adres = new TAdres();
        adres.setMiejscowosc(podmiot.getMiejscowosc());
        adres.setUlica(podmiot.getUlica());
        adres.setNrBudynku(podmiot.getNrDomu());
        adres.setNrLokalu(podmiot.getNrLokalu());
        adres.setKodPocztowy(podmiot.getKodPocztowy());
        adres.setDzielnica(null);

        if (podmiot.getTeryt() != null && TERYT.isValid(podmiot.getTeryt())) {
            adres.setTeryt(teryt(pl.ixranix.common.model.TERYT.valueOf(podmiot.getTeryt().trim())));
        }
        return adres;
    }

    /**
     * The application name is a fixed text, and the form of the interview is never sent.
     */
    @SuppressWarnings("ConstantConditions")
    private TDaneWywiadu daneWywiadu(Wywiad wywiad, Osoba osoba, Object dokument) {
        TDaneWywiadu daneWywiadu = new TDaneWywiadu();
        daneWywiadu.setAplikacjaWywiadu("TT-Pomoc");
        daneWywiadu.setFormaPrzeprowadzeniaWywiadu(null);
        // Unlike the other dates, the interview date goes through from rather than fromNullable,
        // so it is expected to be present.
        daneWywiadu.setDataPrzeprowadzeniaWywiadu(LocalDates.from(wywiad.getDataWywiadu()));
        daneWywiadu.setDataZgloszenia(Instants.fromNullable(wywiad.getJopsDataZgl()));
        daneWywiadu.setPracownikSocjalny(pracownikSocjalny(wywiad));
        daneWywiadu.setDaneOsobyWywiadu(daneOsobyWywiadu(wywiad, osoba, dokument));
        daneWywiadu.setSytuacjaMieszkaniowa(sytuacjaMieszkaniowa(wywiad, osoba, dokument));
        // Each problem code is normalised before lookup; one reason entry is added per problem
        // row, so duplicates stay duplicated.
        for (WywiadProblemy wywiadProblemy : wywiad.getWywiadyProblemy()) {
            TPozycjaSlownika rodzajProblemu = pozycjeSlownika.rodzajProblemu(Kody.normalizuj(wywiadProblemy.getKodRodzajuProblemu()));
            // Unlike the lookups in daneOsobyWywiadu, this result is used without a null check, so
            // a null lookup result goes into the reason entry as it is.
            daneWywiadu.addPrzyczynyUdzieleniaPomocyItem(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.PRUDOP), rodzajProblemu, null, null));
        }

        // The long-term illness count is filled only for the Dokument form; for any other document
        // it stays unset.
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // For example, in a household of three where one person lists a long-term illness,
            // another has a value only in dlugotrwaleInne and the third has no illness record, the
            // count is 2.
            long liczbaOsobDlugotrwaleChorych =
                    Dokumenty.osoby(_dokument).stream()
                            .filter(_osoba -> _osoba.getChoroby() != null).filter(_osoba -> !_osoba.getChoroby().getDlugotrwale().isEmpty()
                            || !_osoba.getChoroby().getDlugotrwaleInne().isEmpty() || !_osoba.getChoroby().getDlugotrwaleJeszczeInne().isEmpty())
                            .count();
            // checkedCast throws IllegalArgumentException if the count exceeds int range.
            daneWywiadu.setLiczbaOsobDlugotrwaleChorych(Ints.checkedCast(liczbaOsobDlugotrwaleChorych));
        }
        daneWywiadu.setUwagi(null);
        return daneWywiadu;
    }

    /**
     * An interview without an assigned worker sends no worker block.
     */
    private @Nullable
    TPracownikSocjalny pracownikSocjalny(Wywiad wywiad) {
        if (wywiad.getPracownik() == null) {
            return null;
        }
        TPracownikSocjalny pracownikSocjalny = new TPracownikSocjalny();
        pracownikSocjalny.setImie(wywiad.getPracownik().getImie());
        pracownikSocjalny.setNazwisko(wywiad.getPracownik().getNazwisko());
        pracownikSocjalny.setTelefon(wywiad.getPracownik().getTelefon());
        return pracownikSocjalny;
    }

    /**
     * The identity document and citizenship codes are normalised before lookup, while sex is
     * passed as stored.
     */
    private TDaneOsobyWywiadu daneOsobyWywiadu(Wywiad wywiad, Osoba osoba, Object dokument) {
        TDaneOsobyWywiadu daneOsobyWywiadu = new TDaneOsobyWywiadu();
        TPozycjaSlownika rodzajDokumentu = pozycjeSlownika.rodzajDokumentuTozsamosci(Kody.normalizuj(osoba.getKodRodzajuDokumentu()));
        // Dictionary fields are set only when the lookup finds an entry; unknown codes leave the
        // field empty instead of failing.
        if (rodzajDokumentu != null) {
            daneOsobyWywiadu.setRodzajDokumentuTozsamosci(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.RODOTO), rodzajDokumentu, null, null));
        }
        daneOsobyWywiadu.setSeriaNumerDokumentuTozsamosci(osoba.getNumerDokumentu());
        TPozycjaSlownika obywatelstwo = pozycjeSlownika.obywatelstwo(Kody.normalizuj(osoba.getKodObywatelstwa()));
        if (obywatelstwo != null) {
            daneOsobyWywiadu.setObywatelstwo(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.OBYWAT), obywatelstwo, null, null));
        }
        TPozycjaSlownika plec = pozycjeSlownika.plec(osoba.getPlecOsoby());
        if (plec != null) {
            daneOsobyWywiadu.setPlec(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.PLEC), plec, null, null));
        }
        // Primary care contacts come from the whole interview, not from this person, so every
        // household member would get the same list.
        daneOsobyWywiadu.setDanePOZ(danePOZ(dokument));
        daneOsobyWywiadu.setProblemyZdrowotne(problemyZdrowotne(dokument, osoba));
        daneOsobyWywiadu.setRodzajeSchorzen(rodzajeSchorzen(dokument, osoba));
        daneOsobyWywiadu.setOsobyBliskie(osobyBliskie(dokument, osoba));
        daneOsobyWywiadu.setOrzeczenia(orzeczenia(dokument, osoba));
        return daneOsobyWywiadu;
    }

    /**
     * A cz3i4 document or any other type yields an empty list, never null.
     */
    private List<TDanePOZ> danePOZ(Object dokument) {
        List<TDanePOZ> _danePOZ = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // Every doctor entry becomes its own TDanePOZ under lekarz, every nurse entry its own
            // TDanePOZ under inny, so the list holds doctors first, then nurses.
            if (_dokument.getTrescDokumentu().getWywiad().getZdrowie() != null) {

                for (String lekarz : _dokument.getTrescDokumentu().getWywiad().getZdrowie().getLekarz()) {
                    // Each doctor or nurse entry is free text and goes into a text address, with
                    // no name fields filled.
                    TDanePOZ danePOZ = new TDanePOZ();
                    TOsobaAdres osobaAdres = new TOsobaAdres();
                    TAdresTekst adresTekst = new TAdresTekst();
                    adresTekst.setAdres(lekarz);
                    osobaAdres.setAdres(adresTekst);
                    danePOZ.setLekarz(osobaAdres);
                    _danePOZ.add(danePOZ);
                }
                for (String pielegniarka : _dokument.getTrescDokumentu().getWywiad().getZdrowie().getPielegniarka()) {
                    TDanePOZ danePOZ = new TDanePOZ();
                    TOsobaAdres osobaAdres = new TOsobaAdres();
                    TAdresTekst adresTekst = new TAdresTekst();
                    adresTekst.setAdres(pielegniarka);
                    osobaAdres.setAdres(adresTekst);
                    danePOZ.setInny(osobaAdres);
                    _danePOZ.add(danePOZ);
                }
            }
        }
        return _danePOZ;
    }

    /**
     * Health problems come only from dlugotrwaleInne. The dlugotrwale list feeds disease kinds
     * below, and dlugotrwaleJeszczeInne is used only in the count in daneWywiadu.
     */
    @SuppressWarnings("ConstantConditions")
    private List<TPozycjaWywiadu> problemyZdrowotne(Object dokument, Osoba osoba) {
        List<TPozycjaWywiadu> problemyZdrowotne = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // onlyElement requires exactly one household member with this person's id; zero or
            // several matches throw. The same rule holds in every builder that looks up the person
            // below.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            if (_osoba.getChoroby() != null) {
                for (String innaChorobaDlugotrwala : _osoba.getChoroby().getDlugotrwaleInne()) {
                    // Blank entries are skipped here, but fromValue still throws for a non-empty
                    // value outside the dictionary.
                    if (!Strings.isNullOrEmpty(innaChorobaDlugotrwala)) {
                        TPozycjaSlownika problemZdrowotny = pozycjaSlownika(ProblemZdrowotny.fromValue(innaChorobaDlugotrwala));
                        problemyZdrowotne.add(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.PROZDR), problemZdrowotny, null, null));
                    }
                }
            }
        }
        return problemyZdrowotne;
    }

    @SuppressWarnings("ConstantConditions")
    private List<TPozycjaWywiadu> rodzajeSchorzen(Object dokument, Osoba osoba) {
        List<TPozycjaWywiadu> rodzajeSchorzen = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // Matching compares idSD with the text of the database id from toString, so a numeric
            // id 42 matches idSD "42" but not "042".
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            if (_osoba.getChoroby() != null) {
                for (String chorobaDlugotrwala : _osoba.getChoroby().getDlugotrwale()) {
                    // Unlike the list above, these values are not checked for blank, so an empty
                    // entry reaches fromValue as it is.
                    TPozycjaSlownika rodzajSchorzenia = pozycjaSlownika(RodzajSchorzenia.fromValue(chorobaDlugotrwala));
                    rodzajeSchorzen.add(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.RODSCH), rodzajSchorzenia, null, null));
                }
            }
        }
        return rodzajeSchorzen;
    }

    /**
     * Close persons come from the additional information in the person's package, in either
     * document form. Without a matching package or additional information the list is empty.
     */
    @SuppressWarnings("ConstantConditions")
    private List<TOsobaBliska> osobyBliskie(Object dokument, Osoba osoba) {
        List<TOsobaBliska> osobyBliskie = new ArrayList<>();
        Pakiet pakiet = null;
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            // The package is taken from the map keyed by the matched person object; an absent key
            // leaves pakiet null and the result list empty.
            pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
        } else if (dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument _dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) dokument;
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe _osoba = Dokumenty4.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            // In the cz3i4 form people are basic-data records rather than household members, so
            // Dokumenty4 supplies both the people and the package map.
            pakiet = Dokumenty4.pakiety(_dokument).get(_osoba);
        }
        if (pakiet != null) {
            DodatkoweInformacje dodatkoweInformacje = Pakiety.dodatkoweInformacje(pakiet).orElse(null);
            if (dodatkoweInformacje != null) {
                // The additional information must carry a Bliscy element, because getBliscy is
                // dereferenced without a check.
                for (DodatkoweInformacje.Bliscy.Osoba bliski : dodatkoweInformacje.getBliscy().getOsoba()) {
                    TOsobaBliska osobaBliska = new TOsobaBliska();
                    TOsoba daneOsoby = new TOsoba();
                    // Name parts are joined with a space and nulls are skipped, e.g. "Anna" and
                    // null give "Anna".
                    daneOsoby.setImie(Joiner.on(" ").skipNulls().join(bliski.getDanePodstawowe().getImie1(), bliski.getDanePodstawowe().getImie2()));
                    daneOsoby.setNazwisko(Joiner.on(" ").skipNulls().join(bliski.getDanePodstawowe().getNazwisko1(), bliski.getDanePodstawowe().getNazwisko2()));
                    daneOsoby.setTelefon(bliski.getTelefon());
                    daneOsoby.setDataUrodzenia(null);
                    osobaBliska.setDaneOsoby(daneOsoby);
                    // Declared help is copied without a dictionary lookup.
                    osobaBliska.setDeklarowanaPomoc(bliski.getDeklarowanaPomoc());
                    // A missing key answer is sent as false, not null.
                    osobaBliska.setCzyKluczDoMieszkania(MoreObjects.firstNonNull(logical(bliski.getKluczDoMieszkania()), false));
                    // Every close person must have a relation record, since getRelacja is
                    // dereferenced before either check.
                    if (bliski.getRelacja().getStopienPokrewienstwa() != null) {
                        StopienPokrewienstwa stopienPokrewienstwa = StopienPokrewienstwa.fromValue(bliski.getRelacja().getStopienPokrewienstwa());
                        osobaBliska.setRelacja(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.STOPOK), pozycjaSlownika(stopienPokrewienstwa), null, null));
                    }
                    // When both values are present, the relation to the service recipient
                    // overwrites the kinship degree set just above; both use the STOPOK dictionary
                    // kind.
                    if (bliski.getRelacja().getRelacjaZOdbiorcaUslug() != null) {
                        RelacjaZOdbiorcaUslug relacjaZOdbiorcaUslug = RelacjaZOdbiorcaUslug.fromValue(bliski.getRelacja().getRelacjaZOdbiorcaUslug());
                        osobaBliska.setRelacja(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.STOPOK), pozycjaSlownika(relacjaZOdbiorcaUslug), null, null));
                    }
                    osobyBliskie.add(osobaBliska);
                }
            }
        }
        return osobyBliskie;
    }

    /**
     * Judgements come only from the parts 1 and 2 form. The person is found inline with the same
     * idSD rule and onlyElement, and a person without disability data yields an empty list.
     */
    @SuppressWarnings("ConstantConditions")
    private List<TOrzeczenie> orzeczenia(Object dokument, Osoba osoba) {
        List<TOrzeczenie> orzeczenia = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny =
                    _dokument.getTrescDokumentu().getWywiad().getGospodarstwo().stream()
                    .flatMap(gospodarstwo -> gospodarstwo.getOsoba().stream())
                    .filter(_osoba -> _osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement())
                    .getNiepelnosprawny();
            // A judgement is added only when both the issuing body and the degree are present;
            // otherwise it is dropped, together with the dysfunctions already collected for it.
            if (niepelnosprawny != null) {
                for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie : niepelnosprawny.getOrzeczenie()) {
                    TOrzeczenie _orzeczenie = new TOrzeczenie();
                    // The disability group flag stays null when the answer is missing, unlike the
                    // key flag of close persons, which defaults to false.
                    _orzeczenie.setCzyUstalonaGrupaInwalidzka(logical(orzeczenie.getCzyGrupaInwalidzka()));
                    List<TPozycjaWywiadu> dysfunkcje = new ArrayList<>();
                    // Each dysfunction code goes through fromValue, in the document's order,
                    // before the judgement is known to be kept.
                    for (String dysfunkcja : orzeczenie.getDysfunkcje()) {
                        RodzajDysfunkcji rodzajDysfunkcji = RodzajDysfunkcji.fromValue(dysfunkcja);
                        dysfunkcje.add(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.RODDYS), pozycjaSlownika(rodzajDysfunkcji), null, null));
                    }
                    _orzeczenie.setDysfunkcje(dysfunkcje);
                    _orzeczenie.setOgraniczeniaFunkcjonalne(orzeczenie.getOgraniczeniaFunkcjonalne());
                    if (orzeczenie.getOrganWydajacy() != null) {
                        OrganWydajacy organWydajacy = OrganWydajacy.fromValue(orzeczenie.getOrganWydajacy());
                        _orzeczenie.setOrganWydajacyOrzeczenie(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.ORWYOR), pozycjaSlownika(organWydajacy), null, null));
                        if (orzeczenie.getStopienNiepeln() != null) {
                            StopienNiepelnosprawnosci stopienNiepelnosprawnosci = StopienNiepelnosprawnosci.fromValue(orzeczenie.getStopienNiepeln());
                            _orzeczenie.setStopienNiepelnosprawnosci(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.STONIE), pozycjaSlownika(stopienNiepelnosprawnosci), null, null));
                            // Work recommendations are optional: a judgement with an issuing body
                            // and a degree is kept whether or not they are present.
                            if (orzeczenie.getWskazaniaDoPracy() != null) {
                                ZaleceniaWZakresiePracy wskazaniaDoPracy = ZaleceniaWZakresiePracy.fromValue(orzeczenie.getWskazaniaDoPracy());
                                _orzeczenie.setZalecenieZakresuPracy(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.ZALWZA), pozycjaSlownika(wskazaniaDoPracy), null, null));
                            }
                            orzeczenia.add(_orzeczenie);
                        }
                    }
                }
            }
        }
        return orzeczenia;
    }

    /**
     * For the parts 1 and 2 form this always returns an object, built from the person's disability
     * data, the dwelling and the package's animals. The dwelling section must exist, because
     * mieszkanie is dereferenced without a check.
     */
    @SuppressWarnings("ConstantConditions")
    private TSytuacjaMieszkaniowa sytuacjaMieszkaniowa(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            TSytuacjaMieszkaniowa sytuacjaMieszkaniowa = new TSytuacjaMieszkaniowa();
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            // A missing package is allowed here; only the animal list depends on it.
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = _dokument.getTrescDokumentu().getWywiad().getMieszkanie();
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny = _osoba.getNiepelnosprawny();
            if (niepelnosprawny != null) {
                if (niepelnosprawny.getStanDostosowaniaMieszkania() != null) {
                    StanDostosowaniaMieszkania stanDostosowaniaMieszkania = StanDostosowaniaMieszkania.fromValue(niepelnosprawny.getStanDostosowaniaMieszkania());
                    sytuacjaMieszkaniowa.setStanDostosowaniaDoNiepelnosprawnosci(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.DOMINI), pozycjaSlownika(stanDostosowaniaMieszkania), null, null));
                }
                if (niepelnosprawny.getStanZaopatrzeniaMieszkania() != null) {
                    StanZaopatrzeniaMieszkania stanZaopatrzeniaMieszkania = StanZaopatrzeniaMieszkania.fromValue(niepelnosprawny.getStanZaopatrzeniaMieszkania());
                    // Only _01 and _02 map to yes or no; any other state leaves the flag unset.
                    switch (stanZaopatrzeniaMieszkania) {
                        case _01:
                            sytuacjaMieszkaniowa.setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(true);
                            break;
                        case _02:
                            sytuacjaMieszkaniowa.setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(false);
                            break;
                        default:
                            break;
                    }
                }
                // The free-text descriptions are copied even when the coded states above are
                // absent.
                sytuacjaMieszkaniowa.setOpisStanuDostosowaniaDoNiepelnosprawnosci(niepelnosprawny.getStanDostosowaniaMieszkaniaOpis());
                sytuacjaMieszkaniowa.setZaopatrzenieWyrobyMedyczne(niepelnosprawny.getStanZaopatrzeniaMieszkaniaOpis());
            }
            // Each dwelling attribute is set only when the document has it; a missing one leaves
            // the API field unset.
            if (mieszkanie.getLazienka() != null) {
                WyposazenieLazienka wyposazenieLazienka = WyposazenieLazienka.fromValue(mieszkanie.getLazienka());
                sytuacjaMieszkaniowa.setDostepnoscLazienki(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.LAZIEN), pozycjaSlownika(wyposazenieLazienka), null, null));
            }
            if (mieszkanie.getPrad() != null) {
                // Electricity, water and gas are already enum values in the document, so they skip
                // fromValue.
                WyposazeniePrad wyposazeniePrad = mieszkanie.getPrad();
                sytuacjaMieszkaniowa.setDostepnoscPradu(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.DOSPRA), pozycjaSlownika(wyposazeniePrad), null, null));
            }
            if (mieszkanie.getWC() != null) {
                WyposazenieWC wyposazenieWC = WyposazenieWC.fromValue(mieszkanie.getWC());
                sytuacjaMieszkaniowa.setDostepnoscWC(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.WC), pozycjaSlownika(wyposazenieWC), null, null));
            }
            if (mieszkanie.getWodaBiezaca() != null) {
                WyposazenieWodaBiezaca wyposazenieWodaBiezaca = mieszkanie.getWodaBiezaca();
                sytuacjaMieszkaniowa.setDostepnoscWody(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.DOSWOD), pozycjaSlownika(wyposazenieWodaBiezaca), null, null));
            }
            if (mieszkanie.getGaz() != null) {
                WyposazenieGaz wyposazenieGaz = mieszkanie.getGaz();
                // The API holds gas as a list, so the single document value is added as its one
                // item.
                sytuacjaMieszkaniowa.addRodzajGazuItem(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.DOSGAZ), pozycjaSlownika(wyposazenieGaz), null, null));
            }
            if (mieszkanie.getRodzaj() != null) {
                RodzajMieszkania rodzajMieszkania = RodzajMieszkania.fromValue(mieszkanie.getRodzaj());
                String rodzajMieszkaniaUwagi = mieszkanie.getRodzajUwagi();
                // The housing type is the only entry in this class that carries remarks, taken
                // from rodzajUwagi.
                sytuacjaMieszkaniowa.setRodzajMieszkania(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.RODMIE), pozycjaSlownika(rodzajMieszkania), null, rodzajMieszkaniaUwagi));
            }
            if (mieszkanie.getOgrzewanie() != null) {
                WyposazenieOgrzewanie wyposazenieOgrzewanie = WyposazenieOgrzewanie.fromValue(mieszkanie.getOgrzewanie());
                sytuacjaMieszkaniowa.setRodzajOgrzewania(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.RODOGR), pozycjaSlownika(wyposazenieOgrzewanie), null, null));
            }
            // An empty appliance list sends no SPRDOM block at all, while a non-empty one always
            // does.
            if (!mieszkanie.getWyposazenieAGD().isEmpty()) {
                TWarunkowePozycjeWywiadu sprzetDomowy = new TWarunkowePozycjeWywiadu();
                sprzetDomowy.setKod(rodzajSlownika(TZdefiniowanyRodzajSlownika.SPRDOM));
                for (Dokument.TrescDokumentu.Wywiad.Mieszkanie.WyposazenieAGD wyposazenieAGD : mieszkanie.getWyposazenieAGD()) {
                    TWarunkowaPozycjaWywiadu pozycjaWywiadu = new TWarunkowaPozycjaWywiadu();
                    pozycjaWywiadu.setPozycja(pozycjaSlownika(SprzetAGD.fromValue(wyposazenieAGD.getSprzet())));
                    // Availability goes through logical, so a missing answer becomes null and
                    // triggers the skip below.
                    pozycjaWywiadu.setCzyWystepuje(logical(wyposazenieAGD.getDostepnosc()));
                    // Appliances whose availability is unknown are left out; the SPRDOM container
                    // is still set even if this leaves it empty.
                    if (pozycjaWywiadu.getCzyWystepuje() != null) {
                        sprzetDomowy.addPozycjeItem(pozycjaWywiadu);
                    }
                }
                sytuacjaMieszkaniowa.setSprzetDomowy(sprzetDomowy);
            }
            if (mieszkanie.getStanMieszkania() != null) {
                StanMieszkania stanMieszkania = StanMieszkania.fromValue(mieszkanie.getStanMieszkania());
                sytuacjaMieszkaniowa.setStanMieszkania(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.STAMIE), pozycjaSlownika(stanMieszkania), null, null));
            }
            // Remarks on the dwelling state are copied whether or not a state code is present.
            sytuacjaMieszkaniowa.setUwagiDoStanuMieszkania(mieszkanie.getStanMieszkaniaOpis());
            if (pakiet != null) {
                DodatkoweInformacje dodatkoweInformacje = Pakiety.dodatkoweInformacje(pakiet).orElse(null);
                if (dodatkoweInformacje != null) {
                    // The additional information must carry a Zwierzeta element. Each listed
                    // animal becomes one ZWIERZ entry, in list order.
                    DodatkoweInformacje.Zwierzeta zwierzeta = dodatkoweInformacje.getZwierzeta();
                    for (String zwierze : zwierzeta.getPosiadaneZwierze()) {
                        PosiadaneZwierze posiadaneZwierze = PosiadaneZwierze.fromValue(zwierze);
                        sytuacjaMieszkaniowa.addZwierzetaMieszkanieItem(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.ZWIERZ), pozycjaSlownika(posiadaneZwierze), null, null));
                    }
                }
            }
            return sytuacjaMieszkaniowa;
        } else if (dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument _dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) dokument;
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe _osoba = Dokumenty4
                    .osoby(_dokument).stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty4.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                DodatkoweInformacje dodatkoweInformacje = Pakiety.dodatkoweInformacje(pakiet).orElse(null);
                if (dodatkoweInformacje != null) {
                    DodatkoweInformacje.Zwierzeta zwierzeta = dodatkoweInformacje.getZwierzeta();
                    TSytuacjaMieszkaniowa sytuacjaMieszkaniowa = new TSytuacjaMieszkaniowa();
                    for (String zwierze : zwierzeta.getPosiadaneZwierze()) {
                        PosiadaneZwierze posiadaneZwierze = PosiadaneZwierze.fromValue(zwierze);
                        sytuacjaMieszkaniowa.addZwierzetaMieszkanieItem(pozycjaWywiadu(rodzajSlownika(TZdefiniowanyRodzajSlownika.ZWIERZ), pozycjaSlownika(posiadaneZwierze), null, null));
                    }
                    return sytuacjaMieszkaniowa;
                }
            }
        }
        // Returned for any other document type and for a cz3i4 document without additional
        // information.
        return null;
    }

    /**
     * Both document forms resolve the person and the package in the same way. The diet profile is
     * null when either is missing or when the package has no meal profile.
     */
    @SuppressWarnings("ConstantConditions")
    private TProfilDiety profilDiety(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyPosilkow profilOdbiorcyPosilkow = Pakiety.profilOdbiorcyPosilkow(pakiet).orElse(null);
                if (profilOdbiorcyPosilkow != null) {
                    return profile.profilDiety(profilOdbiorcyPosilkow);
                }
            }
        } else if (dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument _dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) dokument;
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe _osoba = Dokumenty4.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty4.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyPosilkow profilOdbiorcyPosilkow = Pakiety.profilOdbiorcyPosilkow(pakiet).orElse(null);
                if (profilOdbiorcyPosilkow != null) {
                    return profile.profilDiety(profilOdbiorcyPosilkow);
                }
            }
        }

        return null;
    }

    /**
     * The result starts as null and stays null unless the person's package holds a teleassistance
     * profile; device kinds are then set on the converted profile.
     */
    @SuppressWarnings("ConstantConditions")
    private TProfilTeleopieki profilTeleopieki(Wywiad wywiad, Osoba osoba, Swiadczenie swiadczenie, Object dokument) {
        TProfilTeleopieki profilTeleopieki = null;
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugTeleopiekunczych profilOdbiorcyUslugTeleopiekunczych = Pakiety.profilOdbiorcyUslugTeleopiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugTeleopiekunczych != null) {
                    // The converted profile must not be null on a TELEOPIEKA_01 benefit, because
                    // the device kinds are set on it directly.
                    profilTeleopieki = profile.profilTeleopieki(profilOdbiorcyUslugTeleopiekunczych);
                    // Device kinds are added only for the TELEOPIEKA_01 service. Devices recorded
                    // on the service win; the interview's proposed help is used only when the
                    // service lists none.
                    if (swiadczenie.getKod() == Swiadczenie.Kod.TELEOPIEKA_01) {
                        // A benefit whose teleassistance record has an empty device set falls back
                        // to the interview, the same as a benefit without the record.
                        if (swiadczenie.getTeleopieka() != null && !swiadczenie.getTeleopieka().getUrzadzenia().isEmpty()) {
                            profilTeleopieki.setRodzajeUrzadzen(profilTeleopiekiRodzajeUrzadzen(swiadczenie.getTeleopieka().getUrzadzenia()));
                        } else {
                            // At most one matching proposed teleassistance is allowed for the
                            // person; several throw, and none gives null, which the check below
                            // handles.
                            ProponowanaPomoc pomocT = _dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().stream()
                                    .filter(f -> f.getOsoba().equals(_osoba))
                                    .map(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy::getProponowanaPomoc).flatMap(Collection::stream)
                                    .filter(pp -> pp.getTeleopieka() != null)
                                    .filter(pp -> pp.getRodzaj().getRodzajSwiadczeniaPozaustawowego() != null)
                                    .filter(pp -> Zasilki.kodSprWlasneMap.get(Swiadczenie.Kod.TELEOPIEKA_01.name()).equals(pp.getRodzaj().getRodzajSwiadczeniaPozaustawowego().getKod()))
                                    .collect(MoreCollectors.toOptional()).orElse(null);
                            // Candidates must belong to this person, carry teleassistance devices
                            // and have a non-statutory kind whose code equals the one that
                            // Zasilki.kodSprWlasneMap gives for TELEOPIEKA_01.
                            if (pomocT != null) {
                                profilTeleopieki.setRodzajeUrzadzen(profilTeleopiekiRodzajeUrzadzen(pomocT));
                            }
                        }
                    }
                }
            }
        } else if (dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument _dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) dokument;
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe _osoba = Dokumenty4.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty4.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugTeleopiekunczych profilOdbiorcyUslugTeleopiekunczych = Pakiety.profilOdbiorcyUslugTeleopiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugTeleopiekunczych != null) {
                    profilTeleopieki = profile.profilTeleopieki(profilOdbiorcyUslugTeleopiekunczych);
                    if (swiadczenie.getKod() == Swiadczenie.Kod.TELEOPIEKA_01) {
                        if (swiadczenie.getTeleopieka() != null && !swiadczenie.getTeleopieka().getUrzadzenia().isEmpty()) {
                            profilTeleopieki.setRodzajeUrzadzen(profilTeleopiekiRodzajeUrzadzen(swiadczenie.getTeleopieka().getUrzadzenia()));
                        } else {
                            // In the cz3i4 form the plan has a single FormyIZakresPomocy with no
                            // person filter, so every proposal in the document is a candidate, and
                            // more than one match throws.
                            ProponowanaPomoc pomocT = _dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getProponowanaPomoc().stream()
                                    .filter(pp -> pp.getTeleopieka() != null)
                                    .filter(pp -> pp.getRodzaj().getRodzajSwiadczeniaPozaustawowego() != null)
                                    .filter(pp -> Zasilki.kodSprWlasneMap.get(Swiadczenie.Kod.TELEOPIEKA_01.name()).equals(pp.getRodzaj().getRodzajSwiadczeniaPozaustawowego().getKod()))
                                    .collect(MoreCollectors.toOptional()).orElse(null);
                            if (pomocT != null) {
                                profilTeleopieki.setRodzajeUrzadzen(profilTeleopiekiRodzajeUrzadzen(pomocT));
                            }
                        }
                    }
                }
            }
        }
        return profilTeleopieki;
    }

    private List<TRodzajUrzadzenia> profilTeleopiekiRodzajeUrzadzen(EnumSet<Swiadczenie.Teleopieka.Urzadzenie> urzadzenia) {
        // Device enum names must match RodzajUrzadzenia constants exactly; valueOf throws
        // IllegalArgumentException for a name with no counterpart.
        return urzadzenia.stream().map(Enum::name).map(RodzajUrzadzenia::valueOf).map(TProfile::rodzajUrzadzenia).collect(Collectors.toList());
    }

    /**
     * Same name matching as for recorded devices, applied to the proposed teleassistance list in
     * its order.
     */
    private List<TRodzajUrzadzenia> profilTeleopiekiRodzajeUrzadzen(ProponowanaPomoc proponowanaPomoc) {
        return proponowanaPomoc.getTeleopieka().stream().map(Enum::name).map(RodzajUrzadzenia::valueOf).map(TProfile::rodzajUrzadzenia).collect(Collectors.toList());
    }

    /**
     * The care profile is null when the person has no package or the package has no care profile,
     * in either document form.
     */
    @SuppressWarnings("ConstantConditions")
    private TProfilOpieki profilOpieki(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugOpiekunczych profilOdbiorcyUslugOpiekunczych = Pakiety.profilOdbiorcyUslugOpiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugOpiekunczych != null) {
                    return profile.profilOpieki(profilOdbiorcyUslugOpiekunczych);
                }
            }
        } else if (dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument _dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) dokument;
            pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe _osoba = Dokumenty4.osoby(_dokument).stream().filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString())).collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty4.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugOpiekunczych profilOdbiorcyUslugOpiekunczych = Pakiety.profilOdbiorcyUslugOpiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugOpiekunczych != null) {
                    return profile.profilOpieki(profilOdbiorcyUslugOpiekunczych);
                }
            }
        }
        return null;
    }

    /**
     * Every caller passes null for inne; only the housing type passes remarks.
     */
    private TPozycjaWywiadu pozycjaWywiadu(TRodzajSlownika rodzajSlownika, TPozycjaSlownika pozycjaSlownika, String inne, String uwagi) {
        TPozycjaWywiadu pozycjaWywiadu = new TPozycjaWywiadu();
        pozycjaWywiadu.setKod(rodzajSlownika);
        pozycjaWywiadu.setPozycja(pozycjaSlownika);
        pozycjaWywiadu.setInne(inne);
        pozycjaWywiadu.setUwagi(uwagi);
        return pozycjaWywiadu;
    }

    /**
     * Builds a new object on each call and leaves the additional code empty, so entries never
     * share a kind instance.
     */
    private TRodzajSlownika rodzajSlownika(TZdefiniowanyRodzajSlownika kod) {
        TRodzajSlownika rodzajSlownika = new TRodzajSlownika();
        rodzajSlownika.setKod(kod);
        rodzajSlownika.setDodatkowyKod(null);
        return rodzajSlownika;
    }

    /**
     * Entries with no validity dates get MIN and MAX, so dataOd and dataDo are never null here.
     */
    private <E extends Enum<E>> TPozycjaSlownika pozycjaSlownika(E stala) {
        TPozycjaSlownika pozycjaSlownika = new TPozycjaSlownika();
        // The code and the reporting code come from the care-specific interpreter, while the
        // description and the dates come from the general one.
        pozycjaSlownika.setKod(OpiekunczyInterpreterSlownikow.kod(stala));
        pozycjaSlownika.setKodSprawozdawczy(OpiekunczyInterpreterSlownikow.kodSpr(stala));
        pozycjaSlownika.setOpis(InterpreterSlownikow.opis(stala));
        // For example, a constant with a start date but no end date gets MAX, 3000-12-31, as its
        // end, which instant turns into the start of that day in Warsaw.
        pozycjaSlownika.setDataOd(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataOd(stala), MIN)));
        pozycjaSlownika.setDataDo(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataDo(stala), MAX)));
        return pozycjaSlownika;
    }

    /**
     * Maps T to true and N to false, and null to null; the default branch is reached only if the
     * enum gains a constant.
     */
    private @PolyNull
    Boolean logical(@PolyNull TakNie takNie) {
        if (takNie == null) {
            return null;
        }
        switch (takNie) {
            case T:
                return true;
            case N:
                return false;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Same mapping for the WIS TakNie enum, used for the close persons' key answer.
     */
    private @PolyNull
    Boolean logical(pl.ixranix.otm.wis.v20221101.enumeracje.TakNie takNie) {
        if (takNie == null) {
            return null;
        }
        switch (takNie) {
            case T:
                return true;
            case N:
                return false;
            default:
                throw new AssertionError();
        }
    }

    private static @PolyNull Instant instant(@PolyNull LocalDate date) {
        // Dates become the start of that day in Warsaw time, e.g. 2000-01-01 in winter gives
        // 1999-12-31T23:00:00Z.
        return date != null ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
    }

}
