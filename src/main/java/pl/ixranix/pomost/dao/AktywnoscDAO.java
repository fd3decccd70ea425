package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodgladAktywnosci;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Data access for the users' activity log.
 */
public interface AktywnoscDAO extends AbstractSpringDAO<Aktywnosc, Integer> {

    /**
     * Pairs an Integer with one page of the person's operations, page strona of naStronie items.
     */
    Map.Entry<Integer, List<PodgladAktywnosci>> findOperacjeByOsoba(Osoba osoba, int strona, int naStronie);

    /**
     * The dates are passed as text. The filters are maps, and ordering is given by orderBy and
     * sortOrder.
     */
    Map.Entry<Integer, List<PodgladAktywnosci>> findOperacjeByPracownik(Pracownik pracownik, Map<String, String> typyOperacji, Map<String, String> rodzajeObiektow, String orderBy, String sortOrder, String dataOd, String dataDo, int page, int pageSize);

    /**
     * Records one activity of the worker on the object with the given id and type.
     */
    void zapiszAktywnosc(Integer idObiektu, Aktywnosc.TypObiektu typObiektu, Pracownik pracownik, Aktywnosc.Typ typ, String opis);
}
