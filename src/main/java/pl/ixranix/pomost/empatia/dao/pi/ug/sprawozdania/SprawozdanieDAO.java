package pl.ixranix.pomost.empatia.dao.pi.ug.sprawozdania;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the reports, keyed by an Integer id, with the generic operations from the base
 * interface.
 */
public interface SprawozdanieDAO extends AbstractSpringDAO<Sprawozdanie, Integer> {

	/**
	 * Returns (total report count, one zero-based page), the latest sent first.
	 */
	Map.Entry<Integer, List<Sprawozdanie>> findAllPaging(@Nonnull Integer strona, @Nonnull Integer ileNaStronie);

}
