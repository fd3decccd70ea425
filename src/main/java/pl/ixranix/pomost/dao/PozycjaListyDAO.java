package pl.ixranix.pomost.dao;

import java.util.List;
import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Minimal access to PozycjaListy, with save and lookup only.
 */
public interface PozycjaListyDAO {
    
    public void save(PozycjaListy pozycjaListy);
    
    public PozycjaListy getById(Integer id);

    /**
     * Copies the state onto the persistent pozycja listy and returns that one.
     */
    PozycjaListy scal(PozycjaListy pozycjaListy);

    /**
     * Deletes the pozycja listy.
     */
    void usun(PozycjaListy pozycjaListy);

    /** The position with this id, or null. */
    PozycjaListy znajdzPoId(Long id);

    /** The positions of the payout list, in id order. */
    List<PozycjaListy> znajdzWgListy(Integer idListy);
}
