// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes Elixir-0 records,
// one line each, fields separated by commas, texts in double quotes, lines ended with CR LF.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;

import pl.ixranix.jerzyk.model.przelewy.elixir.ElixirPaczka;

public class ElixirSerializator {

    private static final DateTimeFormatter DATA = DateTimeFormatter.BASIC_ISO_DATE;

    /**
     * Record 110: type, date yyyyMMdd, amount in grosze, sender's bank, 0, sender's account,
     * recipient's account, sender, recipient, 0, recipient's bank, title, two empty fields and
     * the classification "51".
     */
    public byte[] serializuj(ElixirPaczka paczka, Charset kodowanie) {
        StringBuilder plik = new StringBuilder();
        for (ElixirPaczka.Zlecenie z : paczka.getZlecenia()) {
            plik.append("110,")
                    .append(z.getDataRealizacji().format(DATA)).append(',')
                    .append(z.getKwotaWGroszach()).append(',')
                    .append(z.getBankNadawcy()).append(",0,")
                    .append(tekst(z.getRachunekNadawcy())).append(',')
                    .append(tekst(z.getRachunekOdbiorcy())).append(',')
                    .append(tekst(z.getNadawca())).append(',')
                    .append(tekst(z.getOdbiorca())).append(",0,")
                    .append(z.getBankOdbiorcy()).append(',')
                    .append(tekst(z.getTytul())).append(',')
                    .append("\"\",\"\",")
                    .append(tekst("51"))
                    .append("\r\n");
        }
        return plik.toString().getBytes(kodowanie);
    }

    /** A text field in double quotes; a quote inside becomes an apostrophe. */
    private static String tekst(String wartosc) {
        return "\"" + (wartosc == null ? "" : wartosc.replace('"', '\'')) + "\"";
    }
}
