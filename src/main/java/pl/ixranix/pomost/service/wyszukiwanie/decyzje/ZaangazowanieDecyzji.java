package pl.ixranix.pomost.service.wyszukiwanie.decyzje;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.hibernate.SessionFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate.HibernateTemplate;
import org.springframework.stereotype.Component;

import com.google.common.collect.BoundType;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.Archiwum;

/**
 * The decision search and the commitment (the money planned in the payment schedules) of the
 * decisions found.
 */
@Component
public class ZaangazowanieDecyzji {

    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    /** The decisions meeting the criteria, newest first. */
    @SuppressWarnings("unchecked")
    public List<Decyzja> znajdz(Parametry parametry) {
        // "1 = 1" lets every criterion below start with " and ", whatever was appended before it.
        StringBuilder hql = new StringBuilder("from Decyzja d where 1 = 1");
        // Values are added in the same order as their "?" placeholders are appended, so each
        // append and its add must stay together.
        List<Object> wartosci = new ArrayList<>();
        if (parametry.getZakresDatWydaniaDecyzji() != null) {
            if (parametry.getZakresDatWydaniaDecyzji().hasLowerBound()) {
                // A closed bound gives >= (or <= for the upper end), an open one > (or <). For
                // example, closedOpen(a, b) selects a <= dataPodjecia < b.
                hql.append(parametry.getZakresDatWydaniaDecyzji().lowerBoundType() == BoundType.CLOSED ? " and d.dataPodjecia >= ?" : " and d.dataPodjecia > ?");
                wartosci.add(Date.valueOf(parametry.getZakresDatWydaniaDecyzji().lowerEndpoint()));
            }
            if (parametry.getZakresDatWydaniaDecyzji().hasUpperBound()) {
                hql.append(parametry.getZakresDatWydaniaDecyzji().upperBoundType() == BoundType.CLOSED ? " and d.dataPodjecia <= ?" : " and d.dataPodjecia < ?");
                wartosci.add(Date.valueOf(parametry.getZakresDatWydaniaDecyzji().upperEndpoint()));
            }
        }
        if (parametry.getRodzaj() != null) {
            hql.append(" and d.kodRodzaju = ?");
            wartosci.add(parametry.getRodzaj().getValue());
        }
        if (parametry.getStatus() != null) {
            hql.append(" and d.kodStatusu = ?");
            wartosci.add(parametry.getStatus().getValue());
        }
        // Current decisions include those with a null flag. A null archiwum, or any other value,
        // adds no archive filter.
        if (parametry.getArchiwum() == Archiwum.AKTUALNE) {
            hql.append(" and (d.czyArchiwum is null or d.czyArchiwum = 0)");
        } else if (parametry.getArchiwum() == Archiwum.ARCHIWALNE) {
            hql.append(" and d.czyArchiwum = 1");
        }
        // idDecyzji breaks ties between decisions taken on the same date, so the order is stable.
        hql.append(" order by d.dataPodjecia desc, d.idDecyzji desc");
        return new HibernateTemplate(sessionFactory).find(hql.toString(), wartosci.toArray());
    }

    /**
     * The commitment of the decisions by benefit code: rows {code, number of benefits, own amount,
     * central amount, total} in code order, summed over the schedule entries that are not
     * cancelled (null amounts count as zero).
     */
    public List<Object[]> sumuj(List<Decyzja> decyzje) {
        // Rows are sorted by benefit code; a null code throws NullPointerException.
        Map<String, Object[]> wgKodu = new TreeMap<>();
        for (Decyzja decyzja : decyzje) {
            for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
                String kod = swiadczenie.getKodSwiadczenia();
                Object[] wiersz = wgKodu.computeIfAbsent(kod, k -> new Object[] { k, 0, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO });
                // Every benefit is counted, even one with no schedules or only cancelled entries.
                wiersz[1] = (Integer) wiersz[1] + 1;
                if (swiadczenie.getHarmonogramy() == null) {
                    continue;
                }
                for (Harmonogram harmonogram : (Iterable<Harmonogram>) swiadczenie.getHarmonogramy()) {
                    if (harmonogram.getStatusHarmonogramu() == Harmonogram.Status.ANULOWANY) {
                        continue;
                    }
                    BigDecimal wlasna = harmonogram.getKwota() != null ? harmonogram.getKwota() : BigDecimal.ZERO;
                    BigDecimal centralna = harmonogram.getKwotaCentralna() != null ? harmonogram.getKwotaCentralna() : BigDecimal.ZERO;
                    wiersz[2] = ((BigDecimal) wiersz[2]).add(wlasna);
                    wiersz[3] = ((BigDecimal) wiersz[3]).add(centralna);
                    // For each code, total equals own plus central. For example, entries (100, 50)
                    // and (null, 20) give own 100, central 70 and total 170.
                    wiersz[4] = ((BigDecimal) wiersz[4]).add(wlasna).add(centralna);
                }
            }
        }
        return new ArrayList<>(wgKodu.values());
    }
}
