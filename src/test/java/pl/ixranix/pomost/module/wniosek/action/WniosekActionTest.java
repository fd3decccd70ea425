/*
 * Tests the Struts actions that list a client's applications and prepare or edit one, driving them
 * through StrutsWiring with stub services and a mock session. setUp registers each service with
 * canned results keyed by method name, starts the wiring, and builds a session holding a logged
 * worker and a group. Every request shares that session through request(), and editRequest also
 * stores a prepared form there. Tests check the forwarded JSP, session attributes, messages and
 * the recorded service calls.
 */
package pl.ixranix.pomost.module.wniosek.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.util.Licencja;

/** The applications of a client (/listaWnioskow.do, /prepareAddEditWniosek.do), through the Struts wiring. */
public class WniosekActionTest {

    /**
     * Client with id 5, returned by klientService.findById; tests compare it by identity.
     */
    private final Osoba klient = new Osoba();
    /**
     * Single-element list whose identity is checked when it reaches the session as "wnioski".
     */
    private final List<Wniosek> wnioski = Arrays.asList(new Wniosek());
    /**
     * Application returned by wniosekService.findById; editRequest and individual tests fill in
     * its fields before each request.
     */
    private final Wniosek wniosek = new Wniosek();
    private StrutsWiring web;
    private MockHttpSession session;

    @Before
    public void setUp() throws Exception {
        // Id 5 matches the idKlienta parameter, the ID_KLIENTA_SESJA attribute and the third
        // findWnioskiFrom argument.
        klient.setIdOsoby(5);
        web = new StrutsWiring();
        web.service("klientService", KlientService.class, Map.of("findById", klient));
        web.service("klientRodzinaService", KlientRodzinaService.class, Map.of("findOsobyByTyp", Collections.emptyList()));
        // A count of 11 at ten a page needs two pages, so iloscStron is expected to be {1, 2}.
        web.service("wniosekService", WniosekService.class, Map.of("count", 11, "findWnioskiFrom", wnioski, "findById", wniosek));
        // Registered with no canned results, as is the attachment service below, whose save calls
        // the edit tests count.
        web.service("rodzinaService", RodzinaService.class);
        web.service("zalacznikDoWnioskuService", ZalacznikDoWnioskuService.class);
        web.service("orzeczenieWyrokService", OrzeczenieWyrokService.class, Map.of("getById", new OrzeczenieWyrokSadu()));
        web.start();
        // The license is put on the servlet context after start, and the session is then built on
        // that same context.
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        session = new MockHttpSession(web.servletContext);
        // Every request built by request() sees this worker and group.
        session.setAttribute("logged", new Pracownik());
        session.setAttribute("grupa", new Grupa());
    }

    @Test
    public void applicationsOfTheClientAreListedTenToAPage() throws Exception {
        MockHttpServletRequest request = request("/listaWnioskow.do", "listaWnioskow");
        request.addParameter("idKlienta", "5");

        web.service(request);

        // body gives the path of the JSP the action forwarded to.
        assertEquals("/WEB-INF/jsp/listaWnioskow.jsp", StrutsWiring.body(request));
        assertSame(wnioski, session.getAttribute("wnioski"));
        assertSame(klient, session.getAttribute("klientPasek"));
        assertArrayEquals(new int[] {1, 2}, (int[]) session.getAttribute("iloscStron"));
        // The first findWnioskiFrom call's leading arguments: offset 0, page size 10 and client id
        // 5.
        assertEquals(Arrays.asList(0, 10, 5), Arrays.asList(web.calls("wniosekService", "findWnioskiFrom").get(0).args).subList(0, 3));
    }

    @Test
    public void aNewApplicationIsRefusedWithAMessageWhenTheClientHasNoFamily() throws Exception {
        // Here the client id comes from the session rather than a request parameter.
        session.setAttribute("ID_KLIENTA_SESJA", 5);
        session.setAttribute("DANE_OPS", new DaneUzytkownika());
        MockHttpServletRequest request = request("/prepareAddEditWniosek.do", "prepareAddWniosek");

        web.service(request);

        assertEquals("/WEB-INF/jsp/listaWnioskowGo.jsp", StrutsWiring.body(request));
        ActionMessages errors = StrutsWiring.errors(request);
        assertEquals(1, errors.size());
        // The single message is global, and its key names the missing family.
        assertEquals("err.wniosek.brakRodziny", ((ActionMessage) errors.get(ActionMessages.GLOBAL_MESSAGE).next()).getKey());
    }

