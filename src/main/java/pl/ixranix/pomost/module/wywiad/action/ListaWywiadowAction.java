package pl.ixranix.pomost.module.wywiad.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.action.SimpleMessage;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.ProgramUsamodzielnianiaDAO;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

/**
 * Struts dispatch action that lists a client's interviews and declarations, one kind per view,
 * chosen by rodzajWywiadow.
 */
public class ListaWywiadowAction extends SecureDispatchAction {

    @Autowired
    private KlientService klientService;
    @Autowired
    private ListaWywiadowService listaWywiadowService;
    @Autowired
    private OswiadczenieService oswiadczenieService;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private ProgramUsamodzielnianiaDAO programUsamodzielnianiaDAO;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;

    /**
     * Client id is taken from the request parameter, then a request attribute, then the session;
     * with none, it goes to the main page.
     */
    public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();

        Integer idKlienta = null;
        if (!Strings.isNullOrEmpty(request.getParameter("idKlienta"))) {
            // A non-numeric parameter throws NumberFormatException here.
            idKlienta = Integer.valueOf(request.getParameter("idKlienta"));
        } else if (request.getAttribute("idKlienta") != null
                && !"".equals(request.getAttribute("idKlienta").toString())) {
            idKlienta = (Integer) request.getAttribute("idKlienta");
        }

        if (idKlienta == null) {
            idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        }

        if (idKlienta == null) {
            return mapping.findForward("stronaGlowna");
        }

        request.setAttribute("idKlienta", idKlienta);

        Osoba klient = klientService.findById(idKlienta);
        try {
            // Stored so that later requests without idKlienta still resolve to this client.
            session.setAttribute("klientPasek", klient);
            session.setAttribute("ID_KLIENTA_SESJA", idKlienta);
        } catch (Exception ex) {
        }

        RodzajWywiadu rodzajWywiadow = rodzajWywiadu(request);

        // findAny takes any one family where the client is KLIENT or CZLONEK, so with several
        // matches the choice is not fixed.
        Rodzina rodzina = klientRodzinaService.findNaDzien(klient, null).stream()
                .filter(osr -> osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT || osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK)
                .map(OsobaRodzina::getRodzina)
                .findAny()
                .orElse(null);

        // Without a family only W_DAWNE can be shown. An explicit choice of any other kind
        // redirects to the client's family list with a flash message. This guard keeps the W,
        // W_NK, W_WRIPZ and OSW_INNE branches from reading a null family.
        if (rodzina == null) {
            if (rodzajWywiadow == null) {
                rodzajWywiadow = RodzajWywiadu.W_DAWNE;
            } else if (RodzajWywiadu.W_DAWNE != rodzajWywiadow) {
                messages(request).add(new SimpleMessage("Klient nie ma przypisanej rodziny"));
                return new ActionForward("/rodzina/ListaRodzinOsoby.action?aktualnaRodzina=&osoba=" + klient.getIdOsoby() + flashScopeParam(request, true), true);
            }
        }
        request.setAttribute("rodzina", rodzina);

        if (rodzajWywiadow == null) {
            // With no explicit choice, CUDZOZIEMIEC_62E clients open on other declarations and
            // everyone else on standard interviews.
            rodzajWywiadow = klient.getRodzajBeneficjenta() == Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E ? RodzajWywiadu.OSW_INNE : RodzajWywiadu.W;
        }
        request.setAttribute("rodzajWywiadow", rodzajWywiadow);

        WywiadOtm.Rodzaj rodzajSzablonuWywiadow = rodzajSzablonuWywiadu(request);
        request.setAttribute("rodzajSzablonuWywiadow", rodzajSzablonuWywiadow);

        // Set for every kind, using today's date as an ISO string such as 2024-03-05.
        session.setAttribute("wartoscHektara", ParametrySystemoweUtils.getDochodZHektara(LocalDate.now().toString()));
        switch (rodzajWywiadow) {
            case W:
                wywiady(request, session, klient, rodzina);
                request.setAttribute("ostatnieWywiady", listaWywiadowService.ostatnieWywiady(klient, rodzina));
                break;
            case W_OTM:
                wywiadyOtm(session, klient, rodzajSzablonuWywiadow);
                break;
            case W_NK:
                wywiadyNk(request, rodzina);
                break;
            case W_WRIPZ:
                wywiadyWRiPZ(request, session, rodzina);
                break;
            case OSW_M:
                oswiadczeniaMajatkowe(request, klient);
                break;
            case OSW_INNE:
                oswiadczeniInne(request, rodzina);
                break;
            case W_DAWNE:
                wywiadyDawne(request, session, klient);
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadów: " + rodzajWywiadow);
        }

