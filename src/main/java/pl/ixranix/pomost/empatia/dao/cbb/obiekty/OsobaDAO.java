package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the person objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface OsobaDAO extends AbstractSpringDAO<Osoba, Long> {

    /**
     * The object of the person in the area, or null.
     */
    Osoba osoba(@Nonnull pl.ixranix.pomost.orm.Osoba osoba, @Nonnull Obszar obszar);

    /**
     * The object of the person with this id in the area, or null.
     */
    Osoba osoba(@Nonnull Integer osobaId, @Nonnull Obszar obszar);
}
