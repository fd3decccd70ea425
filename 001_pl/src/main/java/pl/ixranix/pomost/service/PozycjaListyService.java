package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Offers only save and lookup by Integer id, with no remove.
 */
public interface PozycjaListyService {

    public void save(PozycjaListy pozycja);

    public PozycjaListy getById(Integer id);

}
