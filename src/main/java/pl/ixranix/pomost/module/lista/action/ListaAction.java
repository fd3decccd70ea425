/*
 * Serves the payment-list screens as a Struts dispatch action. Each public handler takes mapping,
 * form, request and response, and loads or changes lists, their positions and the schedules behind
 * them through the injected services. Rows for editing and printing come from ListaWyplatDAOJDBC
 * as Vectors of HashMaps. Handlers pass data through the HTTP session: prepareEdit stores rows
 * under "wektor" that ustawPozycje reads by position, and preparePrint stores rows, group totals,
 * fees and header texts for the print views. The print entry points run preparePrint first and
 * return its "errors" forward unchanged. generowanie builds SQL from the generator filters so the
 * DAO can create positions for new lists.
 */
package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.export.util.ProgresBean;
import pl.ixranix.pomost.module.lista.form.KorektaForm;
import pl.ixranix.pomost.module.lista.form.ListaDanePodstawoweForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KorektaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaglowekStopkaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PozycjaListyService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UstawieniaWydrukuListService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import java.math.BigDecimal;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.orm.Osoba;
import java.util.HashSet;
import java.util.Set;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.PodsumowanieHelper;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import javax.servlet.http.HttpSession;
import pl.ixranix.pomost.module.lista.form.ListaSzukajForm;
import pl.ixranix.pomost.orm.Grupa;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import java.sql.SQLException;
import pl.ixranix.pomost.orm.PodmiotGosp;
import java.util.StringTokenizer;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Holds instance state besides the injected services: the progress bean, the request field and the
 * suma_ totals further down are fields, not locals. The summary handlers write them and
 * getDaneDoZestawienia and getDaneZListy read them.
 */
public class ListaAction extends SecureDispatchAction {
  /**  stala kwota oplaty za przekaz
   */
	public static double PRZEKAZ_KWOT = 3.5;

  /**  procent oplaty za przekaz
   */
	public static double PRZEKAZ_PROC = 1.0;




  /** Logger */
	private static Log log = LogFactory.getLog(ListaAction.class);
	/**
	 * The service fields are filled through the setters in this class and called without null
	 * checks, so each one has to be configured before a handler that uses it runs.
	 */
	private KlientService klientService;
	private DecyzjaService decyzjaService;
	private SwiadczenieService swiadczenieService;
	private KorektaService korektaService;

  /** Serwis harmonogramow */
	private HarmonogramService harmonogramService;

  /** Serwis listy wyplat     */
	private ListaWyplatService listaWyplatService;
	private PozycjaListyService pozycjaListyService;
	private PracownikService pracownikService;
	/**
	 * Shared progress bean. The summary handlers set its running flag and message and publish it
	 * with putThis, and getDaneDoZestawienia updates the message every fifth list while it builds
	 * the rows.
	 */
	public ProgresBean progres = new  ProgresBean();
	/**
	 * Set by prepareZestwienieList and szukajListyDoZestawienia. getDaneDoZestawienia passes it to
	 * progres.putThis instead of receiving the request as a parameter.
	 */
	private HttpServletRequest request;
	private PodmiotGospService podmiotGospService;
	private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private UstawieniaWydrukuListService ustawieniaWydrukuListService;
	private NaglowekStopkaService naglowekStopkaService;
	
	public NaglowekStopkaService getNaglowekStopkaService() {
		return naglowekStopkaService;
	}

	public void setNaglowekStopkaService(NaglowekStopkaService naglowekStopkaService) {
		this.naglowekStopkaService = naglowekStopkaService;
	}

	public UstawieniaWydrukuListService getUstawieniaWydrukuListService() {
		return ustawieniaWydrukuListService;
	}

	public void setUstawieniaWydrukuListService(UstawieniaWydrukuListService ustawieniaWydrukuListService) {
		this.ustawieniaWydrukuListService = ustawieniaWydrukuListService;
	}
	
