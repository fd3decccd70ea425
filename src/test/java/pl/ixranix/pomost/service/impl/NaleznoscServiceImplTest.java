package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.common.collect.ImmutableSet;

import pl.ixranix.pomost.dao.NaleznoscDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;

public class NaleznoscServiceImplTest {

    @Test
    public void naleznosciZastapionejDecyzjiSaZapisywaneJakoNadpisane() {
        List<Naleznosc> zapisane = new ArrayList<>();
        NaleznoscServiceImpl service = new NaleznoscServiceImpl();
        service.setNaleznoscDAO((NaleznoscDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NaleznoscDAO.class}, (proxy, method, args) -> {
                    if (method.getName().equals("save")) {
                        zapisane.add((Naleznosc) args[0]);
                    }
                    return null;
                }));
        Naleznosc pierwsza = new Naleznosc();
        Naleznosc druga = new Naleznosc();
        // One payable already has a status and the other has none. Both are overwritten and both
        // are saved, so no earlier status exempts a payable.
        druga.setStatus("1");
        Decyzja poprzednia = new Decyzja();
        // An ImmutableSet rejects any add or remove, so the payables must be changed in place.
        poprzednia.setNaleznosci(ImmutableSet.of(pierwsza, druga));

        service.ustawJakoNadpisana(poprzednia);

        assertEquals(2, zapisane.size());
        assertEquals("NADPISANA", pierwsza.getStatus());
        assertEquals("NADPISANA", druga.getStatus());
    }
}
