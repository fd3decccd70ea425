package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

public interface OrzeczenieWyrokService {

    void save(OrzeczenieWyrokSadu d);
    OrzeczenieWyrokSadu getById(Integer id);
    List findByRodzina(Rodzina rodzina);
    List findByIdRodziny(Integer id);
    void remove(OrzeczenieWyrokSadu d);
    void refresh(OrzeczenieWyrokSadu d);

    /**
     * The status is a primitive short, so a null status cannot be passed.
     */
    List findByIdRodziny(Integer rodzinaId, short status);

    OrzeczenieWyrokSadu findLastByRodzinaAndDziecko(Rodzina rodzina, Osoba dziecko);
}
