package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;

import org.apache.commons.io.IOUtils;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćC;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.WykonanieRoczne;

@Service("GeneratorSDSPCzescCv20191115")
public class GeneratorCzesciC {

    @Autowired
    private SessionFactory sessionFactory;

    public CzęśćC generuj(Integer rok) {

        // The range is closed at both ends, so it covers 1 January to 31 December of the given
        // year, both days included.
        Range<LocalDate> zakres = Range.closed(LocalDate.of(rok, 1, 1), LocalDate.of(rok, 12, 31));
        
        WykonanieRoczne C1 = wykonanieRoczne(liczbaWNioskowZlozonych(zakres.lowerEndpoint(), zakres.upperEndpoint()));
        // C11 uses the same query as C1 with a narrower set of statuses, so C11 can never exceed
        // C1 for the same year.
        WykonanieRoczne C11 = wykonanieRoczne(liczbaWNioskowZlozonychOPrzyznanie(zakres.lowerEndpoint(), zakres.upperEndpoint()));

        WykonanieRoczne C2 = wykonanieRoczne(liczbaDecyzjiPrzyznajacych(zakres.lowerEndpoint(), zakres.upperEndpoint()));
        WykonanieRoczne C31 = wykonanieRoczne(liczbaDecyzjiOdmownych(zakres.lowerEndpoint(), zakres.upperEndpoint()));
        
        // Row C32 is always zero here, so it adds nothing to C3.
        WykonanieRoczne C32 = wykonanieRoczne(0);
        // C3 is derived as C2 + C31 + C32, so it always equals the sum of the three rows set
        // beside it. For example, 40 granting, 5 refusing and 0 other gives 55.
        WykonanieRoczne C3 = suma(C2, C31, C32);
        
        return new CzęśćC()
                .withC1(C1)
                .withC11(C11)
                .withC2(C2)
                .withC3(C3)
                .withC31(C31)
                .withC32(C32);
    }
    
    private WykonanieRoczne wykonanieRoczne(Integer value) { return new WykonanieRoczne().withWykonanie(value); }

    /**
     * This unboxes every getWykonanie value. A null value throws NullPointerException, and an
     * empty argument list gives 0.
     */
    private WykonanieRoczne suma(WykonanieRoczne... values) {
        Integer suma = 0;
        for (WykonanieRoczne value : values) {
            suma = suma + value.getWykonanie();
        }
        return wykonanieRoczne(suma);
    }
    
    private Integer liczbaWNioskowZlozonych(LocalDate dataOd, LocalDate dataDo) {
        final String sql = getMainSqlWnioski();
        // The same SQL file serves C1 and C11; only the bound status list differs.
        HibernateCallback<Object> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("typWniosku", Wniosek.TypWniosku.PROGRAM_300.getKod());           
            query.setParameterList("statusy", Sets.newHashSet(
                    Wniosek.StatusRozszerzony.WNIOSEK_W_REALIZACJI.getKod(),
                    Wniosek.StatusRozszerzony.REZYGNACJA_Z_WNIOSKU.getKod(),
                    Wniosek.StatusRozszerzony.BEZ_ROZPATRZENIA.getKod(),
                    Wniosek.StatusRozszerzony.WNIOSEK_ZAKWALIFIKOWANY.getKod(),
                    Wniosek.StatusRozszerzony.WNIOSEK_ZLOZONY.getKod()
            ));
            // The query is expected to return one count row. The cast to Integer fails if the
            // driver returns another numeric type.
            query.setMaxResults(1);
            return (Integer) query.uniqueResult();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        // A new template is built on every call. It opens the session, runs the callback, and
        // releases the session.
        return (Integer) hibernateTemplate.execute(action);
    }
    
    private Integer liczbaWNioskowZlozonychOPrzyznanie(LocalDate dataOd, LocalDate dataDo) {
        final String sql = getMainSqlWnioski();
        HibernateCallback<Object> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("typWniosku", Wniosek.TypWniosku.PROGRAM_300.getKod());           
            query.setParameterList("statusy", Sets.newHashSet(
                    Wniosek.StatusRozszerzony.WNIOSEK_W_REALIZACJI.getKod(),
                    Wniosek.StatusRozszerzony.WNIOSEK_ZAKWALIFIKOWANY.getKod(),
                    Wniosek.StatusRozszerzony.WNIOSEK_ZLOZONY.getKod()
            ));
            query.setMaxResults(1);
            return (Integer) query.uniqueResult();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return (Integer) hibernateTemplate.execute(action);
    }
    
    private Integer liczbaDecyzjiOdmownych(LocalDate dataOd, LocalDate dataDo) {
        final String sql = getMainSqlDecyzje();
        // The decision SQL is shared with liczbaDecyzjiPrzyznajacych; only the bound "kod" value
        // changes.
        HibernateCallback<Object> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("wsprawie", Decyzja.TypDecyzji.PIECZA_RODZINA_300.getValue());           
            query.setParameter("kod", Decyzja.KodRodzaju.ODMOWNA.getValue());
            query.setMaxResults(1);
            return (Integer) query.uniqueResult();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return (Integer) hibernateTemplate.execute(action);
    }
    
    private Integer liczbaDecyzjiPrzyznajacych(LocalDate dataOd, LocalDate dataDo) {
        final String sql = getMainSqlDecyzje();
        HibernateCallback<Object> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("wsprawie", Decyzja.TypDecyzji.PIECZA_RODZINA_300.getValue());           
            query.setParameter("kod", Decyzja.KodRodzaju.PRZYZNAJACA.getValue());
            query.setMaxResults(1);
            return (Integer) query.uniqueResult();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return (Integer) hibernateTemplate.execute(action);
    }
    
    /**
     * The file is reread from the classpath on every call. Its named parameters must match dataOd,
     * dataDo, typWniosku and statusy.
     */
    private String getMainSqlWnioski() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaC/MAIN_LICZBA_WNIOSKOW.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            // The SQL files are read as windows-1250, unlike part D, which reads its files as
            // UTF-8. Saving a file in another encoding would garble any non-ASCII text.
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            // Only the message and the cause of the IOException are kept, not the exception
            // itself. A missing resource therefore surfaces as an unchecked exception whose cause
            // may be null.
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }
    
    private String getMainSqlDecyzje() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaC/MAIN_LICZBA_DECYZJI.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }
    
}
