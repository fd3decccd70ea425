package pl.ixranix.piecza.dao;

import java.util.List;

import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * DAO porozumień z powiatami.
 */
public interface PorozumieniePowiatDAO extends AbstractSpringDAO<PorozumieniePowiat, Long> {

    /** The agreements with the county (all of them for null), the latest first. */
    List<PorozumieniePowiat> lista(PodmiotGosp powiat);
}
