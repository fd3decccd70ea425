package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.PobytDps;

/**
 * rodzajPobytu is a primitive int, so it cannot be passed as null.
 */
public interface PobytDpsService {

    public List findPobytByKlientId(Integer klientId, int rodzajPobytu);

    public void savePobyt(PobytDps pobyt);

    public PobytDps findById(Integer id);

    public void remove(PobytDps pobyt);

}
