package pl.gov.telbelia.zbc.v20090722;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;

public class W10Validator implements ComplexValidator<SytuacjaOsoby, SytuacjaRodziny> {

    @Override
    public void validate(SytuacjaOsoby target, SytuacjaRodziny context, BasicErrors errors) {
        // A missing birth date is itself an error, but a missing description date only skips the
        // range checks.
        LocalDate dataUrodzenia = target.getDataUrodzenia();
        if (dataUrodzenia == null) {
            errors.rejectValue("dataUrodzenia", "W10", "Data urodzenia nie powinna być pusta");
            return;
        }
        LocalDate dataOpisuSytuacji = context.getDataOpisuSytuacji();
        if (dataOpisuSytuacji == null) {
            return;
        }
        //możliwe że 0
        if (ChronoUnit.DAYS.between(dataUrodzenia, dataOpisuSytuacji) < 0) {
            errors.rejectValue("dataUrodzenia", "W10", "Data urodzenia jest późniejsza niż data opisu sytuacji.");
        }
        //przyjmujemy maksymalnie 125 lat
        if (ChronoUnit.YEARS.between(dataUrodzenia, dataOpisuSytuacji) > 125) {
            errors.rejectValue("dataUrodzenia", "W10", "Data urodzenia jest niepoprawna.");
        }
    }
}
