package pl.ixranix.pomost.empatia.dao.zadania;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Access to tasks. For a parameter marked nullable, null selects the tasks lacking that value, not
 * all tasks.
 */
public interface ZadanieDAO extends AbstractSpringDAO<Zadanie, Integer> {

    Zadanie ostatnie(@Nullable Pracownik pracownik);

    Zadanie ostatnie(@Nullable Zadanie.Serwis serwis);

    Zadanie znajdzNajstarszeWgStanu(@Nonnull Zadanie.Serwis serwis, @Nonnull Zadanie.StatusWysylki status);

    List<Zadanie> znajdz(@Nonnull Zadanie.Serwis serwis, @Nonnull Zadanie.StatusWysylki statusWysylki);

    List<Zadanie> znajdz(@Nonnull Wiadomosc wiadomosc);

    /**
     * The total count and one zero-based page.
     */
    Map.Entry<Integer, List<Zadanie>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie);
}
