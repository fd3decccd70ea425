package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.base.Verify;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Multiset;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.SortedMultiset;
import com.google.common.collect.TreeMultiset;

import freemarker.cache.ClassTemplateLoader;
import freemarker.core.InvalidReferenceException;
import freemarker.core.ParseException;
import freemarker.core.TemplateClassResolver;
import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapperBuilder;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModelException;
import freemarker.template.Version;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.text.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.common.base.Separator;
import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.service.GeneratorFtlService;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.PozycjaWydruk;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.ZmiennaWydruku;
import pl.ixranix.pomost.swiadczenia.realizacje.KalkulatorRealizacji;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DniWolneISwieta;

import static com.google.common.base.Strings.nullToEmpty;
import static com.google.common.collect.ImmutableRangeSet.toImmutableRangeSet;
import static com.google.common.collect.ImmutableSet.toImmutableSet;
import static java.math.BigDecimal.ZERO;
import static java.math.RoundingMode.HALF_UP;
import static java.time.LocalDate.now;
import static java.time.temporal.TemporalAdjusters.lastDayOfYear;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toSet;
import static pl.ixranix.common.collect.ExtraDiscreteDomains.localDates;
import static pl.ixranix.common.time.LocalDates.fromNullable;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.DZIECI_0_7;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.POZOSTALA;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.WG_KODOW;
import static pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble;

@Service("generatorFtlService")
public class GeneratorFtlServiceImpl implements GeneratorFtlService {

    private static final Logger log = LoggerFactory.getLogger(GeneratorFtlServiceImpl.class);

    private static final Version WERSJA = Configuration.VERSION_2_3_28;

    @Autowired private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;
    @Autowired private Repozytorium repozytorium;

    /**
     * Generuje treść z szablonu wg zmiennych.
     *
     * @param trescSzablonu treść przetwarzanego szablonu
     * @param zmienne zmienne dostępne w wydruku
     * @return wygenerowana treść dokumentu
     */
    @Override
    public String generuj(@Nonnull String trescSzablonu, @Nonnull Map<String, Object> zmienne) throws Exception {
        try (Writer out = new StringWriter()) {
            generuj(trescSzablonu, zmienne, out);
            out.flush();
            return out.toString();
        }
    }

