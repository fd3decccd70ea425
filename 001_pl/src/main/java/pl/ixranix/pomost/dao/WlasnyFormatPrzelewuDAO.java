package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;

/**
 * Data access for custom transfer formats.
 */
public interface WlasnyFormatPrzelewuDAO extends AbstractSpringDAO<WlasnyFormatPrzelewu, Integer> {

}
