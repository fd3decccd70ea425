package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {
	private WywiadService wywiadService;
	private KlientService klientService;
	private WniosekService wniosekService;
	private PracownikService pracownikService;

	public ActionForward saveWywiadPowodz(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		if(wywiad.getCzyArchiwum() != null)
			request.setAttribute("czyArchiwum",wywiad.getCzyArchiwum().toString());      
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if(wywiad.getDataWywiadu() == null)
			{
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch(Exception e){            
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}        
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		}catch(Exception e){            
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}        
		String hek = wywiadForm.getHektary();
		try
		{
			wywiad.setHektary(new BigDecimal(hek));
		}
		catch(Exception e)
		{
			try { String hek2 = hek.replaceAll(",",".");   wywiad.setHektary(new BigDecimal(hek2));} catch (Exception e2) { wywiad.setHektary(new BigDecimal("0"));}
		}
		wywiad.setRodzajOpisuSyt("15");
		try{
			if(wywiadForm.getIdPracownika() != null && wywiadForm.getIdPracownika().length() > 0)
			{
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			}
		}
		catch(Exception e){}
		if(wywiad.getPracownik() == null)
		{
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));   
		}
		if(wywiad.getAktualMieszkaniowa() != null && wywiad.getAktualMieszkaniowa().length() > 200)
		{
			wywiad.setAktualMieszkaniowa(wywiad.getAktualMieszkaniowa().substring(0,200));
		}
		if(wywiad.getAktualPozostala() != null && wywiad.getAktualPozostala().length() > 200)
		{
			wywiad.setAktualPozostala(wywiad.getAktualPozostala().substring(0,200));
		}
		if(wywiad.getAktualRodzinna() != null && wywiad.getAktualRodzinna().length() > 200)
		{
			wywiad.setAktualRodzinna(wywiad.getAktualRodzinna().substring(0,200));
		}
		if(wywiad.getAktualZawodowa() != null && wywiad.getAktualZawodowa().length() > 200)
		{
			wywiad.setAktualZawodowa(wywiad.getAktualZawodowa().substring(0,200));
		}
		if(wywiad.getAktualZdrowotna() != null && wywiad.getAktualZdrowotna().length() > 200)
		{
			wywiad.setAktualZdrowotna(wywiad.getAktualZdrowotna().substring(0,200));
		}
		wywiad.setCzyAktualizacja("P");
		String kryt = wywiadForm.getKryteriumDochodowe();
		try
		{
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		}
		catch(Exception e)
		{
			try { String kry2 = kryt.replaceAll(",",".");   wywiad.setDochodKryterium(new BigDecimal(kry2));} catch (Exception e2) { wywiad.setDochodKryterium(new BigDecimal("0"));}
		}
		try
		{
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		}
		catch(Exception e)
		{
		}
		try
		{
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		}
		catch(Exception e)
		{
		}    	
		if(wywiadForm.getIdWniosek() != null && !wywiadForm.getIdWniosek().equals(""))
		{
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if(wniosek != null)
				wywiad.setWniosek(wniosek);
		}
		else
		{
			wywiad.setWniosek(null);
		}
		if(wywiad.getIdWywiadu() == null)
		{
			wywiad.setDecyzje(null);
		}
		Pracownik pr = ((Pracownik) request.getSession().getAttribute("logged"));
		if(pr != null && pr.getFilia() != null) wywiadService.save(wywiad, pr.getFilia());
		else wywiadService.save(wywiad);    	
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();
		for(int i = 1; i <= czlonkowie.size(); i++)
		{
			WywiadOsoba wo = (WywiadOsoba) it.next();
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);        	
			for(int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++)
			{
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				if(kodRodzajuZrodlaDoch.trim().equals("00") || kodRodzajuZrodlaDoch.trim().equals("33"))
				{
					try
					{
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wod != null) wywiadService.remove(wod);
					}
					catch(Exception e)
					{
					}
				}
				else
				{
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if(wod == null  && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
					{        		
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try
						{
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
						}
						catch(Exception e)
						{
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
						{
							wod.setNieBrac(new Short("1"));
						}
						else
						{
							wod.setNieBrac(new Short("0"));
						}
						wywiadService.save(wod);        			
					}
					else
					{
						if(wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							try
							{
								wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
							}
							catch(Exception e)
							{
								wod.setKwotaDochodu(new BigDecimal("0"));
							}
							wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
							if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
							{
								wod.setNieBrac(new Short("1"));
							}
							else
							{
								wod.setNieBrac(new Short("0"));
							}
							wywiadService.save(wod);        		
						}
						else if(wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							wywiadService.remove(wod);
						}
					}
				}
			}
		}		
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	public ActionForward saveAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		Set problemy = wywiad.getWywiadyProblemy();
		if(problemy == null)  problemy = new HashSet();
		if(wywiad.getCzyArchiwum() != null)
			request.setAttribute("czyArchiwum",wywiad.getCzyArchiwum().toString());      
		List problemyList = (List)request.getSession().getServletContext().getAttribute("KODRODZAJUPROBLEMU2");  
		problemyList.iterator();
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if(wywiad.getDataWywiadu() == null)
			{
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch(Exception e){            
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}        
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		}catch(Exception e){            
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}        
		String hek = wywiadForm.getHektary();
		try
		{
			wywiad.setHektary(new BigDecimal(hek));
		}
		catch(Exception e)
		{
			try { String hek2 = hek.replaceAll(",",".");   wywiad.setHektary(new BigDecimal(hek2));} catch (Exception e2) { wywiad.setHektary(new BigDecimal("0"));}
		}
		wywiad.setRodzajOpisuSyt("13");
		try{
			if(wywiadForm.getIdPracownika() != null && wywiadForm.getIdPracownika().length() > 0)
			{
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			}
		}
		catch(Exception e){}
		if(wywiad.getPracownik() == null)
		{
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));   
		}
		if(wywiad.getAktualMieszkaniowa() != null && wywiad.getAktualMieszkaniowa().length() > 500)
		{
			wywiad.setAktualMieszkaniowa(wywiad.getAktualMieszkaniowa().substring(0,500));
		}
		if(wywiad.getAktualPozostala() != null && wywiad.getAktualPozostala().length() > 500)
		{
			wywiad.setAktualPozostala(wywiad.getAktualPozostala().substring(0,500));
		}
		if(wywiad.getAktualRodzinna() != null && wywiad.getAktualRodzinna().length() > 500)
		{
			wywiad.setAktualRodzinna(wywiad.getAktualRodzinna().substring(0,500));
		}
		if(wywiad.getAktualZawodowa() != null && wywiad.getAktualZawodowa().length() > 500)
		{
			wywiad.setAktualZawodowa(wywiad.getAktualZawodowa().substring(0,500));
		}
		if(wywiad.getAktualZdrowotna() != null && wywiad.getAktualZdrowotna().length() > 500)
		{
			wywiad.setAktualZdrowotna(wywiad.getAktualZdrowotna().substring(0,500));
		}
		wywiad.setCzyAktualizacja("A"); //aktualizacja
		String kryt = wywiadForm.getKryteriumDochodowe();
		try
		{
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		}
		catch(Exception e)
		{
			try { String kry2 = kryt.replaceAll(",",".");   wywiad.setDochodKryterium(new BigDecimal(kry2));} catch (Exception e2) { wywiad.setDochodKryterium(new BigDecimal("0"));}
		}
		try
		{
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		}
		catch(Exception e)
		{
		}
		try
		{
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		}
		catch(Exception e)
		{
		}    	
		wywiad.setWywiad(wywiadService.findById(new Integer(wywiadForm.getIdWywiadAktual())));
		if(wywiadForm.getIdWniosek() != null && !wywiadForm.getIdWniosek().equals(""))
		{
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if(wniosek != null)
				wywiad.setWniosek(wniosek);
		}
		else
		{
			wywiad.setWniosek(null);
		}
		if(wywiad.getIdWywiadu() == null)
		{
			wywiad.setDecyzje(null);
		}
		Pracownik pr = ((Pracownik) request.getSession().getAttribute("logged"));
		if(pr != null && pr.getFilia() != null) wywiadService.save(wywiad, pr.getFilia());
		else wywiadService.save(wywiad);    	
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();
		for(int i = 1; i <= czlonkowie.size(); i++)
		{
			WywiadOsoba wo = (WywiadOsoba) it.next();                                                             
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);        	
			if(wo.getOsoba().getKodRodzajuWyksztalcenia() == null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia(i)))
			{
				klientService.findById(wo.getOsoba().getIdOsoby());
			}        	        
			if(wo.getOsoba().getKodRoliWRodzine() != null)
			{
				wo.getOsoba().getKodRoliWRodzine().equals(wywiadForm.getKodPokrewienstwa(i));
			}
			if(wo.getOsoba().getKodStanuCywilnego() != null)
			{
				wo.getOsoba().getKodStanuCywilnego().equals(wywiadForm.getKodStanuCywilnego(i));
			}             					
			for(int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++)
			{
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				if(kodRodzajuZrodlaDoch.trim().equals("00") || kodRodzajuZrodlaDoch.trim().equals("33"))
				{
					try
					{
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wod != null) wywiadService.remove(wod);
					}
					catch(Exception e)
					{
					}
				}
				else
				{
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if(wod == null  && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
					{        		
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try
						{
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
						}
						catch(Exception e)
						{
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
						{
							wod.setNieBrac(new Short("1"));
						}
						else
						{
							wod.setNieBrac(new Short("0"));
						}
						wywiadService.save(wod);        			
					}
					else
					{
						if(wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							try
							{
								wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
							}
							catch(Exception e)
							{
								wod.setKwotaDochodu(new BigDecimal("0"));
							}
							wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
							if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
							{
								wod.setNieBrac(new Short("1"));
							}
							else
							{
								wod.setNieBrac(new Short("0"));
							}
							wywiadService.save(wod);        		
						}
						else if(wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							wywiadService.remove(wod);
						}
					}
				}
			}
		}
		try
		{
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(),wywiad.getIdWywiadu());
			wywiadService.refresh(wywiad);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

}
