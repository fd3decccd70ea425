package pl.ixranix.pomost.module.empatia.action.klient;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.service.zadania.WysylkaService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.Pager;

public class EmpatiaMenuAction extends SecureDispatchAction {

	@Autowired
	private KlientService klientService;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private RodzinaService rodzinaService;
	@Autowired
	private WniosekService wniosekService;
	@Autowired
	private WysylkaService wysylkaService;

	public ActionForward lista(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		HttpSession session = request.getSession();
		// A missing or non-numeric idKlienta throws NumberFormatException here.
		Osoba osoba = klientService.findById(Integer.valueOf(request.getParameter("idKlienta")));
		// The client is stored in the session so that later actions use it without the request
		// parameter.
		session.setAttribute("ID_KLIENTA_SESJA", osoba.getIdOsoby());
		session.setAttribute("klientPasek", osoba);
		KomunikatForm komunikatForm = (KomunikatForm) form;
		if (komunikatForm == null) {
			komunikatForm = new KomunikatForm();
		}
		// Missing paging values default to the first page (0) with 20 rows per page.
		if (komunikatForm.getStrona() == null) {
			komunikatForm.setStrona(0);
		}
		if (komunikatForm.getIleNaStronie() == null) {
			komunikatForm.setIleNaStronie(20);
		}
		komunikatForm.setOsoba(osoba);
		Map.Entry<Integer, List<Wysylka>> listaWysylek = wysylkaService.findByForm(komunikatForm);
		// The page size is passed as 20 no matter what ileNaStronie holds, so the pager matches
		// the query only while the form keeps its default of 20.
		Pager pager = new Pager(listaWysylek.getKey(), MoreObjects.firstNonNull(komunikatForm.getStrona(), 0), 20);
		request.setAttribute("pager", pager);
		request.setAttribute("listaWysylek", listaWysylek.getValue());
		// osoba was already dereferenced above, so a client that is not found fails before this
		// check.
		if (osoba != null) {
			Set<Wniosek> wnioski = aktualneWnioskiRodzinyOsoby(osoba);
			session.setAttribute("wnioski", wnioski);
		}

		return mapping.findForward("listaEmpatia");
	}

	/**
	 * Returns every request of each person counted in the person's family today (the client and
	 * the members), newest first; ties on the same day go to the higher request id first. The
	 * LinkedHashSet keeps that order, and a request found through two people appears once.
	 */
	private Set<Wniosek> aktualneWnioskiRodzinyOsoby(Osoba osoba) {
		LocalDate naDzien = LocalDate.now();
		Rodzina rodzina = rodzinaService.findByKlient(osoba, naDzien);
		List<Osoba> osobyWRodzinie = klientRodzinaService.listaOsobWRodzinie(
				rodzina, naDzien, EnumSet.of(OsobaRodzina.Typ.KLIENT, OsobaRodzina.Typ.CZLONEK));
		return osobyWRodzinie.stream()
				.map(o -> (List<Wniosek>) wniosekService.findByKlientId(o.getIdOsoby().toString(), Short.valueOf("0")))
				.flatMap(Collection::stream)
				.sorted(Comparator.comparing((Wniosek w) -> LocalDates.from(w.getData()), Comparator.reverseOrder())
						.thenComparing(Wniosek::getIdWniosku, Comparator.reverseOrder())
				)
				.collect(Collectors.toCollection(LinkedHashSet::new));
	}
}
