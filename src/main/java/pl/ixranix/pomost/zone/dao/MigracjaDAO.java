package pl.ixranix.pomost.zone.dao;

import java.time.Year;
import java.util.List;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Reads decisions for migration into the zone module.
 */
public interface MigracjaDAO {
    /**
     * Returns the approved granting or changing decisions from the given calendar year that carry
     * the listed benefit codes.
     */
    List<Decyzja> znajdzZeSwiadczeniamiZone(Year wRoku);
}
