package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.dao.OsobaDAO;
import java.util.List;

import pl.ixranix.pomost.dao.UmieszczenieRzDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.service.UmieszczenieRzService;

/**
 * Handles both placements and contract templates (SzablonUmowyRz) through one DAO, with save and
 * remove overloaded by argument type.
 */
public class UmieszczenieRzServiceImpl implements UmieszczenieRzService {

	private UmieszczenieRzDAO umieszczenieRzDAO;
	private OsobaDAO osobaDAO;

	public void setOsobaDAO(OsobaDAO osobaDAO) {
		this.osobaDAO = osobaDAO;
	}
	
	public UmieszczenieRz getUmieszczenieById(Integer idUmRz) {
		return umieszczenieRzDAO.getUmieszczenieById(idUmRz);
	}

	public List findUmieszczenieByRz(RodzinaZastepcza rz) {
		return umieszczenieRzDAO.findUmieszczenieByRz(rz);
	}

	public List findUmieszczenieByIdRz(Integer idRz) {
		return umieszczenieRzDAO.findUmieszczenieByIdRz(idRz);
	}

	public List<UmieszczenieRz> findUmieszczeniaOsoby(Osoba osoba) {
		return umieszczenieRzDAO.findUmieszczeniaOsoby(osoba);
	}

	public List findUmieszczenieByRodzina(Rodzina r) {
		return umieszczenieRzDAO.findUmieszczenieByRodzina(r);
	}

	public List findUmieszczenieByIdRodzina(Integer idRodzina) {
		return umieszczenieRzDAO.findUmieszczenieByIdRodzina(idRodzina);
	}

	public void remove(UmieszczenieRz umRz) {
		umieszczenieRzDAO.remove(umRz);
	}

	public void save(UmieszczenieRz umRz) {
		umieszczenieRzDAO.save(umRz);	
	}
	
	/**
	 * Accessor names use a lower-case 'u', so property-based wiring must name the property
	 * accordingly.
	 */
	public UmieszczenieRzDAO getumieszczenieRzDAO() {
		return umieszczenieRzDAO;
	}

	public void setumieszczenieRzDAO(UmieszczenieRzDAO umieszczenieRzDAO) {
		this.umieszczenieRzDAO = umieszczenieRzDAO;
	}

	/**
	 * Overload picked by the static type of the argument; a SzablonUmowyRz goes to the template
	 * save.
	 */
	public void save(SzablonUmowyRz szablRz) {
		umieszczenieRzDAO.save(szablRz);
	}

	public SzablonUmowyRz getSzablonById(Integer idSzUmowy) {
		return umieszczenieRzDAO.getSzablonById(idSzUmowy);
	}

	public List findSzablonyRz() {
		return umieszczenieRzDAO.findSzablonyRz();
	}

	public void remove(SzablonUmowyRz szablonUmowyRz) {
		umieszczenieRzDAO.remove(szablonUmowyRz);
	}

	public List findDistinctSzablonRodzaj(boolean tylkoAktulane) {
		return umieszczenieRzDAO.findDistinctSzablonRodzaj(tylkoAktulane);
	}

	public List findSzablonByRodzaj(String rodzaj, boolean tylkoAktualne) {
		return umieszczenieRzDAO.findSzablonByRodzaj(rodzaj, tylkoAktualne);
	}

	/**
	 * Count comes from the DAO; no null check on r here.
	 */
	public int getLiczbaUmieszonychDzieci(Rodzina r) {
		return umieszczenieRzDAO.getLiczbaUmieszonychDzieci(r);
	}

	/**
	 * Looks up the placement for one family and one client; what a missing match returns is up to
	 * the DAO.
	 */
	public UmieszczenieRz findUmieszczenie(Rodzina rodzina,
			Osoba klient) {
		return umieszczenieRzDAO.findUmieszczenie(rodzina, klient);
	}

	public List findUmieszczoneDzieci(Rodzina r) {
		return umieszczenieRzDAO.findUmieszczoneDzieci(r);
	}

	/**
	 * Shares the Integer-id lookup with getSzablonById; both delegate to different DAO methods.
	 */
	public SzablonUmowyRz findSzablonById(Integer idPow) {
		return umieszczenieRzDAO.findSzablonById(idPow);
	}

	public void refresh(UmieszczenieRz um) {
		umieszczenieRzDAO.refresh(um);
	}

	public void usunUmieszczenie(UmieszczenieRz umieszczenie) {
		if (umieszczenie != null) {
			umieszczenieRzDAO.remove(umieszczenie);
		}
	}

	public void usunInformacjeOOsobaDzieckoRZ(Osoba osoba) {
		OsobaDzieckoRz dane = osoba.getDaneDzieckaRz();
		if (dane != null) {
			osoba.setDaneDzieckaRz(null);
			osobaDAO.uaktualnij(osoba);
			osobaDAO.usun(dane);
		}
	}
}
