package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of decisions. Changes are grouped under operation markers.
 */
public interface ZmianaDanychDecyzjiDAO {

    void zapisz(@Nonnull ZmianaDanychDecyzji zmiana);

    /**
     * Latest change of the given decision by operation time, or null if it has none.
     */
    ZmianaDanychDecyzji ostatnia(@Nonnull Decyzja obiekt);

    List<ZmianaDanychDecyzji> zmianyDanychDecyzji(@Nonnull ZnacznikOperacji znacznik);
}
