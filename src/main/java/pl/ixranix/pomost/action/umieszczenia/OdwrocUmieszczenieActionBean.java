package pl.ixranix.pomost.action.umieszczenia;

import com.google.common.base.Optional;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.service.UmieszczenieRzService;

/**
 * Prototype scope gives each request its own instance, so the bound klient, rodzina and
 * umieszczenie fields are not shared between requests.
 */
@Component
@Scope("prototype")
public class OdwrocUmieszczenieActionBean extends MainActionBean {
	@Autowired
	private UmieszczenieRzService umieszczenieRzService;

	private Osoba klient;	
	private Rodzina rodzina;
	
	private pl.ixranix.pomost.orm.UmieszczenieRz umieszczenie;

	/**
	 * Removes the placement linking klient to rodzina, then redirects back to the family edit
	 * screen for the same client.
	 */
	public Resolution odwroc() {
		Optional<UmieszczenieRz> opt = Optional.fromNullable(umieszczenieRzService.findUmieszczenie(rodzina, klient));
		// orNull turns an absent Optional into null, and that null is passed to usunUmieszczenie
		// as is; klient must be bound, since the redirect reads its id.
		umieszczenie = opt.orNull();
		umieszczenieRzService.usunUmieszczenie(umieszczenie);
		return new RedirectResolution("/prepareAddEditRodzina.do").addParameter("reqCode", "prepareAddEdit").addParameter("idKlienta", klient.getIdOsoby());
	}
	
	/**
	 * Metoda usuwajaca informacje o dziecku z rodziny zastepczej.
	 */
	public Resolution usunInformacjeODziecku(){
		// The child information is deleted only when no placement exists for this family and
		// client; if one is found, nothing is removed and the method just redirects.
		Optional<UmieszczenieRz> opt = Optional.fromNullable(umieszczenieRzService.findUmieszczenie(rodzina, klient));
		umieszczenie = opt.orNull();
		if (umieszczenie == null){
			umieszczenieRzService.usunInformacjeOOsobaDzieckoRZ(klient);
		}
		
		// Both events return to the same family edit screen, keyed by the client id.
		return new RedirectResolution("/prepareAddEditRodzina.do").addParameter("reqCode", "prepareAddEdit").addParameter("idKlienta", klient.getIdOsoby());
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

	public UmieszczenieRz getUmieszczenie() {
		return umieszczenie;
	}

	public void setUmieszczenie(UmieszczenieRz umieszczenie) {
		this.umieszczenie = umieszczenie;
	}
	
	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

}
