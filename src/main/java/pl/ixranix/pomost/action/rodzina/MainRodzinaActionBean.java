package pl.ixranix.pomost.action.rodzina;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;

/**
 * Base for family screens: the three list methods query the service with whatever rodzina is
 * bound, so it must be set before they are called.
 */
public class MainRodzinaActionBean extends MainActionBean {

	@Autowired
	protected KlientRodzinaService klientRodzinaService;
	
	/**
	 * Bound from the request through setRodzina; a null value is passed to the service unchanged.
	 */
	protected Rodzina rodzina;

	public List<Osoba> czlonkowie() {
		return klientRodzinaService.findTylkoCzlonkowie(rodzina);
	}
	
	public List<Osoba> opiekunowie() {
		return klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
	}

	public List<Osoba> odbiorcy() {
		return klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
	}

	public Rodzina getRodzina() {
		return rodzina;
	}

	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

}
