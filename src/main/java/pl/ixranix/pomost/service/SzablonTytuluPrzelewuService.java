package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.SzablonTytuluPrzelewu;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface SzablonTytuluPrzelewuService extends AbstractSpringDAOSupportService<SzablonTytuluPrzelewu, Integer> {
    /**
     * Checks a template string against the Jerzyk format.
     */
    boolean czyFormatJerzyk(String szablon);
}
