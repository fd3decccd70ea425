package pl.ixranix.pomost.module.poczta.action;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.Hashing;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;
import com.google.common.io.Files;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URI;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXB;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.soap.SOAPFaultException;

import net.sourceforge.stripes.util.Base64;

import org.apache.commons.io.Charsets;
import org.apache.commons.lang3.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.xml.security.signature.SignedInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.cms.CMSAlgorithm;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import pl.gov.crd.xml.schematy.adres._2009._11._09.RodzajUlicyTyp;
import pl.gov.crd.xml.schematy.adres._2009._11._09.UlicaTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.RodzajTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.ZalacznikTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.ZalacznikiTyp;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.BlednyPodpisCyfrowyFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.BrakObiektuFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.NiepoprawneParametryFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.Poczta;
import pl.gov.telbelia.xsd.csizs.bledy.KbladNiepoprawneParametryTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.AdresTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpAktualizacjaStanuWiadPotwTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdrzuceniaWiadTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPotwierdzOdbiorTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscPrzekierTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.ZalacznikWiadomosciTyp;
import pl.telbelia.piu.rd.ps_1._1.DokumentTyp;
import pl.telbelia.piu.rd.zs_6._1.ObjectFactory;
import pl.telbelia.piu.rd.zs_6._1.TrescDokumentuTyp;
import pl.ixranix.pomost.empatia.konfiguracja.FixedAlgorithmProvider;
import pl.ixranix.pomost.empatia.piu.rd.Nadawcy;
import pl.ixranix.pomost.empatia.kryptograf.StaticResourceResolverSpi;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PocztaService;

import xades4j.UnsupportedAlgorithmException;
import xades4j.algorithms.EnvelopedSignatureTransform;
import xades4j.production.DataObjectReference;
import xades4j.production.SignedDataObjects;
import xades4j.production.XadesBesSigningProfile;
import xades4j.production.XadesSignatureResult;
import xades4j.production.XadesSigner;
import xades4j.production.XadesSigningProfile;
import xades4j.properties.DataObjectDesc;
import xades4j.providers.KeyingDataProvider;
import xades4j.providers.impl.DirectKeyingDataProvider;

/**
 * Actions of the mail module: listing, editing, sending, receiving and signing messages exchanged
 * with the remote Poczta service. Each remote call is logged as a Komunikat holding the marshalled
 * request and response. Struts 1 shares one action instance across requests, so the fields hold
 * only injected services.
 */
public class PocztaAction extends SecureDispatchAction {

    private final static Logger log = LoggerFactory.getLogger(PocztaAction.class);
    private static final String LISTA_WIADOMOSCI = "LISTA_WIADOMOSCI";
    private static final String LISTA_WIADOMOSCI_ID_KLIENTA = "LISTA_WIADOMOSCI_ID_KLIENTA";
    private static final String LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA = "LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA";
    private static final String POZOSTALO_WIADOMOSCI = "POZOSTALO_WIADOMOSCI";
    private static final String POBRANO_WIADOMOSC = "POBRANO_WIADOMOSC";
    private static final String POBRANO_POTWIERDZENIE = "POBRANO_POTWIERDZENIE";
    private static final String OBIEKT_UNMARSHALED = "OBIEKT_UNMARSHALED";
    private static final String OBIEKT_UNMARSHALED_ZAL13 = "OBIEKT_UNMARSHALED_ZAL13";
    private static final String OBIEKT_UNMARSHALED_ZAL2 = "OBIEKT_UNMARSHALED_ZAL2";
    /**
     * Read by przypiszKlientaWiadomosci, which removes the attribute once the assignment is saved.
     */
    public final static String WIADOMOSC_DO_PRZYPISANIA = "WIADOMOSC_DO_PRZYPISANIA";
    public final static String SPARSOWANA_OSOBA_Z_WNIOSKU = "SPARSOWANA_OSOBA_Z_WNIOSKU";
    private PocztaService pocztaService;
    private DecyzjaService decyzjaService;
    private KomunikatZdarzenieService komunikatZdarzenieService;
    private Poczta epocztaService;


    public ActionForward listaWiadomosci(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {

        List<Wiadomosc> listaWiadomosci = null;
        PocztaForm pf = (PocztaForm) form;
        // With idKlienta, the list covers one client, and the id and "Nazwisko Imie" are kept in
        // the session for the list header. The client must already be under "klientPasek". Without
        // idKlienta, the form filter is used and the remembered client is cleared.
        if (request.getParameter("idKlienta") != null) {
            listaWiadomosci = pocztaService.findByKlient(
                    new Integer(request.getParameter("idKlienta")));
            Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
            request.getSession().setAttribute("LISTA_WIADOMOSCI_ID_KLIENTA", new Integer(request.getParameter("idKlienta")));
            request.getSession().setAttribute("LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA", osoba.getNazwisko().trim() + " " + osoba.getImie().trim());
        } else {
            listaWiadomosci = pf != null ? pocztaService.findByForm(pf) : pocztaService.findAll();
            request.getSession().setAttribute("LISTA_WIADOMOSCI_ID_KLIENTA", null);
            request.getSession().setAttribute("LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA", null);
        }
        request.setAttribute("wiadomoscPusta", new Wiadomosc());
        request.setAttribute(LISTA_WIADOMOSCI, listaWiadomosci);

        return mapping.findForward("listaWiadomosci");

    }

    public ActionForward przypiszKlientaWiadomosci(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        // The session copy is used only for its id, and the stored message is reloaded before it
        // changes. The attribute is removed after saving, so the same message is not assigned
        // twice. The person comes from "klientPasek".
        Wiadomosc wiZSesjii = (Wiadomosc) session.getAttribute(WIADOMOSC_DO_PRZYPISANIA);
        Wiadomosc wi = pocztaService.findById(wiZSesjii.getIdWiadomosci());
        Osoba osoba = (Osoba) session.getAttribute("klientPasek");
        wi.setOsobaDotyczy(osoba);
        pocztaService.save(wi);
        session.removeAttribute(WIADOMOSC_DO_PRZYPISANIA);
        List<Wiadomosc> listaWiadomosci = pocztaService.findByKlient(osoba.getIdOsoby());
        session.setAttribute(LISTA_WIADOMOSCI_ID_KLIENTA, new Integer(osoba.getIdOsoby().intValue()));
        session.setAttribute(LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA, osoba.getNazwisko().trim() + " " + osoba.getImie().trim());
        request.setAttribute("wiadomoscPusta", new Wiadomosc());
        request.setAttribute(LISTA_WIADOMOSCI, listaWiadomosci);
        return mapping.findForward("listaWiadomosci");
    }

    /**
     * Akcja "odrzucenie" wiadomości
     */
    public ActionForward odrzucWiadomosc(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {

        // The request is logged before the remote call and the response after it. If the call
        // fails, the exception goes into the same Komunikat.
        Wiadomosc wiadomosc = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));

        KzadOdrzuceniaWiadTyp zadOdrz = new KzadOdrzuceniaWiadTyp();
        // The remote id is kept as Integer locally and widened to Long for the request.
        zadOdrz.setIdWiadomosci(new Long(wiadomosc.getIdWiadomosciEmpatia().intValue()));
        zadOdrz.setPowodOdrzucenia(request.getParameter("tresc"));

        Komunikat komunikat = utworzKomunikat((Pracownik) request.getSession().getAttribute("logged"), "42", "Odrzucenie wiadomo\u015bci");
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            JAXB.marshal(zadOdrz, outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            komunikat.setTresc(bajtasy);
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }

        KodpAktualizacjaStanuWiadPotwTyp zwrot = null;
        try {
            zwrot = epocztaService.odrzucWiadomosc(zadOdrz);
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                JAXB.marshal(zwrot, outputStream);
                byte[] bajtasy = outputStream.toByteArray();
                komunikat.setOdpowiedz(bajtasy);
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
        } catch (Exception e) {
            log.error("{}", e);
            komunikat.saveException(e);
            request.setAttribute("KOMUNIKAT", e.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e1) {
                log.error("{}", e1);
            }
            return mapping.findForward("forwardListaWiadomosci");
        }

        // The status is changed only when the service returns one. A failed save is only logged,
        // and the list is still shown.
        if (zwrot != null && zwrot.getUstawionyStatus() != null) {
            try {
                wiadomosc.setStatusWiadom(zwrot.getUstawionyStatus().toString());
                pocztaService.save(wiadomosc);
            } catch (Exception e) {
                log.error("{}", e);
            }
        }

        return listaWiadomosci(mapping, form, request, response);

    }

