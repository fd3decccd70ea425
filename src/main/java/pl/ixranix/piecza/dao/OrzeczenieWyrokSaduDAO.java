package pl.ixranix.piecza.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Orders with the same date come in idOrzecz order, so the list order is stable.
 */
public interface OrzeczenieWyrokSaduDAO extends AbstractSpringDAO<OrzeczenieWyrokSadu, Integer> {

    /** The court orders concerning the foster family, oldest first. */
    List<OrzeczenieWyrokSadu> dlaRodziny(Rodzina rodzina);
}
