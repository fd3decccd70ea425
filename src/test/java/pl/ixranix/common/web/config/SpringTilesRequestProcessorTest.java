package pl.ixranix.common.web.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class SpringTilesRequestProcessorTest {

    @Test
    public void tilesForwarderShowsTheNamedDefinitionInTheLayout() throws Exception {
        // Each case starts its own wiring, so beans and state never carry over between cases.
        StrutsWiring web = new StrutsWiring().start();
        MockHttpServletRequest request = web.request("/tilesForwarder.do");
        // The tileName parameter names a Tiles definition. The request is forwarded to the layout,
        // and the definition's page is the layout's "body".
        request.addParameter("tileName", ".listaBilansow");

        MockHttpServletResponse response = web.service(request);

        assertEquals("/WEB-INF/tiles/layout.jsp", response.getForwardedUrl());
        assertEquals("/WEB-INF/jsp/listaBilansow.jsp", StrutsWiring.body(request));
    }

    @Test
    public void tilesForwarderAnswers404ForANameWithoutDefinition() throws Exception {
        StrutsWiring web = new StrutsWiring().start();
        MockHttpServletRequest request = web.request("/tilesForwarder.do");
        // A name with no definition answers 404 instead of failing with an exception.
        request.addParameter("tileName", ".brakTakiejDefinicji");

        assertEquals(HttpServletResponse.SC_NOT_FOUND, web.service(request).getStatus());
    }

    @Test
    public void velocityErrorsGoToTheExceptionPage() throws Exception {
        StrutsWiring web = new StrutsWiring().start();
        MockHttpServletRequest request = web.request("/velocityException.do");
        IllegalStateException blad = new IllegalStateException("widok");
        // The exception is put where the container puts it on an error dispatch. The processor
        // must hand the same object on as the "exception" attribute.
        request.setAttribute(RequestDispatcher.ERROR_EXCEPTION, blad);

        web.service(request);

        assertSame(blad, request.getAttribute("exception"));
        assertEquals("/WEB-INF/jsp/exceptionPage.jsp", StrutsWiring.body(request));
    }

    @Test
    public void actionsComeFromSpringByPathAndTheirFailuresGoToTheExceptionHandlerBean() throws Exception {
        // Beans must be registered before start(), since start() refreshes the context once.
        StrutsWiring web = new StrutsWiring();
        // Actions are found as beans named by their path without ".do", so this bean replaces the
        // forwarder's action.
        web.spring.registerBean("/tilesForwarder", Action.class, () -> new Action() {
            @Override
            public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
                throw new IllegalArgumentException("akcja");
            }
        });
        // An exception from an action goes to the bean under EXCEPTION_HANDLER. The forward it
        // returns ("errorsMain") decides the page shown.
        web.spring.registerBean(SpringTilesRequestProcessor.EXCEPTION_HANDLER, ExceptionHandler.class, () -> new ExceptionHandler() {
            @Override
            public ActionForward execute(Exception ex, ExceptionConfig ae, ActionMapping mapping, ActionForm formInstance,
                    HttpServletRequest request, HttpServletResponse response) throws ServletException {
                request.setAttribute("obsluzony", ex);
                return mapping.findForward("errorsMain");
            }
        });
        web.start();
        MockHttpServletRequest request = web.request("/tilesForwarder.do");

        web.service(request);

        assertEquals("akcja", ((Exception) request.getAttribute("obsluzony")).getMessage());
        assertEquals("/WEB-INF/jsp/errorsMain.jsp", StrutsWiring.body(request));
    }
}
