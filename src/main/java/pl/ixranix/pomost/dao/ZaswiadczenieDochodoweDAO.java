package pl.ixranix.pomost.dao;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweWyszukiwanie;

public interface ZaswiadczenieDochodoweDAO extends AbstractSpringDAO<ZaswiadczenieDochodowe, Integer> {
    /**
     * Both arguments must be non-null; the submission date picks which certificate counts as
     * current.
     */
    ZaswiadczenieDochodowe findAktualneDlaOsoby(@Nonnull Integer idOsoby, @Nonnull LocalDate dataPodaniaWniosku);
    Strona<ZaswiadczenieDochodowe> wyszukaj(ZaswiadczenieDochodoweWyszukiwanie wyszukiwanie);
}
