package pl.ixranix.pomost.dao.impl;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import pl.ixranix.pomost.dao.SlownikCentralnyDAO;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.DateUtils;

/**
 * DAO by wprowadzać słowniki do bazy danych.
 */

public class SlownikCentralnyDAOJDBC extends JdbcDaoSupport implements
		SlownikCentralnyDAO {
	private static final Log log = LogFactory.getLog(SlownikCentralnyDAOJDBC.class);
	
	/**
	 * Inserts all words in a single JDBC batch, one statement per list element, in list order.
	 */
	@SuppressWarnings("unchecked")
	public void insertSlownik(List listaTest) {

		String sql = "insert into slowo (ID_SLOWNIKA,TEKST,WAZNOSC_OD,WAZNOSC_DO,KOD,KOD_SPRAWOZD,WARTOSC, KOLEJNOSC) "
				+ " values (?,?,?,?,?,?,?,?)";

		final List lista = listaTest;

		BatchPreparedStatementSetter pozListSetter =

		new BatchPreparedStatementSetter() {

			public void setValues(PreparedStatement ps, int index)
					throws SQLException {
				// index runs from 0 to getBatchSize()-1, so every element must be a Slowo.
				Slowo s = (Slowo) lista.get(index);
				// The word must have a dictionary with a non-null id, because it is unboxed to int
				// here.
				ps.setInt(1,s.getSlownik().getIdSlownika());
				if(s.getTekst() == null){
					// Optional columns receive SQL NULL when the field is null, since setString
					// and setBigDecimal take no null here.
					ps.setNull(2,Types.NULL);
				}else{
					ps.setString(2, s.getTekst());
				}
                // Dates are bound as strings in the format produced by DateUtils.getDataString.
                ps.setString(3, DateUtils.getDataString(s.getWaznoscOd()));
                ps.setString(4, DateUtils.getDataString(s.getWaznoscDo()));
				
				if(s.getKod() == null){
					ps.setNull(5,Types.NULL);
				}else{
					ps.setString(5, s.getKod());
				}
				
				
				if(s.getKodSprawozd() == null){
					ps.setNull(6,Types.NULL);
				}else{
					ps.setString(6, s.getKodSprawozd());
				}
				
				
				if(s.getWartosc() == null){
					ps.setNull(7,Types.NULL);
				}else{
                    ps.setBigDecimal(7, s.getWartosc());
				}
                if (s.getKolejnosc() == null) {
                    ps.setNull(8, Types.NULL);
                } else {
                    ps.setInt(8, s.getKolejnosc());
                }

			}

			public int getBatchSize() {
				// The size is read when the batch runs, so an empty list inserts nothing.
				return lista.size();
			}

		};
		
		JdbcTemplate template = this.getJdbcTemplate();
		// Without a configured template the insert is skipped and only a warning is logged.
		if(template == null)
			log.warn("template = null");
		else{
			template.batchUpdate(sql, pozListSetter);
		
		}

	}

}
