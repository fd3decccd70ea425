package pl.ixranix.pomost.system.repozytorium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.EnumMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.UslugaDodatkowa;
import pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik;

public class RepozytoriumCennikowPPTest {

    @Rule
    public TemporaryFolder katalog = new TemporaryFolder();

    @Test
    public void zapisanyCennikWczytujeSieIUsuwa() throws Exception {
        RepozytoriumCennikowPP cenniki = new RepozytoriumCennikowPP();
        // The store is pointed at the temporary folder through its field, so the test writes
        // nothing outside it.
        Field pole = RepozytoriumCennikowPP.class.getDeclaredField("repozytorium");
        pole.setAccessible(true);
        pole.set(cenniki, new Repozytorium(katalog.getRoot().toPath()));
        Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> podstawowe = new EnumMap<>(SposobNadania.class);
        for (SposobNadania sposob : SposobNadania.values()) {
            // Bands are keyed by their lowest amount: below 200.01 the fee is 5.50, and from
            // 200.01 up it is 9.00, so 300.00 falls in the 9.00 band.
            podstawowe.put(sposob, new TreeMap<>(Map.of(new BigDecimal("0.01"), new BigDecimal("5.50"), new BigDecimal("200.01"), new BigDecimal("9.00"))));
        }
        Map<UslugaDodatkowa, BigDecimal> dodatkowe = new EnumMap<>(UslugaDodatkowa.class);
        for (UslugaDodatkowa usluga : UslugaDodatkowa.values()) {
            dodatkowe.put(usluga, new BigDecimal("1.20"));
        }
        LocalDate od = LocalDate.of(2024, 3, 1);
        cenniki.zapisz(od, podstawowe, dodatkowe);
        Cennik cennik = cenniki.wczytaj(od);
        SposobNadania sposob = SposobNadania.values()[0];
        assertEquals(new BigDecimal("9.00"), cennik.oplata(new BigDecimal("300.00"), sposob));
        cenniki.usun(od);
        // Each price list is a directory under cenniki_pp, named by its start date in ISO form.
        assertFalse(Files.exists(katalog.getRoot().toPath().resolve("cenniki_pp/2024-03-01")));
        // Removing a date that is already gone must not throw.
        cenniki.usun(od);
    }
}
