package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonKoperty;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface SzablonKopertyService extends AbstractSpringDAOSupportService<SzablonKoperty, Integer> {

    /**
     * Filters templates by their Rodzaj value.
     */
    List<SzablonKoperty> findByRodzaj(SzablonKoperty.Rodzaj rodzaj);
}
