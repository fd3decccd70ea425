package pl.ixranix.pomost.rest.decyzja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaDTO;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;

public class DecyzjaControllerTest {

    private static DecyzjaController kontroler(Decyzja znaleziona) {
        // Any znajdzPoId call returns the given decision whatever the id. Passing null makes every
        // lookup unknown.
        DecyzjaService decyzje = (DecyzjaService) Proxy.newProxyInstance(DecyzjaService.class.getClassLoader(),
                new Class<?>[] { DecyzjaService.class }, (p, m, a) -> "znajdzPoId".equals(m.getName()) ? znaleziona : null);
        // The controller is built directly through its constructor, with no Spring context.
        return new DecyzjaController(decyzje, (KlientService) Proxy.newProxyInstance(KlientService.class.getClassLoader(),
                new Class<?>[] { KlientService.class }, (p, m, a) -> null));
    }

    @Test
    public void decyzjaZOsobaJestMapowana() {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        Decyzja decyzja = new Decyzja();
        decyzja.setIdDecyzji(3);
        decyzja.setUrzNr("OPS.1/2024");
        decyzja.setOsoba(osoba);

        DecyzjaDTO dto = kontroler(decyzja).znajdzPoId(3);

        assertEquals(Integer.valueOf(3), dto.getId());
        assertEquals("OPS.1/2024", dto.getUrzedowyNumer());
        assertEquals(Integer.valueOf(7), dto.getOsoba().getId());
    }

    @Test
    public void nieznanaDecyzjaDaje404() {
        try {
            kontroler(null).znajdzPoId(99);
            fail();
        } catch (ResponseStatusException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatus());
        }
    }
}
