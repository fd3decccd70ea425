package pl.ixranix.pomost.service.gus.gus2020;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Holder pairing a family with one benefit; both references may be null when built with the
 * no-argument constructor.
 */
public class RodzinaSwiadczenie {

    private Rodzina rodzina;

    private Swiadczenie swiadczenie;

    public RodzinaSwiadczenie() {
    }

    public RodzinaSwiadczenie(final Rodzina rodzina, final Swiadczenie swiadczenie) {
        this.rodzina = rodzina;
        this.swiadczenie = swiadczenie;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(final Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(final Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

}
