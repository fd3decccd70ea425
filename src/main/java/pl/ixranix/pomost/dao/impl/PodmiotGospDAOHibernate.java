/*
 * Hibernate data access for business entities and their contracts, built on the inherited
 * HibernateTemplate. Most methods are one-line lookups, saves and deletes, while the read queries
 * treat a null `nieaktualny` flag the same as 0. `wyszukaj` builds an HQL string and a parallel
 * list of positional parameters from the search object, filling the two in the same order. It then
 * passes both to `StronaHQL.strona` for paging and ordering. `dodajPoczatek` is the shared step
 * that adds one optional text condition and its parameter.
 */
package pl.ixranix.pomost.dao.impl;

import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyWyszukiwanie;
import pl.ixranix.common.model.kontakty.Adres;
import com.google.common.base.Strings;
import java.util.Set;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;
import pl.ixranix.pomost.util.PodmiotGospUtils;

public class PodmiotGospDAOHibernate extends HibernateDaoSupport implements PodmiotGospDAO {

	private static Log log = LogFactory.getLog(PodmiotGospDAOHibernate.class);

	public List findAll() {

      List lista = getHibernateTemplate().find("from PodmiotGosp podm order by podm.nazwa");

	  return lista;
	}

	public List findAktualne() {

	      // A null flag counts as current, like 0.
	      List lista = getHibernateTemplate().find("from PodmiotGosp podm where podm.nieaktualny = 0 or podm.nieaktualny is null order by podm.nazwa");

		  return lista;
	}


	/**
	 * Uses get, so an unknown id yields null rather than a proxy that fails on first use.
	 */
	public PodmiotGosp findById(Integer id) {
		return (PodmiotGosp)getHibernateTemplate().get(PodmiotGosp.class, id);
	}

	public void save(PodmiotGosp podmiot) {
		// saveOrUpdate lets Hibernate decide between insert and update for the given object.
		getHibernateTemplate().saveOrUpdate(podmiot);

	}

	public void remove(PodmiotGosp podmiot) {
		getHibernateTemplate().delete(podmiot);

	}

	public List findAllDps() {

	      // The type codes are compared as strings, so '2' would not match '02'.
	      return getHibernateTemplate().find("from PodmiotGosp podmiot where podmiot.typ in ('02','03','04','05')");
	}

	public PodmiotGosp findByIdZeStarego(String idZeStarego) {
	     // Returns the first match, or null if none; the list order is unspecified.
	     List lista = getHibernateTemplate().find("from PodmiotGosp podmiot where podmiot.idZeStarego is not null and podmiot.idZeStarego=?", String.valueOf(idZeStarego));
	     PodmiotGosp podmiot = null;
	     if(lista!= null && lista.size()>0)
	     {
	    	 podmiot = (PodmiotGosp)lista.get(0);
	     }
	     return podmiot;
	}

	public List findAllUmowy() {
		// loadAll applies no ordering, unlike the name-sorted HQL lists above.
		return getHibernateTemplate().loadAll(PodmiotUmowa.class);
	}

	public void saveUmowa(PodmiotUmowa podmiotUmowa) {
		getHibernateTemplate().saveOrUpdate(podmiotUmowa);

	}

	public PodmiotUmowa findUmowaById(Integer id) {
		return (PodmiotUmowa)getHibernateTemplate().get(PodmiotUmowa.class, id);
	}

	public void removePodmiotUmowa(PodmiotUmowa umowa) {
		getHibernateTemplate().delete(umowa);
	}

	public List findByTyp(String typ) {
		return getHibernateTemplate().find("from PodmiotGosp p where p.typ = ?", typ);
	}

	public List listOfTypes() {
		// Type codes are sorted by their display names, not by the codes themselves.
		List listaTypow = getHibernateTemplate().find("select distinct p.typ from PodmiotGosp p where p.typ is not null");
		// The map is declared final so the anonymous comparator below can read it.
		if (listaTypow != null) {
			// nazwy podmiotów powinny być posortowane, a nie kody
			final Map mapaTypowPodmGosp =
					(new PodmiotGospUtils()).getMapaTypowPodmGosp();
			//sortowanie za pomoca komperatora
			//anonimowa wewnetrzna klasa komperatora
			Collections.sort(listaTypow, new Comparator<String>() {
				public int compare(java.lang.String o1, java.lang.String o2) {
					String v1 = (String) mapaTypowPodmGosp.get(o1);
					String v2 = (String) mapaTypowPodmGosp.get(o2);
					// A code with no display name compares equal to everything, so the result
					// order is not a strict total order and can vary.
					if (v1 == null || v2 == null) {
						return 0;
					}
					return v1.compareTo(v2);
				}
			});
		}
		return listaTypow;
	}

	public List<?> findByTypNaszObcy(String typ, String naszObcy) {
		// Text that is not a number falls back to 1; rows with a null value match every call.
		Integer naszObcyInt = null;
		try {
			// Both "abc" and null raise NumberFormatException here, so either becomes 1, while "2"
			// becomes 2.
			naszObcyInt = new Integer(naszObcy);
		} catch (NumberFormatException e) {
			naszObcyInt = 1;
		}
		return getHibernateTemplate().find("from PodmiotGosp p " +
										   "where p.typ = ? and (p.naszObcy is null or p.naszObcy = ?) ",
		new Object[]{typ, naszObcyInt});
	}

	public void saveFromXML(PodmiotGosp podmiot) {
		// Uses save rather than saveOrUpdate, so the object is always inserted as a new row.
		getHibernateTemplate().save(podmiot);
	}

