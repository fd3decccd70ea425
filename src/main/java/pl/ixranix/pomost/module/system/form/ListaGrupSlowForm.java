package pl.ixranix.pomost.module.system.form;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.util.Archiwum;

/**
 * List state with defaults of page 0, AKTUALNE visibility and NAZWA_ASC sorting. A reset on a
 * mutable form restores all three.
 */
public class ListaGrupSlowForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private int strona;

	public enum Sortowanie {
		NAZWA_ASC, NAZWA_DESC;
	}

	private Archiwum widocznosc = Archiwum.AKTUALNE;
	private Sortowanie sortowanie = Sortowanie.NAZWA_ASC;

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);

		// Copying a new instance puts back the field defaults, since ListaGrupSlowFormObject
		// copies every field.
		if (isMutable()) {
			ListaGrupSlowFormObject.assign(this, new ListaGrupSlowForm());
		}
	}

	public int getStrona() {
		return strona;
	}

	public void setStrona(int strona) {
		this.strona = strona;
	}

	/**
	 * Offers every Archiwum value, in declaration order, for the visibility choice.
	 */
	public List<Archiwum> typyArchiwum() {
		return Arrays.asList(Archiwum.values());
	}

	public Archiwum getWidocznosc() {
		return widocznosc;
	}

	public void setWidocznosc(Archiwum widocznosc) {
		this.widocznosc = widocznosc;
	}

	public Sortowanie getSortowanie() {
		return sortowanie;
	}

	public void setSortowanie(Sortowanie sortowanie) {
		this.sortowanie = sortowanie;
	}
}
