package pl.ixranix.pomost.dao;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PozycjaDziennika;

/**
 * Data access for the journal entries.
 */
public interface PozycjaDziennikaDAO extends AbstractSpringDAO<PozycjaDziennika, Integer> {

    /** The entries of the journal (all journals when null), newest first. */
    List<PozycjaDziennika> pozycje(PozycjaDziennika.Dziennik dziennik);

    /** One page of the entries of the journal (all journals when null), newest first, with the number of all of them. */
    Map.Entry<Integer, List<PozycjaDziennika>> findPaging(Integer offset, Integer limit, PozycjaDziennika.Dziennik dziennik);
}
