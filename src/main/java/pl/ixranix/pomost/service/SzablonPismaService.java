package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonPisma;

/**
 * Uses delete rather than remove, unlike the sibling services.
 */
public interface SzablonPismaService {

    public void save(SzablonPisma szablonPisma);

    public void delete(SzablonPisma szablonPisma);

    public SzablonPisma findById(Integer idSzablonu);

    public List findAll();

    /**
     * The szablon pisma with this id, or null.
     */
    SzablonPisma znajdzPoId(Integer id);

    /**
     * All szablon pismas.
     */
    List<SzablonPisma> znajdzWszystko();
}
