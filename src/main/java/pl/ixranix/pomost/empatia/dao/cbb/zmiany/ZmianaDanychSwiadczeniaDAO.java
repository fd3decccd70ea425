package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychSwiadczenia;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of benefits. Changes can be looked up by CBB object, by main-system
 * benefit or by marker.
 */
public interface ZmianaDanychSwiadczeniaDAO {

    void zapisz(@Nonnull ZmianaDanychSwiadczenia zmiana);

    ZmianaDanychSwiadczenia ostatnia(@Nonnull Swiadczenie obiekt);

    /**
     * Every change whose CBB object refers to the given main-system benefit.
     */
    List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie);

    List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(@Nonnull ZnacznikOperacji znacznik);
}
