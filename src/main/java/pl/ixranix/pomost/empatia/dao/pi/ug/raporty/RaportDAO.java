package pl.ixranix.pomost.empatia.dao.pi.ug.raporty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

public interface RaportDAO extends AbstractSpringDAO<Raport, Integer> {

	/**
	 * Returns (total report count, one zero-based page).
	 */
	Map.Entry<Integer, List<Raport>> findAllPaging(@Nonnull Integer strona, @Nonnull Integer ileNaStronie);

}