    /**
     * Generuje treść z szablonu wg zmiennych.
     *
     * @param trescSzablonu treść przetwarzanego szablonu
     * @param zmienne zmienne dostępne w wydruku
     * @param out miejsce zapisu wygenerowanej treści dokumentu
     * @throws Exception gdy generowanie treści się nie uda
     */
    @Override
    public void generuj(@Nonnull String trescSzablonu, @Nonnull Map<String, Object> zmienne, Writer out) throws Exception {
        try {
            // "showErrors" defaults to true when absent. A non-Boolean value under that key fails
            // the cast with ClassCastException.
            final Configuration freemarkerConfig = konfiguracja((Boolean) zmienne.getOrDefault("showErrors", Boolean.TRUE));
            final BeansWrapper freemarkerBeansWrapper = (BeansWrapper) freemarkerConfig.getObjectWrapper();
            final TemplateHashModel freemarkerTemplateHashModel = freemarkerBeansWrapper.getStaticModels();
            // ImmutableMap.Builder rejects duplicate keys when build() is called, so the caller's
            // zmienne must not reuse any base variable name or helper name registered here (for
            // example "dzis" or "Kwota"). A clash fails with IllegalArgumentException instead of
            // overriding the value.
            @SuppressWarnings("RedundantTypeArguments") final ImmutableMap.Builder<String, Object> kontekst = ImmutableMap.<String, Object>builder()
                    .putAll(zmienneBazowe())
                    .putAll(zmienne)
                    .put("Adres", freemarkerTemplateHashModel.get(Adres.class.getName()))
                    .put("Beneficjenci", freemarkerTemplateHashModel.get(Beneficjenci.class.getName()))
                    .put("Data", freemarkerTemplateHashModel.get(Data.class.getName()))
                    .put("DateUtils", freemarkerTemplateHashModel.get(DateUtils.class.getName()))
                    .put("Decyzje", freemarkerTemplateHashModel.get(Decyzje.class.getName()))
                    .put("Harmonogramy", freemarkerTemplateHashModel.get(Harmonogramy.class.getName()))
                    .put("Html", freemarkerTemplateHashModel.get(Html.class.getName()))
                    .put("KalkulatorNominalow", freemarkerTemplateHashModel.get(KalkulatorNominalow.class.getName()))
                    .put("Konto", freemarkerTemplateHashModel.get(Konto.class.getName()))
                    .put("Kwota", freemarkerTemplateHashModel.get(Kwota.class.getName()))
                    .put("Miesiac", freemarkerTemplateHashModel.get(Miesiac.class.getName()))
                    .put("Liczba", freemarkerTemplateHashModel.get(Liczba.class.getName()))
                    .put("Pozycje", freemarkerTemplateHashModel.get(Pozycje.class.getName()))
                    .put("Swiadczenia", freemarkerTemplateHashModel.get(Swiadczenia.class.getName()))
                    .put("OkresyPrzyznania40", freemarkerTemplateHashModel.get(OkresyPrzyznania40.class.getName()))
                    .put("OplataPocztowa", freemarkerBeansWrapper.wrap(new OplataPocztowa(kalkulatorOplatyZaPrzekaz)))
                    .put("Tekst", freemarkerTemplateHashModel.get(Tekst.class.getName()));
            // A null template is treated as empty text, so the output is empty instead of failing.
            new Template("template", new StringReader(nullToEmpty(trescSzablonu)), freemarkerConfig).process(kontekst.build(), out);
        } catch (ParseException pe) {
            // Parse errors are written into the output document instead of being thrown, so the
            // caller gets a rendered error message.
            out.write(pe.getMessage());
        } catch (TemplateException te) {
            // Any other template failure that reaches here is also written as text: the FTL
            // instruction stack.
            out.write(te.getFTLInstructionStack());
        } catch (IOException ioe) {
            // Only I/O failures escape, wrapped as unchecked.
            throw new RuntimeException(ioe);
        }
    }

    @Override
    public String generujTemplate(String metaTemplate, Map<String, Object> kontekst) throws Exception {
        try {
            try (Writer out = new StringWriter()) {
                // Meta templates use angle-bracket tags and receive only the caller's kontekst,
                // with no base variables and no helper classes.
                final Configuration freemarkerConfig = metaKonfiguracja((Boolean) kontekst.getOrDefault("showErrors", Boolean.TRUE));
                Template tpl = new Template("template", new StringReader(nullToEmpty(metaTemplate)), freemarkerConfig);
                tpl.process(kontekst, out);
                out.flush();
                return out.toString();
            }
        } catch (Exception e) {
            // Every failure, including parse errors, is rethrown unchecked. This differs from
            // generuj, which writes parse errors into the output.
            throw new RuntimeException(e);
        }
    }

    private Configuration konfiguracja(boolean showExcepions) throws TemplateModelException, IOException {
        Configuration konfiguracja = konfiguracjaFreeMarkera(showExcepions);
        // Print templates use [#...] tag syntax, so literal <...> HTML in them is not parsed as
        // FreeMarker tags.
        konfiguracja.setTagSyntax(Configuration.SQUARE_BRACKET_TAG_SYNTAX);
        return konfiguracja;
    }

    private Configuration metaKonfiguracja(boolean showExcepions) throws TemplateModelException, IOException {
        Configuration konfiguracja = konfiguracjaFreeMarkera(showExcepions);
        konfiguracja.setTagSyntax(Configuration.ANGLE_BRACKET_TAG_SYNTAX);
        return konfiguracja;
    }

    private Configuration konfiguracjaFreeMarkera(boolean showExcepions) throws IOException {
        Configuration config = konfiguracjaBazowaFreemarkera();
        config.setAPIBuiltinEnabled(true);
        // Templates may create objects with ?new only through the restricted resolver.
        config.setNewBuiltinClassResolver(TemplateClassResolver.SAFER_RESOLVER);
        config.setDirectoryForTemplateLoading(repozytorium.szablonyPath().toFile());
        config.setObjectWrapper(new DefaultObjectWrapperBuilder(WERSJA).build());
        // The two handlers differ only in whether the failing ${...} reference is shown
        // highlighted or removed.
        config.setTemplateExceptionHandler(showExcepions ? templateExceptionHandler() : templateExceptionHandlerWithoutErrors());
        config.setTemplateLoader(new ClassTemplateLoader(getClass(), "/"));
        return config;
    }

