package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.threeten.extra.Years;

import pl.ixranix.common.calc.KalkulatorPodzialuLiczbDziesietnych;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen.InformacjaZwrotna;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen.InformacjaZwrotna.Typ;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen.ParametryInne;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen.Swiadczenie.Kwota;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen.WynikInne;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

@Component
class KalkulatorZasilkowStalych {

    private static final ImmutableSet<String> KODY_ORZECZEN_NA_CZAS_NIEOKRESLONY = ImmutableSet.of(
            "05", "05x",
            "07", "07x",
            "09", "09x",
            "12",
            "14",
            "16"
    );

    /**
     * Keys are closed, non-overlapping ranges of original end dates. An end date inside a key
     * range is replaced by the mapped date. For example, 2021-06-30 becomes 2024-03-31. End dates
     * outside every key stay unchanged.
     */
    private static final ImmutableRangeMap<LocalDate, LocalDate> PRZEDLUZENIA_ORZECZEN = ImmutableRangeMap.<LocalDate, LocalDate>builder()
        .put(Range.closed(LocalDate.parse("2018-01-01"), LocalDate.parse("2020-12-31")), LocalDate.parse("2023-12-31"))
        .put(Range.closed(LocalDate.parse("2021-01-01"), LocalDate.parse("2021-12-31")), LocalDate.parse("2024-03-31"))
        .put(Range.closed(LocalDate.parse("2022-01-01"), LocalDate.parse("2023-08-05")), LocalDate.parse("2024-09-30"))
        .build();

    @Autowired
    private Osoby osoby;

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    WynikInne oblicz(@Nonnull ParametryInne parametry) {
        final InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());
        final InformacjeORodzinie informacjeORodzinie = rodziny.informacjeORodzinie(parametry);
        List<KalkulatorSwiadczen.Swiadczenie> przyznaneSwiadczenia = new ArrayList<>();

