package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * Builds the month-by-month payment schedule for each benefit of the decision held in session, and
 * prepares the lookup lists and maps the schedule view uses to lay out one column per benefit and
 * person.
 */
public class PodpowiedzAction extends SecureDispatchAction {
	
    /**
     * Logger
     */
    private static Log log = LogFactory.getLog(DecyzjaAction.class);
    
    //dao
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    
    private HarmonogramService harmonogramService;
    
    private PodmiotGospService podmiotGospService;
    
	public ActionForward prepareHarmUchodzca(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		ZasilekBean zasilekBean = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		HttpSession session = request.getSession();
		
		//ustalam idPodmiotuZUS
		List zusy = podmiotGospService.findByTyp("91");
		if(zusy != null && zusy.size() > 0){
			// When several entities of type "91" exist, the last one in the returned list is used.
			PodmiotGosp zus = (PodmiotGosp)zusy.get(zusy.size() - 1);
			request.setAttribute("idZusu", zus.getIdPodmiotu());
		}
		
		String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna();
		double procentDofinPosilkowD = 0d;
		if (null != procentDofinPosilkow && procentDofinPosilkow.length() > 0) {
			procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
		}
				
		Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();
		String typAdresata = null;
		
		Osoba klient =  klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA"));
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		// Without a family for the client the schedule cannot be built, so the request fails.
		if (rodzina == null) throw new Exception ("rodzina == null");
		// The member lookup result is not kept; the lists below are fetched separately.
		klientRodzinaService.findCzlonkowie(rodzina);
		Osoba tmp = null;
		
		List czlonkowie =  klientRodzinaService.findTylkoCzlonkowie(rodzina);
		List wnioskodawcy =  klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List odbiorcy =  klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
		List opiekunowie =  klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
		int typOdplatnosci = 1;
		double odplatnosc = 0d;
		
		
		//ustalam tryb odubieznienia odplatnosci
		int rodzajOdpl = 0;
		// The payment comes from the form first, then from the session value, and otherwise
		// defaults to zero.
		if (podpowiedzForm.getOdpladnosc() != null) {
			odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
		} else if (session.getAttribute("odplatnoscKrystian") != null) {
			odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
		} else {
			odplatnosc = 0d;
		}
		
		// When the user has no counting mode set, mode 1 is used.
		if (daneUzytkownika.getSposobLiczeniaOdplatnosci() != null) {
			typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
		} else {
			typOdplatnosci = 1;
		}
		
		// The people lists are kept in session for the following schedule requests.
		session.setAttribute("czlonkowieHarmonogram", czlonkowie);
		session.setAttribute("odbiorcyHarmonogram", odbiorcy);
		session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
		session.setAttribute("opiekunowieHarmonogram", opiekunowie);
		
		List podmiotyGosp = podmiotGospService.findAll();
		session.setAttribute("podmioty", podmiotyGosp);
		
		List listaPodmiotowAktual = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAktual);
		
		if (podpowiedzForm.getIdPrzedsiebiorstwa() != null && podpowiedzForm.getIdPrzedsiebiorstwa().length() > 0) {
			request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
		}
		
		Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
    	List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
    	//posilki 
    	//dni tygodnia dla powszednich: 1 - niedziela, 2 - poniedzialek, ..., 7 - sobota
    	int[] dniPowszednie = {2,3,4,5,6,7}; 
    	
    	//dni tygodnia dla posilkow
    	int[] dniPowszedniePosilki = {2, 3, 4, 5, 6};
    	
    	//dni swiateczne
    	int[] dniSwiateczne = {1};
    	
    	// For meals, Saturday and Sunday are the non-working days, while ordinary meal days are
    	// Monday to Friday.
    	int[] dniSwiatecznePosilki = {7,1};
    	
    	double[] kwoty = null;
    	
    	Date dataOd = null;
    	Date dataDo = null;
    	Swiadczenie swiadczenieTmp = null;
    	Calendar calendarOd = null;
    	Calendar calendarDo = null;
    	Calendar bierzacy = null;
    	
    	
    	List pierwszaKolumna = null;
    	HarmonogramObject obj = null;
    	
    	List<HarmonogramHelper> pozycjeHelper = new ArrayList<HarmonogramHelper>();
    	HarmonogramHelper hh = null; 
    	
    	String dateS = null; // dataOd w formie  yyyy-mm-dd
    	
