package pl.gov.telbelia.zbc.v20200306;

import java.time.LocalDate;

import org.threeten.extra.YearQuarter;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;

/**
 * Reports a description date after the end of the reporting quarter. When any needed value is
 * missing, the rule is skipped.
 */
public class W20ValidatorSDO implements ComplexValidator<SprawozdawczaDecyzjaOdmowna, ZbiorCentralny> {

    @Override
    public void validate(SprawozdawczaDecyzjaOdmowna target, ZbiorCentralny context, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();
        if (sytuacjaRodziny == null) {
            return;
        }
        LocalDate dataOpisuSytuacji = sytuacjaRodziny.getDataOpisuSytuacji();
        if (dataOpisuSytuacji == null) {
            return;
        }
        // The context is read only after both target values are present, so a missing family
        // situation never touches the context.
        YearQuarter okresSprawozdawczy = context.getOkres();
        if (okresSprawozdawczy == null) {
            return;
        }
        // The last day of the quarter itself is allowed.
        if (dataOpisuSytuacji.isAfter(okresSprawozdawczy.atEndOfQuarter())) {
            // The field path is nested under sytuacjaRodziny because the target is the decision,
            // not the family situation.
            errors.rejectValue("sytuacjaRodziny.dataOpisuSytuacji", "W20", "Data opisu sytuacji nie może być późniejsza niż ostatni dzień kwartału za który przesyłamy dane w zbiorze centralnym");
        }
    }
}
