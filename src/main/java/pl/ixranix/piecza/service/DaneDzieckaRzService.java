package pl.ixranix.piecza.service;

import java.util.List;

import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.Osoba;

public interface DaneDzieckaRzService {

    /**
     * Saves the child data and attaches it to person o in one transaction.
     */
    void zapisz(OsobaDzieckoRz odr, Osoba o);

    void uaktualnij(OsobaDzieckoRz odr);

    void usun(OsobaDzieckoRz odr);

    /**
     * Returns the persons for whom p is recorded as a parent.
     */
    List<Osoba> dzieci(Osoba p);
}
