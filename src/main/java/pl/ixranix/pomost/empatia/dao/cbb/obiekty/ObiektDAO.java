package pl.ixranix.pomost.empatia.dao.cbb.obiekty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.cbb.obiekty.FiltrListy;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * Access to all the objects reported to the central register, of every kind.
 */
public interface ObiektDAO {

    /**
     * The number of all objects and one page of them, newest first.
     *
     * @param strona       zero-based page number
     * @param iloscNaStrone page size
     * @param filtr        filter of the list
     */
    Map.Entry<Integer, List<Obiekt>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer iloscNaStrone, @Nullable FiltrListy filtr);
}
