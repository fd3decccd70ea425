package pl.ixranix.piecza.dao;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * DAO umieszczeń dzieci w pieczy zastępczej.
 */
public interface UmieszczenieDAO extends AbstractSpringDAO<UmieszczenieRz, Integer> {

    /**
     * Wszystkie umieszczenia osoby, od najwcześniejszego.
     */
    List<UmieszczenieRz> umieszczenia(Osoba osoba);

    /**
     * Liczba dzieci umieszczonych w rodzinie zastępczej, których umieszczenie obejmuje dany dzień.
     */
    int liczbaAktualnieUmieszczonych(Rodzina rodzina, LocalDate naDzien);
}
