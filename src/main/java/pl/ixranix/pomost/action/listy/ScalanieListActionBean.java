package pl.ixranix.pomost.action.listy;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.service.ListaWyplatService;

@Component
@Scope("prototype")
public class ScalanieListActionBean extends MainActionBean {

	@Autowired
	private ListaWyplatService listaWyplatService;

	private List<Lista> zaznaczone;
	private Lista master;
	private List<Lista> slaves;
	private Lista lista;
	
	private String log;

	public Resolution formularz() {
		// The set of marked lists lives in the session so marks collected across several pages
		// survive until merging or clearing.
		Set<Lista> listyObj = (Set<Lista>) context.getSessionAttribute("zaznaczoneListyWyplat");
		if (zaznaczone == null) {
			zaznaczone = new ArrayList<>();
		}
		if (listyObj != null) {
			zaznaczone.addAll(listyObj);
		}		
		return new ForwardResolution("/jsp/listy/scalanie/formularz.jsp");
	}
	
	/**
	 * Adds one list to the session marks. It returns no view, so the call is meant to be made in
	 * the background.
	 */
	public Resolution dodajZaznaczenieZdalnie() {
    	Set<Lista> listyObj = (Set<Lista>) context.getSessionAttribute("zaznaczoneListyWyplat");
    	// A fresh set is stored instead of changing the one in the session, so the session
    	// attribute is replaced as a whole.
    	Set<Lista> listy = new HashSet<>();
    	listy.add(lista);
		if (listyObj != null) {
			listy.addAll(listyObj);
		}
        context.setSessionAttribute("zaznaczoneListyWyplat", listy);
        return null;
	}
	
	/**
	 * Copies the session marks, drops the given list and stores the copy; with no marks this
	 * stores an empty set.
	 */
	public Resolution usunZaznaczenie() {
    	Set<Lista> listyObj = (Set<Lista>) context.getSessionAttribute("zaznaczoneListyWyplat");
    	Set<Lista> listy = new HashSet<>();
		if (listyObj != null) {
			listy.addAll(listyObj);
		}
		listy.remove(lista);
        context.setSessionAttribute("zaznaczoneListyWyplat", listy);
        return new RedirectResolution(ScalanieListActionBean.class, "formularz");
	}
	
	public Resolution usunWszystkieZaznaczenia() {
		context.removeSessionAttribute("zaznaczoneListyWyplat");
		return new RedirectResolution(ScalanieListActionBean.class, "formularz");
	}

	/**
	 * Runs first on merge; the next check depends on a main list being chosen.
	 */
	@ValidationMethod(on = "scal", priority = 1)
	public void czyJestMaster(ValidationErrors errors) {
		if (master == null) {
			errors.add("master", new SimpleError("Nie wybrano listy głównej do której mają zostać przeniesione pozycje."));
		}
	}

	/**
	 * Runs only when no earlier error was found, so master is non-null here.
	 */
	@ValidationMethod(on = "scal", priority = 2, when = ValidationState.NO_ERRORS)
	public void czyJestMasterWZaznaczonych(ValidationErrors errors) {
		if (!zaznaczone.contains(master)) {
			errors.add("master", new SimpleError("Wybrano listę główną, ale nie bierze ona udziału w scalaniu!"));
		}
	}

	/**
	 * The main list is taken out of the selection so it is never merged into itself; all the rest
	 * become the lists merged into it.
	 */
	public Resolution scal() {
		zaznaczone.remove(master);
		slaves = Lists.newArrayList(zaznaczone);
		this.log = listaWyplatService.scal(master, slaves);
		// Marks are cleared once the merge has run, and the log is flashed to the result page
		// across the redirect.
		context.removeSessionAttribute("zaznaczoneListyWyplat");
		return new RedirectResolution(ScalanieListActionBean.class, "wynik").flash(this);
	}

	public Resolution wynik() {
		return new ForwardResolution("/jsp/listy/scalanie/wynik.jsp");
	}

	public List<Lista> getZaznaczone() {
		return zaznaczone;
	}

	public void setZaznaczone(List<Lista> zaznaczone) {
		this.zaznaczone = zaznaczone;
	}

	public Lista getMaster() {
		return master;
	}

	public void setMaster(Lista master) {
		this.master = master;
	}

	public List<Lista> getSlaves() {
		return slaves;
	}

	public void setSlaves(List<Lista> slaves) {
		this.slaves = slaves;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public Lista getLista() {
		return lista;
	}

	public void setLista(Lista lista) {
		this.lista = lista;
	}
}
