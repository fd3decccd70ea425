package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.action.szablony.pracaSocjalna.ParametrySzukania;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.SzablonWydrukuPracySocjalnej;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Data access for social work print templates.
 */
public interface SzablonWydrukuPracySocjalnejDAO extends AbstractSpringDAO<SzablonWydrukuPracySocjalnej, Integer> {

    /**
     * The social work print templates matching the given Archiwum value.
     */
    List<SzablonWydrukuPracySocjalnej> znajdzByArchiwum(Archiwum archiwum);

    /**
     * One page of templates matching the search parameters; the entry pairs an Integer with that
     * page's list.
     */
    Map.Entry<Integer, List<SzablonWydrukuPracySocjalnej>> znajdzSzablonyPaging(ParametrySzukania parametry);
}
