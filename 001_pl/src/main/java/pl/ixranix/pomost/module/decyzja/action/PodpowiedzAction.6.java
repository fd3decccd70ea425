package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.PaddingUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Builds the month-by-month payment schedule for a decision and the benefits prepared earlier in
 * the session, and forwards to the schedule view that matches the decision's subject code.
 */
public class PodpowiedzAction extends SecureDispatchAction{

	/**
	 * The logger is registered under the DecyzjaAction category, so debug output from this class
	 * appears under that name.
	 */
	private static Log log = LogFactory.getLog(DecyzjaAction.class);
	
	private KlientService klientService;	
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private HarmonogramService harmonogramService; 
	private PodmiotGospService podmiotGospService;


	/**
	 * Builds the payment schedule (harmonogram) for the decision held in the session:
	 * gathers the family members, the benefit periods and the fee parameters, then
	 * computes the amounts for each month and forwards to the matching schedule view.
	 */
	public ActionForward prepareHarmonogram(
			ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ZasilekBean zasilekBean = null;			
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		HttpSession session = request.getSession();			
		System.out.println(request.getAttribute("czyStaleISkladki"));
		// When several entities of type "91" exist, the last one in the returned list supplies the
		// id exposed to the view.
		List zusy = (List)podmiotGospService.findByTyp("91");
	            if (zusy!=null && zusy.size()>0){
	            	 PodmiotGosp zus = (PodmiotGosp) zusy.get(zusy.size()-1);
	                 request.setAttribute("idZusu", zus.getIdPodmiotu());
	            }
		String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna(); 
		double procentDofinPosilkowD = 0;
		
		if(procentDofinPosilkow != null && procentDofinPosilkow.length()>0){
			procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
		}
		
		Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();
		String typAdresata = null;
				
		// The session must already hold ID_KLIENTA_SESJA, DANE_OPS, DECYZJA_DO_HARMONOGRAMU and
		// LISTA_SWIADCZEN_DO_HARMONOGRAMU. The code does not check the last three for null before
		// it dereferences them.
		Osoba klient = klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA") );
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");	
		
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		
		// Every later member lookup needs the family, so a client without one stops the action
		// here.
		if(rodzina==null ){
			throw new Exception("rodzina == null");
		}		
	
		klientRodzinaService.findCzlonkowie(rodzina);
		Osoba tmp = null;				
		List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
		List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
		List<? extends Osoba> odbiorcyByliCzk = null;
		List odbiorcy = null;
				
		boolean czyPokazacBylychCzlonkow = podpowiedzForm.getByliCzlonkowie();
		
		if(czyPokazacBylychCzlonkow){
			odbiorcyByliCzk = klientRodzinaService.findByliCzlonkowie(rodzina);
		}
		
		odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
		
		// Former members are added only when they are neither current members nor already
		// recipients, so nobody appears twice in the recipient list.
		if(czyPokazacBylychCzlonkow){
			for(Iterator it = odbiorcyByliCzk.iterator() ; it.hasNext();){
				Osoba o = (Osoba)it.next();
				if(	!(czlonkowie.contains(o) )
					&&
					!(odbiorcy.contains(o)) ){
					odbiorcy.add(o);					
				}				 					
			}
		}
		
		int typOdplatnosci = 1;
		double odplatnosc = 0;
		int rodzajOdpl = 0;	

		// The fee comes from the form first and from the session value second, and defaults to 0.
		// The services branch reads the form again for every month and overwrites this value.
		if(podpowiedzForm.getOdpladnosc() != null && podpowiedzForm.getOdpladnosc().length()>0){
			odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
		}else if(session.getAttribute("odplatnoscKrystian") != null){
			odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
		}else{
			odplatnosc = 0;
		}
	
		if(daneUzytkownika.getSposobLiczeniaOdplatnosci()!=null){
			typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
		}else{
			typOdplatnosci = 1;
		}
	
		session.setAttribute("czlonkowieHarmonogram",czlonkowie);
		session.setAttribute("odbiorcyHarmonogram",odbiorcy);
		session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
		session.setAttribute("opiekunowieHarmonogram", opiekunowie);
		
		
		List podmiotyGosp = null;
		podmiotyGosp = podmiotGospService.findAll();
		session.setAttribute("podmioty", podmiotyGosp );
		
		List listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual",listaPodmiotowAkt);
		
		if(podpowiedzForm.getIdPrzedsiebiorstwa() != null && podpowiedzForm.getIdPrzedsiebiorstwa().length()>0){
			request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
		}	

		Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
		// Day numbers follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. For
		// services, weekdays start as Monday to Saturday and holidays as Sunday only. Meals use
		// Monday to Friday and Saturday plus Sunday.
		int[] dniPowszednie = new int[] { 2, 3, 4, 5, 6, 7 };
		int[] dniPowszedniePosilki = new int[] { 2, 3, 4, 5, 6 };
		
		int[] dniSwiateczne = new int[] { 1 };
		int[] dniSwiatecznePosilki = new int[] { 7, 1 };		
		
		double [] kwoty = null;

		Date dataOd = null;
		Date dataDo = null;
		
		Swiadczenie swiadczenieTmp = null;
				
		Calendar calendarOd = null;
		Calendar calendarDo = null;
		Calendar bierzacy = null;


		List pierwszaKolumna = null;
		HarmonogramObject obj = null;
		
		List pozycjeHelper = new ArrayList();
		HarmonogramHelper hh = null;
		String dateS = null;
		double wyliczonaKwota = 0;
		
		double kwotaSwiateczne = 0;
		double kwotaPowszednie = 0;
		double godzinDziennieSwiateczne = 0;
		double godzineDzienniePowszednie = 0;
		
		double odplatnoscZaJedenPosilek = 0;

		if(podpowiedzForm.getGodzinDziennie() != null && podpowiedzForm.getGodzinDziennie().length()>0){
			godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie());
		}	
		
