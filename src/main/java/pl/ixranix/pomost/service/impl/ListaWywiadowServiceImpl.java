package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.WywiadService;

/** The interview lists, read through WywiadService as the former list of WywiadAction read them. */
@Service("listaWywiadowService")
public class ListaWywiadowServiceImpl implements ListaWywiadowService {

    @Autowired
    private WywiadService wywiadService;

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> find(Integer idOsoby, Integer idRodziny, boolean archiwum) {
        // idOsoby is not used. The copy lets callers change the list without touching what
        // WywiadService returned.
        return new ArrayList<Object>(archiwum
                ? wywiadService.findByRodzinaIdArchiwum(idRodziny)
                : wywiadService.findByRodzinaId(idRodziny));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wywiad> findTemp(Integer idRodziny) {
        List<Wywiad> tymczasowe = new ArrayList<Wywiad>();
        for (Wywiad wywiad : (List<Wywiad>) wywiadService.findByRodzinaId(idRodziny)) {
            // temporary is a nullable Integer. Only 1 marks a temporary interview; null and other
            // values are skipped.
            if (wywiad.getTemporary() != null && wywiad.getTemporary().intValue() == 1) {
                tymczasowe.add(wywiad);
            }
        }
        return tymczasowe;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> findWRiPZ(Integer idRodziny) {
        return new ArrayList<Object>(wywiadService.findByRodzinaIdInne(idRodziny));
    }

    /**
     * klient is not used, and a null rodzina throws NullPointerException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Wywiad.Aktualizacja, Wywiad> ostatnieWywiady(Osoba klient, Rodzina rodzina) {
        // EnumMap keeps the kinds in declaration order. A kind without any interview is absent,
        // not mapped to null.
        Map<Wywiad.Aktualizacja, Wywiad> ostatnie = new EnumMap<Wywiad.Aktualizacja, Wywiad>(Wywiad.Aktualizacja.class);
        // findByRodzinaId gives the newest first, so the first one of a kind is its newest.
        for (Wywiad wywiad : (List<Wywiad>) wywiadService.findByRodzinaId(rodzina.getIdRodziny())) {
            Wywiad.Aktualizacja rodzaj = wywiad.getAktualizacja();
            // Interviews without a kind are left out. containsKey keeps the first one seen of each
            // kind.
            if (rodzaj != null && !ostatnie.containsKey(rodzaj)) {
                ostatnie.put(rodzaj, wywiad);
            }
        }
        return ostatnie;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wywiad> findInne(Integer idRodziny) {
        List<Wywiad> inne = new ArrayList<Wywiad>();
        for (Wywiad wywiad : (List<Wywiad>) wywiadService.findByRodzinaId(idRodziny)) {
            // == suits enum constants and needs no null check for an interview without a kind.
            if (wywiad.getAktualizacja() == Wywiad.Aktualizacja.KWALIFIKACJA_UKR202202) {
                inne.add(wywiad);
            }
        }
        return inne;
    }
}
