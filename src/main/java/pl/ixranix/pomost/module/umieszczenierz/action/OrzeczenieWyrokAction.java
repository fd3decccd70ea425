package pl.ixranix.pomost.module.umieszczenierz.action;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umieszczenierz.form.OrzeczenieWyrokForm;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.util.BeanUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Court rulings of a family: listing, deleting, saving, preparing the add and edit form, and
 * printing from a template. prepareAdd sets rodzaj 0 for the foster family, 1 for a stay in an
 * institution (POW) and 2 for DPS.
 */
public class OrzeczenieWyrokAction extends SecureDispatchAction {

    RodzinaService rodzinaService;
    KlientService klientService;
    PracownikService pracownikService;
    OrzeczenieWyrokService orzeczenieWyrokService;

    PodmiotGospService podmiotGospService;
    KlientRodzinaService klientRodzinaService;
    private SzablonWydrukuService szablonWydrukuService;


    public OrzeczenieWyrokAction() {
        super();
    }

    public SzablonWydrukuService getSzablonWydrukuService() {
        return szablonWydrukuService;
    }

    public void setSzablonWydrukuService(
            SzablonWydrukuService szablonWydrukuService) {
        this.szablonWydrukuService = szablonWydrukuService;
    }



    /**
     * Lists the rulings of the family in idRodzinyZastepczej. Only a missing or non-numeric id is
     * caught: it is logged, and the page gets a null id and a null list.
     */
    public ActionForward lista(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request, HttpServletResponse response) throws Exception {
        Integer idRz = null;
        List listaWyrokow = null;
        try {
            // new Integer(null) also throws NumberFormatException, so a missing parameter takes
            // the same path as a malformed one.
            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
            Rodzina r = rodzinaService.findById(idRz);
            listaWyrokow = orzeczenieWyrokService.findByRodzina(r);
        } catch (NumberFormatException e) {
            log.error("Brak id rodziny zastepczej", e);
        }

        request.setAttribute("idRodzinyZastepczej", idRz);
        request.setAttribute("listaWyrokow", listaWyrokow);
        return mapping.findForward("listaWyrokowRz");
    }
    /**
     * Same lookup as lista, split into three lists by rodzaj. On a bad id the three lists are
     * empty rather than null.
     */
    public ActionForward listy3(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) throws Exception {
        Integer idRz = null;
        List<OrzeczenieWyrokSadu> listaWyrokow = null;
        List<OrzeczenieWyrokSadu> listaWyr = new ArrayList<OrzeczenieWyrokSadu>();
        List<OrzeczenieWyrokSadu> listaWyrPOW = new ArrayList<OrzeczenieWyrokSadu>();
        List<OrzeczenieWyrokSadu> listaWyrDPS = new ArrayList<OrzeczenieWyrokSadu>();
        try {
            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
            Rodzina r = rodzinaService.findById(idRz);
            listaWyrokow = orzeczenieWyrokService.findByRodzina(r);
            for (OrzeczenieWyrokSadu orzeczenieWyrokSadu : listaWyrokow) {
                // Rodzaj 2 goes to the DPS list and 1 to POW; 0, null or any other value goes to
                // the general list.
                if (orzeczenieWyrokSadu.getRodzaj()!= null && orzeczenieWyrokSadu.getRodzaj().shortValue()==2)
                    listaWyrDPS.add(orzeczenieWyrokSadu);
                else if (orzeczenieWyrokSadu.getRodzaj()!= null && orzeczenieWyrokSadu.getRodzaj().shortValue()==1)
                    listaWyrPOW.add(orzeczenieWyrokSadu);
                else
                    listaWyr.add(orzeczenieWyrokSadu);
            }
        } catch (NumberFormatException e) {
            log.error("Brak id rodziny zastepczej", e);
        }

        request.setAttribute("idRodzinyZastepczej", idRz);
        request.setAttribute("listaWyrokow", listaWyr);
        request.setAttribute("listaWyrokowDPS", listaWyrDPS);
        request.setAttribute("listaWyrokowPOW", listaWyrPOW);
        return mapping.findForward("listyWyrokowRz");
    }

