package pl.ixranix.pomost.module.decyzja.action;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.PaddingUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction
{
    private static Log log = LogFactory.getLog(DecyzjaAction.class);
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private HarmonogramService harmonogramService;
    private PodmiotGospService podmiotGospService;


    /**
     * Builds a monthly schedule preview for each benefit of the decision held in the session. The
     * schedule is stored in the session as pozycjeH, together with the lists the view needs. The
     * decision, the benefit list, the client id and DANE_OPS must all already be in the session.
     */
    public ActionForward prepareHarmCudzoziemiec(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ZasilekBean zasilekBean = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;

        HttpSession session = request.getSession();
        List zusy = podmiotGospService.findByTyp("91"); // znalezienie ZUSu :)
        
        // When several entities have this type, the last one returned is used.
        if(zusy!=null && zusy.size() > 0){
            PodmiotGosp zus = (PodmiotGosp)zusy.get(zusy.size()-1);
            request.setAttribute("idZusu", zus.getIdPodmiotu());
        }
        
        String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna();
        double procentDofinPosilkowD = 0.0;
        if(procentDofinPosilkow!=null && procentDofinPosilkow.length() > 0){
            procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
        }

        Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();

        String typAdresata = null;

        Osoba klient = klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA"));
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");


        Rodzina rodzina = rodzinaService.findByKlient(klient);
        // A client without a family cannot get a schedule, because the member lists below are
        // looked up by family.
        if(rodzina==null)
        {
            throw new Exception("rodzina == null");
        }

        klientRodzinaService.findCzlonkowie(rodzina);
        Osoba tmp = null;
        
        List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
        List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
        int typOdplatnosci = 1; // sposob liczenia odplatnosci
        double odplatnosc = 0.0;
        int rodzajOdpl = 0; // rodzaj odpłatności
        // The fee value from the form takes priority over the BigDecimal stored in the session,
        // and 0 is used when neither exists. For case "07" the value is read from the form again
        // inside the loop, so the session value is not used there.
        if(podpowiedzForm.getOdpladnosc()!=null){
            odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
        }else if(session.getAttribute("odplatnoscKrystian")!=null){
            odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
        }else{
            odplatnosc = 0.0;
        }
        if(daneUzytkownika.getSposobLiczeniaOdplatnosci()!=null){
            typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
        }else{
            typOdplatnosci = 1;
        }

        // The view reads these lists from the session, not from the request.
        session.setAttribute("czlonkowieHarmonogram", czlonkowie       );
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
        session.setAttribute("opiekunowieHarmonogram", opiekunowie);

        List podmiotyGosp = podmiotGospService.findAll();
        session.setAttribute("podmioty", podmiotyGosp);
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);


        // Trimmed because the form value may carry padding.
        if(podpowiedzForm.getIdPrzedsiebiorstwa()!=null && podpowiedzForm.getIdPrzedsiebiorstwa().length()>0){
            request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
        }
        

        Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        
        List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        // Day numbers follow java.util.Calendar: 1 is Sunday, 2..6 are Monday..Friday, and 7 is
        // Saturday. The default weekday set includes Saturday, while the meal weekday set does
        // not.
        int[] dniPowszednie = {2,3,4,5,6,7};
        int[] dniPowszedniePosilki = {2,3,4,5,6};
        int[] dniSwiateczne = {1};
        // For meals, Saturday and Sunday count as holiday days.
        int[] dniSwiatecznePosilki = {7,1};
        double[] kwoty = null;
        Date dataOd = null;
        Date dataDo = null;
        Swiadczenie swiadczenieTmp = null;
        Calendar calendarOd = null;
        Calendar calendarDo = null;
        Calendar bierzacy = null;
        List pierwszaKolumna = null;
        HarmonogramObject obj = null;
        List pozycjeHelper = new ArrayList();
        HarmonogramHelper hh = null;
        String dateS = null;

        double wyliczonaKwota = 0;
        double kwotaSwiateczne = 0;
        double kwotaPowszednie = 0;
        double godzinDziennieSwiateczne = 0;
        double godzineDzienniePowszednie = 0;

        // Empty or missing hour fields stay at 0, which switches the counts below to plain day
        // counts instead of hours.
        if(podpowiedzForm.getGodzinDziennie()!=null && podpowiedzForm.getGodzinDziennie().length()>0){
            godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie());
        }
        if(podpowiedzForm.getGodzinDziennieSwieta()!=null && podpowiedzForm.getGodzinDziennieSwieta().length()>0){
            godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta());
        }

        boolean czyPosilekCelowka = false;
        String sposobLiczeniaOdplatnosciWUslugach = null;
        // Only decisions in case "07" replace the default day sets with the days chosen in the
        // session. decyzja must already be in the session, or getWsprawie fails here.
        if("07".equals(decyzja.getWsprawie().trim())){
            sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
            // sprawdzam, jakie dni zostaly zaznaczone
            List dni = (List)session.getAttribute("dniZaznaczone");
            // With no selection stored, the default is Monday to Friday in Calendar numbering.
            if(dni==null){
                // domyslnie dni od poniedzialku do piatku
                dni = new ArrayList();
                dni.add(new Integer(2));
                dni.add(new Integer(3));
                dni.add(new Integer(4));
                dni.add(new Integer(5));
                dni.add(new Integer(6));                
            }
            List normalneTmp = new ArrayList();
            List swiateczneTmp = new ArrayList();
            int dzienTmp = 0;
            // Selected days may arrive as Strings or Integers. Values outside 1..7 fall into
            // neither list and are dropped, so an empty selection gives zero-length arrays, and
            // the length==0 branches below handle that.
            for(int i=0;i<dni.size();i++){
                if(dni.get(i) instanceof String){
                    dzienTmp = Integer.parseInt((String)dni.get(i));
                }else{
                    dzienTmp = ((Integer)dni.get(i)).intValue();
                }
                if(dzienTmp == 2  || dzienTmp == 3  || dzienTmp == 4  || dzienTmp == 5 || dzienTmp == 6){
                    normalneTmp.add(new Integer(dzienTmp));
                }
                if(dzienTmp == 1  || dzienTmp == 7 ){
                    swiateczneTmp.add(new Integer(dzienTmp));
                }
            }
            dniPowszednie = new int[normalneTmp.size()];
            dniSwiateczne = new int[swiateczneTmp.size()];
            for(int i=0;i<dniPowszednie.length;i++){
                dniPowszednie[i] = ((Integer)normalneTmp.get(i)).intValue();
            }
            for(int i=0;i<dniSwiateczne.length;i++){
                dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i)).intValue();
            }
        }
        double kwotaPomocnicza = 0;

        String dzienOdS = null;
        String dzienDoS = null;
        bierzacy = Calendar.getInstance();
        bierzacy.setTime(new Date());

        Date tmpDate = null;
        
        // korekty
        boolean zmieniajaca = false;
        // A changing decision subtracts the amounts already scheduled for the changed benefit in
        // each month.
        if(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals((decyzja).getKodRodzaju())){
            zmieniajaca = true;
        }
        Swiadczenie tmpSwiadczenie = null;
        double kwotaSwiadczeniaZmienianego = 0.0;
        double kwotaCentralnaSwiadczeniaZmienianego = 0.0;
        List harmonogramyTmp = null;
        Date dataOdZ = null;
        Date dataDoZ = null;
        Harmonogram harmonogramTmpZ = null;
        String tmpDateZ = null;
        double kwota = 0.0;
        double kwotaCentralna = 0.0;
        // jedna petla po swiadczeniach a w jej wnetrzu druga po miesiacach od-do
        for (int k = 0; k < listaSwiadczen.size() ;  k++)
        {
            swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);

            dataOd = swiadczenieTmp.getDataOd();
            dataDo = swiadczenieTmp.getDataDo();
            if(dataDo != null)
            {
                calendarOd = Calendar.getInstance();
                calendarOd.setTime(dataOd);
                calendarDo = Calendar.getInstance();
                calendarDo.setTime(dataDo);
                // When the end date falls in a later year, the period is cut to December of the
                // start year, keeping the end date's day, e.g. 2023-03-15..2024-02-10 becomes
                // 2023-03-15..2023-12-10. This means one schedule never crosses a year boundary.
                if((calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR)) >= 1)
                {
                    calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
                    calendarDo.set(Calendar.MONTH, 11 );
                    calendarDo.set(Calendar.DAY_OF_MONTH,calendarDo.get(Calendar.DAY_OF_MONTH));
                    dataDo = calendarDo.getTime();
                }
            }
            else
            {
                // With no end date, the schedule runs to 1 December of the start year. calendarDo
                // starts from the current moment, so its time of day is now, not midnight.
                calendarOd = Calendar.getInstance();
                calendarOd.setTime(dataOd);
                calendarDo =Calendar.getInstance();
                calendarDo.set(Calendar.YEAR, calendarOd.get(Calendar.YEAR));
                calendarDo.set(Calendar.MONTH, 11);
                calendarDo.set(Calendar.DAY_OF_MONTH, 1);
                dataDo = calendarDo.getTime();
            }
            int rokOd = calendarOd.get(Calendar.YEAR);
            int miesiacOd =calendarOd.get(Calendar.MONTH) + 1;
            // The start and end days are zero-padded to two digits so that dates built by
            // concatenation have the form yyyy-MM-dd.
            dzienOdS = null;
            int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
            if(dzienOd < 10){
                dzienOdS = "0" + dzienOd;
            }else{
                dzienOdS = ""+dzienOd;
            }

            int rokDo = calendarDo.get(Calendar.YEAR);
            int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
            int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);

            int rokB = bierzacy.get(Calendar.YEAR);
            int miesiacB = bierzacy.get(Calendar.MONTH) + 1;  
            dzienDoS = null;
            if(dzienDo<10){
                dzienDoS = "0" +dzienDo;
            }else{
                dzienDoS = dzienDo + "";
            }

            // These attributes are overwritten for every benefit, so the values from the last
            // benefit in the list remain.
            session.setAttribute("rokB", new Integer(rokB));
            session.setAttribute("miesiacOd", new Integer(miesiacOd));
            
            pierwszaKolumna = new ArrayList();

            obj = null;
            tmpDate = null;
            tmpDate = dataOd;
            int tmpMiesiac = 0;
            int tmpRok = 0;
            Calendar tmpCalendar = Calendar.getInstance();
            int tmpDzien = 0;
            String tmpDzienS = "";
            // Builds one HarmonogramObject per calendar month while tmpDate <= dataDo. The row
            // whose date equals dataDo exactly is treated as the last one by the
            // compareTo(dataDo)==0 checks below.
            while(  ( tmpDate.compareTo(dataDo)==0  )  ||  (   tmpDate.compareTo(dataDo)<0 ) )
            {
                kwota = 0.0;
                kwotaCentralna = 0.0;
                obj = new HarmonogramObject();
                tmpCalendar.setTime(tmpDate);
                tmpMiesiac = tmpCalendar.get(Calendar.MONTH)+1;
                tmpRok = tmpCalendar.get(Calendar.YEAR);
                tmpDzien = tmpCalendar.get(Calendar.DAY_OF_MONTH);

                obj.setMiesiacTekst((String)Miesiace.miesiace.get("" + tmpMiesiac));
                obj.setMiesiacNumer("" + tmpMiesiac);
                obj.setRok(""+tmpRok);
                if(tmpDzien<10){
                    tmpDzienS = "0"+tmpDzien;
                }else{
                    tmpDzienS = ""+tmpDzien;
                }
                if(dzienOdS.length()==1){
                    dzienOdS = "0"+dzienOdS;
                }
                // The displayed date is the start day in the first month, the day carried by
                // tmpCalendar in the end month (dzienDo after the adjustment at the bottom of the
                // loop), and the 1st in every month between. Example: 2023-03-15..2023-06-10 gives
                // 2023-03-15, 2023-04-01, 2023-05-01, 2023-06-10.
                if((tmpMiesiac==miesiacOd) && (tmpRok==rokOd))
                {
                    if(tmpMiesiac<10){
                        dateS = rokOd+"-0"+tmpMiesiac+"-"+dzienOdS;
                        obj.setData(rokOd+"-0"+tmpMiesiac+"-"+dzienOdS);
                    }else{
                        dateS = rokOd+"-"+tmpMiesiac+"-"+dzienOdS;
                        obj.setData(rokOd+"-"+tmpMiesiac+"-"+dzienOdS);
                    }
                }
                else
                {
                    // Only the month number is compared here, not the year. Periods are clamped to
                    // one year above, so the month number alone identifies the end month.
                    if(tmpMiesiac==miesiacDo){
                        if(tmpMiesiac<10){
                            dateS = tmpRok+"-0"+tmpMiesiac+"-"+tmpDzienS;
                        }else{
                            dateS = tmpRok+"-"+tmpMiesiac+"-"+tmpDzienS;
                        }
                    }else{
                        if(tmpMiesiac<10){
                            dateS = tmpRok+"-0"+tmpMiesiac+"-01";
                        }else{
                            dateS = tmpRok+"-"+tmpMiesiac+"-01";
                        }
                    }
                    obj.setData(dateS);
                }

                 if(zmieniajaca){
                     // dla decyzji zmieniajacej ustalam kwote dla danego miesiaca
                     kwotaSwiadczeniaZmienianego     = 0.0;
                     kwotaCentralnaSwiadczeniaZmienianego     = 0.0;
                     // udajemy, ze daty od i do sa tymi, pierwszym i ostatnim dniem danego miesiaca
                     // szukam harmonogramow dla swiadczenia zmienianego
                     tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
                     // Lookup covers the whole calendar month of the row: from the 1st to the last
                     // day, as given by DateUtils.
                     if( tmpMiesiac < 10){
                         dataOdZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-01");
                         dataDoZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-"+DateUtils.getLastDayOfMonth(""+tmpMiesiac, ""+ tmpRok) );
                     }else{
                         dataOdZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-01");
                         dataDoZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-"+DateUtils.getLastDayOfMonth(""+tmpMiesiac, ""+ tmpRok) );
                     }

                     // All schedule rows of the changed benefit in that month are summed. Null
                     // amounts are skipped and do not count as 0 errors.
                     harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie, dataOdZ, dataDoZ) ;
                     log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
                     for( int lz = 0; lz < harmonogramyTmp.size(); lz++ ){
                         harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
                         if(harmonogramTmpZ.getKwota()!=null){
                             kwotaSwiadczeniaZmienianego += harmonogramTmpZ.getKwota().doubleValue();
                         }
                         if(harmonogramTmpZ.getKwotaCentralna()!=null){
                             kwotaCentralnaSwiadczeniaZmienianego += harmonogramTmpZ.getKwotaCentralna().doubleValue();
                         }
                     }
                     if(log.isDebugEnabled()){
                         log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
                         log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
                     }
                 }
                // wyliczanie kwot
                if("07".equals((decyzja).getWsprawie().trim()))
                {
                    // Only the last row reaches this branch, and its counts go through
                    // getNumberOfDays from dateS. Every other row counts the selected days from
                    // dateS to the end of its month.
                    if(tmpDate.compareTo(dataDo)==0){
                        // iloscSwiadczen - POWSZEDNIE
                        if(godzineDzienniePowszednie!=0.0){
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(godzineDzienniePowszednie);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie) * godzineDzienniePowszednie);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(0.0);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie));
                                }
                            }
                        }
                        // iloscSwiadczen2 - SWIATECZNE
                        if(godzinDziennieSwiateczne !=0.0){
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(0.0);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(0.0);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne));
                                }
                            }
                        }
                    }else{
                        // iloscSwiadczen - POWSZEDNIE
                        if(godzineDzienniePowszednie!=0.0){

                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(godzineDzienniePowszednie);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie) * godzineDzienniePowszednie);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(0.0);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie));
                                }
                            }
                        }

                        // iloscSwiadczen2 - SWIATECZNE
                        if(godzinDziennieSwiateczne!=0.0){

                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
                                }

                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(0.0);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne));
                                }

                            }
                        }
                    }

                    if(podpowiedzForm.getLiczbaSwiateczne()!=null){
                        kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne();
                    }else{
                         kwotaSwiateczne = 0.0;
                    }
                    if(podpowiedzForm.getLiczbaPowszednie()!=null){
                        kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie();
                    }else{
                         kwotaPowszednie = 0.0;
                    }
                    // Inside case "07", odplatnosc is re-read from the form on every row. A
                    // missing value means a fee of 0, even if an earlier step took it from the
                    // session.
                    if(podpowiedzForm.getOdpladnosc()!=null){
                        odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
                    }else{
                         odplatnosc = 0.0;
                    }
                    if(podpowiedzForm.getJakaOdplatnosc()!=null){
                        rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
                    }else{
                        rodzajOdpl = 0;
                    }
                    // rodzajOdpl 0 means the fee is a percentage. Any other value subtracts the
                    // fee as a fixed amount once per month.
                    if(rodzajOdpl == 0) { // odplatnosc procentowa
                        if(sposobLiczeniaOdplatnosciWUslugach!=null && !"2".equals(sposobLiczeniaOdplatnosciWUslugach)){
                            if("1".equals(sposobLiczeniaOdplatnosciWUslugach)){
                                if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                    // Only the payer share factor is rounded, and it is applied to
                                    // the summed rates. Example: rates 60+40 with fee 30 give
                                    // factor 0.70, so wyliczonaKwota is 70 and kwotaPomocnicza is
                                    // 30.
                                    wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                    kwotaPomocnicza = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
                                }else{
                                    // Each hourly rate is split and rounded before being
                                    // multiplied by the counts. Example: 20 weekday units at 25
                                    // with a 30% fee give 20*17.5 = 350 for the institution and
                                    // 20*7.5 = 150 as the client share.
                                    wyliczonaKwota = obj.getIloscSwiadczen() * NumberUtils.round(kwotaPowszednie * ((100.0 - odplatnosc )/ 100.0)) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * ((100.0 - odplatnosc)/100.0));
                                    kwotaPomocnicza =obj.getIloscSwiadczen() * NumberUtils.round(kwotaPowszednie * (odplatnosc/ 100.0)) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * (odplatnosc/100.0));
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                kwotaPomocnicza = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota ;
                            }else{
                                // The whole month's cost is computed first and then multiplied by
                                // one rounded factor. Example: 20*25 = 500 with a 30% fee gives
                                // 350 and 150.
                                wyliczonaKwota = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                kwotaPomocnicza = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) - wyliczonaKwota;
                            }

                        }
                    } else { // odplatnosc kwotowa
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                // In the fixed-amount mode the fee is subtracted once from the
                                // month's total, and that same fee becomes the second amount.
                                wyliczonaKwota = kwotaPowszednie + kwotaSwiateczne - odplatnosc;
                                kwotaPomocnicza = odplatnosc;
                            }else{
                                wyliczonaKwota = kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2() - odplatnosc;
                                kwotaPomocnicza = odplatnosc;
                            }

                    }
                    // w decyzji zmieniajacej - wyliczam korekte
                    if(zmieniajaca){
                        // On a changing decision, the amount already scheduled for the same month
                        // is subtracted only when the new amount is larger than it. Otherwise the
                        // new amount is kept unchanged.
                        if(wyliczonaKwota > kwotaSwiadczeniaZmienianego){
                            wyliczonaKwota -= kwotaSwiadczeniaZmienianego;
                        }
                        if(kwotaPomocnicza > kwotaCentralnaSwiadczeniaZmienianego){
                            kwotaPomocnicza -= kwotaCentralnaSwiadczeniaZmienianego;
                        }
                    }
                    // The final amounts are rounded once after the correction, so the subtraction
                    // works on unrounded values.
                    wyliczonaKwota = NumberUtils.round(wyliczonaKwota);
                    kwotaPomocnicza = NumberUtils.round(kwotaPomocnicza);
                    obj.setKwota(wyliczonaKwota);
                    obj.setKwota2(kwotaPomocnicza);
                } // END 07
                else if("05".equals((decyzja).getWsprawie().trim()))
                {
                    obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
                    if( "POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia()) )
                    {
                        if(tmpDate.compareTo(dataDo)==0){
                            obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
                        }else{
                            obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
                        }
                    }
                    else if("POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))
                    {
                        // szukanie adresata :(
                        typAdresata = (String)adresaciPosMap.get(""+swiadczenieTmp.getOsoba().getIdOsoby());
                        // On the last row, meal days are counted from the start of the month up to
                        // dateS. On the other rows they are counted from dateS to the end of the
                        // month.
                        if(tmpDate.compareTo(dataDo)==0){
                            // ze sobotami i niedzielami
                            if(!"10             ".equals(typAdresata) && !"15             ".equals(typAdresata)){
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki) +  DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniSwiatecznePosilki)    );
                            }else{
                                // bez sobot i niedziel
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
                            }
                        }else{
                            if(!"10             ".equals(typAdresata) && !"15             ".equals(typAdresata)){
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiatecznePosilki));
                            }else{
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
                            }
                        }
                    } else if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())){
                         // These two meal codes always count as one unit per month, whatever the
                         // dates.
                         obj.setIloscSwiadczen(1.0);
                    }
                    // procentDofinPosilkowD is 0 when the form field is empty. In that case the
                    // split below gives the whole amount to kwota and 0 to kwota2.
                    obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
                    // kwoty
                    if(swiadczenieTmp.getKwota2()!=null){
                      kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
                      obj.setCenaWpowszednie(kwotaPowszednie);
                      wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie ;
                      if(odplatnosc!=0.0){
                        obj.setProcentOdplatnosci(odplatnosc);
                        // Here odplatnosc is a percentage of the month's value. Example: 10 meals
                        // at 8.00 with 25% give 80, an odplatnosc of 20, and 60 left.
                        kwotaPomocnicza =  wyliczonaKwota * (odplatnosc / 100.0) ;
                        obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
                        // Meal codes 04, 05 and 06 split the net amount by the funding percent.
                        // Example: net 200 with 40% gives kwota 120 and kwota2 80. The other codes
                        // put the whole net amount in kwota.
                        if(!"POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
                            obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - kwotaPomocnicza));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }else{
                            wyliczonaKwota = wyliczonaKwota - kwotaPomocnicza;
                            obj.setKwota( NumberUtils.roundHalfUp(wyliczonaKwota * ((100.0 - procentDofinPosilkowD ) / 100.0)));
                            obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota())  );
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }

                        }
                      }else{
                        if(!"POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
                            obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }else{
                            obj.setKwota( NumberUtils.roundHalfUp(wyliczonaKwota * ((100.0 - procentDofinPosilkowD ) / 100.0)));
                            obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }

                      }
                    } else {
                        // A meal without a price in kwota2 gets an amount of 0 for every month.
                        obj.setKwota(0.0);
                    }
                } // END 05
                else if("06".equals((decyzja).getWsprawie().trim()))
                {
                     zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                     // For set 31, kwota2 of the benefit is the percent applied to kwota. Every
                     // other set uses the health contribution percent in force on the row's date.
                     if(zasilekBean.getZestaw()==31)
                     {
                         obj.setKwota( NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue()  * ( (double)swiadczenieTmp.getKwota2().doubleValue() / 100.0) )   );
                     }else{
                         obj.setKwota( NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue()  * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/ 100.0) )   );
                     }
                     if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }

                } // END 06
                else if("02".equals((decyzja).getWsprawie().trim()))
                {
                    // These DPS codes take one unit per month. All other codes are multiplied by
                    // the number of days in the row's month.
                    if("DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) || "DPS_10".equals(swiadczenieTmp.getKodSwiadczenia())  || "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia()))
                    {
                       obj.setIloscSwiadczen(1.0);
                    }else{
                        obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
                    }
                    if(swiadczenieTmp.getKwota()!=null){
                                obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen()  );
                    }
                } // END 02
                else if( "08".equals((decyzja).getWsprawie().trim()) )
                {
                    zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                    // DajSta returns the two amounts for the given year and month. Index 0 goes to
                    // kwota and index 1 to kwota2.
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );
                    obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]));
                    obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                } // END 08
                else if( "09".equalsIgnoreCase((decyzja).getWsprawie()) )
                {
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );
                    obj.setKwota( NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[0])));
                    obj.setKwota2(NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[1])));
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                } // END 09
                else
                {
                    zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );

                    if(zasilekBean.getZestaw()==30)
                    {
                        // For set 30, only the first amount is scaled by the health contribution
                        // percent on the row's date. The second amount is stored unrounded.
                        obj.setKwota( NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[0] * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/ 100.0))));
                        obj.setKwota2(kwoty[1]);
                    }
                    else
                    {
                        if(daneUzytkownika.getCzyZaokraglDofinOkres()!=null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1 ){
                            obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]) );
                            obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                        }else{
                            obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]) );
                            obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                        }
                    }
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                }
                pierwszaKolumna.add( obj );
                // przejscie do nastepnego miesiaca; w ostatnim miesiacu dzien konca okresu
                tmpCalendar.add(Calendar.MONTH, 1);
                if(tmpCalendar.get(Calendar.MONTH)+1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo){
                    tmpCalendar.set(Calendar.DAY_OF_MONTH,dzienDo);
                }

                tmpDate = tmpCalendar.getTime();

           } // while    

            // idSwiadczenia is the position of the benefit in the session list, not its database
            // id.
            hh =  new HarmonogramHelper();
            hh.setIdSwiadczenia(new Integer(k));
            hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
            ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
            hh.setNazwaSwiadczenia(z.getOpisDoBox());
            if(z.getZestaw() == 9){
                czyPosilekCelowka = true;
            }
            hh.setPierwszaKolumna(pierwszaKolumna);
            hh.setNaKogo(swiadczenieTmp.getOsoba());
            hh.setSwiadczenie(swiadczenieTmp);
            pozycjeHelper.add(hh);
        } // swiadczenia

        session.setAttribute("pozycjeH", pozycjeHelper);
        request.setAttribute("pu", new PaddingUtils());

        return mapping.findForward("harmonogramCudzoziemiec");
    }

}
