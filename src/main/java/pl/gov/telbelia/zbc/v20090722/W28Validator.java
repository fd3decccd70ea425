package pl.gov.telbelia.zbc.v20090722;

import com.google.common.base.Strings;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W28 requires the support-centre type when the benefit code is exactly "212000".
 */
public class W28Validator implements SimpleValidator<SwiadczenieSprawozdawcze> {
    private static final String SKIEROWANIE_DO_OSRODKA_WSPARCIA = "212000";

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        String kodSwiadczenia = target.getKodSwiadczenia();

        // A null benefit code skips the rule entirely.
        if (kodSwiadczenia == null) {
            return;
        }

        // This is an exact match. Unlike W29 and W30, longer codes that merely start with "212000"
        // do not trigger the rule.
        if (kodSwiadczenia.equals(SKIEROWANIE_DO_OSRODKA_WSPARCIA)) {
            String kodRodzajuOsrodkaWsparcia = target.getKodRodzajuOsrodkaWsparcia();

            // An empty string is treated the same as a missing value.
            if (Strings.isNullOrEmpty(kodRodzajuOsrodkaWsparcia)) {
                errors.rejectValue("kodRodzajuOsrodkaWsparcia", "W28", "Określenie rodzaju ośrodka wsparcia "
                        + "jest wymagane ze względu na kod świadczenia");
            }
        }
    }
}
