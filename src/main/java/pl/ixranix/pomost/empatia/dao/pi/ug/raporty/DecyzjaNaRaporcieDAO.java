package pl.ixranix.pomost.empatia.dao.pi.ug.raporty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.pi.ug.ParametryWyszukiwaniaPozycji;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to decisions (report entries) of one report, filtered by search parameters.
 */
public interface DecyzjaNaRaporcieDAO extends AbstractSpringDAO<Decyzja, Integer> {

	/**
	 * Returns (total matching count, one zero-based page), ordered by person name.
	 */
	Map.Entry<Integer, List<Decyzja>> findDlaRaportuPaging(
			@Nonnull Integer idRaportu, ParametryWyszukiwaniaPozycji parametry, @Nonnull Integer strona, @Nonnull Integer ileNaStronie);

	List<Decyzja> findDlaRaportu(@Nonnull Integer idRaportu, ParametryWyszukiwaniaPozycji parametry);

}
