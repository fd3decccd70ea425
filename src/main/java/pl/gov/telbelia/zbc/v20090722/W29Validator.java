package pl.gov.telbelia.zbc.v20090722;

import com.google.common.base.Strings;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W29 requires the care type for any benefit code beginning with "416".
 */
public class W29Validator implements SimpleValidator<SwiadczenieSprawozdawcze> {
    private static final String POMOC_DLA_OSOB_USAMODZIELNIANYCH = "416";

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        String kodSwiadczenia = target.getKodSwiadczenia();

        // A null benefit code skips the rule.
        if (kodSwiadczenia == null) {
            return;
        }

        // This is a prefix match, so "416" itself and codes such as "416xxx" both require the care
        // type.
        if (kodSwiadczenia.startsWith(POMOC_DLA_OSOB_USAMODZIELNIANYCH)) {
            String kodRodzajuOpiekiUsamodzielnienie = target.getKodRodzajuOpiekiUsamodzielnienie();

            // An empty string counts as missing, just like null.
            if (Strings.isNullOrEmpty(kodRodzajuOpiekiUsamodzielnienie)) {
                errors.rejectValue("kodRodzajuOpiekiUsamodzielnienie", "W29", "Określenie rodzaju "
                        + "opieki jest wymagane ze względu na kod świadczenia");
            }
        }
    }
}
