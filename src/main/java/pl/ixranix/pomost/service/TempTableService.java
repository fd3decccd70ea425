package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.TempTable;

/**
 * Records can be found by String id or by nazwa.
 */
public interface TempTableService {

    public TempTable findById(String id);

    public List findAll();

    public void remove(String id);

    public TempTable save(TempTable tempTable);

    public TempTable findByName(String nazwa);

}