	/**
	 * dataSource is inherited. These overrides only expose it to injection. Every direct JDBC read
	 * in this class (getPozycjeListy, findPodstawaDlaSkladka, tworzeniePozycji) opens its
	 * connections from it.
	 */
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public ListaWyplatService getListaWyplatService() {
		return listaWyplatService;
	}

	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}

	public PozycjaListyService getPozycjaListyService() {
		return pozycjaListyService;
	}

	public void setPozycjaListyService(PozycjaListyService pozycjaListyService) {
		this.pozycjaListyService = pozycjaListyService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public PodmiotGospService getPodmiotGospService() {
		return this.podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
		return zalacznikDoSwiadczeniaService;
	}

	public void setZalacznikDoSwiadczeniaService(
			ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
		this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	
	/**
	 * Uses preparePrint only for its side effects: rows, totals and texts in the session. It then
	 * forwards to doPlatnikaAction. An "errors" forward is passed back as is; any other forward
	 * preparePrint returns, including the header/footer editor, is discarded.
	 */
	public ActionForward doPlatnika(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ActionForward przygotowanie = preparePrint(mapping, form, request, response);
		if (bladPrzygotowania(przygotowanie)) {
			return przygotowanie;
		}
		return mapping.findForward("doPlatnikaAction");
	}

	/**
	 * Saves the basic list data edited in ListaDanePodstawoweForm, including header, footer and
	 * print line count. It then refreshes DANE_OPS and goes back to the edit page with the saved
	 * message.
	 */
	public ActionForward zapiszPodstawoweDane(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ListaDanePodstawoweForm listaWyplatForm = (ListaDanePodstawoweForm)form;
		Lista lista = listaWyplatForm.getLista();
		// Both dates arrive as text in the form and are converted with DateUtils.getDate before
		// the list is saved.
		lista.setData(DateUtils.getDate(listaWyplatForm.getData()));
		lista.setDataUtworzenia(DateUtils.getDate(listaWyplatForm.getDataUtworzenia()));
		
		// The logged employee may be missing here. The save below then uses the single-argument
		// variant, without a branch.
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		
		// ustawienie naglowka i stopki listy
		String idNaglowkaStr = listaWyplatForm.getIdNaglowka();
		// An id that is not a number is swallowed and leaves idNaglowka null. That clears the
		// header, exactly as an empty field does.
		Integer idNaglowka = null;
		if (idNaglowkaStr != null && idNaglowkaStr.trim().length() > 0 )  {
			try {
				idNaglowka = Integer.parseInt(idNaglowkaStr);
			}
			catch (Exception e) {
				
			}
		}
		// A valid id whose header cannot be found leaves the list's current header untouched. Only
		// an empty or unparsable id clears it.
		if (idNaglowka != null) {
			NaglowekStopka naglowek = this.naglowekStopkaService.findById(idNaglowka);	
			if (naglowek != null) {
				lista.setNaglowek(naglowek);
			}
		}
		else {
			lista.setNaglowek(null);
		}
		
		// The footer follows the same three cases as the header: valid and found sets it, valid
		// but not found keeps the old one, empty or unparsable clears it.
		String idStopkiStr = listaWyplatForm.getIdStopki();
		Integer idStopki = null;
		if (idStopkiStr != null && idStopkiStr.trim().length() > 0 )  {
			try {
				idStopki = Integer.parseInt(idStopkiStr);
			}
			catch (Exception e) {
				
			}
		}
		if (idStopki != null) {
			NaglowekStopka stopka = this.naglowekStopkaService.findById(idStopki);
			if (stopka != null) {
				lista.setStopka(stopka);
			}
		}
		else {
			lista.setStopka(null);
		}
		
		// sprawdzenie czy liczba linii wydruku jest nullem lub zerem wtedy ustawienie na null
		if (lista.getWydrukLinie() == null || lista.getWydrukLinie().intValue() == 0) {
			lista.setWydrukLinie(null);
		}
		
		// With a branch on the logged employee, the list is saved through the two-argument save
		// with that branch. Otherwise the plain save is used.
		if (pr != null && pr.getFilia() != null) {		
			listaWyplatService.save(lista, pr.getFilia());
		}
		else {
			listaWyplatService.save(lista);
		}
		 
		// The user data is rebuilt for the logged employee's branch and cached as DANE_OPS, which
		// the print handlers read from the session. getFilia is called directly on the session
		// employee here, so a logged-in session is required at this point.
		DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		request.getSession().setAttribute("DANE_OPS", daneOps);
		
		// Returns a forward to the prepareEdit dispatch path. prepareEdit reloads the list and,
		// seeing komunikat=zapisano, adds the "header saved" message.
		return new ActionForward("/ListaWyplat.do?reqCode=prepareEdit&komunikat=zapisano");
	}
	
	/**
	 * Removes one position chosen by the idPozycji parameter and returns to the list view. It does
	 * not change the status of the position's schedule; ustawPozycje with "usun" and usunListe
	 * both set that status to "1".
	 */
	public ActionForward deletePozycja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idPozycji = request.getParameter("idPozycji");
		// A missing or non-numeric idPozycji throws NumberFormatException here, before anything is
		// removed.
		Long idPoz = new Long(idPozycji);
		PozycjaListy pl = listaWyplatService.findPozycjaById(idPoz);
		listaWyplatService.remove(pl);
		return mapping.findForward("ListaWyplatAction");
	}
	
	/**
	 * Creates a correction (Korekta) from KorektaForm and attaches to it the positions that
	 * prepareEditKorekta placed in the form. The correction is saved before the positions, so each
	 * position refers to a stored correction.
	 */
	public ActionForward zapiszKorekte(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {		
		KorektaForm korektaForm = (KorektaForm)form;
		String nazwaKorekty = korektaForm.getNazwa();
		String numerKorekty = korektaForm.getNumer();
		String dataKorekty = korektaForm.getData();
		String idListy = korektaForm.getIdListy();
		

		Korekta korekta = new Korekta();
		try {
			// A date that DateUtils.getData cannot read is printed and the correction is saved
			// without a date.
			korekta.setData(DateUtils.getData(dataKorekty));
		} catch (Exception e) {
			e.printStackTrace();
		}
		korekta.setNazwa(nazwaKorekty);
		korekta.setNumer(numerKorekty);
		
		try {
			// A missing or non-numeric idListy, or a failed lookup, is printed and the correction
			// is saved with no list.
			korekta.setLista(listaWyplatService.findById(new Integer(idListy)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Saving here comes first because each position below is linked to this object and saved
		// on its own.
		korektaService.save(korekta);

		// The positions come from the form's vector, which prepareEditKorekta filled from the
		// session attribute "listaPozycjiDoKorekty". A null vector makes the loop throw.
		Vector<PozycjaListy> wektorPozycji = korektaForm.getWektorPozycji();
		for (PozycjaListy pl : wektorPozycji) {
			pl.setKorekta(korekta);
			pozycjaListyService.save(pl);
		}
		return mapping.findForward("ListaWyplatAction");
	}
	
	/**
	 * Fills KorektaForm from the session state left by ustawPozycje with the "koryguj" action: the
	 * list under "lista" and the chosen positions under "listaPozycjiDoKorekty". It also builds
	 * one display row per chosen position.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward prepareEditKorekta(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {		
		KorektaForm korektaForm = (KorektaForm)form;
		// May be null if ustawPozycje did not run first. The name, number and id then become empty
		// strings below.
		Lista listaWyplat = (Lista)request.getSession().getAttribute("lista");
		
		// The form only allows reset while it is mutable, so it is unlocked, reset and locked
		// again before the fields are set.
		korektaForm.setMutable(true);
		korektaForm.reset(mapping, request);
		korektaForm.setMutable(false);

		// With an empty idListy the position query below fails. getDaneTotyczacePozycji logs that
		// and returns null, so every row is skipped and the correction view shows no positions.
		String nazwaListy = listaWyplat!=null?listaWyplat.getNazwa():"";
		String numerListy = listaWyplat!=null?listaWyplat.getNumer():"";
		String idListy = listaWyplat!=null?listaWyplat.getIdListy().toString():"";
		
		// The correction date defaults to today, formatted with DateUtils.getDataString so the
		// view can show and edit it as text.
		korektaForm.setData(DateUtils.getDataString(new Date()));
		korektaForm.setNazwa(nazwaListy);
		korektaForm.setNumer(numerListy);
		korektaForm.setIdListy(idListy);

		// The same vector object goes into the form and drives the row loop below. zapiszKorekte
		// later saves these positions from the form.
		Vector<PozycjaListy> wektorPozycji = (Vector<PozycjaListy>)request.getSession().getAttribute("listaPozycjiDoKorekty");
		korektaForm.setWektorPozycji(wektorPozycji);

		Vector<HashMap> wektorPozycjiOut = new Vector<HashMap>();
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		// The sortEditLista employee parameter chooses the row order. A missing parameter, a
		// missing employee or a non-numeric value falls back to 0.
		int sposobSortowania = 0;
		try {
			String spsn = (String)pracownik.getMapaParametry().get("sortEditLista");
			spsn = spsn.trim();
			sposobSortowania = Integer.parseInt(spsn);
		}
		catch (Exception e) {
			
		}
		// Each chosen position is queried on its own and only the first row of its result is kept.
		// A query that returns an empty vector makes get(0) throw.
		if (wektorPozycji != null) {
			for (PozycjaListy pl : wektorPozycji) {
				String idPozycji = pl.getIdPozycji()+"";
				Vector wektorZawMapeDanych = getDaneTotyczacePozycji(idPozycji, idListy, sposobSortowania);
				if (wektorZawMapeDanych != null) {
					HashMap<String, String> mapa = (HashMap<String, String>)wektorZawMapeDanych.get(0);
					wektorPozycjiOut.add(mapa);
				}
			}
		}
		// Overwrites the session "wektor" that prepareEdit stored, so after this handler the edit
		// rows in the session are the correction rows.
		request.getSession().setAttribute("wektor", wektorPozycjiOut);
		return mapping.findForward("korektaFormatka");
	}
	
	/**
	 * Reads the row maps for one position of one list. With sposobSortowania 0 rows are ordered by
	 * podmiot and then decision person; with 1, by podmiot and then the benefit person first. Any
	 * other value leaves the ORDER BY part empty. Both ids are joined into the condition text as
	 * given, and the method returns null when the connection or the query fails.
	 */
	private Vector getDaneTotyczacePozycji(String idPozycji, String idListy, int sposobSortowania) {
		String orderByPart = "";
		if (sposobSortowania == 0) {
			orderByPart = new StringBuilder("PODMIOT_ID").append(",")
				        .append("OSOBADEC_NAZWISKO").append(", ")
				        .append("OSOBADEC_IMIE").append(", ")
				        .append("OSOBADEC_ID_OSOBY").append(", ")
				        .append("OSSW_NAZWISKO").append(", ")
				        .append("OSSW_IMIE").append(", ")
				        .append("osobaHarId").append(", ")
				        .append("OSSW_ID_OSOBY").toString();
		}
		else if (sposobSortowania == 1) {
			orderByPart = new StringBuilder("PODMIOT_ID").append(", ")
				        .append("OSSW_NAZWISKO").append(", ")
				        .append("OSSW_IMIE").append(", ")
				        .append("OSOBADEC_NAZWISKO").append(", ")
				        .append("OSOBADEC_IMIE").append(", ")
				        .append("OSOBADEC_ID_OSOBY").append(", ")
				        .append("osobaHarId").append(", ")
				        .append("OSSW_ID_OSOBY").toString();
		}
		
		// The connection is closed right after the query and again in finally only if it is still
		// open. So it is released both on success and when getPozycjeListy throws.
		Connection con = null;
		Vector wektor = null;
		try {
			con = dataSource.getConnection();
			wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy=" + idListy + " and pozListy.id_pozycji=" + idPozycji, orderByPart);
			con.close();
		}
		catch (Exception e) {
			log.error(e);
		}
		finally {
			try {
				if (con != null && !con.isClosed()) {
					con.close();
				}
			}
			catch (Exception e) {
				log.error(e);
			}
		}
		return wektor;
	}

    /**
     * Applies the action chosen on the edit page to the rows in session "wektor" stored by
     * prepareEdit. "koryguj" collects checked positions for a correction. posilki, uslugi,
     * pobytyBezdomni and okresowe write the amounts, quantities, payments and prices typed into
     * the grid back to schedules and price attachments. Any other action changes the status of
     * each checked position.
     */
    public ActionForward ustawPozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    	    	ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
    	    	
		 		// The rows are matched to form fields by position. If the session rows are not the
		 		// ones the edit page was built from, fields are applied to the wrong rows.
		 		Vector wektor = (Vector)request.getSession().getAttribute("wektor");

		 		// A null action throws here. Every branch below compares the action text exactly.
		 		if(listaWyplatForm.getAkcja().equals("koryguj")) {
		 		
		 			Vector<PozycjaListy> listaPozycjiDoKorekty = new Vector();
					HashMap hm = null;
					String id = null;
					Long idI = null;
					PozycjaListy pl = null;
					Harmonogram hr = null;
			    	        		
		 			// Checkboxes are numbered from 1, so box i+1 belongs to row i. With three
		 			// rows, boxes 1 to 3 map to rows 0 to 2.
		 			for(int i=0;i<wektor.size();i++) {
						if(listaWyplatForm.getZaznaczoneElementy(i+1)!=null && listaWyplatForm.getZaznaczoneElementy(i+1).length() > 0) {

							hm = (HashMap)wektor.get(i);
							// Position ids are kept as strings in the row map and parsed to Long
							// before the service lookup.
							id = (String)hm.get("pozListy.id_pozycji");
							idI = new Long(id);
							pl = listaWyplatService.findPozycjaById(idI);

							listaPozycjiDoKorekty.add(pl);
						}	
					}	
					
					// Both attributes feed prepareEditKorekta, which the KorektaEditAction forward
					// leads to.
					request.getSession().setAttribute("listaPozycjiDoKorekty", listaPozycjiDoKorekty);
					request.getSession().setAttribute("lista", listaWyplatForm.getLista());
					
	 				return mapping.findForward("KorektaEditAction");
		 		}
		 		
				// Every action except koryguj first saves the list with the realization date from
				// the form, before any grid or status change is applied.
				Lista nlista = listaWyplatForm.getLista();                    
	 			nlista.setData(DateUtils.getDate(listaWyplatForm.getDataRealizacji()));
	 			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
	 			if(pr!=null && pr.getFilia()!=null) listaWyplatService.save(nlista, pr.getFilia());
	 			else listaWyplatService.save(nlista);

	 			// Only these four edit actions read the grid fields. They differ below only in
	 			// which extra fields (holiday quantity, payment) are applied.
	 			if(listaWyplatForm.getAkcja().equals("posilki") ||
	 					listaWyplatForm.getAkcja().equals("uslugi") ||
	 					listaWyplatForm.getAkcja().equals("pobytyBezdomni") ||
	 					listaWyplatForm.getAkcja().equals("okresowe")) {
	 				
	 				// zmiany kwot, ilosci, odplatnosci i cen wpisane w formularzu
	 				Harmonogram hr = null;
	 				Double oldie = null;
	 				Double newie = null;
	 				HashMap hm = null;
                    String id = null;
					// Starts at 1 and stops at the shorter of the kwota and ilosc arrays.
					// prepareEdit sizes both as rows + 1, so with three rows i runs 1 to 3 and
					// field i belongs to row i-1.
					for(int i=1;i<listaWyplatForm.getKwota().length && i<listaWyplatForm.getIlosc().length;i++) {
						// hr is reset for each row. The first changed field loads the schedule and
						// later fields reuse it, so all changes to one row end in a single save at
						// the bottom of the loop.
						hr = null;
						// An empty field means no change was typed. Only a value that differs from
						// the row's stored amount loads and updates the schedule.
						if(listaWyplatForm.getKwota(i)!=null && listaWyplatForm.getKwota(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							id = (String)hm.get("har.id_harmonogramu");					
							try {
								oldie = (Double)hm.get("kwotaDouble");
								// Commas are turned into dots before parsing, so "12,50" becomes
								// 12.5. A value that still does not parse is printed and skipped
								// for this field only.
								newie =  new Double(listaWyplatForm.getKwota(i).replaceAll(",", "."));
								// Compares the parsed value with the row's kwotaDouble. If the row
								// has no kwotaDouble, oldie is null and the resulting exception is
								// printed, so the field is skipped.
								if(newie != oldie.doubleValue()) {
									hr = harmonogramService.findById(id);
									hr.setKwota(new BigDecimal(listaWyplatForm.getKwota(i).replaceAll(",", ".")));
								}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						// Same rule for the central amount, compared with kwota2Double and written
						// to kwotaCentralna.
						if(listaWyplatForm.getKwota2(i)!=null && listaWyplatForm.getKwota2(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							id = (String)hm.get("har.id_harmonogramu");
							try {
								oldie = (Double)hm.get("kwota2Double");
								newie =  new Double(listaWyplatForm.getKwota2(i).replaceAll(",", "."));
								if(newie != oldie.doubleValue()) {
									if(hr == null) {
										hr = harmonogramService.findById(id);
									}
									hr.setKwotaCentralna(new BigDecimal(listaWyplatForm.getKwota2(i).replaceAll(",", ".")));
								}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						// Quantity is stored in the row as text. When the row has none, any value
						// typed counts as a change; otherwise only a different number does.
						if(listaWyplatForm.getIlosc(i)!=null && listaWyplatForm.getIlosc(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);							              
							try {
							oldie = null; 
							// With har.ilosc "3" and 3,0 typed, oldie and newie are both 3.0, so
							// nothing is written.
							if(hm.get("har.ilosc") != null) oldie = new Double((String)hm.get("har.ilosc"));
							newie = new Double(listaWyplatForm.getIlosc(i).replaceAll(",", "."));
							if(hm.get("har.ilosc") == null || newie != oldie.doubleValue()) {
							    if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
							    }
								hr.setIloscSwiadczen(new Double(listaWyplatForm.getIlosc(i).replaceAll(",", ".")));
							}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						// Holiday quantity is applied only for the uslugi action and goes to
						// iloscSwiadczen2.
						if(listaWyplatForm.getAkcja().equals("uslugi") &&
								listaWyplatForm.getIloscSw(i)!=null && listaWyplatForm.getIloscSw(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							try {
							oldie = null; 
							if(hm.get("har.iloscSw") != null) oldie = new Double((String)hm.get("har.iloscSw"));
							newie = new Double(listaWyplatForm.getIloscSw(i).replaceAll(",", "."));
							if(hm.get("har.iloscSw") == null || newie != oldie.doubleValue()) {
							    if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
							    }
								hr.setIloscSwiadczen2(new Double(listaWyplatForm.getIloscSw(i).replaceAll(",", ".")));
							}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
					// Payment is edited only for uslugi and posilki. Its field is looked up by the
					// row number as a string, "1" for the first row.
					if(((listaWyplatForm.getAkcja().equals("uslugi")) || (listaWyplatForm.getAkcja().equals("posilki")))
 							&& (listaWyplatForm.getOdplatnoscValue(i+"")!=null && listaWyplatForm.getOdplatnoscValue(i+"").length() > 0)) {
						hm = (HashMap)wektor.get(i-1);
						try {
						// har.odplatnosc is a Double in the row. When it is null, the null test
						// below short-circuits before oldie is unboxed, so any typed value counts
						// as a change.
						oldie = (Double)hm.get("har.odplatnosc");
						newie = new Double(listaWyplatForm.getOdplatnoscValue(i+"").replaceAll(",", "."));
						if(hm.get("har.odplatnosc") == null ||  newie != oldie.doubleValue()) {
							if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
						    }
							hr.setOdplatnosc(new BigDecimal(listaWyplatForm.getOdplatnoscValue(i+"").replaceAll(",", ".")));
						}
						} catch(Exception e) {								
							e.printStackTrace();
						}
					}
					ZalacznikDoSwiadczenia zds = null;
					// The weekday price lives in a ZalacznikDoSwiadczenia, not in the schedule.
					// The attachment id in the row is used when present. Otherwise the first
					// attachment of the benefit with key CENA_SWIADCZENIA_POWSZEDNIE is reused,
					// and if there is none a new one is created with that key.
					if(listaWyplatForm.getCena(i)!=null && listaWyplatForm.getCena(i).length() > 0) {
						hm = (HashMap)wektor.get(i-1);
						try {
						oldie = null; 
						// The price is stored in the row as text. When missing, any entered price
						// counts as a change.
						if(hm.get("cena.powszednie") != null) oldie = new Double((String)hm.get("cena.powszednie")); 
						newie = new Double(listaWyplatForm.getCena(i).replaceAll(",", "."));
						if(oldie == null || newie != oldie.doubleValue()) {
							id = (String)hm.get("zalacznik1.id");
							// The schedule is loaded here only when there is no attachment id,
							// because then the benefit has to be reached through the schedule.
							if(id == null && hr == null) {
								hr = harmonogramService.findById((String)hm.get("har.id_harmonogramu"));
							}
							if(id != null) {
								zds = zalacznikDoSwiadczeniaService.findById(id);
							} else if(zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE")!=null &&
									zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE").size()>0) {
									zds = (ZalacznikDoSwiadczenia)zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE").get(0);
							} else {
                                zds = new ZalacznikDoSwiadczenia();							
	                            zds.setKlucz(new String("CENA_SWIADCZENIA_POWSZEDNIE"));
	                            zds.setSwiadczenie(hr.getSwiadczenie());
	                        }
	                            zds.setWartoscNumeric(new BigDecimal(listaWyplatForm.getCena(i).replaceAll(",", ".")));
	                        // The attachment is saved immediately and separately from the schedule
	                        // save below, so a price change is stored even if no schedule field
	                        // changed.
	                        zalacznikDoSwiadczeniaService.save(zds);
						}
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
					// The holiday price follows the same three-way choice as the weekday price,
					// using zalacznik2.id and the key CENA_SWIADCZENIA_SWIATECZNE.
					if(listaWyplatForm.getCenaSw(i)!=null && listaWyplatForm.getCenaSw(i).length() > 0) {
						hm = (HashMap)wektor.get(i-1);
						try {
						oldie = null; 
						if(hm.get("cena.swiateczne") != null) oldie = new Double((String)hm.get("cena.swiateczne"));
						newie = new Double(listaWyplatForm.getCenaSw(i).replaceAll(",", "."));
						if(oldie == null || newie != oldie.doubleValue()) {
							id = (String)hm.get("zalacznik2.id");
							if(id == null && hr == null) {
								hr = harmonogramService.findById((String)hm.get("har.id_harmonogramu"));
							}
							if(id != null) {
								zds = zalacznikDoSwiadczeniaService.findById(id);
							}
							else if(zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE")!=null &&
									zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE").size()>0) {
								zds = (ZalacznikDoSwiadczenia)zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE").get(0);
							} else {
	                            zds = new ZalacznikDoSwiadczenia();							
                                zds.setKlucz(new String("CENA_SWIADCZENIA_SWIATECZNE"));
                                zds.setSwiadczenie(hr.getSwiadczenie());
	                        }
	                        zds.setWartoscNumeric(new BigDecimal(listaWyplatForm.getCenaSw(i).replaceAll(",", ".")));
	                        zalacznikDoSwiadczeniaService.save(zds);
	                    }
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
					// One save per row, and only when some field above loaded the schedule. A
					// schedule loaded only to reach its benefit for a price is saved unchanged.
					// Rows with no changes are only logged.
					if(hr!=null && hr.getIdHarmonogramu()!=null) {
						listaWyplatService.save(hr);
					} else {
						log.info("harmonogram == null");
					}
				}
			}				
			else {
					// ustawienie statusu zaznaczonych pozycji listy
					HashMap hm = null;
                    String id = null;
                    Long idI = null;
                    PozycjaListy pl1 = null;
					Harmonogram hr = null;

					// Each checked row is turned back into a position by its id, and the schedule
					// is taken from the position. The schedule status then depends on the action:
					// usun and nieodebrana set "1", zrealizowana sets "2", and zawieszona and
					// anulowana change only the position.
					for(int i=0;i<wektor.size();i++) {
						if(listaWyplatForm.getZaznaczoneElementy(i+1)!=null && listaWyplatForm.getZaznaczoneElementy(i+1).length() > 0) {
							hm = (HashMap)wektor.get(i);
							id = (String)hm.get("pozListy.id_pozycji");
							idI = new Long(id);
							pl1 = listaWyplatService.findPozycjaById(idI);
                            hr = pl1.getHarmonogram();
                            
                            if(listaWyplatForm.getAkcja().equals("usun")) {
                                                        
                                // Removing a position sets its schedule back to status "1".
                                // generowanie only picks schedules with status "1", so the
                                // schedule can be put on a new list again.
                                listaWyplatService.remove(pl1);
                                hr.setStatus("1");    
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ZREALIZOWANA)) {
							    
                                pl1.setStatus(listaWyplatForm.getAkcja());
							  listaWyplatService.save(pl1);
                              // A realized position moves its schedule to status "2", so
                              // generowanie no longer picks it up.
                              hr.setStatus("2");
                              listaWyplatService.save(hr);
							    
							} else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ZAWIESZONA)) {
                                // Suspending changes only the position. The schedule keeps its
                                // current status.
                                pl1.setStatus(listaWyplatForm.getAkcja());
                                listaWyplatService.save(pl1);
                                                              
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_NIEODEBRANA)) {
							    
                                // Not collected puts the schedule back to status "1", the same
                                // value a removal gives, so it can be generated again.
                                pl1.setStatus(listaWyplatForm.getAkcja());
                                listaWyplatService.save(pl1);
                                hr.setStatus("1");
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ANULOWANA)) {
                                // Cancelling changes only the position. The schedule keeps its
                                // current status.
                                pl1.setStatus(listaWyplatForm.getAkcja());
                               listaWyplatService.save(pl1);
           
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_WLASNA)) {
								// cala kwota przechodzi na kwote wlasna
								if(hr.getKwota()!= null && hr.getKwotaCentralna() != null) {
                                    // Own plus central moves entirely to own: 40 own and 60
                                    // central become 100 and 0. A missing side counts as none, and
                                    // both missing give 0 and 0.
                                    hr.setKwota(hr.getKwota().add(hr.getKwotaCentralna()));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                } else if(hr.getKwota() == null && hr.getKwotaCentralna() != null) {
                                        hr.setKwota(new BigDecimal(hr.getKwotaCentralna().doubleValue()));
                                        hr.setKwotaCentralna(new BigDecimal(0));
                                } else if(hr.getKwotaCentralna() == null && hr.getKwota() != null) {
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                } else {
                                    hr.setKwota(new BigDecimal(0));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                }   
                                // The position is saved here without a status change. Only the
                                // schedule amounts change for this action.
                                listaWyplatService.save(pl1);
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_CENTRALNA)) {
                                // cala kwota przechodzi na kwote centralna
                                if(hr.getKwota()!=null && hr.getKwotaCentralna() != null) {
                                    // Mirror of the own case: 40 own and 60 central become 0 and
                                    // 100. When only central exists, own is set to 0 and central
                                    // stays.
                                    hr.setKwotaCentralna(hr.getKwota().add(hr.getKwotaCentralna()));
                                    hr.setKwota(new BigDecimal(0));
                                } else if(hr.getKwota() == null && hr.getKwotaCentralna() != null) {
                                        hr.setKwota(new BigDecimal(0));
                                } else if(hr.getKwotaCentralna() == null && hr.getKwota() != null) {
                                    hr.setKwotaCentralna(new BigDecimal(hr.getKwota().doubleValue()));
                                    hr.setKwota(new BigDecimal(0));
                                } else {
                                    hr.setKwota(new BigDecimal(0));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                }     
                                listaWyplatService.save(pl1);
                                listaWyplatService.save(hr);
                            }
						}
					}
				// Clearing the change note and the changed flag happens only after status actions.
				// The edit actions return with the form state left as it was.
				listaWyplatForm.setTekstZmianyWKwotach("");
				listaWyplatForm.setBZmienionoListe(false);
				}
				return mapping.findForward("ListaWyplatAction");
	}

	/**
	 * Stamps the list's print date with today's date and returns to the overview. DomyslnieLista
	 * "1" in the user data chooses the table forward; any other value, or none, chooses
	 * ListyAction.
	 */
	public ActionForward setAsPrinted(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    // A missing or non-numeric idListy throws here, before anything is saved.
	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);
	    lista.setDruk(DateUtils.getAktualnaDataDate());
	    listaWyplatService.save(lista);
		// This first result is always replaced below. Without a branch, or with WSZYSTKIE_FILIE,
		// the branch-less fillDaneUzytkownika is used; otherwise the branch variant.
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
                ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
            
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}

    /**
     * Clears the print date set by setAsPrinted, with the same overview choice afterwards.
     */
    public ActionForward setAsNotPrinted(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);
	    lista.setDruk(null);
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
    
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}

    /**
     * Ustawia status listy na wyplacona
     */
    public ActionForward setAsWyplacona(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);

        // Stores today as the actual realization date, and the logged employee's id as the person
        // who realized it.
        lista.setFaktycznaRealizacja(DateUtils.getAktualnaDataDate());
        
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
                
        lista.setIdRealizujacego(p.getIdPracownika());
	    
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		                
		Integer filia = p.getFilia();	
	    // In this handler both cases of the branch check call fillDaneUzytkownika with the
	    // employee's branch.
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
	            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
		
	    if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}

    /**
     * Ustawia status listy na nie wyplacona
     */
    public ActionForward setAsNieWyplacona(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);

	    // Clearing the realization date still records the logged employee's id as the realizing
	    // employee.
	    lista.setFaktycznaRealizacja(null);
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");        
        lista.setIdRealizujacego(p.getIdPracownika());
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		                
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
		
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}

    public ActionForward deleteLista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // 1. retrieve request params
        String idListy = request.getParameter("idListy");

        // 2. operate on business logic
        Integer idL = new Integer(idListy);
        // A missing or non-numeric idListy throws at the Integer conversion above, before the
        // lookup.
        Lista lista = listaWyplatService.findById(idL);
        // Deletion here does not look at the list status; usunGrupowo skips lists with status "1",
        // this handler does not.
        usunListe(lista);

        DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = p.getFilia();
        // The overview is rendered by calling listyDrzewo or listyTabela directly rather than
        // through a forward. DomyslnieLista "1" picks the table, anything else the tree.
        if (filia != null && !filia.equals(Filie.WSZYSTKIE_FILIE)) {
            daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());
        } else {
            daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
        }
        // 3. forward to view
        if (daneUzytkownika.getDomyslnieLista() == null || !daneUzytkownika.getDomyslnieLista().equals("1"))
            return listyDrzewo(mapping, form, request, response);
        return listyTabela(mapping, form, request, response);
    }

    /** The list removed with its positions, their schedules freed as "usuń" of one position frees them (ustawPozycje). */
    private void usunListe(Lista lista) {
        // The list itself is removed only after the loop. An exception while handling a position
        // leaves the list in place, and usunGrupowo reports that list's number as not deleted.
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            listaWyplatService.remove(pozycja);
            pozycja.getHarmonogram().setStatus("1");
            listaWyplatService.save(pozycja.getHarmonogram());
        }
        listaWyplatService.remove(lista);
    }

    /**
     * Print variant 2. preparePrint computes rows and totals for the selection. This method then
     * resolves the first selected list again to choose between the realization-method view and the
     * per-podmiot view.
     */
    public synchronized ActionForward preparePrint2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Only an "errors" result stops here. The header/footer forward preparePrint may return is
        // ignored, because the block below decides that step for variant 2 itself.
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        // Without idListy the checked ids come from hakLista, where a key is a list id and "1"
        // means checked. The first checked key becomes idListy.
        if (idListy == null) {
            System.out.println("idListy = null");
            String przecinek = "";
            // With no hakLista map at all, this returns the wydrukListy3 forward instead of the
            // error page.
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        // No checked list gives the error page. The message is stored in the session as "errorsy"
        // and backLink is set to an empty string.
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");

        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // User parameter 14 set to "1" sends the user to the header/footer editor first.
        // oldReqCode then names the variant 2 view that printUstawiony continues to, replacing the
        // value preparePrint stored.
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy2");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty2");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        // A non-empty realization method selects the per-method view; an empty one selects the
        // per-podmiot view.
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy2");
        }
        return mapping.findForward("wydrukListyNaPodmioty2");

    }

    /**
     * Print variant 5. It requires the idListy parameter, skips the header/footer editor, and
     * otherwise chooses the view by realization method like the other variants.
     */
    public synchronized ActionForward preparePrint5(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        String idListy = request.getParameter("idListy");
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");

        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy5");
        }
        return mapping.findForward("wydrukListyNaPodmioty5");

    }

    /**
     * Builds one envelope address per row from the decision person's fields in the prepared rows.
     * A person with several positions gets several envelopes.
     */
    public ActionForward prepareKoperty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        // Reads the rows preparePrint just stored in the session, so the envelopes follow the
        // print row order.
        Vector wektor = (Vector) request.getSession().getAttribute("wektor");
        List lista = new ArrayList();
        Iterator iter = wektor.iterator();
        while (iter.hasNext()) {
            HashMap map = (HashMap) iter.next();
            Osoba osoba = new Osoba();
            osoba.setImie((String) map.get("osobaDec.imie"));
            osoba.setImie2((String) map.get("osobaDec.imie2"));
            osoba.setNazwisko((String) map.get("osobaDec.nazwisko"));
            osoba.setUlica((String) map.get("osobaDec.ulica"));
            osoba.setNrDomu((String) map.get("osobaDec.nr_domu"));
            osoba.setNrLokalu((String) map.get("osobaDec.nr_lokalu"));
            osoba.setKodPocztowy((String) map.get("osobaDec.kod_pocztowy"));
            osoba.setMiejscowosc((String) map.get("osobaDec.miejscowosc"));
            lista.add(osoba);
        }
        request.setAttribute("listaAdresowDoKopert", lista);
        Integer idListy = null;
        Lista ll = null;
        // A missing or non-numeric idListy raises NumberFormatException, which is printed, and
        // nrListy stays null.
        try {
            idListy = new Integer(request.getParameter("idListy"));
            ll = listaWyplatService.findById(idListy);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String nrL = null;
        if (ll != null)
            nrL = ll.getNumer();
        request.setAttribute("nrListy", nrL);
        return mapping.findForward("wydrukKopert");
    }

    /**
     * Continues after the header/footer editor. It stores the edited texts in the session,
     * optionally overrides the line count for this request, reloads the list and forwards to the
     * view kept in oldReqCode.
     */
    public ActionForward printUstawiony(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ListaWyplatForm lw = (ListaWyplatForm) form;
        request.getSession().setAttribute("stopkaListy", lw.getStopka());
        request.getSession().setAttribute("naglowekListy", lw.getNaglowek());

        // A line count that is not a positive short is ignored. The adjusted user data is placed
        // only as a request attribute, so the session's DANE_OPS keeps its own count.
        if (lw.getIleWierszy() != null) {
            try {
                DaneUzytkownika du = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
                Short sh = new Short(lw.getIleWierszy());
                if (sh.shortValue() > 0) {
                    du.setWydrukLinie(sh);
                    request.setAttribute("DANE_OPS", du);
                }
            } catch (Exception e) {
            }
        }

        // Needs the "lista" session attribute left by preparePrint. Reloading it picks up changes
        // saved since then.
        Lista lista = listaWyplatService.findById(((Lista) request.getSession().getAttribute("lista")).getIdListy());
        request.getSession().setAttribute("lista", lista);

        // oldReqCode was set by preparePrint or one of its variants to the view chosen before the
        // editor was shown.
        return mapping.findForward(lw.getOldReqCode());
    }

    /**
     * Joins the checked list ids into text like "4, 7" in the session attribute idListy for the
     * printPrzekazy view. The order follows the map's key set, and an empty selection stores an
     * empty string.
     */
    public ActionForward printPrzekazyZbiorcze(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        String przecinek = "";
        if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && lwf.getHakLista().keySet().size() > 0) {
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                }
            }
        }
        request.getSession().setAttribute("idListy", listaList);

        PrzekazAction pa = new PrzekazAction();

        return mapping.findForward("printPrzekazy");
    }

    /**
     * Puts the list and its id on the request and forwards straight to the spreadsheet JSP. A
     * non-numeric idListy throws before that.
     */
    public ActionForward eksportListyDoXls(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        String idListy = request.getParameter("idListy");
        Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));
        request.setAttribute("listaWyplat", listaWyplat);
        request.setAttribute("idListy", idListy);


        return new ActionForward("/velocity/lista/listaWyplatXls.jsp");
    }

    /**
     * Joins checked ids exactly like printPrzekazyZbiorcze, then forwards to the transfer export
     * view.
     */
    public ActionForward eksportPrzelewyZbiorcze(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        String przecinek = "";
        if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && lwf.getHakLista().keySet().size() > 0) {
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                }
            }
        }
        request.getSession().setAttribute("idListy", listaList);

        return mapping.findForward("eksportPrzelewy");
    }

    /**
     * Print variant 3. Setting porownanie to "drugie" before preparePrint makes its grouping use
     * only the decision person and podmiot, so more rows merge into one group.
     */
    public synchronized ActionForward preparePrint3(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute("porownanie", "drugie");
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // With parameter 14 "1", the editor step remembers the variant 3 views in oldReqCode.
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy3");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty3");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy3");
        }
        return mapping.findForward("wydrukListyNaPodmioty3");

    }

    /**
     * Print variant 4. drukujUslugi is set before preparePrint, which removes it at its start, and
     * is set again after it returns so the view still sees it.
     */
    public synchronized ActionForward preparePrint4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        // The flag is also set on the request so the view can read it without the session.
        request.setAttribute("drukujUslugi", "uslugi");
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("") && !"uslugi".equals(request.getSession().getAttribute("drukujUslugi"))) {
            return mapping.findForward("wydrukListy");
        }
        return mapping.findForward("wydrukListyNaPodmioty");

    }

    /**
     * Print variant for payments. It also builds, per decision person, the total payment of rows
     * that carry a central amount, and stores it on the request as maCentr75.
     */
    public synchronized ActionForward preparePrintOdpl(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Set before preparePrint, which removes it at its start, and set again after it returns.
        request.getSession().setAttribute("drukujOdpl", "odpl");
        ActionForward przygotowanie = preparePrint(mapping, form, request, response);
        if (bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        request.getSession().setAttribute("drukujOdpl", "odpl");
        String idListy = request.getParameter("idListy");
        // Only rows with a positive central amount count. Two such rows for person 7 with payments
        // 10 and 5 give {7=15.0}; a row with central amount 0 is ignored. A null payment stored
        // first and then added to throws.
        Map<String, Double> odplatnosciOsob = new HashMap<String, Double>();
        Vector v = (Vector) request.getSession().getAttribute("wektor");
        for (Object object : v) {
            Map lisc = (Map) object;
            Double od = (Double) lisc.get("kwota2Double");
            Double odpl = (Double) lisc.get("har.odplatnosc");
            String oid = (String) lisc.get("osobaDec.id_osoby");
            if (od != null && od > 0) {
                if (odplatnosciOsob.get(oid) == null) {
                    odplatnosciOsob.put(oid, odpl);
                } else {
                    odplatnosciOsob.put(oid, odplatnosciOsob.get(oid) + odpl);
                }
            }
        }
        request.setAttribute("maCentr75", odplatnosciOsob);
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        request.setAttribute("drukujOdpl", "odpl");
        boolean czyZlecone = false;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // With parameter 14 "1" the editor step remembers which payment view follows. For
        // per-podmiot lists that depends on the wersja parameter.
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListyOdpl");
            } else {
                // The wersja parameter must be present: a missing one throws NullPointerException
                // at equals.
                if (request.getParameter("wersja").equals("1")) {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl");
                } else {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl2");
                }
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("") && !"odpl".equals(request.getSession().getAttribute("drukujOdpl"))) {
            return mapping.findForward("wydrukListyOdpl");
        }
        // wersja "1" chooses the first per-podmiot payment layout; any other value chooses the
        // second.
        if (request.getParameter("wersja").equals("1")) {
            return mapping.findForward("wydrukListyNaPodmiotyOdpl");
        }
        return mapping.findForward("wydrukListyNaPodmiotyOdpl2");
    }

    /** True when preparePrint returned the "errors" forward, which its callers return unchanged. */
    static boolean bladPrzygotowania(ActionForward przygotowanie) {
        // A null forward, or any forward with another name, counts as success.
        return przygotowanie != null && "errors".equals(przygotowanie.getName());
    }

    /**
     * Przygotowanie wydruku listy.
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception wyjatek
     * @return ActionForward
     */
    public synchronized  ActionForward preparePrint(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Collects everything the print views need and stores it in the session: rows, per-group
        // totals, summary helpers, fees, spelled-out sums and header and footer texts. It returns
        // the view for the list type, the header/footer editor, or an "errors" forward.
        boolean czyPrzekaz = false;

        boolean wydrukZbiorczy = false;
        // preparePrint3 sets this request attribute. The value "drugie" switches grouping and fee
        // assignment to the two-id porownaj.
        String por = (String)request.getAttribute("porownanie");
        // Flags of the print variants are cleared first; preparePrint4 and preparePrintOdpl set
        // them again after this returns.
        request.getSession().removeAttribute("drukujUslugi");
        request.getSession().removeAttribute("drukujOdpl");
        ListaWyplatForm lwf = (ListaWyplatForm)form;
        String listaList = "";
        int ktory = 0;
        boolean czyWlasne = false;
        boolean czyZlecone = false;
        // wlasne wins when both wlasne and zlecone parameters are true. These flags only change
        // the row query below.
        if(request.getParameter("wlasne")!=null&&Boolean.parseBoolean(request.getParameter("wlasne"))) czyWlasne = true;
        else if(request.getParameter("zlecone")!=null&&Boolean.parseBoolean(request.getParameter("zlecone"))) czyZlecone = true;

        String idListy = request.getParameter("idListy");
        // Without idListy, checked keys that are whole numbers form the IN list: "4", "x" and "9"
        // checked give "4, 9". The first accepted key becomes idListy and marks the print as a
        // selection print.
        if (idListy==null) {
            String przecinek = "";
            // With no hakLista map this returns wydrukListy without preparing any rows.
            if (lwf.getHakLista()==null||lwf.getHakLista().keySet()==null||lwf.getHakLista().keySet().size()<=0) return mapping.findForward("wydrukListy");
            for (Iterator it = lwf.getHakLista().keySet().iterator();it.hasNext(); ) {
                String key = (String)it.next();
                if (((String)lwf.getHakLista().get(key)).equals("1")) {
                    // do zapytania trafiaja tylko liczbowe identyfikatory list
                    if (!key.trim().matches("-?\\d+")) continue;
                    listaList+=przecinek+key;
                    przecinek=", ";
                    if (ktory++==0) {
                        idListy = key;
                        wydrukZbiorczy = true;
                    }
                }
            }
        }
        else listaList = idListy;

        if (idListy==null) {
          Vector errors = new Vector ();
          errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
          request.getSession().setAttribute("errorsy",errors);
          request.setAttribute("backLink","");
          return mapping.findForward("errorsMain");
        }

        // Only the first selected list is loaded. Its realization method, header and footer are
        // used for the whole selection.
        Lista lista = listaWyplatService.findById(new Integer(idListy)) ;
        // DANE_OPS must be in the session. Parameter lookups below call methods on it directly.
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");

        // For a list with a realization method, its dictionary entry gives the print type as
        // sposobRealizacjiAkcja. Code 03 also turns on the fee calculation further down.
        if (lista.getSposobRealizacji()!=null&&lista.getSposobRealizacji().length()!=0) {

          // SPOSOB_REALIZACJI must be a word list in the session. Its entries are mapped by code
          // to find this list's entry.
          List listaSposobow = (List)request.getSession().getAttribute("SPOSOB_REALIZACJI");
          Map mapaSposobow = MapUtils.getMapaFromListaSlowObiekty(listaSposobow);
          Slowo s = (Slowo)mapaSposobow.get(lista.getSposobRealizacji());
          if (s!=null) {
            String tekst = s.getTekst();
            request.getSession().setAttribute("sposobRealizacjiNazwa",tekst.trim());
          }

          if (s!=null&&(s.getKodSprawozd()!=null&&s.getKodSprawozd().trim().equals("03")))
            {czyPrzekaz = true;}

          // Accepted dictionary codes are 01, 03, 04, 99, bony and city, compared after trimming.
          // Any other code falls back to the list's own realization method.
          if (s!=null&&(s.getKodSprawozd()!=null&&(s.getKodSprawozd().trim().equals("01")||s.getKodSprawozd().trim().equals("03")||s.getKodSprawozd().trim().equals("04")||s.getKodSprawozd().trim().equals("99")||s.getKodSprawozd().trim().equals("bony")||s.getKodSprawozd().trim().equals("city"))))
            request.getSession().setAttribute("sposobRealizacjiAkcja", s.getKodSprawozd().trim());
          else {
            // bez kodu w slowniku typ wydruku bierzemy ze sposobu realizacji listy
            if (lista.getSposobRealizacji()!=null&&(lista.getSposobRealizacji().trim().equals("01")||lista.getSposobRealizacji().trim().equals("03")||lista.getSposobRealizacji().trim().equals("04")||lista.getSposobRealizacji().trim().equals("99")))
              request.getSession().setAttribute("sposobRealizacjiAkcja", lista.getSposobRealizacji().trim());
            else {
              // Neither the dictionary nor the list gives a known print type, so the "errors"
              // forward goes back to the caller, where bladPrzygotowania detects it.
              Vector errors = new Vector ();
              errors.add("Nie ustawiono typu wydruku listy. Sprawdź słownik sposobów realizacji");
              request.getSession().setAttribute("errorsy",errors);
              return mapping.findForward("errors");
            }
          }

        }


        Vector wektor = null;

        // pasek collects a money breakdown of each group's net total. getMoneyPasSingle adds to it
        // per group, and the result is stored as "banknoty".
        int [] pasek = NumberUtils.prepareEmptyMoneyPas();


        // For one list with a realization method, the plain query orders by person; wlasne or
        // zlecone use the flagged query ordered by podmiot first. Without a method, both kinds
        // order by podmiot first. A selection print always uses the plain person order, ignoring
        // the flags.
        if (!wydrukZbiorczy) {
          if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals(""))   {
            Connection con = null;
            try {
                    con = dataSource.getConnection();
                    if(czyWlasne) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else if(czyZlecone) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

            } catch(Exception e) {
                // A failed query is only logged and leaves wektor null, so the loops over it below
                // throw.
                log.error(e);
            } finally {
                try {
                    if (con !=null && !con.isClosed())
                        con.close();
                } catch(Exception ex) {
                    log.error(ex);
                }
            }
          }
          else {
            Connection con = null;
            try {
                   con = dataSource.getConnection();
                    if(czyWlasne) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else if(czyZlecone) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

             } catch(Exception e) {
                log.error(e);
            } finally {
                try {
                    if (con !=null && !con.isClosed())
                        con.close();
                } catch(Exception ex) {
                    log.error(ex);
                }
            }
          }

        }
        else {
          Connection con = null;
          try {
                  con = dataSource.getConnection();
                  wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");
          } catch(Exception e) {
                log.error(e);
          } finally {
              try {
                  if (con !=null && !con.isClosed())
                      con.close();
              } catch(Exception ex) {
                  log.error(ex);
              }
          }
        }


        // suma, naleznosci and wyniki accumulate over groups: gross total, due amounts, and net
        // total (gross minus due, plus payments when kosztemOps).
        double suma = 0;
        double naleznosci=0;
        double wyniki = 0;
        // Per-group results keyed by person and podmiot ids. They are stored in the session for
        // the print views at the end.
        Map sumaryczneKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkowStr = new HashMap();
        Map ilosciPowtorzen = new HashMap();
        Map ktoryTakiSam = new HashMap();
        Map ileJeszczeTakichSamych = new HashMap();

        ZasilekBean zasilek = null;
        Double kwotaCen = new Double(0);
        double kwotaCenTemp = 0;
        Double kwotaWl = new Double(0);
        double kwotaWlTemp = 0;
        Double kwotaNal = new Double (0);
        double kwotaNalTemp = 0;

        Double kwotaOdpl = new Double (0);
        double kwotaOdplTemp = 0;

        double[] kwotyNew = null ;
        List<PodsumowanieHelper> listaPodsumowanie = new ArrayList<PodsumowanieHelper>();
        // Helpers come fresh from ZasilkiUtils for each call. Each one collects own, central, due
        // and payment totals for the benefit codes in its kody.
        listaPodsumowanie = ZasilkiUtils.getListaDoPodsumowania();
        PodsumowanieHelper podsHelp = new PodsumowanieHelper();

        Set<Integer> allKlients = null;
        Set<Integer> klienciProcentOdplatnosci_100 = null;
        Set<Integer> klienciProcentOdplatnosci_0 = null;
        // Clients are counted by payment share only with parameter 30 set to "1". Otherwise the
        // three sets stay null and no counts are stored.
        if("1".equals(du.getParametryValue("30"))){
            allKlients = new HashSet<Integer>();
            klienciProcentOdplatnosci_0 = new HashSet<Integer>();
            klienciProcentOdplatnosci_100 = new HashSet<Integer>();
        }

        // kwoty dla poszczegolnych grup adresatow (dzieci, uczniowie, inne)
        if("1".equals(du.getParametryValue("15"))){
            // Amounts go by adresat_posilku: 10 to kwota_dzieci; 15, 20 and 30 to kwota_uczniowie;
            // 25 and rows without a code to kwota_inne. Other codes are not counted.
            // kwotaOstatecznaDouble must be present in every row.
            double kwota_dzieci = 0;
            double kwota_uczniowie = 0;
            double kwota_inne = 0;
            String adresat;

            Map mapa;
            for(int x=0;x<wektor.size();x++){
                mapa = (Map) wektor.get(x);

                adresat =(String) mapa.get("adresat_posilku");
                if(adresat!=null){
                    if(adresat.equals("10")){
                        kwota_dzieci+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                    else if(adresat.equals("30") ||
                            adresat.equals("20") ||
                            adresat.equals("15")){
                        kwota_uczniowie+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                    else if(adresat.equals("25")){
                        kwota_inne+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                }
                else{
                    kwota_inne+=(Double)mapa.get("kwotaOstatecznaDouble");
                }
            }
            // All three amounts are stored as soon as any one of them is positive, so zeros appear
            // next to a positive figure.
            if(kwota_dzieci>0 || kwota_uczniowie>0 || kwota_inne>0){
                request.setAttribute("kwota_dzieci",NumberUtils.getProperPolishDouble(kwota_dzieci));
                request.setAttribute("kwota_uczniowie",NumberUtils.getProperPolishDouble(kwota_uczniowie));
                request.setAttribute("kwota_inne",NumberUtils.getProperPolishDouble(kwota_inne));
            }
        }
        // When the flag equals 1, a row's payment is added to its own and net amounts in the
        // grouping loop below.
        boolean kosztemOps = du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1;
        double odplatnosc = 0;

        // parametr skladki = true oznacza wydruk listy skladkowej
        boolean czySkladki = new Boolean(request.getParameter("skladki")).booleanValue();
        // podstawy skladek wyswietlane na wydruku
        Map podstawySkladkiValues = new HashMap();
        // A separate connection used only for the contribution-base lookups. It is opened even
        // when skladki is off and is closed after the summary loop, with any close error ignored.
        Connection conPodstawaSkladka = getDataSource().getConnection();
        // The map is handed to the request before it is filled. The view reads the same object
        // after the loop below has added the bases.
        if(czySkladki){
            request.setAttribute("skladki","true");
            request.setAttribute("podstawyVal",podstawySkladkiValues);
        }

        // Set when any row has a positive central amount; the view reads it as czySaCentralne.
        boolean czySaCentralne = false;

        Swiadczenie swiad;
        String kodSwi;

        Map mapa;
        // First pass over the rows. It fills the summary helpers and, when asked, client counts
        // and contribution bases. Grouping of rows happens in the second pass below.
        for (int x = 0; x < wektor.size(); x++) {
            mapa = (Map) wektor.get(x);

            zasilek = (ZasilekBean) mapa.get("swiadczenieBean");
            kwotaWl = (Double) mapa.get("kwotaDouble");
            kwotaCen = (Double)mapa.get("kwota2Double");
            // kwota2Double must be present: a null value throws here on unboxing.
            if(kwotaCen>0) czySaCentralne = true;
            kwotaNal = (Double)mapa.get("naleznosc");
            // dajKwotyPoprawka may move the whole amount to one side, depending on how the benefit
            // code is classified. Index 0 is own, index 1 central.
            kwotyNew = dajKwotyPoprawka(mapa.get("har.data_realizacji"),zasilek,kwotaCen.doubleValue(),kwotaWl.doubleValue(),du);
            // kwotaKl is parsed again from its text form; a missing value gives a payment of 0.
            odplatnosc = (((Double)mapa.get("kwotaKl"))!=null ? new Double(mapa.get("kwotaKl").toString().trim()).doubleValue() : new Double(0).doubleValue() );

            // liczenie klientow z odplatnoscia 0% i 100%
        if("1".equals(du.getParametryValue("30"))){

            // A non-numeric osobaDecId is logged and the client is added to the sets as null.
            Integer idKlienta = null;
            try{idKlienta = new Integer(mapa.get("osobaDecId").toString());}catch(NumberFormatException e){log.error("Dla decyzji o numerze "+mapa.get("osobaDec.numer_dokumentu")+"osoba jest bledna",e);}
            // With own plus central 20 and payment 0 the client joins the 0% set; with 0 and
            // payment 5 the 100% set. Sets count each client id once.
            double kwotaOsrodka = kwotaWl.doubleValue()+kwotaCen.doubleValue();
            allKlients.add(idKlienta);
            if(kwotaOsrodka > 0 && odplatnosc == 0){
                klienciProcentOdplatnosci_0.add(idKlienta);
            }
            if(kwotaOsrodka == 0 && odplatnosc > 0){
                klienciProcentOdplatnosci_100.add(idKlienta);
            }
        }

            // Each row loads its schedule by id to reach the benefit, one service call per row.
            kodSwi = zasilek.getKod();
            String idHarm =  (String) mapa.get("har.id_harmonogramu");
            Harmonogram harm = harmonogramService.findById(idHarm);
            swiad = harm.getSwiadczenie();
            // podstawa skladki przeliczana z kwoty albo pobierana z bazy
            if(czySkladki){
                Integer idDecyzji =  (swiad.getDecyzjaByIdDecyzji()!=null ? swiad.getDecyzjaByIdDecyzji().getIdDecyzji() : null) ;
                double[] skladka = new double[1];
                Double podstawa = new Double(0);
                Integer idHarmu =  harm.getIdHarmonogramu();
                // With parameter 84 "1" the base is derived from the row total instead of read
                // from the database. For example 27.52 under SK_EME_01 gives 100, and 9.00 under
                // any other code gives 100.
                boolean czyPrzeliczacZamiastBracKwota = "1".equals(du.getParametryValue("84"));
                if(czyPrzeliczacZamiastBracKwota){
                    double podstawaPrzeliczona=0;
                    if("SK_EME_01".equals(kodSwi)){
                        podstawaPrzeliczona = (Double)mapa.get("kwotaSumaDouble")/0.2752;
                    }
                    else{
                        podstawaPrzeliczona = (Double)mapa.get("kwotaSumaDouble")/0.0900;
                    }
                    podstawySkladkiValues.put(idHarm,podstawaPrzeliczona);
                }
                else{
                    // The stored base is looked up only for benefits tied to a decision. Other
                    // rows get no entry in the base map.
                    if(idDecyzji!=null){
                        podstawa = ListaWyplatDAOJDBC.findPodstawaDlaSkladka(conPodstawaSkladka,idDecyzji,idHarmu,swiad.getKodSwiadczenia().trim(),harm.getDataRealizacji(),skladka,czyPrzeliczacZamiastBracKwota);
                        podstawySkladkiValues.put(idHarm,podstawa);
                    }
                }

            }
            // Helpers are checked in list order. The special-benefit case below can stop the scan
            // early.
            for(int nrPodsumowania=0;nrPodsumowania<listaPodsumowanie.size();nrPodsumowania++){
                podsHelp = listaPodsumowanie.get(nrPodsumowania);
                // A helper matches when its kody text contains the code and nowhere contains it
                // with a leading underscore. Kody "A,B" matches B; kody "A,_B" does not.
                if (podsHelp.getKody().indexOf(kodSwi) > -1 && !(podsHelp.getKody().indexOf("_"+kodSwi) > -1)) {
                    // A special benefit (rodzajCelowki KOD_SPECJALNY) is added to the first
                    // matching special helper and the scan stops there. Matching non-special
                    // helpers before it have already received it.
                    if(swiad!=null && swiad.getRodzajCelowki()!=null && swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY) && podsHelp.isCzySpecjalny()){
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;
                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);

                        break;
                    }

                    // A non-special benefit is added to every matching non-special helper and
                    // never to a special one.
                    if(!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki()==null||!swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY))) {
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;

                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);

                    }
                    else if(!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki()!=null && swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY))){
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;
                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);
                                              }
                }
            }
        }
        // The base-lookup connection is closed here; a close error is ignored.
        try{conPodstawaSkladka.close();}catch(Exception e){}

        // Second pass: consecutive rows that porownaj treats as the same recipient form one group.
        // Only adjacent rows merge, so the query order decides the groups.
        for (int i = 0; i < wektor.size(); i++) {
            Map map = (Map) wektor.get(i);
            //calosc swiadczen
            double wartosc = ((Double) map.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double)map.get("naleznosc")).doubleValue();

            // wynik is gross minus due. With kosztemOps the payment is added back to it and to the
            // own amount.
            double wynik = ((Double) map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue();
            double liczbaPodsuma = 0;
            double odplatnoscPodsuma = 0;
            // Quantity and payment subtotals ignore missing or unparsable values and stay 0 for
            // them.
            try{liczbaPodsuma = new Double((String) map.get("har.ilosc")).doubleValue();}catch(Exception e){}
            try{odplatnoscPodsuma = (Double) map.get("har.odplatnosc");}catch(Exception e){}
            int ilosc = 0;
            String numerKlientaDec = (String)map.get("osobaDecId");
            String numerKlientaHar = (String)map.get("osobaHarId");
            String numerKlientaSwi = (String)map.get("ossw.id_osoby");
            String numerPodmiotu = (String)map.get("podmiot.id");

            double wynikWlasne = ((Double) map.get("kwotaDouble")).doubleValue();
            double wynikZlecone = ((Double) map.get("kwota2Double")).doubleValue();
            if(wynikZlecone>0) czySaCentralne = true;

            if (kosztemOps&&map.get("har.odplatnosc")!=null) {
                wynikWlasne+=(Double) map.get("har.odplatnosc");
                wynik+=(Double) map.get("har.odplatnosc");
            }

            // With porownanie "drugie", rows merge on decision person and podmiot only. Otherwise
            // all four ids must match.
            if (por!=null&&"drugie".equals(por)) {
                for (int j = i + 1; j < wektor.size();j++) {
                    if (porownaj(numerKlientaDec,numerPodmiotu,(Map) wektor.get(j))) {
                        Map map2 = (Map) wektor.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc += ((Double)map2.get("naleznosc")).doubleValue();

                        //swiadczenia wlasne
                        wynikWlasne += ((Double) map2.get("kwotaDouble")).doubleValue();
                        wynikZlecone += ((Double) map2.get("kwota2Double")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();

                        try{liczbaPodsuma+=new Double((String) map2.get("har.ilosc")).doubleValue();}catch(Exception e){}
                        try{odplatnoscPodsuma+=(Double) map2.get("har.odplatnosc");}catch(Exception e){}

                        if (kosztemOps&&map2.get("har.odplatnosc")!=null) {
                            wynikWlasne+=(Double) map2.get("har.odplatnosc");
                            wynik+=(Double) map2.get("har.odplatnosc");
                        }

                        // i jumps to the last merged row, so those rows are not revisited as group
                        // starts. Results are written to the first row's map.
                        i = j;
                        ilosc++;

                    }
                    else break;
                }
            }
            else {
                for (int j = i + 1; j < wektor.size(); j++) {
                if (porownaj(numerKlientaDec,numerKlientaHar, numerKlientaSwi,numerPodmiotu,(Map) wektor.get(j))) {
                    Map map2 = (Map) wektor.get(j);
                    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();

                    wynikWlasne += ((Double) map2.get("kwotaDouble")).doubleValue();
                    wynikZlecone += ((Double) map2.get("kwota2Double")).doubleValue();
                    naleznosc += ((Double)map2.get("naleznosc")).doubleValue();
                    wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();
                    try{liczbaPodsuma+=new Double((String) map2.get("har.ilosc")).doubleValue();}catch(Exception e){}
                    try{odplatnoscPodsuma+=(Double) map2.get("har.odplatnosc");}catch(Exception e){}

                    if (kosztemOps&&map2.get("har.odplatnosc")!=null) {
                        wynikWlasne+=(Double) map2.get("har.odplatnosc");
                        wynik+=(Double) map2.get("har.odplatnosc");
                    }

                    i = j;
                    ilosc++;

                }
                else break;
              }
            }

            // Results go on the group's first row and into maps keyed by the ids, with null ids
            // written as "null": decision 5, schedule null, benefit person 7 and no podmiot give
            // "5+null+7+null".
            Double wynikNaleznosci = new Double(naleznosc);
            suma += wartosc;
            naleznosci +=naleznosc;
            wyniki+=wynik;
            // kwotaWszystkichZasilkow holds the group's net total on the first row. The fee loop
            // below uses it as its base.
            map.put("kwotaWszystkichZasilkow",new Double(wynik));
            map.put("kwotaWszystkichZasilkowStr",NumberUtils.getProperPolishDouble(new Double(wynik)));
            // sumKwoty is keyed by decision person alone, so a later group of the same person
            // replaces an earlier value.
            sumaryczneKwotyZasilkow.put((String)map.get("osobaDecId") ,NumberUtils.getProperPolishDouble(wartosc));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),new Double(wynik));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,new Double(wynikWlasne));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,new Double(wynikZlecone));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,wynikNaleznosci);
            // The Str map holds display text. Quantity and payment subtotals are stored as
            // formatted strings under the +liczbaPodsuma and +odplatnoscPodsuma keys.
            koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+liczbaPodsuma" ,NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
            koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+odplatnoscPodsuma" ,NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
            // With a due amount the display shows the net total, a line break, and the
            // gross-minus-due calculation in brackets; without one, just the net total.
            if(naleznosc>0){
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),NumberUtils.getProperPolishDouble(wynik)+"<BR>("+NumberUtils.getProperPolishDouble(wartosc)+"-"+NumberUtils.getProperPolishDouble(naleznosc)+")");
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,NumberUtils.getProperPolishDouble(wynikWlasne).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,NumberUtils.getProperPolishDouble(wynikZlecone).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());

                }
                else{
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),NumberUtils.getProperPolishDouble(wynik));
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,NumberUtils.getProperPolishDouble(wynikWlasne).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,NumberUtils.getProperPolishDouble(wynikZlecone).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
              }
             ;

            // Keys are 1-based row numbers. A group of rows 2 to 4 (i 4, ilosc 2) gives keys "3",
            // "4", "5" a repeat count of 3, and ktoryTakiSam numbers them 1, 2, 3.
            if (ilosc > 0) {
              for(int j=i;j>=i-ilosc;j--){ ilosciPowtorzen.put(String.valueOf(j+1), new Integer(ilosc+1));
              }
              int k = 1;
              while (ilosc>=0) {ktoryTakiSam.put(String.valueOf(i-ilosc + 1), new Integer(k));
              k++;
              ilosc--;
              }
            } else {
              ilosciPowtorzen.put(String.valueOf(i+1), new Integer("1"));
              ktoryTakiSam.put(String.valueOf(i+1), new Integer("1"));
            }
            // Adds this group's net total to the money breakdown in pasek.
            NumberUtils.getMoneyPasSingle(pasek,wynik);
        }

        //porto calkowite
        double portoCalk = 0;
        //porto calkowite po rabacie
        double portoCalkRabat = 0;
        // Fees are computed only when the list's realization method is "03" or its dictionary
        // entry was marked as a transfer above; otherwise portoCalk stays 0.
        double portoCalkBezRabatu = 0;

        //weryfikujemy czy przypadkiem jest to przekaz, aby liczyc porto
        if ((lista.getSposobRealizacji()!=null && lista.getSposobRealizacji().equals("03"))||czyPrzekaz) {
          String osobaDecId=null;
          String osobaHarId=null;
          String osswIdOsoby=null;
          String podmiotId=null;
          //pobieramy stale
          try {
            // The static fee fields are refreshed from the user data here; getOplata reads and
            // rewrites them itself on every call.
            PRZEKAZ_KWOT=du.getPrzekazKwota().doubleValue();
          } catch (Exception exx) {
            PRZEKAZ_KWOT=3.5;
          }
          try {
            PRZEKAZ_PROC=du.getPrzekazProcent().doubleValue();
          } catch (Exception exx) {
            PRZEKAZ_PROC=1;
          }

          // A row gets a fee only when it does not match the previous row under the grouping rule
          // used above, so each group's first row carries the fee. The first row is compared with
          // all-null ids.
          for (int j = 0; j < wektor.size(); j++) {
            //porto liczone tylko dla pierwszej pozycji z grupy, pomniejszone o naleznosci

            if (!((por!=null && "drugie".equals(por) && porownaj(osobaDecId,podmiotId,(Map) wektor.get(j)))||((por==null || por.equals("drugie")==false) && porownaj(osobaDecId,osobaHarId, osswIdOsoby,podmiotId, (Map) wektor.get(j))))) {
              Map map2 = (Map) wektor.get(j);
              // The fee base is the group's stored net total less this first row's due amount.
              Double porto = getOplata(new Double(((Double) map2.get("kwotaWszystkichZasilkow")).doubleValue()-(((Double)map2.get("naleznosc")).doubleValue())),du);
              Double portBezSpustu = getOplataBezUpustu(new Double(((Double) map2.get("kwotaWszystkichZasilkow")).doubleValue()-(((Double)map2.get("naleznosc")).doubleValue())),du);
              // The discount shown per row is the undiscounted fee minus the fee getOplata
              // returns.
              Double portoSpust = portBezSpustu-porto;

              //suma sumarum
                if (porto!=null) {
                  // getOplata never returns null, so every group's first row gets porto,
                  // portBezSpustu and portoSpust.
                  map2.put("porto",porto);
                  map2.put("portBezSpustu",portBezSpustu);
                  map2.put("portoSpust",NumberUtils.round(portoSpust));
                  portoCalk = portoCalk + porto.doubleValue();
 
                }

              // The undiscounted total adds only positive fees; zero and negative bases add
              // nothing.
              if (portBezSpustu!=null&&portBezSpustu.doubleValue()>0) portoCalkBezRabatu+=portBezSpustu.doubleValue();
            }

            // This row's ids become the previous ids for the next row's comparison.
            if (((Map) wektor.get(j)).get("osobaDecId")==null) osobaDecId=null; else osobaDecId = (String)((Map) wektor.get(j)).get("osobaDecId") ;
            if (((Map) wektor.get(j)).get("osobaHarId")==null) osobaHarId=null; else osobaHarId = (String)((Map) wektor.get(j)).get("osobaHarId") ;
            if (((Map) wektor.get(j)).get("ossw.id_osoby")==null) osswIdOsoby=null; else osswIdOsoby = (String)((Map) wektor.get(j)).get("ossw.id_osoby") ;
            if (((Map) wektor.get(j)).get("podmiot.id")==null) podmiotId=null; else podmiotId = (String)((Map) wektor.get(j)).get("podmiot.id") ;
          }
        }

        // With parameter 13 "1" a discount between 0 and 100 is applied to the fee total here;
        // getOplata applies it per fee only when 13 is not "1". For example, a total of 10.00 with
        // discount 20 gives 8.00.
        if(du.getParametryValue("13").equals("1") && du.getPrzekazUpust()!=null && du.getPrzekazUpust().doubleValue()>0 && du.getPrzekazUpust().doubleValue()<100) {
          portoCalkRabat = portoCalk*((100- du.getPrzekazUpust().doubleValue())/100);
        } else portoCalkRabat = portoCalk;

        portoCalkRabat = NumberUtils.round(portoCalkRabat);

        // Client counts are stored only when parameter 30 enabled the sets above.
        if(allKlients!=null){
            request.getSession().setAttribute("ileKlientow",allKlients.size());
            request.getSession().setAttribute("ileKlientow100",klienciProcentOdplatnosci_100.size());
            request.getSession().setAttribute("ileKlientow0",klienciProcentOdplatnosci_0.size());
        }

        // The discount value shown is the undiscounted total minus the final, possibly discounted,
        // total.
        request.getSession().setAttribute("portoCalkWartoscRabatu",NumberUtils.getProperPolishDouble(portoCalkBezRabatu-portoCalkRabat));
        request.getSession().setAttribute("portoCalkBezRabatu",NumberUtils.getProperPolishDouble(portoCalkBezRabatu));
        request.getSession().setAttribute("portoCalk",new Double(portoCalkRabat));
        request.getSession().setAttribute("portoCalkPol",NumberUtils.getProperPolishDouble(portoCalkRabat));
        int i = 0;
        for(PodsumowanieHelper ph:listaPodsumowanie){
            i++;
            if(ph.getKwotaCentralne()>0||ph.getKwotaWlasne()>0){
                int i1=0;
            }
        }

        request.setAttribute("czySaCentralne",czySaCentralne);
        request.getSession().setAttribute("rozbicie",listaPodsumowanie);
        // These session attributes are what the print views, printUstawiony and the envelope and
        // payment variants read afterwards.
        request.getSession().setAttribute("wektor",wektor);
        request.getSession().setAttribute("lista",lista);
        // sumaA is the gross total and sumaB the net total after due amounts; sumaStr spells the
        // gross total out via getSpelletNumber.
        request.getSession().setAttribute("sumaA",NumberUtils.getProperPolishDouble(suma));
        request.getSession().setAttribute("sumaStr",NumberUtils.getSpelletNumber(suma));

        request.getSession().setAttribute("sumaB",NumberUtils.getProperPolishDouble(wyniki));

        // The PlusPorto values add the final fee total to the gross or net sum. The spelled net
        // values round to two places first.
        request.getSession().setAttribute("sumaAPlusPorto",NumberUtils.getProperPolishDouble(suma+portoCalkRabat));
        request.getSession().setAttribute("sumaStrPlusPorto",NumberUtils.getSpelletNumber(suma+portoCalkRabat));

        request.getSession().setAttribute("sumaBPlusPorto",NumberUtils.getProperPolishDouble(wyniki+portoCalkRabat));
        request.getSession().setAttribute("wynikStr",NumberUtils.getSpelletNumber(NumberUtils.roundHalfUpWithPrecision(wyniki,2)));
        request.getSession().setAttribute("wynikStrPorto",NumberUtils.getSpelletNumber(NumberUtils.roundHalfUpWithPrecision(wyniki+portoCalkRabat,2)));

        //wydruk banknotow
        request.getSession().setAttribute("banknoty",NumberUtils.getMoneyPas(pasek,true));

        request.getSession().setAttribute("sumKwoty",sumaryczneKwotyZasilkow);
        request.getSession().setAttribute("koncoweKwoty",koncoweKwotyZasilkow);
        request.getSession().setAttribute("koncoweKwotyStr",koncoweKwotyZasilkowStr);
        request.getSession().setAttribute("ilosciPowtorzen",ilosciPowtorzen);
        request.getSession().setAttribute("ktoryTakiSam",ktoryTakiSam);
        // Stored empty: nothing in this method fills ileJeszczeTakichSamych.
        request.getSession().setAttribute("ileJeszczeTakichSamych",ileJeszczeTakichSamych);

        // zbiorczy marks a print made from the checkbox selection rather than an idListy
        // parameter.
        if (request.getParameter("idListy")==null) request.getSession().setAttribute("zbiorczy","ooootak");
        else request.getSession().removeAttribute("zbiorczy");

        String stopkaListy = "";
        String naglowekListy = "";

        // Header and footer texts follow user parameter 71 and then get their worker placeholders
        // filled. On any error the stack trace is printed and the session keeps texts from an
        // earlier call.
        try {
            stopkaListy=getTrescStopkiListy(du,lista);
            naglowekListy=getTrescNaglowkaListy(du,lista);

            stopkaListy=parseNaglowekStopka(lista,stopkaListy);
            naglowekListy=parseNaglowekStopka(lista,naglowekListy);
            request.getSession().setAttribute("stopkaListy",stopkaListy);
            request.getSession().setAttribute("naglowekListy",naglowekListy);
        } catch (Exception e) {
            //ignorujemy
            e.printStackTrace();
        }

        // Parameter 14 "1" stops here and opens the header/footer editor with the texts preloaded.
        // printUstawiony continues to oldReqCode. The print variants ignore this forward and
        // decide the editor step themselves.
        if (du.getParametryValue("14")!=null&&"1".equals(du.getParametryValue("14"))) {
            lwf.setNaglowek(naglowekListy);
            lwf.setStopka(stopkaListy);
            lwf.setIdListy(idListy);

            if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals("")) lwf.setOldReqCode("wydrukListy");
            else lwf.setOldReqCode("wydrukListyNaPodmioty");

            return mapping.findForward("naglowekStopkaListy");
        }

            // For a contribution print a warning is queued unless the DAO reports that the list
            // holds only SK_ benefits or only SKL_ benefits. The print still proceeds.
            if (czySkladki) {
                Connection con = dataSource.getConnection();
                // The check runs on idListy, the first selected list, even for a selection print.
                boolean czyNaLiscieTylkoSkladkiSK_ = ListaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen(con,"SK_",idListy);
                boolean czyNaLiscieTylkoSkladkiSKL_ = ListaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen(con,"SKL_",idListy);
                int stop = 0;
            try{con.close();}catch(Exception e){}
                if(!(czyNaLiscieTylkoSkladkiSK_||czyNaLiscieTylkoSkladkiSKL_)){
                    ActionMessages errors = new ActionMessages();
                    errors.add("listawyplat.wydrukSkladek", new ActionMessage("listawyplat.wydrukSkladek"));
                    saveErrors(request,errors);
                }
            }

        // Views follow the realization method: non-empty means wydrukListy, empty means the
        // per-podmiot view.
        if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals("")) return mapping.findForward("wydrukListy");
        else return mapping.findForward("wydrukListyNaPodmioty");
    }

	/**
	 * The footer comes from the list only when user parameter 71 is "1". If the list has a footer
	 * with null text, or the list itself is null, the result is an empty string, not the user's
	 * default footer.
	 */
	private String getTrescStopkiListy (DaneUzytkownika du,Lista lista){
		String trescStopki = "";
		String trescStopkiZDU = "";
		trescStopkiZDU = du.getStopkaListy();
		// With parameter 71 "1" and a list footer with text "X", the result is "X". With 71 "0",
		// or unset, it is the user's footer whatever the list holds.
		if(du.getParametryValue("71")!=null && du.getParametryValue("71").equals("1")){
			if(lista!=null){
				NaglowekStopka stopka = lista.getStopka();
				if(stopka!=null){
					String tresc = stopka.getTresc();
					if(tresc!=null){
						trescStopki = tresc;
					}
				}else{
					trescStopki = trescStopkiZDU;
				}
			}
		}else{
			trescStopki = trescStopkiZDU;
		}
		return trescStopki;
	}

	/**
	 * Same rule as the footer: parameter 71 set to "1" selects the list's own header, otherwise
	 * the user's default header is used.
	 */
	private String getTrescNaglowkaListy (DaneUzytkownika du,Lista lista){
		String trescNaglowka = "";
		String trescNaglowkaZDU = "";
		trescNaglowkaZDU = du.getNaglowekListy();
		if(du.getParametryValue("71")!=null && du.getParametryValue("71").equals("1")){
			// As with the footer, a list header with null text, or a null list, gives an empty
			// string rather than the user's default.
			if(lista!=null){
				NaglowekStopka naglowek = lista.getNaglowek();
				if(naglowek!=null){
					String tresc = naglowek.getTresc();
					if(tresc!=null){
						trescNaglowka = tresc;
					}
				}else{
					trescNaglowka = trescNaglowkaZDU;
				}
			}
		}else{
			trescNaglowka = trescNaglowkaZDU;
		}
		return trescNaglowka;
	}

	/**
	 * Fills the worker placeholders in header or footer text, putting a single space where the
	 * worker or a name is missing. Initials take the first character of each trimmed name, so "Jan
	 * Kowalski" gives "J.K.". A blank name throws StringIndexOutOfBoundsException. replaceAll
	 * treats the names as replacement strings, so a name containing $ or \ changes how it is
	 * substituted.
	 */
	private String parseNaglowekStopka(Lista lista, String trescNS) {
		// Null or empty text is returned unchanged. Otherwise the list must not be null, since its
		// worker is read without a check.
		if(trescNS!=null && trescNS.length()>0){
			if(lista.getPracownik()!=null &&lista.getPracownik().getImie()!=null)
				trescNS = trescNS.replaceAll("\\$lista.pracownik.imie",lista.getPracownik().getImie());
			else
				trescNS = trescNS.replaceAll("\\$lista.pracownik.imie"," ");
			if(lista.getPracownik()!=null && lista.getPracownik().getNazwisko()!=null)
				trescNS = trescNS.replaceAll("\\$lista.pracownik.nazwisko",lista.getPracownik().getNazwisko());
			else
				trescNS = trescNS.replaceAll("\\$lista.pracownik.nazwisko"," ");
			if(lista.getPracownik()!=null && lista.getPracownik().getImie()!=null && lista.getPracownik().getNazwisko()!=null)
				trescNS = trescNS.replaceAll("\\$lista.pracownik.inicialy",lista.getPracownik().getImie().trim().charAt(0)+"."+lista.getPracownik().getNazwisko().trim().charAt(0)+".");
			else
				trescNS = trescNS.replaceAll("\\$lista.pracownik.inicialy"," ");
		}
		return trescNS;
	}

	/**
	 * Two rows match only when the decision person ids are equal and, for each optional id, both
	 * sides are null or both hold equal values. A null osobaDecId in the map throws
	 * NullPointerException.
	 */
	public static synchronized boolean porownaj(String numerKlientaDec, String numerKlientaHar, String numerKlientaSwi,String numerPodmiotu, Map map){
		
		// The grouping loops in preparePrint and drukujPrzekazy rely on this match together with
		// the row order: only neighbouring rows that match are merged.
		if (			
			(((String)map.get("osobaDecId")).equals(numerKlientaDec)) &&
				((
					(map.get("osobaHarId")==null && numerKlientaHar==null)
						||
					(map.get("osobaHarId")!=null && ((String)map.get("osobaHarId")).equals(numerKlientaHar))
				)  &&
				(
					(map.get("ossw.id_osoby")==null && numerKlientaSwi==null)
						||
					(map.get("ossw.id_osoby")!=null && ((String)map.get("ossw.id_osoby")).equals(numerKlientaSwi))
				)  &&
				(
					(map.get("podmiot.id")==null && numerPodmiotu==null)
						||
					(map.get("podmiot.id")!=null && ((String)map.get("podmiot.id")).equals(numerPodmiotu))

				)

			)
								
		)
			return true;
		return false;
	}

	/**
	 * Shorter form of the match: decision person and entity only, with the same null rule for the
	 * entity.
	 */
	public static synchronized boolean porownaj(String numerKlientaDec,String numerPodmiotu, Map map){
		
		// Used by preparePrint's porownanie "drugie" mode and by drukujPrzekazy, where benefit
		// person and schedule person are not compared.
		if ((((String)map.get("osobaDecId")).equals(numerKlientaDec)) &&
				(
					(map.get("podmiot.id")==null && numerPodmiotu==null)
						||
					(map.get("podmiot.id")!=null && ((String)map.get("podmiot.id")).equals(numerPodmiotu))

				)

		) return true;
	return false;
	}

	/**
	 * A null entity in the map never matches, even when numerPodmiotu is also null.
	 */
	public static synchronized boolean porownajPodmioty(String numerPodmiotu, Map map){
	if (map.get("podmiot.id")!=null && ((String)map.get("podmiot.id")).equals(numerPodmiotu)) return true;
	return false;
	}

	/**
	 * Loads one list and its rows for the edit page. It leaves in the session what ustawPozycje
	 * and the correction flow need: "wektor" in display order, "lista", and idListy for later
	 * calls.
	 */
	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
	{
	    // na wszelki wypadek usuwamy blokade z formularza
		ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
		// reset is allowed only while the form is mutable, and it is locked again afterwards.
		listaWyplatForm.setMutable(true);
		listaWyplatForm.reset(mapping, request);
		listaWyplatForm.setMutable(false);
		
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");

		// Any missing or unparsable sortEditLista setting falls back to 0, sorting by name. A
		// value other than 0 or 1 leaves the ORDER BY part empty.
		int sposobSortowania = 0;
		try
		{
			String spsn = (String)pracownik.getMapaParametry().get("sortEditLista");
			spsn = spsn.trim();
			sposobSortowania = Integer.parseInt(spsn);
		}
		catch(Exception e){}
		
		
		String idListy = request.getParameter("idListy");
	    // Without a request parameter, the id is taken from the session. If that attribute is also
	    // missing, this throws NullPointerException.
	    if (idListy == null || idListy.length() == 0)
	        idListy = ((Integer) request.getSession().getAttribute("idListy")).toString();
		
		Vector wektor = null;

		Connection con = null;
		
		String orderByPart = ""; 

		// Orders 0 and 1 match those of getDaneTotyczacePozycji, so correction rows sort like the
		// edit grid.
		if(sposobSortowania==0)
		{//sortuj po imieniu nazwisku
			orderByPart = "PODMIOT_ID," +
				"OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, " +
					"OSSW_NAZWISKO, OSSW_IMIE, osobaHarId, OSSW_ID_OSOBY";
		}
		else
			if(sposobSortowania==1)
			{//sortuj po przyznaniu
				orderByPart = "PODMIOT_ID, " +
					"OSSW_NAZWISKO, OSSW_IMIE, " +
						"OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY";
			}
		try {
	        con = dataSource.getConnection();
			
			// idListy jest sprawdzane jako liczba, zeby nie trafil do SQL dowolny tekst
			wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy="+Integer.valueOf(idListy), orderByPart);
				        
	        con.close();
		} catch (Exception e) {
		    log.error(e);
		} finally {
		    // Runs on every path, including after the explicit close in the try; the isClosed
		    // check keeps a connection that was already closed from being closed twice.
		    try {
    	        if (con != null && !con.isClosed())
    	            con.close();
		    } catch (Exception e) {
		        log.error(e);
		    }
		}

		// Each array gets one slot more than there are rows, matching the ratio loop below, which
		// numbers positions from 1 rather than 0. Two rows give arrays of length 3 with index 0
		// unused. If the query failed above, wektor is still null and this line throws.
		listaWyplatForm.setZaznaczoneElementy(new String[wektor.size()+1]);
		listaWyplatForm.setCena(new String[wektor.size()+1]); 
		listaWyplatForm.setCenaSw(new String[wektor.size()+1]); 
		listaWyplatForm.setIlosc(new String[wektor.size()+1]); 
		listaWyplatForm.setIloscSw(new String[wektor.size()+1]); 
		listaWyplatForm.setKwota(new String[wektor.size()+1]); 
		listaWyplatForm.setRatioC(new String[wektor.size()+1]); 
		listaWyplatForm.setRatioU(new String[wektor.size()+1]); 
		listaWyplatForm.setKwota2(new String[wektor.size()+1]); 
		listaWyplatForm.setSd(new String[wektor.size()+1]); 
		
		// The list entity is loaded separately through the service for the form and the session,
		// alongside the JDBC rows.
		Lista lista = listaWyplatService.findById(new Integer(idListy));
		if (lista.getData() != null)
		    listaWyplatForm.setDataRealizacji(DateUtils.getDataString(lista.getData()));
		if (lista.getDataUtworzenia() != null)
		    listaWyplatForm.setDataUtworzenia(DateUtils.getDataString(lista.getDataUtworzenia()));
		listaWyplatForm.setLista(lista);

		HttpSession session = request.getSession();
		
		// The basic-data form stored in the session is reused or created, then filled from this
		// list and locked. zapiszPodstawoweDane later saves the same list from it.
		ListaDanePodstawoweForm listaPods = (ListaDanePodstawoweForm)session.getAttribute("listaDanePodstawoweForm");
		if (listaPods == null)
		    listaPods = new ListaDanePodstawoweForm();
		
        listaPods.setLista(lista);
        if(lista.getData()!=null) 
            listaPods.setData(DateUtils.getDataString(lista.getData()));
        else
            listaPods.setData(null);
        if(lista.getDataUtworzenia()!=null) 
            listaPods.setDataUtworzenia(DateUtils.getDataString(lista.getDataUtworzenia()));
        else
            listaPods.setDataUtworzenia(null);
        listaPods.setMutable(false);
        session.setAttribute("listaDanePodstawoweForm", listaPods);

       
       
		//-------------ustawianie czy wszystko posilki--------------------//

		boolean samePosilki = true;
		
		// The checks are chained: each further "all of one kind" flag is computed only when the
		// previous one failed. Flags set by an earlier request are left in the session on the
		// branches that are skipped. With an empty list, every flag reads as true, so samePosilki
		// is set.
		for (int i = 0; i < wektor.size(); i++) {
			// Every row must have zestaw 10 for samePosilki to be set; the first other value stops
			// the scan.
			HashMap mapa = (HashMap) wektor.get(i);
			ZasilekBean bean = (ZasilekBean) mapa.get("swiadczenieBean");
			if(bean.getZestaw()!=10){
				samePosilki = false;
				break;	
			}
		}
		if(samePosilki){
			request.getSession().setAttribute("samePosilki","tak");
		}else{
			request.getSession().removeAttribute("samePosilki");
		}
		//------------------/ustawianie czy wszystko posilki-------------//
		
		
		if(!samePosilki){
            //-------------ustawianie czy wszystko usluga--------------------//
			
			boolean sameUslugi = true;
			
			for (int i = 0; i < wektor.size(); i++) {
				HashMap mapa = (HashMap) wektor.get(i);
				ZasilekBean bean = (ZasilekBean) mapa.get("swiadczenieBean");
				if(bean.getZestaw()!=11){
					sameUslugi = false;
					break;	
				}
			}
			if(sameUslugi){
				request.getSession().setAttribute("sameUslugi","tak");
			}else{
				request.getSession().removeAttribute("sameUslugi");
				
				//-------------ustawianie czy wszystko staly--------------------//
				
				boolean sameStale = true;
				
				for (int i = 0; i < wektor.size(); i++) {
					HashMap mapa = (HashMap) wektor.get(i);
					ZasilekBean bean = (ZasilekBean) mapa.get("swiadczenieBean");
					if(bean.getZestaw()!=1){
						sameStale = false;
						break;	
					}
				}
				if(sameStale){
					request.getSession().setAttribute("sameStale","tak");
				}else{
					request.getSession().removeAttribute("sameStale");
				
				//-------------ustawianie czy wszystko bezdomne--------------------//
				
				boolean sameBezdomne = true;
				
				for (int i = 0; i < wektor.size(); i++) {
					HashMap mapa = (HashMap) wektor.get(i);
					ZasilekBean bean = (ZasilekBean) mapa.get("swiadczenieBean");
					// A row with a null code throws here.
					if(!bean.getKod().trim().equals("POBYT_10")){
						sameBezdomne = false;
						break;	
					}
				}
				if(sameBezdomne){
					request.getSession().setAttribute("sameBezdomne","tak");
				}else{
					request.getSession().removeAttribute("sameBezdomne");

					//-------------ustawianie czy wszystko okresowe--------------------//
					
					boolean sameOkresowe = true;
					
					for (int i = 0; i < wektor.size(); i++) {
						HashMap mapa = (HashMap) wektor.get(i);
						ZasilekBean bean = (ZasilekBean) mapa.get("swiadczenieBean");
						if(bean.getZestaw()!=3){
							sameOkresowe = false;
							break;	
						}
					}
					if(sameOkresowe){
						request.getSession().setAttribute("sameOkresowe","tak");
					}else{
						request.getSession().removeAttribute("sameOkresowe");
					}
					
					//-------------/ustawianie czy wszystko okresowe--------------------//

					
				}
				
			}
		}
            //------------------/ustawianie czy wszystko usluga-------------//
		}else{
			// When all rows are meals only sameUslugi is cleared here; sameStale, sameBezdomne and
			// sameOkresowe keep whatever an earlier request set.
			request.getSession().removeAttribute("sameUslugi");
		}

		
		
		// ustawianie ratio odplatnosci do kwoty dla kazdej pozycji
		
		int licz = 1;
		// licz numbers rows from 1 so ratio index n belongs to row n-1, the same numbering
		// ustawPozycje uses for the grid fields.
		for(Iterator iter = wektor.iterator();iter.hasNext();){
			HashMap hm = (HashMap) iter.next();
			Double ilosc = null;
			Double iloscSW = null;
			Double cena = null;
			Double cenaSW = null;
			Double odplatnosc = null;
			boolean sposobLiczeniaUslugNormalny = true;
			
			// A missing or non-numeric value leaves this and every later field in the block at its
			// default. The error is swallowed, so the row gets ratios computed from whatever was
			// parsed before it.
			try {
				ilosc = Double.valueOf((String)hm.get("har.ilosc"));
				cena = Double.valueOf((String)hm.get("cena.powszednie"));
				odplatnosc = (Double)hm.get("har.odplatnosc");
				iloscSW = Double.valueOf((String)hm.get("har.iloscSw"));
				cenaSW = Double.valueOf((String)hm.get("cena.swiateczne"));
				// When decyzja.sposobLiczeniaUslug is "2", the price itself is taken as the total
				// and the quantity is ignored. Any other value, or none, multiplies quantity by
				// price.
				sposobLiczeniaUslugNormalny = (!(hm.get("decyzja.sposobLiczeniaUslug")!=null && hm.get("decyzja.sposobLiczeniaUslug").equals("2")));

			} catch (Exception e) {
			}
			
			// Weekday and holiday parts are summed. With quantity 4 at 10.0 and holiday quantity 1
			// at 15.0, calosc is 55.0.
			double calosc = 0;
			if(ilosc!=null && cena!=null) {
				calosc = sposobLiczeniaUslugNormalny ? ilosc.doubleValue()*cena.doubleValue() : cena.doubleValue();
			}
			if(iloscSW!=null && cenaSW!=null) {
				calosc+= sposobLiczeniaUslugNormalny ? iloscSW.doubleValue() * cenaSW.doubleValue() : cenaSW.doubleValue();
			}
			
			
			// Stays 0 when there is no payment or the total is 0, so no division by zero is done.
			double stosODPLchecked = 0;
			if(odplatnosc!=null && calosc!= 0) {
				stosODPLchecked = odplatnosc/calosc;
			}
			
			double stosODPLunchecked = 0;
			// The unchecked ratio compares the payment to what remains after it. With calosc 100
			// and odplatnosc 25, it is 25/75, about 0.333, while the checked ratio is 25/100 =
			// 0.25. When the payment equals the whole amount, the ratio stays 0 instead of
			// dividing by zero.
			if(odplatnosc!=null && calosc - odplatnosc.doubleValue()!= 0) {
				stosODPLunchecked = odplatnosc/(calosc - odplatnosc);
			}
			
			// Ratios are stored as text, so the checked ratio from the example above is stored as
			// "0.25".
			listaWyplatForm.setRatioOdplKwotaC(licz,stosODPLchecked+"");
			listaWyplatForm.setRatioOdplKwotaU(licz,stosODPLunchecked+"");
			licz++;
		}
		
		// The status map lets the view show the status name of each position.
		request.getSession().setAttribute("STATUS_POZYCJI_MAP", MapUtils.mapaStatusPozycjiListy);
		request.getSession().setAttribute("wektor",wektor);
		request.getSession().setAttribute("lista", lista);
		
		
		// The branch list and the header and footer lists are lookup data for the edit page's
		// selectors.
		List listaFilii = daneUzytkownikaService.getAll();
		request.getSession().setAttribute("listaFilii", listaFilii);
		
		// Stored again so that a later call without the idListy parameter can still find the list.
		request.getSession().setAttribute("idListy", lista.getIdListy());
		
		List listaNaglowkow = naglowekStopkaService.findAllNaglowki();
		request.getSession().setAttribute("listaNaglowkow", listaNaglowkow);
		
		List listaStopek = naglowekStopkaService.findAllStopki();
		request.getSession().setAttribute("listaStopek", listaStopek);
		
		// The message comes only after zapiszPodstawoweDane's forward, which adds
		// komunikat=zapisano.
		if ("zapisano".equals(request.getParameter("komunikat"))) {
			List wiadomosci = new Vector();
			wiadomosci.add("Nagłówek listy został zapisany.\\nMożesz zamknąć tę zakładkę.");
			request.setAttribute("wiadomosci", wiadomosci);
		}
		
		return mapping.findForward("edycjaListy");

	}

	/**
	 * Prepares the search page for the list summary. It sets progress running, empties the benefit
	 * selection, and loads podmioty, the benefit list for the user's level, and the employees of
	 * the chosen branch.
	 */
	public ActionForward prepareZestwienieList(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		progres.setRunning(true);
		progres.putThis(request);
		
		// Kept so getDaneDoZestawienia can publish progress for this request.
		this.request = request;
		ListaSzukajForm lsf = (ListaSzukajForm) form;
		// Starting with an empty map means no benefit is pre-checked on the summary search page.
		lsf.setPrzyznaneSwiadczenia(new HashMap());
			
		List podmioty = podmiotGospService.findAll();
		request.getSession().setAttribute("PODMIOTY_LISTA", podmioty);
			
		List listaZasilkow = null;
		Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
		
		// Only the value 1 selects the substitute benefit list; null or any other value uses the
		// standard one.
		if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == 1)			
			listaZasilkow = ZasilkiUtils.listaZasilkowRZ;
		else
			listaZasilkow = ZasilkiUtils.listaZasilkow;
			
			
		request.getSession().setAttribute("listaZasilkow", listaZasilkow);
			
		HttpSession session = request.getSession();
		Pracownik user = (Pracownik) session.getAttribute("logged");
		user.getFilia();
		Integer filiaDoListy = null;
			
		// A missing, non-numeric or zero branch parameter falls back to the logged-in user's own
		// branch. Integer.decode also accepts hex forms such as "0x1A".
		try 
		{
			String filija = request.getParameter("filiadlalistapracownik");
			filiaDoListy = Integer.decode(filija);
		} catch (Exception e) 
		{
			filiaDoListy = null;
		}
			
		if(filiaDoListy == null || filiaDoListy.intValue() == 0)
			filiaDoListy = user.getFilia();
			
		// The employee list for the chosen branch fills the employee selector on the page.
		List listaPracownikow = pracownikService.findInFiliaAll(filiaDoListy);
		if (log.isDebugEnabled()) log.debug("rozmiar listy pracownikow: " + listaPracownikow.size());
		request.setAttribute("listaPracownikow", listaPracownikow);

		return mapping.findForward("zestawienieList");
	}

	/**
	 * Builds search conditions from ListaSzukajForm, loads matching lists for the user's branch,
	 * turns each into a row of per-kind totals, and exposes the rows and the suma_ totals to the
	 * result page.
	 */
	public ActionForward szukajListyDoZestawienia(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		ActionMessages messages = new ActionMessages();

		// Kept in a field so getDaneDoZestawienia can post progress to the same request without
		// taking it as a parameter.
		this.request = request;
		progres.setRunning(true); progres.setKomunikat("Zestawienie list - Start"); progres.putThis(request);
		// The session must hold a "grupa" attribute, or this line throws a NullPointerException.
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
		boolean zastepcza = false;
		// Substitute mode applies only when zastepcza equals exactly 1; null or any other value
		// leaves it false.
		if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == 1)
			zastepcza = true;

		String dest = request.getParameter("dest");

		ListaSzukajForm lsf = (ListaSzukajForm)form;
		// warunki is the condition map handed to findListyInFiliaDoZestawienia and shown back to
		// the view as warunkiWyszukiwania.
		HashMap warunki = new HashMap();

		// The sort is fixed to "data", so this condition always holds and warunki always carries
		// sort "data". Line 117 reads it back from there.
		String sort = "data";	Set terminyRealizacji = null;
		if(sort == null || (sort != null && sort.length() > 0))
			warunki.put("sort", "data");
		if(lsf.getNumer() != null && lsf.getNumer().length() > 0)
			warunki.put("numer", lsf.getNumer().toLowerCase());
		if(lsf.getNazwa() != null && lsf.getNazwa().length() > 0)
			warunki.put("nazwa", lsf.getNazwa().toLowerCase());
		// An empty status is still stored as an empty string, so the "status" key is present
		// whenever the form field is non-null.
		if(lsf.getStatus() != null && lsf.getStatus().length() == 0)
			warunki.put("status", lsf.getStatus().toLowerCase());
		// A non-empty status replaces the entry with its lower-case form.
		if(lsf.getStatus() != null && lsf.getStatus().length() > 0)
			warunki.put("status", lsf.getStatus().toLowerCase());
		if(lsf.getStatusPozListy() != null && lsf.getStatusPozListy().length() > 0)
			warunki.put("statusPozListy", lsf.getStatusPozListy().toLowerCase());
		if(lsf.getStatusHarmonogramu() != null && lsf.getStatusHarmonogramu().length() > 0)
			warunki.put("statusHarmonogramu", lsf.getStatusHarmonogramu().toLowerCase());
		if (lsf.getPracownik() != null && lsf.getPracownik().length() > 0) {
			// The id is parsed with new Integer, so a non-numeric value throws
			// NumberFormatException before the search runs.
			warunki.put("pracownik", pracownikService.findById(new Integer(lsf.getPracownik())));
		}
		// No "filia" condition is added when the form asks for all branches or sends 0.
		if (lsf.getFilia() != null && lsf.getFilia().compareTo(Filie.WSZYSTKIE_FILIE) != 0 && lsf.getFilia().intValue() != 0) {
			warunki.put("filia", lsf.getFilia());
		}
		if(lsf.getRealizacja() != null && lsf.getRealizacja().length() > 0)
			warunki.put("sposob_realizacji", (lsf.getRealizacja() != null ? lsf.getRealizacja().toLowerCase().trim() : lsf.getRealizacja()));
		// terminyRealizacji collects only keys whose trimmed value is "1". If none match, the
		// entry is stored as null whenever the key set exists.
		if(lsf.getTerminRealizacji() != null){
			Set<String> keys = lsf.getTerminRealizacji().keySet();
			if(keys != null){
				for(String key : keys){
					String val = (String)lsf.getTerminRealizacji().get(key);
					if(val != null){
						val = val.trim();
						if(val.equals("1")){
							if(terminyRealizacji == null)	terminyRealizacji = new HashSet();
							terminyRealizacji.add(key);
						}
					}
				}
				warunki.put("terminyRealizacji", terminyRealizacji);
			}
		}
		if(lsf.getDataOd() != null && lsf.getDataOd().length() > 0)
			warunki.put("dataOd", lsf.getDataOd());
		if(lsf.getDataDo() != null && lsf.getDataDo().length() > 0)
			warunki.put("dataDo", lsf.getDataDo());
		// Same parsing rule as the employee id: a non-numeric id throws before the query.
		if(lsf.getIdPodmiotu() != null && lsf.getIdPodmiotu().length() > 0)
			warunki.put("id_podmiotu",podmiotGospService.findById(new Integer(lsf.getIdPodmiotu())));

		// przyznaneSwiadczenia is used without a null check, so the form must always supply a map.
		Map przyznaneSwiadczenia = lsf.getPrzyznaneSwiadczenia();
		List<String> kodySwiadczen = new ArrayList<String>(); String key, value;
		Set keySet = przyznaneSwiadczenia.keySet();
		Iterator it = keySet.iterator();
		while(it.hasNext()){
			key = (String)it.next();
			value = (String)przyznaneSwiadczenia.get(key);
			// Only entries with the exact value "1" are picked; {"A":"1","B":"0"} gives [A].
			if(key != null && "1".equals(value))
				kodySwiadczen.add(key);
		}
		request.setAttribute("doWyswietlenia",lsf.getDoWyswietlenia());

		// The benefit filter is added only when at least one code was picked.
		if(kodySwiadczen != null && kodySwiadczen.size() > 0)
			warunki.put("listaSwiadczen", kodySwiadczen);

		// The logged-in employee's branch limits the search, so a "logged" session attribute is
		// required.
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		// The toString form is exposed even when nothing was picked, giving "[]"; with one pick it
		// is "[A]".
		request.setAttribute("listaSwiadczen",kodySwiadczen.toString());
		progres.setRunning(true); progres.setKomunikat("Pobieranie danych z bazy"); progres.putThis(request);
		// The search is limited to the logged employee's branch and to substitute mode as computed
		// above.
		List listaListWyplat = listaWyplatService.findListyInFiliaDoZestawienia(warunki, (String)warunki.get("sort"), pracownik.getFilia(), zastepcza);
		// Rows are built with the position status filter, so per-kind totals count only positions
		// with that status when one is given.
		List<HashMap<String, String>> listaMapDanych = getDaneDoZestawienia(listaListWyplat,lsf.getStatusPozListy());
		// Cleared once the row maps are built; only the maps are passed on to the view.
		listaListWyplat = null;
		request.setAttribute("warunkiWyszukiwania", warunki);
		// These attributes read the instance totals that getDaneZListy added to while the rows
		// were built.
		request.setAttribute("suma_posilki",NumberUtils.getProperPolishDouble(suma_posilki));
		request.setAttribute("suma_posilki_wlasne",NumberUtils.getProperPolishDouble(suma_posilki_wlasne));
		request.setAttribute("suma_posilki_centralne",NumberUtils.getProperPolishDouble(suma_posilki_centralne));
		request.setAttribute("suma_okresowki",NumberUtils.getProperPolishDouble(suma_okresowki));
		request.setAttribute("suma_okresowki_wlasne",NumberUtils.getProperPolishDouble(suma_okresowki_wlasne));
		request.setAttribute("suma_okresowki_centralne",NumberUtils.getProperPolishDouble(suma_okresowki_centralne));
		request.setAttribute("suma_stale",NumberUtils.getProperPolishDouble(suma_stale));
		request.setAttribute("suma_stale_wlasne",NumberUtils.getProperPolishDouble(suma_stale_wlasne));
		request.setAttribute("suma_stale_centralne",NumberUtils.getProperPolishDouble(suma_stale_centralne));
		request.setAttribute("suma_celowe",NumberUtils.getProperPolishDouble(suma_celowe));
		request.setAttribute("suma_celowe_wlasne",NumberUtils.getProperPolishDouble(suma_celowe_wlasne));
		request.setAttribute("suma_celowe_centralne",NumberUtils.getProperPolishDouble(suma_celowe_centralne));
		request.setAttribute("suma_pobytowe",NumberUtils.getProperPolishDouble(suma_pobytowe));
		request.setAttribute("suma_pobytowe_wlasne",NumberUtils.getProperPolishDouble(suma_pobytowe_wlasne));
		request.setAttribute("suma_pobytowe_centralne",NumberUtils.getProperPolishDouble(suma_pobytowe_centralne));
		request.setAttribute("suma_pogrzebowe",NumberUtils.getProperPolishDouble(suma_pogrzebowe));
		request.setAttribute("suma_pogrzebowe_wlasne",NumberUtils.getProperPolishDouble(suma_pogrzebowe_wlasne));
		request.setAttribute("suma_pogrzebowe_centralne",NumberUtils.getProperPolishDouble(suma_pogrzebowe_centralne));
		request.setAttribute("suma_skladkowoZdr",NumberUtils.getProperPolishDouble(suma_skladkowoZdr));
		request.setAttribute("suma_skladkowoZdr_wlasne",NumberUtils.getProperPolishDouble(suma_skladkowoZdr_wlasne));
		request.setAttribute("suma_skladkowoZdr_centralne",NumberUtils.getProperPolishDouble(suma_skladkowoZdr_centralne));
		request.setAttribute("suma_skladkowoEme",NumberUtils.getProperPolishDouble(suma_skladkowoEme));
		request.setAttribute("suma_skladkowoEme_wlasne",NumberUtils.getProperPolishDouble(suma_skladkowoEme_wlasne));
		request.setAttribute("suma_skladkowoEme_centralne",NumberUtils.getProperPolishDouble(suma_skladkowoEme_centralne));
		request.setAttribute("suma_uslugowe",NumberUtils.getProperPolishDouble(suma_uslugowe));
		request.setAttribute("suma_uslugowe_wlasne",NumberUtils.getProperPolishDouble(suma_uslugowe_wlasne));
		request.setAttribute("suma_uslugowe_centralne",NumberUtils.getProperPolishDouble(suma_uslugowe_centralne));
		request.setAttribute("suma_uslugoweSpp",NumberUtils.getProperPolishDouble(suma_uslugoweSpp));
		request.setAttribute("suma_uslugoweSpp_wlasne",NumberUtils.getProperPolishDouble(suma_uslugoweSpp_wlasne));
		request.setAttribute("suma_uslugoweSpp_centralne",NumberUtils.getProperPolishDouble(suma_uslugoweSpp_centralne));
		request.setAttribute("suma_wlasne",NumberUtils.getProperPolishDouble(suma_wlasne));
		request.setAttribute("suma_centralne",NumberUtils.getProperPolishDouble(suma_centralne));
		request.setAttribute("suma_kwotaListy",NumberUtils.getProperPolishDouble(suma_kwotaListy));
		// Each row map holds formatted strings only, ready for display.
		request.setAttribute("listaMapDanych",listaMapDanych);
		progres.setRunning(true); progres.setKomunikat("Zestawienie list - Koniec"); progres.putThis(request);
		// Progress is marked stopped, held for three seconds, then marked running again before the
		// session maps are built and the view is chosen.
		progres.setRunning(false); progres.putThis(request);
		Thread.sleep(3000);
		progres.setRunning(true); progres.putThis(request);
		// The lookup lists are turned into maps in the session for the view. The
		// "SPOSOB_REALIZACJI" and "TERMIN_REALIZACJI" session lists are read here.
		request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("SPOSOB_REALIZACJI")));
		request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("TERMIN_REALIZACJI")));
		// The Excel content type is set before the destination is chosen, so it applies to both
		// the xls and the vm forward.
		response.setContentType("application/vnd.ms-excel");
		// Only "xls", after trimming, selects the spreadsheet JSP; any other or missing dest gives
		// the Velocity page.
		if(dest != null && dest.trim().equals("xls"))
			return new ActionForward("/velocity/lista/zestawienieListWynikXls.jsp");
		else return new ActionForward("/velocity/lista/zestawienieListWynik.vm");
	}

	/**
	 * Turns each Lista into a row map via getDaneZListy. Rows that come back null are left out, so
	 * the result can be shorter than the input. A null input gives an empty list, never null.
	 */
	private List<HashMap<String, String>> getDaneDoZestawienia(List<Lista> listaList, String statusL){
		List<HashMap<String, String>> listaMap = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> mapaDanychZListy;
		Lista listaWyplat;
		if(listaList != null){
			System.out.println("\n\nPrzetwarzanie znalezionych list\n");
			// Progress is reported on every fifth list after the first; the other lists print a
			// single "#" to the console.
			int total = listaList.size();
			for (int i = 0; i < total; i++) {
				// Progress goes out on every fifth list after the first; with 12 lists it reports
				// at 5 and 10, and every other list prints a single "#".
				if (i > 0 && i % 5 == 0) {
					progres.setRunning(true); progres.setKomunikat("Analiza listy         [ "+i+" z "+total+" ]"); progres.putThis(request);
					System.out.println("# [ "+i+" z "+total+" ]");
				} else System.out.print("#");
				listaWyplat = listaList.get(i);
				mapaDanychZListy = getDaneZListy(listaWyplat, statusL);
				if(mapaDanychZListy != null)
					listaMap.add(mapaDanychZListy);
				else System.out.print(" nie udalo sie wyciagnac danych");
			}
			System.out.println("\nkoniec przetwarzania list");
			return listaMap;
		}else
			return listaMap;
	}

	/**
	 * These totals are instance fields, not locals. The request attributes set in
	 * szukajListyDoZestawienia read them only after getDaneDoZestawienia has run.
	 */
	private BigDecimal suma_wlasne = new BigDecimal(0);

	/**
	 * suma_centralne and suma_wlasne come from the list-level sums getDodatkowaSumaCentralne and
	 * getDodatkowaSumaWlasne, not from the per-kind totals below.
	 */
	private BigDecimal suma_centralne = new BigDecimal(0);

	private BigDecimal suma_kwotaListy = new BigDecimal(0);

	/**
	 * Each per-kind group has three totals: the plain field adds own plus central, _wlasne adds
	 * the schedule's kwota, and _centralne adds its kwotaCentralna.
	 */
	private BigDecimal suma_posilki = new BigDecimal(0);

	private BigDecimal suma_posilki_wlasne = new BigDecimal(0);

	private BigDecimal suma_posilki_centralne = new BigDecimal(0);

	private BigDecimal suma_okresowki = new BigDecimal(0);

	private BigDecimal suma_okresowki_wlasne = new BigDecimal(0);

	private BigDecimal suma_okresowki_centralne = new BigDecimal(0);

	private BigDecimal suma_stale = new BigDecimal(0);

	private BigDecimal suma_stale_wlasne = new BigDecimal(0);

	private BigDecimal suma_stale_centralne = new BigDecimal(0);

	private BigDecimal suma_celowe = new BigDecimal(0);

	private BigDecimal suma_celowe_wlasne = new BigDecimal(0);

	private BigDecimal suma_celowe_centralne = new BigDecimal(0);

	private BigDecimal suma_pobytowe = new BigDecimal(0);

	private BigDecimal suma_pobytowe_wlasne = new BigDecimal(0);

	private BigDecimal suma_pobytowe_centralne = new BigDecimal(0);

	private BigDecimal suma_pogrzebowe = new BigDecimal(0);

	private BigDecimal suma_pogrzebowe_wlasne = new BigDecimal(0);

	private BigDecimal suma_pogrzebowe_centralne = new BigDecimal(0);

	private BigDecimal suma_skladkowoZdr = new BigDecimal(0);

	private BigDecimal suma_skladkowoZdr_wlasne = new BigDecimal(0);

	private BigDecimal suma_skladkowoZdr_centralne = new BigDecimal(0);

	private BigDecimal suma_skladkowoEme = new BigDecimal(0);

	private BigDecimal suma_skladkowoEme_wlasne = new BigDecimal(0);

	private BigDecimal suma_skladkowoEme_centralne = new BigDecimal(0);

	private BigDecimal suma_uslugowe = new BigDecimal(0);

	private BigDecimal suma_uslugowe_wlasne = new BigDecimal(0);

	private BigDecimal suma_uslugowe_centralne = new BigDecimal(0);

	private BigDecimal suma_uslugoweSpp = new BigDecimal(0);

	private BigDecimal suma_uslugoweSpp_wlasne = new BigDecimal(0);

	private BigDecimal suma_uslugoweSpp_centralne = new BigDecimal(0);

	/**
	 * Builds one display row for a list: name, number, date text, status label, and own, central
	 * and combined totals for each kind of benefit. Each of these totals is also added to the
	 * matching suma_ field. A null list gives null, which the caller drops.
	 */
	private HashMap<String,String> getDaneZListy(Lista listaWyplat, String statusL) 
	{
		// A null filter becomes "" and means every position is counted.
		if(statusL==null)
		{
			statusL="";
		}

		HashMap<String,String> mapaDanychZListy=null;
		if(listaWyplat!=null)
		{
			mapaDanychZListy=new HashMap<String,String>();
			mapaDanychZListy.put("nazwa",listaWyplat.getNazwa());
			mapaDanychZListy.put("numer",listaWyplat.getNumer());
			Date data=listaWyplat.getData();
			// A list without a date shows "&nbsp;" so the table cell is not empty.
			String dataStr="&nbsp;";
			if(data!=null)	
			{
				dataStr=DateUtils.getDataString(data);
			}
			mapaDanychZListy.put("data",dataStr);
			
			String status=listaWyplat.getStatus();
			// Status "1" after trimming reads "Zatw."; any other value, null included, reads
			// "Utworz.".
			String statusStr="Utworz.";
			if(status!=null && status.trim().equals("1"))
			{
				statusStr="Zatw.";
			}
			mapaDanychZListy.put("status",statusStr);
			mapaDanychZListy.put("sposobReal",listaWyplat.getSposobRealizacji());
			mapaDanychZListy.put("terminReal",listaWyplat.getTerminRealizacji());
			
			
			
			// obliczenie sum dla tej listy
			BigDecimal posilekWlasne=new BigDecimal(0);
			BigDecimal posilekCentrlne=new BigDecimal(0);
			BigDecimal posilekRazem=new BigDecimal(0);
	
			BigDecimal okresowkaWlasne=new BigDecimal(0);
			BigDecimal okresowkaCentrlne=new BigDecimal(0);
			BigDecimal okresowkaRazem=new BigDecimal(0);
	
			BigDecimal stalyWlasne=new BigDecimal(0);
			BigDecimal stalyCentrlne=new BigDecimal(0);
			BigDecimal stalyRazem=new BigDecimal(0);
	
			BigDecimal celowyWlasne=new BigDecimal(0);
			BigDecimal celowyCentrlne=new BigDecimal(0);
			BigDecimal celowyRazem=new BigDecimal(0);
	
			BigDecimal pobytowyWlasne=new BigDecimal(0);
			BigDecimal pobytowyCentrlne=new BigDecimal(0);
			BigDecimal pobytowyRazem=new BigDecimal(0);
	
			BigDecimal pogrzebowyWlasne=new BigDecimal(0);
			BigDecimal pogrzebowyCentrlne=new BigDecimal(0);
			BigDecimal pogrzebowyRazem=new BigDecimal(0);
			
			BigDecimal skladkowyZdrWlasne=new BigDecimal(0);
			BigDecimal skladkowyZdrCentrlne=new BigDecimal(0);
			BigDecimal skladkowyZdrRazem=new BigDecimal(0);
			
			BigDecimal skladkowyEneWlasne=new BigDecimal(0);
			BigDecimal skladkowyEneCentrlne=new BigDecimal(0);
			BigDecimal skladkowyEneRazem=new BigDecimal(0);
			
			BigDecimal uslugowyWlasne=new BigDecimal(0);
			BigDecimal uslugowyCentrlne=new BigDecimal(0);
			BigDecimal uslugowyRazem=new BigDecimal(0);

			BigDecimal uslugowySppWlasne=new BigDecimal(0);
			BigDecimal uslugowySppCentrlne=new BigDecimal(0);
			BigDecimal uslugowySppRazem=new BigDecimal(0);
	
			// A list with no position set keeps all its totals at 0, yet still adds its list-level
			// own and central sums below.
			Set<PozycjaListy> pozycjeListy=listaWyplat.getPozycjeListy();
			if(pozycjeListy!=null)
			{
				for(PozycjaListy pozycja:pozycjeListy)
				{
					// Each position must have a schedule and a benefit with a code; these are read
					// without checks.
					Harmonogram harmonorgam=pozycja.getHarmonogram();
					Swiadczenie swiadczenie=harmonorgam.getSwiadczenie();
					String kodSwiadczenia=swiadczenie.getKodSwiadczenia();
					
System.out.println(harmonorgam.getKwota()+"   "+harmonorgam.getKwotaCentralna()+"   "+pozycja.getStatus());					
					
					// With a non-empty filter, positions whose status differs are skipped. An
					// empty filter lets every position through.
					if (!(""+statusL).equals(""+pozycja.getStatus()) && statusL.trim().length()!=0)
					{
System.out.println("nie dodano "+harmonorgam.getKwota()+" --"+harmonorgam.getKwotaCentralna());								
						continue;
					}					
					
					
					// The kind is chosen by the first matching prefix in this order. "SK_ZDR..."
					// and "SK_EME..." are tested before "US_" and "USL_", and codes matching none
					// are left out of every per-kind total.
					if(kodSwiadczenia.startsWith("POSILEK"))
					{
						if(harmonorgam.getKwota()!=null){			posilekWlasne=posilekWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	posilekCentrlne=posilekCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("OKRES"))
					{
						if(harmonorgam.getKwota()!=null){			okresowkaWlasne=okresowkaWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	okresowkaCentrlne=okresowkaCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("STALY"))
					{
						if(harmonorgam.getKwota()!=null){		stalyWlasne=stalyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	stalyCentrlne=stalyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("CELOWY"))
					{
						if(harmonorgam.getKwota()!=null){			celowyWlasne=celowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	celowyCentrlne=celowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("POBYT"))
					{
						if(harmonorgam.getKwota()!=null){			pobytowyWlasne=pobytowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	pobytowyCentrlne=pobytowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("POGRZEB"))
					{
						if(harmonorgam.getKwota()!=null){			pogrzebowyWlasne=pogrzebowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	pogrzebowyCentrlne=pogrzebowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("SK_ZDR"))
					{
						if(harmonorgam.getKwota()!=null){			skladkowyZdrWlasne=skladkowyZdrWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	skladkowyZdrCentrlne=skladkowyZdrCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("SK_EME"))
					{
						if(harmonorgam.getKwota()!=null){			skladkowyEneWlasne=skladkowyEneWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	skladkowyEneCentrlne=skladkowyEneCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("USLUGI"))
					{
						if(harmonorgam.getKwota()!=null){			uslugowyWlasne=uslugowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	uslugowyCentrlne=uslugowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("US_") || kodSwiadczenia.startsWith("USL_"))
					{
						// "US_" and "USL_" share one group, separate from codes starting with
						// "USLUGI".
						if(harmonorgam.getKwota()!=null){			uslugowySppWlasne=uslugowySppWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){ uslugowySppCentrlne=uslugowySppCentrlne.add(harmonorgam.getKwotaCentralna());}
					}
				}
				
				// Combined totals are own plus central: 30 own and 20 central give 50.
				posilekRazem=posilekWlasne.add(posilekCentrlne);
				okresowkaRazem=okresowkaWlasne.add(okresowkaCentrlne);				
				stalyRazem=stalyWlasne.add(stalyCentrlne);				
				celowyRazem=celowyWlasne.add(celowyCentrlne);				
				pobytowyRazem=pobytowyWlasne.add(pobytowyCentrlne);				
				pogrzebowyRazem=pogrzebowyWlasne.add(pogrzebowyCentrlne);				
				skladkowyZdrRazem=skladkowyZdrWlasne.add(skladkowyZdrCentrlne);				
				skladkowyEneRazem=skladkowyEneWlasne.add(skladkowyEneCentrlne);				
				uslugowyRazem=uslugowyWlasne.add(uslugowyCentrlne);				
				uslugowySppRazem=uslugowySppWlasne.add(uslugowySppCentrlne);				
			}
			
			// Amounts are formatted with getProperPolishDouble, so the map holds only strings.
			mapaDanychZListy.put("posilekWlasne",NumberUtils.getProperPolishDouble(posilekWlasne));
			mapaDanychZListy.put("posilekCentrlne",NumberUtils.getProperPolishDouble(posilekCentrlne));
			mapaDanychZListy.put("posilekRazem",NumberUtils.getProperPolishDouble(posilekRazem));
			
			mapaDanychZListy.put("okresowkaWlasne",NumberUtils.getProperPolishDouble(okresowkaWlasne));
			mapaDanychZListy.put("okresowkaCentrlne",NumberUtils.getProperPolishDouble(okresowkaCentrlne));
			mapaDanychZListy.put("okresowkaRazem",NumberUtils.getProperPolishDouble(okresowkaRazem));

			mapaDanychZListy.put("stalyWlasne",NumberUtils.getProperPolishDouble(stalyWlasne));
			mapaDanychZListy.put("stalyCentrlne",NumberUtils.getProperPolishDouble(stalyCentrlne));
			mapaDanychZListy.put("stalyRazem",NumberUtils.getProperPolishDouble(stalyRazem));

			mapaDanychZListy.put("celowyWlasne",NumberUtils.getProperPolishDouble(celowyWlasne));
			mapaDanychZListy.put("celowyCentrlne",NumberUtils.getProperPolishDouble(celowyCentrlne));
			mapaDanychZListy.put("celowyRazem",NumberUtils.getProperPolishDouble(celowyRazem));

			mapaDanychZListy.put("pobytowyWlasne",NumberUtils.getProperPolishDouble(pobytowyWlasne));
			mapaDanychZListy.put("pobytowyCentrlne",NumberUtils.getProperPolishDouble(pobytowyCentrlne));
			mapaDanychZListy.put("pobytowyRazem",NumberUtils.getProperPolishDouble(pobytowyRazem));

			mapaDanychZListy.put("pogrzebowyWlasne",NumberUtils.getProperPolishDouble(pogrzebowyWlasne));
			mapaDanychZListy.put("pogrzebowyCentrlne",NumberUtils.getProperPolishDouble(pogrzebowyCentrlne));
			mapaDanychZListy.put("pogrzebowyRazem",NumberUtils.getProperPolishDouble(pogrzebowyRazem));
			
			mapaDanychZListy.put("skladkowyZdrWlasne",NumberUtils.getProperPolishDouble(skladkowyZdrWlasne));
			mapaDanychZListy.put("skladkowyZdrCentrlne",NumberUtils.getProperPolishDouble(skladkowyZdrCentrlne));
			mapaDanychZListy.put("skladkowyZdrRazem",NumberUtils.getProperPolishDouble(skladkowyZdrRazem));
			
			mapaDanychZListy.put("skladkowyEneWlasne",NumberUtils.getProperPolishDouble(skladkowyEneWlasne));
			mapaDanychZListy.put("skladkowyEneCentrlne",NumberUtils.getProperPolishDouble(skladkowyEneCentrlne));
			mapaDanychZListy.put("skladkowyEneRazem",NumberUtils.getProperPolishDouble(skladkowyEneRazem));
			
			mapaDanychZListy.put("uslugowyWlasne",NumberUtils.getProperPolishDouble(uslugowyWlasne));
			mapaDanychZListy.put("uslugowyCentrlne",NumberUtils.getProperPolishDouble(uslugowyCentrlne));
			mapaDanychZListy.put("uslugowyRazem",NumberUtils.getProperPolishDouble(uslugowyRazem));
			
			mapaDanychZListy.put("uslugowySppWlasne",NumberUtils.getProperPolishDouble(uslugowySppWlasne));
			mapaDanychZListy.put("uslugowySppCentrlne",NumberUtils.getProperPolishDouble(uslugowySppCentrlne));
			mapaDanychZListy.put("uslugowySppRazem",NumberUtils.getProperPolishDouble(uslugowySppRazem));


			// dodanie sum dla tej listy do sum globalnych
			suma_posilki=suma_posilki.add(posilekRazem); 			// sumy globalne dla wszystkich list - posilki
			suma_posilki_wlasne=suma_posilki_wlasne.add(posilekWlasne);
			suma_posilki_centralne=suma_posilki_centralne.add(posilekCentrlne);
			
			suma_okresowki=suma_okresowki.add(okresowkaRazem); 			// sumy globalne dla wszystkich list - okresowki
			suma_okresowki_wlasne=suma_okresowki_wlasne.add(okresowkaWlasne);
			suma_okresowki_centralne=suma_okresowki_centralne.add(okresowkaCentrlne);
	
			suma_stale=suma_stale.add(stalyRazem); 			// sumy globalne dla wszystkich list - stale
			suma_stale_wlasne=suma_stale_wlasne.add(stalyWlasne);
			suma_stale_centralne=suma_stale_centralne.add(stalyCentrlne);
	
			suma_celowe=suma_celowe.add(celowyRazem); 			// sumy globalne dla wszystkich list - celowe
			suma_celowe_wlasne=suma_celowe_wlasne.add(celowyWlasne);
			suma_celowe_centralne=suma_celowe_centralne.add(celowyCentrlne);
	
			suma_pobytowe=suma_pobytowe.add(pobytowyRazem); 		// sumy globalne dla wszystkich list - pobytowe
			suma_pobytowe_wlasne=suma_pobytowe_wlasne.add(pobytowyWlasne);
			suma_pobytowe_centralne=suma_pobytowe_centralne.add(pobytowyCentrlne);
	
			suma_pogrzebowe=suma_pogrzebowe.add(pogrzebowyRazem); 			// sumy globalne dla wszystkich list - pogrzebowe
			suma_pogrzebowe_wlasne=suma_pogrzebowe_wlasne.add(pogrzebowyWlasne);
			suma_pogrzebowe_centralne=suma_pogrzebowe_centralne.add(pogrzebowyCentrlne);
	
			suma_skladkowoZdr=suma_skladkowoZdr.add(skladkowyZdrRazem); 		// sumy globalne dla wszystkich list - składkowe
			suma_skladkowoZdr_wlasne=suma_skladkowoZdr_wlasne.add(skladkowyZdrWlasne);
			suma_skladkowoZdr_centralne=suma_skladkowoZdr_centralne.add(skladkowyZdrCentrlne);
			
			suma_skladkowoEme=suma_skladkowoEme.add(skladkowyEneRazem); 		// sumy globalne dla wszystkich list - emerytalne
			suma_skladkowoEme_wlasne=suma_skladkowoEme_wlasne.add(skladkowyEneWlasne);
			suma_skladkowoEme_centralne=suma_skladkowoEme_centralne.add(skladkowyEneCentrlne);
	
			suma_uslugowe=suma_uslugowe.add(uslugowyRazem); 		// sumy globalne dla wszystkich list - uslugowe
			suma_uslugowe_wlasne=suma_uslugowe_wlasne.add(uslugowyWlasne);
			suma_uslugowe_centralne=suma_uslugowe_centralne.add(uslugowyCentrlne);
	
			suma_uslugoweSpp=suma_uslugoweSpp.add(uslugowySppRazem); 			// sumy globalne dla wszystkich list - us_spp
			suma_uslugoweSpp_wlasne=suma_uslugoweSpp_wlasne.add(uslugowySppWlasne);
			suma_uslugoweSpp_centralne=suma_uslugoweSpp_centralne.add(uslugowySppCentrlne);
	
			// Both list-level sums take the same status filter as the per-kind loop, and the list
			// amount is their total.
			BigDecimal centralne=new BigDecimal(listaWyplat.getDodatkowaSumaCentralne(statusL));
			suma_centralne=suma_centralne.add(centralne);
			String centralneStr=NumberUtils.getProperPolishDouble(centralne);
			mapaDanychZListy.put("centralne",centralneStr);
			
			BigDecimal wlasne=new BigDecimal(listaWyplat.getDodatkowaSumaWlasne(statusL));
			suma_wlasne=suma_wlasne.add(wlasne);
			String wlasneStr=NumberUtils.getProperPolishDouble(wlasne);
			mapaDanychZListy.put("wlasne",wlasneStr);
			
			// kwotaListy is central plus own from the list-level sums, for example 120 and 30 give
			// 150.
			BigDecimal kwotaListy=centralne.add(wlasne);
			suma_kwotaListy=suma_kwotaListy.add(kwotaListy);
			String kwotaListyStr=NumberUtils.getProperPolishDouble(kwotaListy);
			mapaDanychZListy.put("kwotaListy",kwotaListyStr);
		}
		return mapaDanychZListy;
	}

	/**
	 * Prepares the list search page: all podmioty, the full benefit list, and the employees of the
	 * branch given in filiadlalistapracownik or of the user's own branch.
	 */
	public ActionForward listySzukaj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
		List podmioty=this.podmiotGospService.findAll();	
		request.getSession().setAttribute("PODMIOTY_LISTA", podmioty);	
		
		List listaZasilkow=ZasilkiUtils.listaWszystkichZasilkow;
		request.getSession().setAttribute("listaZasilkow", listaZasilkow);	
		
		HttpSession session=request.getSession();
		Pracownik user=(Pracownik)session.getAttribute("logged");
		user.getFilia();
		
		
		// pobierz z requesta z pola listy z filiami
		Integer filiaDoListy;
		try{
			String filija=request.getParameter("filiadlalistapracownik");
			// Integer.decode accepts decimal and hex text. A missing or invalid value, or 0, falls
			// back to the user's branch.
			filiaDoListy=Integer.decode(filija);
		}catch(Exception e){
			filiaDoListy = null;
		}
		
		if (filiaDoListy==null || filiaDoListy==0)
		{
			filiaDoListy=user.getFilia();			
		}
		
		List listaPracownikow=this.pracownikService.findInFiliaAll(filiaDoListy);
		if(log.isDebugEnabled()){log.debug("rozmiar listy pracownikow: "+listaPracownikow.size());}
		
		request.setAttribute("listaPracownikow",listaPracownikow);	
        
        return mapping.findForward("listySzukaj");
    }

  /**
   * lista w widoku drzewa
   */
  public ActionForward listyDrzewo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    // Timer created when the view starts rendering. Each getStop or toString call reports whole
    // seconds since then, so 2500 ms shows " 2 s ".
    class Czas {

      long start = System.currentTimeMillis();
      long stop;

      public String getStop() {
        stop = System.currentTimeMillis();
        return new StringBuilder(" ").append((stop - start) / 1000).append(" s ").toString();
      }

      @Override
      public String toString() {
        stop = System.currentTimeMillis();
        return new StringBuilder(" ").append((stop - start) / 1000).append(" s ").toString();
      }

    }
    request.setAttribute("czas", new Czas());
    ListaWyplatForm lwf = (ListaWyplatForm) form;
    // The list form is reset between the unlock and the lock, so stale checkbox selections do not
    // carry over to the tree view.
    lwf.setMutable(true);
    lwf.reset(mapping, request);
    lwf.setMutable(false);
    HashMap warunki = new HashMap();

    if (request.getParameter("status") != null) {
      warunki.put("status", request.getParameter("status"));
    }

    String wiadomosc = request.getParameter("wiadomosc");
    request.setAttribute("wiadomosc", wiadomosc);
    Integer filijka = null;
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

    // numberFiliiListy may be decimal or hex. Missing or invalid text falls back to the logged
    // employee's branch.
    String sFilia = request.getParameter("numerFiliiListy");
    try {
      filijka = Integer.decode(sFilia);
    } catch (Exception e) {
      filijka = null;
    }
    if (filijka == null && pracownik != null) {
      filijka = pracownik.getFilia();
    }

    // The status parameter wins; statusParam is the fallback, and the chosen value is echoed to
    // the view.
    String statusik = request.getParameter("status");
    if (statusik == null) {
      statusik = request.getParameter("statusParam");
    }
    request.setAttribute("statusParam", statusik);
    request.setAttribute("wyborfilii", filijka);


    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    // PCPR stays PCPR. Null, or any value other than the two PIECZA levels, becomes GMINA. Either
    // PIECZA level becomes PIECZA_POWIAT.
    if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.shortValue()) {
      zastepcza = PrawaUtils.POZIOM_PCPR.shortValue();
    } else if (grupa.getZastepcza() == null
            || (grupa.getZastepcza().shortValue() != PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()
            && grupa.getZastepcza().shortValue() != PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())) {
      zastepcza = PrawaUtils.POZIOM_GMINA.shortValue();
    } else {
      zastepcza = PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue();
    }


    List lista = null;

    // A specific branch limits the query. No branch, or WSZYSTKIE_FILIE, returns lists of all
    // branches.
    if (filijka != null && !filijka.equals(Filie.WSZYSTKIE_FILIE)) { // rzuć tylko filię
      lista = listaWyplatService.findAllStatusInFilia(null, statusik, filijka, zastepcza);
    } else { // wszystko
      lista = listaWyplatService.findAllStatus(null, statusik, zastepcza);
    }
    Map mapaSposobow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("SPOSOB_REALIZACJI"));
    Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));

    request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", mapaSposobow);
    request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
    // kodSposobu maps each realization code to its trimmed kodSprawozd; entries without one are
    // left out. SPOSOB_REALIZACJI must be in the session, or size() throws.
    HashMap realSposobReal = new HashMap();
    List sprA = (List) request.getSession().getAttribute("SPOSOB_REALIZACJI");
    for (int i = 0; i < sprA.size(); i++) {
      Slowo sl = (Slowo) sprA.get(i);
      if (sl.getKodSprawozd() != null) {
        realSposobReal.put(sl.getKod().trim(), sl.getKodSprawozd().trim());
      }
    }
    request.getSession().setAttribute("kodSposobu", realSposobReal);
    request.getSession().setAttribute("warunki", warunki);

    List podmioty = podmiotGospService.findAll();
    request.getSession().setAttribute("PODMIOTY_LISTA", podmioty);
    request.getSession().setAttribute("lista", lista);
    List listaFilii = daneUzytkownikaService.getAll();
    request.getSession().setAttribute("listaFilii", listaFilii);

    return mapping.findForward("listyDrzewo");
  }

  /**
   * lista w widoku tabeli
   */
  public ActionForward listyTabela(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    // Shows the paged table of lists filtered by request parameters, after re-reading the text
    // filters in windows-1250.
    ListaWyplatForm lwf = (ListaWyplatForm) form;
    lwf.setMutable(true);
    lwf.reset(mapping, request);
    lwf.setMutable(false);
    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    // Unlike listyDrzewo, the group's level is passed on as it is, including null.
    if (grupa.getZastepcza() != null) {
      zastepcza = grupa.getZastepcza();
    }

    HashMap warunki = new HashMap();
    // The view sends 1-based pages: "3" becomes 2. Zero and negative values are kept, and missing
    // or non-numeric text gives 0.
    int page = 0;
    try {
      page = new Integer(request.getParameter("page")).intValue();
      if (page > 0) {
        page--;
      }
    } catch (Exception e) {
    }
    String status = request.getParameter("status");

    // A status parameter is remembered in the session. Without one, the remembered status is used,
    // so it survives page changes.
    if (status == null || status.trim().length() == 0) {
      status = (String) request.getSession().getAttribute("status");
    } else if (status != null && status.trim().length() > 0) {
      request.getSession().setAttribute("status", status);
    }

    String wiadomosc = request.getParameter("wiadomosc");
    request.setAttribute("wiadomosc", wiadomosc);
    if (status != null) {
      warunki.put("status", status);
    }
    if (request.getParameter("numer") != null && request.getParameter("numer").length() > 0) {
      warunki.put("numer", request.getParameter("numer"));
    }

    if (request.getParameter("sposob_realizacji") != null && request.getParameter("sposob_realizacji").length() > 0) {
      warunki.put("sposob_realizacji", request.getParameter("sposob_realizacji"));
    }
    if (request.getParameter("termin_realizacji") != null && request.getParameter("termin_realizacji").length() > 0) {
      warunki.put("termin_realizacji", request.getParameter("termin_realizacji"));
    }
    if (request.getParameter("dataOd") != null && request.getParameter("dataOd").length() > 0) {
      warunki.put("dataOd", request.getParameter("dataOd"));
    }
    if (request.getParameter("dataDo") != null && request.getParameter("dataDo").length() > 0) {
      warunki.put("dataDo", request.getParameter("dataDo"));
    }
    // A non-numeric id_podmiotu or id_pracownika throws before the query runs.
    String idp = request.getParameter("id_podmiotu");
    if (request.getParameter("id_podmiotu") != null && request.getParameter("id_podmiotu").length() > 0) {
      warunki.put("id_podmiotu", podmiotGospService.findById(new Integer(idp)));
    }
    String idprac = request.getParameter("id_pracownika");
    if (idprac != null && idprac.length() > 0) {
      warunki.put("pracownik", pracownikService.findById(new Integer(idprac)));

    }
    // The page key goes into the conditions only when the parameter was sent, as the 0-based
    // value.
    if (request.getParameter("page") != null && request.getParameter("page").length() > 0) {
      warunki.put("page", String.valueOf(page));
    }
    if (request.getParameter("nazwa") != null && request.getParameter("nazwa").length() > 0) {
      warunki.put("nazwa", request.getParameter("nazwa"));
    }
    if (request.getParameter("prefiksNazwa") != null && request.getParameter("prefiksNazwa").length() > 0) {
      warunki.put("prefiksNazwa", request.getParameter("prefiksNazwa"));
    }

    if (request.getParameter("sort") != null && request.getParameter("sort").length() > 0) {
      warunki.put("sort", request.getParameter("sort"));
    }

    try {
      if (request.getParameter("listaSwiadczen") != null && request.getParameter("listaSwiadczen").length() > 0) {
        // Accepts the bracketed text the search handlers expose: "[A, B]" becomes "A" and " B",
        // with the space kept on the second code.
        warunki.put("listaSwiadczen", new ArrayList(Arrays.asList(request.getParameter("listaSwiadczen").replaceAll("[\\[\\]]", "").split(","))));

      }
    } catch (Exception e) {
      log.error(new StringBuilder("Nie prawidlowo sformatowany parametr").append(e.getStackTrace().toString()).toString());
    }
    Integer filijka = null;
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

    // The branch for the table comes from numerFiliiListy, else the logged employee's branch, as
    // in listyDrzewo.
    String sFilia = request.getParameter("numerFiliiListy");
    try {
      filijka = Integer.decode(sFilia);
    } catch (Exception e) {
      filijka = null;
    }
    if (filijka == null && pracownik != null) {
      filijka = pracownik.getFilia();
    }
    request.setAttribute("wyborfilii", filijka);

    // kodowanie

    Set entySet = warunki.entrySet();
    // Each string condition is encoded to ISO-8859-1 and the bytes decoded as windows-1250, so
    // every character turns into the windows-1250 character with the same byte value.
    Iterator iter = entySet.iterator();

    while (iter.hasNext()) {
      Map.Entry element = (Map.Entry) iter.next();
      String key = (String) element.getKey();
      Object value = element.getValue();
      if (value instanceof String) {
        String valueString = (String) value;
        Charset charset = Charset.forName("windows-1250");
        Charset charset2 = Charset.forName("ISO-8859-1");
        CharsetDecoder decoder = charset.newDecoder();
        CharsetEncoder encoder = charset2.newEncoder();
        try {
// Convert a string to ISO-LATIN-1 bytes in a ByteBuffer
          ByteBuffer bbuf = encoder.encode(CharBuffer.wrap(valueString));
// Decode those bytes as windows-1250 and turn them into a string
          CharBuffer cbuf = decoder.decode(bbuf);
          // A value with characters outside ISO-8859-1 fails to encode and keeps its original
          // text.
          String win1250String = cbuf.toString();
          warunki.put(key, win1250String);
        } catch (CharacterCodingException e) {
        }
      }
    }

// koniec kodowanie

    warunki.put("pokazac", 1);

    // A missing status becomes "", so the service always receives the key.
    if (warunki.get("status") == null) {
      warunki.put("status", "");
    }

    // The count drives the Pager; the list holds only the current page, as selected by the "page"
    // key.
    int ileJeszcze = listaWyplatService.findListyCountInFilia(warunki, (String) warunki.get("sort"), filijka, zastepcza);
    List lista = listaWyplatService.findListyInFilia(warunki, (String) warunki.get("sort"), filijka, zastepcza);
    Pager pager = new Pager(ileJeszcze, page, "");

    Map mapaSposobow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("SPOSOB_REALIZACJI"));
    Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));

    request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", mapaSposobow);
    request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
    HashMap realSposobReal = new HashMap();
    List sprA = (List) request.getSession().getAttribute("SPOSOB_REALIZACJI");
    for (int i = 0; i < sprA.size(); i++) {
      Slowo sl = (Slowo) sprA.get(i);
      if (sl.getKodSprawozd() != null) {
        realSposobReal.put(sl.getKod().trim(), sl.getKodSprawozd().trim());
      }
    }
    request.getSession().setAttribute("kodSposobu", realSposobReal);
    request.getSession().setAttribute("warunki", warunki);
    // ileJeszcze is stored as a Double in the session for the view's paging text.
    request.getSession().setAttribute("ileJeszcze", new Double(ileJeszcze));
    request.getSession().setAttribute("lista", lista);
    List listaFilii = daneUzytkownikaService.getAll();
    request.getSession().setAttribute("listaFilii", listaFilii);
    request.setAttribute("pager", pager);

    return mapping.findForward("listyTabela");
  }

  /**
   * szukanie list
   *
   * @param form    info do filtrowania
   */
  public ActionForward szukajListy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
          throws Exception {
    // Runs a search from ListaSzukajForm and shows the result as a table when jakPokazac is "1",
    // else as a tree.
    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    if (grupa.getZastepcza() != null) {
      zastepcza = grupa.getZastepcza();
    }
    ListaSzukajForm lsf = (ListaSzukajForm) form;
    // The list form must be stored in the session under "ListaWyplatForm", or the reset below
    // throws.
    ListaWyplatForm lsw = (ListaWyplatForm) request.getSession().getAttribute("ListaWyplatForm");
    lsw.setMutable(true);
    lsw.reset(mapping, request);
    lsw.setMutable(false);
    HashMap warunki = new HashMap();
    // warunki is new and empty, so sort is null here and the condition always puts sort "data".
    String sort = (String) warunki.get("sort");
    if (sort == null || (sort != null && sort.length() > 0)) {
      warunki.put("sort", "data");
    }
    if (lsf.getNumer() != null && lsf.getNumer().length() > 0) {
      warunki.put("numer", lsf.getNumer().toLowerCase());
    }
    if (lsf.getPrefiksNazwa() != null && lsf.getPrefiksNazwa().length() > 0) {
      warunki.put("prefiksNazwa", lsf.getPrefiksNazwa().toLowerCase());
    }
    if (lsf.getNazwa() != null && lsf.getNazwa().length() > 0) {
      warunki.put("nazwa", lsf.getNazwa().toLowerCase());
    }
    // An empty status is still stored as an empty string; a non-empty one replaces it in lower
    // case.
    if (lsf.getStatus() != null && lsf.getStatus().length() == 0) {
      warunki.put("status", lsf.getStatus().toLowerCase());
    }

    if (lsf.getStatus() != null && lsf.getStatus().length() > 0) {
      warunki.put("status", lsf.getStatus().toLowerCase());
    }

    // A non-numeric employee or podmiot id throws NumberFormatException before the search.
    if (lsf.getPracownik() != null && lsf.getPracownik().length() > 0) {
      warunki.put("pracownik", (pracownikService.findById(new Integer(lsf.getPracownik()))));

    }
    // No branch condition is added for WSZYSTKIE_FILIE or 0.
    if (lsf.getFilia() != null && lsf.getFilia().compareTo(Filie.WSZYSTKIE_FILIE) != 0 && !(lsf.getFilia() == 0)) {
      warunki.put("filia", lsf.getFilia());
    }

    if (lsf.getRealizacja() != null && lsf.getRealizacja().length() > 0) {
      warunki.put("sposob_realizacji", lsf.getRealizacja().toLowerCase().trim());
    }
    if (lsf.getTermin() != null && lsf.getTermin().length() > 0) {
      warunki.put("termin_realizacji", lsf.getTermin().toLowerCase().trim());
    }
    if (lsf.getDataOd() != null && lsf.getDataOd().length() > 0) {
      warunki.put("dataOd", lsf.getDataOd());
    }
    if (lsf.getDataDo() != null && lsf.getDataDo().length() > 0) {
      warunki.put("dataDo", lsf.getDataDo());
    }
    if (lsf.getIdPodmiotu() != null && lsf.getIdPodmiotu().length() > 0) {
      warunki.put("id_podmiotu", (podmiotGospService.findById(new Integer(lsf.getIdPodmiotu()))));
    }
    if (lsf.getJakPokazac() != null && lsf.getJakPokazac().length() > 0) {

      warunki.put("pokazac", lsf.getJakPokazac());

    }

    Map przyznaneSwiadczenia = lsf.getPrzyznaneSwiadczenia();

    List kodySwiadczen = new ArrayList();
    Set keySet = przyznaneSwiadczenia.keySet();
    Iterator it = keySet.iterator();

    while (it.hasNext()) {
      String key = (String) it.next();
      String value = (String) przyznaneSwiadczenia.get(key);
      if (key != null && "1".equals(value)) {
        kodySwiadczen.add(key);
      }
    }
    if (kodySwiadczen != null && kodySwiadczen.size() > 0) {
      warunki.put("listaSwiadczen", kodySwiadczen);
    }
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");


    // The picked codes go to the view as their toString form, "[A, B]", which listyTabela can
    // parse back.
    request.setAttribute("listaSwiadczen", kodySwiadczen.toString());
    // Count and lists are limited to the logged employee's branch and the group's level.
    int ileJeszcze = listaWyplatService.findListyCountInFilia(warunki, (String) warunki.get("sort"), pracownik.getFilia(), zastepcza);
    List lista = listaWyplatService.findListyInFilia(warunki, (String) warunki.get("sort"), pracownik.getFilia(), zastepcza);
    if (lsf.getJakPokazac() != null && lsf.getJakPokazac().equals("1")) {

      // The table view starts on the first page, with paging data stored in the session.
      Pager pager = new Pager(ileJeszcze, 0, "");
      request.getSession().setAttribute("warunki", warunki);
      request.getSession().setAttribute("ileJeszcze", new Double(ileJeszcze));
      request.getSession().setAttribute("lista", lista);
      List listaFilii = daneUzytkownikaService.getAll();
      request.getSession().setAttribute("listaFilii", listaFilii);
      request.getSession().setAttribute("pager", pager);
      request.getSession().setAttribute("sortowanie", (String) warunki.get("sort"));

      return mapping.findForward("listyTabela");
    } else {
      // The tree view only gets the result list; paging data from earlier searches stays in the
      // session.
      request.getSession().setAttribute("lista", lista);

      return mapping.findForward("listyDrzewo");
    }
  }

  /**
   * Prepares the list generator form: a new list numbered from autonumListaNumer, the current
   * month as the schedule date range, today as realization date, and the lookup lists the page
   * shows.
   */
  public ActionForward prepareTworzenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
    listaWyplatForm.setMutable(true);
    listaWyplatForm.reset(mapping, request);
    listaWyplatForm.setMutable(false);
    Lista lista = new Lista();
    DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
    // DANE_OPS must be in the session; its autonumber becomes the default list number.
    lista.setNumer(du.getAutonumListaNumer());

    listaWyplatForm.setLista(lista);
    listaWyplatForm.setMutable(false);
    listaWyplatForm.setHarmonPlanowanDataRealOd(DateUtils.getFirstDayOfMonth(DateUtils.getAktualnaData()));
    listaWyplatForm.setHarmonPlanowanDataRealDo(DateUtils.getLastDayOfMonth(DateUtils.getAktualnaData()));
    listaWyplatForm.setDataRealizacji(DateUtils.getAktualnaData());


    List listaZasilkow;

    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); // wyłuskaj grupę zalogowanego pracownika

    // PCPR users get the RZ benefit list, either PIECZA level the Piecza list, and everyone else
    // the standard list.
    if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.shortValue()) { // jeżeli operator PCPR to tylko niektóre świadczenia
      listaZasilkow = ZasilkiUtils.listaZasilkowRZ;
    } else if (grupa.getZastepcza() != null && (grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue() || grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.shortValue())) {
      listaZasilkow = ZasilkiUtils.listaZasilkowPiecza;
    } else {
      listaZasilkow = ZasilkiUtils.listaZasilkow;
    }
    List listaPodmiotow = podmiotGospService.findAll();
    request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
    List listaAktual = podmiotGospService.findAktualne();
    request.getSession().setAttribute("listaPodmiotowAktual", listaAktual);
    // One slot per current podmiot plus one, because generowanie reads instytucja from index 1.
    listaWyplatForm.setInstytucja(new String[listaAktual.size() + 1]);
    request.getSession().setAttribute("listaZasilkow", listaZasilkow);

    request.getSession().setAttribute("listaFilii", daneUzytkownikaService.getAll());
    // Same 1-based sizing for the benefit checkboxes that generowanie turns into the code list.
    listaWyplatForm.setZaznaczoneSwiad(new String[listaZasilkow.size() + 1]);

    Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
    user.getFilia();
    Integer filiaDoListy;
    try {
      String filija = request.getParameter("filiadlalistapracownik");
      filiaDoListy = Integer.decode(filija);

    } catch (Exception e) {
      filiaDoListy = null;
    }
    // A missing, invalid or zero branch parameter falls back to the user's branch for the employee
    // selector.
    if (filiaDoListy == null || filiaDoListy == 0) {

      filiaDoListy = user.getFilia();
    }

    List listaPracownikow = pracownikService.findInFiliaAll(filiaDoListy);
    request.getSession().setAttribute("listaPracownikowGeneratora", listaPracownikow);

    List listaTypowPodmiotow = podmiotGospService.listOfTypes();
    request.getSession().setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);

    List listaNaglowkow = naglowekStopkaService.findAllNaglowki();
    request.getSession().setAttribute("listaNaglowkow", listaNaglowkow);
    List listaStopek = naglowekStopkaService.findAllStopki();
    request.getSession().setAttribute("listaStopek", listaStopek);

    return mapping.findForward("tworzenieFormatka");
  }

	/**
	 * Builds one SQL query from the generator filters, saves a new list and lets
	 * ListaWyplatDAOJDBC.tworzeniePozycji create positions from the matching schedules. A list
	 * that gets no positions is removed again. With separate lists per podmiot, one list is
	 * created per checked institution.
	 */
	public ActionForward generowanie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Connection con = null;
		ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
		StringBuffer zap = new StringBuffer();
		Lista lista = listaWyplatForm.getLista();
		// Prefix and suffix are trimmed and joined to the number, so "A/" and "/B" around "12"
		// give "A/12/B".
		if (listaWyplatForm.getNumerPrefix() != null
				&& listaWyplatForm.getNumerPrefix().trim().length() > 0) {
			lista.setNumer(listaWyplatForm.getNumerPrefix().trim()
					+ lista.getNumer());
		}
		if (listaWyplatForm.getNumerSufix() != null
				&& listaWyplatForm.getNumerSufix().trim().length() > 0) {
			lista.setNumer(lista.getNumer()
					+ listaWyplatForm.getNumerSufix().trim());
		}
		// rejonPcpr "brak" means no region filter, as does an empty value.
		String rejonPcpr = listaWyplatForm.getRejonPcpr();

		// naglowek
		String idNaglowkaStr = listaWyplatForm.getIdNaglowka();
		// An unparsable id, or one that matches no header, leaves the list's header as it was.
		if (idNaglowkaStr != null && idNaglowkaStr.trim().length() > 0) {
			try {
				Integer idNaglowka = Integer.parseInt(idNaglowkaStr);
				NaglowekStopka naglowek = naglowekStopkaService
						.findById(idNaglowka);
				if (naglowek != null)
					lista.setNaglowek(naglowek);
			} catch (Exception e) {
			}
		}
		// stopka
		String idStopkiStr = listaWyplatForm.getIdStopki();
		if (idStopkiStr != null && idStopkiStr.trim().length() > 0) {
			try {
				Integer idStopki = Integer.parseInt(idStopkiStr);
				NaglowekStopka stopka = naglowekStopkaService.findById(idStopki);
				if (stopka != null)
					lista.setStopka(stopka);
			} catch (Exception e) {
			}
		}

		// iloscInstytucji and idOdbiorcy are filled while the institution list is built. They
		// decide whether a single-list run gets a podmiot attached.
		int iloscInstytucji = 0;
		String idOdbiorcy = "";

		// The words select_distinct and before_where are replaced later in the text, once the
		// wywiad8 choice is known.
		zap.append(" select select_distinct ");
		// join harmonogram - swiadczenie po id_swiadczenia

		zap.append("harmonogram.id_harmonogramu,"
				+ "trim(osoba.rejon) orejon,"
				+ "trim(osoba.nazwisko) onazwisko,"
				+ "trim(osoba.imie) oimie,"
				+ "trim(osoba.imie2) oimie2,"
				+ "trim(osoba.pesel) opesel,"
				+ "trim(osoba.data_ur) odata_ur,"
				+ "trim(osoba.kod_pocztowy) okod_pocztowy,"
				+ "trim(osoba.miejscowosc) omiejscowosc,"
				+ "trim(osoba.poczta) opoczta,"
				+ "trim(osoba.ulica) oulica,"
				+ "trim(osoba.nr_domu) onr_domu,"
				+ "trim(osoba.nr_lokalu) onr_lokalu,"
				+ "trim(osoba.numer_dokumentu) onumer_dokumentu,"
				+ "trim(osoba.nr_konta) onr_konta,"
				+ "trim(od.rejon) drejon,"
				+ "trim(od.nazwisko) dnazwisko,"
				+ "trim(od.imie) dimie,"
				+ "trim(od.imie2) dimie2,"
				+ "trim(od.pesel) dpesel,"
				+ "trim(od.data_ur) ddata_ur,"
				+ "trim(od.kod_pocztowy) dkod_pocztowy,"
				+ "trim(od.miejscowosc) dmiejscowosc,"
				+ "trim(od.poczta) dpoczta,"
				+ "trim(od.ulica) dulica,"
				+ "trim(od.nr_domu) dnr_domu,"
				+ "trim(od.nr_lokalu) dnr_lokalu,"
				+ "trim(od.numer_dokumentu) dnumer_dokumentu,"
				+ "trim(od.nr_konta) dnr_konta,"
				+ "trim(od.nip) dnip,"
				+ "trim(od.gmina) dgmina,"
				+ "trim(od.wojewodztwo) dwojewodztwo,"
				+ "trim(osoba.city_karta) dcity_karta");

		// Left joins keep schedules whose benefit, decision or recipient is missing, unless a
		// later condition filters them out.
		zap.append(" from harmonogram "
				+ "LEFT join swiadczenie on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia "
				+ "LEFT join decyzja on swiadczenie.id_decyzji = decyzja.id_decyzji "
				+ "LEFT join osoba on harmonogram.id_odbiorcy_osoba= osoba.id_osoby "
				+ "LEFT join osoba od on  decyzja.id_osoby  = od.id_osoby ");

		// Selectowanie procentow decyzji z danego przedzialu
		int procentKryteriumOd = 0;
		// Only positive bounds count. The wywiad JOIN carries them in its ON clause, so 30 and 80
		// keep decisions with procent_kryterium from 30 to 80, and decisions without a wywiad drop
		// out.
		int procentKryteriumDo = 0;
		if (NumberUtils.isInt(listaWyplatForm.getProcentKryteriumOd())) {
			procentKryteriumOd = new Integer(
					listaWyplatForm.getProcentKryteriumOd());
		}
		if (NumberUtils.isInt(listaWyplatForm.getProcentKryteriumDo())) {
			procentKryteriumDo = new Integer(
					listaWyplatForm.getProcentKryteriumDo());
		}
		if ((procentKryteriumOd > 0) || (procentKryteriumDo > 0)) {
			String dodatekDoSelecta = " JOIN wywiad on wywiad.id_wywiadu = decyzja.id_wywiadu ";
			if (procentKryteriumOd > 0) {
				dodatekDoSelecta += " and wywiad.procent_kryterium >= "
						+ procentKryteriumOd + " ";
			}
			if (procentKryteriumDo > 0) {
				dodatekDoSelecta += " and wywiad.procent_kryterium <= "
						+ procentKryteriumDo + " ";
			}
			zap.append(dodatekDoSelecta);
		}

		// before_where: miejsce na distinct i, jesli potrzebne, join z
		// wywiadem8 i wywiad8_miejsce (tylko najnowsze miejsce pobytu)
		zap.append(" before_where where ");

		// Blocked recipients are skipped: only zablokowany null or 0 pass.
		zap.append(" ((osoba.zablokowany is null) or (osoba.zablokowany=0) ) and ");

		// Only schedules with status "1" are taken; ustawPozycje and usunListe give freed
		// schedules that status.
		zap.append(" harmonogram.status ='" + "1" + "'");
		
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");

		try {
			// Parameter 26 "1" limits generation to approved decisions and parameter 50 "1" to
			// delivered ones. A missing parameter only prints a message.
			if ("1".equals(daneOps.getParametryValue("26"))) {
				zap.append(" and decyzja.zatwierdzona is not null "); // tylko
																		// zatwierdzone
																		// decyzje
			}
		} catch (Exception ex) {
			System.out.println("EXCEPTION. Nie ustawiono zatwierdzenia decyzji");
		}
		
		try {
			if ("1".equals(daneOps.getParametryValue("50"))) {
				zap.append(" and decyzja.data_doreczenia is not null "); // tylko
																		// doreczone
																		// decyzje
			}
		} catch (Exception ex) {
			System.out
					.println("Parametr 50 : Przy generowaniu list bra\u0107 pod uwag\u0119 tylko decyzje dor\u0119czone. NIE JEST USTAWIONY");
		}
		

		// data receives the parsed dates only as a check. The text itself, with quotes doubled,
		// goes into the query.
		Date data = null;
		try {
			if (listaWyplatForm.getRodzajCelowki() != null
					&& listaWyplatForm.getRodzajCelowki().length() > 0) {
				// "ZWYK" selects benefits with no rodzajCelowki; any other value is matched with
				// LIKE, so a % in it acts as a wildcard.
				if (listaWyplatForm.getRodzajCelowki().equals("ZWYK")){
					zap.append(" and (swiadczenie.RODZAJ_CELOWKI is null or swiadczenie.RODZAJ_CELOWKI ='') ");
				} else {
					zap.append(" and swiadczenie.RODZAJ_CELOWKI like '"
							+ literal(listaWyplatForm.getRodzajCelowki()) + "' ");
				}
			}
		} catch (Exception e) {
			log.error(e);
		}

		try {
			// A bound is added only when DateUtils.getData reads the text. Errors in the lower
			// bound are logged; the other date errors are ignored.
			if (listaWyplatForm.getHarmonPlanowanDataRealOd() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonPlanowanDataRealOd())) != null) {
					zap.append(" and harmonogram.data_realizacji >= '"
							+ literal(listaWyplatForm.getHarmonPlanowanDataRealOd())
							+ "'");
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
		try {
			if (listaWyplatForm.getHarmonPlanowanDataRealDo() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonPlanowanDataRealDo())) != null) {
					zap.append(" and harmonogram.data_realizacji <= '"
							+ literal(listaWyplatForm.getHarmonPlanowanDataRealDo())
							+ "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (listaWyplatForm.getHarmonDataZaOd() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonDataZaOd())) != null) {
					zap.append(" and harmonogram.data_za >= '"
							+ literal(listaWyplatForm.getHarmonDataZaOd()) + "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (listaWyplatForm.getHarmonDataZaDo() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonDataZaDo())) != null) {
					zap.append(" and harmonogram.data_za <= '"
							+ literal(listaWyplatForm.getHarmonDataZaDo()) + "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (rejonPcpr != null && rejonPcpr.trim().length() > 0
					&& !rejonPcpr.equals("brak"))
				zap.append(" and od.rejon_pcpr like '" + literal(rejonPcpr) + "' ");
		} catch (Exception e) {
		}
		try {
			// Bank value "brak" means no filter; otherwise od.kod_banku is matched with LIKE.
			if (listaWyplatForm.getBank() != null
					&& !listaWyplatForm.getBank().equals("brak"))
				zap.append(" and od.kod_banku like '"
						+ literal(listaWyplatForm.getBank()) + "' ");
		} catch (Exception e) {
		}

		boolean listaNaPodmioty = false;
		boolean listaNaKazdyPodmiot = false;
		// An empty realization method means a list for podmioty. Without separate lists the
		// institution filter "in (0, 5, 8,  0)" is built from the checked ids, starting and ending
		// with 0 so it is valid with none checked.
		if (listaWyplatForm.getLista().getSposobRealizacji().equals("")) {
			listaNaPodmioty = true;
			listaNaKazdyPodmiot = (listaWyplatForm.getOddzielneListy() != null && listaWyplatForm
					.getOddzielneListy().equals("tak"));
			if (listaNaKazdyPodmiot == false) {
				zap.append(" and harmonogram.id_odbiorcy_instytucja in (0, ");
				for (int i = 1; i < listaWyplatForm.getInstytucja().length; i++) {
					if (listaWyplatForm.getInstytucja(i) != null
							&& listaWyplatForm.getInstytucja(i).length() > 0) {
						zap.append(liczba(listaWyplatForm.getInstytucja(i)) + ", ");
						iloscInstytucji = iloscInstytucji + 1;
						// After the loop idOdbiorcy holds the last checked institution and
						// iloscInstytucji the number checked.
						idOdbiorcy = listaWyplatForm.getInstytucja(i);
					}
				}
				zap.append(" 0) ");
			}
		} else {
			// A list with a realization method takes only schedules with that method and no
			// institution.
			if (!listaWyplatForm.getLista().getSposobRealizacji().equals("")) {
				zap.append(" and harmonogram.sposob_realizacji = '"
						+ literal(listaWyplatForm.getLista().getSposobRealizacji())
						+ "'");
			}
			zap.append(" and harmonogram.id_odbiorcy_instytucja is null ");

		}
		// The realization term filter applies to both list kinds.
		if (!listaWyplatForm.getLista().getTerminRealizacji().equals("")) {
			zap.append(" and harmonogram.termin_realizacji = '"
					+ literal(listaWyplatForm.getLista().getTerminRealizacji()) + "'");
		}
		// Postal code, town, street and commune use prefix LIKE: "00-1" matches every code
		// starting with it.
		if (listaWyplatForm.getKodPocztowy() != null
				&& listaWyplatForm.getKodPocztowy().length() > 0) {
			zap.append(" and od.kod_pocztowy like '"
					+ literal(listaWyplatForm.getKodPocztowy()) + "%'");
		}
		if (listaWyplatForm.getMiejscowosc() != null
				&& listaWyplatForm.getMiejscowosc().length() > 0) {
			zap.append(" and od.miejscowosc like '"
					+ literal(listaWyplatForm.getMiejscowosc()) + "%'");
		}
		if (listaWyplatForm.getUlica() != null
				&& listaWyplatForm.getUlica().length() > 0) {
			zap.append(" and od.ulica like '" + literal(listaWyplatForm.getUlica())
					+ "%'");
		}
		if (listaWyplatForm.getGmina() != null
				&& listaWyplatForm.getGmina().length() > 0) {
			zap.append(" and od.gmina like '" + literal(listaWyplatForm.getGmina())
					+ "%'");
		}
		if (listaWyplatForm.getRejon() != null
				&& listaWyplatForm.getRejon().length() > 0) {
			// The region must match exactly, unlike the prefix filters above.
			zap.append(" and od.rejon = '" + literal(listaWyplatForm.getRejon()) + "'");
		}
		if (listaWyplatForm.getNazwiskoStart() != null
				&& listaWyplatForm.getNazwiskoStart().length() > 0) {
			// * albo conajmniej taka sama wartosc aby takze uwzgledinic osoby o
			// takiej wartosci poniewaz jak
			// uzyje >= to odrzuce nazwiska zaczynajace sie na wartosc
			// wprowadzona
			zap.append(" and (upper(od.nazwisko) >= upper('"
					+ literal(listaWyplatForm.getNazwiskoStart())
					+ "%') or (upper(od.nazwisko) >= upper('"
					+ literal(listaWyplatForm.getNazwiskoStart()) + "'))) ");
		}
		if (listaWyplatForm.getNazwiskoStop() != null
				&& listaWyplatForm.getNazwiskoStop().length() > 0) {
			// * albo coajmniej taka sama wartosc aby takze uwzgledinic osoby o
			// takiej wartosci poniewaz jak
			// uzyje <= to odrzuce nazwiska zaczynajace sie na wartosc
			// wprowadzona
			zap.append(" and ((upper(od.nazwisko) <= upper('"
					+ literal(listaWyplatForm.getNazwiskoStop())
					+ "%')) or upper(od.nazwisko) like upper('"
					+ literal(listaWyplatForm.getNazwiskoStop()) + "%') "
					+ " or upper(od.nazwisko) like upper('"
					+ literal(listaWyplatForm.getNazwiskoStop()) + "'))");
		}

		// FILIA
		System.out
				.println("lista filia" + listaWyplatForm.getLista().getFilia());
		// Branch filter on the decision person, skipped for WSZYSTKIE_FILIE and 0.
		if (listaWyplatForm.getLista().getFilia() != null
				&& listaWyplatForm.getLista().getFilia().compareTo(
						Filie.WSZYSTKIE_FILIE) != 0
				&& listaWyplatForm.getLista().getFilia().intValue() != 0) {
			zap.append(" and od.filia = '"
					+ listaWyplatForm.getLista().getFilia().intValue() + "'");
		}
		// liczba parses ids as long, so a non-numeric employee id throws out of the method before
		// any list is saved.
		if (listaWyplatForm.getIdPracownikaStr() != null
				&& listaWyplatForm.getIdPracownikaStr().length() > 0) {
			zap.append(" and decyzja.id_pracownika = "
					+ liczba(listaWyplatForm.getIdPracownikaStr()) + " ");
		}
		if (listaWyplatForm.getIdPracownikaStrPCPR() != null
				&& listaWyplatForm.getIdPracownikaStrPCPR().length() > 0) {
			zap.append(" and od.id_wprowadzajacego_pcpr = "
					+ liczba(listaWyplatForm.getIdPracownikaStrPCPR()) + " ");
		}
		if (listaWyplatForm.getDecyzjaDataPodjeciaOd() != null) {
			if ((data = DateUtils.getData(listaWyplatForm
					.getDecyzjaDataPodjeciaOd())) != null) {
				zap.append(" and decyzja.data_podjecia >= '"
						+ literal(listaWyplatForm.getDecyzjaDataPodjeciaOd()) + "'");
			}
		}
		if (listaWyplatForm.getDecyzjaDataPodjeciaDo() != null) {
			if ((data = DateUtils.getData(listaWyplatForm
					.getDecyzjaDataPodjeciaDo())) != null) {
				zap.append(" and decyzja.data_podjecia <= '"
						+ literal(listaWyplatForm.getDecyzjaDataPodjeciaDo()) + "'");
			}
		}
		// The code list starts and ends with fixed codes, so it stays valid when no benefit is
		// checked.
		zap.append(" and swiadczenie.kod_swiadczenia in ('6666666', ");

		// Every non-null value other than "1" is taken as a benefit code, read from index 1.
		for (int i = 1; i < listaWyplatForm.getZaznaczoneSwiad().length; i++) {
			if (listaWyplatForm.getZaznaczoneSwiad(i) != null
					&& !listaWyplatForm.getZaznaczoneSwiad(i).equals("1"))
				zap.append("'" + literal(listaWyplatForm.getZaznaczoneSwiad(i))
						+ "', ");
		}
		zap.append(" '666666') ");

		// The decision number matches anywhere: "12" finds "A/12/B".
		if (listaWyplatForm.getDecyzjaUrzNumer() != null
				&& listaWyplatForm.getDecyzjaUrzNumer().length() > 0) {
			zap.append(" and decyzja.urz_nr like '%"
					+ literal(listaWyplatForm.getDecyzjaUrzNumer()) + "%' ");
		}
		System.out.println(zap);
		// Collects the names of lists created on the per-podmiot path for the result page.
		ArrayList<String> listaNazwUtworzonychList = new ArrayList<String>();
		try {
			// Each checked institution gets its own query copy and its own list, copied from the
			// form list with the Lista copy constructor. Each pass uses its own connection,
			// committed and closed at the end of the pass.
			if (listaNaKazdyPodmiot) {
				for (int i = 1; i < listaWyplatForm.getInstytucja().length; i++) {
					StringBuffer zapytka = new StringBuffer(zap);
					if (listaWyplatForm.getInstytucja(i) != null
							&& listaWyplatForm.getInstytucja(i).length() > 0) {

						// The per-podmiot query adds an exact institution match on top of the
						// shared filters.
						zapytka
								.append(" and harmonogram.id_odbiorcy_instytucja = "
										+ liczba(listaWyplatForm.getInstytucja(i)));
						iloscInstytucji = iloscInstytucji + 1;
						idOdbiorcy = listaWyplatForm.getInstytucja(i);

						Lista l = listaWyplatForm.getLista();
						lista = new Lista(l);

						try {
								con = dataSource.getConnection();
						} catch (Exception e) {
							int zerowy = 0;
						}
												

						// A null id makes the save create a new list rather than update the form's
						// list.
						lista.setIdListy(null);
						lista.setData(DateUtils.getData(listaWyplatForm
								.getDataRealizacji()));

						try {

							// The character at index 79 of parametry picks the date range. When it
							// is not "1" the planned realization dates are used; when it is "1",
							// the data_za dates are used if both are valid, else the planned ones.
							// A shorter string throws, and the rest of this try is skipped.
							if (!"1".equals(String.valueOf(daneOps
									.getParametry().charAt(79)))) {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealDo()));
							} else if (DateUtils.isDate(listaWyplatForm
									.getHarmonDataZaOd())
									&& DateUtils.isDate(listaWyplatForm
											.getHarmonDataZaDo())) {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonDataZaOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonDataZaDo()));

							} else {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealDo()));

							}

							// The name is the form name plus the podmiot's name: "Styczen" and
							// "Bar" give "Styczen Bar"; without a name, " Bar".
							PodmiotGosp pg = podmiotGospService
									.findById(new Integer(idOdbiorcy));
							lista
									.setNazwa((lista.getNazwa() != null ? lista
											.getNazwa()
											+ " " : " ")
											+ pg.getNazwa());

							if (listaWyplatForm.getDataUtworzenia() != null
									&& listaWyplatForm.getDataUtworzenia()
											.length() > 0) {
								lista.setDataUtworzenia(DateUtils
										.getData(listaWyplatForm
												.getDataUtworzenia()));
							}
						} catch (Exception e) {
						}
						lista.setPodmiotGospodarczy(podmiotGospService
								.findById(new Integer(idOdbiorcy)));
						try {
							lista
									.setPracownik((Pracownik) request
											.getSession().getAttribute("logged"));
						} catch (Exception e) {
						}
						Pracownik pr = (Pracownik) request.getSession()
								.getAttribute("logged");
						// Double and single quotes are removed from the number before saving.
						if (lista.getNumer() != null) { // usuniecie " i '
							lista.setNumer(lista.getNumer().replaceAll("\"", "").replaceAll("'", ""));
						}

						Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
						if(listaWyplatForm.getPrefiksNazwa() != null && listaWyplatForm.getPrefiksNazwa().length() > 0){
							lista.setPrefiks(listaWyplatForm.getPrefiksNazwa());
						}
						// On this path only level 1 marks the list as zastepcza "1"; the
						// single-list path stores the level's own text.
						if (grupa.getZastepcza() != null
								&& grupa.getZastepcza().shortValue() == 1) {
							lista.setZastepcza("1");
						} else {
							lista.setZastepcza(null);
						}
						if (lista.getWydrukLinie() == null
								|| lista.getWydrukLinie().intValue() == 0) {
							lista.setWydrukLinie(null);
						}

						// The list is saved before positions are created, so it has an id to pass
						// to tworzeniePozycji.
						if (pr != null && pr.getFilia() != null) {
							listaWyplatService.save(lista, pr.getFilia());
						} else {
							listaWyplatService.save(lista);
						}

						// "1" joins the latest placement whose care code is like '10', and "2" the
						// latest with a code not like '10', both with DISTINCT. Any other value
						// removes the two markers.
						String rozdzielW8 = listaWyplatForm.getRozdzielWywiad8();
						String queryAddon = "";
						String rodzinaZastepcza = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo "
								+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
								+ "and w8m.DATA_OD = "
									+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
									+ "and w8m2.KOD_RODZAJU_OPIEKI  like "
								+ "'10')";

						String pozostaleMiejscaPobytu = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo "
								+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
								+ "and w8m.DATA_OD = "
									+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
									+ "and w8m2.KOD_RODZAJU_OPIEKI not like "
							+ "'10')";

						String s = zapytka.toString();
						if ("1".equals(rozdzielW8)) {
							queryAddon = rodzinaZastepcza;
							// wywiad8
							s = s.replace("select_distinct", " distinct ");
							s = s.replace("before_where", queryAddon);
						} else if ("2".equals(rozdzielW8)) {
							// wywiad8
							s = s.replace("select_distinct", " distinct ");
							queryAddon = pozostaleMiejscaPobytu;
							s = s.replace("before_where", queryAddon);
						} else {
							// wywiad8
							s = s.replace("select_distinct", " ");
							s = s.replace("before_where", " ");
						}
						zapytka = new StringBuffer(s);
						// tworzeniePozycji receives the query text, the new list id,
						// STATUS_ZREALIZOWANA for the positions and "2". Its count decides below
						// whether the list is kept.
						int ilePozycji = ListaWyplatDAOJDBC.tworzeniePozycji(
								con,
								zapytka.toString(),
								lista.getIdListy(),
								PozycjaListyConstant.STATUS_ZREALIZOWANA,
								"2");
						// A list with no positions is removed and utworzonaLista cleared;
						// otherwise its name is collected.
						if (ilePozycji == 0) {
							this.listaWyplatService.remove(lista);
							request.getSession().removeAttribute(
									"utworzonaLista");
						} else {
							listaNazwUtworzonychList.add(lista.getNazwa());
							request.getSession().setAttribute("utworzonaLista",
									lista);
						}
						// Commit per institution: positions of lists already handled stay
						// committed if a later pass fails.
						con.commit();
						
						try {
							if (con != null && !con.isClosed()) {
								con.close();
							}
						} catch (SQLException e) {
							e.printStackTrace();
							log.error(e);
						}
					}
				}

			} else { // jedna lista
				// One list: the form's own list is saved, with the same date rules as the
				// per-podmiot path.
				con = dataSource.getConnection();
				lista.setIdListy(null);
				lista.setData(DateUtils.getData(listaWyplatForm
						.getDataRealizacji()));

				try {

					if (!"1".equals(String.valueOf(daneOps
									.getParametry().charAt(79)))) {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealDo()));
					} else if (DateUtils.isDate(listaWyplatForm
							.getHarmonDataZaOd())
							&& DateUtils.isDate(listaWyplatForm
									.getHarmonDataZaDo())) {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonDataZaOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonDataZaDo()));

					} else {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealDo()));

					}

					if (listaWyplatForm.getDataUtworzenia() != null
							&& listaWyplatForm.getDataUtworzenia().length() > 0) {
						lista.setDataUtworzenia(DateUtils
								.getData(listaWyplatForm.getDataUtworzenia()));
					}
				} catch (Exception e) {
				}
				// A podmiot is attached only when exactly one institution was checked.
				if (iloscInstytucji == 1) { // jedna instytucja
					lista.setPodmiotGospodarczy(podmiotGospService
							.findById(new Integer(idOdbiorcy)));

				}

				try {
					lista
							.setPracownik((Pracownik) request.getSession()
									.getAttribute("logged"));
				} catch (Exception e) {
				}
				Pracownik pr = (Pracownik) request.getSession().getAttribute(
						"logged");
				if (lista.getNumer() != null) { // usuniecie " i '
					lista.setNumer(lista.getNumer().replaceAll("\"", "").replaceAll("'", ""));
				}

				Grupa grupa = (Grupa) request.getSession().getAttribute(
						"grupa");
				// Any level is stored as its text, so level 3 gives "3".
				if (grupa.getZastepcza() != null)
					lista.setZastepcza(grupa.getZastepcza().toString());
				else
					lista.setZastepcza(null);
				if (lista.getWydrukLinie() == null
						|| lista.getWydrukLinie().intValue() == 0) {
					lista.setWydrukLinie(null);
				}

				if (pr != null && pr.getFilia() != null)
                    listaWyplatService.save(lista, pr.getFilia());
                else
                    listaWyplatService.save(lista);
				
				String queryAddon = "";
				String rodzinaZastepcza = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo  "
						+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
						+ "and w8m.DATA_OD = "
							+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
							+ "and w8m2.KOD_RODZAJU_OPIEKI  like "
						+ "'10')";

				String pozostaleMiejscaPobytu = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo  "
						+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
						+ "and w8m.DATA_OD = "
							+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
							+ "and w8m2.KOD_RODZAJU_OPIEKI not like "
						+ "'10')";

				String s = zap.toString();
				// Same wywiad8 choice as on the per-podmiot path, applied to the single query.
				Object rozdzielW8 = listaWyplatForm.getRozdzielWywiad8();
				if ("1".equals(rozdzielW8)) {
					queryAddon = rodzinaZastepcza;
					// wywiad8
					s = s.replace("select_distinct", " distinct ");
					s = s.replace("before_where", queryAddon);
				} else if ("2".equals(rozdzielW8)) {
					// wywiad8
					s = s.replace("select_distinct", " distinct ");
					queryAddon = pozostaleMiejscaPobytu;
					s = s.replace("before_where", queryAddon);
				} else {
					// wywiad8
					s = s.replace("select_distinct", " ");
					s = s.replace("before_where", " ");
				}
				zap = new StringBuffer(s);
				
				// DANE_OPS is stored back in the session before the positions are created.
				request.getSession().setAttribute("DANE_OPS", daneOps);
				
				// Same call as on the per-podmiot path; a count of 0 removes the list again.
				int ilePozycji = ListaWyplatDAOJDBC.tworzeniePozycji(con, zap
						.toString(), lista.getIdListy(),
						PozycjaListyConstant.STATUS_ZREALIZOWANA,
						"2");
				if (ilePozycji == 0) {
					this.listaWyplatService.remove(lista);
					request.getSession().removeAttribute("utworzonaLista");
				} else {
					request.getSession()
							.setAttribute("utworzonaLista", lista);
				}
				
				
				con.commit();
			}

		} catch (SQLException e) {
			// On SQLException the open connection is rolled back, and the error is printed and
			// logged; the result page is still shown.
			if (con != null) {
				con.rollback();
			}
			e.printStackTrace();
			log.error(e);
		} finally {
			try {
				if (con != null && !con.isClosed()) {
					con.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				log.error(e);
			}
		}

		// wieleList and the name list are set only when the per-podmiot path created at least one
		// list; the single path never fills the list.
		if (listaNazwUtworzonychList != null
				&& listaNazwUtworzonychList.size() > 0) {
			request.getSession().setAttribute("wieleList", "");
			request.getSession().setAttribute("listaNazwUtworzonychList",
					listaNazwUtworzonychList);
		} else {
			request.getSession().removeAttribute("wieleList");
			request.getSession().removeAttribute("listaNazwUtworzonychList");
		}

		return mapping.findForward("wynikTworzenia");
	}

	private static String literal(String wartosc) {
		// Doubles single quotes so "a'b" becomes "a''b" inside a quoted SQL literal. Null stays
		// null and is joined as the text "null".
		return wartosc == null ? null : wartosc.replace("'", "''");
	}

	private static String liczba(String wartosc) {
		// Trims and reparses as long: " 12 " gives "12" and "007" gives "7". Anything else throws
		// NumberFormatException, and null throws NullPointerException.
		return String.valueOf(Long.parseLong(wartosc.trim()));
	}

  /**
   * Groups positions by "podmiot.id". The first map seen for each podmiot is kept and its
   * "kwotaSumaStr" is overwritten in place with the running total. Positions without a podmiot
   * pass through unchanged. Returns null when the input is null or empty.
   */
  private Vector zsumujPozyjePoPodmiocie(Vector wektorWe) {
    Vector wektor = null;
    Map<String, Map> mapaWyn = new HashMap<String, Map>();
    if (wektorWe != null) {
      for (int i = 0; i < wektorWe.size(); i++) {
        Map mapa = (Map) wektorWe.get(i);
        String idPodmiotu = (String) mapa.get("podmiot.id");
        // A position without a podmiot passes through unchanged; a podmiot's first position
        // becomes the summed entry.
        if (idPodmiotu != null) {
          if (mapaWyn.containsKey(idPodmiotu)) { //juz pozycja pododmiotu jest w mapie wynikowej
            Map mapaPozPodWyn = mapaWyn.get(idPodmiotu);
            if (mapaPozPodWyn != null) {
              String kwotaSumaStr = (String) mapa.get("kwotaSumaStr");
              String kwotaSumaStrWyn = (String) mapaPozPodWyn.get("kwotaSumaStr");
              try {
                // Amounts use a comma as the decimal separator, so it is swapped for a dot before
                // parsing. For example, "12,50" plus "7,50" gives 20.0, which is written back in
                // Polish format.
                kwotaSumaStr = kwotaSumaStr.replace(",", ".");
                Double kwotaSumaDoub = new Double(kwotaSumaStr);
                kwotaSumaStrWyn = kwotaSumaStrWyn.replace(",", ".");
                Double kwotaSumaDoubWyn = new Double(kwotaSumaStrWyn);
                kwotaSumaDoubWyn += kwotaSumaDoub;
                mapaPozPodWyn.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(kwotaSumaDoubWyn));
                // If either amount fails to parse, the total keeps its earlier value and this
                // position's amount is not added.
                mapaWyn.put(idPodmiotu, mapaPozPodWyn);
              } catch (Exception e) {
              }
            }
          } else {
            mapaWyn.put(idPodmiotu, mapa);
          }
        } else {
          if (wektor == null) {
            wektor = new Vector();
          }
          wektor.add(mapa);
        }
      }
      if (mapaWyn != null && !mapaWyn.isEmpty()) {
        // pozycje bez podmiotu zostaja, dochodza do nich sumy po podmiotach
        if (wektor == null) {
          wektor = new Vector();
        }
        // HashMap iteration gives no fixed order, so summed podmiot entries follow the positions
        // without a podmiot in arbitrary order.
        Set<String> keySet = mapaWyn.keySet();
        for (String key : keySet) {
          wektor.add(mapaWyn.get(key));
        }
        return wektor;
      }
    }
    return wektor;
  }

  /**
   * Prepares transfer prints for one list: rows ordered by decision person id, summed per podmiot
   * when parameter 55 is "1", and the list name split into two lines. The rows go to the session
   * as wydrukPrzelew for the przelewy2 view.
   */
  public ActionForward drukuj2Przelewy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    HttpSession session = request.getSession();
    String idListy = request.getParameter("idListy");

    Vector wektor = null;
    // The user data is built for the logged employee's branch, so a session without "logged"
    // throws here.
    DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

    session.setAttribute("daneUzytkownika", daneUzytkownika);
    // dzisiejszaData gives the print views today's date.
    session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
    // A missing or non-numeric idListy throws here, before the try block and its logging.
    Integer idListyInt = new Integer(idListy);
    Lista listaWyplat = listaWyplatService.findById(idListyInt);
    Connection con = null;
    String part1, part2, token, nazwaListy;
    StringTokenizer tokenizer;
    try {
      con = dataSource.getConnection();

      // Positions of this list are sorted by OSOBADEC_ID_OSOBY.
      wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy=" + idListyInt.intValue(), "OSOBADEC_ID_OSOBY");

      // Summing by podmiot happens only when user parameter "55" equals exactly "1".
      if (daneUzytkownika.getParametryValue("55") != null && daneUzytkownika.getParametryValue("55").equals("1")) {
        wektor = zsumujPozyjePoPodmiocie(wektor);
      }

      nazwaListy = listaWyplat.getNazwa();
      if (nazwaListy != null) {
        // nazwa listy dzielona na dwie linie, pierwsza krotsza niz 36 znakow
        part1 = "";
        part2 = "";
        tokenizer = new StringTokenizer(nazwaListy);
        token = null;
        // The length check ignores the added leading space. Once a token overflows into part2,
        // later short tokens can still go to part1. For example, "Lista wyplat" gives part1 "
        // Lista wyplat" and part2 "".
        while (tokenizer.hasMoreTokens()) {
          token = tokenizer.nextToken();
          if ((part1 + token).length() < 36) {
            part1 += " " + token;
          } else {
            part2 += " " + token;
          }
        }
        // part1 and part2 are set only when the list has a name, so otherwise earlier session
        // values stay.
        session.setAttribute("part1", part1);
        session.setAttribute("part2", part2);
      }
      // The row count is logged at fatal level. A null wektor throws here and turns into the
      // generic exception below.
      log.fatal("Dlugosc wektora: " + wektor.size());


      // nazwaListy and wydrukPrzelew are read by the przelewy2 view and by getPrzelewFromLista
      // through the listKey parameter.
      session.setAttribute("nazwaListy", listaWyplat.getNazwa());
      session.setAttribute("wydrukPrzelew", wektor);

    } catch (Exception e) {
      log.error("problem z wydrukiem przelewow", e);
      // The original exception is logged, and the caller sees only a generic message.
      throw new Exception("problem z wydrukiem przelewow");
    } finally {
      try {
        // The connection is closed on both success and failure.
        if (con != null && !con.isClosed()) {
          con.close();
        }
      } catch (Exception e) {
        log.error(e);
      }
    }

    return mapping.findForward("przelewy2");
  }

  /**
   * Picks one element from a list stored in the session under the key named by the request
   * parameter. The index must be a valid position in that list.
   */
  public ActionForward jedenPrzekaz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    String wydrukPrzekazow = request.getParameter("wydrukPrzekazow");
    String index = request.getParameter("index");

    List list = (List) session.getAttribute(wydrukPrzekazow);
    if (list != null) {
      // A non-numeric index, or one outside the list, throws.
      int indexI = Integer.parseInt(index);
      Object obj = list.get(indexI);
      request.setAttribute("przekaz", obj);
      return mapping.findForward("przekazGraficzny");
    } else {
      log.error("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
      throw new Exception("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
    }
  }

	/**
	 * Builds the przekazy session list for the wydrukPrzekazy view. Rows are ordered by person,
	 * merged per podmiot when configured, grouped and totalled like preparePrint, and given fees;
	 * each group's first row map is added.
	 */
	public ActionForward drukujPrzekazy(ActionMapping mapping, ActionForm
			form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		
		String idListy = request.getParameter("idListy");
		Vector wektor = null;
		
		DaneUzytkownika daneUzytkownika = 
			getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		session.setAttribute("daneUzytkownika", daneUzytkownika);
		session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
		
		// A missing or non-numeric idListy throws here, before any query.
		Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));
		
		Connection con = null;
		
		boolean czyDrukowac = false;
		
		
		DaneUzytkownika du2 = (pl.ixranix.pomost.orm.DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		// The characters at indexes 65 and 64 of parametry hold two flags; the string must have at
		// least 66 characters, or charAt throws.
		String parametr66 = "" + du2.getParametry().charAt(65);
		String parametr65 = "" + du2.getParametry().charAt(64);
		
		// sumujPrzekazyNaPodmioty is "1" at index 65 and only takes effect for per-podmiot lists.
		boolean sumujPrzekazyNaPodmioty = "1".equals(parametr66);
		// dwudniowa realizacja 
		boolean dwudniowaRealizacja = "1".equals(parametr65);

		
		
		// This query opens its own connection from dataSource, separate from con below, and places
		// idListy in the IN clause as given.
		Vector pozycjeListy = ListaWyplatDAOJDBC.
			getPozycjeListy(dataSource.getConnection(), " pozListy.id_listy in ("+idListy+')', 
					" OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ");
		

		
		// Month and year default to 0 and 2006. They are taken from the first row's data_do, else
		// its data, and a parse error keeps the defaults.
		int miesiac = 0;
		int rok = 2006;
		try {
			if (pozycjeListy != null && pozycjeListy.size()>0) 
			{
				HashMap w = (HashMap) pozycjeListy.get(0);
				if (w.get("lista.data_do")!=null) {
					
					String d = (String) w.get("lista.data_do");
					
					Date data = DateUtils.getDate(d);
					miesiac = DateUtils.getMiesiacZDaty(data);
					rok = DateUtils.getRokZDaty(data);
					
				} else if (w.get("lista.data")!=null) {
					
					String d = (String) w.get("lista.data");
					
					Date data = DateUtils.getDate(d);
					miesiac = DateUtils.getMiesiacZDaty(data);
					rok = DateUtils.getRokZDaty(data);
				}
			}
		}
		catch (Exception e) 
		{
			System.out.println("ERROR przy okresaniu miesiaca i roku listy");
		}
		
		DaneUzytkownika du = (pl.ixranix.pomost.orm.DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		
		
		
		Lista lista = listaWyplatService.findById(new Integer(idListy));
		
		wektor = pozycjeListy;
		
		Vector wektor2 = pozycjeListy;
		
		double suma = 0;
		double naleznosci = 0;
		double wyniki = 0;
					
		Map sumaryczneKwotyZasilkow = new HashMap();
		Map koncoweKwotyZasilkow = new HashMap();
		Map koncoweKwotyZasilkowStr = new HashMap();
		Map ilosciPowtorzen = new HashMap();
		Map ktoryTakiSam = new HashMap();
		Map numeryPoTeczkach = new HashMap();

		ZasilekBean zasilek = null;
		boolean kosztemOps 			= du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1;
		// czy lista jest naliczana na podmioty?
		boolean czyListaNapPodmioty = lista != null && 
				(lista.getSposobRealizacji() == null || lista.getSposobRealizacji().trim().length()==0);

		// A list with no realization method, or a blank one, counts as a per-podmiot list.
		if (czyListaNapPodmioty) {
			
			if (sumujPrzekazyNaPodmioty)
			{
				// lista zawiera rozne podmioty realizacji, ale do przekazow na konto
				// sumujemy wszystko na podmioty
				Map<String, Map> mapaPodmiotyPomoc = new HashMap(); 
				// Rows merge by podmiot.id: the first row of each podmiot is kept and
				// kwotaSumaDouble is summed into it, so 30 and 20 give 50. Rows without a podmiot
				// share the null key and merge too.
				for (int i=0;i<wektor.size();i++)
				{
					Map map = (Map) wektor.get(i);
					String podId = (String) map.get("podmiot.id");
					Map mp2 = mapaPodmiotyPomoc.get(podId);
					if (mp2 == null)
					{
						mapaPodmiotyPomoc.put(podId, map);
					} else
					{
						Double kwotaNew = (Double) map.get("kwotaSumaDouble"); 
						Double kwotaOld = (Double) mp2.get("kwotaSumaDouble");
						Double newSuma = kwotaNew+kwotaOld;
						mp2.put("kwotaSumaDouble", newSuma);
						mp2.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(newSuma));
					}
				} // for
				// The merged rows follow HashMap value order, not the query order, which changes
				// how adjacent rows group below.
				Vector v = new Vector(mapaPodmiotyPomoc.values());
				wektor = v;
				pozycjeListy = v;
				wektor2 = v;
				
			} // if sumujPrzekazyNaPodmioty
			
			
		} // if czyListaNapPodmioty
		
		int[] pasek = NumberUtils.prepareEmptyMoneyPas();

		// Same grouping as preparePrint's four-id mode: adjacent matching rows merge and i jumps
		// to the group's last row.
		for (int i = 0; i < wektor.size(); i++) 
		{
			Map map = (Map) wektor.get(i);
			double wartosc = ((Double) map.get("kwotaSumaDouble")).doubleValue();
			double naleznosc = ((Double) map.get("naleznosc")).doubleValue();

			double wynik = ((Double) map.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map.get("naleznosc")).doubleValue();

			double liczbaPodsuma = 0;
			double odplatnoscPodsuma = 0;
			try
			{
				liczbaPodsuma = new Double((String) map.get("har.ilosc")).doubleValue();
			} catch (Exception e1) {}
			try
			{
				odplatnoscPodsuma = ((Double) map.get("har.odplatnosc")).doubleValue();
			} catch (Exception e1) {}
			
			int ilosc = 0;
			
			String numerKlientaDec = (String) map.get("osobaDecId");
			String numerKlientaHar = (String) map.get("osobaHarId");
			String numerKlientaSwi = (String) map.get("ossw.id_osoby");
			String numerPodmiotu = (String) map.get("podmiot.id");
			
			double wynikWlasne = ((Double) map.get("kwotaDouble")).doubleValue();
			double wynikZlecone = ((Double) map.get("kwota2Double")).doubleValue();
			
			// With kosztemOps the payment is added to own and net amounts, as in preparePrint.
			if (kosztemOps && map.get("har.odplatnosc")!=null) 
			{
				wynikWlasne += ((Double) map.get("har.odplatnosc")).doubleValue();
				wynik += ((Double) map.get("har.odplatnosc")).doubleValue();
			}
			
			for (int j = i + 1; j < wektor.size(); j++) 
			{
				if (porownaj(numerKlientaDec, numerKlientaHar, numerKlientaSwi,
						numerPodmiotu, (Map) wektor.get(j))) 
				{
					Map map2 = (Map) wektor.get(j);
					wartosc += ((Double) map2.get("kwotaSumaDouble"))
						.doubleValue();
					
					wynikWlasne += ((Double) map2.get("kwotaDouble"))
					.doubleValue();
					wynikZlecone += ((Double) map2.get("kwota2Double"))
					.doubleValue();
					
				
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map2.get("naleznosc")).doubleValue();
					try
					{
						liczbaPodsuma += new Double((String) map2.get("har.ilosc")).doubleValue();
					} catch (Exception e1) {}
					try
					{
						odplatnoscPodsuma += ((Double) map2.get("har.odplatnosc")).doubleValue();
					} catch (Exception e1) {}
					if (kosztemOps && map2.get("har.odplatnosc")!=null) 
					{
						wynikWlasne += ((Double) map2.get("har.odplatnosc")).doubleValue();
						wynik += ((Double) map2.get("har.odplatnosc")).doubleValue();
					}
					
					i = j;
					ilosc++;
				} else {
					break;
				}
			}
			
			
			Double wynikNaleznosci = new Double(naleznosc);
			
			suma += wartosc;
			naleznosci += naleznosc;
			wyniki += wynik;

			// The group's net total goes on its first row, as in preparePrint.
			map.put("kwotaWszystkichZasilkow", new Double(wynik));
			
			map.put("kwotaWszystkichZasilkowStr", NumberUtils.getProperPolishDouble(new Double(wynik)));
			
			sumaryczneKwotyZasilkow.put((String) map.get("osobaDecId"), NumberUtils.getProperPolishDouble(wartosc));
						
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
					new Double(wynik));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+wlasne", 
					new Double(wynikWlasne));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+zlecone", 
					new Double(wynikZlecone));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+naleznosci", 
					wynikNaleznosci);
			
			koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id") 
					+"+liczbaPodsuma", 
					NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
			koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id") 
					+"+odplatnoscPodsuma", 
					NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
					
			if (naleznosc>0) 
			{
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
						NumberUtils.getProperPolishDouble(wynik)+"<BR>("+NumberUtils.getProperPolishDouble(wartosc)+"-"+NumberUtils.getProperPolishDouble(naleznosc)+")");
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+wlasne", 
						NumberUtils.getProperPolishDouble(wynikWlasne).toString());
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+zlecone", 
						NumberUtils.getProperPolishDouble(wynikZlecone).toString());
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+naleznosci", 
						NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
				
			} else
			{
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
						NumberUtils.getProperPolishDouble(wynik));
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+wlasne", 
						NumberUtils.getProperPolishDouble(wynikWlasne).toString());
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+zlecone", 
						NumberUtils.getProperPolishDouble(wynikZlecone).toString());
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+naleznosci", 
						NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
				
				
			} 

			// For a group of rows 2 to 4, keys "3" to "5" get repeat count 3 and ktoryTakiSam
			// numbers them 1 to 3.
			if (ilosc>0) 
			{
				int k = 1;
				
				for (int k2=i; k2>=i-ilosc; k2--)
				{
					ilosciPowtorzen.put(""+(k2+1), new Integer(ilosc+1));
				} // for 
				while(ilosc>=0)
				{
					ktoryTakiSam.put(""+((i-ilosc)+1), new Integer(k));
					
					k++;
					ilosc--;
					
				}
			} 
			else 
			{
				ilosciPowtorzen.put(""+(i+1), new Integer("1"));				
				ktoryTakiSam.put(""+(i+1), new Integer("1"));
				
			}
			
			// Adds the group's net total to the money breakdown in pasek.
			NumberUtils.getMoneyPasSingle(pasek, wynik);
			
			
		} // for

		// w zaleznosci od tego, jak skonfigurowano oplaty...
		if ((lista.getSposobRealizacji() != null && "03".equals(lista.getSposobRealizacji()))
				|| (lista.getSposobRealizacji() != null || "".equals(lista.getSposobRealizacji()))
				) 
		{
			String osobaDecId = null;
			String osobaHarId = null;
			String osswIdOsoby = null;
			String podmiotId = null;
			
			// The static fee fields are refreshed here and again inside getOplata.
			try {
				PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
			} catch (Exception e) {
				PRZEKAZ_KWOT = 3.5;
			}
			try {
				PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
			} catch (Exception e) {
				PRZEKAZ_PROC = 1;
			}
			
			// Unlike preparePrint, the fee is computed for every row from its own gross minus due
			// amount, not once per group.
			for (int j = 0; j < wektor.size(); j++) 
			{
				Map map2 = (Map) wektor.get(j);
				
				Double porto = getOplata(new Double(((Double) map2.get("kwotaSumaDouble")).doubleValue()-
						((Double) map2.get("naleznosc")).doubleValue()), du);
				
				System.out.println("--");
				System.out.println((Double) map2.get("kwotaSumaDouble"));
				System.out.println(porto);
				System.out.println("--");

				
				
				Double portBezSpustu = getOplataBezUpustu(new Double(((Double) map2.get("kwotaSumaDouble")).doubleValue()-
						((Double) map2.get("naleznosc")).doubleValue()), du);
				
				Double portoSpust = portBezSpustu-porto;
				
				
				// Fee fields are added to a row only when its fee is positive.
				if (porto != null && porto.doubleValue()>0) 
				{
					map2.put("porto", porto);
					map2.put("portBezSpustu", portBezSpustu);
					map2.put("portoSpust", NumberUtils.round(portoSpust));
				}
				
			} // for
			
		}
		

		
		
		// Adjacent rows with the same decision person and podmiot form one entry. The first row's
		// map (rekord) is added, while x moves to the group's last row.
		List lPrzekazy = new ArrayList();
		for (int x=0;x<pozycjeListy.size();x++)
		{
			HashMap rekord = (HashMap) pozycjeListy.get(x);
			double wartosc =  ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
			double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
			double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
			- ((Double) rekord.get("naleznosc")).doubleValue();
			String numerKlientaDec = (String) rekord.get("osobaDecId");
			String numerKlientaHar = (String) rekord.get("osobaHarId");
			String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
			String numerPodmiotu = (String) rekord.get("podmiot.id");
			
			int ilosc =0;
			
			for (int j = x + 1; j < pozycjeListy.size(); j++) 
			{
				if (porownaj(numerKlientaDec, numerPodmiotu, 
						(Map) pozycjeListy.get(j))) 
				{
					Map map2 = (Map) pozycjeListy.get(j);
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map2.get("naleznosc")).doubleValue();
					// x is advanced to the last merged row, so the outer loop continues after the
					// group.
					x = j;
					ilosc++;
				} else {
					break;
				}
			}
			
			PrzekazBean przekaz = new PrzekazBean();
			
			// przygotowanie modelu PRZEKAZU
				
				String tytulem = "";
				
				HashMap pozycjaB = (HashMap)pozycjeListy.get(x);
				
				String title2 = null;
				String nameDec = (String) pozycjaB.get("osobaDec.nazwisko");

				String zasilkiZa = "za ";

				String osiemSpacji = "        ";


				przekaz.kwota = new Double(wynik);
				przekaz.za_co = tytulem;
				przekaz.za_co2 = title2;
					
					boolean czyDrukowacDaneOps = true;
					Integer iIdPodmiotu = null;
					try {
						iIdPodmiotu = Integer.decode((String) pozycjaB.get("podmiot.id"));
					} catch (Exception e) {
					}
					
					// informacje o podmiocie bierzemy z listy
					String sPodmiotNazwa 		= (String) pozycjaB.get("podmiot.nazwa");
					String sPodmiotMiejscowosc	= (String) pozycjaB.get("podmiot.miejscowosc");
					String sPodmiotUlica 		= (String) pozycjaB.get("podmiot.ulica");
					String sPodmiotKodPocztowy  = (String) pozycjaB.get("podmiot.kod");
					String sPodmiotNrDomu 		= (String) pozycjaB.get("podmiot.nrdomu");
					String sPodmiotNrLokalu		= (String) pozycjaB.get("podmiot.nrlokalu");
					String sPodmiotPoczta 		= (String) pozycjaB.get("podmiot.poczta");
				
									PodmiotGosp podmiotGospodarczy = new PodmiotGosp();
									podmiotGospodarczy.setNazwa(sPodmiotNazwa);
									podmiotGospodarczy.setMiejscowosc(sPodmiotMiejscowosc);
									podmiotGospodarczy.setUlica(sPodmiotUlica);
									podmiotGospodarczy.setKodPocztowy(sPodmiotKodPocztowy);
									podmiotGospodarczy.setNrDomu(sPodmiotNrDomu);
									podmiotGospodarczy.setNrLokalu(sPodmiotNrLokalu);
									podmiotGospodarczy.setPoczta(sPodmiotPoczta);
									AdresUtils.getAdresSafeMode(podmiotGospodarczy);
								
				// The list holds the row maps themselves; the view reads amounts and fees from
				// them.
				lPrzekazy.add(rekord);

		} // for
		
		
		// The list name is split into two print lines as in drukuj2Przelewy: tokens go to part1
		// while part1 plus the token is shorter than 36 characters.
		String nazwaListy = listaWyplat.getNazwa();
		if (nazwaListy != null) {
			// nazwa listy dzielona na dwie linie (pierwsza krotsza niz 36 znakow)
			String part1 = "";
			String part2 = "";
			StringTokenizer tokenizer = new StringTokenizer(nazwaListy);
			String token = null;
			while (tokenizer.hasMoreTokens()) {
				token = tokenizer.nextToken();
				if ((part1+token).length() < 36) {
					part1 += (" "+ token);
				} else {
					part2 += (" "+ token);
				}
			}
			session.setAttribute("part1", part1);
			session.setAttribute("part2", part2);
		}
		session.setAttribute("nazwaListy", listaWyplat.getNazwa());
		// przekazy is the list the wydrukPrzekazy view iterates over.
		session.setAttribute("przekazy", lPrzekazy);
		
		try {
			con = dataSource.getConnection();

		} catch (Exception e) 
		{
			log.error("problem z wydrukiem przelewow", e);
			throw new Exception("problem z wydrukiem przelewow") ;
		}
		finally {
			try {
				if (con!=null && ! con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				log.error(e);
			}
		}
		
		return mapping.findForward("wydrukPrzekazy");
		
	}

    /**
     * Same preparation as drukuj2Przelewy for the przelewy4 view, with four transfers per page.
     */
    public ActionForward drukuj4Przelewy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {
        HttpSession session = request.getSession();
        String idListy = request.getParameter("idListy");
        Vector wektor = null;
        DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        session.setAttribute("daneUzytkownika", daneUzytkownika);
        // dodajemy dzisiejsza date
        session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
        
		// A missing or non-numeric idListy throws here, outside the try, so it is not logged.
		Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));        

        // Pobieramy polaczenie
        Connection con = null;
        try {
            con = dataSource.getConnection();            
            // The idListy text goes into the condition as sent; only the lookup above parsed it.
            wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, (new StringBuilder(" pozListy.id_listy=")).append(idListy).toString(), "OSOBADEC_ID_OSOBY");
            // Parameter 55 "1" sums the rows per podmiot with zsumujPozyjePoPodmiocie.
            if(daneUzytkownika.getParametryValue("55")!=null && daneUzytkownika.getParametryValue("55").equals("1")) {
            	// sumujemy wpisy na danego klienta
            	wektor = zsumujPozyjePoPodmiocie(wektor);
            }
            // podzial nazwy listy na dwie linie wydruku
            String nazwaListy=listaWyplat.getNazwa();
            if(nazwaListy!=null) {
                String part1="";
                String part2="";
                StringTokenizer tokenizer = new StringTokenizer(nazwaListy);
                String token=null;
                while(tokenizer.hasMoreTokens()) {
                    token=tokenizer.nextToken();
                    // A token goes to part1 while part1 plus the token is under 36 characters.
                    // "Lista wyplat" gives part1 " Lista wyplat" and an empty part2.
                    if(((new StringBuilder(String.valueOf(part1))).append(token)).toString().length()<36)
                        part1 = (new StringBuilder(String.valueOf(part1))).append(" ").append(token).toString();                        
                    else
                        part2 = (new StringBuilder(String.valueOf(part2))).append(" ").append(token).toString();
                }            
                session.setAttribute("part1", part1);
                session.setAttribute("part2", part2);
            }
            session.setAttribute("nazwaListy", listaWyplat.getNazwa());
            // wydrukPrzelew holds the rows for the view and for getPrzelewFromLista4.
            session.setAttribute("wydrukPrzelew", wektor);
        } catch (Exception e) {
            ListaAction.log.error("problem z wydrukiem przelewow", e);
            throw new Exception("problem z wydrukiem przelewow");
        } finally{
          try{
            if(con!= null && !con.isClosed()) con.close();
          }
          catch (Exception e) {
            ListaAction.log.error(e);
          }
        }                
        return mapping.findForward("przelewy4");
    }

    //  Metoda pobiera jeden przelew z listy przelewów znajdującej się pod kluczem
    //  przekazanym w żądaniu przy określonym indeksie
    public ActionForward getPrzelewFromLista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {
        String listKey = request.getParameter("listKey");
        String index = request.getParameter("index");           
        HttpSession session = request.getSession();
        List list = (List)session.getAttribute(listKey);
        if(list!=null) {
            // A non-numeric index, or one outside the list, throws.
            int indexI = Integer.parseInt(index);
            Object obj = list.get(indexI);
            request.setAttribute("przelew", obj);
            return mapping.findForward("przelewPage");
        } else {
            ListaAction.log.error("nie ma w sessji list z przelewami pod kluczem: "+listKey);
            throw new Exception((new StringBuilder("nie ma w sessji list z przelewami pod kluczem: ")).append(listKey).toString());
        }		
    }

    //  Metoda pobiera jeden przelew z listy przelewów znajdującej się pod kluczem
    //  przekazanym w żądaniu przy określonym indeksie
    //  drukujaca 4 przelewy na stronie
    public ActionForward getPrzelewFromLista4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
        String listKey = request.getParameter("listKey");
        String index = request.getParameter("index");           
        HttpSession session = request.getSession();
        List list = (List)session.getAttribute(listKey);
        if(list!=null) {
            // Same lookup as getPrzelewFromLista but forwards to the four-per-page view.
            int indexI = Integer.parseInt(index);
            Object obj = list.get(indexI);
            request.setAttribute("przelew", obj);
            return mapping.findForward("przelewPage4");
        } else {
            ListaAction.log.error("nie ma w sessji list z przelewami pod kluczem: "+listKey);
            throw new Exception((new StringBuilder("nie ma w sessji list z przelewami pod kluczem: ")).append(listKey).toString());
        }		
    }    

	// *********************************************************************
	// *		 C H A N G E   S T A T U S  C H A N G E   S T A T U S	   *
	// C H A N G E   S T A T U S   C H A N G E   S T A T U S   C H A N G E *
	// *********************************************************************	
	
	/**
	* Metoda przelacza status listy (0 <-> 1) i przekierowuje do widoku list
	* @param ActionMapping
	* @param ActionForm
	* @param HttpServletRequest
	* @param HttpServletResponse
	* @return ActionForward
	* @throws Exception 
	**/	
  	public ActionForward zmienStatus(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception { 		
        // Toggles list status between "0" and "1". With idListy one list is switched; without it,
        // every checked list. It then returns to the table or the tree, with a message text in the
        // path.
        String idListy = request.getParameter("idListy");
        ListaWyplatForm   lwf = (ListaWyplatForm)form;
        DaneUzytkownika daneOps = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        boolean poprawnieZmienionoStatusListy = true;
        boolean wogoleSieNieUdalo = false;
        ActionMessages meseges = new ActionMessages();
        String wiadomosc = null;
        
        // !!!! dla wiecej niz jednej w zaleznosci czy w trybie pojedynczego drzewa czy wielu list !!!!
        if(idListy==null) {
        		// Without idListy, each checked list toggles on its own: null or "0" becomes "1",
        		// and "1" becomes "0".
        		String przecinek = "";
        		String stat = "0";
        		// ilosc counts checked lists, including those whose save failed.
        		int ilosc = 0;
                if(lwf.getHakLista()!=null && lwf.getHakLista().keySet()!=null && lwf.getHakLista().keySet().size()>0) {
                   	Iterator it = lwf.getHakLista().keySet().iterator();
               		while(it.hasNext()) {
               			String key = (String)it.next();
               			if(((String)lwf.getHakLista().get(key)).equals("1")) {
               				ilosc++;
	               			// A non-numeric key throws NumberFormatException here and ends the
	               			// handler.
	               			Lista lista = listaWyplatService.findById(Integer.valueOf(key));
	               			if(lista.getStatus()==null || "0".equals(lista.getStatus())) {
	               				lista.setStatus("1");
			        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
			        			try			        				
	               					{if(pr!=null && pr.getFilia()!=null) {
	               						listaWyplatService.save(lista, pr.getFilia());
	               					} else {
	               						listaWyplatService.save(lista);
	               					}
	               				} catch (Exception e) {
	               					poprawnieZmienionoStatusListy = false;
	               					wogoleSieNieUdalo = true;
	               				}
	               			} else {
	               				if("1".equals(lista.getStatus())) {
			               			try {
				               			// stat becomes "1" once any list is turned back to "0". It
				               			// is passed as the status parameter of the tree redirect.
				               			stat="1";
			               				lista.setStatus("0");
					        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
				        				if(pr!=null && pr.getFilia()!=null) {
				        					listaWyplatService.save(lista, pr.getFilia());
	               						} else {
	               							listaWyplatService.save(lista);
	               						}
	               					} catch (Exception e) {
	               						poprawnieZmienionoStatusListy = false;
	               						wogoleSieNieUdalo = true;
	               					}
	               				} else { // status listy nieprawidlowy
	               					// A list with any other status ends the call with an empty
	               					// forward name. Lists handled before it remain saved.
	               					return mapping.findForward("");
	               				}	               				
	               			}
               			}
               		} // while
               	}
                // Three lists give "Zmieniono status 3 list.", one gives the single-list text, and
                // none gives the nothing-selected text.
                if(poprawnieZmienionoStatusListy) {
   	            	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
   	            	if(ilosc==0) wiadomosc="Nie zaznaczono żadnych list do zmiany statusu";
   	            	else if(ilosc==1) wiadomosc="Zmieniono status jednej listy.";
   	            	else wiadomosc="Zmieniono status "+ilosc+" list.";
                } else if(wogoleSieNieUdalo) {
    	            meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
    	            wiadomosc="Nie udalo sie zmienic statusu list(y).";
                }
                saveMessages(request, meseges);
                ActionForward aford=null;
                lwf.isMutable();
                lwf.setMutable(true);
                lwf.reset(mapping, request);
                lwf.setMutable(false);		        				
                // A DomyslnieLista other than null or "0" uses the table forward's path with
                // wiadomosc appended; otherwise the tree path is built.
                if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
	            	aford = mapping.findForward("ListyActionTabelaNoRedirect");
	            	String path=aford.getPath();
	            	path+="&wiadomosc="+wiadomosc;
	            	return new ActionForward(path);
                } else {
                	return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&wiadomosc=")).append(wiadomosc).append("&status=").append(stat).toString());
                }
        } else { // KONIEC !!!! dla wiecej niz jednej w zaleznosci czy w trybie pojedynczego drzewa czy wielu list !!!!
        	// One list: turning null or "0" into "1" falls through to the shared message below,
        	// while turning "1" into "0" builds its message and forward inside its branch.
        	Lista lista = listaWyplatService.findById(Integer.valueOf(idListy));
        	if(lista.getStatus()==null || "0".equals(lista.getStatus())) {
        		lista.setStatus("1");
    			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
    			try			        				
    			{if(pr!=null && pr.getFilia()!=null) {
    					listaWyplatService.save(lista, pr.getFilia());
    			} else {
    					listaWyplatService.save(lista);
    			}
    			} catch (Exception e) {
    				poprawnieZmienionoStatusListy = false;
    				wogoleSieNieUdalo = true;
    			}
    		} else {
    			if("1".equals(lista.getStatus())) {
    				lista.setStatus("0");
        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
        			try {
        				if(pr!=null && pr.getFilia()!=null) {
        					listaWyplatService.save(lista, pr.getFilia());
    					} else {
    						listaWyplatService.save(lista);
    					}
    				} catch (Exception e) {
    					poprawnieZmienionoStatusListy = false;
    					wogoleSieNieUdalo = true;
    				}
	            	// A list turned back to "0" returns to the tree with status=1 in the path.
	            	if(poprawnieZmienionoStatusListy) {
	            		wiadomosc="Zmieniono status listy.";
	                	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
	            	} else if(wogoleSieNieUdalo) {
	            		wiadomosc="Nie udalo sie zmienic statusu listy.";
	        			meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
	            	}
	            	saveMessages(request, meseges);
	            	if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
		            	ActionForward aford = mapping.findForward("ListyActionTabelaNoRedirect");
		            	String path=aford.getPath();
		            	path+="&wiadomosc="+wiadomosc;
		            	return new ActionForward(path);
	            	} else {
	            		return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&status=1&wiadomosc=")).append(wiadomosc).toString());
	            	}
    			} else {
    				// A status other than null, "0" or "1" ends with an empty forward name.
    				return mapping.findForward("");
    			}
        	}
        	if(poprawnieZmienionoStatusListy) {
	        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
	        	wiadomosc="Zmieniono status listy.";
        	} else if(wogoleSieNieUdalo) {
	        	wiadomosc="Nie udalo sie zmienic statusu listy.";
	        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
        	}
        	saveMessages(request, meseges);
        	if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
            	ActionForward aford = mapping.findForward("ListyActionTabelaNoRedirect");
            	String path=aford.getPath();
            	path+="&wiadomosc="+wiadomosc;
            	return new ActionForward(path);
        	} else {
        		// The list turned to "1" returns to the tree with status=0 in the path.
        		return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&status=0&wiadomosc=")).append(wiadomosc).toString());
        	}
        }
    }

	// *********************************************************************
	// *			U S U N   G R U P O W O   U S U N   G R U P O W O         *
	// U S U N   G R U P O W O   U S U N   G R U P O W O   U S U N   G R U P O W O *
	// *********************************************************************

  	public ActionForward usunGrupowo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        // With an idListy parameter the selection loop is skipped and the success message is
        // shown.
        String idListy = request.getParameter("idListy");
        
        ListaWyplatForm   lwf = (ListaWyplatForm)form;
        
        DaneUzytkownika daneOps = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        
        // Success stays true unless a deletion throws; lists with status "1" are skipped without
        // counting as failures.
        boolean czyUsuwanieSiePowiodlo = true;
        boolean czyPoszloDoKonca = false;
        
        ActionMessages meseges = new ActionMessages();
        
        String wiadomosc="";
        
        // numery collects numbers of lists that failed, joined with commas: "L1,L2".
        String numery="";
        boolean first = true;
        
        Grupa grupa=(Grupa)request.getSession().getAttribute("grupa");
        grupa.maUprawnienie(PrawaUtils.DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ);

        Lista lista=null;

        if(idListy==null) {
        		String przecinek = "";
        		String stat = "0";
                if(lwf.getHakLista()!=null && lwf.getHakLista().keySet()!=null && lwf.getHakLista().keySet().size()>0) {
                	for(Iterator it=lwf.getHakLista().keySet().iterator();it.hasNext();) {
                		String key = (String)it.next();
                		if(((String)lwf.getHakLista().get(key)).equals("1")) {
                			// A non-numeric key throws here and ends the handler.
                			lista = listaWyplatService.findById(Integer.valueOf(key));
                			stat = lista.getStatus();
                			try {
                				// listy o statusie 1 nie sa usuwane
                				if("1".equals(stat)) {
                				} else usunListe(lista);
                			} catch (Exception e) {
                				czyUsuwanieSiePowiodlo = false;
                				czyPoszloDoKonca = true;
                				if(!first)numery += (","+lista.getNumer());
                				else numery=lista.getNumer();
                				first = false;
                			}
                		}
                	}
                }
        } // koniec warunku jedna klamra
        // Any failure switches the message to the failure text with the collected numbers.
        if(czyUsuwanieSiePowiodlo) {
        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.Usunieto"));
        	wiadomosc="Usunięto listy.";
        } else if(czyPoszloDoKonca) {
        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.NieUsunieto"));
        	wiadomosc="Nie udalo się usunąć list (prawdopodobnie są powiązane dane np. korekty) numery: "+numery;
        }
        saveMessages(request, meseges);        
        ActionForward aford = null;
        // A DomyslnieLista other than null or "0" uses the table path with the message appended;
        // otherwise the tree path.
        if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
        	aford = mapping.findForward("ListyActionTabelaNoRedirect");
        	String path=aford.getPath();
        	path+="&wiadomosc="+wiadomosc;
        	return new ActionForward(path);
        } else {
        	return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&wiadomosc=")).append(wiadomosc).toString());
        }
    }

    /**
     * Returns {own, central, 0} for the summary helpers. Unless parameter 17 is "1", a code found
     * only in the zlecone maps moves everything to central, so own 40 and central 60 give {0,
     * 100}. A code only in the wlasne maps moves everything to own. Any other case, including
     * dofinansowane, keeps the amounts.
     */
    private synchronized double[] dajKwotyPoprawka(Object data, ZasilekBean zasilek, double kwotaCen, double kwotaWl, DaneUzytkownika du) {
        double[] noweKwoty = {
            0.0D, 0.0D, 0.0D
        };
        String kodSpr = "";
        boolean wlasne = false;
        boolean centralne = false;
        boolean dofinansowane = false;
        
        double suma = 0;
        
        // Parameter 17 "1" skips the reclassification and keeps the amounts as given.
        if(!du.getParametryValue("17").equals("1")) {
		    kodSpr = ZasilkiUtils.kodSprZleconeMap.get(zasilek.getKod());
		    if(kodSpr!=null && kodSpr.length()>0) centralne = true;			    
		    kodSpr = ZasilkiUtils.kodSprZleconePowiatMap.get(zasilek.getKod());
		    if(kodSpr!=null && kodSpr.length()>0) centralne = true;			    
		    // wlasne
		    kodSpr = null;
		    kodSpr = ZasilkiUtils.kodSprWlasneMap.get(zasilek.getKod());
		    if(kodSpr!=null && kodSpr.length()>0) wlasne = true;			    
		    kodSpr = ZasilkiUtils.kodSprWlasnePowiatMap.get(zasilek.getKod());
		    if(kodSpr!=null && kodSpr.length()>0) wlasne = true;			    
		    // dofinansowane
		    kodSpr = null;
		    kodSpr = ZasilkiUtils.kodSprDofinansowaneMap.get(zasilek.getKod());
		    if(kodSpr!=null && kodSpr.length()>0) dofinansowane = true;
		    // czas na tasowanie kwot
		    if(centralne && !wlasne && !dofinansowane) { // wszystko do centralnych
			    // Central only: the sum moves to index 1.
			    suma = kwotaCen+kwotaWl;
			    noweKwoty[0]=0;
			    noweKwoty[1]=suma;
			} else if(!centralne && wlasne && !dofinansowane) { // wszystko do wlasnych
			    suma = kwotaCen+kwotaWl;
			    noweKwoty[0]=suma;
			    noweKwoty[1]=0;
			} else { // zostaje bez zmian				
			    // A code in both maps, in neither, or in the dofinansowane map keeps own and
			    // central as they were.
			    noweKwoty[0] = kwotaWl;
			    noweKwoty[1] = kwotaCen;
			}
        } else {
		    noweKwoty[0] = kwotaWl;
		    noweKwoty[1] = kwotaCen;
        }
        return noweKwoty;
    }

	/**
	 * obliczanie oplaty za przekaz pieniedzy na konto
	 * stala kwota i procent z danych uzytkownika (domyslnie 3.5zl i 1%),
	 * pomniejszone o upust, zaokraglenie do grosza
	 */
    public static synchronized Double getOplata(Double kwota, DaneUzytkownika du) {
        // With the defaults 3.5 and 1 %, an amount of 200 gives 3.5 + 2.00 = 5.50. "Algorytm 2"
        // takes 1 % of 200 = 2.00, which is below 3.5, so it gives 3.5; for 1000 it gives 10.00.
        double kw = kwota.doubleValue();
        // Zero and negative amounts cost nothing, so no fee is added for an empty group.
        if (kw == 0.0D || kw < 0.0D) return new Double(0.0D);
        
        // Any algorithm name other than "Algorytm 2", or none, uses the fixed fee plus percentage.
        String alg=du.getPrzekazTypAlg();
        try {
        	PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_KWOT = 3.5D;
        }
        try {
        	PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_PROC = 1.0D;
        }
        if(alg!=null && alg.equals("Algorytm 2")) {
        	if((kw*(PRZEKAZ_PROC/100))<PRZEKAZ_KWOT) kw = PRZEKAZ_KWOT;
        	else {
                kw*=(PRZEKAZ_PROC/100);
        	}
        } else {
            kw=PRZEKAZ_KWOT+kw*(PRZEKAZ_PROC/100);
        }
        // The discount applies here only when parameter 13 is not "1"; otherwise preparePrint
        // applies it to the fee total. A discount of 20 turns 5.50 into 4.40.
        if(!du.getParametryValue("13").equals("1") && du.getPrzekazUpust()!=null && du.getPrzekazUpust().doubleValue()>0 && du.getPrzekazUpust().doubleValue()<100)
        	kw*=(100-du.getPrzekazUpust().doubleValue())/100;
        // Rounds half up, while getOplataBezUpustu uses NumberUtils.round.
        kw = NumberUtils.roundHalfUp(kw);
        return new Double(kw);
    }        

    /**
     * The same fee without any discount. preparePrint and drukujPrzekazy subtract getOplata's
     * result from it to show the discount per row.
     */
    public static synchronized Double getOplataBezUpustu(Double kwota, DaneUzytkownika du) {
        double kw = kwota.doubleValue();
        if (kw == 0.0D || kw < 0.0D) return new Double(0.0D);
        String alg=du.getPrzekazTypAlg();
        try {
        	PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_KWOT = 3.5D;
        }
        try {
        	PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_PROC = 1.0D;
        }
        if(alg!=null && alg.equals("Algorytm 2")) {
        	if((kw*(PRZEKAZ_PROC/100))<PRZEKAZ_KWOT) kw = PRZEKAZ_KWOT;
        	else {
                kw*=(PRZEKAZ_PROC/100);
        	}
        } else {
            kw=PRZEKAZ_KWOT+kw*(PRZEKAZ_PROC/100);
        }
        // Rounded with NumberUtils.round, so the discount shown is the difference of two values
        // rounded in different ways.
        kw = NumberUtils.round(kw);
        return new Double(kw);
    }

	/**
	 * getter settery
	 */	

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	/**
	 * Returns the korektaService.
	 * @return KorektaService
	 */
	public KorektaService getKorektaService() {
		return korektaService;
	}

	/**
	 * Sets the korektaService.
	 * @param korektaService The korektaService to set
	 */
	public void setKorektaService(KorektaService korektaService) {
		this.korektaService = korektaService;
	}
}
