package pl.ixranix.pomost.service;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Range;
import com.google.inject.internal.Lists;
import com.google.inject.internal.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.joda.time.LocalDate;
import org.joda.time.YearMonth;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.util.InfoORealizacjiDodWychContainer;

public class Wyplacone500PlusServiceImpl implements Wyplacone500PlusService {

	private SessionFactory sessionFactory;
	
	@Override
	public List<Object[]> raport(final Range<LocalDate> zakres) {
		// Rows are one per calendar month of the payment list date, in the form [local sum,
		// central sum, distinct benefits, distinct families, year, month]. Joining through
		// osobaRodzinas multiplies each schedule row by the applicant's family memberships. The
		// "przynaleznoscDo IS NULL" filter narrows that join, but the sums still grow if more than
		// one such membership matches.
		final String jpql = "SELECT SUM(h.kwota), SUM(h.kwotaCentralna), COUNT(DISTINCT s), COUNT(DISTINCT osr.rodzina), EXTRACT(YEAR FROM l.data), EXTRACT(MONTH FROM l.data) "
				+ "FROM PozycjaListy p JOIN p.lista AS l JOIN p.harmonogram AS h JOIN h.swiadczenie AS s "
				+ "JOIN s.decyzjaByIdDecyzji.wniosek.osobaByIdOsoby.osobaRodzinas AS osr "
				+ "WHERE l.data BETWEEN :dataOd AND :dataDo "
				+ "AND s.kodSwiadczenia = :kodSwiadczenia "
				+ "AND osr.przynaleznoscDo IS NULL "
				+ "GROUP BY EXTRACT(YEAR FROM l.data), EXTRACT(MONTH FROM l.data) ";
		
		final HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(new HibernateCallback<List<Object[]>>() {
			@Override
			public List<Object[]> doInHibernate(Session session) throws HibernateException {
				// Both range endpoints are read, so the range must be bounded on both ends or
				// lowerEndpoint/upperEndpoint throws. BETWEEN includes both dates regardless of
				// the range's bound types.
				return session.createQuery(jpql)
					.setParameter("dataOd", zakres.lowerEndpoint().toDate())
					.setParameter("dataDo", zakres.upperEndpoint().toDate())
					.setParameter("kodSwiadczenia", Swiadczenie.Kod.PIECZA_500_PLUS.getZasilekBean().getKod())
					.list();
			}
		});
	}
	
