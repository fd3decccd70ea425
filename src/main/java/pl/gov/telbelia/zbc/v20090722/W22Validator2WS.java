package pl.gov.telbelia.zbc.v20090722;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W22 for reporting applications. This is the same rule as the refusal-decision variant, applied
 * to WniosekSprawozdawczy.
 */
public class W22Validator2WS implements SimpleValidator<WniosekSprawozdawczy> {

    @Override
    public void validate(WniosekSprawozdawczy target, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

        // Without a family situation the rule does not apply, so no error is recorded.
        if (sytuacjaRodziny == null) {
            return;
        }

        boolean wskazanoOsobe = target.getIdOsoby() != null;
        boolean wskazanoSytuacjeOsoby = target.getSytuacjaOsoby() != null;

        // A person situation without a person id passes. Only an id with no situation fails.
        if (wskazanoOsobe && !wskazanoSytuacjeOsoby) {
            errors.rejectValue("sytuacjaOsoby", "W22", "Wskazanie sytuacji osoby jest wymagane");
        }
    }
}
