package pl.ixranix.pomost.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KomparatoryTest {

    @Test
    public void liczbyWgWartosciLiteryWgAlfabetuPolskiego() {
        List<String> teksty = Arrays.asList("Pozycja 10", null, "Łódź", "pozycja 2", "Lublin", "Zamość");
        teksty.sort(Komparatory.ALPHANUM_COMPARATOR);
        // Digit runs compare by value (2 before 10), Ł sorts after L, a lowercase initial does not
        // sort after Z, and null goes last.
        assertEquals(Arrays.asList("Lublin", "Łódź", "pozycja 2", "Pozycja 10", "Zamość", null), teksty);
    }
}
