package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.usamodzielnienie.form.UsamodzielnienieForm;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.AdresService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWywiaduService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;

public class WywiadAction extends SecureDispatchAction {

    private static Log log = LogFactory.getLog(WywiadAction.class);
    private WywiadService wywiadService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private SlownikService slownikService;
    private WniosekService wniosekService;
    private SlowoService slowoService;
    private OswiadczenieService oswiadczenieService;
    private ZalacznikDoWywiaduService zalacznikDoWywiaduService;
    private PracownikService pracownikService;
    private AdresService adresService;
    private UsamodzielnienieService usamodzielnienieService;
    private OrzeczenieWyrokService orzeczenieWyrokService;

    public OrzeczenieWyrokService getOrzeczenieWyrokService() {
        return orzeczenieWyrokService;
    }

    public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
        this.orzeczenieWyrokService = orzeczenieWyrokService;
    }

    public UsamodzielnienieService getUsamodzielnienieService() {
        return usamodzielnienieService;
    }

    public void setUsamodzielnienieService(UsamodzielnienieService us) {
        this.usamodzielnienieService = us;
    }

    public AdresService getAdresService() {
        return adresService;
    }

    public void setAdresService(AdresService adresService) {
        this.adresService = adresService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public ActionForward listaWywiadow(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = null;

        if (request.getParameter("idKlienta") != null && !"".equals(request.getParameter("idKlienta"))) {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } else if ((request.getAttribute("idKlienta") != null && !"".equals(request.getAttribute("idKlienta")))) {
            idKlienta = (Integer) request.getAttribute("idKlienta");
        }

        request.getSession().setAttribute("wartoscHektara", new Double(ParametrySystemoweUtils.getDochodZHektara(DateUtils.getActualDate())));

        if (idKlienta == null) {
            idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        }

        if (idKlienta == null) {
            return mapping.findForward("stronaGlowna");
        }

        Osoba klient = klientService.findById(idKlienta);

        try {
            session.setAttribute("klientPasek", klient);
            session.setAttribute("ID_KLIENTA_SESJA", idKlienta);
        } catch (Exception e) {
        }

        Rodzina rodzina = rodzinaService.findByKlient(klient);
        List<Rodzina> dawneRodziny = rodzinaService.findDawneRodziny(klient);

        if (rodzina == null) {
            session.setAttribute("message", "Klient nie ma przypisanej rodziny");
            return mapping.findForward("edycjaRodzinyAkcja");
        }

        List<Wywiad> tempDW;
        List<Wywiad> dawneWywiady = new ArrayList<Wywiad>();

        for (Rodzina tmpRodz : dawneRodziny) {
            tempDW = wywiadService.findByRodzinaId(tmpRodz.getIdRodziny());
            dawneWywiady.addAll(tempDW);
        }
        request.getSession().setAttribute("dawneWywiady", dawneWywiady);

        List listaWywiadow = null;
        String czyArchiwumStr = request.getParameter("czyArchiwum");
        if (czyArchiwumStr == null) {
            czyArchiwumStr = (String) request.getAttribute("czyArchiwum");
        }

        request.setAttribute("czyArchiwum", czyArchiwumStr);

        if (czyArchiwumStr != null && czyArchiwumStr.trim().equals("1")) {
            listaWywiadow = wywiadService.findByRodzinaIdArchiwum(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());

        }

        List<Wywiad> tempLw = new ArrayList<Wywiad>(listaWywiadow);

        for (Wywiad wywiad : tempLw) {

            if (wywiad.getTemporary() != null && wywiad.getTemporary().intValue() == 1) {
                // usuniecie Wywiad zastepcza jesli byl tymczasowy
                WywiadZastepcza wz = wywiad.getWywiadZastepcza();
                wywiad.setWywiadZastepcza(null);
                wywiadService.save(wywiad);
                wywiadService.remove(wz);
                wywiadService.remove(wywiad);
            }

        }

        if (czyArchiwumStr != null && czyArchiwumStr.trim().equals("1")) {
            listaWywiadow = new ArrayList<Wywiad>(wywiadService.findByRodzinaIdArchiwum(rodzina.getIdRodziny()));
        } else {
            listaWywiadow = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
        }

        request.getSession().setAttribute("listaWywiadow", listaWywiadow);

        List listaWywiadowInnych = wywiadService.findByRodzinaIdInne(rodzina.getIdRodziny());
        request.getSession().setAttribute("pozstaleWywiady", listaWywiadowInnych);

        DaneUzytkownika daneOps = ((DaneUzytkownika) request.getSession().getAttribute("DANE_OPS"));

        List listaUsamodzielnien = new ArrayList();

        request.setAttribute("usamodzielnienieForm", new UsamodzielnienieForm());
        if (rodzina != null) {
            listaUsamodzielnien = usamodzielnienieService.findUsamodzielnienia(rodzina);
        }
        if (listaUsamodzielnien.size() == 0) {
            request.setAttribute("wiadomoscUsam", "Brak usamodzielnień <br>");
        }
        request.getSession().setAttribute("listaUsamodzielnien", listaUsamodzielnien);

        request.setAttribute("idKlienta", idKlienta);

        List listaOswiadczen = oswiadczenieService.findByKlientId(idKlienta);
        request.setAttribute("listaOswiadczen", listaOswiadczen);

        request.setAttribute("niebieskieKarty", wywiadService.findNiebieskieByRodzinaId(rodzina.getIdRodziny()));

        return mapping.findForward("listaWywiadow");

    }

    public ActionForward przeniesDoArchiwum(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String idWywiaduStr = request.getParameter("idWywiadu");
        if (idWywiaduStr != null) {
            try {
                Integer idWywiadu = Integer.parseInt(idWywiaduStr);
                Wywiad wywiad = wywiadService.findById(idWywiadu);
                wywiad.setCzyArchiwum((short) 1);
                wywiadService.save(wywiad);
            } catch (Exception e) {
            }
        }
        return listaWywiadow(mapping, form, request, response);
    }

    public ActionForward przeniesZArchiwum(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String idWywiaduStr = request.getParameter("idWywiadu");
        if (idWywiaduStr != null) {
            try {
                Integer idWywiadu = Integer.parseInt(idWywiaduStr);
                Wywiad wywiad = wywiadService.findById(idWywiadu);
                wywiad.setCzyArchiwum(null);
                wywiadService.save(wywiad);
            } catch (Exception e) {
            }
        }
        return listaWywiadow(mapping, form, request, response);
    }

    public void prepare(HttpSession session, WywiadForm wywiadForm) {
        ArrayList czlonkowie = new ArrayList((ArrayList) session.getAttribute("czlonkowie"));
        Iterator it;

        wywiadForm.setDataUr(new HashMap());
        it = czlonkowie.iterator();
        int i = 1;
        while (it.hasNext()) {
            Osoba osoba = ((WywiadOsoba) it.next()).getOsoba();
            if (osoba.getDataUr() != null) {
                wywiadForm.setDataUr(i, DateUtils.getDataString(osoba.getDataUr()));
            }
            i++;
        }

        wywiadForm.setKodPokrewienstwa(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            if (wo.getKodPokrewienstwa() != null) {
                wywiadForm.setKodPokrewienstwa(i, wo.getKodPokrewienstwa());
            } else {
                if (osoba.getKodRoliWRodzine() != null) {
                    wywiadForm.setKodPokrewienstwa(i, osoba.getKodRoliWRodzine().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodRoliWRodzinie(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            if (wo.getKodRoliWRodzinie() != null) {
                wywiadForm.setKodRoliWRodzinie(i, wo.getKodRoliWRodzinie());
            } else {
                if (osoba.getKodRoliWRodzineOk() != null) {
                    wywiadForm.setKodRoliWRodzinie(i, osoba.getKodRoliWRodzineOk().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodStanuCywilnego(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            if (wo.getKodStanuCywilnego() != null) {
                wywiadForm.setKodStanuCywilnego(i, wo.getKodStanuCywilnego());
            } else {
                if (osoba.getKodStanuCywilnego() != null) {
                    wywiadForm.setKodStanuCywilnego(i, osoba.getKodStanuCywilnego().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodWyksztalcenia(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            if (wo.getKodWyksztalcenia() != null) {
                wywiadForm.setKodWyksztalcenia(i, wo.getKodWyksztalcenia().toString());
            } else {
                if (osoba.getKodRodzajuWyksztalcenia() != null) {
                    wywiadForm.setKodWyksztalcenia(i, osoba.getKodRodzajuWyksztalcenia().toString());
                }
            }
            i++;
        }

        if (wywiadForm.getWywiad().getIdWywiadu() != null) {
            Set wnioski = wywiadForm.getWywiad().getRodzina().getWnioskiByIdRodziny();
            session.setAttribute("wnioski", wnioski);
        }
    }

    public ActionForward prepareAddZastepcza(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        WywiadForm wywiadForm = (WywiadForm) form;
        prepareAddWywiad(mapping, form, request, response);

        WywiadZastepcza wywiadZas = new WywiadZastepcza();
        wywiadForm.setWywiadZastepcza(wywiadZas);

        return mapping.findForward("zastepczaVm");
    }

    public ActionForward prepareAddWywiad8(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        WywiadForm wywiadForm = (WywiadForm) form;
        wywiadForm.setMutable(true);
        wywiadForm.reset(mapping, request);
        wywiadForm.setMutable(false);

        Integer idKlienta = new Integer(request.getParameter("idKlienta"));
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);

        Wywiad8 wywiad8 = new Wywiad8();
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        wywiad8.setNumer(du.getAutonumWywiadNumer());

        wywiadForm.setWywiad8(wywiad8);

        int ileOsob2 = 0;
        int ileOsob = 1;

        if (klient.getRodzina() != null && klient.getRodzina().getOsobaRodzinas() != null) {
            Set<OsobaRodzina> osobyRodzinsy = klient.getRodzina().getOsobaRodzinas();
            for (OsobaRodzina osr : osobyRodzinsy) {
                // pominiecie osob o statusach 2-5
                if (osr.getAktualne() == 2 || osr.getAktualne() == 3 || osr.getAktualne() == 4 || osr.getAktualne() == 5) {
                    continue;
                }
                // bez dzieci biologicznych
                if (osr.getOsoba().getTypWTejRodzinie(klient.getRodzina()) == KlientService.TYPDZIECKOBIOLOGICZNE.intValue()) {
                    continue;
                }

                ileOsob2++;
            }
            if (ileOsob2 != 0) {
                ileOsob = ileOsob2;
            }
            if (ileOsob == 0) {
                ileOsob = 1;
            }
        }

        if (ileOsob == 1) {
            wywiad8.setKryteriumDochodowe(new BigDecimal(UsamodzielnienieC.kryteriumPodstawa.doubleValue() * 2));
        } else {
            wywiad8.setKryteriumDochodowe(new BigDecimal(UsamodzielnienieC.kryteriumPodstawa2.doubleValue() * 2));
        }

        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");

        if (grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()
                || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) {
            wywiad8.setPomocNauka(new BigDecimal(UsamodzielnienieC.kosztNaukiPiecza.doubleValue()).round(MathContext.DECIMAL64).setScale(2));
        } else {
            wywiad8.setPomocNauka(new BigDecimal(UsamodzielnienieC.kosztNauki.doubleValue()).round(MathContext.DECIMAL64).setScale(2));
        }

        HashMap hm = new HashMap();
        for (int i = 1; i < 10; i++) {
            Wywiad8Miejsce w8m = new Wywiad8Miejsce();

            hm.put("" + (i), w8m);
        }
        wywiadForm.setWywiad8miejsca(hm);
        return mapping.findForward("wywiad8vm");
    }

    public ActionForward saveWywiad8(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        WywiadForm wywiadForm = (WywiadForm) form;
        Wywiad8 wywiad8 = wywiadForm.getWywiad8();
        HashMap mapa = wywiadForm.getWywiad8miejsca();

        if (wywiad8.getRodzina() == null) {
            Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
            klient = klientService.findById(klient.getIdOsoby());
            wywiad8.setOsoba(klient);
            wywiad8.setRodzina(klient.getRodzina());
            wywiad8.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
        }

        wywiad8.setCzyAktualizacja("8");
        if (wywiad8.getDataWywiadu() == null) {
            wywiad8.setDataWywiadu(DateUtils.getAktualnaDataDate());
        }

        wywiadService.save(wywiad8);

        for (int i = 1; i < 10; i++) {
            Wywiad8Miejsce w8m = (Wywiad8Miejsce) mapa.get("" + i);

            if (w8m.getDataDo() != null && w8m.getDataOd() != null && w8m.getKodRodzajuOpieki() != null && w8m.getKodRodzajuOpieki().length() > 0) {
                w8m.setWywiad8(wywiad8);
                wywiadService.save(w8m);
            } else if (w8m.getId() != null) {
                wywiadService.remove(w8m);
            }
        }

        return mapping.findForward("listaWywiadowAkcja");
    }

    public ActionForward prepareEditWywiad8(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlientaInt = null;

        String idKlientaReq = request.getParameter("idKlienta");
        if (idKlientaReq != null) {
            try {
                idKlientaInt = Integer.parseInt(idKlientaReq);
                session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
                Osoba klientPasek = klientService.findById(idKlientaInt);
                if (klientPasek != null) {
                    session.setAttribute("klientPasek", klientPasek);
                }
            } catch (Exception e) {
            }
        }

        Integer idKlienta;
        try {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (java.lang.NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }

        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);

        WywiadForm wywiadForm = (WywiadForm) form;
        Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
        Wywiad8 wywiad8 = wywiadService.findWywiad8ById(idWywiadu);
        HashMap hm = new HashMap();
        wywiadForm.setWywiad8(wywiad8);

        Set w8miejscaSet = wywiad8.getWywiad8miejsce();

        Iterator it = w8miejscaSet.iterator();
        int i = 1;
        if (it != null) {
            for (; it.hasNext();) {
                Wywiad8Miejsce w8m = (Wywiad8Miejsce) it.next();
                hm.put("" + (i++), w8m);
            }
        }

        while (i < 10) {
            hm.put("" + (i++), new Wywiad8Miejsce());
        }
        wywiadForm.setWywiad8miejsca(hm);

        return mapping.findForward("wywiad8vm");
    }

}
