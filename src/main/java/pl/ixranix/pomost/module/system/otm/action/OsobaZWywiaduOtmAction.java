package pl.ixranix.pomost.module.system.otm.action;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.otm.form.OsobaZWywiaduOtmForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KlientService;

@SuppressWarnings("deprecation")
public class OsobaZWywiaduOtmAction extends SecureDispatchAction {

	/**
	 * Request attribute key under which a person parsed from the interview is handed to the
	 * forwarded page.
	 */
	public static final String SPARSOWANA_OSOBA_Z_SZABLONU = "SPARSOWANA_OSOBA_Z_SZABLONU";

	@Autowired
	private KlientService klientService;

	@Autowired
	private WywiadOtmService wywiadOtmService;

	@Autowired
	private Wywiady komunikacjaWywiady;

	/**
	 * Opens the client search preset with the interview's person at the chosen list position, so
	 * an existing client can be matched to it.
	 */
	public ActionForward wyszukaj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		OsobaZWywiaduOtmForm osobaZWywiaduOtmForm = (OsobaZWywiaduOtmForm) form;
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(osobaZWywiaduOtmForm.getIdWywiaduOtm());
		Optional<Osoba> szukanaOsoba = osobaDlaKlientAction(wywiadHistoria, osobaZWywiaduOtmForm.getLpNaLiscie());
		if (szukanaOsoba.isPresent()) {
			// The parsed person is passed only as a request attribute. It reaches the next page
			// because this forward is not a redirect.
			request.setAttribute(SPARSOWANA_OSOBA_Z_SZABLONU, szukanaOsoba.get());
		}
		// The forward keeps the interview id and list position, so a client chosen from the search
		// can later be assigned. An absent family id is sent as an empty parameter rather than the
		// text "null".
		return new ActionForward("/listaKlientowFiltr.do?reqCode=searchKlient&archiwum=BEZ&idSzablonuDoPrzypisania=" + osobaZWywiaduOtmForm.getIdWywiaduOtm() + "&idRodziny="
				+ (osobaZWywiaduOtmForm.getIdRodziny() != null ? osobaZWywiaduOtmForm.getIdRodziny() : "") + "&lpNaLiscie=" + osobaZWywiaduOtmForm.getLpNaLiscie() + "&pokazK=1&pokazC=1");
	}

	public ActionForward przypiszWyszukanaOsobe(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		OsobaZWywiaduOtmForm osobaZWywiaduOtmForm = (OsobaZWywiaduOtmForm) form;
		Osoba osoba = klientService.findById(osobaZWywiaduOtmForm.getIdOsoby());
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(osobaZWywiaduOtmForm.getIdWywiaduOtm());
		wywiadHistoria.setOsoba(osoba);
		wywiadOtmService.save(wywiadHistoria);
		// Redirects after saving, so a browser refresh repeats the preview and not the assignment.
		return new ActionForward("/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=" + osobaZWywiaduOtmForm.getIdWywiaduOtm(), true);
	}

	/**
	 * Opens the add-client form prefilled from the interview's person at the chosen list position.
	 */
	public ActionForward dodajKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		OsobaZWywiaduOtmForm osobaZWywiaduOtmForm = (OsobaZWywiaduOtmForm) form;
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(osobaZWywiaduOtmForm.getIdWywiaduOtm());
		Optional<Osoba> szukanaOsoba = osobaDlaKlientAction(wywiadHistoria, osobaZWywiaduOtmForm.getLpNaLiscie());
		if (szukanaOsoba.isPresent()) {
			Osoba znalezionaOsoba = szukanaOsoba.get();
			// Clearing the id and family links makes the add-client form treat the parsed person
			// as a new record instead of an existing one.
			znalezionaOsoba.setIdOsoby(null);
			znalezionaOsoba.setOsobaRodzinas(ImmutableSet.of());
			request.setAttribute(SPARSOWANA_OSOBA_Z_SZABLONU, znalezionaOsoba);
		}
		return new ActionForward("/prepareAddEditKlient.do?reqCode=prepareAddKlient&naPodstawieWywiadu=naPodstawieWywiadu&idSzablonuDoPrzypisania=" + osobaZWywiaduOtmForm.getIdWywiaduOtm());
	}

	public ActionForward dodajOsobeDoRodziny(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		OsobaZWywiaduOtmForm osobaZWywiaduOtmForm = (OsobaZWywiaduOtmForm) form;
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(osobaZWywiaduOtmForm.getIdWywiaduOtm());
		Osoba klient = wywiadHistoria.getOsoba();
		// Adding to a family needs an assigned client whose family is known. Otherwise the user
		// returns to the interview preview with an error message.
		if (klient == null) {
			ActionMessages error = new ActionMessages();
			error.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.otm.brak.przypisania.klienta"));
			saveErrors(request, error);
			return new ActionForward("/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=" + osobaZWywiaduOtmForm.getIdWywiaduOtm());
		}
		if (klient.getRodzina() == null) {
			ActionMessages error = new ActionMessages();
			error.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.otm.brak.rodziny.klienta"));
			saveErrors(request, error);
			return new ActionForward("/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=" + osobaZWywiaduOtmForm.getIdWywiaduOtm());
		}
		Optional<Osoba> szukanaOsobaOpt = osobaDlaKlientAction(wywiadHistoria, osobaZWywiaduOtmForm.getLpNaLiscie());
		if (szukanaOsobaOpt.isPresent()) {
			Osoba szukanaOsoba = szukanaOsobaOpt.get();
			request.setAttribute(SPARSOWANA_OSOBA_Z_SZABLONU, szukanaOsoba);
			// Types 0 and 1 are added as family members and every other type as another person.
			// When no person is found at that position, the method falls through to the
			// family-member form below.
			switch (szukanaOsoba.getTyp()) {
			case 0:
			case 1:
				return new ActionForward("/prepareAddEditKlient.do?reqCode=prepareAddKlient&naPodstawieWywiadu=naPodstawieWywiadu&idSzablonuDoPrzypisania=" + osobaZWywiaduOtmForm.getIdWywiaduOtm() + "&idRodziny="
						+ klient.getRodzina().getIdRodziny() + "&typ=czlonekRodziny");
			default:
				return new ActionForward("/prepareAddEditKlient.do?reqCode=prepareAddKlient&naPodstawieWywiadu=naPodstawieWywiadu&idSzablonuDoPrzypisania=" + osobaZWywiaduOtmForm.getIdWywiaduOtm() + "&idRodziny="
						+ klient.getRodzina().getIdRodziny() + "&typ=innaOsoba");
			}

		}
		return new ActionForward("/prepareAddEditKlient.do?reqCode=prepareAddKlient&naPodstawieWywiadu=naPodstawieWywiadu&idSzablonuDoPrzypisania=" + osobaZWywiaduOtmForm.getIdWywiaduOtm() + "&idRodziny="
				+ klient.getRodzina().getIdRodziny() + "&typ=czlonekRodziny");
	}

	public ActionForward usunPrzypisanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		OsobaZWywiaduOtmForm osobaZWywiaduOtmForm = (OsobaZWywiaduOtmForm) form;
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(osobaZWywiaduOtmForm.getIdWywiaduOtm());
		// Only the link to the person is cleared. The person record itself stays in place.
		wywiadHistoria.setOsoba(null);
		wywiadOtmService.save(wywiadHistoria);
		return new ActionForward("/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=" + wywiadHistoria.getIdWywiaduOtm(), true);
	}

	/**
	 * Returns the person at 1-based position numerNaLiscie among those found for the interview.
	 * For example, 3 skips two entries and takes the third. If the list is shorter, the result is
	 * absent. A value of 0 or less gives skip a negative count, which Guava rejects.
	 */
	private Optional<Osoba> osobaDlaKlientAction(WywiadOtm wywiadHistoria, int numerNaLiscie) throws IOException {
		return FluentIterable.from(komunikacjaWywiady.znajdzOsoby(wywiadHistoria, false)).skip(numerNaLiscie - 1).first();
	}

}
