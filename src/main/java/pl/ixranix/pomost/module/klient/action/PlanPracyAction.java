package pl.ixranix.pomost.module.klient.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.PlanPracyForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanPracy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PlanPracyService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts dispatch action for the work plans of the client whose id is held in the session under
 * "ID_KLIENTA_SESJA". The three services are injected through the setters below.
 */
public class PlanPracyAction extends SecureDispatchAction {
	
	private PlanPracyService planPracyService;
	private KlientService klientService;
	private PracownikService pracownikService;

	public ActionForward showPlanyPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// A missing session id or an unknown client makes klient null, and the next line then
		// throws.
		Integer idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);

		// The list is kept in the session, not the request, so it stays available after this
		// request.
		List listaPlanowPracy = planPracyService.findAllByRodzina(klient.getRodzina());
		request.getSession().setAttribute("listaPlanowPracy", listaPlanowPracy);

		return mapping.findForward("planyPracyVm");
	}

	public ActionForward prepareEditPlanPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		PlanPracyForm planForm = (PlanPracyForm) form;
		planForm.setMutable(false);
		planForm.reset(mapping, request);

		String idPlanu = request.getParameter("idPlanu");
		// idPlanu must be decimal integer text. A missing or non-numeric parameter throws
		// NumberFormatException.
		PlanPracy plan = planPracyService.findById(new Integer(idPlanu));

		planForm.setPlanPracy(plan);
		// The form holds the assistant id as text, so 12 becomes "12". The plan must have an
		// assistant, or this throws.
		planForm.setIdAsystenta(plan.getAsystent().getIdPracownika()+"");
		List aktualniAsystenci = pracownikService.findAktualniAsystenci();
		planForm.setListaAsystentowDoWyboru(aktualniAsystenci);
		planForm.setMutable(false);

		return mapping.findForward("planPracyVm");
	}
	
	/**
	 * Builds a new, unsaved plan from an existing one. The plan date becomes today. Family, author
	 * and entry date are not copied, so savePlanPracy fills them as it does for any new plan.
	 */
	public ActionForward prepareAddKopiaPlanPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		PlanPracyForm planForm = (PlanPracyForm) form;
		planForm.setMutable(false);
		planForm.reset(mapping, request);

		String idPlanu = request.getParameter("idPlanu");
		PlanPracy staryPlan = planPracyService.findById(new Integer(idPlanu));

		PlanPracy nowyPlan = new PlanPracy();
		nowyPlan.setAsystent(staryPlan.getAsystent());
		
		nowyPlan.setFormaWspierania(staryPlan.getFormaWspierania());
		nowyPlan.setFormaDzialania(staryPlan.getFormaDzialania());
		nowyPlan.setDataPlanu(DateUtils.getAktualnaDataDate());
		nowyPlan.setOpis(staryPlan.getOpis());
		nowyPlan.setPlanowanyEfekt(staryPlan.getPlanowanyEfekt());
		nowyPlan.setTerminRozpoczecia(staryPlan.getTerminRozpoczecia());
		nowyPlan.setTerminZakonczenia(staryPlan.getTerminZakonczenia());
		nowyPlan.setKodPocztowy(staryPlan.getKodPocztowy());
		nowyPlan.setGmina(staryPlan.getGmina());
		nowyPlan.setMiejscowosc(staryPlan.getMiejscowosc());
		nowyPlan.setPoczta(staryPlan.getPoczta());
		nowyPlan.setUlica(staryPlan.getUlica());
		nowyPlan.setNrDomu(staryPlan.getNrDomu());
		nowyPlan.setNrLokalu(staryPlan.getNrLokalu());
		nowyPlan.setTelefon(staryPlan.getTelefon());
		
		planForm.setPlanPracy(nowyPlan);
		planForm.setIdAsystenta(staryPlan.getAsystent().getIdPracownika()+"");
		List aktualniAsystenci = pracownikService.findAktualniAsystenci();
		planForm.setListaAsystentowDoWyboru(aktualniAsystenci);
		planForm.setMutable(false);

		return mapping.findForward("planPracyVm");
	}

	
	public ActionForward prepareAddPlanPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PlanPracyForm planForm = (PlanPracyForm) form;
		planForm.setMutable(false);
		planForm.reset(mapping, request);
		planForm.setPlanPracy(new PlanPracy());
		List aktualniAsystenci = pracownikService.findAktualniAsystenci();
		planForm.setListaAsystentowDoWyboru(aktualniAsystenci);
		planForm.setMutable(false);

		return mapping.findForward("planPracyVm");
	}
	
	public ActionForward savePlanPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PlanPracyForm planForm = (PlanPracyForm) form;	
		PlanPracy planPracy = planForm.getPlanPracy();
		try {
			// If a date does not parse, the exception is ignored and the plan keeps the date it
			// already had.
			planPracy.setTerminRozpoczecia(DateUtils.getData(planForm.getTerminRozpoczecia()));
		} catch(Exception e) { 
		}
		
		try
		{
			planPracy.setTerminZakonczenia(DateUtils.getData(planForm.getTerminZakonczenia()));
		} catch(Exception e) { 
		}
		
		try
		{
			planPracy.setDataPlanu(DateUtils.getData(planForm.getDataPlanu()));
		} catch(Exception e) { 
		}
		// Only the first save sets the entry date. Later edits keep the original one.
		if (planPracy.getDataWprowadzenia()==null)
			planPracy.setDataWprowadzenia(DateUtils.getAktualnaDataDate());
		
		// A plan with no family is new and belongs to the session client. That client is also
		// stored in the session as "klient".
		if (planPracy.getRodzina()==null) {

			Integer idKlienta = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
			Osoba klient = klientService.findById(idKlienta);
			request.getSession().setAttribute("klient", klient);	
			
			planPracy.setRodzina(klient.getRodzina());
		}
		// idAsystenta is required on every save. Empty or non-numeric text throws
		// NumberFormatException.
		planPracy.setAsystent(pracownikService.findById(new Integer(planForm.getIdAsystenta())));
		// The logged-in user becomes the author only when the plan has none. Edits keep the
		// original author.
		if (planPracy.getPracownik()==null)
			planPracy.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		planPracyService.save(planPracy);
		planForm.setMutable(false);
		planForm.reset(mapping, request);
		planForm.setMutable(false);
		
		return mapping.findForward("listaPlanowAkcja");
	}
	
	public ActionForward deletePlanPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PlanPracyForm planForm = (PlanPracyForm) form;
		planForm.setMutable(false);
		planForm.reset(mapping, request);
		String idPlanu = request.getParameter("idPlanu");
		// idPlanu follows the same integer rule as in prepareEditPlanPracy.
		planPracyService.remove(planPracyService.findById(new Integer(idPlanu)));
		return mapping.findForward("listaPlanowAkcja");
	}
	
	

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	public PlanPracyService getPlanPracyService() {
		return planPracyService;
	}

	public void setPlanPracyService(PlanPracyService planPracyService) {
		this.planPracyService = planPracyService;
	}

}
