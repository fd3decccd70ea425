package pl.ixranix.pomost.service.gus.gus2020;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Holder pairing a family with one interview record; fields may be null after the no-argument
 * constructor.
 */
public class RodzinaWywiad {

    private Rodzina rodzina;

    private Wywiad wywiad;

    public RodzinaWywiad() {
    }

    public RodzinaWywiad(final Rodzina rodzina, final Wywiad wywiad) {
        this.wywiad = wywiad;
        this.rodzina = rodzina;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(final Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    @SuppressWarnings("unused")
    public void setWywiad(final Wywiad wywiad) {
        this.wywiad = wywiad;
    }
}
