package pl.ixranix.piecza.big.dao;

import java.time.LocalDate;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.orm.OperacjaEksportuDoBIG;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;

/**
 * DAO operacji eksportu do BIG.
 */
public interface OperacjaEksportuDoBIGDAO extends AbstractSpringDAO<OperacjaEksportuDoBIG, Long> {

    /**
     * Najnowsza operacja z eksportu wcześniejszego niż podany dzień dla tego samego dłużnika, biura,
     * osoby i identyfikatora sprawy; null, gdy takiej nie było.
     */
    OperacjaEksportuDoBIG najnowszaDlaOsoby(LocalDate dataEksportu, DluznikSolidarny dluznik, BIG big, Osoba osoba, String identyfikatorSprawy);
}
