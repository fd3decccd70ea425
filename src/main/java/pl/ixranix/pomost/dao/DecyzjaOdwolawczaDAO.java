package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

/**
 * Data access for appeal decisions.
 */
public interface DecyzjaOdwolawczaDAO {

    /**
     * The id parameter is the appeal identifier, not a decision identifier.
     */
    public List findByOdwolanieId(Integer id);

    public void remove(DecyzjaOdwolawcza decyzja);

    public DecyzjaOdwolawcza findById(Integer id);

    public void save(DecyzjaOdwolawcza decyzja);

    List findAll();
}
