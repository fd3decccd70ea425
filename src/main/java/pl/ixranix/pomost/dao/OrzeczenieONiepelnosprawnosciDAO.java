package pl.ixranix.pomost.dao;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for disability certificates.
 */
public interface OrzeczenieONiepelnosprawnosciDAO extends AbstractSpringDAO<OrzeczenieONiepelnosprawnosci, Integer> {

    /** The certificate of the person in force on the day (latest start first), or null. */
    OrzeczenieONiepelnosprawnosci znajdzNaDzienDlaOsoby(LocalDate naDzien, Osoba osoba);

    /** The certificate of the person issued on the day, or null. */
    OrzeczenieONiepelnosprawnosci znajdzZDniaDlaOsoby(LocalDate dzien, Osoba osoba);

    /** The certificate of the person with the number, or null. */
    OrzeczenieONiepelnosprawnosci znajdzPoNumerzeDlaOsoby(String numer, Osoba osoba);

    /** The certificates of the person, by date of issue. */
    List<OrzeczenieONiepelnosprawnosci> znajdzDlaOsoby(Osoba osoba);
}
