package pl.ixranix.piecza.action.wnioski.dw;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.NRB;
import pl.ixranix.pomost.action.klient.KlientRedirectActionBean;
import pl.ixranix.pomost.action.wnioski.MainWniosekActionBean;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.WniosekService;

@Component
@Scope("prototype")
public class WniosekRodz500ActionBean extends MainWniosekActionBean {

    @Autowired
    private WniosekService wniosekService;
    @ValidateNestedProperties({
        @Validate(field = "data", required = true, on = "zapisz"),
        @Validate(field = "nrWniosku", required = true, on = "zapisz")
    })
    private Wniosek wniosek;

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/wniosek/rodzina500/wniosek.jsp");

    }

    public Resolution edytuj() {
        return new ForwardResolution("/jsp/wniosek/rodzina500/formularz.jsp");
    }

    /**
     * An empty account number is allowed, and only a non-empty, trimmed value must pass the NRB
     * check.
     */
    @ValidationMethod(on = "zapisz")
    public void validateNumerRachunkuBankowego() {
        //walidacja NRB
        String _nrKonta = trimNrbToNull(wniosek.getNrb());
        if (_nrKonta != null) {
            if (!NRB.isValid(_nrKonta)) {
                context.getValidationErrors().add("wniosek.nrb", new SimpleError("Numer rachunku bankowego nie jest prawidłowy.", new Object[0]));
            }
        }
    }

    public Resolution zapisz() {
        wniosekService.zapisz(wniosek);
        // Redirects back to the view so that a page refresh does not submit the form again.
        return new RedirectResolution(WniosekRodz500ActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
    }

    public Resolution usun() {
        // The owner's id is read before deletion and is then used to return to that client's
        // panel.
        Integer idOsoby = wniosek.getOsobaByIdOsoby().getIdOsoby();
        wniosekService.usun(wniosek);
        return new RedirectResolution(KlientRedirectActionBean.class, "panelKlienta").addParameter("klient",idOsoby);
    }

    //Przekierowanie na listę Wniosków
    public Resolution listaRedirect(){
        // Leaves the Stripes bean for a "*.do" URL and passes the client id as idKlienta.
        return new RedirectResolution("/listaWnioskow.do")
                .addParameter("reqCode", "listaWnioskow")
                .addParameter("idKlienta", wniosek.getOsobaByIdOsoby().getIdOsoby());
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }
}
