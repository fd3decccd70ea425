package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.WnioskodawcaDAO;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Reads applicants through plain JDBC: people with at least one application, joined by
 * id_wnioskodawcy.
 */
public class WnioskodawcaDAOHibernate extends HibernateDaoSupport implements
		WnioskodawcaDAO {

	private static Log log = LogFactory.getLog(WnioskodawcaDAOHibernate.class);
	
	/**
	 * Must be injected through setJdbcTemplate before any query; the Hibernate support is not used
	 * by these methods.
	 */
	JdbcTemplate jdbcTemplate;

	public List getListaWnioskodawcowJdbc() {

		// distinct collapses a person with several applications into one row, which holds only
		// because just osoba columns are selected.
		final String sql = "select distinct o.id_osoby, imie, nazwisko, miejscowosc, ulica, data_ur  " +
				"from osoba o join wniosek wn on o.id_osoby = wn.id_wnioskodawcy";

		Object[] params = null;

		List osoby = getJdbcTemplate().query(sql, params,
				new RowMapper() {
				
					public Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
						
						Osoba wnioskodawca = new Osoba();
						// getInt yields 0 for a SQL NULL id, though the join key makes that
						// unlikely.
						wnioskodawca.setIdOsoby(new Integer(rs.getInt("id_osoby")));
						wnioskodawca.setImie(rs.getString("imie"));
						wnioskodawca.setNazwisko(rs.getString("nazwisko"));
						// The optional columns keep the Osoba defaults when the database value is
						// null.
						if (rs.getDate("data_ur") != null)
							wnioskodawca.setDataUr(rs.getDate("data_ur"));
						if (rs.getString("miejscowosc") != null)
							wnioskodawca.setMiejscowosc(rs.getString("miejscowosc"));
						if (rs.getString("ulica") != null)
							wnioskodawca.setUlica(rs.getString("ulica"));

						return wnioskodawca;
					}
				});
		
		return osoby;
	}

	public List findWnioskodawcyStartJdbc(String imie, String nazwisko, String pesel,
			String miejscowosc, String ulica, String dom, String mieszkanie, Date dataOd,
			Date dataDo) {

		// "where 1=1" lets each filter be appended uniformly with " and".
		String sql = "select distinct o.id_osoby, o.imie, o.nazwisko, o.miejscowosc, o.ulica, o.data_ur " +
				"from osoba o join wniosek wn on o.id_osoby = wn.id_wnioskodawcy " +
				"where 1=1";
		// wartosci filtrow przekazywane jako parametry zapytania
		List paramList = new ArrayList();
		// Null or empty text filters are skipped; non-empty ones match as prefixes, e.g. "Kow"
		// becomes "Kow%".
		if (imie != null && imie.length() > 0) {
			sql += " and o.imie like ?";
			paramList.add(imie + "%");
		}
		if (nazwisko != null && nazwisko.length() > 0) {
			sql += " and o.nazwisko like ?";
			paramList.add(nazwisko + "%");
		}
		if (pesel != null && pesel.length() > 0) {
			sql += " and o.pesel like ?";
			paramList.add(pesel + "%");
		}
		if (miejscowosc != null && miejscowosc.length() > 0) {
			sql += " and o.miejscowosc like ?";
			paramList.add(miejscowosc + "%");
		}
		if (ulica != null && ulica.length() > 0) {
			sql += " and o.ulica like ?";
			paramList.add(ulica + "%");
		}
		if (dom != null && dom.length() > 0) {
			sql += " and o.dom like ?";
			paramList.add(dom + "%");
		}
		if (mieszkanie != null && mieszkanie.length() > 0) {
			sql += " and o.mieszkanie like ?";
			paramList.add(mieszkanie + "%");
		}
		// Both date bounds are exclusive: a person born exactly on dataOd or dataDo is not
		// returned.
		if (dataOd != null) {
			sql += " and o.data_ur > ?";
			paramList.add(dataOd);
		}
		if (dataDo != null) {
			sql += " and o.data_ur < ?";
			paramList.add(dataDo);
		}
		
		// Parameters follow the same order in which their placeholders were appended.
		Object[] params = paramList.toArray();

		// distinct collapses a person with several applications into one row, as only osoba
		// columns are selected.
		List osoby = getJdbcTemplate().query(sql, params,
				new RowMapper() {
				
					public Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
						
						Osoba wnioskodawca = new Osoba();
						wnioskodawca.setIdOsoby(new Integer(rs.getInt("id_osoby")));
						wnioskodawca.setImie(rs.getString("imie"));
						wnioskodawca.setNazwisko(rs.getString("nazwisko"));
						if (rs.getDate("data_ur") != null)
							wnioskodawca.setDataUr(rs.getDate("data_ur"));
						if (rs.getString("miejscowosc") != null)
							wnioskodawca.setMiejscowosc(rs.getString("miejscowosc"));
						if (rs.getString("ulica") != null)
							wnioskodawca.setUlica(rs.getString("ulica"));

						return wnioskodawca;
					}
				});
		
		return osoby;
	}

	public static Log getLog() {
		return log;
	}

	public static void setLog(Log log) {
		WnioskodawcaDAOHibernate.log = log;
	}

	/**
	 * @return Returns the jdbcTemplate.
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	/**
	 * @param jdbcTemplate
	 *            The jdbcTemplate to set.
	 */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

}
