package pl.ixranix.pomost.empatia.otm.help;

/**
 * Interview part codes as single-digit strings, matched by exact string equality.
 */
public class OtmRodzajWywiadu {
    public static final String CZ1 = "1";
    public static final String CZ2 = "2";
    public static final String CZ3 = "3";
    public static final String CZ4 = "4";
    public static final String CZ5 = "5";
    public static final String CZ6 = "6";
    public static final String CZ7 = "7";
}
