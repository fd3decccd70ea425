package pl.ixranix.pomost.service.impl;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.springframework.stereotype.Service;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

    /**
     * Only the lower endpoint is read. The month is always the calendar month of that date,
     * whatever the upper bound is, and the range must have a lower bound.
     */
    private int dniMiesiaca(Range<LocalDate> miesiac) {
        Range<LocalDate> calyMiesiac = Range.closed(
                miesiac.lowerEndpoint().with(TemporalAdjusters.firstDayOfMonth()),
                miesiac.lowerEndpoint().with(TemporalAdjusters.lastDayOfMonth())
        );
        // DAYS.between does not count the end date, so for January it gives 30 (from the 1st to
        // the 31st), and the +1 below turns that into 31.
        int dniWMiesiacu = (int) ChronoUnit.DAYS.between(
                calyMiesiac.lowerEndpoint(),
                calyMiesiac.upperEndpoint()
        );
        /* oba konce miesiaca wlacznie */
        return dniWMiesiacu + 1;
    }

    private BigDecimal kwotaWProporcji(BigDecimal kwota, Range<LocalDate> miesiac) {
        // The amount is added onto ZERO before the arithmetic, so the argument itself is only used
        // again in the final subtraction.
        BigDecimal _kwota = BigDecimal.ZERO;
        _kwota = _kwota.add(kwota);
        _kwota = _kwota.multiply(BigDecimal.valueOf(proporcjaDni(miesiac)));
        // The result is rounded to two decimal places, HALF_UP. For example, with an amount of
        // 100, proporcjaDni giving 10 and a 30-day month, the part is 1000/30 = 33.33, and 66.67
        // is returned.
        _kwota = _kwota.divide(BigDecimal.valueOf(dniMiesiaca(miesiac)), 2, RoundingMode.HALF_UP);
        // The result is the amount minus its proportional part, not the part itself.
        return kwota.subtract(_kwota);
    }

    private BigDecimal suma(BigDecimal... values) {
        return suma(Stream.of(values));
    }

    private BigDecimal suma(Stream<BigDecimal> stream) {
        return stream
                .filter(Objects::nonNull)
                .reduce(NumberUtils.ZERO_2, BigDecimal::add);
    }

    /**
     * Funkcja dzieli swiadczenie na skladowe "pozycje" PodzialSwiadczenia
     * do wydruku. Swiadczenie bez harmonogramow daje jeden element z danymi
     * samego swiadczenia, w innym razie powstaje po jednym elemencie na kazdy
     * harmonogram z miesiaca, w ktorym suma harmonogramow rowna sie kwocie swiadczenia.
     *
     * @param swiadczenie na podstawie ktorego
     * @return lista skladowych, pusta gdy zaden miesiac nie pokrywa kwoty swiadczenia
     */
    private List<PodzialSwiadczenia> podzial(Swiadczenie swiadczenie) {
        /* swiadczenie nienaliczalne */
        if (swiadczenie.getHarmonogramy().isEmpty()) {
            // The list is mutable, like the one built from the schedules, so callers can add to
            // either kind.
            return Lists.newArrayList(dlaNowegoSwiadczenia(swiadczenie));
        }
        /* swiadczenie powinno byc naliczone w PELNI i oplacone w PELNI
            wewnatrz jednego miesiaca */
        List<PodzialSwiadczenia> podzialy = new ArrayList<>();
        // The order of the schedules is the order of getHarmonogramy, filtered to the matching
        // month.
        for (Harmonogram h : harmonogramyZJednegoMiesiaca(swiadczenie)) {
            PodzialSwiadczenia podzial = new PodzialSwiadczenia();
            // The central amount is stored as co-financing and the schedule's own amount as the
            // own share, the same pairing as kwota2 and kwota in dlaNowegoSwiadczenia.
            podzial.setKwotaDofinansowania(h.getKwotaCentralna());
            podzial.setKwotaWlasna(h.getKwota());
            podzial.setOdbiorcaInstytucja(h.getPodmiotGospodarczy());
            podzial.setOdbiorcaOsoba(h.getOsoba());
            podzial.setSposobRealizacji(h.getSposobRealizacji());
            podzial.setTerminRealizacji(h.getTerminRealizacji());
            podzial.setKodSwiadczenia(swiadczenie.getKod());
            podzialy.add(podzial);
        }
        return podzialy;
    }

    private List<Harmonogram> harmonogramyZJednegoMiesiaca(Swiadczenie swiadczenie) {
        LocalDate dataOd = LocalDates.from(swiadczenie.getDataOd());
        LocalDate dataDo = LocalDates.fromNullable(swiadczenie.getDataDo());
        /* bez daty konca - miesiace do konca biezacego roku */
        List<Range<LocalDate>> listaMiesiecy = DateUtils.getSortedListOkresyMiesieczne(dataOd, MoreObjects.firstNonNull(dataDo, LocalDate.now().withMonth(12).withDayOfMonth(31)));
        for (Range<LocalDate> miesiac : listaMiesiecy) {
            /* harmsy ktore zawieraja sie w miesiacu */
            List<Harmonogram> harmsy = swiadczenie.getHarmonogramy().stream().filter(h -> miesiac.contains(LocalDates.from(h.getDataZa()))).collect(Collectors.toList());
            /* suma kwot tych harmsow */
            BigDecimal sumaHarmsow = harmsy.stream().map(Harmonogram::getSumaWlasnaCentralna).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            // compareTo ignores scale, so 100.0 matches 100.00. Months are checked in list order,
            // and only the first month whose sum equals the benefit amount is returned. Later
            // matching months are never looked at.
            if (swiadczenie.getKwotaSwiadczenia().compareTo(sumaHarmsow) == 0) {
                return harmsy;
            }
        }
        // This is reached when no month's sum equals the amount. In that case podzial gives an
        // empty list, not a fallback to the benefit's own data.
        return new ArrayList<>();
    }

    private PodzialSwiadczenia dlaNowegoSwiadczenia(Swiadczenie swiadczenie) {
        PodzialSwiadczenia podzial = new PodzialSwiadczenia();
        podzial.setKwotaWlasna(swiadczenie.getKwota());
        podzial.setKwotaDofinansowania(swiadczenie.getKwota2());
        podzial.setOdbiorcaInstytucja(swiadczenie.getOdbiorcaInstytucja());
        podzial.setOdbiorcaOsoba(swiadczenie.getOdbiorca());
        // A null term or method leaves null in the entry. When present, its code is trimmed and
        // must not be null.
        String kodTerminu = swiadczenie.getTerminRealizacji() != null ? swiadczenie.getTerminRealizacji().getKod().trim() : null;
        podzial.setTerminRealizacji(kodTerminu);
        String kodSposobu = swiadczenie.getSposobRealizacji() != null ? swiadczenie.getSposobRealizacji().getKod().trim() : null;
        podzial.setSposobRealizacji(kodSposobu);
        podzial.setKodSwiadczenia(swiadczenie.getKod());
        return podzial;
    }

    /*
     * Pozycja harmonogramow.
     *
     * Zastosowanie: Pozycje na wydruku
     */
    public class PozHarm {

        private LocalDate dataOd, dataDo;
        /**
         * Wskazuje czy pozycja zawiera wyrownanie
         */
        private boolean czyZWyrownaniem;
        private BigDecimal kwotaW, kwotaC;
        private String termin, sposob;
        private Osoba odbiorcaO;
        private PodmiotGosp odbiorcaP;
        private List<LocalDate> datyWyplat;

        @Override
        public int hashCode() {
            // Reflection covers every field, including datyWyplat and czyZWyrownaniem. BigDecimal
            // equality here depends on scale, so 1.0 and 1.00 differ, unlike in equalsKlucz.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        @Override
        public boolean equals(Object obj) {
            // This must stay consistent with hashCode above, since both use the same reflected
            // fields.
            return EqualsBuilder.reflectionEquals(this, obj);
        }

        public BigDecimal sumujKwoty() {
            // Null amounts are skipped, so the sum is never null, and it is ZERO_2 when both
            // amounts are missing.
            return suma(kwotaW, kwotaC);
        }

        public TreeSet<LocalDate> datyWyplat() {
            // This returns a new sorted copy without duplicates, so changing it does not touch the
            // list. datyWyplat must have been set first, because a TreeSet cannot be built from
            // null.
            return Sets.newTreeSet(datyWyplat);
        }

        /**
         * A missing date leaves that side of the range open, and with both missing every date is
         * in range.
         */
        public Range<LocalDate> getZakres() {
            return dataOd != null && dataDo != null
                    ? Range.closed(dataOd, dataDo)
                    : dataOd != null
                    ? Range.atLeast(dataOd)
                    : dataDo != null
                    ? Range.atMost(dataDo)
                    : Range.all();
        }

        /**
         * The grouping key ignores the dates, datyWyplat and czyZWyrownaniem. Recipients are
         * compared by id, and two absent recipients are equal. Amounts are compared with a null
         * taken as zero and scale ignored, and a null term or method is equal to an empty one.
         */
        public boolean equalsKlucz(PozHarm other) {
            boolean rownyOdbiorcaO;
            if (this.getOdbiorcaO() != null && other.getOdbiorcaO() != null) {
                rownyOdbiorcaO = this.getOdbiorcaO().getIdOsoby().equals(other.getOdbiorcaO().getIdOsoby());
            } else rownyOdbiorcaO = this.getOdbiorcaO() == null && other.getOdbiorcaO() == null;
            boolean rownyOdbiorcaP;
            if (this.getOdbiorcaP() != null && other.getOdbiorcaP() != null) {
                rownyOdbiorcaP = this.getOdbiorcaP().getIdPodmiotu().equals(other.getOdbiorcaP().getIdPodmiotu());
            } else rownyOdbiorcaP = this.getOdbiorcaP() == null && other.getOdbiorcaP() == null;
            // The getters replace null with ZERO_2, so a missing amount equals an explicit zero.
            boolean rownaKwotaW = this.getKwotaW().compareTo(other.getKwotaW()) == 0;
            boolean rownaKwotaC = this.getKwotaC().compareTo(other.getKwotaC()) == 0;
            boolean rownySposobWyplaty = Strings.nullToEmpty(this.getSposob()).equals(Strings.nullToEmpty(other.getSposob()));
            boolean rownyTerminWyplaty = Strings.nullToEmpty(this.getTermin()).equals(Strings.nullToEmpty(other.getTermin()));
            return rownyOdbiorcaO && rownyOdbiorcaP && rownaKwotaC && rownaKwotaW && rownySposobWyplaty && rownyTerminWyplaty;
        }

        public BigDecimal getKwotaW() {
            return MoreObjects.firstNonNull(kwotaW, NumberUtils.ZERO_2);
        }

        public void setKwotaW(BigDecimal kwotaW) {
            this.kwotaW = kwotaW;
        }

        public BigDecimal getKwotaC() {
            return MoreObjects.firstNonNull(kwotaC, NumberUtils.ZERO_2);
        }

        public void setKwotaC(BigDecimal kwotaC) {
            this.kwotaC = kwotaC;
        }

        /**
         * This gives the same total as sumujKwoty: a null amount counts as ZERO_2.
         */
        public BigDecimal getSumaWC() {
            BigDecimal kw = MoreObjects.firstNonNull(kwotaW, NumberUtils.ZERO_2);
            BigDecimal kc = MoreObjects.firstNonNull(kwotaC, NumberUtils.ZERO_2);
            return kw.add(kc);
        }

        public LocalDate getDataOd() {
            return dataOd;
        }

        public void setDataOd(LocalDate dataOd) {
            this.dataOd = dataOd;
        }

        public LocalDate getDataDo() {
            return dataDo;
        }

        public void setDataDo(LocalDate dataDo) {
            this.dataDo = dataDo;
        }

        public String getTermin() {
            return termin;
        }

        public void setTermin(String termin) {
            this.termin = termin;
        }

        public String getSposob() {
            return sposob;
        }

        public void setSposob(String sposob) {
            this.sposob = sposob;
        }

        public Osoba getOdbiorcaO() {
            return odbiorcaO;
        }

        public void setOdbiorcaO(Osoba odbiorcaO) {
            this.odbiorcaO = odbiorcaO;
        }

        public PodmiotGosp getOdbiorcaP() {
            return odbiorcaP;
        }

        public void setOdbiorcaP(PodmiotGosp odbiorcaP) {
            this.odbiorcaP = odbiorcaP;
        }

        public List<LocalDate> getDatyWyplat() {
            return datyWyplat;
        }

        public void setDatyWyplat(List<LocalDate> datyWyplat) {
            this.datyWyplat = datyWyplat;
        }

        public boolean isCzyZWyrownaniem() {
            return czyZWyrownaniem;
        }

        public void setCzyZWyrownaniem(boolean czyZWyrownaniem) {
            this.czyZWyrownaniem = czyZWyrownaniem;
        }
    }

    /**
     * Element wydruku dla swiadczenia wraz z elementami dla jego pozycji {@link PozHarm}
     */
    public class ElementWydrukuDlaSwiadczenia {

        /**
         * Jakie swiadczenie opisuje
         */
        private Swiadczenie swiadczenieKtoregoDotyczy;

        /**
         * Wynik przyporzadkowania zmiennych per swiadczenie
         */
        private Map<String, String> zmienne;

        /**
         * Elementy wydruku dla poszczegolnych pozycji harmonogramu
         */
        private List<ElementWydrukuDlaPozHarm> mapyPozHarm;

        public Swiadczenie getSwiadczenieKtoregoDotyczy() {
            return swiadczenieKtoregoDotyczy;
        }

        public void setSwiadczenieKtoregoDotyczy(Swiadczenie swiadczenieKtoregoDotyczy) {
            this.swiadczenieKtoregoDotyczy = swiadczenieKtoregoDotyczy;
        }

        public Map<String, String> getZmienne() {
            return zmienne;
        }

        public void setZmienne(Map<String, String> zmienne) {
            this.zmienne = zmienne;
        }

        public List<ElementWydrukuDlaPozHarm> getMapyPozHarm() {
            return mapyPozHarm;
        }

        public void setMapyPozHarm(List<ElementWydrukuDlaPozHarm> mapyPozHarm) {
            this.mapyPozHarm = mapyPozHarm;
        }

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

    /**
     * Skladowa swiadczenia do wydruku: kwoty, odbiorca, sposob i termin realizacji.
     */
    public class PodzialSwiadczenia {

        private Swiadczenie.Kod kodSwiadczenia;
        private BigDecimal kwotaWlasna;
        private BigDecimal kwotaDofinansowania;
        private Osoba odbiorcaOsoba;
        private PodmiotGosp odbiorcaInstytucja;
        private String sposobRealizacji;
        private String terminRealizacji;
        /**
         * Nothing in this class sets this count, so it stays null unless a caller sets it.
         */
        private Double iloscSwiadczen;

        public BigDecimal getKwotaWlasna() {
            return kwotaWlasna;
        }

        public void setKwotaWlasna(BigDecimal kwotaWlasna) {
            this.kwotaWlasna = kwotaWlasna;
        }

        public BigDecimal getKwotaDofinansowania() {
            return kwotaDofinansowania;
        }

        public void setKwotaDofinansowania(BigDecimal kwotaDofinansowania) {
            this.kwotaDofinansowania = kwotaDofinansowania;
        }

        public Osoba getOdbiorcaOsoba() {
            return odbiorcaOsoba;
        }

        public void setOdbiorcaOsoba(Osoba odbiorcaOsoba) {
            this.odbiorcaOsoba = odbiorcaOsoba;
        }

        public PodmiotGosp getOdbiorcaInstytucja() {
            return odbiorcaInstytucja;
        }

        public void setOdbiorcaInstytucja(PodmiotGosp odbiorcaInstytucja) {
            this.odbiorcaInstytucja = odbiorcaInstytucja;
        }

        public String getSposobRealizacji() {
            return sposobRealizacji;
        }

        public void setSposobRealizacji(String sposobRealizacji) {
            this.sposobRealizacji = sposobRealizacji;
        }

        public String getTerminRealizacji() {
            return terminRealizacji;
        }

        public void setTerminRealizacji(String terminRealizacji) {
            this.terminRealizacji = terminRealizacji;
        }

        public Double getIloscSwiadczen() {
            return iloscSwiadczen;
        }

        public void setIloscSwiadczen(Double iloscSwiadczen) {
            this.iloscSwiadczen = iloscSwiadczen;
        }

        public Swiadczenie.Kod getKodSwiadczenia() {
            return kodSwiadczenia;
        }

        public void setKodSwiadczenia(Swiadczenie.Kod kodSwiadczenia) {
            this.kodSwiadczenia = kodSwiadczenia;
        }

    }

}
