package pl.ixranix.pomost.dao;

import java.util.List;

/**
 * Bulk insert of dictionary data from a raw List.
 */
public interface SlownikCentralnyDAO {
    
    public void insertSlownik(List listaDec);
    
}
