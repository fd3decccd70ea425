// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the BZ WBK transfer
// file (the bank's "sys.uni" import) as the project's own BZ WBK writer (PlikiBzWbk) lays it out:
// one line per order, fields separated by commas, text fields between "|", lines ended with
// CR LF, each line closed by its control sum.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;

import pl.ixranix.jerzyk.model.przelewy.Zlecenie;
import pl.ixranix.jerzyk.model.przelewy.bzwbk.BZWBKPaczka;
import pl.ixranix.jerzyk.serializatory.Pola;

public class BZWBKSerializator {

    private static final DateTimeFormatter DATA = DateTimeFormatter.BASIC_ISO_DATE;
    private static final BigDecimal MAKS_SUMY = new BigDecimal("9999999999");
    private static final int DLUGOSC_TYTULU = 240;
    private static final Charset WINDOWS_1250 = Charset.forName("windows-1250");

    /**
     * Fields in order: batch number (1), the order's number in the batch, the sender's bank sort
     * code, the sender's account (with "PL"), the recipient's bank sort code, the recipient's
     * account (with "PL"), the beneficiary's bank (empty), the title, the amount, the currency
     * "PLN", the recipient's name, the intermediary bank (empty), the payment id (empty), the
     * amount attribute 1, the operation code 1, the execution day yyyyMMdd, a reserved field
     * (empty) and the control sum.
     */
    public byte[] serializuj(BZWBKPaczka paczka, Charset kodowanie) {
        StringBuilder plik = new StringBuilder();
        String kontoNadawcy = paczka.getNadawca().getKonto().value();
        String data = paczka.getData().format(DATA);
        int numer = 0;
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            numer++;
            String kontoOdbiorcy = zlecenie.getOdbiorca().getKonto().value();
            String tytul = Pola.utnij(zlecenie.getTytul(), DLUGOSC_TYTULU).replace('|', ' ');
            String odbiorca = Pola.tekst(zlecenie.getOdbiorca().getNazwa()).replace('|', ' ');
            // The control sum counts the amount in whole złoty, as the project's writer does.
            String[] pola = {
                    "1",
                    Integer.toString(numer),
                    kontoNadawcy.substring(2, 10),
                    "PL" + kontoNadawcy,
                    kontoOdbiorcy.substring(2, 10),
                    "PL" + kontoOdbiorcy,
                    "",
                    tytul,
                    zlecenie.getKwota().setScale(0, RoundingMode.HALF_UP).toPlainString(),
                    "PLN",
                    odbiorca,
                    "",
                    "",
                    "1",
                    "1",
                    data,
                    ""
            };
            plik.append(pola[0]).append(',')
                    .append(pola[1]).append(',')
                    .append(pole(pola[2])).append(',')
                    .append(pole(pola[3])).append(',')
                    .append(pole(pola[4])).append(',')
                    .append(pole(pola[5])).append(',')
                    .append(pole(pola[6])).append(',')
                    .append(pole(pola[7])).append(',')
                    .append(Pola.kwota(zlecenie.getKwota())).append(',')
                    .append(pole(pola[9])).append(',')
                    .append(pole(pola[10])).append(',')
                    .append(pole(pola[11])).append(',')
                    .append(pole(pola[12])).append(',')
                    .append(pole(pola[13])).append(',')
                    .append(pola[14]).append(',')
                    .append(pole(pola[15])).append(',')
                    .append(pole(pola[16])).append(',')
                    .append(sumaKontrolna(pola))
                    .append("\r\n");
        }
        return plik.toString().getBytes(kodowanie);
    }

    private static String pole(String wartosc) {
        return "|" + wartosc + "|";
    }

    /**
     * The sum over the fields but the last of the field's character codes (Windows-1250) times
     * 2 to the power of the field's position (from 1); while above 9999999999 it is divided by
     * 9999999999, rounded half up.
     */
    static long sumaKontrolna(String[] pola) {
        long suma = 0;
        for (int i = 0; i < pola.length - 1; i++) {
            long kody = 0;
            for (char znak : pola[i].toCharArray()) {
                kody += kod(znak);
            }
            suma += kody << (i + 1);
        }
        BigDecimal wynik = BigDecimal.valueOf(suma);
        while (wynik.compareTo(MAKS_SUMY) > 0) {
            wynik = wynik.divide(MAKS_SUMY, 0, RoundingMode.HALF_UP);
        }
        return wynik.longValue();
    }

    /** The character's code in Windows-1250; a character that code page lacks counts as its own value. */
    private static int kod(char znak) {
        CharsetEncoder koder = WINDOWS_1250.newEncoder();
        if (!koder.canEncode(znak)) {
            return znak;
        }
        try {
            ByteBuffer bajty = koder.encode(CharBuffer.wrap(new char[] {znak}));
            return bajty.get(0) & 0xff;
        } catch (java.nio.charset.CharacterCodingException e) {
            return znak;
        }
    }
}