    /**
     * Wysyłka wiadomości
     */
    public ActionForward wyslijWiadomosc(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {

        HttpSession session = request.getSession();

        // A message with a forwarded message attached (set in prepareNowaWiadomosc) goes through
        // przekierujWiadomosc, otherwise through wyslijWiadomosc. Each path is logged under its
        // own status code.
        Wiadomosc wiadomosc = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));

        List<String> errors = new ArrayList<String>();
        KodpWyslijWiadomoscTyp odp = null;
        KodpPrzekierujWiadomoscTyp odpPrzekierowania = null;
        Komunikat komunikat = null;
        try {
            if (wiadomosc.getWiadomoscZalaczona() == null) {
                komunikat = utworzKomunikat((Pracownik) session.getAttribute("logged"), "38", "Wys\u0142anie wiadomo\u015bci");
                KzadWyslijWiadomoscTyp zad = new KzadWyslijWiadomoscTyp();
                zad.setWiadomosc(wiadomosc.utworzWiadomoscWysTyp());
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(zad, outputStream);
                    byte[] bajtasy = outputStream.toByteArray();
                    komunikat.setTresc(bajtasy);
                    komunikatZdarzenieService.save(komunikat);
                } catch (Exception e) {
                    log.error("{}", e);
                }

                odp = epocztaService.wyslijWiadomosc(zad);
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(odp, outputStream);
                    byte[] bajtasy = outputStream.toByteArray();
                    komunikat.setOdpowiedz(bajtasy);
                    komunikatZdarzenieService.save(komunikat);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            } else { //ma załączoną wiadomość - trzeba przekierować
                komunikat = utworzKomunikat((Pracownik) session.getAttribute("logged"), "39", "Przekierowanie wiadomo\u015bci");
                KzadPrzekierujWiadomoscTyp zad = new KzadPrzekierujWiadomoscTyp();
                zad.setWiadomosc(wiadomosc.utworzWiadomoscWysTyp());
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(zad, outputStream);
                    byte[] bajtasy = outputStream.toByteArray();
                    komunikat.setTresc(bajtasy);
                    komunikatZdarzenieService.save(komunikat);
                } catch (Exception e) {
                    log.error("{}", e);
                }

