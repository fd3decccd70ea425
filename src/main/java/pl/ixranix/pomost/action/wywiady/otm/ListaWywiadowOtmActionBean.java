package pl.ixranix.pomost.action.wywiady.otm;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Stripes action that lists OTM interviews for one client's family, both the regular and the PCPR
 * (Wywiad8) kind, and forwards them to the list page.
 */
public class ListaWywiadowOtmActionBean extends MainActionBean {

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private RodzinaService rodzinaService;

    private Osoba klient;

    private Rodzina rodzina;

    private List<Wywiad> wywiadyOtm;

    private List<Wywiad8> wywiadyPcprOtm;

    @HandlesEvent("lista")
    public Resolution lista() {
        // klient must be bound from the request before this runs; the family lookup depends on it,
        // and a null rodzina makes the next two lines throw.
        rodzina = rodzinaService.findByKlient(klient);
        // Both lists are keyed by the family id, not the client id, so every member of the family
        // sees the same interviews.
        wywiadyOtm = wywiadService.findWywiadyOtm(rodzina.getIdRodziny());
        wywiadyPcprOtm = wywiadService.findWywiad8Otm(rodzina.getIdRodziny());
        return new ForwardResolution("/jsp/wywiad/otm/lista.jsp");
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public List<Wywiad> getWywiadyOtm() {
        return wywiadyOtm;
    }

    public void setWywiadyOtm(List<Wywiad> wywiadyOtm) {
        this.wywiadyOtm = wywiadyOtm;
    }

    public List<Wywiad8> getWywiadyPcprOtm() {
        return wywiadyPcprOtm;
    }

    public void setWywiadyPcprOtm(List<Wywiad8> wywiadyPcprOtm) {
        this.wywiadyPcprOtm = wywiadyPcprOtm;
    }
}
