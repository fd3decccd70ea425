package pl.ixranix.pomost.service.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.Nullable;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.service.SprawozdanieBezradnoscService;
import pl.ixranix.pomost.util.Komparatory;

@Service
@Transactional(readOnly = true)
public class SprawozdanieBezradnoscServiceImpl implements SprawozdanieBezradnoscService {

	@Autowired
	private SessionFactory sessionFactory;
	
	@Override
	public SortedMap<K, V> mapaBezradnosci(Range<LocalDate> zakres) {
		// Both queries take the same range and derive the same age cut-off, so their rows share
		// keys.
		List<Object[]> pozycjeOsoby = liczbyRodzinDzieciIOsob(zakres);
		List<Object[]> pozycjeKwoty = kwoty(zakres);
		return mapaBezradnosci(pozycjeOsoby, pozycjeKwoty);
	}
	
	private SortedMap<K, V> mapaBezradnosci(List<Object[]> pozycjeOsoby,
			List<Object[]> pozycjeKwoty) {
		// Amounts are indexed first so that each count row can look up its amount by key in one
		// pass.
		Map<K, BigDecimal> mapaKwot = kwotyMapa(pozycjeKwoty);
		
		SortedMap<K, V> map = new TreeMap<>();
		// Only address and marker pairs present in the counts become entries. An amount row with
		// no matching count row is dropped.
		for (Object[] pozycja : pozycjeOsoby) {
			K k = new K(
					(String) pozycja[0],
					(String) pozycja[1],
					(String) pozycja[2],
					(String) pozycja[3]);
			
			// If there is no matching amount row, this is null, and the entry is still added with
			// a null amount.
			BigDecimal kwota = mapaKwot.get(k);
			// Columns 4 to 6 come in the order LICZBA_OSOB, LICZBA_RODZ, LICZBA_DZIECI. The
			// Integer casts depend on how the database driver types COUNT results.
			V v = new V(
					(Integer) pozycja[4],
					(Integer) pozycja[5],
					(Integer) pozycja[6],
					kwota);
			// TreeMap uses compareTo. Two keys that differ only by a null versus an empty field
			// compare equal here, so the later row replaces the earlier one.
			map.put(k, v);
		}
		
		return map;
	}

	/**
	 * Later rows with an equal key replace earlier ones. This HashMap uses equals and hashCode,
	 * which treat null and "" as different, unlike the TreeMap above.
	 */
	private Map<K, BigDecimal> kwotyMapa(List<Object[]> pozycje) {
		Map<K, BigDecimal> map = Maps.newHashMap();
		for (Object[] pozycja : pozycje) {
			K k = new K(
					(String) pozycja[0],
					(String) pozycja[1],
					(String) pozycja[2],
					(String) pozycja[3]);
			BigDecimal v = (BigDecimal) pozycja[4];
			map.put(k, v);
		}
		return map;
	}

	/**
	 * Returns rows of marker, town, street, house number, then the person, family and child
	 * counts, grouped per address.
	 */
	private List<Object[]> liczbyRodzinDzieciIOsob(final Range<LocalDate> zakres) {
		// osoby urodzone w tym dniu lub później traktowane są jako dzieci
		final LocalDate osiemnascie = zakres.lowerEndpoint().minusYears(18);
		HibernateTemplate template = new HibernateTemplate(sessionFactory);
		HibernateCallback<List<Object[]>> action = new HibernateCallback<List<Object[]>>() {
			
			@Override
			@SuppressWarnings("unchecked")
			public List<Object[]> doInHibernate(Session session) throws HibernateException {
				Query q = session.createSQLQuery(ZAPYTANKO_LICZBY_OSOB);
				// The same problem codes must be bound in kwoty, or the amount split by marker
				// will no longer line up with the counts.
				q.setParameterList("kodyProblemow", Lists.newArrayList("080", "081x", "082x"));
				q.setParameter("osiemnascie", Dates.from(osiemnascie));
				q.setParameter("zakresOd", Dates.from(zakres.lowerEndpoint()));
				// SQL BETWEEN includes both endpoints, whatever bound types zakres declares.
				q.setParameter("zakresDo", Dates.from(zakres.upperEndpoint()));
				return (List<Object[]>) q.list();
				
			}
		};
		return template.execute(action);
	}

