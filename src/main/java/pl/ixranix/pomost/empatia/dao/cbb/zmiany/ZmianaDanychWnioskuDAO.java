package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychWniosku;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of applications. Changes are grouped by operation marker.
 */
public interface ZmianaDanychWnioskuDAO {

    void zapisz(@Nonnull ZmianaDanychWniosku zmiana);

    /**
     * Latest change of the given application by operation time, or null if it has none.
     */
    ZmianaDanychWniosku ostatnia(@Nonnull Wniosek obiekt);

    List<ZmianaDanychWniosku> zmianyDanychWniosku(@Nonnull ZnacznikOperacji znacznik);
}
