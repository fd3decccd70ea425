/*
 * Builds one Zlecenie order for export from a realisation plan. zlecenie walks from the plan to
 * the service, person, decision and interview, loads the interview document once, and passes it as
 * an Object to every section builder. Some sections come from the database entities: the decision,
 * the recipient, the contractor and the order subject. The others come from the interview
 * document, which is read only when it is a Dokument; there the person is found by matching IdSD
 * to the database id. The helpers at the end turn enums, dictionary kinds, yes/no values and dates
 * into export types for all sections.
 */
package pl.ixranix.eopieka.eksport.sops;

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
import java.util.List;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.OrganWydajacy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProblemZdrowotny;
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
import pl.garrinia.eopieka.sops_eopieka.Adres;
import pl.garrinia.eopieka.sops_eopieka.AdresTekst;
import pl.garrinia.eopieka.sops_eopieka.CzynnoscOpiekuncza;
import pl.garrinia.eopieka.sops_eopieka.DaneOsobyWywiadu;
import pl.garrinia.eopieka.sops_eopieka.DanePOZ;
import pl.garrinia.eopieka.sops_eopieka.DaneUslugi;
import pl.garrinia.eopieka.sops_eopieka.DaneWywiadu;
import pl.garrinia.eopieka.sops_eopieka.MiesiecznyPlanGodzin;
import pl.garrinia.eopieka.sops_eopieka.OdbiorcaUslugi;
import pl.garrinia.eopieka.sops_eopieka.OpiekunPrawny;
import pl.garrinia.eopieka.sops_eopieka.Orzeczenie;
import pl.garrinia.eopieka.sops_eopieka.OsobaAdres;
import pl.garrinia.eopieka.sops_eopieka.OsobaBliska;
import pl.garrinia.eopieka.sops_eopieka.ParametrySwiadczeniaUslugi;
import pl.garrinia.eopieka.sops_eopieka.Posilek;
import pl.garrinia.eopieka.sops_eopieka.PozycjaSlownika;
import pl.garrinia.eopieka.sops_eopieka.PozycjaWywiadu;
import pl.garrinia.eopieka.sops_eopieka.PracownikSocjalny;
import pl.garrinia.eopieka.sops_eopieka.ProfilDiety;
import pl.garrinia.eopieka.sops_eopieka.ProfilOpieki;
import pl.garrinia.eopieka.sops_eopieka.ProfilTeleopieki;
import pl.garrinia.eopieka.sops_eopieka.RodzajSlownika;
import pl.garrinia.eopieka.sops_eopieka.SytuacjaMieszkaniowa;
import pl.garrinia.eopieka.sops_eopieka.Teryt;
import pl.garrinia.eopieka.sops_eopieka.Usluga;
import pl.garrinia.eopieka.sops_eopieka.WarunkowaPozycjaWywiadu;
import pl.garrinia.eopieka.sops_eopieka.WarunkowePozycjeWywiadu;
import pl.garrinia.eopieka.sops_eopieka.Wykonawca;
import pl.garrinia.eopieka.sops_eopieka.ZdefiniowanyRodzajSlownika;
import pl.garrinia.eopieka.sops_eopieka.Zlecenie;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.model.KESO;
import pl.ixranix.common.time.Instants;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.validation.TERYT;
import pl.ixranix.eopieka.OpiekunczyInterpreterSlownikow;
import pl.ixranix.eopieka.rest.zlecenie.Dokumenty;
import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.otm.wis.v20221101.enumeracje.PosiadaneZwierze;
import pl.ixranix.otm.wis.v20221101.enumeracje.RelacjaZOdbiorcaUslug;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.rozszerzenia.DodatkoweInformacje;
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
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.util.AdresUtils;

/**
 * The class is package-private, so only code in this package can refer to it by type. Spring
 * creates the instance and injects the collaborators below.
 */
@Component
class Zlecenia {

    /**
     * Used in three places: as the lower bound of the order date range, as the start date for
     * dictionary entries that have none, and as the start of the placeholder health-problem
     * entries.
     */
    private static final LocalDate MIN = LocalDate.parse("1900-01-01");

    /**
     * The upper bound used in the same three places as MIN.
     */
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    /**
     * Splits the plan's hours into monthly totals for the order subject.
     */
    @Autowired
    private MiesiecznePlanyGodzin miesiecznePlanyGodzin;

    /**
     * Supplies the monthly and weekly service parameters; each is computed from its own
     * toRealizacja call on the plan.
     */
    @Autowired
    private ParametrySwiadczeniaUslug parametrySwiadczeniaUslug;

    /**
     * Supplies the user data from which the KESO code of every order is taken.
     */
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Loads the interview document from the path stored on the interview.
     */
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Resolves database codes to dictionary entries for the person's identity data and for the
     * interview problems.
     */
    @Autowired
    private PozycjeSlownika pozycjeSlownika;

    /**
     * Converts the three package profiles into the export profile types.
     */
    @Autowired
    private Profile profile;

    public Zlecenie zlecenie(PlanRealizacji plan) {
        // This realisation is used only for the order date range. The parameter and monthly-plan
        // builders convert the plan again on their own.
        Realizacja realizacja = plan.toRealizacja();

        Zlecenie zlecenie = new Zlecenie();

        Swiadczenie swiadczenie = plan.getSwiadczenie();
        Osoba osoba = swiadczenie.getOsoba();
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        // The chain from plan to service, decision and interview is followed without null checks,
        // so each link must be present before the document can be loaded.
        Wywiad wywiad = decyzja.getWywiad();

        // The document is loaded as Object because the repository may return different document
        // types. Every section that reads it checks for Dokument and otherwise leaves its part
        // empty or null.
        Object dokument = repozytoriumWywiadow.wczytaj(Paths.get(wywiad.getSciezka()));

        zlecenie.setKeso(keso());
        zlecenie.setDecyzja(decyzja(decyzja, swiadczenie));
        // No changed decision is exported from here; this field is always null.
        zlecenie.setZmienianaDecyzja(null);
        // The recipient is always the person the service belongs to.
        zlecenie.setOdbiorca(odbiorcaUslugi(swiadczenie));

        // The service range is intersected with the plan's range and then clamped to
        // 1900-01-01..3000-12-31 so the range is bounded on both ends; an unbounded range cannot
        // be turned into a ContiguousSet with a first and last day.
        Range<LocalDate> zakres = Okresy.okres(swiadczenie).intersection(Okresy.okres(realizacja)).intersection(Range.closed(MIN, MAX));
        // If the intersection is empty, or the two ranges do not connect, first() and last() below
        // throw, so a plan outside its service period cannot be exported.
        ContiguousSet<LocalDate> okres = ContiguousSet.create(zakres, ExtraDiscreteDomains.localDates());

        // The start and end dates are the first and last whole days of the clamped range. For
        // example, [2024-01-10, 2024-02-05) gives 2024-01-10 to 2024-02-04 after discretisation.
        zlecenie.setDataRozpoczecia(okres.first());
        zlecenie.setDataZakonczenia(okres.last());
        zlecenie.setKomentarz(null);
        // The subject gathers the service, activities, parameters, monthly hours, meal and fee
        // data from the plan.
        zlecenie.setPrzedmiot(przedmiotZlecenia(plan));
        // The contractor is the institution attached to the service.
        zlecenie.setWykonawca(wykonawca(swiadczenie));

        // The interview data and the three profiles below all read the same document object loaded
        // above, so it is loaded only once per order.
        zlecenie.setWywiad(daneWywiadu(wywiad, osoba, dokument));

        // Each profile stays null unless the person's package in the document carries that
        // profile.
        zlecenie.setProfilDiety(profilDiety(wywiad, osoba, dokument));
        zlecenie.setProfilTeleopieki(profilTeleopieki(wywiad, osoba, dokument));
        zlecenie.setProfilOpieki(profilOpieki(wywiad, osoba, dokument));

        return zlecenie;
    }

