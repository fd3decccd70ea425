package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20181119;

import static pl.ixranix.pomost.orm.PozycjaListy.Status.ZREALIZOWANA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINA_POMOCOWA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINNY_DOM_DZIECKA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPECJALISTYCZNA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_ZASTPECZA;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20181119.CzęśćA;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20181119.CzęśćA.A1;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20181119.KwotyILiczby;

@Component("GeneratorCzesciASDSP")
public class GeneratorCzesciA {
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Builds part A of the report for the given date range. The range must have both endpoints,
	 * since every query reads lowerEndpoint and upperEndpoint, and those throw on an unbounded
	 * side.
	 */
	public CzęśćA generuj(Range<LocalDate> zakres) {
		Map<RodzajRodziny, MapValue> mapkaDlaRodzin = mapkaDlaRodzin(zakres);
		Map<RodzajRodziny, Integer> mapkaDlaRodzin_SwPrzyznane = mapkaDlaRodzinLiczbaSwPrzyznanych(zakres);

		MapValue mapkaDlaPlacowek = mapkaDlaPlacowek(zakres);
		MapValue mapkaDlaPelnolatkow = mapkaDlaPelnolatkow(zakres);
		Map<Kod, Integer> mapkaDlaPelnolatkowIPlacowek = mapkaDlaPelnolatkowIPlacowekLiczbaSwPrzyznanych(zakres);

		KwotyILiczby A11 = A11(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
		KwotyILiczby A12 = A12(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
		KwotyILiczby A13 = A13(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
		KwotyILiczby A14 = A14(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
		KwotyILiczby A15 = A15(mapkaDlaPlacowek, mapkaDlaPelnolatkowIPlacowek);
		KwotyILiczby A16 = A16();
		KwotyILiczby A17 = A17(mapkaDlaPelnolatkow, mapkaDlaPelnolatkowIPlacowek);
		// A1 is the sum of rows A11 to A17, so it must be built from the same objects that are
		// attached as the individual rows.
		return new CzęśćA()
				.withA1(generuj(A11, A12, A13, A14, A15, A16, A17))
				.withA11(A11)
				.withA12(A12)
				.withA13(A13)
				.withA14(A14)
				.withA15(A15)
				.withA16(A16)
				.withA17(A17);
	}
	
	
	/**
	 * All three fields start at zero so that sumuj can add onto them and rows with no data still
	 * report numbers.
	 */
	private KwotyILiczby zeroweKwotyILiczby() {
		return new KwotyILiczby()
				.withLiczbaSwiadczenPrzyznanych(0)
				.withLiczbaSwiadczenWyplaconych(0)
				.withWydatki(0);
	}
	
	private KwotyILiczby A11(Map<RodzajRodziny, MapValue> mapka, Map<RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
		return generuj(RODZINA_SPOKREWNIONA_Z_DZIECKIEM, mapka, mapkaLiczbaSwPrzyznanych);
	}

	private KwotyILiczby A12(Map<RodzajRodziny, MapValue> mapka, Map<RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
		return generuj(RODZINA_NIEZAWODOWA, mapka, mapkaLiczbaSwPrzyznanych);
	}

	private KwotyILiczby A13(Map<RodzajRodziny, MapValue> mapka, Map<RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
		// Row A13 groups all professional family kinds together with the supporting family kind
		// into one summed row.
		Set<RodzajRodziny> rodzaje = Sets.newHashSet(
				ZAWODOWA,
				ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO,
				ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE,
				ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE,
				ZAWODOWA_SPECJALISTYCZNA,
				ZAWODOWA_ZASTPECZA,
				RODZINA_POMOCOWA
				);
		Set<KwotyILiczby> kwotyILiczby = Sets.newHashSet();
		for (RodzajRodziny rodzaj : rodzaje) {
			MapValue v = mapka.get(rodzaj);
			// A kind with no granted-count row counts as zero granted, so every kind in the set
			// adds to the total even if the query returned nothing for it.
			Integer liczbaSwPrzyznanych = MoreObjects.firstNonNull(mapkaLiczbaSwPrzyznanych.get(rodzaj), 0);
			KwotyILiczby k = from(v);
			// Granted comes from the separate granted-count query, replacing the paid count that
			// from() copied in.
			k.setLiczbaSwiadczenPrzyznanych(liczbaSwPrzyznanych);
			kwotyILiczby.add(k);
		}
		KwotyILiczby[] kt = new KwotyILiczby[kwotyILiczby.size()];
		return sumuj(kwotyILiczby.toArray(kt));
	}

	private KwotyILiczby A14(Map<RodzajRodziny, MapValue> mapka, Map<RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
		return generuj(RODZINNY_DOM_DZIECKA, mapka, mapkaLiczbaSwPrzyznanych);
	}

	/**
	 * Row A15 takes amounts and paid count from the institution query and the granted count under
	 * the institution benefit code.
	 */
	private KwotyILiczby A15(MapValue map, Map<Kod, Integer> mapka) {
		KwotyILiczby k = from(map);
		k.setLiczbaSwiadczenPrzyznanych(MoreObjects.firstNonNull(mapka.get(PIECZA_300_PLUS_INSTYTUCJA), 0));
		return k;
	}

	/**
	 * Row A16 is always reported as zeros; no query feeds it.
	 */
	private KwotyILiczby A16() {
		return zeroweKwotyILiczby();
	}

	/**
	 * Row A17 takes amounts and paid count from the adult query and the granted count under the
	 * adult benefit code.
	 */
	private KwotyILiczby A17(MapValue map, Map<Kod, Integer> mapka) {
		KwotyILiczby k = from(map);
		k.setLiczbaSwiadczenPrzyznanych(MoreObjects.firstNonNull(mapka.get(PIECZA_300_PLUS_PELNOLATEK), 0));
		return k;
	}

	private KwotyILiczby from(MapValue v) {
		// A missing map entry means the query returned no row for that kind, so the row reports
		// zeros instead of failing.
		if (v == null) {
			return zeroweKwotyILiczby();
		}
		KwotyILiczby k = new KwotyILiczby();
		// The MapValue count fills both granted and paid here; callers then overwrite granted with
		// the count from the separate granted query, so only paid keeps this value.
		k.setLiczbaSwiadczenPrzyznanych(v.getLiczbaSw());
		k.setLiczbaSwiadczenWyplaconych(v.getLiczbaSw());
		k.setWydatki(v.getKwota());
		return k;

	}

	private KwotyILiczby generuj(RodzajRodziny rodzajRodziny, Map<RodzajRodziny, MapValue> mapka,
								  Map<RodzajRodziny, Integer> mapkaSwPrzyznanych) {
		MapValue v = mapka.get(rodzajRodziny);
		Integer liczbaSwPrzyznanych = MoreObjects.firstNonNull(mapkaSwPrzyznanych.get(rodzajRodziny), 0);
		KwotyILiczby k = from(v);
		// Granted is overwritten with the separate query's count, or zero when that query had no
		// row for this kind.
		k.setLiczbaSwiadczenPrzyznanych(liczbaSwPrzyznanych);
		return k;
	}

	/**
	 * Adds the three fields of every element into a fresh zeroed result; with no elements the
	 * result is all zeros. Integer sums wrap on overflow.
	 */
	private KwotyILiczby sumuj(KwotyILiczby... elements) {
		KwotyILiczby k = zeroweKwotyILiczby();
		for (KwotyILiczby e : elements) {
			k.setLiczbaSwiadczenPrzyznanych(k.getLiczbaSwiadczenPrzyznanych() + e.getLiczbaSwiadczenPrzyznanych());
			k.setLiczbaSwiadczenWyplaconych(k.getLiczbaSwiadczenWyplaconych() + e.getLiczbaSwiadczenWyplaconych());
			k.setWydatki(k.getWydatki() + e.getWydatki());
		}
		return k;
	}
	
	/**
	 * Granted counts for the adult and institution benefit codes, keyed by code; a code absent
	 * from the result is read as zero by its caller.
	 */
	private Map<Swiadczenie.Kod, Integer> mapkaDlaPelnolatkowIPlacowekLiczbaSwPrzyznanych(Range<LocalDate> zakres) {
		Map<Swiadczenie.Kod, Integer> mapka = Maps.newHashMap();
		
		List<Object[]> tablicaWartosci = tablicaWartosci300PlusPrzyznaneSwiadczeniaPelnolatekIPlacowka(zakres.lowerEndpoint(),zakres.upperEndpoint());
		
		for (Object[] tab : tablicaWartosci) {
			// The SQL file must return the count as an Integer in column 0 and the benefit code
			// name in column 1; valueOf throws if the name matches no Kod constant.
			Integer liczba = (Integer) tab[0];
			Kod kodSwiadczenia = Kod.valueOf((String) tab[1]);
			mapka.put(kodSwiadczenia, liczba.intValue());
		}
		return mapka;
	}	
	
	


	/**
	 * Granted counts per family kind for the main benefit code; kinds with no row are absent and
	 * read as zero later.
	 */
	private Map<RodzajRodziny, Integer> mapkaDlaRodzinLiczbaSwPrzyznanych(Range<LocalDate> zakres) {
		Map<RodzajRodziny, Integer> mapka = Maps.newHashMap();
		
		List<Object[]> tablicaWartosci = tablicaWartosci300PlusPrzyznaneSwiadczenia(zakres.lowerEndpoint(),zakres.upperEndpoint());
		
		for (Object[] tab : tablicaWartosci) {
			// Column 0 must be an Integer count and column 1 a family kind code resolved through
			// getByKod.
			Integer liczba = (Integer) tab[0];
			RodzajRodziny kodRodziny = RodzajRodziny.getByKod((String) tab[1]);
			mapka.put(kodRodziny, liczba.intValue());
		}
		return mapka;
	}
	
	private Map<RodzajRodziny, MapValue> mapkaDlaRodzin(Range<LocalDate> zakres) {
		Map<RodzajRodziny, MapValue> mapka = Maps.newHashMap();
		
		List<Object[]> tablicaWartosci = tablicaWartosci300Plus(zakres.lowerEndpoint(),zakres.upperEndpoint());
		
		for (Object[] tab : tablicaWartosci) {
			// Column order from the SQL file is own amount, co-financing amount, count, family
			// kind code; a change in the file's select list must be mirrored here.
			BigDecimal kwotaWlasna = (BigDecimal) tab[0];
			BigDecimal kwotaDofinansowania = (BigDecimal) tab[1];
			BigDecimal liczbaSwiadczenNumeric = (BigDecimal) tab[2];

			// A later row with the same family kind code replaces the earlier one instead of
			// adding to it.
			RodzajRodziny kodRodziny = RodzajRodziny.getByKod((String) tab[3]);
			Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
			BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);
			// The combined amount is own funds plus co-financing, truncated toward zero to a whole
			// number: 1200.75 + 299.50 gives 1500.25, stored as 1500.
			MapValue v = new MapValue().withKwota(kwotaLaczna.intValue()).withLiczbaSw(liczbaSwiadczen);
			mapka.put(kodRodziny, v);
		}
		return mapka;
	}

	private MapValue mapkaDlaPlacowek(Range<LocalDate> zakres) {
		List<Object[]> tablicaWartosci = tablicaWartosci300PlusPlacowki(zakres.lowerEndpoint(),zakres.upperEndpoint());

		// Only the first row is used, so the query is expected to return a single aggregate row;
		// an empty result gives a zero value.
		Object[] tab =  tablicaWartosci.stream().findFirst().orElse(null);
		
		if (tab==null) {
			return new MapValue().withKwota(0).withLiczbaSw(0);
		}
		
		// Aggregate queries can return a row whose sums are null when nothing matched; each null
		// column is read as zero before adding.
		BigDecimal kwotaWlasna = MoreObjects.firstNonNull((BigDecimal) tab[0],BigDecimal.ZERO);
		BigDecimal kwotaDofinansowania = MoreObjects.firstNonNull((BigDecimal) tab[1],BigDecimal.ZERO);
		BigDecimal liczbaSwiadczenNumeric = MoreObjects.firstNonNull((BigDecimal) tab[2],BigDecimal.ZERO);

		Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
		BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);
		MapValue v = new MapValue().withKwota(kwotaLaczna.intValue()).withLiczbaSw(liczbaSwiadczen);

		return v;
	}	
	
	private MapValue mapkaDlaPelnolatkow(Range<LocalDate> zakres) {
		List<Object[]> tablicaWartosci = tablicaWartosci300PlusPelnolatek(zakres.lowerEndpoint(),zakres.upperEndpoint());

		// Only the first row is used; an empty result gives a zero value and nulls within the row
		// are read as zero below.
		Object[] tab =  tablicaWartosci.stream().findFirst().orElse(null);
		
		if (tab==null) {
			return new MapValue().withKwota(0).withLiczbaSw(0);
		}
		
		BigDecimal kwotaWlasna = MoreObjects.firstNonNull((BigDecimal) tab[0],BigDecimal.ZERO);
		BigDecimal kwotaDofinansowania = MoreObjects.firstNonNull((BigDecimal) tab[1],BigDecimal.ZERO);
		BigDecimal liczbaSwiadczenNumeric = MoreObjects.firstNonNull((BigDecimal) tab[2],BigDecimal.ZERO);

		Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
		BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);
		MapValue v = new MapValue().withKwota(kwotaLaczna.intValue()).withLiczbaSw(liczbaSwiadczen);

		return v;
	}
	
	private A1 generuj(KwotyILiczby A11, KwotyILiczby A12, KwotyILiczby A13, KwotyILiczby A14, KwotyILiczby A15, KwotyILiczby A16, KwotyILiczby A17) {
		KwotyILiczby k = sumuj(A11, A12, A13, A14, A15, A16, A17);
		A1 a1 = new A1()
				.withLiczbaSwiadczenPrzyznanych(k.getLiczbaSwiadczenPrzyznanych())
				.withLiczbaSwiadczenWyplaconych(k.getLiczbaSwiadczenWyplaconych())
				.withWydatki(k.getWydatki())
				;
		return a1;
	}
	
	
	private List<Object[]> tablicaWartosci300PlusPrzyznaneSwiadczeniaPelnolatekIPlacowka(LocalDate dataOd, LocalDate dataDo) {
		final String sql = getLiczbaPrzyznanychSqlPelnolatekIPlacowka();
		
		HibernateCallback<List<Object[]>> action = session -> {
			SQLQuery query = session.createSQLQuery(sql);
				query.setParameter("dataOd",Dates.from(dataOd));
				query.setParameter("dataDo",Dates.from(dataDo));
				// Both codes are bound as one list, so the single query returns counts for adults
				// and institutions together.
				query.setParameterList("kody",Sets.newHashSet(Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA.name(),Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name()));
				return query.list();
		};
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(action);
	}
	
	private List<Object[]> tablicaWartosci300PlusPrzyznaneSwiadczenia(LocalDate dataOd, LocalDate dataDo) {
		final String sql = getLiczbaPrzyznanychSqlRodzinaZast();
		
		HibernateCallback<List<Object[]>> action = session -> {
			SQLQuery query = session.createSQLQuery(sql);
				query.setParameter("dataOd",Dates.from(dataOd));
				query.setParameter("dataDo",Dates.from(dataDo));
				query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS.name());
				return query.list();
		};
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(action);
	}	
	
