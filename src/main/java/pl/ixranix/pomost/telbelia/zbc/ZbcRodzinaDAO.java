package pl.ixranix.pomost.telbelia.zbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ZbcRodzinaDAO {

    private static final Logger log = LoggerFactory.getLogger(ZbcRodzinaDAO.class);

    @Autowired
    private DataSource dataSource;

    /**
     * Returns the family id of the person's first OSOBA_RODZINA row of type 0 or 1 whose
     * membership period covers the decision date. Returns 0 when no row matches or any exception
     * occurs, so callers cannot tell "no family" from a failure.
     */
    public Integer ustalIdRodziny(Integer idOsoby, String dataPodjeciaDecyzji) throws SQLException {

        // Defaults to 0, not null, so the no-match and error paths both return 0.
        Integer idRodziny = 0;

        // pobieram id rodziny dla id_osoby
        String sql = "SELECT osr.* "
                + "FROM OSOBA_RODZINA osr "
                + "WHERE \tosr.ID_OSOBY = " + idOsoby
                + " \tAND osr.TYP IN (0, 1)"
                + " \tAND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= ?)"
                + " \tAND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= ?)";

        log.debug(sql);

        // The outer catch handles a failure to get a connection, and a failing rollback in the
        // inner catch; both are only logged.
        try (final Connection con = dataSource.getConnection()) {
            try {
                try (final PreparedStatement st = con.prepareStatement(sql)) {
                    // The same decision date binds both placeholders, once for the membership
                    // start and once for its end.
                    st.setString(1, dataPodjeciaDecyzji);
                    st.setString(2, dataPodjeciaDecyzji);
                    try (final ResultSet rs = st.executeQuery()) {
                        // Only the first matching row is read; if periods overlap, which row wins
                        // depends on the database's order.
                        if (rs.next()) {
                            idRodziny = (Integer) rs.getObject("ID_RODZINY");
                        }
                        // Commits because the connection may not be in auto-commit mode, so the
                        // open read transaction is ended.
                        con.commit();
                    }
                }
            } catch (Exception ex) {
                log.error("{}", ex);
                // W razie wyjatku trzeba wycofac transakcje.
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return idRodziny;
    }
}
