package pl.ixranix.pomost.service;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.KonfiguracjaPowiadomieniaDoDecyzji;

/**
 * Service for the notification settings of decisions.
 */
public interface KonfiguracjaPowiadomieniaDoDecyzjiService {

    /** The notification settings for the kind of decision and of notification in the branch, or null. */
    KonfiguracjaPowiadomieniaDoDecyzji konfiguracja(Decyzja.TypDecyzji typDecyzji, InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia, Integer filia);
}
