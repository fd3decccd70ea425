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
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;

public class PodpowiedzAction extends SecureDispatchAction {

	private DecyzjaService decyzjaService;
	private KlientService klientService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PodmiotGospService podmiotGospService;

	private static Log log = LogFactory.getLog(DecyzjaAction.class);

	public ActionForward saveHarmonogramPosilki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		final Integer idKlienta = (Integer) session
				.getAttribute("ID_KLIENTA_SESJA");
		final Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczen();
		final Map pozycjeHarmonogramuData = podpowiedzForm
				.getPozycjeHarmonogramuData();
		final Map pozycjeHarmonogramuDataSw = podpowiedzForm
				.getPozycjeHarmonogramuDataSw();

		final Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaInstytucja();
		final Map pozycjeHarmonogramuKwota = podpowiedzForm
				.getPozycjeHarmonogramuKwota();
		final Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm
				.getPozycjeHarmonogramuKwotaCentralna();

		final Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaOsoba();
		final Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm
				.getPozycjeHarmonogramuSposobRealizacji();
		final Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm
				.getPozycjeHarmonogramuTerminRealizacji();

		final Map pozycjeHarmonogramuOdplatnosc = podpowiedzForm
				.getPozycjeHarmonogramuOdplatnosc();

		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		final List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {
			throw new Exception("pozycjeH == null");
		}

		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put("" + hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}

