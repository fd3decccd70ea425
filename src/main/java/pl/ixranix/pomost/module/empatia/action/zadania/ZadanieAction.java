package pl.ixranix.pomost.module.empatia.action.zadania;

import com.google.common.collect.ImmutableMap;

import java.nio.file.Files;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.empatia.soap.envelopes.Envelopes;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.empatia.action.komunikaty.KomunikatAction;
import pl.ixranix.pomost.orm.DawnyKomunikat;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;

/**
 * A task of the exchange with the central system. After an order is placed the order pages
 * redirect here (reqCode=ostatniaWysylka&idZadania=...) to show the task and its latest dispatch.
 */
public class ZadanieAction extends SecureDispatchAction {

	/** The answers of the client's queries (EmpatiaAction) that the messages' previews (KomunikatAction) show. */
	private static final Map<Wysylka.Usluga, Class<?>> ODPOWIEDZI = ImmutableMap.of(
			Wysylka.Usluga.ZapytAC_udostepnijDaneOsoby, KodpUdostepnianieDanychACTyp.class,
			Wysylka.Usluga.ZapytCEIDG_udostepnijDaneZCEIDG, KodpUdostepnianieDanychCeidgTyp.class,
			Wysylka.Usluga.ZapytCEPiK_udostepnijDaneZCEP, KodpUdostepnianieDanychCEPTyp.class,
			Wysylka.Usluga.ZapytKRS_udostepnijDaneZKRS, KodpUdostepnianieDanychZKRSTyp.class);

	private ZadanieService zadanieService;
	/**
	 * Its pokazKomunikat renders the answer, so a task's answer is shown by the same code as a
	 * message preview.
	 */
	@Autowired
	private KomunikatAction komunikatAction;
	@Autowired
	private Envelopes envelopes;
	@Autowired
	private RepozytoriumCSIZS repozytoriumCSIZS;

	/**
	 * Shows the task named by the required "idZadania" parameter with its latest dispatch
	 * ("wysylka" is null while nothing has been sent yet); the answer of a query stored with it
	 * is shown as the Komunikaty CSiZS screen shows a message's (/komunikat, its previews).
	 */
	public ActionForward ostatniaWysylka(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A missing or non-numeric idZadania makes Integer.valueOf throw NumberFormatException,
		// which propagates.
		Zadanie zadanie = zadanieService.znajdzPoId(Integer.valueOf(request.getParameter("idZadania")));
		request.setAttribute("zadanie", zadanie);
		Wysylka wysylka = zadanie.ostatniaWysylka();
		request.setAttribute("wysylka", wysylka);
		// Only an answer with a stored file and a service listed in ODPOWIEDZI takes the message
		// preview; anything else, including a dispatch without an answer, uses the plain "wysylka"
		// forward.
		if (wysylka != null && wysylka.getOdpowiedz() != null && wysylka.getOdpowiedz().getSciezka() != null
				&& ODPOWIEDZI.containsKey(wysylka.getUsluga())) {
			// Built only to feed the preview; nothing here stores it.
			DawnyKomunikat komunikat = new DawnyKomunikat();
			komunikat.setCzas(Dates.from(wysylka.getOdpowiedz().getCzas()));
			komunikat.setOsoba(zadanie.getKontekst().getOsoba());
			komunikat.setPracownik(zadanie.getKontekst().getPracownik());
			komunikat.setKlasaOdpowiedzi(ODPOWIEDZI.get(wysylka.getUsluga()).getName());
			// The stored path is resolved against the dispatch directory; a missing file throws
			// IOException out of this method. Only the envelope's raw body becomes the answer.
			komunikat.setOdpowiedz(envelopes.from(Files.readAllBytes(
					repozytoriumCSIZS.katalogWysylka().resolve(wysylka.getOdpowiedz().getSciezka()))).getRawBody());
			// The /komunikat mapping is looked up in this module, so the preview uses that
			// action's forwards.
			return komunikatAction.pokazKomunikat((ActionMapping) mapping.getModuleConfig().findActionConfig("/komunikat"),
					request, komunikat);
		}
		return mapping.findForward("wysylka");
	}

	@Autowired
	public void setZadanieService(ZadanieService zadanieService) {
		this.zadanieService = zadanieService;
	}
}
