package pl.ixranix.pomost.telbelia.zbc;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JDBC result rows into maps of column label to text value, the form the ZBC DAOs hand to
 * the section generators. Labels are the ones the driver reports (Firebird: upper case for
 * unquoted names and aliases); values are ResultSet.getString, so SQL NULL stays null and dates
 * come as yyyy-MM-dd.
 */
public final class ResultSetUtils {

    private ResultSetUtils() {
    }

    /** All remaining rows, in the order the query returns them. */
    public static List<Map<String, String>> toListMap(ResultSet rs) throws SQLException {
        List<Map<String, String>> wiersze = new ArrayList<>();
        while (rs.next()) {
            wiersze.add(wiersz(rs));
        }
        return wiersze;
    }

    /** The next row only, or an empty map when there is none. */
    public static Map<String, String> toMap(ResultSet rs) throws SQLException {
        // Advances the cursor by one row only and leaves further rows unread. An empty map, not
        // null, means no row was left.
        return rs.next() ? wiersz(rs) : new HashMap<>();
    }

    private static Map<String, String> wiersz(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        Map<String, String> wiersz = new HashMap<>();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            // When two columns share a label, the later column overwrites the earlier one, so a
            // duplicated alias in the select list loses a value.
            wiersz.put(meta.getColumnLabel(i), rs.getString(i));
        }
        return wiersz;
    }
}