	@Override
	public InfoORealizacjiDodWychContainer informacjaORealizacji(final Range<LocalDate> zakres) {
		InfoORealizacjiDodWychContainer raport = new InfoORealizacjiDodWychContainer();
		Long liczbaDecyzjiDodWych = liczbaDecyzjiRealizowanychPrzyznajacychDodatekWychowawczy(zakres);
		// Each report field is a two-element array. The first slot holds the figure computed here
		// and the second is always zero.
		long[] liczbaDecyzji = {liczbaDecyzjiDodWych, 0};
		raport.setLiczbaDecyzji(liczbaDecyzji);
		Long liczbaWnioskowDodWych = liczbaNieArchiwalnychFormalnychWnioskow(zakres, Wniosek.TypWniosku.PROGRAM_500);
		long[] liczbaWnioskow = {liczbaWnioskowDodWych, 0};
		raport.setLiczbaZlozonychPierwszychWnioskow(liczbaWnioskow);
		
		BigDecimal wyplaconeWlasne = BigDecimal.ZERO;
		BigDecimal wyplaconeCentralne = BigDecimal.ZERO;
		Long liczbaWyplaconychSwiadczen = 0L;
		
		List<Object[]> liczbaSwiadczenIKwotaSwList = liczbaWyplaconychSwiadczenIKwotaSwiadczen(zakres);
		Optional<Object[]> element = FluentIterable.from(liczbaSwiadczenIKwotaSwList).first();
		if(element.isPresent()) {
			// SUM yields null when no rows match
			if(element.get()[0] != null) {
				wyplaconeWlasne = (BigDecimal)element.get()[0];
			}
			if(element.get()[1] != null) {
				wyplaconeCentralne = (BigDecimal)element.get()[1];
			}
			// COUNT never yields null, so this cast needs no null guard, unlike the two sums
			// above. An aggregate without GROUP BY always returns exactly one row, so the
			// isPresent branch is always taken in practice.
			liczbaWyplaconychSwiadczen = (Long)element.get()[2];
		}
		raport.setLiczbaWyplaconychSwiadczen(new long[]{liczbaWyplaconychSwiadczen, 0});
		// Total expenditure is the locally funded sum plus the centrally funded sum. Either one
		// counts as zero when no payment-list rows fall in the range.
		raport.setPoniesioneWydatki(new BigDecimal[]{wyplaconeCentralne.add(wyplaconeWlasne), BigDecimal.ZERO});
		raport.setLiczbaUprawnionychDoDodatku(liczbaUprawnionychDoDodatku(zakres));
		
		return raport;
	}
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	private Long liczbaDecyzjiRealizowanychPrzyznajacychDodatekWychowawczy(final Range<LocalDate> zakres) {
		HibernateCallback<Long> callback = new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException {
				final String jpql = "SELECT COUNT(DISTINCT decyzja.idDecyzji) "
					+ "FROM Decyzja decyzja JOIN decyzja.swiadczeniaByIdDecyzji AS swiadczenie "
					+ "WHERE swiadczenie.kodSwiadczenia = :kod AND "
					+ "decyzja.kodRodzaju = :rodzaj AND "
					+ "decyzja.kodStatusu = :status AND "
					+ "decyzja.czyArchiwum = :archiwum AND "
					+ "decyzja.zatwierdzona IS NOT NULL AND "
					+ "decyzja.dataPodjecia BETWEEN :dataOd AND :dataDo ";
		
				// Here the benefit code is matched by enum name, while the payment queries use the
				// code from getZasilekBean. The two values are kept distinct on purpose.
				final Long wynik = (Long)session.createQuery(jpql)
					.setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
					.setParameter("rodzaj", Decyzja.KodRodzaju.PRZYZNAJACA.getValue())
					.setParameter("status", Decyzja.Status.REALIZOWANA.getValue())
					.setParameter("archiwum", (short)0)
					.setParameter("dataOd", zakres.lowerEndpoint().toDate())
					.setParameter("dataDo", zakres.upperEndpoint().toDate())
					.uniqueResult();
				return wynik;
			}
		};
		
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(callback);
	}
	
	private Long liczbaNieArchiwalnychFormalnychWnioskow(final Range<LocalDate> zakres, final Wniosek.TypWniosku typ) {
		HibernateCallback<Long> callback = new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException {
				final String jpql = "SELECT COUNT(DISTINCT wniosek.idWniosku) "
					+ "FROM Wniosek wniosek "
					+ "WHERE wniosek.data BETWEEN :dataOd AND :dataDo AND "
					+ "wniosek.typWniosku = :typ AND "
					+ "wniosek.czyArchiwum = :archiwum AND "
					+ "wniosek.czyFormalny = :formalny ";
		
				return (Long)session.createQuery(jpql)
					.setParameter("dataOd", zakres.lowerEndpoint().toDate())
					.setParameter("dataDo", zakres.upperEndpoint().toDate())
					.setParameter("typ", typ.getKod())
					.setParameter("archiwum", (short)0)
					.setParameter("formalny", "t")
					.uniqueResult();
			}
		};
		
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(callback);
	}
	
	private Map<YearMonth, Long> liczbaUprawnionychDoDodatku(final Range<LocalDate> zakres) {
		HibernateCallback<List<Object[]>> callback = new HibernateCallback<List<Object[]>>() {
			@Override
			public List<Object[]> doInHibernate(Session session) throws HibernateException {
				// A person is counted once per month for each month with a planned or completed
				// schedule entry dated in the range, whether or not it was paid.
				final String jpql = "SELECT COUNT(distinct h.swiadczenie.osoba), EXTRACT(YEAR FROM h.dataZa), EXTRACT(MONTH FROM h.dataZa) "
				+ "FROM Harmonogram h "
				+ "WHERE h.swiadczenie.kodSwiadczenia = :kod AND "
				+ "h.dataZa BETWEEN :dataOd AND :dataDo AND "
				+ "h.status IN (:statusy) "
				+ "GROUP BY EXTRACT(YEAR FROM h.dataZa), EXTRACT(MONTH FROM h.dataZa) ";
		
				return session.createQuery(jpql)
					.setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
					.setParameter("dataOd", zakres.lowerEndpoint().toDate())
					.setParameter("dataDo", zakres.upperEndpoint().toDate())
					.setParameterList("statusy", Lists.newArrayList(Harmonogram.STATUSY.get(Harmonogram.Status.ZAPLANOWANY), Harmonogram.STATUSY.get(Harmonogram.Status.ZREALIZOWANY)))
					.list();
			}
		};
		
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		List<Object[]> objectsList = hibernateTemplate.execute(callback);
		TreeMap<YearMonth, Long> wynik = Maps.newTreeMap();
		for(Object[] objects : objectsList) {
			// Hibernate returns the EXTRACT values as numbers, so a month below 10 gives text like
			// "2016-3". Joda's YearMonth.parse reads this as March 2016. The TreeMap keeps the
			// months in chronological order, and a month with no qualifying schedule entries is
			// simply absent rather than mapped to zero.
			YearMonth miesiac = YearMonth.parse((objects[1]) + "-" + objects[2]);
			wynik.put(miesiac, (Long)objects[0]);
		}
		return wynik;
	}
	
	private List<Object[]> liczbaWyplaconychSwiadczenIKwotaSwiadczen(final Range<LocalDate> zakres) {
		// Unlike raport, this query has no family join and counts distinct schedule entries rather
		// than benefits. Each payment-list line joined to the same schedule entry still adds its
		// amount to the sums.
		final String jpql = "SELECT SUM(h.kwota), SUM(h.kwotaCentralna), COUNT(DISTINCT h) "
		+ "FROM PozycjaListy p JOIN p.lista AS l JOIN p.harmonogram AS h JOIN h.swiadczenie AS s "
		+ "WHERE l.data BETWEEN :dataOd AND :dataDo "
		+ "AND s.kodSwiadczenia = :kodSwiadczenia ";
		
		HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
		return hibernateTemplate.execute(new HibernateCallback<List<Object[]>>() {
			@Override
			public List<Object[]> doInHibernate(Session session) throws HibernateException {
				return session.createQuery(jpql)
					.setParameter("dataOd", zakres.lowerEndpoint().toDate())
					.setParameter("dataDo", zakres.upperEndpoint().toDate())
					.setParameter("kodSwiadczenia", Swiadczenie.Kod.PIECZA_500_PLUS.getZasilekBean().getKod())
					.list();
			}
		});
	}
}
