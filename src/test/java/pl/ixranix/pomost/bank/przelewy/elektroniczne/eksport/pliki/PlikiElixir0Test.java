package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

public class PlikiElixir0Test {

    /**
     * A mutable HashMap copy of the row; the keys are the column names the generator reads from a
     * list query row.
     */
    private static Map<String, Object> wiersz(double kwota, double naleznosc) {
        Map<String, Object> w = new HashMap<>(ImmutableMap.<String, Object>builder()
                .put("kwotaSumaDouble", kwota).put("naleznosc", naleznosc).put("osobaDecId", "1")
                .put("os.nr_konta", "PL 12 1020 1026 0000 0102 0000 0001").put("osobaDec.imie", "Jan")
                .put("osobaDec.nazwisko", "Kowalski").put("osobaDec.ulica", "Leśna").put("osobaDec.nr_domu", "1")
                .put("osobaDec.nr_lokalu", "2").put("osobaDec.miejscowosc", "Gdynia")
                .put("osobaDec.kod_pocztowy", "81-001").put("swiadczenie.kod", "STALY_01").build());
        return w;
    }

    /**
     * getDeclaredField looks only at the object's own class, so the field must be declared there
     * and not inherited.
     */
    private static void ustaw(Object obiekt, String pole, Object wartosc) throws Exception {
        Field f = obiekt.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(obiekt, wartosc);
    }

    @Test
    public void przelewOsobyZSumowanychPozycji() throws Exception {
        Path plik = Files.createTempFile("elixir0", ".pli");
        PlikiElixir0 generator = new PlikiElixir0();
        ustaw(generator, "pozycjeListWyplat", new PozycjeListy() {
            @Override
            public List<Map<String, Object>> pozycjeListy(Parametry parametry) {
                // Two rows of the same person are summed into one record: (100.0 − 0.0) + (51.0 −
                // 1.0) = 150.00, written as 15000 in field 2.
                return ImmutableList.of(wiersz(100.0, 0.0), wiersz(51.0, 1.0));
            }
        });
        ustaw(generator, "repozytoriumPrzelewow", new RepozytoriumPrzelewow() {
            @Override
            public Path utworzKolejnyPlik(LocalDate dzien, String wzorzecNazwy) {
                // The name pattern is checked here, and the temporary file is handed back so the
                // test can read what was written.
                assertEquals("elixir0_Nr{000}_sys.pli", wzorzecNazwy);
                return plik;
            }
        });
        DaneUzytkownika ops = new DaneUzytkownika();
        ops.setNazwa("MOPS");
        ops.setUlica("Morska");
        ops.setNrDomu("5");
        ops.setKodPocztowy("81-002");
        ops.setMiejscowosc("Gdynia");
        Parametry parametry = new Parametry();
        parametry.setAdresat(Adresat.OSOBA);
        parametry.setIdListy(ImmutableSortedSet.of(1));
        parametry.setNrListy("7/2024");
        parametry.setDzis(LocalDate.of(2024, 3, 5));
        parametry.setRokMiesiac(YearMonth.of(2024, 3));
        parametry.setDaneOps(ops);
        parametry.setNrKontaOps("61109010140000071219812874");

        Wynik wynik = generator.generuj(parametry);

        assertEquals(1, wynik.getLiczbaRekordow());
        // The file is read as ISO-8859-2 so that Ś and Ł compare equal. The line is split on
        // commas, so no asserted field may contain one.
        String[] pola = Files.readAllLines(plik, Charset.forName("ISO-8859-2")).get(0).split(",");
        assertEquals("110", pola[0]);
        // The date is the day of the run in yyyyMMdd form, not parametry's dzis.
        assertEquals(LocalDate.now().toString().replace("-", ""), pola[1]);
        assertEquals("15000", pola[2]);
        // Characters 3–10 of the office's account: "61109010140000071219812874" gives "10901014".
        assertEquals("10901014", pola[3]);
        assertEquals("\"61109010140000071219812874\"", pola[5]);
        // The recipient's account comes out without the "PL" prefix and without spaces.
        assertEquals("\"12102010260000010200000001\"", pola[6]);
        // Sender and recipient are upper-cased lines joined by "|", each ending with "|".
        assertEquals("\"MOPS|MORSKA 5|81-002 GDYNIA|\"", pola[7]);
        assertEquals("\"JAN KOWALSKI|LEŚNA 1/2|81-001 GDYNIA|\"", pola[8]);
        // Characters 3–10 of the recipient's account: "12102010260000010200000001" gives
        // "10201026".
        assertEquals("10201026", pola[10]);
        assertEquals("\"" + Adnotacje.komornicza(Swiadczenie.Kod.STALY_01) + "ZASIŁKI ZA MARZEC 2024|NR LISTY 7/2024||\"", pola[11]);
        assertEquals("\"51\"", pola[14]);
    }
}