	/**
	 * Returns rows of marker, town, street, house number and a summed BigDecimal amount. The cast
	 * in kwotyMapa relies on the driver returning BigDecimal for this column.
	 */
	private List<Object[]> kwoty(final Range<LocalDate> zakres) {
		final LocalDate osiemnascie = zakres.lowerEndpoint().minusYears(18);
		HibernateTemplate template = new HibernateTemplate(sessionFactory);
		HibernateCallback<List<Object[]>> action = new HibernateCallback<List<Object[]>>() {
			
			@Override
			@SuppressWarnings("unchecked")
			public List<Object[]> doInHibernate(Session session) throws HibernateException {
				Query q = session.createSQLQuery(ZAPYTANKO_KWOTY);
				q.setParameterList("kodyProblemow", Lists.newArrayList("080", "081x", "082x"));
				q.setParameter("osiemnascie", Dates.from(osiemnascie));
				q.setParameter("zakresOd", Dates.from(zakres.lowerEndpoint()));
				q.setParameter("zakresDo", Dates.from(zakres.upperEndpoint()));
				return (List<Object[]>) q.list();
				
			}
		};
		return template.execute(action);
	}

	/**
	 * Holds the three counts and the amount for one key; the amount may be null.
	 */
	public class V {
		
		public V(Integer liczbaOsob, Integer liczbaRodzin,
				Integer liczbaDzieci, BigDecimal kwotaSwiaczen) {
			this.liczbaOsob = liczbaOsob;
			this.liczbaRodzin = liczbaRodzin;
			this.liczbaDzieci = liczbaDzieci;
			this.kwotaSwiadczen = kwotaSwiaczen;
		}
		private Integer liczbaOsob;
		private Integer liczbaRodzin;
		private Integer liczbaDzieci;

		private BigDecimal kwotaSwiadczen;
		public Integer getLiczbaOsob() {
			return liczbaOsob;
		}
		public void setLiczbaOsob(Integer liczbaOsob) {
			this.liczbaOsob = liczbaOsob;
		}
		public Integer getLiczbaRodzin() {
			return liczbaRodzin;
		}
		public void setLiczbaRodzin(Integer liczbaRodzin) {
			this.liczbaRodzin = liczbaRodzin;
		}
		public Integer getLiczbaDzieci() {
			return liczbaDzieci;
		}
		public void setLiczbaDzieci(Integer liczbaDzieci) {
			this.liczbaDzieci = liczbaDzieci;
		}
		public BigDecimal getKwotaSwiadczen() {
			return kwotaSwiadczen;
		}
		public void setKwotaSwiadczen(BigDecimal kwotaSwiadczen) {
			this.kwotaSwiadczen = kwotaSwiadczen;
		}
	}	
	
	/**
	 * Sort key: address fields first, then the marker, so both variants of one address sit side by
	 * side.
	 */
	public class K implements Comparable<K> {
		private String bezradnosc;
		private String miejscowosc;
		private String ulica;
		private String nrDom;
		public K(String bezradnosc, String miejscowosc, String ulica,
				String nrDom) {
			this.bezradnosc = bezradnosc;
			this.miejscowosc = miejscowosc;
			this.ulica = ulica;
			this.nrDom = nrDom;
		}
		
		@Override
		public int compareTo(K k) {
			// Compares alphanumerically, so for example house number "2" sorts before "10".
			int c = compare(miejscowosc, k.miejscowosc);
			if (c == 0) {
				c = compare(ulica, k.ulica);
			}
			if (c == 0) {
				c = compare(nrDom, k.nrDom);
			}
			if (c == 0) {
				c = compare(bezradnosc, k.bezradnosc);
			}
			return c;
		}
		
		@Override
		public boolean equals(Object obj) {
			// Any non-K argument throws ClassCastException, and null throws NullPointerException.
			K cast = (K) obj;
			return Objects.equals(bezradnosc, cast.bezradnosc) &&
					Objects.equals(miejscowosc, cast.miejscowosc) &&
					Objects.equals(ulica, cast.ulica) &&
					Objects.equals(nrDom, cast.nrDom);
			
		}
		
