package pl.gov.telbelia.zbc.v20200306;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * Ties the head kinship code "98" to role "1" in both directions.
 */
public class W08Validator implements SimpleValidator<SytuacjaOsoby> {

    @Override
    public void validate(SytuacjaOsoby target, BasicErrors errors) {
        // Both conditions must hold together or neither may: kinship "98" without role "1" is an
        // error, and so is role "1" without kinship "98". When both are null, both sides are false
        // and the check passes.
        if (Objects.equals(target.getKodPokrewienstwaZGlowaRodziny(), "98") != Objects.equals(target.getKodRoliWRodzinie(), "1")) {
            // Reported on kodRoliWRodzinie whichever of the two codes is the wrong one.
            errors.rejectValue("kodRoliWRodzinie", "W08", "Niezgodne wartości kodu pokrewienstwa z głową rodziny i kodu roli w rodzinie");
        }
    }

}
