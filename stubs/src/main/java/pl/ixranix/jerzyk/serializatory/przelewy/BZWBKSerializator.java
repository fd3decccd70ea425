// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the BZ WBK file layout lives
// only in the library, so this stand-in writes no file and refuses; the project's own format
// BZ_WBK writes files for the same bank.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.przelewy.bzwbk.BZWBKPaczka;

public class BZWBKSerializator {

    public byte[] serializuj(BZWBKPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku BZ WBK jest dostępny tylko w bibliotece jerzyk; "
                + "użyj formatu BZ_WBK");
    }
}
