package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Service for guardianships (kuratela).
 */
public interface KuratelaService {

    /** The guardianships held by the guardian; with naDzien only those lasting on that day. */
    List<Kuratela> znajdzDla(Kurator kurator, LocalDate naDzien);

    /** The guardianships over the person; with naDzien only those lasting on that day. */
    List<Kuratela> znajdzDla(Osoba objetyKuratela, LocalDate naDzien);

    /**
     * Looks a guardianship up by its id. The two znajdzDla methods filter by the guardian or by
     * the person under guardianship.
     */
    Kuratela znajdzPoId(Integer id);

    /**
     * Stores a new guardianship or updates one that is already stored.
     */
    void zapiszLubUaktualnij(Kuratela kuratela);

    void usun(Kuratela kuratela);
}
