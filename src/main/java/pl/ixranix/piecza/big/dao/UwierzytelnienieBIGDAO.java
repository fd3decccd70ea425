package pl.ixranix.piecza.big.dao;

import java.util.List;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.model.UwierzytelnienieBIG;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO danych logowania i statusu eksportu dla poszczególnych BIG.
 */
public interface UwierzytelnienieBIGDAO extends AbstractSpringDAO<UwierzytelnienieBIG, BIG> {

    /**
     * Biura, do których eksportujemy dane (status EKSPORTUJEMY), w kolejności stałych BIG.
     */
    List<BIG> uruchomioneBIGi();
}
