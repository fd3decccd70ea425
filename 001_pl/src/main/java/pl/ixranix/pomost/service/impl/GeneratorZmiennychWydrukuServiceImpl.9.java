package pl.ixranix.pomost.service.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import javax.annotation.Nullable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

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

    @Autowired
    private SlowoService slowoService;

}
