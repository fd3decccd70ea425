package pl.ixranix.pomost.dao.sms;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.sms.StatusWysylki;

/**
 * DAO for StatusWysylki rows, keyed by Long; only the generic operations.
 */
public interface StatusWysylkiDAO extends AbstractSpringDAO<StatusWysylki, Long> {
}
