package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaOZwrocie;

/**
 * Data access for refund decisions.
 */
public interface DecyzjaOZwrocieDAO {
    /**
     * Returns the identifier the saved decision was stored under.
     */
    public Integer save(DecyzjaOZwrocie decyzjaOZwrocie);

    public void remove(DecyzjaOZwrocie decyzjaOZwrocie);

    public List findDecyzjeKlienta(Integer klientId);

    public DecyzjaOZwrocie findById(Integer id);


}
