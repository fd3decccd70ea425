package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Miesiace;

public interface MiesiaceService {
    List findAll();
    List findAll(String sortField);
    Miesiace findById(Integer id);
    void save(Miesiace m);
    void remove(Miesiace m);

    /**
     * Finds a single entry by the given key and value.
     */
    Miesiace findByKluczKtory(String klucz, String wartosc);
}
