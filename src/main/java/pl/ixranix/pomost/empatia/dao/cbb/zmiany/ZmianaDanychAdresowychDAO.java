package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychAdresowych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of address data. Each change is linked to an operation marker.
 */
public interface ZmianaDanychAdresowychDAO {

    void zapisz(@Nonnull ZmianaDanychAdresowych zmiana);

    /**
     * Latest change of the given address object by operation time, or null if it has none.
     */
    ZmianaDanychAdresowych ostatnia(@Nonnull DaneAdresowe obiekt);

    List<ZmianaDanychAdresowych> zmianyDanychAdresowych(@Nonnull ZnacznikOperacji znacznik);
}
