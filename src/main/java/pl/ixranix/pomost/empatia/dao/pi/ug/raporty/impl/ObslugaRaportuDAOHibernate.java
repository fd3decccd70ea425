package pl.ixranix.pomost.empatia.dao.pi.ug.raporty.impl;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.ObslugaRaportuDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

@Repository
public class ObslugaRaportuDAOHibernate extends HibernateDaoSupport implements ObslugaRaportuDAO {

	/**
	 * Decisions with at least one payment schedule in the given statuses; distinct removes
	 * duplicates from the joins.
	 */
	private static final String TRWAJACE_DECYZJI_OSOBY_QUERY =
			"select distinct d from Decyzja d join d.swiadczeniaByIdDecyzji as s join s.wyplata.harmonogramy as h "
			+ "where d.osoba = :osoba and h.status in :statusy";
	private static final String TRWAJACE_SWIADCZENIA_OSOBY_QUERY =
			"select distinct s from Swiadczenie s join s.wyplata.harmonogramy as h "
			+ "where s.osoba = :osoba and h.status in :statusy";
	private static final String WYPLATY_OSOBY_QUERY =
			"select distinct h from Harmonogram h "
			+ "where h.osoba = :osoba and h.status in :statusy";

	/**
	 * Entries for the same person in any report other than the given one, limited to the listed
	 * handling-status codes.
	 */
	private static final String POZYCJE_Z_INNYCH_RAPORTOW_QUERY =
			"select distinct d from ugRDecyzja d join d.osoba as osobaUG join osobaUG.raport as raport join osobaUG.osoba as osobaORM "
			+ "where osobaORM = :osoba and raport <> :raport and d.kodStatusuObslugi in :kodyStatusuObslugi";

	@Autowired
	private SessionFactory sessionFactory;

	@PostConstruct
	public void sessionFactoryAware() {
		this.setSessionFactory(sessionFactory);
	}

	@Override
	public List<Swiadczenie> trwajaceSwiadczeniaOsoby(final Osoba osoba) {
		return (List<Swiadczenie>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				return session.createQuery(TRWAJACE_SWIADCZENIA_OSOBY_QUERY)
						.setParameter("osoba", osoba)
						.setParameterList("statusy",
								Lists.newArrayList(Harmonogram.Status.ZAPLANOWANY.getKod(), Harmonogram.Status.WSTRZYMANY.getKod()))
						.list();
			}
		});
	}

	@Override
	public List<Decyzja> trwajaceDecyzjeOsoby(final Osoba osoba) {
		return (List<Decyzja>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				return session.createQuery(TRWAJACE_DECYZJI_OSOBY_QUERY)
						.setParameter("osoba", osoba)
						.setParameterList("statusy",
								Lists.newArrayList(Harmonogram.Status.ZAPLANOWANY.getKod(), Harmonogram.Status.WSTRZYMANY.getKod()))
						.list();
			}
		});
	}

	@Override
	public List<Harmonogram> realizowaneWyplatyOsoby(final Osoba osoba) {
		return (List<Harmonogram>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				return session.createQuery(WYPLATY_OSOBY_QUERY)
						.setParameter("osoba", osoba)
						.setParameterList("statusy",
								Lists.newArrayList(Harmonogram.Status.ZAPLANOWANY.getKod(), Harmonogram.Status.WSTRZYMANY.getKod()))
						.list();
			}
		});
	}

	@Override
	public List<Harmonogram> zrealizowaneWyplatyOsoby(final Osoba osoba) {
		return (List<Harmonogram>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				return session.createQuery(WYPLATY_OSOBY_QUERY)
						.setParameter("osoba", osoba)
						.setParameterList("statusy",
								Lists.newArrayList(Harmonogram.Status.ZREALIZOWANY.getKod()))
						.list();
			}
		});

	}

	@Override
	public List<pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja> pozycjeZInychRaportowOsoby(final Osoba osoba, final Raport raport) {
		return (List<pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				return session.createQuery(POZYCJE_Z_INNYCH_RAPORTOW_QUERY)
						.setParameter("osoba", osoba)
						.setParameter("raport", raport)
						.setParameterList("kodyStatusuObslugi",
								Lists.newArrayList("505", "506"))
						.list();
			}
		});
	}

}
