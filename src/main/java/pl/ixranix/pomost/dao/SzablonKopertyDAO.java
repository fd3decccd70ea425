package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.SzablonKoperty;

/**
 * Data access for envelope templates.
 */
public interface SzablonKopertyDAO extends AbstractSpringDAO<SzablonKoperty, Integer> {

    /** The envelope templates of the kind, by name. */
    List<SzablonKoperty> findByRodzaj(SzablonKoperty.Rodzaj rodzaj);
}
