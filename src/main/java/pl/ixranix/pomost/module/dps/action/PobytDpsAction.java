package pl.ixranix.pomost.module.dps.action;

import java.sql.Date;
import java.util.ArrayList;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.dps.form.PobytDpsForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PobytDps;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.DpsService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PobytDpsService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Struts dispatch action for stays in a DPS facility (PobytDps). Each method picks its data source
 * and view from whether the logged-in user works in zastepcza mode (DANE_OPS.getZastepcza() == 1),
 * called czyPCPR throughout.
 */
public class PobytDpsAction extends SecureDispatchAction {

    private static Log log = LogFactory.getLog(PobytDpsAction.class);
    private PobytDpsService pobytDpsService;
    private KlientService klientService;
    private DpsService dpsService;
    private DecyzjaService decyzjaService;
    private PodmiotGospService podmiotGospService;
    private OrzeczenieWyrokService orzeczenieWyrokService;
    private RodzinaService rodzinaService;

    private SkierowanieService skierowanieService;

    public SkierowanieService getSkierowanieService() {
        return skierowanieService;
    }

    public void setSkierowanieService(SkierowanieService skierowanieService) {
        this.skierowanieService = skierowanieService;
    }

    public OrzeczenieWyrokService getOrzeczenieWyrokService() {
        return orzeczenieWyrokService;
    }

    public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
        this.orzeczenieWyrokService = orzeczenieWyrokService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public ActionForward prepareAddPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();

        // idKlienta is required. A missing or non-numeric value makes new Integer throw
        // NumberFormatException before any data is loaded.
        Integer idKlienta = new Integer(request.getParameter("idKlienta"));
        Integer idDecyzji = null;
        if (request.getParameter("idDecyzji") != null) {
            idDecyzji = new Integer(request.getParameter("idDecyzji"));
        }

        List listaDecyzji = null;

        // DANE_OPS must be in the session and getZastepcza() must be non-null, or the shortValue()
        // call fails.
        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean czyPCPR = (daneOps.getZastepcza().shortValue() == 1);
        if (czyPCPR) {
            listaDecyzji = decyzjaService.findByKlientId(idKlienta.toString());
        } else {
            listaDecyzji = dpsService.findDecyzjeByKlientId(new Integer(idKlienta));
        }

        PobytDpsForm pobytDpsForm = (PobytDpsForm) form;
        // The form is unlocked for reset and the fields set below, and locked again only after the
        // client is attached.
        pobytDpsForm.setMutable(true);
        pobytDpsForm.reset(mapping, request);

        List listaStatusPobytu = (List) getServlet().getServletContext().getAttribute("KOD_STATUSU_POBYTU_DPS");
        session.setAttribute("LISTA_STATUS_POBYTU", listaStatusPobytu);

        List listaDps = podmiotGospService.findAllDps();
        session.setAttribute("listaDPS", listaDps);

        List listaDecyzjiDps = getDpsService().findDecyzjeByKlientId(idKlienta);
        session.setAttribute("listaDecyzjiDps", listaDecyzjiDps);

        DecyzjaDps decyzja = new DecyzjaDps();
        // When a decision id is passed, the decision and its DPS are preselected. That decision
        // must have a PodmiotGospodarczy.
        if (idDecyzji != null) {
            decyzja = dpsService.findById(idDecyzji);
            pobytDpsForm.setIdDecyzjiDps(String.valueOf(idDecyzji));
            pobytDpsForm.setIdDps(decyzja.getPodmiotGospodarczy().getIdPodmiotu().toString().trim());
        }

        Osoba osoba = new Osoba();
        osoba = klientService.findById(idKlienta);
        pobytDpsForm.setOsoba(osoba);
        
        pobytDpsForm.setMutable(false);
        
