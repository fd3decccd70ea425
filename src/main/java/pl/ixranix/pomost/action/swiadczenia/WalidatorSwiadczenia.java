package pl.ixranix.pomost.action.swiadczenia;

import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * The checks every benefit form makes on the benefit it saves.
 */
public final class WalidatorSwiadczenia {

    private WalidatorSwiadczenia() {
    }

    /** Checks the benefit bound to the form field "swiadczenie". */
    public static void waliduj(ValidationErrors errors, Swiadczenie swiadczenie) {
        waliduj(errors, swiadczenie, "swiadczenie");
    }

    /**
     * Checks the benefit bound to the form field named by the prefix (e.g. "swiadczenia[KOD]"), so
     * the errors land next to its fields: the period may not end before it starts.
     */
    public static void waliduj(ValidationErrors errors, Swiadczenie swiadczenie, String prefiks) {
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        // The check runs only when both dates are set; a missing date is not an error here.
        // Because isBefore is strict, a period that starts and ends on the same day passes.
        if (okres != null && okres.getDataOd() != null && okres.getDataDo() != null
                && okres.getDataDo().isBefore(okres.getDataOd())) {
            // The error is keyed by the prefix, e.g. "swiadczenia[KOD].dataDo", so it shows beside
            // that field.
            errors.add(prefiks + ".dataDo", new SimpleError("Ta data nie może być wcześniejsza niż data od."));
        }
    }
}
