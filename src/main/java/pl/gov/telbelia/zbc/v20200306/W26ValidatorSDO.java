package pl.gov.telbelia.zbc.v20200306;

import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W26 for refusal decisions. Only the single indicated person is checked, and that person's role
 * code must be "1".
 */
public class W26ValidatorSDO implements SimpleValidator<SprawozdawczaDecyzjaOdmowna> {
    /**
     * Compared by exact string equality, so values such as "01" or " 1" fail the rule.
     */
    private static final String GLOWA_RODZINY = "1";

    /**
     * Nothing is counted here. The only rejection is when the one indicated person's role code is
     * not "1".
     */
    @Override
    public void validate(SprawozdawczaDecyzjaOdmowna target, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

        // There is nothing to check unless both the family situation and the person situation are
        // present.
        if (sytuacjaRodziny == null) {
            return;
        }

        SytuacjaOsoby sytuacjaOsoby = target.getSytuacjaOsoby();

        if (sytuacjaOsoby == null) {
            return;
        }

        String kodRoliWRodzinie = sytuacjaOsoby.getKodRoliWRodzinie();

        // A null role code also fails. The error has a null field name, so it is reported against
        // the whole object rather than one field.
        if (!Objects.equals(kodRoliWRodzinie, GLOWA_RODZINY)) {
            // The null field name matches the other W26 variants.
            errors.rejectValue(null, "W26", "W rodzinie "
                    + "musi wystąpić dokładnie 1 osoba będąca głową "
                    + "rodziny");
        }
    }
}
