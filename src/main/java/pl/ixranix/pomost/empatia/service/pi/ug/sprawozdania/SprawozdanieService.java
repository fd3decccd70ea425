package pl.ixranix.pomost.empatia.service.pi.ug.sprawozdania;

import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;

/**
 * Loads and persists Sprawozdanie entities.
 */
public interface SprawozdanieService {
    Sprawozdanie znajdzPoId(Integer idSprawozdania);

    void zapiszLubUaktualnij(Sprawozdanie sprawozdanie);

}
