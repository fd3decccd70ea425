package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Access to the address data objects reported to the central register, keyed by ID_OBIEKTU.
 */
public interface DaneAdresoweDAO extends AbstractSpringDAO<DaneAdresowe, Long> {

    /**
     * The address object of this kind of the person in the area, or null.
     */
    DaneAdresowe daneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszar);
}
