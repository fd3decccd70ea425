package pl.ixranix.pomost.service.impl;

import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_POWSZEDNIE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_SWIATECZNE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.GODZIN_DZIENNIE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.GODZIN_DZIENNIE_SWIATECZNE;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA;
import static pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2;
import static pl.ixranix.pomost.util.NumberUtils.ZERO_2;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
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

    private static final DateTimeFormatter DATA_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /**
     * Output order for the service days. Ordering.explicit throws on any name not in this list, so
     * every value from DNI_USLUG must appear here.
     */
    private static final List<String> KOLEJNOSC_DNI = ImmutableList.of("poniedziałek", "wtorek", "środa", "czwartek", "piątek", "sobota", "niedziela");

    /**
     * Maps the attachment value "1".."7" to a day name, with "1" meaning Sunday and "2" Monday.
     * This numbering differs from KOLEJNOSC_DNI, which starts on Monday.
     */
    private static final Map<String, String> DNI_USLUG = ImmutableMap.<String, String>builder()
            .put("1", "niedziela")
            .put("2", "poniedziałek")
            .put("3", "wtorek")
            .put("4", "środa")
            .put("5", "czwartek")
            .put("6", "piątek")
            .put("7", "sobota")
            .build();


    @Autowired
    private SlowoService slowoService;

    /**
     * Merges schedule items into one. Dates, recipients and payment method come from the first
     * item only, while amounts are added up and payout dates concatenated in input order. An empty
     * list gives null.
     */
    private PozHarm sumuj(List<PozHarm> pozycje) {
        PozHarm toCopyProps = pozycje.stream().findFirst().orElse(null);

        if (toCopyProps == null) {
            return null;
        }

        PozHarm sumowanyPozHarm = new PozHarm();

        sumowanyPozHarm.setDataOd(toCopyProps.getDataOd());
        sumowanyPozHarm.setDataDo(toCopyProps.getDataDo());

        sumowanyPozHarm.setOdbiorcaO(toCopyProps.getOdbiorcaO());
        sumowanyPozHarm.setOdbiorcaP(toCopyProps.getOdbiorcaP());
        sumowanyPozHarm.setSposob(toCopyProps.getSposob());

        // The totals start at ZERO_2 so the summed amounts keep two decimal places even for a
        // single item.
        sumowanyPozHarm.setKwotaC(ZERO_2);
        sumowanyPozHarm.setKwotaW(ZERO_2);

        sumowanyPozHarm.setDatyWyplat(new ArrayList<>());

        for (PozHarm skladnik : pozycje) {
            sumowanyPozHarm.setKwotaC(suma(sumowanyPozHarm.getKwotaC(), skladnik.getKwotaC()));
            sumowanyPozHarm.setKwotaW(suma(sumowanyPozHarm.getKwotaW(), skladnik.getKwotaW()));

            // Items without payout dates are skipped here, so the merged list is never null.
            if (skladnik.getDatyWyplat() != null) {
                sumowanyPozHarm.getDatyWyplat().addAll(skladnik.getDatyWyplat());
            }
        }

        return sumowanyPozHarm;
    }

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

    private ElementWydrukuDlaPozHarm elementWydrukuDlaPozHarm(PozHarm pozHarm,
                                                              Swiadczenie swiadczenie,
                                                              DaneUzytkownika du) {
        ElementWydrukuDlaPozHarm element = new ElementWydrukuDlaPozHarm();
        element.setPozHarmKtoregoDotyczy(pozHarm);

        element.setZmienne(dlaZnacznikaSzczegoly(pozHarm, swiadczenie, du));

        return element;
    }

    private String nazwaZasilku(Swiadczenie swiadczenie) {
        // A missing subsidy kind is treated as ZWYKLY, which prints the description unchanged.
        Swiadczenie.RodzajCelowki rodzajCelowki = MoreObjects.firstNonNull(swiadczenie.getRodzajCelowkiEnum(), Swiadczenie.RodzajCelowki.ZWYKLY);

        String opisZasilkuDoDecyzji = swiadczenie.getKod().getZasilekBean().getOpisDoDecyzji();

        switch (rodzajCelowki) {
            case SPECJALNY:
                // Both lower- and upper-case phrases are replaced, so the prefix is added whether
                // the phrase starts the sentence or not. Text without the exact phrase is returned
                // as is.
                return opisZasilkuDoDecyzji
                        .replace("zasiłek celowy", "specjalny zasiłek celowy")
                        .replace("Zasiłek celowy", "Specjalny zasiłek celowy");
            case ZWROTNY:
                return opisZasilkuDoDecyzji
                        .replace("zasiłek celowy", "zwrotny zasiłek celowy")
                        .replace("Zasiłek celowy", "Zwrotny zasiłek celowy");
            case ZWYKLY:
                return opisZasilkuDoDecyzji;
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + rodzajCelowki + "'");
        }

    }


    /**
     * Builds the "$uslugi.*" print variables. A null benefit gives an empty map, so every such
     * placeholder stays unfilled.
     */
    private Map<String, String> uzupelnijUslugi(Swiadczenie swiadczenie)
    {
        // Keys are kept in alphanumeric order by Komparatory.ALPHANUM_COMPARATOR.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        
        if (swiadczenie == null) {
            return mapa;
        }
        
        mapa.put("$uslugi.dataOd", swiadczenie.getDataOd() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataOd())));
        mapa.put("$uslugi.dataDo", swiadczenie.getDataDo() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataDo())));


        Set<ZalacznikDoSwiadczenia> zalaczniki = swiadczenie.getZalacznikiDoSwiadczenia();

        List<String> zakresUslug = zakresUslug(zalaczniki);
        mapa.put("$uslugi.zakresUslugPrzecinek", Joiner.on(", ").join(zakresUslug));
        mapa.put("$uslugi.zakresUslugNowaLinia", Joiner.on("<br/>").join(zakresUslug));
        mapa.put("$uslugi.zakresUslugZGrupa", zakresUslugZGrupa(zalaczniki));

        // These two family and personal fee variables are always filled with an empty string.
        mapa.put("$uslugi.odplatnoscRodziny", "");
        mapa.put("$uslugi.odplatnoscOsoby", "");

        Map<String, BigDecimal> bigDecimaleDoUslug = mapaDoUslugOpiekunczych(zalaczniki);
        // Hours use the shortest decimal form, while prices and amounts go through format.
        mapa.put("$uslugi.liczbaGodzin", formatAsLiczbaZPrzecinkiemAleJakNajkrocej( bigDecimaleDoUslug.get(GODZIN_DZIENNIE.name()) ));
        mapa.put("$uslugi.liczbaGodzSwieta", formatAsLiczbaZPrzecinkiemAleJakNajkrocej( bigDecimaleDoUslug.get(GODZIN_DZIENNIE_SWIATECZNE.name()) ));
        mapa.put("$uslugi.cenaDniPowszednie", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name())));
        mapa.put("$uslugi.cenaDniSwiateczne", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name()) ));
        mapa.put("$uslugi.odplatnoscProcentPrzecinek", format(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name())));
        // The same percentage is offered twice: formatted with decimals above, and as an integer
        // here.
        mapa.put("$uslugi.odplatnoscProcent", formatAsInteger(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name()) ));
        mapa.put("$uslugi.kosztSwieta", format(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name())));

        // A missing flat fee counts as zero, so the difference below falls back to the full
        // weekday price. For example, 30.00 − 0 = 30.00.
        BigDecimal odplatnoscKwotowa = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_KWOTOWA.name()), BigDecimal.ZERO);
        mapa.put("$uslugi.odplatnoscKwota", format(odplatnoscKwotowa));
        
        BigDecimal kwotaPowszednie = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name()), BigDecimal.ZERO);
        mapa.put("$uslugi.kosztPowszednie", format(kwotaPowszednie));

        mapa.put("$uslugi.roznicaOdplatnosci", format(kwotaPowszednie.subtract(odplatnoscKwotowa)));

        // wartości procentowe przeliczane na ułamek przez movePointLeft(2)
        BigDecimal odplatnosc = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA.name()), ZERO_2);
        BigDecimal cenaDniPowszednie = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_POWSZEDNIE.name()), ZERO_2);
        BigDecimal cenaDniSwiateczne = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(CENA_SWIADCZENIA_SWIATECZNE.name()), ZERO_2);
        // Percentages are stored as whole-number percents, so the product is shifted two places
        // left. For example, 20 × 30.00 = 600.00, which becomes 6.0000 before formatting.
        mapa.put("$uslugi.odplatnoscXcenaDniPowszednie", format(odplatnosc.multiply(cenaDniPowszednie).movePointLeft(2)));
        mapa.put("$uslugi.odplatnoscXcenaDniSwiateczne", format(odplatnosc.multiply(cenaDniSwiateczne).movePointLeft(2)));

        BigDecimal procentOdstapieniaOdOdplatnosci  = MoreObjects.firstNonNull(bigDecimaleDoUslug.get(ODPLATNOSC_PROCENTOWA_2.name()), ZERO_2);
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXcenaDniPowszednie", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniPowszednie).movePointLeft(2)));
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXcenaDniSwiateczne", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniSwiateczne).movePointLeft(2)));
        // The two shifts turn both percentages into fractions. For example, 50 × 30.00 = 1500.00,
        // which becomes 15.0000; then × 20 = 300.0000, which becomes 3.000000.
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXodplatnoscXcenaDniPowszednie", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniPowszednie).movePointLeft(2).multiply(odplatnosc).movePointLeft(2)));
        mapa.put("$uslugi.procentOdstapieniaOdOdplatnosciXodplatnoscXcenaDniSwiateczne", format(procentOdstapieniaOdOdplatnosci.multiply(cenaDniSwiateczne).movePointLeft(2).multiply(odplatnosc).movePointLeft(2)));


        // The days are gathered in a HashSet, so duplicates count once in liczbaDniTyg, and the
        // order comes only from this sort.
        List<String> dniUslugSorted = dniTygodniaDoUslug(zalaczniki)
                .stream()
                .sorted(Ordering.explicit(KOLEJNOSC_DNI))
                .collect(Collectors.toList());
        
        mapa.put("$uslugi.dni", Joiner.on(", ").join(dniUslugSorted));
        mapa.put("$uslugi.liczbaDniTyg", String.valueOf(dniUslugSorted.size()));

        // The provider is taken from the first schedule only. Without a schedule or provider, the
        // three provider variables are blank instead of absent.
        PodmiotGosp uslugodawca = znajdzDlaUslug(swiadczenie);
        if (uslugodawca != null) {
            mapa.put("$uslugi.podmiotNazwa", uslugodawca.getNazwa());
            String[] linieAdresu = AdresUtils.adres(uslugodawca);
            // AdresUtils.adres is expected to return at least two lines: the street line, then the
            // postal line.
            mapa.put("$uslugi.podmiotAdres", linieAdresu[0]);
            mapa.put("$uslugi.podmiotPoczta", linieAdresu[1]);
        } else {
            mapa.put("$uslugi.podmiotNazwa", "");
            mapa.put("$uslugi.podmiotAdres", "");
            mapa.put("$uslugi.podmiotPoczta", "");
        }
        
        return mapa;
    }

    /**
     * Returns the business entity of the first schedule, or null when there is none.
     */
    private PodmiotGosp znajdzDlaUslug(Swiadczenie swiadczenie) {
        Harmonogram h = swiadczenie.getHarmonogramy().stream()
                .findFirst()
                .orElse(null);


        if (h != null) {
            PodmiotGosp podmiotGospodarczy = h.getPodmiotGospodarczy();
            return podmiotGospodarczy;
        }

        return null;

    }


    /**
     * Keeps only keys listed in ZNANE_KLUCZE_ZAL_DO_USLUG_OPIEKUNCZYCH_BIGDECIMAL. Keys are
     * trimmed first. When a key repeats, the last attachment seen wins.
     */
    private Map<String, BigDecimal> mapaDoUslugOpiekunczych(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Map<String, BigDecimal> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        
        for (ZalacznikDoSwiadczenia zal : zalaczniki) {

            String _klucz = zal.getKlucz().trim();

            if (ZNANE_KLUCZE_ZAL_DO_USLUG_OPIEKUNCZYCH_BIGDECIMAL.contains(_klucz)) {
                mapa.put(_klucz, zal.getWartoscNumeric());
            }
            
        }
        
        return mapa;
    }
    
    private List<String> zakresUslug(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        List<Slowo> zakresy = zakresUslugZZalacznikow(zalaczniki);

        return zakresy.stream()
                .map(Slowo::getTekst)
                .collect(Collectors.toList());
    }

    /**
     * ArrayListMultimap keeps, within each group, the sorted order from zakresUslugZZalacznikow.
     */
    private Multimap<GrupaSlow, Slowo> multimapaZakresowIGrup(Set<ZalacznikDoSwiadczenia> zalaczniki) {
        List<Slowo> zakresy = zakresUslugZZalacznikow(zalaczniki);

        Multimap<GrupaSlow, Slowo> multimapa = ArrayListMultimap.create();

        for (Slowo s : zakresy) {
            multimapa.put(s.getGrupaSlow(), s);
        }


        return multimapa;
    }

    /**
     * Produces one block per word group: the group name, then the words as "-" bullets, joined
     * with HTML line breaks. Words with no group get bullets without a heading.
     */
    private String zakresUslugZGrupa(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Multimap<GrupaSlow, Slowo> multimapa = multimapaZakresowIGrup(zalaczniki);
        List<String> linie = new ArrayList<>();

        for (GrupaSlow g : multimapa.keySet()) {
            String grupa = g != null ? g.getNazwa() + ": <br/>" : "";
            String nazwy = multimapa.get(g).stream()
                    .map(Slowo::getTekst)
                    .collect(Collectors.joining("<br/>-", "-", ""));

            linie.add(grupa + nazwy);
        }

        return Joiner.on("<br/>").join(linie);
    }


    /**
     * Attachment values under keys starting with "ZAKRES_USLUG" are looked up by code in the
     * "ZAKRES USLUG" dictionary. Results are sorted by the word's order field, with nulls last,
     * then by text.
     */
    private List<Slowo> zakresUslugZZalacznikow(Set<ZalacznikDoSwiadczenia> zalaczniki) {
        List<Slowo> zakresUslug = slowoService.findSlowaBySlownik("ZAKRES USLUG");

        Map<String, Slowo> mapaSlow = MapUtils.slowaWgKodow(zakresUslug);

        return zalaczniki.stream()
                .filter(zal -> zal.getKlucz().trim().startsWith("ZAKRES_USLUG"))
                .filter(zal -> zal.getWartoscVarchar() != null)
                .map(zal -> {

                    String _kluczWMapieKodow = zal.getWartoscVarchar().trim();

                    Slowo entry = mapaSlow.get(_kluczWMapieKodow);

                    return entry;
                })
                .sorted(Comparator
                        .comparing(Slowo::getKolejnosc, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(Slowo::getTekst, Komparatory.ALPHANUM_COMPARATOR)
                )
                .collect(Collectors.toList());
    }

    private Set<String> dniTygodniaDoUslug(Set<ZalacznikDoSwiadczenia> zalaczniki)
    {
        Set<String> dni = new HashSet<>();
        
        for (ZalacznikDoSwiadczenia zal : zalaczniki) {

            String _klucz = zal.getKlucz().trim();

            if (_klucz.startsWith("DZIEN_TYGODNIA")) {
                String _kluczWMapieDni = zal.getWartoscVarchar().trim();
                // Duplicate day attachments collapse in the set. A value outside "1".."7" yields a
                // null entry from the map.
                dni.add(DNI_USLUG.get(_kluczWMapieDni));
            }

        }
        
        return dni;
    }
    
    /**
     * Contribution variables. A missing amount or base counts as zero, and the two amounts and the
     * two bases are each summed as doubles before formatting.
     */
    private Map<String, String> mapaSkladki(Swiadczenie swiadczenie)
    {
        Map<String, String> zmienne =  new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        BigDecimal d1 = swiadczenie.getKwota();
        BigDecimal d2 = swiadczenie.getKwota2();
        BigDecimal p1 = swiadczenie.getPodstawa();
        BigDecimal p2 = swiadczenie.getPodstawa2();
        Double d = 0.0, p = 0.0;
        if (d1 != null)
            d += d1.doubleValue();
        if (d2 != null)
            d += d2.doubleValue();
        if (p1 != null)
            p += p1.doubleValue();
        if (p2 != null)
            p += p2.doubleValue();

        zmienne.put("$skladka.kwotaSlownie", NumberUtils.getSpelletNumber(d));
        zmienne.put("$skladka.kwota", NumberUtils.getProperPolishDouble(d));
        zmienne.put("$skladka.podstawa", NumberUtils.getProperPolishDouble(p));
        // The person is printed surname first, then first name, both trimmed.
        zmienne.put("$skladka.naKogo", swiadczenie.getOsoba().getNazwisko().trim() + " " + swiadczenie.getOsoba().getImie().trim());
        // Expected layout of the entity data: name, account, address, tax number.
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        zmienne.put("$skladka.podmiotNazwa", danePodmiotu[0]);
        zmienne.put("$skladka.konto", danePodmiotu[1]);
        zmienne.put("$skladka.podmiotAdres", danePodmiotu[2]);
        zmienne.put("$skladka.podmiotNip", danePodmiotu[3]);

        return zmienne;
    }

    /**
     * Variables for periodic benefits. The payout date comes from the first schedule and is set
     * only if a schedule exists.
     */
    private Map<String, String> mapaOkresowe(Swiadczenie swiadczenie)
    {
        Map<String, String> zmienne =  new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        Integer filia = swiadczenie.getDecyzjaByIdDecyzji().getPracownik().getFilia();
        String separator = separatorDoCelowCelowkiZDanychUzytkownika(filia);

        Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
        if (harmonogram.isPresent()) {
            LocalDate dataZa = LocalDates.from(harmonogram.get().getDataZa());
            zmienne.put("$dataWyplaty", dataZa.format(DATA_FORMATTER));
        }

        // With an end date, the value is the number of monthly periods between the start and end
        // dates. Without one, it is the open-ended text.
        if (swiadczenie.getDataDo() != null) {
            List<Range<LocalDate>> listaOkresow = DateUtils.getSortedListOkresyMiesieczne(
                LocalDates.from(swiadczenie.getDataOd()),
                LocalDates.from(swiadczenie.getDataDo()));
            zmienne.put("$okresowy.iloscMiesiecy", String.valueOf(listaOkresow.size()));
        } else {
            zmienne.put("$okresowy.iloscMiesiecy", "czas nieokreślony");
        }

        // The cost list is computed once and shared by both variants, which differ only by the
        // boolean flag.
        Map<String, BigDecimal> celeIKwoty = celePrzyznaniaOkresowegoWrazZKwotami(swiadczenie);
        zmienne.put("$celePrzyznaniaOkresowego2",celePrzyznania("&nbsp;&nbsp;- ",swiadczenie,separator, true, celeIKwoty));
        zmienne.put("$celePrzyznaniaOkresowego",celePrzyznania("&nbsp;&nbsp;- ",swiadczenie,separator, false, celeIKwoty));



        return zmienne;
    }

}
