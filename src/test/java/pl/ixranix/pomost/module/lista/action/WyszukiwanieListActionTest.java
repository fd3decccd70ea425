package pl.ixranix.pomost.module.lista.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.Licencja;

/** The payment lists in a table (/wyszukiwanieListWyplat.do?reqCode=listyTabela), through the Struts wiring. */
public class WyszukiwanieListActionTest {

    @Test
    public void listsOfTheWorkersBranchWithTheChosenStatusAreShown() throws Exception {
        List<Lista> listy = Arrays.asList(new Lista());
        StrutsWiring web = new StrutsWiring();
        // findListyCountInFilia answers 1, so the table has one list to show.
        web.service("listaWyplatService", ListaWyplatService.class, Map.of("findListyCountInFilia", 1, "findListyInFilia", listy));
        web.service("podmiotGospService", PodmiotGospService.class);
        web.service("pracownikService", PracownikService.class);
        web.service("daneUzytkownikaService", DaneUzytkownikaService.class, Map.of("getAll", Collections.emptyList()));
        web.start();
        // ttLicencja is set on the servlet context after start() and before the request is served.
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        MockHttpServletRequest request = web.request("/wyszukiwanieListWyplat.do");
        request.addParameter("reqCode", "listyTabela");
        request.addParameter("status", "Z");
        Pracownik pracownik = new Pracownik();
        pracownik.setFilia(2);
        Slowo przelew = new Slowo();
        // The code and report code carry trailing spaces, yet kodSposobu is expected as {"P" →
        // "2"}, so both are trimmed when each SPOSOB_REALIZACJI word is put in the map.
        przelew.setKod("P ");
        przelew.setTekst("przelew");
        przelew.setKodSprawozd("2 ");
        MockHttpSession session = new MockHttpSession(web.servletContext);
        session.setAttribute("logged", pracownik);
        session.setAttribute("grupa", new Grupa());
        session.setAttribute("SPOSOB_REALIZACJI", Arrays.asList(przelew));
        session.setAttribute("TERMIN_REALIZACJI", Collections.emptyList());
        request.setSession(session);

        web.service(request);

        assertEquals("/WEB-INF/jsp/listyTabela.jsp", StrutsWiring.body(request));
        // The very list the service stub returns must be the one kept in the session as "lista".
        assertSame(listy, session.getAttribute("lista"));
        assertEquals(Map.of("P", "2"), session.getAttribute("kodSposobu"));
        Object[] szukanie = web.calls("listaWyplatService", "findListyInFilia").get(0).args;
        Map<?, ?> warunki = (Map<?, ?>) szukanie[0];
        assertEquals("Z", warunki.get("status"));
        // The logged worker's branch, 2, is passed as the third argument of findListyInFilia, and
        // the fourth stays null.
        assertEquals(2, szukanie[2]);
        assertNull(szukanie[3]);
    }
}
