package pl.ixranix.pomost.action.swiadczenia.cennik;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.util.Pager;

@Component
@Scope("prototype")
@SuppressWarnings("serial")
public class ListaCenJednostkowychActionBean extends MainActionBean {

	@Autowired
	private CenaJednostkowaService cenaJednostkowaService;
	/**
	 * Page index bound from the request; it defaults to 0 when absent.
	 */
	private int strona;
	private CenaJednostkowa cena;

	@DefaultHandler
	public Resolution lista() {
		pobierz();
		return new ForwardResolution("/jsp/swiadczenia/cenyJednostkowe/lista.jsp");
	}

	/**
	 * Same result as lista; it exists as a separate event name for the filter form.
	 */
	public Resolution listaFiltr() {
		pobierz();
		return new ForwardResolution("/jsp/swiadczenia/cenyJednostkowe/lista.jsp");
	}

	public Resolution usun() {
		cenaJednostkowaService.usun(cena);
		context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
		// Redirect after delete so a refresh does not repeat it; flash keeps the message.
		return new RedirectResolution(ListaCenJednostkowychActionBean.class, "lista").flash(this);
	}

	private void pobierz() {
		// The key holds the total count used by the pager and the value holds the rows of the
		// requested page.
		Map.Entry<Integer, List<CenaJednostkowa>> ceny = cenaJednostkowaService.znajdz(strona);
		context.setRequestAttribute("listaCen", ceny.getValue());
		// Page size is 20 rows; the service query has to use the same size or the pager and rows
		// will not match.
		Pager pager = new Pager(ceny.getKey(), strona, 20);
		context.setRequestAttribute("pager", pager);
	}

	public int getStrona() {
		return strona;
	}

	public void setStrona(int strona) {
		this.strona = strona;
	}

	public CenaJednostkowa getCena() {
		return cena;
	}

	public void setCena(CenaJednostkowa cena) {
		this.cena = cena;
	}

}
