package pl.gov.telbelia.zbc.v20090722;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W25 forbids family id "0" unless the benefit code is the children's meal code.
 */
public class W25Validator implements SimpleValidator<SwiadczenieSprawozdawcze> {
    private static final String POSILEK_DLA_DZIECI = "290504";
    private static final String BRAK_RODZINY = "0";

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        String idRodziny = target.getIdRodziny();
        String kodSwiadczenia = target.getKodSwiadczenia();

        // Objects.equals treats a null id as "not 0", so a missing family id passes this rule.
        boolean brakRodziny = Objects.equals(idRodziny, BRAK_RODZINY);
        boolean posilekDlaDzieci = Objects.equals(kodSwiadczenia, POSILEK_DLA_DZIECI);

        // Family id "0" is accepted only together with code "290504". Any other code, or a null
        // code, is rejected.
        if (brakRodziny && !posilekDlaDzieci) {
            errors.rejectValue("idRodziny", "W25", "Id rodziny nie "
                    + "może być równe " + BRAK_RODZINY);
        }
    }
}
