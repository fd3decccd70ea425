/*
 * Drives the decision actions through StrutsWiring with every service mocked, checking the
 * forwarded page, the session contents and the recorded service calls. setUp builds the mock
 * services, starts the wiring, and then prepares a request for /decyzja.do for client 5 with its
 * own session. Each test adds a reqCode and sends the request. The shared Decyzja fields are the
 * canned results that the mocked decision service hands back, so the list order and the loaded
 * objects can be compared against them.
 */
package pl.ixranix.pomost.module.decyzja.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.Licencja;

/** The decision list of a client (/decyzja.do), through the Struts wiring. */
public class DecyzjaActionTest {

    /**
     * Three decisions of types 3, 2 and 1 with ids 30, 20 and 10, all resting on referral 10;
     * zasilek has neither a type nor an id set.
     */
    private final Decyzja umieszczajaca = dps(3, 30);
    private final Decyzja odplatnosci = dps(2, 20);
    private final Decyzja skierowujaca = dps(1, 10);
    private final Decyzja zasilek = new Decyzja();
    /**
     * Returned by findById and used only by the change-screen test, which fills in its relations.
     */
    private final Decyzja zmieniana = dps(0, 40);
    private StrutsWiring web;
    private MockHttpServletRequest request;

    @Before
    public void setUp() throws Exception {
        // Links the type-3 decision to id 20, the odplatnosci decision; together with referral 10
        // on all three, this is the chain the first test expects the list to follow.
        umieszczajaca.setIdDecyzjiDotOdplatnosciDPS(20);
        web = new StrutsWiring();
        // Canned return values keyed by service method name; the list is given in an order unlike
        // the one expected back.
        Map<String, Object> decyzje = Map.of("count", 1,
                "findDecyzjeFrom", Arrays.asList(umieszczajaca, zasilek, odplatnosci, skierowujaca), "findById", zmieniana);
        web.service("decyzjaService", DecyzjaService.class, decyzje);
        web.service("klientService", KlientService.class);
        web.service("daneUzytkownikaService", DaneUzytkownikaService.class, Map.of("fillDaneUzytkownika", new DaneUzytkownika()));
        web.service("szablonWydrukuService", SzablonWydrukuService.class);
        web.service("wzorzecDecyzjiService", WzorzecDecyzjiService.class);
        web.service("rodzinaService", RodzinaService.class);
        web.service("wywiadService", WywiadService.class);
        web.service("pracownikService", PracownikService.class);
        web.start();
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        request = web.request("/decyzja.do");
        request.addParameter("idKlienta", "5");
        // The assertions on decyzje and ID_KLIENTA_SESJA read this same session, so it must be
        // attached to the request.
        MockHttpSession session = new MockHttpSession(web.servletContext);
        session.setAttribute("logged", new Pracownik());
        session.setAttribute("grupa", new Grupa());
        request.setSession(session);
    }

    @Test
    public void listOfTheClientsDecisionsGroupsTheCareHomeDecisionsAfterTheReferralTheyRestOn() throws Exception {
        request.addParameter("reqCode", "listaDecyzji");

        web.service(request);

        assertEquals("/WEB-INF/jsp/listaDecyzji.jsp", StrutsWiring.body(request));
        // The input order 30, zasilek, 20, 10 comes back as zasilek, then referral 10, then 20,
        // then 30, which links to 20.
        assertEquals(Arrays.asList(zasilek, skierowujaca, odplatnosci, umieszczajaca), request.getSession().getAttribute("decyzje"));
        // The parameter string "5" ends up stored as an Integer.
        assertEquals(5, request.getSession().getAttribute("ID_KLIENTA_SESJA"));
        // first page of 20, the client, no PCPR/foster-care level, not archived
        List<Object> wywolanie = Arrays.asList(web.calls("decyzjaService", "findDecyzjeFrom").get(0).args);
        assertEquals(Arrays.asList(0, 20, 5, (short) 0, (short) 0), wywolanie);
    }

    @Test
    public void anUnknownReqCodeGoesToTheExceptionPageWithoutTouchingTheDecisions() throws Exception {
        request.addParameter("reqCode", "brakTakiejMetody");

        web.service(request);

        assertEquals("/WEB-INF/jsp/exceptionPage.jsp", StrutsWiring.body(request));
        assertTrue(request.getAttribute("exception") instanceof NoSuchMethodException);
        // No call is recorded, so the failed dispatch happens before the decision list is read.
        assertEquals(Collections.emptyList(), web.calls("decyzjaService", "findDecyzjeFrom"));
    }

    @Test
    public void theSecondChangeScreenLoadsTheDecisionToChangeOnItsFirstCall() throws Exception {
        Pracownik pracownik = new Pracownik();
        pracownik.setIdPracownika(2);
        Wniosek wniosek = new Wniosek();
        wniosek.setIdWniosku(3);
        // Gives the loaded decision a person, worker 2, application 3 and an empty set before the
        // action works on it.
        zmieniana.setOsoba(new Osoba());
        zmieniana.setPracownik(pracownik);
        zmieniana.setWniosek(wniosek);
        zmieniana.setSwiadczeniaByIdDecyzji(new HashSet());
        // Retargets the request from the /decyzja.do path set in setUp to the change action
        // mapping.
        request.setRequestURI("/pomost/changeDecyzjaAction.do");
        request.setServletPath("/changeDecyzjaAction.do");
        request.addParameter("reqCode", "prepareWstrzymajZmienDecyzjeX2");
        request.addParameter("modyfikowanaDecyzja", "40");
        // the form as the change screen (prepareChangeDecyzja) leaves it: no decision yet, locked
        DecyzjaForm form = (DecyzjaForm) web.form("/changeDecyzjaAction", request);
        form.setDecyzja(null);
        form.setDecyzjaZmieniana(null);
        form.setMutable(false);
        // The assertions read this same form object, so it must sit in the session under the
        // form's name for the action to fill it.
        request.getSession().setAttribute("decyzjaForm", form);

        web.service(request);

        assertEquals(null, request.getAttribute("exception"));
        // Both the form's decision and the stopped decision inside its wrapper must be the one
        // findById returned for id 40.
        assertEquals(zmieniana, form.getDecyzja());
        assertEquals(zmieniana, form.getDecyzjaZmieniana().getDecyzjaByIdWstrzymywanej());
    }

    /**
     * Every decision built here points at referral 10, including the one whose own id is 10.
     */
    private static Decyzja dps(int typ, int id) {
        Decyzja decyzja = new Decyzja();
        decyzja.setTypDecyzjiDps(typ);
        decyzja.setIdDecyzji(id);
        decyzja.setIdDecyzjiSkierowujacejDoDPS(10);
        return decyzja;
    }
}
