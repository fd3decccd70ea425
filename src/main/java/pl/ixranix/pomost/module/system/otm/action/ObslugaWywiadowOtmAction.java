package pl.ixranix.pomost.module.system.otm.action;

import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.ixranix.pomost.empatia.csizs.cbb.baza.CbbObsluga;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz1Cz2;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz1Cz2v4;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz3Cz4;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz3Cz4v4;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5v4;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz6v4;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7v4;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.empatia.service.OtmWywiadHistoriaService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.otm.form.ObslugaWywiadowOtmForm;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;

public class ObslugaWywiadowOtmAction extends SecureDispatchAction {

    private static final Logger log = LoggerFactory.getLogger(ObslugaWywiadowOtmAction.class);
    private CbbObsluga cbbObsluga;

    OtmWywiadHistoriaService otmWywiadHistoriaService;
    KlientService klientService;
    KlientRodzinaService klientRodzinaService;
    RodzinaService rodzinaService;
    WywiadService wywiadService;
    DaneUzytkownikaService daneUzytkownikaService;
    WniosekService wniosekService;
    DecyzjaService decyzjaService;
    KomunikatZdarzenieService komunikatZdarzenieService;
    PracownikService pracownikService;
    SwiadczenieService swiadczenieService;
    SlownikService slownikService;
    WywiadForm wywiadForm;

    /**
     * Session key for the history record awaiting assignment of a client. It is read in
     * przypiszOsobe and consumed in prepareEdit.
     */
    public static final String SZABLON_DO_PRZYPISANIA = "SZABLON_DO_PRZYPISANIA";
    public static final String SPARSOWANA_OSOBA_Z_SZABLONU = "SPARSOWANA_OSOBA_Z_SZABLONU";
    public static final String WYGENEROWANO_WYWIAD = "Wygenerowano wywiad w systemie na podstawie wywiadu przesłanego z OTM!";
    public static final String NIE_WYGENEROWANO_WYWIADU = "NIE POWIODŁO się wygenerowanie wywiadu na podstawie wywiadu przesłanego z OTM!";
    /**
     * Request attribute carrying the result text of save to the history list page.
     */
    public static final String KOMUNIKAT_GENEROWANIA_WYWIADU = "KOMUNIKAT_GENEROWANIA_WYWIADU";

    public OtmWywiadHistoriaService getOtmWywiadHistoriaService() {
        return otmWywiadHistoriaService;
    }

    public void setOtmWywiadHistoriaService(OtmWywiadHistoriaService otmWywiadHistoriaService) {
        this.otmWywiadHistoriaService = otmWywiadHistoriaService;
    }

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        if (request.getAttribute(KOMUNIKAT_GENEROWANIA_WYWIADU) != null) {
            request.setAttribute(KOMUNIKAT_GENEROWANIA_WYWIADU, request.getAttribute(KOMUNIKAT_GENEROWANIA_WYWIADU));
        }

        ObslugaWywiadowOtmForm otmForm = (ObslugaWywiadowOtmForm) form;

        List<OtmWywiadHistoria> lista = null;

        // With no form bound, every history record is listed; with a form, its fields act as the
        // filter.
        if (otmForm != null) {
            lista = otmWywiadHistoriaService.findByForm(otmForm);
        } else {
            lista = otmWywiadHistoriaService.findAll();
        }

        // The list from either service call must not be null, because Collections.sort does not
        // accept null.
        Collections.sort(lista, new OtmWywiadHistoriaComparator());

