package pl.ixranix.pomost.service.impl;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.Wyplacone500PlusService;
import pl.ixranix.pomost.util.InfoORealizacjiDodWychContainer;

/**
 * Read-only transactional service that reports 500+ payouts and the counts needed for the
 * realization summary, all over a closed date range.
 */
@Service("wyplacone500PlusService")
@Transactional(readOnly = true)
public class Wyplacone500PlusServiceImpl implements Wyplacone500PlusService {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    public List<Object[]> raport(Range<LocalDate> zakres) {
        // Rows are grouped per year and month of the payment list date, not of the schedule
        // period. Joining family members restricted to those with no parent link counts each
        // family once per month.
        final String jpql = "SELECT SUM(h.kwota), SUM(h.kwotaCentralna), COUNT(DISTINCT s), COUNT(DISTINCT osr.rodzina), EXTRACT(YEAR FROM l.data), EXTRACT(MONTH FROM l.data) FROM PozycjaListy p JOIN p.lista AS l JOIN p.harmonogram AS h JOIN h.swiadczenie AS s JOIN s.decyzjaByIdDecyzji.wniosek.osobaByIdOsoby.osobaRodzinas AS osr WHERE l.data BETWEEN :dataOd AND :dataDo AND s.kodSwiadczenia = :kodSwiadczenia AND osr.przynaleznoscDo IS NULL GROUP BY EXTRACT(YEAR FROM l.data), EXTRACT(MONTH FROM l.data) ";
        return hibernateTemplate.execute(new HibernateCallback<List<Object[]>>() {

            @Override
            public List<Object[]> doInHibernate(Session session)
                    throws HibernateException {
                // Both range endpoints are read unconditionally, so an unbounded range throws
                // before any query runs. BETWEEN includes both ends.
                return session.createQuery(jpql)
                        .setParameter("dataOd", Dates.from(zakres.lowerEndpoint()))
                        .setParameter("dataDo", Dates.from(zakres.upperEndpoint()))
                        .setParameter("kodSwiadczenia", Swiadczenie.Kod.PIECZA_500_PLUS.getZasilekBean().getKod())
                        .list();
            }
        });
    }

    @Override
    public InfoORealizacjiDodWychContainer informacjaORealizacji(Range<LocalDate> zakres) {
        // Every two-element array puts the 500+ figure first, with zero as the second value.
        InfoORealizacjiDodWychContainer raport = new InfoORealizacjiDodWychContainer();
        
        Long liczbaDecyzjiDodWych = liczbaDecyzjiRealizowanychPrzyznajacychDodatekWychowawczy(zakres);
        long[] liczbaDecyzji = {liczbaDecyzjiDodWych, 0L};
        raport.setLiczbaDecyzji(liczbaDecyzji);
        
        Long liczbaWnioskowDodWych = liczbaNieArchiwalnychFormalnychWnioskow(zakres, Wniosek.TypWniosku.PROGRAM_500);
        long[] liczbaWnioskow = {liczbaWnioskowDodWych, 0L};
        raport.setLiczbaZlozonychPierwszychWnioskow(liczbaWnioskow);
                
        BigDecimal wyplaconeWlasne = BigDecimal.ZERO;
        BigDecimal wyplaconeCentralne = BigDecimal.ZERO;
        Long liczbaWyplaconychSwiadczen = 0L;
        
        List<Object[]> liczbaSwiadczenIKwotaSwList = liczbaWyplaconychSwiadczenIKwotaSwiadczen(zakres);
        // An aggregate query without GROUP BY returns one row even for an empty range. The
        // COALESCE calls keep its sums at zero instead of null, so the defaults below matter only
        // if no row comes back.
        Optional<Object[]> element = FluentIterable.from(liczbaSwiadczenIKwotaSwList).first();
        if (element.isPresent()) {
            wyplaconeWlasne = (BigDecimal) element.get()[0];
            wyplaconeCentralne = (BigDecimal) element.get()[1];
            liczbaWyplaconychSwiadczen = (Long) element.get()[2];
        }
       
        raport.setLiczbaWyplaconychSwiadczen(new long[]{liczbaWyplaconychSwiadczen, 0L});

        // Total expenditure is the central part plus the own part. For example, 300.00 central and
        // 200.00 own give 500.00.
        raport.setPoniesioneWydatki(new BigDecimal[]{wyplaconeCentralne.add(wyplaconeWlasne), BigDecimal.ZERO});
        
        raport.setLiczbaUprawnionychDoDodatku(liczbaUprawnionychDoDodatku(zakres));
        
        return raport;
    }
    