                odpPrzekierowania = epocztaService.przekierujWiadomosc(zad);
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(odpPrzekierowania, outputStream);
                    byte[] bajtasy = outputStream.toByteArray();
                    komunikat.setOdpowiedz(bajtasy);
                    komunikatZdarzenieService.save(komunikat);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
        } catch (NiepoprawneParametryFault npfe) {
            log.error("{}", npfe);
            errors.add("Wiadomo\u015b\u0107 ma niepoprawne parametry lub niewype\u0142nione pola.");
            KbladNiepoprawneParametryTyp opisBledu = npfe.getFaultInfo();
            errors.add(opisBledu != null
                    ? "Wiadomo\u015b\u0107 jest niepoprawna: '" + opisBledu.getOpis() + "'"
                    : "Wiadomo\u015b\u0107 ma niepoprawne parametry lub niewype\u0142nione pola.");
            request.setAttribute("errorsy", errors);

            komunikat.saveException(npfe);
            request.setAttribute("KOMUNIKAT", npfe.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }

            return mapping.findForward("errorsMain");
        } catch (BlednyPodpisCyfrowyFault bpcfe) {
            log.error("{}", bpcfe);
            errors.add("Wiadomo\u015b\u0107 ma niepoprawny podpis cyfrowy.");
            request.setAttribute("errorsy", errors);
            komunikat.saveException(bpcfe);
            request.setAttribute("KOMUNIKAT", bpcfe.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return mapping.findForward("errorsMain");
        } catch (BrakObiektuFault bofe) {
            log.error("{}", bofe);
            errors.add("Brakuje obiektu powi\u0105zanego z wiadomo\u015bci\u0105.");
            request.setAttribute("errorsy", errors);
            komunikat.saveException(bofe);
            request.setAttribute("KOMUNIKAT", bofe.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }

            return mapping.findForward("errorsMain");
        } catch (SOAPFaultException soapfe) {
            log.error("{}", soapfe);
            // For faults not turned into a typed exception, the fault text is searched for a
            // signature or validation marker to choose the error shown.
            if (!Strings.isNullOrEmpty(soapfe.getMessage())) {
                if (soapfe.getMessage().indexOf("kbladBlednyPodpisCyfr") > 0) {
                    errors.add("Wiadomo\u015b\u0107 ma niepoprawny podpis cyfrowy.");
                    request.setAttribute("KOMUNIKAT", soapfe.getMessage());
                } else if (soapfe.getMessage().indexOf("Validation") > 0) {
                    errors.add("Wiadomo\u015b\u0107 ma niepoprawne parametry lub niewype\u0142nione pola.");
                    request.setAttribute("KOMUNIKAT", soapfe.getMessage());
                } else {
                    errors.add("Wysy\u0142anie wiadomo\u015bci nie powiod\u0142o si\u0119.");
                    errors.add("Dodatkowy komunikat: " + soapfe.getMessage());
                }
            } else {
                errors.add("Wysy\u0142anie wiadomo\u015bci nie powiod\u0142o si\u0119.");
            }

            request.setAttribute("errorsy", errors);
            komunikat.saveException(soapfe);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return mapping.findForward("errorsMain");
        } catch (Exception e) {
            log.error("{}", e);
            errors.add("Wyst\u0105pi\u0142 b\u0142\u0105d podczas wysy\u0142ania wiadomo\u015bci: ");
            request.setAttribute("errorsy", errors);
            komunikat.saveException(e);
            request.setAttribute("KOMUNIKAT", e.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception ke) {
                log.error("{}", ke);
            }
            return mapping.findForward("errorsMain");
        }

        if (odp != null) {
            // The remote id is narrowed from long to int to fit the local field.
            wiadomosc.setIdWiadomosciEmpatia((int) odp.getIdWiadomosci());
            wiadomosc.setStatusWiadom("" + odp.getStatusWiadomosci());
        } else if (odpPrzekierowania != null) {
            wiadomosc.setIdWiadomosciEmpatia((int) odpPrzekierowania.getIdWiadomosci());
            wiadomosc.setStatusWiadom("" + odpPrzekierowania.getStatusWiadomosci());
        }
        // Local status changes only after a successful call. The forwarded original is marked
        // "przekierowana" at the same time.
        if (odp != null || odpPrzekierowania != null) {
            wiadomosc.setLokalnyStatus("wys\u0142ana");
            pocztaService.save(wiadomosc);
            if (wiadomosc.getWiadomoscZalaczona() != null) {
                Wiadomosc wiadomosc2 = wiadomosc.getWiadomoscZalaczona();
                wiadomosc2.setLokalnyStatus("przekierowana");
                pocztaService.save(wiadomosc2);
            }
        }

        return listaWiadomosci(mapping, form, request, response);

    }

    /**
     * Odczytuje (unmarshaluje) treść wiadomości i przekierowuje do widoku zależnego od rodzaju dokumentu
     */
    public ActionForward przetworzWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Only the PS document types (6, 7, 8, 9, 10, 58) are unmarshalled, from the stored text
        // encoded as UTF-8. Any other type puts null into the session attribute, replacing an
        // earlier object. Empty text leaves the attribute as it was.
        Wiadomosc w = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));
        if (!Strings.isNullOrEmpty(w.getWiadomoscTrescStr())) {
            Object dokumentUnmarshaled = null;
            try (ByteArrayInputStream input = new ByteArrayInputStream(w.getWiadomoscTrescStr().getBytes("UTF-8"))) {
                switch ((int) w.getRodzajDok()) {
                    case 6:
                        dokumentUnmarshaled = JAXB.unmarshal(input, DokumentTyp.class);
                        break;
                    case 7:
                        dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.ps_1z._1.DokumentTyp.class);
                        break;
                    case 8:
                        dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.ps_2._1.DokumentTyp.class);
                        break;
                    case 9:
                        dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.ps_3._1.DokumentTyp.class);
                        break;
                    case 10:
                        dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.ps_3z._1.DokumentTyp.class);
                        break;
                    case 58:
                        dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.ps_2z._1.DokumentTyp.class);
                }
            }
            request.getSession().setAttribute(OBIEKT_UNMARSHALED, dokumentUnmarshaled);
        }
        // The forward depends on the type alone: 35 opens the ZS6 editor, 63 the general letter
        // editor, and everything else the parsed view.
        switch ((int) w.getRodzajDok()) {
            case 35:
                return mapping.findForward("edycjaZS6");
            case 63:
                return mapping.findForward("edycjaPocztaOgolne");
            default:
                return mapping.findForward("sparsowanaWiadomosc");
        }
    }

    /**
     * Przetwarza wiadomość lub załącznik przy użyciu XSLa
     */
    public ActionForward przetworzXSLem(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // This locks on the class, so only one XSL rendering runs at a time across all requests.
        synchronized (PocztaAction.class) {

            String xslPath = "";
            ByteArrayInputStream input = null;

            // An attachment id wins over a message id. Attachments are matched by name prefix,
            // messages by document type.
            if (request.getParameter("idZalacznika") != null) {
                WiadomoscZalacznik wz = pocztaService.findZalacznikWiadomosciById(new Integer(request.getParameter("idZalacznika")));
                input = new ByteArrayInputStream(wz.getZalacznikTresc());
                String nazwa = wz.getNazwa();
                if (nazwa.indexOf("zalacznik_PS_1Z_") > -1) {
                    xslPath = "styl_PS_1Z.xsl";
                } else if (nazwa.indexOf("zalacznik_PS_2Z_") > -1) {
                    xslPath = "styl_PS_2Z.xsl";
                } else if (nazwa.indexOf("zalacznik_PS_3Z_") > -1) {
                    xslPath = "styl_PS_3Z.xsl";
                } else {
                    log.info("NIEOBSLUGIWANY TYP ZA\u0141\u0104CZNIKA: " + wz.getNazwa());
                }

            } else if (request.getParameter("idWiadomosci") != null) {
                Wiadomosc w = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));
                input = new ByteArrayInputStream(w.getWiadomoscTresc());
                switch ((int) w.getRodzajDok()) {
                    case 6:
                        xslPath = "styl_PS_1.xsl";
                        break;
                    case 7:
                        xslPath = "styl_PS_1Z.xsl";
                        break;
                    case 8:
                        xslPath = "styl_PS_2.xsl";
                        break;
                    case 9:
                        xslPath = "styl_PS_3.xsl";
                        break;
                    case 10:
                        xslPath = "styl_PS_3Z.xsl";
                        break;
                    case 30:
                        xslPath = "styl_ZS_1.xsl";
                        break;
                    case 31:
                        xslPath = "styl_ZS_2.xsl";
                        break;
                    case 32:
                        xslPath = "styl_ZS_3.xsl";
                        break;
                    case 33:
                        xslPath = "styl_ZS_4.xsl";
                        break;
                    case 34:
                        xslPath = "styl_ZS_5.xsl";
                        break;
                    case 35:
                        xslPath = "styl_ZS_6.xsl";
                        break;
                    case 58:
                        xslPath = "styl_PS_2Z.xsl";
                        break;
                    default:
                        log.info("NIEOBSLUGIWANY TYP WIADOMOSCI: " + w.getRodzajDok());
                }
            } else {
                log.info("BRAKUJE ID WIADOMOSCI LUB ZALACZNIKA. POKAZUJE PUSTA STRONE");
            }

            response.setCharacterEncoding(Charsets.UTF_8.name());
            response.setContentType("text/html");

            OutputStream out = response.getOutputStream();
            String pageXmlSource = request.getParameter("path");

            // With no stylesheet chosen or no "path" parameter, the response is a single '.'. The
            // value of "path" is not used beyond this check.
            if (Strings.isNullOrEmpty(xslPath) || Strings.isNullOrEmpty(pageXmlSource)) {
                out.write(0x2e); // strona zastępcza - pojedyncza kropka
                out.flush();
            } else {
                // Stylesheets are read from /otm_xsl/ in the web application. A transform error is
                // only logged, and whatever was already written stays in the response.
                try (InputStream xslStream = servlet.getServletContext().getResourceAsStream("/otm_xsl/" + xslPath)) {
                    TransformerFactory tFactory = TransformerFactory.newInstance();
                    // blokada encji zewnętrznych (XXE)
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    spf.setNamespaceAware(true);
                    spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    XMLReader reader = spf.newSAXParser().getXMLReader();
                    SAXSource ss = new SAXSource(reader, new InputSource(input));
                    StreamSource sx = new StreamSource(xslStream);
                    StreamResult sr = new StreamResult(out);
                    Transformer trans = tFactory.newTransformer(sx);
                    trans.transform(ss, sr);
                } catch (TransformerException te) {
                    log.error("{}", te);
                } finally {
                    out.flush();
                }
            }
            // null tells Struts the response is already written and nothing is forwarded.
            return null;
        }
    }

    /**
     * Forward do rozpoczęcia wyszukiwania adresata wiadomości
     */
    public ActionForward prepareSzukajAdresataWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        return mapping.findForward("szukanieAdresataWiadomosci");
    }

    /**
     * Wyszukuje adresata wiadomości
     */
    public ActionForward szukajAdresataWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        KzadWyznaczAdresataDokumTyp zad = new KzadWyznaczAdresataDokumTyp();
        // "id" searches by system id alone. Otherwise locality and area are sent, with the area
        // parsed as Long, so non-numeric text throws. The institution type is optional.
        if ("id".equals(pocztaForm.getPoCzym())) {
            zad.setIdSystemuDz(pocztaForm.getSzukanieAdresataIdSystemu());
        } else {
            zad.setMiejscowosc(pocztaForm.getSzukanieAdresataMiejscowosc());
            zad.setObszarZSkod(new Long(pocztaForm.getSzukanieAdresataObszar()));
            if (pocztaForm.getSzukanieAdresataKodTypuInstytucji() != null && pocztaForm.getSzukanieAdresataKodTypuInstytucji().length() > 0) {
                zad.setKodTypuInstyt(new Long(pocztaForm.getSzukanieAdresataKodTypuInstytucji()));
            }
        }

        Komunikat komunikat = utworzKomunikat((Pracownik) request.getSession().getAttribute("logged"), "37", "Wyszukanie adresata");
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            JAXB.marshal(zad, outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            komunikat.setTresc(bajtasy);
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }

        KodpWyznaczAdresataDokumTyp zwrot = null;
        try {
            zwrot = epocztaService.wyznaczAdresataDokum(zad);
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                JAXB.marshal(zwrot, outputStream);
                byte[] bajtasy = outputStream.toByteArray();
                komunikat.setOdpowiedz(bajtasy);
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
        } catch (Exception e) {
            log.error("{}", e);
            komunikat.saveException(e);
            request.setAttribute("KOMUNIKAT", e.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e1) {
                log.error("{}", e1);
            }
            return mapping.findForward("szukanieAdresataWiadomosci");
        }

        // zwrot is non-null here, because failures return above.
        request.setAttribute("LICZBA_ZNALEZIONYCH_ADRESATOW", zwrot.getIloscAdresatow());
        request.setAttribute("LISTA_ZNALEZIONYCH_ADRESATOW", zwrot.getAdresaci());

        return mapping.findForward("wyborAdresataWiadomosci");

    }

    /**
     * Ustawia wybranego adresata wiadomości
     */
    public ActionForward wyznaczAdresataWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;

        // An empty selection leaves the recipient unchanged.
        if (pocztaForm.getWybranyAdresat() != null && pocztaForm.getWybranyAdresat().length() > 0) {
            pocztaForm.getWiadomosc().setOdbiorca(pocztaForm.getWybranyAdresat());
        }

        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Zapisuje wiadomość typu zs6 dodając załącznik (o ile taki został wybrany)
     */
    public ActionForward zapiszZs6(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        Wiadomosc w = pocztaService.findById(pocztaForm.getWiadomosc().getIdWiadomosci());
        ObjectFactory objF = new ObjectFactory();
        pl.telbelia.piu.rd.zs_6._1.DokumentTyp dt = objF.createDokumentTyp();
        dt.setTrescDokumentu(pocztaForm.getZs6());

        /* załączniki */
        if (pocztaForm.getZalacznik1() != null && pocztaForm.getZalacznik1().getFileSize() > 0) {
            // Only one attachment comes from the form. It replaces any attachment list already in
            // the ZS6 content and is embedded as base64. A name without an extension gets format
            // "NIEZNANY".
            ZalacznikiTyp zalacznikiWiadom = new ZalacznikiTyp();
            ZalacznikTyp zalacznikWiadom = new ZalacznikTyp();
            String nazwaPliku = pocztaForm.getZalacznik1().getFileName();
            zalacznikWiadom.setNazwaPliku(pocztaForm.getZalacznik1().getFileName());
            String rozszerzenie = Files.getFileExtension(nazwaPliku);
            zalacznikWiadom.setFormat(Strings.isNullOrEmpty(rozszerzenie) ? "NIEZNANY" : rozszerzenie);
            byte[] bajty = ByteStreams.toByteArray(pocztaForm.getZalacznik1().getInputStream());
            zalacznikWiadom.setDaneZalacznika(Base64.encodeBytes(bajty));
            zalacznikiWiadom.getZalacznik().add(zalacznikWiadom);
            dt.getTrescDokumentu().setZalaczniki(zalacznikiWiadom);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        JAXB.marshal(objF.createDokument(dt), outputStream);
        byte[] bajtasy = outputStream.toByteArray();
        w.setWiadomoscTresc(bajtasy);
        // The refresh after save reloads stored values before the message goes back to the form.
        pocztaService.save(w);
        pocztaService.refresh(w);
        pocztaForm.setWiadomosc(w);
        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Zapisuje wiadomość typu pisma ogólnego
     */
    public ActionForward zapiszPocztaOgolne(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        Wiadomosc w = pocztaService.findById(pocztaForm.getWiadomosc().getIdWiadomosci());
        pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory obF = new pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory();
        pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp dt = obF.createDokumentTyp();
        dt.setTrescDokumentu(pocztaForm.getDokumentPocztaOgolne());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Unlike zapiszWiadomosc, the letter kind and document number are taken as they are in the
        // form content.
        JAXB.marshal(obF.createDokument(dt), outputStream);
        byte[] bajtasy = outputStream.toByteArray();
        w.setWiadomoscTresc(bajtasy);
        pocztaService.save(w);
        pocztaService.refresh(w);
        pocztaForm.setWiadomosc(w);
        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Zapisuje wiadomość z wczytanego podpisanego pliku lub z formularza (dodatkowo
     * dodając załącznik - o ile taki został wybrany)
     */
    public ActionForward zapiszWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        FormFile pliczek = pocztaForm.getPliczekPodpisany();
        Wiadomosc wiadomosc = pocztaForm.getWiadomosc();

        // Sources are checked in this order: uploaded signed file, general letter, ZS6. Only the
        // first one present is used.
        if (!Strings.isNullOrEmpty(pocztaForm.getPodpisanaWiadomoscWczytana())) {
            // The uploaded signed file is stored byte for byte, so the signed bytes are never
            // re-marshalled.
            wiadomosc.setWiadomoscTresc(pliczek.getFileData());
            wiadomosc.setLokalnyStatus("podpisana");
        } else if (pocztaForm.getDokumentPocztaOgolne() != null) {
            pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory obF = new pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory();
            pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp dt = obF.createDokumentTyp();
            dt.setTrescDokumentu(pocztaForm.getDokumentPocztaOgolne());
            dt.getTrescDokumentu().setRodzaj(RodzajTyp.fromValue(pocztaForm.getRodzajPismaOgolnego()));
            try {
                if (!Strings.isNullOrEmpty(pocztaForm.getWiadomosc().getNrDokumentu())) {
                    dt.getTrescDokumentu().setNumerDokumentu(pocztaForm.getWiadomosc().getNrDokumentu());
                }
            } catch (Exception e) {
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            JAXB.marshal(obF.createDokument(dt), outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            wiadomosc.setWiadomoscTresc(bajtasy);
        } else if (pocztaForm.getZs6() != null) {

            ObjectFactory objF = new ObjectFactory();
            pl.telbelia.piu.rd.zs_6._1.DokumentTyp dt = objF.createDokumentTyp();
            dt.setTrescDokumentu(pocztaForm.getZs6());
            dt.getTrescDokumentu().setRodzaj(RodzajTyp.fromValue(pocztaForm.getRodzajPismaOgolnego()));

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            JAXB.marshal(objF.createDokument(dt), outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            wiadomosc.setWiadomoscTresc(bajtasy);
        }
        // The first save assigns the id, and the second copies it into empty fields. For example,
        // a new message with id 1234 and no number or correlation gets nrDokumentu "1234" and
        // idKorelacji "1234".
        pocztaService.save(wiadomosc);
        pocztaService.refresh(wiadomosc);

        if (wiadomosc.getNrDokumentu() == null || wiadomosc.getNrDokumentu().length() == 0) {
            wiadomosc.setNrDokumentu("" + wiadomosc.getIdWiadomosci());
        }
        if (wiadomosc.getIdKorelacji() == null || wiadomosc.getIdKorelacji().length() == 0) {
            wiadomosc.setIdKorelacji("" + wiadomosc.getIdWiadomosci());
        }
        pocztaService.save(wiadomosc);
        pocztaService.refresh(wiadomosc);

        // A new attachment is added only while fewer than 4 are stored and the attachment
        // collection is loaded. Otherwise the upload is ignored without a message.
        if (pocztaForm.getZalacznik1() != null && pocztaForm.getZalacznik1().getFileSize() > 0 && wiadomosc.getZalaczniki() != null && wiadomosc.getZalaczniki().size() < 4) {
            WiadomoscZalacznik zalacznikWz = new WiadomoscZalacznik();
            zalacznikWz.setZalacznikTresc(pocztaForm.getZalacznik1().getFileData());
            zalacznikWz.setWiadomosc(wiadomosc);
            String nazwaPliku = pocztaForm.getZalacznik1().getFileName();
            zalacznikWz.setNazwa(nazwaPliku);
            String rozszerzenie = Files.getFileExtension(nazwaPliku);
            zalacznikWz.setFormat(Strings.isNullOrEmpty(rozszerzenie) ? "NIEZNANY" : rozszerzenie);
            pocztaService.save(zalacznikWz);
        }

        // "kryptograf" goes straight into the first signing step with the same form.
        return "kryptograf".equals(request.getParameter("poZapisie"))
                ? podpiszKryptografem1(mapping, pocztaForm, request, response)
                : listaWiadomosci(mapping, pocztaForm, request, response);

    }

    /**
     * Pozwala na zapisanie dokumentu do XMLa w celach podpisania
     */
    public ActionForward zapiszDoPodpisu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // The stored content is parsed and written out again as a download named nadawca_id.xml. A
        // null content gives an empty response. Any failure, including a non-numeric id, goes back
        // to the list.
        try {
            Integer id = new Integer(request.getParameter("idWiadomosci"));
            Wiadomosc w = pocztaService.findById(id);
            if (w.getWiadomoscTresc() != null) {
                response.setHeader("Content-Disposition", "attachment; fileName=" + w.getNadawca() + "_" + id + ".xml");
                response.setContentType("text/xml");
                OutputStream out = response.getOutputStream();

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // blokada encji zewnętrznych (XXE)
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                DocumentBuilder db = dbf.newDocumentBuilder();
                StringReader sr = new StringReader(new String(w.getWiadomoscTresc(), "UTF-8"));
                Source xmlSource = new DOMSource(db.parse(new InputSource(sr)));
                TransformerFactory.newInstance().newTransformer().transform(xmlSource, new StreamResult(out));
                out.flush();
            }
        } catch (Exception e) {
            log.error("{}", e);
            return mapping.findForward("forwardListaWiadomosci");
        }
        return null;
    }

    /**
     * Odbiera z poczty kolejną wiadomość lub potwierdzenie
     */
    public ActionForward odbierzWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // One call to the service returns at most one confirmation and at most one message, plus
        // the number still waiting. The user fetches again to get the rest.
        HttpSession session = request.getSession();

        KzadOdbierzWiadomoscTyp zad = new KzadOdbierzWiadomoscTyp();
        Komunikat komunikat = utworzKomunikat((Pracownik) session.getAttribute("logged"), "36", "Sprawdzenie poczty");
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            JAXB.marshal(zad, outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            komunikat.setTresc(bajtasy);
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        KodpOdbierzWiadomoscTyp zwrot = null;
        try {
            zwrot = epocztaService.odbierzWiadomosc(zad);
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                JAXB.marshal(zwrot, outputStream);
                byte[] bajtasy = outputStream.toByteArray();
                komunikat.setOdpowiedz(bajtasy);
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
        } catch (Exception e) {
            log.error("{}", e);
            komunikat.saveException(e);
            request.setAttribute("KOMUNIKAT", e.getMessage());
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e1) {
                log.error("{}", e1);
            }
            return mapping.findForward("forwardListaWiadomosci");
        }

        // zwrot is non-null here because a failed call returns before this point.
        int pozostaloWiadomosci = zwrot.getIloscWiadomDoPobrania();

        PotwierdzenieOdebrTyp potwierdzenieOdebrTyp = null;
        if (zwrot.getPotwierdzenie() != null && zwrot.getPotwierdzenie().getValue() != null) {
            potwierdzenieOdebrTyp = zwrot.getPotwierdzenie().getValue();
        }
        WiadomoscOdebrTyp wiadomoscOdebrTyp = null;
        if (zwrot.getWiadomosc() != null && zwrot.getWiadomosc().getValue() != null) {
            wiadomoscOdebrTyp = zwrot.getWiadomosc().getValue();
        }

        Wiadomosc w = null, wp = null;
        List<ZalacznikWiadomosciTyp> listaZal = ImmutableList.of();
        WiadomoscPrzekierTyp wpt = null;

        if (potwierdzenieOdebrTyp != null) {
            w = new Wiadomosc(potwierdzenieOdebrTyp);
            // A confirmation that points to an earlier message (id above 0) marks that local
            // message "potwierdzona" with the remote status. The person it concerns is copied onto
            // the confirmation.
            if (w.getIdWiadPotwierdzanej() > 0) {
                /* aktualizacja statusu i osoby wiadomości potwierdzanej */
                Wiadomosc potwierdzona = pocztaService.findByEmpatiaId((int) w.getIdWiadPotwierdzanej());
                if (potwierdzona != null) {
                    potwierdzona.setLokalnyStatus("potwierdzona");
                    potwierdzona.setStatusWiadom(potwierdzenieOdebrTyp.getStatusWiadomosci().value());
                    pocztaService.save(potwierdzona);
                    if (potwierdzona.getOsobaDotyczy() != null) {
                        w.setOsobaDotyczy(potwierdzona.getOsobaDotyczy());
                    }
                }
            }
            w.setLokalnyStatus("potw. odebrania");
            w.setWiadomoscTresc(potwierdzenieOdebrTyp.getWiadomosc());
            if (potwierdzenieOdebrTyp.getWiadPrzekierowana() != null) {
                // The forwarded message is saved and refreshed before the outer one, so the outer
                // message refers to a stored row.
                wp = new Wiadomosc(potwierdzenieOdebrTyp.getWiadPrzekierowana());
                wp.setLokalnyStatus("przekierowana");
                wp.setWiadomoscTresc(potwierdzenieOdebrTyp.getWiadPrzekierowana().getWiadomosc());
                pocztaService.save(wp);
                pocztaService.refresh(wp);
                w.setWiadomoscZalaczona(wp);
                wpt = potwierdzenieOdebrTyp.getWiadPrzekierowana();
            }
            pocztaService.save(w);
            pocztaService.refresh(w);
            if (potwierdzenieOdebrTyp.getZalaczniki() != null && potwierdzenieOdebrTyp.getZalaczniki().size() > 0) {
                listaZal = potwierdzenieOdebrTyp.getZalaczniki();
            }
            request.setAttribute(POBRANO_POTWIERDZENIE, 1);
            // Receipt is acknowledged only after the confirmation is saved. A failed
            // acknowledgement is only logged, and the confirmation stays stored.
            if (w != null && w.getIdWiadomosciEmpatia() != null) {
                //POTWIERDZENIE DOTARCIA
                KzadPotwierdzOdbiorTyp zadP = new KzadPotwierdzOdbiorTyp();
                zadP.setIdWiadomosci(new Long(w.getIdWiadomosciEmpatia().intValue()));
                try {
                    KodpAktualizacjaStanuWiadPotwTyp odp = epocztaService.potwierdzOdbior(zadP);
                    w.setStatusWiadom(odp.getUstawionyStatus().value());
                    pocztaService.save(w);
                } catch (Exception e) {
                    log.error("{}", e);
                }

            }
        }
        if (wiadomoscOdebrTyp != null) {
            // If both a confirmation and a message arrive, w is replaced here. The attachment loop
            // below then binds to the message.
            w = new Wiadomosc(wiadomoscOdebrTyp);
            w.setLokalnyStatus("odebrana");
            w.setWiadomoscTresc(wiadomoscOdebrTyp.getWiadomosc());
            if (wiadomoscOdebrTyp.getWiadPrzekierowana() != null) {
                wp = new Wiadomosc(wiadomoscOdebrTyp.getWiadPrzekierowana());
                wp.setLokalnyStatus("przekierowana");
                wp.setWiadomoscTresc(wiadomoscOdebrTyp.getWiadPrzekierowana().getWiadomosc());
                pocztaService.save(wp);
                pocztaService.refresh(wp);
                w.setWiadomoscZalaczona(wp);
                wpt = wiadomoscOdebrTyp.getWiadPrzekierowana();
            }
            if (wiadomoscOdebrTyp.getZalaczniki() != null && !wiadomoscOdebrTyp.getZalaczniki().isEmpty()) {
                listaZal = wiadomoscOdebrTyp.getZalaczniki();
            }
            request.setAttribute(POBRANO_WIADOMOSC, 1);
            if (w != null && w.getIdWiadomosciEmpatia() != null) {
                //POTWIERDZENIE DOTARCIA
                KzadPotwierdzOdbiorTyp zadP = new KzadPotwierdzOdbiorTyp();
                zadP.setIdWiadomosci(new Long(w.getIdWiadomosciEmpatia().intValue()));
                // The acknowledgement is logged as its own Komunikat, with the request and
                // response class names recorded.
                Komunikat potwierdzenie = utworzKomunikat((Pracownik) session.getAttribute("logged"), "47", "Potwierdzenie wiadomo\u015bci");
                potwierdzenie.setKlasaKomunikatu(KzadPotwierdzOdbiorTyp.class.getCanonicalName());
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(zadP, outputStream);
                    byte[] bajtasy = outputStream.toByteArray();
                    potwierdzenie.setTresc(bajtasy);
                    KodpAktualizacjaStanuWiadPotwTyp odp = epocztaService.potwierdzOdbior(zadP);
                    w.setStatusWiadom(odp.getUstawionyStatus().value());
                    w.setLokalnyStatus("potwierdzona");

                    outputStream = new ByteArrayOutputStream();
                    JAXB.marshal(odp, outputStream);
                    bajtasy = outputStream.toByteArray();
                    potwierdzenie.setKlasaOdpowiedzi(KodpAktualizacjaStanuWiadPotwTyp.class.getCanonicalName());
                    potwierdzenie.setOdpowiedz(bajtasy);

                } catch (Exception e) {
                    // A failed acknowledgement leaves the message stored as "do potwierdzenia"
                    // instead of "potwierdzona".
                    w.setLokalnyStatus("do potwierdzenia");
                    potwierdzenie.saveException(e);
                    log.error("{}", e);
                }
                try {
                    komunikatZdarzenieService.save(potwierdzenie);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
            // Saving after the acknowledgement stores the remote and local status in a single
            // save.
            pocztaService.save(w);
            pocztaService.refresh(w);
        }
        // Attachments are saved after their message, because each one points to the message row.
        for (int i = 0; i < listaZal.size(); i++) {
            WiadomoscZalacznik wz = new WiadomoscZalacznik(listaZal.get(i));
            wz.setWiadomosc(w);
            pocztaService.save(wz);
        }
        // Attachments of the forwarded message belong to wp, not to the outer message.
        if (wpt != null) {
            for (ZalacznikWiadomosciTyp wzt : wpt.getZalaczniki()) {
                WiadomoscZalacznik wz = new WiadomoscZalacznik(wzt);
                wz.setWiadomosc(wp);
                pocztaService.save(wz);
            }
        }

        request.setAttribute(POZOSTALO_WIADOMOSCI, pozostaloWiadomosci);

        return listaWiadomosci(mapping, form, request, response);

    }

    /**
     * Formularz nowej wiadomości
     */
    public ActionForward prepareNowaWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // reset runs with the form switched to mutable, and the form is locked again right after.
        PocztaForm pocztaForm = (PocztaForm) form;
        pocztaForm.setMutable(true);
        pocztaForm.reset(mapping, request);
        pocztaForm.setMutable(false);

        // User data under DANE_OPS must be in the session. The sender id and letter header data
        // come from it.
        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        Wiadomosc wiadomosc = new Wiadomosc();
        wiadomosc.setNadawca(daneOps.getIdEmpatia());

        /* domyślnie ZS6 */
        wiadomosc.setRodzajDok(35L);
        wiadomosc.setObszarZSkod("1");

        Wiadomosc odpowiadana = null;
        // The request message behind a decision takes precedence over idWiadomosciOdpowiadanej.
        if (request.getParameter("idDecyzji") != null) {
            Integer idDec = new Integer(request.getParameter("idDecyzji"));
            Decyzja decyzja = decyzjaService.findById(idDec);
            odpowiadana = decyzja.getWniosek().getWiadomosc();
        } else if (request.getParameter("idWiadomosciOdpowiadanej") != null) {
            odpowiadana = pocztaService.findById(new Integer(request.getParameter("idWiadomosciOdpowiadanej")));
        }


        /* istnieje wiadomość, na którą odpowiadamy */
        if (odpowiadana != null) {
            // A reply is always a general letter (63) to "PIU" that needs official confirmation.
            // It shares the correlation id and person of the message it answers.
            wiadomosc.setOdbiorca("PIU");
            wiadomosc.setIdKorelacji(odpowiadana.getIdKorelacji());
            wiadomosc.setOsobaDotyczy(odpowiadana.getOsobaDotyczy());
            wiadomosc.setRodzajDok(63L);
            wiadomosc.setWymagaUrzPotw(true);
            pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp pismoOgolne = utworzPismoOgolneZwrotne(odpowiadana, daneOps);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory obF = new pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory();
            JAXB.marshal(obF.createDokument(pismoOgolne), outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            wiadomosc.setWiadomoscTresc(bajtasy);
            pocztaForm.setDokumentPocztaOgolne(pismoOgolne.getTrescDokumentu());
            /* istnieje wiadomość przekierowywana */
        } else if (!Strings.isNullOrEmpty(request.getParameter("idWiadomosciPrzekierowywanej"))) {
            Wiadomosc wz = pocztaService.findById(new Integer(request.getParameter("idWiadomosciPrzekierowywanej")));
            // Setting wiadomoscZalaczona makes wyslijWiadomosc forward the message instead of
            // sending a new one.
            wiadomosc.setWiadomoscZalaczona(wz);
            wiadomosc.setIdKorelacji(wz.getIdKorelacji());
            wiadomosc.setNrDokPowiaz(wz.getNrDokumentu());
            wiadomosc.setOsobaDotyczy(wz.getOsobaDotyczy());
            pl.telbelia.piu.rd.zs_6._1.DokumentTyp zs6 = utworzZS6(wz, daneOps);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectFactory obF = new ObjectFactory();
            JAXB.marshal(obF.createDokument(zs6), outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            wiadomosc.setWiadomoscTresc(bajtasy);
            pocztaForm.setZs6(zs6.getTrescDokumentu());

        } else { /* nowy xml ZS6 od zera */

            pl.telbelia.piu.rd.zs_6._1.DokumentTyp zs6 = utworzZS6(null, daneOps);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectFactory obF = new ObjectFactory();
            JAXB.marshal(obF.createDokument(zs6), outputStream);
            byte[] bajtasy = outputStream.toByteArray();
            wiadomosc.setWiadomoscTresc(bajtasy);
            pocztaForm.setZs6(zs6.getTrescDokumentu());

        }

        wiadomosc.setLokalnyStatus("nowa");

        pocztaForm.setWiadomosc(wiadomosc);


        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Formularz pozwalający edytować wiadomość
     */
    public ActionForward edytujWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        pocztaForm.setMutable(true);
        pocztaForm.reset(mapping, request);
        pocztaForm.setMutable(false);

        Wiadomosc wiadomosc = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));

        pocztaForm.setWiadomosc(wiadomosc);

        // Only types 35 and 63 fill the form content. For other types the form stays as reset.
        try (ByteArrayInputStream input = new ByteArrayInputStream(wiadomosc.getWiadomoscTresc())) {
            switch ((int) wiadomosc.getRodzajDok()) {
                case 35:
                    pl.telbelia.piu.rd.zs_6._1.DokumentTyp zs6 = JAXB.unmarshal(input, pl.telbelia.piu.rd.zs_6._1.DokumentTyp.class);
                    pocztaForm.setZs6(zs6.getTrescDokumentu());
                    break;
                case 63:
                    pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp pismoOgolne = JAXB.unmarshal(input, pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp.class);
                    pocztaForm.setDokumentPocztaOgolne(pismoOgolne.getTrescDokumentu());
                    break;
                default:
                    break;
            }
        }
        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Kasuje załącznik wiadomości
     */
    public ActionForward skasujZalacznik(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        pocztaForm.setMutable(true);
        pocztaForm.reset(mapping, request);
        pocztaForm.setMutable(false);

        WiadomoscZalacznik wz = pocztaService.findZalacznikWiadomosciById(new Integer(request.getParameter("idZalacznika")));
        pocztaService.remove(wz);
        // wz is still in memory after removal. Its message id is used to reload the message, so
        // the form shows the list without the deleted attachment.
        Wiadomosc wiadomosc = pocztaService.findById(wz.getWiadomosc().getIdWiadomosci());
        pocztaForm.setWiadomosc(wiadomosc);

        return mapping.findForward("edycjaWiadomosci");
    }

    /**
     * Edytuje załącznik wiadomości typu PS
     */
    public ActionForward edytujZalacznik(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        pocztaForm.setMutable(true);
        pocztaForm.reset(mapping, request);
        pocztaForm.setMutable(false);

        WiadomoscZalacznik wz = pocztaService.findZalacznikWiadomosciById(new Integer(request.getParameter("idZalacznika")));
        pocztaForm.setWiadomoscZalacznik(wz);
        pocztaForm.setWiadomosc(wz.getWiadomosc());
        Object dokumentUnmarshaledZal = null;

        // Only the exact names ending in _1.xml are unmarshalled. PS_1Z and PS_3Z share the
        // OBIEKT_UNMARSHALED_ZAL13 attribute.
        if ("xml".equals(wz.getFormat())) {
            if ("zalacznik_PS_1Z_1.xml".equals(wz.getNazwa())) {
                dokumentUnmarshaledZal = JAXB.unmarshal(new ByteArrayInputStream(wz.getZalacznikTresc()), pl.telbelia.piu.rd.ps_1z._1.DokumentTyp.class);
                request.setAttribute(OBIEKT_UNMARSHALED_ZAL13, dokumentUnmarshaledZal);
            } else if ("zalacznik_PS_2Z_1.xml".equals(wz.getNazwa())) {
                dokumentUnmarshaledZal = JAXB.unmarshal(new ByteArrayInputStream(wz.getZalacznikTresc()), pl.telbelia.piu.rd.ps_2z._1.DokumentTyp.class);
                request.setAttribute(OBIEKT_UNMARSHALED_ZAL2, dokumentUnmarshaledZal);
            } else if ("zalacznik_PS_3Z_1.xml".equals(wz.getNazwa())) {
                dokumentUnmarshaledZal = JAXB.unmarshal(new ByteArrayInputStream(wz.getZalacznikTresc()), pl.telbelia.piu.rd.ps_3z._1.DokumentTyp.class);
                request.setAttribute(OBIEKT_UNMARSHALED_ZAL13, dokumentUnmarshaledZal);
            }
        }

        return mapping.findForward("edycjaZalacznika");
    }

    /**
     * Pokazuje konkretny załącznik
     */
    public ActionForward podgladZalacznika(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        WiadomoscZalacznik wz = pocztaService.findZalacznikWiadomosciById(new Integer(request.getParameter("idZalacznika")));

        // PS 1Z, 2Z and 3Z attachments are rendered by przetworzXSLem, which reads the same
        // idZalacznika parameter. Other attachments are streamed raw, with their stored format as
        // the content type.
        if (wz.getNazwa().indexOf("zalacznik_PS_1Z_") > -1 || wz.getNazwa().indexOf("zalacznik_PS_2Z_") > -1 || wz.getNazwa().indexOf("zalacznik_PS_3Z_") > -1) {
            return przetworzXSLem(mapping, form, request, response);
        }

        response.setContentType(wz.getFormat());
        OutputStream out = response.getOutputStream();
        out.write(wz.getZalacznikTresc());
        out.flush();

        return null;
    }

    /**
     * Pobiera załącznik z treści wiadomości ZS6
     */
    public ActionForward podgladZalacznikaZS6(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pocztaForm = (PocztaForm) form;
        String nazwaPliku = request.getParameter("nazwaPliku");
        Wiadomosc wiadomosc = pocztaService.findById(pocztaForm.getWiadomosc().getIdWiadomosci());

        ByteArrayInputStream input = new ByteArrayInputStream(wiadomosc.getWiadomoscTresc());
        pl.telbelia.piu.rd.zs_6._1.DokumentTyp dokumentUnmarshaled = new pl.telbelia.piu.rd.zs_6._1.DokumentTyp();
        try {
            dokumentUnmarshaled = JAXB.unmarshal(input, pl.telbelia.piu.rd.zs_6._1.DokumentTyp.class);
            if (dokumentUnmarshaled.getTrescDokumentu() != null) {
                TrescDokumentuTyp tdt = dokumentUnmarshaled.getTrescDokumentu();

                // The first embedded attachment whose name equals nazwaPliku is decoded from
                // base64 and sent as a download. With no match, the content goes into the form and
                // the response stays empty. Any failure goes back to the message list.
                for (int i = 0; i < tdt.getZalaczniki().getZalacznik().size(); i++) {
                    if (nazwaPliku.equals(tdt.getZalaczniki().getZalacznik().get(i).getNazwaPliku())) {
                        ZalacznikTyp zt = tdt.getZalaczniki().getZalacznik().get(i);
                        response.setContentType(zt.getFormat());
                        response.setHeader("Content-Disposition", "attachment; fileName=" + zt.getNazwaPliku());
                        OutputStream out = response.getOutputStream();
                        out.write(Base64.decode(zt.getDaneZalacznika()));
                        out.flush();
                        return null;
                    }
                }
                pocztaForm.setZs6(tdt);
                return null;
            } else {
                pocztaForm.setZs6(new TrescDokumentuTyp());
            }
        } catch (Exception e) {
            return mapping.findForward("forwardListaWiadomosci");
        }
        return null;
    }

    /**
     * Zapisuje załącznik do pliku
     */
    public ActionForward zapisZalacznika(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        WiadomoscZalacznik wz = pocztaService.findZalacznikWiadomosciById(new Integer(request.getParameter("idZalacznika")));

        response.setContentType(wz.getFormat());
        response.setHeader("Content-Disposition", "attachment; fileName=" + wz.getNazwa());
        OutputStream out = response.getOutputStream();
        out.write(wz.getZalacznikTresc());
        out.flush();

        return null;
    }

    /**
     * Przenosi wiadomość do lokalnego kosza
     */
    public ActionForward ukryjWiadomosc(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Wiadomosc wiadomosc = pocztaService.findById(new Integer(request.getParameter("idWiadomosci")));
        wiadomosc.setLokalnyKosz(true);
        pocztaService.save(wiadomosc);

        return listaWiadomosci(mapping, form, request, response);
    }

    /**
     * Rozpoczyna podpisywanie wiadomości zewnętrznym kryptografem
     */
    public ActionForward podpiszKryptografem1(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        PocztaForm pf = (PocztaForm) form;
        // Signing takes three requests. This one shows the signing page, podpiszKryptografem2
        // prepares the digest for the external signer, and podpiszKryptografem3 inserts the
        // returned signature. reqCode picks the method the page posts to next.
        pf.setReqCode("podpiszKryptografem2");
        return mapping.findForward("kryptografPodpisanie");
    }

    public ActionForward podpiszKryptografem2(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        PocztaForm pf = (PocztaForm) form;
        Wiadomosc empWiadomosc = pf.getWiadomosc();
        pocztaService.refresh(empWiadomosc);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // blokada encji zewnętrznych (XXE)
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();

        Document document = builder.parse(new ByteArrayInputStream(empWiadomosc.getWiadomoscTresc()));
        if (document == null) {
            throw new IllegalArgumentException("Dokument nie istnieje");
        }

        // SHA1withRSA sets both the key type and the digest. The key generator name is the part
        // after "with", so "SHA1withRSA" gives "RSA". The SHA-1 DigestInfo built below must stay
        // in step with this choice.
        final Signature algorytm = Signature.getInstance("SHA1withRSA");
        pf.setAlgorytm(algorytm);
        // This key pair is generated only so xades4j can build a complete signature. The
        // SignatureValue it yields is replaced in podpiszKryptografem3 by the value the external
        // signer computes with the key behind the certificate below.
        PrivateKey kluczPrywatny;
        try {
            String nazwaAlgorytmu = StringUtils.substringAfter(algorytm.getAlgorithm(), "with");
            KeyPairGenerator generator = KeyPairGenerator.getInstance(nazwaAlgorytmu);
            kluczPrywatny = generator.generateKeyPair().getPrivate();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Nieobs\u0142ugiwany algorytm sygnatury");
        }

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // The certificate arrives base64-encoded from the form. It is parsed as X.509 and
        // re-encoded into certyfikat2 for the signing page. Bad base64 or certificate data throws
        // out of the action.
        byte[] certBytes = BaseEncoding.base64().decode(pf.getCertyfikat());
        InputStream stream = new ByteArrayInputStream(certBytes);
        X509Certificate certyfikat = (X509Certificate) certificateFactory.generateCertificate(stream);
        pf.setCertyfikatObj(certyfikat);

        byte[] encodedCert = certyfikat.getEncoded();
        String zakodowany = BaseEncoding.base64().encode(encodedCert);
        pf.setCertyfikat2(zakodowany);

        KeyingDataProvider kp = new DirectKeyingDataProvider(certyfikat, kluczPrywatny);

        XadesSigningProfile profile = new XadesBesSigningProfile(kp).
                withAlgorithmsProviderEx(new FixedAlgorithmProvider(algorytm));

        XadesSigner signer = profile.newSigner();

        List<WiadomoscZalacznik> zalaczniki = pocztaService.findZalacznikiByWiadomosc(empWiadomosc);
        List<DataObjectDesc> dods = Lists.<DataObjectDesc>newArrayList();
        // An empty URI with the enveloped transform covers the whole message document except the
        // signature itself, so the signature must go into this same document.
        DataObjectDesc dod = new DataObjectReference("").withTransform(new EnvelopedSignatureTransform());
        dods.add(dod);

        Map<URI, byte[]> resources = Maps.newHashMap();
        // Each stored attachment gets its own reference by name and is resolved from this
        // in-memory map, never fetched. Two attachments with the same name leave two references,
        // but only the last content stays in the map.
        for (WiadomoscZalacznik zalacznik : zalaczniki) {
            dods.add(new DataObjectReference(zalacznik.getNazwa()));
            resources.put(URI.create(zalacznik.getNazwa()), zalacznik.getZalacznikTresc());
        }
        ResourceResolverSpi resolver = new StaticResourceResolverSpi(resources);

        SignedDataObjects sdo = new SignedDataObjects(dods).withResourceResolver(resolver);
        XadesSignatureResult sign;
        try {
            // The signature element is placed under the document's first child node.
            Node root = document.getFirstChild();
            sign = signer.sign(sdo, root);
        } catch (UnsupportedAlgorithmException e) {
            throw new IllegalAccessException("Nieobs\u0142ugiwany algorytm sygnatury");
        }
        XMLSignature signature = sign.getSignature();
        SignedInfo signedInfo = signature.getSignedInfo();
        // The value handed to the external signer is a DER DigestInfo: the SHA-1 algorithm
        // identifier plus the 20-byte SHA-1 of the canonicalised SignedInfo, base64-encoded into
        // dane. An RSA PKCS#1 v1.5 signature over it is what SignatureValue holds for SHA1withRSA.
        AlgorithmIdentifier algo = new AlgorithmIdentifier(CMSAlgorithm.SHA1, null);

        // SignedInfo is canonicalised after signing, when the reference digests are already inside
        // it. Any change to the document or attachments after this point makes those digests
        // stale.
        byte[] signedInfoBytes = signedInfo.getCanonicalizedOctetStream();
        byte[] digest = Hashing.sha1().hashBytes(signedInfoBytes).asBytes();

        DigestInfo info = new DigestInfo(algo, digest);
        byte[] encoded = info.getEncoded();
        pf.setDane(BaseEncoding.base64().encode(encoded));

        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer = transformerFactory.newTransformer();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        StreamResult result = new StreamResult(bos);
        transformer.transform(new DOMSource(document), result);

        // Step 3 reads this DOM back from the form, so both requests must see the same form
        // instance.
        pf.setDocument(document);

        request.getSession().setAttribute("certo", certyfikat);
        // The signing page posts next to step 3.
        pf.setReqCode("podpiszKryptografem3");
        return mapping.findForward("kryptografPodpisanie");
    }

    public ActionForward podpiszKryptografem3(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PocztaForm pf = (PocztaForm) form;
        Wiadomosc empWiadomosc = pf.getWiadomosc();
        pocztaService.refresh(empWiadomosc);

        Document document = pf.getDocument();
        if (document == null) {
            throw new IllegalArgumentException("Dokument nie istnieje");
        }

        try {
            // Only the first SignatureValue in the XML-DSig namespace is replaced. SignedInfo
            // stays exactly as built in step 2 and must still match the document.
            Node signatureValue = document.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0);
            if (signatureValue == null) {
                throw new IllegalArgumentException("Dokument musi zosta\u0107 wst\u0119pnie podpisany");
            }
            String sygnatura = pf.getSygnatura();
            // The externally computed signature is written as text, exactly as received from the
            // form.
            signatureValue.setTextContent(sygnatura);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try {
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(bos);
            transformer.transform(new DOMSource(document), result);
            byte[] array = bos.toByteArray();
            // The stored content becomes the serialised signed document. "podpisana" is the same
            // status an uploaded signed file gets in zapiszWiadomosc.
            empWiadomosc.setWiadomoscTresc(array);
            empWiadomosc.setLokalnyStatus("podpisana");


            pocztaService.save(empWiadomosc);
        } catch (Exception e) {
            log.error("{}", e);
        }

        return listaWiadomosci(mapping, pf, request, response);
    }

    /**
     * The entry is saved at once, so it exists even if marshalling or the remote call fails.
     * Callers fill in the request, response or exception on this same object and save it again.
     * The status is a code chosen by the caller.
     */
    private Komunikat utworzKomunikat(Pracownik pracownik, String status, String opis) {
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(LocalDateTime.now().toDate());
        komunikat.setPracownik(pracownik);
        komunikat.setStatus(status);
        komunikat.setOpis(opis);
        komunikatZdarzenieService.save(komunikat);
        return komunikat;
    }

    /**
     * The reply letter is dated today and uses sender data from DANE_OPS. Recipient name and
     * address come from the sender of the answered message, when Nadawcy finds one.
     */
    private pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp utworzPismoOgolneZwrotne(Wiadomosc odpisywana, DaneUzytkownika daneOps) {

        pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory objf = new pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.ObjectFactory();
        pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.DokumentTyp pismoOgolne = objf.createDokumentTyp();
        pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.TrescDokumentuTyp tresc = objf.createTrescDokumentuTyp();
        tresc.setData(LocalDate.now());
        tresc.setFormat("XML");
        tresc.setKodowanie(KodowanieTyp.BASE_64);
        tresc.setMiejscowosc(daneOps.getMiejscowosc());
        tresc.setNadawca(daneOps.getNazwa());
        tresc.setRodzaj(RodzajTyp.PISMO);
        tresc.setTytulDokumentu("Pismo og\u00f3lne");
        Osoba nadawcaOdpisywanej = Nadawcy.toNadawca(odpisywana);
        if (nadawcaOdpisywanej != null) {
            tresc.setOdbiorca("" + nadawcaOdpisywanej.getNazwisko() + " " + nadawcaOdpisywanej.getImie());
        }
        AdresTyp adresNadawca = objf.createAdresTyp();
        adresNadawca.setKodPocztowy(daneOps.getKodPocztowy());
        adresNadawca.setMiejscowosc(daneOps.getMiejscowosc());
        UlicaTyp ulicaNadawcy = new UlicaTyp();
        ulicaNadawcy.setRodzajUlicy(RodzajUlicyTyp.ULICA);
        ulicaNadawcy.setValue(daneOps.getUlica());
        adresNadawca.setUlica(ulicaNadawcy);
        adresNadawca.setNumerDomu(daneOps.getNrDomu());

        tresc.setAdresNadawcy(adresNadawca);


        if (nadawcaOdpisywanej != null && (nadawcaOdpisywanej.getMiejscowosc() != null || nadawcaOdpisywanej.getKodPocztowy() != null
                || nadawcaOdpisywanej.getGmina() != null || nadawcaOdpisywanej.getUlica() != null || nadawcaOdpisywanej.getNrDomu() != null)) {
            /* jeśli którekolwiek powyższe są wypełnione - odbiorca też dostaje adres */
            AdresTyp adresOdbiorca = objf.createAdresTyp();
            if (nadawcaOdpisywanej.getKodPocztowy() != null) {
                adresOdbiorca.setKodPocztowy(nadawcaOdpisywanej.getKodPocztowy());
            }
            if (nadawcaOdpisywanej.getMiejscowosc() != null) {
                adresOdbiorca.setMiejscowosc(nadawcaOdpisywanej.getMiejscowosc());
            }
            if (nadawcaOdpisywanej.getGmina() != null) {
                adresOdbiorca.setGminaDzielnica(nadawcaOdpisywanej.getGmina());
            }
            if (nadawcaOdpisywanej.getUlica() != null && nadawcaOdpisywanej.getNrDomu() != null) { //gdy mamy ulicę, wymagany jest jeszcze numer domu
                UlicaTyp ulicaOdbiorcy = new UlicaTyp();
                ulicaOdbiorcy.setRodzajUlicy(RodzajUlicyTyp.ULICA);
                ulicaOdbiorcy.setValue(nadawcaOdpisywanej.getUlica());
                adresOdbiorca.setUlica(ulicaOdbiorcy);
                adresOdbiorca.setNumerDomu(nadawcaOdpisywanej.getNrDomu());
            }
            tresc.setAdresOdbiorcy(adresOdbiorca);
        }

        pismoOgolne.setTrescDokumentu(tresc);
        return pismoOgolne;

    }

    /**
     * With null odpisywana, the ZS6 carries no personal identification data.
     */
    private pl.telbelia.piu.rd.zs_6._1.DokumentTyp utworzZS6(Wiadomosc odpisywana, DaneUzytkownika daneOps) {
        ObjectFactory objF = new ObjectFactory();
        pl.telbelia.piu.rd.zs_6._1.DokumentTyp zs6 = objF.createDokumentTyp();
        TrescDokumentuTyp tresc = objF.createTrescDokumentuTyp();
        tresc.setData(LocalDate.now());
        tresc.setFormat("XML");
        tresc.setKodowanie(KodowanieTyp.BASE_64);
        if (odpisywana != null) {
            Osoba nadawcaOdpisywanej = Nadawcy.toNadawca(odpisywana);
            tresc.setDaneIdentyfikacyjneOsoby(Nadawcy.toDaneIdentyfikacyjne(nadawcaOdpisywanej));
        }
        zs6.setTrescDokumentu(tresc);
        return zs6;
    }

    public void setPocztaService(PocztaService pocztaService) {
        this.pocztaService = pocztaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
        this.komunikatZdarzenieService = komunikatZdarzenieService;
    }

    public void setEpocztaService(Poczta epocztaService) {
        this.epocztaService = epocztaService;
    }
}
