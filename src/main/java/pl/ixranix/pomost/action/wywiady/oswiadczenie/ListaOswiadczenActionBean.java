package pl.ixranix.pomost.action.wywiady.oswiadczenie;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.service.OswiadczenieService;

/**
 * Lists the client's statements and forwards to the list page, which reads them through
 * getOswiadczenia.
 */
public class ListaOswiadczenActionBean extends MainActionBean {
	@Autowired
	private OswiadczenieService oswiadczenieService;
	private Osoba klient;
	private List<Oswiadczenie> oswiadczenia;

	@HandlesEvent("lista")
	public Resolution lista() {
		// The query is keyed by the client id, so klient must be bound before this event.
		oswiadczenia = oswiadczenieService.findByKlientId(klient.getIdOsoby());
		return new ForwardResolution("/jsp/wywiad/oswiadczenia/lista.jsp");
	}

	public OswiadczenieService getOswiadczenieService() {
		return oswiadczenieService;
	}

	public void setOswiadczenieService(OswiadczenieService oswiadczenieService) {
		this.oswiadczenieService = oswiadczenieService;
	}

	public Osoba getKlient() {
		return klient;
	}

	public void setKlient(Osoba klient) {
		this.klient = klient;
	}

	public List<Oswiadczenie> getOswiadczenia() {
		return oswiadczenia;
	}

	public void setOswiadczenia(List<Oswiadczenie> oswiadczenia) {
		this.oswiadczenia = oswiadczenia;
	}

}
