package pl.ixranix.pomost.module.decyzja.action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(DecyzjaAction.class);
	private DecyzjaService decyzjaService;
	private KlientService klientService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PodmiotGospService podmiotGospService;
	private UmieszczenieRzService umieszczenieRzService;
	
	public ActionForward saveHarmonogramOkresowy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		

		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm.getPozycjeHarmonogramuSposobRealizacji();
		Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm.getPozycjeHarmonogramuTerminRealizacji();
		
		//info o decyzji
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		

		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null ) {
			throw new Exception("pozycjeH == null");
		}
		HarmonogramHelper hh = null; 
		Map tmpMap = new HashMap(); //mapa z idSwiadczenia -> obiekty Swiadczenie
		
		//przygotowanie swiadczen dla harmonogramow
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(hh.getIdSwiadczenia() + "", hh.getSwiadczenie());
		}
		//dla kazdego wiersza z wypelniona data tworzymy pozycje harmonogramu z odbiorca
		
		
		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key=null, data=null, idOdbiorcy=null, kwota=null, kwotaCentralna=null, sposobRealizacji=null, terminRealizacji=null;
		
		Map swiadczeniaHarmonogram = new HashMap(); //key: indeks id swiadczeń
		//value: listy harmonogramow
		Harmonogram harm;
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String tmp = null;
		List helperList = null;
		String dataSw = null;
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else {
			decyzjaService.save(decyzja);
		}
			
		while (it.hasNext()) {
			key = (String) it.next();
			tab = key.split("-");
			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() == 0) {
				continue; //juz nie sprawdzamy, czy kwota jest wypelnione - wszystkie powinny byc rownoczesnie
			}
			if (swiadczeniaHarmonogram.get(tab[0]) != null) {
				helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
			} else {
				helperList = new ArrayList();
				swiadczeniaHarmonogram.put(tab[0], helperList);
			}
			harm = new Harmonogram();
			//dodaj nowo wprowadzona pozycje do harmonogramu (jako Swiadczenie/harmonogram)
			harm.setDataRealizacji(DateUtils.getData(data));
			//data Za
			dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
			harm.setDataZa(DateUtils.getDate(dataSw));
			
			//kwota
			kwota = (String) pozycjeHarmonogramuKwota.get(key);
			//wpisz do harmonogramu
			if (kwota != null && kwota.length() > 0) {
				harm.setKwota(new BigDecimal(kwota));
			}
			//kwota centralna
			kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
			//wpisz do harmonogramu
			if (kwotaCentralna != null && kwotaCentralna.length() > 0) {
				harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
			}
			
			//sposob realizacji
			sposobRealizacji = (String)pozycjeHarmonogramuSposobRealizacji.get(key);
			if ( sposobRealizacji != null && sposobRealizacji.length() > 0 ) {
				harm.setSposobRealizacji(sposobRealizacji);
			}
			//termin realizacji
			terminRealizacji = (String)pozycjeHarmonogramuTerminRealizacji.get(key);
			if ( terminRealizacji != null && terminRealizacji.length() > 0 ) {
				harm.setTerminRealizacji(terminRealizacji);
			}
			
			
			
			//ustawienia odbiorcy
			idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
			if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
				//tutaj odbiorca jest instytucja
				instytucja = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
				
				if (instytucja == null) {
					throw new Exception("idOdbiorcy == null");
				}
				harm.setPodmiotGospodarczy(instytucja);
				harm.setOsoba(null);
			} else { //klient
				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaOsoba.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					osoba = klientService.findById(Integer.valueOf(idOdbiorcy));
		 			harm.setOsoba(osoba);
					harm.setPodmiotGospodarczy(null);
		  		} else {
		  			throw new Exception("brak id oddbiorcy");
		  		}
			}
			//dodaj do listy wygenerowanych harmonogramow
			helperList.add(harm);
		}//end while
		
		//sprawdz czy byly JAKIES swiadczenia
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		helperList = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List)swiadczeniaHarmonogram.get(key);
			if (helperList == null || ! (helperList.size() > 0)) {
				continue;
			}
			//wez z sesji swiadczenie
			
			swiadczenie = (Swiadczenie) tmpMap.get(key);
			if (swiadczenie == null) {
				log.error("swiadczenie == null");
				throw new Exception ("swiadczenie == null");
			}
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);
			swiadczenieService.save(swiadczenie);
			
			harm = (Harmonogram)helperList.get(0);
			for (int i = 0; i < helperList.size(); i++) {
				harm = (Harmonogram)helperList.get(i);
				//opowiedz kazdej pozycji harmonogramu do ktorego swiadczenia nalezy
				harm.setSwiadczenie(swiadczenie); 
				harm.setStatus("1");
				harmonogramService.save(harm);
			}
		}
		
			
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
		
		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		//zapisz file do /decyzjedowydruku/idDecyzji/nazwaPliku
		//zapisywanie pliku
		if( file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			
			FileOutputStream fos = null;
			String path = getServlet().getServletContext().getRealPath("/");
			
			
			try {
				String directoryPath = path+"decyzjedowydruku"+File.separator+decyzja.getIdDecyzji()+File.separator;
	 			File directory = new File(directoryPath);
				directory.mkdirs();
				fos = new FileOutputStream( plikWKatalogu(directory.getAbsoluteFile(), file.getFileName()) );
	            FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
	            	            
          	}catch (Exception e) {
          		e.printStackTrace();
          		log.error(e, e);
          	} finally {
          		try {
          			if (fos != null) fos.close();
          		} catch (Exception e) {
          			e.printStackTrace();  
          			log.error(e, e);
          		} 
          	}
		}	 else {
			log.debug("file  == null");
		}

		return mapping.findForward("listaDecyzjiAction");
	}

	public ActionForward saveHarmonogram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		//przypisz swiadczeniom harmonogramy z sesji 
		
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm.getPozycjeHarmonogramuSposobRealizacji();
		Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm.getPozycjeHarmonogramuTerminRealizacji();
		Map pozycjeHarmonogramuInstytucje = podpowiedzForm.getPozycjeHarmonogramuInstytucje();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuTypOdbiorcy = podpowiedzForm.getPozycjeHarmonogramuTypOdbiorcy();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		
		//info o decyzji
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		

		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		HarmonogramHelper hh = null; 
		Map tmpMap = new HashMap(); //mapa z idSwiadczenia -> obiekty Swiadczenie
		
		//przygotowanie swiadczen dla harmonogramow
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(hh.getIdSwiadczenia() + "", hh.getSwiadczenie());
		}
		//dla kazdego wiersza z wypelniona kwota tworzymy pozycje harmonogramu z odbiorca
		Set keySet = pozycjeHarmonogramuKwota.keySet();
		Iterator it = keySet.iterator();
		String kwota=null, kwotaCentralna=null;
		String key=null, data=null;
		String sposobRealizacji=null, terminRealizacji=null, instytucja=null, typOdbiorcy=null, idOdbiorcy=null;
		
		Map swiadczeniaHarmonogram = new HashMap(); //klucz -> indeks id swiadczeń
		//wartosc -> listy harmonogramow
		String[] tab = null;
		String tmp = null;
		Harmonogram harm;
		Osoba osobaTmp = null;
		PodmiotGosp tmpGosp = null;
		List helperList = null;
		String dataSw = null;
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else  if (decyzja.getIdDecyzji() == null) {
			decyzjaService.save(decyzja);
		}
		
		
		while (it.hasNext()) {
			key = (String) it.next();
			tab = key.split("-");
			kwota = (String) pozycjeHarmonogramuKwota.get(key);
			try {
				kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
			} catch (Exception e) {
				e.printStackTrace();			
			}
			if (kwota == null || kwota.length() == 0) {
				continue;
			}
			
			
			
			
			if (swiadczeniaHarmonogram.get(tab[0]) != null) {
				helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
			} else {
				helperList = new ArrayList();
				swiadczeniaHarmonogram.put(tab[0], helperList);
			}
			//dodaj nowo wprowadzona pozycje do harmonogramu (jako Swiadczenie/harmonogram)
			harm = new Harmonogram();
			harm.setKwota(new BigDecimal(kwota));
			
			try {
				harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
			} catch (Exception e) {
				e.printStackTrace();				
			}
			data = (String) pozycjeHarmonogramuData.get(key);
			harm.setDataRealizacji(DateUtils.getData(data));
			//data Za
			dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
			harm.setDataZa(DateUtils.getDate(dataSw));
			
			
			sposobRealizacji = (String)pozycjeHarmonogramuSposobRealizacji.get(key);
			harm.setSposobRealizacji(sposobRealizacji);
			terminRealizacji = (String)pozycjeHarmonogramuTerminRealizacji.get(key);
			harm.setTerminRealizacji(terminRealizacji);
			
			typOdbiorcy = (String)pozycjeHarmonogramuTypOdbiorcy.get(key);
			if (typOdbiorcy == null) {
				throw new Exception("idOdbiorcy == null w zapisie harmonogramu");
			}
			if (typOdbiorcy.endsWith("osoba")) {
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaOsoba.get(key);
				osobaTmp = klientService.findById(Integer.valueOf(idOdbiorcy));
				harm.setOsoba(osobaTmp);
				harm.setPodmiotGospodarczy(null);
			} else {
			//instytucja
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				harm.setOsoba(null);
				tmpGosp = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
				harm.setPodmiotGospodarczy(tmpGosp);
			}
			
			//dodaj do listy wygenerowanych harmonogramow
			helperList.add(harm);
		}
		
		
		//sprawdz czy byly JAKIES swiadczenia
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		helperList = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		ZasilekBean zasilekBean = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List)swiadczeniaHarmonogram.get(key);
			if (helperList == null || ! (helperList.size() > 0) ) {
				continue;
			}
			

			swiadczenie = (Swiadczenie) tmpMap.get(key);
			if (swiadczenie == null) {
				log.error("swiadczenie == null");
				throw new Exception ("swiadczenie == null");
			}
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);

			zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			if (zasilekBean.getZestaw() == ZasilkiUtils.getZESTAW_SKLADKA_ZDROWOTNA()) {
				double kwota1 = 0.0;
				double kwota2 = 0.0;
				double podstawa1 = 0.0;
				double podstawa2 = 0.0;
				if (swiadczenie.getPodstawa() != null) podstawa1 = swiadczenie.getPodstawa().doubleValue();
				if (swiadczenie.getPodstawa2() != null) podstawa2 = swiadczenie.getPodstawa2().doubleValue();
				if (swiadczenie.getKwota() != null) kwota1 = swiadczenie.getKwota().doubleValue();
				if (swiadczenie.getKwota2() != null) kwota2 = swiadczenie.getKwota2().doubleValue();
			}
			
			swiadczenieService.save(swiadczenie);
		
			harm = (Harmonogram)helperList.get(0);
		
			for (int i = 0; i < helperList.size(); i++) {
				harm = (Harmonogram)helperList.get(i);
				harm.setSwiadczenie(swiadczenie); 
				harm.setStatus("1");
				harmonogramService.save(harm);
			}
		}
		
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
			
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		podpowiedzForm.setMutable(true);
		
		
		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		//zapisz file do /decyzjedowydruku/idDecyzji/nazwaPliku
		//zapisywanie pliku
		if( file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			
			FileOutputStream fos = null;
			String path = getServlet().getServletContext().getRealPath("/");
			
			
			try {
				String directoryPath = path+"decyzjedowydruku"+File.separator+decyzja.getIdDecyzji()+File.separator;
	 			File directory = new File(directoryPath);
				directory.mkdirs();
				fos = new FileOutputStream( plikWKatalogu(directory.getAbsoluteFile(), file.getFileName()) );
	            FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
	            	            
          	}catch (Exception e) {
          		e.printStackTrace();  
          		log.error(e, e);
          	} finally {
          		try {
          			if (fos != null) fos.close();
          		} catch (Exception e) {
          			e.printStackTrace();  
          			log.error(e, e);
          		} 
          	}
		}	 else {
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}

	private static File plikWKatalogu(File directory, String nazwa) throws IOException {
		File target = new File(directory, nazwa);
		String base = directory.getCanonicalPath() + File.separator;
		if (!target.getCanonicalPath().startsWith(base)) {
			throw new IOException("Nieprawidlowa nazwa pliku: " + nazwa);
		}
		return target;
	}

	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}
	
}