	private List<Object[]> tablicaWartosci300Plus(LocalDate dataOd, LocalDate dataDo) {
		final String sql = getMainSqlRodzinaZast();
		
		HibernateCallback<List<Object[]>> action = session -> {
			SQLQuery query = session.createSQLQuery(sql);
				query.setParameter("dataOd", Dates.from(dataOd));
				query.setParameter("dataDo", Dates.from(dataDo));
				// Only list items with the completed status are counted toward amounts and paid
				// benefits.
				query.setParameter("status", ZREALIZOWANA.getKod());
				query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS.name());
				return query.list();
		};
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(action);
	}

	private List<Object[]> tablicaWartosci300PlusPelnolatek(LocalDate dataOd, LocalDate dataDo) {
		final String sql = getMainSqlPelnolatek();
		
		HibernateCallback<List<Object[]>> action = session -> {
			SQLQuery query = session.createSQLQuery(sql);
				query.setParameter("dataOd", Dates.from(dataOd));
				query.setParameter("dataDo", Dates.from(dataDo));
				query.setParameter("status", ZREALIZOWANA.getKod());
				query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name());
				return query.list();
		};
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(action);
	}

	
	private List<Object[]> tablicaWartosci300PlusPlacowki(LocalDate dataOd, LocalDate dataDo) {
		final String sql = getMainSqlInstytucja();
		
		HibernateCallback<List<Object[]>> action = session -> {
			SQLQuery query = session.createSQLQuery(sql);
				query.setParameter("dataOd", Dates.from(dataOd));
				query.setParameter("dataDo", Dates.from(dataDo));
				query.setParameter("status", ZREALIZOWANA.getKod());
				query.setParameter("kod", PIECZA_300_PLUS_INSTYTUCJA.name());
				return query.list();
		};
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(action);
	}	
	

	private String getLiczbaPrzyznanychSqlPelnolatekIPlacowka() {
		try {
			String path = "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_PELNOLATEK_I_PLACOWKA.sql";
			InputStream fis = new ClassPathResource(path).getInputStream();
			// The SQL files are read as windows-1250 text, so they must be saved in that encoding
			// for any non-ASCII characters to survive.
			return IOUtils.toString(fis, "windows-1250");
		} catch (IOException e) {
			// A missing or unreadable SQL file surfaces as an unchecked exception when the report
			// is generated.
			throw new RuntimeException(e.getMessage(), e.getCause());
		}
	}
	
	private String getLiczbaPrzyznanychSqlRodzinaZast() {
		try {
			String path = "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_RODZINA.sql";
			InputStream fis = new ClassPathResource(path).getInputStream();
			return IOUtils.toString(fis, "windows-1250");
		} catch (IOException e) {
			throw new RuntimeException(e.getMessage(), e.getCause());
		}
	}
	
	
	private String getMainSqlRodzinaZast() {
		try {
			String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_RODZINE_ZAST.sql";
			InputStream fis = new ClassPathResource(path).getInputStream();
			return IOUtils.toString(fis, "windows-1250");
		} catch (IOException e) {
			throw new RuntimeException(e.getMessage(), e.getCause());
		}
	}

	private String getMainSqlInstytucja() {
		try {
			String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PLACOWKE.sql";
			InputStream fis = new ClassPathResource(path).getInputStream();
			return IOUtils.toString(fis, "windows-1250");
		} catch (IOException e) {
			throw new RuntimeException(e.getMessage(), e.getCause());
		}
	}
	
	private String getMainSqlPelnolatek() {
		try {
			String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PELNOLATKA.sql";
			InputStream fis = new ClassPathResource(path).getInputStream();
			return IOUtils.toString(fis, "windows-1250");
		} catch (IOException e) {
			throw new RuntimeException(e.getMessage(), e.getCause());
		}
	}
	
	/**
	 * Holds a whole-number amount and a benefit count for one query result; both start at zero.
	 */
	private class MapValue {
		private Integer kwota = 0;
		private Integer liczbaSw = 0;

		public MapValue() {
		}

		public MapValue withKwota(Integer kwota) {
			this.kwota = kwota;
			return this;
		}

		public MapValue withLiczbaSw(Integer liczbaSw) {
			this.liczbaSw = liczbaSw;
			return this;
		}

		public Integer getKwota() {
			return kwota;
		}

		public Integer getLiczbaSw() {
			return liczbaSw;
		}

	}

}
