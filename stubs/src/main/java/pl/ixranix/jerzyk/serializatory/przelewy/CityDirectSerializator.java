// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the Citi Direct
// transfer file as the project's own Citi Direct writer (PlikiCitiDirect) lays it out: each order
// a record of lines, a field's number on one line and its value on the next ones, the record
// opened by "0" and "11" and closed by "-1"; records separated by CR LF.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import pl.ixranix.jerzyk.model.przelewy.Odbiorca;
import pl.ixranix.jerzyk.model.przelewy.Zlecenie;
import pl.ixranix.jerzyk.model.przelewy.citydirect.CityDirectPaczka;
import pl.ixranix.jerzyk.serializatory.Pola;

public class CityDirectSerializator {

    private static final String CRLF = "\r\n";
    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yy");
    private static final int DLUGOSC_LINII = 35;
    private static final int LINIE_TYTULU = 4;

    /**
     * Fields: 1 the order's number, 2 the last ten digits of the sender's account, 3 the
     * recipient's bank sort code, 4 the recipient's account, 6 the recipient in three lines (name,
     * postcode and locality, street), 7 the amount, 8 the execution day dd/MM/yy, 9 the title in
     * four lines of 35 characters (a lacking line is a space).
     */
    public byte[] serializuj(CityDirectPaczka paczka, Charset kodowanie) {
        String kontoNadawcy = paczka.getNadawca().getKonto().value();
        String data = paczka.getData().format(DATA);
        List<String> rekordy = new ArrayList<>();
        int numer = 0;
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            numer++;
            String kontoOdbiorcy = zlecenie.getOdbiorca().getKonto().value();
            StringBuilder rekord = new StringBuilder();
            rekord.append("0").append(CRLF).append("11").append(CRLF)
                    .append("1").append(CRLF).append(numer).append(CRLF)
                    .append("2").append(CRLF).append(kontoNadawcy.substring(kontoNadawcy.length() - 10)).append(CRLF)
                    .append("3").append(CRLF).append(kontoOdbiorcy.substring(2, 10)).append(CRLF)
                    .append("4").append(CRLF).append(kontoOdbiorcy).append(CRLF)
                    .append("6").append(CRLF).append(adresat(zlecenie.getOdbiorca()))
                    .append("7").append(CRLF).append(Pola.kwota(zlecenie.getKwota())).append(CRLF)
                    .append("8").append(CRLF).append(data).append(CRLF)
                    .append("9").append(CRLF);
            List<String> tytul = Pola.linie(zlecenie.getTytul(), DLUGOSC_LINII, LINIE_TYTULU);
            for (int i = 0; i < LINIE_TYTULU; i++) {
                rekord.append(i < tytul.size() ? tytul.get(i) : " ").append(CRLF);
            }
            rekord.append("-1");
            rekordy.add(rekord.toString());
        }
        return String.join(CRLF, rekordy).getBytes(kodowanie);
    }

    /** Name (35 characters at most), postcode and locality, street with building and flat; each line ends with CR LF. */
    private static String adresat(Odbiorca odbiorca) {
        String nazwa = Pola.utnij(Pola.tekst(odbiorca.getNazwa()).replace("\"", ""), DLUGOSC_LINII);
        return nazwa + CRLF
                + Pola.miejscowosc(odbiorca.getAdres()).toUpperCase() + CRLF
                + Pola.ulica(odbiorca.getAdres()).toUpperCase() + CRLF;
    }
}
