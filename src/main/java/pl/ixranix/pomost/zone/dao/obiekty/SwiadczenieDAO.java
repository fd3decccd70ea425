package pl.ixranix.pomost.zone.dao.obiekty;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.action.integracja.zone.obiekty.FiltrListy;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.SwiadczenieDoWysylki;

/**
 * Data access for zone benefits and their send queue entries.
 */
public interface SwiadczenieDAO extends AbstractSpringDAO<Swiadczenie, Integer> {
	Swiadczenie swiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie);
	
	/**
	 * The key of each returned entry is the total match count and the value is at most the
	 * requested number of rows.
	 */
	Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoWysylki(Integer ilePobrac);
	
	Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoPowtorzenia(Integer ilePobrac, LocalDateTime chwilaOstatniejWysylkiNieNowszaNiz);

	Entry<Integer, List<Swiadczenie>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr);
}
