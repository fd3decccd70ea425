package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for identity documents.
 */
public interface DokumentTozsamosciDAO extends AbstractSpringDAO<DokumentTozsamosci, Integer> {

    /**
     * Gives the identity documents of one person.
     */
    List<DokumentTozsamosci> znajdzDlaOsoby(Osoba osoba);

    /**
     * Looks for the person's documents of the same kind and number, as its name says.
     */
    List<DokumentTozsamosci> znajdzDublikatyDlaOsoby(Osoba osoba, DokumentTozsamosci.Rodzaj rodzajDokumentu, String numer, Integer idDokumentu);
}
