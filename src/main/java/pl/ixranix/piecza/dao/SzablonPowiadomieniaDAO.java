package pl.ixranix.piecza.dao;

import java.util.List;
import java.util.Set;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.piecza.orm.SzablonPowiadomienia;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Decyzja;

/**
 * DAO for notification templates, keyed by Long id.
 */
public interface SzablonPowiadomieniaDAO extends AbstractSpringDAO<SzablonPowiadomienia, Long> {

    /**
     * A null typDecyzji means only templates with no decision type, and a null set means any
     * notification type.
     */
    List<SzablonPowiadomienia> szablony(Decyzja.TypDecyzji typDecyzji, Set<InformacjaOPowiadomieniu.TypPowiadomienia> typPowiadomienia);

}
