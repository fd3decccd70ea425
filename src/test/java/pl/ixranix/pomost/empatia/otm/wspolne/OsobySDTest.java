package pl.ixranix.pomost.empatia.otm.wspolne;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;

import com.google.common.collect.ImmutableMap;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;

public class OsobySDTest {

    private static Osoba osoba(Integer id, String pesel) {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(id);
        osoba.setPesel(pesel);
        osoba.setNazwisko("Kowalski");
        osoba.setImie("Jan");
        return osoba;
    }

    /** KlientService answering findById / findByPesel from the maps, anything else with null. */
    private static OsobySD osobySD(Map<Integer, Osoba> poId, Map<String, Osoba> poPeselu) throws Exception {
        // Only findById and findByPesel are answered. Every other method gets null, which throws
        // for any method with a primitive return type.
        KlientService klientService = (KlientService) Proxy.newProxyInstance(KlientService.class.getClassLoader(),
                new Class<?>[] {KlientService.class}, (proxy, metoda, argumenty) -> {
                    switch (metoda.getName()) {
                        case "findById":
                            return poId.get(argumenty[0]);
                        case "findByPesel":
                            return poPeselu.get(argumenty[0]);
                        default:
                            return null;
                    }
                });
        OsobySD osobySD = new OsobySD();
        // The field is looked up by name, so it must keep the name klientService.
        Field pole = OsobySD.class.getDeclaredField("klientService");
        pole.setAccessible(true);
        pole.set(osobySD, klientService);
        return osobySD;
    }

    @Test
    public void nieznaneIdSzukaPoPeselu() throws Exception {
        Osoba wSD = osoba(7, "80010112345");
        OsobySD osobySD = osobySD(ImmutableMap.of(), ImmutableMap.of("80010112345", wSD));
        // Id 3 is not in the id map, so the person is found by PESEL. The very object the service
        // holds is returned, not a copy.
        assertSame(wSD, osobySD.znajdzOsobeWSD(osoba(3, "80010112345")));
    }

    @Test
    public void brakWSDToNull() throws Exception {
        OsobySD osobySD = osobySD(ImmutableMap.of(), ImmutableMap.of());
        assertNull(osobySD.znajdzOsobeWSD(osoba(3, "80010112345")));
        // A null person gives null rather than an exception.
        assertNull(osobySD.znajdzOsobeWSD(null));
    }
}