    private KESO keso() {
        // The user data is fetched again on every call, so each order asks the service once.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        return KESO.valueOf(daneUzytkownika.getKeso());
    }

    private pl.garrinia.eopieka.sops_eopieka.Decyzja decyzja(Decyzja decyzja, Swiadczenie swiadczenie) {
        // Missing eOpieka blocks are replaced by empty ones, so their getters return null instead
        // of failing.
        Decyzja.EOpieka eOpiekaD = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        Swiadczenie.EOpieka eOpiekaS = MoreObjects.firstNonNull(swiadczenie.geteOpieka(), new Swiadczenie.EOpieka());

        // The export Decyzja shares its simple name with the database Decyzja parameter, which is
        // why it is written out in full.
        pl.garrinia.eopieka.sops_eopieka.Decyzja _decyzja = new pl.garrinia.eopieka.sops_eopieka.Decyzja();
        // The issue date is the decision's adoption date, converted from the database date type.
        _decyzja.setDataWydania(LocalDates.fromNullable(decyzja.getDataPodjecia()));

        // The number from the eOpieka data wins over the official number. If both are null,
        // firstNonNull throws NullPointerException.
        String nrCzlonD = MoreObjects.firstNonNull(eOpiekaD.getNrDecyzji(), decyzja.getUrzNr());
        Integer nrCzlonS = eOpiekaS.getNr();
        // The service number, when present, is appended with a dash. For example, decision
        // "ABC/12" with service number 3 gives "ABC/12-3"; without a service number it is just
        // "ABC/12".
        _decyzja.setNumer(nrCzlonD + ((nrCzlonS != null) ? "-" + nrCzlonS : ""));

        return _decyzja;
    }

    private OdbiorcaUslugi odbiorcaUslugi(Swiadczenie swiadczenie) {
        // This overload only picks the service's person. The recipient, and the guardian built by
        // opiekunPrawny, both come from the same Osoba type.
        Osoba osoba = swiadczenie.getOsoba();
        return odbiorcaUslugi(osoba);
    }

    private OdbiorcaUslugi odbiorcaUslugi(Osoba osoba) {
        OdbiorcaUslugi odbiorcaUslugi = new OdbiorcaUslugi();
        // Name, phone, birth date and PESEL are copied as they are; only the birth date needs
        // conversion.
        odbiorcaUslugi.setImie(osoba.getImie());
        odbiorcaUslugi.setNazwisko(osoba.getNazwisko());
        odbiorcaUslugi.setTelefon(osoba.getTelefon());
        odbiorcaUslugi.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
        odbiorcaUslugi.setPesel(osoba.getPESEL());
        // This assumes the person always has a family record; a null getRodzina() throws here.
        odbiorcaUslugi.setTelefonNajblizszejRodziny(osoba.getRodzina().getTelefon());
        // The address comes from the person's own fields, while the closest-family phone comes
        // from the family record above.
        odbiorcaUslugi.setAdres(adres(osoba));
        // A guardian section appears only when the person has a guardian; otherwise the field
        // stays unset.
        if (osoba.getOpiekun() != null) {
            odbiorcaUslugi.setOpiekunPrawny(opiekunPrawny(osoba.getOpiekun()));
        }
        return odbiorcaUslugi;
    }

    private Adres adres(Osoba osoba) {
        // The address parts are copied without checks, and the district is never filled.
        Adres adres = new Adres();
        adres.setMiejscowosc(osoba.getMiejscowosc());
        adres.setUlica(osoba.getUlica());
        adres.setNrBudynku(osoba.getNrDomu());
        adres.setNrLokalu(osoba.getNrLokalu());
        adres.setKodPocztowy(osoba.getKodPocztowy());
        adres.setDzielnica(null);
        // The TERYT code is only set when it validates, so an invalid code leaves the address
        // without TERYT instead of failing the export. The value is trimmed before parsing.
        if (osoba.getTeryt() != null && TERYT.isValid(osoba.getTeryt())) {
            adres.setTeryt(teryt(pl.ixranix.common.model.TERYT.valueOf(osoba.getTeryt().trim())));
        }
        return adres;
    }

    /**
     * The code is split by fixed positions: chars 0-2, 2-4, 4-6, then one type char at 6, then
     * 7-14 and 14-19. Each part is only set when the code is long enough, so a 7-character code
     * yields only the first four fields.
     */
    private Teryt teryt(pl.ixranix.common.model.TERYT teryt) {
        // A shorter code simply leaves the later parts null. For example, a 14-character code
        // fills the voivodeship, county, municipality, municipality type and locality, but not the
        // street.
        Teryt _teryt = new Teryt();
        if (teryt.value().length() >= 2) {
            _teryt.setWojewodztwo(teryt.value().substring(0, 2));
        }
        if (teryt.value().length() >= 4) {
            _teryt.setPowiat(teryt.value().substring(2, 4));
        }
        if (teryt.value().length() >= 7) {
            _teryt.setGmina(teryt.value().substring(4, 6));
            _teryt.setRodzajGminy(teryt.value().substring(6, 7));
        }
        if (teryt.value().length() >= 14) {
            _teryt.setMiejscowosc(teryt.value().substring(7, 14));
            // The locality type stays null even when a locality code is present.
            _teryt.setRodzajMiejscowosci(null);
        }
        if (teryt.value().length() >= 19) {
            // Only a code of at least 19 characters has a street part, taken from positions 14 to
            // 18.
            _teryt.setUlica(teryt.value().substring(14, 19));
        }
        return _teryt;
    }

