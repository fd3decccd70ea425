package pl.gov.telbelia.zbc.v20090722;

import java.util.List;
import java.util.Objects;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W26 for reported benefits. It counts family members whose role code is "1", and exactly one must
 * be found.
 */
public class W26ValidatorSS implements SimpleValidator<SwiadczenieSprawozdawcze> {
    private static final String GLOWA_RODZINY = "1";

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

        if (sytuacjaRodziny == null) {
            return;
        }

        // A null member list skips the rule. An empty list yields a count of zero, which is
        // rejected.
        List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny = target.getCzlonkowieRodziny();

        if (czlonkowieRodziny == null) {
            return;
        }

        // Members with no situation, or with a null role code, are skipped rather than rejected.
        // For example, two members with code "1" give a count of 2, which is an error.
        long liczbaGlowRodziny = czlonkowieRodziny.stream()
                .map(SwiadczenieSprawozdawcze.CzlonekRodziny::getSytuacjaOsoby)
                .filter(Objects::nonNull)
                .map(SytuacjaOsoby::getKodRoliWRodzinie)
                .filter(Objects::nonNull)
                .filter(kodRoli -> GLOWA_RODZINY.equals(kodRoli))
                .count();

        // Both zero and more than one head of family produce the same object-level error.
        if (liczbaGlowRodziny != 1) {
            errors.rejectValue(null, "W26", "W rodzinie "
                    + "musi wystąpić dokładnie 1 osoba będąca głową rodziny");
        }
    }
}