        request.setAttribute("LISTA_WYWIADOW_OTM", lista);
        return mapping.findForward("otmHistoriaSzablonow");
    }

    public ActionForward pobierz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        OtmWywiadHistoria wywiad = otmWywiadHistoriaService.findById(Integer.valueOf(request.getParameter("id")));
        response.setContentType("application/xml");
        response.setHeader("Content-Disposition", "attachment; fileName=wywiad-otm.xml");
        // If the record or its content is missing, a short text is sent in its place. It still
        // goes out with the XML content type as the wywiad-otm.xml attachment.
        try (ByteArrayInputStream in = new ByteArrayInputStream(((wywiad != null) && (wywiad.getTresc() != null)) ? wywiad.getTresc() : "Nie znaleziono wywiadu!".getBytes());) {
            OutputStream out = response.getOutputStream();
            IOUtils.copy(in, out);
            out.flush();
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Returning null tells Struts the response has already been written, so no forward is
        // performed.
        return null;
    }

    /**
     * Orders history records by id, highest first, so the newest uploads top the list. Every
     * record must have a non-null id, or compare throws.
     */
    public class OtmWywiadHistoriaComparator implements Comparator<OtmWywiadHistoria> {

        @Override
        public int compare(OtmWywiadHistoria wh1, OtmWywiadHistoria wh2) {
            return wh2.getId().compareTo(wh1.getId());
        }

    }

    /**
     * The form is made mutable only for the reset and locked again right after, so the values it
     * holds are cleared once. It then receives an empty history record for a fresh entry.
     */
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ObslugaWywiadowOtmForm owh = (ObslugaWywiadowOtmForm) form;
        owh.setMutable(true);
        owh.reset(mapping, request);
        owh.setMutable(false);
        owh.setOtmWywiadHistoria(new OtmWywiadHistoria());

        return mapping.findForward("otmObslugaWywiadu");
    }

    /**
     * The history record is taken from the session under SZABLON_DO_PRZYPISANIA, so an earlier
     * step must have placed it there. It is refreshed first so the person is attached to the
     * current database state before saving. idKlienta must be a numeric string.
     */
    public ActionForward przypiszOsobe(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        Integer id = new Integer(request.getParameter("idKlienta"));
        Osoba osoba = klientService.findById(id);
        OtmWywiadHistoria owh = (OtmWywiadHistoria) request.getSession().getAttribute(SZABLON_DO_PRZYPISANIA);
        otmWywiadHistoriaService.refresh(owh);
        owh.setOsoba(osoba);
        otmWywiadHistoriaService.save(owh);
        return mapping.findForward("forwardEditOWH");
    }

    public ActionForward wyswietl(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Set before the output stream is obtained, so the rendered page is sent as UTF-8.
        response.setCharacterEncoding(Charsets.UTF_8.name());
        
        String wersjaFormularzy = StringUtils.trimToEmpty(daneUzytkownikaService.fillDaneUzytkownika().getWersjaFormularzy());
        String wersjaWywiadu = "";
        // Maps the user's form version to a stylesheet version. "1" gives "1". "2", empty, or any
        // other value gives "4". Example: interview kind "3" with forms version "2" loads
        // /otm/xslt/wizualizacja_cz3_v4.xslt.
        switch (wersjaFormularzy) {
            case "1":
                wersjaWywiadu = "1";
                break;
            case "2":
                wersjaWywiadu = "4";
                break;
            default:
                wersjaWywiadu = "4";
        }
        
        ServletContext servletContext = servlet.getServletContext();
        
        OtmWywiadHistoria otm = otmWywiadHistoriaService.findById(Integer.valueOf(request.getParameter("id")));
        // The stylesheet name is built from the interview kind and the mapped version. If no such
        // resource exists, getResourceAsStream returns null and the transformer cannot be built.
        try (InputStream xslStream = servletContext.getResourceAsStream("/otm/xslt/wizualizacja_cz" + otm.getRodzajWywiadu() + "_v" + wersjaWywiadu + ".xslt")) {
            
            TransformerFactory tFactory = TransformerFactory.newInstance();
            // Stylesheets pull in shared fragments through xsl:include or xsl:import. This
            // resolver maps each href onto the /otm/xslt/ folder of the web application, so a
            // fragment name like "wspolne.xslt" is read from /otm/xslt/wspolne.xslt. If a file is
            // missing, the stream is null and the transform fails.
            tFactory.setURIResolver(new URIResolver() {
                @Override
                public Source resolve(String href, String base) throws TransformerException {
                    return new StreamSource(servletContext.getResourceAsStream("/otm/xslt/" + href));
                }
            });

            // The stored interview is parsed through zrodloXml's reader, with external general and
            // parameter entities and external DTD loading switched off, so rendering the uploaded
            // XML never fetches anything named inside it. The XSLT sheet itself is still read
            // through the factory's own parser.
            SAXSource ss = zrodloXml(otm.getTresc());
            StreamResult sr = new StreamResult(response.getOutputStream());

            Transformer trans = tFactory.newTransformer(new StreamSource(xslStream));
            trans.transform(ss, sr);
        } catch (TransformerException e) {
            log.error("{}", e);
        } finally {
            // The output is flushed even when the transform throws, so whatever HTML was already
            // written reaches the browser. Only TransformerException is logged here; parser setup
            // or I/O errors still leave the method after the flush.
            response.getOutputStream().flush();
        }
        return null;
    }

    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ObslugaWywiadowOtmForm obsForm = (ObslugaWywiadowOtmForm) form;
        Integer idOWH = null;
        // Which record is edited, in priority order: the "id" request parameter, then the record
        // left in the session by the person-assignment step, then the id already on the form. With
        // none of these, the user is sent back to the history list.
        if (request.getParameter("id") != null) {
            idOWH = new Integer(request.getParameter("id"));
        } else if (request.getSession().getAttribute(SZABLON_DO_PRZYPISANIA) != null) {
            idOWH = ((OtmWywiadHistoria) request.getSession().getAttribute(SZABLON_DO_PRZYPISANIA)).getId();
            // The session template and its parsed person are used once. They are removed here so a
            // later edit does not pick them up again.
            request.getSession().removeAttribute(SZABLON_DO_PRZYPISANIA);
            request.getSession().removeAttribute(SPARSOWANA_OSOBA_Z_SZABLONU);
        } else if (obsForm.getOtmWywiadHistoria() != null && obsForm.getOtmWywiadHistoria().getId() != null) {
            idOWH = obsForm.getOtmWywiadHistoria().getId();
        } else {
            return mapping.findForward("forwardOtmHistoria");
        }
        // The form is reset before the record is loaded, so fields parsed for a previously edited
        // record are not carried over.
        obsForm.setMutable(true);
        obsForm.reset(mapping, request);
        obsForm.setMutable(false);
        OtmWywiadHistoria owh = otmWywiadHistoriaService.findById(idOWH);
        obsForm.setOtmWywiadHistoria(owh);

        // Forms version "1" and "2" take separate branches below. Any other value parses nothing
        // and only shows the record.
        String werF = daneUzytkownikaService.fillDaneUzytkownika().getWersjaFormularzy();
        if ("1".equals(werF)) {
            // With forms version "1", each kind is parsed twice with the same document class. The
            // first pass fills the plain slot and the second fills the v4 slot, and each try block
            // stands alone. wywiadOgolny ends up holding the document from the last pass that
            // succeeded. Parse errors are swallowed, so the page still opens with whatever was
            // filled.
            if ("1".equals(owh.getRodzajWywiadu()) || "2".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad1(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    // Household members from the database are loaded only when a person is already
                    // linked. They are what the interview's people get matched against when
                    // saving.
                    if (owh.getOsoba() != null) {
                        dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba();
                        List<Osoba> osobySD = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzinaService.findByKlient(owh.getOsoba()));
                        obsForm.setOsobySD(osobySD);
                    }
                } catch (Exception e) {
                }
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad1v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    if (owh.getOsoba() != null) {
                        dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba();
                        List osobySD = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzinaService.findByKlient(owh.getOsoba()));
                        obsForm.setOsobySD(osobySD);
                    }
                } catch (Exception e) {
                }
            } else if ("3".equals(owh.getRodzajWywiadu()) || "4".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad3(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad3v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
            } else if ("5".equals(owh.getRodzajWywiadu())) {
                try {

                    JAXBContext jaxbcontext = JAXBContext.newInstance(Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad5(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    // For part 5, a transient Osoba is built from the document's names (first
                    // name, surname, second surname into nazwiskoMatki) to prefill a search for
                    // the client. It is not saved here.
                    Osoba osoba = new Osoba();
                    osoba.setImie(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie1());
                    osoba.setNazwisko(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko1());
                    osoba.setNazwiskoMatki(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko2());
                    obsForm.setOsoba(osoba);
                } catch (Exception e) {
                }
                try {

                    JAXBContext jaxbcontext = JAXBContext.newInstance(Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad5v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    Osoba osoba = new Osoba();
                    osoba.setImie(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie1());
                    osoba.setNazwisko(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko1());
                    osoba.setNazwiskoMatki(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko2());
                    obsForm.setOsoba(osoba);
                } catch (Exception e) {
                }
            } else if ("6".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad6(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad6v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
            } else if ("7".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad7(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad7v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                } catch (Exception e) {
                }
            }
        }

        if ("2".equals(werF)) {
            if ("1".equals(owh.getRodzajWywiadu()) || "2".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad1v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    // A linked client means the family comes from the database. The candidate data
                    // for a new person is dropped from the session so the page does not show stale
                    // data from an earlier record.
                    if (owh.getOsoba() != null) {
                        dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba();
                        List<Osoba> osobySD = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzinaService.findByKlient(owh.getOsoba()));
                        obsForm.setOsobySD(osobySD);
                        request.getSession().removeAttribute("otm_dane_osobowe");
                    } else {
                            System.out.println("Brak klienta w bazie danych.");
                            int idg = 0;
                            int ido = 0;
                            // Session list otm_dane_osobowe has fixed positions, with 20 entries
                            // when fully filled. 0 first name, 1 second name, 2 surname, 3 second
                            // surname, 4 PESEL, 5 sex, 6 birth date, 7 marital status, 8 mother's
                            // name, 9 father's name, 10 citizenship, 11 document number, 12
                            // document type, 13 town, 14 street, 15 kind, 16 house no., 17 flat
                            // no., 18 postcode, 19 phone. Every interview part fills the same
                            // layout.
                            ArrayList<String> dane_osobowe = new ArrayList<String>();
                            List<pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo = dokument.getTrescDokumentu().getWywiad().getGospodarstwo();
                            pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Adres adres = dokument.getTrescDokumentu().getWywiad().getAdres();

                            // Usuń uprzednie dane (aby nie pozostawały przy ponownym wejściu):
                            request.getSession().removeAttribute("otm_dane_osobowe");
                            
                            // Person 0 of household 0 is taken as the main person. Missing
                            // sections are filled with nulls of the same count (8, then 5), so
                            // later fields keep their positions.
                            if (gospodarstwo.get(idg) != null)
                            {
                                if (gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe() != null)
                                {
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getImie1());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getImie2());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getNazwisko1());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getNazwisko2());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getPESEL());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getPlec());
                                    // A missing birth date becomes "" here, while parts 5 and 7
                                    // store null in the same slot. Readers of slot 6 must accept
                                    // both.
                                    dane_osobowe.add((gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getDataUr() != null) ? gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getDataUr().toString() : "");
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDanePodstawowe().getStanCywilny());
                                }
                                else {
                                    for (int i = 0; i < 8; i++)
                                        dane_osobowe.add(null);
                                }

                                if (gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe() != null)
                                {
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe().getImieMatki());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe().getImieOjca());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe().getObywatelstwo());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe().getNumerDokumentu());
                                    dane_osobowe.add(gospodarstwo.get(idg).getOsoba().get(ido).getDaneDodatkowe().getRodzajDokumentu());
                                } else {
                                    for (int i = 0; i < 5; i++)
                                        dane_osobowe.add(null);
                                }
                            }

                            
                            if (adres != null && adres.getAdresZamieszkania() != null)
                            {
                                dane_osobowe.add(adres.getAdresZamieszkania().getMiejscowosc());
                                dane_osobowe.add(adres.getAdresZamieszkania().getUlica());
                                dane_osobowe.add(adres.getAdresZamieszkania().getRodzaj());
                                dane_osobowe.add(adres.getAdresZamieszkania().getNrDomu());
                                dane_osobowe.add(adres.getAdresZamieszkania().getNrLok());
                                dane_osobowe.add(adres.getAdresZamieszkania().getKodPocztowy());
                                dane_osobowe.add(adres.getAdresZamieszkania().getTelefon());
                            } else {
                                // Seven nulls stand in for a missing address, matching the seven
                                // address fields.
                                for (int i = 0; i < 7; i++)
                                    dane_osobowe.add(null);
                            }

                            request.getSession().setAttribute("otm_dane_osobowe", dane_osobowe);

                            System.out.println("[W1i2] Utworzono profil potencjalnie nowej osoby (" + dane_osobowe.get(0) + " " + dane_osobowe.get(2) + ").");

                            // Each family member is a 7-entry list: 0 first name, 1 surname, 2
                            // PESEL, 3 birth date ("" if absent), 4 sex, 5 marital status, 6
                            // relationship.
                            ArrayList<ArrayList<String>> dane_czlonkow_rodziny = new ArrayList<ArrayList<String>>();
                            request.getSession().removeAttribute("otm_dane_rodziny");

                        // Pomocnicze, do przechowywania każdego z członków rodziny:
                        ArrayList<String> czlonek_rodziny;
                            
                            // Pozostałe osoby z pierwszego gospodarstwa to potencjalni członkowie rodziny
                            for (int i = 1; i < gospodarstwo.get(0).getOsoba().size(); i++)
                            {
                                if (gospodarstwo.get(0).getOsoba().get(i) != null && gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe() != null)
                                {
                                    czlonek_rodziny = new ArrayList<String>();
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getImie1());
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getNazwisko1());
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getPESEL());
                                    czlonek_rodziny.add((gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getDataUr() != null) ? gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getDataUr().toString() : "");
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getPlec());
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getStanCywilny());
                                    czlonek_rodziny.add(gospodarstwo.get(0).getOsoba().get(i).getDanePodstawowe().getStopienPokrewienstwa());

                                    dane_czlonkow_rodziny.add(czlonek_rodziny);
                                }
                            }
                            request.getSession().setAttribute("otm_dane_rodziny", dane_czlonkow_rodziny);
                            System.out.println("[W1i2] Utworzono profil potencjalnie nowej rodziny.");

                            // Kolejne gospodarstwa trafiają do osobnych list w sesji:
                            if (gospodarstwo.size() > 1)
                            {
                                // Each further household gets its own session key numbered by its
                                // index. For example, three households give otm_dane_rodziny for
                                // the first, plus otm_dane_rodziny_1 and otm_dane_rodziny_2. Here
                                // every person is a candidate, starting from index 0.
                                for (int g = 1 /*bo pierwszą oczywiście mamy wyżej*/; g < gospodarstwo.size(); g++)
                                {
                                    request.getSession().removeAttribute("otm_dane_rodziny_" + g);

                                    // Wszystkie osoby z tego gospodarstwa to kandydaci na nową rodzinę
                                    ArrayList<ArrayList<String>> dane_czlonkow_rodziny2 = new ArrayList<ArrayList<String>>();
                                    for (int i = 0; i < gospodarstwo.get(g).getOsoba().size(); i++)
                                    {
                                        if (gospodarstwo.get(g).getOsoba().get(i) != null && gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe() != null)
                                        {
                                            czlonek_rodziny = new ArrayList<String>();
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getImie1());
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getNazwisko1());
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getPESEL());
                                            czlonek_rodziny.add((gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getDataUr() != null) ? gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getDataUr().toString() : "");
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getPlec());
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getStanCywilny());
                                            czlonek_rodziny.add(gospodarstwo.get(g).getOsoba().get(i).getDanePodstawowe().getStopienPokrewienstwa());

                                            dane_czlonkow_rodziny2.add(czlonek_rodziny);
                                        }
                                    }
                                    request.getSession().setAttribute("otm_dane_rodziny_" + g, dane_czlonkow_rodziny2);
                                    System.out.println("[W1i2] Utworzono kolejny profil potencjalnie nowej rodziny.");
                                }
                            }
                    }
                } catch (Exception e) {
                    System.err.println("Wyjątek obsługi wywiadu 1i2v4: " + e.getMessage());
                    log.error("Wyjątek obsługi wywiadu 1i2v4: " + e.getMessage());
                }
            } else if ("3".equals(owh.getRodzajWywiadu()) || "4".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad3v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                }
                catch (Exception e) {
                    System.err.println("Wyjątek obsługi wywiadu 3i4v4: " + e.getMessage());
                    log.error("Wyjątek obsługi wywiadu 3i4v4: " + e.getMessage());
                }
            } else if ("5".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad5v4(dokument);
                    obsForm.setWywiadOgolny(dokument);

                   
                       // Usuń uprzednie dane (aby nie pozostawały przy ponownym wejściu):
                    request.getSession().removeAttribute("otm_dane_rodziny");
                    request.getSession().removeAttribute("otm_dane_osobowe");

                    // Wypełnij niżej zmienną do przechowania danych:
                    ArrayList<String> dane_osobowe = new ArrayList<String>();

                    // Part 5 has no sex, marital status or parents' names. Its 11 basic slots are:
                    // 0–4 names and PESEL, 5 null, 6 birth date, then four nulls for 7–10.
                    // Document number and type go to 11–12 and the address to 13–19, giving the
                    // same 20-slot layout as parts 1 and 2.
                    if (dokument.getTrescDokumentu().getWywiad() != null)
                    {
                        if (dokument.getTrescDokumentu().getWywiad().getDanePodstawowe() != null)
                        {
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie1());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie2());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko1());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko2());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getPESEL());
                            dane_osobowe.add(null);
                            dane_osobowe.add((dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getDataUr() != null) ? dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getDataUr().toString() : null);
                            dane_osobowe.add(null);
                            dane_osobowe.add(null);
                            dane_osobowe.add(null);
                            dane_osobowe.add(null);
                        }
                        else {
                            for (int i = 0; i < 11; i++)
                                dane_osobowe.add(null);
                        }

                        if (dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe() != null)
                        {
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe().getNumerDokumentu());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe().getRodzajDokumentu());
                        } else {
                            for (int i = 0; i < 2; i++)
                                dane_osobowe.add(null);
                        }

                        // Teraz pobieramy dane adresowe:
                        if (dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania() != null)
                        {
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getMiejscowosc());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getUlica());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getRodzaj());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getNrDomu());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getNrLok());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getKodPocztowy());
                            dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getTelefon());
                        } else {
                            for (int i = 0; i < 7; i++)
                                dane_osobowe.add(null);
                        }
                        // otm_imie and otm_nazwisko repeat slots 0 and 2 under separate keys for
                        // direct use by the page.
                        request.getSession().setAttribute("otm_imie", dane_osobowe.get(0));
                        request.getSession().setAttribute("otm_nazwisko", dane_osobowe.get(2));
                        request.getSession().setAttribute("otm_dane_osobowe", dane_osobowe);
                     }
                                        
                } catch (Exception e) {
                    System.err.println("Wyjątek obsługi wywiadu 5v4: " + e.getMessage());
                    log.error("Wyjątek obsługi wywiadu 5v4: " + e.getMessage());
                }
            } else if ("6".equals(owh.getRodzajWywiadu())) {
                try {
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad6v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    
                    // Usuń uprzednie dane (aby nie pozostawały przy ponownym wejściu):
                    request.getSession().removeAttribute("otm_dane_rodziny");
                    request.getSession().removeAttribute("otm_dane_osobowe");

                    // Wypełnij niżej zmienną do przechowania danych:
                    ArrayList<String> dane_osobowe = new ArrayList<String>();

                    // Part 6 fills person fields only when the first person has both basic and
                    // additional data. Otherwise 13 nulls (8 + 5) keep the address at slots 13–19.
                    if (dokument.getTrescDokumentu().getWywiad() != null && dokument.getTrescDokumentu().getWywiad().getOsoba().get(0) != null && dokument.getTrescDokumentu().getWywiad().getOsoba().get(0).getDanePodstawowe() != null && dokument.getTrescDokumentu().getWywiad().getOsoba().get(0).getDaneDodatkowe() != null)
                    {
                        System.out.println("liczba osób w wywiadzie: " + dokument.getTrescDokumentu().getWywiad().getOsoba().size());

                        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba osoba = dokument.getTrescDokumentu().getWywiad().getOsoba().get(0);
                        
                        if (osoba.getDanePodstawowe() != null)
                        {
                            dane_osobowe.add(osoba.getDanePodstawowe().getImie1());
                            dane_osobowe.add(osoba.getDanePodstawowe().getImie2());
                            dane_osobowe.add(osoba.getDanePodstawowe().getNazwisko1());
                            dane_osobowe.add(osoba.getDanePodstawowe().getNazwisko2());
                            dane_osobowe.add(osoba.getDanePodstawowe().getPESEL());
                            dane_osobowe.add(osoba.getDanePodstawowe().getPlec());

                            dane_osobowe.add((osoba.getDanePodstawowe().getDataUr() != null) ? osoba.getDanePodstawowe().getDataUr().toString() : "");
                            dane_osobowe.add(osoba.getDanePodstawowe().getStanCywilny());
                        }
                        else {
                            for (int i = 0; i < 8; i++)
                                dane_osobowe.add(null);
                        }

                        if (osoba.getDanePodstawowe() != null)
                        {
                            dane_osobowe.add(osoba.getDaneDodatkowe().getImieMatki());
                            dane_osobowe.add(osoba.getDaneDodatkowe().getImieOjca());
                            dane_osobowe.add(osoba.getDaneDodatkowe().getObywatelstwo());
                            dane_osobowe.add(osoba.getDaneDodatkowe().getNumerDokumentu());
                            dane_osobowe.add(osoba.getDaneDodatkowe().getRodzajDokumentu());
                        } else {
                            for (int i = 0; i < 5; i++)
                                dane_osobowe.add(null);
                        }
                    }
                    else {
                        for (int i = 0; i < 13; i++)
                                dane_osobowe.add(null);
                    }

                    // Teraz pobieramy dane adresowe:
                    if (dokument.getTrescDokumentu().getWywiad().getAdres() != null && dokument.getTrescDokumentu().getWywiad().getAdres().getAdresZamieszkania() != null)
                    {
                        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania adres = dokument.getTrescDokumentu().getWywiad().getAdres().getAdresZamieszkania();

                        dane_osobowe.add(adres.getMiejscowosc());
                        dane_osobowe.add(adres.getUlica());
                        dane_osobowe.add(adres.getRodzaj());
                        dane_osobowe.add(adres.getNrDomu());
                        dane_osobowe.add(adres.getNrLok());
                        dane_osobowe.add(adres.getKodPocztowy());
                        dane_osobowe.add(adres.getTelefon());
                    } else {
                        for (int i = 0; i < 7; i++)
                            dane_osobowe.add(null);
                    }

                    // Teraz obsłuż informacje o pozostałych potencjalnych członkach rodziny:
                    ArrayList<ArrayList<String>> dane_czlonkow_rodziny = new ArrayList<ArrayList<String>>();
                    ArrayList<String> czlonek_rodziny;
                    request.getSession().setAttribute("otm_imie", dane_osobowe.get(0));
                    request.getSession().setAttribute("otm_nazwisko", dane_osobowe.get(2));
                    request.getSession().removeAttribute("otm_dane_rodziny");

                    // Osoby na pozycjach o id>0 to potencjalni członkowie / kandydaci na nowe rodziny
                    for (int i = 1; i < dokument.getTrescDokumentu().getWywiad().getOsoba().size(); i++)
                    {
                        if (dokument.getTrescDokumentu().getWywiad().getOsoba().get(i) != null)
                        {
                            czlonek_rodziny = new ArrayList<String>();
                            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba osobaRodzina = dokument.getTrescDokumentu().getWywiad().getOsoba().get(i);

                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getImie1());
                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getNazwisko1());
                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getPESEL());
                            czlonek_rodziny.add((osobaRodzina.getDanePodstawowe().getDataUr() != null) ? osobaRodzina.getDanePodstawowe().getDataUr().toString() : "");
                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getPlec());
                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getStanCywilny());
                            czlonek_rodziny.add(osobaRodzina.getDanePodstawowe().getStopienPokrewienstwa());

                            dane_czlonkow_rodziny.add(czlonek_rodziny);
                        }
                    }
                    request.getSession().setAttribute("otm_dane_rodziny", dane_czlonkow_rodziny);
                    request.getSession().setAttribute("otm_dane_rodziny", dane_czlonkow_rodziny);

                    request.getSession().setAttribute("otm_dane_osobowe", dane_osobowe);

                    System.out.println("[W6] Utworzono profil potencjalnie nowej osoby.");
                } catch (Exception e) {
                    System.err.println("Wyjątek 2 obsługi wywiadu 6v4: " + e.getMessage());
                    log.error("Wyjątek 2 obsługi wywiadu 6v4: " + e.getMessage());
                }
            } else if ("7".equals(owh.getRodzajWywiadu())) {
                try {
                    
                    JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.class);
                    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                    obsForm.setWywiad7v4(dokument);
                    obsForm.setWywiadOgolny(dokument);
                    
                    // Usuń uprzednie dane (aby nie pozostawały przy ponownym wejściu):
                    request.getSession().removeAttribute("otm_dane_rodziny");
                    request.getSession().removeAttribute("otm_dane_osobowe");
                    
                    // Wypełnij niżej zmienną do przechowania danych:
                    ArrayList<String> dane_osobowe = new ArrayList<String>();
                    
                    // Part 7 follows the same 11 + 2 + 7 slot layout as part 5.
                    if (dokument.getTrescDokumentu().getWywiad().getDanePodstawowe() != null)
                    {
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie1());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getImie2());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko1());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getNazwisko2());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getPESEL());
                        dane_osobowe.add(null);
                        dane_osobowe.add((dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getDataUr() != null) ? dokument.getTrescDokumentu().getWywiad().getDanePodstawowe().getDataUr().toString() : null);
                        dane_osobowe.add(null);
                        dane_osobowe.add(null);
                        dane_osobowe.add(null);
                        dane_osobowe.add(null);
                    } else {
                        for (int i = 0; i < 11; i++)
                            dane_osobowe.add(null);
                    }
                    
                    if (dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe() != null)
                    {
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe().getNumerDokumentu());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getDaneDodatkowe().getRodzajDokumentu());
                    } else {
                        for (int i = 0; i < 2; i++)
                            dane_osobowe.add(null);
                    }
                    
                    // Teraz pobieramy dane adresowe:
                    if (dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania() != null)
                    {
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getMiejscowosc());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getUlica());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getRodzaj());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getNrDomu());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getNrLok());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getKodPocztowy());
                        dane_osobowe.add(dokument.getTrescDokumentu().getWywiad().getAdresZamieszkania().getTelefon());
                    } else {
                        for (int i = 0; i < 7; i++)
                            dane_osobowe.add(null);
                    }
                    request.getSession().setAttribute("otm_imie", dane_osobowe.get(0));
                    request.getSession().setAttribute("otm_nazwisko", dane_osobowe.get(2));
                    
                    // Wywiad cz. 7 nie zawiera członków rodziny - pusta lista:
                    ArrayList<ArrayList<String>> dane_czlonkow_rodziny = new ArrayList<ArrayList<String>>();
                    
                    request.getSession().setAttribute("otm_dane_rodziny", dane_czlonkow_rodziny);
                    request.getSession().setAttribute("otm_dane_osobowe", dane_osobowe);
                    
                }
                catch (Exception e) {
                    System.err.println("Wyjątek obsługi wywiadu 7v4: " + e.getMessage());
                    log.error("Wyjątek obsługi wywiadu 7v4: " + e.getMessage());
                }
            }
        }

        return mapping.findForward("otmObslugaWywiadu");
    }

    /**
     * Wraps stored interview content in a source read with external entities and external DTD
     * loading switched off; wyswietl and the edit and save steps read it through this.
     */
    private static SAXSource zrodloXml(byte[] tresc) throws Exception {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(new ByteArrayInputStream(tresc)));
    }

    public void wygenerujWywiad(HttpServletRequest request, Wywiad wywiadSD, HashMap dopasowanie) {

    }

    public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ObslugaWywiadowOtmForm obslugaForm = (ObslugaWywiadowOtmForm) form;
        OtmWywiadHistoria owh = obslugaForm.getOtmWywiadHistoria();
        Wywiad wywiadCBB = new Wywiad();
        // This marker tells the queued CBB update that the interview came from an electronic
        // source.
        wywiadCBB.setSumaKontrolna("wywiadElektroniczny");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wywiad wywiadSD = new Wywiad();
        Wywiad8 wywiad8SD = new Wywiad8();
        try {
            otmWywiadHistoriaService.refresh(owh);
            // Only the first non-null parsed document on the form is saved, in this order: part 1,
            // part 5, part 1 v4, part 5 v4, part 7, part 7 v4, part 6 v4, part 3, part 3 v4. With
            // forms version "1" both the plain and v4 slots are filled, so the plain branch wins.
            // If none is set, nothing is saved and the failure message is shown.
            if (obslugaForm.getWywiad1() != null) {
                // Every person in the first household must map to a different entry in
                // dopasowanie, keyed "1" to "n". Missing keys all count as one null value.
                // Example: 3 people with {1→a, 2→a, 3→b} give a set of size 2, which is not 3, so
                // the save is refused and the user goes back to the edit page.
                HashSet secik = new HashSet<>();
                for (int i = 1; i <= obslugaForm.getWywiad1().getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size(); i++) {
                    secik.add(obslugaForm.getDopasowanie().get("" + i));
                }
                if (obslugaForm.getWywiad1().getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size() != secik.size()) {
                    System.out.println("NIE ZGADZA SIE LICZBA OSOB Z WYWIADU I RODZINY. NIE TWORZE WYWIADU");
                    return mapping.findForward("forwardEditOWH");
                }

                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                // The number comes from the DANE_OPS session object and the author is the
                // logged-in worker, so both session attributes must be present. The client must be
                // linked, because the family is read from the client.
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("01");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("z");
                // The interview is saved before the parts are written, so it has an id that the
                // child records can reference. The catch below relies on that id to remove it on
                // failure.
                wywiadService.save(wywiadSD);
                WywiadCz1Cz2 wc1c2 = new WywiadCz1Cz2(wywiadService, klientService, wywiadSD, dokument);
                wc1c2.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());

                wywiadCBB.setRodzajOpisuSyt("01");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad5() != null) {
                // Part 5 goes into a Wywiad8 record instead of Wywiad. It has no template status
                // or update flag, and its situation code in CBB is "08".
                JAXBContext jaxbcontext = JAXBContext.newInstance(Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                Dokument dokument = (Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiad8SD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiad8SD.setOsoba(owh.getOsoba());

                wywiad8SD.setRodzina(owh.getOsoba().getRodzina());

                wywiad8SD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiad8SD.setPracownik(zalogowanyPracownik);
                wywiadService.save(wywiad8SD);

                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5 w5 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5(wywiadService, klientService, wywiad8SD, dokument);
                w5.zapiszWywiadSD(wywiadService);

                wywiadCBB.setRodzajOpisuSyt("08");
                wywiadCBB.setNumer(wywiad8SD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());

            } else if (obslugaForm.getWywiad1v4() != null) {
                HashSet secik = new HashSet<>();
                for (int i = 1; i <= obslugaForm.getWywiad1v4().getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size(); i++) {
                    secik.add(obslugaForm.getDopasowanie().get("" + i));
                }
                if (obslugaForm.getWywiad1v4().getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size() != secik.size()) {
                    System.out.println("NIE ZGADZA SIE LICZBA OSOB Z WYWIADU I RODZINY. NIE TWORZE WYWIADU");
                    return mapping.findForward("forwardEditOWH");
                }

                System.out.println("ZAPISUJE NOWY WYWIAD!");
                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("01");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("z");
                wywiadService.save(wywiadSD);
                WywiadCz1Cz2v4 wc1c2v4 = new WywiadCz1Cz2v4(wywiadService, klientService, wywiadSD, dokument);
                wc1c2v4.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());

                wywiadCBB.setRodzajOpisuSyt("01");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad5v4() != null) {
                JAXBContext jaxbcontext = JAXBContext.newInstance(Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                Dokument dokument = (Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiad8SD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiad8SD.setOsoba(owh.getOsoba());

                wywiad8SD.setRodzina(owh.getOsoba().getRodzina());

                wywiad8SD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiad8SD.setPracownik(zalogowanyPracownik);
                wywiadService.save(wywiad8SD);

                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5v4 w5v4 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz5v4(wywiadService, klientService, wywiad8SD, dokument);
                w5v4.zapiszWywiadSD(wywiadService);

                wywiadCBB.setRodzajOpisuSyt("08");
                wywiadCBB.setNumer(wywiad8SD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad7() != null) {

                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                // Part 7 is stored with situation code "15" and update flag "P". Part 6 uses "11"
                // and "9", parts 1 and 2 use "01" and "z", and parts 3 and 4 use "13" and "A". The
                // same code is copied to the CBB record.
                wywiadSD.setRodzajOpisuSyt("15");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("P");
                wywiadService.save(wywiadSD);
                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7 w7 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7(wywiadService, klientService, wywiadSD, dokument);
                w7.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());
                wywiadCBB.setRodzajOpisuSyt("15");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad7v4() != null) {

                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("15");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("P");
                wywiadService.save(wywiadSD);
                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7v4 w7v4 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz7v4(wywiadService, klientService, wywiadSD, dokument);
                w7v4.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());
                wywiadCBB.setRodzajOpisuSyt("15");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad6v4() != null) {
                System.out.println("ZAPISUJĘ WYWIAD 6v4");
                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("11");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("9");
                wywiadService.save(wywiadSD);
                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz6v4 w6v4 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz6v4(wywiadService, klientService, wywiadSD, dokument);
                w6v4.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());
                wywiadCBB.setRodzajOpisuSyt("11");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
                System.out.println("ZAPISANO WYWIAD 6v4");
            } else if (obslugaForm.getWywiad3() != null) {
                // Parts 3 and 4 update an existing interview whose id must arrive in
                // idWywiadAktual. Without it, an error message is shown and nothing is created.
                // The id must be numeric, and the new record points to the interview it updates.
                String wywiadA = request.getParameter("idWywiadAktual");
                if (Strings.isNullOrEmpty(wywiadA)) {
                    ActionMessages errorsy = new ActionMessages();
                    errorsy.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.otm.brak.wywiadu.aktualizowanego"));
                    saveErrors(request, errorsy);
                    return mapping.findForward("forwardEditOWH");
                }
                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("13");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("A");
                wywiadSD.setWywiad(wywiadService.findById(Integer.valueOf(wywiadA)));
                wywiadService.save(wywiadSD);
                WywiadCz3Cz4 w3 = new WywiadCz3Cz4(wywiadService, klientService, wywiadSD, dokument);
                w3.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());
                wywiadCBB.setRodzajOpisuSyt("13");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            } else if (obslugaForm.getWywiad3v4() != null) {
                String wywiadA = request.getParameter("idWywiadAktual");
                if (Strings.isNullOrEmpty(wywiadA)) {
                    ActionMessages errorsy = new ActionMessages();
                    errorsy.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.otm.brak.wywiadu.aktualizowanego"));
                    saveErrors(request, errorsy);
                    return mapping.findForward("forwardEditOWH");
                }

                DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
                Pracownik zalogowanyPracownik = (Pracownik) request.getSession().getAttribute("logged");
                wywiadSD.setNumer(daneOps.getAutonumWywiadNumer());
                wywiadSD.setOsoba(owh.getOsoba());
                wywiadSD.setRodzajOpisuSyt("13");
                wywiadSD.setRodzina(owh.getOsoba().getRodzina());
                wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
                wywiadSD.setPracownik(zalogowanyPracownik);
                wywiadSD.setStatusSzablonu(4);
                wywiadSD.setCzyAktualizacja("A");
                wywiadSD.setWywiad(wywiadService.findById(Integer.valueOf(wywiadA)));
                wywiadService.save(wywiadSD);

                JAXBContext jaxbcontext = JAXBContext.newInstance(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
                Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
                pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument) unmarshaller.unmarshal(zrodloXml(owh.getTresc()));
                pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz3Cz4v4 w3v4 = new pl.ixranix.pomost.empatia.otm.wywiady.WywiadCz3Cz4v4(wywiadService, klientService, wywiadSD, dokument);
                w3v4.zapiszWywiadSD(wywiadService, klientService, klientRodzinaService, obslugaForm.getDopasowanie());
                wywiadCBB.setRodzajOpisuSyt("13");
                wywiadCBB.setNumer(wywiadSD.getNumer());
                wywiadCBB.setOsoba(owh.getOsoba());
            }
            // The result is set before the optional CBB step, so a CBB failure does not change the
            // message shown. Success is shown only when a part was saved; a failure in the save
            // itself replaces it.
            request.setAttribute(KOMUNIKAT_GENEROWANIA_WYWIADU, Strings.isNullOrEmpty(wywiadCBB.getRodzajOpisuSyt()) ? NIE_WYGENEROWANO_WYWIADU : WYGENEROWANO_WYWIAD);
            // The CBB update queue is used only if a part was saved, Empatia is active ("T"),
            // parameter 98 equals "1", and the person has a CBB id. Errors there are logged and
            // never undo the saved interview.
            if (!Strings.isNullOrEmpty(wywiadCBB.getRodzajOpisuSyt())
                    && "T".equals(daneUzytkownikaService.fillDaneUzytkownika().getAktywnaEmpatia())
                    && daneUzytkownikaService.fillDaneUzytkownika().getParametryValue(98).equals("1")
                    && wywiadCBB.getOsoba().getIdCBB() != null) {
                try {
                    cbbObsluga.aktualizujDodajNaListeAktualizacji(wywiadCBB.getOsoba(), pracownik, null, null, null, null, wywiadCBB);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
        } catch (Exception e) {
            // Cleanup after a failed save. Each removal runs in its own try so one failure does
            // not stop the next. The linked Wywiad9 is removed before its parent interview. Only
            // records that received an id, and so were saved, are removed.
            try {
                if (wywiad8SD.getIdWywiadu() != null) {
                    wywiadService.remove(wywiad8SD);
                }
            } catch (Exception e2) {
            }
            try {
                if (wywiadSD.getWywiad9() != null) {
                    wywiadService.remove(wywiadSD.getWywiad9());
                }
            } catch (Exception e2) {
            }
            try {
                if (wywiadSD.getIdWywiadu() != null) {
                    wywiadService.remove(wywiadSD);
                }
            } catch (Exception e2) {
            }
            request.setAttribute(KOMUNIKAT_GENEROWANIA_WYWIADU, NIE_WYGENEROWANO_WYWIADU);
            log.error("{}", e);
        }
        return mapping.findForward("forwardOtmHistoria");
    }

    /**
     * Deletion is never carried out. It always returns to the list with the error message
     * delete.obslugawywiadow.action, and the id is only logged.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String id = request.getParameter("id");
        log.debug("Nie mozna usunac historii wywiadu o id: " + id);
        ActionMessages messages = new ActionMessages();
        messages.add("", new ActionMessage("delete.obslugawywiadow.action"));
        saveErrors(request, messages);
        return mapping.findForward("forwardOtmHistoria");
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public KlientRodzinaService getKlientRodzinaService() {
        return klientRodzinaService;
    }

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public KomunikatZdarzenieService getKomunikatZdarzenieService() {
        return komunikatZdarzenieService;
    }

    public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
        this.komunikatZdarzenieService = komunikatZdarzenieService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public void setCbbObsluga(CbbObsluga cbbObsluga) {
        this.cbbObsluga = cbbObsluga;
    }

}
