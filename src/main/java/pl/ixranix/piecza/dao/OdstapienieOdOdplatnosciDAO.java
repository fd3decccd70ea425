package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO odstąpień od odpłatności solidarnej.
 */
public interface OdstapienieOdOdplatnosciDAO extends AbstractSpringDAO<OdstapienieOdOdplatnosci, Long> {
}
