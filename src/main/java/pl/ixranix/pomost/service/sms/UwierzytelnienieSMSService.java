package pl.ixranix.pomost.service.sms;

import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for Uwierzytelnienie records keyed by Long, with the generic DAO-backed operations.
 */
public interface UwierzytelnienieSMSService extends AbstractSpringDAOSupportService<Uwierzytelnienie, Long> {
}
