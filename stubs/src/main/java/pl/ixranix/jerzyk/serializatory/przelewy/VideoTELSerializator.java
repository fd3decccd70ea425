// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the VideoTEL transfer
// file (the "sys.imp" import) as the project's own VideoTEL writer (PlikiVideoTel) lays it out:
// one line per order, fields separated by spaces, texts in double quotes, the lines of a name and
// address block each closed by "???", lines ended with CR LF.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.jerzyk.model.przelewy.Zlecenie;
import pl.ixranix.jerzyk.model.przelewy.videotel.VideoTELPaczka;
import pl.ixranix.jerzyk.serializatory.Pola;

public class VideoTELSerializator {

    private static final String KONIEC_LINII = "???";
    private static final int DLUGOSC_TYTULU = 140;

    /**
     * Fields in order: the recipient's bank (empty), the recipient's block (name, street, postcode
     * and locality), the recipient's account, the key 1, the amount, the sender's bank (empty),
     * the sender's block, the sender's account, the title, the currency "PLN", the recipient's
     * name, the recipient's block again, "N" and the client's mark (empty).
     */
    public byte[] serializuj(VideoTELPaczka paczka, Charset kodowanie) {
        StringBuilder plik = new StringBuilder();
        String nadawca = blok(paczka.getNadawca().getNazwa(), paczka.getNadawca().getAdres());
        String kontoNadawcy = paczka.getNadawca().getKonto().value();
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            String nazwa = tekst(zlecenie.getOdbiorca().getNazwa());
            String odbiorca = blok(zlecenie.getOdbiorca().getNazwa(), zlecenie.getOdbiorca().getAdres());
            plik.append(pole("")).append(' ')
                    .append(pole(odbiorca)).append(' ')
                    .append(pole(zlecenie.getOdbiorca().getKonto().value())).append(' ')
                    .append(1).append(' ')
                    .append(Pola.kwota(zlecenie.getKwota())).append(' ')
                    .append(pole("")).append(' ')
                    .append(pole(nadawca)).append(' ')
                    .append(pole(kontoNadawcy)).append(' ')
                    .append(pole(Pola.utnij(tekst(zlecenie.getTytul()), DLUGOSC_TYTULU))).append(' ')
                    .append(pole("PLN")).append(' ')
                    .append(pole(nazwa)).append(' ')
                    .append(pole(odbiorca)).append(' ')
                    .append(pole("N")).append(' ')
                    .append(pole(""))
                    .append("\r\n");
        }
        return plik.toString().getBytes(kodowanie);
    }

    /** Name, then " street building/flat", then " postcode locality", each closed by "???". */
    private static String blok(String nazwa, Adres adres) {
        String ulica = Pola.ulica(adres);
        String miejscowosc = Pola.miejscowosc(adres);
        return tekst(nazwa) + KONIEC_LINII
                + (ulica.isEmpty() ? "" : " " + tekst(ulica)) + KONIEC_LINII
                + (miejscowosc.isEmpty() ? "" : " " + tekst(miejscowosc)) + KONIEC_LINII;
    }

    private static String pole(String wartosc) {
        return "\"" + wartosc + "\"";
    }

    /** The text without double quotes, which would end the field. */
    private static String tekst(String wartosc) {
        return Pola.tekst(wartosc).replace("\"", "");
    }
}
