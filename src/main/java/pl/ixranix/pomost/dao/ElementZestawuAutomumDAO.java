package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.ElementZestawuAutomum;

/**
 * Data access for elements of autonumbering sets.
 */
public interface ElementZestawuAutomumDAO {

    List findElementyByZestawAutonumId(Integer id);

    void save(ElementZestawuAutomum elementZestawu);

    List findAll();

    /**
     * Returns a single element, so each benefit code is expected to match at most one element.
     */
    ElementZestawuAutomum findByKodSwiadczenia(String kodSwiadczenia);

    void delById(ElementZestawuAutomum element);
}
