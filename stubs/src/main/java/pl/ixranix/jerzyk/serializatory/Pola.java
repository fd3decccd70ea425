// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the field values that the
// serializers of the bank layouts share: texts, amounts, addresses and texts cut into lines.
package pl.ixranix.jerzyk.serializatory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import pl.ixranix.common.model.kontakty.Adres;

public final class Pola {

    private Pola() {
    }

    /** The text trimmed, an empty one for null. */
    public static String tekst(String wartosc) {
        return wartosc == null ? "" : wartosc.trim();
    }

    /** The amount with two decimals and a dot, e.g. 1234.50. */
    public static String kwota(BigDecimal kwota) {
        return kwota.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Street, building and flat: "Polna 5/3"; empty without an address. */
    public static String ulica(Adres adres) {
        if (adres == null) {
            return "";
        }
        String lokal = tekst(adres.getLokal());
        return (tekst(adres.getUlica()) + " " + tekst(adres.getBudynek()) + (lokal.isEmpty() ? "" : "/" + lokal)).trim();
    }

    /** Postcode and locality: "00-950 Warszawa"; empty without an address. */
    public static String miejscowosc(Adres adres) {
        if (adres == null) {
            return "";
        }
        return (tekst(adres.getKod()) + " " + tekst(adres.getMiejscowosc())).trim();
    }

    /** The text cut into at most {@code liczba} lines of at most {@code dlugosc} characters, at spaces where it can be. */
    public static List<String> linie(String tekst, int dlugosc, int liczba) {
        List<String> linie = new ArrayList<>();
        String reszta = tekst(tekst).replaceAll("\\s+", " ");
        while (!reszta.isEmpty() && linie.size() < liczba) {
            if (reszta.length() <= dlugosc) {
                linie.add(reszta);
                break;
            }
            int ciecie = reszta.lastIndexOf(' ', dlugosc);
            if (ciecie <= 0) {
                ciecie = dlugosc;
            }
            linie.add(reszta.substring(0, ciecie).trim());
            reszta = reszta.substring(ciecie).trim();
        }
        return linie;
    }

    /** The text cut to at most {@code dlugosc} characters. */
    public static String utnij(String tekst, int dlugosc) {
        String wartosc = tekst(tekst);
        return wartosc.length() > dlugosc ? wartosc.substring(0, dlugosc) : wartosc;
    }
}
