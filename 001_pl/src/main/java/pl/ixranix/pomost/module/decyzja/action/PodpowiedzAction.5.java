package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {

	private DecyzjaService decyzjaService;

	private WniosekService wniosekService;
	
	private WywiadService wywiadService;
		
	private KlientService klientService;

	private SzablonWydrukuService szablonWydrukuService;
	
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	
	private SwiadczenieService swiadczenieService;
	
	private DaneUzytkownikaService daneUzytkownikaService;

	private UsamodzielnienieService usamodzielnienieService;
	
	private SlownikService slownikService;
	
	/*
	 * Waliduje formularz decyzji, a nastepnie zapisuje decyzje ze swiadczeniami
	 * albo przygotowuje dane do harmonogramu.
	 */
	public ActionForward saveDecSwiOrPrepareHarm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		podpowiedzForm.setMutable(false);
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		
		Decyzja decyzja = podpowiedzForm.getDecyzja();
		if(podpowiedzForm.getDataWydrukuDecyzji()!=null)
			decyzja.setDataWydrukuDecyzji(DateUtils.getDate(podpowiedzForm.getDataWydrukuDecyzji()));
		List listaZFormatki = (List)session.getAttribute("LISTA_WNIOSKOWANYCH");		
		List listaZFormatkiSkladek = (List)session.getAttribute("LISTA_WNIOSKOWANYCH_SKLADEK");
		if(listaZFormatkiSkladek!=null && listaZFormatkiSkladek.size()>0)
		{
			// Contribution items are appended to the requested list and the session key is
			// removed, so a repeated submit does not add them twice. The requested list itself is
			// changed in the session.
			listaZFormatki.addAll(listaZFormatkiSkladek);
			session.removeAttribute("LISTA_WNIOSKOWANYCH_SKLADEK");
		}
		ActionMessages errors = new ActionMessages();
		if(podpowiedzForm.getDataPodjeciaF()!=null && podpowiedzForm.getDataPodjeciaF().length()>=1)
		{
			if(!DateUtils.isDate(podpowiedzForm.getDataPodjeciaF()))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.data.podjecia.date.error"));
		}
		else
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.data.podjecia.empty"));
		
		if(podpowiedzForm.getDataWydrukuDecyzji()!=null && podpowiedzForm.getDataWydrukuDecyzji().length()>0)
		if(!DateUtils.isDate(podpowiedzForm.getDataWydrukuDecyzji()))
		{
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("harmonogram.error5"));
		}
		if(((DaneUzytkownika) session.getAttribute("DANE_OPS")).getCzyGenerowacNumerDecyzji()==1)
		{
			if(podpowiedzForm.getDecyzja().getUrzNr()==null || podpowiedzForm.getDecyzja().getUrzNr().length()<1)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.urzNr.empty"));
		}
		
		Map kwotyMap = podpowiedzForm.getKwotyMap();
		Map kwotyMap2 = podpowiedzForm.getKwotyMap2();
		String kwota = podpowiedzForm.getKwota();
		String kwotaCentralna = podpowiedzForm.getKwotaCentralne();
		String kwotaWlasne = podpowiedzForm.getKwotaWlasne();
		Set tmpSet = kwotyMap.keySet();
		Iterator it = tmpSet.iterator();
		String key = null;
		String value = null;
		while(it.hasNext())
		{
			key = (String)it.next();
			value = (String)kwotyMap.get(key);
			if(value!=null) {
				try {									
					// Comma decimals are replaced with dots in place so that later parsing of
					// these amounts accepts them.
					kwotyMap.put(key, value.replace(",", "."));					
					value = (String)kwotyMap.get(key);
				} catch (ClassCastException e) {
					e.printStackTrace();
					throw new Exception("key:" + key + " table []:" + kwotyMap.get(key), e);	
				}				
			}
			if (value!=null && value.length()>0 && !NumberUtils.isDouble(value))
			{			
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
			}		
		}
		tmpSet = kwotyMap2.keySet();
		it = tmpSet.iterator();
		while(it.hasNext())
		{
			key = (String)it.next();
			value = (String)kwotyMap2.get(key);
			if (value!=null && value.length()>0 && !NumberUtils.isDouble(value))
			{			
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
			}		
		}
		if (kwota!=null && kwota.length()>0 && !NumberUtils.isDouble(kwota))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		if (kwotaCentralna!=null && kwotaCentralna.length()>0 && !NumberUtils.isDouble(kwotaCentralna))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		if (kwotaWlasne!=null && kwotaWlasne.length()>0 && !NumberUtils.isDouble(kwotaWlasne))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		ZasilekBean zasilek = null;
		//sprawdzam czy daty obowiazywania swiadczen sa prawidlowe
		for(int i=0;i<listaZFormatki.size();i++)
		{
			zasilek = (ZasilekBean)listaZFormatki.get(i);
			
			String tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
			
			String d1 = null, d2=null;
			if(tmp!=null && tmp.length()>=1){
				if(!DateUtils.isDate(tmp)) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.data.poczatku.swiadczen.date.error"));
				} else {
					d1 = tmp;
				}
			}
			tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
			if(tmp!=null && tmp.length()>=1){
				if(!DateUtils.isDate(tmp)) { 
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.data.konca.swiadczen.date.error"));
				} else {
					d2 = tmp;
				}
			}
			if(d1!=null && d2!=null && !DateUtils.isSmollestEqualsDate(d1,d2))
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.dataPoczatku.Konca"));
			}						
			if(ZasilkiUtils.isKwotowy(zasilek))
			{
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
				if(tmp!=null && tmp.length()>=1)
				{
					if(!FormUtils.isDouble(tmp))
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.kwota.double.error"));
				}
				else
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.kwota.empty.error"));
			}
			//jesli wniosek celowy 5 to kwota musi byc rowna sumie kwot celi
			if(zasilek.getZestaw()==5)
			{
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					double sumka = 0;
					for(int j=0;j<zasilek.getListaZalacznikow().size();j++)
					{
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+j);
						if(kw!=null && kw.length()>0 && FormUtils.isDouble(tmp))
							sumka +=Double.parseDouble(kw);	
						
					}
					sumka = NumberUtils.round(sumka);
					// tmp here still holds the value read for the current item's amount only if
					// the item is an amount type; otherwise it may hold an end date. Sub-amounts
					// are summed only when tmp itself parses as a number. A sum of 0 skips the
					// comparison. Example: parts 100.10 and 50.05 round to 150.15 and must equal
					// the entered amount exactly.
					if(sumka>0 && sumka!=Double.parseDouble(tmp))
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.celowe.zla.kwota.celi"));
				}
			}
			if(podpowiedzForm.getGodzinDziennie()!=null && podpowiedzForm.getGodzinDziennie().length()>0 &&!FormUtils.isDouble(podpowiedzForm.getGodzinDziennie()))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.godzinDziennie.double.error"));
			if(podpowiedzForm.getOdpladnosc()!=null && !FormUtils.isDouble(podpowiedzForm.getOdpladnosc()))
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.odplatnosc.double.error"));
			if(podpowiedzForm.getOdplatnosc2()!=null && podpowiedzForm.getOdplatnosc2().length()>0 && !FormUtils.isDouble(podpowiedzForm.getOdplatnosc2()))
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.odplatnosc.double.error"));
		}
					
		Calendar calendarDHD = Calendar.getInstance();
		// The extension date is cleared first. It is set again only when one of the checks below
		// accepts it, so an old value never carries over.
		session.removeAttribute("dodatkowyRokHarmonogramow");
		
		//przedluzenie harmonogramu dla sprawy 06
		try {
			if("06".equals(podpowiedzForm.getDecyzja().getWsprawie())) {
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) {
					calendarDHD.setTime(dataHarmowDo);
					// Calendar months are counted from 0, so 11 is December. A December extension
					// date skips all checks and is accepted.
					int monthDoH=calendarDHD.get(Calendar.MONTH);
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					String data2 = podpowiedzForm.getDatyKoncaMap("1");
					// An empty second amount makes parseDouble throw. The empty catch below then
					// leaves the extension date unset and adds no error.
					if ( ( ( data1.length() == 0 ) || ( (data2.length() == 0) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0) ) ) && ( !( monthDoH == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
						if ( ( data1.length() > 0 ) && ( data2.length() > 0 ) && ( !( monthDoH == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							Date data2date = DateUtils.getData(data2);
							if ( ( dataHarmowDo.equals(data1date) ) && ( dataHarmowDo.equals(data2date) ) )
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
							else
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						}
						else
						if ( ( data1.length() > 0 ) && ( data2.length() == 0 ) && ( !( monthDoH == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //np. jesli dane sa niepelne to nie zepsuj
		}
		
		//przedluzenie harmonogramu dla spraw 010 i 06
		try {
			// Case 06 runs this block as well as the one above, so its errors can be added twice.
			if("010".equals(podpowiedzForm.getDecyzja().getWsprawie())||"06".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) {
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					String data2 = podpowiedzForm.getDatyKoncaMap("1");					
					if ( ( ( data1.length() == 0 ) || ( (data2.length() == 0) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0) ) ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
						if ( ( data1.length() > 0 ) && ( data2.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							Date data2date = DateUtils.getData(data2);
							if ( ( dataHarmowDo.equals(data1date) ) && ( dataHarmowDo.equals(data2date) ) )
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
							else
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						}
						else
						if ( ( data1.length() > 0 ) && ( data2.length() == 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
				
		//przedluzenie harmonogramu dla posilku
		try {
			if("05".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) { 
					// For meals the end date is looked up under the first key of the recipients
					// map. The first key depends on how the map orders its keys.
					String data1 = podpowiedzForm.getDatyKoncaMap(podpowiedzForm.getAdresaciPosMap().keySet().toArray()[0].toString());
					if ( ( data1.length() == 0 ) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
					if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
						Date data1date = DateUtils.getData(data1);
						if ( !dataHarmowDo.equals(data1date) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						else
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);						
					}	
					else
						if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}	
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
		
		//przedluzenie harmonogramu dla sprawy 07
		try {
			if("07".equals(podpowiedzForm.getDecyzja().getWsprawie()))			
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) { 
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					if ( ( data1.length() == 0 ) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
					if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
						Date data1date = DateUtils.getData(data1);
						if ( !dataHarmowDo.equals(data1date) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						else
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);						
					}	
					else
						if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}	
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
		
		int rodzajSwiadczenia = 0;
		//1-okresowy, 2-celowy, 3-posilkowy
		try
		{
			if("08".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				System.out.println("okresowka. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 1;
				
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("08".equals(decSprawdzana.getWsprawie()))
					{
						if(decSprawdzana.getDecyzjaByIdWstrzymywanej() == null)
						{
							Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
							Iterator ite = setSwiadczen.iterator();
							while(ite.hasNext())
							{
								Object obiekt = ite.next();
								Swiadczenie swiadczenie = (Swiadczenie)obiekt;
								String dataOd = swiadczenie.getDataOd()+"";
								String dataDo = swiadczenie.getDataDo()+"";
								
								if(!DateUtils.isDate(dataDo))
						    		dataDo = DateUtils.getDataKoncaKwartalu(dataOd.substring(0, 3), "4");
							    
							    //ustawiam daty na poczatek/koniec miesiaca, bo tak jest w formularzu
								dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
								dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
								
								// A previous benefit is skipped only when neither new date falls
								// inside its month-widened range and the new range does not
								// enclose it. Only statuses 3 and 4 exempt an overlap.
								if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
									if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
										continue;					
								//jezeli swiadczenie nie bylo wczesniej ani cofniete ani zlikwidowana to generuje blad
								if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
								{
									System.out.println("Okres sie pokrywa. Stare swiadczenie ma daty: " + dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - " + data2);
									errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.okresowkaSiePokrywa", new String[] { decSprawdzana.getUrzNr() } ));
								}	
							}
						}
					}
				}
			}
		}
		catch(Exception e) {e.printStackTrace();}
		
		//sprawdzam czy nie istnieje juz takie celowe w okresie
		try
		{
			if("09".equals(podpowiedzForm.getDecyzja().getWsprawie()) && podpowiedzForm.getDecyzja().getDecyzjaByIdWstrzymywanej()==null)
			{
				System.out.println("celowka. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 2;
				
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("09".equals(decSprawdzana.getWsprawie()))
					{
						Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
						Iterator ite = setSwiadczen.iterator();
						while(ite.hasNext())
						{
							Object obiekt = ite.next();
							Swiadczenie swiadczenie = (Swiadczenie)obiekt;
							String dataOd = swiadczenie.getDataOd()+"";
							String dataDo = swiadczenie.getDataDo()+"";
							
							//ustawiam daty na poczatek/koniec miesiaca, bo tak jest w formularzu
							dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
							dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
							
							if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
								if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
									continue;	
							//jezeli swiadczenie nie bylo wczesniej ani cofniete ani zlikwidowana to generuje blad
							if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
							{
								Set<ZalacznikDoWniosku> zdw = podpowiedzForm.getWniosek().getZalacznikiDoWniosku();
								String zdwCelSwiadczenia = null;
								String zdwCelSwiadczeniaInne = null;
								for (ZalacznikDoWniosku zalacznikDoWniosku : zdw) {
									if (zalacznikDoWniosku.getKod().equals("ZCC")) {
										zdwCelSwiadczenia = zalacznikDoWniosku.getWartoscVarchar();
										zdwCelSwiadczeniaInne = zalacznikDoWniosku.getWartoscVarchar2();
										break;
									}
								}
								//sprawdz czy celowki sie pokrywaja
								if (swiadczenie.getKodSwiadczenia() != null
										&& swiadczenie.getKodSwiadczenia().equals("CELOWY_09")) {
									//jesli CELOWY_09 to sprawdz likę
									Set zalacznikiDoSwiadczenia = swiadczenie.getZalacznikiDoSwiadczenia();
									for (Object object : zalacznikiDoSwiadczenia) {
										ZalacznikDoSwiadczenia zalacznikSww = (ZalacznikDoSwiadczenia) object;
										if (zalacznikSww.getKlucz().equals("CELSWIADCZENIALIKE0")
												&& zdwCelSwiadczeniaInne.equals(zalacznikSww.getWartoscVarchar())) {
											System.out.println("Celowki się pokrywaja. Stare swiadczenie ma daty: "
													+ dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - "
													+ data2);
											errors.add(ActionMessages.GLOBAL_MESSAGE,
													new ActionMessage("decyzja.error.celowkaSiePokrywa",
															new String[] { decSprawdzana.getUrzNr() }));
										}
									}
								} else {
									//wybrane inne niż 09
									if (swiadczenie.getKodSwiadczenia() != null
											&& swiadczenie.getKodSwiadczenia().equals(zdwCelSwiadczenia)) {
										System.out.println("Celowki się pokrywaja. Stare swiadczenie ma daty: "
												+ dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - "
												+ data2);
										errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.celowkaSiePokrywa", new String[] { decSprawdzana.getUrzNr() } ));
									}
								}
								
							}	
						}
					}
				}
			}
			request.setAttribute("powtCel", "0");
		}
		catch(Exception e) {e.printStackTrace();}
	
		//sprawdzam czy posilek nie koliduje z juz istniejaca decyzja
		try
		{
			if("05".equals(podpowiedzForm.getDecyzja().getWsprawie()) && podpowiedzForm.getDecyzja().getDecyzjaByIdWstrzymywanej()==null)
			{
				System.out.println("posilek. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 3;
			
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("05".equals(decSprawdzana.getWsprawie()))
					{
						Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
						Iterator ite = setSwiadczen.iterator();
						while(ite.hasNext())
						{
							Object obiekt = ite.next();
							Swiadczenie swiadczenie = (Swiadczenie)obiekt;
							String dataOd = swiadczenie.getDataOd()+"";
							String dataDo = swiadczenie.getDataDo()+"";
							
							//ustawiam daty na poczatek/koniec miesiaca. bo tak jest w formularzu
							dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
							dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
							
							if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
								if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
									continue;	
							//jezeli swiadczenie nie bylo wczesniej cofniete ani zlikwidowane to tylko wypisuje komunikat
							if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
							{
								// An overlapping meal only logs a message and adds no error.
								podpowiedzForm.getWniosek().getKodRodzajuWniosku();
								System.out.println("Posilki się pokrywaja. Stare swiadczenie ma daty: " + dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - " + data2);
							}
						}
					}
				}
			}
		}
		catch(Exception e) {e.printStackTrace();}
		
		// Errors alone do not stop the save. The method returns to a form only when parameter 79,
		// 89 or 90 is "1" and the matching periodic, purpose or meal check ran. In every other
		// case the errors are saved and processing continues to the save or the schedule.
		if(errors.size()>0)
		{
			saveErrors(request,errors);
			if( ("1".equals(daneUzytkownika.getParametryValue("79")) && rodzajSwiadczenia==1) || 
					("1".equals(daneUzytkownika.getParametryValue("89")) && rodzajSwiadczenia==2) ||								
					("1".equals(daneUzytkownika.getParametryValue("90")) && rodzajSwiadczenia==3) )
			{
				if(podpowiedzForm.getForwardd() != null){
					try{
						if("formatkaOkresowy".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaOkresowy");
						}					
						if("formatkaCelowy".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaCelowy");
						}					
						if("formatkaPosilek".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaPosilek");
						}					
						if("formatkaUlsugi".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaUlsugi");
						}					
						if("formatkaStaly".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaStaly");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}				
				return mapping.findForward("prepareValidate");
			}
		}
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		Wywiad wywiad =  null;
		if(podpowiedzForm.getWywiad()!=null)	
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		
		SzablonWydruku szablon = null;
		// A template or pattern id of 0 or less means none is selected. A non-numeric value
		// throws.
		if(podpowiedzForm.getSzablonWydrukuF()!=null && Integer.parseInt(podpowiedzForm.getSzablonWydrukuF())>0)
			szablon = szablonWydrukuService.findById(podpowiedzForm.getSzablonWydrukuF());
		
		WzorzecDecyzji wzorzec =  null;
		if(podpowiedzForm.getWzorzecDecyzjiF()!=null && Integer.parseInt(podpowiedzForm.getWzorzecDecyzjiF())>0)
			wzorzec = wzorzecDecyzjiService.findById(podpowiedzForm.getWzorzecDecyzjiF());
		
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		
		DaneUzytkownika du  = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(du==null)
		{
			// The user data is rebuilt from the logged employee's branch when the session lost it,
			// but daneUzytkownika above has already been read without a null check.
			du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
			session.setAttribute("DANE_OPS", du);
		}
		
		decyzja.setOsoba(klient);		
	
		if(wniosek!=null)	
			decyzja.setWniosek(wniosek);
		
		if(wywiad!=null)
			decyzja.setWywiad(wywiad);
			
		if(szablon!=null)
			decyzja.setSzablonWydruku(szablon);
			
		if(wzorzec!=null)
			decyzja.setWzorzecDecyzji(wzorzec);
			
		if(pracownik!=null)
			decyzja.setPracownik(pracownik);
		
		decyzja.setDataPodjecia(DateUtils.getData(podpowiedzForm.getDataPodjeciaF()));
		
		int jakiStaly = 0; //0-brak stalego, -1 STALY_01, 1-inny staly
		
		String roz = podpowiedzForm.getDecyzja().getKodRodzaju();
		
		Swiadczenie swiadczenie = null;
		List listaSwiadczen = new ArrayList();
		for(int i=0;i<listaZFormatki.size();i++)
		{
			zasilek = (ZasilekBean)listaZFormatki.get(i);
			swiadczenie = zasilek.getSwiadczenie();
			if (swiadczenie == null) {
				swiadczenie = new Swiadczenie();
			}
			if (swiadczenie.getZalacznikiDoSwiadczenia() == null) {
				swiadczenie.setZalacznikiDoSwiadczenia(new HashSet<>());
			}
			
			ZalacznikDoSwiadczenia zds = null;
			swiadczenie.setKodSwiadczenia(zasilek.getKod());
			
			//USAMODZIELNIENIE
			if (podpowiedzForm.getIdProgramu() != null) {
				IPrUsamodzielniania ipru = usamodzielnienieService.getProgramById(podpowiedzForm.getIdProgramu());
				swiadczenie.setPrUsamodzielniania(ipru);
			}
			
			// The code from the form overrides the item code, except for zestaw 31 and for
			// UTRZ...01 codes.
			if(podpowiedzForm.getKodZasilku()!=null && podpowiedzForm.getKodZasilku().length()>0 && zasilek.getZestaw()!=31 && !zasilek.getKod().matches("UTRZ.*?01"))
				swiadczenie.setKodSwiadczenia(podpowiedzForm.getKodZasilku());
			
			// jakiStaly is set only by a zestaw 1 item and is then read by a later zestaw 30 item.
			// A contribution listed before its permanent benefit keeps its own code.
			if(zasilek.getZestaw()==1) //staly - od rodzaju stalego zalezy, czy skladka bedzie SK_ZDR_01 albo SK_ZDR_02
			{
				if(swiadczenie.getKodSwiadczenia().equals("STALY_01"))
					jakiStaly=-1;
				else
					jakiStaly=1;
			}
			String tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
			
			if(tmp!=null && tmp.trim().length()>0)
				swiadczenie.setDataOd(DateUtils.getDate(tmp));
		
			tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0)
				swiadczenie.setDataDo(DateUtils.getDate(tmp));
			
			tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
				swiadczenie.setKwota(new BigDecimal(tmp));
			
			tmp = podpowiedzForm.getKwotyMap2Value(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
				swiadczenie.setKwota2(new BigDecimal(tmp));
			
			//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
			if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
				swiadczenie.setOsoba(klient);
			
			int l = 0;
			//odplatnosc mieszkanca i rodziny
			if(zasilek.getZestaw()==15)
			{
				if(podpowiedzForm.getOdplatnoscRodziny()!=null && podpowiedzForm.getOdplatnoscRodziny().length()>0)
				{
					swiadczenie.setOdplatnoscRodziny(new BigDecimal(podpowiedzForm.getOdplatnoscRodziny()));
				}
				if(podpowiedzForm.getOdplatnoscMieszkanca()!=null && podpowiedzForm.getOdplatnoscMieszkanca().length()>0)
				{
					swiadczenie.setOdplatnoscKlienta(new BigDecimal(podpowiedzForm.getOdplatnoscMieszkanca()));
				}
			}
			
			//celowe
			if(zasilek.getZestaw()==5)
			{				
				swiadczenie.setRodzajCelowki(podpowiedzForm.getKodRodzajuCelowki());
				if(podpowiedzForm.getOdpladnosc()!=null)
				{
					// An unparsable fee falls back to 0 instead of failing the save.
					try{swiadczenie.setOdplatnoscOsoby(new Double(podpowiedzForm.getOdpladnosc()));}
					catch(NumberFormatException e){swiadczenie.setOdplatnoscOsoby(0d);}
				}
				if(podpowiedzForm.getOdplatnosc2()!=null)
				{
					try{swiadczenie.setOdplatnoscOsoby2(new Double(podpowiedzForm.getOdplatnosc2()));}
					catch(RuntimeException e){swiadczenie.setOdplatnoscOsoby2(0d);}
				}
				
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						// Attachments get negative temporary ids: -1, -2 and so on by index. The
						// second list reuses the same ids and keys as the first, so both map to
						// the same indexes.
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELSWIADCZENIALIKE"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}					
				}
				if(zasilek.getListaZalacznikow2()!=null && zasilek.getListaZalacznikow2().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow2().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow2().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELSWIADCZENIALIKE"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}					
				}
		
				//Jesli zostal wybrany jeden z celowych kodow to przenosze kwote z kwota 1 na kwote 2
				String kodSwiadczeniaCel = swiadczenie.getKodSwiadczenia();
				
				if (kodSwiadczeniaCel != null) {
					if (kodSwiadczeniaCel.equals("CELOWY_20") || kodSwiadczeniaCel.equals("CELOWY_21") || kodSwiadczeniaCel.equals("CELOWY_22")) {
						// For codes 20, 21 and 22 the amount is moved to the second amount and the
						// first is zeroed, so it is stored in the other column.
						swiadczenie.setKwota2 (swiadczenie.getKwota());
						swiadczenie.setKwota(new BigDecimal(0.0));						
					} 
				} 
			}	
			
			if(zasilek.getZestaw()==3)	
			{
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELOKRESOWKI"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}						
				}
				if(zasilek.getListaZalacznikow2()!=null && zasilek.getListaZalacznikow2().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow2().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow2().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELOKRESOWKI"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}						
				}
			}
			//skladka zdrowotna
			if(zasilek.getZestaw()==30) {
				if(swiadczenie.getKwota()==null || swiadczenie.getKwota2()==null)
				{
					swiadczenie.setKwota(new BigDecimal(0));		
				}
				if(jakiStaly!=0)
				{
					if(jakiStaly<0)
						swiadczenie.setKodSwiadczenia("SK_ZDR_01");
					else
						swiadczenie.setKodSwiadczenia("SK_ZDR_02");
				}
				//jesli podstawa skladki jest NULL/0 to przyjmuje kwote swiadczenia skladki jako podstawe
				if((swiadczenie.getPodstawa()==null||swiadczenie.getPodstawa().doubleValue()==0) && swiadczenie.getKwota()!=null)
					swiadczenie.setPodstawa(swiadczenie.getKwota());
				if((swiadczenie.getPodstawa2()==null||swiadczenie.getPodstawa2().doubleValue()==0) && swiadczenie.getKwota2()!=null)
					swiadczenie.setPodstawa2(swiadczenie.getKwota2());
				
				double podzial = du.getPodzialStalych()!=null? du.getPodzialStalych().doubleValue() : 0;
				if("0".equals(du.getParametryValue("87")))
				{
					// With parameter 87 equal to "0", each base is charged separately at the
					// health contribution rate for today's date. Example: base 1000 at 9 percent
					// gives 90. A null base throws NullPointerException here.
					swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData())/100d))));
					swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa2().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData())/100d))));
				}
				else
				{
					// When parameter 87 is not "0", the contribution is computed once on the
					// summed bases and then split by podzial percent. Example: bases 500 and 300
					// with a 9 percent rate and podzial 40 give a total of 72, own 43.2 and
					// commissioned 28.8. Each part is rounded separately, so the two parts can
					// differ from the total by one rounding step.
					double sumaPodstaw = NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue() + swiadczenie.getPodstawa2().doubleValue());
					double skladkaSuma = NumberUtils.roundHalfUp(sumaPodstaw * ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData()) / 100d );
					double skladkaWlasneZaokraglona = NumberUtils.roundHalfUp(skladkaSuma * (100 - podzial) / 100d);					
					double skladkaZleconeZaokraglona = NumberUtils.roundHalfUp(skladkaSuma * podzial / 100d);

					swiadczenie.setKwota(new BigDecimal(skladkaWlasneZaokraglona));
					swiadczenie.setKwota2(new BigDecimal(skladkaZleconeZaokraglona));
				}
				double dd1 = swiadczenie.getKwota()!=null?swiadczenie.getKwota().doubleValue():0d;
				double dd2 = swiadczenie.getKwota2()!=null?swiadczenie.getKwota2().doubleValue():0d;
				// A health contribution that comes out at zero or below is dropped from the list
				// of benefits and never saved or scheduled.
				if(dd1+dd2<=0) {
					continue;
				}
			} else if (zasilek.getZestaw()==31) {
				if(swiadczenie.getKwota()==null || swiadczenie.getKwota2()==null)
				{
					swiadczenie.setKwota(new BigDecimal(0));		
				}
				if((swiadczenie.getPodstawa()==null||swiadczenie.getPodstawa().doubleValue()==0) && swiadczenie.getKwota()!=null)
					swiadczenie.setPodstawa(swiadczenie.getKwota());
				if((swiadczenie.getPodstawa2()==null||swiadczenie.getPodstawa2().doubleValue()==0) && swiadczenie.getKwota2()!=null)
					swiadczenie.setPodstawa2(swiadczenie.getKwota2());
							
				// The pension contribution is rate percent of each base, rounded half up.
				swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getAktualnaData())/100d))));
				swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa2().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getAktualnaData())/100d))));
			} else if (zasilek.getZestaw()==22) {
				if (zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0) {
					for (int q=0;q<zasilek.getListaZalacznikow().size();q++) {
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("RODZAJ_POM_UMS"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}			
				}	
			// adresaci posilku celowki dla kazdej osoby z listy
			} else if (zasilek.getZestaw()==9) {
				List tempL = (List)session.getAttribute("LISTA_OSOB");
				for (int j=0;j<tempL.size();j++)
	    		{
					Osoba o = (Osoba)tempL.get(j);
	    			String adr = podpowiedzForm.getAdresaciPosMap(o.getIdOsoby().toString());
	    			if (adr != null && adr.length() > 0) {
	    				zds = new ZalacznikDoSwiadczenia();
		    			zds.setKlucz("ADRESAT_POSILKU_CELOWKI");
		    			zds.setWartoscVarchar(adr);
		    			zds.setOsoba(o);
		    			// l counts down per benefit so that each new attachment on one benefit
		    			// gets a distinct negative id.
		    			l--;
						zds.setId(new Integer(l));
		    			swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
	    			}
	    			if (podpowiedzForm.getOdplatnosc2() != null && podpowiedzForm.getOdplatnosc2().length()>0) {
						zds = new ZalacznikDoSwiadczenia();
		    			zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
		    			zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
						l--;
						zds.setId(l);
		    			swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
	    			}
	    		}
			}
			//uslugi opiekuncze
			else if(zasilek.getZestaw()==11)
			{
				//dni tygodnia
				List tempL = (List)getServlet().getServletContext().getAttribute("DNITYGODNIALIST");
				List listaDniZaznaczonych = new ArrayList();
				for(int b = 0;b<tempL.size();b++)
				{
					tmp = ((LabelValueBean)tempL.get(b)).getValue();
					tmp = podpowiedzForm.getDniTygodnia(tmp); //np podpowiedzForm.getDniTygodnia("01")
					if(tmp!=null && tmp.equals("1"))
					{
						zds = new ZalacznikDoSwiadczenia();
						l--;
						zds.setId(new Integer(l));
						zds.setKlucz("DZIEN_TYGODNIA"+((LabelValueBean)tempL.get(b)).getValue());
						zds.setWartoscVarchar(((LabelValueBean)tempL.get(b)).getValue());
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						listaDniZaznaczonych.add(zds.getWartoscVarchar());
					}
				}
				session.setAttribute("dniZaznaczone", listaDniZaznaczonych);
				//zakres uslug
				Slownik slownikZakresUslug = slownikService.findByNazwaSlownika("ZAKRES USLUG");
				tempL = new ArrayList(slownikZakresUslug.getSlowaKolejnoscWkladania());
				
				for(int b = 0;b<tempL.size();b++)
				{
					tmp = ((Slowo)tempL.get(b)).getKod();
					if(tmp!=null) tmp = tmp.trim();
					tmp = podpowiedzForm.getZakresUslug(tmp);
					if(tmp!=null && tmp.equals("1"))
					{
						zds = new ZalacznikDoSwiadczenia();													
						l--;
						zds.setId(new Integer(l));
						zds.setKlucz("ZAKRES_USLUG"+b);
						zds.setWartoscVarchar(((Slowo)tempL.get(b)).getKod());
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
					}		
				}
				
				//cena za swiadczenie powszednie				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getLiczbaPowszednie().doubleValue()));
				swiadczenie.setKwota(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//cena za swiadczenie swiateczne
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getLiczbaSwiateczne().doubleValue()));
				swiadczenie.setKwota(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//odpl procentowa ALBO odpl kwotowa
				zds = new ZalacznikDoSwiadczenia();
				// getJakaOdplatnosc must not be null here; "0" selects a percentage fee and any
				// other value a fixed amount.
				if(podpowiedzForm.getJakaOdplatnosc().equals("0")) //wybrano procentowa
					zds.setKlucz("ODPLATNOSC_PROCENTOWA");
				else
					zds.setKlucz("ODPLATNOSC_KWOTOWA");
				
				if(podpowiedzForm.getOdpladnosc()!=null && FormUtils.isDouble(podpowiedzForm.getOdpladnosc()))
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdpladnosc()));
				else
					zds.setWartoscNumeric(new BigDecimal(0));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//odpl procentowa 2
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
				if(podpowiedzForm.getOdplatnosc2()!=null && FormUtils.isDouble(podpowiedzForm.getOdplatnosc2()))
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
				else
					zds.setWartoscNumeric(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//godzin dziennie
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("GODZIN_DZIENNIE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getGodzinDziennie()));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//godzin dziennie w dni swiateczne
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("GODZIN_DZIENNIE_SWIATECZNE");
				if(podpowiedzForm.getGodzinDziennieSwieta()!=null && podpowiedzForm.getGodzinDziennieSwieta().length()>0)
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getGodzinDziennieSwieta()));
				else
					zds.setWartoscNumeric(new BigDecimal(0));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
			}
			else if(zasilek.getZestaw()==10) 
			{
				int c = 0;
				String adresat = null;
				Osoba oso = null;
				
				try {
					//czy dowieziono
	    			String czyDowieziono = (String)podpowiedzForm.getCzyDowiezionoMap().get(zasilek.getTemp());
					if("0".equals(czyDowieziono)) 
	    				swiadczenie.setCzyDowiezionoPosilek(Short.valueOf("0")); 
	    			else if("1".equals(czyDowieziono))
	    				swiadczenie.setCzyDowiezionoPosilek(Short.valueOf("1")); 
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				//tworze tyle zalacznikow ile bylo osob adresatow
				Map adresaciMap = (Map) request.getSession().getAttribute("adresaciMap"); //uzywam tylko do okreslenia ile bylo tych adresatow
				
				// The recipients list is looked up under the 1-based position of the item in the
				// list, unlike other lookups that use getTemp. With more than one person, the form
				// value is read under each person's id instead of the item key.
				List listaOsb = (List) adresaciMap.get((i+1)+"");
				String klucz = zasilek.getTemp();
				for(int z=0;z<listaOsb.size();z++) {
					oso = (Osoba) listaOsb.get(z);
					
					if(listaOsb!=null&&listaOsb.size()>1)
						klucz = oso.getIdOsoby().toString().trim(); //pod kluczem jej id
					
					zds = new ZalacznikDoSwiadczenia();
	    			zds.setKlucz("ADRESAT_POSILKU");
					zds.setOsoba(oso);
					
					// A missing form entry throws NullPointerException at trim, so the null check
					// below never sees a null.
					adresat = ((String)podpowiedzForm.getAdresaciPosMap().get(klucz)).trim();
					zds.setWartoscVarchar(adresat);
					c--;					
	    			if(adresat!=null)
						{
							zds.setId(new Integer(c));
							swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						} 						
				}
				String typPosilku = (String)podpowiedzForm.getTypPosMap().get(zasilek.getTemp());
				
				if(typPosilku!=null)
					typPosilku = typPosilku.trim();
			
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("TYP_POSILKU");
				zds.setWartoscVarchar(typPosilku);
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp());
				if(tmp!=null&&tmp.length()>0) {
					swiadczenie.setKwota2(new BigDecimal(tmp));
					zds.setWartoscNumeric(new BigDecimal(tmp));
				}
				
				swiadczenie.setKwota(null);
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				if (podpowiedzForm.getOdplatnosc2() != null && podpowiedzForm.getOdplatnosc2().length() > 0) {
					zds = new ZalacznikDoSwiadczenia();
					zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
					c--;
					zds.setId(c);
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				}
				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
				tmp = "0";
				zds.setWartoscNumeric(new BigDecimal(tmp)); 
				
				swiadczenie.setKwota(null);
				c--;
				zds.setId(new Integer(c));  
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("ODPLATNOSC_PROCENTOWA");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdpladnosc()));
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				tmp = podpowiedzForm.getZaznaczoneSwiad(i);
				
				//kod posilku zalezy od adresata
				if(swiadczenie.getKodSwiadczenia().equals("POSILEK_NADTYP")) {
					// adresat is the last recipient read in the loop above. With no recipients it
					// is null and this call throws.
					if(adresat.equals("15")) {
						swiadczenie.setKodSwiadczenia("POSILEK_01");
					} else {
						swiadczenie.setKodSwiadczenia("POSILEK_02");
					}
				}
			}
			else if(zasilek.getZestaw()==21)
			{
				tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
				
				if(tmp!=null && tmp.trim().length()>0)
					swiadczenie.setDataOd(DateUtils.getDate(tmp));
			
				tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
				
				if(tmp!=null && tmp.trim().length()>0)
					swiadczenie.setDataDo(DateUtils.getDate(tmp));
				
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
					
				if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
					swiadczenie.setKwota(new BigDecimal(tmp));
				
				tmp = podpowiedzForm.getKwotyMap2Value(zasilek.getTemp()+"");
					
				if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
					swiadczenie.setKwota2(new BigDecimal(tmp));
				
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
			}
					
			if(zasilek.getZestaw()==20 || zasilek.getZestaw()==19 || zasilek.getZestaw()==23 || zasilek.getZestaw()==18)
				decyzja.setZastepcza(new Short("1"));
			if(zasilek.getZestaw()==25)
				decyzja.setZastepcza(new Short("2"));
			
			// The session group's value is written last and always overwrites the replacement flag
			// set just above from zestaw 18, 19, 20, 23 or 25, so only the group setting reaches
			// the saved decision.
			Grupa grUpr = (Grupa) request.getSession().getAttribute("grupa");
			decyzja.setZastepcza(grUpr.getZastepcza());
				
			// Whole-unit rounding applies only to positive amounts, and only when the user data
			// flag is 1.
			if (ZasilkiUtils.czyZaokraglDodatkowoGora(zasilek) && du.getCzyZaokroglWszystPien()!=null&&du.getCzyZaokroglWszystPien().intValue()==1) {
				BigDecimal kw = swiadczenie.getKwota();
				if(kw!=null && kw.doubleValue()>0)
					swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(kw.doubleValue())));
				
				kw = swiadczenie.getKwota2();
				if(kw!=null && kw.doubleValue()>0)
					swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(kw.doubleValue())));
			}
			
			listaSwiadczen.add(swiadczenie);
		}
		//w zaleznosci od rodzaju decyzji zapisuje decyzje albo przygotowuje harmonogram
		if(roz.trim().equals("02"))			
		{
			decyzja.setKodPowoduOdmowy(podpowiedzForm.getKodPowoduOdmowy());
			
			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");			
			if(pr!=null && pr.getFilia()!=null) 
			{				
				decyzjaService.save(decyzja,pr.getFilia());				
			}
			else				
				decyzjaService.save(decyzja);	
						
			for(int i=0;i<listaSwiadczen.size();i++)
			{
				swiadczenie = (Swiadczenie)listaSwiadczen.get(i);
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);	
				// For kinds 02, 08 and 09 the benefits are saved without dates or first amount,
				// with the decision saved first so the link has an id.
				swiadczenie.setDataOd(null);
				swiadczenie.setDataDo(null);
				swiadczenie.setKwota(null);
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
				
				swiadczenieService.save(swiadczenie);
			}
			decyzjaService.savePodmienMultiAuto(decyzja);
			return mapping.findForward("listaDecyzjiAction"); 
		}
				
		// Any kind other than 02, 08 and 09 creates no benefits here. The list and the decision go
		// to the session for the schedule screen, and the wniosek type picks which screen opens.
		if(roz.trim().equals("08")|| roz.trim().equals("09"))
		{
			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
			if(pr!=null && pr.getFilia()!=null) 
				decyzjaService.save(decyzja,pr.getFilia());				
			else				
				decyzjaService.save(decyzja);
						
			for(int i=0;i<listaSwiadczen.size();i++)
			{
				swiadczenie = (Swiadczenie)listaSwiadczen.get(i);
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);		
				swiadczenie.setDataOd(null);
				swiadczenie.setDataDo(null);
				swiadczenie.setKwota(null);
				
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null||swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
				
				swiadczenieService.save(swiadczenie);
			} 
			decyzjaService.savePodmienMultiAuto(decyzja);
			return mapping.findForward("listaDecyzjiAction"); 
		}
		//nie tworzy swiadczen - przekazuje dane do harmonogramu
		else
		{
			session.setAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU", listaSwiadczen);	
			session.setAttribute("DECYZJA_DO_HARMONOGRAMU", decyzja);
			
			if("z09".equals(decyzja.getWniosek().getTypWniosku()))
				return mapping.findForward("prepareHarmCudzoziemiec");
			else if("z06".equals(decyzja.getWniosek().getTypWniosku()))
				return mapping.findForward("prepareHarmUchodzca");
			else
				return mapping.findForward("prepareHarmonogram");
		}
		
	}
}
