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

    /**
     * Wzorce wg właściwości; argument null nie zawęża. Kod poziomu jak w kolumnie zastepcza grupy
     * (wzorce z ops_czy_pcpr null lub 0 pasują do każdego poziomu).
     */
    List<WzorzecDecyzji> listaWgWlasciwosci(Short kodPoziomu, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria);

    /** Poziom grupy o tym id; null, gdy grupy nie ma lub nie ma ona poziomu. */
    pl.ixranix.pomost.orm.Grupa.Poziom poziomGrupy(Integer idGrupy);
}
