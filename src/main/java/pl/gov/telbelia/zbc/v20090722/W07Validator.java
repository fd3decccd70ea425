package pl.gov.telbelia.zbc.v20090722;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

public class W07Validator implements SimpleValidator<SytuacjaOsoby> {

    @Override
    public void validate(SytuacjaOsoby target, BasicErrors errors) {
        // Role "9" is rejected outright; a null role passes.
        if (Objects.equals(target.getKodRoliWRodzinie(), "9")) {
            errors.rejectValue("kodRoliWRodzinie", "W07", "Niedozwolony kod roli w rodzinie");
        }
    }
}
