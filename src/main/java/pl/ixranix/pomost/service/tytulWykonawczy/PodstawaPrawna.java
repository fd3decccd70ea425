package pl.ixranix.pomost.service.tytulWykonawczy;

import com.google.common.collect.Range;

import java.time.LocalDate;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each constant carries a value code, a short code, the legal basis text, the kind of receivable
 * and a validity range from dataOd to dataDo inclusive; LocalDate.MAX as dataDo means no end date.
 */
public enum PodstawaPrawna {
    PSZW_20200821("SW 4PSZW20201026", "PSZW", "Art. 96 ustawy z 12.03.2004 o pomocy społecznej (t.j. Dz.U.2020.1876)",
            "Zwrot wydatków poniesionych na świadczenia z pomocy społecznej", LocalDate.parse("2020-10-26"), LocalDate.MAX),

    Z251_20200821("SW 4Z25120200821", "Z251", "Art. 25 ust. 1, ust. 2 pkt 6 ustawy z 11.02.2016-o pomocy państwa w wychowywaniu dzieci (t.j. Dz.U.2019.2407))",
            "Zwrot świadcz.wychow. wypł. mimo zaistnienia okolicz. powod. ustanie lub zawieszenie", LocalDate.parse("2020-08-21"),LocalDate.MAX),
    Z252_20200821("SW 4Z25220200821", "Z252", "Art. 25 ust. 1, ust. 2 pkt 2 ustawy z 11.02.2016-o pomocy państwa w wychowywaniu dzieci (t.j. Dz.U.2019.2407)",
            "Zwrot świadcz.wychow. przyzn., wypłac. na podst. fałszywych zeznań lub dokumentów", LocalDate.parse("2020-08-21"), LocalDate.MAX),
    Z253_20200821("SW 4Z25320200821", "Z253", "Art. 25 ust. 1, ust. 2 pkt 3 ustawy z 11.02.2016-o pomocy państwa w wychowywaniu dzieci (t.j. Dz.U.2019.2407)",
            "Zwrot świadcz.wychow. wypłac. osob. uprawn. w innym państwie", LocalDate.parse("2020-08-21"), LocalDate.MAX),
    Z254_20200821("SW 4Z25420200821", "Z254", "Art. 25 ust. 1, ust. 2 pkt 4 ustawy z 11.02.2016-o pomocy państwa w wychowywaniu dzieci (t.j. Dz.U.2019.2407)",
            "Zwrot świadcz.wychow. przyzn. na podst. decyzji, której stwierdz. nieważność", LocalDate.parse("2020-08-21"), LocalDate.MAX),
    Z255_20200821("SW 4Z25520200821", "Z255", "Art. 25 ust. 1, ust. 2 pkt 5 ustawy z 11.02.2016-o pomocy państwa w wychowywaniu dzieci (t.j. Dz.U.2019.2407)",
            "Zwrot świadcz.wychow. wypł. innej osobie, niż wskazana w decyzji", LocalDate.parse("2020-08-21"), LocalDate.MAX),

    SRZW_20200821("SW 4SRZW20200821", "SRZW", "Art. 30 ust. 7 ustawy z 28.11.2003 o świadczeniach rodzinnych (t.j. Dz.U.2020.111)",
            "Zwrot nienależnie pobranych świadczeń rodzinnych", LocalDate.parse("2020-08-21"), LocalDate.MAX),

    DS50_20200821("SW 4DS5020200821", "DS50", "§ 31 ust. 1, 6 i 9 rozp. RM z 30.05.2018r. w spr. szczeg. warunk. real. rządowego pr.-Dobry start- (Dz.U.2018.1061)",
            "Zwrot nienależnie pobranego świadczenia (Dobry start)", LocalDate.parse("2020-08-21"), LocalDate.MAX),

    /**
     * The constant name, value and short code differ in their suffixes from the date passed as
     * dataOd, so code that relies on the name or value to tell the start date must read dataOd
     * instead.
     */
    PSPS_20220822("PS_PS5020220822", "PS50", "Art. 98 ustawy z 12.03.2004 o pomocy społecznej (t.j. Dz.U.2020.1876)",
            "Zwrot świadczeń nienależnie pobranych z pomocy społecznej", LocalDate.parse("2020-08-21"), LocalDate.MAX);


    /**
     * The value field is the key used by getByValue, so two constants sharing a value would make
     * the later one unreachable.
     */
    private final String value;
    private final String kodPodstawy;
    private final String podstawaPrawna;
    private final String rodzajNaleznosci;
    private LocalDate dataOd;
    private LocalDate dataDo;


    PodstawaPrawna(String value, String kodPodstawowy, String podstawaPrawna, String rodzajNaleznosci, LocalDate dataOd, LocalDate dataDo) {
        this.value = value;
        this.kodPodstawy = kodPodstawowy;
        this.podstawaPrawna = podstawaPrawna;
        this.rodzajNaleznosci = rodzajNaleznosci;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
    }

    /**
     * Returns null both for a null argument and for a value matching no constant, so callers
     * cannot tell the two cases apart. Matching is exact and case-sensitive, checked in
     * declaration order.
     */
    public static PodstawaPrawna getByValue(String value) {
        if (value == null) {
            return null;
        }
        PodstawaPrawna[] podstawaPrawnas = PodstawaPrawna.values();
        for (PodstawaPrawna p : podstawaPrawnas) {
            if (p.getValue().equals(value)) return p;
        }
        return null;
    }

    /**
     * Ustala na podstawie podanej daty, jakie podstawy prawne mogą być na niej stosowane.
     * Porównuje daty z dataOd i dataDo przy iteracji
     */
    public static List<PodstawaPrawna> podstawyPrawneNaDzien(LocalDate badanaData) {
        // EnumSet iterates in declaration order, so the returned list keeps that order. Both ends
        // are inclusive, so a basis with dataOd 2020-10-26 already applies on 2020-10-26.
        // Range.closed throws if dataOd is after dataDo, and a null badanaData makes contains
        // throw.
        return EnumSet.allOf(PodstawaPrawna.class).stream()
                .filter(podstawaPrawna ->
                        Range
                                .closed(podstawaPrawna.getDataOd(), podstawaPrawna.getDataDo())
                                .contains(badanaData))
                .collect(Collectors.toList());
    }

    public String getValue() {
        return value;
    }

    public String getKodPodstawy() {
        return kodPodstawy;
    }

    public String getPodstawaPrawna() {
        return podstawaPrawna;
    }

    public String getRodzajNaleznosci() {
        return rodzajNaleznosci;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }
}
