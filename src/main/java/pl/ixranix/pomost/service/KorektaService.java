package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Korekta;

public interface KorektaService {

    void save(Korekta korekta);
    Korekta getById(Integer id);
    List findByListaId(Integer id);
    void remove(Korekta korekta);
    List find(String podmiotId, String otrzymajacyId, String pracownikRealizujacyId, String stanId);
}
