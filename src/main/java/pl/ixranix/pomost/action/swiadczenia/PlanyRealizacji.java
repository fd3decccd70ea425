package pl.ixranix.pomost.action.swiadczenia;

import java.util.Collection;
import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * The realisation plans of a benefit as the forms post them: the form offers more plan rows than
 * are filled in, and a row left with nothing in it is a surplus plan, which is not saved (and is
 * deleted when it was saved before and has been emptied).
 */
public final class PlanyRealizacji {

    private PlanyRealizacji() {
    }

    /** Whether the plan of a benefit was left empty on the form. */
    public static boolean nadmiarowyHarmonogram(PlanRealizacji plan) {
        // On a posted row any nested object may be null; its fields then count as empty. Every
        // field counts here, including value and price.
        return pusta(plan.getCzestotliwosc() == null ? null : plan.getCzestotliwosc().getLiczba(),
                plan.getCzestotliwosc() == null ? null : plan.getCzestotliwosc().getInterwal(),
                plan.getOkres() == null ? null : plan.getOkres().getDataOd(),
                plan.getOkres() == null ? null : plan.getOkres().getDataDo(),
                plan.getMaska() == null ? null : plan.getMaska().getSwieto(),
                plan.getMaska() == null ? null : plan.getMaska().getDniTygodnia(),
                plan.getMaska() == null ? null : plan.getMaska().getDniMiesiaca(),
                plan.getHarmonogram() == null ? null : plan.getHarmonogram().getSwieto(),
                plan.getHarmonogram() == null ? null : plan.getHarmonogram().getMiesiac(),
                plan.getHarmonogram() == null ? null : plan.getHarmonogram().getDniMiesiaca(),
                plan.getHarmonogram() == null ? null : plan.getHarmonogram().getDniTygodnia(),
                plan.getHarmonogram() == null ? null : plan.getHarmonogram().getMiesiace(),
                plan.getWartosc(), plan.getCena());
    }

    /** Whether the plan of an application's benefit was left empty on the form. */
    public static boolean nadmiarowyHarmonogram(pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji plan) {
        // An application's plan is judged only by frequency, period and mask.
        return pusta(plan.getCzestotliwosc() == null ? null : plan.getCzestotliwosc().getLiczba(),
                plan.getCzestotliwosc() == null ? null : plan.getCzestotliwosc().getInterwal(),
                plan.getOkres() == null ? null : plan.getOkres().getDataOd(),
                plan.getOkres() == null ? null : plan.getOkres().getDataDo(),
                plan.getMaska() == null ? null : plan.getMaska().getSwieto(),
                plan.getMaska() == null ? null : plan.getMaska().getDniTygodnia(),
                plan.getMaska() == null ? null : plan.getMaska().getDniMiesiaca());
    }

    /** Takes the surplus plans off the benefit. */
    public static void usunNadmiaroweHarmonogramy(Swiadczenie swiadczenie) {
        // With no realisation or no list of plans there is nothing to remove.
        if (swiadczenie.getRealizacja() != null && swiadczenie.getRealizacja().getPlany() != null) {
            // The benefit's own list is changed in place, so it must be modifiable.
            swiadczenie.getRealizacja().getPlany().removeIf(PlanyRealizacji::nadmiarowyHarmonogram);
        }
    }

    /** Takes the surplus plans off the application's benefit. */
    public static void usunNadmiaroweHarmonogramy(WniosekSwiadczenie swiadczenie) {
        if (swiadczenie.getRealizacja() != null && swiadczenie.getRealizacja().getPlany() != null) {
            List<pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji> plany = swiadczenie.getRealizacja().getPlany();
            plany.removeIf(PlanyRealizacji::nadmiarowyHarmonogram);
        }
    }

    /**
     * With no arguments this returns true.
     */
    private static boolean pusta(Object... pola) {
        for (Object pole : pola) {
            // Any non-null value counts as filled, even 0 or false. The only exception is an empty
            // collection, which counts as empty.
            if (pole != null && !(pole instanceof Collection && ((Collection<?>) pole).isEmpty())) {
                return false;
            }
        }
        return true;
    }
}
