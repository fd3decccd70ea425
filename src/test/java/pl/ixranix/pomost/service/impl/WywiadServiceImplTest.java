package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import pl.ixranix.pomost.orm.Wywiad;

public class WywiadServiceImplTest {

    @Test
    public void wywiadPierwotnyToKoniecLancuchaAktualizacji() {
        Wywiad pierwotny = new Wywiad();
        Wywiad aktualizacja = new Wywiad();
        aktualizacja.setWywiad(pierwotny);
        Wywiad kolejna = new Wywiad();
        kolejna.setWywiad(aktualizacja);

        // Follows the setWywiad links back to the interview without one; an interview with no link
        // is its own original.
        assertSame(pierwotny, new WywiadServiceImpl().znajdzWywiadPierwotny(kolejna));
        assertSame(pierwotny, new WywiadServiceImpl().znajdzWywiadPierwotny(pierwotny));
    }
}
