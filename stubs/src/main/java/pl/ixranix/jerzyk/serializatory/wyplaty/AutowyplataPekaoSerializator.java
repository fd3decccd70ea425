// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the autowypłaty Pekao file layout lives
// only in the library, so this stand-in writes no file and refuses.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.wyplaty.pekao.AutowyplataPekaoPaczka;

public class AutowyplataPekaoSerializator {

    public byte[] serializuj(AutowyplataPekaoPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku autowypłaty Pekao jest dostępny tylko w bibliotece jerzyk");
    }
}