    private Configuration konfiguracjaBazowaFreemarkera() {
        Configuration config = new Configuration(WERSJA);
        config.setDefaultEncoding(StandardCharsets.UTF_8.name());
        config.setLocale(Locale.forLanguageTag("pl"));
        return config;
    }

    /**
     * Because this handler does not rethrow, processing continues after a failed instruction.
     */
    private TemplateExceptionHandler templateExceptionHandler() {
        return (te, env, out) -> {
            if (te instanceof InvalidReferenceException) {
                try {
                    // This keeps only the first ${...} found in the instruction stack and wraps it
                    // in a red span. If the stack holds no ${...}, the regex does not match and
                    // the whole stack text is appended unchanged.
                    out.append(te.getFTLInstructionStack().replaceAll("(?s).*?([$][{].*?[}]).*", "<span style='color: red'>$1</span>"));
                } catch (IOException e) {
                    // ignored
                }
            } else {
                // Non-reference errors produce no output, only a log entry.
                log.error("{}", te);
            }
        };
    }

    private TemplateExceptionHandler templateExceptionHandlerWithoutErrors() {
        return (te, env, out) -> {
            if (te instanceof InvalidReferenceException) {
                try {
                    // When a ${...} is present, the whole match is replaced by an empty string, so
                    // nothing is printed for the failed reference. Without one, the stack text is
                    // appended as is.
                    out.append(te.getFTLInstructionStack().replaceAll("(?s).*?([$][{].*?[}]).*", ""));
                } catch (IOException e) {
                    // ignored
                }
            } else {
                log.error("{}", te);
            }
        };
    }

    private Map<String, Object> zmienneBazowe() {
        // These values are created on every generuj call, so "dzis" and "aktualnaData" reflect the
        // moment of rendering.
        return ImmutableMap.of(
                "aktualnaData",     new Date(System.currentTimeMillis()),
                "dzis",             LocalDate.now(),
                "podzialStrony",    "<div style='page-break-before:always'></div>"
        );
    }

    private static ParametryObliczen parametry(DaneUzytkownika du) {
        ParametryObliczen p = new ParametryObliczen();
        p.setAlgorytm(du.getPrzekazAlgorytm());
        p.setCena(du.getPrzekazKwota());
        // The fee is always calculated as of today, not as of any payment date.
        p.setNaDzien(now());
        p.setProcentKwoty(du.getPrzekazProcent());
        p.setProcentUpust(du.getPrzekazUpust());
        p.setSposobNadania(du.getPrzekazSposobNadania());
        return p;
    }

    public static class Html {

        /**
         * Zamienia nawiasy kwadratowe na trójkątne.
         *
         * @param ftlHtml zawartość HTML z FreeMarkerem
         * @return zawartość HTML z tagami w nawiasach trójkątnych
         */
        public static String rplc(String ftlHtml) {
            // Every bracket is replaced, including brackets in plain text, not only tag
            // delimiters. For example, "[b]x[/b]" becomes "<b>x</b>".
            return ftlHtml.replace("[", "<").replace("]", ">");
        }

    }

    /**
     * Denominations are kept in ascending natural order of BigDecimal.
     */
    public static final NavigableSet<BigDecimal> NOMINALY = ImmutableSortedSet.of(
            new BigDecimal("0.01"),
            new BigDecimal("0.02"),
            new BigDecimal("0.05"),
            new BigDecimal("0.10"),
            new BigDecimal("0.20"),
            new BigDecimal("0.50"),
            new BigDecimal("1.00"),
            new BigDecimal("2.00"),
            new BigDecimal("5.00"),
            new BigDecimal("10.00"),
            new BigDecimal("20.00"),
            new BigDecimal("50.00"),
            new BigDecimal("100.00"),
            new BigDecimal("200.00"));

    public static class KalkulatorNominalow {

