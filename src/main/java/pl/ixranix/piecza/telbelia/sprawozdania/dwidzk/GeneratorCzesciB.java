package pl.ixranix.piecza.telbelia.sprawozdania.dwidzk;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.CzęśćB;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.KwotyKwNarast;
import pl.ixranix.pomost.util.DateUtils;

@Component
public class GeneratorCzesciB {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * The receivables query runs once for every month in zakres for B1 and again for B11.
     */
    public CzęśćB generuj(Range<LocalDate> zakres, Map<Integer, YearMonth> miesiaceKwartalu) {
        KwotyKwNarast B1 = b1(zakres, miesiaceKwartalu);
        KwotyKwNarast B11 = b11(zakres, miesiaceKwartalu);
        return new CzęśćB().withB1(B1).withB11(B11);
    }

    private KwotyKwNarast b1(Range<LocalDate> zakres, Map<Integer, YearMonth> miesiaceKwartalu) {
        ListMultimap<YearMonth, Naleznosc> mapaZadluzenia = mapaZadluzenia(zakres);
        // sumaZadluzenia never returns null, and an absent month gives an empty list, so the
        // fallback to zero is only defensive.
        BigDecimal kwota1 = MoreObjects.<BigDecimal>firstNonNull(sumaZadluzenia(mapaZadluzenia.get(miesiaceKwartalu.get(1))), BigDecimal.ZERO);
        BigDecimal kwota2 = MoreObjects.<BigDecimal>firstNonNull(sumaZadluzenia(mapaZadluzenia.get(miesiaceKwartalu.get(2))), BigDecimal.ZERO);
        BigDecimal kwota3 = MoreObjects.<BigDecimal>firstNonNull(sumaZadluzenia(mapaZadluzenia.get(miesiaceKwartalu.get(3))), BigDecimal.ZERO);
        // Sums are truncated to whole units by intValue.
        return new KwotyKwNarast()
            .withPierwszyMiesiąc(kwota1.intValue())
            .withDwaMiesiące(kwota2.intValue())
            .withTrzyMiesiące(kwota3.intValue());
    }

    private KwotyKwNarast b11(Range<LocalDate> zakres, Map<Integer, YearMonth> miesiaceKwartalu) {
        ListMultimap<YearMonth, Naleznosc> mapaZadluzenia = mapaZadluzenia(zakres);
        BigDecimal kwota1 = MoreObjects.<BigDecimal>firstNonNull(sumaSplat(mapaZadluzenia.get(miesiaceKwartalu.get(1))), BigDecimal.ZERO);
        BigDecimal kwota2 = MoreObjects.<BigDecimal>firstNonNull(sumaSplat(mapaZadluzenia.get(miesiaceKwartalu.get(2))), BigDecimal.ZERO);
        BigDecimal kwota3 = MoreObjects.<BigDecimal>firstNonNull(sumaSplat(mapaZadluzenia.get(miesiaceKwartalu.get(3))), BigDecimal.ZERO);
        return new KwotyKwNarast()
            .withPierwszyMiesiąc(kwota1.intValue())
            .withDwaMiesiące(kwota2.intValue())
            .withTrzyMiesiące(kwota3.intValue());
    }

    /**
     * Each element of getSplacone must be non-null, or add throws.
     */
    private BigDecimal sumaSplat(List<Naleznosc> naleznosci) {
        BigDecimal suma = BigDecimal.ZERO;
        for (Naleznosc n : naleznosci) {
            suma = suma.add(n.getSplacone());
        }
        return suma;
    }


    private BigDecimal sumaZadluzenia(List<Naleznosc> naleznosci) {
        BigDecimal suma = BigDecimal.ZERO;
        for (Naleznosc n : naleznosci) {
            suma = suma.add(n.getKwotaNaleznosci());
        }
        return suma;
    }

    /**
     * Each month holds all receivables registered from January 1 up to that period's end, so the
     * lists are cumulative and a single receivable appears under every later month too.
     */
    private ListMultimap<YearMonth, Naleznosc> mapaZadluzenia(Range<LocalDate> zakres) {
        LocalDate początekRoku = zakres.lowerEndpoint().withDayOfMonth(1).withMonth(1);
        List<Range<LocalDate>> okresy = DateUtils.getSortedListOkresyMiesieczne(zakres.lowerEndpoint(), zakres.upperEndpoint());
        ListMultimap<YearMonth, Naleznosc> mapaNaleznosci = ArrayListMultimap.create();
        for (Range<LocalDate> okres : okresy) {
            // The key comes from the period's lower endpoint, unlike part A, which keys by the
            // upper one; both give the same month only when periods do not cross a month boundary.
            YearMonth miesiac = YearMonth.from(okres.lowerEndpoint());
            List<Naleznosc> naleznosci = naleznosci500Plus(Range.closed(początekRoku, okres.upperEndpoint()));
            for (Naleznosc n : naleznosci) {
                mapaNaleznosci.put(miesiac, n);
            }
        }
        return mapaNaleznosci;
    }

    private List<Naleznosc> naleznosci500Plus(Range<LocalDate> zakres) {
        // Receivables flagged as written off are left out; a null flag counts as not written off.
        final String jpql = "SELECT n FROM Naleznosc n WHERE n.swiadczenie.kodSwiadczenia = :kod AND n.dataRejestracji BETWEEN :dataOd AND :dataDo AND (n.czyUmorzona IS NULL OR n.czyUmorzona = :brakUmozenia) ";
        return hibernateTemplate.execute(
            session -> {
                Query q = session.createQuery(jpql);
                q.setParameter("dataOd", Date.from(zakres.lowerEndpoint().atStartOfDay(ZoneId.systemDefault()).toInstant()));
                // dataDo is midnight at the start of the last day; dataRejestracji is a DATE with no
                // time part, so BETWEEN still takes in the whole last day. Both bounds use the
                // system default time zone.
                q.setParameter("dataDo", Date.from(zakres.upperEndpoint().atStartOfDay(ZoneId.systemDefault()).toInstant()));
                q.setParameter("brakUmozenia", (short) 0x0);
                q.setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name());
                return q.list();
            }
        );
    }
}
