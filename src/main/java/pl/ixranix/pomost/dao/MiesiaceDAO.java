package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Miesiace;

/**
 * Data access for months.
 */
public interface MiesiaceDAO {

    public List findAll();

    public void save(Miesiace input);

    public void remove(Miesiace input);

    public Miesiace findById(Integer id);

    public List findAll(String rok);

    /**
     * Looks up one month by year and month key.
     */
    public Miesiace findByKluczKtory(String rok, String mce);
}
