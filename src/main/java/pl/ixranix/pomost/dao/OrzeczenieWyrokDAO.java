package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Data access for OrzeczenieWyrokSadu records, filtered by Rodzina.
 */
public interface OrzeczenieWyrokDAO {
    
    public void save(OrzeczenieWyrokSadu orzeczenie);
    
    public OrzeczenieWyrokSadu getById(Integer id);
    
    public List findByRodzina(Rodzina rodzina);
    
    /**
     * This overload narrows by year. The year is a short, so a caller holding an int must cast it.
     */
    public List findByRodzina(Rodzina rodzina, short rok);
    
    /**
     * Returns a single record rather than a list, so it can only report the last match for this
     * family and child pair.
     */
    public OrzeczenieWyrokSadu findLastByRodzinaAndDziecko(Rodzina rodzina, Osoba dziecko);
    
    public void remove(OrzeczenieWyrokSadu orzeczenie);
    
    public void refresh(OrzeczenieWyrokSadu orzeczenie);
        
}
