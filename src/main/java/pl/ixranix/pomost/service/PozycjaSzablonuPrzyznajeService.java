package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Keyed by Long, unlike the Integer-keyed sibling services.
 */
public interface PozycjaSzablonuPrzyznajeService extends AbstractSpringDAOSupportService<PozycjaSzablonyPrzyznaje, Long> {

}
