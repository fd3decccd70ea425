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

public class PobytyAction extends SecureDispatchAction {

    /**
     * Wylicza koszty dzienne i okresowe pobytu dla kazdego swiadczenia i wypelnia wiersze harmonogramu.
     * Zwraca bledy, gdy odplatnosc osoby przekracza 70% jej dochodu z wywiadu, w przeciwnym razie null.
     */
    private ActionMessages okreslHarmonogramy_sl_koszt_laczny(List harmonogramHelperList,
            Map oplataGminy,
            Map oplataOsoby,
            Map oplataRodziny,
            String typWniosku,
            Wywiad wywiad) {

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

        for (int i = 0; harmonogramHelperList != null && i < harmonogramHelperList.size(); i++) {

            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            hh.setIdSwiadczenia(new Integer(i));
            swiadczenie = hh.getSwiadczenie();

            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());

            dataOdD = swiadczenie.getDataOd();
            dataDoD = swiadczenie.getDataDo();

            // A benefit with no end date is treated as running to 31 December of its start year,
            // so an open stay starting 2 March yields a schedule up to year end.
            if (dataDoD == null) {
                String newDataDo = DateUtils.getRokZDaty(dataOdD) + "-12-31";
                dataDoD = DateUtils.getData(newDataDo);
            }

            hh.setPobytOd(DateUtils.getDataString(dataOdD));
            hh.setPobytDo(DateUtils.getDataString(dataDoD));

            harmonogramObjectList = new ArrayList();

            oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());

            // The day count is inclusive of both ends, so a stay from the 1st to the 31st of
            // January gives 30 + 1 = 31 days.
            int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
            iloscDniSwiadczenia++;
            hh.setIloscDniPobytu("" + iloscDniSwiadczenia);

            // Any failure in parsing or dividing, including a missing fee for this person, sets
            // the daily rate to zero, so that party contributes nothing to the periods below.
            try {
                // Daily rate is the whole fee divided by the inclusive day count, for example 3100
                // over 31 days gives 100 per day; the division is in double, so the BigDecimal
                // carries double rounding noise.
                oplataGminyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataGminyS).doubleValue() / iloscDniSwiadczenia);

                hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataGminyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataGminyZaJedenDzienBD = new BigDecimal("0");
            }

            try {
                oplataOsobyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataOsobyS).doubleValue() / iloscDniSwiadczenia);
                hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataOsobyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataOsobyZaJedenDzienBD = new BigDecimal("0");
            }

            try {
                oplataRodzinyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataRodzinyS).doubleValue() / iloscDniSwiadczenia);
                hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataRodzinyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataRodzinyZaJedenDzienBD = new BigDecimal("0");
            }

            hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                    oplataRodzinyZaJedenDzienBD.add(
                            oplataOsobyZaJedenDzienBD.add(oplataGminyZaJedenDzienBD)).doubleValue()));

            // The 70% income check runs only for UM_UD and UM_SDDDM requests and only when a
            // personal fee was given.
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) ||
                    "UM_SDDDM".equals(typWniosku))) {
                double dochodyOsobyZWywiadu = 0, procent = 0;
                if (wywiad != null && wywiad.getWywiadyOsoby() != null &&
                        wywiad.getWywiadyOsoby().size() > 0) {

                    // poszukaj w wywiadzie dochodow osoby dla ktorej jest robiona decyzja
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext()) {
                        wo = (WywiadOsoba) it.next();

                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0) {
                            itZ = setZ.iterator();

                            while (itZ.hasNext()) {
                                wod = (WywiadOsobaDochod) itZ.next();
                                // Only incomes with an amount, not flagged by nieBrac, and
                                // belonging to the person the benefit is for are summed.
                                if (wod.getKwotaDochodu() != null &&
                                        (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0) &&
                                        wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())) {
                                    dochodyOsobyZWywiadu = dochodyOsobyZWywiadu + wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }

                    // When no counted income is found, the cap is skipped and any personal fee is
                    // accepted.
                    if (dochodyOsobyZWywiadu != 0) {

                        // Cap is 70% of summed income, for example income 2000 gives a cap of
                        // 1400.
                        procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);

                        double oplataOsobyD = Double.parseDouble(oplataOsobyS);

                        if (oplataOsobyD > procent) {
                            // Returns on the first benefit over the cap, so later benefits in the
                            // list get no schedule rows in this call.
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                    new ActionMessage("zaduzaoplataosoby", new Object[]{new Double(dochodyOsobyZWywiadu)
                                    }));

                            // ustaw wartosc odplatnosci osoby na 70%
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));

                            return errors;
                        }
                    }

                }

            }

            // Walks the stay month by month: the first pass starts at the real start date, every
            // later pass starts on the first day of the following month, and the loop runs while
            // the start is on or before the end date.
            for (dataTmpD = dataOdD; dataTmpD.compareTo(dataDoD) == 0 ||
                    dataTmpD.compareTo(dataDoD) < 0; tmpCalendar.add(Calendar.MONTH, 1),
                    dataTmpD = tmpCalendar.getTime(),
                    dataTmpD = DateUtils.getDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))) {

                tmpCalendar.setTime(dataTmpD);
                ho = new HarmonogramObject();

                // If the month difference cannot be computed it stays 0 and the period is treated
                // as a full month to its last day.
                int roznicaMiesiecy = 0;
                try {
                    roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD, dataDoD);
                } catch (Exception e) {
                }

                // jezeli to jest ostatni miesiac albo jednoczesnie pierwszy czyli jest tylko jeden miesiac w sumie
                int iloscDniWOkresie = 0;
                // A difference of 1 means the end date falls in this month, so the period is cut
                // at the end date rather than the month's last day.
                if (roznicaMiesiecy == 1) {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD, dataDoD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
                } else {
                    // wszystkie inne przypadki czyli kiedy jest wiecej niz jeden miesiac
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            DateUtils.getDate(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD))));
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD)));
                }

                // Inclusive count again: 1 to 31 March is 30 + 1 = 31 days.
                iloscDniWOkresie++;
                ho.setIloscDniPobytu("" + iloscDniWOkresie);

                // Period amount is daily rate times days in the period, for example 100 per day
                // over 31 days gives 3100; rounding happens only when the amount is stored.
                BigDecimal oplataGminyZaDanyOkresBD =
                        oplataGminyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));
                BigDecimal oplataOsobyZaDanyOkresBD =
                        oplataOsobyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));
                BigDecimal oplataRodzinyZaDanyOkresBD =
                        oplataRodzinyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));

                ho.setIloscDniPobytu("" + iloscDniWOkresie);

                // DPS_01, DPS_10, DPS_02 and POBYT_10 count as one benefit per period; every other
                // code counts one per day.
                if (!"DPS_01".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"DPS_10".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"DPS_02".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                    ho.setIloscSwiadczen(iloscDniWOkresie);
                } else {
                    ho.setIloscSwiadczen(1.0);
                }

                // Amounts are stored only for parties whose fee string was given, and POBYT_06,
                // POBYT_07 and POBYT_08 always store zero.
                if (oplataGminyS != null && oplataGminyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setKwota(0.0);
                    }
                }

                if (oplataOsobyS != null && oplataOsobyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setOdplatnosc(0.0);
                    }
                }

                if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setKwota2(NumberUtils.roundHalfUp(oplataRodzinyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setKwota2(0.0);
                    }
                }

                ho.setData(DateUtils.getDataString(dataTmpD));

                harmonogramObjectList.add(ho);
            }

            hh.setPierwszaKolumna(harmonogramObjectList);


        }
        return null;
    }
}
