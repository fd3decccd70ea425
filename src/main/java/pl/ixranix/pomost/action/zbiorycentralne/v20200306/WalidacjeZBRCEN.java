package pl.ixranix.pomost.action.zbiorycentralne.v20200306;

import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import org.springframework.validation.Errors;

import pl.gov.telbelia.zbc.Kody;
import pl.gov.telbelia.zbc.v20200306.SwiadczenieSprawozdawcze;
import pl.gov.telbelia.zbc.v20200306.SytuacjaRodziny;
import pl.gov.telbelia.zbc.v20200306.ZBRCEN;
import pl.gov.telbelia.zbc.v20200306.ZbiorCentralny;

/**
 * The program's own checks of a P_ZBRCEN file, made next to the W.. rules of ZBRCENValidator and
 * reported the same way: at the path of the record concerned, with the rule symbol as the code.
 */
final class WalidacjeZBRCEN {

    private WalidacjeZBRCEN() {
    }

    /**
     * W20a: the family situation a benefit refers to may be described at most 6 months (12 when
     * no beneficiary of the family lives outside a nursing home) before the first day of the last
     * month the benefit is due for, e.g. a benefit due up to June 2020 needs a description from
     * 1 December 2019 on. Benefits of the excluded groups and records missing a needed value are
     * skipped.
     */
    static void waliduj(ZBRCEN zbrcen, Errors errors) {
        // A P_ZBRCEN without central collections has nothing to check. A collection without
        // benefits is skipped the same way below.
        List<ZbiorCentralny> zbiory = zbrcen.getZbioryCentralne();
        if (zbiory == null) {
            return;
        }
        for (int i = 0; i < zbiory.size(); i++) {
            List<SwiadczenieSprawozdawcze> swiadczenia = zbiory.get(i).getSwiadczenia();
            if (swiadczenia == null) {
                continue;
            }
            for (int j = 0; j < swiadczenia.size(); j++) {
                SwiadczenieSprawozdawcze swiadczenie = swiadczenia.get(j);
                if (W20a(swiadczenie)) {
                    // The path uses the indexes i and j of the file's own lists, so the error
                    // points at the description date of the exact benefit.
                    errors.rejectValue("zbioryCentralne[" + i + "].swiadczenia[" + j + "].sytuacjaRodziny.dataOpisuSytuacji", "W20a",
                            "Opis sytuacji rodziny jest zbyt dawny dla okresu, za który przysługuje świadczenie");
                }
            }
        }
    }

    /** Whether the benefit breaks rule W20a. */
    static boolean W20a(SwiadczenieSprawozdawcze swiadczenie) {
        SytuacjaRodziny sytuacjaRodziny = swiadczenie.getSytuacjaRodziny();
        // The benefit is skipped if any prefix of its code is in the excluded set, not only the
        // full code.
        if (sytuacjaRodziny == null || sytuacjaRodziny.getDataOpisuSytuacji() == null
                || swiadczenie.getPrzyslugujeZa() == null || swiadczenie.getPrzyslugujeZa().isEmpty()
                || swiadczenie.getKodSwiadczenia() == null
                || Kody.prefiksy(swiadczenie.getKodSwiadczenia()).anyMatch(WalidacjeZbioru.W20a_GRUPY_SW_WYLACZONE::contains)) {
            return false;
        }
        // Without a member list this is false and the 6-month limit holds. An empty list gives
        // true, because noneMatch on no elements succeeds, so 12 months apply.
        boolean czyPobytDPS = swiadczenie.getCzlonkowieRodziny() != null && swiadczenie.getCzlonkowieRodziny().stream()
                .noneMatch(czlonekRodziny -> Boolean.TRUE.equals(czlonekRodziny.getCzySwiadczeniobiorca()) && !Boolean.TRUE.equals(czlonekRodziny.getCzyPobytDPS()));
        // Only the last entry of przyslugujeZa counts. A benefit due up to June 2020 with the
        // 12-month limit needs a description from 1 June 2019 on.
        LocalDate nieWczesniejNiz = Iterables.getLast(swiadczenie.getPrzyslugujeZa()).minusMonths(czyPobytDPS ? 12 : 6).atDay(1);
        // A description dated exactly on the limit day passes. Only earlier dates break the rule.
        return sytuacjaRodziny.getDataOpisuSytuacji().isBefore(nieWczesniejNiz);
    }
}
