// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the VideoTEL file layout lives
// only in the library, so this stand-in writes no file and refuses; the project's own format
// VIDEOTEL writes files for the same bank.
package pl.ixranix.jerzyk.serializatory.przelewy;

import java.nio.charset.Charset;

import pl.ixranix.jerzyk.model.przelewy.videotel.VideoTELPaczka;

public class VideoTELSerializator {

    public byte[] serializuj(VideoTELPaczka paczka, Charset kodowanie) {
        throw new IllegalStateException("Układ pliku VideoTEL jest dostępny tylko w bibliotece jerzyk; "
                + "użyj formatu VIDEOTEL");
    }
}
