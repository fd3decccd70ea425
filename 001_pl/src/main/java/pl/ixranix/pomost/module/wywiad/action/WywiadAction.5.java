package pl.ixranix.pomost.module.wywiad.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.action.SlownikAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

public class WywiadAction extends SecureDispatchAction
{
    private static Log           log                 = LogFactory.getLog(WywiadAction.class);
    private WywiadService        wywiadService;
    private KlientService        klientService;
    private RodzinaService       rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private PracownikService     pracownikService;

    /**
     * Przejście do przygotowania formularza dodania nowego wywiadu.
     */
    public ActionForward prepareAddWywiad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        final Integer idKlienta = new Integer(request.getParameter("idKlienta"));
        final String ladujOstatni = request.getParameter("ladujOstatni");
        final String lastWywiad = request.getParameter("idWywiadZrodlo");
        WywiadForm wywiadForm = (WywiadForm) form;
        Osoba klient = klientService.findById(idKlienta);
        List kll=klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzinaService.findByKlient(klient));
        request.getSession().setAttribute("newWywiad", "true");
        putListaPrzyczynWystapieniaOPomocToSession(request.getSession());
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(
                klient.getRodzina(), KlientService.TYPOSOBYCZLONEK, KlientService.TYPOSOBYKLIENT,
                KlientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

        Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
        Integer filiaZalogowanego = user.getFilia();
        List listaPracownikow=pracownikService.findInFiliaAll(filiaZalogowanego);
        request.setAttribute("listaPracownikow", listaPracownikow);

        boolean czyAktualizacja = (ladujOstatni != null && (ladujOstatni.equals("tak") || ladujOstatni.equals("aktualizacja")));
        if ((ladujOstatni != null && (ladujOstatni.equals("tak") || ladujOstatni.equals("aktualizacja"))))
        {
        	//jezeli robimy aktualizacje wywiadu, 
        	//to szukamy na liscie ostatniego wywiadu i ladujemy go,
        	//potem ustawiamy pole idWywiadu na wybrany wywiad.
        	Wywiad wywiad = null;
        	if(lastWywiad==null) {
        		List listaWywiadow = (List) request.getSession().getAttribute("listaWywiadow");
        	
	            int max = 0;
	            for (int i = 0; i < listaWywiadow.size(); i++)
	            {
	                if (i == 0)
	                {
	                    max = ((Wywiad) listaWywiadow.get(i)).getIdWywiadu();
	                    wywiad = (Wywiad) listaWywiadow.get(i);
	                }
	                else if (((Wywiad) listaWywiadow.get(i)).getIdWywiadu().intValue() > max)
	                {
	                    max = ((Wywiad) listaWywiadow.get(i)).getIdWywiadu();
	                    wywiad = (Wywiad) listaWywiadow.get(i);
	                }
	            }        		
        	
        	} else {
        		wywiad = wywiadService.findById(new Integer(lastWywiad));
        	}
        	
            request.getSession().setAttribute("idWywiadu", wywiad.getIdWywiadu());
            prepareEditWywiad(mapping, (ActionForm) form, request, response); //wypelniamy dane
            
            Iterator it2=kll.iterator();
        	ArrayList czlonkowie22=new ArrayList<WywiadOsoba>((ArrayList<WywiadOsoba>)request.getSession().getAttribute("czlonkowie"));
        	Set osobyDoWyjecia=new HashSet();
        	Map idToIdOsoby=new HashMap();
        	int startCount =1;
        	while(it2.hasNext()) {
        		WywiadOsoba wo=new WywiadOsoba();
        		Osoba os=(Osoba)it2.next();
        		boolean osobaAktualnieNieobecna=((os.getKodRoliWRodzineOk()!=null)&&(os.getKodRoliWRodzineOk().equals("9")));
        		boolean zawiera=false;
        		for(int j=0;j<czlonkowie22.size();j++) {
        			WywiadOsoba woo=(WywiadOsoba)czlonkowie22.get(j);
        			if(woo.getOsoba().getIdOsoby().intValue()==os.getIdOsoby().intValue()) {
        				zawiera=true;
        			}
        		}
        		if(!zawiera) {
        			wo.setOsoba(os);
        			wo.setWywiad(wywiad);
        			czlonkowie22.add(wo);
        		}
        		if(osobaAktualnieNieobecna!=false) {
        			osobyDoWyjecia.add(os);
        		}
        	}
        	Iterator orderCzlonkowie=czlonkowie22.iterator();
        	while(orderCzlonkowie.hasNext()) {
        		WywiadOsoba wo=(WywiadOsoba)orderCzlonkowie.next();
        		Osoba o=wo.getOsoba();
        		idToIdOsoby.put(o.getIdOsoby(),new Integer(startCount++));
        	}
        	
        	Map tempidToIdOsoby=new HashMap(idToIdOsoby);
        	int liczbaOsob=1;
			int liczbaDzieci=0;
			try {
				liczbaOsob=wywiad.getLiczbaOsob()!=null?wywiad.getLiczbaOsob().intValue():1;
				liczbaDzieci=wywiad.getLiczbaDzieci()!=null?wywiad.getLiczbaDzieci().intValue():0;
			}catch(NumberFormatException e) {
				log.error("BLedna liczba dzieci lub osob",e);
			}
        	Iterator osOut=osobyDoWyjecia.iterator();
        	while(osOut.hasNext()) {
        		Osoba os=(Osoba)osOut.next();
        		Integer idOs=os.getIdOsoby();
        		int wiek=DateUtils.getWiek(os.getDataUr().toString());
        		if(wiek<18) {
        			liczbaDzieci--;
        			liczbaOsob--;
        		} else {
        			liczbaOsob--;
        		}
        		for(Iterator itCzl=czlonkowie22.iterator();itCzl.hasNext();) {
            		WywiadOsoba tempWos=(WywiadOsoba)itCzl.next();
            		Osoba zdejmowanaOsoba=tempWos.getOsoba();
            		Integer idtOs=zdejmowanaOsoba.getIdOsoby();
            		if(idOs.equals(idtOs)) {
            			itCzl.remove();
            			wywiadForm.setIdDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getIdDochodu()));
                		wywiadForm.setWartoscDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getWartoscDochodu()));
                		wywiadForm.setKodZrodlaDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZrodlaDochodu()));
                		wywiadForm.setKodWyksztalcenia(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodWyksztalcenia()));
                		wywiadForm.setZawod(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getZawod()));
                		wywiadForm.setKodZawodu(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZawodu()));
                		wywiadForm.setMiejscePracy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getMiejscePracy()));
                		wywiadForm.setKodPozycjiPracy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodPozycjiPracy()));
                		wywiadForm.setDataUr(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getDataUr()));
                		wywiadForm.setKodPokrewienstwa(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodPokrewienstwa()));
                		wywiadForm.setKodStanuCywilnego(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodStanuCywilnego()));
                		wywiadForm.setKodRoliWRodzinie(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodRoliWRodzinie()));
                		wywiadForm.setKodZdrowia(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZdrowia()));
                		wywiadForm.setBezrobotny(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotny()));
                		wywiadForm.setBezrobotnyZarejestrowanyUp(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZarejestrowanyUp()));
                		wywiadForm.setBezrobotnyKwalifikacje(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyKwalifikacje()));
                		wywiadForm.setBezrobotnyZasilek(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilek()));
                		wywiadForm.setBezrobotnyZasilekBrakPrawa(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekBrakPrawa()));
                		wywiadForm.setBezrobotnyZasilekOdkiedy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekOdkiedy()));
                		wywiadForm.setBezrobotnyZasilekWielkosc(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekWielkosc()));
                		wywiadForm.setBezrobotnyZasilekUtracil(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekUtracil()));
                		wywiadForm.setBezrobotnyZasilekUtracilKiedy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekUtracilKiedy()));
                		
                	}            			
            	}
        		tempidToIdOsoby=reorderIdMap(idOs,tempidToIdOsoby);
        	}
            
        	wywiad.setPracownik(null);
            request.getSession().setAttribute("czlonkowie", czlonkowie22);
            wywiadForm = (WywiadForm) form;
            wywiad = wywiadForm.getWywiad();
            wywiad.setIdWywiadu(null);
            wywiad.setWywiadOsobyZakladKarny(null);
            wywiad.setWywiady(null);
            wywiad.setWywiadyOsobyPlacowki(null);
            wywiad.setWywiadyWydatki(null);
            wywiad.setWywiadyProblemy(null);
            wywiad.setWywiadyOsobaAlimenty(null);
            wywiad.setWywiadyInnaPomoc(null);
            wywiad.setWywiadyAGD(null);
            wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
            DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            wywiad.setNumer(du.getAutonumWywiadNumer());
            wywiadForm.setWywiad(wywiad);
            ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
            ArrayList czlonkowie2 = new ArrayList<WywiadOsoba>();
            if (czlonkowie != null)
            {
                Iterator it = czlonkowie.iterator();
                int i = 0;
                while (it.hasNext())
                {
                	i++;
                    WywiadOsoba wo = (WywiadOsoba) it.next();
                    Osoba os = wo.getOsoba();
                    if (os != null)
                    {
                        try
                        {
                            String dataUro = DateUtils.getDataString(os.getDataUr());
                            int wiek = os.getWiek();
                            wywiadForm.setDataUr(i, dataUro);
                            if (wiek < 15) wywiadForm.setKodPozycjiPracy(i, "3");
                            if (wiek < 5) wywiadForm.setKodWyksztalcenia(i, "70");
                            if (wiek < 16 && os.getPlec().intValue() == 1) wywiadForm.setKodStanuCywilnego(i, "01");
                            if (wiek < 16 && os.getPlec().intValue() == 2) wywiadForm.setKodStanuCywilnego(i, "02");
                        }
                        catch (Exception e)
                        {}
                    }
                    

                	
                    WywiadOsoba newWo = new WywiadOsoba();
                    newWo.setOsoba(wo.getOsoba());
                    newWo.setKodPozycjiNaRynkuPracy(wo.getKodPozycjiNaRynkuPracy());
                    newWo.setWywiad(wywiad);
                    newWo.setKodStanuZdrowia(wo.getKodStanuZdrowia());
                    newWo.setMiejscePracy(wo.getMiejscePracy());
                    newWo.setZawod(wo.getZawod());
                    newWo.setKodZawodu(wo.getKodZawodu());
                    if (wo.getWywiadyOsobySchorzenia() != null && wo.getWywiadyOsobySchorzenia().size() > 0)
                    {
                        WywiadOsobaSchorzenie wos = (WywiadOsobaSchorzenie) wo.getWywiadyOsobySchorzenia().iterator().next();
                        wos.setIdSchorzenia(null);
                        wos.setWywiadOsoba(newWo);
                        wywiadForm.setChora(i, "1");
                        wywiadForm.setWos(i, wos);
                    }
                    else
                    {
                        WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
                        wos.setWywiadOsoba((newWo));
                        wywiadForm.setChora(i, "0");
                        wywiadForm.setWos(i, wos);
                    }
                    if (wo.getWywiadyOsobyUzaleznienia() != null && wo.getWywiadyOsobyUzaleznienia().size() > 0)
                    {
                        WywiadOsobaUzaleznienie wou = (WywiadOsobaUzaleznienie) wo.getWywiadyOsobyUzaleznienia().iterator().next();
                        wou.setIdUzaleznienia(null);
                        wou.setWywiadOsoba(newWo);
                        wywiadForm.setUzalezniona(i, "1");
                        wywiadForm.setWou(i, wou);
                    }
                    else
                    {
                        WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
                        wywiadForm.setUzalezniona(i, "0");
                        wou.setWywiadOsoba((newWo));
                        wywiadForm.setWou(i, wou);
                    }
                    czlonkowie2.add(newWo);
                }
                ArrayList dzieciUmieszczone2=new ArrayList<WywiadOsoba>();
                
                it=kll.iterator();
                while(it.hasNext()) {
            		WywiadOsoba wo=new WywiadOsoba();
            		Osoba os=(Osoba)it.next();
            		boolean zawiera=false;
            		for(int j=0;j<czlonkowie2.size();j++) {
            			WywiadOsoba woo=(WywiadOsoba)czlonkowie2.get(j);
            			if(woo.getOsoba().getIdOsoby().intValue()==os.getIdOsoby().intValue()) {
            				zawiera=true;
            			}
            		}
            		if(!zawiera) {
            			wo.setOsoba(os);
            			wo.setWywiad(wywiad);
            			czlonkowie2.add(wo);
            		}
            	}
            	Iterator osOut1=osobyDoWyjecia.iterator();
            	while(osOut1.hasNext()) {
            		Osoba os=(Osoba)osOut1.next();
            		Integer idOs=os.getIdOsoby();
            		for(Iterator itCzl=czlonkowie2.iterator();itCzl.hasNext();) {
                		WywiadOsoba tempWos=(WywiadOsoba)itCzl.next();
                		Integer idtOs=tempWos.getOsoba().getIdOsoby();
                		if(idOs.equals(idtOs)) {
                			itCzl.remove();
                			System.out.println(idToIdOsoby.get(idOs));
                		}
                	}            			
            	}
            	try
                {
                    wywiadForm.setKryteriumDochodowe(NumberUtils.getProperPolishDouble(czlonkowie2.size()
                            * ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(czlonkowie2.size(), DateUtils.getAktualnaData())));
                }
                catch (Exception e)
                {}
                
                if (wywiad.getWywiadNiebieska() != null)
                {
                    WywiadNiebieska niebieska = wywiad.getWywiadNiebieska();
                    niebieska.setIdNiebieskiej(null);
                    niebieska.setWywiadOsobaByIdOfiaryPrzemocy(null);
                    niebieska.setWywiadOsobaByIdStosujacegoPrzemoc(null);
                }
                else
                {
                    WywiadNiebieska niebieska = new WywiadNiebieska();
                    wywiadForm.setWywiadNiebieska(niebieska);
                }
                wywiadForm.setIdDochodu(new HashMap());
                request.getSession().setAttribute("czlonkowie", czlonkowie2);
            }

        }
        else
        {
            wywiadForm.setMutable(true); // mozna edytowac pola i zapisac to
            // jak utworzenie nowego wywiadu
            Wywiad wywiad = new Wywiad();
            DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            wywiad.setNumer(du.getAutonumWywiadNumer());

            Osoba gostek = klientService.findById(idKlienta);
            Rodzina rodzina = rodzinaService.findByKlient(gostek);

            ArrayList czlonkowie = new ArrayList<WywiadOsoba>();
            ArrayList dzieci = new ArrayList<Osoba>();
            ArrayList dzieciUmieszczone = new ArrayList<WywiadOsoba>();

            List czlonkowie1 = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);

            Iterator it = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina,
                    KlientService.TYPDZIECKOBIOLOGICZNE).iterator();
            while (it.hasNext())
            {
                WywiadOsoba wo = new WywiadOsoba();
                Osoba os = (Osoba) it.next();
                OsobaRodzina osrTa = os.getOsobaTaRodzina(rodzina);
                wo.setOsoba(os);
                wo.setWywiad(wywiad);

                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.setTimeInMillis(c.getTimeInMillis() - 1000);

                if (osrTa != null && (osrTa.getPrzynaleznoscDo() == null || osrTa.getPrzynaleznoscDo().after(c.getTime())))
                {
                    if (os.getKodRoliWRodzineOk() != null)
                    {
                        if (!os.getKodRoliWRodzineOk().equals("9"))
                        {
                            czlonkowie.add(wo);
                            if (os.getKodRoliWRodzine() != null && !os.getKodRoliWRodzine().equals("")
                                    && ConstantStandard.dzieci.containsKey(os.getKodRoliWRodzine())) dzieci.add(os);
                            if (os.getDaneDzieckaRz() != null) dzieciUmieszczone.add(wo);
                        }
                    }
                    else
                    {
                        czlonkowie.add(wo);
                        if (os.getKodRoliWRodzine() != null && !os.getKodRoliWRodzine().equals("")
                                && ConstantStandard.dzieci.containsKey(os.getKodRoliWRodzine())) dzieci.add(os);
                        if (os.getDaneDzieckaRz() != null) dzieciUmieszczone.add(wo);
                    }
                }
            }
            request.getSession().setAttribute("czlonkowie", czlonkowie);
            request.getSession().setAttribute("dzieciUmieszczone", dzieciUmieszczone);
            wywiadForm.reset(czlonkowie.size() + 1);
            try
            {
                HashMap typyDochodu = wywiadForm.getKodZrodlaDochodu();
                HashMap wartosciDochodu = wywiadForm.getWartoscDochodu();
                for (int i = 1; i <= czlonkowie.size(); i++)
                {
                    typyDochodu.put(i + "0", "22");
                    wartosciDochodu.put(i + "0", "0.0");
                }
                wywiadForm.setKodZrodlaDochodu(typyDochodu);
                wywiadForm.setWartoscDochodu(wartosciDochodu);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            wywiad.setLiczbaOsob(new Integer(czlonkowie.size()));
            wywiad.setLiczbaDzieci(new Integer(dzieci.size()));
            try
            {
                wywiadForm.setKryteriumDochodowe(NumberUtils.getProperPolishDouble(czlonkowie.size()
                        * ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(czlonkowie.size(), DateUtils.getAktualnaData())));
            }
            catch (Exception e)
            {}
            wywiadForm.setData(DateUtils.getAktualnaData());
            wywiadForm.setData6(DateUtils.getAktualnaData());
            wywiadForm.setWywiad(wywiad);
            wywiad.setOsoba(klientService.findById(idKlienta));
            wywiad.setRodzina(rodzinaService.findByKlient(klientService.findById(idKlienta)));

            request.setAttribute("idKlienta", idKlienta);

            SlownikAction slownikAction = new SlownikAction();

            wywiadForm.setKodPrzyczyny(new HashMap());
            wywiadForm.setPomocZrodlo(new HashMap());
            wywiadForm.setPomocTyp(new HashMap());
            wywiadForm.setTytulWydatku(new HashMap());

            wywiadForm.setMutable(false);
            prepare(request.getSession(), wywiadForm);
            Iterator iter = czlonkowie.iterator();
            int i = 1;
            while (iter.hasNext())
            {

                WywiadOsoba wo = (WywiadOsoba) iter.next();
                try
                {
                    if (wo != null)
                    {
                        Osoba os = wo.getOsoba();
                        if (os != null)
                        {
                            int wiek = os.getWiek();
                            if (wiek < 15) wywiadForm.setKodPozycjiPracy(i, "3");
                            if (wiek < 5) wywiadForm.setKodWyksztalcenia(i, "70");
                            if (wiek < 16 && os.getPlec().intValue() == 1) wywiadForm.setKodStanuCywilnego(i, "01");
                            if (wiek < 16 && os.getPlec().intValue() == 2) wywiadForm.setKodStanuCywilnego(i, "02");
                        }
                    }
                }
                catch (Exception e)
                {}
                
                WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
                WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
                wou.setWywiadOsoba(wo);
                wos.setWywiadOsoba(wo);
                wywiadForm.setUzalezniona(i, "0");
                wywiadForm.setChora(i, "0");
                wywiadForm.setWos(i, wos);
                wywiadForm.setWou(i, wou);
                i++;
            }
            WywiadNiebieska niebieska = new WywiadNiebieska();
            wywiadForm.setWywiadNiebieska(niebieska);
    
            request.getSession().setAttribute("osobaW", wywiad.getOsoba());           
        }
        
        ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
        
        
        String dlaPowodzian = request.getParameter("dlaPowodzian");
        if (dlaPowodzian != null && dlaPowodzian.equals("true"))
            return mapping.findForward("editWywiadPowodzVm");
        else
            return mapping.findForward("editWywiadVm");
    }

}
