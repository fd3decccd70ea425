package pl.ixranix.pomost.dao;

import java.util.HashMap;
import java.util.List;

import net.sf.hibernate.HibernateException;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * ListaWyplatDAO
 *
 */
public interface ListaWyplatDAO {

    /**
     * Zapisuje liste wyplat
     * @param lista
     */
    void save(Lista lista);

    /**
     * Usuwa liste wyplat
     * @param lista
     */
    void remove(Lista lista);

    /**
     * Znajduje wszystkie listy wyplat
     * @return listy wyplat
     */
    List findAll(String filia);

    /**
     * Znajduje liste wyplat po id
     * @param id
     * @return lista wyplat
     */
    Lista findById(Integer id);

    /**
     * Znajduje pozycje wyplat po id
     * @param id
     * @return pozycja wyplat
     */
    PozycjaListy findPozycjaById(Long id);

    /**
     * Usuwa pozycje wyplat
     * @param pozycja wyplat
     */
    void remove(PozycjaListy pozycja);


    /**
     * Zapisuje pozycje wyplat
     * @param pozycja wyplat
     */
    void save(PozycjaListy pozycja);

    /**
     * Zapisuje harmonogram
     * @param harmonogram
     */
    void save(Harmonogram harmonogram);

    /**
     * Wyszukuje liste zgodnie z zadanymi parametrami
     * @param parametry wybor
     * @return list wyplat
     */
    List findListy(HashMap parametry, String filia);

    /**
     * Znajduje liste wg. roku i statusu
     * @param rokRachunkowy
     * @param status
     * @return listy
     */
    List findAllStatus(String rokRachunkowy, String typSwiadczenia, Short status) throws HibernateException;

    /**
     * Znajduje ilosc listy wg.parametrow
     * @param parametry
     * @return ilosc
     */
    int findListyCount(HashMap parametry, String filia);

    /**
     * Szuka listy po id przekazanym, z sprawdzaniem przynaleznosci do filii
     *
     * @param id - id listy
     * @param filia
     * @return lista wyplat
     */
    Lista findByIdInFilia(Integer id, Integer filia);

    /**
     * Znajduje liste wyplat w danej filii
     *
     * @param rok
     * @param filiaId
     * @return listy wyplat
     */
    List findAllInFilia(String rok, Integer filiaId);

    /**
     * Wyszukuje liste zgodnie z zadanymi parametrami w danej filii
     *
     * @param parametry
     * @param rokRachunkowy
     * @param filia
     * @return list wyplat
     */
    List findListyInFilia(HashMap parametry, String rokRachunkowy, Integer filia, Short status);

    /**
     * Wyszukuje liste zgodnie z zadanymi parametrami w danej filii do zestawienia
     *
     * @param parametry
     * @param rokRachunkowy
     * @param filia
     * @return list wyplat
     */
    List findListyInFiliaDoZestawienia(HashMap parametry, String rokRachunkowy, Integer filia, boolean listyMiesieczne);

    /**
     * Znajduje liste wg. roku, statusu i rodzaju swiadczenia
     * @param rokRachunkowy
     * @param typSwiadczenia
     * @param filiaId
     * @param status
     * @return listy
     */
    List findAllStatusInFilia(String rokRachunkowy, String typSwiadczenia, Integer filiaId, Short status);

    /**
     * Znajduje ilosc listy wg.parametrow
     * @param parametry
     * @return ilosc
     */
    int findListyCountInFilia(HashMap parametry, String rokRachunkowy, Integer filia, Short status);

    /**
     * Znajduje liste zawierajaca dana pozycje harmonogramu
     *
     * @param harmonogram - pozycja z harmonogramu
     * @return lista
     */
    Lista findListaByHarmonogram(Harmonogram harmonogram);

    /**
     * Saves a payment list through a method separate from save(Lista).
     */
    void saveFromXML(Lista lista);

    /**
     * The lista with this id, or null.
     */
    Lista znajdzPoId(Integer id);

    /**
     * One page of the lists matching the search criteria; a criterion left null does not narrow.
     */
    pl.ixranix.pomost.rest.model.Strona<Lista> wyszukaj(pl.ixranix.pomost.rest.lista.dto.ListaWyplatWyszukiwanie wyszukiwanie);
}