        public static String nominaly(Collection<BigDecimal> kwoty) {
            return nominaly(kwoty, NOMINALY);
        }

        public static String nominaly(Collection<BigDecimal> kwoty, Collection<BigDecimal> nominaly) {
            // The result lists denominations from largest to smallest, for example "2 x 100.00 zł,
            // 1 x 5.00 zł", with amounts formatted by Kwota.format.
            return tekst(ZaawansowanyKalkulatorNominalow.nominaly(kwoty, nominaly));
        }

        private static String tekst(SortedMultiset<BigDecimal> nominaly) {
            return nominaly.entrySet().stream()
                    .map(KalkulatorNominalow::tekst)
                    .collect(joining(", "));
        }

        private static String tekst(Multiset.Entry<BigDecimal> wpis) {
            return formatuj(wpis.getCount()) + " x " + formatuj(wpis.getElement()) + " zł";
        }

        private static String formatuj(int liczba) {
            return Integer.toString(liczba);
        }

        private static String formatuj(BigDecimal kwota) {
            return Kwota.format(kwota);
        }

    }

    public static class ZaawansowanyKalkulatorNominalow {

        public static SortedMultiset<BigDecimal> nominaly(Collection<BigDecimal> kwoty) {
            return nominaly(kwoty, NOMINALY);
        }

        @SuppressWarnings("UnstableApiUsage")
        public static SortedMultiset<BigDecimal> nominaly(Collection<BigDecimal> kwoty, Collection<BigDecimal> nominaly) {
            SortedMultiset<BigDecimal> multiset = TreeMultiset.create();
            // The given denominations are copied into a sorted set, so input order and duplicates
            // do not matter.
            NavigableSet<BigDecimal> _nominaly = ImmutableSortedSet.copyOf(nominaly);
            for (BigDecimal kwota : kwoty) {
                // The breakdowns for all amounts are added up. Two amounts of 7.00 each contribute
                // their coins twice.
                multiset.addAll(pl.ixranix.common.calc.KalkulatorNominalow.nominaly(kwota, _nominaly));
            }
            // The descending view puts the largest denomination first. An empty kwoty collection
            // gives an empty multiset.
            return multiset.descendingMultiset();
        }
    }

    public static class OplataPocztowa {
        
        private KalkulatorOplatyZaPrzekaz kalkulator;
        
        private OplataPocztowa(KalkulatorOplatyZaPrzekaz kalkulator) {
            this.kalkulator = kalkulator;
        }

        /**
         * The parameters come from the user's postal settings. The returned fee is whatever the
         * calculator computes for this single amount.
         */
        public BigDecimal wylicz(BigDecimal kwotaWyplaty, DaneUzytkownika du) {
            Przekaz przekaz = new Przekaz();
            przekaz.setKwota(kwotaWyplaty);
            ParametryObliczen parametry = parametry(du);
            return kalkulator.oblicz(przekaz, parametry);
        }
    }

    public static class Beneficjenci {

        public static String lista(List<Osoba> beneficjenci) {
            // Collecting into a set removes repeated names, and the output order is unspecified.
            Set<String> imionaINazwiska = beneficjenci.stream()
                    .map(Osoba::getImieNazwisko)
                    .collect(toSet());
            return Joiner.on(", ").join(imionaINazwiska);
        }

        /**
         * Wylistowuje imiona i nazwiska osób z listy bez wskazanej osoby.
         *
         * @param beneficjenci lista osób
         * @param bez wykluczana osoba
         * @return lista imion i nazwisk osób
         */
        public static String listaBez(List<Osoba> beneficjenci, Osoba bez) {
            Set<String> imionaINazwiska = beneficjenci.stream()
                    .map(Osoba::getImieNazwisko)
                    .collect(toSet());
            if (bez != null) {
                // Removal is by name, so every person sharing the excluded person's full name is
                // dropped.
                imionaINazwiska.remove(bez.getImieNazwisko());
            }
            return Joiner.on(", ").join(imionaINazwiska);
        }

    }
    
    public static class Harmonogramy {

