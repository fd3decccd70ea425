package pl.ixranix.pomost.system.repozytorium;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepozytoriumPrzelewowTest {

    @Rule
    public TemporaryFolder katalog = new TemporaryFolder();

    @Test
    public void kolejnePlikiDniaDostajaKolejneNumery() throws Exception {
        RepozytoriumPrzelewow przelewy = new RepozytoriumPrzelewow();
        Field pole = RepozytoriumPrzelewow.class.getDeclaredField("repozytorium");
        pole.setAccessible(true);
        pole.set(przelewy, new Repozytorium(katalog.getRoot().toPath()));
        LocalDate dzien = LocalDate.of(2024, 3, 5);
        // {000} is replaced by the next free number of the day, padded to three digits: 001 for
        // the first file and 002 for the second.
        Path pierwszy = przelewy.utworzKolejnyPlik(dzien, "MOPS_przelewy_{000}.txt");
        Path drugi = przelewy.utworzKolejnyPlik(dzien, "MOPS_przelewy_{000}.txt");
        assertEquals(katalog.getRoot().toPath().resolve("przelew/2024-03-05/MOPS_przelewy_001.txt"), pierwszy);
        assertEquals("MOPS_przelewy_002.txt", drugi.getFileName().toString());
    }

    @Test
    public void bezpiecznaNazwaZastepujeZnakiNiedozwolone() {
        // Slash and colon become underscores, so an ISO time such as 10:15:30 can be part of a
        // file name.
        assertEquals("A_1.xml", Repozytorium.bezpiecznaNazwa("A/1.xml"));
        assertEquals("zasilenieCrpz-2024-03-05T10_15_30.xml", Repozytorium.bezpiecznaNazwa("zasilenieCrpz-2024-03-05T10:15:30.xml"));
    }
}
