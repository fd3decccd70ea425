package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.ZapytanieSql;

public interface ZapytanieSqlService {

    public abstract ZapytanieSql findById(Integer id);

    /**
     * Filters stored SQL queries by a connection name given as a String.
     */
    public abstract List findAll(String polaczenie);
    
    public abstract void remove(Integer id);
    
    public abstract void save(ZapytanieSql zapytanieSql);

    /**
     * Deletes the zapytanie sql.
     */
    void usun(ZapytanieSql zapytanieSql);

    /**
     * Saves a new zapytanie sql or updates an existing one.
     */
    void zapiszLubUaktualnij(ZapytanieSql zapytanieSql);

    /**
     * The zapytanie sql with this id, or null.
     */
    ZapytanieSql znajdzPoId(Integer id);

    /**
     * All zapytanie sqls.
     */
    List<ZapytanieSql> znajdzWszystko();
}
