package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.NotaKsiegowa;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for accounting notes.
 */
public interface NotaKsiegowaService extends AbstractSpringDAOSupportService<NotaKsiegowa, Integer> {
}