    private OpiekunPrawny opiekunPrawny(Osoba opiekun) {
        // The guardian gets the same identity and contact fields as the recipient, but no address
        // and no family phone.
        OpiekunPrawny opiekunPrawny = new OpiekunPrawny();
        opiekunPrawny.setImie(opiekun.getImie());
        opiekunPrawny.setNazwisko(opiekun.getNazwisko());
        opiekunPrawny.setTelefon(opiekun.getTelefon());
        opiekunPrawny.setDataUrodzenia(LocalDates.fromNullable(opiekun.getDataUr()));
        opiekunPrawny.setPesel(opiekun.getPESEL());
        return opiekunPrawny;
    }

    private DaneUslugi przedmiotZlecenia(PlanRealizacji plan) {
        // Each setter below builds its part on its own, so their order does not matter.
        DaneUslugi przedmiotZlecenia = new DaneUslugi();
        Swiadczenie swiadczenie = plan.getSwiadczenie();
        przedmiotZlecenia.setUsluga(usluga(swiadczenie));
        przedmiotZlecenia.setCzynnosci(czynnosci(swiadczenie));
        przedmiotZlecenia.setParametry(parametrySwiadczeniaUslugi(plan));
        // The monthly hours start from the service's start month, and MiesiecznePlanyGodzin caps
        // open-ended services.
        przedmiotZlecenia.setMiesiecznyPlanGodzin(miesiecznyPlanGodzin(plan));
        przedmiotZlecenia.setPosilek(posilek(swiadczenie));
        przedmiotZlecenia.setProcentNaleznosci(procentNaleznosci(swiadczenie));
        // The same plan value is used for working days, Saturdays and Sundays or holidays.
        przedmiotZlecenia.setWartoscZaGodzineDniRobocze(wartosc(plan));
        przedmiotZlecenia.setWartoscZaGodzineSoboty(wartosc(plan));
        przedmiotZlecenia.setWartoscZaGodzineNiedzieleSwieta(wartosc(plan));
        return przedmiotZlecenia;
    }

    /**
     * The statutory code takes priority over the non-statutory one. A service with neither code is
     * treated as impossible and fails with AssertionError.
     */
    private Usluga usluga(Swiadczenie swiadczenie) {
        // The service must carry a codes object, since getKody() is dereferenced without a check.
        final Swiadczenie.Kody kody = swiadczenie.getKody();
        if (kody.getKodUstawowy() != null) {
            return usluga(kody.getKodUstawowy());
        } else if (kody.getKodSpozaUstawy() != null) {
            return usluga(kody.getKodSpozaUstawy());
        } else {
            throw new AssertionError();
        }
    }

    private Usluga usluga(Wartosc<?, ?, ?> wartosc) {
        Usluga usluga = new Usluga();
        // The dictionary description becomes the name, the description field stays null, and the
        // validity dates come from Wartosci.
        usluga.setKod(wartosc.getKod());
        usluga.setNazwa(wartosc.getOpis());
        usluga.setOpis(null);
        usluga.setDataOd(Wartosci.dataOd(wartosc));
        usluga.setDataDo(Wartosci.dataDo(wartosc));
        return usluga;
    }

    /**
     * A service with no extension gives an empty, mutable list, never null.
     */
    private List<CzynnoscOpiekuncza> czynnosci(Swiadczenie swiadczenie) {
        // The activities keep the order of the extension's list.
        return (swiadczenie.getRozszerzenie() != null)
                ? swiadczenie
                .getRozszerzenie()
                .getCzynnosci()
                .stream()
                .map(this::czynnosc)
                .collect(Collectors.toList()) : new ArrayList<>();
    }

    private CzynnoscOpiekuncza czynnosc(Wartosc<?, ?, ?> wartosc) {
        CzynnoscOpiekuncza czynnosc = new CzynnoscOpiekuncza();
        // Uses the same mapping as usluga(Wartosc): the code, the description as the name, no
        // description, and the validity dates.
        czynnosc.setKod(wartosc.getKod());
        czynnosc.setNazwa(wartosc.getOpis());
        czynnosc.setOpis(null);
        czynnosc.setDataOd(Wartosci.dataOd(wartosc));
        czynnosc.setDataDo(Wartosci.dataDo(wartosc));
        return czynnosc;
    }

    /**
     * A percentage is returned only when the fee table value type is PROCENT. Any other fee type,
     * or no fee at all, gives null.
     */
    private @Nullable
    BigDecimal procentNaleznosci(Swiadczenie swiadczenie) {
        Swiadczenie.Odplatnosc odplatnosc = swiadczenie.getOdplatnosc();
        if (odplatnosc == null) {
            return null;
        }
        // Example: a fee whose value type is PROCENT with a rate of 50 gives 50. A fee of any
        // other type gives null, even when it has a rate.
        TabelaOdplatnosci.Wartosc wartosc = odplatnosc.getWartosc();
        if (wartosc != TabelaOdplatnosci.Wartosc.PROCENT) {
            return null;
        }
        return odplatnosc.getStawkaWartosc();
    }

    private BigDecimal wartosc(PlanRealizacji plan) {
        // The plan's value is passed through unchanged.
        return plan.getWartosc();
    }

    private ParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi(PlanRealizacji plan) {
        ParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi = new ParametrySwiadczeniaUslugi();
        // toRealizacja is called once for the monthly parameters and once for the weekly ones.
        parametrySwiadczeniaUslugi.setMiesieczne(parametrySwiadczeniaUslug.miesieczneParametrySwiadczeniaUslugi(plan.toRealizacja()));
        parametrySwiadczeniaUslugi.setTygodniowe(parametrySwiadczeniaUslug.tygodnioweParametrySwiadczeniaUslugi(plan.toRealizacja()));
        return parametrySwiadczeniaUslugi;
    }

    private List<MiesiecznyPlanGodzin> miesiecznyPlanGodzin(PlanRealizacji plan) {
        // The monthly plan needs the service for its period and the realisation for the daily
        // hours.
        return miesiecznePlanyGodzin.miesiecznePlanyGodzin(plan.getSwiadczenie(), plan.toRealizacja());
    }

