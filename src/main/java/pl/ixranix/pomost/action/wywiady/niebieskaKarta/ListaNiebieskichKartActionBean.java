package pl.ixranix.pomost.action.wywiady.niebieskaKarta;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Lists the blue cards of the family that the bound client belongs to.
 */
public class ListaNiebieskichKartActionBean extends MainActionBean {
	@Autowired
	private WywiadService wywiadService;
	@Autowired
	private RodzinaService rodzinaService;
	private Osoba klient;
	private Rodzina rodzina;
	private List<WywiadNiebieska> niebieskieKarty;
	
	@HandlesEvent("lista")
	public Resolution lista() {
		// The family is looked up from klient, so any rodzina bound from the request is replaced
		// here.
		rodzina = rodzinaService.findByKlient(klient);
		// Reads the id from the looked-up family, so the event needs klient to be bound and a
		// family to be found for it; a null result fails here.
		niebieskieKarty = wywiadService.findNiebieskieByRodzinaId(rodzina.getIdRodziny());
		return new ForwardResolution("/jsp/wywiad/niebieskieKarty/lista.jsp");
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
	public List<WywiadNiebieska> getNiebieskieKarty() {
		return niebieskieKarty;
	}
	public void setNiebieskieKarty(List<WywiadNiebieska> niebieskieKarty) {
		this.niebieskieKarty = niebieskieKarty;
	}
}
