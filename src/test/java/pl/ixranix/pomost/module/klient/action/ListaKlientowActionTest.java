package pl.ixranix.pomost.module.klient.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import pl.ixranix.common.web.config.StrutsWiring;
import pl.ixranix.pomost.empatia.service.poczta.WiadomoscService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta;
import pl.ixranix.pomost.util.Licencja;

/** The client search (/listaKlientowFiltr.do?reqCode=searchKlient, the mapping with the search form), through the Struts wiring. */
public class ListaKlientowActionTest {

    @Test
    public void searchByNameListsTheClientsFoundAndKeepsTheCriteriaForTheNextSearch() throws Exception {
        List<Osoba> znalezieni = Arrays.asList(new Osoba());
        StrutsWiring web = new StrutsWiring().annotationConfig();
        // findKlienciStart answers with this very list, so the identity check below proves the
        // action puts the service's result on the request unchanged.
        web.service("klientService", KlientService.class, Map.of("findKlienciStart", Map.entry(1, znalezieni)));
        web.service("daneUzytkownikaService", DaneUzytkownikaService.class);
        web.service("wiadomoscService", WiadomoscService.class);
        web.service("pracownikService", PracownikService.class);
        web.service("slowoService", SlowoService.class);
        web.start();
        web.servletContext.setAttribute("ttLicencja", new Licencja());
        MockHttpServletRequest request = web.request("/listaKlientowFiltr.do");
        request.setMethod("POST");
        request.addParameter("reqCode", "searchKlient");
        request.addParameter("klient.nazwisko", "Kowalski");
        request.addParameter("pokazK", "1");
        MockHttpSession session = new MockHttpSession(web.servletContext);
        // The signed-in worker, as the session holds him after login.
        session.setAttribute("logged", new Pracownik());
        request.setSession(session);

        web.service(request);

        // The body checked is the path of the page forwarded to, not its content.
        assertEquals("/WEB-INF/jsp/listaKlientow.jsp", StrutsWiring.body(request));
        assertSame(znalezieni, request.getAttribute("listaKlientow"));
        Object[] szukanie = web.calls("klientService", "findKlienciStart").get(0).args;
        KryteriumKlienta kryterium = (KryteriumKlienta) szukanie[0];
        assertEquals("Kowalski", kryterium.getNazwisko());
        assertEquals(null, kryterium.getImie());
        assertEquals(EnumSet.of(OsobaRodzina.Typ.KLIENT), kryterium.getTypyOsoby());
        // The second and third arguments of the search, 0 and 20, are what a first search from the
        // form passes.
        assertEquals(Arrays.asList(0, 20), Arrays.asList(szukanie[1], szukanie[2]));
        // The form kept in the session is what carries the criteria over to the next search.
        assertNotNull(session.getAttribute("researchKlientForm"));
    }
}
