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
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;

public class PodpowiedzAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(DecyzjaAction.class);

	private DecyzjaService decyzjaService;

	private KlientService klientService;

	private SzablonWydrukuService szablonWydrukuService;

	private WzorzecDecyzjiService wzorzecDecyzjiService;

	private SwiadczenieService swiadczenieService;

	private HarmonogramService harmonogramService;

	private PodmiotGospService podmiotGospService;

	private DaneUzytkownikaService daneUzytkownikaService;

	private boolean czyZaokraglacTakJakPlatnik(HttpServletRequest request) {
		boolean zwr = false;
		try {
			DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
			
			if (du.getParametryValue("31").equals("1")) {
				zwr = true;
			}
		} catch (Exception e) {
		}

		return zwr;
	}
	
	public ActionForward saveOdplatnoscHarmonogram(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		
		PodpowiedzForm podpForm = (PodpowiedzForm) form;
		String typDecyzji = podpForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		boolean tworzHarmonogramy = true;
		if(typDecyzji !=null && typDecyzji.trim().equals("02")){
			isDecyzjaOdmowna = true;
		}
		
		String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
		
		if(tworzHarmonogramyStr != null){
			tworzHarmonogramy = new Boolean(tworzHarmonogramyStr).booleanValue();
			session.removeAttribute("tworzHarmonogramy");
		}
		
		Map iloscSwiadczenHarmonogram = podpForm.getIloscSwiadczenHarmonogram();
		Map oplataGminyHarmonogram = podpForm.getOplataGminyHarmonogram();
		Map oplataOsobyHarmonogram = podpForm.getOplataOsobyHarmonogram();
		Map oplataRodzinyHarmonogram = podpForm.getOplataRodzinyHarmonogram();
		Map dataRealizacjiHarmonogram = podpForm.getDataRealizacjiHarmonogram();
		Map dataZaHarmonogram = podpForm.getDataZaHarmonogram();
		
		List harmonogramList = (List) session.getAttribute("harmonogramList");
		
		Map pozycjeHarmonogramu = new HashMap();
		
		Set keySet = oplataGminyHarmonogram.keySet();
		
		Iterator it = keySet.iterator();
		String key = null;
		String value = null;
		String[] parts = null;
		Harmonogram harm = null;
		List harmonogramyL;
		
		while (it.hasNext() && !isDecyzjaOdmowna){
			key = (String) it.next();
			value = (String) oplataGminyHarmonogram.get(key);
			parts = key.split("-");
			
			if(value != null && value.length() > 0){
				
				harm = new Harmonogram();
				
				harm.setKwota(new BigDecimal(value));
				
				Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
				
				harm.setOsoba(klient);
				
				if(iloscSwiadczenHarmonogram.get(key) != null && ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0){
					harm.setIloscSwiadczen(new Double(1.0));
				}
				
				if(oplataOsobyHarmonogram.get(key) != null && ((String) oplataOsobyHarmonogram.get(key)).length() > 0){
					harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.get(key)));
				}
				
				if(oplataRodzinyHarmonogram.get(key) != null && ((String) oplataRodzinyHarmonogram.get(key)).length() > 0){
					harm.setOdplatnoscRodziny(new BigDecimal((String) oplataRodzinyHarmonogram.get(key)));
				}
				
				if(dataRealizacjiHarmonogram.get(key) != null && ((String) dataRealizacjiHarmonogram.get(key)).length() > 0){
					harm.setDataRealizacji(DateUtils.getDate((String) dataRealizacjiHarmonogram.get(key)));
				}
				
				if(dataZaHarmonogram.get(key) != null && ((String) dataZaHarmonogram.get(key)).length() > 0){
					harm.setDataZa(DateUtils.getDate((String) dataZaHarmonogram.get(key)));
				}
				
				if(pozycjeHarmonogramu.get(parts[0]) != null){
					harmonogramyL = (List) pozycjeHarmonogramu.get(parts[0]);
					harmonogramyL.add(harm);
				}else{
					harmonogramyL = new ArrayList();
					harmonogramyL.add(harm);
					pozycjeHarmonogramu.put(parts[0], harmonogramyL);
				}
			}
		}
		String rodzajDecyzjiDPS = (String) session.getAttribute("rodzajDecyzjiDPS");
		Decyzja decyzjaSkierowujaca = (Decyzja)  session.getAttribute("decyzjaSkierowujaca");
		Decyzja decyzjaDotOdplatnosci = (Decyzja)  session.getAttribute("decyzjaDotOdplatnosci");
		
		Wniosek wniosek = null;
		Wywiad wywiad = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
		
		if(decyzjaSkierowujaca != null && decyzjaDotOdplatnosci != null){
			wniosek = decyzjaSkierowujaca.getWniosek();
			wywiad = decyzjaSkierowujaca.getWywiad();
		}else{
			wniosek = podpowiedzForm.getWniosek();
			wywiad = podpowiedzForm.getWywiad();
		}
		
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		
		Decyzja decyzja = new Decyzja();
		
		try {
			decyzja.setRodzajPlacowka(new Integer(podpowiedzForm.getRodzajPlacowka()));
		} catch (Exception e1) {
			decyzja.setRodzajPlacowka(null);
		}
		
		
		/*
		 * ustalenie wywiadu dla nowej decyzji
		 **/
		if(wywiad != null && wywiad.getIdWywiadu() == null){
			wywiad = null;
		}
		decyzja.setWywiad(wywiad);
		if(decyzjaDotOdplatnosci != null){
			decyzja.setIdDecyzjiDotOdplatnosciDPS(decyzjaDotOdplatnosci.getIdDecyzji());			
		}
		
		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		
		boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1);
		
		decyzja.setZastepcza(prawa.getZastepcza());
		
		if(wniosek.getTypWniosku().trim().equals("14")){
			decyzja.setZastepcza((short) 2);
		}
		
		if(podpForm.getIdDecyzjiPierwotnej() != null && podpForm.getIdDecyzjiPierwotnej().length() > 0){
			decyzja.setWsprawie("z10");
			Decyzja decyzjaPobyt = decyzjaService.findById(new Integer(podpForm.getIdDecyzjiPierwotnej()));
			decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
		}else{
			decyzja.setWsprawie("z10");
			if(wniosek.getTypWniosku().trim().equals("z04")){
				decyzja.setWsprawie("z04");
			}
			if(wniosek.getTypWniosku().trim().equals("z05")){
				decyzja.setWsprawie("z05");
			}
		}
		
		decyzja.setKodRodzaju(podpForm.getTypDecyzji());
		decyzja.setPracownik(pracownik);
		decyzja.setWniosek(wniosek);
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Osoba klient = klientService.findById(idKlienta);
		decyzja.setOsoba(klient);
		
		String dataDecyzji = podpForm.getDataDecyzji();
		String numerDecyzji = podpForm.getNumerDecyzji();
		
		if(dataDecyzji != null && dataDecyzji.length() > 0){
			decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
		}
		
		
		
		if(decyzja.getUrzNr() == null || decyzja.getUrzNr().length() == 0){
			decyzja.setUrzNr(numerDecyzji);
		}
		
		String idWzorca = podpForm.getIdWzorca();
		String idSzablonu = podpForm.getIdSzablonu();
		
		if(idWzorca != null && idWzorca.length() > 0){
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
			decyzja.setWzorzecDecyzji(wzorzec);
		}
		
		if(idSzablonu != null && idSzablonu.length() > 0){
			SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
			decyzja.setSzablonWydruku(szablon);
		}
		
		if(rodzajDecyzjiDPS != null){
			try {
				decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));
				if(rodzajDecyzjiDPS.equals("3")){
					decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());
				}
			} catch (Exception e) {
			}finally{
				session.removeAttribute("rodzajDecyzjiDPS");
			}
		}
		
		if(tworzHarmonogramy == true){
			decyzja.setCzyWygenerowanoHarmonogram(1);
		}else if(tworzHarmonogramy == false){
			decyzja.setCzyWygenerowanoHarmonogram(0);
		}
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null){
			decyzjaService.save(decyzja, pr.getFilia());
		}else{
			decyzjaService.save(decyzja);
		}
		
		HarmonogramHelper hh = null;
		Swiadczenie s = null;
		List tmpList = null;
		
		for (int i = 0; harmonogramList != null && i < harmonogramList.size() && !isDecyzjaOdmowna; i++) {
			
			hh = (HarmonogramHelper) harmonogramList.get(i);
			
			s = hh.getSwiadczenie();
			s.setDecyzjaByIdDecyzji(decyzja);
			
			if(pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null){
				decyzja.getSwiadczeniaByIdDecyzji().add(s);
				swiadczenieService.save(s);
				tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
				for (int j = 0; j < tmpList.size(); j++) {
					harm = (Harmonogram) tmpList.get(j);
					harm.setSwiadczenie(s);
					harm.setStatus("1");
					if(tworzHarmonogramy == true){
						harmonogramService.save(harm);
					}
				}
			}else if(tworzHarmonogramy == false){
				swiadczenieService.save(s);
			}
		}
		
		try {
			session.removeAttribute("rodzajDecyzjiDPS");
			session.removeAttribute("decyzjaSkierowujaca");
			session.removeAttribute("decyzjaDotOdplatnosci");
		} catch (Exception e) {
		}
		
		return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
	}

	
	
	
	public ActionForward saveHarmonogramSkladki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		
		
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		
		
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		
		
		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		
		if(pozycjeHelper==null){
			throw new Exception("pozycjeH == null");
		}
		
		
		HarmonogramHelper hh;
		
		Map tmpMap = new HashMap();
		
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(""+hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null){
			decyzjaService.save(decyzja, pr.getFilia());
		}else{
			decyzjaService.save(decyzja);
		}
		
		Set keySet = pozycjeHarmonogramuData.keySet();
		
		Iterator it = keySet.iterator();
		String key = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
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
			tab = key.split("-");
			
			
			data = (String) pozycjeHarmonogramuData.get(key);
			
			if(data != null && data.length() > 0){
				
				if(swiadczeniaHarmonogram.get(tab[0]) != null){
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
					
				}else{
					helperList = new ArrayList();
					swiadczeniaHarmonogram.put(tab[0], helperList);
				}
				
				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);				
				harm.setDataZa(DateUtils.getDate(dataSw));
				
				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				
				if(kwota != null && kwota.length() > 0){
					harm.setKwota(new BigDecimal(kwota));
				}
				
				String kwota2 = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
				
				if(kwota != null && kwota.length() > 0){
					try {
						harm.setKwotaCentralna(new BigDecimal(kwota2));		
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				if(idOdbiorcy != null && idOdbiorcy.length() > 0){
					instytucja = podmiotGospService.findById(new Integer(idOdbiorcy));
					if(instytucja == null){
						log.error("brak zaznaczonego odbiorcy dla podanej pozycji harmonogramu");
						throw new Exception("idOdbiorcy == null");
					}else{
						harm.setPodmiotGospodarczy(instytucja);
						harm.setOsoba(null);
					}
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
			
			if(helperList != null && helperList.size() > 0){
				
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				
				if(swiadczenie == null){
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}
				
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				
				double kwota1 = 0.00;
				double kwota2 = 0.00;
				
				if(swiadczenie.getKwota()!=null){
					kwota1 = swiadczenie.getKwota().doubleValue();
				}
				if(swiadczenie.getKwota2()!=null){
					kwota2 = swiadczenie.getKwota2().doubleValue();
				}
				swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(kwota2)));
				swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(kwota1)));
				
				swiadczenieService.save(swiadczenie);
				
				harm = (Harmonogram) helperList.get(0);
				for (int i = 0; i < helperList.size(); i++) {
					harm = (Harmonogram) helperList.get(i);
					harm.setSwiadczenie(swiadczenie);
					harm.setStatus("1");
					harmonogramService.save(harm);			
				}
				
			}
		}
		
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
		
		podpowiedzForm.setMutable(true);
		
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		podpowiedzForm.setForwardd("");
		
		/*
		 * obsluga zalacznika przy zapisie harmonogramu
		 **/
		FormFile file = podpowiedzForm.getFile();
		if(file != null){
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if(file == null || file.getFileName().length() == 0){
			log.debug("file  == null");
		}else{
			file.getFileData();
			byte[] buf = new byte[1024];
			  
			FileOutputStream fos = null;
			
			String path = this.getServlet().getServletContext().getRealPath("/");
			
			try {
				String directoryPath = path+"decyzjedowydruku"+File.separator+decyzja.getIdDecyzji()+File.separator;
				File directory = new File(directoryPath);
				directory.mkdirs();
				File absoluteFile = directory.getAbsoluteFile();
				// only the bare file name, so an uploaded name cannot leave the target directory
				File plik = new File(absoluteFile+File.separator+new File(file.getFileName()).getName());
				fos = new FileOutputStream(plik);
				
				FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e,e);
			}finally{
				try {
					if(fos != null){
						fos.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					log.error(e,e);
				}
			}
		}
		
		return mapping.findForward("listaDecyzjiAction");
		
	}

}
