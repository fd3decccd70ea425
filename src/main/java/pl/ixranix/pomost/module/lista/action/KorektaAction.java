package pl.ixranix.pomost.module.lista.action;

import java.sql.Connection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.KorektaForm;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KorektaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PozycjaListyService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;

/**
 * Struts dispatch action for browsing, viewing per payout list and deleting corrections; services
 * are injected through the setters.
 */
public class KorektaAction extends SecureDispatchAction {
    private KlientService klientService;
    private DecyzjaService decyzjaService;
    private SwiadczenieService swiadczenieService;
    private KorektaService korektaService;
    private HarmonogramService harmonogramService;
    private ListaWyplatService listaWyplatService;
    private PozycjaListyService pozycjaListyService;
    private PracownikService pracownikService;

    private PodmiotGospService podmiotGospService;

    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
    
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Searches corrections by number, name and date range from the form and puts the results and
     * their positions into the session.
     */
    public ActionForward pokazKorekty(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        KorektaForm korektaForm = (KorektaForm) form;
        String numerKorekty = "";
        String nazwaKorekty = "";
        String dataKorektyOd = "";
        String dataKorektyDo = "";
       
        numerKorekty = korektaForm.getNumerKorekty();
        nazwaKorekty = korektaForm.getNazwaKorekty();
        dataKorektyOd = korektaForm.getDataKorektyOd();
        dataKorektyDo = korektaForm.getDataKorektyDo();
      
        List<Korekta> listaKorekt = korektaService.find(numerKorekty, nazwaKorekty, dataKorektyOd, dataKorektyDo);
        HashMap<String,Vector> mapaPozycjiListZwZKorekta  =  null;
        mapaPozycjiListZwZKorekta = getMapaPozycjiDlaListyKorekt(listaKorekt);
        request.getSession().setAttribute("mapaPozycjiListZwZKorekta", mapaPozycjiListZwZKorekta);
        request.getSession().setAttribute("listaKorekt", listaKorekt);
        return mapping.findForward("ListaKorekt");

    }

    public ActionForward preparePokazKorekty(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        KorektaForm korektaForm = (KorektaForm) form;
       
        // The form is cleared so the search fields are empty, matching the unfiltered query below;
        // setMutable brackets reset because the form only accepts changes while mutable.
        if (korektaForm != null) {
            korektaForm.setMutable(true);
            korektaForm.reset(mapping, request);
            korektaForm.setMutable(false);
            
        }
        
        // Null criteria fetch corrections with no filter applied.
        List<Korekta> listaKorekt = korektaService.find(null, null, null, null);
        HashMap<String,Vector> mapaPozycjiListZwZKorekta  =  null;
        mapaPozycjiListZwZKorekta = getMapaPozycjiDlaListyKorekt(listaKorekt);
        request.getSession().setAttribute("mapaPozycjiListZwZKorekta", mapaPozycjiListZwZKorekta);
        request.getSession().setAttribute("listaKorekt", listaKorekt);
        
        return mapping.findForward("ListaKorekt");

    }

    /**
     * Detaches a correction from every position of the given payout list, then deletes the
     * correction.
     */
    public ActionForward deleteKorekta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String idListy = request.getParameter("idListy");
        String idKorekty = request.getParameter("idKorekty");
        String fromPage = request.getParameter("fromPage");
        
        // Both ids are required; a missing or non-numeric parameter throws NumberFormatException
        // here before anything is changed.
        Integer idListyInt = new Integer(idListy);
        Integer idKorektyInt = new Integer(idKorekty);

        Korekta korekta = korektaService.getById(idKorektyInt);
        Lista lista = listaWyplatService.findById(idListyInt);
        Set<PozycjaListy> pozycjeListy = lista.getPozycjeListy();
        if (pozycjeListy != null) {
            for (PozycjaListy pl : pozycjeListy) {
                 if(pl!=null){
                 Korekta korektaPozListy = pl.getKorekta();
                 if(korektaPozListy!=null){
                 // Positions are matched by numeric id, not object identity, because the
                 // correction loaded above and the one reachable from the position may be
                 // different instances.
                 if(korektaPozListy.getIdKorekty().intValue()==idKorektyInt.intValue()){
                 // All correction fields of the position are cleared and saved before the
                 // correction itself is removed, so no position keeps a reference to a deleted
                 // correction.
                 pl.setKorekta(null);
                 pl.setKorektaIloscSwiadczen1(null);
                 pl.setKorektaIloscSwiadczen2(null);
                 pl.setKorektaKwotaCentralna(null);
                 pozycjaListyService.save(pl);
                 }
                 }
                }
            }
        }
        
