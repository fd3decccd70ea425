package pl.ixranix.pomost.zone.service.obiekty;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;

import pl.ixranix.pomost.action.integracja.zone.obiekty.FiltrListy;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.SwiadczenieDoWysylki;

/**
 * Benefits kept for ZONE. The list methods give the total count of matches as the key and one
 * page of them as the value.
 */
public interface SwiadczenieService extends AbstractSpringDAOSupportService<Swiadczenie, Integer> {

    Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoWysylki(Integer ilePobrac);

    Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoPowtorzenia(Integer ilePobrac, LocalDateTime chwilaOstatniejWysylkiNieNowszaNiz);

    Entry<Integer, List<Swiadczenie>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr);

    /**
     * Marks every benefit of the sending to be sent again: its update time becomes now, so it is
     * newer than its last sending and pobierzDoWysylki picks it up.
     */
    void oznaczDoPonowieniaZ(pl.ixranix.pomost.zone.orm.wysylki.Wysylka wysylka);
}
