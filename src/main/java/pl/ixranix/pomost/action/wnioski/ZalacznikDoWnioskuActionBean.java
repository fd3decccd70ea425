package pl.ixranix.pomost.action.wnioski;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;

@Component
@Scope("prototype")
public class ZalacznikDoWnioskuActionBean extends MainActionBean {

    @Autowired
    private ZalacznikDoWnioskuService zalacznikDoWnioskuService;

    private ZalacznikDoWniosku zalacznik;

    /**
     * zalacznik must be bound with its wniosek.
     */
    public Resolution usun() {
        // The application id is read before removal because the redirect still needs it once the
        // attachment is gone.
        Integer idWniosku = zalacznik.getWniosek().getIdWniosku();
        zalacznikDoWnioskuService.remove(zalacznik.getId());
        return new RedirectResolution(WniosekDispatchActionBean.class, "pokaz").addParameter("wniosek", idWniosku);
    }

    public ZalacznikDoWniosku getZalacznik() {
        return zalacznik;
    }

    public void setZalacznik(ZalacznikDoWniosku zalacznik) {
        this.zalacznik = zalacznik;
    }

}
