package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {
	private static Log log = LogFactory.getLog(WywiadAction.class);
	
	private WywiadService wywiadService;
	private KlientService klientService;
 
	public ActionForward saveZastepcza2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setTemporary(null);
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}
		
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null){
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}
		try {
			wywiad.setJopsDataPomocy(	DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {
			
		}
		try {
			wywiad.setJopsDataZgl(	DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
			
		}
		wywiad.setRodzajOpisuSyt("07");
		wywiad.setKodSkladuRodziny("400");
		Wywiad ww = wywiadForm.getWywiad();
		if(!"r".equals(ww.getCzyAktualizacja())){
			wywiad.setCzyAktualizacja("R");
		} else 
			wywiad.setCzyAktualizacja("r");
		
		if(wywiad.getPracownik()==null){
			wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		}
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if(pr!=null && pr.getFilia()!=null){
			wywiadService.save(wywiad, pr.getFilia() );
		} else
			wywiadService.save(wywiad);
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		
		Iterator it = czlonkowie.iterator();
		WywiadOsoba wo = null;
		for (int i = 1; i <= czlonkowie.size(); i++) {
			wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null) {
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue("" + i));
			
			wo.setAdresInny(wywiadForm.getAdresInnyValue("" + i));
			wo.setStosunek(wywiadForm.getStosunekValue("" + i));
			wo.setUwagi(wywiadForm.getUwagiValue("" + i));
			
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);
			// wstawienie do tabeli OSOBA kodu wykszuca
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null 
					|| (!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			
			//zapisujemy informacje o umieszczeniu dziecka poza rodzina (jesli istnieje)
			if (wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString()) != null) {
				WywiadOsobaDziecko wod = (WywiadOsobaDziecko) wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString());
				if (wod.getWywiadOsoba() == null) {
					wod.setWywiadOsoba(wo);
				}
				wywiadService.save(wod);
			}
		}
		
		try {
			Integer idOpOsoby = null;
			idOpOsoby = wywiadForm.getNowaOsoba();
			Osoba osobaOpiekun = klientService.findById(idOpOsoby);
			wywiad.setOsoba(osobaOpiekun);
		} catch (Exception e) {
			log.info( "Nie wybrano odpowiedniej osoby dla wywiadu, wstawiam standardowa osobe dla wywiadu :" + wywiad.getIdWywiadu());
		}
		
		WywiadZastepcza wz = wywiadForm.getWywiadZastepcza();
		wz.setWywiad(wywiad);
		try {
			wz.setData1(DateUtils.getData(wywiadForm.getData1()));
		} catch (Exception e) {
			wz.setData1(DateUtils.getAktualnaDataDate());
		} 
		wywiadService.save(wz);
		
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}
	
	/** 
	 * Metoda zapisujaca wywiad alimentacyjny 
	 */
	public ActionForward saveAlimentacyjny(ActionMapping mapping, ActionForm form, HttpServletRequest request,	HttpServletResponse response) throws Exception {
	
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}
		
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null){
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} 
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) {
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}
		try {
			wywiad.setJopsDataPomocy(	DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {
			
		}
		try {
			wywiad.setJopsDataZgl(	DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
			
		}
		
		wywiad.setRodzajOpisuSyt("03");
		wywiad.setCzyAktualizacja("B");
		
		if(wywiad.getPracownik()==null){
			wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		}
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if(pr!=null && pr.getFilia()!=null){
			wywiadService.save(wywiad, pr.getFilia() );
		} else
			wywiadService.save(wywiad);
		wywiadService.refresh(wywiad);
		
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		
		Iterator it = czlonkowie.iterator();
		WywiadOsoba wo = null;
		for (int i = 1; i <= czlonkowie.size(); i++) {
			wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null) {
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wywiadService.save(wo);
			// wstawienie do tabeli OSOBA kodu wykszuca
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null 
					|| (!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			
			
			for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++) {
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j);
				if (kodRodzajuZrodlaDoch.trim().equals("00")) {
					try {
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
						if (wod!=null && czyDochodOsoby(wod, wo))
							wywiadService.remove(wod);
					} catch (Exception e) {
					}
				} else {
				
				WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
				if (wod != null && !czyDochodOsoby(wod, wo)) {
					wod = null;
				}
				if (wod == null && !wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					wod = new WywiadOsobaDochod();
					wod.setWywiadOsoba(wo);
					try {
						wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)));	
					} catch (Exception e) {
						wod.setKwotaDochodu(new BigDecimal("0"));
					}
					
					wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if(wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)!=null && wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("1")){
						wod.setNieBrac(new Short("1"));
					}else{
						wod.setNieBrac(new Short("0"));
					}
					wywiadService.save(wod);
					
				} else if (wod != null && !wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					try {
						wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)));	
					} catch (Exception e) {
						wod.setKwotaDochodu(new BigDecimal("0"));
					}
					wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if(wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)!=null && wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("1")){
						wod.setNieBrac(new Short("1"));
					}else{
						wod.setNieBrac(new Short("0"));
					}
					wywiadService.save(wod);
					
				} else if (wod != null && wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					wywiadService.remove(wod);
				}
			}
		}
	}  

		// przeliczenie dochodow wywiadu
		try {
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(),wywiad.getIdWywiadu());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		List tytulywydatkowList  = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");
		
		for(int i = 1; i < wywiadForm.getTytulWydatku().size(); i++){
			BigDecimal bg = new BigDecimal(0);
			try {
				bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
			} catch (Exception e) {
				
			}
			if(bg.intValue()!=0){
				if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()==0){
					WywiadWydatki ww = new WywiadWydatki();
					ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
					ww.setKwotaWydatku(bg);
					if(ww.getKodRodzajuWydatku().trim().equals("99")){
						try {
							ww.setOpisInnego(wywiadForm.getOpisInny().trim());
						} catch (Exception e) {
							ww.setOpisInnego(null);
						}
					}
					ww.setWywiad(wywiad);
					wywiadService.save(ww);
				} else {
					WywiadWydatki wyw = (WywiadWydatki) wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (wyw.getKwotaWydatku().intValue() != bg.intValue()) {
						wyw.setKwotaWydatku(bg);
						wywiadService.save(wyw);
					}
				}
			} else if(bg.intValue()==0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod())!=null &&
					wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()>0
					 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null){
				WywiadWydatki ww = (WywiadWydatki) wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
				if(ww!=null){
					wywiadService.remove(ww);
				}
			}
		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	private boolean czyDochodOsoby(WywiadOsobaDochod wod, WywiadOsoba wo) {
		return wod.getWywiadOsoba() != null && wo.getIdOsobaWywiad() != null
				&& wo.getIdOsobaWywiad().equals(wod.getWywiadOsoba().getIdOsobaWywiad());
	}
}
