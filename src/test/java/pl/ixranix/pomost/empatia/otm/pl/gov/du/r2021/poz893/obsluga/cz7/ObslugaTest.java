package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7;

import org.junit.Test;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

public class ObslugaTest {

    /**
     * nowy accepts only the crisis interview type; MALY_WYWIAD fails with IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void nowyOdrzucaWywiadInnyNizKryzysowy() {
        Wywiad maly = new Wywiad();
        maly.setCzyAktualizacja(Wywiad.Aktualizacja.MALY_WYWIAD.getTyp());
        new Obsluga().nowy(new Osoba(), new Pracownik(), maly);
    }
}
