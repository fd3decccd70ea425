package pl.gov.telbelia.zbc.v20090722;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W24 checks each of the three monthly counts on its own, so one object can collect up to three
 * errors.
 */
public class W24Validator implements SimpleValidator<LiczbaSwiadczen> {

    @Override
    public void validate(LiczbaSwiadczen target, BasicErrors errors) {
        // The limit is inclusive: 744 passes and 745 is rejected. There is no lower bound check.
        if (target.getMiesiac1() > 744) {
            errors.rejectValue("miesiac1", "W24", "Liczba świadczeń nie może być większa niż 744");
        }

        if (target.getMiesiac2() > 744) {
            errors.rejectValue("miesiac2", "W24", "Liczba świadczeń nie może być większa niż 744");
        }

        if (target.getMiesiac3() > 744) {
            errors.rejectValue("miesiac3", "W24", "Liczba świadczeń nie może być większa niż 744");
        }
    }
}
