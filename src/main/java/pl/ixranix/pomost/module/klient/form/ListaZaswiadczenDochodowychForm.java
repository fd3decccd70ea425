package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.orm.Osoba;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ListaZaswiadczenDochodowychForm extends ActionForm {
	private static final long serialVersionUID = 1L;
	private int strona;
	@Builder.Default private Osoba osoba = new Osoba();
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Copies defaults from a fresh instance, so strona returns to 0 and osoba to a new empty
		// Osoba before Struts fills the form from the request.
		ListaZaswiadczenDochodowychFormObject.assign(this, new ListaZaswiadczenDochodowychForm());
	}
}
