package pl.ixranix.pomost.module.lista.action;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.FakturaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.FakturaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Dispatch action for invoices and their positions. Lists and helper data go into the session so
 * later requests, such as sorting and the edit pages, can reuse them without another query.
 */
public class FakturaAction extends SecureDispatchAction {

	private FakturaService fakturaService;
	private PodmiotGospService podmiotGospService;
	private SzablonWydrukuService szablonWydrukuService;
	private DaneUzytkownikaService daneUzytkownikaService;


	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}


	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}


	public SzablonWydrukuService getSzablonWydrukuService() {
		return szablonWydrukuService;
	}

	public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
		this.szablonWydrukuService = szablonWydrukuService;
	}

	public FakturaService getFakturaService() {
		return fakturaService;
	}

	public void setFakturaService(FakturaService fakturaService) {
		this.fakturaService = fakturaService;
	}

	/**
	 * Shows all invoices. The list goes into the session because listaFakturSort sorts that same
	 * session list instead of querying again.
	 */
	public ActionForward listaFaktur(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
		
		List<Faktura> listaFaktur = fakturaService.findAll();
		List listaPodmiotow = podmiotGospService.findAll();
		request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
                
		request.getSession().setAttribute("listaFaktur", listaFaktur);
        return mapping.findForward("listaFaktur");
	}
	
	/**
	 * Replaces the session list with the filtered one, so a following sort works on the filtered
	 * result. Form values reach the service as bound, empty strings included.
	 */
	public ActionForward filtrujFaktury(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
		FakturaForm fakturaForm = (FakturaForm)form;
		//			 pobranie danych z formularza wyboru czynosci
		String dataOd = fakturaForm.getDataOd();
		String dataDo = fakturaForm.getDataDo();
		String numerStartWith = fakturaForm.getNumerStartWith();
		String nazwaStartWith = fakturaForm.getNazwaStartWith();
		String idPodmiotu = fakturaForm.getIdPodmiotu();
		// pobranie listy z ograniczeniem
		List<Faktura> listaFaktur = fakturaService.findAllWithConditions(dataOd, dataDo, numerStartWith, nazwaStartWith, idPodmiotu);
		
            request.getSession().setAttribute("listaFaktur", listaFaktur);
		
		return mapping.findForward("listaFaktur");
	}
	
	/**
	 * Sorts the session list in place by fakSortBy ("data", "numer" or "nazwa"). Any other or
	 * missing value leaves the order unchanged. An again parameter reverses the order whatever its
	 * value.
	 */
	public ActionForward listaFakturSort(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
		HttpSession session = request.getSession();
		final List<Faktura> listaFaktur = (List<Faktura>)session.getAttribute("listaFaktur");
		String fakSortBy = request.getParameter("fakSortBy");
		String again = request.getParameter("again");
		if(listaFaktur != null )
		{
			Comparator<Faktura> comp = null;
			if(fakSortBy != null && fakSortBy.equals("data"))
			{
				comp = new Comparator<Faktura>()
				{
				    @Override
					public int compare(Faktura o1, Faktura o2) {
				    	// A null field on either side throws inside compareTo. The exception is
				    	// swallowed and the pair counts as equal. Collections.sort is stable, so
				    	// pairs that compare 0 keep their earlier order.
				    	try{
				    		return o1.getData().compareTo(o2.getData());
				    	}catch(Exception e){
				    		
				    	}
				    	return 0;
					}
				};

			}
			if(fakSortBy != null && fakSortBy.equals("numer"))
			{
				comp = new Comparator<Faktura>()
				{
				    @Override
					public int compare(Faktura o1, Faktura o2) {
				    	try{
				    		return o1.getNumer().compareTo(o2.getNumer());
				    	}catch(Exception e){
				    		
				    	}
				    	return 0;
					}
				};

			}
			if(fakSortBy != null && fakSortBy.equals("nazwa"))
			{
				comp = new Comparator<Faktura>()
				{
				    @Override
					public int compare(Faktura o1, Faktura o2) {
				    	try{
				    		return o1.getNazwa().compareTo(o2.getNazwa());
				    	}catch(Exception e){
				    		
				    	}
				    	return 0;
					}
				};
			}
			if(comp != null)
			{
				if(again != null)
				{
					comp = Collections.reverseOrder(comp);
				}
				Collections.sort(listaFaktur, comp);
			}
		}
		request.setAttribute("again", again);
		request.setAttribute("fakSortBy", fakSortBy);
		request.setAttribute("prevFakSortBy", fakSortBy);
		// Stores null when there was no list, so the page must cope with a missing listaFaktur.
		session.setAttribute("listaFaktur", listaFaktur);
       
        return mapping.findForward("listaFaktur");
	}
	
	public ActionForward prepareAddFaktura(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{

		// wyczyszczenie formularza
		FakturaForm fakturaForm = (FakturaForm)form;
		// Clears the form, since reset clears only while mutable. Setting the flag back to false
		// stops Struts' own reset on the next request from wiping fields the page does not post.
		fakturaForm.setMutable(true);
		fakturaForm.reset(mapping, request);
		fakturaForm.setMutable(false);
		
		// pobranie listy podmiotow do wyswietlenia w formularzu
		List listaPodmiotow = podmiotGospService.findAll();
		request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
	listaPodmiotow = podmiotGospService.findAktualne();
		request.getSession().setAttribute("listaPodmiotowAktual", listaPodmiotow);
		
                            // ustalenie danych uzytkownika aby zobaczyc co wyswietlac
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
		List szablonyDecyzji = null;
		Pracownik p=(Pracownik)request.getSession().getAttribute("logged");
            Grupa g=(Grupa)request.getSession().getAttribute("grupa");
            // Parameter 76 equal to "1" selects the OPS/PCPR template queries, filtered by the
            // group's zastepcza value. Parameter 44 equal to "2" leaves out archival templates in
            // either branch. A missing parameter counts as not set.
            boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		// pobranie listy szablonow do wyswietlenia w formularzu
		// szczegolna obsluga jesli system stosuje szablony archiwalne 
                if(opsCzyPcpr){
                  
                  int iCzyZastepcza=0;
                  // Stays 0 when there is no group in the session or the group has no zastepcza
                  // value.
                  if(g!=null  && g.getZastepcza()!=null)iCzyZastepcza=g.getZastepcza().shortValue();
                  if(du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))  szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
                  else   szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
                  
                  
                }else{
                  if(du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))  szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
                  else   szablonyDecyzji = szablonWydrukuService.findAll();
                }
		request.getSession().setAttribute("listaSzablonow", szablonyDecyzji);
		
		return mapping.findForward("edycjaFaktury");
	}
	
	/**
	 * The invoice comes from idFaktury when that is given, otherwise from the form. One of them
	 * must be present, because faktura.getIdFaktury() is read without a null check. A non-numeric
	 * idFaktury throws NumberFormatException.
	 */
	public ActionForward prepareEditFaktura(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		// pobranie danych o fakturze 
		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
                        if(request.getParameter("idFaktury") != null)
                        {
                            faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        }
		fakturaForm.setFaktura(faktura);
		fakturaForm.setPozycja(new PozycjaFaktury());
		
		// pobranie z bazy listy pozycji do tej faktury
		List<PozycjaFaktury> pozycjeFaktury = fakturaService.findPozycjeFaktury(faktura.getIdFaktury());
		fakturaForm.setListaPozycji(pozycjeFaktury);

		// pobranie listy podmiotow, aby je wyswietlic w formularzu
		List listaPodmiotow = podmiotGospService.findAll();
		request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
		
		// pobranie listy szablonow do wyswietlenia w formularzu
		List szablonyDecyzji = szablonWydrukuService.findAll();
		request.getSession().setAttribute("listaSzablonow", szablonyDecyzji);
		
		request.getSession().setAttribute("pozycjeFaktury", pozycjeFaktury);
		
		// Left immutable so the automatic reset on the next save request keeps the loaded invoice
		// in the form.
		fakturaForm.setMutable(false);
		
		return mapping.findForward("edycjaFaktury");
	}

        /**
         * Renders the invoice through its print template. Without idFaktury, or when the invoice
         * has no template, it goes back to the list instead.
         */
        public ActionForward printFaktura(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		// pobranie danych o fakturze 
		Faktura faktura = null;
                        if(request.getParameter("idFaktury") != null)
                        {
                            faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        }
                        if(faktura == null || faktura.getSzablon() == null)
                        {
                            return mapping.findForward("listaFakturAkcja");
                        }
                        String wydruk = faktura.getSzablon().getTresc();
                        HashMap mapa = new HashMap();
                        // Text values are HTML-escaped with ResponseUtils.filter because the
                        // filled template is HTML. The issuer fields read faktura.getPodmiot()
                        // directly, so the invoice needs an issuer here.
                        mapa.put("$faktura.nazwa", ResponseUtils.filter(faktura.getNazwa()));
                        mapa.put("$faktura.numer", ResponseUtils.filter(faktura.getNumer()));
                        mapa.put("$faktura.data", DateUtils.getDataString(faktura.getData()));
                        mapa.put("$faktura.wystawca.nazwa", ResponseUtils.filter(faktura.getPodmiot().getNazwa()));
                        mapa.put("$faktura.wystawca.miejscowosc", ResponseUtils.filter(faktura.getPodmiot().getMiejscowosc()));
                        mapa.put("$faktura.wystawca.kodPocztowy", ResponseUtils.filter(faktura.getPodmiot().getKodPocztowy()));
                        mapa.put("$faktura.wystawca.ulica", ResponseUtils.filter(faktura.getPodmiot().getUlica()));
                        mapa.put("$faktura.wystawca.dom", ResponseUtils.filter(faktura.getPodmiot().getNrDomu()));
                        mapa.put("$faktura.wystawca.lokal", ResponseUtils.filter(faktura.getPodmiot().getNrLokalu()));
                        mapa.put("$faktura.wystawca.konto", ResponseUtils.filter(faktura.getPodmiot().getNrKonta()));
                        mapa.put("$faktura.wystawca.nazwa", ResponseUtils.filter(faktura.getPodmiot().getNazwa()));
                        mapa.put("$data", DateUtils.getAktualnaData());

                        String style = "style='color: black; border-width: 1px; border-spacing: 0px; border-style: solid ; border-color: gray;'";
                        String styleTD = "<td style='color: black; border-width: 1px; border-spacing: 0px; border-style: solid ; border-color: gray;'>";
                        String styleTH = "style='color: black; border-width: 1px; border-spacing: 0px; border-style: solid ; border-color: gray;'";

                        // zbuduj html z pozycjami
                        String pozycje = "<table "+style + " width=80%>";
                        // Seven columns. The spacer row (colspan 7) and the sum row depend on that
                        // count; colspan 3 spans lp., surname and first name, so the four totals
                        // sit under the last four columns.
                        pozycje += "<tr>"+
                                     "<th "+styleTH+">lp.</th>"+
                                     "<th "+styleTH+">Nazwisko</th>"+
                                     "<th "+styleTH+">Imie</th>"+
                                     "<th "+styleTH+">Ilość św</th>"+
                                     "<th "+styleTH+">Kw. własne</th>"+
                                     "<th "+styleTH+">Kw. centralne</th>"+
                                     "<th "+styleTH+">Suma</th>"+
                                 "</tr>";
                        // pobranie z bazy listy pozycji do tej faktury
                        List<PozycjaFaktury> listaPozycji = fakturaService.findPozycjeFaktury(faktura.getIdFaktury());
                        // sIlosc is a Double that sums the intValue of each count, so it prints
                        // with a fraction: counts 2 and 3 give 5.0. Rows with amounts (10.00,
                        // 5.00) and (2.50, 1.50) give totals of 12.50, 6.50 and 19.00. A null
                        // amount or count throws.
                        Double sIlosc = 0d;
                        BigDecimal sKwota1 = new BigDecimal(0);
                        BigDecimal sKwota2 = new BigDecimal(0);
                        BigDecimal sKwota3 = new BigDecimal(0);
                        for(int i=0; i<listaPozycji.size(); i++)
                        {
                            PozycjaFaktury pozycja = listaPozycji.get(i);
                            pozycje += "<tr >"+
                                            styleTD+(i+1)+"</td>"+    
                                            styleTD+ResponseUtils.filter(pozycja.getNazwisko())+"</td>"+    
                                            styleTD+ResponseUtils.filter(pozycja.getImie())+"</td>"+    
                                            styleTD+pozycja.getIloscSwiadczen()+"</td>"+    
                                            styleTD+NumberUtils.getProperPolishDouble(pozycja.getKwota1())+"</td>"+    
                                            styleTD+NumberUtils.getProperPolishDouble(pozycja.getKwota2())+"</td>"+    
                                            styleTD+NumberUtils.getProperPolishDouble(pozycja.getKwota1().add(pozycja.getKwota2()))+"</td>"+    
                                            "</tr>";
                          sIlosc += pozycja.getIloscSwiadczen().intValue();    
                          sKwota1 = sKwota1.add(pozycja.getKwota1());    
                          sKwota2 = sKwota2.add(pozycja.getKwota2());    
                          sKwota3 = sKwota3.add(pozycja.getKwota1().add(pozycja.getKwota2()));    
                        }
                        pozycje += "<tr><td colspan=7 align=center "+style+">&nbsp;</td></tr>";
                        pozycje += "<tr>"+
                                      "<td colspan=3 align=right "+style+">suma:&nbsp;&nbsp;&nbsp;</td>"+
                                      styleTD+sIlosc+"</td>"+
                                      styleTD+NumberUtils.getProperPolishDouble(sKwota1)+"</td>"+
                                      styleTD+NumberUtils.getProperPolishDouble(sKwota2)+"</td>"+
                                      styleTD+NumberUtils.getProperPolishDouble(sKwota3)+"</td>";
                        pozycje += "</tr>";
                        pozycje += "</table>";
		
                        mapa.put("$faktura.pozycje", pozycje);
                         // The branch's own variables are filled into the template first, then the
                         // invoice placeholders from mapa.
                         wydruk = ParseWydruk.wypelnijWydrukZmiennymi_ops(daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia()), wydruk);
                       
                        wydruk = ParseWydruk.parseToString(mapa, wydruk);
                        request.setAttribute("faktura", faktura);
                        request.setAttribute("wydruk", wydruk);
		return mapping.findForward("wydruk");
	}

	/**
	 * Uses the same invoice rule as prepareEditFaktura, but puts its lists in the request rather
	 * than the session. idPozycji is required; without it new Integer throws.
	 */
	public ActionForward prepareEditPozycja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		// pobranie danych o fakturze 
		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
		if(request.getParameter("idFaktury") != null)
                        {
                            faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        }
		fakturaForm.setFaktura(faktura);

		// pobranie z bazy listy pozycji do tej faktury
		List<PozycjaFaktury> pozycjeFaktury = fakturaService.findPozycjeFaktury(faktura.getIdFaktury());
		fakturaForm.setListaPozycji(pozycjeFaktury);

		// pobranie listy podmiotow, aby je wyswietlic w formularzu
		List listaPodmiotow = podmiotGospService.findAll();
		request.setAttribute("listaPodmiotow", listaPodmiotow);

		request.setAttribute("pozycjeFaktury", pozycjeFaktury);                        
		
		request.setAttribute("partToShow", "editPozycja");
		
		// pobranie obiektu pozycji do edycji
		PozycjaFaktury pozycja = fakturaService.getPozycjaById(new Integer(request.getParameter("idPozycji")));
		fakturaForm.setPozycja(pozycja);
		
		fakturaForm.setMutable(false);
		
		return mapping.findForward("edycjaFaktury");
	}

	public ActionForward prepareAddPozycja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		// pobranie danych o fakturze 
		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
		if(request.getParameter("idFaktury") != null)
                        {
                            faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        }
		fakturaForm.setFaktura(faktura);
		fakturaForm.setPozycja(new PozycjaFaktury());
		
		// pobranie z bazy listy pozycji do tej faktury
		List<PozycjaFaktury> pozycjeFaktury = fakturaService.findPozycjeFaktury(faktura.getIdFaktury());
		fakturaForm.setListaPozycji(pozycjeFaktury);

		// pobranie listy podmiotow, aby je wyswietlic w formularzu
		List listaPodmiotow = podmiotGospService.findAll();
		request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
		
		// pobranie listy szablonow do wyswietlenia w formularzu
		List szablonyDecyzji = szablonWydrukuService.findAll();
		request.getSession().setAttribute("listaSzablonow", szablonyDecyzji);
		
		request.getSession().setAttribute("pozycjeFaktury", pozycjeFaktury);
		
		fakturaForm.setMutable(false);
		
		request.setAttribute("partToShow", "addPozycja");
		
		return mapping.findForward("edycjaFaktury");
	}

	public ActionForward prepareEditGrupPozycja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		// pobranie danych o fakturze 
		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
                        if(request.getParameter("idFaktury") != null)
                        {
                            faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        }
		fakturaForm.setFaktura(faktura);
		fakturaForm.setPozycja(new PozycjaFaktury());
		
		// pobranie z bazy listy pozycji do tej faktury
		List<PozycjaFaktury> pozycjeFaktury = fakturaService.findPozycjeFaktury(faktura.getIdFaktury());
		fakturaForm.setListaPozycji(pozycjeFaktury);

		// pobranie listy podmiotow, aby je wyswietlic w formularzu
		List listaPodmiotow = podmiotGospService.findAll();
		request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
		
		// pobranie listy szablonow do wyswietlenia w formularzu
		List szablonyDecyzji = szablonWydrukuService.findAll();
		request.getSession().setAttribute("listaSzablonow", szablonyDecyzji);
		
		request.getSession().setAttribute("pozycjeFaktury", pozycjeFaktury);
		
		fakturaForm.setMutable(false);
		
		request.setAttribute("partToShow", "editGrupPozycja");
		
		return mapping.findForward("edycjaFaktury");
	}
	
	public ActionForward saveFaktura(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
		
		// An empty or missing id clears the issuer, and a non-numeric one throws
		// NumberFormatException.
		if(fakturaForm.getIdPodmiotu() != null && fakturaForm.getIdPodmiotu().length() > 0)
		{
			faktura.setPodmiot(podmiotGospService.findById(new Integer(fakturaForm.getIdPodmiotu())));
		}else{
			faktura.setPodmiot(null);
		}
		
		// The template id goes to findById as a string, and an empty value clears the template.
		if(fakturaForm.getIdSzablonu() != null && fakturaForm.getIdSzablonu().length() > 0)
		{
			faktura.setSzablon(szablonWydrukuService.findById(fakturaForm.getIdSzablonu()));
		}else{
			faktura.setSzablon(null);
		}
		
		fakturaService.save(faktura);
		
		return mapping.findForward("listaFakturAkcja");
	}

    /**
     * Same save as saveFaktura, but returns to the edit view so positions can be added.
     */
    public ActionForward saveFakturaAndAddPozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		FakturaForm fakturaForm = (FakturaForm)form;
		Faktura faktura = fakturaForm.getFaktura();
		
		if(fakturaForm.getIdPodmiotu() != null && fakturaForm.getIdPodmiotu().length() > 0)
		{
			faktura.setPodmiot(podmiotGospService.findById(new Integer(fakturaForm.getIdPodmiotu())));
		}else{
			faktura.setPodmiot(null);
		}

		if(fakturaForm.getIdSzablonu() != null && fakturaForm.getIdSzablonu().length() > 0)
		{
			faktura.setSzablon(szablonWydrukuService.findById(fakturaForm.getIdSzablonu()));
		}else{
			faktura.setSzablon(null);
		}
		
		fakturaService.save(faktura);
		
		return mapping.findForward("edycjaFakturyAkcja");
	}
	
	/**
	 * idFaktury is required; a missing or non-numeric value throws before anything is removed.
	 */
	public ActionForward deleteFaktura(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
                        Faktura faktura = fakturaService.getFakturaById(new Integer(request.getParameter("idFaktury")));
                        fakturaService.remove(faktura);
		return mapping.findForward("listaFakturAkcja");
	}
	
	public ActionForward savePozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		FakturaForm fakturaForm = (FakturaForm)form;
		PozycjaFaktury pozycja = fakturaForm.getPozycja();
		// Ties the position to the invoice the form currently holds, so the form must still hold
		// it from the edit page.
		pozycja.setFaktura(fakturaForm.getFaktura());
		
		fakturaService.save(pozycja);
                        
		// A fresh object for the next entry; otherwise the next save would reuse the one just
		// saved.
		fakturaForm.setPozycja(new PozycjaFaktury());
		
		return mapping.findForward("edycjaFakturyAkcja");
	}
	
	public ActionForward deletePozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
		// pobranie obiektu pozycji do usuniecia
                                    Integer idPozycji = new Integer(request.getParameter("idPozycji"));
                                    PozycjaFaktury pozycja = fakturaService.getPozycjaById(idPozycji);
			
		// usuniecie pozycji
		fakturaService.remove(pozycja);
		
		return mapping.findForward("edycjaFakturyAkcja");
	}
	
	/**
	 * Copies one field from the form's pozycja onto every checked position. Only positions in the
	 * form's listaPozycji are candidates, and a position counts as checked when a checkPozFak_<id>
	 * parameter is present with any value. poleUstawiane picks the field: kwotaW sets kwota1,
	 * kwotaC sets kwota2, opis sets opis and iloscSW sets iloscSwiadczen.
	 */
	public ActionForward ustawZaznaczonym(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		FakturaForm fakturaForm = (FakturaForm)form;
		String poleUstawiane = request.getParameter("poleUstawiane");
		if(poleUstawiane != null)
 		{
			List<PozycjaFaktury> listaPozycji = fakturaForm.getListaPozycji();
			poleUstawiane = poleUstawiane.trim();
			if(listaPozycji != null)
			{
			 	for(PozycjaFaktury pf : listaPozycji)
			 	{
			 		Integer id = pf.getId();
			 		String s = "checkPozFak_"+id;
			 		String s1 = request.getParameter(s);
			 		if(s1 != null)
			 		{
			 			try{
			 				// Reloaded by id rather than taken from the list. An unknown field
			 				// name still saves the position unchanged. A failure on one position
			 				// is swallowed and the loop moves on to the next.
			 				PozycjaFaktury pozycja = fakturaService.getPozycjaById(id);
			 				if(poleUstawiane.equals("kwotaW"))
			 				{
			 					pozycja.setKwota1(fakturaForm.getPozycja().getKwota1());
			 				}else if(poleUstawiane.equals("kwotaC")){
			 					pozycja.setKwota2(fakturaForm.getPozycja().getKwota2());
			 				}else if(poleUstawiane.equals("opis")){
			 					pozycja.setOpis(fakturaForm.getPozycja().getOpis());
			 				}else if(poleUstawiane.equals("iloscSW")){
			 					pozycja.setIloscSwiadczen(fakturaForm.getPozycja().getIloscSwiadczen());
			 				}
			 				fakturaService.save(pozycja);
			 			}catch(Exception e){
		 				
			 			}
			 		}
			 	}
			}
 		}
		return mapping.findForward("edycjaFakturyAkcja");
	}

    /**
     * Removes each position whose checkPozFak_<id> parameter is present, using the same list and
     * checkbox rule as ustawZaznaczonym. A failed removal is skipped silently.
     */
    public ActionForward deleteZaznaczonePozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception  
	{
 		FakturaForm fakturaForm = (FakturaForm)form;
                HttpSession session = request.getSession();
		
		List<PozycjaFaktury> listaPozycji = fakturaForm.getListaPozycji();
		if(listaPozycji != null)
		{

		 	for(PozycjaFaktury pf : listaPozycji)
		 	{
		 		Integer id = pf.getId();
		 		String s = "checkPozFak_"+id;
		 		String s1 = request.getParameter(s);
		 		if(s1 != null)
		 		{
		 			try{
		 				PozycjaFaktury pozycja = fakturaService.getPozycjaById(id);
						
						// usuniecie pozycji
						fakturaService.remove(pozycja);
						
		 			}catch(Exception e){
	 				
		 			}
		 		}
		 	}
		}
		return mapping.findForward("edycjaFakturyAkcja");
	}

	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}
    
}
