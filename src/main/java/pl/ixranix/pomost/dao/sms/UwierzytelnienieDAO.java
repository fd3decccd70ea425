package pl.ixranix.pomost.dao.sms;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;

/**
 * DAO for Uwierzytelnienie rows, keyed by Long; only the generic operations.
 */
public interface UwierzytelnienieDAO extends AbstractSpringDAO<Uwierzytelnienie, Long> {
}
