package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;

/**
 * The benefits granted without a formal decision: those of a person, or of an institution, or,
 * with neither, the funeral benefits that name no person.
 */
@Component
@Scope("prototype")
public class ListaSwiadczenBezdecyzyjnychActionBean extends MainActionBean {

    @Autowired
    private SwiadczenieBezdecyzyjneService swiadczenieBezdecyzyjneService;

    /**
     * Both filters are optional and unvalidated; the handler chooses by which one is set.
     */
    private Osoba osoba;
    private PodmiotGosp podmiot;
    private List<Swiadczenie> swiadczenia;

    @DefaultHandler
    public Resolution lista() {
        // The person is checked first, so if both are given, the institution is ignored.
        if (osoba != null) {
            swiadczenia = swiadczenieBezdecyzyjneService.listaSwiadczen(osoba);
        } else if (podmiot != null) {
            swiadczenia = swiadczenieBezdecyzyjneService.listaSwiadczen(podmiot);
        } else {
            // With neither set, only funeral benefits that name no person are listed.
            swiadczenia = swiadczenieBezdecyzyjneService.listaSwiadczenBezosobowychPogrzeb();
        }
        return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/lista.jsp");
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public List<Swiadczenie> getSwiadczenia() {
        return swiadczenia;
    }
}
