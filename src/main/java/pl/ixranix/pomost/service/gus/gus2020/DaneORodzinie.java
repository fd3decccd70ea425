package pl.ixranix.pomost.service.gus.gus2020;

import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * What the export knows of one family: its latest interview, its latest first-part interview
 * (may be null) and the benefits it receives.
 */
public class DaneORodzinie {

    private Rodzina rodzina;
    private Wywiad wywiad;
    private Wywiad wywiadCz1;
    /**
     * Created empty and final, so it is never null. There is no setter, so the only way to fill it
     * is through the getter.
     */
    private final List<Swiadczenie> swiadczenia = new ArrayList<>();

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Wywiad getWywiadCz1() {
        return wywiadCz1;
    }

    public void setWywiadCz1(Wywiad wywiadCz1) {
        this.wywiadCz1 = wywiadCz1;
    }

    /** The family's benefits; filled through the returned list. */
    public List<Swiadczenie> getSwiadczenia() {
        // Returns the live list rather than a copy, so what callers add stays with the family.
        return swiadczenia;
    }
}
