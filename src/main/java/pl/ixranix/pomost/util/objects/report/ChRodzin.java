package pl.ixranix.pomost.util.objects.report;

/**
 * Holds one row for the report: a label and two totals, all kept as text.
 */
public class ChRodzin {
    String suma;
    String suma20;
    String nazwaWiersza;

    public String getNazwaWiersza() {
        return nazwaWiersza;
    }

    public void setNazwaWiersza(String nazwaWiersza) {
        this.nazwaWiersza = nazwaWiersza;
    }

    /**
     * The third argument sets nazwaWiersza, so the argument order is suma, suma20, then the row
     * name.
     */
    public ChRodzin(String suma, String suma20, String nazwaWeirsza) {
        this.suma = suma;
        this.suma20 = suma20;
        this.nazwaWiersza = nazwaWeirsza;
    }

    public String getSuma() {
        return suma;
    }

    public void setSuma(String suma) {
        this.suma = suma;
    }

    public String getSuma20() {
        return suma20;
    }

    public void setSuma20(String suma20) {
        this.suma20 = suma20;
    }
}
