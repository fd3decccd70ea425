package pl.ixranix.pomost.action.system.slowniki;

import com.google.common.base.Objects;
import com.google.common.io.Resources;

import java.net.URL;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.JAXB;

import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.slownikicentralne.PSLOCEN;
import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Dystrybuowane;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Eksporter;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Systemowe;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom2.Importer;

@Component
@Scope("prototype")
public class PSSlownikActionBean<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
        extends AbstractSlownikActionBean<S, P, W> {

    @Autowired
    private PSService.Slowniki slownikService;

    /**
     * Reloads the dictionary's contents from its source, then redirects to the list so a refresh
     * does not repeat the load.
     */
    public Resolution wczytaj() throws NoSuchMethodException, SecurityException, Exception {
        S slownik = slownikService.znajdz(clazzS);
        slownik = wczytajDane(slownik);
        context.getMessages().add(new LocalizableMessage(
                "messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(ListaPozycjiActionBean.class, "lista").addParameter("slownik", slownik.getIdentyfikator());
    }

    /**
     * Only system (s) and distributed (d) dictionaries can be loaded; any other type throws.
     */
    private S wczytajDane(S slownik) throws NoSuchMethodException, SecurityException, Exception {
        switch (slownik.getIdentyfikator().getTyp()) {
            case s:
                return wczytajDaneSystemowy(slownik);
            case d:
                return wczytajDaneDystrybuowany(slownik);
            default:
                throw new IllegalArgumentException("Brak możliwości wczytania zawartości słownika '" + slownik.getIdentyfikator() + "'");
        }
    }

    /**
     * Reads the central dictionary XML for the fixed required date, e.g. a date of 2020-01-31
     * gives P_SLOCEN_20200131_86.xml. A missing resource or a dictionary not found in it throws,
     * since get() fails on an empty Optional.
     */
    private S wczytajDaneDystrybuowany(S slownik) throws NoSuchMethodException, SecurityException, Exception {
        final URL xml = Resources.getResource(String.format("%s%s%s_%s.xml", "pl/gov/telbelia/slownikicentralne/", "P_SLOCEN_", Wymagania.DATA_SLOWNIKOW_CENTRALNYCH.format(DateTimeFormatter.ofPattern("yyyyMMdd")), 86));
        final PSLOCEN slocen = JAXB.unmarshal(xml, PSLOCEN.class);
        final pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0 = Dystrybuowane.wczytaj(slocen)
                .stream()
                .filter(s -> Objects.equal(slownik.getIdentyfikator().toString(), s.identyfikator()))
                .findAny().get();
        return wczytajDaneZeSlownika0(slownik, slownik0);
    }

    /**
     * A missing identifier throws NoSuchElementException from get().
     */
    private S wczytajDaneSystemowy(S slownik) throws NoSuchMethodException, SecurityException, Exception {
        final pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0 = Systemowe.wczytaj()
                .stream()
                .filter(s -> Objects.equal(slownik.getIdentyfikator().toString(), s.identyfikator()))
                .findAny().get();
        return wczytajDaneZeSlownika0(slownik, slownik0);
    }

    /**
     * Exports the level 0 model as central positions, imports them into the entity using the
     * no-arg constructors of P and W, then merges and returns the merged instance.
     */
    private S wczytajDaneZeSlownika0(S slownik, pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) throws NoSuchMethodException, SecurityException, Exception {
        final pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik1 = new Eksporter(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.CENTRALNA).eksportuj(slownik0);
        new Importer<>(slownik).importuj(slownik1, clazzP.getConstructor(), clazzW.getConstructor());
        return slownikService.scal(slownik);
    }
}
