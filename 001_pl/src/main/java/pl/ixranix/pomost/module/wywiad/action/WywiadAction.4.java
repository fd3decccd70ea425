package pl.ixranix.pomost.module.wywiad.action;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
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

import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {
    private static Log log = LogFactory.getLog(WywiadAction.class);

    private WywiadService wywiadService;
    private KlientService klientService;
    private KlientRodzinaService klientRodzinaService;
    private SlownikService slownikService;
    private SlowoService slowoService;
    private PracownikService pracownikService;


    public ActionForward prepareAddAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareAddWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(request.getSession().getAttribute("idWywiadu").toString());
        Wywiad w = wywiadForm.getWywiad();
        Rodzina rodzina = w.getRodzina();

        boolean czyPrzepisywacZmienne = new Boolean(request.getParameter("czyPrzepisywac")).booleanValue();
        if(czyPrzepisywacZmienne) {
            Connection c = this.dataSource.getConnection();
            Integer idAktualizowanego = null;
            try {
                idAktualizowanego = new Integer(request.getSession().getAttribute("idWywiadu").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Wywiad max = null;
            if(idAktualizowanego!=null) {
                Wywiad wywiad = WywiadDAOJDBC.aktWywiadRodziny(c, w.getOsoba().getIdOsoby(), idAktualizowanego);
                max = wywiad;
            }
            if(max!=null) {
                w.setAktualMieszkaniowa(max.getAktualMieszkaniowa());
                w.setAktualPozostala(max.getAktualPozostala());
                w.setAktualRodzinna(max.getAktualRodzinna());
                w.setAktualZawodowa(max.getAktualZawodowa());
                w.setAktualZdrowotna(max.getAktualZdrowotna());
            }
        }
        wywiadForm.setData(DateUtils.getActualDate());
        wywiadForm.setData6(DateUtils.getActualDate());

        return mapping.findForward("updateWywiadVm");
    }

    public ActionForward prepareEditAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(wywiadForm.getWywiad().getWywiad().getIdWywiadu().toString());

        return mapping.findForward("updateWywiadVm");
    }

    public ActionForward prepareEditPowodz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;
        
        return mapping.findForward("editWywiadPowodzVm");
    }

    public ActionForward prepareEditAlimentacyjnyAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(wywiadForm.getWywiad().getWywiad().getIdWywiadu().toString());

        return mapping.findForward("updateAlimentacyjnyVm");
    }

    public ActionForward prepareEditZastepcza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {
            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }

        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm");
    }
    public ActionForward prepareEditAlimentacyjny(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        return mapping.findForward("editAlimentacyjnyVm");
    }
    public ActionForward prepareEditOswiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();
        
        Integer idKlienta;
        try {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(wywiad.getRodzina(), klientService.TYPOSOBYCZLONEK,klientService.TYPOSOBYKLIENT,klientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {

            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());
                
            }
        }
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("oswiadczeniePiecza");
    }
    public ActionForward prepareEditZastepcza2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareEditWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();

        Integer idKlienta;
        try {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(wywiad.getRodzina(), klientService.TYPOSOBYCZLONEK,klientService.TYPOSOBYKLIENT,klientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {

            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());

            }
        }
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm2");
    }

    public ActionForward prepareEditAddAktPokrycie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String lastWywiad = request.getParameter("idWywiadZrodlo");
        WywiadForm wywiadForm = (WywiadForm) form;

        request.getSession().setAttribute("newWywiad","true");
        
        Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
        Integer filiaZalogowanego = user.getFilia();
        List listaPracownikow = pracownikService.findInFiliaAll(filiaZalogowanego);
        request.setAttribute("listaPracownikow",listaPracownikow);
        Wywiad lastW = null;
        boolean czyAktualizacja;
        String ladujOstatni = request.getParameter("ladujOstatni");
        czyAktualizacja = ladujOstatni!=null&&(ladujOstatni.equals("tak")||ladujOstatni.equals("aktualizacja"));
        if(ladujOstatni!=null&&(ladujOstatni.equals("tak")||ladujOstatni.equals("aktualizacja"))) {
            Wywiad wywiad = null;
            if(lastWywiad==null) {
                List listaWywiadow = (List)request.getSession().getAttribute("listaWywiadow");
                int max = 0;
                for(int i=0;i<listaWywiadow.size();i++) {
                    if(i==0) {
                        max=((Wywiad)listaWywiadow.get(i)).getIdWywiadu();
                        wywiad = (Wywiad)listaWywiadow.get(i);
                    } else {
                        if(((Wywiad)listaWywiadow.get(i)).getIdWywiadu()>max)
                        {max=((Wywiad)listaWywiadow.get(i)).getIdWywiadu();
                        wywiad = (Wywiad)listaWywiadow.get(i);}
                    }
                }
            } else {
                wywiad = wywiadService.findById(new Integer(lastWywiad));
            }
            lastW = wywiad;
        }

        Set<WywiadOsoba> sWOS = lastW.getWywiadyOsoby();
        WywiadZastepcza wz = lastW.getWywiadZastepcza();
        
        Wywiad wN = new Wywiad(lastW);
        wN.setIdWywiadu(null);

        wN.setCzyAktualizacja("r");
        wN.setWywiad(lastW);
        wywiadService.save(wN);

        wywiadService.save(lastW);

        wN.setTemporary(1);

        for(WywiadOsoba wo : sWOS) {
           WywiadOsoba nWos = new WywiadOsoba(wo,wN, wo.getOsoba());
           nWos.setWywiad(wN);
           nWos.setIdOsobaWywiad(null);
           wywiadService.save(nWos);
           WywiadOsobaDziecko wodOld = wo.getWywiadOsobaDziecko();
           if(wodOld!=null) {
            WywiadOsobaDziecko nWod = new WywiadOsobaDziecko(wodOld, nWos);
            nWod.setIdWywiadOsobaDziecko(null);
            wywiadService.save(nWod);
           }
        }
        try {
        WywiadZastepcza nWzast = new WywiadZastepcza(lastW.getWywiadZastepcza(), wN);
        nWzast.setIdZastepczej(null);
        wywiadService.save(nWzast);
        } catch (Exception e)
        {   log.error("Nie udalo sie stworzyc wywiad zastepcza dla wywiadu o id :"+wN.getIdWywiadu());
        }

        wywiadForm.setWywiad(wN);
        request.getSession().setAttribute("idWywiadu", wN.getIdWywiadu());

        // TU SA STANDARDOWE operacje pobierania formularza do edycji
        prepareEditWywiad(mapping, form, request, response);

        Wywiad wywiad = wywiadForm.getWywiad();
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {
            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());

            }
        }
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm2Aktu");
    }
    
    public ActionForward prepareAddAlimentacyjnyAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareAddWywiad(mapping, form, request, response);
        return mapping.findForward("updateAlimentacyjnyVm");
    }

    private List<Slowo> getListaPrzyczynWystapieniaOPomoc(HttpSession session) {

        List<Slowo> listaPrzyczynWystapienia = new ArrayList<Slowo>();

        List<Slowo> listaSlow = (List<Slowo>) servlet.getServletContext().getAttribute("KODRODZAJUPROBLEMU2");
        if (listaSlow != null) {

            Map<String, Slowo> mapaSlow = new HashMap<String, Slowo>();
            boolean zawiera08 = false;
            for (Slowo slowo : listaSlow) {
                mapaSlow.put(slowo.getKodSprawozd().trim(),slowo);
                if(slowo.getKodSprawozd().equals("080")) {
                    zawiera08=true;
                }
            }
            if(!zawiera08) {
                Slownik slownik = slownikService.findById("190");
                Slowo slowo = slowoService.findBySlownikAndKod(slownik, "080");
                if(slowo==null) {
                    slowo = slowoService.findBySlownikAndKod(slownik, "08");
                }
                mapaSlow.put(slowo.getKodSprawozd().trim(),slowo);
            }
            String[] kolejnosc = {"010","020","030","050","060","070","150","042","043","080","081", "082","160","170","110","090","100","131","132","120","99z","180"};
            for (String klucz: kolejnosc) {
                Slowo slowo = mapaSlow.get(klucz);
                if(slowo!=null) {
                    if(slowo.getKod().trim().equals("08")) {
                        slowo.setKod("080");
                        slowo.setKodSprawozd("080");
                    }
                    System.out.println(slowo.getKodSprawozd()+" "+slowo.getKod()+" "+slowo.getTekst());
                    listaPrzyczynWystapienia.add(slowo);
                }
            }
            if(kolejnosc.length+1!=mapaSlow.size()) {
                System.out.println("NIE WRZUCONO WSZYSTKICH PROBLEMOW BO NIEZNANA KOLEJNOSC!!!");
            }
        }

        return listaPrzyczynWystapienia;
    }

    private void putListaPrzyczynWystapieniaOPomocToSession(HttpSession session) {
        List<Slowo> listaPrzyczynWystapieniaOPomoc = (List<Slowo>)session.getAttribute("listaPrzyczynWystapieniaOPomoc");
        listaPrzyczynWystapieniaOPomoc = null;
        if (listaPrzyczynWystapieniaOPomoc == null || listaPrzyczynWystapieniaOPomoc.size() == 0) {
            listaPrzyczynWystapieniaOPomoc = getListaPrzyczynWystapieniaOPomoc(session);
            session.setAttribute("listaPrzyczynWystapieniaOPomoc", listaPrzyczynWystapieniaOPomoc);
        }
    }

}
