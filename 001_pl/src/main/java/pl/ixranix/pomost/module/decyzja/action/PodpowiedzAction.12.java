package pl.ixranix.pomost.module.decyzja.action;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.LabelValueBean;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {
		
	private static Log log = LogFactory.getLog(DecyzjaAction.class);
	
	private DecyzjaService decyzjaService;
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;  
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PodmiotGospService podmiotGospService;
	private DaneUzytkownikaService daneUzytkownikaService;
		
	public ActionForward saveHarmonogramUdzielenieSchronienia (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		final HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm.getPozycjeHarmonogramuIloscSwiadczen();
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		
		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {throw new Exception("pozycjeH == null");}
		for (int i = 0 ; i < pozycjeHelper.size() ; i++ ){
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(""+hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else if (decyzja.getIdDecyzji() == null) {
			decyzjaService.save(decyzja);
		}
		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		String ilosc = null;
		Map swiadczeniaHarmonogram = new HashMap();
		List helperList = null;
		Harmonogram harm = null;
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String dataSw = null;
		while(it.hasNext()) {
			key = (String)it.next();
			tab = key.split("-");
			data = (String)pozycjeHarmonogramuData.get(key);
			if (data!=null&&data.length()>0) {
				if(swiadczeniaHarmonogram.get(tab[0])!=null) helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				else {
					helperList = new ArrayList();
					swiadczeniaHarmonogram.put(tab[0], helperList);
				}
				
				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String)pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String)pozycjeHarmonogramuIloscSwiadczen.get(key);
				if(ilosc!=null&&ilosc.length()>0) harm.setIloscSwiadczen(Double.valueOf(ilosc));
				kwota = (String)pozycjeHarmonogramuKwota.get(key);
				harm.setKwota(new BigDecimal(Double.parseDouble(kwota)));
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				if(idOdbiorcy!=null&&idOdbiorcy.length()>0) {
					instytucja = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
					if(instytucja==null) throw new Exception("idOdbiorcy == null");
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
				} else {
					idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaOsoba.get(key);
					if(idOdbiorcy==null||idOdbiorcy.length()==0) throw new Exception("brak id oddbiorcy");
					osoba = klientService.findById(Integer.valueOf(idOdbiorcy));
					harm.setOsoba(osoba);
					harm.setPodmiotGospodarczy(null);
				}
				helperList.add(harm);
			}
		}
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		Set hs = null;
		Set sw = null;
		Swiadczenie swiadczenie = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList != null && helperList.size() > 0) {
				swiadczenie= (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {log.error("swiadczenie == null");throw new Exception("swiadczenie == null");}
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm =  (Harmonogram) helperList.get(0);
				for (int j = 0; j < helperList.size(); j++) {
					harm = (Harmonogram) helperList.get(j);
					harm.setSwiadczenie(swiadczenie);
					harm.setStatus("1");
					harmonogramService.save(harm);
				}
			}
		}
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);
		
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		

		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		} 
		decyzjaService.savePodmienMultiAuto(decyzja);
		// the uploaded file is stored under decyzjedowydruku/<idDecyzji>/
		if (file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			FileOutputStream fos = null;
			String path = getServlet().getServletContext().getRealPath("/");
			try {
				String directoryPath = path +
					"decyzjedowydruku" + File.separator+
					decyzja.getIdDecyzji()  + File.separator;
				File directory = new File(directoryPath);
				directory.mkdirs();
				File f = new File(directory.getAbsoluteFile()+ File.separator + file.getFileName());
				String directoryCanonical = directory.getCanonicalPath();
				if (!directoryCanonical.endsWith(File.separator)) {
					directoryCanonical = directoryCanonical + File.separator;
				}
				if (!f.getCanonicalPath().startsWith(directoryCanonical)) {
					throw new Exception("niepoprawna nazwa pliku: " + file.getFileName());
				}
				fos = new FileOutputStream(f);
				FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
			} catch (Exception e) {e.printStackTrace(); log.error(e, e);
			} finally {
				try {if (fos != null) {fos.close();}}
				catch (Exception e) {e.printStackTrace(); log.error(e, e);}
			}
		} else {
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}	
	
	public ActionForward prepareZasilekJednorazowy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		
		UwagaBean uwagaBean = null;
		
		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0.0;
		double dochodyOsobyZWywiadu = 0.0;
		double kryteriumDochodowe = 0.0;
		double kwotaZasilku = 0.0;
		double minKwotaZasilku = 30.0;
		
		Decyzja decyzja = null;
		boolean osobaSpelnia = true;
		
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		Iterator it = null;
		Iterator itZ = null;
		Set set = null; 
		Set setZ = null;
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		
		Wywiad wywiad = null;
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		decyzja = new Decyzja();
		
		
				
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}	
		ileCzlonkow = this.findIloscCzlonkowRodziny(rodzina, wniosek);
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));
	
		if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
			set = wywiad.getWywiadyOsoby();
			for (it=set.iterator();it.hasNext();) {
				wo = (WywiadOsoba) it.next();
				setZ = wo.getWywiadyOsobyDochody();
				if (setZ != null && setZ.size() > 0) {
					for (itZ=setZ.iterator();itZ.hasNext();) {
						wod = (WywiadOsobaDochod) itZ.next();
						if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)) {
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
							
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
							}
						}
					}
				}
				
				setZ = wo.getWywiadyOsobySchorzenia();
				if (setZ != null && setZ.size() > 0) {
					for (itZ=setZ.iterator();itZ.hasNext();) {
						wos = (WywiadOsobaSchorzenie) itZ.next();
						if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
						}
					}
				}
			}
		}
		
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/ileCzlonkow) > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Dochód w tej osoby(" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu)) + ")" + 
					" lub rodziny (" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + ") przekracza kryterium na osobę(" + 
					NumberUtils.getProperPolishDouble(kryteriumDochodowe) + ") Sugeruję decyzję odmowną.");
			listaUwag.add(uwagaBean);
		}
		final DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		List szablonyDecyzji = null;
		final Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		final Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		final boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr){
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			}
			else{
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
			
		}
		else {
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			}
			else{
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
			
		}
		List wzoryDecyzji=null;
		if (opsCzyPcpr){
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else{
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}		
		List rodzajeCelowekList = new ArrayList();
		rodzajeCelowekList.add(new LabelValueBean("zwykły", null));
		rodzajeCelowekList.add(new LabelValueBean("specjalny", DecyzjaConstant.KOD_SPECJALNY));
		rodzajeCelowekList.add(new LabelValueBean("zwrotny", DecyzjaConstant.KOD_ZWROTNE));
		
		ZalacznikDoWniosku zalacznikDoWniosku = null;
		List listaWnioskowanych = new ArrayList();
		ZasilekBean z = null;
		if (wniosek != null && wniosek.getZalacznikiDoWniosku() != null) {
			String kodzik = (String)request.getAttribute("KODZIK_WNIOSKOWANY");
			z = ZasilkiUtils.getZasilekByKod(kodzik);
			z.setTempKwota("");
			z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
			z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
			z.setTemp("0");
			listaWnioskowanych.add(z);
		}
		
		for (int i=0;i<listaUwag.size();i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
				osobaSpelnia = false;
			}
		}
		
		
		
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		}
		else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}
		podpowiedzForm.setKodZasilku(null);
		podpowiedzForm.getDecyzja().setWsprawie((String)request.getAttribute("KODZIK_W_SPRAWIE"));
		
		request.getSession().setAttribute("LISTA_ZASILKOW", (List) request.getAttribute("KODZIK_LISTA_ZASILL"));
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK", rodzajeCelowekList);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaZasilkiOgolna");
	}
	
}
