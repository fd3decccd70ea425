package pl.ixranix.piecza.service.swiadczenia.kreatory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczeniaContainer;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;

public class WynagrodzeniaPiecza01Test {

    private final WynagrodzeniaPiecza01 kreator = new WynagrodzeniaPiecza01();

    /**
     * Only the application date is set; 2024-03-15 must yield dataOd 2024-03-01, the first day of
     * that month.
     */
    private KreatorSwiadczeniaContainer kontener() {
        Wniosek wniosek = new Wniosek();
        wniosek.setData(Dates.from(LocalDate.of(2024, 3, 15)));
        Decyzja decyzja = new Decyzja();
        decyzja.setWniosek(wniosek);
        return kreator.kreuj(decyzja);
    }

    @Test
    public void podpowiadaMinimalneWynagrodzenieOdMiesiacaWniosku() {
        KreatorSwiadczeniaContainer kontener = kontener();

        assertEquals(Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_01, kontener.getKod());
        assertEquals(BigDecimal.valueOf(2000), kontener.getKwotaWlasne());
        assertEquals(LocalDate.of(2024, 3, 1), kontener.getDataOd());
        assertTrue(kreator.bledy(kontener).isEmpty());
    }

    @Test
    public void wynagrodzenieNizszeNizMinimalneJestBledem() {
        KreatorSwiadczeniaContainer kontener = kontener();
        // 1999 is one below the suggested 2000, which the first test expects to pass without
        // errors.
        kontener.setKwotaWlasne(BigDecimal.valueOf(1999));

        // Exactly one error, keyed on the amount field.
        assertEquals(1, kreator.bledy(kontener).size());
        assertTrue(kreator.bledy(kontener).containsKey("kreatorSwiadczeniaContainer.kwotaWlasne"));
    }

}
