package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.faktura.dto.FakturaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;

/**
 * FakturaDAO
 *
 */
public interface FakturaDAO {


    /**
     * Saves faktura
     *
     * @param faktura to save
     */
    void save(Faktura faktura);

    /**
     * Removes faktura
     *
     * @param faktura to remove
     */
    void remove(Faktura faktura);

    /**
     * Gets faktura with given id
     *
     * @param id faktury
     * @return faktura
     */
    Faktura getFakturaById(Integer id);

    /**
     * Finds all faktury
     *
     * @return list of faktury
     */
    List<Faktura> findAll();

    /**
     * Filters invoices by the given type, kind, status, client type and year, all passed as
     * strings.
     */
    List<Faktura> findAllWithConditions(String rodzaj, String typ, String status, String rodzajPodopiecznego, String rok);

    /**
     * Saves pozycja on list
     *
     * @param pozycja
     */
    void save(PozycjaFaktury pozycja);

    /**
     * Removes pozycja from list
     *
     * @param pozycja to remove
     */
    void remove(PozycjaFaktury pozycja);

    /**
     * Gets pozycja from id
     *
     * @param id pozycji
     * @return pozycja
     */
    PozycjaFaktury getPozycjaById(Integer id);

    /**
     * Gets pozycje on faktura
     *
     * @param fakturaId faktura id
     * @return pozycje
     */
    List<PozycjaFaktury> findPozycjeFaktury(Integer fakturaId);

    /**
     * One page of the invoices matching the criteria (dates of issue, number and name from their
     * start ignoring case, institution, current or archived), newest first unless sorted otherwise.
     */
    Strona<Faktura> wyszukaj(FakturaWyszukiwanie wyszukiwanie);
}