        // The stay type is kept in step on both the form string and the entity: 1 in PCPR mode, 0
        // otherwise. Each mode also has its own view.
        if(czyPCPR){
        	pobytDpsForm.getPobytDps().setRodzajPobytu(1);
        	pobytDpsForm.setRodzajPobytu("1");
        	return mapping.findForward("pobytPOW");
        }else{
        	pobytDpsForm.setRodzajPobytu("0");
        	pobytDpsForm.getPobytDps().setRodzajPobytu(0);
        	return mapping.findForward("vm");
        }
    }

    public ActionForward listaPobytow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        request.getSession();

        String idKlienta = null;

        // The client id is taken from the request parameter first, then the "klient" request
        // attribute, then ID_KLIENTA_SESJA. If all three are absent, the new Integer calls below
        // throw NumberFormatException.
        if (request.getParameter("idKlienta") != null) {
            idKlienta = request.getParameter("idKlienta");
        } else if (request.getAttribute("klient") != null) {
            idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();
        }

        if (idKlienta == null) {
            Integer id = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
            if (id != null) {
                idKlienta = id.toString();
            }
        }

        // This is the int form of czyPCPR that the stay lookup expects: 1 for PCPR, 0 for a gmina
        // user.
        int gminaCzyPCPR = 0;
        boolean czyPCPR = false;
        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        czyPCPR = (daneOps.getZastepcza().shortValue() == 1);

        if (czyPCPR) {
            gminaCzyPCPR = 1;
        } else {
            gminaCzyPCPR = 0;
        }

        List listaDecyzji = null;
        if (czyPCPR) {
            listaDecyzji = decyzjaService.findByKlientId(idKlienta);
        } else {
            listaDecyzji = dpsService.findDecyzjeByKlientId(new Integer(idKlienta));
        }
        List listaPobyt = pobytDpsService.findPobytByKlientId(new Integer(idKlienta), gminaCzyPCPR);

        request.setAttribute("LISTA_DECYZJI", listaDecyzji);
        request.setAttribute("LISTA_POBYT", listaPobyt);
        request.setAttribute("idKlienta", idKlienta);

        List listaTypDecyzji = (List) getServlet().getServletContext().getAttribute("KOD_RODZAJU_DECYZJI_DPS");
        Map mapaTypowDecyzji = MapUtils.getMapaFromListaSlow(listaTypDecyzji);
        request.setAttribute("MAPA_TYPOW_DEC", mapaTypowDecyzji);

        List listaStatusPobytu = (List) getServlet().getServletContext().getAttribute("KOD_STATUSU_POBYTU_DPS");
        Map mapaStatusPobytu = MapUtils.getMapaFromListaSlow(listaStatusPobytu);
        request.setAttribute("MAPA_STATUS_POBYTU", mapaStatusPobytu);

        Integer idRz = null;
        List listaWyrokow = null;
        Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");
        // A missing or non-numeric idRodzinyZastepczej falls back to the family of the session's
        // klientPasek, reloaded from the service. That client must then exist and belong to a
        // family.
        try {
            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
        } catch (NumberFormatException e) {
            o = klientService.findById(o.getIdOsoby());
            Rodzina r = o.getRodzina();
            idRz = r.getIdRodziny();
        }
        Rodzina r = rodzinaService.findById(idRz);
        listaWyrokow = orzeczenieWyrokService.findByRodzina(r);
        request.setAttribute("idRodzinyZastepczej", idRz);
        request.setAttribute("listaWyrokow", listaWyrokow);

        /*
         * trzeba uzyskac wszystkie skierowania ktore byly realizowane w stosunku
         * do tej rodziny zastepczej
         */
        List<Skierowanie> listaSkierowan = null;
        Integer idOsoby = null;
        // The same fallback to klientPasek applies when idKlienta is not a number. The person id
        // found here is what findSkierowaniaByRodzina receives.
        try {
            idOsoby = new Integer(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba os = (Osoba) request.getSession().getAttribute("klientPasek");
            idOsoby = os.getIdOsoby();
        }

        listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
        request.setAttribute("listaSkierowan", listaSkierowan);

        request.setAttribute("noPanel", new Boolean(true));

        if (czyPCPR) {
            return mapping.findForward("listaPobytowPOW");
        } else {
            return mapping.findForward("listaPobytow");
        }
    }

    public ActionForward prepareEditPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        Integer idPobytu = new Integer(request.getParameter("idPobytu"));
        // When editing, the client comes only from the session, so ID_KLIENTA_SESJA must be set
        // before this action runs.
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");

        List listaStatusPobytu = (List) getServlet().getServletContext().getAttribute("KOD_STATUSU_POBYTU_DPS");
        session.setAttribute("LISTA_STATUS_POBYTU", listaStatusPobytu);

        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean czyPCPR = (daneOps.getZastepcza().shortValue() == 1);

        List listaDecyzji = null;
        if (czyPCPR) {
            listaDecyzji = decyzjaService.findByKlientId(idKlienta.toString());
        } else {
            listaDecyzji = dpsService.findDecyzjeByKlientId(new Integer(idKlienta));
        }
        getDpsService().findDecyzjeByKlientId(idKlienta);
        // In PCPR mode this session list holds decisions from decyzjaService, not DPS decisions.
        session.setAttribute("listaDecyzjiDps", listaDecyzji);

        List listaDps = podmiotGospService.findAllDps();
        session.setAttribute("listaDPS", listaDps);

        PobytDps pobytDps = new PobytDps();
        pobytDps = pobytDpsService.findById(idPobytu);

        PobytDpsForm pobytForm = (PobytDpsForm) form;
        pobytForm.setMutable(true);
        pobytForm.reset(mapping, request);
        pobytForm.setMutable(false);

        pobytForm.setPobytDps(pobytDps);

        pobytForm.setDataOd(DateUtils.getDataString(pobytDps.getDataOd()));
        if (pobytDps.getDataDo() != null) {
            pobytForm.setDataDo(DateUtils.getDataString(pobytDps.getDataDo()));
        }

        // Only non-PCPR stays carry a DpsDecision. For them getDecyzjaDps() must be non-null.
        if(!czyPCPR){
        	pobytForm.setIdDecyzjiDps(pobytDps.getDecyzjaDps().getId().toString().trim());
        }

        pobytForm.setIdDps(pobytDps.getPodmiotGospodarczy().getIdPodmiotu().toString().trim());
        pobytForm.setOsoba(pobytDps.getOsoba());

        // Breaks form a chain of stays linked by getPobytAktualizacja(). Each link's break dates
        // and reason are put into form maps keyed by that link's id. The ids are listed in chain
        // order for the view.
        if (czyPCPR) {

            List<Integer> pobyty = new ArrayList();
            PobytDps pobytNext = pobytDps;
            // Concatenation turns a null break start into the text "null". The chain is therefore
            // walked only if DateUtils.isDate rejects that text and the first stay has a real
            // break date.
            String s = pobytNext.getPrzerwaOd()+"";
            boolean b = DateUtils.isDate(s);
            if (b) {
                Integer iddPobyt = pobytNext.getIdPobytu();
                pobyty.add(iddPobyt);
                pobytForm.setMprzerwaOdValue(iddPobyt, pobytNext.getPrzerwaOd());
                pobytForm.setMprzerwaDoValue(iddPobyt, pobytNext.getPrzerwaDo());
                pobytForm.setMpowodPrzerwyValue(iddPobyt, pobytNext.getPowodPrzerwy()+"");
                // kolejne przerwy w lancuchu aktualizacji pobytu
                while (pobytNext.getPobytAktualizacja() != null) {
                    pobytNext = pobytNext.getPobytAktualizacja();
                    Integer idPobyt = pobytNext.getIdPobytu();
                    pobyty.add(idPobyt);
                    pobytForm.setMprzerwaOdValue(idPobyt, pobytNext.getPrzerwaOd());
                    pobytForm.setMprzerwaDoValue(idPobyt, pobytNext.getPrzerwaDo());
                    pobytForm.setMpowodPrzerwyValue(idPobyt, pobytNext.getPowodPrzerwy()+"");
                }
            }

        	pobytForm.setRodzajPobytu("1");
            request.setAttribute("listaPobytow", pobyty);
            return mapping.findForward("pobytPOW");
        } else {
        	pobytForm.setRodzajPobytu("0");
            return mapping.findForward("vm");
        }
    }

    public ActionForward savePobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        PobytDpsForm pobytForm = (PobytDpsForm) form;
        
        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean czyPCPR = (daneOps.getZastepcza().shortValue() == 1);

        ActionMessages errors = new ActionMessages();

        // The range is checked only when an end date was entered. dataOd must parse, or the
        // comparison fails. For example, 10.05 to 01.05 is rejected.
        if (pobytForm.getDataDo().length() > 0 && DateUtils.getDate(pobytForm.getDataOd()).after(DateUtils.getData(pobytForm.getDataDo()))) {
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("pobytDps.data.error"));
        }

        if (errors.size() > 0) {
            saveErrors(request, errors);
            
            // On a validation error, PCPR users go back to pobytPlacowka, not to the pobytPOW view
            // they edited in.
            if(czyPCPR){
            	return mapping.findForward("pobytPlacowka");
            }
            
            return mapping.findForward("vm");
        }

        PodmiotGosp dps = new PodmiotGosp();
        // idDps must be a number, because the form always submits a DPS.
        dps = podmiotGospService.findById(new Integer(pobytForm.getIdDps()));
        PobytDps pobytDps = new PobytDps();

        pobytDps = pobytForm.getPobytDps();

        if(!czyPCPR){        	
        	DecyzjaDps decyzjaDps = dpsService.findById(new Integer(pobytForm.getIdDecyzjiDps()));
        	
        	pobytDps.setDecyzjaDps(decyzjaDps);
        }
        
        pobytDps.setOsoba(pobytForm.getOsoba());
        pobytDps.setDataOd(new Date((DateUtils.getData(pobytForm.getDataOd())).getTime()));
        // An empty or unparsable end date is ignored and the entity keeps its current dataDo,
        // leaving the stay open-ended.
        try {
            pobytDps.setDataDo(new Date((DateUtils.getData(pobytForm.getDataDo())).getTime()));
        } catch (Exception e) {
        }
        pobytDps.setPodmiotGospodarczy(dps);
        pobytDps.setDodatkoweInformacje(pobytForm.getInfoNtPobytu());

        // A stay that already has a break gets each further break as a new stay copied from it.
        // The copy is marked czyAktualizacja = 1 and appended after the current last link of the
        // chain.
        if (pobytDps.getPrzerwaOd() != null) {
            PobytDps ostatniPobyt = pobytDps;
            while (ostatniPobyt.getPobytAktualizacja() != null) {
                ostatniPobyt = ostatniPobyt.getPobytAktualizacja();
            }
            PobytDps newPobyt = null;
            String s = pobytForm.getPrzerwaOd();
            if (DateUtils.isDate(s)) {
                newPobyt = new PobytDps(pobytDps);
                newPobyt.setCzyAktualizacja((short) 1);
                newPobyt.setPrzerwaOd(new Date((DateUtils.getData(pobytForm.getPrzerwaOd())).getTime()));
                try {
                    newPobyt.setPrzerwaDo(new Date((DateUtils.getData(pobytForm.getPrzerwaDo())).getTime()));
                } catch (Exception e) {
                }
                // The new stay is saved before the tail links to it, so the tail's reference
                // points to a persisted row. The tail is then saved with the link.
                pobytDpsService.savePobyt(newPobyt);
                // getPowodPrzerwy() must be non-null here and in the branch below, or unboxing
                // fails.
                newPobyt.setPowodPrzerwy(pobytForm.getPowodPrzerwy().shortValue());
                ostatniPobyt.setPobytAktualizacja(newPobyt);
                pobytDpsService.savePobyt(ostatniPobyt);

            }
        } else {

            String a = pobytForm.getDataOd();
            boolean dataOD = DateUtils.isDate(a);
            if (dataOD) {
                if (pobytDps.getPrzerwaOd() == null) {

                    String s = pobytForm.getPrzerwaOd();
                    if (DateUtils.isDate(s)) {
                        pobytDps.setPrzerwaOd(new Date((DateUtils.getData(pobytForm.getPrzerwaOd())).getTime()));
                    }

                    s = pobytForm.getPrzerwaDo();
                    if (DateUtils.isDate(s)) {
                        pobytDps.setPrzerwaDo(new Date((DateUtils.getData(pobytForm.getPrzerwaDo())).getTime()));
                    }

                    pobytDps.setPowodPrzerwy(pobytForm.getPowodPrzerwy().shortValue());
                }
            }
        }
        // This save runs on every path. When the stay itself was the chain tail, it is saved a
        // second time here.
        pobytDpsService.savePobyt(pobytDps);

        if(czyPCPR){
            ActionForward fwd = new ActionForward(mapping.findForward("listaPobytowForward"));

            // The forward path must already contain a query string, because only "&idKlienta=" is
            // appended. The client id comes from the session, not the form.
            fwd.setPath(fwd.getPath() + "&idKlienta=" + request.getSession().getAttribute("ID_KLIENTA_SESJA"));
        	
        	return fwd;
        }
        return mapping.findForward("prepareListaDecyzji");
    }

    public ActionForward usunPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        Integer idPobytu = new Integer(request.getParameter("idPobytu"));
        PobytDps pobytDps = pobytDpsService.findById(idPobytu);

        // The client id is read before removal, since the entity is no longer used afterwards.
        Integer idKlienta = pobytDps.getOsoba().getIdOsoby();

        pobytDpsService.remove(pobytDps);

        request.setAttribute("idKlienta", idKlienta);
        
        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean czyPCPR = (daneOps.getZastepcza().shortValue() == 1);
        
        if(czyPCPR){
            ActionForward fwd = new ActionForward(mapping.findForward("listaPobytowForward"));

            fwd.setPath(fwd.getPath() + "&idKlienta=" + request.getSession().getAttribute("ID_KLIENTA_SESJA"));
        	
        	return fwd;
        }

        return mapping.findForward("prepareListaDecyzji");

    }

    public PobytDpsService getPobytDpsService() {
        return pobytDpsService;
    }

    public void setPobytDpsService(PobytDpsService pobytDpsService) {
        this.pobytDpsService = pobytDpsService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public DpsService getDpsService() {
        return dpsService;
    }

    public void setDpsService(DpsService dpsService) {
        this.dpsService = dpsService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }
}
