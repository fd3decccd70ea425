package pl.ixranix.pomost.dao;

import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Logowanie;

/**
 * PomostPOM
 * LogowanieDAO
 *
 */
public interface LogowanieDAO {

    /**
     * Zapisuje logowanie
     * @param input
     */
    void save(Logowanie input);

    /**
     * Znajduje wpisy logowania wg. roku
     */
    List findAll(String rok);

    /**
     * Znajduje wpisy logownaia
     */
    List findAll();

    /**
     * Znajduje logowanie po id
     * @param id
     * @return logowanie
     */
    Logowanie findById(Integer id);

    /**
     * Wyszukuje logowanie dla danego pracownika
     */
    List findByIdPracownika(Integer pracownikId);

    /**
     * Usuwa logowanie po id
     * @param id
     */
    void removeById(Integer id);

    /**
     * Wyszukuje logowanie w danym przedziale czasowym
     *
     * @param dataOd
     * @param dataDo
     * @return lista logowań
     */
    List findByData(Date dataOd, Date dataDo);


    /**
     * Znajduje logowanie filtrując według podanych parametrów
     *
     * @param idPracownika -- identyfikator pracownika
     * @param dataOd--data rozpoczęcia filtra
     * @param dataDo--data zakończenia filtra
     * @param filiaId--identyfikator filii
     * @param typLogowania
     * @return lista z logowaniami
     */
    List findByIdPracownikaAndData(Integer idPracownika, Date dataOd, Date dataDo, Integer filiaId, String typLogowania, int limit);

    /**
     * Zlicza logowania według podanych parametrów
     */
    public int countLogowania(Integer idPracownika, Date dataOd, Date dataDo, Integer filiaId, String typLogowania);

    /**
     * Liczba różnych pracowników, którzy zalogowali się z powodzeniem w podanym okresie (oba dni włącznie)
     */
    int countPracownicy(Date dataOd, Date dataDo);
}
