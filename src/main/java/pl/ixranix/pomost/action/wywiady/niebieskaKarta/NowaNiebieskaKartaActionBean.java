package pl.ixranix.pomost.action.wywiady.niebieskaKarta;

import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Starts a new blue card by redirecting with the bound client's id; klient must be set before nowa
 * runs.
 */
public class NowaNiebieskaKartaActionBean extends MainActionBean {
	private Osoba klient;
	
	@HandlesEvent("nowa")
	public Resolution nowa() {
		return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareAddNiebieskaKarta").addParameter("idKlienta", klient.getIdOsoby());
	}

	public Osoba getKlient() {
		return klient;
	}

	public void setKlient(Osoba klient) {
		this.klient = klient;
	}
}
