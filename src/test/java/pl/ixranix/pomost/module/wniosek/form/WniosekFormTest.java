package pl.ixranix.pomost.module.wniosek.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.WniosekService;

/** The checks of the application form (wniosekForm) on /saveWniosek, through the Struts wiring. */
public class WniosekFormTest {

    /**
     * The form check alone has to refuse the request. It lands back on the form page with one
     * message, and no service call is recorded.
     */
    @Test
    public void anApplicationWithoutItsNumberIsRefused() throws Exception {
        StrutsWiring web = new StrutsWiring();
        web.service("wniosekService", WniosekService.class);
        web.start();
        MockHttpSession session = new MockHttpSession(web.servletContext);
        DaneUzytkownika filia = new DaneUzytkownika();
        // The branch's flag is 1 here, and the number field is still expected to be required.
        filia.setCzyGenerowacNumerWniosku((short) 1);
        session.setAttribute("DANE_OPS", filia);
        session.setAttribute("logged", new Pracownik());
        session.setAttribute("grupa", new Grupa());
        MockHttpServletRequest request = web.request("/saveWniosek.do");
        request.setMethod("POST");
        request.addParameter("reqCode", "addWniosek");
        // The number is sent empty rather than left out.
        request.addParameter("wniosek.nrWniosku", "");
        request.setSession(session);

        web.service(request);

        assertEquals("/WEB-INF/jsp/wniosekStrona.jsp", StrutsWiring.body(request));
        ActionMessages errors = StrutsWiring.errors(request);
        assertEquals(1, errors.size());
        assertEquals("wniosek.numer.wymag", ((ActionMessage) errors.get("wniosek.numer.wymag").next()).getKey());
        // No recorded calls means the action never reached wniosekService before the refusal.
        assertTrue(web.calls.toString(), web.calls.isEmpty());
    }
}
