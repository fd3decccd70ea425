package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SlownikDAO;
import pl.ixranix.pomost.dao.SlowoDAO;
import pl.ixranix.pomost.dao.WzorzecDecyzjiDAO;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;

/**
 * Service for decision templates (WzorzecDecyzji) and for adding new words to a dictionary.
 */
public class WzorzecDecyzjiServiceImpl implements WzorzecDecyzjiService {

	private WzorzecDecyzjiDAO wzorzecDecyzjiDAO;

	private SlowoDAO slowoDAO;
	private SlownikDAO slownikDAO;
	
	
	
	
	/**
	 * @return the wzorzecDecyzjiDAO
	 */
	public WzorzecDecyzjiDAO getWzorzecDecyzjiDAO() {
		return wzorzecDecyzjiDAO;
	}

	/**
	 * @param wzorzecDecyzjiDAO the wzorzecDecyzjiDAO to set
	 */
	public void setWzorzecDecyzjiDAO(WzorzecDecyzjiDAO wzorzecDecyzjiDAO) {
		this.wzorzecDecyzjiDAO = wzorzecDecyzjiDAO;
	}

	/**
	 * The string id is parsed before lookup. A non-numeric id, or any exception from the DAO, is
	 * swallowed and gives null.
	 */
	public WzorzecDecyzji findById(String id) {
		try{
			return wzorzecDecyzjiDAO.findById(Integer.valueOf(id));
		}catch(Exception e){
			/* nieprawidlowy identyfikator lub blad odczytu - zwracamy null */
		}
		return null;
	}

	public List findAll() {
		return wzorzecDecyzjiDAO.findAll();
	}

	public void remove(String id) {
		// Unlike findById, this parses the id without a catch, so a non-numeric id throws
		// NumberFormatException to the caller.
		wzorzecDecyzjiDAO.remove(Integer.valueOf(id));
	}

	public WzorzecDecyzji save(WzorzecDecyzji wzorzecDecyzji) {
		wzorzecDecyzjiDAO.save( wzorzecDecyzji );
		return wzorzecDecyzji;
	}

	public SlownikDAO getSlownikDAO() {
		return slownikDAO;
	}

	public void setSlownikDAO(SlownikDAO slownikDAO) {
		this.slownikDAO = slownikDAO;
	}

	public SlowoDAO getSlowoDAO() {
		return slowoDAO;
	}

	public void setSlowoDAO(SlowoDAO slowoDAO) {
		this.slowoDAO = slowoDAO;
	}

	
	/**
	 * Returns {kod, tekst} for a new word added to the dictionary nrSlownika. A null or blank
	 * category name returns null and saves nothing.
	 */
	public Object[] dodajWzorzecICalySlownik(String nazwaKaterorii, String nrSlownika){
		if(nazwaKaterorii!=null && nazwaKaterorii.trim().length()!=0){
			Slownik slownik = null;
			Slowo slowo = null;
			Object[] wynik = new Object[2];
			try{
				slownik = slownikDAO.findById(nrSlownika);
				slowo = new Slowo();
				slowo.setSlownik(slownik);
				slowo.setTekst(nazwaKaterorii);
				
				// The word is saved first so that it gets a generated id. That id then becomes its
				// code, which requires a second save; for example, id 42 gives kod "42".
				slowoDAO.save(slowo);
				
				slowo.setKod(slowo.getIdSlowa().toString());
				slowoDAO.save(slowo);
				
				
 			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
			// Reached only when both saves succeeded, so kod holds the generated id.
			wynik[0] = slowo.getKod();
			wynik[1] = slowo.getTekst();
			return wynik;
		}
		return null;
	}
		
	
	public List findListaWzorcowByKateroria(String kateroria) {
		List lista = null;
		try{
			// Any category containing "wszystkie" returns all templates. A null category goes to
			// the per-category query.
			if(kateroria != null && kateroria.indexOf("wszystkie") > -1)
				lista = wzorzecDecyzjiDAO.findAll();
			else
				lista = wzorzecDecyzjiDAO.findListByKategoria(kateroria);
		}catch(Exception e){
			e.printStackTrace();
		}
		// If the query threw, the exception is printed and null is returned instead of a list.
		return lista;
	}

    public List findAll(int opsCzyPcpr)
    {
       return wzorzecDecyzjiDAO.findAll(opsCzyPcpr);
    }

    @Override
    public List findNieArchiwalne() {
    	return wzorzecDecyzjiDAO.findNieArchwialne();
    }

    public WzorzecDecyzji znajdzPoId(Integer id) {
        return wzorzecDecyzjiDAO.znajdzPoId(id);
    }

    public List<WzorzecDecyzji> znajdzWszystko() {
        return wzorzecDecyzjiDAO.znajdzWszystko();
    }

    public List<WzorzecDecyzji> listaWgWlasciwosci(pl.ixranix.pomost.orm.Grupa.Poziom poziom, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria) {
        Short kodPoziomu = poziom != null ? pl.ixranix.pomost.orm.Grupa.POZIOMY.get(poziom) : null;
        return wzorzecDecyzjiDAO.listaWgWlasciwosci(kodPoziomu, archiwum, kategoria);
    }

    public List<WzorzecDecyzji> listaWgWlasciwosci(pl.ixranix.pomost.orm.Pracownik pracownik, String kategoria) {
        return listaWgWlasciwosci(wzorzecDecyzjiDAO.poziomGrupy(pracownik.getIdGrupy()), pl.ixranix.pomost.util.Archiwum.AKTUALNE, kategoria);
    }
}
