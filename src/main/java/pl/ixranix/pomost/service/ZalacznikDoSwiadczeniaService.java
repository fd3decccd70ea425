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

    /**
     * Copies the state onto the persistent zalacznik do swiadczenia and returns that one.
     */
    ZalacznikDoSwiadczenia scal(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia);

    /**
     * Deletes the zalacznik do swiadczenia.
     */
    void usun(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia);

    /**
     * Saves a new zalacznik do swiadczenia.
     */
    void zapisz(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia);

    /** The attachments of the benefit with exactly this key. */
    List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduExact(Swiadczenie swiadczenie, String kod);

    /**
     * Saves the attachments of the benefit, tied to it. Attachments built on a form carry
     * negative temporary ids; those are cleared first, so the attachments are inserted as new.
     */
    void zapiszDlaSwiadczeniaIUsunUjemneId(Swiadczenie swiadczenie);
}
