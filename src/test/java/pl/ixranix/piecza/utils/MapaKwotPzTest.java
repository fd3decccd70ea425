package pl.ixranix.piecza.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Test;

public class MapaKwotPzTest {

    @Test
    public void kwotyObowiazujaOdPierwszegoCzerwca() {
        // The amounts switch on 1 June: 31 May 2022 gives 746 and 1 June 2022 gives 785. A date as
        // late as 2030 still resolves to a set.
        assertEquals(BigDecimal.valueOf(746), MapaKwotPz.kwoty(LocalDate.of(2022, 5, 31)).getArt_80_ust_1_pkt_1());
        assertEquals(BigDecimal.valueOf(785), MapaKwotPz.kwoty(LocalDate.of(2022, 6, 1)).getArt_80_ust_1_pkt_1());
        assertEquals(BigDecimal.valueOf(4542), MapaKwotPz.kwoty(LocalDate.of(2030, 1, 1)).getArt_150_ust_1_N());
    }

    /**
     * No amounts exist before 2012, so an earlier date is rejected rather than answered with the
     * oldest set.
     */
    @Test(expected = IllegalArgumentException.class)
    public void brakKwotPrzed2012() {
        MapaKwotPz.kwoty(LocalDate.of(2011, 12, 31));
    }

}
