package pl.ixranix.pomost.empatia.action.mzt;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.empatia.service.mzt.AktualizacjaService;
import pl.ixranix.pomost.util.Pager;

@Component
@Scope("prototype")
public class ListaAktualizacjiActionBean extends MainActionBean {

	@Autowired
	private AktualizacjaService aktualizacjaJOService;
	/**
	 * Stripes binds this from the request parameter, and it stays 0 when the parameter is absent.
	 */
	private int aktualnaStrona;

	@DefaultHandler
	public Resolution lista() {
		listaAktualizacji();
		return new ForwardResolution("/jsp/empatia/mzt/listaAktualizacji.jsp");
	}

	/**
	 * Same result as lista, reachable under a separate event name.
	 */
	public Resolution listaFitr() {
		listaAktualizacji();
		return new ForwardResolution("/jsp/empatia/mzt/listaAktualizacji.jsp");
	}

	private void listaAktualizacji() {
		// The entry's key is the total count, and its value is the rows of the current page.
		Map.Entry<Integer, List<Aktualizacja>> listaAktualizacji = aktualizacjaJOService.znajdz(aktualnaStrona);
		context.setRequestAttribute("listaAktualizacji", listaAktualizacji.getValue());
		// Pager is built from the total, the current page and a page size of 20.
		Pager pager = new Pager(listaAktualizacji.getKey(), aktualnaStrona, 20);
		context.setRequestAttribute("pager", pager);
	}

	public int getAktualnaStrona() {
		return aktualnaStrona;
	}

	public void setAktualnaStrona(int aktualnaStrona) {
		this.aktualnaStrona = aktualnaStrona;
	}

}
