package pl.ixranix.pomost.service.gus.gus2020;

import static java.util.stream.Collectors.collectingAndThen;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static pl.ixranix.pomost.service.gus.gus2020.PozycjaSprawozdania.RodzajOsoby.SWIADCZENIOBIORCA;
import static pl.ixranix.pomost.util.Komparatory.ALPHANUM_COMPARATOR;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;

@Service
public class GeneratorEksportu {

	@Autowired
	private HibernateTemplate hibernateTemplate;
	
	/**
	 * Builds one report entry per person for families that receive an ongoing benefit in the month
	 * of naDzien and have an interview dated on or before naDzien. Entries are sorted by surname,
	 * then first name, then interview date.
	 */
	public List<PozycjaSprawozdania> generuj(LocalDate naDzien) {
		Comparator<PozycjaSprawozdania> wgDatySytuacjiOsoby = Comparator.comparing(PozycjaSprawozdania::getDataSytuacjiOsoby);
		Comparator<PozycjaSprawozdania> wgNazwiskaImieniaDatySytuacjiOsoby = Comparator.comparing(PozycjaSprawozdania::getNazwisko, ALPHANUM_COMPARATOR)
				.thenComparing(PozycjaSprawozdania::getImie, ALPHANUM_COMPARATOR)
				.thenComparing(wgDatySytuacjiOsoby);
		Collector<PozycjaSprawozdania, ?, PozycjaSprawozdania> redukcjaPozycjiKolektor = collectingAndThen(redukcjaPozycjiKolektor(), Function.identity());
		// One person can appear in several families' interviews, so entries are grouped by the
		// Osoba object and folded into one by redukcjaPozycjiKolektor. This relies on Osoba
		// equality to identify the same person.
		return daneORodzinie(naDzien).stream()
				.map(dor -> toPozycjaSprawozdania(dor, naDzien))
				.flatMap(Collection::stream)
				.collect(groupingBy(PozycjaSprawozdania::getOsobaKtorejDotyczyPozycja, redukcjaPozycjiKolektor))
				.values()
				.stream()
				.sorted(wgNazwiskaImieniaDatySytuacjiOsoby)
				.collect(toList());
	}

	private List<DaneORodzinie> daneORodzinie(LocalDate naDzien) {
		Map<Rodzina, Wywiad> najnowszeWywiadyWRodzinach = najnowszeWywiadyWRodzinach(naDzien);
		Map<Rodzina, Wywiad> najnowszeWywiadyCz1WRodzinach = najnowszeWywiadyCz1WRodzinach(naDzien);
		Multimap<Rodzina, Swiadczenie> swiadczeniaPobieraneWRodzinach = swiadczeniaPobieraneWRodzinach(naDzien);
		
		List<DaneORodzinie> pozycjeEksportu = new ArrayList<>();
		// Only families with at least one current benefit are exported. Of those, a family with no
		// interview on or before naDzien is skipped.
		for (Rodzina r : swiadczeniaPobieraneWRodzinach.keySet()) {
			if (najnowszeWywiadyWRodzinach.containsKey(r)) {
				DaneORodzinie pozycja = new DaneORodzinie();
				pozycja.setRodzina(r);
				pozycja.setWywiad(najnowszeWywiadyWRodzinach.get(r));
				// May be null when the family has no interview with CZY_AKTUALIZACJA null.
				// ustawDaneOsobyZWywiaduCz1 then leaves those fields unset.
				pozycja.setWywiadCz1(najnowszeWywiadyCz1WRodzinach.get(r));
				pozycja.getSwiadczenia().addAll(swiadczeniaPobieraneWRodzinach.get(r));
				pozycjeEksportu.add(pozycja);
			}
		}
		return pozycjeEksportu;
	}

