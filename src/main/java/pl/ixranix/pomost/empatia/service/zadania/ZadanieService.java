package pl.ixranix.pomost.empatia.service.zadania;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface ZadanieService extends AbstractSpringDAOSupportService<Zadanie, Integer> {

    /**
     * A null employee is allowed and passed on to the DAO unchanged.
     */
    Zadanie ostatnie(@Nullable Pracownik pracownik);

    /**
     * A null service is allowed here and passed on to the DAO as is.
     */
    Zadanie ostatnie(@Nullable Zadanie.Serwis serwis);

    Zadanie znajdzNajstarszeWgStanu(@Nonnull Zadanie.Serwis serwis,
                                    @Nonnull Zadanie.StatusWysylki status);

    List<Zadanie> znajdz(@Nonnull Zadanie.Serwis serwis,
                         @Nonnull Zadanie.StatusWysylki statusWysylki);

    List<Zadanie> znajdz(@Nonnull Wiadomosc wiadomosc);

    /**
     * Both page number and page size must be non-null; returns an entry pairing an Integer with
     * that page.
     */
    Map.Entry<Integer, List<Zadanie>> znajdzWszystkie(@Nonnull Integer strona,
                                                      @Nonnull Integer ileNaStronie);

}
