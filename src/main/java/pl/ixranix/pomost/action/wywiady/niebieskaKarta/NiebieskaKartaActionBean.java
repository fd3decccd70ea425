package pl.ixranix.pomost.action.wywiady.niebieskaKarta;

import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.WywiadNiebieska;

/**
 * Each event only redirects to the older request handler, passing the bound card's id as
 * idWywiadu; wywiad must be bound or every event fails.
 */
public class NiebieskaKartaActionBean extends MainActionBean {
	private WywiadNiebieska wywiad;
	
	@HandlesEvent("drukuj")
	public Resolution drukuj() {
		// Printing uses the prepareWywiadA request code with the same id parameter as editing.
		return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareWywiadA").addParameter("idWywiadu", wywiad.getIdNiebieskiej());
	}
	
	@HandlesEvent("edytuj")
	public Resolution edytuj() {
		return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditNiebieskaKarta").addParameter("idWywiadu", wywiad.getIdNiebieskiej());
	}
	
	@HandlesEvent("aktualizuj")
	public Resolution aktualizuj() {
		return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "aktualizujWywiad8").addParameter("idWywiadu", wywiad.getIdNiebieskiej());
	}
	
	@HandlesEvent("usun")
	public Resolution usun() {
		// Deletion goes through /wywiad.do, unlike the other three events, which use
		// /editWywiad.do.
		return new RedirectResolution("/wywiad.do").addParameter("reqCode", "removeNiebieskaKarta").addParameter("idWywiadu", wywiad.getIdNiebieskiej());
	}

	public WywiadNiebieska getWywiad() {
		return wywiad;
	}

	public void setWywiad(WywiadNiebieska wywiad) {
		this.wywiad = wywiad;
	}
}
