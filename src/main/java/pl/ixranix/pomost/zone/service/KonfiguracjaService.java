package pl.ixranix.pomost.zone.service;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

/**
 * The single ZONE configuration row (Konfiguracja.SINGLETON).
 */
public interface KonfiguracjaService extends AbstractSpringDAOSupportService<Konfiguracja, Integer> {
}
