package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.WzorzecDecyzji;

public interface WzorzecDecyzjiService {
    
	public abstract WzorzecDecyzji findById(String id);
    	
    public abstract List findAll();
    
    /**
     * Overload that narrows the list by an int rodzaj.
     */
    public abstract List findAll(int rodzaj);
    
    public abstract void remove(String id);

    public abstract WzorzecDecyzji save(WzorzecDecyzji wzorzecDecyzji);
    
    /**
     * Returns an untyped Object array; callers have to know its layout and cast each slot.
     */
    public abstract Object[] dodajWzorzecICalySlownik(String id, String nazwa);
    
    public abstract List findListaWzorcowByKateroria(String kategoria);
    
    public abstract List findNieArchiwalne();

    /**
     * The wzorzec decyzji with this id, or null.
     */
    WzorzecDecyzji znajdzPoId(Integer id);

    /**
     * All wzorzec decyzjis.
     */
    List<WzorzecDecyzji> znajdzWszystko();

    /**
     * Wzorce wg poziomu grupy, archiwum i kategorii; argument null nie zawęża.
     */
    List<WzorzecDecyzji> listaWgWlasciwosci(pl.ixranix.pomost.orm.Grupa.Poziom poziom, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria);

    /**
     * Aktualne wzorce dla poziomu grupy pracownika.
     */
    List<WzorzecDecyzji> listaWgWlasciwosci(pl.ixranix.pomost.orm.Pracownik pracownik, String kategoria);
}
