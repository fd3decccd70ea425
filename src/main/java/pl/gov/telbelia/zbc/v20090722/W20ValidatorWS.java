package pl.gov.telbelia.zbc.v20090722;

import java.time.LocalDate;

import org.threeten.extra.YearQuarter;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;

/**
 * This is the same rule as W20 for refusal decisions, applied to applications, with the same field
 * path and message.
 */
public class W20ValidatorWS implements ComplexValidator<WniosekSprawozdawczy, ZbiorCentralny> {

    @Override
    public void validate(WniosekSprawozdawczy target, ZbiorCentralny context, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();
        if (sytuacjaRodziny == null) {
            return;
        }
        LocalDate dataOpisuSytuacji = sytuacjaRodziny.getDataOpisuSytuacji();
        if (dataOpisuSytuacji == null) {
            return;
        }
        YearQuarter okresSprawozdawczy = context.getOkres();
        if (okresSprawozdawczy == null) {
            return;
        }
        // Only a date strictly after the quarter's last day is rejected. Earlier dates are not
        // limited here.
        if (dataOpisuSytuacji.isAfter(okresSprawozdawczy.atEndOfQuarter())) {
            errors.rejectValue("sytuacjaRodziny.dataOpisuSytuacji", "W20", "Data opisu sytuacji nie może być późniejsza niż ostatni dzień kwartału za który przesyłamy dane w zbiorze centralnym");
        }
    }
}
