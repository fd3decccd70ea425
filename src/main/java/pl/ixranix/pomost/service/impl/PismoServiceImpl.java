package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.PismoDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.PismoService;

/**
 * Implementacja właściwej usługi operującej pismami (PismoService) 
 *
 */
public class PismoServiceImpl 
	implements PismoService {
	
	/**
	 * Injected DAO; all methods fail with NullPointerException if it was never set.
	 */
	private PismoDAO pismoDAO;
	
	public PismoServiceImpl() {
	}
	
	/**
	 * @return the pismoDAO
	 */
	public PismoDAO getPismoDAO() {
		return pismoDAO;
	}
	
	/**
	 * @param pismoDAO the pismoDAO to set
	 */
	public void setPismoDAO(PismoDAO pismoDAO) {
		this.pismoDAO = pismoDAO;
	}
	
	/**
	 * Metoda mapująca fizyczny SAVE, zwraca id zapisanego pisma
	 */
	public Integer save(Pismo pismo) {
		pismoDAO.save(pismo);
		return pismo.getId();
	}
	
	/**
	 * Metoda mapująca usunięcie z bazy
	 * @param id id obiektu do usunięcia
	 */
	public void remove(String id) {
		pismoDAO.remove(Integer.valueOf(id));
	}
	
	/**
	 * Metoda mapująca szukanie obiektu
	 * @param id id szukanego obiektu
	 */
	public Pismo findById(String id) {
		return pismoDAO.findById(Integer.valueOf(id));
	}

	/**
	 * Metoda pozwalająca na filtrowanie po rodzinie i osobie
	 * @param rodzina obiekt rodziny
	 * @param osoba obiekt osoby
	 */
	public List findAll(Rodzina rodzina, Osoba osoba) {
		return pismoDAO.findAll(rodzina, osoba);
	}

	/**
	 * Znajduje wszystkie listy które są analizami 
	 * @param rodzina filtrowanie na obiekcie rodziny
	 * @param osoba filtrujemy listę po osobie
	 */
	public List findTylkoAnalizy(Rodzina rodzina, Osoba osoba) {
		return pismoDAO.findTylkoAnalizy(rodzina, osoba);
	}

	/**
	 * Znajduje wszystkie listy które są opiniami 
	 * @param rodzina filtrowanie na obiekcie rodziny
	 * @param osoba filtrujemy listę po osobie
	 */	
	public List findTylkoOpinie(Rodzina rodzina, Osoba osoba) {
		return pismoDAO.findTylkoOpinie(rodzina, osoba);
	}

	/**
	 * Znajduje wszystkie listy które są zwykłymi listami
	 * @param rodzina filtrowanie na obiekcie rodziny
	 * @param osoba filtrujemy listę po osobie
	 */	
	public List findTylkoZwykle(Rodzina rodzina, Osoba osoba) {
		return pismoDAO.findTylkoZwykle(rodzina, osoba);
	}

    public void usun(Pismo pismo) {
        pismoDAO.usun(pismo);
    }

    public void usunPoId(Integer id) {
        pismoDAO.usunPoId(id);
    }

    public void zapiszLubUaktualnij(Pismo pismo) {
        pismoDAO.zapiszLubUaktualnij(pismo);
    }

    public Pismo znajdzPoId(Integer id) {
        return pismoDAO.znajdzPoId(id);
    }

	public List<Pismo> znajdzUpomnieniaByOsoba(Osoba osoba) {
		return pismoDAO.znajdzUpomnieniaByOsoba(osoba);
	}

	public Strona<Pismo> wyszukaj(PismoWyszukiwanie wyszukiwanie) {
		return pismoDAO.wyszukaj(wyszukiwanie);
	}
}
