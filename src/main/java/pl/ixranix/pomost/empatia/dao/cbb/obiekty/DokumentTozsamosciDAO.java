package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Access to the identity document objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface DokumentTozsamosciDAO extends AbstractSpringDAO<DokumentTozsamosci, Long> {

    /**
     * The object of the person's document of this kind and number in the area, or null.
     */
    DokumentTozsamosci dokumentTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszar);
}
