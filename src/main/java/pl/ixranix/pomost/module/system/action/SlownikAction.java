package pl.ixranix.pomost.module.system.action;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;

import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.formBuilder.form.FileUploadForm;
import pl.ixranix.pomost.module.system.form.SlowoForm;
import pl.ixranix.pomost.module.system.form.UzytkownikForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.slowniki.Slowniki;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaSlowService;
import pl.ixranix.pomost.service.ParametrService;
import pl.ixranix.pomost.service.ParametryService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.slownikiCentralne.SlownikiXMLConstants;
import pl.ixranix.pomost.util.slownikiCentralne.SlownikiXMLParser;

/**
 * Struts dispatch action for dictionaries (Slownik), their words (Slowo) and parameters, and for
 * importing central dictionaries from a URL or an uploaded file.
 */
public class SlownikAction extends SecureDispatchAction 
{	
	private DataSource dataSource;
	private SlownikService slownikService = null;
	private SlowoService slowoService = null;
	private ParametryService parametryService = null;
	private ParametrService parametrService = null;
	private DaneUzytkownikaService daneUzytkownikaService = null;
	
	/**
	 * Usluga do operacji na slowach z grupami slow
	 */
	private GrupaSlowService grupaSlowService = null;
	
	public GrupaSlowService getGrupaSlowService() {
		return grupaSlowService;
	}

	public void setGrupaSlowService(GrupaSlowService grupaSlowService) {
		this.grupaSlowService = grupaSlowService;
	}

	public SlownikService getSlownikService() 
	{
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService) 
	{
		this.slownikService = slownikService;
	}

	public SlowoService getSlowoService() 
	{
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) 
	{
		this.slowoService = slowoService;
	}

	/** Wyœwietla listê s³owników.
	 */
	public ActionForward listaSlownikow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		// Type "1" dictionaries. Names containing "piecza", in any letter case, are hidden unless
		// the first DaneUzytkownika row has pieczaG or pieczaP equal to 1. An empty getAll()
		// result makes get(0) throw.
		List slowniki = slownikService.findSlownikiByTyp("1");
		List slowniki2 = new ArrayList();
		for (Object object : slowniki) {
			if (!((Slownik) object).getNazwa().toLowerCase().contains("piecza"))
				slowniki2.add(object);
		}
		DaneUzytkownika du = (DaneUzytkownika) daneUzytkownikaService.getAll().get(0);
		// && binds tighter than ||, so this reads as (pieczaG set and equal to 1) or (pieczaP set
		// and equal to 1).
		if (du.getPieczaG() != null && du.getPieczaG().shortValue() == 1 || du.getPieczaP() != null && du.getPieczaP().shortValue() == 1 )
			request.getSession().setAttribute("slowniki", slowniki);
		else
			request.getSession().setAttribute("slowniki", slowniki2);
		
