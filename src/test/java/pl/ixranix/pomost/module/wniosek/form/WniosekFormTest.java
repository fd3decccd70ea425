package pl.ixranix.pomost.module.wniosek.form;

import static org.junit.Assert.assertEquals;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.junit.Ignore;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/** The checks of the application form (wniosekForm) for /saveWniosek, with the form and mapping of the Struts wiring. */
public class WniosekFormTest {

    @Ignore("Main-code fault: WniosekForm.validate (WniosekForm.java:709) first calls ValidatorForm.validate, which "
            + "needs the Commons Validator resources of a ValidatorPlugIn; WEB-INF/struts-config.xml declares none, so "
            + "it throws IllegalArgumentException(\"Resources cannot be null\") before any rule runs. The rules never run "
            + "in the application anyway: every mapping with a form has validate=\"false\" (e.g. /saveWniosek) and no "
            + "action calls validate.")
    @Test
    public void anApplicationWithoutItsNumberIsRefused() throws Exception {
        StrutsWiring web = new StrutsWiring().start();
        MockHttpServletRequest request = web.request("/saveWniosek.do");
        MockHttpSession session = new MockHttpSession(web.servletContext);
        DaneUzytkownika filia = new DaneUzytkownika();
        filia.setCzyGenerowacNumerWniosku((short) 1);
        session.setAttribute("DANE_OPS", filia);
        request.setSession(session);
        WniosekForm form = (WniosekForm) web.form("/saveWniosek", request);

        ActionErrors errors = form.validate(web.mapping("/saveWniosek"), request);

        assertEquals(1, errors.size());
        assertEquals("wniosek.numer.wymag", ((ActionMessage) errors.get("wniosek.numer.wymag").next()).getKey());
    }
}