	/**
	 * Role precedence inside one family is applicant, then benefit recipient, then other member.
	 * Removing each person from osobyZRodziny ensures a person gets only one entry per family,
	 * under the first role that matches.
	 */
	private List<PozycjaSprawozdania> toPozycjaSprawozdania(DaneORodzinie pozycjaEksportu, LocalDate naDzien) {
		List<PozycjaSprawozdania> pozycje = new ArrayList<>();
		Wywiad wywiad = pozycjaEksportu.getWywiad();
		List<Osoba> osobyZRodziny = wywiad.getWywiadyOsoby()
				.stream()
				.filter(wo -> !"9".equals(wo.getKodRoliWRodzinie()))
				.map(WywiadOsoba::getOsoba)
				.filter(o -> o.getDataZgonu()==null)
				.collect(toList());
		if (osobyZRodziny.isEmpty()) {
			return pozycje;
		}
		Wywiad wywiadCz1 = pozycjaEksportu.getWywiadCz1();
		List<Swiadczenie> swiadczenia = pozycjaEksportu.getSwiadczenia();

		Osoba wnioskodawca = wywiad.getOsoba();
		if (wnioskodawca!=null) {
			// The applicant gets an entry only when still listed, alive and not role "9", in the
			// newest interview.
			if (osobyZRodziny.remove(wnioskodawca)) {
				PozycjaSprawozdania wnioskodawcaPozycja = new PozycjaSprawozdania();
				wnioskodawcaPozycja.setRodzajOsoby(PozycjaSprawozdania.RodzajOsoby.WNIOSKODAWCA);
				ustawDaneOsoby(wnioskodawcaPozycja, wnioskodawca);
				ustawDaneOsobyZWywiadu(wnioskodawcaPozycja, wnioskodawca, wywiad);
				ustawDaneOsobyZWywiaduCz1(wnioskodawcaPozycja, wnioskodawca, wywiadCz1);
				pozycje.add(wnioskodawcaPozycja);
			}
		}

		Multimap<Osoba, Kod> swiadczeniaOsob = HashMultimap.create();
		swiadczenia.forEach(sw -> swiadczeniaOsob.put(sw.getOsoba(), sw.getKod()));
		for (Osoba swiadczenioBiorca : swiadczeniaOsob.keySet()) {
			// A recipient outside the filtered member list, for example deceased, gets no entry,
			// and its benefit codes are dropped.
			if (osobyZRodziny.remove(swiadczenioBiorca)) {
				PozycjaSprawozdania swiadczeniobiorcaPozycja = new PozycjaSprawozdania();
				swiadczeniobiorcaPozycja.setRodzajOsoby(PozycjaSprawozdania.RodzajOsoby.SWIADCZENIOBIORCA);
				swiadczeniobiorcaPozycja.getRodzajSwiadczenia().addAll(swiadczeniaOsob.get(swiadczenioBiorca));
				ustawDaneOsoby(swiadczeniobiorcaPozycja, swiadczenioBiorca);
				ustawDaneOsobyZWywiadu(swiadczeniobiorcaPozycja, swiadczenioBiorca, wywiad);
				ustawDaneOsobyZWywiaduCz1(swiadczeniobiorcaPozycja, swiadczenioBiorca, wywiadCz1);
				pozycje.add(swiadczeniobiorcaPozycja);
			}
		}

		for (Osoba czlonek : osobyZRodziny) {
			PozycjaSprawozdania raw = new PozycjaSprawozdania();
			raw.setRodzajOsoby(PozycjaSprawozdania.RodzajOsoby.CZLONEK_RODZ);
			ustawDaneOsoby(raw, czlonek);
			ustawDaneOsobyZWywiadu(raw, czlonek, wywiad);
			ustawDaneOsobyZWywiaduCz1(raw, czlonek, wywiadCz1);
			pozycje.add(raw);
		}

		// Household-level fields come from the newest interview, which may be an update, not from
		// wywiadCz1.
		for (PozycjaSprawozdania p : pozycje) {
			ustawDaneZWywiadu(p, wywiad);
		}
		return pozycje;
	}

	private void ustawDaneZWywiadu(PozycjaSprawozdania pozycja, Wywiad wywiad) {
		pozycja.setDataSytuacjiOsoby(LocalDates.fromNullable(wywiad.getDataWywiadu()));
		pozycja.setLiczbaOsobWRodzinie(wywiad.getLiczbaOsob());
		pozycja.setTypGospodarstwaDomowego(wywiad.getKodSkladuRodziny());
		pozycja.setPowierzchniaGospodarstwaRolnego(wywiad.getHektary());
	}

