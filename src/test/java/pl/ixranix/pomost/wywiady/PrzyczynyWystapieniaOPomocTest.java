package pl.ixranix.pomost.wywiady;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Slowo;

public class PrzyczynyWystapieniaOPomocTest {

    private static Slowo slowo(String kod, String kodSprawozd, String waznoscDo) {
        return new Slowo(kod, null, waznoscDo == null ? null : Dates.from(LocalDate.parse(waznoscDo)), kod, kodSprawozd, null, null, null, null);
    }

    @Test
    public void przyczynyWKolejnosciFormularzaBezNiewaznychIZKodem08Jako080() {
        Slowo stare08 = slowo("08", "08", null);
        List<Slowo> lista = PrzyczynyWystapieniaOPomoc.uporzadkuj(Arrays.asList(
                slowo("020", "020", null), stare08, slowo("010", "010", "2020-12-31"),
                slowo("150", "150", null), slowo("XXX", "XXX", null)), LocalDate.of(2024, 1, 1));
        // The result follows the form's order, not the input's: 010, expired before the given day,
        // and the unknown XXX are left out, and 08 is shown as 080.
        assertEquals(Arrays.asList("020", "150", "080"), lista.stream().map(Slowo::getKod).collect(Collectors.toList()));
        // The input word keeps its code; the 080 entry is a different object.
        assertEquals("08", stare08.getKod());
    }
}
