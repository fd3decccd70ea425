package pl.ixranix.pomost.empatia.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Interviews and templates exchanged with the terminals (OTM), keyed by Integer.
 */
public interface WywiadOtmService extends AbstractSpringDAOSupportService<WywiadOtm, Integer> {

    WywiadOtm findById(Integer id);

    /**
     * Stores a new record or the changes of a stored one.
     */
    void save(WywiadOtm wywiadOtm);

    /**
     * Writes the changes of a record. Use save when the record may be new.
     */
    void update(WywiadOtm wywiadOtm);

    /**
     * Deletes the stored record.
     */
    void remove(WywiadOtm wywiadOtm);

    /**
     * The terminal record an interview of the system was imported from, or null.
     */
    WywiadOtm findByWywiad(Wywiad wywiad);

    /**
     * Records of the given person, narrowed to the given Rodzaj.
     */
    List<WywiadOtm> findByOsoba(Osoba osoba, WywiadOtm.Rodzaj rodzaj);

    /**
     * Records already sent to the terminals.
     */
    List<WywiadOtm> findWyslane();

    /**
     * One Strona of the records that match the criteria in wyszukiwanie.
     */
    Strona<WywiadOtm> wyszukaj(WywiadOtmWyszukiwanie wyszukiwanie);

    /**
     * Copies the state of a detached record onto the stored one and returns the stored one.
     */
    WywiadOtm merge(WywiadOtm wywiadOtm);
}