		return mapping.findForward("listaSlownikowStrona");
	}
	
	
	public ActionForward listaParametrow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		// Type "4" dictionaries are split into current and non-current. A dictionary is current if
		// at least one of its words has waznoscDo strictly after now.
		List slownikiWszystkie =  slownikService.findSlownikiByTyp("4");
		List slownikiAktualne = new ArrayList();
		List slownikiNieAktualne = new ArrayList();
		Date dataAktualna = DateUtils.getAktualnaDataDate(); 
		
		try{
			if(slownikiWszystkie != null)
			{
				for(int i =0; i<slownikiWszystkie.size();i++)
				{
					boolean slownikAktualny = false;
					Slownik slownik = (Slownik)slownikiWszystkie.get(i);
					if(slownik != null)
					{
						List slowa = slowoService.findSlowaBySlownikOrderByData(slownik);
						if(slowa != null)
						{
							Iterator iter = slowa.iterator();
							if(iter != null)
							{
								while(iter.hasNext())
								{
									Slowo slowo = (Slowo)iter.next();
									Date dataDo = slowo.getWaznoscDo();
									// A null waznoscDo makes isSmollestDate return false, so a
									// word with no end date never makes its dictionary current.
									boolean czySlowoAktualne = isSmollestDate(dataAktualna,dataDo);
									if(czySlowoAktualne)
									{
										slownikAktualny = true;
									}
								}
							}
						}
						if(slownikAktualny)
						{
							slownikiAktualne.add(slownik);
						}
						else
						{
							slownikiNieAktualne.add(slownik);
						}
						
					}			
				}
			}
		}
		catch(Exception e)
		{
			
		}	
		
		request.getSession().setAttribute("slownikiAktualne", slownikiAktualne);
		request.getSession().setAttribute("slownikiNieAktualne", slownikiNieAktualne);
		return mapping.findForward("listaParametrowStrona");
	}
	
	
	/**
	 * Returns true only when dataMniejsza is strictly earlier. Equal instants give false, and a
	 * null argument gives false through the catch.
	 */
	private boolean isSmollestDate(Date dataMniejsza, Date dataWieksza)
	{
		try
		{
			if(dataMniejsza.getTime() >= dataWieksza.getTime())
			{
				return false;
			}
			return true;
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println(" Cos nie tak przy porownywaniu dat");
			return false;
		}
	}	
	
	public ActionForward prepareSlowa(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		// A request parameter wins over the session value. The chosen id is written back to the
		// session, where saveSlowa and the holiday handlers read it.
		String idSlownika = request.getParameter("idSlownika");
		
		if (idSlownika == null)
		{
			idSlownika = (String)request.getSession().getAttribute("idSlownika");
		}
		
		request.getSession().setAttribute("idSlownika", idSlownika);
		
		SlowoForm slowoForm = (SlowoForm) form;
		slowoForm.setMutable(true);
		slowoForm.reset(mapping, request);
		slowoForm.setMutable(false);
		
		Slownik slownik = slownikService.findById(idSlownika);
		List<Slowo> tslowa = null;
		
		// Sorting below reorders this new list, not the dictionary's own collection.
		tslowa = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
		
		// The sort needs the exact name "ZAKRES USLUG", while the group lookup below needs the
		// name only to contain it.
		if (slownik.getNazwa().equals("ZAKRES USLUG"))
		{
			Collections.sort(tslowa,new Comparator<Slowo>()
			{
				@Override
				public int compare(Slowo o1, Slowo o2)
				{
					if (o1 == null || o2 == null)
						return 0;
					else
					{
						return o1.getIdSlowa().compareTo(o2.getIdSlowa());
					}
				}
			});
		}
		Pracownik p = (Pracownik) request.getSession().getAttribute("logged"); 
		System.out.println(slownik.getNazwa());
		if (slownik.getNazwa().contains("ZAKRES USLUG"))
		{
			request.setAttribute("grupy",grupaSlowService.findAll());
			request.setAttribute("uslugi", true);
						
		}
		Integer f;
		if (p != null)
		{
		 f = p.getFilia();
		}
		else 
		{
			f = Filie.WSZYSTKIE_FILIE;
		}
		List<Slowo> slowa;
		
		
		
		// Filtering applies only for a branch other than 0 or WSZYSTKIE_FILIE. When it applies,
		// words with a null filia are left out. Without a logged user, no filtering is done.
		if (f != null && f.intValue() != 0 && f != Filie.WSZYSTKIE_FILIE)
		{
			slowa = new ArrayList<Slowo>();
			Iterator iter = tslowa.iterator();
			while (iter.hasNext())
			{
				Slowo slowo = (Slowo) iter.next();
				if (slowo.getFilia() != null && slowo.getFilia()
					.intValue() == f.intValue())
				{
					slowa.add(slowo);
				}
			}
		}
		else 
		{
			slowa = tslowa;
		}
		request.getSession().setAttribute("slowaPosortowane", slowa);
			
		Iterator it = slowa.iterator(); 
		Slowo slowo = null;
		// TreeMap with String keys sorts ids as text, so "10" comes before "9".
		Map mapa = new TreeMap();
		Map mapa2 = new TreeMap(); 
		while(it.hasNext())
		{
			slowo = (Slowo) it.next();
			mapa.put(slowo.getIdSlowa().toString(), slowo.getTekst());
			if(slowo.getKodSprawozd() != null){
				mapa2.put(slowo.getIdSlowa().toString(), slowo.getKodSprawozd());
			}
		}
		slowoForm.setSlowa(mapa);

		// Dictionary id "197" also gets report codes, "237" uses the fixed-holiday view and "238"
		// uses the movable-holiday view. All other ids use the plain word view.
		if(idSlownika.equals("197"))
		{
			slowoForm.setKodySpr(mapa2);
			return mapping.findForward("edycjaSlow");
		}
		else if(idSlownika.equals("237"))
		{
			Map dzienOd = new HashMap();
			Map miesiacOd = new HashMap();
			Map dzienDo = new HashMap();
			Map miesiacDo = new HashMap();
			Map opis = new HashMap();
			it = slowa.iterator();
			while (it.hasNext())
			{
				slowo = (Slowo) it.next();
				
				// Each of dzienOd, dzienDo, miesiacOd and miesiacDo must be non-null for every
				// word, or toString throws.
				dzienOd.put(slowo.getIdSlowa().toString(), slowo.getDzienOd().toString());
				dzienDo.put(slowo.getIdSlowa().toString(), slowo.getDzienDo().toString());
				miesiacOd.put(slowo.getIdSlowa().toString(), slowo.getMiesiacOd().toString());
				miesiacDo.put(slowo.getIdSlowa().toString(), slowo.getMiesiacDo().toString());
				opis.put(slowo.getIdSlowa().toString(), slowo.getTekst());
			}
			
			slowoForm.setDzienMap(dzienOd);
			slowoForm.setDzienDoMap(dzienDo);
			slowoForm.setMiesiacMap(miesiacOd);
			slowoForm.setMiesiacDoMap(miesiacDo);
			slowoForm.setOpis(opis);
			
			request.setAttribute("dummy", new Object[31]);
			
			return mapping.findForward("edycjaSlowSwiatStalych");
		}
		else if(idSlownika.equals("238"))
		{
			Map opis = new HashMap();
			Map dataOd = new HashMap();
			Map dataDo = new HashMap();
			
			it = slowa.iterator();
			
			while (it.hasNext())
			{
				slowo = (Slowo) it.next();
				
				opis.put(slowo.getIdSlowa().toString(), slowo.getTekst());
				dataOd.put(slowo.getIdSlowa().toString(), slowo.getDataOd());
				dataDo.put(slowo.getIdSlowa().toString(), slowo.getDataDo());
			}
			
			slowoForm.setOpis(opis);
			slowoForm.setDataOd(dataOd);
			slowoForm.setDataDo(dataDo);
			
			return mapping.findForward("edycjaSlowSwiatRuchomych");
		}
		else
		{
			return mapping.findForward("edycjaSlow");
		}		
	}	
	
	/* Przygotowanie slow do wyswietlenia dla parametrow. 
	 */	
	public ActionForward prepareSlowaParametry(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String idSlownika = request.getParameter("idSlownika");
		
		if (idSlownika == null) //wchodzi w momencie wywolania przekierowania
		{
			idSlownika = (String)request.getSession().getAttribute("idSlownika");
		}
		
		request.getSession().setAttribute("idSlownika", idSlownika);
		
		SlowoForm slowoForm = (SlowoForm) form;
		slowoForm.setMutable(true);
		slowoForm.reset(mapping, request);
		
		Slownik slownik = slownikService.findById(idSlownika);
		List slowa = slowoService.findSlowaBySlownikOrderByData(slownik);
		
		Iterator it = slowa.iterator(); 
		Slowo slowo = null;
		Map mapa = new HashMap();
		Map mapa2 = new HashMap(); 
		Map mapaWart = new HashMap();
		Map mapaDataOd = new HashMap();
		Map mapaDataDo = new HashMap();
		
		List listaSlow = new ArrayList();
		
		while(it.hasNext())
		{
			slowo = (Slowo) it.next();
			mapa.put(slowo.getIdSlowa().toString(), slowo.getTekst());
			listaSlow.add(slowo);
			
			if(slowo.getKodSprawozd() != null)
			{
				mapa2.put(slowo.getIdSlowa().toString().trim(), slowo.getKodSprawozd());
			}
			
			if(slowo.getWartosc() != null)
			{
				mapaWart.put(slowo.getIdSlowa().toString().trim(), slowo.getWartosc());
			}
			
			if(slowo.getWaznoscOd() != null)
			{
				mapaDataOd.put(slowo.getIdSlowa().toString().trim(), slowo.getWaznoscOd());
			}
			
			if(slowo.getWaznoscDo() != null)
			{
				mapaDataDo.put(slowo.getIdSlowa().toString().trim(), slowo.getWaznoscDo());
			}
		}
		
		slowoForm.setSlowa(mapa);
		slowoForm.setKodySpr(mapa2);
		slowoForm.setWartosci(mapaWart);
		slowoForm.setDataOd(mapaDataOd);
		slowoForm.setDataDo(mapaDataDo);
		
		// saveParametr treats the last element of this list as the latest word. It depends on the
		// order returned by findSlowaBySlownikOrderByData.
		request.getSession().setAttribute("LISTASLOWA", listaSlow);
		
		slowoForm.setMutable(false);
		
		return mapping.findForward("edycjaParametrow");
	}
	
	public ActionForward saveParametr(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		HttpSession session = request.getSession();
		
		SlowoForm slowoForm = (SlowoForm) form;
		String idSlownika = (String)request.getSession().getAttribute("idSlownika");
		Slownik slownik = slownikService.findById(idSlownika);
		
		ActionMessages errors = new ActionMessages();
		
		// Validation covers the fields of the new word. Any error stops the method before any
		// existing word is changed.
		if(!FormUtils.isDouble(slowoForm.getWartosc()))
		{
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.kwota2"));
		}
		
		if(!DateUtils.isDate(slowoForm.getWaznoscOd()) || !DateUtils.isDate(slowoForm.getWaznoscDo()) ||
		   !DateUtils.isSmollestDate(slowoForm.getWaznoscOd(), slowoForm.getWaznoscDo()) ) 
		{
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.dataFormat"));
		}
		
		if(errors.size() > 0)
		{
			saveErrors(request, errors);
			return mapping.findForward("prepareEdycjaParametrow");
		}
		
		/* Zapisanie wartosci parametrow */
			
			Map wartosci = slowoForm.getWartosci();
			Map dataOd = slowoForm.getDataOd();
			Map dataDo = slowoForm.getDataDo();
			
			Iterator it = wartosci.keySet().iterator();
			
			String key = null;
			String value = null;
			String valueOd = null;
			String valueDo = null;
			Slowo slowo = null;
			
		
			// Existing words are saved one at a time. If a later value fails to parse, the words
			// saved before it stay changed.
			while (it.hasNext())
			{
				key = (String)it.next();
				
				try
				{
					value = (String)wartosci.get(key);
					valueOd = (String)dataOd.get(key);
					valueDo = (String)dataDo.get(key);
				}
				catch(Exception e)
				{
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.blad"));
					saveErrors(request, errors);
					return mapping.findForward("slowo.blad");
				}
				
				slowo = slowoService.findById(key);
				
				try
				{
					slowo.setWartosc(new BigDecimal(value));
				}
				catch(Exception e)
				{
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.liczbaParametr"));
					saveErrors(request, errors);
					return mapping.findForward("prepareEdycjaParametrow");
					
				}
				
				slowo.setWaznoscOd(DateUtils.getDate(valueOd));
				slowo.setWaznoscDo(DateUtils.getDate(valueDo));
				
				slowoService.save(slowo);
			}
			
			
			
		/* Dodawanie nowego slowa */
			
		String noweSlowo = slownik.getNazwa();	
			
		// A new word is added only when a value was entered. Its text is the dictionary's name.
		if(slowoForm.getWartosc() != null && slowoForm.getWartosc().length() > 0)
		{
			List listaSlow = (List)session.getAttribute("LISTASLOWA");
			
			Iterator ll = listaSlow.iterator();
			Integer ostSlowo = null;
			String dataOstSlowo = null;
			
			while(ll.hasNext())
			{
				slowo = (Slowo)ll.next();
				dataOstSlowo = DateUtils.getDataString(slowo.getWaznoscOd());
				ostSlowo = slowo.getIdSlowa();
			}	
			
			slowo = new Slowo(noweSlowo,slownik);
			slowo.setWartosc(new BigDecimal(slowoForm.getWartosc()));
			
			String dataNoweSlowo = slowoForm.getWaznoscOd();
			
			slowo.setWaznoscOd(DateUtils.getDate(dataNoweSlowo));
			slowo.setWaznoscDo(DateUtils.getDate(slowoForm.getWaznoscDo()));
			
			// If LISTASLOWA is empty, dataOstSlowo stays null and the new word is refused, so this
			// path cannot add a dictionary's first word.
			if(dataOstSlowo == null || dataNoweSlowo == null)
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.liczbaParametr"));
				saveErrors(request, errors);
				return mapping.findForward("prepareEdycjaParametrow");
			}
			
			boolean czyMniejsze = false;
			
			try
			{
				// The new word's waznoscOd must come after that of the last listed word, as judged
				// by DateUtils.isSmollestDate, or nothing is saved.
				czyMniejsze = DateUtils.isSmollestDate(dataOstSlowo,dataNoweSlowo);
			}
			catch(Exception e)
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.liczbaParametr"));
				saveErrors(request, errors);
				return mapping.findForward("prepareEdycjaParametrow");
			}
			
			if(!czyMniejsze)
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slowo.dataParamError"));
				saveErrors(request, errors);
				return mapping.findForward("prepareEdycjaParametrow");
			}
			
			slowoService.save(slowo);
			
			slowo = null;
			
			// The previous last word's waznoscDo is moved to DateUtils.getPreviousDay of the new
			// start, so the two validity ranges meet.
			if(ostSlowo != null)
			{
				slowo = slowoService.findById(ostSlowo.toString());
				slowo.setWaznoscDo(DateUtils.getDate(DateUtils.getPreviousDay(dataNoweSlowo)));
				
				slowoService.save(slowo);	
			}
		
		}
		
		return mapping.findForward("prepareEdycjaParametrow");
	}	
	
	/**
	 * Updates the text of every word in the form's slowa map. The report code changes only when
	 * the form has a non-null code for that word.
	 */
	public ActionForward saveSlowa(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String idSlownika = (String)request.getSession().getAttribute("idSlownika");
		Slownik slownik = slownikService.findById(idSlownika);
		List zawartosc;
		
		SlowoForm slowoForm = (SlowoForm) form;		
		Map listaSlow = slowoForm.getSlowa();
		
		String noweSlowo = slowoForm.getText();
		
		Integer filiaNoweSlowo = null;
		
		if (slowoForm.getFilia() != null && slowoForm.getFilia().intValue() != 0 && 
				slowoForm.getFilia().intValue() != Filie.WSZYSTKIE_FILIE.intValue())
		{
			filiaNoweSlowo = slowoForm.getFilia();
		}			
		
		Iterator it = listaSlow.keySet().iterator();
	
		String key = null;
		Slowo slowo = null; 
		
		while (it.hasNext())
		{
			key = (String)it.next();
			
			slowo = slowoService.findById(key);
			slowo.setTekst((String)listaSlow.get(key));
			if(slowoForm.getKodySpr()!=null && slowoForm.getKodySpr().get(key)!=null){
				slowo.setKodSprawozd((String)slowoForm.getKodySpr().get(key));
			}
			// A missing or non-numeric group entry for a word clears the word's group instead of
			// failing the save.
			try
			{
				GrupaSlow gr = null;
				String sidSlowa = null;
				String sidGrupy= null;
				Integer idSlowa = null;
				Integer idGrupy= null;
				idSlowa = slowo.getIdSlowa();
				sidSlowa = idSlowa.toString();
				idGrupy = new Integer(slowoForm.getGrupy().get(sidSlowa).toString());
				sidGrupy= idGrupy.toString(); 
				gr = grupaSlowService.getById(idGrupy);
				slowo.setGrupaSlow(gr);
			}
			catch (Exception e)
			{
				slowo.setGrupaSlow(null);
			}
			
			slowoService.save(slowo);
		}
		
		// filiaNoweSlowo stays null for 0 or WSZYSTKIE_FILIE, and such a word is not tied to a
		// branch.
		if(noweSlowo != null && noweSlowo.length() > 0)
		{
			slowo = new Slowo(noweSlowo,slownik);
			try {
				System.out.println(" noweslowo filia"+filiaNoweSlowo.intValue());
			} catch (Exception e) {
				System.out.println("Wlasnie ustawiono filie na nulla w slownikach");
			}
			try
			{
				slowo.setGrupaSlow(this.grupaSlowService.getById((Integer)slowoForm.getGrupy().get(slowo.getIdSlowa().toString())));
			}
			catch (Exception e)
			{
				slowo.setGrupaSlow(null);
			}
			slowo.setFilia(filiaNoweSlowo);
			slowoService.save(slowo);
			// kod is set from the id read after the first save, so the word is saved a second
			// time.
			slowo.setKod(slowo.getIdSlowa().toString());
			slowoService.save(slowo);
			
		}
		// odswiezenie zawartosci slownika w sesji
		HttpSession session = request.getSession();
		// The session key is the upper-cased name with spaces removed, for example "Zakres uslug"
		// becomes "ZAKRESUSLUG". The cached contents are rebuilt under the same key.
		session.removeAttribute(slownik.getNazwa().toUpperCase().replaceAll(" ", ""));
		
		if (slowoForm.getFilia() != null && slowoForm.getFilia().intValue() != 0 && 
				slowoForm.getFilia().intValue() != Filie.WSZYSTKIE_FILIE.intValue())
		{
			filiaNoweSlowo = slowoForm.getFilia();
			// "ZAKRES USLUG" is always cached in insertion order. Other dictionaries are limited
			// to the current words of the selected branch.
			if ("ZAKRES USLUG".equals(slownik.getNazwa()))
				zawartosc = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
			else 
				zawartosc = slowoService.findSlowaBySlownikAktualnePosortowaneInFilia(slownik.getIdSlownika(),filiaNoweSlowo);
		}
		else
		{
			if ("ZAKRES USLUG".equals(slownik.getNazwa()))
				zawartosc = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
			else 
				zawartosc = ListUtils.createListFromSet(slownik.getSlowa());
		}
		
		session.setAttribute(slownik.getNazwa().toUpperCase().replaceAll(" ", ""), zawartosc);
		slowoForm.setMutable(true);
		return mapping.findForward("listaSlow");
	}
	
	public ActionForward archiwizujSlowo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String idSlowa = request.getParameter("idSlowa");
		
		Slowo slowo = slowoService.findById(idSlowa);
		
		// Toggles archiving. A null dataDo becomes 3000-01-01, and any other value is cleared.
		if (slowo.getDataDo() == null)
		{
			slowo.setDataDo(DateUtils.getData("3000-01-01"));
		}
		else
		{
			slowo.setDataDo(null);
		}
		
		slowoService.save(slowo);
		
		return mapping.findForward("listaSlow");
	}
	
	public ActionForward deleteSlowo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String idSlowa = request.getParameter("idSlowa");
		
		slowoService.remove(idSlowa);
		
		return mapping.findForward("listaSlow");
	}
	
	//# --------------------- S³owniki CENTRALNE --------------------- #
	
	public ActionForward listaSlCentralnych(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		List slowniki = slownikService.findSlownikiByTyp("3");
		
		request.getSession().setAttribute("slowniki", slowniki);
		
		return mapping.findForward("listaSlCentrStrona");
	}
	
	/** Przygotowanie slownika do wyswietlenia
	 */
	public ActionForward prepareSlowaCentral(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String idSlownika = request.getParameter("idSlownika");
		
		if (idSlownika == null)	//wchodzi w momencie wywolania przekierowania
		{
			idSlownika = (String)request.getSession().getAttribute("idSlownika");
		}
		
		request.getSession().setAttribute("idSlownika", idSlownika);
		SlowoForm slowoForm = (SlowoForm) form;
		slowoForm.setMutable(true);
		slowoForm.reset(mapping, request);
		slowoForm.setMutable(false);
		
		Slownik slownik = slownikService.findById(idSlownika);
		List slowa = ListUtils.createListFromSet(slownik.getSlowa());
		request.setAttribute("SLOWA_LIST", slowa);
		
		return mapping.findForward("edycjaSlowCentral");
	}
	
	/**
	 * methodParam must be "addSlowo" or "saveSlowa". Any other value, or a blank one, throws.
	 */
	public ActionForward saveSlowaSwieta(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		SlowoForm slowoForm = (SlowoForm) form;		
		String methodParam = slowoForm.getMethodParam();
		
		if (methodParam == null || methodParam.length() == 0)
		{
			throw new Exception("Method param is null or empty");
		}
		
		HttpSession session = request.getSession();
		if ("addSlowo".equals(methodParam)) 
		{
			String idSlownika = (String)session.getAttribute("idSlownika");
			
			Slownik slownik = slownikService.findById(idSlownika);

			String opisAdd = slowoForm.getOpisAdd();
			String miesiacOdAdd = slowoForm.getMiesiacOdAdd();
			String dzienOdAdd = slowoForm.getDzienOdAdd();
			String miesiacDoAdd = slowoForm.getMiesiacDoAdd();
			String dzienDoAdd = slowoForm.getDzienDoAdd();
			
			Slowo slowo = new Slowo();
			slowo.setTekst(opisAdd);
			// Month and day fields must be integer strings, or Integer.valueOf throws before
			// anything is saved.
			slowo.setMiesiacOd(Integer.valueOf(miesiacOdAdd));
			slowo.setDzienOd(Integer.valueOf(dzienOdAdd));
			slowo.setMiesiacDo(Integer.valueOf(miesiacDoAdd));
			slowo.setDzienDo(Integer.valueOf(dzienDoAdd));
			slowo.setSlownik(slownik);	
			// kod is the dictionary id followed by the month and day text as entered, for example
			// id 237, month "5" and day "1" give "23751".
			slowo.setKod(slownik.getIdSlownika() + miesiacOdAdd + dzienOdAdd);
			slowoService.save(slowo);

		} 
		else if ("saveSlowa".equals(methodParam)) 
		{
			Map miesiacMap = slowoForm.getMiesiacMap();
			Map dzienMap = slowoForm.getDzienMap();
			Map miesiacDoMap = slowoForm.getMiesiacDoMap();
			Map dzienDoMap = slowoForm.getDzienDoMap();
			Map opis = slowoForm.getOpis();
			
			Set keySet = opis.keySet();
			Iterator it = keySet.iterator();
			String key = null;
			String value = null;
			Slowo slowo = null;
			
			// Keys come from the opis map. All four date maps must hold an integer string for each
			// key, and words saved before a failing key stay saved.
			while (it.hasNext())
			{
				key = (String)it.next();
				value = (String)opis.get(key);
				
				slowo = slowoService.findById(key);
				slowo.setTekst(value);
				
				value = (String)miesiacMap.get(key);
				slowo.setMiesiacOd(Integer.valueOf(value));
				value = (String)dzienMap.get(key);
				slowo.setDzienOd(Integer.valueOf(value));
				value = (String)miesiacDoMap.get(key);
				slowo.setMiesiacDo(Integer.valueOf(value));
				value = (String)dzienDoMap.get(key);
				slowo.setDzienDo(Integer.valueOf(value));
				
				slowoService.save(slowo);
			}
		}
		else
		{
			throw new Exception("methodParam has unknown value");			
		}
		
		return mapping.findForward("listaSlow");
	}
	
	public ActionForward saveSlowaSwietaPrzechodnie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		SlowoForm slowoForm = (SlowoForm) form;		
		String methodParam = slowoForm.getMethodParam();
		
		if (methodParam == null || methodParam.length() == 0)
		{
			throw new Exception("Method param is null or empty");
		}
		
		HttpSession session = request.getSession();
				
		if ("addSlowo".equals(methodParam)) 
		{
			String idSlownika = (String)session.getAttribute("idSlownika");
			Slownik slownik = slownikService.findById(idSlownika);

			String opis = slowoForm.getOpisAdd();
			String dataOdS = slowoForm.getDataOdS();
			String dataDoS = slowoForm.getDataDoS();

			Slowo slowo = new Slowo();
			slowo.setTekst(opis);
			slowo.setDataOd(DateUtils.getData(dataOdS));
			slowo.setDataDo(DateUtils.getDate(dataDoS));
			slowo.setSlownik(slownik);
			slowoService.save(slowo);
			// kod is taken from the id read after the first save, which is why the word is saved
			// twice.
			slowo.setKod(slowo.getIdSlowa().toString());
			slowoService.save(slowo);
		} 
		else if ("saveSlowa".equals(methodParam)) 
		{
			Map opis = slowoForm.getOpis();
			Map dataOd = slowoForm.getDataOd();
			Map dataDo = slowoForm.getDataDo();
			
			Set keySet = opis.keySet();
			Iterator it = keySet.iterator();
			String key = null;
			Slowo slowo = null;
			
			while (it.hasNext())
			{
				key = (String)it.next();
				
				slowo = slowoService.findById(key);
				
				slowo.setTekst((String)opis.get(key));
				slowo.setDataOd(DateUtils.getDate((String)dataOd.get(key)));
				slowo.setDataDo(DateUtils.getDate((String)dataDo.get(key)));
			
				slowoService.save(slowo);
			}
		}
		else
		{
			throw new Exception("methodParam has unknown value");			
		}
		
		return mapping.findForward("listaSlow");
	}	
	
	/** Pobranie slownika do bazy danych z podanego adresu.
	 */
	public ActionForward getSlownikFromUrl(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception 
	{
		MessageResources mr = this.getResources(request);
		String address = mr.getMessage("getSlownik.address");
		    
	    String dir = request.getSession().getServletContext().getRealPath("/") + File.separator + 
	    			 mr.getMessage("getSlownik.directory");
	    
	    String urlAddress = "";
	    
	    UzytkownikForm uzytkForm = (UzytkownikForm)form;
	    
	    if(uzytkForm != null && uzytkForm.getMessage() != null && uzytkForm.getMessage().length() != 0)
	    {
	    	urlAddress = uzytkForm.getMessage();
	    }
	    else
	    {
	    	urlAddress = address;
	    }
	    
	    ActionForward forward = null;
		OutputStream out = null;
        URLConnection conn = null;
        InputStream  in = null;
        
		try 
		{
            URL url = new URL(urlAddress);
            conn = url.openConnection();
            in = conn.getInputStream();
            out = new BufferedOutputStream(new FileOutputStream(dir));
            byte[] buffer = new byte[1024];
            long numWritten = 0;
            int numRead;
            while ((numRead = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, numRead); 
                numWritten += numRead;
            }
            // plik musi byc w calosci zapisany przed parsowaniem
            out.flush();

            String schemaPath = request.getSession().getServletContext().getRealPath("/") 
								+ File.separator + mr.getMessage("getSchema.directory");
			SlownikiXMLParser.parseWersja(new File(schemaPath), new File(dir));
			// Needs a logged Pracownik in the session. Without one, the exception handler below
			// picks the failure view.
			DaneUzytkownika daneOPS = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
			Short nrWersjiZBazy = daneOPS.getWersjaSlownika();
			
			// d = WERSJA - version in the database. The file is loaded only when there is no
			// stored version or d is 0 or 1. For example, database 5 with file 6 is loaded, while
			// file 7 or file 4 is refused.
			if (nrWersjiZBazy != null && 
				((SlownikiXMLConstants.WERSJA - nrWersjiZBazy) > 1 || (SlownikiXMLConstants.WERSJA - nrWersjiZBazy) < 0))
			{
				request.setAttribute("nrWersjiZBazy", nrWersjiZBazy);
				request.setAttribute("nrWersjiZPliku", SlownikiXMLConstants.WERSJA);
				
				forward = mapping.findForward("slownikNieWczytano");
				
				log.fatal("ZLA WERSJA ZESTAWU: " + nrWersjiZBazy);
			}
			else if (nrWersjiZBazy ==null || 
					((SlownikiXMLConstants.WERSJA - nrWersjiZBazy) == 1 || (SlownikiXMLConstants.WERSJA - nrWersjiZBazy) == 0))
			{
				log.fatal("DOBRA WERSJA ZESTAWU : " + nrWersjiZBazy);
				
				List<Slownik> pustaSlownikLista = new ArrayList<Slownik>();
				List<Parametry> pustaParametryLista = new ArrayList<Parametry>();
				
				SlownikiXMLParser.parse(new File(schemaPath), new File(dir), pustaSlownikLista, pustaParametryLista);
				
				//zapisywanie nowych slow, lub uzupelnianie istniejacych slownikow
				for (Slownik slownikNowy : pustaSlownikLista)
				{
					if (slownikNowy != null && slownikNowy.getNazwa() != null)
					{
						// Dictionaries that are not yet in the database are skipped here.
						// getSlownikFromFile creates them instead.
						Slownik slownikZBazy = getSlownikService().findByNazwaSlownika(slownikNowy.getNazwa());
						if (slownikZBazy != null)
						{
							List<Slowo> slowaZBazy = getSlowoService().findSlowaBySlownik(slownikZBazy);
							Set<Slowo> slowaNowe = slownikNowy.getSlowa();
							
							for (Slowo slowoNowe : slowaNowe)
							{
							  boolean flag = false;
							  for (Slowo slowoZBazy : slowaZBazy)
								{
								 // Words are matched by trimmed kod. A match overwrites the dates,
								 // kod, report code and text, and an unmatched word is added to
								 // the stored dictionary.
								 if ( slowoNowe.getKod().trim().equals(slowoZBazy.getKod().trim()) )
								  {
									 slowoZBazy.setWaznoscDo(slowoNowe.getWaznoscDo());
									 slowoZBazy.setWaznoscOd(slowoNowe.getWaznoscOd());
									 slowoZBazy.setKod(slowoNowe.getKod());
									 slowoZBazy.setKodSprawozd(slowoNowe.getKodSprawozd());
									 slowoZBazy.setTekst(slowoNowe.getTekst());
									 getSlowoService().save(slowoZBazy);
									 
									flag = true;
								  }
								}
							 if (!flag)
							 {
								 slowoNowe.setSlownik(slownikZBazy);
								 getSlowoService().saveNowe(slowoNowe);
							 }
							
							}							
							wczytajSlownikPonownie(slownikZBazy.getNazwa(), request);
						}
					}
				}
				
				for (Parametry pars : pustaParametryLista)
				{
					if (pars != null && pars.getKod() != null)
					{
						Parametry parametry = getParametryService().findByKod(pars.getKod());
						if (parametry != null)
						{
							List<Parametr> parametrs = getParametrService().findParametryByParametry(parametry);
							List<Parametr> params = pars.getParametry();
							
							for (Parametr parametr : params)
							{
							  boolean flag = false;
							  for (Parametr par : parametrs)
								{
							     // Parameters are matched with porownaj. Parameter groups missing
							     // from the database are skipped.
							     if(parametr.porownaj(par))
								  {
									 par.setDataDo(parametr.getDataDo());
									 par.setDataOd(parametr.getDataOd());
									 par.setWarCalk(parametr.getWarCalk());
									 par.setWarDat(parametr.getWarDat());
									 par.setWarLog(parametr.getWarLog());
									 par.setWarRzecz(parametr.getWarRzecz());
									 par.setWarTekst(parametr.getWarTekst());
									 
									 getParametrService().save(par);
									 
									flag = true;
								  }
								}
							 if (!flag)
							 {
								 parametr.setParametry(parametry);
								 getParametrService().saveNowe(parametr);
							 }
							
							}				
						}
					}
				}
								
				DaneUzytkownika du = daneOPS;
				
				// The stored dictionary version and load date change only after every word and
				// parameter has been saved. DANE_OPS in the session is replaced with the updated
				// object.
				du.setWersjaSlownika(SlownikiXMLConstants.WERSJA);
				du.setDataWczytaniaSlownika(new Date(System.currentTimeMillis()));
				this.getDaneUzytkownikaService().save(du);
				
				request.getSession().setAttribute("DANE_OPS", du);
				
				forward = mapping.findForward("slownikWczytano");
			}
		}
		catch(Exception e)
		{
			request.setAttribute("exception", e);
			e.printStackTrace();
			forward = mapping.findForward("slownikNieWczytano");
		}
		finally 
		{
            try 
            {
                if (in != null) 
                	in.close();
                if (out != null) 
                	out.close();
            } 
            catch (IOException e) 
            {}
		}
		
		// Set on both success and failure. Only the forward shows the outcome.
		request.setAttribute("successGetSlownik", new Integer(1));
		
		return forward;
	}
	
	/**Aktualizacja slownikow z pliku
	 */
	public ActionForward getSlownikFromFile(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		MessageResources mr = this.getResources(request);
		FileUploadForm fileForm = (FileUploadForm) form;
		FormFile file = fileForm.getUploadFile();
		
		String schemaPath = request.getSession().getServletContext().getRealPath("/") 
							+ File.separator + mr.getMessage("getSchema.directory");
		Connection con = null;		
		Statement st = null;
		ResultSet set = null;
		
		/*reset sekwencji na max */
		try
		{
			con = dataSource.getConnection();
			con.setAutoCommit(false);
			st=con.createStatement();
		
			// GEN_SLOWNIK_ID is moved to the highest existing id_slownika, so ids generated for
			// new dictionaries follow it. An empty table gives 0, and the generator is then left
			// alone.
			set = st.executeQuery("select max(id_slownika) as id_slownika from slownik;");
			
			int i=0;
			
			while(set.next())
			{
				i=set.getInt("id_slownika");
			}
			
			if(i>0)
			{
				st.executeUpdate("set generator GEN_SLOWNIK_ID to "+i);
			}
			con.commit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			con.rollback();
		}
		finally
		{
			try
			{
				if(set!=null) set.close();
				if(st!=null) st.close();
				if(con!=null) con.close();
			}
			catch(Exception e){e.printStackTrace();}
		}			
		
		ActionForward forward = null;
		
		try
		{
			// A separate stream is requested for each of the two parses of the uploaded file.
			SlownikiXMLParser.parseWersja(new File(schemaPath), file.getInputStream());
			DaneUzytkownika daneOPS = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
			Short nrWersjiZBazy = daneOPS.getWersjaSlownika();			
			log.fatal("DOBRA WERSJA ZESTAWU: " + nrWersjiZBazy);
			
			List<Slownik> pustaSlownikLista = new ArrayList<Slownik>();
			List<Parametry> pustaParametryLista = new ArrayList<Parametry>();

			SlownikiXMLParser.parse(new File(schemaPath), file.getInputStream(), pustaSlownikLista, pustaParametryLista);
														
			//zapisywanie nowych slownikow, lub uzupelnianie starych						
			for (Slownik slownikNowy : pustaSlownikLista)
			{
				if (slownikNowy != null && slownikNowy.getNazwa() != null)
				{
					Slownik slownikZBazy = getSlownikService().findByNazwaSlownika(slownikNowy.getNazwa());
					
					if (slownikZBazy != null)
					{
						List<Slowo> slowaZBazy = getSlowoService().findSlowaBySlownik(slownikZBazy);
						Set<Slowo> slowaNowe = slownikNowy.getSlowa();
						
						for (Slowo slowoNowe : slowaNowe)
						{
						  boolean flag = false;
						  for (Slowo slowoZBazy : slowaZBazy)
							{
							 if ( slowoNowe.getKod().trim().equals(slowoZBazy.getKod().trim()) )
							  {
								 slowoZBazy.setWaznoscDo(slowoNowe.getWaznoscDo());
								 slowoZBazy.setWaznoscOd(slowoNowe.getWaznoscOd());
								 slowoZBazy.setKod(slowoNowe.getKod());
								 slowoZBazy.setKodSprawozd(slowoNowe.getKodSprawozd());
								 slowoZBazy.setTekst(slowoNowe.getTekst());
								 getSlowoService().save(slowoZBazy);
								 
								flag = true;
							  }
							}
						 if (!flag)
						 {
							 slowoNowe.setSlownik(slownikZBazy);
							 getSlowoService().saveNowe(slowoNowe);
						 }
						
						}							
					}
					else
					{
						System.out.println("slownika nie ma w bazie: " + slownikNowy.getNazwa() + " zapisuje");
						// A dictionary not found by name is created as type 3, the type listed by
						// listaSlCentralnych, and is then saved together with its words.
						slownikNowy.setTypSlownika((short)3);
						slownikService.save(slownikNowy);

						Set<Slowo> slowaNowe = slownikNowy.getSlowa();
						
						for(Slowo slowoNowe : slowaNowe)
						{
							 slowoNowe.setSlownik(slownikNowy);
							 slownikNowy.getSlowa().add(slowoNowe);
							 slowoService.save(slowoNowe);
						}
					}
					// Runs for every named dictionary in the file, whether it was updated or
					// created.
					wczytajSlownikPonownie(slownikNowy.getNazwa(), request);
				}
			}
			
			for (Parametry pars : pustaParametryLista)
			{
				if (pars != null && pars.getKod() != null)
				{
					Parametry parametry = getParametryService().findByKod(pars.getKod());
					if (parametry != null)
					{
						List<Parametr> parametrs = getParametrService().findParametryByParametry(parametry);
						List<Parametr> params = pars.getParametry();
						
						for (Parametr parametr : params)
						{
						  boolean flag = false;
						  for (Parametr par : parametrs)
							{
							 if (parametr.porownaj(par))
							  {
								 par.setDataDo(parametr.getDataDo());
								 par.setDataOd(parametr.getDataOd());
								 par.setWarCalk(parametr.getWarCalk());
								 par.setWarDat(parametr.getWarDat());
								 par.setWarLog(parametr.getWarLog());
								 par.setWarRzecz(parametr.getWarRzecz());
								 par.setWarTekst(parametr.getWarTekst());								 
								 getParametrService().save(par);
								 						 
								flag = true;
							  }
							}
						 if (!flag)
						 {
							 parametr.setParametry(parametry);
							 getParametrService().saveNowe(parametr);
						 }
						
						}				
					}					
				}
			}
							
			DaneUzytkownika du = daneOPS;
			
			du.setWersjaSlownika(SlownikiXMLConstants.WERSJA);
			du.setDataWczytaniaSlownika(new Date(System.currentTimeMillis()));
			this.getDaneUzytkownikaService().save(du);
			
			request.getSession().setAttribute("DANE_OPS", du);
			
			forward = mapping.findForward("slownikWczytano");
		}
		catch(Exception e)
		{
			e.printStackTrace();
			request.setAttribute("exception", e);
			forward = mapping.findForward("slownikNieWczytano");
		}
		
		return forward;
	}
	
	
	// the screens read the dictionary as the sign-in loaded it: it is loaded anew into the session and the servlet context
	private void wczytajSlownikPonownie(String nazwa, HttpServletRequest request) {
		// Slowniki comes from the Spring web application context. getRequired throws if there is
		// no context.
		Slowniki slowniki = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext()).getBean(Slowniki.class);
		slowniki.wyrzucSlownik(nazwa, request.getSession());
		slowniki.wrzucSlownik(nazwa, (Pracownik) request.getSession().getAttribute("logged"), request.getSession());
	}
	
	public ActionForward reirectToGetSlownik(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		return mapping.findForward("getSlownik");
	}
	
	public ParametrService getParametrService() 
	{
		return parametrService;
	}

	public void setParametrService(ParametrService parametrService) 
	{
		this.parametrService = parametrService;
	}

	public ParametryService getParametryService() 
	{
		return parametryService;
	}

	public void setParametryService(ParametryService parametryService) 
	{
		this.parametryService = parametryService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() 
	{
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) 
	{
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	@Override
	public DataSource getDataSource() 
	{
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) 
	{
		this.dataSource = dataSource;
	}
}
