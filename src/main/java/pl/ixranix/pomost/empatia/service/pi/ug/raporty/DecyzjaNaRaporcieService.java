package pl.ixranix.pomost.empatia.service.pi.ug.raporty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.pi.ug.ParametryWyszukiwaniaPozycji;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;

/**
 * Reads and updates Decyzja entities belonging to a report.
 */
public interface DecyzjaNaRaporcieService {
    Decyzja znajdzPoId(Integer idDecyzji);

    void uaktualnij(Decyzja decyzja);

    /**
     * Paged variant of findDlaRaportu; report id, page and page size are required.
     */
    Map.Entry<Integer, List<Decyzja>> findDlaRaportuPaging(@Nonnull Integer idRaportu, ParametryWyszukiwaniaPozycji parametry, @Nonnull Integer strona, @Nonnull Integer ileNaStronie);

    List<Decyzja> findDlaRaportu(@Nonnull Integer idRaportu, ParametryWyszukiwaniaPozycji parametry);
}