		@Override
		public int hashCode() {
			// Uses the same four fields as equals, so keys are consistent in the HashMap.
			return Objects.hash(bezradnosc, miejscowosc, ulica, nrDom);
		}
		
		/**
		 * Treats null as "" so that addresses with missing fields can still be sorted without an
		 * exception.
		 */
		private int compare(@Nullable String s1, @Nullable String s2) {
			return Komparatory.ALPHANUM_COMPARATOR.compare(
					MoreObjects.firstNonNull(s1, ""),
					MoreObjects.firstNonNull(s2, ""));
		}
		
		/**
		 * @return the bezradnosc
		 */
		public String getBezradnosc() {
			return bezradnosc;
		}
		/**
		 * @param bezradnosc the bezradnosc to set
		 */
		public void setBezradnosc(String bezradnosc) {
			this.bezradnosc = bezradnosc;
		}
		/**
		 * @return the miejscowosc
		 */
		public String getMiejscowosc() {
			return miejscowosc;
		}
		/**
		 * @param miejscowosc the miejscowosc to set
		 */
		public void setMiejscowosc(String miejscowosc) {
			this.miejscowosc = miejscowosc;
		}
		/**
		 * @return the ulica
		 */
		public String getUlica() {
			return ulica;
		}
		/**
		 * @param ulica the ulica to set
		 */
		public void setUlica(String ulica) {
			this.ulica = ulica;
		}
		/**
		 * @return the nrDom
		 */
		public String getNrDom() {
			return nrDom;
		}
		/**
		 * @param nrDom the nrDom to set
		 */
		public void setNrDom(String nrDom) {
			this.nrDom = nrDom;
		}
		
	}
	
