package pl.ixranix.pomost.generic;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.springframework.jdbc.UncategorizedSQLException;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.controller.FlashScope;
import net.sourceforge.stripes.controller.StripesConstants;

import pl.ixranix.pomost.module.decyzja.form.DecyzjaForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.module.klient.form.KlientForm;
import pl.ixranix.pomost.module.klient.form.RodzinaForm;
import pl.ixranix.pomost.module.lista.form.ListaDanePodstawoweForm;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.module.system.form.PodmiotGospForm;
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Akcja bazowa. Sprawdza zalogowanie uzytkownika i licencje oraz
 * loguje aktywnosc pracownika do bazy.
 * 
 */
public class SecureDispatchAction extends DispatchAction {

	public DataSource dataSource;

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Sprawdza zalogowanie i licencje, wykonuje akcje, a gdy parametr 20
	 * ma wartosc 1, loguje aktywnosc pracownika.
	 * 
	 * @param mapping
	 *            ActionMapping
	 * @param form
	 *            ActionForm
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @return actionforward
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// In demo mode the login, licence and last-action checks are skipped completely.
		if (!ConstantStandard.demo) {
			try {
				if (request.getAttribute("org.apache.struts.action.mapping.instance")!=null) {
					log.debug(new StringBuilder("A...").append(request.getAttribute("org.apache.struts.action.mapping.instance").toString()).append(
							" reqCode=").
							append(request.getParameter("reqCode")).toString());
				}
			}
			catch (Exception e) {
			}
			HttpSession session = request.getSession();
			// pobranie zalogowanych uzytkownikow 
			HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>)servlet.getServletContext().getAttribute("zalogowaniUzytkownicy");
			
			
			// Every failure in this block, including the missing "logged" user case, is only
			// logged, so the login check below still runs.
			try {
				// Messages are pulled and cleared only when the session's last access time differs
				// from the stored one, so repeated calls with the same access time do not fetch
				// them twice.
				if(UzytkownicyUtils.getUzytkownik(
						((Pracownik)session.getAttribute("logged")).getLogin(),zalogowaniUzytkownicy).getLastActionDate()==null || 
						!(UzytkownicyUtils.getUzytkownik(
								((Pracownik)session.getAttribute("logged")).getLogin(),zalogowaniUzytkownicy).
								getLastActionDate().equals(new Date(session.getLastAccessedTime())))
				){
					// przypisanie ostatniej daty dzialanie
					UzytkownicyUtils.getUzytkownik(
							((Pracownik)session.getAttribute("logged")).getLogin(),zalogowaniUzytkownicy).
							setLastActionDate(new Date(session.getLastAccessedTime()));
					// pobranie wiadomosci
					Vector<String> wiadomosci = UzytkownicyUtils.getUzytkownik(
							((Pracownik)session.getAttribute("logged")).getLogin(),zalogowaniUzytkownicy).getMessagesAndClear();
					session.setAttribute("wiadomosci", wiadomosci);
					
					
					
				}			
			}
			catch (Exception e) {
				log.warn("CATCHED EXCEPTION IN SecureDispatchAction");
			}
			
						
			// Without a logged-in user the whole session is invalidated before forwarding to
			// login.
			if (session.getAttribute("logged") == null) {
				session.invalidate();
				return mapping.findForward("login");
			}
			Licencja licencja = (Licencja) servlet.getServletContext()
					.getAttribute("ttLicencja");
			// A missing licence logs the user out but keeps the rest of the session.
			if (licencja == null) {
				session.removeAttribute("logged");
				return mapping.findForward("login");
			}
		}
		
		ActionForward af = null;
		try {				
			af = super.execute(mapping, form, request, response);
		}
		catch (UncategorizedSQLException e) {
			// Only database errors whose cause message contains "NONAME" are turned into a user
			// message; the client selection is then cleared from the session and all other errors
			// are rethrown.
			String s = e.getCause().getMessage();
			if (s.contains("NONAME")) {
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("error.daneOsoby"));
				request.getSession().setAttribute("idKlietna", null);
				request.getSession().setAttribute("ID_KLIENTA_SESJA", null);
				request.getSession().setAttribute("klientPasek" , null);
				saveErrors(request, errors);
				return mapping.findForward("stronaGlowna");
			} else {
				throw e;
			}
		}

		// logowanie aktywnosci pracownika
		HttpSession session = request.getSession();
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		if (daneUzytkownika!=null) {
			// Activity is logged only after the action succeeds, and only when user parameter 20
			// equals "1".
			String param20 = daneUzytkownika.getParametryValue("20");
			if (param20!=null && param20.equals("1")) {
				logujPracownika(request,form);
			}
		}
		
		return af;
	}

	/**
	 * Zapisuje klienta i jego identyfikator w sesji.
	 * 
	 * @param klient
	 *            klient do paska klienta, pomijany gdy null
	 * @param id
	 *            identyfikator klienta
	 * @param request
	 *            HttpServletRequest
	 */
	protected void tryToAddOsobaToSessionSkasowanaMetodaPrzezKrystiana(Osoba klient, Integer id,
			HttpServletRequest request) {
		try {
			if (klient != null) {
				request.getSession().setAttribute("klientPasek", klient );
			}
			request.getSession().setAttribute("ID_KLIENTA_SESJA", id);
			request.getSession().setAttribute("idKlienta", id);
		} catch (Exception e) {
		}
	}

	// Logowanie aktywnosci pracownika do bazy
	private void logujPracownika(HttpServletRequest request,ActionForm form) {
		try {
			String qStr=request.getQueryString();
			String rUrl=request.getRequestURI();
			if (dataSource==null) {
				return;
			}
			
			// ustalenie typu czynnosci
			String typ = "";
			// The activity type is taken from words in reqCode or the URI; save wins over delete,
			// and any request with none of these words is not logged.
			if ((request.getParameter("reqCode")!=null &&
					(request.getParameter("reqCode").contains("save")||request.getParameter("reqCode").contains("zapisz")))
					|| (request.getRequestURI()!=null && request.getRequestURI().contains("save"))
			) {
				typ = "zapis ";
			}
			else if ((request.getParameter("reqCode")!=null &&
					(request.getParameter("reqCode").contains("delete")||
							request.getParameter("reqCode").contains("remove")||request.getParameter("reqCode").contains("usun")))
					|| (request.getRequestURI()!=null &&
							(request.getRequestURI().contains("remove")||request.getRequestURI().contains("delete")||request.getRequestURI().contains("usun")))
			) {
				typ = "skasowanie ";
			}
			else if ((request.getParameter("reqCode")!=null &&
					(request.getParameter("reqCode").contains("ustawPozycje")))
			) {
				typ = "edycja pozycji ";
			}			
			else {
				return;
			}
		
			// jaki typ obiektu, takie ajdi		
			Integer idDecyzji = null;
			Integer idListy = null;
			Integer idKlienta = null;
			Integer idPodmiotu = null;
			Integer idWniosku = null;
			Integer idWywiadu = null;	
			Integer idRodziny = null;
			// When several instanceof tests match, each one appends its own object name to typ.
			if (form!=null) {
				if (form instanceof KlientForm) {	
					idKlienta = ((KlientForm)form).getKlient().getIdOsoby();
					typ+="osoby";				
				}
				if (form instanceof RodzinaForm) {												
					idRodziny = ((RodzinaForm)form).getRodzina().getIdRodziny();
					typ+="rodziny";	
					// jesli mamy nowo utworzona rodzinke
					if (idRodziny==null) {
						// A newly created family has no id in the form yet, so the id set by the
						// action as request attribute idRodzinki is used.
						Object o = request.getAttribute("idRodzinki");
						String st = o!=null?o.toString():null;
						try {
							if (st!=null) {
								idRodziny = new Integer(st.trim()); 
							}
						} catch (Exception e) {
							idRodziny=null;
						}
					}
				}		
				if (form instanceof ListaDanePodstawoweForm) {									
					idListy = ((ListaDanePodstawoweForm)form).getLista().getIdListy();
					typ+="listy";					
				}				
				if (form instanceof ListaWyplatForm) {									
					idListy = ((ListaWyplatForm)form).getLista().getIdListy();
					if (idListy==null) {
						try {
							idListy = new Integer (((ListaWyplatForm)form).getIdListy());
						} catch (Exception e) {
						}
					}
					typ+="listy";					
				}
				if (form instanceof WniosekForm) {	
					idWniosku = ((WniosekForm)form).getWniosek().getIdWniosku();
					typ+="wniosku";						
				}	
				if (form instanceof PodpowiedzForm) {	
					idDecyzji = ((PodpowiedzForm)form).getDecyzja().getIdDecyzji();
					// A decision with no id is not logged at all.
					if (idDecyzji==null) {
						return;
					}
					typ+="decyzji";						
				}					
				if (form instanceof DecyzjaForm) {	
					idDecyzji = ((DecyzjaForm)form).getDecyzja().getIdDecyzji();
					if (idDecyzji==null) {
						return;
					}
					typ+="decyzji";						
				}					
				if (form instanceof WywiadForm) { 
					if(((WywiadForm)form).getWywiad()!=null)
						idWywiadu = ((WywiadForm)form).getWywiad().getIdWywiadu();
					else if(((WywiadForm)form).getWywiad7()!=null)
						idWywiadu = ((WywiadForm)form).getWywiad7().getIdWywiadu();
					typ+="wywiadu";						
				}
				if (form instanceof PodmiotGospForm) {	
					idPodmiotu = ((PodmiotGospForm)form).getPodmiotGosp().getIdPodmiotu();
					typ+="podmiotu";						
				}		
				
				
			}
			// bez formularza identyfikatory pochodza z parametrow zadania
			else if (form==null) {
				if (request.getParameter("idWywiadu")!=null) {									
					// A non-numeric parameter throws here and drops the whole log entry through
					// the outer catch.
					idWywiadu = new Integer(request.getParameter("idWywiadu"));
					typ+="wywiadu";					
				}
				if (request.getParameter("idKlienta")!=null) {									
					idKlienta = new Integer(request.getParameter("idKlienta"));
					typ+="klienta";					
				}		
				if (request.getParameter("idRodziny")!=null) {									
					idRodziny = new Integer(request.getParameter("idRodziny"));
					typ+="rodziny";					
				}		
				if (request.getParameter("idDecyzji")!=null) {									
					idDecyzji = new Integer(request.getParameter("idDecyzji"));
					typ+="decyzji";					
				}	
				if (request.getParameter("idWniosku")!=null) {									
					idWniosku = new Integer(request.getParameter("idWniosku"));
					typ+="wniosku";					
				}	
				if (request.getParameter("idPodmiotu")!=null) {									
					idPodmiotu = new Integer(request.getParameter("idPodmiotu"));
					typ+="podmiotu";					
				}	
				if (request.getParameter("idListy")!=null) {									
					idListy = new Integer(request.getParameter("idListy"));
					typ+="listy";					
				}					
				
			}
			// przy kasowaniu nie zapisujemy identyfikatorow obiektow
			if (typ!=null && typ.contains("skasowanie")) {
				idRodziny = null;
				idWywiadu = null;
				idWniosku = null;	
				idPodmiotu = null;				
				idKlienta = null;
				idListy = null;	
				idDecyzji = null;
			}
			try {				
				// The client id falls back to the request parameter and then the session, so
				// deletions can still carry a client id.
				if (idKlienta== null && request.getParameter("idKlienta")!=null) {				
					idKlienta = new Integer(request.getParameter("idKlienta"));					
				}							
			}catch (Exception e) {
			}
			if (idKlienta==null) {
				try {
					idKlienta = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
				} catch (Exception e) {							
					e.printStackTrace();
				}						
			}
			
			String opis = "qStr:"+qStr+
			"  rUrl:"+rUrl+
			", ";
			// opis przyciety do 99 znakow
			opis = opis!=null&&opis.length()>100?opis.substring(0, 99):opis;
			
			// The connection goes back to the pool also after an exception, which only goes to the
			// stack trace.
			try (Connection con = dataSource.getConnection()) {
				PreparedStatement ps = con.prepareStatement("insert into aktywnosc(id_pracownika, typ, nazwa, opis, id_decyzji, id_listy, id_osoby, id_podmiotu, "+
						"id_wniosku, id_wywiadu, filia, id_rodziny) values (?, ?, null, ?, ?, ?, ?, ?, ?, ?, null, ?)");
				// Fails with an exception if the session has no "logged" user, and the entry is then
				// not written.
				ustawLiczbe(ps, 1, ((Pracownik)request.getSession().getAttribute("logged")).getIdPracownika());
				ps.setString(2, typ);
				ps.setString(3, opis);
				ustawLiczbe(ps, 4, idDecyzji);
				ustawLiczbe(ps, 5, idListy);
				ustawLiczbe(ps, 6, idKlienta);
				ustawLiczbe(ps, 7, idPodmiotu);
				ustawLiczbe(ps, 8, idWniosku);
				ustawLiczbe(ps, 9, idWywiadu);
				ustawLiczbe(ps, 10, idRodziny);
				ps.executeUpdate();		
				con.commit();
			}
		}						
		catch (Exception e) {			
			e.printStackTrace();
		}
	}

	// ustawia parametr liczbowy, null zapisywany jako NULL
	private void ustawLiczbe(PreparedStatement ps, int indeks, Object wartosc) throws SQLException {
		if (wartosc == null) {
			ps.setNull(indeks, Types.INTEGER);
		} else {
			ps.setObject(indeks, wartosc);
		}
	}
	
	/** Bieżący zakres flash (Stripes) żądania; gdy go brak, tworzy go tylko przy create. */
	protected FlashScope flashScope(HttpServletRequest request, boolean create) {
		return FlashScope.getCurrent(request, create);
	}

	/**
	 * Parametr adresu ("&__fsk=klucz") przekazujący bieżący zakres flash do akcji Stripes, do której
	 * się przekierowuje; pusty, gdy zakresu brak.
	 */
	protected String flashScopeParam(HttpServletRequest request, boolean create) {
		FlashScope flashScope = flashScope(request, create);
		return flashScope == null ? "" : "&" + StripesConstants.URL_KEY_FLASH_SCOPE_ID + "=" + flashScope.key();
	}

	/**
	 * Komunikaty (domyślna lista Stripes) zakresu flash żądania, które pokaże akcja Stripes po
	 * przekierowaniu; lista jest tworzona przy pierwszym użyciu.
	 */
	@SuppressWarnings("unchecked")
	protected List<Message> messages(HttpServletRequest request) {
		FlashScope flashScope = flashScope(request, true);
		List<Message> messages = (List<Message>) flashScope.get(StripesConstants.REQ_ATTR_MESSAGES);
		if (messages == null) {
			messages = new ArrayList<Message>();
			flashScope.put(StripesConstants.REQ_ATTR_MESSAGES, messages);
		}
		return messages;
	}

}
