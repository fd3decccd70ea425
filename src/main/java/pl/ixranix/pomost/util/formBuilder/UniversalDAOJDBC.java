package pl.ixranix.pomost.util.formBuilder;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Option;

/**
 * Klasa służąca do wykonywania operacji na baze danej w sposób declaratywny
 * 
 * 
 */
@Repository("universalDAOJDBC")
public class UniversalDAOJDBC {

	private static final Log log = LogFactory.getLog(UniversalDAOJDBC.class);

	@Autowired
	private DataSource dataSource;

	/**
	 * Wykonanie zapytania (np. SELECT)
	 * 
	 * @param connection
	 *            Obiekt połączenia
	 * @param parameters
	 *            Mapa zawierająca składowe zapytania
	 * @param types
	 *            Mapa zawierająca typy składowych zapytania
	 * @return Lista zawierająca wyniki wykonania zapytania
	 * @throws SQLException
	 */
	public static List executeQuery(Connection connection, Map parameters, Map types) throws SQLException {
		// Takes ownership of the passed connection: the finally block always closes it, so callers
		// must not reuse it after this call.
		Connection conn = connection;
		PreparedStatement stat = null;
		ResultSet rs = null;
		List result = null;
		try {
			// Key "0" holds the SQL text; every "!quote!" marker becomes a double quote before
			// preparing.
			stat = conn.prepareStatement(((String) parameters.get("0")).replaceAll("!quote!", "\""));
			// Keys "1".."n" map to JDBC parameter index i, so the map must hold the query plus
			// exactly n consecutive keys; a gap gives a null parameter and a NullPointerException
			// in the parse or on typ.
			for (int i = 1; i < parameters.size(); i++) {

				String parameter = ((String) parameters.get(i + ""));
				String typ = ((String) types.get(i + ""));

				// Type names are matched case-insensitively; an unknown type silently leaves that
				// placeholder unbound, which fails at execute time.
				if (typ.equalsIgnoreCase("integer")) {
					stat.setInt(i, Integer.parseInt(parameter));
				} else if (typ.equalsIgnoreCase("long")) {
					stat.setLong(i, Long.parseLong(parameter));
				} else if (typ.equalsIgnoreCase("float")) {
					stat.setFloat(i, Float.parseFloat(parameter));
				} else if (typ.equalsIgnoreCase("double")) {
					stat.setDouble(i, Double.parseDouble(parameter));
				} else if (typ.equalsIgnoreCase("date")) {
					// The text is parsed by DateUtils and reduced to a java.sql.Date, so only the
					// date part reaches the statement.
					stat.setDate(i, new java.sql.Date(DateUtils.getDate(parameter).getTime()));
				} else if (typ.equalsIgnoreCase("string")) {
					stat.setString(i, parameter);
				}

			}

			rs = stat.executeQuery();
			result = new ArrayList();
			ResultSetMetaData rsMeta = rs.getMetaData();
			int cols = rsMeta.getColumnCount();
			List columns = new ArrayList();
			for (int i = 1; i <= cols; i++) {
				columns.add(rsMeta.getColumnName(i));
			}
			// Element 0 of the result is the list of column names; data rows follow from index 1,
			// so an empty result set still returns a one-element list.
			result.add(columns);
			int j = 0;
			while (rs.next()) {
				List row = new ArrayList();
				for (int i = 1; i <= cols; i++) {
					Object o = rs.getObject(i);
					// SQL NULL is stored as the string "null", so callers cannot tell it from a
					// real "null" text value.
					if (o == null)
						row.add(new String("null"));
					else
						row.add(o);
				}
				result.add(row);
				j++;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			if (stat != null)
				stat.close();
			if (conn != null)
				conn.close();
		}
		return result;
	}
	
	
	public static List executeOptionsQuery(Connection connection, Map parameters, Map types) throws SQLException {
		Connection conn = connection;
		PreparedStatement stat = null;
		ResultSet rs = null;
		List result = null;
		try {
			stat = conn.prepareStatement(((String) parameters.get("0")).replaceAll("!quote!", "\""));
			for (int i = 1; i < parameters.size(); i++) {

				String parameter = ((String) parameters.get(i + ""));
				String typ = ((String) types.get(i + ""));

				if (typ.equalsIgnoreCase("integer")) {
					stat.setInt(i, Integer.parseInt(parameter));
				} else if (typ.equalsIgnoreCase("long")) {
					stat.setLong(i, Long.parseLong(parameter));
				} else if (typ.equalsIgnoreCase("float")) {
					stat.setFloat(i, Float.parseFloat(parameter));
				} else if (typ.equalsIgnoreCase("double")) {
					stat.setDouble(i, Double.parseDouble(parameter));
				} else if (typ.equalsIgnoreCase("date")) {
					stat.setDate(i, new java.sql.Date(DateUtils.getDate(parameter).getTime()));
				} else if (typ.equalsIgnoreCase("string")) {
					stat.setString(i, parameter);
				}

			}

			rs = stat.executeQuery();
			result = new ArrayList<Option>();
			ResultSetMetaData rsMeta = rs.getMetaData();
			int cols = rsMeta.getColumnCount();
			// Only result sets with one or two columns produce options; any other width returns an
			// empty list.
			if (cols >= 1 && cols <= 2) {
				while (rs.next()) {
					Option row = new Option();
					boolean flag = false;
					for (int i = 1; i <= cols; i++) {
						
						// LABEL and VALUE match in any case; a row without a
						// VALUE column is dropped, and a NULL label or value throws
						// NullPointerException.
						if (rsMeta.getColumnName(i).equalsIgnoreCase("LABEL"))
							row.setName(rs.getObject(rsMeta.getColumnName(i)).toString());
						else if (rsMeta.getColumnName(i).equalsIgnoreCase("VALUE")) {
							row.setValue(rs.getObject(rsMeta.getColumnName(i)).toString());
							flag = true;
						}
					}
					if(flag) result.add(row);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			if (stat != null)
				stat.close();
			if (conn != null)
				conn.close();
		}
		return result;
	}

	/**
	 * Wykonanie przekazanego jako parametr sql (np. SELECT)
	 * 
	 * @param query
	 *            Zapytanie
	 * @param c
	 *            Obiekt połączenia
	 * @return Lista zawierająca wyniki wykonania zapytania
	 * @throws SQLException
	 */
	public static List execute(String query,Connection c) throws SQLException {
		Connection conn = c;
		Statement stat = null;
		ResultSet rs = null;
		List result = null;
		try {
			// Same shape as executeQuery: header row of column names, then rows with NULL mapped
			// to "null"; the connection is also closed here.
			System.out.println(query);
			stat = conn.createStatement();
			rs = stat.executeQuery(query);
			result = new ArrayList();
			ResultSetMetaData rsMeta = rs.getMetaData();
			int cols = rsMeta.getColumnCount();
			List columns = new ArrayList();
			for (int i = 1; i <= cols; i++) {
				columns.add(rsMeta.getColumnName(i));
			}
			result.add(columns);
			int j = 0;
			while (rs.next()) {
				List row = new ArrayList();
				for (int i = 1; i <= cols; i++) {
					Object o = rs.getObject(i);
					if (o == null)
						row.add(new String("null"));
					else
						row.add(o);
				}
				result.add(row);
				j++;
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			if (stat != null)
				stat.close();
			if (conn != null)
				conn.close();
		}
		return result;
	}

	/**
	 * Runs the SQL on a new connection of the data source, with the result shape of
	 * {@link #execute(String, Connection)} (header row, then data rows); the connection is closed
	 * afterwards.
	 */
	public List execute(String query) throws SQLException {
		return execute(query, dataSource.getConnection());
	}

}
