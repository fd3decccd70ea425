package pl.ixranix.otm.sd;

/**
 * Versions of the interview forms exchanged with the terminals (OTM). The value written into the
 * documents and messages is the constant's name, so {@link #valueOf(String)} reads it back; the
 * package names the schema of the version, and with dots turned into slashes it is the path of
 * the version's action beans and printout templates.
 */
public enum WersjaFormularzy {

    /**
     * The constant's name is stored in documents and messages. Renaming a constant stops earlier
     * documents from reading back through valueOf.
     */
    WERSJA_1("pl.gov.telbelia.empatia.v1"),
    WERSJA_4("pl.gov.telbelia.empatia.v4"),
    WERSJA_5("pl.gov.telbelia.empatia.v5"),
    WERSJA_2021_893("pl.gov.du.r2021.poz893"),
    WERSJA_2021_893_2("pl.gov.du.r2021r2.poz893"),
    WERSJA_2021_893_3("pl.gov.du.r2021r3.poz893");

    private final String pakiet;

    WersjaFormularzy(String pakiet) {
        this.pakiet = pakiet;
    }

    /**
     * The stored value is the name, not the package.
     */
    public String getWartosc() {
        return name();
    }

    public String getPakiet() {
        return pakiet;
    }
}
