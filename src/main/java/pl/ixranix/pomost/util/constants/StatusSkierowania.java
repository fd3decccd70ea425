package pl.ixranix.pomost.util.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of a referral. Each entry in statusy pairs a code with its label.
 */
public class StatusSkierowania {
    int wartosc;
    String tekst;

    public StatusSkierowania(int wartosc, String tekst) {
        this.wartosc = wartosc;
        this.tekst = tekst;
    }

    public int getWartosc() {
        return wartosc;
    }

    public void setWartosc(int wartosc) {
        this.wartosc = wartosc;
    }

    public String getTekst() {
        return tekst;
    }

    public void setTekst(String tekst) {
        this.tekst = tekst;
    }
    
    /**
     * Each list index equals wartosc and the matching constant below. Keep the two in the same
     * order.
     */
    public static List<StatusSkierowania> statusy = new ArrayList<StatusSkierowania>();
    public static final int PRZYGOTOWYWANE = 0;
    public static final int ANULOWANE = 1;
    public static final int SKIEROWANO = 2;
    public static final int SKIEROWANO_PRZEDLUZONO = 3;
    static {
        statusy.add(new StatusSkierowania(0, "przygotowywane"));
        statusy.add(new StatusSkierowania(1, "anulowane"));
        statusy.add(new StatusSkierowania(2, "skierowano"));
        statusy.add(new StatusSkierowania(3, "skierowano i przedłużono"));
    }   

}
