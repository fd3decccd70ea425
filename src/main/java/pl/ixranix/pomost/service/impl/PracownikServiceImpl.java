package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracownikService;

/**
 * Employee service. Most methods delegate to PracownikDAO, and only findAktualniAsystenci adds
 * logic of its own.
 */
public class PracownikServiceImpl implements PracownikService
{

	// FIELDS
	private PracownikDAO pracownikDAO;

	/**
	 * Login and password go to the DAO unchanged, and any checking or hashing happens only there.
	 */
	public Pracownik findByLoginPassword(String login, String password)
	{
		return pracownikDAO.findPracownikByLoginPassword(login, password);
	}

	public List findAll()
	{
		List lista = null;
		lista = pracownikDAO.findAll();
		return lista;
	}
	
	public Pracownik findById(Integer id)
	{
		return pracownikDAO.findById(id);
	}
	
	public void save(Pracownik pracownik)
	{
		pracownikDAO.save(pracownik);
	}
	
	public void save(Map<Pracownik, Set<Pracownik.Uprawnienie>> uprawnienia)
	{
		for (Map.Entry<Pracownik, Set<Pracownik.Uprawnienie>> wpis : uprawnienia.entrySet()) {
			wpis.getKey().setUprawnienia(wpis.getValue());
			pracownikDAO.save(wpis.getKey());
		}
	}

	public void saveFromXML(Pracownik pracownik){
		pracownikDAO.saveFromXML(pracownik);
	}
	
	public void remove(Pracownik pracownik)
	{
		pracownikDAO.remove(pracownik);
	}

	// GETTERS & SETTERS

	public PracownikDAO getPracownikDAO()
	{
		return pracownikDAO;
	}

	public void setPracownikDAO(PracownikDAO pracownikDAO)
	{
		this.pracownikDAO = pracownikDAO;
	}

	public Pracownik findByLogin(String login)
	{
		return pracownikDAO.findPracownikByLogin(login);
	}

	public void refresh(Pracownik pracownik)
	{
		pracownikDAO.refresh(pracownik);
	}

	public List findInFiliaAll(Integer filia) {
		return pracownikDAO.findInFiliaAll(filia);
	}

	public List findGrupy()
	{
		return pracownikDAO.findGrupy();
	}

	public Grupa findGrupaById(Integer id)
	{
		return pracownikDAO.findGrupaById(id);
	}

	public void saveGrupa(Grupa grupa)
	{
		pracownikDAO.saveGrupa(grupa);
	}

	public void removeGrupa(Grupa grupa)
	{
		pracownikDAO.removeGrupa(grupa);
	}

	public Grupa findGrupaByNazwa(String nazwa)
	{
		return pracownikDAO.findGrupaByNazwa(nazwa);
	}
	
	/**
	 * Paging and sorting arguments are passed through as given. The total count for paging is read
	 * afterwards through getResultSize.
	 */
	public List findOperacjeByPracownik(Pracownik pracownik, Map rodzajeOperacji, Map naObiektach, 
			String orderBy, String sortOrder, String dataOd, String dataDo, int page)
	{
		return pracownikDAO.findOperacjeByPracownik(pracownik, rodzajeOperacji, naObiektach, orderBy, sortOrder, dataOd, dataDo, page);
	}
	
	public List findAllAktywnosci()
	{
		return pracownikDAO.findAllAktywnosci();
	}
	
	/**
	 * Returns the size the DAO recorded for its last query, so it only makes sense right after the
	 * matching paged find call.
	 */
	public int getResultSize()
	{
		return pracownikDAO.getResultSize();
	}
	
	/**
	 * Password rules (minimum and maximum length, minimum count of non-letter characters, whether
	 * the old password may be reused or must be given) are enforced by the DAO. The returned
	 * string carries its verdict.
	 */
	public String sprawdzZmienHaslo(String idPracownika, String stareHaslo, String noweHaslo, String reNoweHaslo, 
			Integer minIlZnakowHasla, Integer maxIlZnakowHasla, Integer minIlZnakowNANHasla, String czyMozeBycJakStare, String czyStareHasloWymagane)
	{
		return pracownikDAO.sprawdzZmienHaslo(idPracownika, stareHaslo, noweHaslo, reNoweHaslo, 
				minIlZnakowHasla, maxIlZnakowHasla, minIlZnakowNANHasla, czyMozeBycJakStare, czyStareHasloWymagane);
	}
	
	public String sprawdzUstawHaslo(String noweHaslo, String reNoweHaslo, Integer minIlZnakowHasla, Integer maxIlZnakowHasla, 
			Integer minIlZnakowNANHasla)
	{
		return pracownikDAO.sprawdzUstawHaslo(noweHaslo, reNoweHaslo, minIlZnakowHasla, maxIlZnakowHasla, minIlZnakowNANHasla);
	}

	/**
	 * Keeps only the non-blocked employees whose typ equals Pracownik.TYP_ASYSTENT. A null or
	 * empty source list yields an empty, non-null list.
	 */
	public List findAktualniAsystenci()
	{
		List aktualniPracownicy = findAll(true), aktualniAsystenci = new ArrayList();
		if(aktualniPracownicy != null && aktualniPracownicy.size()>0)
		{
			// Compares with the constant first, so an employee with a null typ is skipped rather
			// than throwing.
			for(int i=0; i<aktualniPracownicy.size(); i++)
				if(Pracownik.TYP_ASYSTENT.equals(((Pracownik)aktualniPracownicy.get(i)).getTyp()))
					aktualniAsystenci.add((Pracownik)aktualniPracownicy.get(i));
		}
		else
			return aktualniAsystenci;
		return aktualniAsystenci;
	}

	public List findAll(boolean tylkoNieZablokowani)
	{
		return pracownikDAO.findAll(tylkoNieZablokowani);
	}
	
	public void save(AsystentRodzina ar)
	{
		pracownikDAO.save(ar);
	}

	@SuppressWarnings("unchecked")
	public List<Pracownik> findAktualne()
	{
		return pracownikDAO.findAll(true);
	}

	public List<Pracownik> findAktualne(Integer idPracownika, Integer filia)
	{
		List<Pracownik> aktualni = new ArrayList<Pracownik>();
		boolean jestWybrany = false;
		for (Pracownik pracownik : findAktualne()) {
			if (filia == null || filia.equals(pracownik.getFilia())) {
				aktualni.add(pracownik);
				jestWybrany |= pracownik.getIdPracownika().equals(idPracownika);
			}
		}
		if (idPracownika != null && !jestWybrany) {
			Pracownik wybrany = pracownikDAO.findById(idPracownika);
			if (wybrany != null)
				aktualni.add(wybrany);
		}
		return aktualni;
	}

	public Pracownik znajdzPoId(Integer idPracownika)
	{
		return pracownikDAO.findById(idPracownika);
	}

	@SuppressWarnings("unchecked")
	public List<Pracownik> znajdzWszystko()
	{
		return pracownikDAO.findAll();
	}

	public Pracownik scal(Pracownik pracownik)
	{
		return pracownikDAO.scal(pracownik);
	}

}