		double wyliczonaKwota = 0d;
    	double kwotaSwiateczne = 0d; //ile maja kosztowac usługi swiateczne
    	double kwotaPowszednie = 0d; //ile maja kosztowac usługi powszednie
    	double godzinDziennieSwiateczne = 0d;
    	double godzineDzienniePowszednie = 0d;
     	
    	if ((podpowiedzForm.getGodzinDziennie() != null) && (podpowiedzForm.getGodzinDziennie().length() > 0)) {
    		godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie()); 
    	}
    	
    	if ((podpowiedzForm.getGodzinDziennieSwieta() != null) && (podpowiedzForm.getGodzinDziennieSwieta().length() > 0)) {
    		godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta());
    	}
    	
    	boolean czyPosilekCelowka = false;
    	String sposobLiczeniaOdplatnosciWUslugach = null;
    	
		// Type "07" lets the user pick service days. Values follow java.util.Calendar numbering,
		// where 1 is Sunday and 7 is Saturday.
		if("07".equals(decyzja.getWsprawie().trim())){ 
			sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
			
			List dni = (List)session.getAttribute("dniZaznaczone");
			// When no days were chosen in the session, Monday to Friday is assumed.
			if(dni == null){
				dni = new ArrayList();
				//domyslnie dni od poniedzialku do piatku
				dni.add(new Integer(2));
				dni.add(new Integer(3));
				dni.add(new Integer(4));
				dni.add(new Integer(5));
				dni.add(new Integer(6));
			}
			
			List normalneTmp = new ArrayList();
			List swiateczneTmp = new ArrayList();
			
			int dzienTmp = 0; 
			for(int i=0; i<dni.size(); i++){
				// Selected days may arrive as strings from the form or as Integers.
				if(dni.get(i) instanceof String){
					dzienTmp = Integer.parseInt((String)dni.get(i));
				}else{
					dzienTmp = ((Integer)dni.get(i)).intValue();
				}
				
				// Monday to Friday count as ordinary days, and Saturday and Sunday count as
				// holiday days. Any other number is dropped.
				if(dzienTmp == 2 || dzienTmp == 3 || dzienTmp == 4 || dzienTmp == 5 || dzienTmp == 6){ 
					normalneTmp.add(new Integer(dzienTmp));
				}
				
				if(dzienTmp == 1 || dzienTmp == 7){
					swiateczneTmp.add(new Integer(dzienTmp));
				}
			}
			
			// Replaces the default day sets only for type "07". Other types keep the arrays
			// declared above.
			dniPowszednie = new int[normalneTmp.size()];
			dniSwiateczne = new int[swiateczneTmp.size()];
			
			for(int i=0; i<dniPowszednie.length; i++){
				dniPowszednie[i] = ((Integer)normalneTmp.get(i)).intValue();
			}
			
			for(int i=0; i<dniSwiateczne.length; i++){
				dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i)).intValue();
			}
		}
		
		//pobieranie danych z formularza i wyliczanie harmonogramu
		double kwotaPomocnicza = 0d;
		String dzienOdS = null;
		String dzienDoS = null;
		
		//przechowuje biezaca date
		bierzacy = Calendar.getInstance();
		bierzacy.setTime(new Date());
		
		Date tmpDate = null;
		boolean zmieniajaca = false;

		//sprawdzamy czy decyzja jest zmieniajaca
		if(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals(decyzja.getKodRodzaju())){
			zmieniajaca = true;
		}
		
		Swiadczenie  tmpSwiadczenie = null;
   		double kwotaSwiadczeniaZmienianego = 0d;
   		double kwotaCentralnaSwiadczeniaZmienianego = 0d;
   		
   		List harmonogramyTmp = null;
   		Date dataOdZ = null;
   		Date dataDoZ = null;
   		Harmonogram harmonogramTmpZ = null;
   		String tmpDateZ = null;
   		
		//iteruje po mym świadczeniu
		double kwota = 0d;
		double kwotaCentralna = 0d;
		
		for(int k=0; k<listaSwiadczen.size(); k++){
			swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);
			dataOd = swiadczenieTmp.getDataOd();
			dataDo = swiadczenieTmp.getDataDo();
			
			if(dataDo != null){
				calendarOd  = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				
				calendarDo  = Calendar.getInstance();
				calendarDo.setTime(dataDo);
				
				//patrzymy na roznice lat
				if((calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR)) >= 1){
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DATE,calendarDo.get(Calendar.DATE));
					dataDo = calendarDo.getTime();
				}
			}else{
				calendarOd  = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				
				calendarDo  = Calendar.getInstance();
				
				// An open-ended benefit runs to 1 December of its start year. The time of day
				// comes from the current clock, because the calendar is not reset to the start
				// date.
				calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
				calendarDo.set(Calendar.MONTH,11);
				calendarDo.set(Calendar.DAY_OF_MONTH,1);
				dataDo = calendarDo.getTime();
			}
			     	
			int rokOd = calendarOd.get(Calendar.YEAR);
			int miesiacOd = calendarOd.get(Calendar.MONTH) + 1;
			dzienOdS = null;
									
			int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
			
			if (dzienOd < 10) {
				dzienOdS = "0" + dzienOd;
			} else {
				dzienOdS = "" + dzienOd;
			}
			
			int rokDo = calendarDo.get(Calendar.YEAR);
			int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
			int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);
			int rokB = bierzacy.get(Calendar.YEAR);
			int miesiacB = bierzacy.get(Calendar.MONTH) + 1;
			dzienDoS = null;
			
			if (dzienDo < 10) {
				dzienDoS = "0" + dzienDo;
			} else {
				dzienDoS = "" + dzienDo;
			}
			
			session.setAttribute("rokB", new Integer(rokB));			
			session.setAttribute("miesiacOd", new Integer(miesiacOd));
			pierwszaKolumna = new ArrayList();
			
			obj = null;
			tmpDate = null;
			
			//pierwsza data
			tmpDate = dataOd;
			
			int tmpMiesiac = 0;
			int tmpRok = 0;
			Calendar tmpCalendar = Calendar.getInstance();
			int tmpDzien = 0;
			String tmpDzienS = "";
			
			// Produces one HarmonogramObject per month while the cursor date is on or before the
			// end date. The cursor starts at the start date and moves one month per pass.
			while(tmpDate.compareTo(dataDo) == 0 || tmpDate.compareTo(dataDo) < 0){
				
			    kwota = 0d;
			    kwotaCentralna = 0d;
			    
				obj = new HarmonogramObject();
				tmpCalendar.setTime(tmpDate);
				tmpMiesiac = tmpCalendar.get(Calendar.MONTH) + 1;
				tmpRok = tmpCalendar.get(Calendar.YEAR);
				tmpDzien = tmpCalendar.get(Calendar.DATE);

				//ustawiam miesiac tekst i miesiac numer
				obj.setMiesiacTekst((String)Miesiace.miesiace.get("" + tmpMiesiac));
				obj.setMiesiacNumer("" + tmpMiesiac);
				obj.setRok("" + tmpRok);
				
				//ucinamy datę do 2 cyfr, jesli trzeba dodajemy na poczatek 0
				if(tmpDzien < 10){
					tmpDzienS = "0" + tmpDzien;
				}else{
					tmpDzienS = "" + tmpDzien;
				}
				
				// Pads a single-digit start day to two digits so the yyyy-mm-dd string keeps fixed
				// width.
				if (dzienOdS.length() == 1) dzienOdS = "0" + dzienOdS;
				// Builds the month's reference date. The first month uses the real start day, the
				// end month uses the cursor's day, and every other month uses day 01. The
				// day-counting helpers below count from or to this date.
				if (tmpMiesiac == miesiacOd && tmpRok == rokOd) {
					//pierwszy miesiac, aby poprawniei liczyl dni 
					if (tmpMiesiac < 10) {
						dateS = rokOd + "-0" + tmpMiesiac + "-" + dzienOdS;
						obj.setData(rokOd + "-0" + tmpMiesiac + "-" + dzienOdS);			
					} else {
						dateS = rokOd + "-" + tmpMiesiac + "-" + dzienOdS;
						obj.setData(rokOd + "-" + tmpMiesiac + "-" + dzienOdS);
					}
				} else if (tmpMiesiac == miesiacDo) {
					//gdy ostatni miesiac
					if (tmpMiesiac < 10) {
						dateS = tmpRok + "-0" + tmpMiesiac + "-" + tmpDzienS;
					} else {
						dateS = tmpRok + "-" + tmpMiesiac + "-" + tmpDzienS;
					}
				} else {
					if (tmpMiesiac < 10) {
						dateS = tmpRok + "-0" + tmpMiesiac + "-01";
					} else {
						dateS = tmpRok + "-" + tmpMiesiac + "-01";
					}
				}
				obj.setData(dateS);
				
				//jesli decyzja zmieniajaca to bedzie trzeba patrzec jakie harmonogramy byly dotychczas
				//tzn. patrzymy czy istnieje harmonogram dla mego swiadczenia i biezacego miesiaca
				if(zmieniajaca){
					
					//zerowanie zmiennych
		    		kwotaSwiadczeniaZmienianego = 0;
		    		kwotaCentralnaSwiadczeniaZmienianego = 0;
					
					//pobieram swiadczenie zmieniane
					tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
					
					//pobieram date od
					if(tmpMiesiac < 10){
						tmpDateZ = tmpRok + "-0" + tmpMiesiac + "-01";
						dataOdZ = DateUtils.getData(tmpDateZ);
						tmpDateZ = tmpRok + "-0" + tmpMiesiac + "-" + DateUtils.getLastDayOfMonth("" + tmpMiesiac ,"" + tmpRok);
						dataDoZ = DateUtils.getData(tmpDateZ);
					}else{
						tmpDateZ = tmpRok + "-" + tmpMiesiac + "-01";
						dataOdZ = DateUtils.getData(tmpDateZ);
						tmpDateZ = tmpRok + "-" + tmpMiesiac + "-" + DateUtils.getLastDayOfMonth("" + tmpMiesiac, "" + tmpRok);
						dataDoZ = DateUtils.getData(tmpDateZ);
					}
					
					harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie, dataOdZ, dataDoZ);
					
					log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
					
					//iterujemy skladam kwotę i harmonogramu i ustawiamy ja w miejscu odpowiednim
					for(int lz=0; lz<harmonogramyTmp.size(); lz++){
			    		harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
			    		// Null amounts on earlier rows are skipped, so they count as zero.
			    		if(harmonogramTmpZ.getKwota() != null){

			    			kwotaSwiadczeniaZmienianego += harmonogramTmpZ.getKwota().doubleValue();
			    		}
			    		
			    		if(harmonogramTmpZ.getKwotaCentralna() != null){
			    			kwotaCentralnaSwiadczeniaZmienianego += harmonogramTmpZ.getKwotaCentralna().doubleValue();
			    		}
			    	}
					
					if(log.isDebugEnabled()){
						log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
						log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
					}
					
				}
				
				//pobieram aktualna liczbe i typ uslug
				if("07".equals(decyzja.getWsprawie().trim()))  {

					//dla ostatiego mc tylko do niej
					if(tmpDate.compareTo(dataDo) == 0){
						//powszednie
						if(godzineDzienniePowszednie != 0){
							// Counting mode "2" uses the entered hours as the quantity directly,
							// without counting days.
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else{
								// With no weekdays selected, the hours value itself becomes the
								// quantity.
								if(dniPowszednie.length == 0 ){
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//1 okres rozlicz miesieczny
									obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie) * godzineDzienniePowszednie);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen(0);
							}else{
								// With no weekdays selected, the hours value is used as the
								// quantity even though it is zero here.
								if(dniPowszednie.length == 0 ){
									//mamy bledny case - do ilosci wpisujemy liczbe godzin
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//normalny przypadek gdy mamy liczbe dni w ktorych swiadczono usluge
									obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie));
								}
							}
						}
						
						//swiateczne
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres 
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else{
								//1 okres
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								}else{
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen2(0);
							}else{
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(0);
								}else{
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne));
								}
							}
						}
					}else{
						//dla pozostalych pelny miesiac od daty do konca mc
						//powszednie
						if(godzineDzienniePowszednie != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else{
								if(dniPowszednie.length == 0){
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//1 okres rozlicz miesieczny
									obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie)* godzineDzienniePowszednie);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen(0);
							}else{
								if(dniPowszednie.length == 0){
									//to jest przypadek blednie wypelnionych danych, wyrzucanie godz ilo uslug
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie));
								}
							}
						}
						
						//swiateczne
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")) {
								//2 okres 
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							} else {
								if(dniSwiateczne.length == 0) {
									//1 okres
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								} else {
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
								}
							}
						} else {
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen2(0);
							} else {
								// With no holiday days selected, the holiday hours value is used,
								// which is zero in this branch.
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								} else {
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne));
								}
							}
						}    
					}
					
					//ustawiamy kwoty
					if (podpowiedzForm.getLiczbaSwiateczne() != null) {
						kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne().doubleValue();
					} else {
						kwotaSwiateczne = 0d;
					}
					
					if (podpowiedzForm.getLiczbaPowszednie()!= null) {
						kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie().doubleValue();
					} else {
						kwotaPowszednie = 0d;
					}
			
					// Payment values are read again from the form on every month, replacing any
					// value taken earlier from the session.
					if (podpowiedzForm.getOdpladnosc() != null) {
						odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
					} else {
						odplatnosc = 0d;
					}
			
					if (podpowiedzForm.getJakaOdplatnosc() != null) {
						rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
					} else {
						rodzajOdpl = 0;
					}
			
					// Payment mode 0 treats odplatnosc as a percentage the client pays. Any other
					// mode treats it as a flat amount subtracted from the month's total.
					if (rodzajOdpl == 0) {
						if(sposobLiczeniaOdplatnosciWUslugach == null || ("2".equals(sposobLiczeniaOdplatnosciWUslugach))){
							if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres jak zawsze mamy lacznie z wprowadzonych
								wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie + kwotaSwiateczne) - wyliczonaKwota;
							}else{
								//1 okres mamy sumowanie wartosci dla poszczegolnych rodzajow dni, czyli ilosc dni powszednich * cena dnia powszedniego
								wyliczonaKwota = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) - wyliczonaKwota;
							}
						}else if(("1").equals(sposobLiczeniaOdplatnosciWUslugach)){
							if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie + kwotaSwiateczne) - wyliczonaKwota;
							}else{
								// In user mode "1", the unit price is rounded after applying the
								// percentage and before multiplying by the quantity. This can
								// differ by cents from rounding the total.
								wyliczonaKwota = (obj.getIloscSwiadczen() * NumberUtils.round((kwotaPowszednie * ((100d - odplatnosc)/100d))) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * ((100d - odplatnosc)/100d)));
								kwotaPomocnicza = (obj.getIloscSwiadczen() * NumberUtils.round((kwotaPowszednie * (odplatnosc/100d))) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * (odplatnosc/100d)));
							}
						}
							
					} else {
				
						if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
							//2 okres jak zawsze mamy lacznie z wprowadzonych
							wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) - odplatnosc;
							kwotaPomocnicza = odplatnosc;
						}else{
							//1 okres patrzymy osobo na godziny
							wyliczonaKwota = kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2() - odplatnosc;
							kwotaPomocnicza = odplatnosc;
						}
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						// The earlier amount is subtracted only when the new amount is larger.
						// Otherwise the new amount stays unchanged and is never reduced to zero or
						// below.
						if(wyliczonaKwota > kwotaSwiadczeniaZmienianego) wyliczonaKwota = wyliczonaKwota - kwotaSwiadczeniaZmienianego;
						if(kwotaPomocnicza > kwotaCentralnaSwiadczeniaZmienianego) kwotaPomocnicza = kwotaPomocnicza - kwotaCentralnaSwiadczeniaZmienianego;
					}
					
					//zaokraglam kwoty
					wyliczonaKwota = NumberUtils.round(wyliczonaKwota);
					kwotaPomocnicza = NumberUtils.round(kwotaPomocnicza);					
					
					obj.setKwota(wyliczonaKwota);
					obj.setKwota2(kwotaPomocnicza);
					
				} else if ("05".equals(decyzja.getWsprawie().trim())) {
					
					obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
					
					//powszednie
					if ("POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia())) {
						if(tmpDate.compareTo(dataDo) == 0){
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
						} else {
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
						}
					} else if ("POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())) {
						typAdresata = (String) adresaciPosMap.get(swiadczenieTmp.getOsoba().getIdOsoby() + "");
						if(tmpDate.compareTo(dataDo) == 0){
							
							// The recipient type codes are compared as space-padded fixed-width
							// strings, so an unpadded "10" would not match. Recipients of these
							// two types get weekdays only; all others also get weekend days.
							if("10             ".equals(typAdresata) || "15             ".equals(typAdresata)){
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
							}else{
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniSwiatecznePosilki));
							}
						} else {
							if("10             ".equals(typAdresata) || "15             ".equals(typAdresata)){
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
							}else{
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiatecznePosilki));
							}
						}
					} else if ("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())  || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())) {
						// POSILEK_05 and POSILEK_06 are a single unit per month.
						obj.setIloscSwiadczen(1);
					}
					
					//ustawienie procenta dofinansowania
					obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
					
					if (swiadczenieTmp.getKwota2() !=null) {
						kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
						obj.setCenaWpowszednie(kwotaPowszednie);
						wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						
						if(odplatnosc != 0d){
							obj.setProcentOdplatnosci(odplatnosc);

							// For codes other than POSILEK_04, 05 and 06, the paid share is
							// subtracted and the rest is the amount. For example, 200 at 10% gives
							// a share of 20 and an amount of 180.
							if(!("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))){
								kwotaPomocnicza = wyliczonaKwota * (odplatnosc / 100d);
								obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - kwotaPomocnicza));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							} else {
								// For POSILEK_04, 05 and 06, the remainder after the client share
								// is split by the co-funding percent. For example, 200 at 10%
								// leaves 180. With 60% co-funding, kwota is 72 and kwota2 is 108.
								kwotaPomocnicza = wyliczonaKwota * (odplatnosc / 100d);
								obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
								wyliczonaKwota = wyliczonaKwota - kwotaPomocnicza;
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota * ((100 - procentDofinPosilkowD)/ 100d)));
								obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
							
						} else {
							if(!("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))){
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							} else {
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota * ((100 - procentDofinPosilkowD)/ 100d)));
								obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}		
						}
					} else {
						obj.setKwota(0d);
					}
					
				}else if("06".equals(decyzja.getWsprawie().trim())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					// Set 31 applies the benefit's own percentage held in kwota2 to kwota. For
					// example, 1000 × 9% gives 90.
					if(zasilekBean.getZestaw() == 31){
						obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue() * (swiadczenieTmp.getKwota2().doubleValue() / 100d)));
					}else{
						// Other sets use the health contribution percentage valid on the month's
						// date.
						obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue() * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate) / 100d)));
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				} else if("02".equals(decyzja.getWsprawie().trim())){
					
					// These DPS codes are charged once per month. Other codes are charged per
					// calendar day of the month.
					if ("DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) 
							|| "DPS_10".equals(swiadczenieTmp.getKodSwiadczenia())
							|| "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia())) {
						obj.setIloscSwiadczen(1);
					} else {
						obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
					}
					
					if (swiadczenieTmp.getKwota() != null) {
						// With no amount, the month's amount stays at its default.
						obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen());
					}
					
				} else if("08".equals(decyzja.getWsprawie().trim())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					// Amounts come as a pair from DajSta: index 0 is kwota and index 1 is kwota2.
					// The rounding mode follows the payer setting of the request.
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac+ "", czyZaokraglacTakJakPlatnik(request));		
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				} else if("09".equalsIgnoreCase(decyzja.getWsprawie())) {
					
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac+ "", czyZaokraglacTakJakPlatnik(request));
					obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0])));
					obj.setKwota2(NumberUtils.roundHalfUp((NumberUtils.roundHalfUp(kwoty[1]))));
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
				} else {
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac + "", czyZaokraglacTakJakPlatnik(request));
					
					// Set 30 applies the health contribution percentage to the first amount and
					// keeps the second amount unrounded.
					if(zasilekBean.getZestaw() == 30){
						obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0] * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate) / 100d))));
						obj.setKwota2(kwoty[1]);
					}else if(daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1){
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					}else{
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				}
				
				pierwszaKolumna.add(obj);
			
				//zwiekszylismy miesiac
				tmpCalendar.add(Calendar.MONTH, 1);
				// When the next month is the end month, the cursor is moved onto the end day. The
				// final pass can then compare equal to dataDo and take the last-month branches.
				// For example, from 01-15 to 12-20, the cursor goes Feb-15, …, Nov-15, then
				// Dec-20.
				if(tmpCalendar.get(Calendar.MONTH) + 1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo){
					tmpCalendar.set(Calendar.DATE, dzienDo);
				}
				tmpDate = tmpCalendar.getTime();
				
			} //----- petla po miesiacach
			
			hh = new HarmonogramHelper();
			// The helper id is the benefit's 0-based position in the session list.
			hh.setIdSwiadczenia(new Integer(k));
			hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
			
			ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
			
			hh.setNazwaSwiadczenia(z.getOpisDoBox());
			
			// Marks that at least one benefit belongs to set 9.
			if(z.getZestaw() == 9) czyPosilekCelowka = true; 
			
			hh.setPierwszaKolumna(pierwszaKolumna);
			hh.setNaKogo(swiadczenieTmp.getOsoba());
			hh.setSwiadczenie(swiadczenieTmp);
			pozycjeHelper.add(hh);
    	} //---- petla po mych swiadczeniach
		
		//tworzymy listę HashMap potrzebna zeby zapakowac 
		//na koniec tabelki z imieniem, kodem swiadczenia i nazwisku
		//do listy beda to 2 kolumny: kod swiadczenia + id osoby i nr_iteracji (czyli pozycjeH)
		Map<String,String> kolumnaWierszMapping = new HashMap<String,String>();
		Map<String,String> kodSNazwa = new HashMap<String, String>();
		List<Osoba> idDoWysterowania = new ArrayList<Osoba>();
		
		//KOLEJNOSC DODAWAN mA SENS BO JEST KOLEJNOSC KOLUMN!
		Set<Osoba> listaOsob = new HashSet<Osoba>();
		Set<String> listaKodowSwiadczen = new HashSet<String>();
		List<String> sw = new ArrayList<String>();
		List<String> imnazw = new ArrayList<String>();
		List<String> idO = new ArrayList<String>();
		
		for(HarmonogramHelper hh1 : pozycjeHelper) {
			String kodS = hh1.getKodSwiadczenia();
			Integer idOsoby = hh1.getNaKogo().getIdOsoby();
			String idOsobyS = "" + idOsoby;
			listaOsob.add(hh1.getNaKogo());
			listaKodowSwiadczen.add(kodS);
			String putKod = kodS + idOsoby;
			// The column index stored for the view is 1-based. A person with two benefits of the
			// same code keeps only the last index.
			String putIterVal = "" + (hh1.getIdSwiadczenia().intValue() + 1);
			kolumnaWierszMapping.put(putKod, putIterVal);
			sw.add(kodS);
			idO.add(idOsoby + "");
			// Names are trimmed because fixed-width columns may carry trailing spaces.
			imnazw.add(hh1.getNaKogo().getImie().trim() + " " + hh1.getNaKogo().getNazwisko().trim());
		}
		
		for (String kodS : listaKodowSwiadczen) {
			ZasilekBean zbb = ZasilkiUtils.getZasilekByKod(kodS);
			String opis = zbb.getOpisDoBox();
			kodSNazwa.put(kodS, opis);
		}
		
		List<Osoba> los = new ArrayList<Osoba>(listaOsob);

		// The first person is whichever the HashSet yields first, so the choice is not tied to
		// list order. An empty benefit list throws here.
		Osoba oo = los.get(0);
		String initial = "";
		List<String> initialKodySwiadczen = new ArrayList<String>();
		// Collects the names and codes of all benefits for that person as the initially shown
		// selection, joined with HTML line breaks.
		for(HarmonogramHelper hh1 : pozycjeHelper) {
			if (Objects.equals(oo.getIdOsoby(), hh1.getNaKogo().getIdOsoby())) {
				ZasilekBean zbb = ZasilkiUtils.getZasilekByKod(hh1.getKodSwiadczenia());
				initial += zbb.getOpisDoBox() +  "<br>";
				initialKodySwiadczen.add(hh1.getKodSwiadczenia());
			}
		}
		
		request.setAttribute("initial", initial);
		request.setAttribute("initialKodySwiadczen", initialKodySwiadczen);
		
		request.setAttribute("imnazw", imnazw);
		request.setAttribute("kodNazwa", kodSNazwa);
		request.setAttribute("kodySwiadczen", new ArrayList<String>(listaKodowSwiadczen));
		request.setAttribute("idOsob",los);
		request.setAttribute("kody", kolumnaWierszMapping);
		request.setAttribute("idO", idO);
		request.setAttribute("swK", sw);
		

		// The built schedule is kept in session so the next request can read and save it.
		session.setAttribute("pozycjeH", pozycjeHelper);
		request.setAttribute("pu", new PaddingUtils());
		
		return mapping.findForward("harmonogramUchodzca");
	}

}
