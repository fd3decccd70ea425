package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.PodsumowanieHelper;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class ListaAction extends SecureDispatchAction {
  /**  stala kwota oplaty za przekaz
   */
  public static double PRZEKAZ_KWOT = 3.5;

  /**  procent oplaty za przekaz
   */
  public static double PRZEKAZ_PROC = 1;




  /** Logger */
  private static Log log = LogFactory.getLog(ListaAction.class);

  /** Serwis harmonogramow */
  private HarmonogramService harmonogramService     ;

  /** Serwis listy wyplat     */
  private ListaWyplatService listaWyplatService    ;
  


    /**
     * Przygotowanie wydruku listy.
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception wyjatek
     * @return ActionForward
     */
    public synchronized  ActionForward preparePrint(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception {

        boolean czyPrzekaz = false;

        boolean wydrukZbiorczy = false;
        String por = (String)request.getAttribute("porownanie");
        request.getSession().removeAttribute("drukujUslugi");
        request.getSession().removeAttribute("drukujOdpl");
        ListaWyplatForm lwf = (ListaWyplatForm)form;
        String listaList = "";
        int ktory = 0;
        boolean czyWlasne = false;
        boolean czyZlecone = false;
        if(request.getParameter("wlasne")!=null&&Boolean.parseBoolean(request.getParameter("wlasne"))) czyWlasne = true;
        else if(request.getParameter("zlecone")!=null&&Boolean.parseBoolean(request.getParameter("zlecone"))) czyZlecone = true;

        String idListy = request.getParameter("idListy");
        if (idListy==null) {
            String przecinek = "";
            if (lwf.getHakLista()==null||lwf.getHakLista().keySet()==null||lwf.getHakLista().keySet().size()<=0) return mapping.findForward("wydrukListy");
            for (Iterator it = lwf.getHakLista().keySet().iterator();it.hasNext(); ) {
                String key = (String)it.next();
                if (((String)lwf.getHakLista().get(key)).equals("1")) {
                    // do zapytania trafiaja tylko liczbowe identyfikatory list
                    if (!key.trim().matches("-?\\d+")) continue;
                    listaList+=przecinek+key;
                    przecinek=", ";
                    if (ktory++==0) {
                        idListy = key;
                        wydrukZbiorczy = true;
                    }
                }
            }
        }
        else listaList = idListy;

        if (idListy==null) {
          Vector errors = new Vector ();
          errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
          request.getSession().setAttribute("errorsy",errors);
          request.setAttribute("backLink","");
          return mapping.findForward("errorsMain");
        }

        Lista lista = listaWyplatService.findById(new Integer(idListy)) ;
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");

        if (lista.getSposobRealizacji()!=null&&lista.getSposobRealizacji().length()!=0) {

          List listaSposobow = (List)request.getSession().getAttribute("SPOSOB_REALIZACJI");
          Map mapaSposobow = MapUtils.getMapaFromListaSlowObiekty(listaSposobow);
          Slowo s = (Slowo)mapaSposobow.get(lista.getSposobRealizacji());
          if (s!=null) {
            String tekst = s.getTekst();
            request.getSession().setAttribute("sposobRealizacjiNazwa",tekst.trim());
          }

          if (s!=null&&(s.getKodSprawozd()!=null&&s.getKodSprawozd().trim().equals("03")))
            {czyPrzekaz = true;}

          if (s!=null&&(s.getKodSprawozd()!=null&&(s.getKodSprawozd().trim().equals("01")||s.getKodSprawozd().trim().equals("03")||s.getKodSprawozd().trim().equals("04")||s.getKodSprawozd().trim().equals("99")||s.getKodSprawozd().trim().equals("bony")||s.getKodSprawozd().trim().equals("city"))))
            request.getSession().setAttribute("sposobRealizacjiAkcja", s.getKodSprawozd().trim());
          else {
            // bez kodu w slowniku typ wydruku bierzemy ze sposobu realizacji listy
            if (lista.getSposobRealizacji()!=null&&(lista.getSposobRealizacji().trim().equals("01")||lista.getSposobRealizacji().trim().equals("03")||lista.getSposobRealizacji().trim().equals("04")||lista.getSposobRealizacji().trim().equals("99")))
              request.getSession().setAttribute("sposobRealizacjiAkcja", lista.getSposobRealizacji().trim());
            else {
              Vector errors = new Vector ();
              errors.add("Nie ustawiono typu wydruku listy. Sprawdź słownik sposobów realizacji");
              request.getSession().setAttribute("errorsy",errors);
              return mapping.findForward("errors");
            }
          }

        }


        Vector wektor = null;

        int [] pasek = NumberUtils.prepareEmptyMoneyPas();


        if (!wydrukZbiorczy) {
          if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals(""))   {
            Connection con = null;
            try {
                    con = dataSource.getConnection();
                    if(czyWlasne) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else if(czyZlecone) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

            } catch(Exception e) {
                log.error(e);
            } finally {
                try {
                    if (con !=null && !con.isClosed())
                        con.close();
                } catch(Exception ex) {
                    log.error(ex);
                }
            }
          }
          else {
            Connection con = null;
            try {
                   con = dataSource.getConnection();
                    if(czyWlasne) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else if(czyZlecone) wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY",czyWlasne,czyZlecone);
                    else wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

             } catch(Exception e) {
                log.error(e);
            } finally {
                try {
                    if (con !=null && !con.isClosed())
                        con.close();
                } catch(Exception ex) {
                    log.error(ex);
                }
            }
          }

        }
        else {
          Connection con = null;
          try {
                  con = dataSource.getConnection();
                  wektor = ListaWyplatDAOJDBC.getPozycjeListy(con," pozListy.id_listy in ("+listaList+")","OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");
          } catch(Exception e) {
                log.error(e);
          } finally {
              try {
                  if (con !=null && !con.isClosed())
                      con.close();
              } catch(Exception ex) {
                  log.error(ex);
              }
          }
        }


        double suma = 0;
        double naleznosci=0;
        double wyniki = 0;
        Map sumaryczneKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkowStr = new HashMap();
        Map ilosciPowtorzen = new HashMap();
        Map ktoryTakiSam = new HashMap();
        Map ileJeszczeTakichSamych = new HashMap();

        ZasilekBean zasilek = null;
        Double kwotaCen = new Double(0);
        double kwotaCenTemp = 0;
        Double kwotaWl = new Double(0);
        double kwotaWlTemp = 0;
        Double kwotaNal = new Double (0);
        double kwotaNalTemp = 0;

        Double kwotaOdpl = new Double (0);
        double kwotaOdplTemp = 0;

        double[] kwotyNew = null ;
        List<PodsumowanieHelper> listaPodsumowanie = new ArrayList<PodsumowanieHelper>();
        listaPodsumowanie = ZasilkiUtils.getListaDoPodsumowania();
        PodsumowanieHelper podsHelp = new PodsumowanieHelper();

        Set<Integer> allKlients = null;
        Set<Integer> klienciProcentOdplatnosci_100 = null;
        Set<Integer> klienciProcentOdplatnosci_0 = null;
        if("1".equals(du.getParametryValue("30"))){
            allKlients = new HashSet<Integer>();
            klienciProcentOdplatnosci_0 = new HashSet<Integer>();
            klienciProcentOdplatnosci_100 = new HashSet<Integer>();
        }

        // kwoty dla poszczegolnych grup adresatow (dzieci, uczniowie, inne)
        if("1".equals(du.getParametryValue("15"))){
            double kwota_dzieci = 0;
            double kwota_uczniowie = 0;
            double kwota_inne = 0;
            String adresat;

            Map mapa;
            for(int x=0;x<wektor.size();x++){
                mapa = (Map) wektor.get(x);

                adresat =(String) mapa.get("adresat_posilku");
                if(adresat!=null){
                    if(adresat.equals("10")){
                        kwota_dzieci+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                    else if(adresat.equals("30") ||
                            adresat.equals("20") ||
                            adresat.equals("15")){
                        kwota_uczniowie+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                    else if(adresat.equals("25")){
                        kwota_inne+=(Double)mapa.get("kwotaOstatecznaDouble");
                    }
                }
                else{
                    kwota_inne+=(Double)mapa.get("kwotaOstatecznaDouble");
                }
            }
            if(kwota_dzieci>0 || kwota_uczniowie>0 || kwota_inne>0){
                request.setAttribute("kwota_dzieci",NumberUtils.getProperPolishDouble(kwota_dzieci));
                request.setAttribute("kwota_uczniowie",NumberUtils.getProperPolishDouble(kwota_uczniowie));
                request.setAttribute("kwota_inne",NumberUtils.getProperPolishDouble(kwota_inne));
            }
        }
        boolean kosztemOps = du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1;
        double odplatnosc = 0;

        // parametr skladki = true oznacza wydruk listy skladkowej
        boolean czySkladki = new Boolean(request.getParameter("skladki")).booleanValue();
        // podstawy skladek wyswietlane na wydruku
        Map podstawySkladkiValues = new HashMap();
        Connection conPodstawaSkladka = getDataSource().getConnection();
        if(czySkladki){
            request.setAttribute("skladki","true");
            request.setAttribute("podstawyVal",podstawySkladkiValues);
        }

        boolean czySaCentralne = false;

        Swiadczenie swiad;
        String kodSwi;

        Map mapa;
        for (int x = 0; x < wektor.size(); x++) {
            mapa = (Map) wektor.get(x);

            zasilek = (ZasilekBean) mapa.get("swiadczenieBean");
            kwotaWl = (Double) mapa.get("kwotaDouble");
            kwotaCen = (Double)mapa.get("kwota2Double");
            if(kwotaCen>0) czySaCentralne = true;
            kwotaNal = (Double)mapa.get("naleznosc");
            kwotyNew = dajKwotyPoprawka(mapa.get("har.data_realizacji"),zasilek,kwotaCen.doubleValue(),kwotaWl.doubleValue(),du);
            odplatnosc = (((Double)mapa.get("kwotaKl"))!=null ? new Double(mapa.get("kwotaKl").toString().trim()).doubleValue() : new Double(0).doubleValue() );

            // liczenie klientow z odplatnoscia 0% i 100%
        if("1".equals(du.getParametryValue("30"))){

            Integer idKlienta = null;
            try{idKlienta = new Integer(mapa.get("osobaDecId").toString());}catch(NumberFormatException e){log.error("Dla decyzji o numerze "+mapa.get("osobaDec.numer_dokumentu")+"osoba jest bledna",e);}
            double kwotaOsrodka = kwotaWl.doubleValue()+kwotaCen.doubleValue();
            allKlients.add(idKlienta);
            if(kwotaOsrodka > 0 && odplatnosc == 0){
                klienciProcentOdplatnosci_0.add(idKlienta);
            }
            if(kwotaOsrodka == 0 && odplatnosc > 0){
                klienciProcentOdplatnosci_100.add(idKlienta);
            }
        }

            kodSwi = zasilek.getKod();
            String idHarm =  (String) mapa.get("har.id_harmonogramu");
            Harmonogram harm = harmonogramService.findById(idHarm);
            swiad = harm.getSwiadczenie();
            // podstawa skladki przeliczana z kwoty albo pobierana z bazy
            if(czySkladki){
                Integer idDecyzji =  (swiad.getDecyzjaByIdDecyzji()!=null ? swiad.getDecyzjaByIdDecyzji().getIdDecyzji() : null) ;
                double[] skladka = new double[1];
                Double podstawa = new Double(0);
                Integer idHarmu =  harm.getIdHarmonogramu();
                boolean czyPrzeliczacZamiastBracKwota = "1".equals(du.getParametryValue("84"));
                if(czyPrzeliczacZamiastBracKwota){
                    double ppp=0;
                    if("SK_EME_01".equals(kodSwi)){
                        ppp = (Double)mapa.get("kwotaSumaDouble")/0.2752;
                    }
                    else{
                        ppp = (Double)mapa.get("kwotaSumaDouble")/0.0900;
                    }
                    podstawySkladkiValues.put(idHarm,ppp);
                }
                else{
                    if(idDecyzji!=null){
                        podstawa = ListaWyplatDAOJDBC.findPodstawaDlaSkladka(conPodstawaSkladka,idDecyzji,idHarmu,swiad.getKodSwiadczenia().trim(),harm.getDataRealizacji(),skladka,czyPrzeliczacZamiastBracKwota);
                        podstawySkladkiValues.put(idHarm,podstawa);
                    }
                }

            }
            for(int zz=0;zz<listaPodsumowanie.size();zz++){
                podsHelp = (PodsumowanieHelper)listaPodsumowanie.get(zz);
                if (podsHelp.getKody().indexOf(kodSwi) > -1 && !(podsHelp.getKody().indexOf("_"+kodSwi) > -1)) {
                    if(swiad!=null && swiad.getRodzajCelowki()!=null && swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY) && podsHelp.isCzySpecjalny()){
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;
                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);

                        break;
                    }

                    if(!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki()==null||!swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY))) {
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;

                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);

                    }
                    else if(!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki()!=null && swiad.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY))){
                        kwotaWlTemp = podsHelp.getKwotaWlasne()+kwotyNew[0];
                        kwotaCenTemp = podsHelp.getKwotaCentralne()+kwotyNew[1];
                        kwotaNalTemp = podsHelp.getKwotaNaleznosc()+kwotaNal;
                        podsHelp.setKwotaWlasne(kwotaWlTemp);
                        podsHelp.setKwotaCentralne(kwotaCenTemp);
                        podsHelp.setKwotaNaleznosc(kwotaNalTemp);
                        podsHelp.setOdplatnosc(podsHelp.getOdplatnosc()+odplatnosc);
                                              }
                }
            }
        }
        try{conPodstawaSkladka.close();}catch(Exception e){}

        for (int i = 0; i < wektor.size(); i++) {
            Map map = (Map) wektor.get(i);
            //calosc swiadczen
            double wartosc = ((Double) map.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double)map.get("naleznosc")).doubleValue();

            double wynik = ((Double) map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue();
            double liczbaPodsuma = 0;
            double odplatnoscPodsuma = 0;
            try{liczbaPodsuma = new Double((String) map.get("har.ilosc")).doubleValue();}catch(Exception e){}
            try{odplatnoscPodsuma = (Double) map.get("har.odplatnosc");}catch(Exception e){}
            int ilosc = 0;
            String numerKlientaDec = (String)map.get("osobaDecId");
            String numerKlientaHar = (String)map.get("osobaHarId");
            String numerKlientaSwi = (String)map.get("ossw.id_osoby");
            String numerPodmiotu = (String)map.get("podmiot.id");

            double wynikWlasne = ((Double) map.get("kwotaDouble")).doubleValue();
            double wynikZlecone = ((Double) map.get("kwota2Double")).doubleValue();
            if(wynikZlecone>0) czySaCentralne = true;

            if (kosztemOps&&map.get("har.odplatnosc")!=null) {
                wynikWlasne+=(Double) map.get("har.odplatnosc");
                wynik+=(Double) map.get("har.odplatnosc");
            }

            if (por!=null&&"drugie".equals(por)) {
                for (int j = i + 1; j < wektor.size();j++) {
                    if (porownaj(numerKlientaDec,numerPodmiotu,(Map) wektor.get(j))) {
                        Map map2 = (Map) wektor.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc += ((Double)map2.get("naleznosc")).doubleValue();

                        //swiadczenia wlasne
                        wynikWlasne += ((Double) map2.get("kwotaDouble")).doubleValue();
                        wynikZlecone += ((Double) map2.get("kwota2Double")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();

                        try{liczbaPodsuma+=new Double((String) map2.get("har.ilosc")).doubleValue();}catch(Exception e){}
                        try{odplatnoscPodsuma+=(Double) map2.get("har.odplatnosc");}catch(Exception e){}

                        if (kosztemOps&&map2.get("har.odplatnosc")!=null) {
                            wynikWlasne+=(Double) map2.get("har.odplatnosc");
                            wynik+=(Double) map2.get("har.odplatnosc");
                        }

                        i = j;
                        ilosc++;

                    }
                    else break;
                }
            }
            else {
                for (int j = i + 1; j < wektor.size(); j++) {
                if (porownaj(numerKlientaDec,numerKlientaHar, numerKlientaSwi,numerPodmiotu,(Map) wektor.get(j))) {
                    Map map2 = (Map) wektor.get(j);
                    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();

                    wynikWlasne += ((Double) map2.get("kwotaDouble")).doubleValue();
                    wynikZlecone += ((Double) map2.get("kwota2Double")).doubleValue();
                    naleznosc += ((Double)map2.get("naleznosc")).doubleValue();
                    wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();
                    try{liczbaPodsuma+=new Double((String) map2.get("har.ilosc")).doubleValue();}catch(Exception e){}
                    try{odplatnoscPodsuma+=(Double) map2.get("har.odplatnosc");}catch(Exception e){}

                    if (kosztemOps&&map2.get("har.odplatnosc")!=null) {
                        wynikWlasne+=(Double) map2.get("har.odplatnosc");
                        wynik+=(Double) map2.get("har.odplatnosc");
                    }

                    i = j;
                    ilosc++;

                }
                else break;
              }
            }

            Double wynikNaleznosci = new Double(naleznosc);
            suma += wartosc;
            naleznosci +=naleznosc;
            wyniki+=wynik;
            map.put("kwotaWszystkichZasilkow",new Double(wynik));
            map.put("kwotaWszystkichZasilkowStr",NumberUtils.getProperPolishDouble(new Double(wynik)));
            sumaryczneKwotyZasilkow.put((String)map.get("osobaDecId") ,NumberUtils.getProperPolishDouble(wartosc));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),new Double(wynik));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,new Double(wynikWlasne));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,new Double(wynikZlecone));
            koncoweKwotyZasilkow.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,wynikNaleznosci);
            koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+liczbaPodsuma" ,NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
            koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+odplatnoscPodsuma" ,NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
            if(naleznosc>0){
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),NumberUtils.getProperPolishDouble(wynik)+"<BR>("+NumberUtils.getProperPolishDouble(wartosc)+"-"+NumberUtils.getProperPolishDouble(naleznosc)+")");
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,NumberUtils.getProperPolishDouble(wynikWlasne).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,NumberUtils.getProperPolishDouble(wynikZlecone).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());

                }
                else{
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id"),NumberUtils.getProperPolishDouble(wynik));
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+wlasne" ,NumberUtils.getProperPolishDouble(wynikWlasne).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+zlecone" ,NumberUtils.getProperPolishDouble(wynikZlecone).toString());
              koncoweKwotyZasilkowStr.put((String)map.get("osobaDecId") + "+" + (String)map.get("osobaHarId") + "+" + (String)map.get("ossw.id_osoby") + "+" + (String)map.get("podmiot.id") + "+naleznosci" ,NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
              }
             ;

            if (ilosc > 0) {
              for(int j=i;j>=i-ilosc;j--){ ilosciPowtorzen.put(new StringBuilder().append(j+1).toString(), new Integer(ilosc+1));
              }
              int k = 1;
              while (ilosc>=0) {ktoryTakiSam.put(new StringBuilder().append(i-ilosc + 1).toString(), new Integer(k));
              k++;
              ilosc--;
              }
            } else {
              ilosciPowtorzen.put(new StringBuilder().append(i+1).toString(), new Integer("1"));
              ktoryTakiSam.put(new StringBuilder().append(i+1).toString(), new Integer("1"));
            }
            NumberUtils.getMoneyPasSingle(pasek,wynik);
        }

        //porto calkowite
        double portoCalk = 0;
        //porto calkowite po rabacie
        double portoCalkRabat = 0;
        double portoCalkBezRabatu = 0;

        //weryfikujemy czy przypadkiem jest to przekaz, aby liczyc porto
        if ((lista.getSposobRealizacji()!=null && lista.getSposobRealizacji().equals("03"))||czyPrzekaz) {
          String osobaDecId=null;
          String osobaHarId=null;
          String osswIdOsoby=null;
          String podmiotId=null;
          //pobieramy stale
          try {
            PRZEKAZ_KWOT=du.getPrzekazKwota().doubleValue();
          } catch (Exception exx) {
            PRZEKAZ_KWOT=3.5;
          }
          try {
            PRZEKAZ_PROC=du.getPrzekazProcent().doubleValue();
          } catch (Exception exx) {
            PRZEKAZ_PROC=1;
          }

          for (int j = 0; j < wektor.size(); j++) {
            //porto liczone tylko dla pierwszej pozycji z grupy, pomniejszone o naleznosci

            if (!((por!=null && "drugie".equals(por) && porownaj(osobaDecId,podmiotId,(Map) wektor.get(j)))||((por==null || por.equals("drugie")==false) && porownaj(osobaDecId,osobaHarId, osswIdOsoby,podmiotId, (Map) wektor.get(j))))) {
              Map map2 = (Map) wektor.get(j);
              Double porto = getOplata(new Double(((Double) map2.get("kwotaWszystkichZasilkow")).doubleValue()-(((Double)map2.get("naleznosc")).doubleValue())),du);
              Double portBezSpustu = getOplataBezUpustu(new Double(((Double) map2.get("kwotaWszystkichZasilkow")).doubleValue()-(((Double)map2.get("naleznosc")).doubleValue())),du);
              Double portoSpust = portBezSpustu-porto;

              //suma sumarum
                if (porto!=null) {
                  map2.put("porto",porto);
                  map2.put("portBezSpustu",portBezSpustu);
                  map2.put("portoSpust",NumberUtils.round(portoSpust));
                  portoCalk = portoCalk + porto.doubleValue();
 
                }

              if (portBezSpustu!=null&&portBezSpustu.doubleValue()>0) portoCalkBezRabatu+=portBezSpustu.doubleValue();
            }

            if (((Map) wektor.get(j)).get("osobaDecId")==null) osobaDecId=null; else osobaDecId = (String)((Map) wektor.get(j)).get("osobaDecId") ;
            if (((Map) wektor.get(j)).get("osobaHarId")==null) osobaHarId=null; else osobaHarId = (String)((Map) wektor.get(j)).get("osobaHarId") ;
            if (((Map) wektor.get(j)).get("ossw.id_osoby")==null) osswIdOsoby=null; else osswIdOsoby = (String)((Map) wektor.get(j)).get("ossw.id_osoby") ;
            if (((Map) wektor.get(j)).get("podmiot.id")==null) podmiotId=null; else podmiotId = (String)((Map) wektor.get(j)).get("podmiot.id") ;
          }
        }

        if(du.getParametryValue("13").equals("1") && du.getPrzekazUpust()!=null && du.getPrzekazUpust().doubleValue()>0 && du.getPrzekazUpust().doubleValue()<100) {
          portoCalkRabat = portoCalk*((100- du.getPrzekazUpust().doubleValue())/100);
        } else portoCalkRabat = portoCalk;

        portoCalkRabat = NumberUtils.round(portoCalkRabat);

        if(allKlients!=null){
            request.getSession().setAttribute("ileKlientow",allKlients.size());
            request.getSession().setAttribute("ileKlientow100",klienciProcentOdplatnosci_100.size());
            request.getSession().setAttribute("ileKlientow0",klienciProcentOdplatnosci_0.size());
        }

        request.getSession().setAttribute("portoCalkWartoscRabatu",NumberUtils.getProperPolishDouble(portoCalkBezRabatu-portoCalkRabat));
        request.getSession().setAttribute("portoCalkBezRabatu",NumberUtils.getProperPolishDouble(portoCalkBezRabatu));
        request.getSession().setAttribute("portoCalk",new Double(portoCalkRabat));
        request.getSession().setAttribute("portoCalkPol",NumberUtils.getProperPolishDouble(portoCalkRabat));
        int i = 0;
        for(PodsumowanieHelper ph:listaPodsumowanie){
            i++;
            if(ph.getKwotaCentralne()>0||ph.getKwotaWlasne()>0){
                int i1=0;
            }
        }

        request.setAttribute("czySaCentralne",czySaCentralne);
        request.getSession().setAttribute("rozbicie",listaPodsumowanie);
        request.getSession().setAttribute("wektor",wektor);
        request.getSession().setAttribute("lista",lista);
        request.getSession().setAttribute("sumaA",NumberUtils.getProperPolishDouble(suma));
        request.getSession().setAttribute("sumaStr",NumberUtils.getSpelletNumber(suma));

        request.getSession().setAttribute("sumaB",NumberUtils.getProperPolishDouble(wyniki));

        request.getSession().setAttribute("sumaAPlusPorto",NumberUtils.getProperPolishDouble(suma+portoCalkRabat));
        request.getSession().setAttribute("sumaStrPlusPorto",NumberUtils.getSpelletNumber(suma+portoCalkRabat));

        request.getSession().setAttribute("sumaBPlusPorto",NumberUtils.getProperPolishDouble(wyniki+portoCalkRabat));
        request.getSession().setAttribute("wynikStr",NumberUtils.getSpelletNumber(NumberUtils.roundHalfUpWithPrecision(wyniki,2)));
        request.getSession().setAttribute("wynikStrPorto",NumberUtils.getSpelletNumber(NumberUtils.roundHalfUpWithPrecision(wyniki+portoCalk,2)));

        //wydruk banknotow
        request.getSession().setAttribute("banknoty",NumberUtils.getMoneyPas(pasek,true));

        request.getSession().setAttribute("sumKwoty",sumaryczneKwotyZasilkow);
        request.getSession().setAttribute("koncoweKwoty",koncoweKwotyZasilkow);
        request.getSession().setAttribute("koncoweKwotyStr",koncoweKwotyZasilkowStr);
        request.getSession().setAttribute("ilosciPowtorzen",ilosciPowtorzen);
        request.getSession().setAttribute("ktoryTakiSam",ktoryTakiSam);
        request.getSession().setAttribute("ileJeszczeTakichSamych",ileJeszczeTakichSamych);

        if (request.getParameter("idListy")==null) request.getSession().setAttribute("zbiorczy","ooootak");
        else request.getSession().removeAttribute("zbiorczy");

        String stopkaListy = "";
        String naglowekListy = "";

        try {
            stopkaListy=getTrescStopkiListy(du,lista);
            naglowekListy=getTrescNaglowkaListy(du,lista);

            stopkaListy=parseNaglowekStopka(lista,stopkaListy);
            naglowekListy=parseNaglowekStopka(lista,naglowekListy);
            request.getSession().setAttribute("stopkaListy",stopkaListy);
            request.getSession().setAttribute("naglowekListy",naglowekListy);
        } catch (Exception e) {
            //ignorujemy
            e.printStackTrace();
        }

        if (du.getParametryValue("14")!=null&&"1".equals(du.getParametryValue("14"))) {
            lwf.setNaglowek(naglowekListy);
            lwf.setStopka(stopkaListy);
            lwf.setIdListy(idListy);

            if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals("")) lwf.setOldReqCode("wydrukListy");
            else lwf.setOldReqCode("wydrukListyNaPodmioty");

            return mapping.findForward("naglowekStopkaListy");
        }

            if (czySkladki) {
                Connection con = dataSource.getConnection();
                boolean czyNaLiscieTylkoSkladkiSK_ = ListaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen(con,"SK_",idListy);
                boolean czyNaLiscieTylkoSkladkiSKL_ = ListaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen(con,"SKL_",idListy);
                int stop = 0;
            try{con.close();}catch(Exception e){}
                if(!(czyNaLiscieTylkoSkladkiSK_||czyNaLiscieTylkoSkladkiSKL_)){
                    ActionMessages errors = new ActionMessages();
                    errors.add("listawyplat.wydrukSkladek", new ActionMessage("listawyplat.wydrukSkladek"));
                    saveErrors(request,errors);
                }
            }

        if (lista.getSposobRealizacji()!=null && !lista.getSposobRealizacji().equals("")) return mapping.findForward("wydrukListy");
        else return mapping.findForward("wydrukListyNaPodmioty");
    }

}
