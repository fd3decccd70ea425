package pl.ixranix.piecza.dao;

import java.util.Set;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Odbiorca;

/**
 * DAO dłużników solidarnych wskazywanych przez odbiorców decyzji.
 */
public interface DluznikDAO extends AbstractSpringDAO<DluznikSolidarny, Long> {

    /**
     * Dłużnik złożony z osób dwóch pierwszych odbiorców (w dowolnej kolejności; przy jednym odbiorcy
     * drugiego dłużnika brak); null, gdy takiego nie ma lub zbiór jest pusty.
     */
    DluznikSolidarny findDluznik(Set<Odbiorca> odbiorcy);
}
