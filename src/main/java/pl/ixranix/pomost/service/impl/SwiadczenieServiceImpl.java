package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.dao.HarmonogramDAO;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.swiadczenia.wysokosc.KalkulatorWysokosciSwiadczenia;

import org.springframework.beans.factory.annotation.Autowired;

public class SwiadczenieServiceImpl implements SwiadczenieService {

	private SwiadczenieDAO swiadczenieDAO;
	private ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;
	private HarmonogramDAO harmonogramDAO;
	@Autowired
	private KalkulatorWysokosciSwiadczenia kalkulatorWysokosciSwiadczenia;

	public void setHarmonogramDAO(HarmonogramDAO harmonogramDAO) {
		this.harmonogramDAO = harmonogramDAO;
	}

	public ZalacznikDoSwiadczeniaDAO getZalacznikDoSwiadczeniaDAO() {
		return zalacznikDoSwiadczeniaDAO;
	}

	public void setZalacznikDoSwiadczeniaDAO(
			ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO) {
		this.zalacznikDoSwiadczeniaDAO = zalacznikDoSwiadczeniaDAO;
	}

	public SwiadczenieDAO getSwiadczenieDAO() {
		return swiadczenieDAO;
	}

	public void setSwiadczenieDAO(SwiadczenieDAO swiadczenieDAO) {
		this.swiadczenieDAO = swiadczenieDAO;
	}

	/**
	 * Hands the entity to the DAO before the blank rodzajCelowki is cleared and before the
	 * attachments get their back-reference, so those changes reach storage only if the DAO or its
	 * session picks them up later.
	 */
	public void save(Swiadczenie swiadczenie) {
		swiadczenieDAO.save(swiadczenie);
		// The null check on swiadczenie comes after swiadczenieDAO.save has already used it, and
		// the attachment check below dereferences it with no guard.
		if (swiadczenie != null && swiadczenie.getRodzajCelowki() != null
				&& swiadczenie.getRodzajCelowki().length() < 1) {
			swiadczenie.setRodzajCelowki(null);
		}
		// Each attachment is pointed back at this swiadczenie and saved one by one; an empty or
		// null set skips the loop.
		if (swiadczenie.getZalacznikiDoSwiadczenia() != null
				&& swiadczenie.getZalacznikiDoSwiadczenia().size() > 0) {
			Iterator it = swiadczenie.getZalacznikiDoSwiadczenia().iterator();
			ZalacznikDoSwiadczenia zas = null;
			while (it.hasNext()) {
				zas = (ZalacznikDoSwiadczenia) it.next();
				// A negative id is cleared to null so the DAO treats the attachment as new; zero
				// and positive ids are kept.
				if (zas.getId() != null && zas.getId().intValue() < 0) {
					zas.setId(null);
				}
				zas.setSwiadczenie(swiadczenie);
				zalacznikDoSwiadczeniaDAO.save(zas);
			}

		}
	}

	public void remove(Swiadczenie swiadczenie) {
		swiadczenieDAO.remove(swiadczenie);
	}

	public Swiadczenie findById(Integer id) {
		return swiadczenieDAO.findById(id);
	}

	public void refresh(Swiadczenie swiadczenie) {
		swiadczenieDAO.refresh(swiadczenie);
	}

	public List findListPosilkPoImporcie() {
		return swiadczenieDAO.findListPosilkPoImporcie();
	}

	public void saveList(List lista) {
		swiadczenieDAO.saveList(lista);
	}

