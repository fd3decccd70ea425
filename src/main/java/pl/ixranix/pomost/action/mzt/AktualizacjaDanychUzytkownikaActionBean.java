package pl.ixranix.pomost.action.mzt;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * The start of the unit's data update in MZT, where MztFilter sends users of the DOPS group: the
 * unit's data as kept here and the steps still to do (addresses, bank accounts).
 */
@Component
@Scope("prototype")
public class AktualizacjaDanychUzytkownikaActionBean extends AktualizacjaMztActionBean {

    private DaneUzytkownika daneJednostki;

    @DefaultHandler
    public Resolution start() {
        daneJednostki = daneJednostki();
        return new ForwardResolution("/jsp/mzt/aktualizacjaDanychUzytkownika.jsp");
    }

    public boolean isWyslanoDaneAdresowe() {
        // The steps are remembered per session only, so a new session shows both as not done.
        return getContext().getSessionAttribute(WYSLANO_DANE_ADRESOWE) != null;
    }

    public boolean isWyslanoKontaBankowe() {
        return getContext().getSessionAttribute(WYSLANO_KONTA_BANKOWE) != null;
    }

    public DaneUzytkownika getDaneJednostki() {
        return daneJednostki;
    }
}