		final Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia()!=null){
  			decyzjaService.save(decyzja,pr.getFilia());
		}else if (decyzja.getIdDecyzji() == null)
  			decyzjaService.save(decyzja);

		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String ilosc = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		String kwotaCentralna = null;
		String sposobRealizacji = null;
		String terminRealizacji = null;
		String odplatnosc = null;
		Map swiadczeniaHarmonogram = new HashMap();
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String tmp = null;
		Harmonogram harm = null;
		List helperList = null;
		String dataSw = null;
		while (it.hasNext()) {
			key = (String) it.next();
			// the part of the key before '-' identifies the benefit
			tab = key.split("-");

			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() <= 0) {
				continue;
			} else {
				if (swiadczeniaHarmonogram.get(tab[0]) != null) {
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				}else{
					helperList= new ArrayList();
					swiadczeniaHarmonogram.put(tab[0],helperList);
	}

				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String) pozycjeHarmonogramuIloscSwiadczen.get(key);
				if (ilosc != null && ilosc.length() > 0) {
					harm.setIloscSwiadczen(Double.valueOf(ilosc));
				}

				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				if (kwota != null && kwota.length() > 0) {
					harm.setKwota(new BigDecimal(kwota));
				}
				kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna
						.get(key);
				if (kwotaCentralna != null && kwotaCentralna.length() > 0) {
					harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
				}

				sposobRealizacji = (String) pozycjeHarmonogramuSposobRealizacji
						.get(key);
				if (sposobRealizacji != null && sposobRealizacji.length() > 0) {
					harm.setSposobRealizacji(sposobRealizacji);
				}
				terminRealizacji = (String) pozycjeHarmonogramuTerminRealizacji
						.get(key);
				if (terminRealizacji != null && terminRealizacji.length() > 0) {
					harm.setTerminRealizacji(terminRealizacji);
				}

				odplatnosc = (String) pozycjeHarmonogramuOdplatnosc.get(key);
				if (odplatnosc != null && odplatnosc.length() > 0) {
					harm.setOdplatnosc(new BigDecimal(odplatnosc));
				}

				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja
						.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					instytucja = (PodmiotGosp) podmiotGospService
							.findById(Integer.valueOf(idOdbiorcy));

					if (instytucja == null) {
						throw new Exception("idOdbiorcy == null");
					}
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
				}

				else {
					idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaOsoba
							.get(key);
					if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
						osoba = (Osoba) klientService.findById(Integer
								.valueOf(idOdbiorcy));

						harm.setOsoba(osoba);
						harm.setPodmiotGospodarczy(null);
					}else
						throw new Exception("brak id oddbiorcy");
				}
				
				helperList.add(harm);
			}
		}

		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList == null || helperList.size() <= 0) {
				continue;
			} else {
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}

				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm=(Harmonogram)helperList.get(0);

				for (int i = 0; i < helperList.size(); i++) {
					harm=(Harmonogram)helperList.get(i);
				    harm.setSwiadczenie(swiadczenie);
				    harm.setStatus("1");
				    harmonogramService.save(harm);
				}
			}

		}

		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);

		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");

	    FormFile file = podpowiedzForm.getFile();		
		if (file != null) {
		decyzja.setNazwaPliku(file.getFileName());
	    }
		
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if (file != null && file.getFileName().length()>0) {

		byte[] fileData = file.getFileData();
		byte[] buf = new byte[1024];
		FileOutputStream fos = null;
		String path = getServlet().getServletContext().getRealPath("/");
		
		try {
			String directoryPath = path + "decyzjedowydruku" + File.separator
					+ decyzja.getIdDecyzji() + File.separator;
			File directory = new File(directoryPath);
			directory.mkdirs();
			fos = new FileOutputStream(new File(directory.getAbsoluteFile()
					+ File.separator + new File(file.getFileName()).getName()));
			FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e, e);
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e, e);
	}
		}}else{
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}

	
	public ActionForward saveHarmonogramUslugi(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		final Integer idKlienta = (Integer) session
				.getAttribute("ID_KLIENTA_SESJA");
		
		final Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczen();
		final Map pozycjeHarmonogramuIloscSwiadczenSwiateczne = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczenSwiateczne();
		final Map pozycjeHarmonogramuData = podpowiedzForm
				.getPozycjeHarmonogramuData();
		final Map pozycjeHarmonogramuDataSw = podpowiedzForm
				.getPozycjeHarmonogramuDataSw();

		final Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaInstytucja();
		final Map pozycjeHarmonogramuKwota = podpowiedzForm
				.getPozycjeHarmonogramuKwota();
		final Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm
				.getPozycjeHarmonogramuKwotaCentralna();


		final Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		final List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {
			throw new Exception("pozycjeH == null");
		}

		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put("" + hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		boolean czyCentralne = new Boolean(podpowiedzForm.getCzyCentralne()).booleanValue();
		final Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia()!=null){
  			decyzjaService.save(decyzja,pr.getFilia());
		}else if (decyzja.getIdDecyzji() == null)
  			decyzjaService.save(decyzja);

		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String ilosc = null;
		String iloscSwiateczne=null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		Map swiadczeniaHarmonogram = new HashMap();
		PodmiotGosp instytucja = null;
		String[] tab = null;
		String tmp = null;
		Harmonogram harm = null;
		List helperList = null;
		String dataSw = null;
		while (it.hasNext()) {
			key = (String) it.next();
			// the part of the key before '-' identifies the benefit
			tab = key.split("-");

			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() <= 0) {
				continue;
			} else {
				if (swiadczeniaHarmonogram.get(tab[0]) != null) {
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				}else{
					helperList= new ArrayList();
					swiadczeniaHarmonogram.put(tab[0],helperList);
				}


				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String) pozycjeHarmonogramuIloscSwiadczen.get(key);
				if (ilosc != null && ilosc.length() > 0) {
					harm.setIloscSwiadczen(Double.valueOf(ilosc));
				}
				
				iloscSwiateczne = (String) pozycjeHarmonogramuIloscSwiadczenSwiateczne.get(key);
				if (iloscSwiateczne != null && iloscSwiateczne.length() > 0) {
					harm.setIloscSwiadczen2(Double.valueOf(iloscSwiateczne));
				}
				
				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				if (kwota != null && kwota.length() > 0) {
				if (czyCentralne)
					harm.setKwotaCentralna(new BigDecimal(kwota));
				else
					harm.setKwota(new BigDecimal(kwota));
				}
				kwota = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
				if (kwota != null && kwota.length() > 0) {
					harm.setOdplatnosc(new BigDecimal(kwota));
				}

				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja
						.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					instytucja = (PodmiotGosp) podmiotGospService
							.findById(Integer.valueOf(idOdbiorcy));

					if (instytucja == null) {
						throw new Exception("idOdbiorcy == null");
					}
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
					helperList.add(harm);
				}

				else
					throw new Exception("nie wybrano odbiorcy");
				

			}
		}

		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList == null || helperList.size() <= 0) {
				continue;
			} else {
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}

				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm=(Harmonogram)helperList.get(0);

				for (int i = 0; i < helperList.size(); i++) {
					harm=(Harmonogram)helperList.get(i);
				    harm.setSwiadczenie(swiadczenie);
				    harm.setStatus("1");
				    harmonogramService.save(harm);
				}
			}

		}

		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);

		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
	    FormFile file = podpowiedzForm.getFile();		

		if (file != null) {
		decyzja.setNazwaPliku(file.getFileName());
	    }
		
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if (file != null && file.getFileName().length()>0) {

		
		byte[] fileData = file.getFileData();
		byte[] buf = new byte[1024];
		FileOutputStream fos = null;
		String path = getServlet().getServletContext().getRealPath("/");
		try {
			String directoryPath = path + "decyzjedowydruku" + File.separator
					+ decyzja.getIdDecyzji() + File.separator;
			File directory = new File(directoryPath);
			directory.mkdirs();
			fos = new FileOutputStream(new File(directory.getAbsoluteFile()
					+ File.separator + new File(file.getFileName()).getName()));
			FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e, e);
		} finally {
				
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e, e);
			}
		}}else{
			log.debug("file  == null");
		}

		return mapping.findForward("listaDecyzjiAction");
	}

	
}
