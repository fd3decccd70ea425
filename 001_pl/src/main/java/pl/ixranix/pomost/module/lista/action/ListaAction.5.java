package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.export.util.ProgresBean;
import pl.ixranix.pomost.module.lista.form.ListaDanePodstawoweForm;
import pl.ixranix.pomost.module.lista.form.ListaSzukajForm;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaglowekStopkaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class ListaAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(ListaAction.class);
	
	private ListaWyplatService listaWyplatService;

	private PracownikService pracownikService;

	public ProgresBean progres = new ProgresBean();

	private HttpServletRequest request;

	private PodmiotGospService podmiotGospService;

	private DaneUzytkownikaService daneUzytkownikaService;

	private NaglowekStopkaService naglowekStopkaService;


	
	
	/**
	 * The footer comes from the list only when user parameter 71 is "1". If the list has a footer
	 * with null text, or the list itself is null, the result is an empty string, not the user's
	 * default footer.
	 */
	private String getTrescStopkiListy (DaneUzytkownika du,Lista lista){
		String trescStopki = "";
		String trescStopkiZDU = "";
		trescStopkiZDU = du.getStopkaListy();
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
		
		Lista lista = listaWyplatService.findById(new Integer(idListy));
		if (lista.getData() != null)
		    listaWyplatForm.setDataRealizacji(DateUtils.getDataString(lista.getData()));
		if (lista.getDataUtworzenia() != null)
		    listaWyplatForm.setDataUtworzenia(DateUtils.getDataString(lista.getDataUtworzenia()));
		listaWyplatForm.setLista(lista);

		HttpSession session = request.getSession();
		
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
			request.getSession().removeAttribute("sameUslugi");
		}

		
		
		// ustawianie ratio odplatnosci do kwoty dla kazdej pozycji
		
		int licz = 1;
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
			
			listaWyplatForm.setRatioOdplKwotaC(licz,stosODPLchecked+"");
			listaWyplatForm.setRatioOdplKwotaU(licz,stosODPLunchecked+"");
			licz++;
		}
		
		request.getSession().setAttribute("STATUS_POZYCJI_MAP", MapUtils.mapaStatusPozycjiListy);
		request.getSession().setAttribute("wektor",wektor);
		request.getSession().setAttribute("lista", lista);
		
		
		List listaFilii = daneUzytkownikaService.getAll();
		request.getSession().setAttribute("listaFilii", listaFilii);
		
		// Stored again so that a later call without the idListy parameter can still find the list.
		request.getSession().setAttribute("idListy", lista.getIdListy());
		
		List listaNaglowkow = naglowekStopkaService.findAllNaglowki();
		request.getSession().setAttribute("listaNaglowkow", listaNaglowkow);
		
		List listaStopek = naglowekStopkaService.findAllStopki();
		request.getSession().setAttribute("listaStopek", listaStopek);
		
		if ("zapisano".equals(request.getParameter("komunikat"))) {
			List wiadomosci = new Vector();
			wiadomosci.add("Nagłówek listy został zapisany.\\nMożesz zamknąć tę zakładkę.");
			request.setAttribute("wiadomosci", wiadomosci);
		}
		
		return mapping.findForward("edycjaListy");

	}



	public ActionForward prepareZestwienieList(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		progres.setRunning(true);
		progres.putThis(request);
		
		this.request = request;
		ListaSzukajForm lsf = (ListaSzukajForm) form;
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
			
		List listaPracownikow = pracownikService.findInFiliaAll(filiaDoListy);
		if (log.isDebugEnabled()) log.debug("rozmiar listy pracownikow: " + listaPracownikow.size());
		request.setAttribute("listaPracownikow", listaPracownikow);

		return mapping.findForward("zestawienieList");
	}
	
}