        return mapping.findForward("listaWywiadow");
    }

    /**
     * Sets the archive flag to 1 and redirects to the list. A bad id or a failed save is
     * swallowed, so the redirect happens either way.
     */
    public ActionForward przeniesDoArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String idWywiadu = request.getParameter("idWywiadu");
        if (!Strings.isNullOrEmpty(idWywiadu)) {
            try {
                Wywiad wywiad = wywiadService.findById(Integer.valueOf(idWywiadu));
                wywiad.setCzyArchiwum((short) 1);
                wywiadService.save(wywiad);
            } catch (Exception ex) {
            }
        }
        // A missing rodzajWywiadow becomes an empty value, which rodzajWywiadu treats as no
        // choice.
        return new ActionForward("/listaWywiadow.do?reqCode=lista&rodzajWywiadow=" + MoreObjects.firstNonNull(request.getParameter("rodzajWywiadow"), ""), true);
    }

    public ActionForward przeniesZArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String idWywiadu = request.getParameter("idWywiadu");
        if (!Strings.isNullOrEmpty(idWywiadu)) {
            try {
                Wywiad wywiad = wywiadService.findById(Integer.valueOf(idWywiadu));
                // A null flag, not 0, marks an interview as not archived.
                wywiad.setCzyArchiwum(null);
                wywiadService.save(wywiad);
            } catch (Exception ex) {
            }
        }
        // czyArchiwum=1 keeps the user on the archive view after restoring.
        return new ActionForward("/listaWywiadow.do?reqCode=lista&czyArchiwum=1&rodzajWywiadow=" + MoreObjects.firstNonNull(request.getParameter("rodzajWywiadow"), ""), true);
    }

    private void wywiady(HttpServletRequest request, HttpSession session, Osoba klient, Rodzina rodzina) {
        // tymczasowe wywiady z wywiadem zastępczym - kasuję.
        List<Wywiad> tempLw = new ArrayList<>(listaWywiadowService.findTemp(rodzina.getIdRodziny()));
        for (Wywiad wywiad : tempLw) {
            WywiadZastepcza wz = wywiad.getWywiadZastepcza();
            if (wz != null) {
                // The link is cleared and saved before the substitute is removed, so the interview
                // never points at a deleted row.
                wywiad.setWywiadZastepcza(null);
                wywiadService.save(wywiad);
                wywiadService.remove(wz);
                wywiadService.remove(wywiad);
            }
        }

        // The parameter wins over the attribute, and an absent value defaults to "0". Only "1"
        // lists archived interviews.
        String czyArchiwumStr = request.getParameter("czyArchiwum");
        if (Strings.isNullOrEmpty(czyArchiwumStr)) {
            czyArchiwumStr = (String) request.getAttribute("czyArchiwum");
        }

        if (Strings.isNullOrEmpty(czyArchiwumStr)) {
            czyArchiwumStr = "0";
        }
        request.setAttribute("czyArchiwum", czyArchiwumStr);

        List<Object> listaWywiadow = listaWywiadowService.find(klient.getIdOsoby(), rodzina.getIdRodziny(), "1".equals(czyArchiwumStr));
        session.setAttribute("listaWywiadow", listaWywiadow);
    }

    private void wywiadyOtm(HttpSession session, Osoba osoba, WywiadOtm.Rodzaj rodzaj) {
        List<WywiadOtm> listaWywiadowOtm = wywiadOtmService.findByOsoba(osoba, rodzaj);
        session.setAttribute("listaWywiadowOtm", listaWywiadowOtm);
    }

    private void wywiadyNk(HttpServletRequest request, Rodzina rodzina) {
        request.setAttribute("niebieskieKarty", wywiadService.findNiebieskieByRodzinaId(rodzina.getIdRodziny()));
    }

    private void wywiadyWRiPZ(HttpServletRequest request, HttpSession session, Rodzina rodzina) {
        List<Object> listaWywiadowInnych = listaWywiadowService.findWRiPZ(rodzina.getIdRodziny());
        session.setAttribute("pozstaleWywiady", listaWywiadowInnych);

        // Empty list default so the session attribute is never null.
        List<ProgramUsamodzielniania> listaUsamodzielnien = ImmutableList.of();
        if (rodzina != null) {
            listaUsamodzielnien = programUsamodzielnianiaDAO.programy(rodzina);
        }
        session.setAttribute("listaProgramowUsamodzielnien", listaUsamodzielnien);
    }

    private void oswiadczeniaMajatkowe(HttpServletRequest request, Osoba klient) {
        request.setAttribute("listaOswiadczen", oswiadczenieService.findByKlientId(klient.getIdOsoby()));
    }

    private void oswiadczeniInne(HttpServletRequest request, Rodzina rodzina) {
        request.setAttribute("listaOswiadczen", listaWywiadowService.findInne(rodzina.getIdRodziny()));
    }

    /**
     * Old interviews are those whose family is not one the client belongs to today. They are
     * sorted newest first by interview date.
     */
    private void wywiadyDawne(HttpServletRequest request, HttpSession session, Osoba klient) {
        Set<Integer> aktualneRodziny = klient.getOsobaRodzinas().stream()
                .filter(osr -> osr.getPrzynaleznosc().contains(LocalDate.now()))
                .map(OsobaRodzina::getRodzina)
                .map(Rodzina::getIdRodziny)
                .collect(Collectors.toSet());
        List<Wywiad> dawneWywiady = wywiadService.findByOsobaIdWWywiadOsoba(klient.getIdOsoby()).stream()
                .filter(w -> !aktualneRodziny.contains(w.getRodzina().getIdRodziny()))
                .sorted(Ordering.natural().reverse().onResultOf((Wywiad w) -> LocalDates.from(w.getDataWywiadu())))
                .collect(Collectors.toList());
        session.setAttribute("dawneWywiady", dawneWywiady);
    }

    private RodzajWywiadu rodzajWywiadu(HttpServletRequest request) {
        // An empty or missing parameter gives null. An unknown name throws
        // IllegalArgumentException.
        return !Strings.isNullOrEmpty(request.getParameter("rodzajWywiadow"))
                ? Enum.valueOf(RodzajWywiadu.class, request.getParameter("rodzajWywiadow"))
                : null;
    }

    private WywiadOtm.Rodzaj rodzajSzablonuWywiadu(HttpServletRequest request) {
        // A missing parameter defaults to WYWIAD. An unknown name throws IllegalArgumentException.
        return MoreObjects.firstNonNull(Enum.valueOf(WywiadOtm.Rodzaj.class, MoreObjects.firstNonNull(request.getParameter("rodzajSzablonuWywiadow"), "WYWIAD")), WywiadOtm.Rodzaj.WYWIAD);
    }

    public static enum RodzajWywiadu {
        W, W_OTM, W_NK, W_WRIPZ, OSW_M, OSW_INNE, W_DAWNE
    }
}
