package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.orm.Decyzja;

public class DecyzjaServiceImplTest {

    private static Decyzja decyzja(int id) {
        Decyzja d = new Decyzja();
        d.setIdDecyzji(id);
        // Every decision shares the number "12/2024", so any approved decision found under it
        // clashes.
        d.setUrzNr("12/2024");
        return d;
    }

    private static DecyzjaServiceImpl service(Decyzja zatwierdzonaOTymNumerze) {
        // The DAO answers only findZatwierdzoneWgNumeru. It returns the given decision, or an
        // empty list when that is null. Every other call returns null.
        DecyzjaDAO dao = (DecyzjaDAO) Proxy.newProxyInstance(DecyzjaServiceImplTest.class.getClassLoader(), new Class<?>[] {DecyzjaDAO.class},
                (proxy, metoda, argumenty) -> metoda.getName().equals("findZatwierdzoneWgNumeru")
                        ? (zatwierdzonaOTymNumerze == null ? Collections.emptyList() : Collections.singletonList(zatwierdzonaOTymNumerze)) : null);
        DecyzjaServiceImpl service = new DecyzjaServiceImpl();
        service.setDecyzjaDAO(dao);
        return service;
    }

    @Test
    public void zatwierdzUstawiaDateGdyNumerWolny() {
        Decyzja d = decyzja(1);
        // With the number free, there are no errors and an approval date is set.
        assertEquals(0, service(null).zatwierdz(d, null).size());
        assertNotNull(d.getZatwierdzona());
    }

    @Test
    public void zatwierdzOdmawiaGdyNumerZajetyPrzezInnaZatwierdzona() {
        Decyzja d = decyzja(1);
        // Decision 2 is already approved under the same number. That gives one error and leaves
        // the date unset.
        assertEquals(1, service(decyzja(2)).zatwierdz(d, null).size());
        assertNull(d.getZatwierdzona());
    }

    @Test
    public void odtwierdzNiezatwierdzonejZwracaBlad() {
        Decyzja d = decyzja(1);
        // Withdrawing approval from an unapproved decision gives one error. Once it is approved,
        // withdrawal gives no errors and clears the date.
        assertEquals(1, service(null).odtwierdz(d, null).size());
        d.setZatwierdzona(new Date());
        assertEquals(0, service(null).odtwierdz(d, null).size());
        assertNull(d.getZatwierdzona());
    }
}
