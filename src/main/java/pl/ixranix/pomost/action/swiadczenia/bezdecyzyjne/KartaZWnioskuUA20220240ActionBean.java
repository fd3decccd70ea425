package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import com.google.common.base.MoreObjects;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.common.collect.TreeMultimap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.threeten.extra.DayOfMonth;

import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.HarmonogramyWyplatSwiadczen;
import pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean;
import pl.ixranix.pomost.action.wnioski.ukr202202.PrzyznaniaActionBean;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.swiadczenia.realizacje.KalkulatorRealizacji;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Component
@Scope("prototype")
public class KartaZWnioskuUA20220240ActionBean extends MainActionBean {

    /**
     * Rates are rounded to 2 decimal places, half up.
     */
    private static final KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, RoundingMode.HALF_UP);

    @Autowired
    private ObiektService obiektService;
    @Autowired
    private DecyzjaService decyzjaService;
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private SwiadczenieBezdecyzyjneService swiadczenieBezdecyzyjneService;
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private KalendarzSwiat kalendarzSwiat;

    @Entities.Evictable
    @ValidateNestedProperties({
            @Validate(on = "zapisz", field = "wyplata.procentDotacja", minvalue = 0., maxvalue = 100.)
    })
    private Swiadczenie swiadczenie;

    private Osoba osoba;
    private Wniosek wniosek;
    private Decyzja decyzja;

    private Zrodlo zrodlo = Zrodlo.LISTA_SWIADCZEN;

    /**
     * Picked day numbers per month, bound from the form and read back from saved plans.
     */
    private Map<YearMonth, Set<Integer>> dniWMiesiacach = new HashMap<>();

    public Resolution pokaz() {
        decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        wniosek = decyzja.getWniosek();
        osoba = swiadczenie.getOsoba();
        return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/karta40UA202202/karta.jsp");
    }

    /**
     * With no benefit bound, a new one is set up. The recipient is the applicant person, or else
     * the institution, payment is by calculator, and the subsidy starts at 100 percent. Otherwise
     * the related records and the chosen days are loaded from the saved plans.
     */
    public Resolution formularz() {
        if (swiadczenie == null) {
            decyzja = nowaFikcyjnaDecyzja();
            swiadczenie = swiadczenieBezdecyzyjneService.nowe(wniosek, osoba);

            if (wniosek.getOsobaByIdOsoby() != null) {
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdOsoby());
            } else if (wniosek.getPodmiotGosp() != null) {
                swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            }

            swiadczenie.getWyplata().setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR);
            swiadczenie.getWyplata().setProcentDotacja(NumberUtils.STO_2);
        } else {
            decyzja = swiadczenie.getDecyzjaByIdDecyzji();
            wniosek = decyzja.getWniosek();
            osoba = swiadczenie.getOsoba();
            wczytajPlanRelizacji();
        }
        return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/karta40UA202202/formularz.jsp");
    }

    /**
     * Only new benefits must name a recipient, either a person or an institution. Existing ones
     * skip this check.
     */
    @ValidationMethod(when = ValidationState.NO_ERRORS, on = "zapisz")
    public void walidujOdbiorce(ValidationErrors errors) {
        if (swiadczenie.getIdSwiadczenia() == null) {
            if (swiadczenie.getOdbiorca() == null && swiadczenie.getOdbiorcaInstytucja() == null) {
                errors.add("swiadczenie.odbiorca", new LocalizableError("validation.required.valueNotPresent"));
                errors.add("swiadczenie.odbiorcaInstytucja", new LocalizableError("validation.required.valueNotPresent"));
            }
        }
    }

    @After(stages = LifecycleStage.BindingAndValidation, on = "zapisz")
    public void zaktualizujDaneOSwiadczeniu() {
        // Must run before the period update, which reads only plans still linked to the benefit.
        // Run the other way round, months just unpicked would still widen the period.
        zaktualizujPlanRealizacji();
        zaktualizujZakresSwiadczenia();
    }

    /**
     * Rejects a save when any chosen day is already granted on another of this person's benefits.
     * One error is reported per month, keyed by year and month with no zero padding (for example
     * "dniWMiesiacach_2022-3"), and it lists the repeated days in ascending order.
     */
    @ValidationMethod(when = ValidationState.NO_ERRORS, on = "zapisz")
    public void walidujZbieznoscPrzyznan(ValidationErrors errors) {
        Set<LocalDate> przyznanoJuzZaDni = przyznanoZaDni(osoba);
        Set<LocalDate> probaPrzyznaniaZa = zbiorDni(swiadczenie);

        Set<LocalDate> dniPowtorzone = Sets.intersection(przyznanoJuzZaDni, probaPrzyznaniaZa);

        if (!dniPowtorzone.isEmpty()) {
            //jeżeli data się powtarza gdzieś daj mi miesiąc daj mi numer dnia
            Map<YearMonth, Collection<Integer>> dniPowtorzoneWMiesiacach = dniPowtorzone.stream()
                    .collect(Multimaps.toMultimap(ld -> YearMonth.from(ld), LocalDate::getDayOfMonth, TreeMultimap::create))
                    .asMap();
            for (Map.Entry<YearMonth, Collection<Integer>> dwm : dniPowtorzoneWMiesiacach.entrySet()) {
                errors.add(
                        "dniWMiesiacach_" + dwm.getKey().getYear() + "-" + dwm.getKey().getMonthValue(),
                        new SimpleError("Świadczenie zostało już przyznane w tym miesiącu na innych wnioskach za dni: " + dwm.getValue())
                );
            }
        }
    }

    /**
     * A new benefit gets its decision filled from the application, with approval set to today, and
     * the user is sent to edit the decision template. An existing one is merged, its schedules
     * outside the benefit period are removed, and the redirect follows the page the user came
     * from.
     */
    public Resolution zapisz() {
        if (swiadczenie.getIdSwiadczenia() == null) {
            decyzja.setDataPodjecia(wniosek.getData());
            decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
            decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
            decyzja.setPracownik(zalogowanyPracownik());
            decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
            decyzja.setWniosek(wniosek);
            decyzja.setZatwierdzona(Dates.from(LocalDate.now()));

            swiadczenie.setDecyzjaByIdDecyzji(decyzja);
            swiadczenie.setOsoba(osoba);
            swiadczenie.getWyplata().setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR);

            swiadczenieBezdecyzyjneService.zapisz(swiadczenie, getAktualnyPracownik());
            return new RedirectResolution(EdycjaWzorcaDecyzjiActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
        } else {
            swiadczenie = swiadczenieBezdecyzyjneService.scal(swiadczenie, getAktualnyPracownik());
            harmonogramService.usunPozaOkresemSwiadczenia(swiadczenie);
            switch (zrodlo) {
                case PODGLAD_PRZYZNANIA:
                    return new RedirectResolution(PrzyznaniaActionBean.class, "pokaz")
                            .addParameter("wniosek", swiadczenie.getDecyzjaByIdDecyzji().getWniosek().getIdWniosku());
                case LISTA_SWIADCZEN:
                default:
                    return new RedirectResolution(SwiadczenieDispatchActionBean.class, "dispatch")
                            .addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
            }
        }
    }

    /**
     * Reuses the first non-archived granting decision already on the application. Only if there is
     * none is an unsaved decision of type _UKR_2022_40 created.
     */
    private Decyzja nowaFikcyjnaDecyzja() {
        List<Decyzja> decyzjeNaWniosek = decyzjaService.findByWniosekId(wniosek.getIdWniosku())
                .stream()
                .filter(d -> d.getArchiwum() != Archiwum.ARCHIWALNE)
                .filter(d -> d.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA)
                .collect(Collectors.toList());

        Decyzja decyzja;
        if (decyzjeNaWniosek.isEmpty()) {
            decyzja = new Decyzja();
            decyzja.setTypDecyzji(Decyzja.TypDecyzji._UKR_2022_40);
        } else {
            decyzja = decyzjeNaWniosek.iterator().next();
        }
        return decyzja;
    }

    private void wczytajPlanRelizacji() {
        dniWMiesiacach = konwertujPlany(swiadczenie.getRealizacja().getPlany());
    }

    private void zaktualizujZakresSwiadczenia() {
        List<PlanRealizacji> planyRealizacji = swiadczenie.getRealizacja().getPlany().stream()
                .filter(p -> p.getSwiadczenie() != null)
                .collect(Collectors.toList());

        // Plans unlinked by the plan sync have a null benefit and are left out here. With no
        // linked plan at all, the period falls back to February 2022, as a single month.
        YearMonth miesiacOd = planyRealizacji.
                stream()
                .map(PlanRealizacji::getOkres)
                .map(PlanRealizacji.Okres::getDataOd)
                .map(YearMonth::from)
                .min(Comparator.naturalOrder())
                .orElse(YearMonth.of(2022, 2));

        // Both ends use the start month of each plan, which is enough because every plan is
        // confined to one month. For plans in March and May 2022 the period is 2022-03-01 to
        // 2022-05-31.
        YearMonth miesiacDo = planyRealizacji.
                stream()
                .map(PlanRealizacji::getOkres)
                .map(PlanRealizacji.Okres::getDataOd)
                .map(YearMonth::from)
                .max(Comparator.naturalOrder())
                .orElse(miesiacOd);

        swiadczenie.setOkres(Swiadczenie.Okres.builder().dataOd(miesiacOd.atDay(1)).dataDo(miesiacDo.atEndOfMonth()).build());
    }

    /**
     * Syncs the saved monthly plans with the days picked on the form. A month that is new gets a
     * plan, a month no longer picked is unlinked, and a month in both has its day mask replaced.
     */
    private void zaktualizujPlanRealizacji() {
        if (swiadczenie.getRealizacja() == null) {
            swiadczenie.setRealizacja(new Swiadczenie.Realizacja());
        }
        List<PlanRealizacji> planyRealizacji = swiadczenie.getRealizacja().getPlany();
        // Each plan covers exactly one calendar month, so the month of its start date is the key.
        // Collectors.toMap throws IllegalStateException if two saved plans start in the same
        // month.
        Map<YearMonth, PlanRealizacji> planyZapisane = planyRealizacji.stream().collect(Collectors.toMap(this::miesiac, p -> p));
        Map<YearMonth, SortedSet<DayOfMonth>> dniDoZapisu = konwertuj(dniWMiesiacach);

        //tu dodaje
        Set<YearMonth> miesiaceNowe = Sets.difference(dniDoZapisu.keySet(), planyZapisane.keySet());
        for (YearMonth m : miesiaceNowe) {
            PlanRealizacji p = new PlanRealizacji();
            p.setCzestotliwosc(PlanRealizacji.Czestotliwosc.builder().liczba(BigDecimal.ONE).interwal(PlanRealizacji.Czestotliwosc.Interwal.DZIEN).build());
            p.setOkres(PlanRealizacji.Okres.builder().dataOd(m.atDay(1)).dataDo(m.atEndOfMonth()).build());
            p.setSwiadczenie(swiadczenie);
            // Each new plan is one unit per day at a value of 40, with the selected days as the
            // mask.
            p.setWartosc(BigDecimal.valueOf(40L));
            PlanRealizacji.Maska maska = new PlanRealizacji.Maska();
            maska.setDniMiesiaca(dniDoZapisu.get(m));
            p.setMaska(maska);
            planyRealizacji.add(p);
        }

        //tu usuwam (odpinam powiązanie)
        Sets.difference(planyZapisane.keySet(), dniDoZapisu.keySet()).stream()
                .map(planyZapisane::get)
                .forEach(p -> p.setSwiadczenie(null));

        //na wspólnych ustawiam dni
        Sets.intersection(dniDoZapisu.keySet(), planyZapisane.keySet()).stream()
                .map(planyZapisane::get)
                .forEach(p -> {
                    // The saved mask is cleared and refilled in place rather than replaced, so the
                    // existing mask object is kept.
                    PlanRealizacji.Maska m = p.getMaska();
                    m.getDniMiesiaca().clear();
                    p.getMaska().getDniMiesiaca().addAll(dniDoZapisu.get(miesiac(p)));
                });
    }

    private Map<YearMonth, Set<Integer>> konwertujPlany(List<PlanRealizacji> plany) {
        Map<YearMonth, Set<Integer>> mapa = new HashMap<>();
        for (PlanRealizacji p : swiadczenie.getRealizacja().getPlany()) {
            PlanRealizacji.Maska m = p.getMaska();
            mapa.put(miesiac(p), m.getDniMiesiaca().stream().map(DayOfMonth::getValue).collect(Collectors.toSet()));
        }
        return mapa;
    }

    /**
     * Turns the form's day numbers into sorted DayOfMonth sets. DayOfMonth.of throws on values
     * outside 1 to 31.
     */
    private Map<YearMonth, SortedSet<DayOfMonth>> konwertuj(Map<YearMonth, Set<Integer>> dniWMiesiacach) {
        return dniWMiesiacach.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> konwertuj(e.getValue())));
    }

    private SortedSet<DayOfMonth> konwertuj(Set<Integer> dni) {
        return dni.stream().map(DayOfMonth::of).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Days the form still allows: the legal window minus days already granted elsewhere. The
     * result is a live view, not a copy.
     */
    private Set<LocalDate> dopuszczalneDniPrzyznaniaDlaOsoby(Osoba osoba) {
        Set<LocalDate> mozliweDniPrzyznaniaDlaOsoby = mozliweDniPrzyznaniaDlaOsoby(osoba);
        Set<LocalDate> przyznanoJuzZaDni = przyznanoZaDni(osoba);
        return Sets.difference(mozliweDniPrzyznaniaDlaOsoby, przyznanoJuzZaDni);
    }

    private Set<LocalDate> mozliweDniPrzyznaniaDlaOsoby(Osoba osoba) {
        // Without a recorded entry date, counting starts on 2022-02-24.
        LocalDate dataOd = MoreObjects.firstNonNull(LocalDates.fromNullable(osoba.getDataWjazduRP()), LocalDate.parse("2022-02-24"));
        LocalDate dataDo120 = dataOd.plusDays(119);
        LocalDate dataOdPonad120 = dataDo120.plusDays(1);
        LocalDate dataDoFormularz = LocalDate.parse("2024-12-31");


        // The requested variant picks the window. PRZYZNANIE gives days 1 to 120 counted from the
        // entry date, where dataOd plus 119 is day 120. Any other variant runs from day 121 to the
        // end of 2024, and is empty if day 121 already falls after that.
        return wniosek.getUkr20220240().getWnoszeO() == Wniosek.Ukr20220240.WnoszeO.PRZYZNANIE
                ? ExtraContiguousSets.closed(dataOd, dataDo120) // pierwsze 120 dni
                : dataOdPonad120.isAfter(dataDoFormularz)
                ? new HashSet<>() // jest po prostu za późno
                : ExtraContiguousSets.closed(dataOdPonad120, dataDoFormularz);
    }

    /**
     * Days already covered by this person's other benefits of this kind. Cancelled benefits are
     * ignored, and so is the one being edited, so that saving it again does not clash with itself.
     */
    private Set<LocalDate> przyznanoZaDni(Osoba osoba) {

        List<Swiadczenie> listaSwiadczenOsoby = swiadczenieService.listaSwiadczenOsoby(osoba.getIdOsoby(), Swiadczenie.Kod.UKR_202202_40);


        Iterables.removeIf(listaSwiadczenOsoby, sw -> sw.getStatusSwiadczenia() == Swiadczenie.Status.ANULOWANE);

        //nie uwzględnia świadczenia, które aktualnie edytujemy
        Iterables.removeIf(listaSwiadczenOsoby, sw -> Objects.equals(sw.getIdSwiadczenia(), swiadczenie.getIdSwiadczenia()));

        return zbiorDni(listaSwiadczenOsoby);
    }

    private Set<LocalDate> zbiorDni(List<Swiadczenie> listaSwiadczen) {
        return listaSwiadczen
                .stream()
                .map(this::zbiorDni).flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    private Set<LocalDate> zbiorDni(Swiadczenie swiadczenie) {
        return swiadczenie.getRealizacja().getPlany().stream()
                .map(this::zbiorDni).flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    /**
     * A day counts as granted only when the calculator gives a positive amount for it. Days inside
     * the period but outside the mask therefore drop out.
     */
    private Set<LocalDate> zbiorDni(PlanRealizacji plan) {
        KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(plan.toRealizacja(), kalendarzSwiat, KALKULATOR_RAT);

        PlanRealizacji.Okres okres = plan.getOkres();
        LocalDate dataOd = okres.getDataOd();
        LocalDate dataDo = okres.getDataDo();

        // Fails if a plan spans more than one month, which the per-month logic here assumes never
        // happens.
        Verify.verify(Objects.equals(YearMonth.from(dataOd), YearMonth.from(dataDo)));

        return Sets.filter(
                ExtraContiguousSets.closed(dataOd, dataDo),
                data -> kalkulatorRealizacji.liczba(data).signum() > 0);
    }

    /**
     * @return jeśli zapłacono choć jednego raza edycja świadczenia jest zablokowana.
     */
    public boolean pelnaEdycjaZablokowana() {
        return swiadczenie.getWyplata().getHarmonogramy()
                .stream()
                .anyMatch(h -> h.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY);
    }

    /**
     * True when at least one day is picked in the given month. A month with no entry counts as not
     * picked.
     */
    public boolean wybrane(int rok, int miesiac) {
        return !dniWMiesiacach.getOrDefault(YearMonth.of(rok, miesiac), ImmutableSet.of()).isEmpty();
    }

    public boolean anyMatch(Set<LocalDate> dni, int rok, int miesiac) {
        return dni.stream().anyMatch(d -> d.getYear() == rok && d.getMonthValue() == miesiac);
    }

    /**
     * Number of days in the month, for example 29 for February 2024.
     */
    public int liczbaDni(int rok, int miesiac) {
        return YearMonth.of(rok, miesiac).atEndOfMonth().getDayOfMonth();
    }

    public String nazwa(int rok, int miesiac) {
        return YearMonth.of(rok, miesiac).format(DateTimeFormatter.ofPattern("yyyy-MM (LLLL)"));
    }

    public pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie obiekt() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(null);
        return obiektService.znajdzSwiadczenie(swiadczenie, daneUzytkownika.getObszarEmpatia());
    }

    public Set<LocalDate> dopuszczalneDniPrzyznania() {
        return dopuszczalneDniPrzyznaniaDlaOsoby(osoba);
    }

    public List<Osoba> odbiorcySwiadczen() {
        Rodzina r = rodzina(LocalDate.now());
        return klientRodzinaService.findOdbiorcy(r);
    }

    public List<PlanRealizacji> planyRealizacji() {
        return swiadczenie.getRealizacja() != null
                ? swiadczenie.getRealizacja().getPlany().stream().sorted(Comparator.comparing(this::miesiac)).collect(Collectors.toList())
                : new ArrayList<>();
    }

    public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
        return podmiotGospService.findAktualne();
    }

    public List<Slowo> sposobyRealizacji() {
        return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
    }


    public List<Slowo> terminyRealizacji() {
        return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
    }

    /**
     * Every schedule status except ZREALIZOWANY.
     */
    public Set<Harmonogram.Status> statusyHarmonogramow() {
        return EnumSet.complementOf(EnumSet.of(Harmonogram.Status.ZREALIZOWANY));
    }

    public Map<String, String> kodyRodzajuDokumentu() {
        return MapUtils.tekstyWgKodow(
                slowoService.findBySlownikAktualne("KOD Rodzaju Dokumentu Tożsamości", null)
        );
    }

    public Map<String, String> mapaTerminowRealizacji() {
        return MapUtils.tekstyWgKodow(terminyRealizacji());
    }

    public Map<String, String> mapaSposobowRealizacji() {
        return MapUtils.tekstyWgKodow(sposobyRealizacji());
    }

    public Map<Harmonogram.Status, Harmonogram> mapaRealizacjiHarmonogramu() {
        return HarmonogramyWyplatSwiadczen.wgStatusu(swiadczenie.getWyplata().getHarmonogramy());
    }

    public Map<YearMonth, Harmonogram> mapaRealizacjiHarmonogramuWgMiesiecy() {
        return HarmonogramyWyplatSwiadczen.wgMiesiacaZa(swiadczenie.getWyplata().getHarmonogramy());
    }


    private Rodzina rodzina(@Nullable LocalDate naDzien) {
        return rodzinaService.findByKlient(wniosek.getOsobaByIdOsoby(), naDzien);
    }

    public YearMonth miesiac(PlanRealizacji planRealizacji) {
        return YearMonth.from(planRealizacji.getOkres().getDataOd());
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }


    public Zrodlo getZrodlo() {
        return zrodlo;
    }

    public void setZrodlo(Zrodlo zrodlo) {
        this.zrodlo = zrodlo;
    }

    public Map<YearMonth, Set<Integer>> getDniWMiesiacach() {
        return dniWMiesiacach;
    }

    public void setDniWMiesiacach(Map<YearMonth, Set<Integer>> dniWMiesiacach) {
        this.dniWMiesiacach = dniWMiesiacach;
    }

    public enum Zrodlo {
        LISTA_SWIADCZEN,
        PODGLAD_PRZYZNANIA
    }
}
