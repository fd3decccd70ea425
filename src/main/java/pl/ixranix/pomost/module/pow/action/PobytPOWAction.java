package pl.ixranix.pomost.module.pow.action;

import java.sql.Date;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.piecza.dao.OrzeczenieWyrokSaduDAO;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.pow.form.PobytPOWForm;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PobytDps;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.service.DecyzjaDpsService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PobytDpsService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;

public class PobytPOWAction extends SecureDispatchAction {

    @Autowired
    private DecyzjaDpsService decyzjaDpsService;
    @Autowired
    private KlientService klientService;
    @Autowired
    private PobytDpsService pobytDpsService;
    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private OrzeczenieWyrokSaduDAO orzeczenieWyrokSaduDAO;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private SkierowanieService skierowanieService;
    /** The application context, where the dictionaries (e.g. KOD_STATUSU_POBYTU_DPS) are kept. */
    @Autowired
    private ServletContext servletContext;



    public ActionForward prepareAddPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        // idKlienta is required here, and a missing or non-numeric value throws
        // NumberFormatException. idDecyzji is optional.
        Integer idKlienta = Integer.valueOf(request.getParameter("idKlienta"));
        Integer idDecyzji = null;
        if (request.getParameter("idDecyzji") != null) {
            idDecyzji = Integer.valueOf(request.getParameter("idDecyzji"));
        }
        PobytPOWForm pobytPOWForm = (PobytPOWForm) form;

        // reset runs only while the form is mutable. The form is locked again right after, so
        // request population cannot overwrite it before the page renders.
        pobytPOWForm.setMutable(true);
        pobytPOWForm.reset(mapping, request);
        pobytPOWForm.setMutable(false);

        //slownik statusow pobytu
        List listaStatusPobytu = (List) this.servletContext.getAttribute("KOD_STATUSU_POBYTU_DPS");
        session.setAttribute("LISTA_STATUS_POBYTU", listaStatusPobytu);

        List listaDps = this.podmiotGospService.findAktualneByTypy(EnumSet.of(
                PodmiotGosp.TypInstytucji.DOM_POMOCY_SPOLECZNEJ,
                PodmiotGosp.TypInstytucji.OSRODEK_WSPARCIA,
                PodmiotGosp.TypInstytucji.MIESZKANIE_CHRONIONE,
                PodmiotGosp.TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA));
        session.setAttribute("listaDPS", listaDps);

        //decyzja dps
        List listaDecyzjiDps = this.decyzjaDpsService.findDecyzjeByKlientId(idKlienta);
        session.setAttribute("listaDecyzjiDps", listaDecyzjiDps);

        DecyzjaDps decyzja = new DecyzjaDps();

        if (idDecyzji != null) {
            decyzja = decyzjaDpsService.findById(idDecyzji);
            pobytPOWForm.setIdDecyzjiDps(idDecyzji.toString());
            // When a decision is given, the facility is preselected from it. This assumes the
            // decision has a linked entity.
            pobytPOWForm.setIdDps(decyzja.getPodmiotGospodarczy().getIdPodmiotu().toString().trim());
        }

        Osoba osoba = new Osoba();
        osoba = klientService.findById(idKlienta);

        pobytPOWForm.setOsoba(osoba);

        // A new stay starts as type 1, kept both on the entity and as the form's string field.
        pobytPOWForm.getPobytDps().setRodzajPobytu(1);
        pobytPOWForm.setRodzajPobytu("1");

