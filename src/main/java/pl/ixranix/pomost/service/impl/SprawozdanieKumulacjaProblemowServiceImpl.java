package pl.ixranix.pomost.service.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.service.SprawozdanieKumulacjaProblemowService;
import pl.ixranix.pomost.util.Komparatory;

@Service
@Transactional(readOnly = true)
public class SprawozdanieKumulacjaProblemowServiceImpl implements SprawozdanieKumulacjaProblemowService {

	@Value("classpath:sql/WYWIAD_PIERWOTNY.sql")
	private URL wywiadPierwotnyURL;

	@Value("classpath:pl/ixranix/pomost/service/impl/KUMULACJA_PROBLEMOW_KWOTY.sql")
	private URL kumulacjaProblemowKwotyURL;

	@Value("classpath:pl/ixranix/pomost/service/impl/KUMULACJA_PROBLEMOW_OSOBY.sql")
	private URL kumulacjaProblemowOsobyURL;

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	public SortedMap<K, V> mapaKumulacji(LocalDate dataOd, LocalDate dataDo)
			throws Exception {
		List<Object[]> pozycjeOsoby = liczbyRodzinDzieciIOsob(dataOd, dataDo);
		List<Object[]> pozycjeKwoty = kwoty(dataOd, dataDo);
		return mapaBezradnosci(pozycjeOsoby, pozycjeKwoty);
	}

	/**
	 * Every person row yields one entry. The amount is looked up by the full key, so it is null
	 * when the amounts query has no row with all four equal values.
	 */
	private SortedMap<K, V> mapaBezradnosci(List<Object[]> pozycjeOsoby, List<Object[]> pozycjeKwoty) {
		Map<K, BigDecimal> mapaKwot = kwotyMapa(pozycjeKwoty);
		// The TreeMap dedupes by compareTo, which includes bezradnosc. Only rows with all four
		// values equal therefore overwrite each other, and the later row wins.
		SortedMap<K, V> map = new TreeMap<>();
		for (Object[] pozycja : pozycjeOsoby) {
			K k = new K((String) pozycja[0], (String) pozycja[1], (String) pozycja[2], (String) pozycja[3]);
			BigDecimal kwota = mapaKwot.get(k);
			V v = new V((Integer) pozycja[4], (Integer) pozycja[5], (Integer) pozycja[6], kwota);
			map.put(k, v);
		}
		return map;
	}

	private Map<K, BigDecimal> kwotyMapa(List<Object[]> pozycje) {
		// Hashed by equals/hashCode, which include bezradnosc, as the TreeMap ordering does.
		// Duplicate keys keep the last amount.
		Map<K, BigDecimal> map = Maps.newHashMap();
		for (Object[] pozycja : pozycje) {
			K k = new K((String) pozycja[0], (String) pozycja[1], (String) pozycja[2], (String) pozycja[3]);
			BigDecimal v = (BigDecimal) pozycja[4];
			map.put(k, v);
		}
		return map;
	}

	private List<Object[]> liczbyRodzinDzieciIOsob(LocalDate dataOd, LocalDate dataDo) throws IOException {
		// The cutoff is 18 years before the range start, e.g. 2006-03-01 for a start of
		// 2024-03-01. It is bound as "osiemnascie".
		LocalDate osiemnascie = dataOd.minusYears(18);
		String wywiadP = Resources.toString(wywiadPierwotnyURL, StandardCharsets.UTF_8);
		String sqlQ = Resources.toString(kumulacjaProblemowOsobyURL, StandardCharsets.UTF_8);
		return hibernateTemplate.execute(session -> {
			Query wp = session.createSQLQuery(wywiadP);
			// The WYWIAD_PIERWOTNY script runs as an update in the same session before the main
			// query, which therefore depends on its effects. Both methods run it again.
			wp.executeUpdate();
			Query q = session.createSQLQuery(sqlQ);
			// This problem-code list is identical in kwoty. Keep the two in step or the keys will
			// no longer match.
			q.setParameterList("kodyProblemow", Lists.newArrayList("080", "081x", "082x"));
			q.setParameter("osiemnascie", Dates.from(osiemnascie));
			q.setParameter("zakresOd", Dates.from(dataOd));
			q.setParameter("zakresDo", Dates.from(dataDo));
			return q.list();
		});
	}

	private List<Object[]> kwoty(LocalDate dataOd, LocalDate dataDo) throws IOException {
		LocalDate osiemnascie = dataOd.minusYears(18);
		String wywiadP = Resources.toString(wywiadPierwotnyURL, StandardCharsets.UTF_8);
		String sqlQ = Resources.toString(kumulacjaProblemowKwotyURL, StandardCharsets.UTF_8);
		return hibernateTemplate.execute(session -> {
			Query wp = session.createSQLQuery(wywiadP);
			wp.executeUpdate();
			Query q = session.createSQLQuery(sqlQ);
			q.setParameterList("kodyProblemow", Lists.newArrayList("080", "081x", "082x"));
			q.setParameter("osiemnascie", Dates.from(osiemnascie));
			q.setParameter("zakresOd", Dates.from(dataOd));
			q.setParameter("zakresDo", Dates.from(dataDo));
			return q.list();
		});
	}

	@Getter
	@Setter
	@ToString
	@AllArgsConstructor
	public class K implements Comparable<K> {

		private String bezradnosc;
		private String miejscowosc;
		private String ulica;
		private String nrDom;

		// Orders by address (town, street, house number), then by bezradnosc.
		@Override
		public int compareTo(K k) {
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
			// The cast throws ClassCastException for non-K arguments, and a null argument throws
			// NullPointerException.
			K cast = (K) obj;
			return Objects.equals(bezradnosc, cast.bezradnosc)
					&& Objects.equals(miejscowosc, cast.miejscowosc)
					&& Objects.equals(ulica, cast.ulica)
					&& Objects.equals(nrDom, cast.nrDom);
		}

		@Override
		public int hashCode() {
			return Objects.hash(bezradnosc, miejscowosc, ulica, nrDom);
		}

		private int compare(@Nullable String s1, @Nullable String s2) {
			return Komparatory.ALPHANUM_COMPARATOR.compare(
					MoreObjects.firstNonNull(s1, ""),
					MoreObjects.firstNonNull(s2, ""));
		}

	}

	@Getter
	@Setter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	public class V {

		private Integer liczbaOsob;
		private Integer liczbaRodzin;
		private Integer liczbaDzieci;
		private BigDecimal kwotaSwiadczen;
	}
}
