package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for identity documents.
 */
public interface DokumentTozsamosciService extends AbstractSpringDAOSupportService<DokumentTozsamosci, Integer> {

    /** The identity documents of the person. */
    List<DokumentTozsamosci> znajdzDlaOsoby(Osoba osoba);

    /** The person's other documents (id other than idDokumentu) of the kind with the number. */
    List<DokumentTozsamosci> znajdzDublikatyDlaOsoby(Osoba osoba, DokumentTozsamosci.Rodzaj rodzaj, String numer, Integer idDokumentu);
}
