package pl.ixranix.pomost.service.impl;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.SwiadczenieService;

public class SwiadczenieServiceImpl implements SwiadczenieService {

	private SwiadczenieDAO swiadczenieDAO;
	private ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;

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

	public List listaSwiadczenKlienta(Integer idKlienta) {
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

}
