package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Joiner;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;

/**
 * The rows of the exported payout lists, ordered so that the rows paid together in one transfer
 * follow each other.
 */
@Component
public class PozycjeListy {

    @Autowired
    private DataSource dataSource;

    /**
     * The rows of the lists of the export. Transfers to institutions without joining persons go
     * in order of institution first; otherwise in order of the person of the decision.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> pozycjeListy(Parametry parametry) {
        // PlikiZgierz merges only adjacent rows, so this order decides which rows share a line.
        // Institution comes first only without joining of persons and with PODMIOT as addressee.
        String kolejnosc = !parametry.isCzyLaczenieOsob() && parametry.getAdresat() == Adresat.PODMIOT
                ? " PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSOBAHARID, OSSW_ID_OSOBY"
                : " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY";
        // The connection is closed both on return and when the query fails.
        try (Connection con = dataSource.getConnection()) {
            return ListaWyplatDAOJDBC.getPozycjeListy(con, warunek(parametry.getIdListy()), kolejnosc);
        } catch (SQLException e) {
            // SQLException becomes Spring's unchecked exception, and no SQL text is passed to it.
            throw new UncategorizedSQLException("pozycje list wypłat", null, e);
        }
    }

    /**
     * The rows of the lists for the cash report, in order of person and benefit code, so that
     * the rows of one person and benefit follow each other.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> wektorKasowy(SortedSet<Integer> idListy) {
        try (Connection con = dataSource.getConnection()) {
            return ListaWyplatDAOJDBC.getPozycjeListyFRK(con, warunek(idListy),
                    " osobaDec.nazwisko, osobaDec.imie, osobaDec.id_osoby,swiad.kod_swiadczenia,os.ID_OSOBY, osobaSwiad.id_osoby");
        } catch (SQLException e) {
            throw new UncategorizedSQLException("pozycje list wypłat do raportu kasowego", null, e);
        }
    }

    /** The list ids are numbers, so they go into the condition as they are. */
    private static String warunek(Set<Integer> idListy) {
        // Ids are joined in the set's iteration order, e.g. {3, 7} gives " pozListy.id_listy in
        // (3, 7) ".
        return " pozListy.id_listy in (" + Joiner.on(", ").join(idListy) + ") ";
    }
}
