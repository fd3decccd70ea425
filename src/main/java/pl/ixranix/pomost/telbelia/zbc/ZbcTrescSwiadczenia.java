package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.time.YearMonth;
import java.util.Date;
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
 * Prototype scope gives each injection point its own instance. The id counters live in local
 * variables of generuj, so a fresh id sequence starts from the database maximum on every call.
 */
@Component
@Scope(scopeName = "prototype")
public class ZbcTrescSwiadczenia {

    private static final Logger log = LoggerFactory.getLogger(ZbcTrescSwiadczenia.class);

    @Autowired
    private ZbcDecyzjeDAO zbcDecyzjeDAO;

    @Autowired
    private ZbcDozywianieDAO zbcDozywianieDAO;

    @Autowired
    private ZbcPraceSocjalneDAO zbcPraceSocjalneDAO;

    @Autowired
    private ZbcRodzinaDAO zbcRodzinaDAO;

    @Autowired
    private ZbcSwiadczeniaDAO zbcSwiadczeniaDAO;

    @Autowired
    private ZbcWywiadyDAO zbcWywiadyDAO;

    @Autowired
    private ZbcWalidacje zbcWalidacje;


    /**
     * Builds the <Swiadczenia> XML block for the quarter held in the context's ZbcParametry. It
     * covers decision-based benefits, then meal co-payments from invoices, then social work. It
     * returns an empty string when the main benefit query finds nothing or no XML was produced.
     * While running, it fills several maps and sets in the context that later report sections
     * read, so it must run before them.
     */
    public String generuj(ZbcKontekst kontekst) {
        final ZbcParametry _parametry = kontekst.getZbcParametry();
        final Integer rok = _parametry.getRok();
        final Integer kwartal = _parametry.getKwartal();

        final String dataPoczatekKwartalu = _parametry.getDataPoczatekKwartalu();
        final String dataKoniecKwartalu = _parametry.getDataKoniecKwartalu();
        final SprawozdanieForm sprawozdForm = _parametry.getSprawozdForm();
        final String dodajOdplatnosc = sprawozdForm.getDodajOdplatnosc();

        Map<Integer, Integer> wywiadyOsob = kontekst.getWywiadyOsob();
        Map<Integer, Integer> wywiadyRodz = kontekst.getWywiadyRodz();

        // The same SQL fragment filters both the benefit list and the per-benefit details, so both
        // queries see the same set of benefit codes.
        String zasilkiWarunek = zasilkiWarunek(kontekst);
        List<Map<String, String>> listaSwiadczen = zbcSwiadczeniaDAO.kwotySwiadczen(
                dataPoczatekKwartalu, dataKoniecKwartalu, sprawozdForm.getZrodloSwiadczen(), zasilkiWarunek);
        // With no benefits the method returns before the co-payment and social work sections run,
        // so those sections are omitted too.
        if (listaSwiadczen.isEmpty()) {
            return "";
        }
        StringBuffer dane = new StringBuffer();
        try {
            Map<Integer, Integer> decyzjaId_WywiadId_Map = zbcDecyzjeDAO.getDecyzjaId_WywiadId_Map(rok, kwartal);

            // 0 - 1. miesiac kwartalu, 1 - 2. miesiac kwartalu, 2 - 3. miesiac kwartalu
            int iloscSwiMies[] = {0, 0, 0};
            // Four zero values stand in for a month with no data. Indices 0 and 1 feed the
            // <Zrodlo> Kod 1 and Kod 2 values, index 2 feeds <Wartosc> for most codes, and index 3
            // feeds it for DPS_01. All four must be present, because every index is read below.
            BigDecimal[] wartoscZero = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            final int t = listaSwiadczen.size();
            ZbcFunctionUtils.plTab("Znaleziono swiadczen: " + t);
            ZbcFunctionUtils.pl("");
            ZbcFunctionUtils.plTab("Analiza swiadczenia: ");
            StringBuffer linia = new StringBuffer();

            final Map<String, String> _mapaIdWywiaduUsamDataWywiadu = kontekst.getMapaIdWywiaduUsamDataWywiadu();

            // Synthetic situation ids are allocated above the current database maximum so they
            // cannot collide with real interview ids. A null maximum, meaning an empty table,
            // starts the sequence at 1.
            Integer maxIdWywiadu = zbcWywiadyDAO.ustalMaxIdWywiadu();
            if (maxIdWywiadu == null) maxIdWywiadu = 0;

            Integer maxIdWywiadOsoba = zbcWywiadyDAO.ustalMaxIdWywiadOsoba();
            if (maxIdWywiadOsoba == null) maxIdWywiadOsoba = 0;

            // These bulk lookups are loaded once per quarter and keyed by benefit id, so the loop
            // below issues no per-month queries.
            final YearQuarter _kwartalQ = YearQuarter.of(rok, kwartal);
            final Map<Integer, Map<YearMonth, BigDecimal>> _iloscSwiadczen = zbcSwiadczeniaDAO.iloscSwiadczen(_kwartalQ);
            final Map<Integer, Map<YearMonth, BigDecimal[]>> _wartosciSwiadczen = zbcSwiadczeniaDAO.wartosciSwiadczen(_kwartalQ, dodajOdplatnosc);
            final Map<Integer, Map<String, String>> _mapaKwotHarmonogramow = zbcSwiadczeniaDAO.kwotyHarmonogramow(_kwartalQ);
            final Map<Integer, Integer> _procentOdplatnosciKwotowo = zbcSwiadczeniaDAO.odplatnoscKwotowa(_kwartalQ);

            for (int x = 0; x < listaSwiadczen.size(); x++) {
                Map<String, String> mapaSwiadczenia = listaSwiadczen.get(x);
                Integer idSwiadczenia = Integer.valueOf(mapaSwiadczenia.get("ID_SWIADCZENIA"));
                String dataListy = mapaSwiadczenia.get("DATA_LISTY");
                final Map<String, String> _kwotyHarmonogramu = _mapaKwotHarmonogramow.get(idSwiadczenia);
                // The harmonogram entry is read without a null check. Every benefit in
                // listaSwiadczen is therefore expected to have a row in kwotyHarmonogramow for the
                // same quarter.
                final BigDecimal sumaWlasne = new BigDecimal(_kwotyHarmonogramu.get("SUMA_WLASNE")).setScale(2, RoundingMode.HALF_UP);
                final BigDecimal sumaCentralne = new BigDecimal(_kwotyHarmonogramu.get("SUMA_CENTRALNE")).setScale(2, RoundingMode.HALF_UP);
                Integer odplatnoscProcent = Integer.valueOf(_kwotyHarmonogramu.get("PROCENT_ODPLATNOSCI"));
                // A stored percentage of 0 falls back to the amount-based payment lookup. If that
                // lookup has no entry, the percentage ends up as 0 again.
                if (odplatnoscProcent == 0) {
                    odplatnoscProcent = _procentOdplatnosciKwotowo.get(idSwiadczenia);
                }
                if (odplatnoscProcent == null) {
                    odplatnoscProcent = 0;
                }

                ZbcFunctionUtils.plTab("" + idSwiadczenia + ",");
                // Progress marker every 50 benefits, for example "[ 100 z 734 ]".
                if (x % 50 == 0) {
                    ZbcFunctionUtils.plTab("[ " + x + " z " + t + " ] ");
                }

                Integer idRodziny = null;
                Integer idDecyzji = null;
                Integer idOsoby = null;
                String kodSwiadczenia = "";
                String dataOd = "", dataDo = "";
                String czyBezdomny = "";
                Map<String, String> _daneSwiadczenia;

                _daneSwiadczenia = zbcSwiadczeniaDAO.daneSwiadczenia(idSwiadczenia, zasilkiWarunek);
                // An empty detail map leaves the ids null and the codes empty. The family lookup
                // below then decides whether the benefit is skipped.
                if (!_daneSwiadczenia.isEmpty()) {
                    idRodziny = !Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_RODZINY")) ? Integer.valueOf(_daneSwiadczenia.get("ID_RODZINY")) : null;
                    idDecyzji = !Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_DECYZJI")) ? Integer.valueOf(_daneSwiadczenia.get("ID_DECYZJI")) : null;
                    idOsoby = !Strings.isNullOrEmpty(_daneSwiadczenia.get("ID_OSOBY")) ? Integer.valueOf(_daneSwiadczenia.get("ID_OSOBY")) : null;
                    czyBezdomny = _daneSwiadczenia.get("CZY_BEZDOMNY");
                    dataOd = _daneSwiadczenia.get("DATA_OD");
                    dataDo = _daneSwiadczenia.get("DATA_DO");
                    kodSwiadczenia = _daneSwiadczenia.get("KOD_SWIADCZENIA");
                }

                if (Strings.isNullOrEmpty(czyBezdomny)) {
                    czyBezdomny = "0";
                }

                // With no family on the benefit, the family is looked up through the person as of
                // the first day of the quarter. A benefit still without a family is skipped, and
                // an error is logged only when a person id is known.
                if (idRodziny == null || idRodziny == 0) {
                    idRodziny = zbcRodzinaDAO.ustalIdRodziny(idOsoby, dataPoczatekKwartalu);
                }

                if (idRodziny == null || idRodziny == 0) {
                    if (idOsoby != null) {
                        log.error("BRAK RODZINY DLA OSOBY ID " + idOsoby);
                    }
                    continue;
                }

                // The reporting code depends on the homeless flag and on the split between own and
                // central funding, not only on the internal benefit code.
                String kodSwiad = KodyZasilkow.kodSprawozdawczyZ(kodSwiadczenia, czyBezdomny, sumaWlasne, sumaCentralne);
                if (kodSwiad == null) {
                    kodSwiad = "";
                }

                // The code from before the substitution is kept because validation W28 receives
                // both the old and the new code.
                final String kodSwiadPrzedZamiana = kodSwiad;
                // The substitution must happen before the forbidden-code check, so a code that
                // maps onto a forbidden code is also skipped.
                if (ZbcConstsUtils.swiadczenieKodReplaceMap.containsKey(kodSwiad)) {
                    kodSwiad = ZbcConstsUtils.swiadczenieKodReplaceMap.get(kodSwiad);
                    ZbcFunctionUtils.plTab("Zmiana kodu świadczenia z " + kodSwiadPrzedZamiana + " na " + kodSwiad + ", idSw: " + idSwiadczenia + ", idDecyzji: " + idDecyzji);
                }

                if (ZbcWalidacje.zabronioneKodySwiadczen.contains(kodSwiad)) {
                    ZbcFunctionUtils.plTab("Pominięto świadczenie: '" + kodSwiad + "', idSw:" + idSwiadczenia);
                    continue;
                }

                Integer idWywiadu = null;

                String dataWywiadu = "";

                // The family's latest interview up to the end of the quarter comes first. Only
                // when it is missing is the interview linked to the decision used.
                final Map<String, String> _ostatniWywiad = zbcWywiadyDAO.ostatniWywiadRodziny(idRodziny, dataKoniecKwartalu);
                if (!_ostatniWywiad.isEmpty()) {
                    idWywiadu = !Strings.isNullOrEmpty(_ostatniWywiad.get("ID_WYWIADU")) ? Integer.valueOf(_ostatniWywiad.get("ID_WYWIADU")) : null;
                    dataWywiadu = _ostatniWywiad.get("DATA_WYWIADU");
                }

                if (idWywiadu == null && idDecyzji != null) {
                    idWywiadu = decyzjaId_WywiadId_Map.get(idDecyzji);
                }

                Integer idWywiadUsam = null;
                String dataWywiadUsam = "";

                // For USM_ benefits a separate independence interview is looked up. When both
                // dates are valid and DateUtils.isSmollestEqualsDate(family date, independence
                // date) holds, the family interview is dropped, so the independence interview
                // supplies the situation ids below.
                if (kodSwiadczenia.startsWith("USM_")) {

                    idWywiadUsam = zbcWywiadyDAO.ustalIdWywiaduUsamodzielnienie(kodSwiadczenia, idRodziny, idOsoby, dataKoniecKwartalu);
                    if (idWywiadUsam != null) {
                        dataWywiadUsam = _mapaIdWywiaduUsamDataWywiadu.get(idWywiadUsam.toString());
                    }

                    if (idWywiadu != null && idWywiadUsam != null && DateUtils.isDate(dataWywiadUsam) && DateUtils.isDate(dataWywiadu)) {
                        if (DateUtils.isSmollestEqualsDate(dataWywiadu, dataWywiadUsam)) {
                            idWywiadu = null;
                        }
                    }
                }

                // Records which family each reported interview belongs to, for the family
                // situation section built later.
                if (idWywiadu != null) {
                    wywiadyRodz.put(idWywiadu, idRodziny);
                }

                linia.append("<Swiadczenie>").append("\r\n");
                linia.append("<Nr_Spr>").append(idSwiadczenia.toString()).append("</Nr_Spr>").append("\r\n");

                linia.append("<Kod_Swiad>").append(kodSwiad).append("</Kod_Swiad>").append("\r\n");

                String zwrW28 = zbcWalidacje.walidacjaW28(kontekst, kodSwiad, kodSwiadPrzedZamiana);
                linia.append(zwrW28);

                // poczatek walidacji w29 - usamodzielnienie
                String zwrW29 = zbcWalidacje.walidacjaW29(kontekst, kodSwiad, idWywiadUsam);
                linia.append(zwrW29);
                // koniec walidacji w29 - usamodzielnienie
                // poczatek walidacji w30 - wywiady
                String zwrW30 = zbcWalidacje.walidacjaW30(kontekst, kodSwiad, idWywiadu);
                linia.append(zwrW30);
                // koniec walidacji w30 - wywiady
                linia.append("<Data_Pier_Sw>").append(dataListy).append("</Data_Pier_Sw>").append("\r\n");

                // See iloscMiesSwiZBC: -1 when the benefit starts and ends in the same month, 0
                // when there is no end date, and otherwise the month span capped at 999.
                int okresSwiad = iloscMiesSwiZBC(DateUtils.getData(dataOd), DateUtils.getData(dataDo));
                linia.append("<Okr_Swiad>").append(okresSwiad).append("</Okr_Swiad>").append("\r\n");

                // The opinion code comes from the latest interview row, with a lookup by interview
                // id as fallback. This code decides whether <Problemy> is written.
                String kod_rodz_op_syt = _ostatniWywiad.get("KOD_RODZ_OP_SYT");
                if (Strings.isNullOrEmpty(kod_rodz_op_syt)) {
                    kod_rodz_op_syt = zbcWywiadyDAO.ustalKodRodzOpSyt(idWywiadu);
                }

                // Only POSILEK_05 and POSILEK_08 are reported as granted to the whole family.
                linia.append("<Czy_Dla_Rodz>" + (!"POSILEK_05".equals(kodSwiadczenia) && !"POSILEK_08".equals(kodSwiadczenia) ? "NIE" : "TAK") + "</Czy_Dla_Rodz>").append("\r\n");

                final Map<YearMonth, BigDecimal> _ilosc = _iloscSwiadczen.containsKey(idSwiadczenia) ? _iloscSwiadczen.get(idSwiadczenia) : ImmutableMap.of();
                final Map<YearMonth, BigDecimal[]> _wartosc = _wartosciSwiadczen.containsKey(idSwiadczenia) ? _wartosciSwiadczen.get(idSwiadczenia) : ImmutableMap.of();
                // Quarter q covers months 3q-2 to 3q. For example, quarter 3 gives July, August
                // and September.
                final YearMonth _pierwszyM = YearMonth.of(rok, kwartal * 3 - 2);
                iloscSwiMies[0] = _ilosc.containsKey(_pierwszyM) ? _ilosc.get(_pierwszyM).intValue() : 0;
                final BigDecimal wartosc1[] = _wartosc.getOrDefault(_pierwszyM, wartoscZero);
                // A month with a positive value in index 2 or 3 but a count of zero is reported
                // with a count of 1, so a paid month is never shown with zero benefits.
                if (iloscSwiMies[0] == 0 && (wartosc1[2].signum() > 0 || wartosc1[3].signum() > 0)) {
                    iloscSwiMies[0] = 1;
                }

                final YearMonth _drugiM = YearMonth.of(rok, kwartal * 3 - 1);
                iloscSwiMies[1] = _ilosc.containsKey(_drugiM) ? _ilosc.get(_drugiM).intValue() : 0;
                final BigDecimal wartosc2[] = _wartosc.getOrDefault(_drugiM, wartoscZero);
                if (iloscSwiMies[1] == 0 && (wartosc2[2].signum() > 0 || wartosc2[3].signum() > 0)) {
                    iloscSwiMies[1] = 1;
                }

                final YearMonth _trzeciM = YearMonth.of(rok, kwartal * 3);
                iloscSwiMies[2] = _ilosc.containsKey(_trzeciM) ? _ilosc.get(_trzeciM).intValue() : 0;
                final BigDecimal wartosc3[] = _wartosc.getOrDefault(_trzeciM, wartoscZero);
                if (iloscSwiMies[2] == 0 && (wartosc3[2].signum() > 0 || wartosc3[3].signum() > 0)) {
                    iloscSwiMies[2] = 1;
                }

                // W24 validates the three monthly counts only after the forced minimum of 1 has
                // been applied.
                zbcWalidacje.walidacjaW24(iloscSwiMies);
                linia.append("<Liczba>").append("\r\n");
                linia.append("<Mies_1>").append(iloscSwiMies[0]).append("</Mies_1>").append("\r\n");
                linia.append("<Mies_2>").append(iloscSwiMies[1]).append("</Mies_2>").append("\r\n");
                linia.append("<Mies_3>").append(iloscSwiMies[2]).append("</Mies_3>").append("\r\n");
                linia.append("</Liczba>").append("\r\n");

                linia.append("<Wartosc>").append("\r\n");
                // DPS_01 reports the index 3 amounts. Every other code reports index 2.
                if ("DPS_01".equals(kodSwiadczenia)) {
                    linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[3])).append("</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[3])).append("</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[3])).append("</Mies_3>").append("\r\n");
                } else {
                    linia.append("<Mies_1>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc1[2])).append("</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc2[2])).append("</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>").append(ZbcNumbers.DECIMAL_FORMAT.format(wartosc3[2])).append("</Mies_3>").append("\r\n");
                }
                linia.append("</Wartosc>").append("\r\n");

                // poczatek walidacji w31 - przysluga za
                String[] _zwrW31 = zbcWalidacje.walidacjaW31(kontekst, idSwiadczenia);
                // Index 0 is the latest "przysluguje za" date, which the currency check and W20a
                // reuse. Index 1 is the XML fragment to append.
                String najpozniejszaDataPrzysluguje_Za = _zwrW31[0];
                linia.append(_zwrW31[1]);
                // koniec walidacji w31 - przysluga za

                linia.append("<St_Odpl>").append(odplatnoscProcent).append("</St_Odpl>").append("\r\n");

                // poczatek walidacji w32
                String zwrW32 = zbcWalidacje.walidacjaW32(kontekst, kodSwiad, mapaSwiadczenia.get("KWOTA_SWIADCZENIA"));
                linia.append(zwrW32);
                // koniec walidacji w32
                if (("01".equals(kod_rodz_op_syt) || "02".equals(kod_rodz_op_syt) || "13".equals(kod_rodz_op_syt))) {
                    linia.append(listaProblemow(kontekst, idOsoby, idWywiadu, idDecyzji));
                }
                linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append("\r\n");

                // An interview counts as current when its date is not earlier than six months
                // before the latest "przysluguje za" date and not later than the end of the
                // quarter. For example, with a latest date of 2023-09-01, an interview from
                // 2023-03-01 or later that is not after the quarter end qualifies.
                boolean czyJestAktualnyWywiad = !DateUtils.isSmollestDate(dataWywiadu, LocalDates.from(DateUtils.getData(najpozniejszaDataPrzysluguje_Za)).plusMonths(-6).toString()) && !DateUtils.isSmollestDate(dataKoniecKwartalu, dataWywiadu);

                Integer idWywiadUsamXML = null;
                // swiadczenia celowe 13, 27, 28 i 29 wymagaja aktualnego wywiadu
                if (czyJestAktualnyWywiad
                        || !kodSwiadczenia.equals("CELOWY_13")
                        && !kodSwiadczenia.equals("CELOWY_27")
                        && !kodSwiadczenia.equals("CELOWY_28")
                        && !kodSwiadczenia.equals("CELOWY_29")) {
                    // Without a family interview, the independence interview gets a synthetic
                    // <Id_Syt_Rodz>. The context map keeps the same independence interview on the
                    // same id across benefits and across later sections.
                    if (idWywiadu != null) {
                        linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append("\r\n");
                    } else if (idWywiadUsam != null) {
                        Map<Integer, Integer> mapIdWywiadUsamodzIdSytRodz = kontekst.getMapIdWywiadUsamodzIdSytRodz();
                        if (mapIdWywiadUsamodzIdSytRodz.containsKey(idWywiadUsam)) {
                            idWywiadUsamXML = mapIdWywiadUsamodzIdSytRodz.get(idWywiadUsam);
                        } else {
                            maxIdWywiadu++;
                            idWywiadUsamXML = maxIdWywiadu;
                        }
                        linia.append("<Id_Syt_Rodz>").append(idWywiadUsamXML).append("</Id_Syt_Rodz>").append("\r\n");
                        // zapis zeby tworzyc syt rodz na 'podstawie' usamodzielnienia
                        mapIdWywiadUsamodzIdSytRodz.put(idWywiadUsam, idWywiadUsamXML);
                    }
                }

                // The source breakdown is written only when both own and central funds are
                // positive over the quarter. A single-source benefit carries no <Zrodla>.
                final BigDecimal _sumaWlasne = wartosc1[0].add(wartosc2[0]).add(wartosc3[0]);
                final BigDecimal _sumaCentralne = wartosc1[1].add(wartosc2[1]).add(wartosc3[1]);
                if (_sumaWlasne.signum() > 0 && _sumaCentralne.signum() > 0) {

                    linia.append("<Zrodla>").append("\r\n");
                    linia.append("<Zrodlo>").append("\r\n");
                    linia.append("<Kod>1</Kod>").append("\r\n");

                    linia.append("<Wartosc>").append("\r\n");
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

                // poczatek walidacji W20A
                if (idWywiadu != null && DateUtils.isDate(dataWywiadu)) {
                    zbcWalidacje.walidacjaW20a(kontekst, kodSwiad, dataWywiadu, najpozniejszaDataPrzysluguje_Za, idWywiadu, idWywiadUsam, false);
                } else if (idWywiadUsam != null && DateUtils.isDate(dataWywiadUsam)) {
                    zbcWalidacje.walidacjaW20a(kontekst, kodSwiad, dataWywiadUsam, najpozniejszaDataPrzysluguje_Za, idWywiadu, idWywiadUsam, false);
                }
                // koniec walidacji W20A


                Integer iloscOsobCzlonkowie = 0;

                // xml< czlkonkowie rodz
                linia.append("<Czlonkowie_Rodz>").append("\r\n");
                Map<String, String> rsCzlonkowie;
                // Members come from the interview when there is one, otherwise from the family
                // without an interview.
                final List<Map<String, String>> _czlonkowie = (idWywiadu != null) ? zbcWywiadyDAO.czlonkowieByWywiad(idWywiadu) : zbcWywiadyDAO.czlonkowieByNullWywiad(idRodziny);
                for (final Map<String, String> rsCzlonkowie2 : _czlonkowie) {
                    rsCzlonkowie = rsCzlonkowie2;
                    iloscOsobCzlonkowie++;
                    // xml< czlkonek rodz
                    linia.append("<Czlonek_Rodz>").append("\r\n");

                    Integer idCzlonka = !Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBY")) ? Integer.valueOf(rsCzlonkowie.get("ID_OSOBY")) : null;
                    linia.append("<Id_Osoby>").append(idCzlonka).append("</Id_Osoby>").append("\r\n");

                    Integer plecCzlonka = !Strings.isNullOrEmpty(rsCzlonkowie.get("PLEC")) ? Integer.valueOf(rsCzlonkowie.get("PLEC")) : null;
                    // A missing or zero sex code is inferred from the first name. A name ending in
                    // "a" or "A" gives 2, any other gives 1. A null IMIE throws here.
                    if (plecCzlonka == null || plecCzlonka == 0) {
                        final String imieCzlonka = rsCzlonkowie.get("IMIE");
                        if (imieCzlonka.trim().endsWith("a") || imieCzlonka.trim().endsWith("A")) {
                            plecCzlonka = 2;
                        } else {
                            plecCzlonka = 1;
                        }
                    }
                    linia.append("<Kod_Plci>").append(plecCzlonka).append("</Kod_Plci>").append("\r\n");

                    // xml< id sytuacji osoby
                    Integer idOsobaWywiad = null;

                    if (idWywiadu != null) {
                        idOsobaWywiad = !Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBA_WYWIAD")) ? Integer.valueOf(rsCzlonkowie.get("ID_OSOBA_WYWIAD")) : null;
                    }

                    // A real person-interview id is used when it is positive. Otherwise, for
                    // independence cases, a synthetic id above the person-interview maximum is
                    // allocated once per member and reused through the context map.
                    if (idOsobaWywiad != null && idOsobaWywiad > 0) {

                        linia.append("<Id_Syt_Osoby>").append(idOsobaWywiad).append("</Id_Syt_Osoby>").append("\r\n");
                        if (idWywiadu != null) {
                            wywiadyOsob.put(idOsobaWywiad, idWywiadu);
                        }
                    } else if (idWywiadUsam != null) {

                        Integer idSytOsobyXML = null;

                        Map<Integer, Integer> mapIdOsobyUsamodzIdSytOsoby = kontekst.getMapIdOsobyUsamodzIdSytOsoby();
                        if (mapIdOsobyUsamodzIdSytOsoby.containsKey(idCzlonka)) {
                            idSytOsobyXML = mapIdOsobyUsamodzIdSytOsoby.get(idCzlonka);
                        } else {
                            idSytOsobyXML = ++maxIdWywiadOsoba;
                            mapIdOsobyUsamodzIdSytOsoby.put(idCzlonka, idSytOsobyXML);
                        }

                        {   // uzupelnienie mapy ilosci czlonkow dla usamodzielienia
                            // Stores the running member count, so after the loop the map holds the
                            // full count for this independence interview.
                            Map<Integer, Integer> mapaIdWywiaduUsamIloscOsobRodz = kontekst.getMapaIdWywiaduUsamIloscOsobRodz();
                            mapaIdWywiaduUsamIloscOsobRodz.put(idWywiadUsam, iloscOsobCzlonkowie);
                        }

                        // uzupelnienie mapy IdWywiaduUsam-idSytRodz
                        if (idWywiadUsamXML != null) {
                            Map<Integer, Integer> mapIdOsobyUsamodzIdSytRodz = kontekst.getMapIdOsobyUsamodzIdSytRodz();
                            mapIdOsobyUsamodzIdSytRodz.put(idCzlonka, idWywiadUsamXML);
                        }

                        // data ur
                        String data_ur = rsCzlonkowie.get("DATA_UR");
                        Map<Integer, String> mapIdOsobyUsamDataUr = kontekst.getMapIdOsobyUsamDataUr();
                        mapIdOsobyUsamDataUr.put(idCzlonka, data_ur);

                        linia.append("<Id_Syt_Osoby>").append(idSytOsobyXML).append("</Id_Syt_Osoby>").append("\r\n");
                    }
                    // xml> id sytuacji osoby

                    if (idOsoby != null && idOsoby.equals(idCzlonka)) {
                        linia.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
                    } else {
                        linia.append("<Czy_Swiadczeniobiorca>NIE</Czy_Swiadczeniobiorca>").append("\r\n");
                    }

                    String kodRodzajuBenf = rsCzlonkowie.get("KOD_RODZ_BENEFICJENTA");

                    // mapa ( idOsoby : kodRodzajuBeneficjenta )
                    Map<Integer, String> mapIdOsobyKodRodzBenef = kontekst.getMapIdOsobyKodRodzBenef();

                    // Any code starting with 62 is reported as "62y". A null code defaults to 61,
                    // and the same value is stored for the later person section.
                    if (kodRodzajuBenf != null) {
                        kodRodzajuBenf = kodRodzajuBenf.trim();
                        if (kodRodzajuBenf.startsWith("62")) {
                            kodRodzajuBenf = "62y";
                        }

                        linia.append("<Kod_Rodz_Benef>" + kodRodzajuBenf.trim() + "</Kod_Rodz_Benef>").append("\r\n");
                        mapIdOsobyKodRodzBenef.put(idCzlonka, kodRodzajuBenf.trim());
                    } else {
                        linia.append("<Kod_Rodz_Benef>61</Kod_Rodz_Benef>").append("\r\n");
                        mapIdOsobyKodRodzBenef.put(idCzlonka, "61");
                    }

                    // xml> czlonek rodz
                    linia.append("</Czlonek_Rodz>").append("\r\n");
                }
                // mapa (idWywiadu : dla wywiadu liczba czlonkow)
                if (idWywiadu != null) {
                    Map<Integer, Integer> mapaIdWywiaduIloscOsobRodz = kontekst.getMapaIdWywiaduIloscOsobRodz();
                    mapaIdWywiaduIloscOsobRodz.put(idWywiadu, iloscOsobCzlonkowie);
                }
                linia.append("</Czlonkowie_Rodz>").append("\r\n");
                linia.append("</Swiadczenie>").append("\r\n");

                // The buffer is flushed into dane every 300 benefits, and also right after the
                // first one, since 0 % 300 == 0. The remainder is appended after the loop.
                if (x % 300 == 0) {
                    dane.append(linia);
                    linia = new StringBuffer();
                }

            }
            dane.append(linia);

            // Co-payment and social work failures are logged and skipped, so the benefits already
            // built are still returned.
            try {
                List<Map<String, String>> listaDoplatFaktury = zbcDozywianieDAO.doplatyFaktury(dataPoczatekKwartalu, dataKoniecKwartalu);
                String dozywianieBezdecyzyjne = dozywianieBezdecyzyjne(listaDoplatFaktury);
                dane.append(dozywianieBezdecyzyjne);
            } catch (Exception e) {
                log.error("{}", e);
            }

            try {
                List<Map<String, String>> listaPrac = zbcPraceSocjalneDAO.praceSocjalne(dataPoczatekKwartalu, dataKoniecKwartalu);
                String praceSocjalne = praceSocjalne(kontekst, listaPrac);
                dane.append(praceSocjalne);
            } catch (Exception e) {
                log.error("{}", e);
            }

        } catch (Exception e) {
            log.error("{}", e);
            throw new IllegalStateException(e);
        }
        ZbcFunctionUtils.pl("");
        ZbcFunctionUtils.pl("");
        // The wrapper element is emitted only when at least one benefit line was produced.
        return dane.length() > 0 ? "<Swiadczenia>\r\n" + dane.toString() + "</Swiadczenia>" + "\r\n" : "";
    }

    /** PROBLEM WYZYWIENIEM **/
    public String dozywianieBezdecyzyjne(List<Map<String, String>> listDoplatFaktury) {
        StringBuffer zwrot = new StringBuffer();
        for (Map<String, String> rs : listDoplatFaktury) {
            Integer idek = !Strings.isNullOrEmpty(rs.get("ID")) ? Integer.valueOf(rs.get("ID")) : null;
            Integer ilosc = !Strings.isNullOrEmpty(rs.get("ILOSC_SWIADCZEN")) ? Integer.valueOf(rs.get("ILOSC_SWIADCZEN")) : null;
            String imie = rs.get("IMIE");
            String data = rs.get("DATA");
            // Missing amounts count as zero. The reported value is the rounded sum of both amounts
            // in the row's month.
            Double kwota1 = !Strings.isNullOrEmpty(rs.get("KWOTA1")) ? Double.valueOf(rs.get("KWOTA1")) : 0d;
            Double kwota2 = !Strings.isNullOrEmpty(rs.get("KWOTA2")) ? Double.valueOf(rs.get("KWOTA2")) : 0d;

            zwrot.append("<Swiadczenie>").append("\r\n");

            String idSwiadczenia = rs.get("ID_SWIADCZENIA");
            zwrot.append("<Nr_Spr>").append(idSwiadczenia).append("</Nr_Spr>").append("\r\n");
            zwrot.append("<Kod_Swiad>").append("290504").append("</Kod_Swiad>").append("\r\n");
            zwrot.append("<Data_Pier_Sw>").append("" + data).append("</Data_Pier_Sw>").append("\r\n");
            zwrot.append("<Okr_Swiad>").append("-1").append("</Okr_Swiad>").append("\r\n");
            zwrot.append("<Czy_Dla_Rodz>").append("NIE").append("</Czy_Dla_Rodz>").append("\r\n");

            int _miesiac = DateUtils.getMiesiacZDaty(DateUtils.getData(data));
            zwrot.append("<Liczba>").append("\r\n");
            // Month numbers 1, 4, 7 and 10 are the first month of a quarter, 2, 5, 8 and 11 the
            // second, and 3, 6, 9 and 12 the third. Any other value leaves <Liczba> empty.
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10: // miesiac 1. z diwzialu na kwartaly
                    zwrot.append("<Mies_1>" + ilosc + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + 0 + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + 0 + "</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11: // miesiac 2. z diwzialu na kwartaly
                    zwrot.append("<Mies_1>" + 0 + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + ilosc + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + 0 + "</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12: // miesiac 3. z diwzialu na kwartaly
                    zwrot.append("<Mies_1>" + 0 + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + 0 + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + ilosc + "</Mies_3>").append("\r\n");
                    break;
                default:
                    break;
            }
            zwrot.append("</Liczba>").append("\r\n");

            zwrot.append("<Wartosc>").append("\r\n");
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10: // miesiac 1. z diwzialu na kwartaly

                    zwrot.append("<Mies_1>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + "0.0" + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + "0.0" + "</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11: // miesiac 2. z diwzialu na kwartaly
                    zwrot.append("<Mies_1>" + "0.0" + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + "0.0" + "</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12: // miesiac 3. z diwzialu na kwartaly
                    zwrot.append("<Mies_1>" + "0.0" + "</Mies_1>").append("\r\n");
                    zwrot.append("<Mies_2>" + "0.0" + "</Mies_2>").append("\r\n");
                    zwrot.append("<Mies_3>" + NumberUtils.round(kwota1 + kwota2) + "</Mies_3>").append("\r\n");
                    break;
                default:
                    break;
            }
            zwrot.append("</Wartosc>").append("\r\n");

            zwrot.append("<Przysluguje_Za>").append("\r\n");
            zwrot.append("<Rok>" + DateUtils.getRokZDaty(DateUtils.getData(data)) + "</Rok>").append("\r\n");
            zwrot.append("<Miesiac>" + DateUtils.getMiesiacZDaty(DateUtils.getData(data)) + "</Miesiac>").append("\r\n");
            zwrot.append("</Przysluguje_Za>").append("\r\n");
            zwrot.append("<St_Odpl>" + 0 + "</St_Odpl>").append("\r\n");
            zwrot.append("<Problemy>").append("\r\n");
            zwrot.append("<Kod_1>99Z</Kod_1>").append("\r\n");
            zwrot.append("</Problemy>").append("\r\n");
            zwrot.append("<Id_Rodz>0</Id_Rodz>").append("\r\n");
            zwrot.append("<Czlonkowie_Rodz>").append("\r\n");
            zwrot.append("<Czlonek_Rodz>").append("\r\n");
            // The person id is the row id plus 300000. For example, row 42 is reported as 300042.
            zwrot.append("<Id_Osoby>" + (300000 + idek) + "</Id_Osoby>").append("\r\n");
            // Only a lowercase trailing "a" gives code 2 here, unlike the member loops, which also
            // accept "A".
            if (imie != null && imie.endsWith("a")) {
                zwrot.append("<Kod_Plci>2</Kod_Plci>").append("\r\n");
            } else {
                zwrot.append("<Kod_Plci>1</Kod_Plci>").append("\r\n");
            }
            zwrot.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
            zwrot.append("<Kod_Rodz_Benef>63</Kod_Rodz_Benef>").append("\r\n");
            zwrot.append("</Czlonek_Rodz>").append("\r\n");
            zwrot.append("</Czlonkowie_Rodz>").append("\r\n");

            zwrot.append("</Swiadczenie>").append("\r\n");
        }
        return zwrot.toString();
    }

    /**
     * Each social work entry becomes a benefit with count 1 in the month of the work, zero values
     * and no payment. Family members come from the family without an interview.
     */
    private String praceSocjalne(final ZbcKontekst kontekst, final List<Map<String, String>> listaPrac) throws SQLException {
        StringBuffer dane = new StringBuffer();
        for (Map<String, String> praca : listaPrac) {
            StringBuffer linia = new StringBuffer();

            Integer idOsoby = !Strings.isNullOrEmpty(praca.get("ID_OSOBY")) ? Integer.valueOf(praca.get("ID_OSOBY")) : null;
            String kodRodzajuPracy = StringUtils.trimToEmpty(praca.get("KOD_RODZAJU_PS"));
            String dataPracy = praca.get("DATA_PRACY_SOCJALNEJ");

            // The family is resolved as of the date of the work. Entries without a family or
            // without a work type code are skipped.
            Integer idRodziny = zbcRodzinaDAO.ustalIdRodziny(idOsoby, dataPracy);

            if (idRodziny == null || idRodziny == 0) {
                continue;
            }

            if (kodRodzajuPracy.isEmpty()) {
                log.error("BRAK kodu rodzaju pracy socjalnej" + idOsoby);
                continue;
            }

            // As with decision benefits, the code substitution comes before the forbidden-code
            // check.
            if (ZbcConstsUtils.swiadczenieKodReplaceMap.containsKey(kodRodzajuPracy)) {
                String nowyKodSwiadczenia = ZbcConstsUtils.swiadczenieKodReplaceMap.get(kodRodzajuPracy);
                ZbcFunctionUtils.plTab("Zmiana kodu swiadczenia z " + kodRodzajuPracy + " na " + nowyKodSwiadczenia);
                kodRodzajuPracy = nowyKodSwiadczenia;
            }

            if (ZbcWalidacje.zabronioneKodySwiadczen.contains(kodRodzajuPracy)) {
                ZbcFunctionUtils.plTab("Pominieto swiadczenie: " + kodRodzajuPracy);
                continue;
            }

            linia.append("<Swiadczenie>").append("\r\n");
            String idSwiadczenia = praca.get("ID_SWIADCZENIA");
            linia.append("<Nr_Spr>").append(idSwiadczenia).append("</Nr_Spr>").append("\r\n");
            linia.append("<Kod_Swiad>").append(kodRodzajuPracy).append("</Kod_Swiad>").append("\r\n");
            linia.append("<Data_Pier_Sw>").append(dataPracy).append("</Data_Pier_Sw>").append("\r\n");
            linia.append("<Okr_Swiad>-1</Okr_Swiad>").append("\r\n");
            linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append("\r\n");

            linia.append("<Liczba>").append("\r\n");
            int _miesiac = DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy));
            switch (_miesiac) {
                case 1:
                case 4:
                case 7:
                case 10: // miesiac 1. z diwzialu na kwartaly
                    linia.append("<Mies_1>" + 1 + "</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>" + 0 + "</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>" + 0 + "</Mies_3>").append("\r\n");
                    break;
                case 2:
                case 5:
                case 8:
                case 11: // miesiac 2. z diwzialu na kwartaly
                    linia.append("<Mies_1>" + 0 + "</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>" + 1 + "</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>" + 0 + "</Mies_3>").append("\r\n");
                    break;
                case 3:
                case 6:
                case 9:
                case 12: // miesiac 3. z diwzialu na kwartaly
                    linia.append("<Mies_1>" + 0 + "</Mies_1>").append("\r\n");
                    linia.append("<Mies_2>" + 0 + "</Mies_2>").append("\r\n");
                    linia.append("<Mies_3>" + 1 + "</Mies_3>").append("\r\n");
                    break;
                default:
                    break;
            }
            linia.append("</Liczba>").append("\r\n");
            linia.append("<Wartosc>").append("\r\n");
            linia.append("<Mies_1>0.00</Mies_1>").append("\r\n");
            linia.append("<Mies_2>0.00</Mies_2>").append("\r\n");
            linia.append("<Mies_3>0.00</Mies_3>").append("\r\n");
            linia.append("</Wartosc>").append("\r\n");

            linia.append("<St_Odpl>0</St_Odpl>").append("\r\n");
            linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append("\r\n");

            linia.append("<Czlonkowie_Rodz>").append("\r\n");

            Map<String, String> rsCzlonkowie;
            final List<Map<String, String>> _czlonkowieRodziny = zbcWywiadyDAO.czlonkowieByNullWywiad(idRodziny);
            for (final Map<String, String> rsCzlonkowie2 : _czlonkowieRodziny) {
                rsCzlonkowie = rsCzlonkowie2;
                linia.append("<Czlonek_Rodz>").append("\r\n");

                Integer idCzlonka = !Strings.isNullOrEmpty(rsCzlonkowie.get("ID_OSOBY")) ? Integer.valueOf(rsCzlonkowie.get("ID_OSOBY")) : null;
                linia.append("<Id_Osoby>").append(idCzlonka).append("</Id_Osoby>").append("\r\n");

                Integer plecCzlonka = !Strings.isNullOrEmpty(rsCzlonkowie.get("PLEC")) ? Integer.valueOf(rsCzlonkowie.get("PLEC")) : null;
                if (plecCzlonka == null || plecCzlonka == 0) {
                    final String imieCzlonka = rsCzlonkowie.get("IMIE");
                    if (imieCzlonka.trim().endsWith("a") || imieCzlonka.trim().endsWith("A")) {
                        plecCzlonka = 2;
                    } else {
                        plecCzlonka = 1;
                    }
                }
                linia.append("<Kod_Plci>").append(plecCzlonka).append("</Kod_Plci>").append("\r\n");

                if (idOsoby.equals(idCzlonka)) {
                    linia.append("<Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>").append("\r\n");
                } else {
                    linia.append("<Czy_Swiadczeniobiorca>NIE</Czy_Swiadczeniobiorca>").append("\r\n");
                }

                String kodRodzajuBenf = rsCzlonkowie.get("KOD_RODZ_BENEFICJENTA");

                if (!Strings.isNullOrEmpty(kodRodzajuBenf)) {
                    kodRodzajuBenf = kodRodzajuBenf.trim();
                    if (kodRodzajuBenf.startsWith("62")) {
                        kodRodzajuBenf = "62y";
                    }

                    linia.append("<Kod_Rodz_Benef>" + kodRodzajuBenf.trim() + "</Kod_Rodz_Benef>").append("\r\n");
                } else {
                    linia.append("<Kod_Rodz_Benef>61</Kod_Rodz_Benef>").append("\r\n");
                }

                linia.append("</Czlonek_Rodz>").append("\r\n");
            }

            linia.append("</Czlonkowie_Rodz>").append("\r\n");

            linia.append("</Swiadczenie>").append("\r\n");

            dane.append(linia);
        }
        return dane.toString();
    }

    /**
     * Builds the SQL fragment appended to the benefit queries. Only the "-" source filters by the
     * selected codes. With no selection at all it matches only benefits with a null code.
     */
    private String zasilkiWarunek(final ZbcKontekst kontekst) {
        final SprawozdanieForm sprawozdForm = kontekst.getZbcParametry().getSprawozdForm();

        String zasilkiWarunek = "-".equals(sprawozdForm.getZrodloSwiadczen())
                ? (sprawozdForm.getZaznaczoneSwiad().isEmpty() ? " and s.kod_swiadczenia is null "
                                : " and s.kod_swiadczenia in (" + sprawozdForm.getZaznaczoneSwiad().entrySet().stream()
                                .filter(e -> "1".equals(e.getValue()))
                                .map(Map.Entry::getKey)
                                // apostrofy podwojone, bo kody trafiaja do literalu SQL
                                .map(_k -> StringUtils.replace(_k, "'", "''"))
                                .collect(Collectors.joining("', '", "'", "'")) + ") ")
                : "";
        // The sources "" and "ops" always get no filter, and "pcpr" keeps the empty value computed
        // above.
        switch (sprawozdForm.getZrodloSwiadczen()) {
            case "":
            case "ops":
                zasilkiWarunek = "";
                break;
            case "pcpr":
            case "-":
                break;
        }
        return zasilkiWarunek;
    }

    /**
     * Returns 0 when dataDo is null, -1 when both dates fall in the same calendar month, and
     * otherwise the absolute month difference from DateUtils.getMonthIn. A failure in that call is
     * logged and leaves 0. The result is capped at 999.
     */
    private int iloscMiesSwiZBC(final Date dataOd, final Date dataDo) {
        int ilosc = 0;
        if (dataDo != null) {
            if (DateUtils.getRokZDaty(dataOd) == DateUtils.getRokZDaty(dataDo) && DateUtils.getMiesiacZDaty(dataOd) == DateUtils.getMiesiacZDaty(dataDo)) {
                ilosc = -1;
            } else {
                try {
                    int roznica = DateUtils.getMonthIn(dataOd, dataDo);
                    if (roznica < 0) {
                        roznica *= -1;
                    }
                    ilosc = roznica;
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
        }
        return Math.min(ilosc, 999);
    }

    /**
     * Xml problemów
     */
    private String listaProblemow(ZbcKontekst kontekst, Integer idOsoby, Integer idWywiadu, Integer idDecyzji) {
        if (idWywiadu == null) {
            return "";
        }

        final Map<String, String> mapaKodyProblemy = kontekst.getMapaKodyProblemy();

        // Codes are substituted and deduplicated before counting. Because they are collected into
        // a Set, which five are written when more than five exist follows the set's iteration
        // order.
        final Set<String> listaProblemy = zbcWywiadyDAO.kodyProblemow(idWywiadu).stream()
                .map(_k -> ZbcConstsUtils.rodzajProblemuKodReplaceMap.getOrDefault(_k, _k))
                .collect(Collectors.toSet());
        if (listaProblemy.isEmpty()) {
            return "";
        }

        Set<Integer> wywiady_kodRodzProblemu_043 = kontekst.getWywiady_kodRodzProblemu_043();
        Set<Integer> wywiady_kodRodzProblemu_050 = kontekst.getWywiady_kodRodzProblemu_050();
        Set<Integer> wywiady_kodRodzProblemu_060 = kontekst.getWywiady_kodRodzProblemu_060();
        Set<Integer> wywiady_kodRodzProblemu_070X = kontekst.getWywiady_kodRodzProblemu_070X();
        Set<Integer> wywiady_kodRodzProblemu_082 = kontekst.getWywiady_kodRodzProblemu_082();

        for (final String kodProblemu : listaProblemy) {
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
                case "082x":
                case "082":
                    wywiady_kodRodzProblemu_082.add(idWywiadu);
                    break;
            }
        }

        StringBuffer linia = new StringBuffer();
        linia.append("<Problemy>").append("\r\n");
        int nrKodu = 1;
        final List<String> _listaDoRaportu = listaProblemy.stream()
                .limit(5)
                .collect(Collectors.toList());
        for (final String wywiadProblemy : _listaDoRaportu) {
            String kodProblemu = mapaKodyProblemy.get(wywiadProblemy);
            // A problem code with no report mapping is written as 010.
            if (kodProblemu == null) {
                kodProblemu = "010";
            }

            linia.append("<Kod_").append(nrKodu).append(">").append(kodProblemu).append("</Kod_").append(nrKodu).append(">").append("\r\n");
            nrKodu++;
        }
        linia.append("</Problemy>").append("\r\n");

        return linia.toString();
    }

}
