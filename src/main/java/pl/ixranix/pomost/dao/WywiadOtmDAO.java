package pl.ixranix.pomost.dao;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;

public interface WywiadOtmDAO extends AbstractSpringDAO<WywiadOtm, Integer> {

    WywiadOtm findByWywiad(Wywiad wywiad);

    List<WywiadOtm> findByOsoba(Osoba osoba, WywiadOtm.Rodzaj rodzaj);

    /**
     * Terminal may be null; pracownik and rodzaj must not be.
     */
    List<WywiadOtm> findDoWysylki(@Nonnull Pracownik pracownik, @Nonnull WywiadOtm.Rodzaj rodzaj, @Nullable Terminal terminal);

    List<WywiadOtm> findWyslane();

    Strona<WywiadOtm> wyszukaj(WywiadOtmWyszukiwanie wyszukiwanie);
}