        return mapping.findForward("pobytPOW");

    }

    public ActionForward listaPobytow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        //lista pobytow
        String idKlienta = null;
        // The client id comes from the request parameter first, then the "klient" request
        // attribute, then the session. If all three are absent, Integer.valueOf below throws.
        if (request.getParameter("idKlienta") != null) {
            idKlienta = request.getParameter("idKlienta");
        } else if (request.getAttribute("klient") != null) {
            idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();
        }

        //klient zapamietany w sesji
        if (idKlienta == null) {
            Integer id = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
            if (id != null) {
                idKlienta = id.toString();
            }
        }

        request.setAttribute("idKlienta", idKlienta);

        int gminaCzyPCPR = 1;
        List listaPobyt = this.pobytDpsService.findPobytByKlientId(Integer.valueOf(idKlienta), gminaCzyPCPR);
        request.setAttribute("LISTA_POBYT", listaPobyt);

        List listaStatusPobytu = (List) this.servletContext.getAttribute("KOD_STATUSU_POBYTU_DPS");
        Map mapaStatusPobytu = MapUtils.tekstyWgKodow(listaStatusPobytu);
        request.setAttribute("MAPA_STATUS_POBYTU", mapaStatusPobytu);

        // RZ
        Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");
        Integer idRz = null;
        try {
            // If idRodzinyZastepczej is missing or not numeric, the family is taken from the
            // "klientPasek" client in the session, reloaded from the service. That client and its
            // family must then exist.
            idRz = Integer.valueOf(request.getParameter("idRodzinyZastepczej"));
        } catch (NumberFormatException e) {
            o = klientService.findById(o.getIdOsoby());
            Rodzina r = o.getRodzina();
            idRz = r.getIdRodziny();
        }
        request.setAttribute("idRodzinyZastepczej", idRz);

        Rodzina r = this.rodzinaService.znajdzPoId(idRz);
        List<OrzeczenieWyrokSadu> listaWyrokow = this.orzeczenieWyrokSaduDAO.dlaRodziny(r);
       
        request.setAttribute("listaWyrokow", listaWyrokow);
        
        Integer idOsoby = null;
        try {
        	// The person for referrals uses the same fallback: the idKlienta parameter, or else
        	// the session's "klientPasek" client.
        	idOsoby = Integer.valueOf(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
    		Osoba os = (Osoba) request.getSession().getAttribute("klientPasek");
    		idOsoby = os.getIdOsoby();
        }
		List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
		request.setAttribute("listaSkierowan", listaSkierowan);
		
        request.setAttribute("noPanel", Boolean.TRUE);
        return mapping.findForward("listaPobytowPOW");

    }

    public ActionForward prepareEditPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        Integer idPobytu = Integer.valueOf(request.getParameter("idPobytu"));
        // The client comes only from the session here, unlike listaPobytow.
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        //slownik statusow pobytu
        List listaStatusPobytu = (List) this.servletContext.getAttribute("KOD_STATUSU_POBYTU_DPS");
        session.setAttribute("LISTA_STATUS_POBYTU", listaStatusPobytu);

        //decyzja dps
        List listaDecyzjiDps = this.decyzjaDpsService.findDecyzjeByKlientId(idKlienta);
        session.setAttribute("listaDecyzjiDps", listaDecyzjiDps);

        //DPS list
        List<PodmiotGosp> listaDps = this.podmiotGospService.findAktualneByTypy(EnumSet.of(
                PodmiotGosp.TypInstytucji.DOM_POMOCY_SPOLECZNEJ,
                PodmiotGosp.TypInstytucji.OSRODEK_WSPARCIA,
                PodmiotGosp.TypInstytucji.MIESZKANIE_CHRONIONE,
                PodmiotGosp.TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA));
        session.setAttribute("listaDPS", listaDps);

        PobytDps pobytDps = this.pobytDpsService.findById(idPobytu);

        PobytPOWForm pobytForm = (PobytPOWForm) form;

        pobytForm.setMutable(true);
        pobytForm.reset(mapping, request);
        pobytForm.setMutable(false);

        pobytForm.setPobytDps(pobytDps);
        pobytForm.setDataOd(DateUtils.getDataString(pobytDps.getDataOd()));
        if (pobytDps.getDataDo() != null) {
            pobytForm.setDataDo(DateUtils.getDataString(pobytDps.getDataDo()));
        }
        pobytForm.setIdDps(pobytDps.getPodmiotGospodarczy().getIdPodmiotu().toString().trim());

        pobytForm.setOsoba(pobytDps.getOsoba());

        List pobyty = new ArrayList();

        PobytDps pobytNext = pobytDps;

        // A break chain is collected only when the first stay has a break start. That start is
        // concatenated to a string, so null becomes "null" and fails isDate. The ids are listed in
        // chain order, and the break dates and reason are stored per id for the page.
        if (DateUtils.isDate(pobytNext.getPrzerwaOd() + "")) {


            Integer iddPobyt = pobytNext.getIdPobytu();
            pobyty.add(iddPobyt);
            pobytForm.setMprzerwaOdValue(iddPobyt, pobytNext.getPrzerwaOd());
            pobytForm.setMprzerwaDoValue(iddPobyt, pobytNext.getPrzerwaDo());
            pobytForm.setMpowodPrzerwyValue(iddPobyt, pobytNext.getPowodPrzerwy() + "");



            // This follows the pobytAktualizacja links to the end of the chain. A cycle in those
            // links would never end.
            while (pobytNext.getPobytAktualizacja() != null) {
                pobytNext = pobytNext.getPobytAktualizacja();

                Integer idPobyt = pobytNext.getIdPobytu();
                pobyty.add(idPobyt);
                pobytForm.setMprzerwaOdValue(idPobyt, pobytNext.getPrzerwaOd());
                pobytForm.setMprzerwaDoValue(idPobyt, pobytNext.getPrzerwaDo());
                pobytForm.setMpowodPrzerwyValue(idPobyt, pobytNext.getPowodPrzerwy() + "");
            }

        }


        pobytForm.setRodzajPobytu("1");
        request.setAttribute("listaPobytow", pobyty);

        return mapping.findForward("pobytPOW");

    }

    public ActionForward savePobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        PobytPOWForm pobytForm = (PobytPOWForm) form;

        //walidacja
        ActionMessages errors = new ActionMessages();

        // dataDo is optional, and the order check applies only when it is filled. dataOd must
        // parse, because getData's result is dereferenced.
        if (!pobytForm.getDataDo().isEmpty()
                && DateUtils.getData(pobytForm.getDataOd()).after(DateUtils.getData(pobytForm.getDataDo()))) {
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("pobytDps.data.error"));
        }

        if (errors.size() > 0) {
            saveErrors(request, errors);
            return mapping.findForward("pobytPOW");
        }

        PodmiotGosp dps = new PodmiotGosp();
        dps = this.podmiotGospService.findById(Integer.valueOf(pobytForm.getIdDps()));

        PobytDps pobytDps = pobytForm.getPobytDps();

        pobytDps.setOsoba(pobytForm.getOsoba());
        pobytDps.setDataOd(new Date(DateUtils.getData(pobytForm.getDataOd()).getTime()));
        try {
            // An empty or unparseable dataDo is ignored, and the stay keeps whatever end date it
            // already had.
            pobytDps.setDataDo(new Date(DateUtils.getData(pobytForm.getDataDo()).getTime()));
        } catch (Exception e) {
        }

        pobytDps.setPodmiotGospodarczy(dps);
        pobytDps.setDodatkoweInformacje(pobytForm.getInfoNtPobytu());


        // If the stay already has a break, a new break does not overwrite it. Instead a copy
        // marked as an update is appended to the end of the chain.
        if (pobytDps.getPrzerwaOd() != null) {

            PobytDps newPobyt = null;

            PobytDps ostatniPobyt = pobytDps;
            while (ostatniPobyt.getPobytAktualizacja() != null) {
                ostatniPobyt = ostatniPobyt.getPobytAktualizacja();
            }

            if (DateUtils.isDate(pobytForm.getPrzerwaOd())) {
                newPobyt = new PobytDps(pobytDps);

                newPobyt.setCzyAktualizacja((short) 1);
                newPobyt.setPrzerwaOd(new Date(DateUtils.getData(pobytForm.getPrzerwaOd()).getTime()));
                try {
                    newPobyt.setPrzerwaDo(new Date(DateUtils.getData(pobytForm.getPrzerwaDo()).getTime()));
                } catch (Exception e) {
                }
                // The copy is saved before its break reason is set. The reason is then persisted
                // only through the later saves, which depend on the copy being a managed entity.
                this.pobytDpsService.savePobyt(newPobyt);

                newPobyt.setPowodPrzerwy(pobytForm.getPowodPrzerwy().shortValue());

                // The new record is linked from the last record in the chain, not from the edited
                // one, so the chain stays linear.
                ostatniPobyt.setPobytAktualizacja(newPobyt);

                this.pobytDpsService.savePobyt(ostatniPobyt);
            }

        } else {

            // With no existing break, the break fields are written straight onto this stay.
            // getPowodPrzerwy must be non-null here, as in the update branch, or shortValue
            // throws.
            if (DateUtils.isDate(pobytForm.getDataOd()) && (pobytDps.getPrzerwaOd() == null)) {

                if (DateUtils.isDate(pobytForm.getPrzerwaOd())) {
                    pobytDps.setPrzerwaOd(new Date(DateUtils.getData(pobytForm.getPrzerwaOd()).getTime()));
                }

                if (DateUtils.isDate(pobytForm.getPrzerwaDo())) {
                    pobytDps.setPrzerwaDo(new Date(DateUtils.getData(pobytForm.getPrzerwaDo()).getTime()));
                }

                pobytDps.setPowodPrzerwy(pobytForm.getPowodPrzerwy().shortValue());
            }

        }


        this.pobytDpsService.savePobyt(pobytDps);

        ActionForward fwd = new ActionForward(mapping.findForward("listaPobytowForward"));
        // The client id is appended to the list forward's path, which assumes that path already
        // contains a query string. A missing session id gives "null".
        fwd.setPath(fwd.getPath() + "&idKlienta=" + request.getSession().getAttribute("ID_KLIENTA_SESJA"));

        return fwd;

    }

    public ActionForward usunPobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        Integer idPobytu = Integer.valueOf(request.getParameter("idPobytu"));
        PobytDps pobytDps = this.pobytDpsService.findById(idPobytu);
        // The client id is read after removal, from the entity already loaded, so it does not
        // depend on the deleted row.
        this.pobytDpsService.remove(pobytDps);
        Integer idKlienta = pobytDps.getOsoba().getIdOsoby();
        request.setAttribute("idKlienta", idKlienta);

        ActionForward fwd = new ActionForward(mapping.findForward("listaPobytowForward"));
        fwd.setPath(fwd.getPath() + "&idKlienta=" + request.getSession().getAttribute("ID_KLIENTA_SESJA"));
        return fwd;

    }
}
