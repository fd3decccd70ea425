package pl.ixranix.pzgm.action.asystentura.postanowienia;

import com.google.common.collect.ImmutableSet;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;
import pl.ixranix.pzgm.service.ZobowiazanieDoPracyZAsystentemService;

/**
 * Prototype scope keeps the form state in rodzina and zobowiazanie per request.
 */
@Component
@Scope("prototype")
public class NoweZobowiazanieDoPracyZAsystentemActionBean extends MainActionBean {

    @Autowired
    private ZobowiazanieDoPracyZAsystentemService zobowiazanieService;

    @Autowired
    private PodmiotGospDAO podmiotGospDAO;

    private Rodzina rodzina;
    private ZoobowiazanieOAsystenturze zobowiazanie;

    /**
     * Court choices for the form: only current entities of type SAD_OPIEKUNCZY.
     */
    public List<PodmiotGosp> sady() {
        return podmiotGospDAO.findAktualneByTypy(ImmutableSet.of(PodmiotGosp.TypInstytucji.SAD_OPIEKUNCZY));
    }

    /**
     * Builds an unsaved commitment for the family and shows the shared form, which is also used
     * for editing.
     */
    public Resolution nowe() {
        zobowiazanie = zobowiazanieService.nowe(rodzina);
        return new ForwardResolution("/jsp/pieczaGmina/zobowiazaniaDoPracyZAsystentem/formularz.jsp");
    }

    /**
     * The redirect reads the id after saving, so the service must have assigned it by then.
     * Redirecting after the post means a browser refresh does not save a second time.
     */
    public Resolution zapisz() {
        zobowiazanieService.zapisz(zobowiazanie);
        return new RedirectResolution(ZobowiazanieDoPracyZAsystentemActionBean.class, "pokaz").addParameter("zobowiazanie", zobowiazanie.getId());
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public ZoobowiazanieOAsystenturze getZobowiazanie() {
        return zobowiazanie;
    }

    public void setZobowiazanie(ZoobowiazanieOAsystenturze zobowiazanie) {
        this.zobowiazanie = zobowiazanie;
    }
}
