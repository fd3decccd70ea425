package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BoundType;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.grammar.Przypadek;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private SwiadczenieDAO swiadczenieDAO;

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
                Slowo termin = slowoService.findBySlownikAndKodLike("TERMIN_REALIZACJI", ((String) MoreObjects.firstNonNull(first.getTerminRealizacji(), "")).trim() + "%").stream().findFirst().orElse(null);
                swiadczenie.setTerminRealizacji(termin);
                Slowo sposob = slowoService.findBySlownikAndKodLike("SPOSOB_REALIZACJI", ((String) MoreObjects.firstNonNull(first.getSposobRealizacji(), "")).trim() + "%").stream().findFirst().orElse(null);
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
}
