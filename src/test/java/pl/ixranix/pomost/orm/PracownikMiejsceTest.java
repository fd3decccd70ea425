package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PracownikMiejsceTest {

    @Test
    public void inicjalyIMiejscePomijajaPusteCzesci() {
        Pracownik pracownik = new Pracownik();
        pracownik.setImie("jan");
        pracownik.setNazwisko("Kowalski");
        pracownik.setNrPokoju("12");
        // A blank floor such as " " is skipped like a missing one. The initials are upper-cased,
        // so "jan" gives J.
        pracownik.setPietro(" ");
        pracownik.setNrBudynku("A");
        assertEquals("JK", pracownik.inicjaly());
        assertEquals("pokój 12, budynek A", pracownik.getPokojPietroBudynek());
    }
}
