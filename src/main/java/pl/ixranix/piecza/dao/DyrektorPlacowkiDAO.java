package pl.ixranix.piecza.dao;

import java.time.LocalDate;

import pl.ixranix.piecza.orm.DyrektorPlacowki;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * DAO dyrektorów placówek.
 */
public interface DyrektorPlacowkiDAO extends AbstractSpringDAO<DyrektorPlacowki, Long> {

    /**
     * Dyrektor placówki w danym dniu: wpis z najpóźniejszą datą od nie późniejszą niż ten dzień;
     * null, gdy brak.
     */
    DyrektorPlacowki get(PodmiotGosp placowka, LocalDate naDzien);
}