    private @Nullable
    Posilek posilek(Swiadczenie swiadczenie) {
        if (swiadczenie.getPosilek() == null) {
            return null;
        }
        Posilek posilek = new Posilek();
        // When a meal is present, its delivery data is assumed to be present as well. The
        // alternative pickup place is the address parts joined with ", ".
        posilek.setCzyDoMiejscaZamieszkaniaOdbiorcy(swiadczenie.getPosilek().getDowoz().getCzyDoMiejscaZamieszkaniaOdbiorcy());
        // Without a delivery address the alternative pickup place stays unset, and only the flag
        // for delivery to the recipient's home is exported.
        if (swiadczenie.getPosilek().getDowoz().getAdres() != null) {
            posilek.setInneMiejsceOdbioru(Joiner.on(", ").join(AdresUtils.adres(swiadczenie.getPosilek().getDowoz().getAdres())));
        }
        return posilek;
    }

    private Wykonawca wykonawca(Swiadczenie swiadczenie) {
        Wykonawca wykonawca = new Wykonawca();
        // The contractor institution must be present, since its fields are read without a check.
        PodmiotGosp podmiot = swiadczenie.getOdbiorcaInstytucja();
        wykonawca.setNip(podmiot.getNIP());
        // REGON, the duty phone and the 24-hour support phone are not taken from the institution
        // and are always null.
        wykonawca.setRegon(null);
        wykonawca.setNazwa(podmiot.getNazwa());
        wykonawca.setAdres(adres(podmiot));
        wykonawca.setEmail(podmiot.getEmail());
        wykonawca.setTelefon(podmiot.getTelefon());
        wykonawca.setTelefonDyzurny(null);
        wykonawca.setTelefonCentrumWWsparcia24(null);
        return wykonawca;
    }

    private Adres adres(PodmiotGosp podmiot) {
        Adres adres = new Adres();
        adres.setMiejscowosc(podmiot.getMiejscowosc());
        adres.setUlica(podmiot.getUlica());
        adres.setNrBudynku(podmiot.getNrDomu());
        adres.setNrLokalu(podmiot.getNrLokalu());
        adres.setKodPocztowy(podmiot.getKodPocztowy());
        adres.setDzielnica(null);
        // TERYT is handled as in the person's address: it is set only when the stored code
        // validates, and it is trimmed before parsing.
        if (podmiot.getTeryt() != null && TERYT.isValid(podmiot.getTeryt())) {
            adres.setTeryt(teryt(pl.ixranix.common.model.TERYT.valueOf(podmiot.getTeryt().trim())));
        }
        return adres;
    }