        /* Zasiłek stały klienta jest zawsze wyliczany */
        KalkulatorSwiadczen.Swiadczenie zasilekStalyDlaKlienta = zasilekStalyDlaOsoby(parametry, informacjeOKliencie, informacjeORodzinie);

        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // The date of change takes precedence. The application date is used only when no date of
        // change is given. Every helper repeats this choice so that parameters and periods all
        // refer to the same day.
        LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);
        // The whole calendar month containing the date of change, both ends inclusive.
        Range<LocalDate> okresMiesiacaZeZmiana = Range.closed(dataZmiany.withDayOfMonth(1), dataZmiany.with(TemporalAdjusters.lastDayOfMonth()));

        /* Jeśli okres zasiłku stałego obejmuje miesiąc, w którym nastąpiła zmiana, to */
        if (okresMiesiacaZeZmiana.isConnected(zasilekStalyDlaKlienta.getZaOkres())) {

            /* ... przyznajemy zasiłek stały wraz ze składką zdrowotną */
            KalkulatorSwiadczen.Swiadczenie skladkaZdrDoZasilkuDlaKlienta = skladkaDoZasilkuStalegoDlaOsoby(parametry, informacjeORodzinie, zasilekStalyDlaKlienta);

            przyznaneSwiadczenia.add(zasilekStalyDlaKlienta);
            przyznaneSwiadczenia.add(skladkaZdrDoZasilkuDlaKlienta);

        } else {

            /* ... w przeciwnym razie przyznajemy zasiłek okresowy w oczekiwaniu na zasiłek stały */
            KalkulatorSwiadczen.Swiadczenie zasilekOkresowyDlaKlienta = zasilekOkresowyWOczekiwaniuNaZasilekStalyDlaOsoby(parametry, informacjeOKliencie, informacjeORodzinie);
            przyznaneSwiadczenia.add(zasilekOkresowyDlaKlienta);

        }

        // The list is mutable, copied from the immutable result of dodatkoweInformacje.
        List<InformacjaZwrotna> informacjeDodatkowe = Lists.newArrayList(dodatkoweInformacje(parametry, informacjeOKliencie, informacjeORodzinie));

        return new WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.copyOf(przyznaneSwiadczenia)))
                .withInformacje(informacjeDodatkowe);
    }

    private KalkulatorSwiadczen.Swiadczenie zasilekOkresowyWOczekiwaniuNaZasilekStalyDlaOsoby(@Nonnull ParametryInne parametry, @Nonnull InformacjeOOsobie informacjeOsobie, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Kod kod = Kod.OKRES_02ZS;
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);
        // The waiting-period benefit is open-ended from the first day of the month of change.
        Range<LocalDate> okresPrzyznaniaZasilku = Range.atLeast(dataZmiany.withDayOfMonth(1));

        // The single-person and per-person-in-family criteria are both read. The per-person family
        // value also sets the upper limit for the benefit, even for a one-person household.
        BigDecimal kryteriumDochodoweNaOsS = kryteriumDochodowe(1, dataZmiany);
        BigDecimal kryteriumDochodoweNaOsR = kryteriumDochodowe(2, dataZmiany);
        // Criterion for the whole household. For example, 3 members at 600.00 give 1800.00,
        // compared against total family income rather than per-person income.
        BigDecimal kryteriumDochodoweR = (informacjeORodzinie.getLiczbaCzlonkow() > 1 ? kryteriumDochodoweNaOsR : kryteriumDochodoweNaOsS).multiply(new BigDecimal(informacjeORodzinie.getLiczbaCzlonkow()));
        BigDecimal dochodRodziny = informacjeORodzinie.getDochodRodziny();

        BigDecimal kwotaPelnaSwiadczenia = NumberUtils.ZERO_2;
        if (dochodRodziny.compareTo(kryteriumDochodoweR) <= 0) {
            kwotaPelnaSwiadczenia = kryteriumDochodoweR.subtract(dochodRodziny);

            // Lower limit is the greater of 20 and half the shortfall. For example, a criterion of
            // 1800.00 and income of 1200.00 give a shortfall of 600.00 and a minimum of 300.00, so
            // the full shortfall stands.
            BigDecimal minimalnaKwotaZasilku = minimalnaKwotaZasilkuOkresowego(kryteriumDochodoweR, dochodRodziny);
            BigDecimal maksymalnaKwotaZasilku = maksymalnaKwotaZasilkuOkresowego(kryteriumDochodoweNaOsR, informacjeORodzinie.getLiczbaCzlonkow());

            // The minimum is checked first. When the minimum exceeds the maximum, the minimum
            // wins.
            if (kwotaPelnaSwiadczenia.compareTo(minimalnaKwotaZasilku) < 0) {
                kwotaPelnaSwiadczenia = minimalnaKwotaZasilku;
            } else if (kwotaPelnaSwiadczenia.compareTo(maksymalnaKwotaZasilku) > 0) {
                kwotaPelnaSwiadczenia = maksymalnaKwotaZasilku;
            }

        }
        // The result is rounded only after clamping, because the 0.5 factor can leave a third
        // decimal place.
        kwotaPelnaSwiadczenia = kwotaPelnaSwiadczenia.setScale(2, RoundingMode.HALF_UP);
        BigDecimal procentKwotaCentralna = procentDofinansowaniaZasilkowOkresowych(informacjeORodzinie.getLiczbaCzlonkow(), dataZmiany);
        // The central share is the full amount times the percentage fraction, rounded half-up. A
        // percentage of zero or less gives 0.00 before the floor below is applied.
        BigDecimal kwotaCentalna = procentKwotaCentralna.signum() > 0 ? kwotaPelnaSwiadczenia.multiply(procentKwotaCentralna).setScale(2, RoundingMode.HALF_UP) : NumberUtils.ZERO_2;

        // When a benefit is due, the central share never drops below 20, even when it then
        // exceeds the full amount.
        if (kwotaPelnaSwiadczenia.signum() > 0) {
            kwotaCentalna = kwotaCentalna.max(minimalnaKwotaDofinansowaniaZasilkuOkresowego(dataZmiany));
        }

        /* Jeśli nie korzystamy z funduszy własnych - brak kwoty */
        BigDecimal kwotaWlasna = Objects.equals(daneUzytkownika.getCzyLiczycOkresowkiWlasne(), Short.valueOf("0")) ? NumberUtils.ZERO_2 : kwotaPelnaSwiadczenia.subtract(kwotaCentalna).max(NumberUtils.ZERO_2);

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(kod)
                .withZaOkres(okresPrzyznaniaZasilku)
                .withWartosc(new Kwota()
                        .withSrodkiWlasne(kwotaWlasna)
                        .withSrodkiCentralne(kwotaCentalna));

    }

    private KalkulatorSwiadczen.Swiadczenie zasilekStalyDlaOsoby(@Nonnull ParametryInne parametry, @Nonnull InformacjeOOsobie informacjeOsobie, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();

        // The code depends only on whether the household has one member or more. The same rule
        // picks the contribution code.
        Swiadczenie.Kod kod = informacjeORodzinie.getLiczbaCzlonkow() <= 1 ? Kod.STALY_01 : Kod.STALY_02;
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);

        Osoba osoba = informacjeOsobie.getOsoba();
        InformacjeOOsobie.Niepelnosprawnosc niepelnosprawnosc = informacjeOsobie.getNiepelnosprawnosc();

        RangeSet<LocalDate> spelnioneWarunkiPrzyznania = ImmutableRangeSet.<LocalDate>of()
                .union(niezdolnoscDoPracy(osoba))
                .union(niepelnosprawnosc(niepelnosprawnosc));

        // Criteria met before the month of change are cut off, so the grant starts no earlier than
        // its first day.
        Range<LocalDate> odMiesiacaZmiany = Range.atLeast(dataZmiany.withDayOfMonth(1));
        RangeSet<LocalDate> przyznacZa = spelnioneWarunkiPrzyznania.subRangeSet(odMiesiacaZmiany);

        // Throws IllegalArgumentException when neither age nor disability covers any day from the
        // month of change. The whole calculation then fails instead of granting a zero benefit.
        Preconditions.checkArgument(!przyznacZa.isEmpty(), "Brak kryteriów powodujących przyznanie zasiłku!");

        Range<LocalDate> przyznanieW1Okresie = przyznacZa.asRanges().iterator().next();

        BigDecimal dochodNaOsobeWRodzinie = informacjeORodzinie.dochodNaOsobeWRodzinie();
        BigDecimal minimalnaKwotaZasilku = minimalnaKwotaZasilkuStalego(dataZmiany);
        BigDecimal maksymalnaKwotaZasilku = maksymalnaKwotaZasilkuStalego(informacjeORodzinie.getLiczbaCzlonkow(), dataZmiany);
        BigDecimal kryteriumDochodowe = kryteriumDochodowe(informacjeORodzinie.getLiczbaCzlonkow(), dataZmiany);
        BigDecimal kryteriumDochodoweWspolczynnik = kryteriumDochodoweWspolczynnik(dataZmiany);

        // The coefficient is a percentage, so movePointLeft(2) turns coefficient times criterion
        // into money. For example, 100 × 776.00 gives 776.00. Minus an income of 500.00 that
        // leaves 276.00, which is then clamped to [minimum, maximum]. An income above the
        // criterion gives 0.00 and skips the minimum.
        BigDecimal kwotaSwiadczenia = dochodNaOsobeWRodzinie.compareTo(kryteriumDochodowe) <= 0 ?
                kryteriumDochodoweWspolczynnik
                        .multiply(kryteriumDochodowe)
                        .movePointLeft(2)
                        .subtract(dochodNaOsobeWRodzinie)
                        .max(minimalnaKwotaZasilku)
                        .min(maksymalnaKwotaZasilku)
                        .setScale(2, RoundingMode.HALF_UP)
                : NumberUtils.ZERO_2;

        // podzialStalych is the central percentage out of 100. Null means everything comes from
        // own funds. For example, 80 gives a split of 20 own and 80 central.
        BigDecimal procentKwotaCentralna = MoreObjects.firstNonNull(daneUzytkownika.getPodzialStalych(), BigDecimal.ZERO);
        BigDecimal procentKwotaWlasna = BigDecimal.ONE.movePointRight(2).subtract(procentKwotaCentralna);

        List<BigDecimal> proporcjePodzialu = ImmutableList.of(procentKwotaWlasna, procentKwotaCentralna);
        // The result is read by position: index 0 holds own funds and index 1 holds central funds,
        // matching the order of the proportions.
        List<BigDecimal> kwotySwiadczenia = new KalkulatorPodzialuLiczbDziesietnych(proporcjePodzialu).podzial(kwotaSwiadczenia);

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(kod)
                .withZaOkres(przyznanieW1Okresie)
                .withWartosc(new Kwota()
                        .withSrodkiWlasne(kwotySwiadczenia.get(0))
                        .withSrodkiCentralne(kwotySwiadczenia.get(1))
                );

    }

    private KalkulatorSwiadczen.Swiadczenie skladkaDoZasilkuStalegoDlaOsoby(
            @Nonnull ParametryInne parametry,
            @Nonnull InformacjeORodzinie informacjeORodzinie,
            @Nonnull KalkulatorSwiadczen.Swiadczenie zasilekStalyDlaKlienta
    ) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);
        Kod kod = informacjeORodzinie.getLiczbaCzlonkow() <= 1 ? Kod.SK_ZDR_01 : Kod.SK_ZDR_02;
        Range<LocalDate> okres = zasilekStalyDlaKlienta.getZaOkres();
        BigDecimal procentSkladkiZdrowotnej = procentSkladkiZdrowotnej(dataZmiany);
        Kwota wartoscSwiadczenia = zasilekStalyDlaKlienta.getWartosc();
        // The contribution base is own plus central funds of the permanent benefit. The base is
        // therefore the already-rounded amount.
        BigDecimal kwotaSwiadczenia = kwotaPelnaSwiadczenia(wartoscSwiadczenia);
        // For example, 9 percent of 719.00 gives 64.71 after rounding half-up.
        BigDecimal kwotaSkladki = kwotaSwiadczenia
                .multiply(procentSkladkiZdrowotnej)
                .movePointLeft(2).setScale(2, RoundingMode.HALF_UP);

        BigDecimal procentKwotaCentralna = MoreObjects.firstNonNull(daneUzytkownika.getPodzialStalych(), BigDecimal.ZERO);
        BigDecimal procentKwotaWlasna = BigDecimal.ONE.movePointRight(2).subtract(procentKwotaCentralna);

        List<BigDecimal> proporcjePodzialu = ImmutableList.of(procentKwotaWlasna, procentKwotaCentralna);
        // The contribution is split in the same proportions as the benefit it belongs to.
        List<BigDecimal> kwotySkladki = new KalkulatorPodzialuLiczbDziesietnych(proporcjePodzialu).podzial(kwotaSkladki);

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(kod)
                .withZaOkres(okres)
                .withPodstawaWymiaru(zasilekStalyDlaKlienta.getWartosc())
                .withProcent(procentSkladkiZdrowotnej)
                .withWartosc(new Kwota()
                        .withSrodkiWlasne(kwotySkladki.get(0))
                        .withSrodkiCentralne(kwotySkladki.get(1)));
    }

    private List<InformacjaZwrotna> dodatkoweInformacje(@Nonnull ParametryInne parametry, @Nonnull InformacjeOOsobie informacjeOOsobie, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        Wniosek wniosek = parametry.getWniosek();
        LocalDate dataWniosku = LocalDates.from(wniosek.getData());
        LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);
        ImmutableList.Builder<InformacjaZwrotna> informacje = ImmutableList.builder();

        BigDecimal dochodNaOsobeWRodzinie = informacjeORodzinie.dochodNaOsobeWRodzinie();
        // These messages repeat the permanent-benefit calculation step by step. Keep them in sync
        // with zasilekStalyDlaOsoby.
        informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Dochód na osobę w rodzinie wynosi: " + NumberUtils.getProperPolishDouble(dochodNaOsobeWRodzinie) + "zł"));

        BigDecimal kryteriumDochodowe = kryteriumDochodowe(informacjeORodzinie.getLiczbaCzlonkow(), dataZmiany);
        informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Kryterium dochodowe wynosi: " + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + "zł"));

        BigDecimal kryteriumDochodoweWspolczynnik = kryteriumDochodoweWspolczynnik(dataZmiany);
        // Rounded here for display. zasilekStalyDlaOsoby rounds only the final amount.
        BigDecimal podstawaObliczenia = kryteriumDochodowe.multiply(kryteriumDochodoweWspolczynnik).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
        informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Podstawa obliczenia wysokości (" + NumberUtils.getProperPolishDouble(kryteriumDochodoweWspolczynnik) + "% kryterium) wynosi: " + NumberUtils.getProperPolishDouble(podstawaObliczenia) + "zł"));

        /* Dochód na osobę nie przekracza kryterium dochodowego */
        if (dochodNaOsobeWRodzinie.compareTo(kryteriumDochodowe) <= 0) {
            BigDecimal roznicaKD = podstawaObliczenia.subtract(dochodNaOsobeWRodzinie);
            informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Różnica między podstawą obliczenia a dochodem na osobę w rodzinie wynosi: " + NumberUtils.getProperPolishDouble(roznicaKD) + "zł"));

            BigDecimal minimalnaKwotaZasilku = minimalnaKwotaZasilkuStalego(dataZmiany);
            // Only the minimum clamp is reported. A clamp to the maximum produces no message.
            if (roznicaKD.compareTo(minimalnaKwotaZasilku) < 0) {
                informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Zmieniam kwotę zasiłku na minimalną: " + NumberUtils.getProperPolishDouble(minimalnaKwotaZasilku) + "zł"));
            }
        } else {

            /* Dochód na osobę przekracza kryterium dochodowe - informacja o przyczynie */
            if (informacjeORodzinie.getLiczbaCzlonkow() <= 1) {
                informacje.add(new InformacjaZwrotna().withTyp(Typ.BLAD).withTekst("Dochód osoby (samotnie gospodarującej): " + NumberUtils.getProperPolishDouble(dochodNaOsobeWRodzinie) + "zł przekracza kryterium dochodowe: " + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + "zł"));
            } else {
                informacje.add(new InformacjaZwrotna().withTyp(Typ.BLAD).withTekst("Dochód rodziny wynosi: " + NumberUtils.getProperPolishDouble(informacjeORodzinie.getDochodRodziny()) + "zł co w przeliczeniu na osobę: " + NumberUtils.getProperPolishDouble(dochodNaOsobeWRodzinie) + "zł stąd przekracza kryterium dochodowe " + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + "zł"));
            }
        }

        RangeSet<LocalDate> spelnioneWarunkiPrzyznaniaGdyWiek = niezdolnoscDoPracy(informacjeOOsobie.getOsoba());
        informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Kryterium wieku jest spełnione w okresie: " + spelnioneWarunkiPrzyznaniaGdyWiek));

        InformacjeOOsobie.Niepelnosprawnosc niepelnosprawnosc = informacjeOOsobie.getNiepelnosprawnosc();
        RangeSet<LocalDate> spelnioneWarunkiPrzyznaniaGdyNiepelnosprawnosc = niepelnosprawnosc(niepelnosprawnosc);
        if (niepelnosprawnosc != null) {
            InformacjeOOsobie.Niepelnosprawnosc.OrzeczenieONiepelnosprawnosci orzeczenieON = niepelnosprawnosc.getOrzeczenieONiepelnosprawnosci();

            if (orzeczenieON != null) {
                // An empty string stands in for a null code, so the set lookup and the message
                // never see null.
                final String kod = MoreObjects.firstNonNull(orzeczenieON.getKodOrzeczenia(), "");
                final boolean naCzasNieokreslony = KODY_ORZECZEN_NA_CZAS_NIEOKRESLONY.contains(kod);
                final Range<LocalDate> okresWaznosci = niepelnosprawnosc(orzeczenieON);
                informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst(
                        naCzasNieokreslony
                        ? String.format("Osoba '%s' posiada orzeczenie o niepełnosprawności na czas NIEOKREŚLONY od dnia %s",
                                informacjeOOsobie.getOsoba().getImieNazwisko(),
                                (okresWaznosci.hasLowerBound() ? okresWaznosci.lowerEndpoint() : "..."))
                        : String.format("Osoba '%s' posiada orzeczenie o niepełnosprawności za okres [%s, %s]",
                                informacjeOOsobie.getOsoba().getImieNazwisko(),
                                (okresWaznosci.hasLowerBound() ? okresWaznosci.lowerEndpoint() : "..."),
                                (okresWaznosci.hasUpperBound() ? okresWaznosci.upperEndpoint() : "..."))
                ));
            } else {
                informacje.add(new InformacjaZwrotna().withTyp(Typ.OSTRZEZENIE).withTekst("Osoba niepełnosprawna nie posiada orzeczenia o niepełnosprawności!"));
            }
            // Printed even when there is no certificate, in which case the set is empty.
            informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Kryterium niepełnosprawności jest spełnione w okresie: " + spelnioneWarunkiPrzyznaniaGdyNiepelnosprawnosc));
        } else {
            informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("Osoba NIE JEST niepełnosprawna"));
        }

        RangeSet<LocalDate> spelnioneWarunkiPrzyznania = ImmutableRangeSet.<LocalDate>of()
                .union(spelnioneWarunkiPrzyznaniaGdyWiek)
                .union(spelnioneWarunkiPrzyznaniaGdyNiepelnosprawnosc);
        informacje.add(new InformacjaZwrotna().withTyp(Typ.INFORMACJA).withTekst("ŁĄCZNIE spełnione zostały kryteria przyznania w okresach: " + spelnioneWarunkiPrzyznania));

        return informacje.build();
    }

    private RangeSet<LocalDate> niezdolnoscDoPracy(@Nonnull Osoba osoba) {
        Plec plec = osoba.getPlecOsoby();
        // A person without sex or birth date never meets the age criterion. This is not an error.
        if (plec == null) {
            return ImmutableRangeSet.of();
        }
        LocalDate dataUrodzenia = osoba.getDataUrodzenia();
        if (dataUrodzenia == null) {
            return ImmutableRangeSet.of();
        }
        // Years are added to the birth date. A 29 February birth date resolves to 28 February in a
        // non-leap target year.
        LocalDate poczatekNiezdolnosciDoPracy = dataUrodzenia.plus(niezdolnoscDoPracy(plec));
        return ImmutableRangeSet.of(Range.atLeast(poczatekNiezdolnosciDoPracy));
    }

    private Years niezdolnoscDoPracy(Plec plec) {
        switch (plec) {
            case MEZCZYZNA:
                return Years.of(65);
            case KOBIETA:
                return Years.of(60);
            default:
                // Reached only by a Plec constant other than the two handled above.
                throw new AssertionError();
        }
    }

    private RangeSet<LocalDate> niepelnosprawnosc(@Nullable InformacjeOOsobie.Niepelnosprawnosc niepelnosprawnosc) {
        // Both the disability data and its certificate must be present, otherwise the set is
        // empty.
        if (niepelnosprawnosc != null
                && niepelnosprawnosc.getOrzeczenieONiepelnosprawnosci() != null) {
            return ImmutableRangeSet.of(niepelnosprawnosc(niepelnosprawnosc.getOrzeczenieONiepelnosprawnosci()));
        } else {
            return ImmutableRangeSet.of();
        }
    }

    private Range<LocalDate> niepelnosprawnosc(InformacjeOOsobie.Niepelnosprawnosc.OrzeczenieONiepelnosprawnosci orzeczenie) {
        String kodOrzeczenia = orzeczenie.getKodOrzeczenia();
        LocalDate dataOd = orzeczenie.getDataOd();
        // Codes in the indefinite set ignore the stored end date, giving an open-ended range from
        // dataOd. A null kodOrzeczenia is simply not contained in the set.
        LocalDate dataDo = KODY_ORZECZEN_NA_CZAS_NIEOKRESLONY.contains(kodOrzeczenia) ? null : orzeczenie.getDataDo();
        if (dataDo != null) {
            dataDo = MoreObjects.firstNonNull(PRZEDLUZENIA_ORZECZEN.get(dataDo), dataDo);
        }
        // A null dataOd or dataDo presumably leaves that side unbounded. The messages in
        // dodatkoweInformacje rely on hasLowerBound and hasUpperBound for this case.
        return Ranges.closed(dataOd, dataDo);
    }

    private BigDecimal kwotaPelnaSwiadczenia(Kwota kwota) {
        return kwota.getSrodkiWlasne().add(kwota.getSrodkiCentralne());
    }

    private BigDecimal kryteriumDochodowe(int ileOsob, @Nonnull LocalDate naDzien) {
        return kwota(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileOsob, Dates.from(naDzien)));
    }

    private BigDecimal kryteriumDochodoweWspolczynnik(@Nonnull LocalDate naDzien) {
        return procent(ParametrySystemoweUtils.getKryteriaDochodoweZasilekWspolczynnik(Dates.from(naDzien)));
    }

    private BigDecimal minimalnaKwotaZasilkuStalego(@Nonnull LocalDate naDzien) {
        return kwota(ParametrySystemoweUtils.getMinimalnaKwotaZasilku(Dates.from(naDzien)));
    }

    private BigDecimal maksymalnaKwotaZasilkuStalego(int ileOsob, @Nonnull LocalDate naDzien) {
        return kwota(ParametrySystemoweUtils.getMaksymalnaKwotaZasilku(Dates.from(naDzien)));
    }

    private BigDecimal minimalnaKwotaZasilkuOkresowego(@Nonnull BigDecimal kryteriumDochodoweR, @Nonnull BigDecimal dochodRodziny) {
        // For example, a shortfall of 30.00 gives max(20, 15.00) = 20.
        return BigDecimal.valueOf(20L).max(BigDecimal.valueOf(0.5).multiply(kryteriumDochodoweR.subtract(dochodRodziny)));
    }

    private BigDecimal maksymalnaKwotaZasilkuOkresowego(@Nonnull BigDecimal kryteriumDochodoweNaOsR, @Nonnull Integer liczbaOsob) {
        return kryteriumDochodoweNaOsR.multiply(new BigDecimal(liczbaOsob));
    }

    private BigDecimal minimalnaKwotaDofinansowaniaZasilkuOkresowego(@Nonnull LocalDate naDzien) {
        return BigDecimal.valueOf(20L);
    }

    private BigDecimal procentDofinansowaniaZasilkowOkresowych(int ileOsob, @Nonnull LocalDate naDzien) {
        return procent(ParametrySystemoweUtils.getOdsetekDofinansowaniaOkresowek(naDzien != null ? Dates.from(naDzien) : Dates.from(LocalDate.now()), ileOsob));
    }

    private BigDecimal procentSkladkiZdrowotnej(@Nonnull LocalDate naDzien) {
        return procent(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(Dates.from(naDzien)));
    }

    /**
     * Converts a double parameter through its decimal string form, then rounds to cents.
     */
    private BigDecimal kwota(double kwota) {
        return BigDecimal.valueOf(kwota).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The value stays a percentage number, for example 9 for 9 percent. Callers divide by 100
     * themselves.
     */
    private BigDecimal procent(double procent) {
        return BigDecimal.valueOf(procent);
    }

}
