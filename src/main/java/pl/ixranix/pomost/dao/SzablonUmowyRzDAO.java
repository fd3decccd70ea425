package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.SzablonUmowyRz;

/**
 * Data access for foster family contract templates.
 */
public interface SzablonUmowyRzDAO extends AbstractSpringDAO<SzablonUmowyRz, Integer> {

    /**
     * The foster family contract templates of the given kind.
     */
    List<SzablonUmowyRz> znajdzDlaRodzaju(SzablonUmowyRz.RodzajSzablonuRz rodzaj);
}
