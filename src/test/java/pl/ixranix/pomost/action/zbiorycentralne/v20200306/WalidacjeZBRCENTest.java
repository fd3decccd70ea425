package pl.ixranix.pomost.action.zbiorycentralne.v20200306;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;

import pl.gov.telbelia.zbc.v20200306.SwiadczenieSprawozdawcze;
import pl.gov.telbelia.zbc.v20200306.SytuacjaRodziny;
import pl.gov.telbelia.zbc.v20200306.ZBRCEN;
import pl.gov.telbelia.zbc.v20200306.ZbiorCentralny;

public class WalidacjeZBRCENTest {

    /**
     * Builds a benefit due for May and June 2020 with one family member, the beneficiary. June
     * 2020 is the last month the W20a limits in these tests count back from.
     */
    private static SwiadczenieSprawozdawcze swiadczenie(String kod, LocalDate dataOpisu, boolean pobytDPS) {
        SytuacjaRodziny sytuacjaRodziny = new SytuacjaRodziny();
        sytuacjaRodziny.setDataOpisuSytuacji(dataOpisu);
        SwiadczenieSprawozdawcze.CzlonekRodziny czlonek = new SwiadczenieSprawozdawcze.CzlonekRodziny();
        czlonek.setCzySwiadczeniobiorca(true);
        czlonek.setCzyPobytDPS(pobytDPS);
        SwiadczenieSprawozdawcze swiadczenie = new SwiadczenieSprawozdawcze();
        swiadczenie.setKodSwiadczenia(kod);
        swiadczenie.setSytuacjaRodziny(sytuacjaRodziny);
        swiadczenie.setPrzyslugujeZa(Arrays.asList(YearMonth.of(2020, 5), YearMonth.of(2020, 6)));
        swiadczenie.setCzlonkowieRodziny(Collections.singletonList(czlonek));
        return swiadczenie;
    }

    @Test
    public void opisSytuacjiStarszyNizPolRokuPrzedOstatnimMiesiacemJestBledemW20aWSciezceSwiadczenia() {
        ZbiorCentralny zbior = new ZbiorCentralny();
        // The two dates sit either side of the limit. June 2020 less six months is December 2019,
        // so 2019-12-01 passes and 2019-11-30 fails, and only swiadczenia[1] is reported.
        zbior.setSwiadczenia(Arrays.asList(
                swiadczenie("213000", LocalDate.of(2019, 12, 1), false),
                swiadczenie("213000", LocalDate.of(2019, 11, 30), false)));
        ZBRCEN zbrcen = new ZBRCEN();
        zbrcen.setZbioryCentralne(Collections.singletonList(zbior));
        Errors errors = new BeanPropertyBindingResult(zbrcen, "zbrcen");

        WalidacjeZBRCEN.waliduj(zbrcen, errors);

        assertEquals(1, errors.getFieldErrorCount());
        assertEquals("zbioryCentralne[0].swiadczenia[1].sytuacjaRodziny.dataOpisuSytuacji", errors.getFieldError().getField());
        assertEquals("W20a", errors.getFieldError().getCode());
    }

    @Test
    public void pobytWDPSDopuszczaRokAGrupyWylaczonePomijaja() {
        // W20a is true when the description is too old. With a DPS stay the limit is a year: June
        // 2020 less twelve months is June 2019, so 2019-06-01 passes and 2019-05-31 fails.
        assertFalse(WalidacjeZBRCEN.W20a(swiadczenie("213000", LocalDate.of(2019, 6, 1), true)));
        assertTrue(WalidacjeZBRCEN.W20a(swiadczenie("213000", LocalDate.of(2019, 5, 31), true)));
        // Code 140100 is not checked: even a 2010 description gives false.
        assertFalse(WalidacjeZBRCEN.W20a(swiadczenie("140100", LocalDate.of(2010, 1, 1), false)));
    }
}
