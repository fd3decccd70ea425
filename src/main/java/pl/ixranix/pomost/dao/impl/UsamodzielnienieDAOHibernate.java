package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UsamodzielnienieDAO;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.ZakresDzialan;

/**
 * Hibernate-backed access to independence programmes (IPrUsamodzielniania) and their ZakresDzialan
 * entries.
 */
public class UsamodzielnienieDAOHibernate extends HibernateDaoSupport
		implements UsamodzielnienieDAO {

	/**
	 * Besides reading, this deletes every programme of the family with a null or blank nrProgramu,
	 * then returns the remaining ones.
	 */
	public List findUsamodzielnienia(Rodzina r) {

		List<IPrUsamodzielniania> finds = new ArrayList<IPrUsamodzielniania>(
				getHibernateTemplate().find(
						"from IPrUsamodzielniania  iPrUsamodzielniania where " +
						"iPrUsamodzielniania.rodzina = ?", r));
		
		System.out.println(finds);
		System.out.println(r.getIdRodziny());

		// usuwanie wszystkich bez numeru programu
		List<IPrUsamodzielniania> testL = new ArrayList<IPrUsamodzielniania>(
				finds);

		for (IPrUsamodzielniania prUsamodzielniania : testL) {

			if (prUsamodzielniania.getNrProgramu() == null
					|| prUsamodzielniania.getNrProgramu().trim().length() == 0) {

				// The programme this one updated, if any, is unmarked as updated and saved before the
				// draft is deleted.
				IPrUsamodzielniania old = prUsamodzielniania.getAktualizowany();
				if (old != null) {
					old.setAktualizacja(null);
					old.setCzyAktualizowany((short) 0);
					save(old);
				}

				Set<ZakresDzialan> szd = prUsamodzielniania.getZakresDzialans();
				ZakresDzialan dzialan = null;
				// Action entries are deleted first so no ZakresDzialan row is left pointing at a
				// removed programme.
				for (Iterator it = szd.iterator(); it.hasNext();) {
					dzialan = (ZakresDzialan) it.next();
					getHibernateTemplate().delete(dzialan);
				}

				getHibernateTemplate().delete(prUsamodzielniania);

			}
		}

		// Re-querying returns only the programmes that survived the cleanup.
		finds = new ArrayList<IPrUsamodzielniania>(getHibernateTemplate()
				.find("from IPrUsamodzielniania  iPrUsamodzielniania where " +
						"iPrUsamodzielniania.rodzina = ?", r));

		return finds;

	}

	public void save(IPrUsamodzielniania progUs) {

		getHibernateTemplate().saveOrUpdate(progUs);
	}

	public void remove(IPrUsamodzielniania prog) {
		getHibernateTemplate().delete(prog);
	}

	public IPrUsamodzielniania getProgramById(Integer idProgra) {

		// load can return an uninitialised proxy, so a missing id may fail only on first access.
		return (IPrUsamodzielniania) getHibernateTemplate().load(
				IPrUsamodzielniania.class, idProgra);
	}

	public void refresh(IPrUsamodzielniania aktualizacjaIpru) {

		getHibernateTemplate().refresh(aktualizacjaIpru);
	}

	
	public void remove(ZakresDzialan dzialan) {
		
		getHibernateTemplate().delete(dzialan);
	}

}
