package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Zdarzenie;

public interface ZdarzenieDAO {
    /**
     * Only saving is exposed; Zdarzenie has no generic DAO behind it here.
     */
    void save(Zdarzenie zdarzenie);
}
