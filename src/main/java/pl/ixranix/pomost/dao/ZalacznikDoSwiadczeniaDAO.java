package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;

/**
 * Benefit attachments found by code: Like, Exact or Anywhere matching, all scoped to one
 * Swiadczenie.
 */
public interface ZalacznikDoSwiadczeniaDAO {
	/**
	 * zapisuje obiekt
	 * @param z
	 */
	public void save(ZalacznikDoSwiadczenia z);
	
	public List findLikeKod(Swiadczenie s, String k);
	
	/**
	 * Like findLikeKod, but the results are ordered by their text value.
	 */
	public List findLikeKodOrderByWartoscVarchar(Swiadczenie s, String k);
	
	public ZalacznikDoSwiadczenia findById(Integer id);
	
	public void remove(ZalacznikDoSwiadczenia z);
	
	public List findExactKod(Swiadczenie s, String k);
	
	public List findAnywhereKod(Swiadczenie s, String k);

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

    /** The attachments of the benefit with exactly this key (findExactKod, typed). */
    List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduExact(Swiadczenie swiadczenie, String kod);

    /** The attachments of the benefit whose key starts with this text (findLikeKod, typed). */
    List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduLike(Swiadczenie swiadczenie, String kod);
}
