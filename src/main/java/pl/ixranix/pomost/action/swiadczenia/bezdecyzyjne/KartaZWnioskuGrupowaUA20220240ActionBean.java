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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
import pl.ixranix.pomost.action.wnioski.ukr202202.ListaKartZWniosku40ActionBean;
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
public class KartaZWnioskuGrupowaUA20220240ActionBean extends MainActionBean {
  private static final Logger log = LoggerFactory.getLogger(KartaZWnioskuGrupowaUA20220240ActionBean.class);

  private static final KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, RoundingMode.HALF_UP);

  @Autowired
  private ObiektService obiektService;
  @Autowired
  private DecyzjaService decyzjaService;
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
  @ValidateNestedProperties(@Validate(on = "zapisz", field = "wyplata.procentDotacja", minvalue = 0, maxvalue = 100))
  private Swiadczenie swiadczenie;
  private Wniosek wniosek;
  private Decyzja decyzja;
  private List<Osoba> osoby = new ArrayList<>();
  private Map<YearMonth, Set<Integer>> dniWMiesiacach = new HashMap<>();

  /**
   * Prefills a benefit from the first selected person only; the others get copies of it on save.
   * Without a selection the user is sent back to the card list with a message.
   */
  public Resolution formularz() {
    if (!osoby.isEmpty()) {
      swiadczenie = swiadczenieBezdecyzyjneService.nowe(wniosek, osoby.get(0));
      swiadczenie.getWyplata().setProcentDotacja(NumberUtils.STO_2);
      decyzja = nowaFikcyjnaDecyzja();

      // The applicant person takes precedence as recipient; the institution is used only when the
      // application has no person.
      if (wniosek.getOsobaByIdOsoby() != null) {
        swiadczenie.setOdbiorca(wniosek.getOsobaByIdOsoby());
      } else if (wniosek.getPodmiotGosp() != null) {
        swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
      }
      return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/karta40UA202202/formularz-groupowy.jsp");
    } else {
      context.getMessages().add(new SimpleMessage("Wskaż osoby z listy kart, którym chcesz przyznać\u00a0grupowo świadczenia!"));
      return new RedirectResolution(ListaKartZWniosku40ActionBean.class, "lista")
        .addParameter("wniosek", wniosek.getIdWniosku())
        .flash(this);
    }
  }

  @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
  public void walidujOsoby(ValidationErrors errors) {
    if (osoby.isEmpty()) {
      errors.add("osoby", new LocalizableError("validation.required.valueNotPresent"));
    }
  }

  @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
  public void walidujOdbiorce(ValidationErrors errors) {
    // Checked only for new benefits; it fails when neither a person nor an institution recipient
    // is set.
    if (swiadczenie.getIdSwiadczenia() == null) {
      if (swiadczenie.getOdbiorca() == null && swiadczenie.getOdbiorcaInstytucja() == null) {
        errors.add("swiadczenie.odbiorca", new LocalizableError("validation.required.valueNotPresent"));
        errors.add("swiadczenie.odbiorcaInstytucja", new LocalizableError("validation.required.valueNotPresent"));
      }
    }
  }

  @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
  public void walidujZbieznoscPrzyznan(ValidationErrors errors) {
    // Builds plans from the submitted day selection before the overlap check, since
    // zbiorDni(swiadczenie) below reads only these plans.
    zaktualizujPlanRealizacji();

    Set<LocalDate> dniPowtorzoneUOsob = new HashSet<>();
    for (Osoba osoba : osoby) {
      // Days already granted on other non-cancelled benefits of this code; the current benefit is
      // excluded by id, so editing does not collide with itself.
      Set<LocalDate> przyznanoJuzZaDni = przyznanoZaDni(osoba);
      Set<LocalDate> probaPrzyznaniaZa = zbiorDni(swiadczenie);
      Set<LocalDate> dniPowtorzone = Sets.intersection(przyznanoJuzZaDni, probaPrzyznaniaZa);
      dniPowtorzoneUOsob.addAll(dniPowtorzone);
    }
    if (!dniPowtorzoneUOsob.isEmpty()) {
      // Groups clashing days per month with sorted day numbers, e.g. 2022-03-05 and 2022-03-01
      // give 2022-03 -> [1, 5], one error per month field.
      Map<YearMonth, Collection<Integer>> dniPowtorzoneWMiesiacach = dniPowtorzoneUOsob.stream().collect(Multimaps.toMultimap(
        YearMonth::from,
        LocalDate::getDayOfMonth,
        TreeMultimap::create
        )).asMap();
      for (Map.Entry<YearMonth, Collection<Integer>> dwm : dniPowtorzoneWMiesiacach.entrySet()) {
        // The field key matches the month form field, e.g. "dniWMiesiacach_2022-3" (month without
        // a leading zero).
        errors.add("dniWMiesiacach_" + dwm.getKey().getYear() + "-" + dwm.getKey().getMonthValue(),
          new SimpleError("Świadczenie zostało już przyznane w tym miesiącu na innych wnioskach za dni: " + dwm.getValue()));
      }
    }
  }

  public Resolution zapisz() {
    if (decyzja.getIdDecyzji() == null) {
      decyzja.setDataPodjecia(wniosek.getData());
      decyzja.setUrzNr("D/" + wniosek.getNrWniosku() + "/" + wniosek.getIdWniosku());
      decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
      decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
      decyzja.setPracownik(zalogowanyPracownik());
      decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
      decyzja.setWniosek(wniosek);
      decyzja.setZatwierdzona(Dates.from(LocalDate.now()));
    }
    try {
      for (Osoba o : osoby) {
        // The same Swiadczenie instance is reused for every person: it is detached and its id
        // cleared so each save inserts a new row instead of updating the previous one. Removing
        // the detach or the id reset would overwrite the first person's record.
        swiadczenieService.odlacz(swiadczenie);
        swiadczenie.setIdSwiadczenia(null);
        swiadczenie.setDecyzjaByIdDecyzji(decyzja);
        swiadczenie.setOsoba(o);
        swiadczenie.getWyplata().setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR);
        // The plan is rebuilt per person because the previous save may have bound the old plans to
        // the saved entity; the period is then derived from these fresh plans, so this order must
        // hold.
        zaktualizujPlanRealizacji();
        zaktualizujZakresSwiadczenia();
        swiadczenieBezdecyzyjneService.zapisz(swiadczenie, getAktualnyPracownik());
      }
    } catch (Exception e) {
      log.error("{}", e);
      context.getValidationErrors().addGlobalError(new SimpleError("Nie udało się zapisać świadczenia dla wszystkich wskazanych osób."));
      return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/karta40UA202202/formularz-groupowy.jsp");
    }
    // For a new decision the id is expected to be assigned by the first save through the cascade
    // from the benefit; with an empty list it may still be null here.
    return new RedirectResolution(EdycjaWzorcaDecyzjiActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
  }

  /**
   * Reuses the first non-archived granting decision on the application so group grants share one
   * decision; only when none exists is an unsaved one created with the type set.
   */
  private Decyzja nowaFikcyjnaDecyzja() {
    List<Decyzja> decyzjeNaWniosek = decyzjaService.findByWniosekId(wniosek.getIdWniosku());
    List<Decyzja> decyzjeNaWniosek40 = decyzjeNaWniosek.stream()
      .filter(d -> d.getArchiwum() != Archiwum.ARCHIWALNE)
      .filter(d -> d.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA)
      .collect(Collectors.toList());
    Decyzja decyzja;
    if (decyzjeNaWniosek40.isEmpty()) {
      decyzja = new Decyzja();
      decyzja.setTypDecyzji(Decyzja.TypDecyzji._UKR_2022_40);
    } else {
      decyzja = decyzjeNaWniosek40.iterator().next();
    }
    return decyzja;
  }

  /**
   * Period spans from the first day of the earliest planned month to the last day of the latest
   * one, e.g. plans for 2022-03 and 2022-05 give 2022-03-01 to 2022-05-31. With no plans it falls
   * back to February 2022, a single month.
   */
  private void zaktualizujZakresSwiadczenia() {
    List<PlanRealizacji> planyRealizacji = swiadczenie.getRealizacja().getPlany().stream()
      .filter(p -> p.getSwiadczenie() != null)
      .collect(Collectors.toList());
    // Only plans linked to a benefit count; each plan covers one month, so its start date
    // identifies that month.
    YearMonth miesiacOd = planyRealizacji.stream()
      .map(PlanRealizacji::getOkres)
      .map(PlanRealizacji.Okres::getDataOd)
      .map(YearMonth::from)
      .min(Comparator.naturalOrder())
      .orElse(YearMonth.of(2022, 2));
    YearMonth miesiacDo = planyRealizacji.stream()
      .map(PlanRealizacji::getOkres)
      .map(PlanRealizacji.Okres::getDataOd)
      .map(YearMonth::from)
      .max(Comparator.naturalOrder())
      .orElse(miesiacOd);
    swiadczenie.setOkres(Swiadczenie.Okres.builder()
      .dataOd(miesiacOd.atDay(1))
      .dataDo(miesiacDo.atEndOfMonth())
      .build());
  }

  /**
   * Replaces the whole realization with one plan per selected month: daily rate of 40, one unit
   * per day, masked to the chosen days. Months with an empty day set still get a plan whose mask
   * selects no day.
   */
  private void zaktualizujPlanRealizacji() {
    Map<YearMonth, SortedSet<DayOfMonth>> dniWMiesiacachKonwertowane = konwertuj(dniWMiesiacach);
    swiadczenie.setRealizacja(new Swiadczenie.Realizacja());
    List<PlanRealizacji> planyRealizacji = swiadczenie.getRealizacja().getPlany();
    for (YearMonth m : dniWMiesiacachKonwertowane.keySet()) {
      PlanRealizacji p = new PlanRealizacji();
      p.setSwiadczenie(swiadczenie);
      p.setCzestotliwosc(PlanRealizacji.Czestotliwosc.builder()
        .interwal(PlanRealizacji.Czestotliwosc.Interwal.DZIEN)
        .liczba(BigDecimal.ONE)
        .build());
      p.setWartosc(BigDecimal.valueOf(40));
      p.setOkres(PlanRealizacji.Okres.builder()
        .dataOd(m.atDay(1))
        .dataDo(m.atEndOfMonth())
        .build());
      PlanRealizacji.Maska h = new PlanRealizacji.Maska();
      h.setDniMiesiaca(dniWMiesiacachKonwertowane.get(m));
      p.setMaska(h);
      planyRealizacji.add(p);
    }
  }

  private Map<YearMonth, SortedSet<DayOfMonth>> konwertuj(Map<YearMonth, Set<Integer>> dniWMiesiacach) {
    return dniWMiesiacach.entrySet().stream().collect(Collectors.toMap(
      Map.Entry::getKey,
      e -> konwertuj(e.getValue())
    ));
  }

  /**
   * Day numbers must be 1..31 or DayOfMonth.of throws; a day past the month's end, like 31 in
   * April, is accepted here and only filtered later by the calculator.
   */
  private SortedSet<DayOfMonth> konwertuj(Set<Integer> miesiace) {
    return miesiace.stream().map(DayOfMonth::of).collect(Collectors.toCollection(TreeSet::new));
  }

  /**
   * Days a person may still be granted: the allowed window minus days already granted elsewhere.
   * The result is a live view over both sets.
   */
  private Set<LocalDate> dopuszczalneDniPrzyznaniaDlaOsoby(Osoba osoba) {
    Set<LocalDate> mozliweDniPrzyznaniaDlaOsoby = mozliweDniPrzyznaniaDlaOsoby(osoba);
    Set<LocalDate> przyznanoJuzZaDni = przyznanoZaDni(osoba);
    return Sets.difference(mozliweDniPrzyznaniaDlaOsoby, przyznanoJuzZaDni);
  }

  /**
   * Start is the entry date, or 2022-02-24 when it is missing. The first window covers 120 days
   * counting the entry day itself, e.g. entry 2022-03-01 gives 2022-03-01 to 2022-06-28. Any other
   * request type covers the following day up to 2024-12-31, and is empty when that day falls after
   * this limit.
   */
  private Set<LocalDate> mozliweDniPrzyznaniaDlaOsoby(Osoba osoba) {
    LocalDate dataOd = MoreObjects.firstNonNull(LocalDates.fromNullable(osoba.getDataWjazduRP()), LocalDate.parse("2022-02-24"));
    // 120 dni liczone od dnia wjazdu włącznie
    LocalDate dataDo120 = dataOd.plusDays(119);
    LocalDate dataOdPonad120 = dataDo120.plusDays(1);
    LocalDate dataDoFormularz = LocalDate.parse("2024-12-31");
    return wniosek.getUkr20220240().getWnoszeO() == Wniosek.Ukr20220240.WnoszeO.PRZYZNANIE
      ? ExtraContiguousSets.closed(dataOd, dataDo120)
      : dataOdPonad120.isAfter(dataDoFormularz)
        ? new HashSet<>()
        : ExtraContiguousSets.closed(dataOdPonad120, dataDoFormularz);
  }

  private Set<LocalDate> przyznanoZaDni(Osoba osoba) {
    List<Swiadczenie> listaSwiadczenOsoby = swiadczenieService.listaSwiadczenOsoby(osoba.getIdOsoby(), Swiadczenie.Kod.UKR_202202_40);
    Iterables.removeIf(listaSwiadczenOsoby, sw -> sw.getStatusSwiadczenia() == Swiadczenie.Status.ANULOWANE);
    Iterables.removeIf(listaSwiadczenOsoby, sw -> Objects.equals(sw.getIdSwiadczenia(), swiadczenie.getIdSwiadczenia()));
    return zbiorDni(listaSwiadczenOsoby);
  }

  private Set<LocalDate> zbiorDni(List<Swiadczenie> listaSwiadczen) {
    return listaSwiadczen.stream()
      .map(this::zbiorDni)
      .flatMap(Collection::stream)
      .collect(Collectors.toSet());
  }

  private Set<LocalDate> zbiorDni(Swiadczenie swiadczenie) {
    return swiadczenie.getRealizacja().getPlany().stream()
      .map(this::zbiorDni)
      .flatMap(Collection::stream)
      .collect(Collectors.toSet());
  }

  /**
   * A day counts when the calculator yields a positive amount for it, so masked-out days and days
   * beyond the month's end drop out. The plan must lie within one calendar month or verify throws.
   */
  private Set<LocalDate> zbiorDni(PlanRealizacji plan) {
    KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(plan.toRealizacja(), kalendarzSwiat, KALKULATOR_RAT);
    PlanRealizacji.Okres okres = plan.getOkres();
    LocalDate dataOd = okres.getDataOd();
    LocalDate dataDo = okres.getDataDo();
    Verify.verify(Objects.equals(YearMonth.from(dataOd), YearMonth.from(dataDo)));
    return Sets.filter(ExtraContiguousSets.closed(dataOd, dataDo), data -> kalkulatorRealizacji.liczba(data).signum() > 0);
  }

  /**
   * Editing is locked once any payment schedule has been realized.
   */
  public boolean pelnaEdycjaZablokowana() {
    return swiadczenie.getWyplata().getHarmonogramy().stream().anyMatch(h -> h.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY);
  }

  public boolean wybrane(int rok, int miesiac) {
    return !dniWMiesiacach.getOrDefault(YearMonth.of(rok, miesiac), ImmutableSet.of()).isEmpty();
  }

  public boolean anyMatch(Set<LocalDate> dni, int rok, int miesiac) {
    return dni.stream().anyMatch(d -> d.getYear() == rok && d.getMonthValue() == miesiac);
  }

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

  /**
   * Days allowed for every selected person at once; with no people the set is empty. Nested
   * intersections stay lazy views, so each check on the result goes through every person's set
   * again.
   */
  public Set<LocalDate> dopuszczalneDniPrzyznania() {
    Iterator<Osoba> iterator = osoby.iterator();
    Set<LocalDate> dopuszczalneDniPrzyznania = iterator.hasNext()
      ? dopuszczalneDniPrzyznaniaDlaOsoby(iterator.next())
      : ImmutableSet.of();
    while (iterator.hasNext()) {
      dopuszczalneDniPrzyznania = Sets.intersection(dopuszczalneDniPrzyznania, dopuszczalneDniPrzyznaniaDlaOsoby(iterator.next()));
    }
    return dopuszczalneDniPrzyznania;
  }

  public List<Osoba> odbiorcySwiadczen() {
    Rodzina r = rodzina(LocalDate.now());
    return klientRodzinaService.findOdbiorcy(r);
  }

  public List<PlanRealizacji> planyRealizacji() {
    return swiadczenie.getRealizacja() != null
      ? swiadczenie.getRealizacja().getPlany().stream()
        .sorted(Comparator.comparing(p -> p.getOkres().getDataOd()))
        .collect(Collectors.toList())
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

  public Set<Harmonogram.Status> statusyHarmonogramow() {
    return EnumSet.complementOf(EnumSet.of(Harmonogram.Status.ZREALIZOWANY));
  }

  public Map<String, String> kodyRodzajuDokumentu() {
    return MapUtils.tekstyWgKodow(slowoService.findBySlownikAktualne("KOD Rodzaju Dokumentu Tożsamości", null));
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

  private Rodzina rodzina(@Nullable LocalDate naDzien) {
    return rodzinaService.findByKlient(wniosek.getOsobaByIdOsoby(), naDzien);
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

  public List<Osoba> getOsoby() {
    return osoby;
  }

  public void setOsoby(List<Osoba> osoby) {
    this.osoby = osoby;
  }

  public Map<YearMonth, Set<Integer>> getDniWMiesiacach() {
    return dniWMiesiacach;
  }

  public void setDniWMiesiacach(Map<YearMonth, Set<Integer>> dniWMiesiacach) {
    this.dniWMiesiacach = dniWMiesiacach;
  }

}
