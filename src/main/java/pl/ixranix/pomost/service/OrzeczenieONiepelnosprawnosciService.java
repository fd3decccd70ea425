package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Every lookup is scoped to one Osoba, and its arguments are declared non-null.
 */
public interface OrzeczenieONiepelnosprawnosciService extends AbstractSpringDAOSupportService<OrzeczenieONiepelnosprawnosci, Integer> {

    OrzeczenieONiepelnosprawnosci znajdzNaDzienDlaOsoby(@Nonnull LocalDate naDzien, @Nonnull Osoba osoba);

    /**
     * Same inputs as the previous lookup, but with a separately named date parameter.
     */
    OrzeczenieONiepelnosprawnosci znajdzZDniaDlaOsoby(@Nonnull LocalDate dzien, @Nonnull Osoba osoba);

    OrzeczenieONiepelnosprawnosci znajdzPoNumerzeDlaOsoby(@Nonnull String numer, @Nonnull Osoba osoba);

    List<OrzeczenieONiepelnosprawnosci> znajdzDlaOsoby(@Nonnull Osoba osoba);
}
