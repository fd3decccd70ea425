package pl.ixranix.piecza.action.wnioski.dw;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.NRB;
import pl.ixranix.pomost.action.wnioski.MainWniosekActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.WniosekService;

/**
 * Prototype scope gives each request its own bean, so the form fields bound into wniosek and osoba
 * are never shared between requests.
 */
@Component
@Scope("prototype")
public class NowyWniosekRodz500ActionBean extends MainWniosekActionBean {

    @Autowired
    private WniosekService wniosekService;
    @ValidateNestedProperties({
        @Validate(field = "data", required = true, on = "zapisz"),
        @Validate(field = "nrWniosku", required = true, on = "zapisz")
    })
    private Wniosek wniosek;
    private Osoba osoba;

    @ValidationMethod(on = "nowy")
    public void sprawdzRodzine() {
        // Throws NullPointerException if osoba is not bound from the request or has no rodzina;
        // validation on "nowy" relies on both being present.
        Rodzina rodzina = osoba.getRodzina();

        if(rodzina.getRodzinaZastepcza() == null) {
            // Only an informational message, not a validation error, so the "nowy" event still
            // runs and the form opens.
            context.getMessages().add(new SimpleMessage("Rodzina wnioskodawcy nie jest rodziną zastępczą, wniosek powinien być złożony w ramach obszaru Świadczenia Rodzinne.", new Object[0]));
        }
    }

    /**
     * The account number is always read from wniosek.
     */
    @ValidationMethod(on = "zapisz")
    public void validateNumerRachunkuBankowego() {
        //walidacja NRB
        String _nrKonta = trimNrbToNull(wniosek.getNrb());
        // An empty or whitespace-only account number is accepted, and only a non-empty value is
        // checked.
        if (_nrKonta != null) {
            if (!NRB.isValid(_nrKonta)) {
                context.getValidationErrors().add("wniosek.nrb", new SimpleError("Numer rachunku bankowego nie jest prawidłowy.", new Object[0]));
            }
        }
    }

    public Resolution nowy() {
        // The bound wniosek is replaced by a newly built one for osoba, so request values for
        // wniosek are not kept.
        wniosek = wniosekService.nowyWniosekNa500(osoba, getAktualnyPracownik());
        return new ForwardResolution("/jsp/wniosek/rodzina500/formularz.jsp");
    }

    public Resolution zapisz() {
        wniosekService.zapisz(wniosek);
        // Redirects after saving so a browser refresh does not save again. The id is read after
        // zapisz, which is expected to have assigned it.
        return new RedirectResolution(Osoby500ActionBean.class, "dodajOsoby").addParameter("wniosek", wniosek.getIdWniosku());
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

}
