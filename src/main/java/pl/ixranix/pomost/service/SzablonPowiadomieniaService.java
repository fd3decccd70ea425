package pl.ixranix.pomost.service;

import pl.ixranix.piecza.orm.SzablonPowiadomienia;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface SzablonPowiadomieniaService extends AbstractSpringDAOSupportService<SzablonPowiadomienia, Long> {
    /**
     * Tells whether the template may be stored, so it should be asked before saving.
     */
    boolean czyMoznaZapisac(SzablonPowiadomienia szablon);
}
