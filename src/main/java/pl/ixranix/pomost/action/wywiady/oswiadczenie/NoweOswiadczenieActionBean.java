package pl.ixranix.pomost.action.wywiady.oswiadczenie;

import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;

/**
 * Only klient is used by the dodaj event; the oswiadczenie field is bound but never read here.
 */
public class NoweOswiadczenieActionBean extends MainActionBean {
	private Oswiadczenie oswiadczenie;
	private Osoba klient;

	@HandlesEvent("dodaj")
	public Resolution dodaj() {
		// Adding passes idKlienta, while editing and deleting in OswiadczenieActionBean pass
		// idOswiadczenia.
		return new RedirectResolution("/prepareAddEditOswiadczenie.do").addParameter("reqCode", "prepareAddOswiadczenie").addParameter("idKlienta", klient.getIdOsoby());
	}

	public Oswiadczenie getOswiadczenie() {
		return oswiadczenie;
	}

	public void setOswiadczenie(Oswiadczenie oswiadczenie) {
		this.oswiadczenie = oswiadczenie;
	}

	public Osoba getKlient() {
		return klient;
	}

	public void setKlient(Osoba klient) {
		this.klient = klient;
	}

}
