package pl.ixranix.pomost.empatia.service.cbb.zmiany;

import pl.ixranix.pomost.empatia.orm.cbb.zmiany.BladWalidacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Generic CRUD service for BladWalidacji entities keyed by Integer id.
 */
public interface BladWalidacjiService extends AbstractSpringDAOSupportService<BladWalidacji, Integer> {}
