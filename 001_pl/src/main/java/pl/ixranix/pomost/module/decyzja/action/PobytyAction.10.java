package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

/**
 * Builds a month-by-month payment schedule for each stay benefit. Per-person fees come from three
 * maps keyed by the person id as a string; the result is written into each helper's first column
 * list.
 */
public class PobytyAction extends SecureDispatchAction {

    /**
    * funkcja okreslaca liste harmonogramow w postaci koscow miesiecznych kolejnych swiadczen pobytowych
    * @param harmonogramHelperList
    * @param oplataGminy
    * @param oplataOsoby
    * @param oplataRodziny
    * @param typWniosku
    * @param wywiad
    */

    private ActionMessages okreslHarmonogramy_sl_koszt_miesieczny(
            List harmonogramHelperList,
            Map oplataGminy, Map oplataOsoby,
            Map oplataRodziny, String typWniosku, Wywiad wywiad) {
        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;
        List harmonogramObjectList = null;
        String oplataGminyS = null;
        String oplataOsobyS = null;
        String oplataRodzinyS = null;

        BigDecimal oplataGminyZaJedenDzienBD = null;
        BigDecimal oplataOsobyZaJedenDzienBD = null;
        BigDecimal oplataRodzinyZaJedenDzienBD = null;

        Swiadczenie swiadczenie = null;
        HarmonogramHelper hh = null;
        Set set = null;
        Iterator it = null;
        WywiadOsoba wo = null;
        Iterator itZ = null;
        WywiadOsobaDochod wod = null;
        Set setZ = null;
        HarmonogramObject ho = null;
        Calendar tmpCalendar = Calendar.getInstance();
        String dateS = null;
        String dzienOdS = null;
        /** harmonogramHelperList zawiera liste
         * helperow czyli arraylist obiektow swiadczenie => nazwa swiadczenia, okres
         */
        for (int i = 0; harmonogramHelperList != null
                && i < harmonogramHelperList.size(); i++) {
            /** podstawienie kolejnego helpera pod obiekt hh */
            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            // The helper's index in the list becomes its benefit id, so ids are 0..n-1 in list
            // order.
            hh.setIdSwiadczenia(new Integer(i));

            /** podstawienie pod zmienna swiadczenie kolejnego obiektu swiadczenia zwiazanego z tym helperem */
            swiadczenie = hh.getSwiadczenie();
            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(
                    swiadczenie.getKodSwiadczenia()).getOpisDoBox());
            /** pobieranie dat od i do; bez daty do - koniec roku daty od */
            dataOdD = swiadczenie.getDataOd();

            dataDoD = swiadczenie.getDataDo();
            // With no end date the stay runs to 31 December of the start year, e.g. a start of
            // 2023-05-10 gives an end of 2023-12-31.
            if (dataDoD == null) {
                String newDataDo = DateUtils.getRokZDaty(dataOdD) + "-12-31";
                dataDoD = DateUtils.getData(newDataDo);
            }
            hh.setPobytOd(DateUtils.getDataString(dataOdD));
            hh.setPobytDo(DateUtils.getDataString(dataDoD));
            /** tworzenie arraylist obiektow HarmonogramObject
             */
            harmonogramObjectList = new ArrayList();
            /** pobieranie kwot z gminy, odplatnosci od osoby i od rodziny; niepoprawne kwoty => "0" */
            oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            // A fee that is missing (null) or does not parse as a number becomes "0". Only the
            // check happens here; the string itself is parsed later by BigDecimal.
            try {
                new Double(oplataGminyS);
            } catch (Exception e) {
                oplataGminyS = "0";
            }
            oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            try {
                new Double(oplataOsobyS);
            } catch (Exception e) {
                oplataOsobyS = "0";
            }
            oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            try {
                new Double(oplataRodzinyS);
            } catch (Exception e) {
                oplataRodzinyS = "0";
            }
            int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
            // The daily rate for the whole stay uses the length of the start month only, e.g. 310
            // / 31 = 10 for a stay starting in a 31-day month.
            int iloscDniWMiesiacu = DateUtils.getIloscDniWMiesiacu(dataOdD);
            // The day count is inclusive of both ends, so a one-day stay (start equals end) counts
            // as 1.
            iloscDniSwiadczenia++;
            hh.setIloscDniPobytu(iloscDniSwiadczenia + "");
            /** podstawienie pod zmienne typu BigDecimal koszty za jeden dzien z wszystkich swiadczen */
            try {
                oplataGminyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataGminyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataGminyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                // If the division or formatting fails, the daily fee falls back to 0 so the
                // combined daily total can still be formed.
                oplataGminyZaJedenDzienBD = new BigDecimal("0");

            }
            try {
                oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataOsobyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataOsobyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                oplataOsobyZaJedenDzienBD = new BigDecimal("0");

            }
            try {
                oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataRodzinyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataRodzinyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                oplataRodzinyZaJedenDzienBD = new BigDecimal("0");

            }

            // The combined daily cost is the sum of the municipality, person and family daily
            // fees.
            hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                    (oplataRodzinyZaJedenDzienBD.add
                    (oplataOsobyZaJedenDzienBD.add
                    (oplataGminyZaJedenDzienBD))).doubleValue()));
            // Because empty or invalid fees were replaced by "0", this length check always passes;
            // only the request type decides.
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku))) {
                double dochodyOsobyZWywiadu = 0d;
                double procent=0d;
                /** sprawdzenie, czy odplatnosc osoby nie jest wieksza niz 70 procent dochodu osoby z wywiadu */
                if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.
                        getWywiadyOsoby().size() > 0) {
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext()) {
                        wo = (WywiadOsoba) it.next();
                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0) {
                            itZ = setZ.iterator();
                            while (itZ.hasNext()) {
                                wod = (WywiadOsobaDochod) itZ.next();
                                // Only incomes of the benefit's own person are summed. Entries
                                // with a null amount or a non-zero "do not take" flag are skipped.
                                if ((wod.getKwotaDochodu() != null) &&
                                        (wod.getNieBrac() == null || wod.
                                        getNieBrac().
                                        intValue() == 0)
                                        &&
                                        wo.getOsoba().getIdOsoby().equals(
                                        swiadczenie.getOsoba().getIdOsoby())) {
                                    dochodyOsobyZWywiadu = dochodyOsobyZWywiadu +
                                            wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }

                    // With zero total income no limit is applied.
                    if (dochodyOsobyZWywiadu != 0d) {
                         procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);
                        double oplataOsobyD=Double.parseDouble(oplataOsobyS);
                        if (  (oplataOsobyD>(procent))) {
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                    new ActionMessage("zaduzaoplataosoby",
                                    new Object[] {new Double(dochodyOsobyZWywiadu)}));
                            // The person's fee is replaced in the caller's map with the capped
                            // amount, e.g. an income of 1000 gives 700.0. The stored value is a
                            // Double, not a String.
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(),new Double(procent));
                            return errors;
                        }
                    }
                }
            }
            /** wygenerowanie arraylist obiektow HarmonogramObject dla kolejnych miesiecy okresu
             */
            for (dataTmpD = dataOdD; dataTmpD.compareTo(dataDoD) == 0 ||
                    dataTmpD.compareTo(dataDoD) < 0; dataTmpD = tmpCalendar.
                    getTime(), dataTmpD = DateUtils.getDate(DateUtils.
                    getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))) {
                // The calendar is reset to the current period start here. The month is then added
                // at the end of the body, and the loop update reads it back.
                tmpCalendar.setTime(dataTmpD);
                ho = new HarmonogramObject();
                int roznicaMiesiecy = 0;
                try {
                    // If the month difference fails it stays 0, so the period is treated as a full
                    // month up to the last day of that month.
                    roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD, dataDoD);
                } catch (Exception e) {
                }
                int iloscDniWOkresie = 0;
                int iloscDniWMies = 0;
                // A difference of 1 marks the last period, which ends at the stay's end date
                // instead of at the month end.
                if (roznicaMiesiecy == 1) {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            dataDoD);
                    iloscDniWOkresie++;

                    iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
                } else {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            DateUtils.getDate(
                            DateUtils.getLastDayOfMonth(DateUtils.
                            getDataString(dataTmpD))));
                    iloscDniWOkresie++;
                    iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(
                            DateUtils.getDataString(dataTmpD)));

                }
                ho.setIloscDniPobytu(iloscDniWOkresie + "");
                BigDecimal oplataGminyZaDanyOkresBD = new BigDecimal(0);
                BigDecimal oplataOsobyZaDanyOkresBD = new BigDecimal(0);
                BigDecimal oplataRodzinyZaDanyOkresBD = new BigDecimal(0);
                // A fully covered month takes the monthly fee as is. A partial month is prorated
                // by days, e.g. 300 over 10 of 30 days gives 100.
                if (iloscDniWOkresie == iloscDniWMies) {
                    oplataGminyZaDanyOkresBD = new BigDecimal(oplataGminyS);
                    oplataOsobyZaDanyOkresBD = new BigDecimal(oplataOsobyS);
                    oplataRodzinyZaDanyOkresBD = new BigDecimal(oplataRodzinyS);

                } else {
                    oplataGminyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataGminyS).doubleValue() / iloscDniWMies);
                    oplataGminyZaDanyOkresBD = oplataGminyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                    oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataOsobyS).doubleValue() / iloscDniWMies);
                    oplataOsobyZaDanyOkresBD = oplataOsobyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                    oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataRodzinyS).doubleValue() / iloscDniWMies);
                    oplataRodzinyZaDanyOkresBD = oplataRodzinyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                }
                ho.setIloscDniPobytu(iloscDniWOkresie + "");
                if (
                        "DPS_01".equals(swiadczenie.getKodSwiadczenia()) ||
                        "DPS_10".equals(swiadczenie.getKodSwiadczenia()) ||
                        "DPS_02".equals(swiadczenie.getKodSwiadczenia()) ||
                        "POBYT_10".equals(swiadczenie.getKodSwiadczenia())
                        ) {
                    // These codes count as one benefit per period. All other codes count one per
                    // day.
                    ho.setIloscSwiadczen(1.0);
                } else {
                    ho.setIloscSwiadczen(iloscDniWOkresie);
                }
                if (oplataGminyS != null && oplataGminyS.length() > 0) {
                    // For POBYT_06, POBYT_07 and POBYT_08 the period amounts are forced to 0. Days
                    // and counts are still recorded.
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setKwota(0d);
                    }
                    else
                    {
                        // Rounding half up happens only here, per period, so the period amounts
                        // may not add up to the rounded daily rate times the days.
                        ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.
                                doubleValue()));
                    }
                }
                if (oplataOsobyS != null && oplataOsobyS.length() > 0) {
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setOdplatnosc(0d);
                    }
                    else
                    {
                        ho.
                            setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.
                                                                  doubleValue()));
                    }
                }
                if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setKwota2(0d);
                    }
                    else
                    {
                        ho.setKwota2(NumberUtils.roundHalfUp(
                            oplataRodzinyZaDanyOkresBD.
                            doubleValue()));
                    }
                }

                ho.setData(DateUtils.getDataString(dataTmpD));
                harmonogramObjectList.add(ho);
                tmpCalendar.add(java.util.Calendar.MONTH, 1);
            }
             hh.setPierwszaKolumna(harmonogramObjectList);
        }
        return null;
    }
}