    /**
     * Deletes the ruling in idWyroku unless placements or contracts still refer to it. The
     * "3listy" parameter picks the page returned to: the three-list view or the placements list.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) throws Exception {
        Integer idWyroku = null;
        Integer idRz = null;
        List listaWyrokow = null;
        boolean mineloRodzine = false;
        ActionMessages errors = new ActionMessages();

        // new Boolean(null) is false, so a missing parameter returns to the placements list.
        boolean listy3 = new Boolean(request.getParameter("3listy")).booleanValue();

        try {

            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
            // Set only after the family id has parsed, so the catch can tell which of the two ids
            // failed.
            mineloRodzine = true;
            idWyroku = new Integer(request.getParameter("idWyroku"));

            OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idWyroku);

            // Placements are checked first, so a ruling with both placements and contracts reports
            // only the placements error.
            boolean nieMoznaUsunacBoSaUmieszczenia = (ows.getUmieszczenieRzs() != null &&
                    ows.getUmieszczenieRzs().size() > 0);
            ows.getUmieszczenieRzs();
            boolean nieMoznaUsunacBoSaUmowy = (ows.getUmowaZRzs() != null &&
                    ows.getUmowaZRzs().size() > 0);
            if (nieMoznaUsunacBoSaUmieszczenia) {
                errors
                        .add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                                "error.WyrokSaUmieszczenia"));
                saveErrors(request, errors);
                request.setAttribute("idRodzinyZastepczej", idRz);
                request.setAttribute("listaWyrokow", listaWyrokow);
                // ActionForward(path) forwards rather than redirects, so the errors saved above
                // and the request attributes reach the list action.
                if (listy3){
                    return new ActionForward("/listaWyrokiRz.do?reqCode=listy3");
                }else{
                    return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
                }

            } else if (nieMoznaUsunacBoSaUmowy) {
                errors
                        .add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                                "error.WyrokSaUmowy"));
                saveErrors(request, errors);
                request.setAttribute("idRodzinyZastepczej", idRz);
                request.setAttribute("listaWyrokow", listaWyrokow);
                if (listy3){
                    return new ActionForward("/listaWyrokiRz.do?reqCode=listy3");
                }else{
                    return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
                }
            } else {
                orzeczenieWyrokService.remove(ows);
                listaWyrokow = orzeczenieWyrokService.findByIdRodziny(idRz);
            }
        } catch (NumberFormatException e) {
            if (mineloRodzine)
                log.error("Brak id wyroku lub bledne id ", e);
            else
                log.error("Brak id rodziny zastepczej, lub bledne id", e);
        }


        request.setAttribute("idRodzinyZastepczej", idRz);
        request.setAttribute("listaWyrokow", listaWyrokow);
        if (listy3){
            return new ActionForward("/listaWyrokiRz.do?reqCode=listy3");
        }else{
            return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
        }
    }

    /**
     * Saves the posted ruling. Only NumberFormatException is handled, by returning to the form
     * with an error; other exceptions propagate.
     */
    public ActionForward save(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response) throws Exception {
        OrzeczenieWyrokForm owForm = (OrzeczenieWyrokForm) form;
        // owSadu is the form's own ruling, and copyProperties below may overwrite its fields from
        // the form. Reading here keeps the rodzaj the form was prepared with, which must be set.
        int rodz = owForm.getWyrok().getRodzaj().shortValue();
        Integer idRz = null;
        OrzeczenieWyrokSadu owSadu = owForm.getWyrok();
        List listaWyrokow = null;
        String idOrzeczeniaWyrokSadu=owForm.getIdOrzeczeniaWyrokSadu();
        String rodzaj=owForm.getRodzaj();

        String idSzablonuStr=owForm.getIdSzablonuPostanowienia();
        // With no template id posted, the ruling keeps whatever template it already has.
        if (idSzablonuStr!=null){
            SzablonWydruku szabWydr= szablonWydrukuService.findById(idSzablonuStr);
            owSadu.setSzablonWydruku(szabWydr);
        }

        try {

            // Parsed first: if this fails, idRz stays null and the catch reports the missing
            // family. Any later NumberFormatException reports the child as required.
            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
            // The copy runs between these two calls so the converters set for it apply only to it;
            // keep the calls paired around it.
            BeanUtils.saveDefaultsConvertersSetNew();
            // Copies the form's same-named properties onto the ruling (destination first).
            org.apache.commons.beanutils.BeanUtils.copyProperties(owSadu, owForm);
            BeanUtils.restoreDefaultConverters();
            Integer idOsobyPrzyjmowanej = new Integer(owForm.getIdPrzyjetegoRz());
            owSadu.setOsoba(klientService.findById(idOsobyPrzyjmowanej));

            // sad opieki
            if (owForm.getIdPodmiotGosp() != null
                    && owForm.getIdPodmiotGosp().length() > 0) {
                // Only reached with a court chosen. The save and the list reload happen only here;
                // without a court nothing is stored and the method still goes on to the redirect.
                Integer idSadu = new Integer(owForm.getIdPodmiotGosp());
                owSadu.setPodmiotGosp(podmiotGospService.findById(idSadu));
                String idWyrokuSadu=request.getParameter("idWyrokuSadu");

                // A missing or non-numeric idWyrokuSadu is ignored and leaves idOrzecz as it was.
                try{
                    owSadu.setIdOrzecz(new Integer (idWyrokuSadu));
                }catch (Exception e) {}

                // A ruling with no family takes the family of the client in the session bar
                // ("klientPasek"), reloaded by id, so that attribute must then be present.
                if (owSadu.getRodzinaZast() == null) {
                    Osoba oo = (Osoba) request.getSession()
                            .getAttribute("klientPasek");
                    oo = klientService.findById(oo.getIdOsoby());
                    owSadu.setRodzinaZast(oo.getRodzina());

                }
                // A form holding a ruling id is an edit: the id and rodzaj come from the strings
                // prepareEdit stored. Otherwise the rodzaj read before the copy is used.
                if (idOrzeczeniaWyrokSadu!=null){
                    owSadu.setIdOrzecz(new Integer(idOrzeczeniaWyrokSadu));
                    owSadu.setRodzaj((short) Integer.parseInt(rodzaj));
                }else{
                    owSadu.setRodzaj((short) rodz);

                }
                try {
                    // A missing or non-numeric type is saved as 0.
                    owSadu.setTypPostanowienia((short) Integer.parseInt(owForm.getTypPostanowienia()));

                } catch (Exception e) {
                    owSadu.setTypPostanowienia((short) 0);
                }


                orzeczenieWyrokService.save(owSadu);
                // Refreshed after saving; idOrzecz is read from this object below for the
                // placement step.
                orzeczenieWyrokService.refresh(owSadu);
                listaWyrokow = orzeczenieWyrokService.findByIdRodziny(idRz);
            }
        } catch (NumberFormatException e) {
            log.error("Brak lub bledne id rodziny zastepczej albo osoby przyjmowanej", e);
            ActionMessages errors = new ActionMessages();
            // A null idRz means the family id failed; otherwise the person to be placed was
            // missing or malformed.
            errors.add(ActionMessages.GLOBAL_MESSAGE, idRz == null ? new ActionMessage("errors.brakRZ")
                    : new ActionMessage("errors.required", "Dziecko"));
            saveErrors(request, errors);
            request.setAttribute("idRodzinyZastepczej", idRz);
            request.setAttribute("listy3", request.getParameter("listy3"));
            return mapping.findForward("wyrokRz");
        }
        request.setAttribute("idRodzinyZastepczej", idRz);
        request.setAttribute("listaWyrokow", listaWyrokow);

        // umieszczenie=true goes on to making a placement from this ruling, passing its id, or
        // null when it has none.
        boolean czyPrzejscDoUmieszczenia = new Boolean(request
                .getParameter("umieszczenie")).booleanValue();

        if (czyPrzejscDoUmieszczenia) {
            request.setAttribute("wezDaneZWyrokuRz", "true");
            String idOrzecz = null;
            try {
                idOrzecz = owSadu.getIdOrzecz().toString();
            } catch (Exception e) {
                ;
            }
            request.setAttribute("idWyrokuSaduOpRz", idOrzecz);
            return mapping.findForward("robUmieszczenieZWyroku");
        } else {
            boolean listy3 = new Boolean(request
                    .getParameter("listy3")).booleanValue();
            // Return target: the three-list view when asked for, otherwise placements for rodzaj 0
            // and institution stays for any other rodzaj.
            if (listy3){
                return new ActionForward("/listaWyrokiRz.do?reqCode=listy3");
            }
            if (owSadu.getRodzaj().shortValue()==0)
                return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
            else
                return new ActionForward("/pobytPlacowka.do?reqCode=listaPobytow");
        }

    }