    public void uaktualnij(PodmiotGosp podmiotGosp) {
        // Unlike saveOrUpdate, update never inserts; the object must already correspond to a
        // stored row.
        getHibernateTemplate().update(podmiotGosp);
    }

    public PodmiotGosp znajdzPoId(Integer id) {
        return (PodmiotGosp) getHibernateTemplate().get(PodmiotGosp.class, id);
    }

    public List<PodmiotGosp> znajdzWszystko() {
        // Returns every entity regardless of the `nieaktualny` flag and in no set order.
        return getHibernateTemplate().loadAll(PodmiotGosp.class);
    }

	@SuppressWarnings("unchecked")
	public List<PodmiotGosp> findAktualneByTypy(Set<PodmiotGosp.TypInstytucji> typy) {
		// An empty set returns early, so the query below is never run with an empty in list.
		if (typy.isEmpty()) {
			return new ArrayList<PodmiotGosp>();
		}
		List<String> nazwyTypow = new ArrayList<String>();
		for (PodmiotGosp.TypInstytucji typ : typy) {
			// Types are matched by enum name, so the column holds the constant names as text.
			nazwyTypow.add(typ.name());
		}
		// The named parameter `typy` is bound to the whole list, which expands into the in clause.
		return getHibernateTemplate().findByNamedParam(
				"from PodmiotGosp p where p.typInstytucji in (:typy) and (p.nieaktualny is null or p.nieaktualny = 0) order by p.nazwa",
				"typy", nazwyTypow);
	}

	public Strona<PodmiotGosp> wyszukaj(PodmiotGospodarczyWyszukiwanie wyszukiwanie) {
		// Starting with 1 = 1 lets every optional clause begin with " and" whatever filters
		// precede it.
		StringBuilder zapytanie = new StringBuilder("from PodmiotGosp p where 1 = 1");
		List<Object> parametry = new ArrayList<Object>();
		if (wyszukiwanie.getTypyInstytucji() != null && !wyszukiwanie.getTypyInstytucji().isEmpty()) {
			zapytanie.append(" and p.typInstytucji in (");
			// The separator is empty before the first placeholder, so two types A and B give " in
			// (?, ?)" with parameters [A, B].
			String separator = "";
			for (PodmiotGosp.TypInstytucji typ : wyszukiwanie.getTypyInstytucji()) {
				zapytanie.append(separator).append('?');
				parametry.add(typ.name());
				separator = ", ";
			}
			zapytanie.append(')');
		}
		// Any other visibility value, including null, adds no clause, so current and archived
		// entities both match.
		if (wyszukiwanie.getWidocznosc() == Archiwum.AKTUALNE) {
			zapytanie.append(" and (p.nieaktualny is null or p.nieaktualny = 0)");
		} else if (wyszukiwanie.getWidocznosc() == Archiwum.ARCHIWALNE) {
			zapytanie.append(" and p.nieaktualny = 1");
		}
		dodajPoczatek(zapytanie, parametry, "p.nazwa", wyszukiwanie.getNazwa());
		dodajPoczatek(zapytanie, parametry, "p.nip", wyszukiwanie.getNip());
		dodajPoczatek(zapytanie, parametry, "p.regon", wyszukiwanie.getRegon());
		dodajPoczatek(zapytanie, parametry, "p.nrKonta", wyszukiwanie.getNrb());
		if (wyszukiwanie.getDataUtworzeniaOd() != null) {
			// The lower and upper creation-date bounds are both inclusive.
			zapytanie.append(" and p.data >= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataUtworzeniaOd()));
		}
		if (wyszukiwanie.getDataUtworzeniaDo() != null) {
			zapytanie.append(" and p.data <= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataUtworzeniaDo()));
		}
		Adres adres = wyszukiwanie.getAdres();
		// A null address skips every address condition; a present one filters only on its
		// non-empty parts.
		if (adres != null) {
			dodajPoczatek(zapytanie, parametry, "p.wojewodztwo", adres.getWojewodztwo());
			dodajPoczatek(zapytanie, parametry, "p.powiat", adres.getPowiat());
			dodajPoczatek(zapytanie, parametry, "p.gmina", adres.getGmina());
			dodajPoczatek(zapytanie, parametry, "p.miejscowosc", adres.getMiejscowosc());
			dodajPoczatek(zapytanie, parametry, "p.kodPocztowy", adres.getKod());
			dodajPoczatek(zapytanie, parametry, "p.ulica", adres.getUlica());
			dodajPoczatek(zapytanie, parametry, "p.nrDomu", adres.getBudynek());
			dodajPoczatek(zapytanie, parametry, "p.nrLokalu", adres.getLokal());
		}
		// The id after the name gives a fixed order when several entities share a name, so pages
		// do not overlap.
		return StronaHQL.strona(getHibernateTemplate(), zapytanie.toString(), parametry, wyszukiwanie.getStronicowanie(), "p",
				"p.nazwa asc, p.idPodmiotu asc");
	}

	/**
	 * Null or empty text adds nothing. Otherwise the column is lowercased and compared with like
	 * against the value `StronaHQL.poczatek` returns, and the parameter is added right after its
	 * placeholder to keep positions aligned.
	 */
	private static void dodajPoczatek(StringBuilder zapytanie, List<Object> parametry, String pole, String tekst) {
		if (!Strings.isNullOrEmpty(tekst)) {
			zapytanie.append(" and lower(").append(pole).append(") like ?");
			parametry.add(StronaHQL.poczatek(tekst));
		}
	}
}
