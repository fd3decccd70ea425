package pl.ixranix.piecza.action.wyszukiwanie.umieszczenia;

import java.util.Set;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Result of the placement search: the children, the foster families and the facilities of the
 * placements found, each without repeats.
 */
@lombok.Data
public class WynikSzukania {

    /**
     * Repeats are dropped by the entities' own equals and hashCode.
     */
    private Set<Osoba> osoby;
    private Set<Rodzina> rodziny;
    private Set<PodmiotGosp> placowki;
}
