package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of persons. Changes are grouped by operation marker.
 */
public interface ZmianaDanychOsobyDAO {

    void zapisz(@Nonnull ZmianaDanychOsoby zmiana);

    /**
     * Latest change of the given person by operation time, or null if it has none.
     */
    ZmianaDanychOsoby ostatnia(@Nonnull Osoba obiekt);

    List<ZmianaDanychOsoby> zmianyDanychOsob(@Nonnull ZnacznikOperacji znacznik);
}
