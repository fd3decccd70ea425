package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.service.KlientService;
import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.dao.RodzinaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * Family service built on two DAOs. Members (OsobaRodzina) are saved through osobaRodzinaDAO, and
 * everything else goes through rodzinaDAO.
 */
public class RodzinaServiceImpl implements RodzinaService
{

	// FIELDS
	private RodzinaDAO rodzinaDAO;

	private OsobaRodzinaDAO osobaRodzinaDAO;
	
	// GETTERS & SETTERS
	public OsobaRodzinaDAO getOsobaRodzinaDAO() {
		return osobaRodzinaDAO;
	}

	public void setOsobaRodzinaDAO(OsobaRodzinaDAO osobaRodzinaDAO) {
		this.osobaRodzinaDAO = osobaRodzinaDAO;
	}

	public List findAll()
	{
		return rodzinaDAO.findAll();
	}

	public Rodzina findById(Integer id) {
		return rodzinaDAO.findById(id);
	}

	public void save(Rodzina rodzina) {
		rodzinaDAO.save(rodzina);
	}

	public void remove(Rodzina rodzina) {
		rodzinaDAO.remove(rodzina);
	}

	public Rodzina findByKlient(Osoba klient) {
		return rodzinaDAO.findByKlient(klient);
	}

	public RodzinaDAO getRodzinaDAO()
	{
		return rodzinaDAO;
	}

	public void setRodzinaDAO(RodzinaDAO rodzinaDAO)
	{
		this.rodzinaDAO = rodzinaDAO;
	}

	/**
	 * Returns the client's family, or has the DAO create one, so callers need not check for an
	 * existing family first.
	 */
	public Rodzina dajLubZalozRodzineKlienta(Osoba k){
		return rodzinaDAO.dajLubZalozRodzineKlienta(k);
	}

	/**
	 * Only this method uses osobaRodzinaDAO. The overload save(OsobaRodzina) below goes through
	 * rodzinaDAO instead.
	 */
	public void zapiszCzlonka(OsobaRodzina or) {
		osobaRodzinaDAO.save(or);
	}

	public List findByNazwisko(String nazwisko)
	{
		return rodzinaDAO.findByNazwisko(nazwisko);
	}

	public void refresh(Rodzina rodzina)
	{
		rodzinaDAO.refresh(rodzina);
	}

	public void saveListRodzin(List rodziny) {
		rodzinaDAO.saveAllRodzina(rodziny);
	}

	public void saveRodzina(Rodzina rodzina) {
		rodzinaDAO.saveRodzina(rodzina);
	}

	/**
	 * A foster family is stored through saveRodzina rather than the plain save used for Rodzina.
	 */
	public void save(RodzinaZastepcza rz) {
		rodzinaDAO.saveRodzina(rz);		
	}

	public void save(OsobaRodzina osRoToUpdate) {
		rodzinaDAO.save(osRoToUpdate);
	}

	public List<Rodzina> findDawneRodziny(Osoba klient) {
		return rodzinaDAO.findDawneRodziny(klient);
	}

	public void saveFromXML(Rodzina rodzina) {
		rodzinaDAO.saveFromXML(rodzina);
	}

	public Collection<? extends Rodzina> findWspierajace() {
		return rodzinaDAO.findWspierajace();
	}

    public Rodzina znajdzPoId(Integer id) {
        return rodzinaDAO.znajdzPoId(id);
    }

	public Rodzina findByKlient(Osoba klient, LocalDate naDzien) {
		if (naDzien == null) {
			return findByKlient(klient);
		}
		List<OsobaRodzina> wpisy = osobaRodzinaDAO.findNaDzien(klient, java.sql.Date.valueOf(naDzien));
		for (OsobaRodzina osr : wpisy) {
			if (osr.getAktualne() != 2 && (osr.getTyp() == KlientService.TYPOSOBYKLIENT.intValue() || osr.getTyp() == KlientService.TYPOSOBYCZLONEK.intValue())) {
				return osr.getRodzina();
			}
		}
		for (OsobaRodzina osr : wpisy) {
			if (osr.getAktualne() != 2) {
				return osr.getRodzina();
			}
		}
		return wpisy.isEmpty() ? null : wpisy.get(0).getRodzina();
	}
}
