package pl.ixranix.pomost.module.system.action;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.pomost.orm.Logowanie;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.LogowanieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.slowniki.Slowniki;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;

/**
 * Signs a worker in: checks the login and the MD5 of the password, refuses blocked workers, and
 * puts the worker ("logged", with the parameters that the worker screens keep serialized in its
 * parametry read into its map), the worker's group ("grupa"), the institution's data ("DANE_OPS")
 * and the dictionaries (Slowniki) into the session and the worker into the application-wide map
 * of signed-in users.
 */
public class LoginAction extends Action {
	/**
	 * Only sign-in warnings and successes are logged here; a failed attempt is recorded through
	 * zapiszLogowanie, not in this log.
	 */
	private static final Log log = LogFactory.getLog(LoginAction.class);

	/** The application's folder on disk, ending with a separator; set at the first sign-in. */
	public static String contextPath;

	private PracownikService pracownikService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private LogowanieService logowanieService;

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ServletContext servletContext = servlet.getServletContext();
		// Only the first request sets the folder; later sign-ins keep it even if they come through
		// another context.
		if (contextPath == null) {
			contextPath = servletContext.getRealPath("/");
		}
		String login = request.getParameter("login");
		String haslo = request.getParameter("haslo");
		Pracownik pracownik = null;
		// When either parameter is missing, no lookup is made and the request takes the failure
		// branch below.
		if (login != null && haslo != null) {
			pracownik = pracownikService.findByLoginPassword(login, FormUtils.zaszyfrujMD5(haslo));
		}
		// A blocked worker (czyZablokowany equal to 1) is refused with its own message even though
		// the password matched. A failed attempt is stored only when the login names an existing
		// worker; unknown logins leave no record.
		if (pracownik == null || Short.valueOf((short) 1).equals(pracownik.getCzyZablokowany())) {
			Pracownik znany = login == null ? null : pracownikService.findByLogin(login);
			if (znany != null) {
				zapiszLogowanie(znany, 0, request);
			}
			request.setAttribute("komunikat", getResources(request).getMessage(
					pracownik == null ? "error.logowanie" : "error.logowanie.zablokowany"));
			return mapping.findForward("login");
		}
		if (pracownik.getParametry() != null) {
			// ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so a string holding
			// one char per byte gives those bytes back unchanged.
			try (ObjectInputStream parametry = new ObjectInputStream(new ByteArrayInputStream(pracownik.getParametry().getBytes("ISO-8859-1")))) {
				pracownik.setMapaParametry((HashMap) parametry.readObject());
			} catch (Exception e) {
				log.warn("Nieczytelne parametry pracownika " + pracownik.getLogin(), e);
			}
		}
		HttpSession session = request.getSession();
		session.setAttribute("logged", pracownik);
		session.setAttribute("grupa", pracownikService.findGrupaById(pracownik.getIdGrupy()));
		session.setAttribute("DANE_OPS", daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia()));
		WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext).getBean(Slowniki.class)
				.wrzucSlowniki(pracownik, session);
		// The shared map is a plain HashMap, so creating it and adding to it happen under one
		// lock; without it, two sign-ins at once could each create a map and one of them would be
		// lost.
		synchronized (servletContext) {
			HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servletContext.getAttribute("zalogowaniUzytkownicy");
			if (zalogowaniUzytkownicy == null) {
				zalogowaniUzytkownicy = new HashMap<String, Uzytkownik>();
				servletContext.setAttribute("zalogowaniUzytkownicy", zalogowaniUzytkownicy);
			}
			UzytkownicyUtils.dodaj(pracownik, request.getRemoteAddr(), session, zalogowaniUzytkownicy);
		}
		// Success is recorded only after the session and the shared map are filled, so a failure
		// in an earlier step leaves no success record.
		zapiszLogowanie(pracownik, 1, request);
		log.info("Zalogowano pracownika " + pracownik.getLogin());
		return mapping.findForward("stronaGlowna");
	}

	/**
	 * Stores one sign-in record: udane is 1 for success and 0 for failure; the date and the
	 * HH:mm:ss time come from the same instant.
	 */
	private void zapiszLogowanie(Pracownik pracownik, int udane, HttpServletRequest request) {
		Date teraz = new Date();
		Logowanie logowanie = new Logowanie();
		logowanie.setPracownik(pracownik);
		logowanie.setData(teraz);
		logowanie.setGodzina(new SimpleDateFormat("HH:mm:ss").format(teraz));
		logowanie.setIpHosta(request.getRemoteAddr());
		logowanie.setCzy_udane(udane);
		logowanieService.save(logowanie);
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public void setLogowanieService(LogowanieService logowanieService) {
		this.logowanieService = logowanieService;
	}
}
