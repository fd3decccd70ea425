package pl.ixranix.pomost.rodzina.sklad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.OsobaRodzina;

public class HistoriaOsobyWalidatorTest {

    private static OsobaRodzina wpis(String od, String dO) {
        OsobaRodzina wpis = new OsobaRodzina();
        wpis.setPrzynaleznoscOd(Dates.from(LocalDate.parse(od)));
        // A null end date means the membership period is still open.
        wpis.setPrzynaleznoscDo(dO == null ? null : Dates.from(LocalDate.parse(dO)));
        return wpis;
    }

    @Test
    public void kolejneOkresyBezNakladaniaSaPoprawne() {
        // One period ends on 2021-12-31 and the next starts on 2022-01-01. Periods that touch
        // without sharing a day do not overlap.
        assertTrue(new HistoriaOsobyWalidator().validate(Arrays.asList(
                wpis("2021-01-01", "2021-12-31"), wpis("2022-01-01", null))).isEmpty());
    }

    @Test
    public void dataOdPozniejszaNizDataDoJestBledem() {
        List<String> bledy = new HistoriaOsobyWalidator().validate(Arrays.asList(wpis("2022-05-01", "2022-04-30")));
        assertEquals(1, bledy.size());
        assertTrue(bledy.get(0).contains("data od jest późniejsza"));
    }

    @Test
    public void okresOtwartyPrzedKolejnymNakladaSieNaNiego() {
        // Entries are out of order. Sorted by start date, each neighbouring pair overlaps: the
        // first two share 2021-01-01, and the open period runs into 2022. Together these give 2
        // errors.
        List<String> bledy = new HistoriaOsobyWalidator().validate(Arrays.asList(
                wpis("2022-01-01", "2022-12-31"), wpis("2021-01-01", null), wpis("2020-06-30", "2021-01-01")));
        assertEquals(2, bledy.size());
    }
}
