package pl.ixranix.pomost.module.klient.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.WydrukiKlientForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonZaswiadczenia;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonZaswiadczeniaService;
import pl.ixranix.pomost.service.ZwrotService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.util.objects.TreeObject;
import pl.ixranix.pomost.util.objects.WyplataKlientaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Struts dispatch actions for a client's payout listing and printouts. They share state through
 * session attributes, mainly "listaWyplat".
 */
public class WydrukiKlientAction extends SecureDispatchAction{

	private static final Log log = LogFactory.getLog(WydrukiKlientAction.class);
	
	private SwiadczenieService swiadczenieService;

	private HarmonogramService harmonogramService;

	private KlientService klientService;
	
	private ListaWyplatService listaWyplatService;
	
	private SzablonZaswiadczeniaService szablonZaswiadczeniaService;
	
	private ZwrotService zwrotService;
	
	
	/**
	 * Stores the client's refunds in the session grouped by decision number (UrzNr).
	 * "numeryDecyzji" holds the same keys as both maps.
	 */
	private void znajdzZwrotyKlienta(HttpSession session){
		//zapisuje w sesji zwroty klienta pogrupowane wg numeru decyzji
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		Map<String, Swiadczenie> mapStringZwrotNaSwiadczenie = new HashMap<String, Swiadczenie>();
		Map<String, List<Zwrot> > mapStringZwrotNaZwroty = new HashMap<String, List<Zwrot> >();
		HashSet<String> listaKluczyDecyzjiZwrot = new HashSet<String>();//numery decyzji, dla ktorych sa zwroty
		List<Zwrot> lista2 = new ArrayList<Zwrot>();
		Osoba o = null; 
		if(idKlienta!= null){
			o = klientService.findById(idKlienta);
		}
		List<Zwrot> lista = zwrotService.findByKlient(o);
		for (Zwrot zwrot : lista) {
			String numer_decyzji = zwrot.getSwiadczenie().getDecyzjaByIdDecyzji().getUrzNr();
			// When several refunds share a decision number, the swiadczenie of the last one is
			// kept.
			mapStringZwrotNaSwiadczenie.put(numer_decyzji,zwrot.getSwiadczenie());
			listaKluczyDecyzjiZwrot.add(numer_decyzji);
			List<Zwrot> listaZwrotowDlaDecyzji = mapStringZwrotNaZwroty.get(numer_decyzji);
			if(listaZwrotowDlaDecyzji!= null){
				listaZwrotowDlaDecyzji.add(zwrot);
			}
			else{
				listaZwrotowDlaDecyzji=new ArrayList<Zwrot>();
				listaZwrotowDlaDecyzji.add(zwrot);
				mapStringZwrotNaZwroty.put(numer_decyzji, listaZwrotowDlaDecyzji);
			}
			
		}
		session.setAttribute("mZwrotSwiadczenie", mapStringZwrotNaSwiadczenie);
		session.setAttribute("mZwrotListaZwrotow", mapStringZwrotNaZwroty);
		session.setAttribute("numeryDecyzji",listaKluczyDecyzjiZwrot);
	}
	
	
	/**
	 * Otwiera stronę tworzenia wydruku karty wypłaty klienta
	 */
	public ActionForward kartaWyplatyKlienta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		
		HttpSession session = request.getSession();
		WydrukiKlientForm wydrukForm = (WydrukiKlientForm)form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		
		List<WyplataKlientaBean> listaWyplatDoWydruku = new ArrayList<WyplataKlientaBean>();
		Map<String, String> zaznaczonePozycje = wydrukForm.getListIndex();
		
		List<WyplataKlientaBean> listaWyplat = (List<WyplataKlientaBean>)session.getAttribute("listaWyplat");
		Osoba klient = klientService.findById(new Integer(idKlienta.intValue()));
		
		listaWyplatDoWydruku = getLitaWyplatDoWydruku(zaznaczonePozycje, listaWyplat);
		
		List<Integer> listaIloscHarmonogramow = new ArrayList<Integer>(100);
		
		int ilsocSwiadczen = 0;
		// The tree is built only when some selected row resolves to a swiadczenie and to a
		// harmonogram id.
		if(listaWyplatDoWydruku != null &&  listaWyplatDoWydruku.size()>0){
			List<Swiadczenie> listaSwiadczenDoWydruku = getListaSwiadczenDoWydruku(listaWyplatDoWydruku);
			Set<String> idsHarmonogramowDoWydruku = getIdHarmonogramowDoWydruku(listaWyplatDoWydruku);
			
			if((listaSwiadczenDoWydruku != null && listaSwiadczenDoWydruku.size() > 0) && (idsHarmonogramowDoWydruku != null && idsHarmonogramowDoWydruku.size() > 0)){
				getListaWyplatInTreeObjectsZZaznaczonychPozycji(wydrukForm, idKlienta, request, listaSwiadczenDoWydruku, idsHarmonogramowDoWydruku);
			}
		}
		
		request.setAttribute("klient", klient);
		
