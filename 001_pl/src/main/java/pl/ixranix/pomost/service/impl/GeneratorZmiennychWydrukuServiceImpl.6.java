package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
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

/**
 * Builds the variable maps used when printing decisions and benefit documents.
 */
@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

    /**
     * element wydruku dla jednej pozycji z harmonogramu
     */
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

    /**
     * Builds the variables of one benefit with the "[x]" index replaced by nr, and with the "_#"
     * variants using nr - 1.
     */
    private Map<String, String> dlaSwiadczenia(Swiadczenie swiadczenie, int nr) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put("$swiadczenie[x].lp", String.valueOf(nr));
        mapa.put("$swiadczenie[x].data_od", format(swiadczenie.getDataOd()));
        mapa.put("$swiadczenie[x].data_do", format(swiadczenie.getDataDo()));
        mapa.put("$swiadczenie[x].kwota_centralna", format(swiadczenie.getKwota2()));
        mapa.put("$swiadczenie[x].kwota_wlasna", format(swiadczenie.getKwota()));
        mapa.put("$swiadczenie[x].kwota", format(swiadczenie.getKwotaSwiadczenia()));
        // zmienne ze znakiem kratki
        mapa.put("$decyzja.kwotaSwiadczenia_#", mapa.get("$swiadczenie[x].kwota"));
        mapa.put("$swiadczenie.dataOd_#", mapa.get("$swiadczenie[x].data_od"));
        mapa.put("$swiadczenie.dataDo_#", mapa.get("$swiadczenie[x].data_do"));
        Slowo sposobRealizacji = swiadczenie.getSposobRealizacji();
        if (sposobRealizacji != null) {
            mapa.put("$swiadczenie[x].sposob", sposobRealizacji.getTekst());
        }
        Slowo terminRealizacji = swiadczenie.getTerminRealizacji();
        if (terminRealizacji != null) {
            mapa.put("$swiadczenie[x].termin", terminRealizacji.getTekst());
        }
        Osoba odbiorca = swiadczenie.getOdbiorca();
        if (odbiorca != null) {
            Map<String, String> zmienneOdbiorca = mapaZmiennych(odbiorca);
            for (String staryKlucz : zmienneOdbiorca.keySet()) {
                // The recipient's client variables are moved under the benefit prefix; a recipient
                // key that matches an earlier benefit key overwrites it.
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie[x].odbiorca.");
                mapa.put(nowyKlucz, zmienneOdbiorca.get(staryKlucz));
            }
        }
        Osoba swiadczenioBiorca = swiadczenie.getOsoba();
        if (swiadczenioBiorca != null) {
            Map<String, String> zmienneSwiadczenioBiorca = mapaZmiennych(swiadczenioBiorca);
            for (String staryKlucz : zmienneSwiadczenioBiorca.keySet()) {
                // Keys of the person the benefit is for are put after the recipient's, so on a
                // clash they overwrite them.
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie[x].na_kogo.");
                mapa.put(nowyKlucz, zmienneSwiadczenioBiorca.get(staryKlucz));
            }
        }
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        for (String staryKlucz : mapa.keySet()) {
            String nowyKlucz = staryKlucz.replace("[x].", "[" + nr + "].");
            // After the [x] index is filled in, "#" becomes the zero-based index, so for nr 3
            // "$swiadczenie.dataOd_#" becomes "$swiadczenie.dataOd_2" while "[x]." keys become
            // "[3].".
            nowyKlucz = nowyKlucz.replace("#", String.valueOf(nr - 1));
            zmienne.put(nowyKlucz, mapa.get(staryKlucz));
        }
        return zmienne;
    }

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    private String[] terminWyplatyISposob(Swiadczenie swiadczenie) {
        Map<String, String> mapaTerminow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("TERMIN_REALIZACJI"));
        Map<String, String> mapaSposobow = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
        // Only the first schedule is used, and only when the benefit has no term or method of its
        // own; a code with no text gives null, not "".
        Optional<Harmonogram> harmonogram = swiadczenie.getHarmonogramy().stream().findFirst();
        String termin = swiadczenie.getTerminRealizacji() != null ? swiadczenie.getTerminRealizacji().getTekst() :
                harmonogram.map(Harmonogram::getTerminRealizacji).map(t -> mapaTerminow.get(t)).orElse("");
        String sposob = swiadczenie.getSposobRealizacji() != null ? swiadczenie.getSposobRealizacji().getTekst() :
                harmonogram.map(Harmonogram::getSposobRealizacji).map(t -> mapaSposobow.get(t)).orElse("");
        return new String[]{termin, sposob};
    }

    /**
     * Returns "miesięcznie" when the benefit has no end date or spans more than one monthly
     * period, and "" when it has an end date but no start date.
     */
    private String miesiecznie(Swiadczenie swiadczenie) {
        if (swiadczenie.getDataDo() == null) {
            return "miesięcznie";
        }
        if (swiadczenie.getDataOd() == null) {
            return "";
        }
        LocalDate _do = LocalDates.from(swiadczenie.getDataDo());
        LocalDate _od = LocalDates.from(swiadczenie.getDataOd());
        return (DateUtils.getSortedListOkresyMiesieczne(_od, _do).size() > 1) ? "miesięcznie" : "";
    }

    /**
     * Zwraca podmiot z harmonogramu (jesli istnieje) lub ze swiadczenia
     */
    private PodmiotGosp getPodmiot(Swiadczenie swiadczenie) {
        // A schedule that exists but has no business entity gives null here and does not fall back
        // to the benefit's institution.
        Harmonogram harmonogram = Iterables.<Harmonogram>getFirst(swiadczenie.getHarmonogramy(), null);
        return harmonogram != null ? harmonogram.getPodmiotGospodarczy() : swiadczenie.getOdbiorcaInstytucja();
    }

    private String[] danePodmiotu(Swiadczenie swiadczenie) {
        PodmiotGosp podmiot = getPodmiot(swiadczenie);
        if (podmiot != null) {
            String nazwa = Strings.nullToEmpty(podmiot.getNazwa()).trim();
            String konto = Strings.nullToEmpty(podmiot.getNrKonta()).trim();
            // Address parts are joined with single spaces.
            String adres = Joiner.on(" ").join(AdresUtils.adres(podmiot));
            String nip = Strings.nullToEmpty(podmiot.getNipFormatowany());
            return new String[]{nazwa, konto, adres, nip};
        }
        // With no entity, all four fields are empty strings, so the keys are still present and the
        // template tags are removed.
        return new String[]{"", "", "", ""};
    }

    private Map<String, String> mapaDlaPodmiotu(String prefixKlucza, Swiadczenie swiadczenie) {
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefixKlucza + ".nazwa", danePodmiotu[0]);
        mapa.put(prefixKlucza + ".konto", danePodmiotu[1]);
        mapa.put(prefixKlucza + ".adres", danePodmiotu[2]);
        mapa.put(prefixKlucza + ".nip", danePodmiotu[3]);
        return mapa;
    }

    private String uzupelnijDanePodmiotu(String zmiennaNazwa, String zmiennaKonto, String zmiennaAdres, String zmiennaNip,
                                         String przyznanie, Swiadczenie swiadczenie) {
        String[] danePodmiotu = danePodmiotu(swiadczenie);
        // Each tag is replaced literally throughout the text; the order matters only if one tag
        // name contains another.
        String _przyznanie = przyznanie;
        _przyznanie = _przyznanie.replace(zmiennaNazwa, danePodmiotu[0]);
        _przyznanie = _przyznanie.replace(zmiennaKonto, danePodmiotu[1]);
        _przyznanie = _przyznanie.replace(zmiennaAdres, danePodmiotu[2]);
        _przyznanie = _przyznanie.replace(zmiennaNip, danePodmiotu[3]);
        return _przyznanie;
    }

    /**
     * w przypadku decyzji DPS o typie 3 należy sprawdzić, czy harmonogramy zostały
     * wygenerowane - czyli czy decyzja została dokończona. Jeśli nie, nie pozwolić na
     * generowanie tej zmiennej.
     */
    private boolean czyMoznaGenerowacZasilkiPrzyznane(Decyzja decyzja) {
        Integer typDecyzjiDps = decyzja.getTypDecyzjiDps();
        // Only DPS decisions of type 3 are checked; for any other decision, or when the DPS type
        // is null, generation is always allowed.
        if (typDecyzjiDps != null && decyzja.getTypDecyzji() == Decyzja.TypDecyzji.DPS && decyzja.getTypDecyzjiDps() == 3) {
            // Only the first benefit in print order is checked; with no benefits the empty
            // Swiadczenie stands in, and the result depends on what its getHarmonogramy returns.
            return !decyzja.getSwiadczeniaByIdDecyzji().stream()
                    .sorted(KOLEJNOSC_SWIADCZEN_DO_WYDRUKU).findFirst().orElse(new Swiadczenie())
                    .getHarmonogramy().isEmpty();
        } else {
            return true;
        }
    }

    private String zasilkiPrzyznane(Decyzja decyzja, Map<String, String> dodatkoweZmienne) throws WydrukDecyzjiException {
        if (!czyMoznaGenerowacZasilkiPrzyznane(decyzja)) {
            // This text is returned in place of the variable value, so the printout shows the
            // message instead of failing.
            return "nie można wygenerować tej zmiennej poprawnie dla tej decyzji - brak harmonogramów - decyzja niedokończona";
        }
        List<ElementWydrukuDlaSwiadczenia> elementy = mapaZmiennychZZasilkiPrzyznane(decyzja);
        //posortuj je w kolejności wydruku świadczeń
        elementy = elementy.stream().sorted(KOLEJNOSC_ELEMENTOW).collect(Collectors.toList());
        // lp counts from 1 in the sorted print order, not in the order the decision returns its
        // benefits.
        int lp = 0;
        List<String> linnie = new ArrayList<>();
        for (ElementWydrukuDlaSwiadczenia element : elementy) {
            lp++;
            // Longest keys are replaced first so a short key that is a prefix of a longer one
            // (e.g. "$kwota" inside "$kwotaRazem" or "$kwotaSlownie") cannot overwrite part of it;
            // equal lengths fall back to natural order so distinct keys are never merged.
            Map<String, String> zmiennePosortowane = new TreeMap<>(Comparator.comparingInt(String::length).
                    reversed().thenComparing(Function.identity()));
            if (dodatkoweZmienne != null) {
                zmiennePosortowane.putAll(dodatkoweZmienne);
            }
            //zmienne elementu nadpisują zmienne dodatkowe
            zmiennePosortowane.putAll(element.getZmienne());
            Zasilek zasilek = getZasilekWydruk(element.getSwiadczenieKtoregoDotyczy());
            String szablon = new String(Strings.nullToEmpty(zasilek.getWydruk()));
            // "$lp" and "$szczegoly" are filled before the variable loop, so no variable value can
            // be mistaken for these markers, and the details text is itself scanned by the loop
            // afterwards.
            szablon = szablon.replace("$lp", String.valueOf(lp));
            szablon = szablon.replace("$szczegoly", znacznikSzczegoly(zasilek.getWydrukSzczegoly(), element.getMapyPozHarm()));
            for (Map.Entry<String, String> entry : zmiennePosortowane.entrySet()) {
                szablon = szablon.replace(entry.getKey(), Strings.nullToEmpty(entry.getValue()));
            }
            linnie.add(szablon);
        }
        // The separator between benefit texts is read from the user data of the employee's branch.
        String separator = separatorZDanychUzytkownika(decyzja.getPracownik().getFilia());
        return Joiner.on(separator).join(linnie);
    }

    /**
     * Zwraca rozwinięty szablon szczegółów dla wszystkich pozycji harmonogramów
     */
    private String znacznikSzczegoly(String szablon, List<ElementWydrukuDlaPozHarm> elementy) {
        List<String> linie = new ArrayList<>();
        List<ElementWydrukuDlaPozHarm> elementySorted = elementy.stream().sorted(KOLEJNOSC_ELEMENTOW_WYDRUKU_POZHARM).collect(Collectors.toList());
        for (ElementWydrukuDlaPozHarm element : elementySorted) {
            String linia = new String(Strings.nullToEmpty(szablon));
            // Same longest-first ordering as for whole benefits, so a key that is a prefix of
            // another key is replaced only after the longer one.
            Map<String, String> zmiennePosortowane = new TreeMap<>(Comparator.comparingInt(String::length).
                    reversed().thenComparing(Function.identity()));
            zmiennePosortowane.putAll(element.getZmienne());
            for (Map.Entry<String, String> entry : zmiennePosortowane.entrySet()) {
                linia = linia.replace(entry.getKey(), entry.getValue());
            }
            linie.add(linia);
        }
        // Schedule position lines are joined with HTML line breaks, so the details marker expects
        // HTML output.
        return Joiner.on("<br/>").join(linie);
    }

    @Override
    public List<ElementWydrukuDlaSwiadczenia> mapaZmiennychZZasilkiPrzyznane(Decyzja decyzja) throws WydrukDecyzjiException {
        // User data is loaded once per decision and shared by all of its benefits.
        DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(decyzja.getPracownik().getFilia());
        List<ElementWydrukuDlaSwiadczenia> elementy = new ArrayList<>();
        for (Swiadczenie s : decyzja.getSwiadczeniaByIdDecyzji()) {
            elementy.add(elementWydrukuZasilkiPrzyznane(s, du));
        }
        return elementy;
    }

    private ElementWydrukuDlaSwiadczenia elementWydrukuZasilkiPrzyznane(Swiadczenie swiadczenie, DaneUzytkownika du) throws WydrukDecyzjiException {
        Map<String, String> zmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        zmienne.put("$nazwaZasilku", nazwaZasilku(swiadczenie));
        zmienne.put("$data_od", swiadczenie.getDataOd() == null ? "" : Data.slownie(LocalDates.from(swiadczenie.getDataOd())));
        // With no end date, the text comes from odwolanieText for the branch user data instead of
        // a date.
        zmienne.put("$data_do", swiadczenie.getDataDo() == null ? odwolanieText(du) : Data.slownie(LocalDates.from(swiadczenie.getDataDo())));
        // setScale(2) without a rounding mode throws ArithmeticException when the amount has more
        // than two decimal places, and a null amount throws NullPointerException.
        zmienne.put("$swiadczenie.kwotaSlownie", kwotaSlownie(swiadczenie.getKwotaSwiadczenia().setScale(2)));
        zmienne.put("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(swiadczenie.getKwotaSwiadczenia()));
        zmienne.put("$kwotaSlownie", kwotaSlownie(swiadczenie.getKwotaSwiadczenia().setScale(2)));
        zmienne.put("$kwota", NumberUtils.getProperPolishDouble(swiadczenie.getKwotaSwiadczenia()));
        zmienne.put("$miesiecznie", miesiecznie(swiadczenie));
        // A null own or central amount is printed as zero with two decimals.
        zmienne.put("$swiadczenie.wlasneKwota", NumberUtils.getProperPolishDouble(MoreObjects.firstNonNull(swiadczenie.getKwota(), NumberUtils.ZERO_2)));
        zmienne.put("$swiadczenie.centralneKwota", NumberUtils.getProperPolishDouble(MoreObjects.firstNonNull(swiadczenie.getKwota2(), NumberUtils.ZERO_2)));
        String[] terminISposob = terminWyplatyISposob(swiadczenie);
        zmienne.put("$sposobWyplaty", terminISposob[1]);
        zmienne.put("$terminWyplaty", terminISposob[0]);
        Osoba beneficjent = swiadczenie.getOsoba();
        if (beneficjent != null) {
            zmienne.put("$swiadczenie.naKogo.imie", beneficjent.getImie());
            zmienne.put("$swiadczenie.naKogo.nazwisko", beneficjent.getNazwisko());
        }
        if (swiadczenie.getDecyzjaByIdDecyzji().getOsoba() != null) {
            zmienne.put("$odbiorcaDecyzji", swiadczenie.getDecyzjaByIdDecyzji().getOsoba().getImie() + " " + swiadczenie.getDecyzjaByIdDecyzji().getOsoba().getNazwisko());
        }
        String prefixPodmiotu = "$podmiot";
        // The entity variables are also copied under the older "$podmiotGospodarczy..." names; the
        // NIP appears only under "$podmiot.nip".
        Map<String, String> zmiennePodmiot = mapaDlaPodmiotu(prefixPodmiotu, swiadczenie);
        zmienne.putAll(zmiennePodmiot);
        String nazwaPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".nazwa");
        zmienne.put("$podmiotGospodarczyNazwa", nazwaPodmiotu);
        String kontoPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".konto");
        zmienne.put("$podmiotGospodarczyNrKonta", kontoPodmiotu);
        String adresPodmiotu = zmiennePodmiot.get(prefixPodmiotu + ".adres");
        zmienne.put("$podmiotGospodarczyAdres", adresPodmiotu);
        Osoba swiadczenioBiorca = swiadczenie.getOsoba();
        if (swiadczenioBiorca != null) {
            Map<String, String> zmienneSwiadczenioBiorca = mapaZmiennych(swiadczenioBiorca);
            for (String staryKlucz : zmienneSwiadczenioBiorca.keySet()) {
                String nowyKlucz = staryKlucz.replace("$klient.", "$swiadczenie.naKogo.");
                zmienne.put(nowyKlucz, zmienneSwiadczenioBiorca.get(staryKlucz));
            }
        }
        // Meal, purpose, periodic and contribution variables are added last, so they overwrite
        // earlier keys of the same name.
        Map<String, String> zmiennePosilek = mapaZmiennychPosilek(swiadczenie);
        zmienne.putAll(zmiennePosilek);
        Map<String, String> zmienneCelowe = mapaCelowek(swiadczenie);
        zmienne.putAll(zmienneCelowe);
        Map<String, String> zmienneOkresowe = mapaOkresowe(swiadczenie);
        zmienne.putAll(zmienneOkresowe);
        Map<String, String> zmienneSkladki = mapaSkladki(swiadczenie);
        zmienne.putAll(zmienneSkladki);
        // Zawartość znacznika szczegóły
        Zasilek zasilek = getZasilekWydruk(swiadczenie);
        BigDecimal kwotaRazem = NumberUtils.ZERO_2;
        List<ElementWydrukuDlaPozHarm> elementyWydrukuDlaPozHarm = new ArrayList<>();
        // Without schedules the details list stays empty and "$kwotaRazem" prints zero.
        if (!swiadczenie.getHarmonogramy().isEmpty()) {
            List<PozHarm> pozycjeHarmsow = generujPozHarm(swiadczenie, zasilek.getTypPozHarm());
            for (PozHarm pozHarm : pozycjeHarmsow) {
                ElementWydrukuDlaPozHarm element = elementWydrukuDlaPozHarm(pozHarm, swiadczenie, du);
                elementyWydrukuDlaPozHarm.add(element);
                // The total adds each schedule position's getSumaWC in turn.
                kwotaRazem = kwotaRazem.add(pozHarm.getSumaWC());
            }
        }
        zmienne.put("$kwotaRazem", NumberUtils.getProperPolishDouble(kwotaRazem));
        ElementWydrukuDlaSwiadczenia element = new ElementWydrukuDlaSwiadczenia();
        element.setSwiadczenieKtoregoDotyczy(swiadczenie);
        element.setZmienne(zmienne);
        element.setMapyPozHarm(elementyWydrukuDlaPozHarm);
        return element;
    }

    /**
     * Komparator uzyty do posortowania zbiorow dla wynikow zmiennych
     */
    public static final Comparator<Swiadczenie> KOLEJNOSC_SWIADCZEN_DO_WYDRUKU = Comparator.comparing(
            GeneratorZmiennychWydrukuServiceImpl::typ)
            .thenComparing(s -> s.getKod().getZasilekBean().getOpisDoDecyzji());

    private static final Comparator<ElementWydrukuDlaSwiadczenia> KOLEJNOSC_ELEMENTOW = Comparator.comparing(ElementWydrukuDlaSwiadczenia::getSwiadczenieKtoregoDotyczy,
            GeneratorZmiennychWydrukuServiceImpl.KOLEJNOSC_SWIADCZEN_DO_WYDRUKU);

    private static final Comparator<ElementWydrukuDlaPozHarm> KOLEJNOSC_ELEMENTOW_WYDRUKU_POZHARM = Comparator.comparing(ElementWydrukuDlaPozHarm::getPozHarmKtoregoDotyczy,
            GeneratorZmiennychWydrukuServiceImpl.KOLEJNOSC_POZ_HARM);

    /**
     * The key keeps only dates, recipients and method, so positions that differ in other fields
     * are grouped and summed together.
     */
    private PozHarm generujKlucz(PozHarm pozHarm) {
        PozHarm klucz = new PozHarm();
        klucz.setDataOd(pozHarm.getDataOd());
        klucz.setDataDo(pozHarm.getDataDo());
        klucz.setOdbiorcaO(pozHarm.getOdbiorcaO());
        klucz.setOdbiorcaP(pozHarm.getOdbiorcaP());
        klucz.setSposob(pozHarm.getSposob());
        return klucz;
    }

    private List<PozHarm> zsumowanePozycje(List<PozHarm> pozycjeHarmsow) {
        // Positions that equal the same key are summed into one; the output follows the multimap's
        // key order.
        ListMultimap<PozHarm, PozHarm> mapaDoSumowania = ArrayListMultimap.create();
        for (PozHarm pozycja : pozycjeHarmsow) {
            mapaDoSumowania.put(generujKlucz(pozycja), pozycja);
        }
        List<PozHarm> sumowanePozycje = new ArrayList<>();
        for (PozHarm pozycja : mapaDoSumowania.keySet()) {
            sumowanePozycje.add(sumuj(mapaDoSumowania.get(pozycja)));
        }
        return sumowanePozycje;
    }

}
