package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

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
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {
	
	private static Log log = LogFactory.getLog(WywiadAction.class);
	private WywiadService wywiadService;
	private KlientService klientService;
	
	
	public ActionForward saveWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		System.out.println("saveWywiad7");
		WywiadForm wywiadForm=((WywiadForm)form);
		Wywiad7 wywiad7=((WywiadForm)form).getWywiad7();
		if (wywiad7.getRodzina()==null){
			Osoba klient=(Osoba)request.getSession().getAttribute("klientPasek");
			klient=klientService.findById(klient.getIdOsoby());
			wywiad7.setOsoba(klient);
			wywiad7.setRodzina(klient.getRodzina());
			wywiad7.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			System.out.println("f");
		}
		if (wywiad7.getDataWywiadu()==null) wywiad7.setDataWywiadu(DateUtils.getAktualnaDataDate());
		wywiadService.save(wywiad7);
		
		if (wywiadForm.getWywiad7osoby()!=null && wywiadForm.getWywiad7osoby().size()>0){
			Set keySet=wywiadForm.getWywiad7osoby().keySet();
			Iterator it=keySet.iterator();
			while (it.hasNext()){
				String x=(String)it.next();
				Wywiad7Osoba w7o=((Wywiad7Osoba)((Wywiad7Osoba)wywiadForm.getWywiad7osoby().get(x)));
				wywiadService.save(w7o);
				Set keySet2=wywiadForm.getWywiad7rodzenstwo().keySet();
				Iterator it2=keySet2.iterator();
				while (it2.hasNext()){
					String x2=(String)it2.next();
					Wywiad7Rodzenstwo w7r=((Wywiad7Rodzenstwo)((Wywiad7Rodzenstwo)wywiadForm.getWywiad7rodzenstwo().get(x2)));
					if (w7o.getIdWywiadOsoba().equals(w7r.getWywiadOsoba().getIdWywiadOsoba())){
						if (w7r.getImie()!=null && w7r.getImie().length()>0){
							wywiadService.save(w7r);
						} else {
							if (w7r.getIdRodzenstwa()!=null){
								wywiadService.remove(w7r);
							}
						}
					}
				}
			}
		}
		return mapping.findForward("listaWywiadowAkcja"); 
	}
	
	public ActionForward saveZastepcza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		
		try{wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
		if (wywiad.getDataWywiadu()==null) wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		catch (Exception e) {wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		
		try{wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));} catch (Exception e) {}
		try{wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));} catch (Exception e) {}
		wywiad.setRodzajOpisuSyt("06");
		wywiad.setCzyAktualizacja("E");
		if (wywiad.getPracownik()==null) wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr!=null && pr.getFilia()!=null) wywiadService.save(wywiad,pr.getFilia());
		else wywiadService.save(wywiad);
		
		ArrayList czlonkowie = (ArrayList)request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();

		WywiadOsoba wo;
		int i=1;

		while (it.hasNext() && i<=czlonkowie.size()){
			wo =(WywiadOsoba)it.next();
			
			if (wo.getIdOsobaWywiad()!=null){
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(""+i));
			wo.setAdresInny(wywiadForm.getAdresInnyValue(""+i));
			wo.setStosunek(wywiadForm.getStosunekValue(""+i));
			wo.setUwagi(wywiadForm.getUwagiValue(""+i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));

			
			
			wywiadService.save(wo);
			if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
				Osoba klient=klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}

			pl.ixranix.pomost.orm.WywiadOsobaSchorzenie wos = (pl.ixranix.pomost.orm.WywiadOsobaSchorzenie)wywiadForm.getWos(i);
			if (wos==null) wos=new pl.ixranix.pomost.orm.WywiadOsobaSchorzenie();
			if (wywiadForm.getChora(i).equals("0")){
				if (wos.getIdSchorzenia()!=null)
					wywiadService.remove(wos);
			}
			else{
				try{wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));}
				catch (Exception e) {wos.setDataOrzeczeniaOd(null);}
				try{wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));}
				catch (Exception e) {wos.setDataOrzeczeniaDo(null);}
				try{wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));}
				catch (Exception e) {wos.setTerminKolejnegoBadania(null);}
				wywiadService.save(wos);
			}

			for(int j=0;j<WywiadForm.MAXILOSCZRODELDOCHODU;j++){
				
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				if (kodRodzajuZrodlaDoch.trim().equals("00")){
					try{WywiadOsobaDochod wod = (WywiadOsobaDochod) wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if (wod!=null) wywiadService.remove(wod);
					} catch (Exception e) {}
				}
				else {
					WywiadOsobaDochod wod = (WywiadOsobaDochod) wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));

					//Dodanie nowych
					
					if (wod==null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){ 
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try{wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));} catch (Exception e) { wod.setKwotaDochodu(new BigDecimal("0"));}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) wod.setNieBrac(new Short("1"));
						else wod.setNieBrac(new Short("0"));
						wywiadService.save(wod);
					}else
					// Modyfikacja starych
					if (wod!=null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){ 
						try{wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));} catch (Exception e) { wod.setKwotaDochodu(new BigDecimal("0"));}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) wod.setNieBrac(new Short("1"));
						else wod.setNieBrac(new Short("0"));
						wywiadService.save(wod);
					} else if (wod!=null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
						wywiadService.remove(wod);
					}
				}
			}
			i++;
		}
		try{
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
		}catch (Exception e) {e.printStackTrace();}
		
		WywiadZastepcza wz = wywiadForm.getWywiadZastepcza();
		wz.setWywiad(wywiad);
		try{wz.setData1(DateUtils.getData(wywiadForm.getData1()));}
		catch (Exception e) {wz.setData1(DateUtils.getAktualnaDataDate());}

		wywiadService.save(wz);
		request.setAttribute("idKlienta",wywiad.getOsoba().getIdOsoby());

		return mapping.findForward("listaWywiadowAkcja");
	}

	public ActionForward saveOswiadczenie(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setTemporary(null); 
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}

		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu() == null) {
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {}
		
		try {
			wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {}
		
		wywiad.setRodzajOpisuSyt("O");
		wywiad.setKodSkladuRodziny("400");
		Wywiad ww = wywiadForm.getWywiad();
		if (!"r".equals(ww.getCzyAktualizacja())) {
			wywiad.setCzyAktualizacja("O");
		} else {
			wywiad.setCzyAktualizacja("o");
		}

		if (wywiad.getPracownik() == null) {
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
		}

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		
		if (pr!=null && pr.getFilia()!=null) {
			wywiadService.save(wywiad, pr.getFilia());
		} else {
			wywiadService.save(wywiad);
		}
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();

		WywiadOsoba wo;
		int i = 1;
		
		while (it.hasNext() && i <= czlonkowie.size()) {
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
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null
					|| !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			WywiadOsobaSchorzenie wos;
			wos = (WywiadOsobaSchorzenie) wywiadForm.getWos(i);
			if (wos == null) {
				wos = new WywiadOsobaSchorzenie();
			}
			if (wywiadForm.getChora(i).equals("0")) {
				if (wos.getIdSchorzenia() != null) {
					wywiadService.remove(wos);
				}
			} else {
				try {
					wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));
				} catch (Exception e) { wos.setDataOrzeczeniaOd(null);}
				
				try {
					wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));
				} catch (Exception e) {	wos.setDataOrzeczeniaDo(null); }
				
				try {
					wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));
				} catch (Exception e) {wos.setTerminKolejnegoBadania(null);}
				
				wywiadService.save(wos);
			}

			if (wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString()) != null) {
				WywiadOsobaDziecko woz = (WywiadOsobaDziecko) wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString());
				if (woz.getWywiadOsoba() == null) {
					woz.setWywiadOsoba(wo);
				}
				wywiadService.save(woz);
			}
			
			i++;
		}

		try {
			Integer idOpOsoby = null;
			idOpOsoby = wywiadForm.getNowaOsoba();
			Osoba osobaopiekun = klientService.findById(idOpOsoby);
			wywiad.setOsoba(osobaopiekun);
		} catch (Exception e1) {
			log.info ("Nie wybrano odpowiedniej osoby dla wywiadu, wstawiam standardowa osobe dla wywiadu :"+wywiad.getIdWywiadu());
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
}
