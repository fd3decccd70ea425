package pl.ixranix.pomost.module.lista.action;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Text for a fixed-layout form. Call prepare after filling kwota, za_co and the nadawca/odbiorca
 * fields, then read the padded values. prepare is not repeatable: it cuts odbiorca2 to 27
 * characters, so a second call sets odbiorca2a back to null.
 */
class PrzekazBean {

    public Double kwota = new Double(0.0);
    public String za_co = "";
    public String za_co2;

    public String odbiorca1 = "";
    public String odbiorca2 = "";
    public String odbiorca2a = "";
    public String odbiorca3 = "";

    public String nadawca1 = "";
    public String nadawca2 = "";

    public String odbiorca1_left = "";
    public String odbiorca2_left = "";
    public String odbiorca2a_left = "";
    public String odbiorca3_left = "";

    public String nadawca1_left = "";
    public String nadawca2_left = "";

    public String kwota_zl = "";
    public String kwota_gr = "";

    public String kwota_zl_slownie = "";
    public String kwota_gr_slownie = "";

    public String oplata_zl = "";
    public String oplata_gr = "";

    public String odbiorcaNazwa;
    public String odbiorcaUlica = "";
    public String odbiorcaDom = "";
    public String odbiorcaLokal = "";
    public String odbiorcaKodPocz = "";
    public String odbiorcaMiejscowosc = "";

    //Stale
    public static final int KWOTA_ZL_LEN = 7;
    public static final int KWOTA_GR_LEN = 2;
    public static final int KWOTA_ZL_SLOWNIE_LEN = 39;
    public static final int KWOTA_GR_SLOWNIE_LEN = 39;
    public static final int OPLATA_ZL_LEN = 5;
    public static final int OPLATA_GR_LEN = 2;
    public static final int ZA_CO_LEN = 45;

    public static final int NADAWCA1_LEN = 36;
    public static final int NADAWCA2_LEN = 36;
    public static final int ODBIORCA1_LEN = 28;
    public static final int ODBIORCA2_LEN = 28;
    public static final int ODBIORCA3_LEN = 28;

    /** Creates a new instance of PrzekazBean */
    public PrzekazBean() {
    }

