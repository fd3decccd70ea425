package pl.gov.telbelia.zbc.v20200306;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W26 for reporting applications. It checks that the single indicated person has role code "1".
 */
public class W26ValidatorWS implements SimpleValidator<WniosekSprawozdawczy> {
    /**
     * This is an exact string match, so "01" or " 1" fails.
     */
    private static final String GLOWA_RODZINY = "1";

    /**
     * Only the one indicated person is checked and nobody is counted, so this rejects only when
     * that person's role code is not "1".
     */
    @Override
    public void validate(WniosekSprawozdawczy target, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

        // The rule is skipped if either the family situation or the person situation is missing.
        if (sytuacjaRodziny == null) {
            return;
        }

        SytuacjaOsoby sytuacjaOsoby = target.getSytuacjaOsoby();

        if (sytuacjaOsoby == null) {
            return;
        }

        String kodRoliWRodzinie = sytuacjaOsoby.getKodRoliWRodzinie();

        // A null role code fails the equality check and records the error.
        if (!Objects.equals(kodRoliWRodzinie, GLOWA_RODZINY)) {
            // The null field name matches the other W26 variants.
            errors.rejectValue(null, "W26", "W rodzinie "
                    + "musi wystąpić dokładnie 1 osoba będąca głową "
                    + "rodziny");
        }
    }
}
