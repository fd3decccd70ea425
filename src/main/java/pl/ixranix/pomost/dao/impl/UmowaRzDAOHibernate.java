package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UmowaRzDAO;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.UmowaRz;

/**
 * Hibernate-backed access to UmowaRz contracts and UmieszczenieRz placements of a foster family.
 */
public class UmowaRzDAOHibernate extends HibernateDaoSupport implements
		UmowaRzDAO {

	public List findUmowyByRz(RodzinaZastepcza rz) {

		// Contracts are linked to the Rodzina, not to RodzinaZastepcza, so the query goes through
		// the related family.
		Rodzina r = rz.getRodzina();

		return findUmowyByRodzina(r);
	}

	public List findUmieszczeniaByRz_(RodzinaZastepcza rz) {
		return getHibernateTemplate().find(
				"from UmieszczenieRz  where rodzinaZastepcza = ?", rz);
	}

	public UmowaRz getUmowaById(Integer id) {
		UmowaRz urz = null;
		try {
			// On a DataAccessException the trace is printed and null is returned.
			urz = (UmowaRz) getHibernateTemplate().load(UmowaRz.class, id);
		} catch (DataAccessException e) {

			e.printStackTrace();
		}

		return urz;

	}

	public UmieszczenieRz getUmieszczenieById_(Integer id) {
		UmieszczenieRz umrz = null;
		try {
			umrz = (UmieszczenieRz) getHibernateTemplate().load(
					UmieszczenieRz.class, id);
		} catch (DataAccessException e) {

			e.printStackTrace();
		}

		return umrz;

	}

	public void remove(UmowaRz umowarz) {
		getHibernateTemplate().delete(umowarz);
	}

	public void save(UmowaRz umowarz) {
		getHibernateTemplate().saveOrUpdate(umowarz);
	}

	public void remove_(UmieszczenieRz umieszczenieRz) {
		getHibernateTemplate().delete(umieszczenieRz);
	}

	public void save_(UmieszczenieRz umieszczenieRz) {
		getHibernateTemplate().saveOrUpdate(umieszczenieRz);
	}

	public List findUmowyByRz(Integer idRodzinyZastepczej) {
		// Only the id is set; refresh loads the remaining fields so that getRodzina is populated
		// in findUmowyByRz.
		RodzinaZastepcza rz = new RodzinaZastepcza(idRodzinyZastepczej,
				null, null, null, null, null);

		getHibernateTemplate().refresh(rz);

		return findUmowyByRz(rz);
	}

	public List findUmowyByIdRodzina(Integer idRodziny) {

		Rodzina r = new Rodzina();
		r.setIdRodziny(idRodziny);

		// refresh reads the family row by id; it fails if no row has that id.
		getHibernateTemplate().refresh(r);

		return findUmowyByRodzina(r);
	}

	public List findUmowyByRodzina(Rodzina r) {

		return getHibernateTemplate().find(
				"from UmowaRz umowa where umowa.rodzinaZast = ? ", r);
	}

	public void refresh(UmowaRz umowaRz) {
		getHibernateTemplate().refresh(umowaRz);

	}

}
