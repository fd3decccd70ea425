package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ParametrySystemoweDAOJDBC {

	/**
	 * Returns the threshold for a numbered range, or 0 when the range is unknown, has no rows, or
	 * the query fails.
	 */
	public static double getProg(Connection con, int przedzial) {
		double wynik = 0;
		int slownik = 0;
		// Each range number maps to one dictionary id; 6 maps to 215, so ids are not contiguous.
		// Any value outside 1..13 leaves the id at 0.
		switch (przedzial) {
		case 1:
			slownik = 209;
			break;
		case 2:
			slownik = 210;
			break;
		case 3:
			slownik = 211;
			break;
		case 4:
			slownik = 212;
			break;
		case 5:
			slownik = 213;
			break;
		case 6:
			slownik = 215;
			break;
		case 7:
			slownik = 216;
			break;
		case 8:
			slownik = 217;
			break;
		case 9:
			slownik = 218;
			break;
		case 10:
			slownik = 219;
			break;
		case 11:
			slownik = 220;
			break;
		case 12:
			slownik = 221;
			break;
		case 13:
			slownik = 222;
			break;
		default:
			break;
		}
		// The id is an int chosen from the switch, so concatenating it cannot inject text into the
		// statement.
		String sql = "select * from slowo where id_slownika = " + slownik;
		sql += " order by waznosc_do desc ";

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            // Rows arrive newest validity first, so only the first row, the latest validity
            // date, is read into the result.
            if (rs.next()) {
            	wynik = rs.getDouble("WARTOSC");
            }
        } catch (Exception e) { e.printStackTrace(); }
        finally {
            try { if (rs != null) rs.close(); }
            catch (SQLException e) { e.printStackTrace(); }
        }
        return wynik;
	}

	public static double getProcentOdplatnosciSamotna(Connection con, int prog) {
		double wynik = 0;
		int slownik = 0;
		// Levels 1..7 use ids 124..130 and levels 8..14 use 230..236; any other level queries id
		// 0.
		switch (prog) {
		case 1:
			slownik = 124;
			break;
		case 2:
			slownik = 125;
			break;
		case 3:
			slownik = 126;
			break;
		case 4:
			slownik = 127;
			break;
		case 5:
			slownik = 128;
			break;
		case 6:
			slownik = 129;
			break;
		case 7:
			slownik = 130;
			break;
		case 8:
			slownik = 230;
			break;
		case 9:
			slownik = 231;
			break;
		case 10:
			slownik = 232;
			break;
		case 11:
			slownik = 233;
			break;
		case 12:
			slownik = 234;
			break;
		case 13:
			slownik = 235;
			break;
		case 14:
			slownik = 236;
			break;
		default:
			break;
		}
		String sql = "select * from slowo where id_slownika = " + slownik;
		sql += " order by waznosc_do desc ";

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            // Only the first row is read, which under the descending order is the entry with the
            // latest validity date.
            if (rs.next()) {
            	wynik = rs.getDouble("WARTOSC") ;
            }
        } catch (Exception e) { e.printStackTrace(); }
        finally {
            try { if (rs != null) rs.close(); }
            catch (SQLException e) { e.printStackTrace(); }
        }

		return wynik;
	}

	public static double getProcentOdplatnosciNieSamotna(Connection con, int prog) {
		double wynik = 0;
		int slownik = 0;
		// Levels 1..7 use ids 117..123 and levels 8..14 use 223..229; the single-person table
		// differs only in these ids.
		switch (prog) {
		case 1:
			slownik = 117;
			break;
		case 2:
			slownik = 118;
			break;
		case 3:
			slownik = 119;
			break;
		case 4:
			slownik = 120;
			break;
		case 5:
			slownik = 121;
			break;
		case 6:
			slownik = 122;
			break;
		case 7:
			slownik = 123;
			break;
		case 8:
			slownik = 223;
			break;
		case 9:
			slownik = 224;
			break;
		case 10:
			slownik = 225;
			break;
		case 11:
			slownik = 226;
			break;
		case 12:
			slownik = 227;
			break;
		case 13:
			slownik = 228;
			break;
		case 14:
			slownik = 229;
			break;
		default:
			break;
		}

		String sql = "select * from slowo where id_slownika = " + slownik;
		sql += " order by waznosc_do desc ";

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            if (rs.next()) {
            	wynik = rs.getDouble("WARTOSC") ;
            }
        } catch (Exception e) { e.printStackTrace(); }
        finally {
            try { if (rs != null) rs.close(); }
            catch (SQLException e) { e.printStackTrace(); }
        }

		return wynik;
	}

	/**
	 * Finds the newest value of the first dictionary whose name contains the given text,
	 * case-insensitively; returns "" when nothing matches or the query fails.
	 */
	public static String getValue(Connection c, String nazwa) {
		// A null validity date is replaced by 4000-01-01, so open-ended entries sort ahead of
		// dated ones and win over them.
		String sql = "select first 1 s.wartosc as WARTOSC,  coalesce(s.WAZNOSC_DO,'4000-01-01') as WAZN_DO_COAL from slowo s "
			+ "join slownik sk on s.id_slownika=sk.id_slownika "
			+ "and lower(sk.NAZWA) like lower(?) order by wazn_do_coal desc";

        ResultSet rs = null;
        String wynik = "";
        try {
            PreparedStatement ps = c.prepareStatement(sql);
            // The name is wrapped in % signs, so it is matched as a substring, and any % or _
            // inside it also acts as a wildcard.
            ps.setString(1, "%" + nazwa + "%");
            rs = ps.executeQuery();

            if (rs.next()) {
            	wynik = rs.getString("WARTOSC") ;
            }
        } catch (Exception e) { e.printStackTrace(); }
        finally {
            try { if (rs != null) rs.close(); }
            catch (SQLException e) { e.printStackTrace(); }
        }

		return wynik;
	}

}
