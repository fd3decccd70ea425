package pl.ixranix.pomost.dao.impl;

import com.google.common.base.Equivalence;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WydrukiZbiorczeDAO;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.constants.TypPosilku;

/**
 * Report queries: Criteria and HQL go through Hibernate, while znajdzPosilki builds native SQL and
 * runs it through jdbcTemplate.
 */
@Repository("wydrukiZbiorczeDAO")
public class WydrukiZbiorczeDAOHibernate extends HibernateDaoSupport implements WydrukiZbiorczeDAO {

	private @Autowired JdbcTemplate jdbcTemplate;
	private @Autowired SessionFactory sessionFactory;

	/**
	 * HibernateDaoSupport builds its HibernateTemplate from the session factory;
	 * getHibernateTemplate is unusable until this runs.
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public List<Osoba> findOsobyKtoreNienalezniePobralySwiadczenie(
			final String imie, final String nazwisko,
			final Date dataOd, final Date dataDo, final String miejscowosc,
			final String ulica, final String nrDomu, final String nrLokalu,
			final String rodzajNaleznosci, final Date dataRejNalOd,
			final Date dataRejNalDo, final Date dataPotNalOd,
			final Date dataPotNalDo, final String grupaPrac, final String rejon) {
		return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Osoba.class);

            // The joins to naleznosci and deeper collections give one row per matching child. This
            // collapses the repeated persons in memory.
            criteria.setResultTransformer(
					Criteria.DISTINCT_ROOT_ENTITY);
            // Unlike the address fields, an empty imie or nazwisko is not skipped. It becomes a
            // bare prefix and matches every non-null value.
            if (imie != null) {
                criteria.add(Restrictions.ilike("imie", imie, MatchMode.START));
            }
            if (nazwisko != null) {
                criteria.add(Restrictions.ilike("nazwisko", nazwisko, MatchMode.START));
            }
            // Each end of the birth-date range is optional; between includes both ends.
            if (dataOd != null && dataDo != null) {
                criteria.add(Restrictions.between("dataUr", dataOd, dataDo));
            } else if (dataOd != null) {
                criteria.add(Restrictions.ge("dataUr", dataOd));
            } else if (dataDo != null) {
                criteria.add(Restrictions.le("dataUr", dataDo));
            }
            if (!Strings.isNullOrEmpty(miejscowosc)) {
                criteria.add(Restrictions.ilike("miejscowosc", miejscowosc, MatchMode.START));
            }
            if (!Strings.isNullOrEmpty(ulica)) {
                criteria.add(Restrictions.ilike("ulica", ulica, MatchMode.ANYWHERE));
            }
            if (!Strings.isNullOrEmpty(nrDomu)) {
                criteria.add(Restrictions.eq("nrDomu", nrDomu));
            }
            if (!Strings.isNullOrEmpty(nrLokalu)) {
                criteria.add(Restrictions.eq("nrLokalu", nrLokalu));
            }
            // A grupaPrac of "0" means no filter, the same as empty.
            if (!Strings.isNullOrEmpty(grupaPrac) && !"0".equals(grupaPrac)) {
                criteria.add(Restrictions.eq("grupaPracownikow", grupaPrac));
            }
            // This is an inner join, so only persons with at least one naleznosc of the given
            // rodzaj come back. The rodzaj condition is always applied.
            Criteria crit2 = criteria.createCriteria("naleznosci");
            crit2.add(Restrictions.eq("rodzaj", rodzajNaleznosci));
            if (dataRejNalOd != null && dataRejNalDo != null) {
                crit2.add(Restrictions.between(
                        "dataRejestracji", dataRejNalOd, dataRejNalDo));
            } else if (dataRejNalOd != null) {
                crit2.add(Restrictions.ge("dataRejestracji",
                        dataRejNalOd));
            } else if (dataRejNalDo != null) {
                crit2.add(Restrictions.le("dataRejestracji",
                        dataRejNalDo));
            }
            // The chain down to the list is joined only when a payment date bound is given. The
            // inner joins would otherwise drop persons whose naleznosci have no list positions.
            if (dataPotNalOd != null || dataPotNalDo != null) {
                Criteria critPozycje = crit2
                        .createCriteria("pozycjeNaleznosci");
                Criteria critHarmon = critPozycje
                        .createCriteria("harmonogram");
                Criteria critPozList = critHarmon
                        .createCriteria("pozycjeListy");
                Criteria critLista = critPozList.createCriteria("lista");
                if (dataPotNalOd != null) {
                    critLista.add(Restrictions.ge("data", dataPotNalOd));
                }
                if (dataPotNalDo != null) {
                    critLista.add(Restrictions.le("data", dataPotNalDo));
                }
            }
            if (rejon != null) {
                criteria.add(Restrictions.ilike("rejon", rejon,
                        MatchMode.START));
            }
            criteria.addOrder(Order.asc("nazwisko"));

			List<Osoba> osoby = criteria.list();
			return osoby;
		});
	}

	@Override
	public List<Osoba> osobyZNumeremKonta(String nrKonta) {
		return getHibernateTemplate().execute(session -> {
            // Whitespace is stripped from the input and spaces from the stored columns, so
            // differently spaced numbers still match by prefix. A null nrKonta throws. An empty
            // one matches every row with a non-null column.
            String _nrKonta = nrKonta.replaceAll("\\s", "");

            Criteria criteria = session.createCriteria(Osoba.class);
            criteria.add(Restrictions.sqlRestriction("REPLACE({alias}.NR_KONTA, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING));
            List<Osoba> osoby = criteria.list();

            Criteria criteria2 = session.createCriteria(PodmiotOsoba.class);
            criteria2.add(Restrictions.sqlRestriction("REPLACE({alias}.NR_KONTA, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING));
            // The projection returns the Osoba of each matching PodmiotOsoba, not the link itself.
            criteria2.createAlias("osoba", "osoba").setProjection(Projections.property("osoba"));
            List<Osoba> osobyPodm = criteria2.list();

            Criteria criteria31 = session.createCriteria(PozycjaListy.class);
            criteria31.add(Restrictions.or(
                    Restrictions.sqlRestriction("REPLACE({alias}.NR_KONTA, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING),
                    Restrictions.sqlRestriction("REPLACE({alias}.DNR_KONTA, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING)));
            List<PozycjaListy> pozycje = criteria31.list();
            // List positions carry their own name and PESEL. The Osoba built from them is a new
            // object, not a loaded entity.
            List<Osoba> osobyPozycje = pozycje.stream().map(this::osoba).collect(Collectors.toList());

            Criteria criteria41 = session.createCriteria(Aktywnosc.class);
            criteria41.add(Restrictions.isNotNull("idOsoby"));
            // In LIKE, "_" matches any single character. So NRB must start with OS and have at
            // least one more character before the account prefix.
            criteria41.add(Restrictions.sqlRestriction("REPLACE({alias}.NRB, ' ', '') LIKE ?", "OS%_" + _nrKonta + "%", StandardBasicTypes.STRING));
            List<Aktywnosc> aktywnosci = criteria41.list();
            List<Osoba> osobyAktywnosci = aktywnosci.stream().map(this::osoba).collect(Collectors.toList());

            Criteria criteria51 = session.createCriteria(Wniosek.class);
            criteria51.add(Restrictions.isNotNull("osobaByIdOsoby"));
            criteria51.add(Restrictions.sqlRestriction("REPLACE({alias}.NRB, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING));
            List<Wniosek> wnioski = criteria51.list();
            List<Osoba> osobyWnioski = wnioski.stream().map(this::osoba).collect(Collectors.toList());

            // Duplicates are keyed on surname, first name and PESEL. The first one wins, so
            // sources listed earlier take priority. Nulls format as "null".
            return Stream
					.of(osoby, osobyPodm, osobyPozycje, osobyAktywnosci, osobyWnioski)
					.flatMap(Collection::stream)
					.map(Equivalence.equals()
							.onResultOf((Osoba o) -> String.format("%s%s%s", o.getNazwisko(), o.getImie(), o.getPesel()))
							::wrap)
					.distinct()
					.map(Equivalence.Wrapper::get)
					.sorted(Comparator.comparing(Osoba::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR))
					.collect(Collectors.toList());
        });
	}

	@Override
	public List<PodmiotGosp> podmiotyZNumeremKonta(String nrKonta) {
		return getHibernateTemplate().execute(session -> {
            String _nrKonta = nrKonta.replaceAll("\\s", "");

            Criteria criteria = session
					.createCriteria(PodmiotGosp.class);
            criteria.add(Restrictions.sqlRestriction("REPLACE({alias}.NR_KONTA, ' ', '') LIKE ?", _nrKonta + "%", StandardBasicTypes.STRING));
            criteria.addOrder(Order.asc("nazwa"));
            List<PodmiotGosp> podmioty = criteria.list();

            Criteria criteria21 = session.createCriteria(Aktywnosc.class);
            criteria21.add(Restrictions.isNotNull("idPodmiotu"));
            // The pattern needs a P anywhere in NRB, then at least one character, then the account
            // prefix.
            criteria21.add(Restrictions.sqlRestriction("REPLACE({alias}.NRB, ' ', '') LIKE ?", "%P%_" + _nrKonta + "%", StandardBasicTypes.STRING));
            List<Aktywnosc> aktywnosci = criteria21.list();
            List<PodmiotGosp> podmiotyAktywnosci = aktywnosci.stream().map(this::podmiot).collect(Collectors.toList());

            Criteria criteria31 = session.createCriteria(Wniosek.class);
            criteria31.add(Restrictions.isNotNull("podmiotGosp"));
            criteria31.add(Restrictions.sqlRestriction("REPLACE({alias}.NRB, ' ', '') LIKE ?", "%P%_" + _nrKonta + "%", StandardBasicTypes.STRING));
            List<Wniosek> wnioski = criteria31.list();
            List<PodmiotGosp> podmiotyWnioski = wnioski.stream().map(this::podmiot).collect(Collectors.toList());

            // Entities are keyed on nazwa alone, so different entities with the same name collapse
            // to the first one met.
            return Stream
					.of(podmioty, podmiotyAktywnosci, podmiotyWnioski)
					.flatMap(Collection::stream)
					.map(Equivalence.equals()
							.onResultOf((PodmiotGosp p) -> String.format("%s", p.getNazwa()))
							::wrap)
					.distinct()
					.map(Equivalence.Wrapper::get)
					.sorted(Comparator.comparing(PodmiotGosp::getNazwa, Komparatory.ALPHANUM_COMPARATOR))
					.collect(Collectors.toList());
        });
	}

    @Override
    public List<Decyzja> findDecyzjaBezListyWyplat(final Map<String, String> warunki,
                                                   final boolean zadnejPozycjiHarmonogramu) {
        return (List<Decyzja>) getHibernateTemplate().execute(session -> {
            String query = null;
            StringBuffer warSwiadczenie = new StringBuffer();
            Set<Map.Entry<String, String>> setWarSwiadczenie = warunki.entrySet();
            for (Map.Entry<String, String> entry : setWarSwiadczenie) {
                Map.Entry<String, String> warunek = entry;
                String pole_w_bazie = warunek.getKey();
                String relacjaPola = warunek.getValue();
                if (relacjaPola != null) {
                    // Keys starting with h name harmonogram columns as given. Any other key gets
                    // the swiadczenie alias "s.". An empty key throws on charAt. Entries with a
                    // null value are skipped.
                    if (pole_w_bazie.trim().charAt(0) == 'h') {
                        // Both range keys map to the single column h.data_za, so each map value
                        // carries its own operator.
                        if (pole_w_bazie.equals("h.data_za_Od") || pole_w_bazie.equals("h.data_za_Do")) {
                            pole_w_bazie = "h.data_za";
                        }
                        // Every condition ends with " and ", which the fixed tail of either query
                        // completes.
                        warSwiadczenie.append(pole_w_bazie).append(" ").append(relacjaPola).append(" and ");
                    } else {
                        warSwiadczenie.append("s.").append(pole_w_bazie).append(" ").append(relacjaPola)
                                .append(" and ");
                    }
                }
            }

            if (zadnejPozycjiHarmonogramu) {
                // With zadnejPozycjiHarmonogramu set, a decision qualifies only if no harmonogram
                // of its swiadczenie has any list position. This branch has no order by.
                query = "select distinct {decyz.*} from decyzja {decyz} "
                        + "join swiadczenie s on decyz.id_decyzji=s.id_decyzji "
                        + "join harmonogram h   on s.id_swiadczenia=h.id_swiadczenia "
                        + "left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu "
                        + "where "
                        + warSwiadczenie.toString()
                        + " not exists ( select ll.id_listy from pozycja_listy ll join harmonogram hh on ll.id_harmonogramu=hh.id_harmonogramu and hh.id_swiadczenia=s.id_swiadczenia)  and decyz.formalnosc != 'FIKCYJNA' ";
            } else {
                // Without the flag, one harmonogram row with no list position is enough. FIKCYJNA
                // decisions are excluded in both branches.
                query = "select distinct {decyz.*} from decyzja {decyz} "
                        + "join swiadczenie s on decyz.id_decyzji=s.id_decyzji "
                        + "join harmonogram h   on s.id_swiadczenia=h.id_swiadczenia "
                        + "left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu "
                        + "  where "
                        + warSwiadczenie.toString()
                        + " pl.id_listy is null  and  decyz.formalnosc != 'FIKCYJNA'  order by decyz.id_decyzji asc";
            }
            SQLQuery result = session.createSQLQuery(query);

            // The {decyz.*} placeholder and this alias let Hibernate map the decyzja columns onto
            // the Decyzja entity.
            result.addEntity("decyz", Decyzja.class);
            return result.list();
        });
    }

	@Override
	public List<Map<String, Object>> znajdzPosilki(final String dataDecyzjiOd,
			final String dataDecyzjiDo, final String dataHarOd,
			final String dataHarDo, final List<String> kodySwiadczenia,
			final List<String> idPodmiotow, final String sortowanie,
			final String rejon, final boolean tylkoZrealizowane,
			String kwotaOdplatnosciOd, String kwotaOdplatnosciDo,
			final List<String> typPosilku, final Date dataUrMlodsza,
			final Date dataUrStarsza, final int w0, final int w1,
			final String przedzial, final String status,
			final String grupaPrac, final String dataUrOd,
			final String dataUrDo, final String wiekDatyUr,
			final BigDecimal procentKryteriumOd,
			final BigDecimal procentKryteriumDo) {
		List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
		// parameters bound in the order their placeholders appear in the query
		List<Object> parametry = new ArrayList<Object>();
		String typAdresata = "";

		// "1515a" and "reszta" become LIKE prefixes of the adresat codes 15 and 25. Any other
		// non-empty value is used as a LIKE pattern unchanged.
		if ("1515a".equals(przedzial)) {
			typAdresata = "15%";
		} else if ("reszta".equals(przedzial))
			typAdresata = "25%";
		else if (!Strings.isNullOrEmpty(przedzial)) {
			typAdresata = przedzial;
		}

		String dataUrMl = null;
		String dataUrSt = null;

		// Only "wiek" or "datyUr" add a birth-date filter. A missing end is replaced by a far-off
		// date, so one-sided ranges still work with between.
		if (wiekDatyUr != null) {
			if ("wiek".equals(wiekDatyUr)) {
				// The younger bound is the later date, so it becomes the upper end.
				// java.sql.Date.toString gives yyyy-mm-dd for the cast.
				if (dataUrMlodsza != null)
					dataUrMl = (new java.sql.Date(dataUrMlodsza.getTime()))
							.toString();
				else
					dataUrMl = "3000-03-30";
				if (dataUrStarsza != null)
					dataUrSt = (new java.sql.Date(dataUrStarsza.getTime()))
							.toString();
				else
					dataUrSt = "1800-03-30";
			}
			if ("datyUr".equals(wiekDatyUr)) {
				// Text dates that fail DateUtils.isDate are treated as missing.
				if (dataUrDo != null && DateUtils.isDate(dataUrDo))
					dataUrMl = dataUrDo;
				else
					dataUrMl = "3000-03-30";
				if (dataUrOd != null && DateUtils.isDate(dataUrOd))
					dataUrSt = dataUrOd;
				else
					dataUrSt = "1800-03-30";
			}
		}

		String warunekSt = "";

		// Any status other than empty or "all" keeps only decisions without data_wstrzymania. The
		// actual value is not used otherwise.
		if (status != null && !status.trim().isEmpty()
				&& !status.equals("all")) {
			warunekSt = " and decy.data_wstrzymania is null ";
		} else
			warunekSt = "";

		// The two _..._ markers are replaced below. The inner join to osoba_rodzina drops
		// decisions whose applicant has no family membership valid on the decision date.
		String sql = "select distinct(osobaswiad.id_osoby) as idOsoby,"
				+ "\t\t_select_typ_posilku_ "
				+ " \tosobaswiad.data_ur as osdur, "
				+ "zds.wartosc_varchar as adresat,"
				+ " \tosobadec.imie as imiedec, osobadec.nazwisko as nazwiskodec,"
				+ " \tosobaswiad.pesel as ospesel,"
				+ " \trodzina.typ_miejscowosci as typMiescowosci,"
				+ " \tcoalesce(harm.kwota,0)  + coalesce(harm.kwota_centralna,0) as kwotaSwiadczen,"
				+ " \tosobaswiad.imie as imieswiad, osobaswiad.nazwisko as nazwiskoswiad,"
				+ " \tsw.data_od as dataod, sw.id_swiadczenia as id_swiadczenia,sw.data_do as datado, podm.nazwa as nazwaPodmiotu,"
				+ " \tosobaswiad.miejscowosc as miejscowosc, osobaswiad.ulica as ulica, osobaswiad.nr_domu as nrDomu, osobaswiad.nr_lokalu as nrLokalu,"
				+ " \tsum(coalesce(harm.ILOSC_SWIADCZEN,0)) as iloscSwiadczen "
				+ "from osoba osobadec"
				+ " \tjoin decyzja decy on osobadec.id_osoby = decy.id_osoby  "
				+ "\t\tand (decy.czy_archiwum is null or decy.czy_archiwum = 0)"
				+ " \tjoin swiadczenie sw on decy.id_decyzji = sw.id_decyzji "
				+ warunekSt
				+ " \tjoin osoba osobaswiad on osobaswiad.id_osoby = sw.id_na_kogo "
				+ "\t\t_data_ur_warunek_"
				+ " \tjoin harmonogram harm on harm.id_swiadczenia = sw.id_swiadczenia"
				+ " \tjoin osoba_rodzina on osoba_rodzina.id_osoby = osobadec.id_osoby "
				+ "\t\tand (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decy.data_podjecia) "
				+ "\t\tand (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decy.data_podjecia)  "
				+ "\tleft join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"
				+ " \tleft join podmiot_gosp podm on podm.id_podmiotu = harm.id_odbiorcy_instytucja"
				+ " \tleft join zalacznik_do_swiadczenia zds on zds.id_swiadczenia = sw.id_swiadczenia "
				+ "\t\tand (zds.klucz = 'ADRESAT_POSILKU' or zds.klucz = 'ADRESAT_POSILKU_CELOWKA') "
				+ "\t\tand zds.id_osoby = osobaswiad.id_osoby";

		// The wywiad join is added only when a percentage bound needs wywi.
		if (procentKryteriumOd != null || procentKryteriumDo != null) {
			sql += " left join wywiad wywi on decy.id_wywiadu = wywi.id_wywiadu";
		}

		if (tylkoZrealizowane) {
			sql += "  left join pozycja_listy on pozycja_listy.id_harmonogramu=harm.id_harmonogramu  ";
		}

		// The birth-date placeholders sit in a join that comes before the meal-type join and the
		// where clause. Their values must therefore be added before all others.
		String dstWarunek = "";
		if (dataUrSt != null && dataUrMl != null) {
			dstWarunek = " and osobaswiad.data_ur between cast(? as date) and cast(? as date)";
			parametry.add(dataUrSt);
			parametry.add(dataUrMl);
		}

		sql = sql.replace("_data_ur_warunek_", dstWarunek);

		String selectTypPos = " typ_posilku.wartosc_varchar as TYP, ";
		String stypPosilku = "";

		// The literal heads the IN list so each value can be appended as ",?". The inner join
		// keeps only swiadczenia with a TYP_POSILKU attachment of a listed type.
		if (typPosilku != null && !typPosilku.isEmpty()) {

			String typyPosilkow = " and typ_posilku.wartosc_varchar in ('1234567'";

			for (String object : typPosilku) {
				typyPosilkow += ",?";
				parametry.add(object);
			}

			typyPosilkow += ")";

			stypPosilku = " join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = sw.id_swiadczenia and typ_posilku.klucz = 'TYP_POSILKU' "
					+ typyPosilkow;
		} else
			selectTypPos = " null as TYP,";

		sql += stypPosilku;

		sql = sql.replace("_select_typ_posilku_", selectTypPos);

		// After this block the text always ends in an open " where " or " and ". Each later clause
		// ends with "and", and the kod_swiadczenia list closes the chain.
		boolean where = false;
		if (!Strings.isNullOrEmpty(dataDecyzjiOd) && dataDecyzjiDo != null && !dataDecyzjiDo.isEmpty()) {
			where = true;
			sql += " where decy.data_podjecia between cast(? as date) and cast(? as date)";
			parametry.add(dataDecyzjiOd);
			parametry.add(dataDecyzjiDo);
		}else if(!Strings.isNullOrEmpty(dataDecyzjiOd) &&  Strings.isNullOrEmpty(dataDecyzjiDo)) {
			where = true;
			sql += " where decy.data_podjecia >= cast(? as date)";
			parametry.add(dataDecyzjiOd);
		}else if(!Strings.isNullOrEmpty(dataDecyzjiDo) &&  Strings.isNullOrEmpty(dataDecyzjiOd)) {
			where = true;
			sql += " where decy.data_podjecia <= cast(? as date)";
			parametry.add(dataDecyzjiDo);
		}
		if(!where) {
			sql +=" where ";
			where = true;
		}else{
			sql +=" and ";
		}
		if(!Strings.isNullOrEmpty(dataHarOd) && dataHarDo != null && !dataHarDo.isEmpty()) {
			where = true;
			sql +=" harm.data_realizacji between cast(? as date) and cast(? as date) and";
			parametry.add(dataHarOd);
			parametry.add(dataHarDo);
		}else if(!Strings.isNullOrEmpty(dataHarOd) && Strings.isNullOrEmpty(dataHarDo)){
			where = true;
			sql +=" harm.data_realizacji >= cast(? as date) and";
			parametry.add(dataHarOd);
		}else if(!Strings.isNullOrEmpty(dataHarDo) && Strings.isNullOrEmpty(dataHarOd)){
			where = true;
			sql +=" harm.data_realizacji <= cast(? as date) and";
			parametry.add(dataHarDo);
		}
		if(!where) {
			sql +=" where ";
			where = true;
		}
		if(kwotaOdplatnosciOd != null){
			kwotaOdplatnosciOd = kwotaOdplatnosciOd.trim();
			if(!kwotaOdplatnosciOd.isEmpty()){
				kwotaOdplatnosciOd = kwotaOdplatnosciOd.replace(",", ".");
				if(Double.parseDouble(kwotaOdplatnosciOd)>=0){
					where = true;
					sql +=" harm.odplatnosc >= " + kwotaOdplatnosciOd + " and ";
				}

			}
		}
		if(kwotaOdplatnosciDo != null){
			kwotaOdplatnosciDo = kwotaOdplatnosciDo.trim();
			if(!kwotaOdplatnosciDo.isEmpty()){
				kwotaOdplatnosciDo = kwotaOdplatnosciDo.replace(",", ".");
				if(Double.parseDouble(kwotaOdplatnosciDo)>=0){
					where = true;
					sql +=" harm.odplatnosc <= " + kwotaOdplatnosciDo + " and ";
				}
			}
		}
		if(!where) {
			sql +=" where ";
			where = true;
		}

		// kodySwiadczenia must be non-null and non-empty, because it closes the where clause and
		// is always applied.
		sql +=" sw.kod_swiadczenia in(";
		int i = 0;
		for(String kodSwiadczenia : kodySwiadczenia){
			if(i==kodySwiadczenia.size()-1){
				sql+="?";
			}else{
				sql+="?,";
			}
			parametry.add(kodSwiadczenia);
			i++;
		}
		sql += ")";

		// The attachment is left-joined, so a LIKE on it also drops rows that have no adresat.
		if(!Strings.isNullOrEmpty(typAdresata)){
			sql+=" and zds.wartosc_varchar like ?";
			parametry.add(typAdresata);
		}
		if(idPodmiotow !=null && !idPodmiotow.isEmpty()){
			// Rows without an institution are kept. Each id must parse as a Long after trimming.
			sql+=" and (podm.id_podmiotu is null or podm.id_podmiotu in(";
			i = 0;
			for(String idPodmiotu : idPodmiotow){
				if(i==idPodmiotow.size()-1){
					sql+="?";
				}else{
					sql+="?,";
				}
				parametry.add(Long.valueOf(idPodmiotu.trim()));
				i++;
			}
			sql += ")) ";
		}
		// Together with the left join above, this keeps only harmonogram entries that have a list
		// position.
		if(tylkoZrealizowane){
			sql+=" and pozycja_listy.id_pozycji is not null ";
		}
		if(!Strings.isNullOrEmpty(grupaPrac) && !grupaPrac.equals("0")){
			sql+=" and osobaswiad.grupa_prac = ? ";
			parametry.add(grupaPrac);
		}
		if(!Strings.isNullOrEmpty(rejon)){
			sql+=" and osobaswiad.rejon = ? ";
			parametry.add(rejon);
		}

		if (procentKryteriumOd != null) {
			sql+=" and wywi.procent_kryterium >= '" +procentKryteriumOd+"' ";
		}
		if (procentKryteriumDo != null) {
			sql+=" and wywi.procent_kryterium <= '" +procentKryteriumDo+"' ";
		}

		// The group by must list every non-aggregated select expression. The TYP entry mirrors
		// selectTypPos, so change both with the select list.
		sql+=" group by osobaswiad.id_osoby,";
		if(" typ_posilku.wartosc_varchar as TYP, ".equals(selectTypPos))
			sql+=" typ_posilku.wartosc_varchar, ";
		else
			sql+=" null, ";

		sql+= " osobaswiad.data_ur, "
				+ " zds.wartosc_varchar, "
				+ " osobadec.imie, "
				+ " osobadec.nazwisko, osobaswiad.pesel, rodzina.typ_miejscowosci, "
				+ "  coalesce(harm.kwota,0)  + coalesce(harm.kwota_centralna,0), "
				+ "  osobaswiad.imie, "
				+ " osobaswiad.nazwisko, sw.data_od, "
				+ " sw.id_swiadczenia, sw.data_do, "
				+ " podm.nazwa, osobaswiad.miejscowosc , osobaswiad.ulica , osobaswiad.nr_domu ,  osobaswiad.nr_lokalu ";

		// A custom order is used only if it consists of word characters, dots, commas and
		// whitespace, for example "osobadec.nazwisko, sw.data_od". Otherwise the default order
		// applies.
		if(!Strings.isNullOrEmpty(sortowanie) && sortowanie.matches("[\\w.,\\s]+"))
			sql +=" order by "+sortowanie;
		else
			sql +=" order by osobadec.nazwisko, osobadec.imie, osobadec.id_osoby, osobaswiad.nazwisko, osobaswiad.imie, osobaswiad.id_osoby";

		lista = jdbcTemplate.query(sql, parametry.toArray(), new RowMapper<Map<String, Object>>() {
			@Override
			public Map<String, Object> mapRow(ResultSet set, int rowNum)
					throws SQLException {
				// Column aliases are renamed for callers: nazwaPodmiotu becomes nazwaInstytucji
				// and TYP becomes typPosilku text.
				Map<String, Object> rowMap = new LinkedHashMap<String, Object>();
				rowMap.put("idOsoby", set.getObject("idOsoby"));
				rowMap.put("imiedec", set.getObject("imiedec"));
				rowMap.put("nazwiskodec", set.getObject("nazwiskodec"));
				rowMap.put("imieswiad", set.getObject("imieswiad"));
				rowMap.put("nazwiskoswiad", set.getObject("nazwiskoswiad"));
				rowMap.put("id_swiadczenia", set.getObject("id_swiadczenia"));
				rowMap.put("dataod", set.getObject("dataod"));
				rowMap.put("datado", set.getObject("datado"));
				rowMap.put("nazwaInstytucji", set.getObject("nazwaPodmiotu"));
				rowMap.put("miejscowosc", set.getObject("miejscowosc"));
				rowMap.put("kwotaSwiadczen", set.getObject("kwotaSwiadczen"));
				rowMap.put("ulica", set.getObject("ulica"));
				rowMap.put("nrDomu", set.getObject("nrDomu"));
				rowMap.put("nrLokalu", set.getObject("nrLokalu"));
				rowMap.put("osdur", set.getObject("osdur"));
				rowMap.put("typPosilku", TypPosilku.getTekst((String) set.getObject("TYP")));
				rowMap.put("iloscSwiadczen", set.getObject("iloscSwiadczen"));
				rowMap.put("ospesel", set.getObject("ospesel"));
				String typMiescowosci = (String) set.getObject("typMiescowosci");

				// A value of 1 means wieś and above 1 means miasto. Zero, negative, unparsable or
				// null give an empty string. For example, " 2 " gives miasto.
				if (typMiescowosci != null) {
					typMiescowosci = typMiescowosci.trim();
					try {
						int typ = Integer.parseInt(typMiescowosci);
						if (typ <= 0){
							typMiescowosci = "";
						} else if (typ == 1) {
							typMiescowosci = "wieś";
						} else if (typ > 1) {
							typMiescowosci = "miasto";
						}
					} catch (Exception e) {
						typMiescowosci = "";
					}
				} else
					typMiescowosci = "";

				rowMap.put("typMiescowosci", typMiescowosci);

				// Adresat codes 10, 15 and 25 get labels. Any other non-blank code is "nieznany",
				// and null or blank shows dashes.
				if (set.getObject("adresat") != null
						&& set.getObject("adresat").toString().trim()
								.equals("10")) {
					rowMap.put("adresat", "dzieci 0-7");
				} else if (set.getObject("adresat") != null
						&& set.getObject("adresat").toString().trim()
								.equals("15")) {
					rowMap.put("adresat",
							"uczniowie do czasu ukończenia szkoły ponadgimnazjalnej");
				} else if (set.getObject("adresat") != null
						&& set.getObject("adresat").toString().trim()
								.equals("25")) {
					rowMap.put("adresat",
							"pozostałe osoby otrzymujące pomoc na podstawie art.7");
				} else if (set.getObject("adresat") != null
						&& !set.getObject("adresat").toString().trim()
								.isEmpty()) {
					rowMap.put("adresat", "nieznany");
				} else {
					rowMap.put("adresat", "--------");
				}
				return rowMap;
			}
		});
		return lista;
	}

	@Override
	public Map<@Nullable Rodzina, @NonNull BigDecimal> rodzinyWgSwiadczen(Range<LocalDate> okres, final Adres adres, Set<Swiadczenie.Kod> kody, Set<Harmonogram.Status> statusy, String sposobRealizacjiHarmonogramu, String terminRealizacjiHarmonogramu, final PodmiotGosp podmiotGospodarczy) {
		final StringBuilder zapytanie = new StringBuilder();
		// One entry is built per harmonogram. The family r is null when no membership of type 0 or
		// 1 is valid on the decision date. Null amount parts count as zero.
		zapytanie.append("select new java.util.AbstractMap$SimpleEntry(r, coalesce(h.kwota, 0.00) + coalesce(h.kwotaCentralna, 0.00)) from Harmonogram h ")
		.append("\tjoin h.swiadczenie as s ")
		.append("\tjoin s.decyzjaByIdDecyzji as d ")
		.append("\tjoin s.osoba as o ")
		.append("\tleft join o.osobaRodzinas as osrod ")
		.append("\t\ton osrod.typ in (0, 1) ")
		.append("\t\tand (osrod.przynaleznoscOd is null or osrod.przynaleznoscOd <= d.dataPodjecia) ")
		.append("\t\tand (osrod.przynaleznoscDo is null or osrod.przynaleznoscDo >= d.dataPodjecia) ")
		.append("\tleft join osrod.rodzina as r ")
		.append("where ")
		.append("\th.dataZa between :dataOd and :dataDo");
		// Address filters test the family, so they also drop entries without one. Matching is a
		// case-insensitive prefix, for example "kwiat" becomes "KWIAT%".
		if (adres != null) {
			if (!Strings.isNullOrEmpty(adres.getUlica())) {
				zapytanie.append(" and upper(r.ulica) like :ulica");
			}
			if (!Strings.isNullOrEmpty(adres.getNrDomu())) {
				zapytanie.append(" and upper(r.nrDomu) like :nrDomu");
			}
			if (!Strings.isNullOrEmpty(adres.getNrLokalu())) {
				zapytanie.append(" and upper(r.nrLokalu) like :nrLokalu");
			}
			if (!Strings.isNullOrEmpty(adres.getMiejscowosc())) {
				zapytanie.append(" and upper(r.miejscowosc) like :miejscowosc");
			}
		}
		if (kody != null) {
			zapytanie.append(" and s.kodSwiadczenia in :kody");
		}
		if (statusy != null) {
			zapytanie.append(" and h.status in :statusy");
		}
		if (!Strings.isNullOrEmpty(sposobRealizacjiHarmonogramu)) {
			zapytanie.append(" and h.sposobRealizacji = :sposobRealizacji");
		}
		if (!Strings.isNullOrEmpty(terminRealizacjiHarmonogramu)) {
			zapytanie.append(" and h.terminRealizacji = :terminRealizacji");
		}
		if (podmiotGospodarczy != null) {
			zapytanie.append(" and h.podmiotGospodarczy = :podmiotGospodarczy");
		}
		// The map keeps this order, so families come out sorted by name and then id.
		zapytanie.append(" order by r.nazwaRodziny, r.idRodziny");

		return ((java.util.List<java.util.Map.Entry<Rodzina, BigDecimal>>)
				getHibernateTemplate().execute(session -> {
					final Query query = session.createQuery(zapytanie.toString());
					// Converts the range to its first and last included day, so both parameters
					// are inclusive. An empty range throws on first().
					ContiguousSet<LocalDate> zbior = ContiguousSet.create(okres, ExtraDiscreteDomains.localDates());
					query.setParameter("dataOd", Dates.from(zbior.first()));
					query.setParameter("dataDo", Dates.from(zbior.last()));
					if (adres != null) {
						if (!Strings.isNullOrEmpty(adres.getUlica())) {
							query.setParameter("ulica", adres.getUlica().toUpperCase() + "%");
						}
						if (!Strings.isNullOrEmpty(adres.getNrDomu())) {
							query.setParameter("nrDomu", adres.getNrDomu().toUpperCase() + "%");
						}
						if (!Strings.isNullOrEmpty(adres.getNrLokalu())) {
							query.setParameter("nrLokalu", adres.getNrLokalu().toUpperCase() + "%");
						}
						if (!Strings.isNullOrEmpty(adres.getMiejscowosc())) {
							query.setParameter("miejscowosc", adres.getMiejscowosc().toUpperCase() + "%");
						}
					}
					if (kody != null) {
						// Columns hold enum names for codes and getKod values for statuses, not
						// the enums themselves.
						query.setParameterList("kody", kody(kody));
					}
					if (statusy != null) {
						query.setParameterList("statusy", statusy(statusy));
					}
					if (!Strings.isNullOrEmpty(sposobRealizacjiHarmonogramu)) {
						query.setParameter("sposobRealizacji", sposobRealizacjiHarmonogramu);
					}
					if (!Strings.isNullOrEmpty(terminRealizacjiHarmonogramu)) {
						query.setParameter("terminRealizacji", terminRealizacjiHarmonogramu);
					}
					if (podmiotGospodarczy != null) {
						query.setParameter("podmiotGospodarczy", podmiotGospodarczy);
					}
					return query.list();
				}))
				.stream()
				.collect(
						Collectors.toMap(
								java.util.Map.Entry::getKey,
								java.util.Map.Entry::getValue,
								BigDecimal::add,
								LinkedHashMap::new));
	}

	private Set<String> kody(Set<Swiadczenie.Kod> kody) {
		return kody.stream()
				.map(Enum::name)
				.collect(Collectors.toSet());
	}

	private Set<String> statusy(Set<Harmonogram.Status> statusy) {
		return statusy.stream()
				.map(Harmonogram.Status::getKod)
				.collect(Collectors.toSet());
	}

	private Osoba osoba(Aktywnosc aktywnosc) {
		// Throws if no person exists for the id. A new Osoba is filled so that setting nrKonta
		// leaves the loaded entity untouched.
		Osoba zBazy = getHibernateTemplate().execute(session -> session.get(Osoba.class, aktywnosc.getIdOsoby()));
		Osoba osoba = new Osoba();
		osoba.setNazwisko(zBazy.getNazwisko());
		osoba.setImie(zBazy.getImie());
		osoba.setPesel(zBazy.getPesel());
		// The account number is whatever follows the last "_" in NRB.
		osoba.setNrKonta(StringUtils.substringAfterLast(aktywnosc.getNrb(), "_"));
		return osoba;
	}

	private Osoba osoba(PozycjaListy pozycjaListy) {
		Osoba osoba = new Osoba();
		osoba.setNazwisko(pozycjaListy.getNazwisko());
		osoba.setImie(pozycjaListy.getImie());
		osoba.setPesel(pozycjaListy.getPesel());
		// NR_KONTA is used unless blank, otherwise DNR_KONTA, matching the two columns searched.
		osoba.setNrKonta(MoreObjects.firstNonNull(StringUtils.trimToNull(pozycjaListy.getNrKonta()), pozycjaListy.getDnrKonta()));
		return osoba;
	}

	private Osoba osoba(Wniosek wniosek) {
		Osoba zBazy = getHibernateTemplate().execute(session -> session.get(Osoba.class, wniosek.getOsobaByIdOsoby().getIdOsoby()));
		Osoba osoba = new Osoba();
		osoba.setNazwisko(zBazy.getNazwisko());
		osoba.setImie(zBazy.getImie());
		osoba.setPesel(zBazy.getPesel());
		osoba.setNrKonta(wniosek.getNrb());
		return osoba;
	}

	private PodmiotGosp podmiot(Aktywnosc aktywnosc) {
		PodmiotGosp zBazy = getHibernateTemplate().execute(session -> session.get(PodmiotGosp.class, aktywnosc.getIdPodmiotu()));
		PodmiotGosp podmiot = new PodmiotGosp();
		podmiot.setNazwa(zBazy.getNazwa());
		// Unlike the person variant, this keeps the entity's own account number rather than the
		// one from NRB.
		podmiot.setNrKonta(zBazy.getNrKonta());
		return podmiot;
	}

	private PodmiotGosp podmiot(Wniosek wniosek) {
		PodmiotGosp zBazy = getHibernateTemplate().execute(session -> session.get(PodmiotGosp.class, wniosek.getPodmiotGosp().getIdPodmiotu()));
		PodmiotGosp podmiot = new PodmiotGosp();
		podmiot.setNazwa(zBazy.getNazwa());
		podmiot.setNrKonta(wniosek.getNrb());
		return podmiot;
	}
}
