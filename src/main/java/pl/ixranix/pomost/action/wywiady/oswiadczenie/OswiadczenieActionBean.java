package pl.ixranix.pomost.action.wywiady.oswiadczenie;

import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Oswiadczenie;

/**
 * Edit and delete both redirect by the bound statement's id, so oswiadczenie must be bound before
 * either event.
 */
public class OswiadczenieActionBean extends MainActionBean {
	private Oswiadczenie oswiadczenie;

	@HandlesEvent("edytuj")
	public Resolution edytuj() {
		return new RedirectResolution("/prepareAddEditOswiadczenie.do").addParameter("reqCode", "prepareEditOswiadczenie")
				.addParameter("idOswiadczenia", oswiadczenie.getId());
	}

	@HandlesEvent("usun")
	public Resolution usun() {
		// Deletion goes to /oswiadczenie.do, while editing goes to /prepareAddEditOswiadczenie.do.
		return new RedirectResolution("/oswiadczenie.do").addParameter("reqCode", "deleteOswiadczenie").addParameter("idOswiadczenia", oswiadczenie.getId());
	}

	public Oswiadczenie getOswiadczenie() {
		return oswiadczenie;
	}

	public void setOswiadczenie(Oswiadczenie oswiadczenie) {
		this.oswiadczenie = oswiadczenie;
	}

}