	/**
	 * Both branches count only interviews that list at least one person born on or after
	 * :osiemnascie; they differ only in whether one of :kodyProblemow is present. Each row is
	 * tagged with a literal marker that becomes K.bezradnosc.
	 */
	private static String ZAPYTANKO_LICZBY_OSOB = 
			  "WITH RECURSIVE WYWIAD_PIERWOTNY_ (ID_WYWIADU, ID_WYWIADU_PIERWOTNEGO) AS ( "
			+ "		SELECT p.ID_WYWIADU, p.ID_WYWIADU "
			+ "		FROM WYWIAD p "
			+ "		WHERE p.ID_AKTUALIZOWANEGO IS NULL "
			+ "		UNION ALL "
			+ "		SELECT a.ID_WYWIADU, p.ID_WYWIADU_PIERWOTNEGO "
			+ "		FROM WYWIAD a "
			+ "		JOIN WYWIAD_PIERWOTNY_ p "
			+ "			ON a.ID_AKTUALIZOWANEGO = p.ID_WYWIADU "
			+ ") "
			+ "SELECT 'BEZ_BEZRADNOSCI', p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU, COUNT(distinct wos.ID_OSOBY) AS LICZBA_OSOB, COUNT(distinct d.ID_OSOBY) AS LICZBA_RODZ, COUNT(distinct dziecko.ID_OSOBY) AS LICZBA_DZIECI "
			+ "FROM POZYCJA_LISTY p "
			+ "JOIN LISTA l "
			+ "		ON l.ID_LISTY = p.ID_LISTY "
			+ "JOIN HARMONOGRAM h "
			+ "		ON h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
			+ "JOIN SWIADCZENIE s "
			+ "		ON s.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
			+ "JOIN DECYZJA d "
			+ "		ON d.ID_DECYZJI = s.ID_DECYZJI "
			+ "JOIN WYWIAD_PIERWOTNY_ wp "
			+ "		ON d.ID_WYWIADU = wp.ID_WYWIADU "
			+ "JOIN WYWIAD w "
			+ "		ON wp.ID_WYWIADU_PIERWOTNEGO = w.ID_WYWIADU "
			+ "JOIN WYWIAD_OSOBA wos "
			+ "		ON wos.ID_WYWIADU = w.ID_WYWIADU "
			+ "LEFT JOIN OSOBA dziecko "
			+ "		ON wos.ID_OSOBY = dziecko.ID_OSOBY "
			+ "		AND dziecko.DATA_UR >= :osiemnascie "
			+ "WHERE l.DATA BETWEEN :zakresOd AND :zakresDo AND NOT EXISTS ( "
			+ "		SELECT * "
			+ "		FROM WYWIAD_PROBLEMY wpr "
			+ "		WHERE wpr.ID_WYWIADU = w.ID_WYWIADU "
			+ "		AND wpr.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow) "
			+ ") AND EXISTS ( "
			+ "		SELECT * "
			+ "		FROM WYWIAD_OSOBA wos2 "
			+ "		JOIN OSOBA os2 "
			+ "			ON os2.ID_OSOBY = wos2.ID_OSOBY "
			+ "			AND os2.DATA_UR >= :osiemnascie "
			+ "		WHERE wos2.ID_WYWIADU = w.ID_WYWIADU "
			+ ") "
			+ "GROUP BY p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU "
			+ "UNION "
			+ "SELECT 'BEZRADNOSC', p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU, COUNT(distinct wos.ID_OSOBY) AS LICZBA_OSOB, COUNT(distinct d.ID_OSOBY) AS LICZBA_RODZ, COUNT(distinct dziecko.ID_OSOBY) AS LICZBA_DZIECI "
			+ "FROM POZYCJA_LISTY p "
			+ "JOIN LISTA l "
			+ "		ON l.ID_LISTY = p.ID_LISTY "
			+ "JOIN HARMONOGRAM h "
			+ "		ON h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
			+ "JOIN SWIADCZENIE s "
			+ "		ON s.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
			+ "JOIN DECYZJA d "
			+ "		ON d.ID_DECYZJI = s.ID_DECYZJI "
			+ "JOIN WYWIAD_PIERWOTNY_ wp "
			+ "		ON d.ID_WYWIADU = wp.ID_WYWIADU "
			+ "JOIN WYWIAD w "
			+ "		ON wp.ID_WYWIADU_PIERWOTNEGO = w.ID_WYWIADU "
			+ "JOIN WYWIAD_OSOBA wos "
			+ "		ON wos.ID_WYWIADU = w.ID_WYWIADU "
			+ "LEFT JOIN OSOBA dziecko "
			+ "		ON wos.ID_OSOBY = dziecko.ID_OSOBY "
			+ "		AND dziecko.DATA_UR >= :osiemnascie "
			+ "WHERE l.DATA BETWEEN :zakresOd AND :zakresDo AND EXISTS ( "
			+ "		SELECT * "
			+ "		FROM WYWIAD_PROBLEMY wpr "
			+ "		WHERE wpr.ID_WYWIADU = w.ID_WYWIADU "
			+ "		AND wpr.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow) "
			+ ") AND EXISTS ( "
			+ "		SELECT * "
			+ "		FROM WYWIAD_OSOBA wos2 "
			+ "		JOIN OSOBA os2 "
			+ "			ON os2.ID_OSOBY = wos2.ID_OSOBY "
			+ "			AND os2.DATA_UR >= :osiemnascie "
			+ "		WHERE wos2.ID_WYWIADU = w.ID_WYWIADU "
			+ ") "
			+ "GROUP BY p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU "
			+ "";
	
