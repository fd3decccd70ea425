package pl.ixranix.pomost.module.notaKsiegowa.action;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.notaKsiegowa.form.NotaKsiegowaForm;
import pl.ixranix.pomost.orm.NotaKsiegowa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaPiecza;
import pl.ixranix.pomost.orm.OsobaPozycjaNoty;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.NotaKsiegowaService;
import pl.ixranix.pomost.service.OsobaPieczaService;
import pl.ixranix.pomost.service.OsobaPozycjaNotyService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PozycjaNotyKsiegowejService;
import pl.ixranix.pomost.util.DateUtils;

/**
 *
 * Obiekt akcji struts obslugujacy procesy na notach ksiegowych.
 *
 */
public class NotaKsiegowaAction extends SecureDispatchAction {

    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private NotaKsiegowaService notaKsiegowaService;
    @Autowired
    private PozycjaNotyKsiegowejService pozycjaNotyKsiegowejService;
    @Autowired
    private KlientService klientService;
    @Autowired
    private OsobaPozycjaNotyService osobaPozycjaNotyService;
    @Autowired
    private OsobaPieczaService osobaPieczaService;

    private List<NotaKsiegowa> notyKsiegowe;
    private NotaKsiegowa nota;
    private List<PodmiotGosp> wystawcy;
    private PodmiotGosp wystawca;
    private List<PodmiotGosp> odbiorcy;
    private PodmiotGosp odbiorca;
    private ActionErrors errors;
    private Date dataOd;
    private Date dataDo;
    private PozycjaNotyKsiegowej pozycjaNotyKsiegowej;
    private NotaKsiegowaForm notaKsiegowaForm;
    private Osoba osoba;
    private OsobaPozycjaNoty osobaPozycjaNoty;
    private OsobaPiecza osobaPiecza;

    /**
     * Publishes all companies twice, once as issuers and once as recipients. Both lists hold the
     * same entries.
     */
    public synchronized ActionForward listaNotForm(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        wyczyscStan();
        wystawcy = podmiotGospService.findAll();
        request.setAttribute("wystawcy", wystawcy);        
        odbiorcy = podmiotGospService.findAll();
        request.setAttribute("odbiorcy", odbiorcy);
        return mapping.findForward("showNotyKsiegowe");
    }
    
     /**
      * Publishes every note for the list view.
      */
     public synchronized ActionForward showNotyKsiegowe (
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        wyczyscStan();
        notyKsiegowe = notaKsiegowaService.znajdzWszystko();
        wyslijDoRequesta(request);
        return mapping.findForward("showNotyKsiegowe");
     }
     
