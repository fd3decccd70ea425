package pl.ixranix.pomost.dao.sms;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.sms.StatusWysylkiPozycja;

/**
 * DAO for StatusWysylkiPozycja rows, keyed by Long; adds nothing beyond the generic operations.
 */
public interface PozycjaStatusuDAO extends AbstractSpringDAO<StatusWysylkiPozycja, Long> {
}