		return mapping.findForward("wydruk");	
	}
	
	/**
	 * Rebuilds the full list from the database on every call, so each filter starts from all
	 * payouts and drops any earlier sort. If the client has no payouts, the session list is left
	 * as it was.
	 */
	public ActionForward filtrujListeWyplatyKlienta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		HttpSession session = request.getSession();
		WydrukiKlientForm wydrukForm = (WydrukiKlientForm)form;
		
		List<WyplataKlientaBean> listaWyplat = getListaWyplatKlienta(session);
		List<WyplataKlientaBean> nowaListaWyplat = null;
		
		if(listaWyplat != null && listaWyplat.size()>0){
			nowaListaWyplat = new ArrayList<WyplataKlientaBean>();
			
			String dataRealHarmOd = wydrukForm.getDataOd();
			String dataRealHarmDo = wydrukForm.getDataDo();
			
			String dataListyOd = wydrukForm.getDataListyOd();
			String dataListyDo = wydrukForm.getDataListyDo();
			
			String zasilkiOpcja= wydrukForm.getZasilkiOpcja();
			String statusHarmOpcja= wydrukForm.getStatusHarmOpcja();
			String statusPozListyOpcja = wydrukForm.getStatusPozListyOpcja();
			String rodzjaFiltra = wydrukForm.getRodzFilt();
			
			String rok = wydrukForm.getRok();
			String kwartal =  wydrukForm.getKwartal();
					
			String listaHarmonogram =  request.getParameter("listaHarmonogram");
			//OBSLUGA FILTROWANIA ROK KWARTAL
			if(rodzjaFiltra!=null && rodzjaFiltra.equals("rok_kwartal")){
				dataRealHarmOd = null;
				dataRealHarmDo = null;
				dataListyOd = DateUtils.getDataPoczatkuKwartalu(rok,kwartal);
				dataListyDo = DateUtils.getDataKoncaKwartalu(rok,kwartal);
				
				if(listaHarmonogram.equals("harmonogram")){
					dataRealHarmOd = dataListyOd;
					dataRealHarmDo = dataListyDo;
					dataListyOd = null;
					dataListyDo = null;
				}
				
			}
			for (WyplataKlientaBean w : listaWyplat) {

				if(w != null && "6438/2009".equals(w.getNrDecyzji())){
					int i = 0;
				}
				//filtrowanie po daycie na liscie
				if(dataListyOd != null && DateUtils.isDate(dataListyOd) && w.getPozycjeListy()!=null){
					boolean odrzucic = true;
					for (PozycjaListy poz : w.getPozycjeListy()) {
						Date dataListy = poz.getLista().getData();
						String dataListyStr = DateUtils.getDataString(dataListy);
						if(DateUtils.isSmollestEqualsDate(dataListyOd,dataListyStr)){
							odrzucic = false;
							break;
						}
					}
					if(odrzucic)
						continue;
					
				}
				if(dataListyDo != null && DateUtils.isDate(dataListyDo) && w.getPozycjeListy()!=null){
					boolean odrzucic = true;
					for (PozycjaListy poz : w.getPozycjeListy()) {
						Date dataListy = poz.getLista().getData();
						String dataListyStr = DateUtils.getDataString(dataListy);
						if(DateUtils.isSmollestEqualsDate(dataListyStr,dataListyDo)){
							odrzucic = false;
							break;
						}
					}
					if(odrzucic)
						continue;
				}
				//filtrowanie po dacie realizacji
				if((dataRealHarmOd != null && DateUtils.isDate(dataRealHarmOd) 
						&&
						!DateUtils.isSmollestEqualsDate(dataRealHarmOd, w.getDataReazliacji())) 
						||
					(dataRealHarmDo != null && DateUtils.isDate(dataRealHarmDo) 
						&& 
						!DateUtils.isSmollestEqualsDate(w.getDataReazliacji(), dataRealHarmDo)))
					continue;
				
				//filtrowanie po statusie harmonogramu
				if(statusHarmOpcja != null){
					statusHarmOpcja = statusHarmOpcja.trim();
					if(statusHarmOpcja.length()>0 && w.getKodStatusuRealizacji() != null && !w.getKodStatusuRealizacji().equals(statusHarmOpcja))
						continue;
				}
				
				//filtrowanie po statusie pozycji listy
				if(statusPozListyOpcja != null  
						&& statusPozListyOpcja.trim().length()>0 && 
						w.getPozycjeListy()!=null){
					boolean odrzucic = true;
					for (PozycjaListy poz : w.getPozycjeListy()) {
						Date dataListy = poz.getLista().getData();
						String dataListyStr = DateUtils.getDataString(dataListy);
						if(poz.getStatus().equals(statusPozListyOpcja)){
							odrzucic = false;
							break;
						}
					}
					if(odrzucic)
						continue;
					
				}
				
				nowaListaWyplat.add(w);
			}
			// The filtered list is regrouped before it replaces the session list, since row spans
			// depend on adjacency.
			nowaListaWyplat = okreslRowspan(nowaListaWyplat);
			session.setAttribute("listaWyplat", nowaListaWyplat);
			
		}
		
		return mapping.findForward("wyplatyKlient");	
	}
	
	/**
	 * Ids are kept as strings. Callers match them against the harmonogram id's string form.
	 */
	private Set<String> getIdHarmonogramowDoWydruku(
			List<WyplataKlientaBean> listaWyplatDoWydruku) {
		
		Set<String> idsHarmonogramowDoWydruku = new HashSet<String>();
		
		if(listaWyplatDoWydruku!=null){
			for (WyplataKlientaBean w : listaWyplatDoWydruku) {
				idsHarmonogramowDoWydruku.add(w.getIdHarmonogramu());
			}
		}
		else{
			return idsHarmonogramowDoWydruku;
		}
		return idsHarmonogramowDoWydruku;
	}

	/**
	 * Zwaraca liste swiadczen, bazujac na liscie WyplataKlientaBean (na tej liscie sa wyplaty 
	 * do wydruku)
	 */
	private List<Swiadczenie> getListaSwiadczenDoWydruku(
			List<WyplataKlientaBean> listaWyplatDoWydruku) {
		List<Swiadczenie> listaSwiadczenDoWydruku = new ArrayList<Swiadczenie>();
		
		if(listaWyplatDoWydruku!=null){
			for (WyplataKlientaBean w : listaWyplatDoWydruku) {
				String idSwiadczeniaStr = w.getIdSwiadczenia();
				try{
					Swiadczenie swiadczenie = swiadczenieService.findById(Integer.parseInt(idSwiadczeniaStr));
					if(!listaSwiadczenDoWydruku.contains(swiadczenie))
						listaSwiadczenDoWydruku.add(swiadczenie);
				}
				catch(Exception e){
				}
			}
				
		}
		else{
			return listaSwiadczenDoWydruku;
		}
		return listaSwiadczenDoWydruku;
	}
	
	/**
	 * Tworzy liste WyplataKlientaBean, ktora zawiera wyplaty, ktore sa zaznaczone do wydruku
	 * ( na stronie wyswietlane sa wszystkie wyplaty w tableli z checkboxem)
	 * @param listaWyplat - wszytskie WyplataKlientaBean z listy na stronie
	 */
	private List<WyplataKlientaBean> getLitaWyplatDoWydruku(Map<String, String> zaznaczonePozycje,List<WyplataKlientaBean> listaWyplat){
		
		List<WyplataKlientaBean> listaWyplatDoWydruku = new ArrayList<WyplataKlientaBean>(); 
		if(zaznaczonePozycje != null){
			Set<String> idsZaznaczonychPozycji = zaznaczonePozycje.keySet();
			if(idsZaznaczonychPozycji != null && listaWyplat != null){
				List<Integer> idsZaznaczonychPozycjiSorted = getSortedListFromSet(idsZaznaczonychPozycji);
				for (Integer idZazPozycji : idsZaznaczonychPozycjiSorted) {
					WyplataKlientaBean zaznaczonaWyplata = listaWyplat.get(idZazPozycji);
					listaWyplatDoWydruku.add(zaznaczonaWyplata);
				}
			}
		}
		else{
			return listaWyplatDoWydruku;
		}
		
		return listaWyplatDoWydruku;
	}
	
	/**
	 * Entries that cannot be parsed as Integer are skipped without notice. A null set gives an
	 * empty list. The result is sorted ascending.
	 */
	private List<Integer> getSortedListFromSet(Set<String> set){
		List<Integer> list = new ArrayList<Integer>();
		
		if(set != null){
			for (String el : set) {
				try{
					list.add(new Integer(el));
				}
				catch(Exception e){
					
				}
			}
		}
		
		Collections.sort(list);
		
		return list;
	}
	
	
	
	/**
	 * Sorts the session list in place by the column code given in "sort". Clicking the same column
	 * again while the stored direction is "down" reverses the order and stores "up". A third click
	 * sorts in natural order again. For example, clicking column 3 three times gives ascending,
	 * then descending, then ascending.
	 */
	public ActionForward sortujListeWyplatyKlienta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		HttpSession session = request.getSession();
		
		
		
		String sort = request.getParameter("sort");
		request.setAttribute("sortPo", sort);
		
		
		String prevSortVal = (String)session.getAttribute("prevSortVal");
		String prevKierunkSortowania = (String)session.getAttribute("prevKierunkSortowania");
				
		boolean revert = false;
		if(sort != null  && prevSortVal != null && sort.equals(prevSortVal)){
			if(prevKierunkSortowania != null && prevKierunkSortowania.equals("down")){
				revert = true;
				session.setAttribute("prevKierunkSortowania", "up");
			}
		}

		session.setAttribute("prevSortVal", sort);
		if(!revert)
			session.setAttribute("prevKierunkSortowania", "down");
		
		WydrukiKlientForm wydrukForm = (WydrukiKlientForm)form;
		List<WyplataKlientaBean> listaWyplat = (List<WyplataKlientaBean>)session.getAttribute("listaWyplat");
		
		if(listaWyplat!=null && listaWyplat.size() > 0 && sort != null){
			Comparator<WyplataKlientaBean> comperator = null;
			if(sort.trim().equals("1")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						// Most keys are strings, so values are compared as text. A null on either
						// side counts as equal.
						if(o1.getNrDecyzji() != null && o2.getNrDecyzji() != null )
							return o1.getNrDecyzji().compareTo(o2.getNrDecyzji());
						return 0;
					}
				};
			}
			else if(sort.trim().equals("2")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getDataDecyzji() != null && o2.getDataDecyzji() != null )
							return o1.getDataDecyzji().compareTo(o2.getDataDecyzji());
						return 0;
					}
				};
			}
			else if(sort.trim().equals("3")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getKodSwiadczenia() != null && o2.getKodSwiadczenia() != null )
							return o1.getKodSwiadczenia().compareTo(o2.getKodSwiadczenia());
						return 0;
					}
				};
			}
			else if(sort.trim().equals("4")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getDataZa() != null && o2.getDataZa() != null )
							return o1.getDataZa().compareTo(o2.getDataZa());
						return 0;
					}
				};
			}
			else if(sort.trim().equals("5")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getDataReazliacji() != null && o2.getDataReazliacji() != null ){
							return o1.getDataReazliacji().compareTo(o2.getDataReazliacji());
						}
						
						return 0;
					}
				};
			}
			else if(sort.trim().equals("6")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getSposobRealizacji() != null && o2.getSposobRealizacji() != null )
							return o1.getSposobRealizacji().compareTo(o2.getSposobRealizacji());
						return 0;
					}
				};
			}
			else if(sort.trim().equals("7")){
				
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getKwotaWyplaty() != null && o2.getKwotaWyplaty() != null ){
								try{
									// Amounts are in Polish format with a decimal comma. The comma
									// is swapped for a dot and the difference is taken in
									// hundredths. For example, "12,50" against "10,00" gives 1250
									// - 1000 = 250. Text that cannot be parsed gives -1.
									return (int)((Double.parseDouble(o1.getKwotaWyplaty().replace(",", ".")))*100 - ((Double.parseDouble(o2.getKwotaWyplaty().replace(",",  ".")))*100));
								}
								catch(Exception e){
									return -1;
								}
						}
						return 0;
					}
				};
			}
			else if(sort.trim().equals("8")){
					comperator = new Comparator<WyplataKlientaBean>() {
						@Override
						public int compare(WyplataKlientaBean o1,
								WyplataKlientaBean o2) {
							if(o1.getKodStatusuRealizacji() != null && o2.getKodStatusuRealizacji() != null )
								return o1.getKodStatusuRealizacji().compareTo(o2.getKodStatusuRealizacji());
							return 0;
						}
					};
			}
			else if(sort.trim().equals("9")){
					comperator = new Comparator<WyplataKlientaBean>() {
						@Override
						public int compare(WyplataKlientaBean o1,
								WyplataKlientaBean o2) {
							Set<PozycjaListy> pozy1 = o1.getPozycjeListy();
							Set<PozycjaListy> pozy2 = o2.getPozycjeListy();
							if(pozy1 != null && pozy2 != null ){
								if(pozy1.size()>0 && pozy2.size()>0){
									String nr1 = "";
									String nr2 = "";
									// The list number is taken from the last position in the set's
									// iteration order. A bean with positions sorts after one with
									// none.
									for (PozycjaListy poz : pozy1) {
										nr1 = poz.getLista().getNumer();
									}
									for (PozycjaListy poz : pozy2) {
										nr2 = poz.getLista().getNumer();
									}
									return nr1.compareToIgnoreCase(nr2);
								}
								else if(pozy1.size()>0 && pozy2.size()==0){
									return 1;
								}
								else if(pozy1.size()==0 && pozy2.size()>0){
									return -1;
								}
								return 0;
							}
							
							return 0;
						}
					};
			}
			else if(sort.trim().equals("10")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						Set<PozycjaListy> pozy1 = o1.getPozycjeListy();
						Set<PozycjaListy> pozy2 = o2.getPozycjeListy();
						if(pozy1 != null && pozy2 != null ){
							if(pozy1.size()>0 && pozy2.size()>0){
								Date nr1 = null;
								Date nr2 = null;
								// Like column 9, but it compares the date of the last position's
								// list.
								for (PozycjaListy poz : pozy1) {
									nr1 = poz.getLista().getData();
								}
								for (PozycjaListy poz : pozy2) {
									nr2 = poz.getLista().getData();
								}
								return nr1.compareTo(nr2);
							}
							else if(pozy1.size()>0 && pozy2.size()==0){
								return 1;
							}
							else if(pozy1.size()==0 && pozy2.size()>0){
								return -1;
							}
							return 0;
						}
						
						return 0;
					}
				};
			}
			else if(sort.trim().equals("11")){
				comperator = new Comparator<WyplataKlientaBean>() {
					@Override
					public int compare(WyplataKlientaBean o1,
							WyplataKlientaBean o2) {
						if(o1.getKwotaWyplaty() != null && o2.getKwotaWyplaty() != null ){
								// Orders by the sum of both odplatnosc values, as computed by
								// sumaOdplatnosci.
								return Double.compare(sumaOdplatnosci(o1), sumaOdplatnosci(o2));
						}
						return 0;
					}
				};
			}
			
			if(comperator != null){
				
				if(revert){
					comperator = Collections.reverseOrder(comperator);
				}
				Collections.sort(listaWyplat, comperator);
			}
			listaWyplat = okreslRowspan(listaWyplat);
			session.setAttribute("listaWyplat", listaWyplat);
		}
		
		return mapping.findForward("wyplatyKlient");			
	}
	
	/**
	 * A null part counts as 0.
	 */
	private static double sumaOdplatnosci(WyplataKlientaBean w){
		double suma = 0d;
		if(w.getOdplatnoscRDouble() != null)
			suma += w.getOdplatnoscRDouble().doubleValue();
		if(w.getOdplatnoscGDouble() != null)
			suma += w.getOdplatnoscGDouble().doubleValue();
		return suma;
	}
	
	/**
	 * Groups adjacent beans that share the same idSwiadczenia. Only the first bean of each group
	 * gets iloscWierszyWGrupie (the group size) and rowspan (the size doubled when it is above 1).
	 * Other beans are not cleared, so they keep whatever an earlier call set. For example, ids
	 * A,A,A,B give the first A "3"/"6" and B "1"/"1". Because grouping depends on adjacency, this
	 * must run again after every sort or filter. The list is changed in place and then returned.
	 */
	private List<WyplataKlientaBean> okreslRowspan(List<WyplataKlientaBean> listaWyplat){
		if(listaWyplat!=null && listaWyplat.size()>0){
			int iloscHarmonogramowInt = 0;
			// "-1" marks that no previous group exists yet, so a real idSwiadczenia of "-1" would
			// not start a new group.
			String idSwiadczeniaPop = "-1"; 
			int index = 0;
			for (int i=0;i<listaWyplat.size();i++) {
				WyplataKlientaBean wyplataKlientaBean = listaWyplat.get(i);
				String idSwiadczenia = wyplataKlientaBean.getIdSwiadczenia();
				if( !idSwiadczeniaPop.equals("-1")&&  !idSwiadczeniaPop.equals(idSwiadczenia)){
					listaWyplat.get(index).setIloscWierszyWGrupie(iloscHarmonogramowInt+"");
					if(iloscHarmonogramowInt>1){
						iloscHarmonogramowInt = iloscHarmonogramowInt*2;
					}
					listaWyplat.get(index).setRowspan(iloscHarmonogramowInt+"");
					index = i;
					iloscHarmonogramowInt = 0;
				}
				iloscHarmonogramowInt++;
				idSwiadczeniaPop = idSwiadczenia;
				
			}
			// Closes the last group, which the loop never reaches because no change of id follows
			// it.
			listaWyplat.get(index).setIloscWierszyWGrupie(iloscHarmonogramowInt+"");
			if(iloscHarmonogramowInt>1){
				iloscHarmonogramowInt = iloscHarmonogramowInt*2;
			}
			listaWyplat.get(index).setRowspan(iloscHarmonogramowInt+"");
		}
		else{
			return listaWyplat;
		}
		
		return listaWyplat;
	}
	
	
	/**
	 * Przygotowuje liste wyplat klienta
	 */
	public ActionForward prepareListaWyplatKleinta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		
		HttpSession session = request.getSession();
		List<WyplataKlientaBean> listaWyplat = getListaWyplatKlienta(session);
		
		session.setAttribute("listaWyplat", listaWyplat);
		
		List<SzablonZaswiadczenia> szablonyZaswiadczenia = szablonZaswiadczeniaService.findByTyp("szablon_wyd_wyplat");
		session.setAttribute("szablonyZaswiadczenia", szablonyZaswiadczenia);
		
		znajdzZwrotyKlienta(session);
		return mapping.findForward("wyplatyKlient");			
	}
	
	/**
	 * Builds one bean per harmonogram, swiadczenie by swiadczenie, so beans of the same
	 * swiadczenie are adjacent, which okreslRowspan relies on. The session must hold
	 * ID_KLIENTA_SESJA.
	 */
	private List<WyplataKlientaBean> getListaWyplatKlienta(HttpSession session){
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		final Osoba klient = klientService.findById(idKlienta);
		Map mapaTerminowRealizacji = MapUtils.getMapaFromListaSlow((List)session.getAttribute("TERMIN_REALIZACJI"));
		Map mapaSposobowRealizacji = MapUtils.getMapaFromListaSlow((List)session.getAttribute("SPOSOB_REALIZACJI"));
		
		List<Swiadczenie> listaSwiadczen = swiadczenieService.listaSwiadczenKlienta(new Integer(idKlienta.intValue()));
		
		List<WyplataKlientaBean> listaWyplat = new ArrayList<WyplataKlientaBean>();
		if(listaSwiadczen != null){
			
			for (Swiadczenie swiadczenie : listaSwiadczen) {
				
				List<Harmonogram> listaHarm = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
				if(listaHarm != null){
					
					for (Harmonogram harmonogram : listaHarm) {	
						WyplataKlientaBean wyplataKlientaBean = new WyplataKlientaBean();
						wyplataKlientaBean.setIdKlienta(""+idKlienta.intValue());
						
						Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
						wyplataKlientaBean.setNrDecyzji(decyzja.getUrzNr());
						if(decyzja.getDataPodjecia() != null){
							wyplataKlientaBean.setDataDecyzji(DateUtils.getDataString(decyzja.getDataPodjecia()));
						}
						wyplataKlientaBean.setIdDecyzji(""+decyzja.getIdDecyzji());
						
						wyplataKlientaBean.setIdSwiadczenia(swiadczenie.getIdSwiadczenia()+"");
						wyplataKlientaBean.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoDecyzji());
						
						wyplataKlientaBean.setKodSwiadczenia(swiadczenie.getKodSwiadczenia());
						
						// When the beneficiary is not the person on the decision, their name is
						// appended in bold HTML for the page.
						if(!swiadczenie.getOsoba().equals(decyzja.getOsoba())){
							wyplataKlientaBean.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoDecyzji() + " - <b> "+swiadczenie.getOsoba().getNazwisko()+" "+swiadczenie.getOsoba().getImie()+"</b>");
						}
						
						BigDecimal kwotaWyplatyBD = new BigDecimal(0);
						
						wyplataKlientaBean.setIdHarmonogramu(harmonogram.getIdHarmonogramu()+"");
						
						if(harmonogram.getDataRealizacji() != null)
							wyplataKlientaBean.setDataReazliacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
						
						if(harmonogram.getDataZa() != null)
							wyplataKlientaBean.setDataZa(DateUtils.getRokZDaty(harmonogram.getDataZa())+"/"+DateUtils.getMiesiacZDaty(harmonogram.getDataZa()));
						
						if(harmonogram.getSposobRealizacji() != null)
							wyplataKlientaBean.setSposobRealizacji((String)mapaSposobowRealizacji.get(harmonogram.getSposobRealizacji()));
						
						if(harmonogram.getTerminRealizacji() != null)
							wyplataKlientaBean.setTerminRealizacji((String)mapaTerminowRealizacji.get(harmonogram.getTerminRealizacji()));
						
						// Stores both the short label for display and the raw code. Filtering and
						// sort column 8 use the raw code.
						if(harmonogram.getStatus() != null)
							wyplataKlientaBean.setStatusRealizacji((String)HarmonogramConstant.statusShort.get(harmonogram.getStatus()));
						
						if(harmonogram.getStatus() != null)
							wyplataKlientaBean.setKodStatusuRealizacji(harmonogram.getStatus());
						
						// The payout is kwota plus kwotaCentralna, with a null part skipped. For
						// example, 300 and 200 give 500.
						if(harmonogram.getKwota() != null){
							kwotaWyplatyBD = kwotaWyplatyBD.add(harmonogram.getKwota());
						}
						if(harmonogram.getKwotaCentralna()!=null){
							kwotaWyplatyBD = kwotaWyplatyBD.add(harmonogram.getKwotaCentralna());
						}
						
						wyplataKlientaBean.setOdplatnoscRDouble(harmonogram.getOdplatnoscRodziny());
						wyplataKlientaBean.setOdplatnoscGDouble(harmonogram.getOdplatnosc());
						wyplataKlientaBean.setOdplatnoscG(NumberUtils.getProperPolishDouble(harmonogram.getOdplatnosc()));
						wyplataKlientaBean.setOdplatnoscR(NumberUtils.getProperPolishDouble(harmonogram.getOdplatnoscRodziny()));
						Set pozycjeListy = harmonogram.getPozycjeListy();
						wyplataKlientaBean.setPozycjeListy(pozycjeListy);
						
						Set pozycjeNaleznosci = harmonogram.getPozycjeNaleznosci();
						
						wyplataKlientaBean.setPozycjeNaleznosci(pozycjeNaleznosci);
						
						wyplataKlientaBean.setKwotaWyplaty(NumberUtils.getProperPolishDouble(kwotaWyplatyBD));
						wyplataKlientaBean.setKwotaWyplatyDouble(kwotaWyplatyBD.doubleValue());
						
						
						listaWyplat.add(wyplataKlientaBean);
					}
				}
			}
		}
		
		listaWyplat = okreslRowspan(listaWyplat);

		return listaWyplat;
	}
	
	/**
	 * Builds one TreeObject per swiadczenie, holding only the selected harmonograms. Trees with no
	 * selected harmonograms are dropped. The results reach the view only through request
	 * attributes. Every harmonogram must have a status, because getStatus is called without a null
	 * check.
	 */
	private List getListaWyplatInTreeObjectsZZaznaczonychPozycji(WydrukiKlientForm wydrukForm,Integer idKlienta,HttpServletRequest request, List<Swiadczenie> listaSwiadczenDoWydruku,Set<String> idsHarmonogramowDoWydruku){
		
		Osoba klient = klientService.findById(idKlienta);
		
		List listaSw = listaSwiadczenDoWydruku;
		
		Iterator itSw = listaSw.iterator();
		Swiadczenie swiadczenie = null;
		Harmonogram harmonogram = null;
		ZasilekBean zasilek = null;
		List listaHarm = null;
		double kwota=0.0,kwotaCen=0.0;
		TreeObject drzewko = null;
		List listaWynik = new ArrayList();
		double suma = 0.0;
		Map mHarmonogramLista = new HashMap();
		while (itSw.hasNext()){
			swiadczenie = (Swiadczenie) itSw.next();
			drzewko = new TreeObject();
			double sumaSwiadczenia = 0.0;
			zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			drzewko.setTekst(zasilek.getOpisDoDecyzji());
			
			if(!swiadczenie.getOsoba().equals(swiadczenie.getDecyzjaByIdDecyzji().getOsoba())){
				drzewko.setTekst(zasilek.getOpisDoDecyzji() + " - "+swiadczenie.getOsoba().getNazwisko()+" "+swiadczenie.getOsoba().getImie());
			}
			
			listaHarm = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
			Iterator itHarm = listaHarm.iterator();
			while (itHarm.hasNext()) {
				harmonogram = (Harmonogram) itHarm.next();
				
				// The set holds ids as strings, so the Integer id is converted before the lookup.
				if(!idsHarmonogramowDoWydruku.contains(harmonogram.getIdHarmonogramu().toString()))
					continue;
				
				if (harmonogram.getKwota() != null) 
					kwota = harmonogram.getKwota().doubleValue();
				else
					kwota = 0;
				if (harmonogram.getKwotaCentralna()!= null) 
					kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
				else
					kwotaCen = 0;
				
				//jeśli jest wstrzymana to nie dodawaj kwoty do sumy
				if(!harmonogram.getStatus().equals("4")){
					suma +=kwota+kwotaCen;
					sumaSwiadczenia +=kwota+kwotaCen;
				}
				drzewko.addPotomek(harmonogram);
				//lista wyplat dla kazdego harmonogramu
				mHarmonogramLista.put(harmonogram.getIdHarmonogramu(), listaWyplatService.findListaByHarmonogram(harmonogram));
			}
			
			drzewko.setWartosc(NumberUtils.getProperPolishDouble(sumaSwiadczenia));
			if(drzewko.getPotomkowie().size()>0){
				listaWynik.add(drzewko);
			}
		}
		if(listaWynik != null && listaWynik.size()>0){
			try{
			// Orders trees by their label. If sorting throws, the exception is swallowed and the
			// list stays in build order.
			Collections.sort(listaWynik,new Comparator(){
				public int compare(Object a,Object b){
					TreeObject A = (TreeObject) a;
					TreeObject B = (TreeObject) b;
					return A.getTekst().compareTo(B.getTekst());
				}
	
			});
			}
			catch(Exception e){
			}
		}
		
		
		request.setAttribute("suma",NumberUtils.getProperPolishDouble(suma));
		request.setAttribute("listaSw",listaWynik);
		request.setAttribute("klient",klient);
		request.setAttribute("idKlienta",idKlienta);
		request.setAttribute("mIdHarLista",mHarmonogramLista);
		return listaWynik;
	}
	
	private List getListaWyplatInTreeObjects(WydrukiKlientForm wydrukForm,String idKlienta,HttpServletRequest request){
		
		Osoba klient = klientService.findById(new Integer(idKlienta));
		
		List listaSw = swiadczenieService.listaSwiadczenKlienta(new Integer(idKlienta));
		Iterator itSw = listaSw.iterator();
		Swiadczenie swiadczenie = null;
		Harmonogram harmonogram = null;
		ZasilekBean zasilek = null;
		List listaHarm = null;
		double kwota=0.0,kwotaCen=0.0;
		TreeObject drzewko = null;
		List listaWynik = new ArrayList();
		double suma = 0.0;
		Map mHarmonogramLista = new HashMap();
		while (itSw.hasNext()){
			swiadczenie = (Swiadczenie) itSw.next();
			drzewko = new TreeObject();
			zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			if(wydrukForm.getZasilkiOpcja().equals("1")&&zasilek.getKod().substring(0, 3).equals("SK_") || 
					wydrukForm.getZasilkiOpcja().equals("2")&&!zasilek.getKod().substring(0, 3).equals("SK_"))
				continue;
			
			drzewko.setTekst(zasilek.getOpisDoDecyzji());
			
			if(!swiadczenie.getOsoba().equals(swiadczenie.getDecyzjaByIdDecyzji().getOsoba())){
				drzewko.setTekst(zasilek.getOpisDoDecyzji() + " - "+swiadczenie.getOsoba().getNazwisko()+" "+swiadczenie.getOsoba().getImie());
			}
			
			listaHarm = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
			Iterator itHarm = listaHarm.iterator();
			while (itHarm.hasNext()) {
				harmonogram = (Harmonogram) itHarm.next();
				if(!harmonogram.getStatus().equals("1")  && wydrukForm.getStatusHarmOpcja().equals("2") ) continue;
				if(!harmonogram.getStatus().equals("2")  && wydrukForm.getStatusHarmOpcja().equals("1") ) continue;
				if(!harmonogram.getStatus().equals("3")  && wydrukForm.getStatusHarmOpcja().equals("3") ) continue;
				if(!harmonogram.getStatus().equals("4") && wydrukForm.getStatusHarmOpcja().equals("4") ) continue;
				
				if (DateUtils.isDate(wydrukForm.getDataOd()) &&
						DateUtils.isSmollestDate(DateUtils.getDataString(harmonogram.getDataRealizacji()),wydrukForm.getDataOd())) continue;

				if (DateUtils.isDate(wydrukForm.getDataDo()) &&
						DateUtils.isSmollestDate(wydrukForm.getDataDo(),DateUtils.getDataString(harmonogram.getDataRealizacji()))) continue;
				
				if (harmonogram.getKwota() != null) kwota = harmonogram.getKwota().doubleValue();
				else kwota = 0;
				if (harmonogram.getKwotaCentralna()!= null) kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
				else kwotaCen = 0;
				
				//jeśli jest wstrzymana to nie dodawaj kwoty do sumy
				if(!harmonogram.getStatus().equals("4"))
					suma +=kwota+kwotaCen;
				drzewko.addPotomek(harmonogram);
				//lista wyplat dla kazdego harmonogramu
				mHarmonogramLista.put(harmonogram.getIdHarmonogramu(), listaWyplatService.findListaByHarmonogram(harmonogram));
			}
			
			drzewko.setWartosc(NumberUtils.getProperPolishDouble(suma));
			if(drzewko.getPotomkowie().size()>0){
				listaWynik.add(drzewko);
			}
		}
		if(listaWynik != null && listaWynik.size()>0){
			try{
			Collections.sort(listaWynik,new Comparator(){
				public int compare(Object a,Object b){
					TreeObject A = (TreeObject) a;
					TreeObject B = (TreeObject) b;
					return A.getTekst().compareTo(B.getTekst());
				}
	
			});
			}
			catch(Exception e){
			}
		}
		
		
		request.setAttribute("suma",NumberUtils.getProperPolishDouble(suma));
		request.setAttribute("listaSw",listaWynik);
		request.setAttribute("klient",klient);
		request.setAttribute("idKlienta",idKlienta);
		request.setAttribute("mIdHarLista",mHarmonogramLista);
		return listaWynik;
	}
	
	/**
	 * Fills a certificate template with placeholder values and opens it for editing. The
	 * placeholders are $swiadczenie_i.* and $harmonogram_i,j.*, where i is 1-based over the
	 * distinct selected swiadczenia and j is 1-based over the selected harmonograms of that
	 * swiadczenie. If the template id is missing or blank, or no template is found, the action
	 * returns to the payout list.
	 */
	public ActionForward drukujZaswiadczenieWyplatKlienta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		HttpSession session = request.getSession();
		WydrukiKlientForm wydrukForm = (WydrukiKlientForm)form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		String idSzablonuStr = wydrukForm.getIdSzablonuWydrukuZaswiadczenia();
		
		List<WyplataKlientaBean> listaWyplatDoWydruku = new ArrayList<WyplataKlientaBean>();
		Map<String, String> zmienne = new HashMap<String, String>();
		StringBuilder sb = new StringBuilder(); 
		double lacznaSumaWyplat = 0d;
		
		if(idSzablonuStr != null){
			idSzablonuStr = idSzablonuStr.trim();
			if(idSzablonuStr.length()>0){
				SzablonZaswiadczenia szablonZaswiadczenia = szablonZaswiadczeniaService.findById(idSzablonuStr);
				if(szablonZaswiadczenia != null){
					
					Map<String, String> zaznaczonePozycje = wydrukForm.getListIndex();
					
					List<WyplataKlientaBean> listaWyplat = (List<WyplataKlientaBean>)session.getAttribute("listaWyplat");
					Osoba klient = klientService.findById(new Integer(idKlienta.intValue()));
					
					listaWyplatDoWydruku = getLitaWyplatDoWydruku(zaznaczonePozycje, listaWyplat);
					
					List<Integer> listaIloscHarmonogramow = new ArrayList<Integer>(100);
					int ilsocSwiadczen = 0;
					if(listaWyplatDoWydruku != null &&  listaWyplatDoWydruku.size()>0){
						List<Swiadczenie> listaSwiadczenDoWydruku = getListaSwiadczenDoWydruku(listaWyplatDoWydruku);
						Set<String> idsHarmonogramowDoWydruku = getIdHarmonogramowDoWydruku(listaWyplatDoWydruku);
						
						if(listaSwiadczenDoWydruku != null && listaSwiadczenDoWydruku.size() > 0){
							sb.append("<table style='border: 1px solid black; border-width: 1px 1px 1px 1px;border-spacing: 2px 2px; font-face: Verdana;border-collapse: collapse;'>");
							int i = 0;
							ilsocSwiadczen = listaSwiadczenDoWydruku.size();
							for (Swiadczenie swiadczenie : listaSwiadczenDoWydruku) {
							
								i++;
								
								String nazwaSwiadczenia = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoDecyzji();
								sb.append("<tr>").append("<td>").append(nazwaSwiadczenia).append("</td>");
								zmienne.put("$swiadczenie_"+i+".nazwa", nazwaSwiadczenia);
					            
								Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
								zmienne.put("$swiadczenie_"+i+".nrDecyzji", decyzja.getUrzNr());
								zmienne.put("$swiadczenie_"+i+".dataDecyzji", DateUtils.getDataString(decyzja.getDataPodjecia()));
								
								
								Set<Harmonogram> harmonogramy = swiadczenie.getHarmonogramy();
								double sumaWyplaty = 0d;
								int j = 0;
								// j follows the iteration order of the swiadczenie's own
								// harmonogram set, and harmonograms that were not selected are
								// skipped without using up a number.
								for (Harmonogram tmpHarm : harmonogramy) {
									
									if(!idsHarmonogramowDoWydruku.contains(""+tmpHarm.getIdHarmonogramu())) continue;
									
										double wyplata = 0;
										
										j++;
										if(tmpHarm.getKwota() != null){
											sumaWyplaty += tmpHarm.getKwota().doubleValue();
											wyplata += tmpHarm.getKwota().doubleValue();
										}
										if(tmpHarm.getKwotaCentralna() != null){
											sumaWyplaty += tmpHarm.getKwotaCentralna().doubleValue();
											wyplata += tmpHarm.getKwotaCentralna().doubleValue();
										}
										
										Date dataRealizacjiHarm = tmpHarm.getDataRealizacji();
										
										if(dataRealizacjiHarm != null){
											String dataReal = DateUtils.getDataString(dataRealizacjiHarm);
											zmienne.put("$harmonogram_"+i+","+j+".dataRealizacji", dataReal);
										}
										Date dataZaHarm = tmpHarm.getDataZa();
										if(dataZaHarm != null){
											String dataZa = DateUtils.getDataString(dataZaHarm);
											zmienne.put("$harmonogram_"+i+","+j+".dataZa", dataZa);
										}
										
										String statusHarmKod = tmpHarm.getStatus();
										if(statusHarmKod != null){
											statusHarmKod = statusHarmKod.trim();
											String statusHarm = "";
											// Codes other than 1 to 4 produce an empty status
											// label.
											if(statusHarmKod.equals("2"))
												statusHarm = "wyp\u0142acone";
											else if(statusHarmKod.equals("1"))
												statusHarm = "planowane";
											else if(statusHarmKod.equals("3"))
												statusHarm = "anulowane";
											else if(statusHarmKod.equals("4"))
												statusHarm = "wstrzymane";
											zmienne.put("$harmonogram_"+i+","+j+".status", statusHarm);
										}
											
										
										// Refunds reduce both the row payout and the swiadczenie
										// sum. For example, a kwota of 500 plus a kwotaCentralna
										// of 100, minus a kwotaZwrotu of 50 and a
										// kwotaZwrotuWlasna of 0, gives 550.
										Set<PozycjaNaleznosci> pozycjeNaleznosci = tmpHarm.getPozycjeNaleznosci();
										for (PozycjaNaleznosci pozNal : pozycjeNaleznosci) {
											
											if(pozNal.getKwotaZwrotu() != null){
												sumaWyplaty -= pozNal.getKwotaZwrotu().doubleValue();
												wyplata -= pozNal.getKwotaZwrotu().doubleValue();
											}
											if(pozNal.getKwotaZwrotuWlasna() != null){
												sumaWyplaty -= pozNal.getKwotaZwrotuWlasna().doubleValue();
												wyplata -= pozNal.getKwotaZwrotuWlasna().doubleValue();
											}
												
										}
								
										zmienne.put("$harmonogram_"+i+","+j+".wyplata", ""+wyplata);
								}
								// One entry per swiadczenie, which przetowrzTrescSzablonu reads by
								// position.
								listaIloscHarmonogramow.add(new Integer(j));
								//tu idzie suma wypłat dla poszczegolnych swiadczen
								sb.append("<td>").append(NumberUtils.getProperPolishDouble(sumaWyplaty)).append("</td>"
								).append("</tr>");
								
								// The HTML cell above shows the unrounded sum, while the
								// placeholder and the overall total use the rounded value.
								sumaWyplaty = NumberUtils.round(sumaWyplaty);
								zmienne.put("$swiadczenie_"+i+".sumaWyplaty", ""+sumaWyplaty);
								lacznaSumaWyplat += sumaWyplaty;
							}
						}
			
						sb.append("</table>");
						lacznaSumaWyplat = NumberUtils.round(lacznaSumaWyplat);
						zmienne.put("$lacznaSumaWyplaty", ""+lacznaSumaWyplat);
					}
					
					// The session must hold DANE_OPS, and the client id must be set, because both
					// are read without a null check.
					DaneUzytkownika daneOPS = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
					zmienne.put("$klient.imie", klient.getImie());
					zmienne.put("$klient.nazwisko", klient.getNazwisko());
					zmienne.put("$klient.pesel", klient.getPesel());
					zmienne.put("$klient.miejscowosc", klient.getMiejscowosc());
					zmienne.put("$klient.ulica", klient.getUlica());
					zmienne.put("$klient.nrDomu", klient.getNrDomu());
					zmienne.put("$klient.nrLokalu", klient.getNrLokalu());
					zmienne.put("$klient.kodPocztowy", klient.getKodPocztowy());
					zmienne.put("$klient.poczta", klient.getPoczta());
					
					
					zmienne.put("$ops.nazwa", daneOPS.getNazwa());
					zmienne.put("$ops.miejscowosc", daneOPS.getMiejscowosc());
					zmienne.put("$ops.nrDomu", daneOPS.getNrDomu());
					zmienne.put("$swiadczenia", sb.toString());
					zmienne.put("$dataDzis", DateUtils.getDataString(new Date()));
					
					if(wydrukForm!=null){
						String dataRealizacjiOd = wydrukForm.getDataOd();
						String dataRealizacjiDo = wydrukForm.getDataDo();
						zmienne.put("$dataRealizacjiOd", dataRealizacjiOd);
						zmienne.put("$dataRealizacjiDo", dataRealizacjiDo);
					}
					
			    	String trescSzablonu = szablonZaswiadczenia.getTresc();
			    	// A blank template becomes empty text, so the parser always receives a string.
			    	if (trescSzablonu == null || trescSzablonu.trim().length() == 0) {
			    		trescSzablonu="";
			    	}
			    	
			    	trescSzablonu = przetowrzTrescSzablonu(trescSzablonu, ilsocSwiadczen, listaIloscHarmonogramow);
					
					String wydruk = ParseWydruk.parseToString(zmienne,trescSzablonu);
					
					request.setAttribute("wydruk", wydruk);
					
					return mapping.findForward("editWydrukZaswiadczenia");	
				}
			}
		}

		request.setAttribute("idKlienta", idKlienta);
        return mapping.findForward("wyplatyKlient");	    	

	}
	
	/**
	 * Keeps the edited text from its first "<" onward. If there is no "<", or the text is null,
	 * the exception is swallowed and the text stays as it is.
	 */
	public ActionForward drukujZaswiadczeniePoEdycji(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String wydruk = request.getParameter("wydrukTresc");
		try{
			wydruk = wydruk.substring(wydruk.indexOf("<"));
		}
		catch(Exception e){
		}
		
		wydruk = ParseWydruk.addHtmlHeaderAndFooter(wydruk);
		request.setAttribute("wydruk", wydruk);
		return new ActionForward("/velocity/decyzja/wydrukDecyzji.vm");
	}
	
	
	

	/**
	 * Expands the template by repeating the first [!]...[/!] block once for each printed
	 * swiadczenie, then handles the rest of the text recursively, so several blocks are allowed.
	 * Blocks cannot be nested, because the first [/!] closes the block. If [/!] comes before [!],
	 * substring throws. With ilsocSwiadczen equal to 0 the block is dropped entirely.
	 */
	private String przetowrzTrescSzablonu(String tresc, int ilsocSwiadczen, List<Integer> listaIloscHarmonogramow){
		
		if(tresc == null)
			return tresc;
		
		String zwr = "";
		
		int p = tresc.indexOf("[!]");
		int k = tresc.indexOf("[/!]");
		
		
		if(p>=0 && k>=0){
			//jest blok
			String trescPrzed = tresc.substring(0, p);
			
			String zawartosc = tresc.substring(p+"[!]".length(),k);
			
			String trescPo = tresc.substring(k+"[/!]".length(),tresc.length());
			
			zwr += trescPrzed;
			
			// listaIloscHarmonogramow holds one entry per swiadczenie, in the same order as the
			// loop that filled the placeholders. That is why index i-1 lines up with
			// $swiadczenie_i.
			for(int i = 1; i <= ilsocSwiadczen; i++){	
				String kopiaZawartosc = zawartosc;
				// The harmonogram block has to be expanded before "#" is replaced. Otherwise the
				// replace on the next line would turn ",#" into ",i" as well. For example, with
				// swiadczenie 3 having 2 harmonograms, "$harmonogram_#,#.dataZa" becomes
				// "$harmonogram_3,1.dataZa$harmonogram_3,2.dataZa".
				kopiaZawartosc = przetowrzTrescSzablonuHarm(kopiaZawartosc, listaIloscHarmonogramow.get(i-1) == null? 0: listaIloscHarmonogramow.get(i-1).intValue());
				zwr += kopiaZawartosc.replace("#", i+"");
			}
			
			zwr += przetowrzTrescSzablonu(trescPo, ilsocSwiadczen, listaIloscHarmonogramow);
			
		}
		else{
			return tresc;
		}
		return zwr;
	}
	
	/**
	 * Works like przetowrzTrescSzablonu, but for the inner [!h]...[/!h] block, and fills in only
	 * the harmonogram index. Each copy replaces ",#" with ",j" for j from 1 to ilsocHarm, so a
	 * lone "#" with no comma before it is left for the outer pass to replace with the swiadczenie
	 * index.
	 */
	private String przetowrzTrescSzablonuHarm(String tresc, int ilsocHarm){
		
		if(tresc == null)
			return tresc;
		
		String zwr = "";
		
		int p = tresc.indexOf("[!h]");
		int k = tresc.indexOf("[/!h]");
		
		
		if(p>=0 && k>=0){
			//jest blok
			String trescPrzed = tresc.substring(0, p);
			
			String zawartosc = tresc.substring(p+"[!h]".length(),k);
			
			String trescPo = tresc.substring(k+"[/!h]".length(),tresc.length());
			
			zwr += trescPrzed;
			
			for(int i = 1; i <= ilsocHarm; i++){	
				String kopiaZawartosc = zawartosc;
				zwr += kopiaZawartosc.replace(",#", ","+i);
			}
			
			zwr += przetowrzTrescSzablonuHarm(trescPo, ilsocHarm);
			
		}
		else{
			return tresc;
		}
		return zwr;
	}
	
	/**
	 * The client id comes from the request, not the session. A value that is not a number throws
	 * NumberFormatException. The envelope view expects a list, so the single address is wrapped in
	 * one.
	 */
	public ActionForward wydrukKoperty(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception{
		
		String id = request.getParameter("idKlienta");
		Osoba os = klientService.findById(new Integer(id));
		List lista = new ArrayList();
		lista.add(os);
		request.setAttribute("listaAdresowDoKopert",lista);
		return mapping.findForward("wydrukKopert");
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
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

	public SzablonZaswiadczeniaService getSzablonZaswiadczeniaService() {
		return szablonZaswiadczeniaService;
	}

	public void setSzablonZaswiadczeniaService(
			SzablonZaswiadczeniaService szablonZaswiadczeniaService) {
		this.szablonZaswiadczeniaService = szablonZaswiadczeniaService;
	}

	public void setZwrotService(ZwrotService zwrotService) {
		this.zwrotService = zwrotService;
	}

	public ZwrotService getZwrotService() {
		return zwrotService;
	}

}
