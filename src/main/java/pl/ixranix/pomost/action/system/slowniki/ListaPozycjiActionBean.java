package pl.ixranix.pomost.action.system.slowniki;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * Only adds the list view; dictionary loading comes from the base class hooks.
 */
@Component
@Scope("prototype")
public class ListaPozycjiActionBean<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
        extends AbstractSlownikActionBean<S, P, W> {

    public Resolution lista() {
        return new ForwardResolution("/jsp/system/slowniki/lista.jsp");
    }

}
