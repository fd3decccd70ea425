/*
 * Gives access to the people in a family. Most methods pass a family or person straight to
 * OsobaRodzinaDAO, while placed children come from UmieszczenieRzDAO placements reduced to their
 * admitted persons. Day-based lookups convert a LocalDate to java.sql.Date for the DAO.
 * listaOsobWRodzinie builds on findNaDzien by keeping only the members whose type code maps to a
 * requested type. The list methods odlacz and zapisz make one DAO call per entry, in list order.
 */
package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.dao.UmieszczenieRzDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.service.KlientRodzinaService;

/**
 * Service for family membership; osobaRodzinaDAO and umieszczenieRzDAO are both injected by
 * setters and must be set before use.
 */
public class KlientRodzinaServiceImpl implements KlientRodzinaService{

	/**
	 * Package-private, so classes in the same package can read or replace it without going through
	 * the setter.
	 */
	OsobaRodzinaDAO osobaRodzinaDAO;
	
	/**
	 * Used only by findDzieciUmieszczone; every other method needs only osobaRodzinaDAO.
	 */
	UmieszczenieRzDAO umieszczenieRzDAO;
	
	public UmieszczenieRzDAO getUmieszczenieRzDAO() {
		return umieszczenieRzDAO;
	}

	public void setUmieszczenieRzDAO(UmieszczenieRzDAO umieszczenieRzDAO) {
		this.umieszczenieRzDAO = umieszczenieRzDAO;
	}

 
	public void save(OsobaRodzina or) {
			osobaRodzinaDAO.save(or);
	}
	
	public void update(OsobaRodzina or) {
			osobaRodzinaDAO.update(or);
	}
	

	public void remove(OsobaRodzina or) {
		osobaRodzinaDAO.remove(or);		
	}

	public OsobaRodzinaDAO getOsobaRodzinaDAO() {
		return osobaRodzinaDAO;
	}