	/**
	 * Mirrors the counting query's filters and grouping, so each amount row has the same key as a
	 * count row. A NULL h.KWOTA or h.KWOTA_CENTRALNA counts as zero within its row, and COALESCE
	 * turns an empty sum into 0.00.
	 */
	private static String ZAPYTANKO_KWOTY = 
			  "WITH RECURSIVE WYWIAD_PIERWOTNY_ (ID_WYWIADU, ID_WYWIADU_PIERWOTNEGO) AS ( "
			+ "		SELECT p.ID_WYWIADU, p.ID_WYWIADU "
			+ "		FROM WYWIAD p "
			+ "		WHERE p.ID_AKTUALIZOWANEGO IS NULL "
			+ "		UNION ALL "
			+ "		SELECT a.ID_WYWIADU, p.ID_WYWIADU_PIERWOTNEGO "
			+ "		FROM WYWIAD a "
			+ "		JOIN WYWIAD_PIERWOTNY_ p "
			+ "			ON a.ID_AKTUALIZOWANEGO = p.ID_WYWIADU "
			+ ") "
			+ "SELECT 'BEZ_BEZRADNOSCI', p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU, COALESCE(SUM(COALESCE(h.KWOTA, 0.00) + COALESCE(h.KWOTA_CENTRALNA, 0.00)), 0.00) AS KWOTA "
			+ "FROM POZYCJA_LISTY p "
			+ "JOIN LISTA l "
			+ "		ON l.ID_LISTY = p.ID_LISTY "
			+ "JOIN HARMONOGRAM h "
			+ "		ON h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
			+ "JOIN SWIADCZENIE s "
			+ "		ON s.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
			+ "JOIN DECYZJA d "
			+ "		ON d.ID_DECYZJI = s.ID_DECYZJI "
			+ "JOIN WYWIAD_PIERWOTNY_ wp "
			+ "		ON d.ID_WYWIADU = wp.ID_WYWIADU "
			+ "JOIN WYWIAD w "
			+ "		ON wp.ID_WYWIADU_PIERWOTNEGO = w.ID_WYWIADU "
			+ "WHERE l.DATA BETWEEN :zakresOd AND :zakresDo AND NOT EXISTS ( "
			+ "		SELECT *  "
			+ "		FROM WYWIAD_PROBLEMY wpr "
			+ "		WHERE wpr.ID_WYWIADU = w.ID_WYWIADU "
			+ "		AND wpr.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow) "
			+ ") AND EXISTS ( "
			+ "		SELECT *  "
			+ "		FROM WYWIAD_OSOBA wos2 "
			+ "		JOIN OSOBA os2 ON os2.ID_OSOBY = wos2.ID_OSOBY AND os2.DATA_UR >= :osiemnascie "
			+ "		WHERE wos2.ID_WYWIADU = w.ID_WYWIADU "
			+ ") "
			+ "GROUP BY p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU "
			+ "UNION "
			+ " "
			+ "SELECT 'BEZRADNOSC', p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU, COALESCE(SUM(COALESCE(h.KWOTA, 0.00) + COALESCE(h.KWOTA_CENTRALNA, 0.00)), 0.00) "
			+ "FROM POZYCJA_LISTY p "
			+ "JOIN LISTA l "
			+ "		ON l.ID_LISTY = p.ID_LISTY "
			+ "JOIN HARMONOGRAM h "
			+ "		ON h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
			+ "JOIN SWIADCZENIE s "
			+ "		ON s.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
			+ "JOIN DECYZJA d "
			+ "		ON d.ID_DECYZJI = s.ID_DECYZJI "
			+ "JOIN WYWIAD_PIERWOTNY_ wp "
			+ "		ON d.ID_WYWIADU = wp.ID_WYWIADU "
			+ "JOIN WYWIAD w "
			+ "		ON wp.ID_WYWIADU_PIERWOTNEGO = w.ID_WYWIADU "
			+ "WHERE l.DATA BETWEEN :zakresOd AND :zakresDo AND EXISTS ( "
			+ "		SELECT *  "
			+ "		FROM WYWIAD_PROBLEMY wpr "
			+ "		WHERE wpr.ID_WYWIADU = w.ID_WYWIADU "
			+ "		AND wpr.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow) "
			+ ") AND EXISTS ( "
			+ "		SELECT *  "
			+ "		FROM WYWIAD_OSOBA wos2 "
			+ "		JOIN OSOBA os2 ON os2.ID_OSOBY = wos2.ID_OSOBY AND os2.DATA_UR >= :osiemnascie "
			+ "		WHERE wos2.ID_WYWIADU = w.ID_WYWIADU "
			+ ") "
			+ "GROUP BY p.DMIEJSCOWOSC, p.DULICA, p.DNR_DOMU "
			+ "";
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
