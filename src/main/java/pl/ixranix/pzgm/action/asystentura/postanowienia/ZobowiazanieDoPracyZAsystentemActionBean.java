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
 * Prototype scope keeps the bound zobowiazanie per request.
 */
@Component
@Scope("prototype")
public class ZobowiazanieDoPracyZAsystentemActionBean extends MainActionBean {

    @Autowired
    private ZobowiazanieDoPracyZAsystentemService zobowiazanieService;

    @Autowired
    private PodmiotGospDAO podmiotGospDAO;

    private ZoobowiazanieOAsystenturze zobowiazanie;

    public List<PodmiotGosp> sady() {
        return podmiotGospDAO.findAktualneByTypy(ImmutableSet.of(PodmiotGosp.TypInstytucji.SAD_OPIEKUNCZY));
    }

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/pieczaGmina/zobowiazaniaDoPracyZAsystentem/zobowiazanie.jsp");
    }

    /**
     * Same form as creation; zapisz here updates instead of creating.
     */
    public Resolution edycja() {
        return new ForwardResolution("/jsp/pieczaGmina/zobowiazaniaDoPracyZAsystentem/formularz.jsp");
    }

    public Resolution zapisz() {
        zobowiazanieService.uaktualnij(zobowiazanie);
        return new RedirectResolution(ZobowiazanieDoPracyZAsystentemActionBean.class, "pokaz").addParameter("zobowiazanie", zobowiazanie.getId());
    }

    /**
     * The family is read before deletion so that its id is still available for the redirect back
     * to its list.
     */
    public Resolution usun() {
        Rodzina rodzina = zobowiazanie.getRodzinaZobowiazana();
        zobowiazanieService.usun(zobowiazanie);
        return new RedirectResolution(ListaZobowiazanDoPracyZAsystentemActionBean.class, "lista").addParameter("rodzina", rodzina.getIdRodziny());
    }

    public ZoobowiazanieOAsystenturze getZobowiazanie() {
        return zobowiazanie;
    }

    public void setZobowiazanie(ZoobowiazanieOAsystenturze zobowiazanie) {
        this.zobowiazanie = zobowiazanie;
    }
}
