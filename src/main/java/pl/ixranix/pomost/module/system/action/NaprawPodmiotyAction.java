package pl.ixranix.pomost.module.system.action;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.PodmiotyDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.NaprawPodmiotyForm;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.service.PodmiotGospService;

public class NaprawPodmiotyAction extends SecureDispatchAction {

	PodmiotGospService podmiotGospService;

	/**
	 * @return the podmiotGospService
	 */
	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	/**
	 * @param podmiotGospService the podmiotGospService to set
	 */
	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	/**
	 * Buduje listę identyfikatorów w postaci "(1, 2, 3)"
	 */
	private static String listaIdentyfikatorow(Collection<?> wartosci) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object w : wartosci) {
			ids.add(Integer.valueOf(String.valueOf(w).trim()));
		}
		// For example ids 3, 7 give the list text "[3, 7]", which becomes "(3, 7)".
		return ids.isEmpty() ? "(-1)" : ids.toString().replace('[', '(').replace(']', ')');
	}

	/**
	 * Pokaż formularz wyboru podmiotów
	 */
	public ActionForward prepareNaprawPodmioty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		NaprawPodmiotyForm npf = (NaprawPodmiotyForm) form;
		// The form is made mutable only for the reset and then locked again.
		npf.setMutable(true);
		npf.reset(mapping, request);
		npf.setMutable(false);
		
		List listaPodmiotow = podmiotGospService.findAll();

		npf.setListaPodmiotow(listaPodmiotow);
		return mapping.findForward("podmiotyWybor");
	}

	/**
	 * Policz podmioty do zastąpienia
	 */
	public ActionForward naprawPodmioty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Connection c = dataSource.getConnection();
		NaprawPodmiotyForm npf = (NaprawPodmiotyForm) form;
		// Copying into a set removes duplicate selections before the id list is built.
		Set valuesList = new HashSet(npf.getWyborPodmiotowDoZastapienia().values());
		
		String idesPodmiotowDoZastapienia = listaIdentyfikatorow(valuesList);
		Integer idPodmiotuZastepujacego = new Integer(npf.getIdPodmiotuZastepujacego());
		Set entrySet = PodmiotyDAOJDBC.liczPodmioty(c, servlet, idPodmiotuZastepujacego, idesPodmiotowDoZastapienia).entrySet();
		// The connection is closed only on the normal path; an exception from counting leaves it
		// open.
		c.close();
		request.setAttribute("entrySet", entrySet);
		return mapping.findForward("podmiotyWynikNaprawiania");
	}

	/**
	 * Zgrupuj podmioty o takich samych nazwach
	 */
	public ActionForward zastapPodmiotyNazwy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		NaprawPodmiotyForm npf = (NaprawPodmiotyForm) form;

		List<? extends PodmiotGosp> listaPodmiotow = podmiotGospService.findAll();
		Set<String> nazwyPodmiotow = new HashSet<String>();
		Map<String, PodmiotGosp> nazwyZPodmiotow = new HashMap<String, PodmiotGosp>();
		Map<String, String> doZamianyPodmioty = new HashMap<String, String>();
		Map<String, Integer> ilosci = new HashMap<String, Integer>();
		for (PodmiotGosp gosp : listaPodmiotow) {
			if (gosp.getNazwa() != null) {
				String nazwa = gosp.getNazwa().trim();
				nazwyPodmiotow.add(nazwa);
				// The last entity seen with a name overwrites earlier ones and becomes the
				// replacing entity for that group.
				nazwyZPodmiotow.put(nazwa, gosp);
				// Ids are gathered per trimmed name. For example ids 4 then 9 under one name give
				// "(4)" and then "(4,9)", with a count of 2.
				String actualStringPodmioty = doZamianyPodmioty.get(nazwa);
				String podmy = null;
				if (actualStringPodmioty == null) {
					podmy = new StringBuilder("(").append(gosp.getIdPodmiotu()).append(")").toString();
					ilosci.put(nazwa, 1);
				} else {
					podmy = new StringBuilder(actualStringPodmioty).insert(actualStringPodmioty.lastIndexOf(')'), new StringBuilder(",").append(gosp.getIdPodmiotu())
							.toString()).toString();
					ilosci.put(nazwa, ilosci.get(nazwa) + 1);
				}
				doZamianyPodmioty.put(nazwa, podmy);
			}
		}
		npf.setDoZamianyPodmioty(doZamianyPodmioty);
		npf.setNazwyZPodmiotow(nazwyZPodmiotow);
		npf.setNazwyPodmiotow(nazwyPodmiotow);
		request.setAttribute("nazwyPodmiotow", nazwyPodmiotow);
		request.setAttribute("ilosci", ilosci);
		return mapping.findForward("takieSame");
	}

	/**
	 * Zapisz wiele podmiotów, które są podobne (listowane przez nazwę)
	 */
	public ActionForward zapiszMasowo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		NaprawPodmiotyForm npf = (NaprawPodmiotyForm) form;
		// A missing or non-true leaveUntouched parameter parses as false, so the merge runs.
		if (!new Boolean(request.getParameter("leaveUntouched"))) {
			System.out.println("hello");
			Set<String> pody = npf.getNazwyPodmiotow();
			for (String nazwa : pody) {
				Connection c = dataSource.getConnection();

				String teZastepujemy = npf.getDoZamianyPodmioty().get(nazwa);
				if (teZastepujemy != null) {
					// Strips the parentheses and re-parses the ids, turning "(4,9)" into "(4, 9)"
					// and rejecting anything non-numeric.
					teZastepujemy = listaIdentyfikatorow(Arrays.asList(teZastepujemy.replaceAll("[()]", "").split(",")));
				}
				// The replacing entity is itself in its own group's id list.
				Integer tymZastepujemy = npf.getNazwyZPodmiotow().get(nazwa).getIdPodmiotu();

				//--------------------------------
				// Policz podmioty

				PodmiotyDAOJDBC.liczPodmioty(c, servlet, tymZastepujemy, teZastepujemy);
				c.close();

				//-------------------------------------------------------
				// Zastąp podmioty
				c = dataSource.getConnection();
				// Counting and replacing each get a separate connection, opened and closed per
				// name.
				PodmiotyDAOJDBC.naprawiajPodmioty(c, servlet, tymZastepujemy, teZastepujemy);
				c.close();
			}
		}
		npf.setMutable(true);
		npf.reset(mapping, request);
		npf.setMutable(false);
		return mapping.findForward("stronaGlowna");
	}

	/**
	 * Zapisz zastąpienie podmiotów
	 */
	public ActionForward zapisz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		if (!new Boolean(request.getParameter("leaveUntouched"))) {
			Connection c = dataSource.getConnection();
			NaprawPodmiotyForm npf = (NaprawPodmiotyForm) form;
			Set valuesList = new HashSet(npf.getWyborPodmiotowDoZastapienia().values());

			String idesPodmiotowDoZastapienia = listaIdentyfikatorow(valuesList);
			Integer idPodmiotuZastepujacego = new Integer(npf.getIdPodmiotuZastepujacego());
			PodmiotyDAOJDBC.naprawiajPodmioty(c, servlet, idPodmiotuZastepujacego, idesPodmiotowDoZastapienia);
			c.close();

			// After saving, the request is redirected back to the selection form rather than to a
			// named forward.
			return new ActionForward("/naprawPodmioty.do?reqCode=prepareNaprawPodmioty");
		} else {
			return mapping.findForward("stronaGlowna");
		}
	}
}
