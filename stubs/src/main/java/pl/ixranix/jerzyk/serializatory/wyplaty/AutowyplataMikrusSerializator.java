// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the autowypłaty Mikrus file layout lives
// only in the library, so this stand-in writes no file and refuses.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.wyplaty.mikrus.AutowyplataMikrusPaczka;

public class AutowyplataMikrusSerializator {

    public byte[] serializuj(AutowyplataMikrusPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku autowypłaty Mikrus jest dostępny tylko w bibliotece jerzyk");
    }
}
