package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for electronic enforcement titles.
 */
public interface ElektronicznyTytulWykonawczyDAO extends AbstractSpringDAO<ElektronicznyTytulWykonawczy, Integer> {

    /**
     * Gives the enforcement titles of one person.
     */
    List<ElektronicznyTytulWykonawczy> znajdz(Osoba osoba);

    /**
     * Looks for titles with exactly this number other than etw, as its name says.
     */
    List<ElektronicznyTytulWykonawczy> znajdzDokladnieTakiAleNieTen(String numer, ElektronicznyTytulWykonawczy etw);
}
