/*
 * Adapts the monthly hour plans computed by the SOPS export component to the e-Opieka API model.
 * The one public method asks that component for the plans of a benefit and realisation, then maps
 * each plan through a static converter, so the output list keeps the input's order and length.
 */
package pl.ixranix.eopieka.rest.zlecenie;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.MiesiecznyPlanGodzin;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TMiesiecznyPlanGodzin;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

/**
 * The planned hours of a benefit by calendar month for the e-opieka API: the same split as in the
 * SOPS file export (working days, Saturdays, Sundays with holidays, month total), in the API's
 * model.
 */
@Component
class MiesiecznePlanyGodzin {

    /**
     * Written with its fully qualified name because the SOPS class shares the simple name of this
     * one. All of the hour arithmetic happens in that class.
     */
    @Autowired
    private pl.ixranix.eopieka.eksport.sops.MiesiecznePlanyGodzin miesiecznePlanyGodzin;

    public List<TMiesiecznyPlanGodzin> miesiecznePlanyGodzin(Swiadczenie swiadczenie, Realizacja realizacja) {
        return miesiecznePlanyGodzin.miesiecznePlanyGodzin(swiadczenie, realizacja).stream()
                .map(MiesiecznePlanyGodzin::miesiecznyPlanGodzin)
                .collect(Collectors.toList());
    }

    /**
     * Year and month arrive as wrapper objects and are unwrapped with getValue, so a plan missing
     * either one throws NullPointerException. The four hour totals are copied unchanged.
     */
    private static TMiesiecznyPlanGodzin miesiecznyPlanGodzin(MiesiecznyPlanGodzin plan) {
        TMiesiecznyPlanGodzin miesiecznyPlanGodzin = new TMiesiecznyPlanGodzin();
        miesiecznyPlanGodzin.setRok(plan.getRok().getValue());
        miesiecznyPlanGodzin.setMiesiac(plan.getMiesiac().getValue());
        miesiecznyPlanGodzin.setLiczbaGodzinUslugiRobocze(plan.getLacznaLiczbaGodzinWDniRobocze());
        miesiecznyPlanGodzin.setLiczbaGodzinUslugiSoboty(plan.getLacznaLiczbaGodzinWSoboty());
        miesiecznyPlanGodzin.setLiczbaGodzinUslugiNiedzieleSwieta(plan.getLacznaLiczbaGodzinWNiedzieleISwieta());
        miesiecznyPlanGodzin.setLiczbaGodzinOgolem(plan.getLacznaLiczbaGodzinWMiesiacu());
        return miesiecznyPlanGodzin;
    }
}
