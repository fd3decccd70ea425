package pl.ixranix.pomost.module.sprawozdanie.utils;

import java.sql.Connection;

import javax.sql.DataSource;

/**
 * utils methods
 */
public class ZbcFunctionUtils {



    /**
     * closes connection
     *
     * @param con connection
     */
    public static void tryCloseConnection(Connection con) {
        // Any failure while checking or closing is printed and swallowed, so callers in cleanup
        // code never see an exception; a null connection is ignored.
        try {
            if (con != null && !con.isClosed()) {
                con.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns connection
     *
     * @return connection
     */
    public static Connection getConnection(DataSource dataSource) {
        // Stays null when the data source is missing or getConnection fails, so callers must check
        // for null before use.
        Connection con = null;
        if (dataSource == null) {
            return null;
        }

        try {
            con = dataSource.getConnection();
        } catch (Exception e) {
            // The failure is only printed; the caller gets null rather than an exception.
            System.out.println("--> connection not open <--");
            e.printStackTrace();
        }
        return con;
    }

    /**
     * prints parametr witch we want to know
     *
     * @param o data
     */
    public static void pkt(Object o, long timeStart) {
        // what time is now
        long timeStop = System.currentTimeMillis();
        // compute diference between start and stop time
        double howLong = (double) (timeStop - timeStart) / 1000;
        // The label is concatenated into the format string, so a '%' inside it is read as a format
        // specifier and can throw.
        System.out.printf("\n[ :: ] " + o + "  %2.2f s [ :: ]\n", howLong);
    }

    /**
     * Same elapsed-time print as pkt, marked as the start of an action; timeStart usually comes
     * from getTimeStart.
     */
    public static void pktStart(Object akcja, long timeStart) {
        // what time is now
        long timeStop = System.currentTimeMillis();
        // compute diference between start and stop time
        double howLong = (double) (timeStop - timeStart) / 1000;
        System.out.printf("\n[ :: ] Start - " + akcja + "  %2.2f s [ ::>\n", howLong);

    }

    /**
     * Closing counterpart of pktStart, with an extra blank line after it to separate blocks of
     * output.
     */
    public static void pktStop(Object akcja, long timeStart) {
        // what time is now
        long timeStop = System.currentTimeMillis();
        // compute diference between start and stop time
        double howLong = (double) (timeStop - timeStart) / 1000;
        System.out.printf("\n<:: ] Stop - " + akcja + "  %2.2f s [ :: ]\n\n", howLong);

    }

    public static void plTab(Object o) {
        System.out.println("\t" + o);
    }

    public static void pl(Object o) {
        System.out.println(o);
    }

    public static void pTab(Object o) {
        System.out.print("\t" + o);
    }

    public static void p(Object o) {
        System.out.print(o);
    }

    public static long getTimeStart() {
        return System.currentTimeMillis();
    }

    public static void printTimeFromStart(long timeStart) {
        // what time is now
        long timeStop = System.currentTimeMillis();
        // compute diference between start and stop time
        double howLong = (double) (timeStop - timeStart) / 1000;
        // Seconds with two decimals, e.g. a start 1530 ms ago prints "1.53 s"; no newline follows.
        System.out.printf("%2.2f s", howLong);
    }

    /**
     * Elapsed wall-clock seconds as a double, e.g. 2500 ms gives 2.5; a clock change between calls
     * can make it negative.
     */
    public static double getTimeFromStart(long timeStart) {
        // what time is now
        long timeStop = System.currentTimeMillis();
        // compute diference between start and stop time
        return (double) (timeStop - timeStart) / 1000;
    }

}