	private void ustawDaneOsoby(PozycjaSprawozdania pozycja, Osoba osoba) {

		pozycja.setOsobaKtorejDotyczyPozycja(osoba);
		pozycja.setImie(osoba.getImie());
		pozycja.setNazwisko(osoba.getNazwisko());
		pozycja.setPesel(osoba.getPesel());
		pozycja.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
		// Throws a NullPointerException if the person has no sex or sex code set.
		pozycja.setPlecBeneficjenta(osoba.getPlecOsoby().getKod().toString());
		pozycja.setObywatelstwoKraj(osoba.getKodObywatelstwa());
		pozycja.setNumerDokumentuIdentyfikujacegoPodmiot(osoba.getNumerDokumentu());
		AdresRaw adresZamieszania = pozycja.getAdresZamieszkania();
		adresZamieszania.setWojewodztwo(osoba.getWojewodztwo());
		adresZamieszania.setPowiat(osoba.getPowiat());
		adresZamieszania.setGmina(osoba.getGmina());
		adresZamieszania.setMiejscowosc(osoba.getMiejscowosc());
		adresZamieszania.setKodPocztowy(osoba.getKodPocztowy());
		adresZamieszania.setUlica(osoba.getUlica());
		adresZamieszania.setBudynek(osoba.getNrDomu());
		adresZamieszania.setLokal(osoba.getNrLokalu());
		// TERYT codes are always written as empty strings here rather than left null.
		adresZamieszania.setKodTerytWojewodtwa("");
		adresZamieszania.setKodTerytGminy("");
		adresZamieszania.setKodTerytPowiatu("");
	}

