package pl.ixranix.pomost.service;

import java.time.LocalDate;

import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweWyszukiwanie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for income certificates.
 */
public interface ZaswiadczenieDochodoweService extends AbstractSpringDAOSupportService<ZaswiadczenieDochodowe, Integer> {

    /**
     * Gives the person's income certificate that is in force on the given day.
     */
    ZaswiadczenieDochodowe findAktualneDlaOsoby(Integer idOsoby, LocalDate naDzien);

    /**
     * Gives one page of the certificates matching the criteria.
     */
    Strona<ZaswiadczenieDochodowe> wyszukaj(ZaswiadczenieDochodoweWyszukiwanie wyszukiwanie);
}