		if(podpowiedzForm.getGodzinDziennieSwieta() != null && podpowiedzForm.getGodzinDziennieSwieta().length()>0){
			godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta() );
		}

		boolean czyPosilekCelowka = false;
		
		String sposobLiczeniaOdplatnosciWUslugach = null;
		
		//USLUGI
		if("07".equals(decyzja.getWsprawie().trim())){
			
			sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach(); 
			
			// The selected days may be stored as Strings or as Integers. With no selection,
			// services default to Monday to Friday.
			List dni = (List) session.getAttribute("dniZaznaczone");
			
			if(dni == null){
				
				dni = new ArrayList();
				dni.add(new Integer(2));
				dni.add(new Integer(3));
				dni.add(new Integer(4));
				dni.add(new Integer(5));
				dni.add(new Integer(6));	
				
			}
			
			List normalneTmp = new ArrayList();
			List swiateczneTmp = new ArrayList();
			
			int dzienTmp = 0;
			for(int i = 0;i<dni.size();i++){
				if(dni.get(i) instanceof String){
					dzienTmp = Integer.parseInt((String)dni.get(i));
				}else{
					dzienTmp = ((Integer)dni.get(i)).intValue();
				}
				// Values 2 to 6 count as weekdays and 1 or 7 as holidays. Any other value is
				// dropped. An empty result leaves an empty array, which the month loop handles
				// separately.
				if(dzienTmp == 2 || dzienTmp == 3 || dzienTmp == 4 || dzienTmp == 5 || dzienTmp == 6 ){
					normalneTmp.add(new Integer(dzienTmp));						
				}
				if(dzienTmp == 1 || dzienTmp == 7){
					swiateczneTmp.add(new Integer(dzienTmp));
				}								
			}			
			
			dniPowszednie = new int[normalneTmp.size()];
			dniSwiateczne = new int[swiateczneTmp.size()];
			
			for( int i = 0 ; i<dniPowszednie.length ; i++ ){
				dniPowszednie[i] = ((Integer)normalneTmp.get(i) ).intValue();
			}
			
			for( int i = 0 ; i<dniSwiateczne.length ; i++ ){
				dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i) ).intValue();
			}	
			
		 }
		
		double odplatnoscWyliczona = 0;		
		String dzienOdS = null; // dzien od jako napis
		String dzienDoS = null; // dzien do jako napis
		
		bierzacy = Calendar.getInstance();			
		bierzacy.setTime(new Date()); // aktualny czas
		
		Date tmpDate = null;	
		
		// decyzja zmieniajaca
		boolean zmieniajaca = false;
		
		if( DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals(decyzja.getKodRodzaju()) ){
			zmieniajaca = true;			
		}		
		
		Swiadczenie tmpSwiadczenie = null;
		
		double kwotaSwiadczeniaZmienianego = 0;
		double kwotaCentralnaSwiadczeniaZmienianego = 0;
		List harmonogramyTmp = null;
		Date dataOdZ = null;
		Date dataDoZ = null;
		Harmonogram harmonogramTmpZ = null;
		String tmpDateZ = null;

		double kwota = 0;
		double kwotaCentralna = 0;
		
		boolean czyStaleISkladki = false;
		
		// Each benefit gets its own list of monthly rows, wrapped in one HarmonogramHelper, in
		// list order.
		for(int k=0 ; k<listaSwiadczen.size() ; k++ ){
				
			swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);	
			dataOd = swiadczenieTmp.getDataOd();
			dataDo = swiadczenieTmp.getDataDo();
			
			
			// The flag latches: once any benefit code contains "STALY", later benefits no longer
			// change it.
			if (listaSwiadczen.size()> 0 && !czyStaleISkladki){            	
		            	String tempKodSwiadcz = swiadczenieTmp.getKodSwiadczenia();
		            	czyStaleISkladki = tempKodSwiadcz.contains("STALY"); 
		            	request.setAttribute("czyStaleISkladki", czyStaleISkladki);                           	
			}//koniec if czyStaleISkladki		
          		
			if(dataDo != null){
				calendarOd = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				calendarDo = Calendar.getInstance();				
				calendarDo.setTime(dataDo);
				//jezeli jest ustawiony dodatkowy rok harmonogramowow 
				
				if(session.getAttribute("dodatkowyRokHarmonogramow") != null){
					Date dataHarmowDo = (Date)session.getAttribute("dodatkowyRokHarmonogramow");								
					//sprawdzenie czy data harmonogramow do > data harmonogramow od
					if( ( dataHarmowDo.equals(dataDo) ) || ( dataHarmowDo.after(dataOd) && dataHarmowDo.before(dataDo) && dataHarmowDo.getMonth() == 11 )   ){
						dataDo = dataHarmowDo;
					}			
				}else if(calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR) >= 1){			
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR) );
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DAY_OF_MONTH,calendarDo.getActualMaximum(Calendar.DAY_OF_MONTH));
					dataDo = calendarDo.getTime();

				}			
			}else{
			
				
				calendarOd = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				calendarDo = Calendar.getInstance();
				
				//jezeli jest ustawiony dodatkowy rok harmonogramowow 
				
				if(session.getAttribute("dodatkowyRokHarmonogramow") != null){
					Date dataHarmowDo = (Date)session.getAttribute("dodatkowyRokHarmonogramow");								
					//sprawdzenie czy data harmonogramow do > data harmonogramow od
					if( ( dataHarmowDo.equals(dataDo) ) || ( dataHarmowDo.after(dataOd) && dataHarmowDo.getMonth() == 11 )   ){
						dataDo = dataHarmowDo;
						calendarDo.setTime(dataHarmowDo);
					}			
				}else{
					// An open-ended benefit otherwise runs to 31 December of its start year.
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR) );
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DAY_OF_MONTH, 31);
					dataDo = calendarDo.getTime();
					int miesDatDo = dataDo.getMonth();
					int miesDatOd = dataOd.getMonth();
					// miesDatDo is always 11 at this point, so this catches a start in December.
					// dataDo then moves to 31 December of the next year, while calendarDo, and
					// with it rokDo, still holds the start year.
					if(miesDatOd >= miesDatDo && miesDatDo == 11){
						int rok = dataDo.getYear();
						dataDo.setYear(rok+1);					
					}				
				}				
				
			}		
			
			
			int rokOd = calendarOd.get(Calendar.YEAR); 			
			int miesiacOd = calendarOd.get(Calendar.MONTH) + 1;	
			dzienOdS = null;// dzien od jako napis
			
			int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
			
			if(dzienOd < 10){
				dzienOdS = "0" + dzienOd;
			}else{
				dzienOdS = dzienOd +"";
			}

			int rokDo = calendarDo.get(Calendar.YEAR); 			
			int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
			int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);	

			
			int rokB = bierzacy.get(Calendar.YEAR); 
			int miesiacB = bierzacy.get(Calendar.MONTH) + 1; 			
			
			dzienDoS = null;
			
			if(dzienDo < 10){
				dzienDoS = "0" + dzienDo;
			}else{
				dzienDoS = dzienDo +"";
			}
			
			// These attributes are overwritten on every pass, so after the loop they hold the
			// values for the last benefit in the list.
			session.setAttribute("rokB", new Integer(rokB) );
			session.setAttribute("miesiacOd", new Integer(miesiacOd) );
			
			pierwszaKolumna = new ArrayList();
			obj = null;					
			tmpDate = null;	
			tmpDate = dataOd;
			int tmpMiesiac = 0;
			int tmpRok = 0;
			
			Calendar tmpCalendar = Calendar.getInstance();
			
			int tmpDzien = 0;
			String tmpDzienS = "";			
				
			// Steps month by month while tmpDate is not after dataDo. Each step keeps the day of
			// the month. In the end month the day is reset to dzienDo, so the last row's tmpDate
			// equals dataDo, which the "last month" checks below depend on.
			while( (tmpDate.compareTo(dataDo) == 0) || (tmpDate.compareTo(dataDo)<0) ){
				
				kwota = 0;
				kwotaCentralna = 0;
				 
				obj = new HarmonogramObject();		
				
				tmpCalendar.setTime(tmpDate);
				tmpMiesiac = tmpCalendar.get(Calendar.MONTH) + 1;  
				tmpRok = tmpCalendar.get(Calendar.YEAR);
				
				tmpDzien = tmpCalendar.get(Calendar.DAY_OF_MONTH);	

				obj.setMiesiacTekst( (String) Miesiace.miesiace.get(tmpMiesiac + "") );				
				obj.setMiesiacNumer(tmpMiesiac + "" );	
				obj.setRok(tmpRok+"");
				
				if(tmpDzien < 10){
					tmpDzienS = "0" + tmpDzien;
				}else{
					tmpDzienS = tmpDzien + "";
				}
				
				if(dzienOdS.length() == 1){
					dzienOdS = "0" + dzienOdS;
				}
				
				// The first month is dated from the start day, a month matching the end month
				// carries the current day, and every other month is dated from the 1st. dateS
				// feeds the day counters below.
				if( tmpMiesiac == miesiacOd && tmpRok == rokOd){
					
					if(tmpMiesiac < 10){
						dateS = rokOd+"-0"+tmpMiesiac+"-" + dzienOdS;
						
						obj.setData(rokOd+"-0"+tmpMiesiac+"-" + dzienOdS);
						
					}else{
						dateS = rokOd+"-"+tmpMiesiac+"-" + dzienOdS;
						obj.setData(rokOd+"-"+tmpMiesiac+"-" + dzienOdS);						
					}
				} else if( tmpMiesiac == miesiacDo) {
					if(tmpMiesiac < 10){
						dateS = tmpRok+"-0"+tmpMiesiac+"-" + tmpDzienS;
					}else{					
						dateS = tmpRok+"-"+tmpMiesiac+"-" + tmpDzienS;
					}
				}else{
					if(tmpMiesiac < 10){
						dateS = tmpRok+"-0"+tmpMiesiac+"-01";
					}else{					
						dateS = tmpRok+"-"+tmpMiesiac+"-01";
					}				
				}
				
				obj.setData(dateS);
				
				// decyzja zmieniajaca: kwoty juz ujete w harmonogramach zmienianego swiadczenia w tym miesiacu
				if(zmieniajaca){
					kwotaSwiadczeniaZmienianego = 0;
					kwotaCentralnaSwiadczeniaZmienianego = 0;
					tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
						if(tmpMiesiac < 10){
							dataOdZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-01");
							dataDoZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-"+ DateUtils.getLastDayOfMonth(tmpMiesiac+"", tmpRok+""));
						}
						else {
							dataOdZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-01");
							dataDoZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-"+ DateUtils.getLastDayOfMonth(tmpMiesiac+"", tmpRok+""));
						}									
						
						
						harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie,dataOdZ,dataDoZ);
						log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
						
						for(int lz = 0 ; lz < harmonogramyTmp.size() ; lz++ ){
							harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
							if(harmonogramTmpZ.getKwota() != null){
								kwotaSwiadczeniaZmienianego +=harmonogramTmpZ.getKwota().doubleValue();															
							}
							if(harmonogramTmpZ.getKwotaCentralna() != null){
								kwotaCentralnaSwiadczeniaZmienianego +=harmonogramTmpZ.getKwotaCentralna().doubleValue();
							}
						}							
					
					if(log.isDebugEnabled()){
						log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
						log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
					}
					
				}
				
				//USLUGI
				if("07".equals(decyzja.getWsprawie().trim())){
					
					// The last month counts days only up to dateS. Other months count from dateS
					// to the end of the month. Counting method "2" uses the entered hours directly
					// instead of counting days.
					if(tmpDate.compareTo(dataDo) == 0){						
						if(godzineDzienniePowszednie != 0 ){
							// With counting method "2" the row quantity is the daily hours
							// themselves, and the fee formulas below then ignore the quantity.
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS,dniPowszednie)*godzineDzienniePowszednie);								
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(0);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS,dniPowszednie));								
								}
						}
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS,dniSwiateczne)*godzinDziennieSwiateczne);	
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(0);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(0);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS,dniSwiateczne));								
								}
						}
					}	
					else 
					{
						if(godzineDzienniePowszednie != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszednie)*godzineDzienniePowszednie);
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(0);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszednie));
								}
						}
						if(godzinDziennieSwiateczne != 0){	
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiateczne)*godzinDziennieSwiateczne);
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(0);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiateczne));
								}
						}
					}					
					
					// Unit rates and the fee come from the form on every month, so a missing value
					// means 0 for that month.
					if(podpowiedzForm.getLiczbaSwiateczne() != null){
						kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne().doubleValue();
					}else{
						kwotaSwiateczne = 0;
					}	
																	
					if(podpowiedzForm.getLiczbaPowszednie() != null){
						kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie().doubleValue();
					}else{
						kwotaPowszednie = 0;
					}						
						
					if(podpowiedzForm.getOdpladnosc() != null && podpowiedzForm.getOdpladnosc().length()>0){
						odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
					}else{
						odplatnosc = 0;
					}			
					
					if(podpowiedzForm.getJakaOdplatnosc() != null){
						rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
					}else{
						rodzajOdpl = 0;
					}
					
					// jakaOdplatnosc 0 means the fee is a percentage of the cost. Any other value
					// means a fixed amount subtracted from the cost.
					if(rodzajOdpl == 0){//PROCENT													
						// A null or "2" setting applies the percentage to the whole month's cost.
						// Setting "1" can instead round per unit, depending on parameter "83".
						if(sposobLiczeniaOdplatnosciWUslugach == null || "2".equals(sposobLiczeniaOdplatnosciWUslugach) ){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
							}else{
								wyliczonaKwota = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) - wyliczonaKwota;
							}
						}else if("1".equals(sposobLiczeniaOdplatnosciWUslugach)){
							//ustawienie parametru 0083 
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
							}else{							
								//czy nanosic sumuj ilosci swiadczen i potem nanosic wyliczna odplatnosc a dla odplatnosci podzial w stosunku do wyadwania
								boolean czyCalosciowo = "1".equals( daneUzytkownika.getParametryValue("83") ); 			
								
								double iloscT = obj.getIloscSwiadczen();
								double srodekT = kwotaPowszednie * ( (100-odplatnosc)/100 );
								double roundT = NumberUtils.round(srodekT);
								double srodek2T = (kwotaPowszednie * (odplatnosc/100) );
								double round2T = NumberUtils.round(srodek2T);
								
								double iloscTSw = obj.getIloscSwiadczen2();
								double srodekTSw = kwotaSwiateczne * ( (100-odplatnosc)/100 );
								double roundTSw = NumberUtils.round(srodekTSw);
								double srodek2TSw = kwotaSwiateczne * (odplatnosc/100);
								double round2TSw = NumberUtils.round(srodek2TSw);

								if(!czyCalosciowo){
									wyliczonaKwota = (iloscT*roundT) + (iloscTSw*roundTSw);
									odplatnoscWyliczona = (iloscT*round2T) + (iloscTSw*round2TSw);
								}else{
									wyliczonaKwota = NumberUtils.round(iloscT*srodekT + iloscTSw*srodekTSw);  
									odplatnoscWyliczona = NumberUtils.round(iloscT*srodek2T + iloscTSw*srodek2TSw);
								}
							}
						}	
					}else{
						if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
						wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) - odplatnosc ;
						odplatnoscWyliczona = odplatnosc;
						}else{
							wyliczonaKwota = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) - odplatnosc ;
							odplatnoscWyliczona = odplatnosc;
						}
					}
					// The amount already scheduled on the changed benefit is deducted only while
					// the new amount is larger than it. Otherwise the new amount stays unreduced.
					if(zmieniajaca){
						if(wyliczonaKwota > kwotaSwiadczeniaZmienianego ){
							wyliczonaKwota -= kwotaSwiadczeniaZmienianego;
							
						}
						
						if(odplatnoscWyliczona > kwotaCentralnaSwiadczeniaZmienianego){
							odplatnoscWyliczona -= kwotaCentralnaSwiadczeniaZmienianego;
						}
					}					
					
					wyliczonaKwota = NumberUtils.round(wyliczonaKwota);								
					odplatnoscWyliczona = NumberUtils.round(odplatnoscWyliczona);
										
					obj.setKwota(wyliczonaKwota);
					obj.setKwota2(odplatnoscWyliczona); 									
				
				}
				//POSILKI
				else if("05".equals(decyzja.getWsprawie().trim())){
				
					obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());					
					
					// POSILEK_01 counts Monday to Friday only: up to dateS in the last month, from
					// dateS to the end of the month otherwise.
					if( "POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						
						if(tmpDate.compareTo(dataDo) == 0){
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniPowszedniePosilki));
						}else {
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki));
						}	
					} else if( "POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						
						typAdresata = (String)adresaciPosMap.get( swiadczenieTmp.getOsoba().getIdOsoby() + "");
						
						int ilDniA = 0;
						int ilDniB = 0;
						
						int ilDniAS = 0;
						int ilDniBS = 0;
						
						int iloscSwiadPow = 0;
						int iloscSwiadSw = 0;
						
						Calendar tmpCalend = Calendar.getInstance();
					
						// Meal days are counted for the remainder of the month. When the period
						// ends inside that month and the end is not the month's last day, the days
						// after dataDo are taken off. The weekday/weekend branches shift that tail
						// count so the end day itself stays counted.
						if(DateUtils.getMonthBetween(tmpDate,dataDo) == 1){
							if(DateUtils.getMonthBetween(dataOd,dataDo) == 1){
								ilDniA = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki);
								if(!DateUtils.isTheLastDayOfTheMonth(dataDo)){
									ilDniB = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca( DateUtils.getDataString(dataDo),dniPowszedniePosilki);								
									int dayOfWeek = 0;
									tmpCalend.setTime(dataDo);									
									dayOfWeek = tmpCalend.get(Calendar.DAY_OF_WEEK);
									if(dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY){
																				
									}else{
										ilDniB--;
									}																			
								}
								

								ilDniAS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiatecznePosilki);
								if(!DateUtils.isTheLastDayOfTheMonth(dataDo)){
									ilDniBS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca( DateUtils.getDataString(dataDo),dniSwiatecznePosilki);								
									
									int dayOfWeek = 0;
									tmpCalend.setTime(dataDo);
									dayOfWeek = tmpCalend.get(Calendar.DAY_OF_WEEK);
									
									if(dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY){
										ilDniBS--;										
									}
								}								
								iloscSwiadPow = ilDniA - ilDniB;
								iloscSwiadSw = ilDniAS - ilDniBS;
								
								int stop = 0;
	

							}else{
								ilDniA = DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniPowszedniePosilki);
								ilDniAS = DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniSwiatecznePosilki);
								iloscSwiadPow = ilDniA;
								iloscSwiadSw = ilDniAS;

							}
						}else{
							ilDniA = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki);
							ilDniAS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiatecznePosilki);	
							iloscSwiadPow = ilDniA;
							iloscSwiadSw = ilDniAS;
						}
						
						// Appending "" turns a null addressee type into "null", so the comparison
						// cannot throw. Types "10" and "15" always get weekdays only.
						if("10".equals((typAdresata+"").trim()) || "15".equals((typAdresata+"").trim())){
							obj.setIloscSwiadczen(iloscSwiadPow);	
						}else{
							
							String param72 = daneUzytkownika.getParametryValue("72");
							
							// For other addressees, parameter "72" equal to "1" limits meals to
							// weekdays. Otherwise weekend days are added.
							if(param72 != null && param72.trim().equals("1")){
								obj.setIloscSwiadczen(iloscSwiadPow);							
							}else{
								obj.setIloscSwiadczen(iloscSwiadSw + iloscSwiadPow);	
							}							
						}				
					} else if( "POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						// POSILEK_05 and POSILEK_06 are one unit per month, whatever the day
						// count.
						obj.setIloscSwiadczen(1);
					}
					
					obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
					
					if(swiadczenieTmp.getKwota2() != null){						
						
						double odplatnoscJedenPosilek = 0;
						
						// Parameter "91" equal to "1" rounds the unit price and the per-meal fee
						// before multiplying by the count. Otherwise the fee is taken as a
						// percentage of the unrounded monthly total.
						if("1".equals(daneUzytkownika.getParametryValue("91"))){
							kwotaPowszednie = NumberUtils.roundHalfUp(swiadczenieTmp.getKwota2().doubleValue());
							odplatnoscJedenPosilek = NumberUtils.roundHalfUp(odplatnosc * kwotaPowszednie / 100d);
							obj.setCenaWpowszednie(kwotaPowszednie);
							wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						}else{
							kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
							obj.setCenaWpowszednie(kwotaPowszednie);
							wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						}	
						
					if(odplatnosc != 0){
						
						if("1".equals(daneUzytkownika.getParametryValue("91"))){
						
							obj.setProcentOdplatnosci(odplatnosc); //procent odplatnosci 	
							odplatnoscWyliczona = obj.getIloscSwiadczen() * odplatnoscJedenPosilek;
							obj.setOdplatnosc(NumberUtils.roundHalfUp(odplatnoscWyliczona)); //odplatnosc
						
					}else{
						obj.setProcentOdplatnosci(odplatnosc); //procent odplatnosci 	
						odplatnoscWyliczona = wyliczonaKwota * (odplatnosc/100);
						obj.setOdplatnosc(NumberUtils.roundHalfUp(odplatnoscWyliczona)); //odplatnosc				
					} 									

					// For POSILEK_04, 05 and 06, the net amount after the fee is split by the
					// co-financing percent. For example, net 100 at 30% gives kwota 70 and kwota2
					// 30.
					if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())||
							"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())||
							"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
													
						//wyliczanie odplatnosci ze wzgledu na procent dofinansowania
										
							wyliczonaKwota = wyliczonaKwota - odplatnoscWyliczona;
							obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota*((100-procentDofinPosilkowD)/100))); //nasza kasa
							obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota-obj.getKwota())); //centralna
												
							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}						
				} else{							
							obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - odplatnoscWyliczona));

							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
				}
					}
				else {
							if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())||
									"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())||
									"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){

										obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota*((100-procentDofinPosilkowD)/100)));
										obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota-obj.getKwota()));

										if(zmieniajaca){
											if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
												obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
											}
											if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
												obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
											}
										}

									}else{
										obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));

										if(zmieniajaca){
											if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
												obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
											}
											if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
												obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
											}
										}
				}
			}
					}else{
						 // Without a meal price on the benefit, the month's amount is 0.
						 obj.setKwota(0);
		}				
						
				}
				//SKLADKI
				else if("06".equals(decyzja.getWsprawie().trim())){
					
						zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
						// Set 31 uses the pension contribution rate at today's date. Other
						// contributions use the health rate at the month's date, and a missing
						// base gives 0.
						if( zasilekBean.getZestaw() == 31 ){
							
							obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getActualDate())/100 ) ) );
							obj.setKwota2(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa2().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getActualDate())/100 ) ) );
							
						}
						else 
						{
							if(swiadczenieTmp.getPodstawa() != null){									
									obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
									
								}else{									
									obj.setKwota(NumberUtils.roundHalfUp(0 * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}									
									
								if(swiadczenieTmp.getPodstawa2() != null){
									obj.setKwota2(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa2().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}else{
									obj.setKwota2(NumberUtils.roundHalfUp(0 * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}									
								
							}	
							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
				}
				//SCHRONIENIE
				else if("02".equals(decyzja.getWsprawie().trim())){
					// DPS_01, DPS_02 and DPS_10 are billed once a month. Other shelter codes are
					// billed per calendar day of the month.
					if( "DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"DPS_10".equals(swiadczenieTmp.getKodSwiadczenia()) || "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia())  ){
						
						obj.setIloscSwiadczen(1);
					}
					else{												
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
						}
					
					if(swiadczenieTmp.getKwota() != null){
						obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen());
					}
				}
				else if("08".equals(decyzja.getWsprawie().trim())){
				
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					// The "z01" branch inside this block can only run when the subject is both
					// "08" and "z01", which cannot happen, so the proration here is never reached.
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));			
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}else if("z01".equals(decyzja.getWsprawie().trim())){
						
						zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
						
						kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
						
						double mnoznik = 1;
						
						if(tmpRok == rokOd && tmpMiesiac == miesiacOd){
							
							Calendar c = Calendar.getInstance();							
							c.set(Calendar.YEAR, tmpRok);
							c.set(Calendar.MONTH, tmpMiesiac);
							
							int liczbaDni = c.getActualMaximum(Calendar.MONTH);
							mnoznik = (double)tmpDzien/liczbaDni;
							
						}
						
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]*mnoznik));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]*mnoznik));									
						
						if(zmieniajaca){
							if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
								obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
							}
							if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
								obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
							}
						}
					}
				}
				else if("09".equalsIgnoreCase(decyzja.getWsprawie())){
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0])) );
					obj.setKwota2(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[1])) );
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}
				}
				else if("z01".equalsIgnoreCase(decyzja.getWsprawie())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					
					double mnoznik = 1;
					
					//pierwszy lub ostatni miesiac okresu liczony proporcjonalnie do liczby dni
					if( (tmpRok == rokOd && tmpMiesiac == miesiacOd) || (tmpRok == rokDo && tmpMiesiac == miesiacDo) ){
						
						Calendar c = Calendar.getInstance();							
						c.set(Calendar.DAY_OF_MONTH, 1);
						c.set(Calendar.YEAR, tmpRok);
						c.set(Calendar.MONTH, tmpMiesiac - 1);
						
						int liczbaDni = c.getActualMaximum(Calendar.DAY_OF_MONTH);
						int mianownik = liczbaDni - tmpDzien + 1;
						
						//ostatni miesiac okresu, inny niz pierwszy
						if(tmpRok == rokDo && tmpMiesiac == miesiacDo && (tmpRok!= rokOd || tmpMiesiac != miesiacOd)){
							mianownik = tmpDzien;								
						}
						
						mnoznik = (double)mianownik/liczbaDni;
						
					}
					
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]*mnoznik));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]*mnoznik));								
					
				}
				//ZASILKI
				else{				
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());

					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					
					// Set 30 computes the health contribution on the bases returned by DajSta2,
					// replacing the DajSta result.
					if( zasilekBean.getZestaw() == 30){																
						
						kwoty = FormUtils.DajSta2(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
						
						double podzial = 0;
						
						if(daneUzytkownika.getPodzialStalych() != null){
							podzial = daneUzytkownika.getPodzialStalych().doubleValue();
						}

						// Parameter "87" equal to "0" takes the contribution of each part
						// separately. Otherwise the parts are summed, rounded, charged at today's
						// rate and split by podzialStalych. For example, a base of 1000 at 9%
						// gives 90, and a split of 40 gives 54 own and 36 commissioned.
						if("0".equals((daneUzytkownika.getParametryValue("87")))){
							obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0]* ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ))));
							obj.setKwota2(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[1]* ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ))));
						}else{
							//jednorazowe zaokraglenie kwoty  + suma
							
							double sumaPodstaw = kwoty[0]+kwoty[1];
							
							double zaokraglonaSumaPodstaw = NumberUtils.roundHalfUp(sumaPodstaw);
							
							double skladkaSuma = NumberUtils.roundHalfUp(zaokraglonaSumaPodstaw * ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData()) /100 ); 
							
							double skladkaWlasneZaokraglona = NumberUtils.roundHalfUp( ( (100 - podzial) * skladkaSuma/100 ));
							double skladkaZleconeZaokraglona = NumberUtils.roundHalfUp( podzial * skladkaSuma/100 );
							
							obj.setKwota(new BigDecimal(skladkaWlasneZaokraglona).doubleValue()); 
							obj.setKwota2(new BigDecimal(skladkaZleconeZaokraglona).doubleValue());
							
						}
						
					}else{
						//okres dofinansowania 
						//czy zaokraglac w tym module sposob1
						if(daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1){
							obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
							obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
						}else{//sposob2
							obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
							obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
						}
					}
					
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}
				}											
				
				pierwszaKolumna.add(obj);
				
				//nastepny miesiac
				tmpCalendar.add(Calendar.MONTH, 1);
				
				// Landing on dzienDo makes the final iteration's tmpDate equal dataDo. For
				// services ("07") the day goes to the 1st instead, and that month is counted from
				// the 1st onward.
				if( tmpCalendar.get(Calendar.MONTH)+1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo ){
					tmpCalendar.set(Calendar.DAY_OF_MONTH, dzienDo);
					//ustawienie 1go dnia dla uslug opiekunczych					
					if("07".equals(decyzja.getWsprawie().trim())){
						tmpCalendar.set(Calendar.DAY_OF_MONTH,1);
					}
				}
				
				tmpDate = tmpCalendar.getTime();				
				
			} //end while
		
			hh = new HarmonogramHelper();
			// The row id is the benefit's index in the session list, which makes it valid only for
			// that list's order.
			hh.setIdSwiadczenia( new Integer(k) );			
			
			hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
			ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
			hh.setNazwaSwiadczenia(z.getOpisDoBox());
			
			// Any benefit from set 9 switches a meals decision to the periodic-benefit schedule
			// view.
			if(z.getZestaw()==9){
				czyPosilekCelowka = true;
			}
			
			hh.setPierwszaKolumna(pierwszaKolumna);
			hh.setNaKogo(swiadczenieTmp.getOsoba());
			
			hh.setSwiadczenie(swiadczenieTmp);
			
			pozycjeHelper.add(hh);						

		} // for		
		
		// The extra-year end date applies to a single schedule build and is cleared once it has
		// been used.
		session.removeAttribute("dodatkowyRokHarmonogramow");		
		session.setAttribute("pozycjeH", pozycjeHelper);
		request.setAttribute("czyStaleISkladki", czyStaleISkladki);
		
		// The forward name depends on the trimmed decision subject code. Unlisted codes fall back
		// to "harmonogram".
		if("05".equals(decyzja.getWsprawie().trim())){
			if(czyPosilekCelowka){
				return mapping.findForward("harmonogramOkresowki");
			}else{
				return mapping.findForward("harmonogramPosilki");
			}			
		}else if("07".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramUslugi");
		}else if("08".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramOkresowki");
		}else if("06".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramSkladki");
		}else if("010".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramyStaleWlCe");
		}else if("02".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramSchronienie");
		}else if("09".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramOkresowki");
		}else if("z06".equals(decyzja.getWsprawie().trim())){
					
				// More than three benefits on a "z06" decision also expose a PaddingUtils instance
				// to the view.
				if(listaSwiadczen != null && listaSwiadczen.size()>3 ){
						request.setAttribute("pu", new PaddingUtils());
					return mapping.findForward("harmonogram");
				}
				return mapping.findForward("harmonogram");	
		}
		return mapping.findForward("harmonogram");
	}

}
