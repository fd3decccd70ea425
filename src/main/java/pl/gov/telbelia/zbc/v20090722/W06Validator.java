package pl.gov.telbelia.zbc.v20090722;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;

public class W06Validator implements ComplexValidator<SytuacjaOsoby, SytuacjaRodziny> {

    @Override
    public void validate(SytuacjaOsoby target, SytuacjaRodziny context, BasicErrors errors) {
        // Applies only when the family size is exactly 1, where the person must have role "1".
        // Objects.equals with the boxed 1 treats a null size as not equal, so there is no error.
        if (Objects.equals(context.getWielkosc(), 1) && !Objects.equals(target.getKodRoliWRodzinie(), "1")) {
            errors.rejectValue("kodRoliWRodzinie", "W06", "Kod roli w rodzinie niezgodny z wielkością rodziny");
        }
    }
}