        /**
         * Wylicza sumę harmonogramów dla pierwszego modułu posiłkowego
         * ({@code 0..7, ponad gimnazjum, ponadpostawowa lub gimnazjum}).
         *
         * @param harmonogramy dowolna lista harmonogramów
         * @return suma harmonogramów pierwszego modułu
         */
        public static BigDecimal posilekModul1Suma(List<Harmonogram> harmonogramy) {
            final ImmutableSet<Swiadczenie.Posilek.Adresat> modulAdresaci = ImmutableSet.of(
                    DZIECI_0_7,
                    UCZEN_PONAD_GIMNAZJUM,
                    UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM
            );
            return posilekModulSuma(harmonogramy, modulAdresaci);
        }

        /**
         * Wylicza sumę harmonogramów dla drugiego modułu posiłkowego ({@code pozostali}).
         *
         * @param harmonogramy dowolna lista harmonogramów
         * @return suma harmonogramów drugiego modułu
         * @see #posilekModul1Suma
         */
        public static BigDecimal posilekModul2Suma(List<Harmonogram> harmonogramy) {
            final ImmutableSet<Swiadczenie.Posilek.Adresat> modulAdresaci = ImmutableSet.of(POZOSTALA);
            return posilekModulSuma(harmonogramy, modulAdresaci);
        }

        private static BigDecimal posilekModulSuma(List<Harmonogram> harmonogramy, ImmutableSet<Swiadczenie.Posilek.Adresat> modulAdresaci) {
            BigDecimal suma = BigDecimal.ZERO;
            for (Harmonogram h : harmonogramy) {
                // A schedule counts only if its benefit has an ADRESAT_POSILKU attachment with a
                // non-empty value that is known in WG_KODOW. If several such attachments exist,
                // any one of them may be used.
                Optional<Swiadczenie.Posilek.Adresat> adresat = h.getSwiadczenie().getZalacznikiDoSwiadczenia().stream()
                        .filter(z -> z.getKod() == ZalacznikDoSwiadczenia.Kod.ADRESAT_POSILKU)
                        .map(ZalacznikDoSwiadczenia::getWartoscVarchar)
                        .filter(v -> !Strings.isNullOrEmpty(v))
                        .map(v -> WG_KODOW.getOrDefault(v, null))
                        .filter(Objects::nonNull)
                        .findAny();
                if (!adresat.isPresent() || !modulAdresaci.contains(adresat.get())) {
                    continue;
                }
                // Schedules whose recipient falls outside the module are skipped rather than
                // treated as errors.
                suma = suma.add(h.getSumaWlasnaCentralna());
            }
            return suma;
        }

    }

    public static class OkresyPrzyznania40 {

        /**
         * Holidays get a non-empty set and other days an empty one. Only that distinction comes
         * from DniWolneISwieta.
         */
        private static final KalendarzSwiat KALENDARZ_SWIAT = new KalendarzSwiat() {

            private final Set<?> tak = ImmutableSet.of("bardzo ważne święto");
            private final Set<?> nie = ImmutableSet.of();

            @Override
            public Set<?> swieta(LocalDate data) {
                return DniWolneISwieta.czySwieto(data) ? tak : nie;
            }

        };

        /**
         * Instalments are rounded to two decimal places, half up.
         */
        private static KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, HALF_UP);

        @ZmiennaWydruku(opis = "Mapa zakresów przyznania świadczenia 40 zł dla osoby na podstawie dni")
        public static Map<Osoba, Set<Range<LocalDate>>> okresy(Decyzja decyzja) {
            @SuppressWarnings("LawOfDemeter")
            Map<Osoba, Set<Range<LocalDate>>> okresy = new HashMap<>();
            // Only people with at least one counted day appear in the result map.
            Multimaps.asMap(daty(decyzja)).forEach((osoba, daty) -> {
                Set<Range<LocalDate>> _okresy = okresy(daty);
                okresy.put(osoba, _okresy);
            });
            return okresy;
        }