	public void saveCopy(Swiadczenie sw) {
		swiadczenieDAO.saveCopy(sw);
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenKlienta(Integer idKlienta) {
		return swiadczenieDAO.listaSwiadczenKlienta(idKlienta);
	}

	public double[] znajdzSusze(Date dataOd, Date dataDo, Double kwotaOd,
			Double kwotaDo, String typDecyzji) {
		return swiadczenieDAO.znajdzSusze(dataOd, dataDo, kwotaOd, kwotaDo,
				typDecyzji);
	}

	public List listaSwiadczenWDecyzji(Decyzja decyzja) {
		return swiadczenieDAO.listaSwiadczenWDecyzji(decyzja);
	}

	public List findSwiadczeniaByIdDecyzji(String idDecyzji) {
		return swiadczenieDAO.findSwiadczeniaByIdDecyzji(idDecyzji);
	}

	public List findAll() {
		return swiadczenieDAO.findAll();
	}

	public void saveAll(Set<Swiadczenie> lista) {
		swiadczenieDAO.saveAll(lista);

	}

	public void saveFromXML(Swiadczenie swiadczenie) {
		swiadczenieDAO.saveFromXML(swiadczenie);

	}

    public Swiadczenie scal(Swiadczenie swiadczenie) {
        return swiadczenieDAO.scal(swiadczenie);
    }

    public void usun(Swiadczenie swiadczenie) {
        swiadczenieDAO.usun(swiadczenie);
    }

    public Swiadczenie nowe(Swiadczenie stare) {
        Swiadczenie nowe = new Swiadczenie();
        nowe.setDecyzjaByIdDecyzji(stare.getDecyzjaByIdDecyzji());
        nowe.setOsoba(stare.getOsoba());
        nowe.setKodSwiadczenia(stare.getKodSwiadczenia());
        nowe.setRodzajCelowki(stare.getRodzajCelowki());
        nowe.setOdbiorca(stare.getOdbiorca());
        nowe.setOdbiorcaInstytucja(stare.getOdbiorcaInstytucja());
        nowe.setSposobRealizacji(stare.getSposobRealizacji());
        nowe.setTerminRealizacji(stare.getTerminRealizacji());
        nowe.setKwota(stare.getKwota());
        nowe.setKwota2(stare.getKwota2());
        nowe.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
        nowe.setSwiadczenie(stare);
        return nowe;
    }

    public void zapisz(Swiadczenie swiadczenie) {
        swiadczenieDAO.zapisz(swiadczenie);
    }

    public void zapisz(Swiadczenie swiadczenie, pl.ixranix.pomost.orm.Pracownik pracownik) {
        swiadczenie.setOstatnioAktualizowal(pracownik);
        swiadczenieDAO.zapisz(swiadczenie);
    }

    public Swiadczenie znajdzPoId(Integer id) {
        return swiadczenieDAO.znajdzPoId(id);
    }

	public List<Swiadczenie> findSwiadczeniaWstrzymanePrzez(Integer idDecyzji) {
		return swiadczenieDAO.findSwiadczeniaWstrzymanePrzez(idDecyzji);
	}

	public List<Swiadczenie> listaSwiadczenOsoby(Integer idOsoby, Swiadczenie.Kod kod) {
		return swiadczenieDAO.listaSwiadczenOsoby(idOsoby, kod);
	}

	public List<Swiadczenie> listaSwiadczenZWniosku(Integer idWniosku) {
		return swiadczenieDAO.listaSwiadczenZWniosku(idWniosku);
	}

	public void odlacz(Swiadczenie swiadczenie) {
		swiadczenieDAO.odlacz(swiadczenie);
	}

	public void wstrzymajSwiadczenie(Swiadczenie swiadczenie, Decyzja decyzja) {
		swiadczenie.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
		swiadczenie.setDecyzjaByWstrzymanePrzez(decyzja);
		swiadczenieDAO.save(swiadczenie);
		Date od = decyzja == null ? null : decyzja.getDataWstrzymania();
		Date doDnia = od == null ? null : decyzja.getDataWstrzymaniaDo();
		for (Object h : harmonogramy(swiadczenie)) {
			if (HarmonogramConstant.ZAPLANOWANY_KEY.equals(status(h)) && wOkresie(dataZa(h), od, doDnia)) {
				zmienStatus(h, HarmonogramConstant.WSTRZYMANE_KEY);
			}
		}
	}

	public void uchylSwiadczenie(Swiadczenie swiadczenie, Decyzja decyzja, LocalDate dataUchylenia) {
		swiadczenie.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
		swiadczenie.setDecyzjaByWstrzymanePrzez(decyzja);
		swiadczenieDAO.save(swiadczenie);
		Date od = dataUchylenia == null ? null : java.sql.Date.valueOf(dataUchylenia);
		for (Object h : harmonogramy(swiadczenie)) {
			if (HarmonogramConstant.ZAPLANOWANY_KEY.equals(status(h)) && wOkresie(dataZa(h), od, null)) {
				zmienStatus(h, HarmonogramConstant.ANULOWANE_KEY);
			}
		}
	}

	/**
	 * Months run from the start of the benefit to its end; an open end stops at the later of the
	 * current month and the last month already scheduled. A benefit without a start date has no
	 * months, so its not realised schedules are all cancelled.
	 */
	public void wygenerujPonownieHarmonogramy(Swiadczenie swiadczenie) {
		Set<pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram> harmonogramy = swiadczenie.getWyplata().getHarmonogramy();
		Map<YearMonth, pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram> wgMiesiecy = new HashMap<>();
		YearMonth ostatniZaplanowany = YearMonth.now();
		for (pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram h : harmonogramy) {
			YearMonth miesiac = YearMonth.from(pl.ixranix.common.time.LocalDates.from(h.getDataZa()));
			if (miesiac.isAfter(ostatniZaplanowany)) {
				ostatniZaplanowany = miesiac;
			}
			// Cancelled schedules are history: they are neither recalculated nor reused.
			if (h.getStatusHarmonogramu() != pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ANULOWANY) {
				wgMiesiecy.put(miesiac, h);
			}
		}
		Swiadczenie.Okres okres = swiadczenie.getOkres();
		YearMonth od = okres == null || okres.getDataOd() == null ? null : YearMonth.from(okres.getDataOd());
		YearMonth doMiesiaca = okres == null || okres.getDataDo() == null ? ostatniZaplanowany : YearMonth.from(okres.getDataDo());
		for (YearMonth miesiac = od; miesiac != null && !miesiac.isAfter(doMiesiaca); miesiac = miesiac.plusMonths(1)) {
			pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram obecny = wgMiesiecy.remove(miesiac);
			if (obecny != null && obecny.getStatusHarmonogramu() == pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ZREALIZOWANY) {
				continue;
			}
			pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram nowy = kalkulatorWysokosciSwiadczenia.obliczNaleznaWysokosc(swiadczenie, miesiac);
			if (obecny == null) {
				nowy.setSwiadczenie(swiadczenie);
				nowy.setStatusHarmonogramu(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ZAPLANOWANY);
				// Saved before it joins the set: schedules are equal by id, which the save assigns.
				harmonogramDAO.zapiszLubUaktualnij(nowy);
				harmonogramy.add(nowy);
			} else {
				// The schedule keeps its status, way and term of realisation and recipient; only the
				// counts and amounts are calculated again.
				obecny.setIloscSwiadczen(nowy.getIloscSwiadczen());
				obecny.setIloscSwiadczen2(nowy.getIloscSwiadczen2());
				obecny.setKwota(nowy.getKwota());
				obecny.setKwotaCentralna(nowy.getKwotaCentralna());
				harmonogramDAO.zapiszLubUaktualnij(obecny);
			}
		}
		// What is left lies outside the benefit's months.
		for (pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram h : wgMiesiecy.values()) {
			if (h.getStatusHarmonogramu() != pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.ZREALIZOWANY) {
				zmienStatus(h, HarmonogramConstant.ANULOWANE_KEY);
			}
		}
	}

	public void anulujAnulowanieWstrzymanieSwiadczenia(Swiadczenie swiadczenie) {
		for (Object h : harmonogramy(swiadczenie)) {
			if (HarmonogramConstant.WSTRZYMANE_KEY.equals(status(h)) || HarmonogramConstant.ANULOWANE_KEY.equals(status(h))) {
				zmienStatus(h, HarmonogramConstant.ZAPLANOWANY_KEY);
			}
		}
		swiadczenie.setStatus(null);
		swiadczenie.setDecyzjaByWstrzymanePrzez(null);
		swiadczenieDAO.save(swiadczenie);
	}

	private static Set harmonogramy(Swiadczenie swiadczenie) {
		return swiadczenie.getHarmonogramy() == null ? java.util.Collections.emptySet() : swiadczenie.getHarmonogramy();
	}

	/*
	 * The schedule entries of a benefit come either as the Hibernate 2 entity (orm.Harmonogram,
	 * status as its code) or as the Hibernate 5 one (orm.swiadczenia.wyplaty.Harmonogram, status as
	 * an enum with the same codes); each is saved through its own session factory.
	 */

	private static String status(Object harmonogram) {
		if (harmonogram instanceof pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) {
			pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status status = ((pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) harmonogram).getStatusHarmonogramu();
			return status == null ? null : status.getKod();
		}
		return ((Harmonogram) harmonogram).getStatus();
	}

	private static Date dataZa(Object harmonogram) {
		return harmonogram instanceof pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram ? ((pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) harmonogram).getDataZa() : ((Harmonogram) harmonogram).getDataZa();
	}

	private void zmienStatus(Object harmonogram, String kod) {
		if (harmonogram instanceof pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) {
			for (pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status status : pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.Status.values()) {
				if (status.getKod().equals(kod)) {
					((pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) harmonogram).setStatusHarmonogramu(status);
				}
			}
			harmonogramDAO.zapiszLubUaktualnij((pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram) harmonogram);
		} else {
			((Harmonogram) harmonogram).setStatus(kod);
			harmonogramDAO.save((Harmonogram) harmonogram);
		}
	}

	/** Whether the day lies in [od, doDnia]; a missing bound does not limit, a missing day counts as inside. */
	static boolean wOkresie(Date dzien, Date od, Date doDnia) {
		if (dzien == null) {
			return true;
		}
		return (od == null || !dzien.before(od)) && (doDnia == null || !dzien.after(doDnia));
	}

	public List<Swiadczenie> listaSwiadczenWDecyzji(Integer idDecyzji) {
		return swiadczenieDAO.listaSwiadczenWDecyzji(idDecyzji);
	}
}
