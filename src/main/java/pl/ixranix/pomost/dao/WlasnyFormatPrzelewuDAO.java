package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;

/**
 * Data access for custom transfer formats.
 */
public interface WlasnyFormatPrzelewuDAO extends AbstractSpringDAO<WlasnyFormatPrzelewu, Integer> {

    /** Detaches the format from the session, so its changes are not written by themselves. */
    void odlacz(WlasnyFormatPrzelewu wlasnyFormatPrzelewu);
}