    public void prepare(DaneUzytkownika du) {
        //Kwota
        int high_kwota = (int) kwota.doubleValue();
        // Rounding absorbs floating-point error in the grosze. 0.29 * 100 is 28.999999999999996,
        // which a plain cast would turn into 28 instead of 29.
        int low_kwota = (int) (NumberUtils.round((kwota.doubleValue() * 100) - (high_kwota * 100)));
        kwota_zl = Integer.toString(high_kwota);
        int len = kwota_zl.length();
        // Złoty are right-aligned in 7 columns, e.g. 150 becomes "    150". Longer values are not
        // cut.
        if (len < KWOTA_ZL_LEN) {
            kwota_zl = getSpaces(KWOTA_ZL_LEN - len) + kwota_zl;
        }
        kwota_gr = Integer.toString(low_kwota);
        // Single-digit grosze get a leading zero, so 5 becomes "05".
        if (kwota_gr.length() == 1) {
            kwota_gr = "0" + kwota_gr;
        }
        len = kwota_gr.length();
        if (len < KWOTA_GR_LEN) {
            kwota_gr += getSpaces(KWOTA_GR_LEN - len);
        }
        kwota_zl_slownie = NumberUtils.getSpelletNumber(high_kwota);
        len = kwota_zl_slownie.length();
        // Spelled-out amounts are left-aligned and padded to 39 characters. Longer text is kept
        // whole.
        if (len < KWOTA_ZL_SLOWNIE_LEN) {
            kwota_zl_slownie += getSpaces(KWOTA_ZL_SLOWNIE_LEN - len);
        }
        kwota_gr_slownie = NumberUtils.getSpelletNumber(low_kwota);
        len = kwota_gr_slownie.length();
        if (len < KWOTA_GR_SLOWNIE_LEN) {
            kwota_gr_slownie += getSpaces(KWOTA_GR_SLOWNIE_LEN - len);
        }
        //oplata
        Double oplata = ListaAction.getOplata(kwota, du);
        int high_oplata = (int) oplata.doubleValue();
        // Same split as kwota: złoty are right-aligned in 5 columns and grosze zero-padded to 2,
        // e.g. 3.05 gives "    3" and "05".
        int low_oplata = (int) (NumberUtils.round((oplata.doubleValue() * 100) - (high_oplata * 100)));
        oplata_zl = Integer.toString(high_oplata);
        len = oplata_zl.length();
        if (len < OPLATA_ZL_LEN) {
            oplata_zl = getSpaces(OPLATA_ZL_LEN - len) + oplata_zl;
        }
        oplata_gr = Integer.toString(low_oplata);
        len = oplata_gr.length();
        if (len < OPLATA_GR_LEN) {
            oplata_gr = getZeros(OPLATA_GR_LEN - len) + oplata_gr;
        }
        //za co
        za_co = za_co.trim();
        len = za_co.length();
        if (len < ZA_CO_LEN) {
            za_co += getSpaces(ZA_CO_LEN - len);
        }
        nadawca1 = nadawca1.trim();
        len = nadawca1.length();
        // The _left fields are right-aligned to 36 when shorter than 36.
        // Otherwise they take the whole line.
        if (len < NADAWCA1_LEN) {
            nadawca1_left = getSpaces(NADAWCA1_LEN - len) + nadawca1;
        } else {
            nadawca1_left = nadawca1;
        }
        nadawca2 = nadawca2.trim();
        len = nadawca2.length();
        if (len < NADAWCA2_LEN) {
            nadawca2_left = getSpaces(NADAWCA2_LEN - len) + nadawca2;
        } else {
            nadawca2_left = nadawca2;
        }
        odbiorca1 = odbiorca1.trim();
        len = odbiorca1.length();
        // At 28 characters or more the line is cut to 27 plus one space, so it stays 28 wide.
        if (len < ODBIORCA1_LEN) {
            odbiorca1_left = odbiorca1 + getSpaces(ODBIORCA1_LEN - len);
        } else {
            odbiorca1_left = odbiorca1.substring(0, 27) + getSpaces(1);
        }
        odbiorca2 = odbiorca2.trim();
        len = odbiorca2.length();
        if (len < ODBIORCA2_LEN) {
            odbiorca2_left = odbiorca2 + getSpaces(ODBIORCA2_LEN - len);
            // Callers must handle null odbiorca2a fields when the line fits.
            this.odbiorca2a = null;
            this.odbiorca2a_left = null;
        } else {
            odbiorca2_left = odbiorca2.substring(0, 27) + getSpaces(1);
            // Overflow from index 27 up to 54 moves to odbiorca2a. For example, a 60-character
            // line keeps 0-26 in odbiorca2, puts 27-53 in odbiorca2a and drops the rest.
            int koniec = (ODBIORCA2_LEN - 1) * 2;
            if (koniec > len) {
                koniec = len;
            }
            odbiorca2a = odbiorca2.substring(ODBIORCA2_LEN - 1, koniec);
            odbiorca2a_left = odbiorca2.substring(ODBIORCA2_LEN - 1, koniec);
            odbiorca2a_left += getSpaces(ODBIORCA2_LEN - odbiorca2a_left.length());
            odbiorca2 = odbiorca2.substring(0, ODBIORCA2_LEN - 1);
        }
        odbiorca3 = odbiorca3.trim();
        len = odbiorca3.length();
        if (len < ODBIORCA3_LEN) {
            odbiorca3_left = odbiorca3 + getSpaces(ODBIORCA3_LEN - len);
        } else {
            odbiorca3_left = odbiorca3.substring(0, 27) + getSpaces(1);
        }
    }

    /**
     * Returns "" for zero or negative len.
     */
    public String getSpaces(int len) {
        String out = "";
        for (int i = 0; i < len; i++) {
            out += " ";
        }
        return (out);
    }

    public String getZeros(int len) {
        String out = "";
        for (int i = 0; i < len; i++) {
            out += "0";
        }
        return (out);
    }

    public String getZa_co2() {
        return za_co2;
    }

    public void setZa_co2(String za_co2) {
        this.za_co2 = za_co2;
    }
}