        private static SetMultimap<Osoba, LocalDate> daty(Decyzja decyzja) {
            @SuppressWarnings("LawOfDemeter")
            SetMultimap<Osoba, LocalDate> multimap = HashMultimap.create();
            for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {

                @SuppressWarnings("LawOfDemeter")
                Osoba osoba = swiadczenie.getOsoba();
                @SuppressWarnings("LawOfDemeter")
                Iterable<PlanRealizacji> plany = swiadczenie.getRealizacja().getPlany();

                for (PlanRealizacji planRealizacji : plany) {
                    final KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(planRealizacji.toRealizacja(), KALENDARZ_SWIAT, KALKULATOR_RAT);

                    final PlanRealizacji.Okres okres = planRealizacji.getOkres();
                    final LocalDate dataOd = okres.getDataOd();
                    final LocalDate dataDo = okres.getDataDo();
                    // Each plan period must lie within a single calendar month. Otherwise verify
                    // throws VerifyException and the whole map fails.
                    Verify.verify(Objects.equals(YearMonth.from(dataOd), YearMonth.from(dataDo)));
                    @SuppressWarnings("UnstableApiUsage") ContiguousSet<LocalDate> daty = ExtraContiguousSets.closed(dataOd, dataDo);

                    for (LocalDate data : daty) {
                        BigDecimal liczba = kalkulatorRealizacji.liczba(data);
                        // Only days with a positive realization count are recorded. Days with zero
                        // or a negative count leave gaps that split ranges.
                        if (liczba.signum() > 0) {
                            multimap.put(osoba, data);
                        }
                    }
                }
            }
            return multimap;
        }