    /**
     * Counts distinct decisions, not benefits. A decision granting several 500+ benefits counts
     * once.
     */
    private Long liczbaDecyzjiRealizowanychPrzyznajacychDodatekWychowawczy(final Range<LocalDate> zakres) {
        HibernateCallback<Long> callback = new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException {
                // Only approved, non-archived decisions that grant 500+, are being carried out and
                // were taken within the range are counted.
                final String jpql = "SELECT COUNT(DISTINCT decyzja.idDecyzji) FROM Decyzja decyzja JOIN decyzja.swiadczeniaByIdDecyzji AS swiadczenie WHERE swiadczenie.kodSwiadczenia = :kod AND decyzja.kodRodzaju = :rodzaj AND decyzja.kodStatusu = :status AND decyzja.czyArchiwum = :archiwum AND decyzja.zatwierdzona IS NOT NULL AND decyzja.dataPodjecia BETWEEN :dataOd AND :dataDo ";
                // The benefit code is matched by enum name here, whereas the payout queries use
                // the allowance bean's code.
                final Long wynik = (Long) session.createQuery(jpql)
                        .setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
                        .setParameter("rodzaj", Decyzja.KodRodzaju.PRZYZNAJACA.getValue())
                        .setParameter("status", Decyzja.Status.REALIZOWANA.getValue())
                        .setParameter("archiwum", (short) 0)
                        .setParameter("dataOd", Dates.from(zakres.lowerEndpoint()))
                        .setParameter("dataDo", Dates.from(zakres.upperEndpoint()))
                        .uniqueResult();
                return wynik;
            }
        };
        return hibernateTemplate.execute(callback);    
    }
    
    /**
     * Counts formal, non-archived applications of the given type whose date falls within the
     * range.
     */
    private Long liczbaNieArchiwalnychFormalnychWnioskow(final Range<LocalDate> zakres, final Wniosek.TypWniosku typ) {
        HibernateCallback<Long> callback = new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException {
                final String jpql = "SELECT COUNT(DISTINCT wniosek.idWniosku) FROM Wniosek wniosek WHERE wniosek.data BETWEEN :dataOd AND :dataDo AND wniosek.typWniosku = :typ AND wniosek.czyArchiwum = :archiwum AND wniosek.czyFormalny = :formalny ";
                return (Long) session.createQuery(jpql)
                        .setParameter("dataOd", Dates.from(zakres.lowerEndpoint()))
                        .setParameter("dataDo", Dates.from(zakres.upperEndpoint()))
                        .setParameter("typ", typ.getKod())
                        .setParameter("archiwum", (short) 0)
                        .setParameter("formalny", Wniosek.Formalnosc.FORMALNY.name())
                        .uniqueResult();
            }
        };
        return hibernateTemplate.execute(callback);    
    }
    
    /**
     * Returns the number of distinct persons per schedule month with planned or completed
     * instalments. It is keyed by YearMonth in ascending order, and months with no instalments are
     * absent.
     */
    private Map<YearMonth, Long> liczbaUprawnionychDoDodatku(final Range<LocalDate> zakres) {
        HibernateCallback<List<Object[]>> callback = new HibernateCallback<List<Object[]>>() {
            @Override
            public List<Object[]> doInHibernate(Session session) throws HibernateException {
                final String jpql = "SELECT COUNT(distinct h.swiadczenie.osoba), EXTRACT(YEAR FROM h.dataZa), EXTRACT(MONTH FROM h.dataZa) FROM Harmonogram h WHERE h.swiadczenie.kodSwiadczenia = :kod AND h.dataZa BETWEEN :dataOd AND :dataDo AND h.status IN (:statusy) GROUP BY EXTRACT(YEAR FROM h.dataZa), EXTRACT(MONTH FROM h.dataZa) ";
                return session.createQuery(jpql)
                        .setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
                        .setParameter("dataOd", Dates.from(zakres.lowerEndpoint()))
                        .setParameter("dataDo", Dates.from(zakres.upperEndpoint()))
                        .setParameterList("statusy", ImmutableList.of(Harmonogram.Status.ZAPLANOWANY.getKod(),
                                                                      Harmonogram.Status.ZREALIZOWANY.getKod()))
                        .list();
            }
        };
        List<Object[]> objectsList = hibernateTemplate.execute(callback);
        
        TreeMap<YearMonth, Long> wynik = Maps.newTreeMap();
        for (Object[] objects : objectsList) {
            // The extracted year and month are numbers, so they are passed to YearMonth.of
            // directly instead of being parsed from text.
            YearMonth miesiac = YearMonth.of(((Number) objects[1]).intValue(), ((Number) objects[2]).intValue());
            // The GROUP BY yields one row per month, so put never overwrites an entry.
            wynik.put(miesiac, (Long) objects[0]);
        }
        return wynik;
    }
    
    private List<Object[]> liczbaWyplaconychSwiadczenIKwotaSwiadczen(final Range<LocalDate> zakres) {
        // COUNT(DISTINCT h) counts schedule entries, so one entry appearing on several payment
        // lists counts once.
        final String jpql = "SELECT COALESCE(SUM(h.kwota), 0.0), coalesce(SUM(h.kwotaCentralna), 0.0), coalesce(COUNT(DISTINCT h), 0)FROM PozycjaListy p JOIN p.lista AS l JOIN p.harmonogram AS h JOIN h.swiadczenie AS s WHERE l.data BETWEEN :dataOd AND :dataDo AND s.kodSwiadczenia = :kodSwiadczenia ";
        return hibernateTemplate.execute(new HibernateCallback<List<Object[]>>() {

            @Override
            public List<Object[]> doInHibernate(Session session)
                    throws HibernateException {
                return session.createQuery(jpql)
                        .setParameter("dataOd", Dates.from(zakres.lowerEndpoint()))
                        .setParameter("dataDo", Dates.from(zakres.upperEndpoint()))
                        .setParameter("kodSwiadczenia", Swiadczenie.Kod.PIECZA_500_PLUS.getZasilekBean().getKod())
                        .list();
            }
        });
    }
}
