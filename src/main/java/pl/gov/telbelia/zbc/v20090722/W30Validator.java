package pl.gov.telbelia.zbc.v20090722;

import com.google.common.base.Strings;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W30 requires the foster family type for any benefit code beginning with "417".
 */
public class W30Validator implements SimpleValidator<SwiadczenieSprawozdawcze> {
    private static final String POMOC_DLA_RODZIN_ZASTEPCZYCH = "417";

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        String kodSwiadczenia = target.getKodSwiadczenia();

        // A null benefit code skips the rule.
        if (kodSwiadczenia == null) {
            return;
        }

        // This is a prefix match, so every code starting with "417" requires the field.
        if (kodSwiadczenia.startsWith(POMOC_DLA_RODZIN_ZASTEPCZYCH)) {
            String kodRodzajuRodzinyZastepczej = target.getKodRodzajuRodzinyZastepczej();

            // An empty string counts as missing, just like null.
            if (Strings.isNullOrEmpty(kodRodzajuRodzinyZastepczej)) {
                errors.rejectValue("kodRodzajuRodzinyZastepczej", "W30", "Określenie rodzaju rodziny zastępczej "
                        + "jest wymagane ze względu na kod świadczenia");
            }
        }
    }
}