    /**
     * Prepares a blank note dated today. The number is only a text prefix that the user completes
     * on the form.
     */
    public synchronized ActionForward addNotaKsiegowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        wyczyscStan();
        pobierzZRequesta(request);
        wystawcy = podmiotGospService.znajdzWszystko();
        request.setAttribute("wystawcy", wystawcy);
        odbiorcy = podmiotGospService.znajdzWszystko();
        request.setAttribute("odbiorcy", odbiorcy);
        nota = new NotaKsiegowa();
        nota.setzDnia(Dates.from(LocalDate.now()));
        nota.setNumer("Nota księgowa numer ");
        wyslijDoRequesta(request);
        return mapping.findForward("addNotaKsiegowa");
    }

    public synchronized ActionForward saveNotaKsiegowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        wyczyscStan();
        bindujPolaActionFormaNaAkcje(form);
        // A NullPointerException from saving is rethrown wrapped in a RuntimeException.
        try {
        notaKsiegowaService.zapisz(nota);
        } catch (NullPointerException npe) {
            throw new RuntimeException(npe);
        }
        wyslijDoRequesta(request);
        return mapping.findForward("saveNotaKsiegowa");
    }

    /**
     * The note is deleted only when it has no positions. Otherwise nothing is removed and the note
     * is shown again with the message.
     */
    public synchronized ActionForward deleteNotaKsiegowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        wyczyscStan();
        pobierzZRequesta(request);
        if (!nota.getPozycjeNoty().isEmpty()) {
            errors.add(null, new ActionMessage("Nota ma pozycje noty więc nie można jej skasować!", false));
        }
        if (errors.isEmpty()) {
            notaKsiegowaService.usun(nota);
        } else {
            saveErrors(request, errors);
            wyslijDoRequesta(request);
        }
        return mapping.findForward("showNotaKsiegowa");
    }

    /**
     * A new position defaults to today and to OCZEKUJACA_NA_DECYZJE, and is linked to the note
     * from the request. The enum values are published for the select lists.
     */
    public synchronized ActionForward addPozycjaNotyKsiegowej(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {       
        
        wyczyscStan();
        request.setAttribute("statusy", PozycjaNotyKsiegowej.Status.values());
        request.setAttribute("kodyPodstawObciazenia", PozycjaNotyKsiegowej.KodPodstawyObciazenia.values());
        pobierzZRequesta(request);
        pozycjaNotyKsiegowej = new PozycjaNotyKsiegowej();
        pozycjaNotyKsiegowej.setData(Dates.from(LocalDate.now()));
        pozycjaNotyKsiegowej.setStatus(PozycjaNotyKsiegowej.Status.OCZEKUJACA_NA_DECYZJE);
        pozycjaNotyKsiegowej.setNotaKsiegowa(nota);
        wyslijDoRequesta(request);
        return mapping.findForward("addPozycjaNotyKsiegowej");
    }

    /**
     * An OsobaPozycjaNoty link is built only when the form named a person. The position is saved
     * before the link, so the link refers to a stored position.
     */
    public synchronized ActionForward savePozycjaNotyKsiegowej(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        wyczyscStan();
        bindujPolaActionFormaNaAkcje(form);
        // The note is taken from the bound position so the result view can show the parent note.
        nota = pozycjaNotyKsiegowej.getNotaKsiegowa();
        if (osoba != null) {
            osobaPozycjaNoty = new OsobaPozycjaNoty();
            osobaPozycjaNoty.setOsoba(osoba);
            osobaPozycjaNoty.setPozycja(pozycjaNotyKsiegowej);
        }
        // A NullPointerException from either save is rethrown wrapped in a RuntimeException. If
        // the link save fails, the position save has already run.
        try {
        pozycjaNotyKsiegowejService.zapisz(pozycjaNotyKsiegowej);
        if(osobaPozycjaNoty!=null)
        osobaPozycjaNotyService.zapisz(osobaPozycjaNoty);
        } catch (NullPointerException npe) {
            throw new RuntimeException(npe);
        }
        wyslijDoRequesta(request);
        return mapping.findForward("savePozycjaNotyKsiegowej");
    }

    public synchronized ActionForward showPozycjaNotyKsiegowej(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
       
        wyczyscStan();
        pobierzZRequesta(request);
        wyslijDoRequesta(request);
        return mapping.findForward("showPozycjaNotyKsiegowej");
    }

    /**
     * Loads the position and fills notaKsiegowaForm for editing. The form goes straight into the
     * request, because wyslijDoRequesta is not called here.
     */
    public synchronized ActionForward editPozycjaNotyKsiegowej(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        wyczyscStan();
        pobierzZRequesta(request);
        request.setAttribute("statusy", PozycjaNotyKsiegowej.Status.values());
        request.setAttribute("kodyPodstawObciazenia", PozycjaNotyKsiegowej.KodPodstawyObciazenia.values());
        bindujAkcjeNaForma();
        request.setAttribute("notaKsiegowaForm", notaKsiegowaForm);
        return mapping.findForward("editPozycjaNotyKsiegowej");

    }

    /**
     * Binds the submitted form onto the stored position and updates it.
     */
    public synchronized ActionForward updatePozycjaNotyKsiegowej(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        wyczyscStan();
        bindujPolaActionFormaNaAkcje(form);
        pozycjaNotyKsiegowejService.uaktualnij(pozycjaNotyKsiegowej);
        wyslijDoRequesta(request);
        return mapping.findForward("showPozycjaNotyKsiegowej");
    }
    
    /**
     * The parent note is read before the position is deleted, so the view can still show that note
     * afterwards.
     */
    public synchronized ActionForward deletePozycjaNotyKsiegowej(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        wyczyscStan();
        pobierzZRequesta(request);
        nota = pozycjaNotyKsiegowej.getNotaKsiegowa();
        pozycjaNotyKsiegowejService.usun(pozycjaNotyKsiegowej);
        wyslijDoRequesta(request);
        return mapping.findForward("showNotaKsiegowa");
    }    

    public synchronized ActionForward showNotaKsiegowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
       
        wyczyscStan();
        pobierzZRequesta(request);
        wyslijDoRequesta(request);
        return mapping.findForward("showNotaKsiegowa");
    }

    /**
     * Loads the note and both lists of companies, then fills the edit form from the note.
     */
    public synchronized ActionForward editNotaKsiegowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        wyczyscStan();
        pobierzZRequesta(request);
        wystawcy = podmiotGospService.znajdzWszystko();
        request.setAttribute("wystawcy", wystawcy);
        odbiorcy = podmiotGospService.znajdzWszystko();
        request.setAttribute("odbiorcy", odbiorcy);
        bindujAkcjeNaForma();
        request.setAttribute("notaKsiegowaForm", notaKsiegowaForm);
        return mapping.findForward("editNotaKsiegowa");

    }

    /**
     * Binds the submitted form onto the stored note and updates it.
     */
    public synchronized ActionForward updateNotaKsiegowa(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        wyczyscStan();
        bindujPolaActionFormaNaAkcje(form);
        notaKsiegowaService.uaktualnij(nota);
        wyslijDoRequesta(request);
        return mapping.findForward("showNotaKsiegowa");
    }

    /**
     * Publishes every person in care, so the user can pick one to link to the position.
     */
    public synchronized ActionForward addOsobaToPozycjaNoty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        wyczyscStan();
        pobierzZRequesta(request);
        List<OsobaPiecza> osobyWPieczy = osobaPieczaService.znajdzWszystko();
        request.setAttribute("osobyWPieczy", osobyWPieczy);
        bindujAkcjeNaForma();
        wyslijDoRequesta(request);
        return mapping.findForward("addOsobaToPozycjaNoty");
    }
    
    /**
     * Links the bound person and person in care to the bound position. Either may be null when the
     * form left its id empty.
     */
    public synchronized ActionForward saveOsobaToPozycjaNoty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        wyczyscStan();
        bindujPolaActionFormaNaAkcje(form);
        osobaPozycjaNoty = new OsobaPozycjaNoty();
        osobaPozycjaNoty.setOsoba(osoba);
        osobaPozycjaNoty.setPozycja(pozycjaNotyKsiegowej);
        osobaPozycjaNoty.setOsobaZPieczy(osobaPiecza);
        try {
            osobaPozycjaNotyService.zapisz(osobaPozycjaNoty);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        wyslijDoRequesta(request);
        return mapping.findForward("showPozycjaNotyKsiegowej");
    }
    
    /**
     * The position is read from the link before the link is deleted, so the position view can be
     * shown afterwards.
     */
    public synchronized ActionForward deleteOsobaFromPozycjaNoty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        wyczyscStan();
        pobierzZRequesta(request);
        pozycjaNotyKsiegowej = osobaPozycjaNoty.getPozycja();
        try {
            osobaPozycjaNotyService.usun(osobaPozycjaNoty);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        wyslijDoRequesta(request);
        return mapping.findForward("showPozycjaNotyKsiegowej");
    }    

    /**
     * Resets all request state to null and gives a fresh, empty ActionErrors. Every dispatch
     * method calls this first. Without it, values such as osoba or osobaPozycjaNoty from an
     * earlier request would survive and be saved again, because later steps only test them for
     * null.
     */
    private void wyczyscStan() {
        notyKsiegowe = null;
        nota = null;
        wystawcy = null;
        wystawca = null;
        odbiorcy = null;
        odbiorca = null;
        errors = new ActionErrors();
        dataOd = null;
        dataDo = null;
        pozycjaNotyKsiegowej = null;
        notaKsiegowaForm = null;
        osoba = null;
        osobaPozycjaNoty = null;
        osobaPiecza = null;
    }

    /**
     * Only non-null values are published, so a JSP cannot tell a missing attribute from one this
     * request left unset.
     */
    private void wyslijDoRequesta(HttpServletRequest request) {
        if (nota != null) {
            request.setAttribute("nota", nota);
        }
        if (notyKsiegowe != null) {
            request.setAttribute("notyKsiegowe", notyKsiegowe);
        }
        if (pozycjaNotyKsiegowej != null) {
            request.setAttribute("pozycjaNotyKsiegowej", pozycjaNotyKsiegowej);
        }
        if (notaKsiegowaForm != null) {
            request.setAttribute("notaKsiegowaForm", notaKsiegowaForm);
        }
    }

    /**
     * Loads the note, the note position and the person-position link for the current request. A
     * request attribute is read first and a request parameter overrides it. The link has no
     * attribute fallback. An id that is not a whole number makes Integer.valueOf throw
     * NumberFormatException; for example "12a" fails and "12" works.
     */
    private void pobierzZRequesta(HttpServletRequest request) {
        errors = new ActionErrors();
        nota = (NotaKsiegowa) request.getAttribute("nota");
        if (request.getParameter("notaId") != null) {
            nota = notaKsiegowaService.znajdzPoId(Integer.valueOf(request.getParameter("notaId")));
        }
        pozycjaNotyKsiegowej = (PozycjaNotyKsiegowej) request.getAttribute("pozycjaNotyKsiegowej");
        if (request.getParameter("pozycjaNotyId") != null) {
            pozycjaNotyKsiegowej = pozycjaNotyKsiegowejService.znajdzPoId(
                    Integer.valueOf(request.getParameter("pozycjaNotyId")));
        }
        if (request.getParameter("osobaPozycjaNotyId") != null) {
            osobaPozycjaNoty = osobaPozycjaNotyService.znajdzPoId(
                    Integer.valueOf(request.getParameter("osobaPozycjaNotyId")));            
        }
    }

    /**
     * Copies the submitted form onto entities. With an empty idNoty a new NotaKsiegowa is built,
     * otherwise the stored one is loaded. The same holds for the position through idPozycjiNoty.
     * Optional fields are set only when non-empty, so an empty form field keeps the stored value.
     * numer, account number, uwagi, podstawa and tytul are always overwritten, even with null.
     */
    private void bindujPolaActionFormaNaAkcje(ActionForm form) {
        NotaKsiegowaForm notaForm = (NotaKsiegowaForm) form;
        if (!Strings.isNullOrEmpty(notaForm.getIdNoty())) {
            nota = notaKsiegowaService.znajdzPoId(Integer.valueOf(notaForm.getIdNoty()));
        } else { 
            nota = new NotaKsiegowa();
            }
        if (!Strings.isNullOrEmpty(notaForm.getDataNoty())) {
            nota.setzDnia(DateUtils.getData(notaForm.getDataNoty()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getDataPlatnosci())) {
            nota.setTerminPlatnosci(DateUtils.getData(notaForm.getDataPlatnosci()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getIdObciazanego())) {
            nota.setPodmiotObciazany(podmiotGospService.znajdzPoId(Integer.valueOf(notaForm.getIdObciazanego())));
        }
        if (!Strings.isNullOrEmpty(notaForm.getIdWystawcy())) {
            nota.setWystawca(podmiotGospService.znajdzPoId(Integer.valueOf(notaForm.getIdWystawcy())));
        }
        // From here the form's own errors replace the list created in wyczyscStan.
        errors = notaForm.getErrors();
        
        notaForm.getNotaKsiegowa();
        nota.setNumer(notaForm.getNumerNoty());
        nota.setNrKontaDoPlatnosci(notaForm.getNumerKonta());
        nota.setUwagi(notaForm.getUwagi());
        
        if (!Strings.isNullOrEmpty(notaForm.getIdPozycjiNoty())) {
            pozycjaNotyKsiegowej = pozycjaNotyKsiegowejService.znajdzPoId(Integer.valueOf(notaForm.getIdPozycjiNoty()));
        } else { 
            pozycjaNotyKsiegowej = new PozycjaNotyKsiegowej();
            }
        if (!Strings.isNullOrEmpty(notaForm.getDataPozycjiNoty())) {
            pozycjaNotyKsiegowej.setData(DateUtils.getData(notaForm.getDataPozycjiNoty()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getKodPodstawyObciazenia())) {
            // Enum valueOf needs the exact constant name and throws IllegalArgumentException for
            // any other text.
            pozycjaNotyKsiegowej.setKodPodstawyObciazenia(PozycjaNotyKsiegowej.KodPodstawyObciazenia.valueOf(notaForm.getKodPodstawyObciazenia()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getIdNoty())) {
            // The note is looked up a second time here, so this position gets its own instance
            // rather than the nota field.
            pozycjaNotyKsiegowej.setNotaKsiegowa(notaKsiegowaService.znajdzPoId(Integer.valueOf(notaForm.getIdNoty())));
            }
        pozycjaNotyKsiegowej.setPodstawaObciazenia(notaForm.getPodstawaObciazenia());
        if (!Strings.isNullOrEmpty(notaForm.getStatus())) {
            pozycjaNotyKsiegowej.setStatus(PozycjaNotyKsiegowej.Status.valueOf(notaForm.getStatus()));
        }
        pozycjaNotyKsiegowej.setTytulObciazenia(notaForm.getTytulObciazenia());
        if (!Strings.isNullOrEmpty(notaForm.getKwotaObciazenia())) {
            // BigDecimal needs a dot as the decimal separator. "12.50" parses, while "12,50"
            // throws NumberFormatException.
            pozycjaNotyKsiegowej.setKwotaObciazenia(new BigDecimal(notaForm.getKwotaObciazenia()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getIdOsoby())) {
            osoba = klientService.findById(Integer.valueOf(notaForm.getIdOsoby()));
        }
        if (!Strings.isNullOrEmpty(notaForm.getIdOsobyWPieczy())) {
            osobaPiecza = osobaPieczaService.znajdzPoId(Integer.valueOf(notaForm.getIdOsobyWPieczy()));
        }
        
    }

    /**
     * Builds a fresh form from the loaded entities for the edit views. A loaded note must have
     * both podmiotObciazany and wystawca, and a loaded position must have kwotaObciazenia and a
     * note. Otherwise the getter chains throw NullPointerException. Kod and status may be null and
     * map to null.
     */
    private void bindujAkcjeNaForma() {
        NotaKsiegowaForm notaForm = new NotaKsiegowaForm();
        if (nota != null) {
            notaForm.setDataNoty(DateUtils.getDataString(nota.getzDnia()));
            notaForm.setDataPlatnosci(DateUtils.getDataString(nota.getTerminPlatnosci()));
            notaForm.setIdNoty(String.valueOf(nota.getId()));
            notaForm.setIdObciazanego(String.valueOf(nota.getPodmiotObciazany().getIdPodmiotu()));
            notaForm.setIdWystawcy(String.valueOf(nota.getWystawca().getIdPodmiotu()));
            notaForm.setNumerNoty(nota.getNumer());
            notaForm.setNumerKonta(nota.getNrKontaDoPlatnosci());
            notaForm.setUwagi(nota.getUwagi());
        }
        if (pozycjaNotyKsiegowej != null) {
            notaForm.setDataPozycjiNoty(DateUtils.getDataString(pozycjaNotyKsiegowej.getData()));
            notaForm.setIdPozycjiNoty(String.valueOf(pozycjaNotyKsiegowej.getId()));
            notaForm.setKodPodstawyObciazenia(pozycjaNotyKsiegowej.getKodPodstawyObciazenia() != null ? pozycjaNotyKsiegowej.getKodPodstawyObciazenia().name() : null);
            notaForm.setKwotaObciazenia(pozycjaNotyKsiegowej.getKwotaObciazenia().toString());
            // When a position is loaded, its own note id overwrites the one set from nota above.
            notaForm.setIdNoty(String.valueOf(pozycjaNotyKsiegowej.getNotaKsiegowa().getId()));
            notaForm.setPodstawaObciazenia(pozycjaNotyKsiegowej.getPodstawaObciazenia());
            notaForm.setStatus(pozycjaNotyKsiegowej.getStatus() != null ? pozycjaNotyKsiegowej.getStatus().name() : null);
            notaForm.setTytulObciazenia(pozycjaNotyKsiegowej.getTytulObciazenia());
        }
        if (osoba != null) {
            notaForm.setIdOsoby(String.valueOf(osoba.getIdOsoby()));
        }
        this.notaKsiegowaForm = notaForm;
    }

    public List<NotaKsiegowa> getNotyKsiegowe() {
        return notyKsiegowe;
    }

    public void setNotyKsiegowe(List<NotaKsiegowa> notyKsiegowe) {
        this.notyKsiegowe = notyKsiegowe;
    }

    public NotaKsiegowa getNota() {
        return nota;
    }

    public void setNota(NotaKsiegowa nota) {
        this.nota = nota;
    }

    public List<PodmiotGosp> getWystawcy() {
        return wystawcy;
    }

    public void setWystawcy(List<PodmiotGosp> wystawcy) {
        this.wystawcy = wystawcy;
    }
    
    public PodmiotGosp getWystawca() {
        return wystawca;
    }

    public void setWystawca(PodmiotGosp wystawca) {
        this.wystawca = wystawca;
    }

    public List<PodmiotGosp> getOdbiorcy() {
        return odbiorcy;
    }

    public void setOdbiorcy(List<PodmiotGosp> odbiorcy) {
        this.odbiorcy = odbiorcy;
    }
    
    public PodmiotGosp getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(PodmiotGosp odbiorca) {
        this.odbiorca = odbiorca;
    }

    public ActionErrors getErrors() {
        return errors;
    }

    public void setErrors(ActionErrors errors) {
        this.errors = errors;
    }

    public Date getDataOd() {
        return dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public Date getDataDo() {
        return dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public NotaKsiegowaForm getNotaKsiegowaForm() {
        return notaKsiegowaForm;
    }

    public void setNotaKsiegowaForm(NotaKsiegowaForm notaKsiegowaForm) {
        this.notaKsiegowaForm = notaKsiegowaForm;
    }

    public PozycjaNotyKsiegowej getPozycjaNotyKsiegowej() {
        return pozycjaNotyKsiegowej;
    }

    public void setPozycjaNotyKsiegowej(PozycjaNotyKsiegowej pozycjaNotyKsiegowej) {
        this.pozycjaNotyKsiegowej = pozycjaNotyKsiegowej;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public OsobaPozycjaNoty getOsobaPozycjaNoty() {
        return osobaPozycjaNoty;
    }

    public void setOsobaPozycjaNoty(OsobaPozycjaNoty osobaPozycjaNoty) {
        this.osobaPozycjaNoty = osobaPozycjaNoty;
    }

    public OsobaPiecza getOsobaPiecza() {
        return osobaPiecza;
    }

    public void setOsobaPiecza(OsobaPiecza osobaPiecza) {
        this.osobaPiecza = osobaPiecza;
    }
}
