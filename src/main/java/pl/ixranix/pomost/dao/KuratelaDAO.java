package pl.ixranix.pomost.dao;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for guardianships (kuratela).
 */
public interface KuratelaDAO extends AbstractSpringDAO<Kuratela, Integer> {

    /**
     * Gives the guardianships of this curator on the given day.
     */
    List<Kuratela> znajdzDla(Kurator kurator, LocalDate naDzien);

    /**
     * Gives the guardianships of this person on the given day.
     */
    List<Kuratela> znajdzDla(Osoba objetyKuratela, LocalDate naDzien);
}
