package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonPisma;

/**
 * Data access for SzablonPisma.
 */
public interface SzablonPismaDAO {
    
    public void save(SzablonPisma szablon);
    
    public void delete(SzablonPisma szablonPisma);
    
    public SzablonPisma findById(Integer id);
    
    public List findAll();

    /**
     * The szablon pisma with this id, or null.
     */
    SzablonPisma znajdzPoId(Integer id);

    /**
     * All szablon pismas.
     */
    List<SzablonPisma> znajdzWszystko();

    /**
     * The templates of this kind, by name.
     */
    List<SzablonPisma> byRodzaj(SzablonPisma.Rodzaj rodzaj);
}
