package pl.ixranix.pomost.action.wywiady;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

@Component
@Scope("prototype")
public class ListaWywiadowActionBean extends MainActionBean {

    /**
     * Default used when the request gives no interview kind.
     */
    private ListaWywiadowAction.RodzajWywiadu rodzajWywiadow = ListaWywiadowAction.RodzajWywiadu.W;

    /**
     * Default template kind, so a request that names only the person still lists interviews.
     */
    private WywiadOtm.Rodzaj rodzajSzablonuWywiadow = WywiadOtm.Rodzaj.WYWIAD;

    private Osoba osoba;

    /**
     * Hands off to the Struts list action. Requires osoba to be bound, since its id becomes
     * idKlienta.
     */
    public Resolution lista() {
        return new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("idKlienta", osoba.getIdOsoby())
                .addParameter("rodzajSzablonuWywiadow", rodzajSzablonuWywiadow)
                .addParameter("rodzajWywiadow", rodzajWywiadow);
    }


    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public ListaWywiadowAction.RodzajWywiadu getRodzajWywiadow() {
        return rodzajWywiadow;
    }

    public void setRodzajWywiadow(ListaWywiadowAction.RodzajWywiadu rodzajWywiadow) {
        this.rodzajWywiadow = rodzajWywiadow;
    }

    public WywiadOtm.Rodzaj getRodzajSzablonuWywiadow() {
        return rodzajSzablonuWywiadow;
    }

    public void setRodzajSzablonuWywiadow(WywiadOtm.Rodzaj rodzajSzablonuWywiadow) {
        this.rodzajSzablonuWywiadow = rodzajSzablonuWywiadow;
    }
}
