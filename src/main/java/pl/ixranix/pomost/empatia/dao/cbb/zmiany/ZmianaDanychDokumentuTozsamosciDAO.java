package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDokumentuTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Access to the change history of identity documents. Each change hangs on an operation marker.
 */
public interface ZmianaDanychDokumentuTozsamosciDAO {

    void zapisz(@Nonnull ZmianaDanychDokumentuTozsamosci zmiana);

    /**
     * Latest change of the given document by operation time, or null if it has none.
     */
    ZmianaDanychDokumentuTozsamosci ostatnia(@Nonnull DokumentTozsamosci obiekt);

    List<ZmianaDanychDokumentuTozsamosci> zmianyDanychDokumentuTozsamosci(@Nonnull ZnacznikOperacji znacznik);
}
