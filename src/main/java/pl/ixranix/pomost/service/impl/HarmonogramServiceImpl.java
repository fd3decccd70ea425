package pl.ixranix.pomost.service.impl;

import java.time.YearMonth;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.common.time.LocalDates;

/**
 * Service for schedule entries; every method hands straight to the injected HarmonogramDAO, so the
 * DAO must be set through setHarmonogramDAO before any call or it throws NullPointerException.
 */
public class HarmonogramServiceImpl implements HarmonogramService {

	private HarmonogramDAO harmonogramDAO;
	
	public HarmonogramDAO getHarmonogramDAO() {
		return harmonogramDAO;
	}

	public void setHarmonogramDAO(HarmonogramDAO harmonogramDAO) {
		this.harmonogramDAO = harmonogramDAO;
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#save(pl.ixranix.pomost.orm.Harmonogram)
	 */
	public void save(Harmonogram harmonogram) {
		harmonogramDAO.save(harmonogram);

	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#remove(pl.ixranix.pomost.orm.Harmonogram)
	 */
	public void remove(Harmonogram harmonogram) {
		harmonogramDAO.remove(harmonogram);

	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findByIdSwiadczenia(java.lang.Integer)
	 */
	public List findByIdSwiadczenia(Integer idS) {
		// Passes the benefit id through to a DAO query whose name says it orders by date; any
		// ordering comes from the DAO, not from this class.
		return harmonogramDAO.findBySwiadczenieIdOrderData(idS);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findBySwiadczenieIdNullPodmiot(java.lang.Integer)
	 */
	public List findBySwiadczenieIdNullPodmiot(Integer idSw) {
		return harmonogramDAO.findBySwiadczenieIdNullPodmiot(idSw);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findBySwiadczenieIdNullOsoba(java.lang.Integer)
	 */
	public List findBySwiadczenieIdNullOsoba(Integer idSw) {
		return harmonogramDAO.findBySwiadczenieIdNullOsoba(idSw);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#remove(java.lang.String)
	 */
	public void remove(String id) {
		// The id comes in as text and is parsed here; null or non-numeric input throws
		// NumberFormatException before the DAO is reached.
		harmonogramDAO.remove(Integer.valueOf(id));
		
	}
	/**
	 * Same string parsing as remove(String): null or non-numeric ids throw NumberFormatException
	 * rather than returning null.
	 */
	public Harmonogram findById(String id){
		return harmonogramDAO.findById(Integer.valueOf(id));
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#czyRozneTerminy(java.lang.Integer)
	 */
	public boolean czyRozneTerminy(Integer id) {
		return harmonogramDAO.czyRozneTerminy(id);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findListaNaMiesiac(java.lang.Integer, int, int)
	 */
	public List findListaNaMiesiac(Integer idSw, int rok, int mies) {
		
		// Year and month go to the DAO as plain ints; no range check is made here, so values like
		// month 0 or 13 reach the query unchanged.
		return harmonogramDAO.findListaNaMiesiac(idSw, rok, mies);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findListaNaMiesiacRealizacjaOsoba(java.lang.Integer, int, int)
	 */
	public List findListaNaMiesiacRealizacjaOsoba(Integer idSw, int rok,
			int mies) {
	
		return harmonogramDAO.findListaNaMiesiacRealizacjaOsoba(idSw, rok, mies);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.HarmonogramService#findListaByIdPodmiotu(java.lang.Integer, java.lang.Integer)
	 */
	public List findListaByIdPodmiotu(Integer idSw, Integer idPrzeds) {
		return harmonogramDAO.findListaByIdPodmiotu(idSw, idPrzeds);
	}

	@Override
	public List findPozycjeDoWyrownaniaNaZmieniajacej(Swiadczenie swiadczenie, 
			Date dataZaOd, Date dataZaDo) {
		// Both bounds of the period are passed unchanged, so whether they may be null is decided
		// by the DAO.
		return harmonogramDAO.findPozycjeDoWyrownaniaNaZmieniajacej(swiadczenie, dataZaOd, dataZaDo);
	}

	@Override
	public void saveCopy(Harmonogram hr) {
		harmonogramDAO.saveCopy(hr);
	}

	@Override
	public void bindToSession(Harmonogram harmonogram) {
		// Attaching to the session happens entirely in the DAO; this layer adds no transaction or
		// check of its own.
		harmonogramDAO.bindToSession(harmonogram);
	}

	@Override
	public List findSkladkiNa9Procent() {
		return harmonogramDAO.findSkladkiNa9Procent();
	}

	@Override
	public void poprawHarmonogramyNaStale() {
		harmonogramDAO.poprawHarmonogramyNaStale();
		
	}

	public Harmonogram findOstatniaPozycjaHarmonogramu(Swiadczenie swiadczenie) {
		return harmonogramDAO.findOstatniaPozycjaHarmonogramu(swiadczenie);
	}

	public Harmonogram findOstatniaPozycjaHarmonogramuNaPodmiot(Swiadczenie swiadczenie,Integer idPodmiotu) {
		return harmonogramDAO.findOstatniaPozycjaHarmonogramuNaPodmiot(swiadczenie,idPodmiotu);
	}

	@Override
	public void saveDontUpdate(Harmonogram harmonogram) {
		harmonogramDAO.saveDontUpdate(harmonogram);
	}

	@Override
	public List findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone() {
		return harmonogramDAO.findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone();
	}

	@Override
	public void saveFromXML(Harmonogram harmonogram) {
		harmonogramDAO.saveFromXML(harmonogram);
	}

	@Override
	public List findAll() {
		return harmonogramDAO.findAll();
	}

	public List findHarmonogramyStaleSkladki(String dataOd, String dataDo, String status)
	{
		return harmonogramDAO.findHarmonogramyStaleSkladki(dataOd, dataDo, status);
	}

	@Override
	public void saveAll(List<Harmonogram> listaHarmonogramow) {
		// The whole list goes to the DAO in one call; an empty or null list is handled, or not, by
		// the DAO.
		harmonogramDAO.saveAll(listaHarmonogramow);
		
	}

    public Harmonogram scal(Harmonogram harmonogram) {
        return harmonogramDAO.scal(harmonogram);
    }

    public pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram scal(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        return harmonogramDAO.scal(harmonogram);
    }

    public void zapisz(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        harmonogramDAO.zapisz(harmonogram);
    }

    public void zapiszLubUaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        harmonogramDAO.zapiszLubUaktualnij(harmonogram);
    }

    public void zapiszLubUaktualnij(Harmonogram harmonogram) {
        harmonogramDAO.save(harmonogram);
    }

    public pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram znajdzPoId(Integer id) {
        return harmonogramDAO.znajdzPoId(id);
    }

    public void anulujHarmonogram(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status status = harmonogram.getStatusHarmonogramu();
        if (status == pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ZAPLANOWANY || status == pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.WSTRZYMANY) {
            harmonogram.setStatusHarmonogramu(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ANULOWANY);
            harmonogramDAO.zapiszLubUaktualnij(harmonogram);
        }
    }

    public void anulujHarmonogram(Harmonogram harmonogram) {
        Harmonogram.Status status = harmonogram.getStatusHarmonogramu();
        if (status == Harmonogram.Status.ZAPLANOWANY || status == Harmonogram.Status.WSTRZYMANY) {
            harmonogram.setStatusHarmonogramu(Harmonogram.Status.ANULOWANY);
            harmonogramDAO.save(harmonogram);
        }
    }

    public void usunPozaOkresemSwiadczenia(Swiadczenie swiadczenie) {
        YearMonth od = swiadczenie.getDataOd() == null ? null : YearMonth.from(LocalDates.from(swiadczenie.getDataOd()));
        YearMonth doMiesiaca = swiadczenie.getDataDo() == null ? null : YearMonth.from(LocalDates.from(swiadczenie.getDataDo()));
        for (pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram : harmonogramDAO.znajdzDlaSwiadczenia(swiadczenie.getIdSwiadczenia())) {
            if (harmonogram.getStatusHarmonogramu() != pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ZAPLANOWANY
                    || harmonogram.getDataZa() == null
                    || (harmonogram.getPozycjeListy() != null && !harmonogram.getPozycjeListy().isEmpty())) {
                continue;
            }
            YearMonth za = YearMonth.from(LocalDates.from(harmonogram.getDataZa()));
            if ((od != null && za.isBefore(od)) || (doMiesiaca != null && za.isAfter(doMiesiaca))) {
                harmonogramDAO.usun(harmonogram);
            }
        }
    }
}
