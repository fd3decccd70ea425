package pl.gov.telbelia.zbc.v20200306;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * W22 for refusal decisions. This applies only when a family situation is present. If a person id
 * is given, that person's situation must also be given.
 */
public class W22Validator2SDO implements SimpleValidator<SprawozdawczaDecyzjaOdmowna> {

    @Override
    public void validate(SprawozdawczaDecyzjaOdmowna target, BasicErrors errors) {
        SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

        // Without a family situation the rule does not apply, so no error is recorded.
        if (sytuacjaRodziny == null) {
            return;
        }

        // Only null is tested here. Any non-null id counts as given, whatever its content.
        boolean wskazanoOsobe = target.getIdOsoby() != null;
        boolean wskazanoSytuacjeOsoby = target.getSytuacjaOsoby() != null;

        // A person situation without a person id is not rejected here. Only the reverse case is an
        // error.
        if (wskazanoOsobe && !wskazanoSytuacjeOsoby) {
            // The error is bound to sytuacjaOsoby, the part that is missing, not to idOsoby.
            errors.rejectValue("sytuacjaOsoby", "W22", "Wskazanie sytuacji osoby jest wymagane");
        }
    }
}
