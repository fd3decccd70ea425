package pl.ixranix.pomost.module.wywiad.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.piecza.dao.ProgramUsamodzielnianiaDAO;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.Licencja;

/** The interview list of a client (/listaWywiadow.do?reqCode=lista), through the Struts wiring. */
public class ListaWywiadowActionTest {

    @Test
    public void interviewsOfTheClientsFamilyAreListed() throws Exception {
        Osoba klient = new Osoba();
        klient.setIdOsoby(5);
        Rodzina rodzina = new Rodzina();
        rodzina.setIdRodziny(8);
        OsobaRodzina jestKlientem = new OsobaRodzina();
        // The family whose id, 8, must reach find as the second argument.
        jestKlientem.setTyp(1);
        jestKlientem.setRodzina(rodzina);
        List<Object> wywiady = Arrays.asList(new Wywiad());
        StrutsWiring web = new StrutsWiring().annotationConfig();
        // Each stub answers the named method with the given value. The other methods are only
        // recorded.
        web.service("klientService", KlientService.class, Map.of("findById", klient));
        web.service("klientRodzinaService", KlientRodzinaService.class, Map.of("findNaDzien", Arrays.asList(jestKlientem)));
        // Only find returns data. The empty temporary list and the empty map of latest interviews
        // keep the other branches quiet.
        web.service("listaWywiadowService", ListaWywiadowService.class,
                Map.of("findTemp", Collections.emptyList(), "find", wywiady, "ostatnieWywiady", Collections.emptyMap()));
        web.service("oswiadczenieService", OswiadczenieService.class);
        web.service("programUsamodzielnianiaDAO", ProgramUsamodzielnianiaDAO.class);
        web.service("wywiadService", WywiadService.class);
        web.service("wywiadOtmService", WywiadOtmService.class);
        web.start();
        // The licence is set after start, on the servlet context the action reads.
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        MockHttpServletRequest request = web.request("/listaWywiadow.do");
        request.addParameter("reqCode", "lista");
        request.addParameter("idKlienta", "5");
        MockHttpSession session = new MockHttpSession(web.servletContext);
        session.setAttribute("logged", new Pracownik());
        request.setSession(session);

        web.service(request);

        assertEquals("/WEB-INF/jsp/listaWywiadow.jsp", StrutsWiring.body(request));
        // assertSame shows the session holds the very list find returned.
        assertSame(wywiady, session.getAttribute("listaWywiadow"));
        assertSame(rodzina, request.getAttribute("rodzina"));
        assertEquals(ListaWywiadowAction.RodzajWywiadu.W, request.getAttribute("rodzajWywiadow"));
        // the client's current (not archived) interviews in that family
        assertEquals(Arrays.asList(5, 8, false), Arrays.asList(web.calls("listaWywiadowService", "find").get(0).args));
    }
}
