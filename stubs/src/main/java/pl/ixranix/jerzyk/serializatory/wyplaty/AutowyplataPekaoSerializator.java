// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the Pekao cash-payout
// (autowypłata) file. The bank's own description of its import is not at hand here, so the file
// holds, plainly, what a cash payout at the bank needs: a line naming the columns, then one line per
// order, fields separated by semicolons, lines ended with CR LF.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;

import pl.ixranix.jerzyk.model.wyplaty.Odbiorca;
import pl.ixranix.jerzyk.model.wyplaty.Zlecenie;
import pl.ixranix.jerzyk.model.wyplaty.pekao.AutowyplataPekaoPaczka;
import pl.ixranix.jerzyk.serializatory.Odbiorcy;
import pl.ixranix.jerzyk.serializatory.Pola;

public class AutowyplataPekaoSerializator {

    private static final DateTimeFormatter DATA = DateTimeFormatter.ISO_LOCAL_DATE;

    static final String KOLUMNY = "IDENTYFIKATOR;KWOTA;WALUTA;WAZNA_OD;WAZNA_DO;NAZWA_ODBIORCY;PESEL;DOWOD_OSOBISTY;PASZPORT;"
            + "ULICA;KOD_I_MIEJSCOWOSC;TELEFON;TYTUL;RACHUNEK_ZLECENIODAWCY";

    /**
     * Columns: the order's id, the amount, "PLN", the first and the last day of payment
     * (yyyy-MM-dd), the recipient's name, PESEL, ID card and passport, street, postcode and
     * locality, phone, the title and the sender's account.
     */
    public byte[] serializuj(AutowyplataPekaoPaczka paczka, Charset kodowanie) {
        StringBuilder plik = new StringBuilder(KOLUMNY).append("\r\n");
        String kontoNadawcy = paczka.getNadawca().getKonto().value();
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            Odbiorca odbiorca = zlecenie.getOdbiorca();
            plik.append(pole(zlecenie.getIdentyfikator())).append(';')
                    .append(Pola.kwota(zlecenie.getKwota())).append(';')
                    .append("PLN").append(';')
                    .append(zlecenie.getDataOd() == null ? "" : zlecenie.getDataOd().format(DATA)).append(';')
                    .append(zlecenie.getDataDo() == null ? "" : zlecenie.getDataDo().format(DATA)).append(';')
                    .append(pole(odbiorca.getNazwa())).append(';')
                    .append(Odbiorcy.pesel(odbiorca)).append(';')
                    .append(Odbiorcy.dowod(odbiorca)).append(';')
                    .append(Odbiorcy.paszport(odbiorca)).append(';')
                    .append(pole(Pola.ulica(odbiorca.getAdres()))).append(';')
                    .append(pole(Pola.miejscowosc(odbiorca.getAdres()))).append(';')
                    .append(pole(Odbiorcy.telefon(odbiorca))).append(';')
                    .append(pole(zlecenie.getTytul())).append(';')
                    .append(kontoNadawcy)
                    .append("\r\n");
        }
        return plik.toString().getBytes(kodowanie);
    }

    /** A text field: a semicolon inside becomes a comma, line breaks become spaces. */
    private static String pole(String wartosc) {
        return Pola.tekst(wartosc).replace(';', ',').replaceAll("[\\r\\n]+", " ");
    }
}
