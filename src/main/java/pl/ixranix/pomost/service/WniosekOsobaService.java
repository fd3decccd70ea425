package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface WniosekOsobaService extends AbstractSpringDAOSupportService<WniosekOsoba, WniosekOsoba.Id> {
    /**
     * Gives the entry for this one pair of application and person.
     */
    WniosekOsoba znajdzDlaWnioskuIOsoby(Wniosek wniosek, Osoba osoba);

    List<WniosekOsoba> znajdzDlaOsoby(Osoba osoba);

    List<WniosekOsoba> znajdzDlaWniosku(Wniosek wniosek);

    /**
     * Removes the certificate from the entry and gives back the entry as it is afterwards.
     */
    WniosekOsoba usunZaswiadczenie(WniosekOsoba wniosekOsoba);

    /** Deletes the entry with this id, if there is one. */
    void usunPoId(WniosekOsoba.Id id);
}