        /**
         * Turns a set of single days into maximal runs of consecutive days.
         */
        private static Set<Range<LocalDate>> okresy(Set<LocalDate> daty) {
            @SuppressWarnings("UnstableApiUsage")
            final ImmutableRangeSet<LocalDate> rangeSet = daty.stream()
                    .map(Range::singleton)
                    .map(zakres -> zakres.canonical(localDates()))
                    .collect(toImmutableRangeSet());
            @SuppressWarnings("UnstableApiUsage") Set<Range<LocalDate>> zakresy = rangeSet.asRanges().stream()
                    .map(zakres -> ContiguousSet.create(zakres, localDates()))
                    .map(zakres -> Range.closed(zakres.first(), zakres.last()))
                    .collect(toImmutableSet());
            return zakresy;
        }

    }

    public static class Adres {

        @ZmiennaWydruku(opis = "Adres sformatowany w jednej linii")
        public static String format(pl.ixranix.pomost.orm.Adres adres) {
            // The single-line and multi-line formats join all parts returned by AdresUtils.adres.
            // Only the separator differs.
            String[] adresTab = AdresUtils.adres(adres);
            return Joiner.on(" ").join(adresTab);
        }

        public static String format(pl.ixranix.common.model.kontakty.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            return Joiner.on(" ").join(adresTab);
        }

        @ZmiennaWydruku(opis = "Adres sformatowany w dwóch liniach")
        public static String formatBr(pl.ixranix.pomost.orm.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            return Joiner.on("<br/>").join(adresTab);
        }

        public static String formatBr(pl.ixranix.common.model.kontakty.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            return Joiner.on("<br/>").join(adresTab);
        }

        @ZmiennaWydruku(opis = "Adres - pierwsza linia")
        public static String linia1(pl.ixranix.pomost.orm.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            // This requires AdresUtils.adres to return at least one element. Otherwise
            // ArrayIndexOutOfBoundsException is thrown.
            return adresTab[0];
        }

        public static String linia1(pl.ixranix.common.model.kontakty.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            return adresTab[0];
        }

        @ZmiennaWydruku(opis = "Adres - druga linia")
        public static String linia2(pl.ixranix.pomost.orm.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            // This requires at least two elements.
            return adresTab[1];
        }

        public static String linia2(pl.ixranix.common.model.kontakty.Adres adres) {
            String[] adresTab = AdresUtils.adres(adres);
            return adresTab[1];
        }

    }

    public static class Decyzje {

        public static String numery(List<Decyzja> decyzje) {
            // distinct keeps the first occurrence of each number, and order follows the list.
            return decyzje.stream().map(Decyzja::getUrzNr).distinct().collect(joining(", "));
        }

    }

    public static class Swiadczenia {

        public static String swiadczenia(List<Swiadczenie> swiadczenia) {
            return swiadczenia.stream().map(Swiadczenie::getKod).map(Swiadczenie.Kod::getZasilekBean).map(ZasilekBean::getOpisDoDecyzji).distinct().collect(joining(", "));
        }

    }

    public static class Konto {

        /**
         * Group lengths 2 + 6×4 give the 26 digits of an NRB, for example "12 3456 7890 ...".
         */
        private static final Separator SEPARATOR = Separator.fixedLengths(2, 4, 4, 4, 4, 4, 4);

        @ZmiennaWydruku(opis = "Numer konta sformatowany")
        public static String format(NRB konto) {
            // A null account gives an empty string, not null.
            return konto != null ? SEPARATOR.separateToStream(konto.value()).collect(joining(" ")) : "";
        }

    }

    public static class Kwota {

        @ZmiennaWydruku(opis = "Kwota słownie")
        public static String slownie(BigDecimal x) {
            return pl.ixranix.common.i18n.Kwota.slownie(x);
        }

        /**
         * Kwota sformatowana ksiegowo, słownie "XX złotych" "slownie" + {@code / 00}.
         *
         * @param x kwota
         * @return sformatowana ksiegowo, slownie
         */
        @ZmiennaWydruku(opis = "Kwota sformatowana słownie księgowo")
        public static String slownieKsiegowo(BigDecimal x) {
            // Keeps only the złote part, meaning the text before the first " i ". If the text has
            // no " i ", the whole text is kept.
            String zloteSlownie = Splitter.on(" i ").splitToList(pl.ixranix.common.i18n.Kwota.slownie(x)).stream().findFirst().orElseThrow(NoSuchElementException::new);
            // Grosze are shown as two digits. For 12.05: 1205 % 100 = 5, so "05". More than two
            // non-zero decimal places throw ArithmeticException.
            String groszeLiczbowo = Strings.padStart(Long.toString(x.movePointRight(2).longValueExact() % 100), 2, '0');
            return zloteSlownie + " / " + groszeLiczbowo;
        }

        /**
         * @param x kwota
         * @return liczba zlotych (bez groszy) lub {@code null} jeżeli {@code x == null}
         * @throws ArithmeticException gdy procedura utraci dokładność
         * @see BigDecimal#movePointRight(int)
         * @see BigDecimal#longValueExact()
         */
        public static Long zlote(BigDecimal x) {
            // For example, 12.34 becomes 1234 / 100 = 12. A null amount gives null, and amounts
            // with finer precision throw.
            return x == null ? null : x.movePointRight(2).longValueExact() / 100;
        }

        /**
         * @param x kwota
         * @return liczba groszy (bez zlotych) lub {@code null} jeżeli {@code x == null}
         * @throws ArithmeticException gdy procedura utraci dokładność
         * @see BigDecimal#movePointRight(int)
         * @see BigDecimal#longValueExact()
         */
        public static Long grosze(BigDecimal x) {
            // For example, 12.34 becomes 1234 % 100 = 34.
            return x == null ? null : x.movePointRight(2).longValueExact() % 100;
        }

        @ZmiennaWydruku(opis = "Sformatowana kwota")
        public static String format(BigDecimal x) {
            return getProperPolishDouble(x);
        }

    }

    public static class DateUtils {

        public static List<Range<LocalDate>> liczbaMiesiecyPomiedzy(LocalDate dataOd, LocalDate dataDo) {
            // If either date is missing, the result is null rather than an empty list.
            return dataOd != null && dataDo != null ? pl.ixranix.pomost.util.DateUtils.getSortedListOkresyMiesieczne(dataOd, dataDo) : null;
        }

        public static LocalDate koniecRoku(Date date) {
            LocalDate _data = toLocalDate(date);
            return _data != null ? _data.with(lastDayOfYear()) : null;
        }

        public static LocalDate atEndOfYear(LocalDate date) {
            // Unlike koniecRoku, this does not accept null.
            return date.with(lastDayOfYear());
        }

        public static LocalDate taWczesniejsza(LocalDate data1, LocalDate data2) {
            // When the dates are equal, the first one is returned. A null argument throws
            // NullPointerException.
            return Ordering.<LocalDate>natural().min(data1, data2);
        }

        public static LocalDate toLocalDate(Date date) {
            return fromNullable(date);
        }

    }

    public static class Data {

        @ZmiennaWydruku(opis = "Nowa data na podstawie roku, miesiąca (1-12) i dnia")
        public static LocalDate z(int rok, int miesiac, int dzien) {
            return LocalDate.of(rok, miesiac, dzien);
        }

        @ZmiennaWydruku(opis = "Nowa lokalna data na podstawie wskazanej daty")
        public static LocalDate z(Date data) {
            return fromNullable(data);
        }

        public static LocalDate z(LocalDate data) {
            return data;
        }

        @ZmiennaWydruku(opis = "Porównanie dat lokalnych")
        public static int porownaj(LocalDate data1, LocalDate data2) {
            // Two nulls, or the same instance twice, compare as 0. A single null throws
            // NullPointerException from the natural comparator.
            return Objects.compare(data1, data2, Comparator.naturalOrder());
        }

        @ZmiennaWydruku(opis = "Data słownie")
        public static String slownie(Date data) {
            return slownie(fromNullable(data));
        }

        @ZmiennaWydruku(opis = "Data słownie")
        public static String slownie(LocalDate data) {
            return data != null ? pl.ixranix.common.i18n.Data.slownie(data) : null;
        }

        @ZmiennaWydruku(opis = "Data w formacie dd-MM-yyyy")
        public static String format(Date data) {
            return format(data, "dd-MM-yyyy");
        }

        @ZmiennaWydruku(opis = "Data we własnym formacie")
        public static String format(Date data, String format) {
            return data != null ? format(LocalDates.from(data), format) : null;
        }

        @ZmiennaWydruku(opis = "Data we własnym formacie")
        public static String format(LocalDate data, String format) {
            // A null date or pattern gives null. An invalid pattern throws
            // IllegalArgumentException.
            return data != null && format != null ? data.format(DateTimeFormatter.ofPattern(format)) : null;
        }

    }

    public static class Miesiac {

        @ZmiennaWydruku(opis = "Miesiąc słownie")
        public static String slownie(YearMonth miesiac) {
            // "LLLL" is the standalone full month name, and the formatter uses the JVM default
            // locale.
            return miesiac != null ? miesiac.format(DateTimeFormatter.ofPattern("yyyy LLLL")) : null;
        }

    }

    public static class Pozycje {

        public static BigDecimal sumaKwot(List<PozycjaWydruk> pozycje) {
            // Starts at zero, so an empty list gives 0. A null amount on any item throws
            // NullPointerException.
            return pozycje.stream().map(PozycjaWydruk::getKwota).reduce(ZERO, BigDecimal::add);
        }

        public static BigDecimal sumaKwotW(List<PozycjaWydruk> pozycje) {
            return pozycje.stream().map(PozycjaWydruk::getKwotaW).reduce(ZERO, BigDecimal::add);
        }

        public static BigDecimal sumaKwotC(List<PozycjaWydruk> pozycje) {
            return pozycje.stream().map(PozycjaWydruk::getKwotaC).reduce(ZERO, BigDecimal::add);
        }

    }

    public static class Liczba {

        @ZmiennaWydruku(opis = "Formatuje liczbę")
        public static String format(BigDecimal liczba, String pattern) {
            return formatter(pattern).format(liczba);
        }

        @ZmiennaWydruku(opis = "Formatter do liczby")
        public static DecimalFormat formatter(String pattern) {
            // A new formatter is built on each call, using the default locale's symbols. An
            // invalid pattern throws IllegalArgumentException.
            return new DecimalFormat(pattern);
        }

    }

    public static class Tekst {
        
        @ZmiennaWydruku(opis = "Dzieli tekst na słowa wg ' ' i łączy (używając wskazanego separatora) w ciągi o długości nie większe niż długość podziału.")
        public static String podzial(String tekst, int dlugoscPodzialu, String separatorSlowa) {
            // Words longer than the limit are not broken, so such a line may exceed
            // dlugoscPodzialu.
            return WordUtils.wrap(tekst, dlugoscPodzialu, separatorSlowa, false, " ");
        }
        
    }


}
