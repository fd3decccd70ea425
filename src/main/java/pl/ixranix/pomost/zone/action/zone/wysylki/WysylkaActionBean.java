package pl.ixranix.pomost.zone.action.zone.wysylki;

import static java.util.Comparator.comparing;
import static pl.ixranix.pomost.util.Komparatory.ALPHANUM_COMPARATOR;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.service.wysylki.WysylkaService;

@Component
@Scope("prototype")
public class WysylkaActionBean extends MainActionBean {

    @Autowired
    private WysylkaService wysylkaService;

    private Wysylka wysylka;

    /**
     * Reloads the shipment by the bound id, then lists its benefits ordered by person name, person
     * id, then benefit id.
     */
    public Resolution podglad() {
        wysylka = wysylkaService.znajdzPoId(wysylka.getId());
        // Person id breaks ties between people with the same name and benefit id orders several
        // benefits of one person, giving a stable order.
        List<Swiadczenie> listaSwiadczen = wysylka.getSwiadczenia().stream()
                .map(pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie::getSwiadczenie)
                .sorted(
                        comparing(Swiadczenie::getOsoba, wgNazwiskaImieniaC().thenComparing(wgIdOsobyC()))
                                .thenComparing(wgIdSwiadczeniaC())

                )
                .collect(Collectors.toList());
        context.setRequestAttribute("listaSwiadczen", listaSwiadczen);
        return new ForwardResolution("/jsp/zone/wysylki/podglad.jsp");
    }

    private Comparator<Osoba> wgNazwiskaImieniaC() {
        // ALPHANUM_COMPARATOR is applied to the combined surname and first name.
        return comparing(Osoba::getNazwiskoImie, ALPHANUM_COMPARATOR);
    }

    private Comparator<Osoba> wgIdOsobyC() {
        return comparing(Osoba::getIdOsoby);
    }

    private Comparator<Swiadczenie> wgIdSwiadczeniaC() {
        return comparing(Swiadczenie::getIdSwiadczenia);
    }

    public Wysylka getWysylka() {
        return wysylka;
    }

    public void setWysylka(Wysylka wysylka) {
        this.wysylka = wysylka;
    }
}
