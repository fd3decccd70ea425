/*
 * Builds the benefits part of a quarterly report as an XML fragment made of Swiadczenie elements.
 * generuj reads the quarter and form settings from a ZbcKontekst and loads the benefit list and
 * the quarterly lookup maps through the DAOs. For each benefit it resolves the family, the
 * reporting code, the interviews, the monthly counts and values and the family members, then
 * appends one record. After the main loop it appends meal payments without a decision and then
 * social work entries. While building, it calls ZbcWalidacje steps and writes interview, person
 * and problem data into maps and sets owned by the context, so the context carries more state
 * after the call than before it.
 */
package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.time.YearMonth;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.module.sprawozdanie.utils.ZbcConstsUtils;
import pl.ixranix.pomost.module.sprawozdanie.utils.ZbcFunctionUtils;
import pl.ixranix.pomost.swiadczenia.zasilki.KodyZasilkow;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Prototype scope gives each container lookup its own instance. Apart from the injected
 * collaborators, the class keeps no instance state, so everything shared between records lives in
 * local variables or in the ZbcKontekst passed to generuj.
 */
@Component
@Scope(scopeName = "prototype")
public class ZbcTrescSwiadczeniaOd2020Q1 {

    private static final Logger log = LoggerFactory.getLogger(ZbcTrescSwiadczeniaOd2020Q1.class);

    /**
     * From decision data, only the quarterly map from decision id to interview id is read. It
     * serves as a fallback when a formal benefit's family has no interview up to the quarter end.
     */
    @Autowired
    private ZbcDecyzjeDAO zbcDecyzjeDAO;

    /**
     * Supplies the invoice rows for meals without a decision. generuj reads them after the main
     * benefit loop and dozywianieBezdecyzyjne turns them into records.
     */
    @Autowired
    private ZbcDozywianieDAO zbcDozywianieDAO;

    /**
     * Supplies the quarter's social work rows. praceSocjalne renders them after the meal records.
     */
    @Autowired
    private ZbcPraceSocjalneDAO zbcPraceSocjalneDAO;

    /**
     * Resolves a person's family id for a given date. generuj uses it with the quarter start date,
     * and praceSocjalne uses it with the date of the work.
     */
    @Autowired
    private ZbcRodzinaDAO zbcRodzinaDAO;

    /**
     * Supplies the benefit list, the per-benefit details and the quarterly maps: DPS residents,
     * counts, four-column values, schedule sums and amount-based payment percentages.
     */
    @Autowired
    private ZbcSwiadczeniaDAO zbcSwiadczeniaDAO;

    /**
     * Supplies the interview data: the current maximum ids, the latest family interview,
     * independence interview ids, situation codes, member lists and problem codes.
     */
    @Autowired
    private ZbcWywiadyDAO zbcWywiadyDAO;

    /**
     * Validation steps called during record building. W28 to W32 return XML fragments that are
     * appended to the record in call order. W24 and W20a are called only for their side effects.
     */
    @Autowired
    private ZbcWalidacje zbcWalidacje;