        // A missing correction is tolerated; the positions are still cleared and the view is still
        // redisplayed.
        if (korekta != null)
            korektaService.remove(korekta);
        
        // fromPage decides which view is rebuilt: the global correction list, or the corrections
        // of the single payout list.
        if (fromPage != null && fromPage.equals("listaKorekt")) {
            return preparePokazKorekty(mapping, form, request, response);
        }else {
            return prepareShowKorektyDoListy(mapping, form, request, response);
        }

    }

    /**
     * Shows the corrections of one payout list, storing the list, its corrections and their
     * positions in the session.
     */
    public ActionForward prepareShowKorektyDoListy(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String idListy = request.getParameter("idListy");
        Lista listaWyplat = null;
        // Without idListy the user is sent to the shared error page with a message in the
        // "errorsy" session attribute.
        if (idListy != null) {
            Integer idListyInt = Integer.parseInt(idListy);
            listaWyplat = listaWyplatService.findById(idListyInt);
            request.getSession().setAttribute("lista", listaWyplat);
            List<Korekta> listaKorekt = korektaService.findByListaId(idListyInt);
            // Sorts ascending by correction id so the list view shows corrections in creation
            // order of their ids.
            Collections.sort(listaKorekt, new Comparator<Korekta>() {
                public int compare(Korekta k1, Korekta k2) {
                    if (k1.getIdKorekty() > k2.getIdKorekty())
                        return 1;
                    if (k1.getIdKorekty() < k2.getIdKorekty())
                        return -1;
                    return 0;
                }
            });
            
            HashMap<String,Vector> mapaPozycjiListZwZKorekta  =  null;
            mapaPozycjiListZwZKorekta = getMapaPozycjiDlaListyKorekt(listaKorekt);
            request.getSession().setAttribute("mapaPozycjiListZwZKorekta", mapaPozycjiListZwZKorekta);
            
            request.getSession().setAttribute("listaKorekt", listaKorekt);
            return mapping.findForward("KorektyDoListy");
        } else {
            List errors = new Vector();
            errors.add("Nie wybrano listy");
            request.getSession().setAttribute("errorsy", errors);
            return mapping.findForward("errorsMain");
        }

    }
    
    /**
     * Builds a map from correction id (as a String) to the payout list positions tied to that
     * correction, for the views that render each correction's rows.
     */
    private HashMap<String,Vector> getMapaPozycjiDlaListyKorekt(List<Korekta> listaKorekt) {
        Vector wektor = null;
        Connection con = null;
        String orderByPart="";
        orderByPart="PODMIOT_ID,OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSSW_NAZWISKO, OSSW_IMIE, osobaHarId, OSSW_ID_OSOBY";
        HashMap<String,Vector> mapaPozycjiListZwZKorekta = new HashMap<String,Vector>();
        // One connection is opened and closed per correction, so the cost grows linearly with the
        // list; an empty list yields an empty map.
        for(Korekta k:listaKorekt){
            Integer idKorektyStr = k.getIdKorekty();
            String idKorekty = idKorektyStr.toString();
            String idListy = k.getLista().getIdListy().toString();
            try{
            con=dataSource.getConnection();
            // The WHERE fragment is built by concatenating both ids, which come from Integer
            // values; the ordering groups rows by business entity, then decision holder, then
            // beneficiary.
            wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy="+idListy+" and pozListy.id_korekty="+idKorekty, orderByPart);
            con.close();
            }catch(Exception e){
                log.error(e);
            }finally{
                try{
                    // Closing is repeated here so the connection is released even when the query
                    // throws; isClosed avoids a second close after the normal path.
                    if(con!=null && !con.isClosed()){
                        con.close();
                    }
                 }catch(Exception e){
                      log.error(e);
                  }
            }
               // On a failed query the map still gets an entry for this correction, holding the
               // previous iteration's vector or null on the first pass, so callers must not assume
               // a fresh value per key.
               mapaPozycjiListZwZKorekta.put(idKorekty,wektor);
        }
        
        return mapaPozycjiListZwZKorekta;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public KorektaService getKorektaService() {
        return korektaService;
    }

    public void setKorektaService(KorektaService korektaService) {
        this.korektaService = korektaService;
    }

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    public ListaWyplatService getListaWyplatService() {
        return listaWyplatService;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }

    public PozycjaListyService getPozycjaListyService() {
        return pozycjaListyService;
    }

    public void setPozycjaListyService(PozycjaListyService pozycjaListyService) {
        this.pozycjaListyService = pozycjaListyService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    public void setZalacznikDoSwiadczeniaService(
            ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(
            DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

}
