/*
 * Builds part D of the yearly report from two native SQL queries, each read from the classpath as
 * UTF-8 and bound to the year, three benefit codes and the BEN_Z_SZKOLY attachment code. One query
 * yields counts keyed by two strings and fills a table for D1 and D11 to D14. The other yields
 * counts keyed by school type and fills a map for D2 and D21 to D28. Both queries run first, then
 * the part is assembled, with any absent key read as zero.
 */
package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import com.google.common.base.MoreObjects;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;

import pl.ixranix.piecza.orm.wniosek.zalaczniki.BeneficjentZTypemSzkoly;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćD;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.WykonanieRoczne;

@Service("GeneratorSDSPCzescDv20191115")
public class GeneratorCzesciD {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * D1 sums every table cell, not only the four cells read into D11 to D14, so a count under any
     * other row or column key adds to D1 alone. For example, cells of 3, 4, 5 and 6 under the
     * known keys plus 2 under another key give D1 = 20, while D11 to D14 total 18. An empty result
     * gives 0, since reduce starts from 0.
     */
    public CzęśćD generuj(Integer rok) throws IOException {
        
        Map<BeneficjentZTypemSzkoly.TypSzkoly, Integer> mapaWyplatWgRodzajuSzkoly = mapaWyplatWgRodzajuSzkoly(rok);
        Table<String, String, Integer> tabelaOkolicznosci = tabelaOkolicznosci(rok);
        
        // Table.get returns null for a missing cell, which firstNonNull turns into 0; the map uses
        // getOrDefault for the same effect. D22 merges two school types, so 7 for SZKOLA_WYZSZA
        // and 5 for PONADGIMNAZJALNA give 12. D2 sums every map value, so a school type not read
        // by D21 to D28 would count only in D2.
        return new CzęśćD()
                .withD1(d1(tabelaOkolicznosci.values().stream().reduce(0, (a, b) -> a + b)))

                .withD11(wykonanieRoczne(MoreObjects.firstNonNull(tabelaOkolicznosci.get("do20", "KTOS_NA_NIEGO"), 0)))
                .withD12(wykonanieRoczne(MoreObjects.firstNonNull(tabelaOkolicznosci.get("do24", "KTOS_NA_NIEGO"), 0)))
                .withD13(wykonanieRoczne(MoreObjects.firstNonNull(tabelaOkolicznosci.get("do20", "SAM_NA_SIEBIE"), 0)))
                .withD14(wykonanieRoczne(MoreObjects.firstNonNull(tabelaOkolicznosci.get("do24", "SAM_NA_SIEBIE"), 0)))

                .withD2(d2(mapaWyplatWgRodzajuSzkoly.values().stream().reduce(0, (a, b) -> a + b)))
                .withD21(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.PODSTAWOWA, 0)))
                .withD22(wykonanieRoczne(
                        mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.SZKOLA_WYZSZA, 0)
                        + mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.PONADGIMNAZJALNA, 0)
                ))
                .withD23(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.GIMNAZJUM, 0)))
                .withD24(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.SZKOLA_ARTYSTYCZNA, 0)))
                .withD25(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.MLOD_OSRODEK_SOCJOTERAPII, 0)))
                .withD26(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.SPEC_OSRODEK_SZKOLNO_WYCH, 0)))
                .withD27(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.SPEC_OSRODEK_WYCH, 0)))
                .withD28(wykonanieRoczne(mapaWyplatWgRodzajuSzkoly.getOrDefault(BeneficjentZTypemSzkoly.TypSzkoly.OSRODEK_REW_WYCH, 0)));
    }
    
    /**
     * The first column becomes the row key and the second the column key; generuj reads row keys
     * do20 and do24 against column keys KTOS_NA_NIEGO and SAM_NA_SIEBIE.
     */
    private Table<String, String, Integer> tabelaOkolicznosci(final Integer rok) throws IOException {
        // getResource throws IllegalArgumentException when the file is not on the classpath.
        URL zasob = Resources.getResource("pl/ixranix/piecza/sdsp/TabelaD/DZIECI_W_OKOLICZNOSCIACH.sql");
        String sql = Resources.toString(zasob, StandardCharsets.UTF_8);
        HibernateTemplate ht = new HibernateTemplate(sessionFactory);
        // Each row must be (String, String, Integer) in that order. A count of another numeric
        // type fails the cast.
        List<Object[]> wiersze = ht.execute(session -> session.createSQLQuery(sql)
                .setParameter("rok", rok)
                .setParameterList("kodySw", Lists.newArrayList(Swiadczenie.Kod.PIECZA_300_PLUS.name(), Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA.name(), Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name()))
                .setParameter("kodTypuZalacznika", ZalacznikDoWniosku.Kod.BEN_Z_SZKOLY.name())
                .list()
        );
        // HashBasedTable rejects null values, so a row whose count is null makes put throw
        // NullPointerException.
        Table<String, String, Integer> tabela = HashBasedTable.create();
        for (Object[] wiersz : wiersze) {
            // A repeated (row, column) pair overwrites the earlier value rather than adding to it.
            tabela.put((String)wiersz[0], (String)wiersz[1], (Integer)wiersz[2]);
        }
        return tabela;
    }
    
    /**
     * Binds the same parameters as tabelaOkolicznosci; only the SQL file and the row shape differ,
     * here a school-type name and a count.
     */
    private Map<BeneficjentZTypemSzkoly.TypSzkoly, Integer> mapaWyplatWgRodzajuSzkoly(Integer rok) throws IOException {
        URL zasob = Resources.getResource("pl/ixranix/piecza/sdsp/TabelaD/DZIECI_W_SZKOLACH.sql");
        String sql = Resources.toString(zasob, StandardCharsets.UTF_8);
        HibernateTemplate ht = new HibernateTemplate(sessionFactory);
        List<Object[]> wiersze = ht.execute(session -> session.createSQLQuery(sql)
                .setParameter("rok", rok)
                .setParameterList("kodySw", Lists.newArrayList(Swiadczenie.Kod.PIECZA_300_PLUS.name(), Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA.name(), Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name()))
                .setParameter("kodTypuZalacznika", ZalacznikDoWniosku.Kod.BEN_Z_SZKOLY.name())
                .list()
        );
        // Unlike the table, a HashMap accepts a null count, and getOrDefault then returns that
        // null rather than 0, so the sums in generuj would throw NullPointerException.
        Map<BeneficjentZTypemSzkoly.TypSzkoly, Integer> mapa = Maps.newHashMap();
        for (Object[] wiersz : wiersze) {
            // The first column must be the exact name of a TypSzkoly constant, or valueOf throws
            // IllegalArgumentException. A repeated type overwrites the earlier count.
            mapa.put(BeneficjentZTypemSzkoly.TypSzkoly.valueOf((String)wiersz[0]), (Integer)wiersz[1]);
        }
        return mapa;
    }    
    
    private WykonanieRoczne wykonanieRoczne(Integer value) { return new WykonanieRoczne().withWykonanie(value); }
    
    /**
     * D1 and D2 are nested types of CzęśćD rather than WykonanieRoczne, so they need their own
     * builders.
     */
    private CzęśćD.D1 d1(Integer value) {
        return new CzęśćD.D1().withWykonanie(value);
    }
    
    private CzęśćD.D2 d2(Integer value) {
        return new CzęśćD.D2().withWykonanie(value);
    }
}
