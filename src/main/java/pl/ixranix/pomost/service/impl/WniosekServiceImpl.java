package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import java.util.Set;
import java.util.Map;
import java.util.LinkedHashSet;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.WniosekDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.WniosekService;

/**
 * Requests service; it also holds the user-data DAO because new requests get their number
 * formatted from it.
 */
public class WniosekServiceImpl implements WniosekService {

	private WniosekDAO wniosekDAO;

	private OsobaRodzinaDAO osobaRodzinaDAO;


	public void setOsobaRodzinaDAO(OsobaRodzinaDAO osobaRodzinaDAO) {

		this.osobaRodzinaDAO = osobaRodzinaDAO;

	}
	private DaneUzytkownikaDAO daneUzytkownikaDAO;

	/**
	 * @return the daneUzytkownikaDAO
	 */
	public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
		return daneUzytkownikaDAO;
	}

	/**
	 * @param daneUzytkownikaDAO
	 *            the daneUzytkownikaDAO to set
	 */
	public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
		this.daneUzytkownikaDAO = daneUzytkownikaDAO;
	}

	public WniosekDAO getWniosekDAO() {
		return wniosekDAO;
	}

	public void setWniosekDAO(WniosekDAO wniosekDAO) {
		this.wniosekDAO = wniosekDAO;
	}

	public List findByKlientId(String id, Short czyArchiwum) {
		// The string id is parsed with Integer.valueOf, so null or non-numeric input throws
		// NumberFormatException before the DAO is reached; the same holds for findById, remove and
		// the other string-id methods.
		return wniosekDAO.findByKlientId(Integer.valueOf(id), czyArchiwum);
	}

	public List findAll() {
		return wniosekDAO.findAll();
	}

	public Wniosek findById(String id) {
		return wniosekDAO.findById(Integer.valueOf(id));
	}

	public Wniosek save(Wniosek wniosek) {
		// Only a request with no id yet, that is one not stored, gets its number formatted with
		// the "Wn" prefix; saving again leaves the number as it is.
		if (wniosek.getIdWniosku() == null) {
			wniosek.setNrWniosku(this.daneUzytkownikaDAO.formatNumer(wniosek
					.getNrWniosku(), "Wn"));
		}

		wniosekDAO.save(wniosek);
		return wniosek;
	}

	@Override
	public Wniosek saveFromXML(Wniosek wniosek) {
		wniosekDAO.saveFromXML(wniosek);
		return wniosek;
	}

	public void remove(String id) {
		wniosekDAO.remove(Integer.valueOf(id));
	}

	public Integer getMaxId() {
		return wniosekDAO.getMaxId();
	}

	public List findByKlientIdAndTyp(String id, String typ, Short czyArchiwum) {
		return wniosekDAO.findByKlientIdAndTyp(Integer.valueOf(id), typ,
				czyArchiwum);
	}

	public List findByKlientIdOrderDataWniosku(String id, Short czyArchiwum,
			Short zastepcza, List<Integer> idDzieckaBiol) {
		return wniosekDAO.findByKlientIdOrderDataWniosku(Integer.valueOf(id),
				czyArchiwum, zastepcza, idDzieckaBiol);
	}

	public boolean sprawdzWniosek(String idOsoby, String typWniosku,
			String rodzajWniosku) {
		// Unlike the other lookups, the person id goes to the DAO as a string, without parsing.
		return wniosekDAO.sprawdzWniosek(idOsoby, typWniosku, rodzajWniosku);
	}

	public List findWnioskiFrom(int from, int count, Integer idOsoby,
			Short czyArchiwum, Short zastepcza, List<Integer> idDzieckaBiol) {
		return wniosekDAO.findWnioskiFrom(from, count, idOsoby, czyArchiwum,
				zastepcza, idDzieckaBiol);
	}

	public int count(Integer idOsoby, Short zastepcza) {
		return wniosekDAO.count(idOsoby, zastepcza);
	}

	public List findWnioski(String numerWniosku, String rodzajWniosku, Date dataOd,
			Date dataDo, Osoba osoba, Short czyArchiwum, Short zastepcza,
			String typWniosku, String typWniosku2) {
		return wniosekDAO.findWnioski(numerWniosku, rodzajWniosku, dataOd, dataDo, osoba,
				czyArchiwum, zastepcza, typWniosku, typWniosku2);

	}

	public int countRodzinne(Integer idOsoby) {
		return wniosekDAO.countRodzinne(idOsoby);

	}

	public Wniosek save(Wniosek wniosek, Integer filia) {
		// Same as save(Wniosek), but the branch (filia) is passed on to number formatting.
		if (wniosek.getIdWniosku() == null) {
			wniosek.setNrWniosku(this.daneUzytkownikaDAO.formatNumer(wniosek
					.getNrWniosku(), "Wn", filia));
		}
		wniosekDAO.save(wniosek);
		return wniosek;

	}

	@Override
	public void refresh(Wniosek wniosek) {
		wniosekDAO.refresh(wniosek);

	}

	/**
	 * Overload of findWnioski taking a work group, an int and a kind code in place of the two type
	 * strings.
	 */
	@Override
	public List findWnioski(String numerWniosku, String rodzajWniosku,
			Date dataOd, Date dataDo, Osoba osoba, Short czyArchiwum,
			Short zastepcza, String grupaPrac, int i, String kodRodzajuWniosku) {
		return wniosekDAO.findWnioski(numerWniosku, rodzajWniosku, dataOd,
				dataDo, osoba, czyArchiwum, zastepcza, grupaPrac, i,
				kodRodzajuWniosku);
	}

    public Wniosek scal(Wniosek wniosek) {
        return wniosekDAO.scal(wniosek);
    }

    public void usun(Wniosek wniosek) {
        wniosekDAO.usun(wniosek);
    }

    public void zapisz(Wniosek wniosek) {
        wniosekDAO.zapisz(wniosek);
    }

	public List findByPodmiotIdAndTyp(String podmiotId, String typ, Short czyArchiwum) {
		return wniosekDAO.findByPodmiotIdAndTyp(Integer.valueOf(podmiotId), typ, czyArchiwum);
	}

	public List<Wniosek> findZatwierdzoneWgNumeru(String numer) {
		return wniosekDAO.findZatwierdzoneWgNumeru(numer);
	}

	public Wniosek nowyWniosekNa500(Osoba osoba, Pracownik pracownik) {
		Wniosek wniosek = new Wniosek();
		wniosek.setTyp(Wniosek.TypWniosku.PROGRAM_500);
		wniosek.setOsobaByIdOsoby(osoba);
		wniosek.setOsobaByIdWnioskodawcy(osoba);
		wniosek.setPracownik(pracownik);
		Date dzis = new Date();
		wniosek.setData(dzis);
		wniosek.setDataRejestracji(dzis);
		return wniosek;
	}

	public Set<OsobaRodzina> znajdzOsobyDoWniosku(Rodzina rodzina, LocalDate naDzien) {
		return new LinkedHashSet<OsobaRodzina>(osobaRodzinaDAO.findNaDzien(rodzina, java.sql.Date.valueOf(naDzien)));
	}

	public Set<Osoba> znajdzOsobyZWniosku(Wniosek wniosek) {
		return new LinkedHashSet<Osoba>(wniosekDAO.znajdzOsobyZWniosku(wniosek));
	}

	public Rodzina znajdzRodzineZWniosku(Wniosek wniosek) {
		Wniosek zapisany = wniosekDAO.findById(wniosek.getIdWniosku());
		if (zapisany == null || zapisany.getWywiad() == null) {
			return null;
		}
		return zapisany.getWywiad().getRodzina();
	}

	public Map.Entry<Integer, List<Wniosek>> znajdzWnioskiPaging(ParametrySzukania parametry) {
		return wniosekDAO.znajdzWnioskiPaging(parametry);
	}

	public Wniosek findById(Integer id) {
		return wniosekDAO.findById(id);
	}

	public List<Wniosek> findByKryteria(pl.ixranix.pomost.orm.Osoba osoba, pl.ixranix.pomost.util.Archiwum archiwum, pl.ixranix.pomost.orm.Grupa.Poziom poziom, List<Wniosek.TypWniosku> typy) {
		return wniosekDAO.findByKryteria(osoba, archiwum, poziom, typy);
	}
}
