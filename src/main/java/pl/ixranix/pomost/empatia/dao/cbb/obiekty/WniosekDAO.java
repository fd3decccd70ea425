package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the application objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface WniosekDAO extends AbstractSpringDAO<Wniosek, Long> {

    /**
     * The object of the application in the area, or null.
     */
    Wniosek wniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszar);

    /**
     * The application object holding the official number in the area, or null.
     */
    Wniosek znajdzPoNrUrzedowym(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar);
}
