package pl.ixranix.pomost.module.system.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.Licencja;

/**
 * /index.do through the Struts wiring: the session and licence checks of SecureDispatchAction,
 * then the reqCode dispatch to the main page.
 */
public class IndexActionTest {

    private StrutsWiring web;
    private MockHttpServletRequest request;
    private MockHttpSession session;

    @Before
    public void setUp() throws Exception {
        // start() runs before any request is built, so every test goes through the full Struts
        // wiring rather than calling the action directly.
        web = new StrutsWiring().start();
        request = web.request("/index.do");
        // Without reqCode the dispatch has no method to run. "index" selects the main page once
        // the security checks pass.
        request.addParameter("reqCode", "index");
        session = new MockHttpSession(web.servletContext);
        request.setSession(session);
    }

    @Test
    public void withoutSignedInWorkerTheSessionEndsAndLoginIsShown() throws Exception {
        // The session holds no "logged" worker, so the request never reaches the dispatch and the
        // whole session is invalidated.
        assertEquals("/pomost/velocity/login.vm", web.service(request).getRedirectedUrl());
        assertTrue(session.isInvalid());
    }

    @Test
    public void withoutLicenceTheWorkerIsSignedOut() throws Exception {
        // A worker is signed in, but the servlet context holds no "ttLicencja". Only the worker is
        // removed, and the session itself stays valid.
        session.setAttribute("logged", new Pracownik());

        assertEquals("/pomost/velocity/login.vm", web.service(request).getRedirectedUrl());
        assertNull(session.getAttribute("logged"));
    }

    @Test
    public void signedInWorkerWithLicenceGetsTheMainPage() throws Exception {
        // The licence lives in the servlet context, not the session, so it covers every user of
        // the application.
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        session.setAttribute("logged", new Pracownik());
        session.setAttribute("DANE_OPS", new DaneUzytkownika());

        assertEquals("/pomost/velocity/index.vm", web.service(request).getRedirectedUrl());
        assertNotNull(session.getAttribute("logged"));
    }
}