    @Test
    public void anEditedShelterApplicationKeepsItsCourtRulingOnceWhateverTheReferredPersons() throws Exception {
        MockHttpServletRequest request = editRequest("14");
        // Ruling 3 is posted with two referred persons, 5 and 6, yet exactly one SCHR_ORZECZ
        // attachment must be saved.
        request.addParameter("orzeczenieId2", "3");
        request.addParameter("skierowanieValue(5)", "1");
        request.addParameter("skierowanieValue(6)", "1");

        web.service(request);

        // Counts only the saved attachments carrying the ruling code.
        long orzeczenia = web.calls("zalacznikDoWnioskuService", "save").stream()
                .filter(call -> "SCHR_ORZECZ".equals(((ZalacznikDoWniosku) call.args[0]).getKod())).count();
        assertEquals(1, orzeczenia);
    }

    @Test
    public void anEditedPlacedChildApplicationKeepsTheTickedChild() throws Exception {
        MockHttpServletRequest request = editRequest("z01");
        // Ticks person 5, who must come back as one DZIEC_UM_RZ attachment with "5" as its text
        // value.
        request.addParameter("zaznaczonyOdbiorca5Value(5)", "1");

        web.service(request);

        long dzieci = web.calls("zalacznikDoWnioskuService", "save").stream().map(call -> (ZalacznikDoWniosku) call.args[0])
                .filter(z -> "DZIEC_UM_RZ".equals(z.getKod()) && "5".equals(z.getWartoscVarchar())).count();
        assertEquals(1, dzieci);
    }

    @Test
    public void anEditedIndependenceApplicationWithNoRecipientTickedIsTheClients() throws Exception {
        // Gives the client a program with id 4 and makes him the application's person, while no
        // recipient parameter is posted.
        IPrUsamodzielniania ipru = new IPrUsamodzielniania();
        ipru.setIdProgramu(4);
        klient.setProgramyUsamodzielnien(new HashSet(Arrays.asList(ipru)));
        wniosek.setOsobaByIdOsoby(klient);

        web.service(editRequest("p07"));

        // Collects the persons of the saved USAM_NAUK attachments, which must be exactly the
        // client, once.
        List<Osoba> osoby = web.calls("zalacznikDoWnioskuService", "save").stream().map(call -> (ZalacznikDoWniosku) call.args[0])
                .filter(z -> "USAM_NAUK".equals(z.getKod())).map(ZalacznikDoWniosku::getOsoba).collect(Collectors.toList());
        assertEquals(Arrays.asList(klient), osoby);
    }

    /** The edit of the saved application 7 of that type, as its form posts it. */
    private MockHttpServletRequest editRequest(String typWniosku) {
        // Id 7 and kind "1" are fixed, and the attachment set is replaced with a new empty one on
        // each call.
        wniosek.setIdWniosku(7);
        wniosek.setKodRodzajuWniosku("1");
        wniosek.setTypWniosku(typWniosku);
        wniosek.setZalacznikiDoWniosku(new HashSet());
        session.setAttribute("ID_KLIENTA_SESJA", 5);
        MockHttpServletRequest request = request("/wniosek.do", "editWniosek");
        // Form bound to the /wniosek mapping for this request, stored in the session under
        // "wniosekForm".
        WniosekForm form = (WniosekForm) web.form("/wniosek", request);
        form.setWniosek(wniosek);
        form.setMutable(false);
        session.setAttribute("wniosekForm", form);
        return request;
    }

    private MockHttpServletRequest request(String path, String reqCode) {
        MockHttpServletRequest request = web.request(path);
        // reqCode carries the name of the action method the request is dispatched to.
        request.addParameter("reqCode", reqCode);
        request.setSession(session);
        return request;
    }
}
