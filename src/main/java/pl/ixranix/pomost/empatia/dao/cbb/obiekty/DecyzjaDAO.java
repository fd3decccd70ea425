package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the decision objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface DecyzjaDAO extends AbstractSpringDAO<Decyzja, Long> {

    /**
     * The object of the decision in the area, or null.
     */
    Decyzja decyzja(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszar);

    /**
     * The decision object holding the official number in the area, or null.
     */
    Decyzja znajdzPoNrUrzedowym(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar);
}
