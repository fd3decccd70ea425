package pl.ixranix.piecza.telbelia.sprawozdania.dwidzk;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.TreeMultimap;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Checks behind part A of DWiDZK, over the PIECZA_500_PLUS payments realised on lists dated in
 * the quarter (the payments part A counts).
 */
@Component
public class NiezgodnosciDWiDZK {

    /**
     * The shared tail binds dataOd, dataDo, status and kod. The first query inserts a join by
     * replacing " where ", and String.replace acts on every occurrence, so this text must contain
     * " where " only once.
     */
    private static final String WYPLATY = " from PozycjaListy p join p.harmonogram h join h.swiadczenie s"
            + " join s.decyzjaByIdDecyzji d join d.wniosek w"
            + " where p.lista.data between :dataOd and :dataDo and p.status = :status and s.kodSwiadczenia = :kod";

    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * Each application of the paid benefits with the placements of its child in a foster family
     * (with a family set) lasting at least one day of the quarter. A child with no such placement
     * gives the application a single null, so an application with none or several placements
     * shows the mismatch part A would classify wrongly.
     */
    @SuppressWarnings("unchecked")
    public Multimap<Wniosek, UmieszczenieRz> wniosekIDopasowaneUmieszczenie(YearQuarter kwartal) {
        // List dates are bound as java.util.Date and placement dates as LocalDate. A placement
        // overlaps the quarter if it starts by the quarter's last day and is open-ended or ends on
        // or after its first day.
        List<Object[]> wiersze = (List<Object[]>) hibernateTemplate.execute(session -> session.createQuery(
                "select distinct w, u" + WYPLATY.replace(" where ",
                        " left join " + UmieszczenieRz.class.getName() + " u on u.osobaPrzyjeta = s.osoba and u.zastRodzina is not null"
                        + " and u.dataOd <= :koniec and (u.dataDo is null or u.dataDo >= :poczatek) where "))
                .setParameter("dataOd", Dates.from(kwartal.atDay(1)))
                .setParameter("dataDo", Dates.from(kwartal.atEndOfQuarter()))
                .setParameter("poczatek", kwartal.atDay(1))
                .setParameter("koniec", kwartal.atEndOfQuarter())
                .setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod())
                .setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
                .list());
        Multimap<Wniosek, UmieszczenieRz> wynik = ArrayListMultimap.create();
        for (Object[] wiersz : wiersze) {
            // wiersz[1] is null when the left join found no placement; ArrayListMultimap accepts
            // the null.
            wynik.put((Wniosek) wiersz[0], (UmieszczenieRz) wiersz[1]);
        }
        return wynik;
    }

    /**
     * The applications dated after a payment made on their decision, by the month of that
     * payment's list, months in order.
     */
    @SuppressWarnings("unchecked")
    public Map<YearMonth, Collection<Wniosek>> wnioskiPozniejNizWyplaty(YearQuarter kwartal) {
        // distinct applies to the (application, list date) pair, so an application paid on lists
        // in two months appears under both months.
        List<Object[]> wiersze = (List<Object[]>) hibernateTemplate.execute(session -> session.createQuery(
                "select distinct w, p.lista.data" + WYPLATY + " and w.data > p.lista.data")
                .setParameter("dataOd", Dates.from(kwartal.atDay(1)))
                .setParameter("dataDo", Dates.from(kwartal.atEndOfQuarter()))
                .setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod())
                .setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name())
                .list());
        // TreeMultimap orders the months naturally and the applications by id. Two applications
        // with equal ids count as one, and a null id throws.
        Multimap<YearMonth, Wniosek> wynik = TreeMultimap.create(Comparator.naturalOrder(),
                Comparator.comparing(Wniosek::getIdWniosku));
        for (Object[] wiersz : wiersze) {
            LocalDate dataListy = LocalDates.from((Date) wiersz[1]);
            wynik.put(YearMonth.from(dataListy), (Wniosek) wiersz[0]);
        }
        return wynik.asMap();
    }
}
