package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.WzorzecDecyzji;

/**
 * Decision patterns; findAll(int) caps the result at limit rows, while findAll() returns every
 * row.
 */
public interface WzorzecDecyzjiDAO {

	public WzorzecDecyzji findById(Integer id);
	
	public List findAll();
	
	public void remove(Integer id);
	
	public void save(WzorzecDecyzji wzorzec);
	
	public List findListByKategoria(String kategoria);
	
	public List findAll(int limit);
	
	public List findNieArchwialne();

    /**
     * The wzorzec decyzji with this id, or null.
     */
    WzorzecDecyzji znajdzPoId(Integer id);

    /**
     * All wzorzec decyzjis.
     */
    List<WzorzecDecyzji> znajdzWszystko();
}
