// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the autowypłaty PKO BP (XML) file layout lives
// only in the library, so this stand-in writes no file and refuses.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.wyplaty.pko.AutowyplataPKOPaczka;

public class AutowyplataPKOXMLSerializator {

    public byte[] serializuj(AutowyplataPKOPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku autowypłaty PKO BP (XML) jest dostępny tylko w bibliotece jerzyk");
    }
}
