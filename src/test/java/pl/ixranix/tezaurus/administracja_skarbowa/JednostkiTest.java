package pl.ixranix.tezaurus.administracja_skarbowa;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class JednostkiTest {

    @Test
    public void kodyWKolejnosciPlikuBezKomentarzy() throws Exception {
        // The comment line, the blank line and the spaces around a code are skipped. The repeated
        // 0202 is kept once, in first-seen order.
        String plik = "# urzędy\n 0202 \n\n1471\n0202\n";
        assertEquals(Arrays.asList(new Jednostka("0202"), new Jednostka("1471")),
                new ArrayList<>(Jednostki.wczytaj(new ByteArrayInputStream(plik.getBytes(StandardCharsets.UTF_8)))));
    }
}
