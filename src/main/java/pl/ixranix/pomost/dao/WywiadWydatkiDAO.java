package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WywiadWydatki;

public interface WywiadWydatkiDAO extends AbstractSpringDAO<WywiadWydatki, Integer> {

    /**
     * Looks up expenses by interview id and by name.
     */
    public List<WywiadWydatki> findWydatkiByWywiad(Integer idWywiadu, String nazwa);
}