	public void setOsobaRodzinaDAO(OsobaRodzinaDAO osobaRodzinaDAO) {
		this.osobaRodzinaDAO = osobaRodzinaDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.KlientRodzinaService#findCzlonkowie(pl.ixranix.pomost.orm.Rodzina)
	 */
	public List findCzlonkowie(Rodzina rodzina) {
		return osobaRodzinaDAO.findCzlonkowie(rodzina);
	}

	/*
     * (non-Javadoc)
     *
     * @see pl.ixranix.pomost.service.KlientRodzinaService#findByOsobaRodzina(pl.ixranix.pomost.orm.Osoba, pl.ixranix.pomost.orm.Rodzina)
	 */
	public OsobaRodzina findByOsobaRodzina(Osoba osoba, Rodzina rodzina) {
		return osobaRodzinaDAO.findOsobaRodzina(osoba, rodzina);
	}

	public List findTylkoCzlonkowie(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoCzlonkowie(rodzina);
	}
	
	/**
	 * The varargs type filter is passed through unchanged; calling with no types gives the DAO an
	 * empty array.
	 */
	public List findTylkoCzlonkowieBezArchiwum(Rodzina rodzina, Integer ... typy) {
		return osobaRodzinaDAO.findTylkoCzlonkowieBezArchiwum(rodzina, typy);
	}

	@Override
	public List findByliCzlonkowie(Rodzina rodzina) {
		return osobaRodzinaDAO.findByliCzlonkowie(rodzina);
	} 
	
	
	@Override
	public List findAktualniIByliCzlonkowie(Rodzina rodzina) {
		return osobaRodzinaDAO.findAktualniIByliCzlonkowie(rodzina);
	}
	public List findTylkoWnioskodawcyOdbiorcyBezArchiwum(Rodzina rodzina) {
    	return osobaRodzinaDAO.findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina) ;
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.KlientRodzinaService#findDzieciUmieszczone(pl.ixranix.pomost.orm.Rodzina)
	 */
	@Override
	public List findDzieciUmieszczone(Rodzina rodzina) {
		// The DAO may return null; that case is turned into an empty list below so callers never
		// get null.
		List umieszczaki = umieszczenieRzDAO.findUmieszczoneDzieci(rodzina);
		ArrayList<Osoba> dzieciUmieszczone = new ArrayList<Osoba>();
		if(umieszczaki != null) {
			for(int i =0; i< umieszczaki.size(); i++) {
				// Each element is cast to UmieszczenieRz; any other element type fails with
				// ClassCastException.
				UmieszczenieRz urz = (UmieszczenieRz)umieszczaki.get(i);
				// Only the admitted person is kept from each placement; a null person is added as
				// is, and duplicates are not removed.
				dzieciUmieszczone.add(urz.getOsobaPrzyjeta());
			}
			return dzieciUmieszczone;
		}
		else
			return dzieciUmieszczone;
	}

	public List findTylkoOdbiorcyBezArchiwum(Rodzina rodzina){
		return osobaRodzinaDAO.findTylkoOdbiorcyBezArchiwum(rodzina);
	} 
	
	@Override
	public List findTylkoWnioskodawcyBezArchiwum(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoWnioskodawcyBezArchiwum(rodzina);
	}

	@Override
	public List<Osoba> findOsobyByTyp(Rodzina rodzina, Integer ... typy) {
		return osobaRodzinaDAO.findOsobyByTyp(rodzina, typy);
	}

	@Override
	public List findTylkoOpiekunowieBezArchiwum(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoOpiekunowieBezArchiwum(rodzina);
	}

	@Override
	public List findTylkoWspolnieGospodarujacy(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoWspolnieGospodarujacy(rodzina);
	}

	public List<OsobaRodzina> findNaDzien(Rodzina rodzina, LocalDate naDzien) {
		// A null day is handed to the DAO as null rather than converted, because
		// java.sql.Date.valueOf throws NullPointerException on null; what a null day means for the
		// query is up to the DAO.
		return osobaRodzinaDAO.findNaDzien(rodzina, naDzien == null ? null : java.sql.Date.valueOf(naDzien));
	}

	public List<OsobaRodzina> findNaDzien(Osoba osoba, LocalDate naDzien) {
		// Same null handling as the family overload, but the lookup is keyed by a person instead
		// of a family.
		return osobaRodzinaDAO.findNaDzien(osoba, naDzien == null ? null : java.sql.Date.valueOf(naDzien));
	}

	public List<Osoba> findOdbiorcy(Rodzina rodzina) {
		// Goes to the DAO's listaOdbiorcow, a different query from the one behind
		// findTylkoOdbiorcy, which uses findTylkoOdbiorcyBezArchiwum.
		return osobaRodzinaDAO.listaOdbiorcow(rodzina);
	}

	/**
	 * Runs the same DAO query as findTylkoOdbiorcyBezArchiwum and only narrows the raw list to
	 * List<Osoba>; elements are not checked here, so a non-Osoba element fails only when a caller
	 * reads it.
	 */
	@SuppressWarnings("unchecked")
	public List<Osoba> findTylkoOdbiorcy(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoOdbiorcyBezArchiwum(rodzina);
	}

	@SuppressWarnings("unchecked")
	public List<Osoba> findTylkoOpiekunowie(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoOpiekunowieBezArchiwum(rodzina);
	}

	@SuppressWarnings("unchecked")
	public List<Osoba> findTylkoWnioskodawcy(Rodzina rodzina) {
		return osobaRodzinaDAO.findTylkoWnioskodawcyBezArchiwum(rodzina);
	}

	public List<Osoba> listaOsobWRodzinie(Rodzina rodzina, LocalDate naDzien, Set<OsobaRodzina.Typ> typy) {
		List<Osoba> osoby = new ArrayList<Osoba>();
		// Membership is first taken for the given day through findNaDzien, so the null-day rule of
		// that method applies here too.
		for (OsobaRodzina osr : findNaDzien(rodzina, naDzien)) {
			// Each entry's type code is mapped with OsobaRodzina.Typ.getByKod and kept only if
			// typy contains it, so typy must not be null. For example, with typy holding a single
			// type and three entries on that day, two of which carry its code, the result has two
			// people in DAO order.
			if (typy.contains(OsobaRodzina.Typ.getByKod(osr.getTyp()))) {
				osoby.add(osr.getOsoba());
			}
		}
		return osoby;
	}

	public void odlacz(List<OsobaRodzina> osobyRodziny) {
		// Entries are detached one at a time; a null list throws NullPointerException before any
		// DAO call is made.
		for (OsobaRodzina osr : osobyRodziny) {
			osobaRodzinaDAO.odlacz(osr);
		}
	}

	public void zapisz(List<OsobaRodzina> osobyRodziny) {
		for (OsobaRodzina osr : osobyRodziny) {
			// Entries are merged one by one with scal, and the loop keeps no return value, so
			// callers go on using the instances they passed in.
			osobaRodzinaDAO.scal(osr);
		}
	}

	public void refresh(OsobaRodzina osobaRodzina) {
		osobaRodzinaDAO.refresh(osobaRodzina);
	}
}
