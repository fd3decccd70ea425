package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the benefit objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface SwiadczenieDAO extends AbstractSpringDAO<Swiadczenie, Long> {

    /**
     * The object of the benefit in the area, or null.
     */
    Swiadczenie swiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszar);

    /**
     * The benefit object holding the official number in the area, or null.
     */
    Swiadczenie swiadczenie(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar);
}
