package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * Data access for the grant-text entries of print templates.
 */
public interface PozycjaSzablonuPrzyznajeDAO extends AbstractSpringDAO<PozycjaSzablonyPrzyznaje, Long> {

    /** The entry of the print template for the benefit code, or null. */
    PozycjaSzablonyPrzyznaje pozycja(SzablonWydruku szablon, Swiadczenie.Kod kod);
}
