package pl.ixranix.pomost.service;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the information about notifications sent for decisions.
 */
public interface InformacjaOPowiadomieniuService extends AbstractSpringDAOSupportService<InformacjaOPowiadomieniu, Long> {
}
