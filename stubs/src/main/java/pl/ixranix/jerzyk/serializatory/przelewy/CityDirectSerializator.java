// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the Citi Direct file layout lives
// only in the library, so this stand-in writes no file and refuses; the project's own format
// CITI_DIRECT writes files for the same bank.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.przelewy.citydirect.CityDirectPaczka;

public class CityDirectSerializator {

    public byte[] serializuj(CityDirectPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku Citi Direct jest dostępny tylko w bibliotece jerzyk; "
                + "użyj formatu CITI_DIRECT");
    }
}
