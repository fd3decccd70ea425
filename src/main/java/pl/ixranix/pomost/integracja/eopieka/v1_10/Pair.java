package pl.ixranix.pomost.integracja.eopieka.v1_10;

/**
 * One query parameter of a call to the e-Opieka API: a name and its value.
 */
public class Pair {

    private final String name;
    private final String value;

    /**
     * Both values are stored as given, with no encoding, trimming or null check.
     */
    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
