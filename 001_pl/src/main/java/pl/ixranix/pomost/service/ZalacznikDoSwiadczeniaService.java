package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;

public interface ZalacznikDoSwiadczeniaService {

    /**
     * Matches by pattern on the code within one benefit.
     */
    public abstract List findLikeKod(Swiadczenie swiadczenie, String str);
    
    public abstract List findLikeKodOrderByWartoscVarchar(Swiadczenie swiadczenie, String kod);
    
    public abstract void remove(ZalacznikDoSwiadczenia zalSwiadczenia);
    
    public abstract ZalacznikDoSwiadczenia findById(String id);
    
    public abstract void save(ZalacznikDoSwiadczenia zalSwiadczenia);
    
    /**
     * Exact-match counterpart to the pattern-based findLikeKod and findAnywhereKod.
     */
    public abstract List findExactKod(Swiadczenie swiadczenie, String kod);
    
    public abstract List findAnywhereKod(Swiadczenie swiadczenie, String kod);

}
