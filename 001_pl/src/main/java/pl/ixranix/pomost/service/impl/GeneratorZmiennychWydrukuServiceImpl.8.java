package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.grammar.Przypadek;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.i18n.Kwota;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.util.ExtraLocales;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.PozycjaSzablonuPrzyznajeDAO;
import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

    /**
     * DecimalFormat is not thread-safe, yet this single shared instance is used by a singleton
     * service, so concurrent calls to formatAsLiczbaZPrzecinkiemAleJakNajkrocej share its state.
     * The pattern "0.####" keeps at most four decimals and drops trailing zeros, e.g. 12.5000
     * prints as "12,5" with Polish symbols.
     */
    private static final DecimalFormat LICZBA_Z_PRZECINKIEM = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(ExtraLocales.PL));

    private static final DateTimeFormatter DATA_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private ZasilekService zasilekService;

    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    @Autowired
    private PozycjaSzablonuPrzyznajeDAO pozycjaSzablonuPrzyznajeDAO;

    @Autowired
    private ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;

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
}
