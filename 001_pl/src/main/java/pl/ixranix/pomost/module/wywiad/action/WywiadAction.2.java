package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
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
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {
    private WywiadService wywiadService;
    private KlientService klientService;
/*=========8 WYWIAD=================*/
    public ActionForward aktualizujWywiad8(
    ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
    WywiadForm wywiadForm = (WywiadForm) form;
    Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
    Wywiad8 wywiad8old = wywiadService.findWywiad8ById(idWywiadu);
    Wywiad8 wywiad8 = null;
    wywiad8 = new Wywiad8(wywiad8old);
    wywiad8.setAktualizowanyWywiad(wywiad8old);

    //mam już utworzonego wywiada8
    
    HashMap<String, Wywiad8Miejsce> hm = new HashMap<String, Wywiad8Miejsce>();

    Iterator it;
    Set w8miejscaSet = wywiad8old.getWywiad8miejsce();
    DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
    wywiad8.setNumer(du.getAutonumWywiadNumer());
    wywiadForm.setWywiad8(wywiad8);
    it = w8miejscaSet.iterator();
    int i = 1;
    if (it != null){
      while(it.hasNext()){
         Wywiad8Miejsce w8m = (Wywiad8Miejsce)it.next();
         hm.put( new Integer(i++).toString(), new Wywiad8Miejsce(w8m));
      }
    }
    // dopełnienie pustymi miejscami do 9 pozycji
    while ( i < 10){
      hm.put( new Integer(i++).toString(), new Wywiad8Miejsce());
      }
    wywiadForm.setWywiad8miejsca(hm);
    return mapping.findForward("wywiad8vm"); 
    }

/* ====================================================================
   || ============= 9 WYWIAD ======================
   ====================================================================
 */
    public ActionForward prepareAddWywiad9(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
        WywiadForm wywiadForm = (WywiadForm) form;
      // usługa przygotowania listy placówek i punktów etc. jest napisana do create wywiadu
        prepareAddWywiad(mapping, form, request, response);
        Wywiad9 wywiad9 = new Wywiad9();
        wywiadForm.setWywiad9(wywiad9);
        wywiadForm.getWywiad().setDataWywiadu(DateUtils.getAktualnaDataDate());
        return mapping.findForward("wywiad9vm"); 
        
    }
  public ActionForward saveWywiad9(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

      boolean b = new Boolean(request.getParameter("czyAktualka")).booleanValue();
    System.out.println("Czy aktualka" + b);
    WywiadForm wywiadForm = (WywiadForm) form;
    Wywiad wywiad = wywiadForm.getWywiad();
    if (wywiad.getCzyArchiwum()!= null){
       request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
    }
    try {
    wywiad.setOsoba(klientService.findById(wywiadForm.getNowaOsoba()));
    }
    catch (Exception e){
    }
    try {
          if (wywiad.getDataWywiadu() == null){
       wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
    }
    }
    catch (Exception e){
       wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
    }
    try{
       wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
    }
    catch( Exception e){
    }
        try{
       wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
    }
    catch( Exception e){
    }

    wywiad.setRodzajOpisuSyt("11");
    wywiad.setCzyAktualizacja("9");
    wywiad.setCzyPrzeprowadzonoWPCPR(new Integer(1));

    Wywiad w =  wywiad;
    if (w.getPracownik()==null){
       w.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
    }
    Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
    if (pr!=null && pr.getFilia()!=null){
       wywiadService.save(w, pr.getFilia());
    }
    else{
      wywiadService.save(w);
    }
    
    ArrayList<WywiadOsoba> czlonkowie = (ArrayList<WywiadOsoba>)request.getSession().getAttribute("czlonkowie");
    Iterator it = czlonkowie.iterator();
    if (b) {
       try{
          Wywiad wakt = wywiadService.findById(new Integer(request.getParameter("idAktualizowanego")));
          wywiad.setWywiad(wakt);
          wywiadService.save(wywiad);
       }
       catch (RuntimeException e){
           e.printStackTrace();
       }
          WywiadOsoba wo = null;
          int i = 0;
          for (Iterator itCzlAkt = czlonkowie.iterator(); itCzlAkt.hasNext(); ){
              wo = new WywiadOsoba();
              i++;
              wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
              wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
              wo.setZawod(wywiadForm.getZawod(i));
              wo.setKodZawodu(wywiadForm.getKodZawodu(i));
              wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
              wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(i+""));
              wo.setAdresInny(wywiadForm.getAdresInnyValue(i+""));
              wo.setStosunek(wywiadForm.getStosunekValue(i+""));
              wo.setUwagi(wywiadForm.getUwagiValue(i+""));
              wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
              wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
              wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
              wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
              wo.setWywiad(wywiad);
              wo.setOsoba(((WywiadOsoba)itCzlAkt.next()).getOsoba());
              wywiadService.save(wo);

              if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
                   Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
                   klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
                   klientService.save(klient);
              }
              //obsluga zrodel dochodu


              for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++){
                  String kodRodzajuZrodlaDoch =  wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
                  if (!kodRodzajuZrodlaDoch.trim().equals("00")){
                          WywiadOsobaDochod wod = new WywiadOsobaDochod();
                          if (wod == null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            wod = new WywiadOsobaDochod();
                            wod.setWywiadOsoba(wo);
                            try{
                            wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
                            }
                            catch (Exception e){
                              wod.setKwotaDochodu(new BigDecimal("0"));
                            }
                            wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j) );
                            if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                              wod.setNieBrac(new Short("1"));
                            }
                            else{
                              wod.setNieBrac(new Short("0"));
                            }
                            wywiadService.save(wod);
                          }
                          else if (wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            try{
                              wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
                            }
                            catch (Exception e){
                              wod.setKwotaDochodu(new BigDecimal("0"));
                            }
                            wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
                            if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                              wod.setNieBrac(new Short("1"));
                            }
                            else{
                              wod.setNieBrac(new Short("0"));
                            }

                            wod.setWywiadOsoba(wo);
                            wywiadService.save(wod);
                          }
                          else if (wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            wywiadService.remove(wod);
                          }
                  }
               }

            }
    }
    else{
      for (int i = 1; i <= czlonkowie.size(); i++){
        WywiadOsoba wo =  (WywiadOsoba)it.next();

        if (wo.getIdOsobaWywiad() != null){
          wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
        }
        wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
        wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
        wo.setZawod(wywiadForm.getZawod(i));
        wo.setKodZawodu(wywiadForm.getKodZawodu(i));
        wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
        wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(i+""));
        wo.setAdresInny(wywiadForm.getAdresInnyValue(i+""));
        wo.setStosunek(wywiadForm.getStosunekValue(i+""));
        wo.setUwagi(wywiadForm.getUwagiValue(i+""));
        wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
        wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
        wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
        wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
        wywiadService.save(wo);

        if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
            Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
            klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
            klientService.save(klient);
        }
        //obsluga zrodel dochodu
        for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++){
          String kodRodzajuZrodlaDoch =  wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
          if (kodRodzajuZrodlaDoch.trim().equals("00")){
            try{
              WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
              if (wod != null){
                wywiadService.remove(wod);
              }

            }
            catch (Exception e){
            }

          }
          else{
            WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
            if (wod == null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              wod = new WywiadOsobaDochod();
              wod.setWywiadOsoba(wo);
              try{
                wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
              }
              catch (Exception e){
                wod.setKwotaDochodu(new BigDecimal("0"));
              }
              wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j) );
              if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                wod.setNieBrac(new Short("1"));
              }
              else{
                wod.setNieBrac(new Short("0"));
              }
              wywiadService.save(wod);
            }
            else if (wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              try {
                wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
              }
              catch(Exception e){
                 wod.setKwotaDochodu(new BigDecimal("0"));
              }
              wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
              if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                wod.setNieBrac(new Short("1"));
              }
              else{
                wod.setNieBrac(new Short("0"));
              }
              wywiadService.save(wod);
            }
            else if (wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              wywiadService.remove(wod);
            }
          }
        }
      }
    }
  try{
    WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
    }
    catch (Exception e){
      e.printStackTrace();
    }
    /*
     * -------------------------------------   WYWIAD9 --------------------------------------------------
     * -------------------------------------------------------------------------------------------------
     * -------------------------------------------------------------------------------------------------
     * */
    List tytulywydatkowList = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");

    for (int i = 1; i <= tytulywydatkowList.size(); i++){
      BigDecimal bg = new BigDecimal(0);
      try{
        bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
      }
      catch (Exception e){
      }
      if (bg.intValue() != 0){
      //dodajemy wydatki do pozycji

        if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size() == 0){// nie ma takiego wydatku
          WywiadWydatki ww = new WywiadWydatki();
          ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
          ww.setKwotaWydatku(bg);
          if (ww.getKodRodzajuWydatku().trim().equals("99")){
            try{
              ww.setOpisInnego(wywiadForm.getOpisInny().trim());
            }
            catch (Exception e){
            ww.setOpisInnego(null);
            }
          }

          ww.setWywiad(wywiad);
          wywiadService.save(ww);

        }
        else{//jest taki wydatek

          WywiadWydatki wyw = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
          if (wyw.getKwotaWydatku().intValue() != bg.intValue() ){
            wyw.setKwotaWydatku(bg);
            wywiadService.save(wyw);
          }
        }

      }
      else if (bg.intValue() == 0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()) != null && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()>0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null ){//nie ma wartosci a istnieja rekordy
         //pobieram obiekt i usuwam go
         WywiadWydatki ww = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
         if (ww != null){
           wywiadService.remove(ww);
         }

      }
    }

    Wywiad9 wywiad9 = wywiadForm.getWywiad9();
    wywiadForm.getWywiad().setCzyAktualizacja("9");
    wywiadForm.getWywiad8miejsca();
    wywiad9.setWywiad(wywiad);
    wywiadService.save(wywiad9);
    return listaWywiadow(mapping, form, request, response);
  }
  public ActionForward prepareEditWywiad9(ActionMapping mapping,ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
      //usługa przygotowania listy placówek i punktów etc. jest napisana do edit wywiadu
      prepareEditWywiad(mapping, form, request, response);
      WywiadForm wywiadForm = (WywiadForm) form;
      Wywiad wywiad = wywiadForm.getWywiad();
      wywiadForm.setWywiad9(wywiad.getWywiad9());
      Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
      return mapping.findForward("wywiad9vm");
    }

}
