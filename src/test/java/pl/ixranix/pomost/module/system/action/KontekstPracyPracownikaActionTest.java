package pl.ixranix.pomost.module.system.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.PrawaUtils;

/** Changing the branch a worker works for (/kontekstPracyPracownika.do?reqCode=zmien). */
public class KontekstPracyPracownikaActionTest {

    private final DaneUzytkownika filia7 = new DaneUzytkownika();
    private final List<DaneUzytkownika> filie = Arrays.asList(filia7);
    private StrutsWiring web;
    private MockHttpServletRequest request;
    private MockHttpSession session;

    @Before
    public void setUp() throws Exception {
        web = new StrutsWiring();
        // Registered before start(), so the wiring can hand this bean to the action. The proxy
        // answers getAll with the list and fillDaneUzytkownika only for id 7. Every other call
        // returns null.
        web.spring.registerBean("daneUzytkownikaService", DaneUzytkownikaService.class,
                () -> (DaneUzytkownikaService) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {DaneUzytkownikaService.class},
                        (proxy, method, args) -> method.getName().equals("getAll") ? filie
                                : method.getName().equals("fillDaneUzytkownika") && Integer.valueOf(7).equals(args[0]) ? filia7 : null));
        web.start();
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        request = web.request("/kontekstPracyPracownika.do");
        request.addParameter("reqCode", "zmien");
        // Sent as the string "7"; the proxy compares args[0] with Integer 7, so the action must
        // pass the parsed number.
        request.addParameter("idFilii", "7");
        session = new MockHttpSession(web.servletContext);
        session.setAttribute("logged", new Pracownik());
        request.setSession(session);
    }

    @Test
    public void workerWithAccessToTheSettingsChangesTheBranch() throws Exception {
        // 'T' at the settings position grants the right to change the branch.
        session.setAttribute("grupa", grupa('T'));

        MockHttpServletResponse response = web.service(request);

        assertSame(filia7, session.getAttribute("DANE_OPS"));
        assertEquals("/pomost/velocity/index.vm", response.getRedirectedUrl());
    }

    @Test
    public void workerWithoutThatRightGetsTheListOfBranchesAgain() throws Exception {
        // 'N' refuses the change. DANE_OPS stays unset, and the branch list is forwarded again
        // instead of redirecting.
        session.setAttribute("grupa", grupa('N'));

        MockHttpServletResponse response = web.service(request);

        assertNull(session.getAttribute("DANE_OPS"));
        assertSame(filie, request.getAttribute("listaFilii"));
        assertEquals("/velocity/kontekstPracyPracownika.vm", response.getForwardedUrl());
    }

    private static Grupa grupa(char prawoDoUstawien) {
        // Length DOSTEP_SYSTEM_DOPS + 1 is the shortest string in which that index exists. Every
        // other right is filled with 'N'.
        char[] prawa = new char[PrawaUtils.DOSTEP_SYSTEM_DOPS + 1];
        Arrays.fill(prawa, 'N');
        prawa[PrawaUtils.DOSTEP_SYSTEM_DOPS] = prawoDoUstawien;
        Grupa grupa = new Grupa();
        grupa.setPrawa(new String(prawa));
        return grupa;
    }
}
