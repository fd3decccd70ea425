package pl.ixranix.pomost.action.umieszczenia;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.service.UmieszczenieRzService;

/**
 * The foster-family placements of a person (the child placed), the latest first; the child's
 * screen comes here after asking for a new placement.
 */
@Component
@Scope("prototype")
public class ListaUmieszczenActionBean extends MainActionBean {

    @Autowired
    private UmieszczenieRzService umieszczenieRzService;

    /**
     * Required only for listaDlaOsoby; Stripes stops the request with a validation error before
     * the handler runs, so osoba is set there.
     */
    @Validate(required = true, on = "listaDlaOsoby")
    private Osoba osoba;

    /**
     * Filled only by listaDlaOsoby; null for any other event, and the JSP reads it through
     * getUmieszczenia.
     */
    private List<UmieszczenieRz> umieszczenia;

    @DefaultHandler
    public Resolution listaDlaOsoby() {
        umieszczenia = umieszczenieRzService.findUmieszczeniaOsoby(osoba);
        return new ForwardResolution("/jsp/umieszczenia/listaUmieszczen.jsp");
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public List<UmieszczenieRz> getUmieszczenia() {
        return umieszczenia;
    }
}
