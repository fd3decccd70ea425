package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;

import org.junit.Test;

import pl.ixranix.common.time.Dates;

/** The period of a benefit and its stored dates data_od/data_do are one value. */
public class SwiadczenieOkresTest {

    @Test
    public void okresWczytanegoPowstajeZDatAJegoZmianaPrzechodziNaDaty() {
        Swiadczenie s = new Swiadczenie();
        // Without dataOd there is no period.
        assertNull(s.getOkres());
        s.setDataOd(Dates.from(LocalDate.of(2024, 1, 1)));

        // Changing the returned period writes through to dataDo, which the copy constructor then
        // also carries.
        s.getOkres().setDataDo(LocalDate.of(2024, 6, 30));

        assertEquals(new Swiadczenie.Okres(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 6, 30)), s.getOkres());
        assertEquals(Dates.from(LocalDate.of(2024, 6, 30)), s.getDataDo());
        assertEquals(Dates.from(LocalDate.of(2024, 6, 30)), new Swiadczenie(s).getDataDo());
    }

    @Test
    public void datyIOkresUstawioneWprostSaZgodne() {
        Swiadczenie s = new Swiadczenie();
        s.setOkres(Swiadczenie.Okres.builder().dataOd(LocalDate.of(2024, 3, 1)).build());
        // A later setDataOd wins over the start of a period set earlier.
        s.setDataOd(Dates.from(LocalDate.of(2024, 2, 1)));

        assertEquals(LocalDate.of(2024, 2, 1), s.getOkres().getDataOd());

        // Clearing the period clears the stored dates too.
        s.setOkres(null);
        assertNull(s.getDataOd());
        assertNull(s.getOkres());
    }
}
