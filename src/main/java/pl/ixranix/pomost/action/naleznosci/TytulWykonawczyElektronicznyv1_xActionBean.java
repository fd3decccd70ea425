package pl.ixranix.pomost.action.naleznosci;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Version dispatcher. Every action redirects to the v1.5 bean when the record is V1_5, and to the
 * v1.7 bean for every other version, including any added later. Only the record id is passed on,
 * and the target bean loads the record itself.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(value = BeanFirstPopulationStrategy.class)
public class TytulWykonawczyElektronicznyv1_xActionBean extends MainActionBean {

    private Osoba osoba;
    private ElektronicznyTytulWykonawczy etw;

    /**
     * New writs are always created with the v1.7 form, whatever version older records have.
     */
    public Resolution formularz() {
        return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "formularz")
                .addParameter("osoba", osoba.getIdOsoby());
    }

    public Resolution prezentujRekordETW() {
        // getWersja() must not be null. A switch on a null enum throws NullPointerException before
        // any case is chosen.
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "prezentujRekordETW")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "prezentujRekordETW")
                        .addParameter("etw", etw.getId());
        }
    }

    public Resolution edycja() {
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "edycja")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "edycja")
                        .addParameter("etw", etw.getId());
        }
    }

    public Resolution usun() {
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "usun")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "usun")
                        .addParameter("etw", etw.getId());
        }
    }

    public Resolution wyslij() {
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "wyslij")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "wyslij")
                        .addParameter("etw", etw.getId());

        }
    }

    public Resolution pobierzUPO() {
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "pobierzUPO")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "pobierzUPO")
                        .addParameter("etw", etw.getId());
        }
    }

    public Resolution drukuj() {
        switch (etw.getWersja()) {

            case V1_5:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "drukuj")
                        .addParameter("etw", etw.getId());
            default:
                return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "drukuj")
                        .addParameter("etw", etw.getId());
        }
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public ElektronicznyTytulWykonawczy getEtw() {
        return etw;
    }

    public void setEtw(ElektronicznyTytulWykonawczy etw) {
        this.etw = etw;
    }

}
