package pl.ixranix.pomost.dao.wis;

import java.util.List;
import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.wis.Zlecenie;

/**
 * DAO for Zlecenie, keyed by UUID, with a lookup by Swiadczenie through the order's plan.
 */
public interface ZlecenieDAO extends AbstractSpringDAO<Zlecenie, UUID> {

    /**
     * Returns orders whose plan belongs to the benefit, in no defined order.
     */
    List<Zlecenie> zleceniaWg(Swiadczenie swiadczenie);

    /**
     * Returns orders whose plan belongs to any benefit of the decision, in no defined order.
     */
    List<Zlecenie> zleceniaWg(Decyzja decyzja);

}