    private DaneWywiadu daneWywiadu(Wywiad wywiad, Osoba osoba, Object dokument) {
        DaneWywiadu daneWywiadu = new DaneWywiadu();
        // The interviewing application is a fixed name, and the form of the interview is never
        // filled.
        daneWywiadu.setAplikacjaWywiadu("TT-Pomoc");
        daneWywiadu.setFormaPrzeprowadzeniaWywiadu(null);
        daneWywiadu.setDataPrzeprowadzeniaWywiadu(LocalDates.from(wywiad.getDataWywiadu()));
        // The report time becomes an instant, while the interview date itself becomes a plain
        // date.
        daneWywiadu.setChwilaZgloszenia(Instants.fromNullable(wywiad.getJopsDataZgl()));
        // The social worker is null when the interview has no worker assigned.
        daneWywiadu.setPracownikSocjalny(pracownikSocjalny(wywiad));
        daneWywiadu.setDaneOsobyWywiadu(daneOsobyWywiadu(wywiad, osoba, dokument));
        daneWywiadu.setSytuacjaMieszkaniowa(sytuacjaMieszkaniowa(wywiad, osoba, dokument));
        // Each interview problem becomes one reason-for-help entry, in the interview's own order.
        // Problem codes are normalised before the dictionary lookup.
        for (WywiadProblemy wywiadProblemy : wywiad.getWywiadyProblemy()) {
            PozycjaSlownika rodzajProblemu = pozycjeSlownika.rodzajProblemu(Kody.normalizuj(wywiadProblemy.getKodRodzajuProblemu()));
            // Each reason entry uses the PRUDOP dictionary kind and the looked-up problem entry,
            // with no free text or remarks.
            daneWywiadu.getPrzyczynyUdzieleniaPomocy().add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.PRUDOP_Przyczyna_Udzielenia_Opieki), rodzajProblemu, null, null));
        }
        // When the document is not a Dokument, the count of long-term ill people stays unset.
        // Example: a household of three, where one person has two long-term illnesses and the
        // others have none, gives 1.
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // A household member counts as long-term ill if any of the three long-term illness
            // lists is non-empty, so a person is counted once no matter how many entries they
            // have.
            long liczbaOsobDlugotrwaleChorych = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(_osoba -> !_osoba.getChoroby().getDlugotrwale().isEmpty() || !_osoba.getChoroby().getDlugotrwaleInne().isEmpty() || !_osoba.getChoroby().getDlugotrwaleJeszczeInne().isEmpty())
                    .count();
            // checkedCast throws instead of silently truncating if the count does not fit in an
            // int.
            daneWywiadu.setLiczbaOsobDlugotrwaleChorych(Ints.checkedCast(liczbaOsobDlugotrwaleChorych));
        }
        // Remarks are never filled.
        daneWywiadu.setUwagi(null);
        return daneWywiadu;
    }

    private @Nullable
    PracownikSocjalny pracownikSocjalny(Wywiad wywiad) {
        if (wywiad.getPracownik() == null) {
            return null;
        }
        PracownikSocjalny pracownikSocjalny = new PracownikSocjalny();
        pracownikSocjalny.setImie(wywiad.getPracownik().getImie());
        pracownikSocjalny.setNazwisko(wywiad.getPracownik().getNazwisko());
        pracownikSocjalny.setTelefon(wywiad.getPracownik().getTelefon());
        return pracownikSocjalny;
    }

    private DaneOsobyWywiadu daneOsobyWywiadu(Wywiad wywiad, Osoba osoba, Object dokument) {
        DaneOsobyWywiadu daneOsobyWywiadu = new DaneOsobyWywiadu();
        // Identity document, citizenship and sex are only set when the dictionary lookup finds a
        // match. An unknown code leaves the field empty rather than failing.
        PozycjaSlownika rodzajDokumentu = pozycjeSlownika.rodzajDokumentuTozsamosci(Kody.normalizuj(osoba.getKodRodzajuDokumentu()));
        if (rodzajDokumentu != null) {
            daneOsobyWywiadu.setRodzajDokumentuTozsamosci(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.RODOTO_Rodzaj_Dokumentu_Tożsamości), rodzajDokumentu, null, null));
        }
        // The document series and number are copied without any dictionary lookup.
        daneOsobyWywiadu.setSeriaNumerDokumentuTozsamosci(osoba.getNumerDokumentu());
        PozycjaSlownika obywatelstwo = pozycjeSlownika.obywatelstwo(Kody.normalizuj(osoba.getKodObywatelstwa()));
        if (obywatelstwo != null) {
            daneOsobyWywiadu.setObywatelstwo(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.OBYWAT_Obywatelstwo), obywatelstwo, null, null));
        }
        // The sex code goes to the lookup as stored, without Kody.normalizuj, unlike the document
        // type and citizenship codes.
        PozycjaSlownika plec = pozycjeSlownika.plec(osoba.getPlecOsoby());
        if (plec != null) {
            daneOsobyWywiadu.setPlec(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.PLEC_Płeć), plec, null, null));
        }
        // Each list below is empty when the document is not a Dokument. The health lists and the
        // relatives also fail when the person is not found exactly once.
        daneOsobyWywiadu.setDanePOZ(danePOZ(dokument));
        daneOsobyWywiadu.setProblemyZdrowotne(problemyZdrowotne(dokument, osoba));
        daneOsobyWywiadu.setRodzajeSchorzen(rodzajeSchorzen(dokument, osoba));
        daneOsobyWywiadu.setOsobyBliskie(osobyBliskie(dokument, osoba));
        daneOsobyWywiadu.setOrzeczenia(orzeczenia(dokument, osoba));
        return daneOsobyWywiadu;
    }

    private List<DanePOZ> danePOZ(Object dokument) {
        List<DanePOZ> danePOZ = new ArrayList<>();
        // Doctors and nurses come from the interview's health section, not from the person's
        // household entry. Example: two doctor strings and one nurse string give three entries,
        // the first two with only lekarz set and the third with only inny.
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // Each doctor and each nurse string becomes its own DanePOZ entry. Doctors go into the
            // lekarz slot and nurses into the inny slot, with doctors listed first.
            for (String lekarz : _dokument.getTrescDokumentu().getWywiad().getZdrowie().getLekarz()) {
                DanePOZ daneOsoby = new DanePOZ();
                OsobaAdres osobaAdres = new OsobaAdres();
                AdresTekst adresTekst = new AdresTekst();
                adresTekst.setAdres(lekarz);
                osobaAdres.setAdres(adresTekst);
                daneOsoby.setLekarz(osobaAdres);
                danePOZ.add(daneOsoby);
            }
            for (String pielegniarka : _dokument.getTrescDokumentu().getWywiad().getZdrowie().getPielegniarka()) {
                DanePOZ daneOsoby = new DanePOZ();
                OsobaAdres osobaAdres = new OsobaAdres();
                AdresTekst adresTekst = new AdresTekst();
                adresTekst.setAdres(pielegniarka);
                osobaAdres.setAdres(adresTekst);
                daneOsoby.setInny(osobaAdres);
                danePOZ.add(daneOsoby);
            }
        }
        return danePOZ;
    }

    private List<PozycjaWywiadu> problemyZdrowotne(Object dokument, Osoba osoba) {
        List<PozycjaWywiadu> pozycjeSlownika = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // The person is matched by IdSD against the database id as text. onlyElement throws if
            // the document has no entry, or more than one, for this person, so the export fails on
            // such a document.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            // Each "other long-term" entry must parse as a ProblemZdrowotny value. The plain
            // long-term list is exported by rodzajeSchorzen instead.
            for (String innaChorobaDlugotrwala : _osoba.getChoroby().getDlugotrwaleInne()) {
                PozycjaSlownika problemZdrowotny = pozycjaSlownika(ProblemZdrowotny.fromValue(innaChorobaDlugotrwala));
                pozycjeSlownika.add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.PROZDR_Problemy_Zdrowotne), problemZdrowotny, null, null));
            }
            // Free-text illnesses have no dictionary entry, so a placeholder entry with code "-"
            // is built. It is valid across the whole MIN..MAX span, and the text itself goes into
            // the "inne" field.
            for (String jeszczeInnaChorobaDlugotrwala : _osoba.getChoroby().getDlugotrwaleJeszczeInne()) {
                PozycjaSlownika problemZdrowotny = new PozycjaSlownika();
                problemZdrowotny.setKod("-");
                problemZdrowotny.setKodSprawozdawczy("-");
                problemZdrowotny.setChwilaOd(instant(MIN));
                problemZdrowotny.setChwilaDo(instant(MAX));
                problemZdrowotny.setOpis("inny problem zdrowotny");
                // The free text goes into inne, and the remarks stay null.
                pozycjeSlownika.add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.PROZDR_Problemy_Zdrowotne), problemZdrowotny, jeszczeInnaChorobaDlugotrwala, null));
            }
        }
        return pozycjeSlownika;
    }

    private List<PozycjaWywiadu> rodzajeSchorzen(Object dokument, Osoba osoba) {
        List<PozycjaWywiadu> pozycjeSlownika = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // The person is found as in problemyZdrowotne, under the same exactly-one rule.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            for (String chorobaDlugotrwala : _osoba.getChoroby().getDlugotrwale()) {
                // Each long-term illness string must parse as a RodzajSchorzenia value, and the
                // entries keep the document's order.
                PozycjaSlownika rodzajSchorzenia = pozycjaSlownika(RodzajSchorzenia.fromValue(chorobaDlugotrwala));
                pozycjeSlownika.add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.RODSCH_Rodzaj_Schorzenia), rodzajSchorzenia, null, null));
            }
        }
        return pozycjeSlownika;
    }

    private List<OsobaBliska> osobyBliskie(Object dokument, Osoba osoba) {
        List<OsobaBliska> osobyBliskie = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            // The package map is keyed by the household person object found above, and a person
            // without a package gets no relatives.
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                // Without additional information the list of relatives also stays empty.
                DodatkoweInformacje dodatkoweInformacje = Pakiety.dodatkoweInformacje(pakiet).orElse(null);
                if (dodatkoweInformacje != null) {
                    // The relatives block is read without a null check, so the additional
                    // information must carry it.
                    for (DodatkoweInformacje.Bliscy.Osoba bliski : dodatkoweInformacje.getBliscy().getOsoba()) {
                        OsobaBliska osobaBliska = new OsobaBliska();
                        pl.garrinia.eopieka.sops_eopieka.Osoba daneOsoby = new pl.garrinia.eopieka.sops_eopieka.Osoba();
                        // First and second names, and both surnames, are joined with a space; null
                        // parts are skipped, so a single name gives no trailing space.
                        daneOsoby.setImie(Joiner.on(" ").skipNulls().join(bliski.getDanePodstawowe().getImie1(), bliski.getDanePodstawowe().getImie2()));
                        daneOsoby.setNazwisko(Joiner.on(" ").skipNulls().join(bliski.getDanePodstawowe().getNazwisko1(), bliski.getDanePodstawowe().getNazwisko2()));
                        daneOsoby.setTelefon(bliski.getTelefon());
                        // Relatives' birth dates are not taken from the document.
                        daneOsoby.setDataUrodzenia(null);
                        osobaBliska.setDaneOsoby(daneOsoby);
                        osobaBliska.setDeklarowanaPomoc(bliski.getDeklarowanaPomoc());
                        // A missing key flag stays null rather than becoming false.
                        osobaBliska.setCzyKluczDoMieszkania(logical(bliski.getKluczDoMieszkania()));
                        // Both relation kinds are written to the same field. When both are
                        // present, the relation to the service recipient set below replaces the
                        // degree of kinship.
                        if (bliski.getRelacja().getStopienPokrewienstwa() != null) {
                            StopienPokrewienstwa stopienPokrewienstwa = StopienPokrewienstwa.fromValue(bliski.getRelacja().getStopienPokrewienstwa());
                            osobaBliska.setRelacja(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.STOPOK_Stopnień_Pokrewieństwa), pozycjaSlownika(stopienPokrewienstwa), null, null));
                        }
                        if (bliski.getRelacja().getRelacjaZOdbiorcaUslug() != null) {
                            RelacjaZOdbiorcaUslug relacjaZOdbiorcaUslug = RelacjaZOdbiorcaUslug.fromValue(bliski.getRelacja().getRelacjaZOdbiorcaUslug());
                            osobaBliska.setRelacja(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.STOPOK_Stopnień_Pokrewieństwa), pozycjaSlownika(relacjaZOdbiorcaUslug), null, null));
                        }
                        osobyBliskie.add(osobaBliska);
                    }
                }
            }
        }
        return osobyBliskie;
    }

    private List<Orzeczenie> orzeczenia(Object dokument, Osoba osoba) {
        List<Orzeczenie> orzeczenia = new ArrayList<>();
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // This search reads every household directly instead of using Dokumenty.osoby, but it
            // still requires exactly one match for the person.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny = _dokument
                    .getTrescDokumentu()
                    .getWywiad()
                    .getGospodarstwo()
                    .stream()
                    .flatMap(gospodarstwo -> gospodarstwo.getOsoba().stream())
                    .filter(_osoba -> _osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement())
                    .getNiepelnosprawny();
            // Each certificate of the person becomes one entry, in document order. The disability
            // block is read without a check, so it must exist.
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie : niepelnosprawny.getOrzeczenie()) {
                Orzeczenie _orzeczenie = new Orzeczenie();
                // A missing invalidity group flag stays null.
                _orzeczenie.setCzyUstalonaGrupaInwalidzka(logical(orzeczenie.getCzyGrupaInwalidzka()));
                List<PozycjaWywiadu> dysfunkcje = new ArrayList<>();
                for (String dysfunkcja : orzeczenie.getDysfunkcje()) {
                    RodzajDysfunkcji rodzajDysfunkcji = RodzajDysfunkcji.fromValue(dysfunkcja);
                    dysfunkcje.add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.RODDYS_Rodzaj_Dysfunkcji), pozycjaSlownika(rodzajDysfunkcji), null, null));
                }
                // An empty list is set when there are no dysfunctions, rather than leaving the
                // field null.
                _orzeczenie.setDysfunkcje(dysfunkcje);
                _orzeczenie.setOgraniczeniaFunkcjonalne(orzeczenie.getOgraniczeniaFunkcjonalne());
                if (orzeczenie.getOrganWydajacy() != null) {
                    // The issuing body is set only when the certificate names one, and it must
                    // parse as OrganWydajacy.
                    OrganWydajacy organWydajacy = OrganWydajacy.fromValue(orzeczenie.getOrganWydajacy());
                    _orzeczenie.setOrganWydajacyOrzeczenie(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.ORWYOR_Organ_Wydający_Orzeczenie), pozycjaSlownika(organWydajacy), null, null));
                }
                if (orzeczenie.getStopienNiepeln() != null) {
                    StopienNiepelnosprawnosci stopienNiepelnosprawnosci = StopienNiepelnosprawnosci.fromValue(orzeczenie.getStopienNiepeln());
                    _orzeczenie.setStopienNiepelnosprawnosci(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.STONIE_Stopień_Niepełnosprawności), pozycjaSlownika(stopienNiepelnosprawnosci), null, null));
                } else {
                    // Without a stated degree, StopienNiepelnosprawnosci._00 is filled in, so
                    // every exported certificate carries a degree.
                    _orzeczenie.setStopienNiepelnosprawnosci(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.STONIE_Stopień_Niepełnosprawności), pozycjaSlownika(StopienNiepelnosprawnosci._00), null, null));
                }
                if (orzeczenie.getWskazaniaDoPracy() != null) {
                    ZaleceniaWZakresiePracy wskazaniaDoPracy = ZaleceniaWZakresiePracy.fromValue(orzeczenie.getWskazaniaDoPracy());
                    _orzeczenie.setZalecenieZakresuPracy(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.ZALWZA_Zalecenie_W_Zakresie_Pracy), pozycjaSlownika(wskazaniaDoPracy), null, null));
                }
                orzeczenia.add(_orzeczenie);
            }
        }
        return orzeczenia;
    }

    /**
     * Returns null when the document is not a Dokument; every other type gets a filled housing
     * section.
     */
    private SytuacjaMieszkaniowa sytuacjaMieszkaniowa(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            SytuacjaMieszkaniowa sytuacjaMieszkaniowa = new SytuacjaMieszkaniowa();
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            // The package may be null; it is needed only for the animals at the end.
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            // The flat data belongs to the whole interview, while the supply and adaptation states
            // come from the person's disability block.
            Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = _dokument.getTrescDokumentu().getWywiad().getMieszkanie();
            // The disability block is dereferenced below, so it must be present whenever the
            // document is a Dokument.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny = _osoba.getNiepelnosprawny();
            if (niepelnosprawny.getStanZaopatrzeniaMieszkania() != null) {
                StanZaopatrzeniaMieszkania stanZaopatrzeniaMieszkania = StanZaopatrzeniaMieszkania.fromValue(niepelnosprawny.getStanZaopatrzeniaMieszkania());
                // Only _01 and _02 map to yes and no. Any other supply state leaves the flag
                // unset.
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
            // The supply description is copied even when no supply state is set.
            sytuacjaMieszkaniowa.setZaopatrzenieWyrobyMedyczne(niepelnosprawny.getStanZaopatrzeniaMieszkaniaOpis());
            if (mieszkanie.getLazienka() != null) {
                WyposazenieLazienka wyposazenieLazienka = WyposazenieLazienka.fromValue(mieszkanie.getLazienka());
                sytuacjaMieszkaniowa.setDostepnoscLazienki(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.LAZIEN_Łazienka), pozycjaSlownika(wyposazenieLazienka), null, null));
            }
            if (mieszkanie.getPrad() != null) {
                // Electricity, water and gas already arrive as enums; the other fields are strings
                // parsed with fromValue, which rejects unknown values.
                WyposazeniePrad wyposazeniePrad = mieszkanie.getPrad();
                sytuacjaMieszkaniowa.setDostepnoscPradu(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.DOSPRA_Dostępność_Prądu), pozycjaSlownika(wyposazeniePrad), null, null));
            }
            if (mieszkanie.getWC() != null) {
                WyposazenieWC wyposazenieWC = WyposazenieWC.fromValue(mieszkanie.getWC());
                sytuacjaMieszkaniowa.setDostepnoscWC(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.WC), pozycjaSlownika(wyposazenieWC), null, null));
            }
            if (mieszkanie.getWodaBiezaca() != null) {
                WyposazenieWodaBiezaca wyposazenieWodaBiezaca = mieszkanie.getWodaBiezaca();
                sytuacjaMieszkaniowa.setDostepnoscWody(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.DOSWOD_Dostępność_Wody), pozycjaSlownika(wyposazenieWodaBiezaca), null, null));
            }
            if (mieszkanie.getGaz() != null) {
                WyposazenieGaz wyposazenieGaz = mieszkanie.getGaz();
                // Gas availability is added as a single entry to a list field rather than set
                // directly.
                sytuacjaMieszkaniowa.getRodzajGazu().add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.DOSGAZ_Dostępność_Gazu), pozycjaSlownika(wyposazenieGaz), null, null));
            }
            if (mieszkanie.getRodzaj() != null) {
                RodzajMieszkania rodzajMieszkania = RodzajMieszkania.fromValue(mieszkanie.getRodzaj());
                String rodzajMieszkaniaUwagi = mieszkanie.getRodzajUwagi();
                // The housing type is the only item here with remarks, taken from the flat's type
                // remarks.
                sytuacjaMieszkaniowa.setRodzajMieszkania(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.RODMIE_Rodzaj_Mieszkania), pozycjaSlownika(rodzajMieszkania), null, rodzajMieszkaniaUwagi));
            }
            if (mieszkanie.getOgrzewanie() != null) {
                WyposazenieOgrzewanie wyposazenieOgrzewanie = WyposazenieOgrzewanie.fromValue(mieszkanie.getOgrzewanie());
                sytuacjaMieszkaniowa.setRodzajOgrzewania(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.RODOGR_Rodzaj_Ogrzewania), pozycjaSlownika(wyposazenieOgrzewanie), null, null));
            }
            // The appliance block is only created when the list is not empty. Only appliances
            // marked as present are added, so the block may end up with no positions.
            if (!mieszkanie.getWyposazenieAGD().isEmpty()) {
                WarunkowePozycjeWywiadu sprzetDomowy = new WarunkowePozycjeWywiadu();
                sprzetDomowy.setKod(rodzajSlownika(ZdefiniowanyRodzajSlownika.SPRDOM_Sprzęt_Domowy));
                for (Dokument.TrescDokumentu.Wywiad.Mieszkanie.WyposazenieAGD wyposazenieAGD : mieszkanie.getWyposazenieAGD()) {
                    WarunkowaPozycjaWywiadu pozycjaWywiadu = new WarunkowaPozycjaWywiadu();
                    // Each appliance code must parse as SprzetAGD, even when the appliance is then
                    // dropped as not present.
                    pozycjaWywiadu.setPozycja(pozycjaSlownika(SprzetAGD.fromValue(wyposazenieAGD.getSprzet())));
                    pozycjaWywiadu.setCzyWystepuje(logical(wyposazenieAGD.getDostepnosc()));
                    // isCzyWystepuje unboxes the value, so an appliance with no availability set
                    // throws NullPointerException here.
                    if (pozycjaWywiadu.isCzyWystepuje()) {
                        sprzetDomowy.getPozycje().add(pozycjaWywiadu);
                    }
                }
                sytuacjaMieszkaniowa.setSprzetDomowy(sprzetDomowy);
            }
            if (niepelnosprawny.getStanDostosowaniaMieszkania() != null) {
                StanDostosowaniaMieszkania stanDostosowaniaMieszkania = StanDostosowaniaMieszkania.fromValue(niepelnosprawny.getStanDostosowaniaMieszkania());
                sytuacjaMieszkaniowa.setStanDostosowaniaDoNiepelnosprawnosci(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.DOMINI_Dostosowanie_Do_Osób_Niepełnosprawnych), pozycjaSlownika(stanDostosowaniaMieszkania), null, null));
            }
            // As with the supplies, the adaptation description is copied whether or not a state is
            // set.
            sytuacjaMieszkaniowa.setOpisStanuDostosowaniaDoNiepelnosprawnosci(niepelnosprawny.getStanDostosowaniaMieszkaniaOpis());
            if (mieszkanie.getStanMieszkania() != null) {
                StanMieszkania stanMieszkania = StanMieszkania.fromValue(mieszkanie.getStanMieszkania());
                sytuacjaMieszkaniowa.setStanMieszkania(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.STAMIE_Stan_Mieszkania), pozycjaSlownika(stanMieszkania), null, null));
            }
            // The condition remarks are likewise copied on their own, without needing a condition
            // state.
            sytuacjaMieszkaniowa.setUwagiDoStanuMieszkania(mieszkanie.getStanMieszkaniaOpis());
            if (pakiet != null) {
                DodatkoweInformacje dodatkoweInformacje = Pakiety.dodatkoweInformacje(pakiet).orElse(null);
                if (dodatkoweInformacje != null) {
                    DodatkoweInformacje.Zwierzeta zwierzeta = dodatkoweInformacje.getZwierzeta();
                    for (String zwierze : zwierzeta.getPosiadaneZwierze()) {
                        // Each animal string must parse as PosiadaneZwierze, and the animals keep
                        // the document's order.
                        PosiadaneZwierze posiadaneZwierze = PosiadaneZwierze.fromValue(zwierze);
                        sytuacjaMieszkaniowa.getZwierzetaMieszkanie().add(pozycjaWywiadu(rodzajSlownika(ZdefiniowanyRodzajSlownika.ZWIERZ_Zwierzęta), pozycjaSlownika(posiadaneZwierze), null, null));
                    }
                }
            }
            return sytuacjaMieszkaniowa;
        }
        return null;
    }

    /**
     * Each profile is only built when the person has a package that carries that profile;
     * otherwise it is null.
     */
    private ProfilDiety profilDiety(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // This uses the same person lookup and exactly-one rule as the other document
            // sections, so a document without the person fails here even when no profile would be
            // built.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                // The package supplies the meal recipient profile, if it has one, and Profile
                // converts it.
                ProfilOdbiorcyPosilkow profilOdbiorcyPosilkow = Pakiety.profilOdbiorcyPosilkow(pakiet).orElse(null);
                if (profilOdbiorcyPosilkow != null) {
                    return profile.profilDiety(profilOdbiorcyPosilkow);
                }
            }
        }
        return null;
    }

    private ProfilTeleopieki profilTeleopieki(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // Follows the same steps as profilDiety, but uses the package's telecare profile.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugTeleopiekunczych profilOdbiorcyUslugTeleopiekunczych = Pakiety.profilOdbiorcyUslugTeleopiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugTeleopiekunczych != null) {
                    return profile.profilTeleopieki(profilOdbiorcyUslugTeleopiekunczych);
                }
            }
        }
        return null;
    }

    private ProfilOpieki profilOpieki(Wywiad wywiad, Osoba osoba, Object dokument) {
        if (dokument instanceof Dokument) {
            Dokument _dokument = (Dokument) dokument;
            // Follows the same steps as profilDiety, but uses the package's care-services profile.
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osoba = Dokumenty
                    .osoby(_dokument)
                    .stream()
                    .filter(__osoba -> __osoba.getIdSD().equals(osoba.getIdOsoby().toString()))
                    .collect(MoreCollectors.onlyElement());
            Pakiet pakiet = Dokumenty.pakiety(_dokument).get(_osoba);
            if (pakiet != null) {
                ProfilOdbiorcyUslugOpiekunczych profilOdbiorcyUslugOpiekunczych = Pakiety.profilOdbiorcyUslugOpiekunczych(pakiet).orElse(null);
                if (profilOdbiorcyUslugOpiekunczych != null) {
                    return profile.profilOpieki(profilOdbiorcyUslugOpiekunczych);
                }
            }
        }
        return null;
    }

    private PozycjaWywiadu pozycjaWywiadu(RodzajSlownika rodzajSlownika, PozycjaSlownika pozycjaSlownika, String inne, String uwagi) {
        // Every dictionary-backed interview item is built here: the dictionary kind, the entry,
        // optional free text in inne, and optional remarks in uwagi.
        final PozycjaWywiadu pozycjaWywiadu = new PozycjaWywiadu();
        pozycjaWywiadu.setKod(rodzajSlownika);
        pozycjaWywiadu.setPozycja(pozycjaSlownika);
        pozycjaWywiadu.setInne(inne);
        pozycjaWywiadu.setUwagi(uwagi);
        return pozycjaWywiadu;
    }

    private RodzajSlownika rodzajSlownika(ZdefiniowanyRodzajSlownika kod) {
        // A new kind object is built on each call, so no two items share one.
        RodzajSlownika rodzajSlownika = new RodzajSlownika();
        rodzajSlownika.setKod(kod);
        return rodzajSlownika;
    }

    /**
     * Dictionary validity dates that are not defined fall back to the 1900-01-01..3000-12-31
     * bounds, so every entry gets both ends set.
     */
    private <E extends Enum<E>> PozycjaSlownika pozycjaSlownika(E stala) {
        PozycjaSlownika pozycjaSlownika = new PozycjaSlownika();
        // The code and reporting code are read through OpiekunczyInterpreterSlownikow, while the
        // description and validity dates are read through InterpreterSlownikow.
        pozycjaSlownika.setKod(OpiekunczyInterpreterSlownikow.kod(stala));
        pozycjaSlownika.setKodSprawozdawczy(OpiekunczyInterpreterSlownikow.kodSpr(stala));
        pozycjaSlownika.setOpis(InterpreterSlownikow.opis(stala));
        // Example: a constant with a start date but no end date keeps its own start, and its end
        // becomes midnight Warsaw time on 3000-12-31.
        pozycjaSlownika.setChwilaOd(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataOd(stala), MIN)));
        pozycjaSlownika.setChwilaDo(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataDo(stala), MAX)));
        return pozycjaSlownika;
    }

    /**
     * null maps to null and T and N map to TRUE and FALSE. Any constant added later would fail
     * with AssertionError instead of being guessed.
     */
    private @PolyNull
    Boolean logical(@PolyNull TakNie takNie) {
        if (takNie == null) return null;
        switch (takNie) {
            case T:
                return Boolean.TRUE;
            case N:
                return Boolean.FALSE;
            default:
                throw new AssertionError();
        }
    }

    private @PolyNull
    Boolean logical(pl.ixranix.otm.wis.v20221101.enumeracje.TakNie takNie) {
        if (takNie == null) return null;
        switch (takNie) {
            case T:
                return Boolean.TRUE;
            case N:
                return Boolean.FALSE;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Dates are turned into instants at midnight Warsaw time, so the instant's offset follows the
     * local time zone rules on that date, including daylight saving time.
     */
    private static @PolyNull
    Instant instant(@PolyNull LocalDate date) {
        // Example: 2024-01-15 becomes 2024-01-14T23:00:00Z and 2024-07-01 becomes
        // 2024-06-30T22:00:00Z, because Warsaw is one hour ahead of UTC in winter and two hours
        // ahead in summer.
        return date != null ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
    }
}
