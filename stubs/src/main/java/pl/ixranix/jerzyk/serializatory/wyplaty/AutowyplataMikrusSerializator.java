// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the Mikrus cash-payout
// (autowypłata) file. The bank's own description of its import is not at hand here, so the file
// holds, plainly, a header record of the batch and one record per order, fields separated by "|",
// lines ended with CR LF.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;

import pl.ixranix.jerzyk.model.wyplaty.Odbiorca;
import pl.ixranix.jerzyk.model.wyplaty.Zlecenie;
import pl.ixranix.jerzyk.model.wyplaty.mikrus.AutowyplataMikrusPaczka;
import pl.ixranix.jerzyk.serializatory.Odbiorcy;
import pl.ixranix.jerzyk.serializatory.Pola;

public class AutowyplataMikrusSerializator {

    private static final DateTimeFormatter DATA = DateTimeFormatter.BASIC_ISO_DATE;

    /**
     * The header "N": the sender's account, name, the batch's day (yyyyMMdd), the number of orders
     * and their total. Each order "Z": its number in the batch, its id, the amount, the first and
     * the last day of payment, the recipient's name, PESEL, ID card, passport, street, postcode and
     * locality, phone and the title.
     */
    public byte[] serializuj(AutowyplataMikrusPaczka paczka, Charset kodowanie) {
        BigDecimal suma = paczka.getZlecenia().stream().map(Zlecenie::getKwota).reduce(BigDecimal.ZERO, BigDecimal::add);
        StringBuilder plik = new StringBuilder();
        plik.append("N|").append(paczka.getNadawca().getKonto().value()).append('|')
                .append(pole(paczka.getNadawca().getNazwa())).append('|')
                .append(paczka.getData().format(DATA)).append('|')
                .append(paczka.getZlecenia().size()).append('|')
                .append(Pola.kwota(suma))
                .append("\r\n");
        int numer = 0;
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            numer++;
            Odbiorca odbiorca = zlecenie.getOdbiorca();
            plik.append("Z|").append(numer).append('|')
                    .append(pole(zlecenie.getIdentyfikator())).append('|')
                    .append(Pola.kwota(zlecenie.getKwota())).append('|')
                    .append(zlecenie.getDataOd() == null ? "" : zlecenie.getDataOd().format(DATA)).append('|')
                    .append(zlecenie.getDataDo() == null ? "" : zlecenie.getDataDo().format(DATA)).append('|')
                    .append(pole(odbiorca.getNazwa())).append('|')
                    .append(Odbiorcy.pesel(odbiorca)).append('|')
                    .append(Odbiorcy.dowod(odbiorca)).append('|')
                    .append(Odbiorcy.paszport(odbiorca)).append('|')
                    .append(pole(Pola.ulica(odbiorca.getAdres()))).append('|')
                    .append(pole(Pola.miejscowosc(odbiorca.getAdres()))).append('|')
                    .append(pole(Odbiorcy.telefon(odbiorca))).append('|')
                    .append(pole(zlecenie.getTytul()))
                    .append("\r\n");
        }
        return plik.toString().getBytes(kodowanie);
    }

    /** A text field: "|" inside becomes "/", line breaks become spaces. */
    private static String pole(String wartosc) {
        return Pola.tekst(wartosc).replace('|', '/').replaceAll("[\\r\\n]+", " ");
    }
}