    /**
     * Prepares the form for a new ruling: family, rodzaj, person placed, today's date and the
     * logged worker. It also fills the lists of persons, children, courts and decision templates.
     */
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request, HttpServletResponse response) throws Exception {
        Integer idRz = null;
        Rodzina r = null;
        OrzeczenieWyrokForm owForm = (OrzeczenieWyrokForm) form;
        // wyzerowanie

        owForm.setMutable(true);
        // Unlocked only for this reset so that it clears the form, then locked so later resets
        // keep what this method puts in.
        owForm.reset(mapping, request);
        owForm.setMutable(false);

        Enumeration en = request.getParameterNames();
        while (en.hasMoreElements()) {
            String s = (String) en.nextElement();

        }

        String idWyroku = request.getParameter("idWyroku");


        // czyscFormularz=true also empties every field and starts from a new empty ruling.
        boolean czyscNaWszelkiWypadek = new Boolean(request.getParameter("czyscFormularz")).booleanValue();
        if (czyscNaWszelkiWypadek) {
            owForm.setCzyUmiescicNatychmiast(false);
            owForm.setDataOrzeczenia(null);
            owForm.setDataPrzebywaniaDo(null);
            owForm.setDataPrzebywaniaOd(null);
            owForm.setDataUprawomocnienia(null);
            owForm.setIdOrzeczeniaWyrokSadu(null);
            owForm.setIdPodmiotGosp(null);
            owForm.setIdPrzyjetegoRz(null);
            owForm.setIdRodzinaZast(null);
            owForm.setIdSzablonuPostanowienia(null);
            owForm.setInformacjeNtUmieszczenia(null);
            owForm.setListaDzieci(null);
            owForm.setWyrok(new OrzeczenieWyrokSadu());
            owForm.setSadyOpieki(null);
            owForm.setRodzaj(null);
            owForm.setPrzyjetyRz(null);
            owForm.setPage(0);
            owForm.setNrSygnatury(null);
            owForm.setNrAkt(null);
            owForm.setNazwaSadRz(null);
            owForm.setNazwaRz(null);
            owForm.setLisztaSzblonowPostanowien(null);
            owForm.setListaDzieci(null);



        }

        try{
            // Preselects the template of the ruling in idWyroku. With no id, no such ruling or no
            // template, the failure is swallowed and no template is chosen.
            OrzeczenieWyrokSadu owSadu= orzeczenieWyrokService.getById(new Integer(idWyroku));
            String idSzablonu=owSadu.getSzablonWydruku().getId().toString();
            owForm.setIdSzablonuPostanowienia(idSzablonu);
        }catch (Exception e) {
        }

        String s=request.getParameter("3listy");

        // Passed on as "listy3", the parameter name save reads.
        request.setAttribute("listy3", request.getParameter("3listy"));

        String powParameter=request.getParameter("POW");
        boolean pow=new Boolean(powParameter).booleanValue();
        boolean dps=new Boolean(request.getParameter("DPS")).booleanValue();

        boolean przekaz=new Boolean(request.getParameter("przekaz")).booleanValue();
        if (przekaz)
            request.setAttribute("przekaz","true");

        try {
            // With neither POW nor DPS, the family comes from idRodzinyZastepczej and rodzaj is 0.
            // POW (1) and DPS (2) take the family of the session client ID_KLIENTA_SESJA. With
            // both true, the DPS block runs last and rodzaj ends as 2.
            if (!pow && !dps){
                idRz = new Integer(request
                        .getParameter("idRodzinyZastepczej"));
                owForm.getWyrok().setRodzaj((short)0);
            }
            else{
                if (pow) // rodzaj = pobyt w placowce
                {
                    Integer kliId= (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
                    Osoba kli=klientService.findById(kliId);
                    Rodzina rodzina=kli.getRodzina();
                    idRz= rodzina.getIdRodziny();
                    owForm.getWyrok().setRodzaj((short)1);
                    // A request attribute, not a parameter, so only an action forwarding here can
                    // supply it. Without it, the session client is the person placed.
                    Integer id=(Integer)  request.getAttribute("idPrzyjetegoPrzekazane");
                    if (id!=null)
                        owForm.setIdPrzyjetegoRz(id.toString());
                    else
                        owForm.setIdPrzyjetegoRz(kliId.toString());
                }
                if (dps){
                    Integer kliId= (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
                    Osoba kli=klientService.findById(kliId);
                    Rodzina rodzina=kli.getRodzina();
                    idRz= rodzina.getIdRodziny();
                    owForm.getWyrok().setRodzaj((short)2);//dps
                    Integer id=(Integer)  request.getAttribute("idPrzyjetegoPrzekazane");
                    if (id!=null)
                        owForm.setIdPrzyjetegoRz(id.toString());
                    else
                        owForm.setIdPrzyjetegoRz(kliId.toString());


                }
            }

            r = rodzinaService.findById(idRz);
            java.util.Date juDateToday = new java.util.Date();
            // java.sql.Date.toString gives the yyyy-mm-dd form, which is how the ruling date is
            // put on the form.
            java.sql.Date jsqlDateTodat = new java.sql.Date(juDateToday.getTime());


            owForm.setIdRodzinaZast(idRz.toString());
            owForm.setNazwaRz(r.getNazwaRodziny());
            owForm.setDataOrzeczenia(new String(jsqlDateTodat.toString())); // data
            // orzeczenia
            // domyslnie
            // jako
            // dzisiejsza
            owForm.getWyrok().setRodzinaZast(r);
            Pracownik logged = (Pracownik) request.getSession().getAttribute(
                    "logged");

            owForm.getWyrok().setPracownik(logged);
            // przyjmowany moze byc przekazywany z zewnatrz
            if (request.getParameterMap().containsKey("idPrzyjmowanego")) {
                // An explicit idPrzyjmowanego overrides the person set above and fills the
                // displayed name as trimmed first and last name.
                Integer idPrzyjmiaka = new Integer(request
                        .getParameter("idPrzyjmowanego"));
                owForm.setIdPrzyjetegoRz(idPrzyjmiaka.toString());
                Osoba osPrzyjmowana = klientService.findById(idPrzyjmiaka);
                owForm.setPrzyjetyRz(osPrzyjmowana.getImie().trim() + " " + osPrzyjmowana.getNazwisko().trim());

            }
            owForm.setListaOsob(new ArrayList(r.getOsoby()));
        } catch (NumberFormatException e) {
            // Any NumberFormatException in the block, including one from idPrzyjmowanego, is
            // logged under the family message, and the steps below still run.
            log.error("Brak parametru idRodzinyZastepczej", e);

        }

        owForm.setSadyOpieki(new ArrayList(podmiotGospService
                .findByTyp("31")));

        List powiazani = klientRodzinaService.findTylkoCzlonkowie(r);
        // Only family members with child data are offered as the child placed.
        List dzieci = new Vector();
        for (Iterator it = powiazani.iterator(); it.hasNext();) {
            Osoba os = (Osoba) it.next();
            if (os.getDaneDzieckaRz() != null)
                dzieci.add(os);
        }
        owForm.setListaDzieci(dzieci);

        request.setAttribute("przekaz",request.getParameter("przekaz"));

        request.setAttribute("idRodzinyZastepczej", idRz);

        owForm.setLisztaSzblonowPostanowien(getListaSzablonowPostanowienia());

        return mapping.findForward("wyrokRz");
    }


    /**
     * Fills $-named variables from the ruling, its person and its family, and substitutes them
     * into the ruling's template. Without idWyroku, or on any failure, the template text stays
     * empty; a failure part way leaves only the variables added so far.
     */
    public ActionForward printOrzeczenie(ActionMapping mapping, ActionForm form,
                                         HttpServletRequest request, HttpServletResponse response) throws Exception {

        Map zmienne=new HashMap();
        //mapa do utworzenia - potrzebne dane z encji osoba rodzina i wyrok

        String trescZSzabl="";
        String idWyroku=request.getParameter("idWyroku");
        String idRodziny= request.getParameter("idRodzinyZastepczej");

        if (idWyroku!=null){
            try{
                Integer idWyrokuInt= new Integer(idWyroku);
                OrzeczenieWyrokSadu ows =orzeczenieWyrokService.getById(idWyrokuInt);

                //zmienne związane z wyrokiem
                zmienne.put("$orzWyrSadu_data_orzeczenia",ows.getDataOrzeczenia());
                zmienne.put("$orzWyrSadu_data_przebywaniaDo",ows.getDataPrzebywaniaDo());
                zmienne.put("$orzWyrSadu_data_przebywaniaOd",ows.getDataPrzebywaniaOd());
                zmienne.put("$orzWyrSadu_data_uprawomocnienia",ows.getDataUprawomocnienia());

                zmienne.put("$orzWyrSadu_infNatUmieszczenia",ows.getInformacjeNtUmieszczenia());
                zmienne.put("$orzWyrSadu_nazwa_rodzZast",ows.getNazwaRz());
                zmienne.put("$orzWyrSadu_nrAktu",ows.getNrAkt());
                zmienne.put("$orzWyrSadu_nrSygnatury",ows.getNrSygnatury());


                //Osoba
                Osoba osoba=  ows.getOsoba();
                // Person values are added only when set, so an unset one is absent from the map.
                // Ruling and family values go in as they are, null included.
                if (osoba!=null){
                    if (osoba.getPesel()!=null)   {
                        zmienne.put("$osoba_pesel",osoba.getPesel());
                    }
                    if (osoba.getDataUr()!=null ){
                        String data= DateUtils.getDataString(osoba.getDataUr());
                        zmienne.put("$osoba_dataUr", data);
                    }

                    if (osoba.getUlica()!=null ){
                        zmienne.put("$osoba_ulica", osoba.getUlica());
                    }
                    if (osoba.getNrDomu()!=null ){
                        zmienne.put("$osoba_nrDomu", osoba.getNrDomu());
                    }
                    if (osoba.getNrLokalu()!=null ){
                        zmienne.put("$osoba_nrLokalu", osoba.getNrLokalu());
                    }
                    if (osoba.getPoczta()!=null ){
                        zmienne.put("$osoba_poczta", osoba.getPoczta());
                    }
                    if (osoba.getMiejscowosc()!=null ){
                        zmienne.put("$osoba_miejscowosc", osoba.getMiejscowosc());
                    }
                    if (osoba.getKodPocztowy()!=null ){
                        zmienne.put("$osoba_kodPocztowy", osoba.getKodPocztowy());
                    }
                    // Today's date is provided only when the ruling has a person.
                    if (DateUtils.getActualDate()!=null){
                        zmienne.put("$osoba_biezacaData",  DateUtils.getActualDate());
                    }

                    if (osoba.getImie()!=null ){
                        zmienne.put("$osoba_imie", osoba.getImie());
                    }
                    if (osoba.getNazwisko()!=null ){
                        zmienne.put("$osoba_nazwisko", osoba.getNazwisko());
                    }
                    if (osoba.getImie2()!=null ){
                        zmienne.put("$osoba_imie2", osoba.getImie2());
                    }
                    if (osoba.getImieOjca()!=null ){
                        zmienne.put("$osoba_imieOjca", osoba.getImieOjca());
                    }
                    if (osoba.getImieMatki()!=null ){
                        zmienne.put("$osoba_imieMatki", osoba.getImieMatki());
                    }
                    if (osoba.getDataZgonu()!=null ){
                        String dataZgonu=DateUtils.getDataString(osoba.getDataZgonu());
                        zmienne.put("$osoba_dataZgonu", dataZgonu);
                    }
                    if (osoba.getNumerDokumentu()!=null ){
                        zmienne.put("$osoba_numerDokumentu", osoba.getNumerDokumentu());
                    }
                    if (osoba.getRejon()!=null ){
                        zmienne.put("$osoba_rejon", osoba.getRejon());
                    }
                    if (osoba.getWojewodztwo()!=null ){
                        zmienne.put("$osoba_wojewodztwo", osoba.getWojewodztwo());
                    }
                    if (osoba.getGmina()!=null ){
                        zmienne.put("$osoba_gmina", osoba.getGmina());
                    }
                    if (osoba.getTelefon()!=null ){
                        zmienne.put("$osoba_telefon", osoba.getTelefon());
                    }
                    if (osoba.getNip()!=null ){
                        zmienne.put("$osoba_nip", osoba.getNip());
                    }
                    if (osoba.getNrKartoteki()!=null ){
                        zmienne.put("$osoba_nrKartoteki", osoba.getNrKartoteki());
                    }
                    if (osoba.getNrKonta()!=null ){
                        zmienne.put("$osoba_nrKonta", osoba.getNrKonta());
                    }
                }

                Rodzina rodzZast= ows.getRodzinaZast();
                if (rodzZast!=null)
                {
                    zmienne.put("$nazwa_rodziny",rodzZast.getNazwaRodziny() );
                    zmienne.put("$numer_rodziny",rodzZast.getNumerRodziny() );

                    zmienne.put("$gmina_rodz",rodzZast.getGmina() );
                    zmienne.put("$kod_pocz_rodz",rodzZast.getKodPocztowy() );
                    zmienne.put("$poczta_rodz",rodzZast.getPoczta() );
                    zmienne.put("$miejscow_rodz",rodzZast.getMiejscowosc() );
                    zmienne.put("$nr_domu_rodz",rodzZast.getNrDomu() );
                    zmienne.put("$nr_lokalu_rodz",rodzZast.getNrLokalu() );
                    zmienne.put("$ulica_rodz",rodzZast.getUlica() );
                    zmienne.put("$tel_rodz",rodzZast.getTelefon() );
                }
                SzablonWydruku szablonWydruku=ows.getSzablonWydruku();
                if (szablonWydruku!=null)
                    trescZSzabl=szablonWydruku.getTresc();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        String wydruk=ParseWydruk.parseToStringNullClear(zmienne,trescZSzabl);



        request.setAttribute("wydruk", wydruk);

        return mapping.findForward("wydrukOrz");

    }


    /**
     * Loads the ruling in idWyroku into the form for editing, together with its template, the
     * courts and the decision templates.
     */
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request, HttpServletResponse response) throws Exception {

        Integer idRz = null;
        Integer idWyroku = null;
        OrzeczenieWyrokForm owForm = (OrzeczenieWyrokForm) form;
        String idWyrokuStr= request.getParameter("idWyroku");
        try{
            OrzeczenieWyrokSadu owSadu= orzeczenieWyrokService.getById(new Integer(idWyrokuStr));
            String idSzablonu=owSadu.getSzablonWydruku().getId().toString();
            owForm.setIdSzablonuPostanowienia(idSzablonu);
        }catch (Exception e) {
        }

        // Passed on under its own name "3listy".
        request.setAttribute("3listy", request.getParameter("3listy"));



        // Starts true and is cleared once the family id parses, so the catch can tell which id
        // failed.
        boolean nieMineloRodzinki = true;
        boolean brakPrzyjetego = false;
        boolean brakSadu = false;
        try {
            idRz = new Integer(request.getParameter("idRodzinyZastepczej"));
            nieMineloRodzinki = false;
            idWyroku = new Integer(request.getParameter("idWyroku"));
            OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idWyroku);
            // A set idOrzeczeniaWyrokSadu makes save treat the submission as an edit and take id
            // and rodzaj from these strings.
            owForm.setIdOrzeczeniaWyrokSadu(ows.getIdOrzecz().toString());
            owForm.setRodzaj(String.valueOf(ows.getRodzaj()) );
            owForm.setTypPostanowienia(String.valueOf(ows.getTypPostanowienia()) );

            // Empty when the ruling has no date of finality or formatting it fails.
            String dataUprawomocnienia = "";
            java.util.Date dataUpr = ows.getDataUprawomocnienia();
            if (dataUpr != null) {
                try {
                    dataUprawomocnienia = DateUtils.getDataString(dataUpr);
                } catch (Exception e) {
                }
            }
            owForm.setDataUprawomocnienia(dataUprawomocnienia);

            Rodzina r = null;
            if (ows.getOsoba() != null)
            {
                owForm.setIdPrzyjetegoRz(ows.getOsoba().getIdOsoby()
                        .toString());
                // Same trimmed "first last" display name as prepareAdd builds.
                owForm.setPrzyjetyRz(ows.getOsoba().getImie().trim() + " " + ows.getOsoba().getNazwisko().trim());
            }
            else
                brakPrzyjetego = true;

            if (ows.getPodmiotGosp() != null)
                owForm.setIdPodmiotGosp(ows.getPodmiotGosp().getIdPodmiotu()
                        .toString());
            else
                brakSadu = true;

            if (idRz == null)
                r = ows.getOsoba().getRodzina();
            else
                r = rodzinaService.findById(idRz);
            owForm.setWyrok(ows);
            // Copies ruling onto form, the reverse of save. It runs after the fields set above, so
            // a same-named ruling property overwrites them.
            BeanUtils.saveDefaultsConvertersSetNew();
            org.apache.commons.beanutils.BeanUtils.copyProperties(owForm, ows);
            BeanUtils.restoreDefaultConverters();
            owForm.setListaOsob(new ArrayList(r.getOsoby()));

            // Taken from the loaded family rather than from the parameter.
            request.setAttribute("idRodzinyZastepczej", r.getIdRodziny());
        } catch (NumberFormatException e) {
            if (nieMineloRodzinki)
                log.error("Brak id rodziny zastepczej, lub bledne id", e);
            else
                log.error("Brak id wyroku lub bledne id ", e);

        }

        owForm.setSadyOpieki(new ArrayList(podmiotGospService
                .findByTyp("31")));

        owForm.setLisztaSzblonowPostanowien(getListaSzablonowPostanowienia());


        return mapping.findForward("wyrokRz");
    }

    /**
     * Templates whose category is "postanowienie" ignoring case and surrounding spaces; for
     * example " Postanowienie " matches. Null entries and null categories are skipped.
     */
    private List getListaSzablonowPostanowienia(){
        List listaSzablonowPostanowien= new ArrayList();
        List wszystkieSzablonyWydruku=szablonWydrukuService.findAll();
        Iterator iterSzab= wszystkieSzablonyWydruku.iterator();

        while (iterSzab.hasNext()){
            SzablonWydruku szwyd=(SzablonWydruku)iterSzab.next();
            if (szwyd!=null && szwyd.getKategoria()!=null && szwyd.getKategoria().toLowerCase().trim().equals("postanowienie"))
                listaSzablonowPostanowien.add(szwyd);
        }

        return listaSzablonowPostanowien;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public OrzeczenieWyrokService getOrzeczenieWyrokService() {
        return orzeczenieWyrokService;
    }

    public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
        this.orzeczenieWyrokService = orzeczenieWyrokService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public KlientRodzinaService getKlientRodzinaService() {
        return klientRodzinaService;
    }

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }
}
