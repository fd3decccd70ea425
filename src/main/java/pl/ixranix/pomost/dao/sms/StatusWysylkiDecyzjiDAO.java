package pl.ixranix.pomost.dao.sms;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.sms.StatusWysylkiDecyzji;

/**
 * DAO for StatusWysylkiDecyzji with a lookup by the owning Decyzja.
 */
public interface StatusWysylkiDecyzjiDAO extends AbstractSpringDAO<StatusWysylkiDecyzji, Long> {
    /**
     * Returns the newest status for the decision, or null when it has none.
     */
    StatusWysylkiDecyzji znajdzPoDecyzji(Decyzja decyzja);
}
