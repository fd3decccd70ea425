package pl.ixranix.pomost.service.impl;

import java.util.HashMap;
import java.util.List;

import net.sf.hibernate.HibernateException;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.service.ListaWyplatService;

/**
 * Service for payment lists; a new list gets its number formatted with the "L" prefix before the
 * DAO saves it.
 */
public class ListaWyplatServiceImpl implements ListaWyplatService {

	ListaWyplatDAO listaWyplatDAO;
	
	private DaneUzytkownikaDAO daneUzytkownikaDAO;

	
	public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
		return daneUzytkownikaDAO;
	}

	public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
		this.daneUzytkownikaDAO = daneUzytkownikaDAO;
	}

	public ListaWyplatDAO getListaWyplatDAO() {
		return listaWyplatDAO;
	}

	public void setListaWyplatDAO(ListaWyplatDAO listaWyplatDAO) {
		this.listaWyplatDAO = listaWyplatDAO;
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.ListaWyplatService#save(pl.ixranix.pomost.orm.Lista)
	 */
	public void save(Lista lista) {
		// A null id marks a list not yet stored; only then is the number formatted, so saving an
		// existing list never renumbers it.
		if (lista.getIdListy() == null) {
			lista.setNumer(daneUzytkownikaDAO.formatNumer(lista.getNumer(), "L"));
		}
		listaWyplatDAO.save(lista);

	}

	public void save(Lista lista, Integer filia) {
		// Same rule as save(Lista), but the number is formatted for the given branch.
		if (lista.getIdListy() == null) {
			lista.setNumer(daneUzytkownikaDAO.formatNumer(lista.getNumer(), "L",filia));
		}
		listaWyplatDAO.save(lista);
	
	}

	

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.ListaWyplatService#remove(pl.ixranix.pomost.orm.Lista)
	 */
	public void remove(Lista lista) {
		listaWyplatDAO.remove(lista);

	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.ListaWyplatService#findAll()
	 */
	public List findAll() {
		// A null sort order is passed on, leaving the default order to the DAO.
		return listaWyplatDAO.findAll(null);
	}

	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.ListaWyplatService#findById(java.lang.Integer)
	 */
	public Lista findById(Integer integer) {
		return listaWyplatDAO.findById(integer);
	}

	public PozycjaListy findPozycjaById(Long idPoz) {
		return listaWyplatDAO.findPozycjaById(idPoz);
	}

	public void remove(PozycjaListy pl1) {
		listaWyplatDAO.remove(pl1);
	
	}

	public void save(PozycjaListy pl1) {
		listaWyplatDAO.save(pl1);	
		
	}

	/**
	 * Saves a schedule entry through the payment-list DAO, not through the schedule service.
	 */
	public void save(Harmonogram hr) {
		listaWyplatDAO.save(hr);
	}

	public List findAll(String sortowanie) {
		return listaWyplatDAO.findAll(sortowanie);
	}
	
	public List findListy(HashMap warunki, String sortowanie) {
		return listaWyplatDAO.findListy(warunki, sortowanie);
	}

	public List findAllStatus(String sortowanie, String status,Short zastepcza) throws HibernateException {
		
		return listaWyplatDAO.findAllStatus(sortowanie,status,zastepcza);
	}

	/**
	 * Count that pairs with findListy for the same conditions; both must take the same filter for
	 * paging to agree.
	 */
	public int findListyCount(HashMap warunki, String parameter) {
		return listaWyplatDAO.findListyCount(warunki, parameter);
	}

	public Lista findByIdInFilia(Integer integer, Integer filia) {
		return listaWyplatDAO.findByIdInFilia(integer, filia);
	}

	public List findAllInFilia(String sortowanie, Integer filia) {
		return listaWyplatDAO.findAllInFilia(sortowanie, filia);
	}

	public List findListyInFilia(HashMap warunki, String sortowanie,Integer filia, Short zastepcza) {
		return listaWyplatDAO.findListyInFilia(warunki, sortowanie,filia,zastepcza);
	}

	public List findListyInFiliaDoZestawienia(HashMap warunki,
			String sortowanie, Integer filia, boolean zastepcza) {
		return listaWyplatDAO.findListyInFiliaDoZestawienia(warunki, sortowanie, filia,zastepcza);
	}

	public List findAllStatusInFilia(String sortowanie, String status,
			Integer filia, Short zastepcza) throws HibernateException {
		return listaWyplatDAO.findAllStatusInFilia(sortowanie, status,filia,zastepcza);
	}

	public int findListyCountInFilia(HashMap warunki, String parameter,
			Integer filia, Short zastepcza) {
		return listaWyplatDAO.findListyCountInFilia(warunki, parameter,filia,zastepcza);
	}

	@Override
	public Lista findListaByHarmonogram(Harmonogram h) {
		return listaWyplatDAO.findListaByHarmonogram(h);
	}

	@Override
	public void saveFromXML(Lista listaWyplat) {
		listaWyplatDAO.saveFromXML( listaWyplat);
	}

    public Lista znajdzPoId(Integer id) {
        return listaWyplatDAO.znajdzPoId(id);
    }

	public String scal(Lista glowna, java.util.List<Lista> scalane) {
		StringBuilder log = new StringBuilder();
		for (Lista scalana : scalane) {
			java.util.List<PozycjaListy> pozycje = new java.util.ArrayList<PozycjaListy>(scalana.getPozycjeListy());
			for (PozycjaListy pozycja : pozycje) {
				scalana.getPozycjeListy().remove(pozycja);
				pozycja.setLista(glowna);
				glowna.getPozycjeListy().add(pozycja);
				listaWyplatDAO.save(pozycja);
			}
			log.append("Lista ").append(scalana.getNumer()).append(": przeniesiono pozycji ").append(pozycje.size())
					.append(" do listy ").append(glowna.getNumer());
			if (scalana.getKorekty() == null || scalana.getKorekty().isEmpty()) {
				listaWyplatDAO.remove(scalana);
				log.append(", lista usunięta.");
			} else {
				log.append(", lista pozostaje (są do niej korekty).");
			}
			log.append("\n");
		}
		return log.toString();
	}

	public pl.ixranix.pomost.rest.model.Strona<Lista> wyszukaj(pl.ixranix.pomost.rest.lista.dto.ListaWyplatWyszukiwanie wyszukiwanie) {
		return listaWyplatDAO.wyszukaj(wyszukiwanie);
	}
}
