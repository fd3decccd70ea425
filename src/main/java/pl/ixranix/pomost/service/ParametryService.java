package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Parametry;

public interface ParametryService {
    Parametry findByNazwa(String nazwa);

    /**
     * The parameter set to clear is given as an argument.
     */
    void clearParametry(Parametry newParametry);

    List listaParametrow();

    Parametry findById(Integer id);

    Parametry findByKod(String pam);
}