    /**
     * Returns the complete Swiadczenia element, or "" when the benefit list is empty or nothing
     * was produced. Any exception from the main loop is logged and rethrown as
     * IllegalStateException. A failure in the meal or social work part is only logged, so that
     * part is simply absent from otherwise complete output.
     */
    public String generuj(final ZbcKontekst kontekst) {

        ZbcParametry _parametry = kontekst.getZbcParametry();
        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();

        // The quarter bounds stay as strings. They go straight to the DAO queries and to the
        // DateUtils string comparisons further down.
        String dataPoczatekKwartalu = _parametry.getDataPoczatekKwartalu();
        String dataKoniecKwartalu = _parametry.getDataKoniecKwartalu();

        SprawozdanieForm sprawozdForm = _parametry.getSprawozdForm();
        // This flag is only passed on to wartosciSwiadczen, where it can change the value columns
        // the records report.
        String dodajOdplatnosc = sprawozdForm.getDodajOdplatnosc();

        // Both maps belong to the context and are filled in the loop. wywiadyRodz maps a kept
        // family interview id to its family id, and wywiadyOsob maps a person-interview id to its
        // interview id.
        Map<Integer, Integer> wywiadyOsob = kontekst.getWywiadyOsob();
        Map<Integer, Integer> wywiadyRodz = kontekst.getWywiadyRodz();

        // Computed once and passed both to the list query and to every per-benefit details query,
        // so both apply the same code filter.
        String zasilkiWarunek = zasilkiWarunek(kontekst);

        List<Map<String, String>> listaSwiadczen = zbcSwiadczeniaDAO.kwotySwiadczen(dataPoczatekKwartalu, dataKoniecKwartalu, sprawozdForm.getZrodloSwiadczen(), zasilkiWarunek);
        // Returning here skips every later lookup, including meal payments and social work. With
        // no benefits, the method gives "" even if those sources have rows.
        if (listaSwiadczen.isEmpty()) {
            return "";
        }

        // dane holds the finished output. linia collects records and is moved into dane in batches
        // and once more after the loop.
        StringBuffer dane = new StringBuffer();
        try {

            // Loaded for the whole quarter up front, so the fallback from decision to interview
            // costs no query per record.
            Map<Integer, Integer> decyzjaId_WywiadId_Map = zbcDecyzjeDAO.getDecyzjaId_WywiadId_Map(rok, kwartal);

            // This array is reused by every benefit and overwritten for each one before
            // walidacjaW24 reads it.
            int iloscSwiMies[] = new int[]{0, 0, 0};
            // The four columns are read as [0] own and [1] central for the Zrodla breakdown, and
            // [2] and [3] as the reported values. Any default must therefore have all four
            // entries.
            BigDecimal[] wartoscZero = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};

            // t only feeds the progress messages. The loop bound reads the list size again.
            int t = listaSwiadczen.size();

            ZbcFunctionUtils.plTab("Znaleziono swiadczen: " + t);
            ZbcFunctionUtils.pl("");

            ZbcFunctionUtils.plTab("Analiza swiadczenia: ");
            StringBuffer linia = new StringBuffer();

            // Maps an independence interview id, as a string, to its date. It is looked up with
            // idWywiadUsam.toString().
            Map<String, String> _mapaIdWywiaduUsamDataWywiadu = kontekst.getMapaIdWywiaduUsamDataWywiadu();

            // A null maximum counts as 0, so the generated situation ids start at 1.
            Integer maxIdWywiadu = zbcWywiadyDAO.ustalMaxIdWywiadu();

            if (maxIdWywiadu == null) {
                maxIdWywiadu = 0;
            }
            // The same null-to-0 rule applies to person-interview ids. Generated Id_Syt_Osoby
            // values start above this maximum.
            Integer maxIdWywiadOsoba = zbcWywiadyDAO.ustalMaxIdWywiadOsoba();
            if (maxIdWywiadOsoba == null) {
                maxIdWywiadOsoba = 0;
            }

// The per-quarter maps below are loaded once, keyed by benefit or person id. Inside the loop only
// details, family, interviews, situation codes, problems and members are queried per record.
YearQuarter _kwartalQ = YearQuarter.of(rok, kwartal);
Set<Integer> _osobyWDPS = zbcSwiadczeniaDAO.osobyWDPS(_kwartalQ); // ID_OSOBY DPS
// Monthly counts per benefit id, held as BigDecimal and truncated to int when read.
Map<Integer, Map<YearMonth, BigDecimal>> _iloscSwiadczen = zbcSwiadczeniaDAO.iloscSwiadczen(_kwartalQ);
// Four value columns per benefit and month. Months without an entry fall back to wartoscZero.
Map<Integer, Map<YearMonth, BigDecimal[]>> _wartosciSwiadczen = zbcSwiadczeniaDAO.wartosciSwiadczen(_kwartalQ, dodajOdplatnosc);
// Schedule sums and payment percentage per benefit id, all as strings that are parsed below.
Map<Integer, Map<String, String>> _mapaKwotHarmonogramow = zbcSwiadczeniaDAO.kwotyHarmonogramow(_kwartalQ);
// Consulted only when the schedule percentage is 0.
Map<Integer, Integer> _procentOdplatnosciKwotowo = zbcSwiadczeniaDAO.odplatnoscKwotowa(_kwartalQ);


            // Each pass either skips the benefit with continue (no family, or a forbidden code) or
            // appends one complete Swiadczenie element to linia.
            for (int x = 0; x < listaSwiadczen.size(); x++) {

                    Map<String, String> mapaSwiadczenia = listaSwiadczen.get(x);
                    // A missing or non-numeric ID_SWIADCZENIA throws here. The outer catch turns
                    // that into an IllegalStateException for the whole report.
                    Integer idSwiadczenia = Integer.valueOf(mapaSwiadczenia.get("ID_SWIADCZENIA"));
                    String dataListy = mapaSwiadczenia.get("DATA_LISTY");
                
Map<String, String> _kwotyHarmonogramu = _mapaKwotHarmonogramow.get(idSwiadczenia);

// Assumes every benefit from kwotySwiadczen has a schedule entry with numeric sums. A missing
// entry throws a NullPointerException here, which the outer catch passes on to the caller.
BigDecimal sumaWlasne = new BigDecimal(_kwotyHarmonogramu.get("SUMA_WLASNE")).setScale(2, RoundingMode.HALF_UP);
BigDecimal sumaCentralne = new BigDecimal(_kwotyHarmonogramu.get("SUMA_CENTRALNE")).setScale(2, RoundingMode.HALF_UP);
// PROCENT_ODPLATNOSCI must parse as an integer. Otherwise the whole report fails through the outer
// catch.
Integer odplatnoscProcent = Integer.valueOf(_kwotyHarmonogramu.get("PROCENT_ODPLATNOSCI"));

// A zero percentage from the schedule falls back to the amount-based payment map. That map may
// have no entry, which gives null, so the null check below must stay after this step.
if (odplatnoscProcent == 0) {
    odplatnoscProcent = _procentOdplatnosciKwotowo.get(idSwiadczenia);
}

                    
                    // Covers a benefit whose schedule percentage was 0 and that has no
                    // amount-based entry, so St_Odpl is written as 0.
                    if (odplatnoscProcent == null) {
                            odplatnoscProcent = 0;
                    }
                    ZbcFunctionUtils.plTab("" + idSwiadczenia + ",");
                    // Progress is printed for x = 0, 50, 100 and so on. Skipped records still
                    // count toward x.
                    if ((x % 50) == 0) {
                        ZbcFunctionUtils.plTab("[ " + x + " z " + t + " ] ");
                    }
                    // These defaults remain when daneSwiadczenia returns an empty map. In that
                    // case the family can only come from ustalIdRodziny, and kodSwiadczenia stays
                    // "", which matches none of the prefix checks below.
                    Integer idRodziny = null;
                    Integer idDecyzji = null;
                    Integer idOsoby = null;
                    String kodSwiadczenia = "";
                    String dataOd = "";
                    String dataDo = "";
                    String czyBezdomny = "";


// Queried with the same code filter as the list, so details follow the form's code selection.
Map<String, String> _daneSwiadczenia = zbcSwiadczeniaDAO.daneSwiadczenia(idSwiadczenia, zasilkiWarunek);

if (!_daneSwiadczenia.isEmpty()) {
    // Empty strings from the row are treated like missing values and become null.
    idRodziny = (Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_RODZINY"))) ? null : Integer.valueOf(_daneSwiadczenia.get("ID_RODZINY"));
    idDecyzji = (Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_DECYZJI"))) ? null : Integer.valueOf(_daneSwiadczenia.get("ID_DECYZJI"));
    idOsoby = (Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_OSOBY"))) ? null : Integer.valueOf(_daneSwiadczenia.get("ID_OSOBY"));
    czyBezdomny = _daneSwiadczenia.get("CZY_BEZDOMNY");
    dataOd = _daneSwiadczenia.get("DATA_OD");
    dataDo = _daneSwiadczenia.get("DATA_DO");
    kodSwiadczenia = _daneSwiadczenia.get("KOD_SWIADCZENIA");    
}

                    // A missing homeless flag is passed to the code mapping as "0".
                    if (Strings.isNullOrEmpty(czyBezdomny)) {
                        czyBezdomny = "0";
                    }

                    // rodzina

                    if ((idRodziny == null) || idRodziny == 0) {
                        // The fallback resolves the family as it stood at the quarter start, using
                        // the benefit's person.
                        idRodziny = zbcRodzinaDAO.ustalIdRodziny(idOsoby, dataPoczatekKwartalu);
                    }
                    // Benefits without a family are dropped. The error is logged only when a
                    // person id is known.
                    if ((idRodziny == null) || (idRodziny == 0)) {
                        if (idOsoby != null) {
                            log.error("BRAK RODZINY DLA OSOBY ID " + idOsoby);
                        }
                        continue;
                    }
                    ///// kod swiadczenia
                    String kodSwiad = KodyZasilkow.kodSprawozdawczyZ(kodSwiadczenia, czyBezdomny, sumaWlasne, sumaCentralne);
                    // The reporting code is derived from the system code, the homeless flag and
                    // both schedule sums. A null result becomes "", which then goes through the
                    // remapping and the forbidden check like any other code.
                    if (kodSwiad == null) {
                        kodSwiad = "";
                    }

                    // Keep the code from before the remapping, because walidacjaW28 gets both the
                    // new and the original code.
                    String kodSwiadPrzedZamiana = kodSwiad;
                    // Codes found in swiadczenieKodReplaceMap are swapped for their mapped value,
                    // and the swap is printed with the benefit and decision ids.
                    if (ZbcConstsUtils.swiadczenieKodReplaceMap.containsKey(kodSwiad)) {
                        kodSwiad = ZbcConstsUtils.swiadczenieKodReplaceMap.get(kodSwiad);
                        ZbcFunctionUtils.plTab("Zmiana kodu świadczenia z " + kodSwiadPrzedZamiana + " na " + kodSwiad + ", idSw: " + idSwiadczenia + ", idDecyzji: " + idDecyzji);
                    }

                    // The forbidden-code check runs after the remapping, so a code mapped onto a
                    // forbidden one is dropped as well.
                    if (ZbcWalidacje.zabronioneKodySwiadczen.contains(kodSwiad)) {
                        ZbcFunctionUtils.plTab("Pominięto świadczenie: '" + kodSwiad + "', idSw:" + idSwiadczenia);
                        continue;
                    }

                    // These interview defaults hold for every non-formal benefit. Id_Syt_Rodz is
                    // then never written, and members come from the family as it stands.
                    Integer idWywiadu = null;           // null do tabeli czlonkowie_rodz
                    Integer idWywiadUsam = null;
                    String dataWywiadu = "";
                    String dataWywiadUsam = "";
                    Map<String, String> _ostatniWywiad = new HashMap<>();

                    // Only formal benefits look up interviews. For others, idWywiadu and
                    // idWywiadUsam stay null and _ostatniWywiad stays an empty map, so later
                    // lookups on it give null.
                    if ("FORMALNA".equals(_daneSwiadczenia.get("FORMALNOSC"))) {
                        // wywiad stary
                        _ostatniWywiad = zbcWywiadyDAO.ostatniWywiadRodziny(idRodziny, dataKoniecKwartalu);

                        if (!_ostatniWywiad.isEmpty()) {
                            // An empty ID_WYWIADU leaves idWywiadu null, which lets the decision
                            // fallback below apply.
                            idWywiadu = (Strings.isNullOrEmpty(_ostatniWywiad.get("ID_WYWIADU"))) ? null : Integer.valueOf(_ostatniWywiad.get("ID_WYWIADU"));
                            dataWywiadu = _ostatniWywiad.get("DATA_WYWIADU");
                        }

                        // If the family has no interview up to the quarter end, use the interview
                        // linked to the decision.
                        if(idWywiadu == null && idDecyzji != null){
                            idWywiadu = decyzjaId_WywiadId_Map.get(idDecyzji);                    
                        }
                        
                        // wywiad usam
                        if (kodSwiadczenia.startsWith("USM_")) {

                            // Only system codes with the USM_ prefix look up an independence
                            // interview for the family, the person and the quarter end.
                            idWywiadUsam = zbcWywiadyDAO.ustalIdWywiaduUsamodzielnienie(kodSwiadczenia, idRodziny, idOsoby, dataKoniecKwartalu);
                            if (idWywiadUsam != null) {
                                // The date comes from the context map, not from a query. An id
                                // missing from the map leaves dataWywiadUsam null, which then
                                // decides the isDate checks below.
                                dataWywiadUsam = _mapaIdWywiaduUsamDataWywiadu.get(idWywiadUsam.toString());
                            }
                            // porownanie daty wywiadu ze starego z wywiadem usam.....
                            if ((idWywiadu != null) && (idWywiadUsam != null)) {
                                // When both dates are valid and isSmollestEqualsDate(dataWywiadu,
                                // dataWywiadUsam) holds, the family interview is dropped. The
                                // record then uses the independence interview for Id_Syt_Rodz,
                                // W20a and members.
                                if ((DateUtils.isDate(dataWywiadUsam) && DateUtils.isDate(dataWywiadu))) {
                                    if (DateUtils.isSmollestEqualsDate(dataWywiadu, dataWywiadUsam)) {
                                        idWywiadu = null; // zle do SYT_ROD
                                    }
                                }
                            }
                        }

                        // Only the interview that survives the USM_ comparison is registered
                        // against the family.
                        if (idWywiadu != null) {
                            wywiadyRodz.put(idWywiadu, idRodziny);
                        }
                    }  //  END IF FORMALNOSC FORMALNA

                    linia.append("<Swiadczenie>").append("\r\n");

                    // Nr_Spr carries the benefit id itself.
                    linia.append("<Nr_Spr>").append(idSwiadczenia.toString()).append("</Nr_Spr>").append("\r\n");
                    linia.append("<Kod_Swiad>").append(kodSwiad).append("</Kod_Swiad>").append("\r\n");

                    // The returned fragments are appended right after Kod_Swiad in the order W28,
                    // W29, W30. An empty return adds nothing.
                    String zwrW28 = zbcWalidacje.walidacjaW28(kontekst, kodSwiad, kodSwiadPrzedZamiana);
                    linia.append(zwrW28);
                    String zwrW29 = zbcWalidacje.walidacjaW29(kontekst, kodSwiad, idWywiadUsam);
                    linia.append(zwrW29);
                    String zwrW30 = zbcWalidacje.walidacjaW30(kontekst, kodSwiad, idWywiadu);
                    linia.append(zwrW30);

                    // DATA_LISTY comes from the list row, not from the details map.
                    linia.append("<Data_Pier_Sw>").append(dataListy).append("</Data_Pier_Sw>").append("\r\n");
                    // Example: DATA_OD and DATA_DO both in March of the same year give -1. A
                    // missing DATA_DO gives 0.
                    int okresSwiad = iloscMiesSwiZBC(DateUtils.getData(dataOd), DateUtils.getData(dataDo));
                    linia.append("<Okr_Swiad>").append(okresSwiad).append("</Okr_Swiad>").append("\r\n");

                    // Taken from the latest interview row when present. Otherwise it is looked up
                    // by idWywiadu, which is null for non-formal benefits and after the USM_
                    // comparison cleared it.
                    String kod_rodz_op_syt = _ostatniWywiad.get("KOD_RODZ_OP_SYT");
                    if (Strings.isNullOrEmpty(kod_rodz_op_syt)) {
                        kod_rodz_op_syt = zbcWywiadyDAO.ustalKodRodzOpSyt(idWywiadu);
                    }

                    // Only the two meal codes POSILEK_05 and POSILEK_08 are marked as given to the
                    // whole family.
                    linia.append("<Czy_Dla_Rodz>" + (("POSILEK_05".equals(kodSwiadczenia) || "POSILEK_08".equals(kodSwiadczenia)) ? "TAK" : "NIE") + "</Czy_Dla_Rodz>").append("\r\n");

// Empty maps stand in for benefits with no counts or values, so the month lookups below fall
// through to 0 and wartoscZero.
Map<YearMonth, BigDecimal> _ilosc = _iloscSwiadczen.containsKey(idSwiadczenia) ? _iloscSwiadczen.get(idSwiadczenia) : ImmutableMap.of();
Map<YearMonth, BigDecimal[]> _wartosc = _wartosciSwiadczen.containsKey(idSwiadczenia) ? _wartosciSwiadczen.get(idSwiadczenia) : ImmutableMap.of();

// Month numbers of the quarter come from kwartal * 3 - 2 .. kwartal * 3. For example, quarter 2
// gives months 4, 5 and 6. kwartal must be 1..4, otherwise YearMonth.of throws.
YearMonth _pierwszyM = YearMonth.of(rok, kwartal * 3 - 2);
// intValue drops any fraction, so a recorded count of 2.5 is reported as 2.
iloscSwiMies[0] = _ilosc.containsKey(_pierwszyM) ? _ilosc.get(_pierwszyM).intValue() : 0;
// wartoscZero is shared by every record and is only read here. Writing into the returned array
// would corrupt the defaults for every later record.
BigDecimal[] wartosc1 = _wartosc.getOrDefault(_pierwszyM, wartoscZero);
// If no count was recorded but value column [2] or [3] is positive, the month is counted as 1.
// This stops a paid month from being reported with a count of zero.
if (iloscSwiMies[0] == 0 && (wartosc1[2].signum() > 0 || wartosc1[3].signum() > 0)) {
    iloscSwiMies[0] = 1;
}

YearMonth _drugiM = YearMonth.of(rok, kwartal * 3 - 1);
iloscSwiMies[1] = _ilosc.containsKey(_drugiM) ? _ilosc.get(_drugiM).intValue() : 0;
BigDecimal[] wartosc2 = _wartosc.getOrDefault(_drugiM, wartoscZero);
if (iloscSwiMies[1] == 0 && (wartosc2[2].signum() > 0 || wartosc2[3].signum() > 0)) {
    iloscSwiMies[1] = 1;
}

YearMonth _trzeciM = YearMonth.of(rok, kwartal * 3);
iloscSwiMies[2] = _ilosc.containsKey(_trzeciM) ? _ilosc.get(_trzeciM).intValue() : 0;
BigDecimal[] wartosc3 = _wartosc.getOrDefault(_trzeciM, wartoscZero);
if (iloscSwiMies[2] == 0 && (wartosc3[2].signum() > 0 || wartosc3[3].signum() > 0)) {
    iloscSwiMies[2] = 1;
}


                    // W24 sees the counts after the zero-to-one adjustment, which are the same
                    // numbers written to Liczba below.
                    zbcWalidacje.walidacjaW24(iloscSwiMies);

                    linia.append("<Liczba>").append("\r\n");
                    linia.append("<Mies_1>").append(iloscSwiMies[0]).append("</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>").append(iloscSwiMies[1]).append("</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>").append(iloscSwiMies[2]).append("</Mies_3>").append("\r\n");
                    linia.append("</Liczba>").append("\r\n");

                    linia.append("<Wartosc>").append("\r\n");
                    // DPS_ and WSPARCIE_ codes report value column [3], all others column [2].
                    // Negative values are clamped to zero.
                    if (kodSwiadczenia.startsWith("DPS_") || kodSwiadczenia.startsWith("WSPARCIE_")) {
                        // Example: a column [3] value of -12.50 is written as ZERO_2 formatted,
                        // while 30.00 is written as is.
                        linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[3].max(NumberUtils.ZERO_2))).append("</Mies_1>").append("\r\n");
                        linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[3].max(NumberUtils.ZERO_2))).append("</Mies_2>").append("\r\n");
                        linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[3].max(NumberUtils.ZERO_2))).append("</Mies_3>").append("\r\n");
                    } else {
                        linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[2].max(NumberUtils.ZERO_2))).append("</Mies_1>").append("\r\n");
                        linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[2].max(NumberUtils.ZERO_2))).append("</Mies_2>").append("\r\n");
                        linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[2].max(NumberUtils.ZERO_2))).append("</Mies_3>").append("\r\n");
                    }
                    linia.append("</Wartosc>").append("\r\n");

                    // Element [0] is the latest Przysluguje_Za date, used for the interview
                    // freshness check and for W20a. Element [1] is the XML fragment appended here,
                    // before St_Odpl.
                    String[] _zwrW31 = zbcWalidacje.walidacjaW31(kontekst, idSwiadczenia);
                    
                    String najpozniejszaDataPrzysluguje_Za = _zwrW31[0];                    
                    linia.append(_zwrW31[1]);
                    // The percentage from the schedule, the amount-based fallback, or 0, chosen
                    // earlier in the loop.
                    linia.append("<St_Odpl>").append(odplatnoscProcent).append("</St_Odpl>").append("\r\n");
                    // W32 gets the amount from the list row together with the final reporting
                    // code.
                    String zwrW32 = zbcWalidacje.walidacjaW32(kontekst, kodSwiad, mapaSwiadczenia.get("KWOTA_SWIADCZENIA")); 
                    linia.append(zwrW32);

                    // Problems are listed only for situation codes 01, 02 and 13. Without an
                    // interview, listaProblemow returns "" anyway.
                    if ("01".equals(kod_rodz_op_syt) || "02".equals(kod_rodz_op_syt) || "13".equals(kod_rodz_op_syt)) {
                        linia.append(listaProblemow(kontekst, idOsoby, idWywiadu, idDecyzji));
                    }

                    linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append("\r\n");

                    // For example, a W31 date of 2020-09-15 gives a cutoff of 2020-03-15. The
                    // interview must fall on or after the cutoff and on or before
                    // dataKoniecKwartalu.
                    boolean czyJestAktualnyWywiad = (!DateUtils.isSmollestDate(dataWywiadu, LocalDates.from(DateUtils.getData(najpozniejszaDataPrzysluguje_Za)).plusMonths(-6).toString())) 
                            && (!DateUtils.isSmollestDate(dataKoniecKwartalu, dataWywiadu)) ;

                    // Stays null unless the independence interview supplies Id_Syt_Rodz. The
                    // member loop links members to this id only when it is set.
                    Integer idWywiadUsamXML = null;

                    // Any code other than CELOWY_13/27/28/29 always gets the family situation tag.
                    // Those four codes get it only when an interview exists within six months
                    // before the W31 date and no later than the quarter end.
                    if ((czyJestAktualnyWywiad == true)
                            || ((!kodSwiadczenia.equals("CELOWY_13")) && (!kodSwiadczenia.equals("CELOWY_27")) && (!kodSwiadczenia.equals("CELOWY_28")) && (!kodSwiadczenia.equals("CELOWY_29")))) {
                        ///   TAG ID_SYT_ROD
                        if (idWywiadu != null) {
                            // The family interview takes precedence. The independence branch runs
                            // only when idWywiadu is null.
                            linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append("\r\n");
                        } else if (idWywiadUsam != null) {
                            // The context map keeps generated situation ids across records and
                            // across the member maps written below.
                            Map<Integer, Integer> mapIdWywiadUsamodzIdSytRodz = kontekst.getMapIdWywiadUsamodzIdSytRodz();

                            if (mapIdWywiadUsamodzIdSytRodz.containsKey(idWywiadUsam)) {
                                idWywiadUsamXML = mapIdWywiadUsamodzIdSytRodz.get(idWywiadUsam);
                            } else {
                                // The independence interview has no situation id of its own, so
                                // ids are given out above the current maximum interview id. The
                                // map in kontekst makes the same interview get the same id in
                                // later records.
                                maxIdWywiadu++;
                                idWywiadUsamXML = maxIdWywiadu;
                            }

                            linia.append("<Id_Syt_Rodz>").append(idWywiadUsamXML).append("</Id_Syt_Rodz>").append("\r\n");
                            // Written even when the entry already exists, which leaves the same
                            // value in place.
                            mapIdWywiadUsamodzIdSytRodz.put(idWywiadUsam, idWywiadUsamXML);
                        }
                    }

                    // Quarterly totals of the own [0] and central [1] columns, taken without
                    // clamping.
                    BigDecimal _sumaWlasne = wartosc1[0].add(wartosc2[0]).add(wartosc3[0]);
                    BigDecimal _sumaCentralne = wartosc1[1].add(wartosc2[1]).add(wartosc3[1]);

                    // The per-source breakdown (1 = own, 2 = central) is written only when both
                    // quarterly sums are positive.
                    if ((_sumaWlasne.signum() > 0) && (_sumaCentralne.signum() > 0)) {
                        linia.append("<Zrodla>").append("\r\n");

                        linia.append("<Zrodlo>").append("\r\n");
                        linia.append("<Kod>1</Kod>").append("\r\n");
                        linia.append("<Wartosc>").append("\r\n");
                        // Unlike the Wartosc block above, these source columns are formatted
                        // without clamping negative values.
                        linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[0])).append("</Mies_1>").append("\r\n");
                        linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[0])).append("</Mies_2>").append("\r\n");
                        linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[0])).append("</Mies_3>").append("\r\n");                        
                        linia.append("</Wartosc>").append("\r\n");
                        linia.append("</Zrodlo>").append("\r\n");

                        linia.append("<Zrodlo>").append("\r\n");
                        linia.append("<Kod>2</Kod>").append("\r\n");
                        linia.append("<Wartosc>").append("\r\n");
                        linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[1])).append("</Mies_1>").append("\r\n");
                        linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[1])).append("</Mies_2>").append("\r\n");
                        linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[1])).append("</Mies_3>").append("\r\n");
                        linia.append("</Wartosc>").append("\r\n");
                        linia.append("</Zrodlo>").append("\r\n");
                        linia.append("</Zrodla>").append("\r\n");
                    }

                    // The DPS flag belongs to the benefit recipient and is copied onto every
                    // member. praceSocjalne instead checks each member separately.
                    boolean czyPobytWDps = _osobyWDPS.contains(idOsoby);

                    // W20a runs at most once per record, with the family interview date when it is
                    // valid, otherwise with the independence interview date. If neither date is
                    // valid, it does not run.
                    if ((idWywiadu != null) && (DateUtils.isDate(dataWywiadu))) {
                        zbcWalidacje.walidacjaW20a(kontekst, kodSwiad, dataWywiadu, najpozniejszaDataPrzysluguje_Za, idWywiadu, idWywiadUsam, czyPobytWDps);
                    } else if ((idWywiadUsam != null) && (DateUtils.isDate(dataWywiadUsam))) {
                        zbcWalidacje.walidacjaW20a(kontekst, kodSwiad, dataWywiadUsam, najpozniejszaDataPrzysluguje_Za, idWywiadu, idWywiadUsam, czyPobytWDps);
                    }

                    // Counts members as they are written. It is read inside the loop for
                    // independence interviews and after the loop for family interviews.
                    Integer iloscOsobCzlonkowie = 0;
                    linia.append("<Czlonkowie_Rodz>").append("\r\n");
                    // Without an interview, members are taken from the family as it stands, and
                    // Id_Syt_Osoby is written only when an independence interview exists.
                    List<Map<String, String>> _czlonkowie = (idWywiadu != null) ? zbcWywiadyDAO.czlonkowieByWywiad(idWywiadu) : zbcWywiadyDAO.czlonkowieByNullWywiad(idRodziny);

                    // An empty member list still writes an empty Czlonkowie_Rodz element.
                    for (Map<String, String> rsCzlonkowie : _czlonkowie) {

                        iloscOsobCzlonkowie++;

                        linia.append("<Czlonek_Rodz>").append("\r\n");
                        // A missing member id stays null, is written as the text null, and is used
                        // as a map key below.
                        Integer idCzlonka = (Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBY"))) ? null : Integer.valueOf(rsCzlonkowie.get("ID_OSOBY"));

                        linia.append("<Id_Osoby>").append(idCzlonka).append("</Id_Osoby>").append("\r\n");
                        Integer plecCzlonka = (Strings.isNullOrEmpty(rsCzlonkowie.get("PLEC"))) ? null : Integer.valueOf(rsCzlonkowie.get("PLEC"));
                        // When sex is missing or 0, it is inferred from the first name: a name
                        // ending in "a" gives 2, otherwise 1. A null name throws.
                        if ((plecCzlonka == null) || (plecCzlonka == 0)) {
                            String imieCzlonka = (String) rsCzlonkowie.get("IMIE");
                            if (imieCzlonka.trim().endsWith("a") || imieCzlonka.trim().endsWith("A")) {
                                linia.append("<Kod_Plci>2</Kod_Plci>").append("\r\n");
                            } else {
                                linia.append("<Kod_Plci>1</Kod_Plci>").append("\r\n");
                            }
                        } else {
                            linia.append("<Kod_Plci>").append(plecCzlonka).append("</Kod_Plci>").append("\r\n");
                        }
                        // ID_OSOBA_WYWIAD is read only for members from a family interview.
                        // Members from czlonkowieByNullWywiad go straight to the independence
                        // check.
                        Integer idOsobaWywiad = null;
                        if (idWywiadu != null) {
                            idOsobaWywiad = (Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBA_WYWIAD"))) ? null : Integer.valueOf(rsCzlonkowie.get("ID_OSOBA_WYWIAD"));
                        }

                        // A positive person-interview id is written as Id_Syt_Osoby and registered
                        // in wywiadyOsob against the family interview.
                        if ((idOsobaWywiad != null) && (idOsobaWywiad > 0)) {
                            linia.append("<Id_Syt_Osoby>").append(idOsobaWywiad).append("</Id_Syt_Osoby>").append("\r\n");
                            if (idWywiadu != null) {
                                wywiadyOsob.put(idOsobaWywiad, idWywiadu);
                            }
                        } else if (idWywiadUsam != null) {

                            // tag ID_SYT_OSOBY
                            Map<Integer, Integer> mapIdOsobyUsamodzIdSytOsoby = kontekst.getMapIdOsobyUsamodzIdSytOsoby();
                            // The lookup is by member id, so a person keeps one generated
                            // situation id across all records in the context.
                            Integer idSytOsobyXML = null;
                            if (mapIdOsobyUsamodzIdSytOsoby.containsKey(idCzlonka)) {
                                idSytOsobyXML = mapIdOsobyUsamodzIdSytOsoby.get(idCzlonka);
                            } else {
                                // Ids for people from independence interviews are given out above
                                // the highest id in the person-interview table, one per member id,
                                // and reused through kontekst.
                                maxIdWywiadOsoba++;
                                idSytOsobyXML = maxIdWywiadOsoba;
                                mapIdOsobyUsamodzIdSytOsoby.put(idCzlonka, idSytOsobyXML);
                            }

                            // ILOSC CZLONKOW RODZINY
                            Map<Integer, Integer> mapaIdWywiaduUsamIloscOsobRodz = kontekst.getMapaIdWywiaduUsamIloscOsobRodz();
                            // Written for each member, so the stored count is the number of
                            // members processed so far. After the loop it equals the full list
                            // size.
                            mapaIdWywiaduUsamIloscOsobRodz.put(idWywiadUsam, iloscOsobCzlonkowie);

                            // Set only when this record wrote Id_Syt_Rodz from the independence
                            // interview. For example, a CELOWY_13 record without a current
                            // interview leaves it null and links no members.
                            if (idWywiadUsamXML != null) {
                                Map<Integer, Integer> mapIdOsobyUsamodzIdSytRodz = kontekst.getMapIdOsobyUsamodzIdSytRodz();
                                mapIdOsobyUsamodzIdSytRodz.put(idCzlonka, idWywiadUsamXML);
                            }

                            // daty urodzenia osob z usamodzielnienia
                            String data_ur = rsCzlonkowie.get("DATA_UR");
                            // Birth dates are kept only for members reached through an
                            // independence interview.
                            Map<Integer, String> mapIdOsobyUsamDataUr = kontekst.getMapIdOsobyUsamDataUr();
                            mapIdOsobyUsamDataUr.put(idCzlonka, data_ur);

                            linia.append("<Id_Syt_Osoby>").append(idSytOsobyXML).append("</Id_Syt_Osoby>").append("\r\n");
                        }

                        // A one-person family always marks its only member as the recipient.
                        // A null idOsoby matches no member.
                        if ((idOsoby != null && idOsoby.equals(idCzlonka)) || (_czlonkowie.size() == 1)) {
                            linia.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
                        } else {
                            linia.append("<Czy_Swiadczeniobiorca>NIE</Czy_Swiadczeniobiorca>").append("\r\n");
                        }

                        // The beneficiary code comes from the member row. Only a null value falls
                        // back to "61" here, so an empty string is written as empty.
                        String kodRodzajuBenf = (String) rsCzlonkowie.get("KOD_RODZ_BENEFICJENTA");

                        // Filled for every member, whatever kind of interview the record used.
                        Map<Integer, String> mapIdOsobyKodRodzBenef = kontekst.getMapIdOsobyKodRodzBenef();
                        if (kodRodzajuBenf != null) {
                            kodRodzajuBenf = kodRodzajuBenf.trim();
                            // Any beneficiary code starting with "62" is collapsed to "62y". A
                            // missing code defaults to "61".
                            if (kodRodzajuBenf.startsWith("62")) {
                                kodRodzajuBenf = "62y";
                            }
                            linia.append("<Kod_Rodz_Benef>" + kodRodzajuBenf.trim() + "</Kod_Rodz_Benef>").append("\r\n");
                            mapIdOsobyKodRodzBenef.put(idCzlonka, kodRodzajuBenf.trim());
                        } else {
                            linia.append("<Kod_Rodz_Benef>61</Kod_Rodz_Benef>").append("\r\n");
                            mapIdOsobyKodRodzBenef.put(idCzlonka, "61");
                        }

                        // Every member gets the recipient's DPS flag.
                        linia.append("<Czy_Pobyt_DPS>" + (czyPobytWDps ? "TAK" : "NIE") + "</Czy_Pobyt_DPS>").append("\r\n");
                        linia.append("</Czlonek_Rodz>").append("\r\n");
                    } // for czlonkowie

                    // Records the final member count for the family interview. A later record with
                    // the same interview overwrites it with its own count.
                    if (idWywiadu != null) {
                        Map<Integer, Integer> mapaIdWywiaduIloscOsobRodz = kontekst.getMapaIdWywiaduIloscOsobRodz();
                        mapaIdWywiaduIloscOsobRodz.put(idWywiadu, iloscOsobCzlonkowie);
                    }

                    linia.append("</Czlonkowie_Rodz>").append("\r\n");
                    linia.append("</Swiadczenie>").append("\r\n");

                    // co 300 pozycji przeniesienie bufora do wyniku
                    if ((x % 300) == 0) {
                        // The flush happens only when the record at a multiple of 300 reaches this
                        // point. If that record was skipped, linia keeps growing until the next
                        // such index or the final append after the loop.
                        dane.append(linia);

                        // Start a new buffer instead of clearing the old one, because dane already
                        // holds the flushed content.
                        linia = new StringBuffer();
                    }
            }    // for listaSwiadczen

            // Appends the records left over since the last flush.
            dane.append(linia);

            // --------- dozywianie bezdecyzyjne
            try {
                // Covers the whole quarter by its start and end dates.
                List<Map<String, String>> dopatyBezdecyzyjne = zbcDozywianieDAO.doplatyFaktury(dataPoczatekKwartalu, dataKoniecKwartalu);

                String dozywianieBezdecyzyjne = dozywianieBezdecyzyjne(dopatyBezdecyzyjne);
                dane.append(dozywianieBezdecyzyjne);
            } catch (Exception e) {
                // Logged and swallowed, so a failure here drops only the meal part and the social
                // work part still runs.
                log.error("{}", e);
            }
            // ----------- prace socjalne
            try {
                // Rows for the same quarter bounds. Each one becomes at most one record in
                // praceSocjalne.
                List<Map<String, String>> listaPrac = zbcPraceSocjalneDAO.praceSocjalne(dataPoczatekKwartalu, dataKoniecKwartalu);

                String praceSocjalne = praceSocjalne(kontekst, listaPrac);
                dane.append(praceSocjalne);
            } catch (Exception e) {
                // Logged and swallowed like the meal part. The benefits already in dane are kept.
                log.error("{}", e);
            }
            // ----------- Koniec
        } catch (Exception e) {
            // Failures in the main loop, including parse errors and a missing schedule entry, end
            // the report. The cause is kept in the IllegalStateException.
            log.error("{}", e);
            throw new IllegalStateException(e);
        }

        ZbcFunctionUtils.pl("");
        ZbcFunctionUtils.pl("");

        // Empty output gives "" instead of an empty Swiadczenia element.
        return (dane.length() > 0) ? "<Swiadczenia>\r\n" + dane.toString() + "</Swiadczenia>" + "\r\n" : "";
    }

    /**
     * Builds meal records without a decision, one per row, all with the fixed code 290504. The
     * count and value go into the month slot of the quarter that matches the row's month. For
     * example, May falls in slot 2.
     */
    public String dozywianieBezdecyzyjne(List<Map<String, String>> dopatyBezdecyzyjne) {

        // Records are appended in row order without batching.
        StringBuffer zwrot = new StringBuffer();

        for (Map<String, String> rs : dopatyBezdecyzyjne) {

            // ID is used only for the person id offset below.
            Integer idek = (Strings.isNullOrEmpty(rs.get("ID"))) ? null : Integer.valueOf(rs.get("ID"));
            // A missing count stays null and is written as the text null in its month slot.
            Integer ilosc = (Strings.isNullOrEmpty(rs.get("ILOSC_SWIADCZEN"))) ? null : Integer.valueOf(rs.get("ILOSC_SWIADCZEN"));
            String imie = rs.get("IMIE");
            String data = rs.get("DATA");

            // Amounts are parsed as doubles. An empty amount counts as 0.0.
            Double kwota1 = (Strings.isNullOrEmpty(rs.get("KWOTA1"))) ? 0.0 : Double.valueOf(rs.get("KWOTA1"));
            Double kwota2 = (Strings.isNullOrEmpty(rs.get("KWOTA2"))) ? 0.0 : Double.valueOf(rs.get("KWOTA2"));

            zwrot.append("<Swiadczenie>").append("\r\n");

            // The id string is written as it comes from the row, with no parsing.
            String idSwiadczenia = rs.get("ID_SWIADCZENIA");
            zwrot.append("<Nr_Spr>").append(idSwiadczenia).append("</Nr_Spr>").append("\r\n");
            // Every record here has the fixed code 290504, is not remapped and is not checked
            // against forbidden codes.
            zwrot.append("<Kod_Swiad>").append("290504").append("</Kod_Swiad>").append("\r\n");
            zwrot.append("<Data_Pier_Sw>").append("" + data).append("</Data_Pier_Sw>").append("\r\n");
            // Each record gets the fixed period -1 and the family flag NIE.
            zwrot.append("<Okr_Swiad>").append("-1").append("</Okr_Swiad>").append("\r\n");
            zwrot.append("<Czy_Dla_Rodz>").append("NIE").append("</Czy_Dla_Rodz>").append("\r\n");

            // The same month drives Liczba, Wartosc and the Przysluguje_Za month. Example: a date
            // in November gives 11, which lands in slot 2.
            int _miesiac = DateUtils.getMiesiacZDaty(DateUtils.getData(data));

            // Only the slot for the row's month carries the count. The other two are written as 0.
            zwrot.append("<Liczba>").append("\r\n");
            // A month outside 1..12 matches no case, which leaves the Liczba element empty.
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10:
                    zwrot.append("<Mies_1>" + ilosc + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>0</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>0</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11:
                    zwrot.append("<Mies_1>0</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + ilosc + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>0</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12:
                    zwrot.append("<Mies_1>0</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>0</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + ilosc + "</Mies_3>").append("\r\n");
                    break;
            }
            zwrot.append("</Liczba>").append("\r\n");

            // Zero slots are written as 0.0, not in the 0.00 form used by the other records.
            zwrot.append("<Wartosc>").append("\r\n");
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10:
                    // The two amounts are added as doubles and then rounded. An empty amount
                    // counts as 0.0.
                    zwrot.append("<Mies_1>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>0.0</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>0.0</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11:
                    zwrot.append("<Mies_1>0.0</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>0.0</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12:
                    zwrot.append("<Mies_1>0.0</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>0.0</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_3>").append("\r\n");
                    break;
            }
            zwrot.append("</Wartosc>").append("\r\n");

            zwrot.append("<Przysluguje_Za>").append("\r\n");
            // Przysluguje_Za is the year and month of the row's own date, with no W31 call.
            zwrot.append("<Rok>" + DateUtils.getRokZDaty(DateUtils.getData(data)) + "</Rok>").append("\r\n");
            zwrot.append("<Miesiac>" + DateUtils.getMiesiacZDaty(DateUtils.getData(data)) + "</Miesiac>").append("\r\n");
            zwrot.append("</Przysluguje_Za>").append("\r\n");

            // The payment percentage, the single problem code 99Z and family id 0 are fixed for
            // these records.
            zwrot.append("<St_Odpl>0</St_Odpl>").append("\r\n");

            zwrot.append("<Problemy>").append("\r\n");
            zwrot.append("<Kod_1>99Z</Kod_1>").append("\r\n");
            zwrot.append("</Problemy>").append("\r\n");

            zwrot.append("<Id_Rodz>0</Id_Rodz>").append("\r\n");
            // Each record has exactly one member, built from the row itself, with no family
            // lookup.
            zwrot.append("<Czlonkowie_Rodz>").append("\r\n");
            zwrot.append("<Czlonek_Rodz>").append("\r\n");
            // Person ids are offset by 300000 from the row ID. A null ID makes this throw.
            zwrot.append("<Id_Osoby>" + (300000 + idek) + "</Id_Osoby>").append("\r\n");

            // This check neither trims the name nor accepts a capital A, unlike the member loops.
            // A null name gives 1.
            if ((imie != null) && imie.endsWith("a")) {
                zwrot.append("<Kod_Plci>2</Kod_Plci>").append("\r\n");
            } else {
                zwrot.append("<Kod_Plci>1</Kod_Plci>").append("\r\n");
            }

            // The only member is always the recipient, with beneficiary code 63 and no DPS stay.
            zwrot.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
            zwrot.append("<Kod_Rodz_Benef>63</Kod_Rodz_Benef>").append("\r\n");
            zwrot.append("<Czy_Pobyt_DPS>NIE</Czy_Pobyt_DPS>").append("\r\n");

            zwrot.append("</Czlonek_Rodz>").append("\r\n");
            zwrot.append("</Czlonkowie_Rodz>").append("\r\n");

            zwrot.append("</Swiadczenie>").append("\r\n");
        }

        return zwrot.toString();
    }

    /**
     * Each social work entry is reported with a count of 1 in its own month and zero value. Rows
     * with no family or no work code are skipped.
     */
    private String praceSocjalne(ZbcKontekst kontekst, List<Map<String, String>> listaPrac) throws SQLException {

        // Only the year and quarter are needed here, to load the DPS set.
        ZbcParametry _parametry = kontekst.getZbcParametry();
        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();
        
// The DPS set is loaded again for this call rather than passed in from generuj.
YearQuarter _kwartalQ = YearQuarter.of(rok, kwartal);
Set<Integer> _osobyWDPS = zbcSwiadczeniaDAO.osobyWDPS(_kwartalQ); // ID_OSOBY DPS
        
        StringBuffer dane = new StringBuffer();

        for (Map<String, String> praca : listaPrac) {

            // Each entry has its own buffer, so a skipped entry leaves no partial output.
            StringBuffer linia = new StringBuffer();

            // A missing ID_OSOBY gives null, which is passed to ustalIdRodziny as is.
            Integer idOsoby = Strings.isNullOrEmpty(praca.get("ID_OSOBY")) ? null : Integer.valueOf(praca.get("ID_OSOBY"));
            // trimToEmpty turns a null code into "", which the check below catches.
            String kodRodzajuPracy = StringUtils.trimToEmpty(praca.get("KOD_RODZAJU_PS"));

            String dataPracy = praca.get("DATA_PRACY_SOCJALNEJ");

            // The family is resolved on the date of the work, not at the start of the quarter.
            Integer idRodziny = zbcRodzinaDAO.ustalIdRodziny(idOsoby, dataPracy);
            // The family check runs before the code check, so an entry with no family is skipped
            // without any log.
            if ((idRodziny == null) || (idRodziny == 0)) {
                continue;
            }

            if (kodRodzajuPracy.isEmpty()) {
                log.error("BRAK kodu rodzaju pracy socjalnej" + idOsoby);
                continue;
            }

            // The same remapping as in generuj, applied to the work code used as Kod_Swiad.
            if (ZbcConstsUtils.swiadczenieKodReplaceMap.containsKey(kodRodzajuPracy)) {
                String nowyKodSwiadczenia = ZbcConstsUtils.swiadczenieKodReplaceMap.get(kodRodzajuPracy);
                ZbcFunctionUtils.plTab("Zmiana kodu swiadczenia z " + kodRodzajuPracy + " na " + nowyKodSwiadczenia);
                kodRodzajuPracy = nowyKodSwiadczenia;
            }

            // The forbidden check runs after the remapping, as in generuj.
            if (ZbcWalidacje.zabronioneKodySwiadczen.contains(kodRodzajuPracy)) {
                ZbcFunctionUtils.plTab("Pominieto swiadczenie: " + kodRodzajuPracy);
                continue;
            }

            linia.append("<Swiadczenie>").append("\r\n");
            // The id string is written unparsed.
            String idSwiadczenia = praca.get("ID_SWIADCZENIA");
            linia.append("<Nr_Spr>").append(idSwiadczenia).append("</Nr_Spr>").append("\r\n");
            linia.append("<Kod_Swiad>").append(kodRodzajuPracy).append("</Kod_Swiad>").append("\r\n");

            linia.append("<Data_Pier_Sw>").append(dataPracy).append("</Data_Pier_Sw>").append("\r\n");
            // Fixed period -1, and the family flag is written as Nie.
            linia.append("<Okr_Swiad>-1</Okr_Swiad>").append("\r\n");
            linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append("\r\n");
            linia.append("<Liczba>").append("\r\n");
            // Example: a work date in June gives month 6, slot 3. A month outside 1..12 leaves
            // Liczba empty.
            int _miesiac = DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy));
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10:
                    linia.append("<Mies_1>1</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>0</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>0</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11:
                    linia.append("<Mies_1>0</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>1</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>0</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12:
                    linia.append("<Mies_1>0</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>0</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>1</Mies_3>").append("\r\n");
                    break;
            }
            linia.append("</Liczba>").append("\r\n");

            linia.append("<Wartosc>").append("\r\n");
            // Social work is reported with zero value in all three months.
            linia.append("<Mies_1>0.00</Mies_1>").append("\r\n");
            linia.append("<Mies_2>0.00</Mies_2>").append("\r\n");
            linia.append("<Mies_3>0.00</Mies_3>").append("\r\n");
            linia.append("</Wartosc>").append("\r\n");

            // No problem list, Przysluguje_Za or situation ids are written for these records.
            linia.append("<St_Odpl>0</St_Odpl>").append("\r\n");             
            
            linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append("\r\n");

            linia.append("<Czlonkowie_Rodz>").append("\r\n");

            // Members always come from the family as it stands, never from an interview.
            List<Map<String, String>> _czlonkowieRodziny = zbcWywiadyDAO.czlonkowieByNullWywiad(idRodziny);

            for (Map<String, String> rsCzlonkowie : _czlonkowieRodziny) {
                linia.append("<Czlonek_Rodz>").append("\r\n");
                Integer idCzlonka = (Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBY"))) ? null : Integer.valueOf(rsCzlonkowie.get("ID_OSOBY"));
                linia.append("<Id_Osoby>").append(idCzlonka).append("</Id_Osoby>").append("\r\n");

                Integer plecCzlonka = (Strings.isNullOrEmpty(rsCzlonkowie.get("PLEC"))) ? null : Integer.valueOf(rsCzlonkowie.get("PLEC"));
                // When sex is missing or 0, it is inferred from the trimmed first name, as in
                // generuj. A null name throws, which drops the whole social work part through the
                // caller's catch.
                if ((plecCzlonka == null) || (plecCzlonka == 0)) {
                    String imieCzlonka = (String) rsCzlonkowie.get("IMIE");
                    if (imieCzlonka.trim().endsWith("a") || imieCzlonka.trim().endsWith("A")) {
                        linia.append("<Kod_Plci>2</Kod_Plci>").append("\r\n");
                    } else {
                        linia.append("<Kod_Plci>1</Kod_Plci>").append("\r\n");
                    }
                } else {
                    linia.append("<Kod_Plci>").append(plecCzlonka).append("</Kod_Plci>").append("\r\n");
                }
                // Assumes ID_OSOBY is present, otherwise this throws.
                if (idOsoby.equals(idCzlonka)) {
                    linia.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
                } else {
                    linia.append("<Czy_Swiadczeniobiorca>NIE</Czy_Swiadczeniobiorca>").append("\r\n");
                }

                String kodRodzajuBenf = (String) rsCzlonkowie.get("KOD_RODZ_BENEFICJENTA");
                // Here an empty code also falls back to "61", and no context map is filled.
                if (!Strings.isNullOrEmpty(kodRodzajuBenf)) {
                    kodRodzajuBenf = kodRodzajuBenf.trim();
                    if (kodRodzajuBenf.startsWith("62")) {
                        kodRodzajuBenf = "62y";
                    }
                    linia.append("<Kod_Rodz_Benef>" + kodRodzajuBenf.trim() + "</Kod_Rodz_Benef>").append("\r\n");
                } else {
                    linia.append("<Kod_Rodz_Benef>61</Kod_Rodz_Benef>").append("\r\n");
                }   
                                
                // Unlike generuj, the DPS flag is checked for each member separately.
                boolean czyPobytWDps = _osobyWDPS.contains(idCzlonka);
                linia.append("<Czy_Pobyt_DPS>" + (czyPobytWDps ? "TAK" : "NIE") + "</Czy_Pobyt_DPS>").append("\r\n");                
                                
                linia.append("</Czlonek_Rodz>").append("\r\n");
            }
            linia.append("</Czlonkowie_Rodz>").append("\r\n");

            linia.append("</Swiadczenie>").append("\r\n");

            // Appended only after the entry is complete.
            dane.append(linia);

        } // for prace socjalne

        return dane.toString();
    }

    /**
     * Builds the SQL fragment that filters benefit codes. It is non-empty only for the "-" source.
     * An empty selection matches only rows with a null code. Codes map to "1" when ticked.
     */
    private String zasilkiWarunek(final ZbcKontekst kontekst) {
        // Example: source "-" with ticks {A=1, B=0, C'D=1} gives " and s.kod_swiadczenia in ('A',
        // 'C''D') ", in the map's iteration order. A non-empty map with nothing ticked gives " and
        // s.kod_swiadczenia in ('') ".
        SprawozdanieForm sprawozdForm = kontekst.getZbcParametry().getSprawozdForm();

        // apostrofy w kodach sa podwajane, aby nie przerwaly literalu SQL
        String zasilkiWarunek = "-".equals(sprawozdForm.getZrodloSwiadczen())
            ? sprawozdForm.getZaznaczoneSwiad().isEmpty()
                ? " and s.kod_swiadczenia is null "
                : " and s.kod_swiadczenia in (" + sprawozdForm.getZaznaczoneSwiad().entrySet().stream().filter(e -> "1".equals(e.getValue())).map(Map.Entry::getKey).map(_k -> StringUtils.replace(_k, "'", "''")).collect(Collectors.joining("', '", "'", "'")) + ") "
            : "";

        // The "" and "ops" sources clear the filter. A null source throws here.
        switch (sprawozdForm.getZrodloSwiadczen()) {
            // For "" and "ops" the fragment is already "", so this reset changes nothing there.
            // "pcpr" and any other source keep what was built above, which is "" for every source
            // except "-".
            case "":
            case "ops":
                zasilkiWarunek = "";
                break;
            case "pcpr":
            case "-":
            default:
                break;
        }
        return zasilkiWarunek;
    }

    /**
     * Gives -1 when both dates fall in the same calendar month. Otherwise it gives the absolute
     * month difference, capped at 999. A null end date gives 0, and an error is logged and also
     * gives 0.
     */
    private int iloscMiesSwiZBC(final Date dataOd, final Date dataDo) {

        // Stays 0 when dataDo is null or when the month difference fails.
        int ilosc = 0;

        if (dataDo != null) {
            // Same year and same month means a period inside one calendar month, reported as -1.
            if ((DateUtils.getRokZDaty(dataOd) == DateUtils.getRokZDaty(dataDo))
                    && (DateUtils.getMiesiacZDaty(dataOd) == DateUtils.getMiesiacZDaty(dataDo))) {

                ilosc = -1;
            } else {
                try {
                    // Example: a month difference of -14 gives 14, and 1200 is later capped to
                    // 999.
                    int roznica = DateUtils.getMonthIn(dataOd, dataDo);
                    ilosc = roznica;
                    if (roznica < 0) {
                        ilosc = roznica * (-1);
                    }
                } catch (Exception e) {
                    // The exception is only logged, and ilosc keeps its initial 0.
                    log.error("{}", e);
                }
            }
        }

        // The cap does not affect -1 or 0.
        return Math.min(ilosc, 999);
    }

    /**
     * Returns "" when there is no interview or it has no problems. The problem codes are remapped
     * first, and each interview is recorded in the sets in kontekst for later checks.
     */
    private String listaProblemow(final ZbcKontekst kontekst, final Integer idOsoby, final Integer idWywiadu, final Integer idDecyzji) {

        // Records without an interview get no Problemy element and add nothing to the context
        // sets.
        if (idWywiadu == null) {
            return "";
        }

        // Translates a remapped problem code into the reported code. It is read only when writing
        // Kod_n.
        Map<String, String> mapaKodyProblemy = kontekst.getMapaKodyProblemy();

        // Raw codes are first remapped through rodzajProblemuKodReplaceMap. Collecting into a set
        // merges duplicates, so two raw codes that map to the same code are listed once.
        Set<String> listaProblemy = zbcWywiadyDAO.kodyProblemow(idWywiadu).stream()
                .map(_k -> (String) ZbcConstsUtils.rodzajProblemuKodReplaceMap.getOrDefault(_k, _k))
                .collect(Collectors.toSet());

        // An interview whose codes are all absent still yields "" rather than an empty Problemy
        // element.
        if (listaProblemy.isEmpty()) {

            return "";
        }

// These sets belong to the context. Each one gathers the ids of interviews that show the matching
// remapped code.
Set<Integer> wywiady_kodRodzProblemu_043 = kontekst.getWywiady_kodRodzProblemu_043();
Set<Integer> wywiady_kodRodzProblemu_050 = kontekst.getWywiady_kodRodzProblemu_050();
Set<Integer> wywiady_kodRodzProblemu_060 = kontekst.getWywiady_kodRodzProblemu_060();
Set<Integer> wywiady_kodRodzProblemu_070X = kontekst.getWywiady_kodRodzProblemu_070X();
Set<Integer> wywiady_kodRodzProblemu_082 = kontekst.getWywiady_kodRodzProblemu_082();

for (String kodProblemu : listaProblemy) {       
    // Only the remapped codes 043, 050, 060, 070x, 082 and 082x are recorded. Any other code
    // reaches only the report lines below.
    switch (kodProblemu) {
        case "043":
            wywiady_kodRodzProblemu_043.add(idWywiadu);
            break;
        case "050":
            wywiady_kodRodzProblemu_050.add(idWywiadu);
            break;
        case "060":
            wywiady_kodRodzProblemu_060.add(idWywiadu);
            break;
        case "070x":
            wywiady_kodRodzProblemu_070X.add(idWywiadu);
            break;
        case "082":
            wywiady_kodRodzProblemu_082.add(idWywiadu);
            break;      
        // "082x" goes into the same set as "082".
        case "082x":
            wywiady_kodRodzProblemu_082.add(idWywiadu);
            break;
    }
}    
        StringBuffer linia = new StringBuffer();
        linia.append("<Problemy>").append("\r\n");

        // Tags are numbered from Kod_1 upward, so at most Kod_1 to Kod_5 appear.
        int nrKodu = 1;
        
        // A HashSet has no defined order, so which five codes make the report is not fixed. Codes
        // past the fifth still went into the wywiady_kodRodzProblemu_* sets above, because those
        // sets were filled from the full set.
        List<String> _listaDoRaportu = listaProblemy.stream().limit(5).collect(Collectors.toList());

        for (String wywiadProblemy : _listaDoRaportu) {

            // Codes are looked up after the remapping at the start of this method, so
            // mapaKodyProblemy must be keyed by remapped codes.
            String kodProblemu = mapaKodyProblemy.get(wywiadProblemy);

            // Codes missing from mapaKodyProblemy are reported as "010".
            if (kodProblemu == null) {
                kodProblemu = "010";
            }
            // Example: a second code that maps to 050 is written as <Kod_2>050</Kod_2>.
            linia.append("<Kod_").append(nrKodu).append(">").append(kodProblemu)
                    .append("</Kod_").append(nrKodu).append(">").append("\r\n");
            
            nrKodu ++;
        }

            // The closing tag follows the last code line, so the element always holds between one
            // and five codes.
            linia.append("</Problemy>").append("\r\n");


        return linia.toString();
    }

}
