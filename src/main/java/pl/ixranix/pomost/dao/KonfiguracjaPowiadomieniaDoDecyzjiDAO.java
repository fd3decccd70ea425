package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.KonfiguracjaPowiadomieniaDoDecyzji;

/**
 * Data access for the notification settings of decisions.
 */
public interface KonfiguracjaPowiadomieniaDoDecyzjiDAO extends AbstractSpringDAO<KonfiguracjaPowiadomieniaDoDecyzji, Integer> {

    /**
     * Gives one setting per decision type, notification type and branch.
     */
    KonfiguracjaPowiadomieniaDoDecyzji getBy(Decyzja.TypDecyzji typDecyzji, InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia, Integer filia);

    /**
     * Gives the settings of one branch.
     */
    List<KonfiguracjaPowiadomieniaDoDecyzji> lista(Integer filia);
}
