package pl.ixranix.pomost.module.empatia.action.komunikaty;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.DaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KodpUdostepnienieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KodpWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KryteriaWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KzadWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.NiezgodnosciTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.OdpowiedzUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v2.OdpowiedzWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.SkladkiUbezpSpoleczneTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.SkladkiUbezpZdrowotneTyp;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DawnyKomunikat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.DawnyKomunikatService;
import pl.ixranix.pomost.xml.Serializacja;

@Deprecated
public class KomunikatAction extends SecureDispatchAction {

    private static final Logger log = LoggerFactory.getLogger(KomunikatAction.class);
    @Autowired
    private DawnyKomunikatService dawnyKomunikatService;

    /**
     * Entry point: loads the stored message by the required "idKomunikatu" request parameter and
     * picks a preview view from the stored response class name. A missing or non-numeric parameter
     * makes Integer.valueOf throw before any lookup is done.
     */
    public ActionForward pokazKomunikat(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        DawnyKomunikat _komunikat = dawnyKomunikatService.znajdzPoId(Integer.valueOf(request.getParameter("idKomunikatu")));
        return pokazKomunikat(mapping, request, _komunikat);
    }

    /**
     * The preview of a message given (also the answer a query's dispatch stored, ZadanieAction).
     */
    public ActionForward pokazKomunikat(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat _komunikat) {
        request.setAttribute("KOMUNIKAT", _komunikat);
        String _klasaOdpowiedzi = _komunikat.getKlasaOdpowiedzi();
        String _trescOdpowiedzi = _komunikat.getOdpowiedzStr();
        // With no response class or no response text there is nothing to unmarshal, so the generic
        // message view is shown; the KOMUNIKAT attribute is still set for it.
        if (Strings.isNullOrEmpty(_klasaOdpowiedzi) || Strings.isNullOrEmpty(_trescOdpowiedzi)) {
            return mapping.findForward("pokazKomunikat");
        } else {
            // the response class name selects the preview view
            switch (_klasaOdpowiedzi) {
                case "pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp":
                    return podgladAcRynek(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpUdostepnijDaneType":
                    return podgladUdostepnieniaDanychCBB(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfWystepowaniaOsCBBType":
                    return podgladWystepowaniaOsCBB(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp":
                    return podgladWeryfikacjaOrzeczeniaONiepelnosprawnosciPS(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp":
                    return podgladUdostepnienieDanychOrzeczeniaPS(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp":
                    return podgladUdostepnianieDanychCeidg(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp":
                    return podgladUdostepnianieDanychCEP(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp":
                    return podgladUdostepnianieDanychZKRS(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KodpWeryfikacjaOsobyWPeselTyp":
                    return podgladWeryfikacjaOsobyWPesel(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.pesel.v2.KodpUdostepnienieDanychPeselTyp":
                    return podgladUdostepnienieDanychPesel(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaDaneUbezpTyp":
                    return podgladPobranieWynikuZleceniaDaneUbezp(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSkladkiTyp":
                    return podgladZleceniaSkladki(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSwiadczeniaTyp":
                    return podgladPobranieWynikuZleceniaSwiadczenia(mapping, request, _komunikat);
                case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpZlozenieZleceniaTyp":
                    return podgladZlozenieZlecenia(mapping, request, _komunikat);
                case "pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse":
                    return podgladPobraniaZestawuWAW(mapping, request, _komunikat);
                case "pl.gov.telbelia.wsdl.waw.PrzekazZestawWAWResponse":
                    return podgladWysylkiZestawuWAW(mapping, request, _komunikat);
                // Class names without a dedicated preview fall back to the generic message view,
                // so adding a new response type only needs a new case here plus its handler.
                default:
                    return mapping.findForward("pokazKomunikat");
            }
        }
    }

    private ActionForward podgladAcRynek(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnianieDanychACTyp _odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnianieDanychACTyp.class);
        request.setAttribute("ODPOWIEDZ_AC", _odp);
        return mapping.findForward("wynikEmpatiaACRynekPracy");
    }

    /**
     * Marks the message read and merges it before reading the response, so the unmarshalled data
     * comes from the entity returned by scal rather than the detached one passed in. The read flag
     * is set only here and in the other two ZUS result previews, not in the other previews.
     */
    private ActionForward podgladZleceniaSkladki(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        komunikat.setPrzeczytany((short) 1);
        komunikat = dawnyKomunikatService.scal(komunikat);
        KodpPobranieWynikuZleceniaSkladkiTyp _odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpPobranieWynikuZleceniaSkladkiTyp.class);
        request.setAttribute("KodpPobranieWynikuZleceniaSkladkiTyp", _odp);
        // Keyed by the position of each contribution in the response list, so the view can match a
        // flag to the row at the same index. Entries with no insurance data or a null flag get no
        // key, and the view sees the index as absent rather than false.
        Map<Integer, Boolean> obowiazkoweZdrowotne = Maps.newHashMap();
        for (int i = 0; i < _odp.getSkladkiUbezpZdrowotne().size(); i++) {
            SkladkiUbezpZdrowotneTyp _skladka = _odp.getSkladkiUbezpZdrowotne().get(i);
            if (_skladka.getDaneOUbezpieczeniu() != null && _skladka.getDaneOUbezpieczeniu().isCzyObowiązkowe() != null) {
                obowiazkoweZdrowotne.put(i, _skladka.getDaneOUbezpieczeniu().isCzyObowiązkowe());
            }
        }
        request.setAttribute("obowiazkoweZdrowotne", obowiazkoweZdrowotne);
        // Same index-keyed scheme as the health contributions, kept in a separate map because the
        // two lists are numbered independently.
        Map<Integer, Boolean> obowiazkoweSpoleczne = Maps.newHashMap();

        for (int i = 0; i < _odp.getSkladkiUbezpSpoleczne().size(); i++) {
            SkladkiUbezpSpoleczneTyp _skladka = _odp.getSkladkiUbezpSpoleczne().get(i);
            if (_skladka.getDaneOUbezpieczeniu() != null && _skladka.getDaneOUbezpieczeniu().isCzyObowiązkowe() != null) {
                obowiazkoweSpoleczne.put(i, _skladka.getDaneOUbezpieczeniu().isCzyObowiązkowe());
            }
        }
        request.setAttribute("obowiazkoweSpoleczne", obowiazkoweSpoleczne);
        return mapping.findForward("wynikEmpatiaZusSkladki");
    }

    /**
     * Only the view is chosen; the KOMUNIKAT attribute set by the caller is all this view
     * receives.
     */
    private ActionForward podgladUdostepnieniaDanychCBB(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        return mapping.findForward("udostepnijDaneCbb");
    }

    private ActionForward podgladWystepowaniaOsCBB(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        return mapping.findForward("weryfikacjaOsobyCbb");
    }

    /**
     * Shows the verification response and, for a request that listed persons to compare, the
     * persons from that request that did not appear among the mismatches in the response.
     */
    private ActionForward podgladWeryfikacjaOsobyWPesel(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpWeryfikacjaOsobyWPeselTyp kOdp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpWeryfikacjaOsobyWPeselTyp.class);
        OdpowiedzWeryfikacjaOsobyWPeselTyp odp = kOdp.getOdpowiedzWeryfikacjaOsobyWPesel();
        request.setAttribute("ODPOWIEDZ_PESEL", odp);
        KzadWeryfikacjaOsobyWPeselTyp _kZad = Serializacja.unmarshal(komunikat.getTresc(), KzadWeryfikacjaOsobyWPeselTyp.class);
        // The criteria block may be absent, in which case the list of persons not returned is not
        // computed and the attribute is left unset.
        KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow krytPeselLista = _kZad.getKryteriaWeryfikacjaOsobyWPesel() != null
            ? _kZad.getKryteriaWeryfikacjaOsobyWPesel().getKryteriaWymListaPeselZPorow()
            : null;
        if (krytPeselLista != null) {
            // persons from the request that are missing in the response
            Set<String> peseleZwrocone = odp.getNiezgodnosci().stream().map(NiezgodnosciTyp::
                                     getPesel)
                .collect(Collectors.toSet());
            List<Osoba> osobyNieZwrocone = krytPeselLista
                .getOsoba()
                .stream()
                .filter(_o -> !peseleZwrocone.contains(_o.getPesel().getPesel()))
                .map(_o -> {
                    // A plain Osoba built only to carry name, first name and PESEL to the view; it
                    // is not loaded from or saved to the database. A missing surname or first name
                    // leaves that field null.
                    Osoba _os = new Osoba();
                    _os.setNazwisko(_o.getNazwisko1() != null ? _o.getNazwisko1().getNazwisko() : null);
                    _os.setImie(_o.getImie1() != null ? _o.getImie1().getImie() : null);
                    _os.setPesel(_o.getPesel().getPesel());
                    return _os;
                })
                .collect(Collectors.toList());
            request.setAttribute("osobyNieZwrocone", osobyNieZwrocone);
        }
        return mapping.findForward("weryfikacjaOsobyPesel");
    }

    /**
     * Same idea as the PESEL verification preview, but compares the requested list against the
     * personal data actually returned.
     */
    private ActionForward podgladUdostepnienieDanychPesel(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnienieDanychPeselTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnienieDanychPeselTyp.class);
        OdpowiedzUdostepnianieDanychPeselTyp odp2 = odp.getOdpowiedzUdostepnianieDanychPesel();
        request.setAttribute("ODPOWIEDZ_PESEL", odp2);
        KzadUdostepnianieDanychPeselTyp _kZad = Serializacja.unmarshal(komunikat.getTresc(), KzadUdostepnianieDanychPeselTyp.class);
        // Without a requested PESEL list there is nothing to compare, so osobyNieZwrocone stays
        // unset.
        if (_kZad.getKryteriaWymListaPesel() != null) {
            Set<String> peseleZwrocone = odp.getOdpowiedzUdostepnianieDanychPesel().getDaneOsoby().stream().
                    map(DaneOsobyTyp::getPesel).collect(Collectors.toSet());
            List<Osoba> osobyNieZwrocone = _kZad.getKryteriaWymListaPesel()
                .getOsoba()
                .stream()
                .filter(_o -> !peseleZwrocone.contains(_o.getPesel().getPesel()))
                .map(_o -> {
                    Osoba _os = new Osoba();
                    _os.setNazwisko(_o.getNazwisko1() != null ? _o.getNazwisko1().getNazwisko() : null);
                    _os.setImie(_o.getImie1() != null ? _o.getImie1() : null);
                    _os.setPesel(_o.getPesel().getPesel());
                    return _os;
                })
                .collect(Collectors.toList());
            request.setAttribute("osobyNieZwrocone", osobyNieZwrocone);
        }
        return mapping.findForward("udostepnioneDaneOsoby");
    }

    private ActionForward podgladPobranieWynikuZleceniaDaneUbezp(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        komunikat.setPrzeczytany((short) 1);
        komunikat = dawnyKomunikatService.scal(komunikat);
        KodpPobranieWynikuZleceniaDaneUbezpTyp _odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpPobranieWynikuZleceniaDaneUbezpTyp.class);
        request.setAttribute("KodpPobranieWynikuZleceniaDaneUbezpTyp", _odp);
        return mapping.findForward("wynikEmpatiaZusDaneUbezp");
    }

    private ActionForward podgladPobranieWynikuZleceniaSwiadczenia(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        komunikat.setPrzeczytany((short) 1);
        komunikat = dawnyKomunikatService.scal(komunikat);
        KodpPobranieWynikuZleceniaSwiadczeniaTyp _odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpPobranieWynikuZleceniaSwiadczeniaTyp.class);
        request.setAttribute("KodpPobranieWynikuZleceniaSwiadczeniaTyp", _odp);
        return mapping.findForward("wynikEmpatiaZusSwiadczenia");
    }

    private ActionForward podgladWeryfikacjaOrzeczeniaONiepelnosprawnosciPS(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp.class);
        request.setAttribute("KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp", odp);
        return mapping.findForward("wynikWeryfikacjaEksmoon");
    }

    private ActionForward podgladUdostepnienieDanychOrzeczeniaPS(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnienieDanychOrzeczeniaPSTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnienieDanychOrzeczeniaPSTyp.class);
        request.setAttribute("KodpUdostepnienieDanychOrzeczeniaPSTyp", odp);
        return mapping.findForward("wynikUdostepnienieEksmoon");
    }

    private ActionForward podgladUdostepnianieDanychCEP(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnianieDanychCEPTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnianieDanychCEPTyp.class);
        request.setAttribute("ODP_CEP_P", odp.getOdpowiedzUdostepnianieDanychCEP().getDanePojazdu());
        request.setAttribute("ODP_CEP_LICZBA", odp.getOdpowiedzUdostepnianieDanychCEP().getLiczbaWynikow());
        return mapping.findForward("wynikEmpatiaCEP");
    }

    private ActionForward podgladUdostepnianieDanychZKRS(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnianieDanychZKRSTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnianieDanychZKRSTyp.class);
        request.setAttribute("ODPOWIEDZ_KRS", odp);
        return mapping.findForward("wynikEmpatiaKRS");
    }

    /**
     * Maps the status code of the response to a fixed description. Only 0, -1, -2 and -7 are
     * handled; any other code leaves the "opis" attribute unset.
     */
    private ActionForward podgladUdostepnianieDanychCeidg(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpUdostepnianieDanychCeidgTyp odp = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpUdostepnianieDanychCeidgTyp.class);
        request.setAttribute("ODPOWIEDZ_CEIDG", odp);
        switch (odp.getStatusOdpowiedzi()) {
            case 0:
                request.setAttribute("opis", "Metoda wykonana poprawnie");
                break;
            case -1:
                request.setAttribute("opis", "Brak uprawnień do skorzystania z metody lub przekroczenie liczby wywołań usługi");
                break;
            case -2:
                request.setAttribute("opis", "Inny błąd podczas wywołania metody");
                break;
            case -7:
                request.setAttribute("opis", "Wpis o danym identyfikatorze nie istnieje");
                break;
        }
        return mapping.findForward("wynikEmpatiaCEIDG");
    }

    /**
     * A response that cannot be unmarshalled is logged and the view is still shown, only without
     * NR_ZLECENIA, so the page renders instead of failing.
     */
    private ActionForward podgladZlozenieZlecenia(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        KodpZlozenieZleceniaTyp z;
        try {
            z = Serializacja.unmarshal(komunikat.getOdpowiedz(), KodpZlozenieZleceniaTyp.class);
            request.setAttribute("NR_ZLECENIA", z.getIdentyfikatorZlecenia());
        } catch (Exception e) {
            log.error("{}", e);
        }
        return mapping.findForward("wynikZlozenieZleceniaZUS");
    }

    /**
     * The request is read first so TERMIN_PRZEKAZANIA_PO is set even when no response has been
     * stored yet.
     */
    private ActionForward podgladPobraniaZestawuWAW(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        try {
            PobierzZestawyWAW pobierzZestawyWAW = Serializacja.unmarshal(komunikat.getTresc(), PobierzZestawyWAW.class);
            request.setAttribute("TERMIN_PRZEKAZANIA_PO", pobierzZestawyWAW.getTerminPrzekazaniaPo());

            // Without a stored response the count attribute is left unset, which the view can
            // treat differently from a failure.
            if (komunikat.getOdpowiedz() != null) {
                PobierzZestawyWAWResponse odpowiedz = Serializacja.unmarshal(komunikat.getOdpowiedz(), PobierzZestawyWAWResponse.class);
                request.setAttribute("LICZBA_POBRANYCH_ZESTAWOW", odpowiedz.getZestawWAW().size());
            }
        } catch (Exception ex) {
            request.setAttribute("LICZBA_POBRANYCH_ZESTAWOW", "...");
        }
        return mapping.findForward("wynikPobraniaZestawuWAW");
    }

    /**
     * Only the view is chosen; nothing from the stored message is unmarshalled for this preview.
     */
    private ActionForward podgladWysylkiZestawuWAW(ActionMapping mapping, HttpServletRequest request, DawnyKomunikat komunikat) {
        return mapping.findForward("wynikWysylkiZestawuWAW");
    }
}
