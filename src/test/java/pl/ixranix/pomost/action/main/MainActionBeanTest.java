package pl.ixranix.pomost.action.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.sourceforge.stripes.mock.MockHttpServletRequest;
import net.sourceforge.stripes.mock.MockHttpSession;
import net.sourceforge.stripes.mock.MockServletContext;

import org.junit.Test;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;

public class MainActionBeanTest {

    /**
     * An empty subclass, so the test runs only what MainActionBean itself provides.
     */
    private static class Bean extends MainActionBean {
    }

    @Test
    public void pracownikIGrupaZSesji() {
        MockHttpSession sesja = new MockHttpSession(new MockServletContext("pomost"));
        Pracownik pracownik = new Pracownik();
        Grupa grupa = new Grupa();
        // "logged" and "grupa" are the session keys the bean reads the worker and his group from.
        sesja.setAttribute("logged", pracownik);
        sesja.setAttribute("grupa", grupa);
        MockHttpServletRequest zadanie = new MockHttpServletRequest("/pomost", "/decyzje/Decyzja.action");
        zadanie.setSession(sesja);
        zadanie.getParameterMap().put("idKlienta", new String[] {"7"});
        MainActionBean.KontekstAkcji kontekst = new MainActionBean.KontekstAkcji();
        kontekst.setRequest(zadanie);
        Bean bean = new Bean();
        bean.setContext(kontekst);

        assertSame(pracownik, bean.zalogowanyPracownik());
        // getAktualnyPracownik must give the same object as zalogowanyPracownik.
        assertSame(pracownik, bean.getAktualnyPracownik());
        assertSame(grupa, bean.grupaAktualnegoPracownika());
        assertEquals("7", bean.getContext().getRequestParameter("idKlienta"));
        // After the key is removed through the context the worker is null, so it is read from the
        // session on each call.
        bean.getContext().removeSessionAttribute("logged");
        assertNull(bean.zalogowanyPracownik());
    }

    @Test
    public void ustawionaStronaZrodlowaZastepujePrzeslana() {
        MainActionBean.KontekstAkcji kontekst = new MainActionBean.KontekstAkcji();
        kontekst.setRequest(new MockHttpServletRequest("/pomost", "/decyzje/ArchiwizacjaDecyzji.action"));
        // A source page set on the context is returned instead of one the request would carry.
        kontekst.setSourcePage("/jsp/decyzja/error.jsp");
        assertEquals("/jsp/decyzja/error.jsp", kontekst.getSourcePage());
    }
}
