package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.GrupaSlow;

/**
 * The Polish javadoc comments below describe each operation on word groups.
 */
public interface GrupaSlowService {

    /**
     * Usuwanie grupy słów
     *
     * @param gs
     */
    void remove(GrupaSlow gs);

    /**
     * Zapisywanie grupy słów
     *
     * @param gs
     */
    void save(GrupaSlow gs);

    /**
     * Wszystkie grupy słów zgodnie z zadanym filtrem
     *
     * @param nazwa
     * @param opis
     * @return
     */
    List<GrupaSlow> find(String nazwa, String opis);

    /**
     * Pobieranie grupy słów o żądanym id
     *
     * @param id
     * @return grupa słów
     */
    GrupaSlow getById(Integer id);

    /**
     * Wszystkie grupy słów
     *
     * @return
     */
    List<GrupaSlow> findAll();

}
