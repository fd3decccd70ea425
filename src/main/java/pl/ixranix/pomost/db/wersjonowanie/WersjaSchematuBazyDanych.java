package pl.ixranix.pomost.db.wersjonowanie;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compares the schema version reported by the WERSJA_BAZY database function with the version this
 * code expects.
 */
public class WersjaSchematuBazyDanych {

    private final static Logger log = org.slf4j.LoggerFactory.getLogger(WersjaSchematuBazyDanych.class);
    
    /**
     * Must be raised together with the database migration that changes the value WERSJA_BAZY()
     * returns.
     */
    private final static int WERSJA_BAZY = 30;
    private final static String WERSJA_BAZY_PROCEDURE_CALL = "{? = call WERSJA_BAZY()}";
    
    private DataSource dataSource;

    /**
     * Test wersji schematu bazy danych. Jeżeli wersja schematu bazy jest równa {@link WersjaSchematuBazyDanych#WERSJA_BAZY},
     * zwracana jest wartość true. W przeciwnym przypadku, także w przypadku wystąpienia wyjątku, zwracana jest wartość false.
     * @return Flaga aktualności schematu bazy danych
     */
    public boolean isAktualna() {
        boolean _isAktualna = false;
        try (Connection con = dataSource.getConnection()) {

            try (CallableStatement cs = con.prepareCall(WERSJA_BAZY_PROCEDURE_CALL)) {
                cs.registerOutParameter(1, Types.INTEGER);
                // The call is run through executeUpdate, and the result is read only from the
                // registered OUT parameter.
                cs.executeUpdate();

                _isAktualna = cs.getInt(1) == WERSJA_BAZY;

                // The explicit commit and rollback assume that autocommit is off on pooled
                // connections.
                con.commit();

            } catch (Exception sqlError) {
                log.error("{}", sqlError);
                // If rollback itself throws, the outer catch logs it and the result stays false.
                con.rollback();
            }
        } catch (Exception error) {
            log.error("{}", error);
        }
        return _isAktualna;
    }

    public void setDataSource(final DataSource dataSource) {
        this.dataSource = dataSource;
    }
    
}
