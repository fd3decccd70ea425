package pl.ixranix.pomost.dao.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.type.Type;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.typy.EnumTyp;

public class SwiadczenieDAOHibernate extends HibernateDaoSupport implements
		SwiadczenieDAO {
	private static final Log log = LogFactory.getLog(SwiadczenieDAOHibernate.class);

	public void save(Swiadczenie swiadczenie) {
		getHibernateTemplate().saveOrUpdate(swiadczenie);
	}

	public void remove(Swiadczenie swiadczenie) {
		getHibernateTemplate().delete(swiadczenie);
	}

	public Swiadczenie findById(Integer id) {
		return (Swiadczenie) getHibernateTemplate().get(Swiadczenie.class, id);
	}

	public void refresh(Swiadczenie swiadczenie) {
		getHibernateTemplate().refresh(swiadczenie);
	}

	/**
	 * The join query returns Object[] rows; element 0 of each row is the Swiadczenie.
	 */
	public List listaSwiadczenKlienta(Integer idKlienta) {
		List lista = getHibernateTemplate().find(
				"from Swiadczenie sw join sw.decyzjaByIdDecyzji as decyzja"
						+ " join decyzja.osoba as osoba "
						+ " where osoba = " + idKlienta);

		List nowaLista = new ArrayList();

		for (int x = 0; x < lista.size(); x++) {
			Object[] dane = (Object[]) lista.get(x);
			Swiadczenie swiadczenie = (Swiadczenie) dane[0];
			nowaLista.add(swiadczenie);
		}
		return nowaLista;
	}

	/**
	 * Rows are Object[] with the Swiadczenie at index 0, the form that saveList expects.
	 */
	public List findListPosilkPoImporcie() {
		return getHibernateTemplate()
				.find(
						"from Swiadczenie sw join sw.osoba as osoba join osoba.rodziny as rodziny"
								+ "   where sw.decyzjaByIdDecyzji.pouczenie like '---------- % ----------'");
	}

	/**
	 * Each element must be an Object[] row whose index 0 holds a Swiadczenie, as returned by
	 * findListPosilkPoImporcie.
	 */
	public void saveList(List lista) {
		Iterator it = lista.iterator();
		Swiadczenie sw = null;
		while (it.hasNext()) {
			Object[] ob = (Object[]) it.next();
			sw = (Swiadczenie) ob[0];
			getHibernateTemplate().update(sw);
		}

	}

	/**
	 * The state is copied onto the persistent instance, so the argument itself stays detached.
	 */
	public void saveCopy(Swiadczenie sw) {
		getHibernateTemplate().saveOrUpdateCopy(sw);
	}

	/**
	 * Counts distinct persons and sums amounts of benefits from decisions of the given type made
	 * between the two dates, filtered by the amount bounds that are set. When both bounds are null
	 * no query is built; the failure is caught and zeros are returned.
	 */
	public double[] znajdzSusze(Date dataOd, Date dataDo, Double kwotaOd,
			Double kwotaDo, String typDecyzji) {

		double[] wynik = new double[4]; // 0 - liczba osób; 1 - kwota
										// świadczeń
		Session session = null;
		Query query = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate()
					.getSessionFactory(), false);
			if (kwotaOd != null && kwotaDo != null) {
				query = session.createQuery("select count(distinct s.osoba), sum(s.kwota) from Swiadczenie s "
						+ "inner join s.decyzjaByIdDecyzji as d "
						+ "where d.dataPodjecia between :dataOd and :dataDo "
						+ "and s.kwota between :kwotaOd and :kwotaDo and d.kodRodzaju = :kodRodzaju");
				query.setDate("dataOd", dataOd);
				query.setDate("dataDo", dataDo);
				query.setDouble("kwotaOd", kwotaOd);
				query.setDouble("kwotaDo", kwotaDo);
				query.setString("kodRodzaju", typDecyzji);
			} else if (kwotaOd != null) {
				query = session.createQuery("select count(distinct s.osoba), sum(s.kwota) from Swiadczenie s "
						+ "inner join s.decyzjaByIdDecyzji as d "
						+ "where d.dataPodjecia between :dataOd and :dataDo "
						+ "and s.kwota >= :kwotaOd and d.kodRodzaju = :kodRodzaju");
				query.setDate("dataOd", dataOd);
				query.setDate("dataDo", dataDo);
				query.setDouble("kwotaOd", kwotaOd);
				query.setString("kodRodzaju", typDecyzji);
			} else if (kwotaDo != null) {
				query = session.createQuery("select count(distinct s.osoba), sum(s.kwota) from Swiadczenie s "
						+ "inner join s.decyzjaByIdDecyzji as d "
						+ "where d.dataPodjecia between :dataOd and :dataDo "
						+ "and s.kwota <= :kwotaDo and d.kodRodzaju = :kodRodzaju");
				query.setDate("dataOd", dataOd);
				query.setDate("dataDo", dataDo);
				query.setDouble("kwotaDo", kwotaDo);
				query.setString("kodRodzaju", typDecyzji);
			}

			// The aggregate gives exactly one row. Its count arrives as Integer, and its sum as
			// BigDecimal or null when no rows match; null leaves the slot at 0.
			Object wynikD[] = (Object[]) query.uniqueResult();
			if (wynikD[0] != null)
				wynik[0] = ((Integer) wynikD[0]).doubleValue();
			if (wynikD[1] != null)
				wynik[1] = ((BigDecimal) wynikD[1]).doubleValue();
		} catch (Exception e) {
			log.error(e, e);
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session,
						getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e, e);
			}
		}
		log.debug("wynik[0]: " + wynik[0]);
		log.debug("wynik[1]: " + wynik[1]);
		return wynik;

	}

	/**
	 * Pobiera świadczenia decyzji posortowane po identyfikatorze. Gdy są
	 * dokładnie dwa, pierwsze ma kod zaczynający się od SK, a drugie od
	 * STALY, zwraca je w odwrotnej kolejności.
	 * 
	 * @param decyzja
	 */
	public List listaSwiadczenWDecyzji(Decyzja decyzja) {
		// lista swiadczen
		List listaSwiadczen = getHibernateTemplate().find(
				"from Swiadczenie sw where sw.decyzjaByIdDecyzji = ?"
						+ " order by sw.idSwiadczenia", decyzja);

		// przy błędzie odczytu kodów lista wraca bez zmian
		try {
			// czy sa dwa elementy
			if (listaSwiadczen == null || listaSwiadczen.size() != 2)
				return listaSwiadczen;

			// czy pierwsze świadczenie ma kod SK
			if (!"SK".equals(((Swiadczenie) listaSwiadczen.get(0))
					.getKodSwiadczenia().substring(0, 2))) {
				// A code shorter than 2 or 5 characters makes substring throw, and the catch below
				// then returns the list in id order.
				return listaSwiadczen;
			}
			// czy drugie świadczenie ma kod STALY
			if (!"STALY".equals(((Swiadczenie) listaSwiadczen.get(1))
					.getKodSwiadczenia().substring(0, 5))) {
				return listaSwiadczen;
			}
			// po przejsciu wszystkich warunków dokonanie zamiany miejscami
			ArrayList listaSwiadczen2 = new ArrayList();
			// The swap builds a new list; the list returned by the query is not modified.
			listaSwiadczen2.add(0, listaSwiadczen.get(1));
			listaSwiadczen2.add(1, listaSwiadczen.get(0));

			return listaSwiadczen2;
		} catch (Exception e) {
			return listaSwiadczen;
		}

	}

	/**
	 * idDecyzji must be numeric text, or Integer.valueOf throws.
	 */
	public List findSwiadczeniaByIdDecyzji(String idDecyzji) {
		return getHibernateTemplate().find(
				"from Swiadczenie sw where sw.decyzjaByIdDecyzji.idDecyzji = ?", 
				Integer.valueOf(idDecyzji));
	}

	public List findAll() {
		return getHibernateTemplate().find(
			"from Swiadczenie");
	}

	public void saveFromXML(Swiadczenie swiadczenie) {
		getHibernateTemplate().save(swiadczenie);
	}
	
	/**
	 * Each element is inserted or updated depending on whether it is already persistent.
	 */
	public void saveAll(Set<Swiadczenie> lista) {
		getHibernateTemplate().saveOrUpdateAll(lista);
	}

    public Swiadczenie scal(Swiadczenie swiadczenie) {
        return (Swiadczenie) getHibernateTemplate().saveOrUpdateCopy(swiadczenie);
    }

    public void usun(Swiadczenie swiadczenie) {
        getHibernateTemplate().delete(swiadczenie);
    }

    public void zapisz(Swiadczenie swiadczenie) {
        getHibernateTemplate().save(swiadczenie);
    }

    public Swiadczenie znajdzPoId(Integer id) {
        return (Swiadczenie) getHibernateTemplate().get(Swiadczenie.class, id);
    }

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> findSwiadczeniaWstrzymanePrzez(Integer idDecyzji) {
		return getHibernateTemplate().find(
				"from Swiadczenie sw where sw.decyzjaByWstrzymanePrzez.idDecyzji = ? order by sw.idSwiadczenia", idDecyzji);
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenOsoby(Integer idOsoby, Swiadczenie.Kod kod) {
		return getHibernateTemplate().find(
				"from Swiadczenie sw where sw.osoba.idOsoby = ? and sw.kodSwiadczenia = ? order by sw.idSwiadczenia",
				new Object[] { idOsoby, kod.name() });
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenZWniosku(Integer idWniosku) {
		return getHibernateTemplate().find(
				"from Swiadczenie sw where sw.decyzjaByIdDecyzji.wniosek.idWniosku = ? order by sw.idSwiadczenia", idWniosku);
	}

	public void odlacz(Swiadczenie swiadczenie) {
		getHibernateTemplate().evict(swiadczenie);
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenWDecyzji(Integer idDecyzji) {
		// load gives a reference by id without reading the decision.
		return listaSwiadczenWDecyzji((Decyzja) getHibernateTemplate().load(Decyzja.class, idDecyzji));
	}

	public Swiadczenie nastepne(Swiadczenie swiadczenie) {
		List lista = getHibernateTemplate().find(
				"from Swiadczenie sw where sw.swiadczenie.idSwiadczenia = ? order by sw.dataOd",
				swiadczenie.getIdSwiadczenia());
		return lista.isEmpty() ? null : (Swiadczenie) lista.get(0);
	}

	/** Benefits whose decision is fictitious or missing; the first parameter is the formality. */
	private static final String BEZ_DECYZJI_FORMALNEJ = "select sw from Swiadczenie sw left join sw.decyzjaByIdDecyzji as d"
			+ " where (sw.decyzjaByIdDecyzji is null or d.formalnosc = ?)";

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnych(Osoba osoba) {
		return getHibernateTemplate().find(BEZ_DECYZJI_FORMALNEJ + " and (sw.osoba = ? or d.osoba = ?) order by sw.idSwiadczenia",
				new Object[] { Decyzja.Formalnosc.FIKCYJNA, osoba, osoba },
				new Type[] { typFormalnosci(), Hibernate.entity(Osoba.class), Hibernate.entity(Osoba.class) });
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnychPodmiotu(PodmiotGosp podmiot) {
		return getHibernateTemplate().find(BEZ_DECYZJI_FORMALNEJ + " and (d.podmiotOdbiorcaDecyzji = ? or sw.odbiorcaInstytucja = ?) order by sw.idSwiadczenia",
				new Object[] { Decyzja.Formalnosc.FIKCYJNA, podmiot, podmiot },
				new Type[] { typFormalnosci(), Hibernate.entity(PodmiotGosp.class), Hibernate.entity(PodmiotGosp.class) });
	}

	@SuppressWarnings("unchecked")
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnychBezOsoby(List<Swiadczenie.Kod> kody) {
		StringBuilder hql = new StringBuilder(BEZ_DECYZJI_FORMALNEJ).append(" and sw.osoba is null and sw.kodSwiadczenia in (");
		Object[] wartosci = new Object[kody.size() + 1];
		Type[] typy = new Type[kody.size() + 1];
		wartosci[0] = Decyzja.Formalnosc.FIKCYJNA;
		typy[0] = typFormalnosci();
		for (int i = 0; i < kody.size(); i++) {
			hql.append(i == 0 ? "?" : ", ?");
			wartosci[i + 1] = kody.get(i).name();
			typy[i + 1] = Hibernate.STRING;
		}
		return getHibernateTemplate().find(hql.append(") order by sw.idSwiadczenia").toString(), wartosci, typy);
	}

	private Type typFormalnosci() {
		try {
			return Hibernate.custom(EnumTyp.DecyzjaFormalnosc.class);
		} catch (HibernateException e) {
			throw getHibernateTemplate().convertHibernateAccessException(e);
		}
	}
}
