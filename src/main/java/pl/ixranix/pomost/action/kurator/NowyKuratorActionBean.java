package pl.ixranix.pomost.action.kurator;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.controller.FlashScope;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KuratorService;

/**
 * Prototype scope gives each request its own bean, so the bound kurator, wywiadOtm and lpNaLiscie
 * never leak between requests.
 */
@Component
@Scope("prototype")
public class NowyKuratorActionBean extends KuratorMainActionBean {

	@Autowired
	private KuratorService kuratorService;
	/**
	 * These checks run only for the zapisz event, so nowy can open the form with an empty or
	 * partly filled kurator.
	 */
	@ValidateNestedProperties({
		@Validate(on = "zapisz", field = "typ", required = true),
		@Validate(on = "zapisz", field = "osoba.imie", required = true, maxlength = 16),
		@Validate(on = "zapisz", field = "osoba.imie2", maxlength = 16),
		@Validate(on = "zapisz", field = "osoba.nazwisko", required = true, maxlength = 30),
		@Validate(on = "zapisz", field = "osoba.nazwisko2", maxlength = 30),
		@Validate(on = "zapisz", field = "osoba.pesel", maxlength = 11),
		@Validate(on = "zapisz", field = "wojewodztwo", maxlength = 30),
		@Validate(on = "zapisz", field = "powiat", maxlength = 100),
		@Validate(on = "zapisz", field = "gmina", maxlength = 100),
		@Validate(on = "zapisz", field = "kodPocztowy", maxlength = 6),
		@Validate(on = "zapisz", field = "miejscowosc", maxlength = 40),
		@Validate(on = "zapisz", field = "nrDomu", maxlength = 10),
		@Validate(on = "zapisz", field = "nrLokalu", maxlength = 10),
		@Validate(on = "zapisz", field = "telefon", maxlength = 20),
		@Validate(on = "zapisz", field = "teryt", maxlength = 20)})
	private Kurator kurator;
	private Integer lpNaLiscie;
	private WywiadOtm wywiadOtm;

	@After(stages = LifecycleStage.BindingAndValidation, on = "nowy")
	public void bindZFlashScope() {
		// After binding, a kurator put into request attributes by a flash redirect is used only
		// when the request did not bind one itself.
		if (kurator == null && context.getRequestAttribute("kurator") != null) {
			kurator = (Kurator) context.getRequestAttribute("kurator");
		}
	}

	public Resolution nowy() {

		if (kurator == null) {
			// With no kurator but a wywiadOtm given, the user is sent back to that interview
			// instead of getting an empty form.
			if (wywiadOtm != null) {
				return new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad")
						.addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm()).flash(this);
			}
			kurator = new Kurator();
		}

		// A missing type defaults to ZAWODOWY, so the required typ field starts filled.
		if (kurator.getTyp() == null) {
			kurator.setTyp(Kurator.Typ.ZAWODOWY);
		}

		if (kurator.getOsoba() == null) {
			Osoba daneOsobowe = new Osoba();
			// A new Osoba gets preset citizenship and document-type codes; an Osoba that came with
			// the kurator keeps its own.
			daneOsobowe.setKodObywatelstwa("500");
			daneOsobowe.setKodRodzajuDokumentu("2");
			kurator.setOsoba(daneOsobowe);
		}

		// The duplicate check runs only for a person already stored; a new Osoba has no id and
		// skips it.
		if (kurator.getOsoba().getIdOsoby() != null) {
			Kurator kuratorWzorzec = new Kurator();
			kuratorWzorzec.setOsoba(kurator.getOsoba());
			// The example holds only the person, so every kurator linked to that person is
			// counted.
			int liczbaKuratorDlaOsoby = kuratorService.countByExample(kuratorWzorzec);
			if (liczbaKuratorDlaOsoby > 0) {
				context.getMessages().add(new SimpleMessage("Wskazana osoba prawdopodobnie pełni już funkcję kuratora!"));
				Kurator _example = new Kurator();
				_example.setOsoba(kurator.getOsoba());
				KuratorService.ParametrySzukania parametry = new KuratorService.ParametrySzukania();
				parametry.setExample(_example);
				// The search parameters go into flash scope so the list page can show the kurators
				// of this person after the redirect.
				FlashScope fs = FlashScope.getCurrent(context.getRequest(), true);
				fs.put("parametry", parametry);
				return (new RedirectResolution(ListaKuratorowActionBean.class, "lista")).flash(this);				
			}
		}
		
		return new ForwardResolution("/jsp/kurator/formularz.jsp");
	}

	public Resolution zapisz() {
		kuratorService.zapisz(kurator);
		// Saving from an interview returns to that interview; otherwise it shows the saved kurator
		// by the id it got from zapisz.
		return wywiadOtm != null
				? new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad")
				.addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm())
				: new RedirectResolution(KuratorActionBean.class, "pokaz")
				.addParameter("kurator", kurator.getId());
	}

	public Kurator getKurator() {
		return kurator;
	}

	public void setKurator(Kurator kurator) {
		this.kurator = kurator;
	}

	public WywiadOtm getWywiadOtm() {
		return wywiadOtm;
	}

	public void setWywiadOtm(WywiadOtm wywiadOtm) {
		this.wywiadOtm = wywiadOtm;
	}

	public Integer getLpNaLiscie() {
		return lpNaLiscie;
	}

	public void setLpNaLiscie(Integer lpNaLiscie) {
		this.lpNaLiscie = lpNaLiscie;
	}

}