	private void ustawDaneOsobyZWywiadu(PozycjaSprawozdania pozycja, Osoba osoba, Wywiad wywiad) {
		wywiad.getWywiadyOsoby().stream()
				.filter(w -> w.getOsoba().getIdOsoby().equals(osoba.getIdOsoby()))
				.findAny()
				.ifPresent(wywiadOsoba -> {
					pozycja.setPozycjaNaRynkuPracy(StringUtils.trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()));
					pozycja.setRolaWRodzinieBeneficjenta(wywiadOsoba.getKodRoliWRodzinie());
					pozycja.setStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()));
					pozycja.setStopienPokresienstwa(wywiadOsoba.getKodPokrewienstwa());
					pozycja.setZawodWykonywanyPrzezBeneficjenta(wywiadOsoba.getKodZawodu());
					pozycja.setPoziomWyksztalcenia(wywiadOsoba.getKodWyksztalcenia());
					// Code "1" sends the place text to the workplace address. Any other value,
					// including null or blank, sends it to the place-of-study address.
					if ("1".equals(Strings.nullToEmpty(wywiadOsoba.getKodPozycjiNaRynkuPracy()).trim())) {
						AdresRaw adresMiejscaPracy = pozycja.getAdresMiejscaPracy();
						adresMiejscaPracy.setMiejscowosc(wywiadOsoba.getMiejscePracy());
					} else {
						AdresRaw adresMiejscaNauki = pozycja.getAdresMiejscaNauki();
						adresMiejscaNauki.setMiejscowosc(wywiadOsoba.getMiejscePracy());
					}
			});
		// Income sources come from the person's latest certificate dated on or before the
		// interview date. Unlike LocalDates.fromNullable on the interview date elsewhere, this
		// call is given the date directly.
		Optional<ZaswiadczenieDochodowe> zaswiadczenie = ostatnieZaswiadczenie(osoba, LocalDates.from(wywiad.getDataWywiadu()));
		if (zaswiadczenie.isPresent()) {
			pozycja.addZrodlaDochodu(zaswiadczenie.get().getListaPozycji().stream()
					.map(ZaswiadczenieDochodowePozycja::getRodzaj)
					.collect(toSet())
			);
		}
	}

	private void ustawDaneOsobyZWywiaduCz1(PozycjaSprawozdania pozycja, Osoba osoba, Wywiad wywiadCz1) {
		if (wywiadCz1 != null) {
			wywiadCz1.getWywiadyOsoby().stream()
				.filter(w -> w.getOsoba().getIdOsoby().equals(osoba.getIdOsoby()))
				.findAny()
				.ifPresent(wywiadOsoba -> {
					// Takes any schooling record with a non-empty disability code. When there is
					// none, an empty placeholder leaves the disability value as its default.
					WywiadOsobaSchorzenie informacjaSchorzenia = wywiadOsoba.getWywiadyOsobySchorzenia().stream()
							.filter(wos -> !Strings.isNullOrEmpty(wos.getKodOrzeczeniaNiepelnospr()))
							.findAny()
							.orElse(new WywiadOsobaSchorzenie());
					pozycja.setNiepelnosprawnosc(informacjaSchorzenia.getKodOrzeczeniaNiepelnospr());
					// Only one arbitrary work record is read. With several records, the choice is
					// unspecified.
					WywiadOsobaPraca informacjePUP = wywiadOsoba.getWywiadyOsobyPraca().stream()
							.findAny()
							.orElse(new WywiadOsobaPraca());
					if ("1".equals(informacjePUP.getZarejestrowanyUp())) {
						pozycja.setRejestracjaUPBezrobotna(PozycjaSprawozdania.TakNie.TAK);
					} else if ("0".equals(informacjePUP.getZarejestrowanyUp())) {
						pozycja.setRejestracjaUPBezrobotna(PozycjaSprawozdania.TakNie.NIE);
					}
					// Checked in this order, so "receives allowance" wins over "lost right", which
					// wins over "no right". If none is "1", the field stays unset.
					if ("1".equals(informacjePUP.getPobieraZasilek())) {
						pozycja.setPrawoDoSwiadczeniaZFunduszuPracy(PozycjaSprawozdania.PrawoDoSwiadczeniaZFunduszuPracy.PRAWO_DO_ZASILKU);
					} else if ("1".equals(informacjePUP.getUtracilPrawo())) {
						pozycja.setPrawoDoSwiadczeniaZFunduszuPracy(PozycjaSprawozdania.PrawoDoSwiadczeniaZFunduszuPracy.UTRATA_PRAWA_DO_ZASILKU);
					} else if ("1".equals(informacjePUP.getBrakPrawaZasilek())) {
						pozycja.setPrawoDoSwiadczeniaZFunduszuPracy(PozycjaSprawozdania.PrawoDoSwiadczeniaZFunduszuPracy.BRAK_PRAWA_DO_ZASILKU);
					}
				});
		}
	}

	/**
	 * Ties on date are broken by the higher id, so the result is deterministic. An empty result
	 * means no certificate at or before naDzien.
	 */
	private Optional<ZaswiadczenieDochodowe> ostatnieZaswiadczenie(Osoba osoba, LocalDate naDzien) {
		return Optional.ofNullable(hibernateTemplate.execute(session -> (ZaswiadczenieDochodowe) session.createCriteria(ZaswiadczenieDochodowe.class)
				.add(Restrictions.eq("osoba.idOsoby", osoba.getIdOsoby()))
				.add(Restrictions.le("data", naDzien))
				.addOrder(Order.desc("data"))
				.addOrder(Order.desc("idZaswiadczenia"))
				.setMaxResults(1)
				.uniqueResult()
		));
	}
	
	private Map<Rodzina, Wywiad> najnowszeWywiadyWRodzinach(LocalDate naDzien) {
		List<RodzinaWywiad> najnowszeWywiaduWRodzinie = (List<RodzinaWywiad>) hibernateTemplate.execute(sesja -> {
			// Picks per family the interview with the latest date not after :data, with the
			// highest id breaking ties. The NOT EXISTS also bounds w1 by :data so that later
			// interviews don't hide it.
			SQLQuery q = sesja.createSQLQuery(" SELECT {rodzina.*}, {wywiad.*} "
					+ "FROM RODZINA rodzina "
					+ "	JOIN WYWIAD wywiad "
					+ "ON wywiad.ID_RODZINY = rodzina.ID_RODZINY "
					+ "		AND wywiad.DATA_WYWIADU <= :data "
					+ "WHERE "
					+ "	NOT EXISTS ( "
					+ "		SELECT w1.ID_WYWIADU "
					+ "		FROM WYWIAD w1 "
					+ "		WHERE "
					+ "			w1.ID_RODZINY = rodzina.ID_RODZINY "
					+ "			AND ( "
					+ "				w1.DATA_WYWIADU > wywiad.DATA_WYWIADU "
					+ "				OR w1.DATA_WYWIADU = wywiad.DATA_WYWIADU AND w1.ID_WYWIADU > wywiad.ID_WYWIADU "
					+ "	) "
					+ "	AND w1.DATA_WYWIADU <= :data"
					+ ") "
					+ "ORDER BY 1");
			q.setParameter("data", Dates.from(naDzien));
			q.addEntity("rodzina", Rodzina.class);
			q.addEntity("wywiad", Wywiad.class);
			q.setResultTransformer(Transformers.aliasToBean(RodzinaWywiad.class));
			return q.list();
		});
		Map<Rodzina, Wywiad> mapaWywiadow = new HashMap<>();
		najnowszeWywiaduWRodzinie.forEach(rw -> {
			Wywiad wywiad = mapaWywiadow.put(rw.getRodzina(), rw.getWywiad());
		});
		return mapaWywiadow;
	}

	/**
	 * Same as najnowszeWywiadyWRodzinach, but only interviews with CZY_AKTUALIZACJA null count,
	 * both in the join and in the NOT EXISTS.
	 */
	private Map<Rodzina, Wywiad> najnowszeWywiadyCz1WRodzinach(LocalDate naDzien) {
		List<RodzinaWywiad> najnowszePelneWywiadyWRodzinie = (List<RodzinaWywiad>) hibernateTemplate.execute(sesja -> {
			SQLQuery q = sesja.createSQLQuery(" SELECT {rodzina.*}, {wywiad.*} "
					+ "FROM RODZINA rodzina "
					+ "	JOIN WYWIAD wywiad "
					+ "ON wywiad.ID_RODZINY = rodzina.ID_RODZINY "
					+ "		AND wywiad.DATA_WYWIADU <= :data "
					+ "		AND wywiad.CZY_AKTUALIZACJA IS NULL "
					+ "WHERE "
					+ "	NOT EXISTS ( "
					+ "		SELECT w1.ID_WYWIADU "
					+ "		FROM WYWIAD w1 "
					+ "		WHERE "
					+ "			w1.ID_RODZINY = rodzina.ID_RODZINY "
					+ "			AND w1.CZY_AKTUALIZACJA IS NULL "
					+ "			AND ( "
					+ "				w1.DATA_WYWIADU > wywiad.DATA_WYWIADU "
					+ "				OR w1.DATA_WYWIADU = wywiad.DATA_WYWIADU AND w1.ID_WYWIADU > wywiad.ID_WYWIADU "
					+ "	) "
					+ "	AND w1.DATA_WYWIADU <= :data"
					+ ") "
					+ "ORDER BY 1");
			q.setParameter("data", Dates.from(naDzien));
			q.addEntity("rodzina", Rodzina.class);
			q.addEntity("wywiad", Wywiad.class);
			q.setResultTransformer(Transformers.aliasToBean(RodzinaWywiad.class));
			return q.list();
		});
		Map<Rodzina, Wywiad> mapaWywiadowCz1 = new HashMap<>();
		najnowszePelneWywiadyWRodzinie.forEach(rw -> {
			Wywiad wywiad = mapaWywiadowCz1.put(rw.getRodzina(), rw.getWywiad());
		});
		return mapaWywiadowCz1;
	}

	/**
	 * A benefit counts if its decision's interview is dated on or before naDzien, and it started
	 * by naDzien. It must also not end before the first day of that month and have a schedule
	 * entry with status 1 or 2 from that first day onward. Example: for naDzien 2020-12-15, data2
	 * is 2020-12-01.
	 */
	private Multimap<Rodzina, Swiadczenie> swiadczeniaPobieraneWRodzinach(LocalDate naDzien) {
		List<RodzinaSwiadczenie> swiadczeniaPobieraneWRodzinie = (List<RodzinaSwiadczenie>) hibernateTemplate.execute(sesja -> {
			SQLQuery q = sesja.createSQLQuery(" SELECT {rodzina.*}, {swiadczenie.*} FROM RODZINA rodzina "
					+ "	JOIN WYWIAD w ON w.ID_RODZINY = rodzina.ID_RODZINY "
					+ "	JOIN DECYZJA d ON d.ID_WYWIADU = w.ID_WYWIADU "
					+ "		AND w.DATA_WYWIADU <= :data "
					+ "	JOIN SWIADCZENIE swiadczenie ON swiadczenie.ID_DECYZJI = d.ID_DECYZJI "
					+ "		AND swiadczenie.DATA_OD <= :data "
					+ "		AND (swiadczenie.DATA_DO >= :data2 OR swiadczenie.DATA_DO IS NULL) "
					+ "		AND EXISTS ( "
					+ "			SELECT h.ID_HARMONOGRAMU "
					+ "			FROM HARMONOGRAM h "
					+ "			WHERE "
					+ "				h.ID_SWIADCZENIA = swiadczenie.ID_SWIADCZENIA "
					+ "				AND h.DATA_ZA >= :data2 "
					+ "				AND h.STATUS IN ('1', '2') "
					+ "		) "
					+ "ORDER BY 1");
			q.setParameter("data", Dates.from(naDzien));
			q.setParameter("data2", Dates.from(naDzien.with(TemporalAdjusters.firstDayOfMonth())));
			q.addEntity("rodzina", Rodzina.class);
			q.addEntity("swiadczenie", Swiadczenie.class);
			q.setResultTransformer(Transformers.aliasToBean(RodzinaSwiadczenie.class));
			return q.list();
		});
		// HashMultimap drops duplicate family and benefit pairs coming from the join.
		Multimap<Rodzina, Swiadczenie> mapaSwiadczen = HashMultimap.create();
		swiadczeniaPobieraneWRodzinie.forEach(rs -> mapaSwiadczen.put(rs.getRodzina(), rs.getSwiadczenie()));
		return mapaSwiadczen;
	}

	/**
	 * Merges entries for one person. The identity is null, so the first entry becomes the base and
	 * is mutated in place. A recipient role overrides applicant and member, and a member takes the
	 * other's role. Collections are unioned, and scalar fields keep the first non-null value.
	 */
	private Collector<PozycjaSprawozdania, ?, PozycjaSprawozdania> redukcjaPozycjiKolektor() {
		return Collectors.reducing(null, (pozycja, pozycja2) -> {
			if (pozycja == null) {
				return pozycja2;
			}
			if (pozycja2 == null) {
				return pozycja;
			}
			// A SWIADCZENIOBIORCA base keeps its role whatever it is merged with.
			switch(pozycja.getRodzajOsoby()) {
			case WNIOSKODAWCA:
				if (pozycja2.getRodzajOsoby() == SWIADCZENIOBIORCA) {
					pozycja.setRodzajOsoby(PozycjaSprawozdania.RodzajOsoby.SWIADCZENIOBIORCA);
				}
				break;
			case CZLONEK_RODZ:
				pozycja.setRodzajOsoby(pozycja2.getRodzajOsoby());
				break;
			}
			pozycja.getRodzajSwiadczenia().addAll(pozycja2.getRodzajSwiadczenia());
			pozycja.getZrodlaDochodu().addAll(pozycja2.getZrodlaDochodu());
			pozycja.setRejestracjaUPBezrobotna(pozycja.getRejestracjaUPBezrobotna() != null
					? pozycja.getRejestracjaUPBezrobotna() : pozycja2.getRejestracjaUPBezrobotna());
			pozycja.setPozycjaNaRynkuPracy(pozycja.getPozycjaNaRynkuPracy() != null
					? pozycja.getPozycjaNaRynkuPracy() : pozycja2.getPozycjaNaRynkuPracy());
			pozycja.setPrawoDoSwiadczeniaZFunduszuPracy(pozycja.getPrawoDoSwiadczeniaZFunduszuPracy() != null
					? pozycja.getPrawoDoSwiadczeniaZFunduszuPracy() : pozycja2.getPrawoDoSwiadczeniaZFunduszuPracy());
			pozycja.setNiepelnosprawnosc(pozycja.getNiepelnosprawnosc() != null
					? pozycja.getNiepelnosprawnosc() : pozycja2.getNiepelnosprawnosc());
			return pozycja;
		});
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}
}
