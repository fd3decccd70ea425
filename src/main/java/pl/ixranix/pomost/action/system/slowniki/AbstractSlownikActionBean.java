package pl.ixranix.pomost.action.system.slowniki;

import com.google.common.base.Preconditions;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Optional;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.system.slowniki.Pozycje;

public abstract class AbstractSlownikActionBean<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
        extends MainActionBean {

    @Autowired
    protected PSService.Slowniki psSlownikiService;

    protected Class<S> clazzS;

    protected Class<P> clazzP;

    protected Class<W> clazzW;

    protected S slownik;

    /**
     * Runs right after Stripes picks this bean, before binding, so the classes exist for the later
     * hooks. The "slownik" parameter is required: null fails fast. Hyphens are removed, then it
     * names an interface in the sibling "ps" package whose nested Slownik, Pozycja and Wartosc
     * types are loaded.
     */
    @SuppressWarnings("unchecked")
    @After(stages = LifecycleStage.ActionBeanResolution)
    public void ustalGeneryki() throws ClassNotFoundException {
        String _slownik = context.getRequestParameter("slownik");
        Preconditions.checkNotNull(_slownik);
        _slownik = _slownik.replace("-", "");
        String interfejs = StringUtils.substringBeforeLast(Slownik.class.getCanonicalName(), ".") + ".ps."
                + _slownik;
        clazzS = (Class<S>) Class.forName(interfejs + "$Slownik");
        clazzP = (Class<P>) Class.forName(interfejs + "$Pozycja");
        clazzW = (Class<W>) Class.forName(interfejs + "$Wartosc");
    }

    /**
     * Needs clazzS, so it must run after ustalGeneryki; it runs before binding so bound fields can
     * refer to the loaded dictionary.
     */
    @Before(stages = LifecycleStage.BindingAndValidation)
    public void pobierzSlownik() throws ClassNotFoundException {
        slownik = psSlownikiService.znajdz(clazzS);
    }

    /**
     * Exposes the positions valid today as a forest, plus an empty position instance, for the JSP.
     */
    @After(stages = LifecycleStage.BindingAndValidation)
    public void pobierzDaneSlownikowe() throws InstantiationException, IllegalAccessException {
        Forest<P> las = Pozycje.pozycje(slownik, LocalDate.now());
        context.setRequestAttribute("slownikJakoLas", las);
        context.setRequestAttribute("pustaPozycja", clazzP.newInstance());
        context.setRequestAttribute("pozycjaActionBeanClass", PozycjaActionBean.class);
    }

    public Optional<W> stan(P pozycja) {
        return stan(pozycja, LocalDate.now());
    }

    /**
     * Latest value whose date is on or before the given date, inclusive. Empty when there are no
     * values or all are later, e.g. values dated 1 March and 1 May give the 1 March one for 15
     * April.
     */
    public Optional<W> stan(P pozycja, LocalDate data) {
        return pozycja.getWartosci() != null ? pozycja.getWartosci()
                .stream()
                .filter(wartosc -> wartosc.getData().compareTo(data) <= 0)
                .max(Comparator.comparing(Wartosc::getData)) : Optional.empty();
    }

    /**
     * Lets views test an object's type against a class.
     */
    public boolean instanceOf(Object obiekt, Class<?> klasa) {
        return klasa.isInstance(obiekt);
    }

    public S getSlownik() {
        return slownik;
    }

}
