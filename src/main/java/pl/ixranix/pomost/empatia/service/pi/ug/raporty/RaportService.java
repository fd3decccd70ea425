package pl.ixranix.pomost.empatia.service.pi.ug.raporty;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;

/**
 * Loads and persists Raport entities.
 */
public interface RaportService {

    Raport znajdzPoId(Integer idRaportu);

    void zapiszLubUaktualnij(Raport raport);

}
