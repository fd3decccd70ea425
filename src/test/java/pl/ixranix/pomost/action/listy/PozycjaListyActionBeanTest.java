package pl.ixranix.pomost.action.listy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import net.sourceforge.stripes.validation.ValidationErrors;

import org.junit.Test;

import pl.ixranix.pomost.orm.PozycjaListy;

public class PozycjaListyActionBeanTest {

    /**
     * Only the status and the pickup date are set, so any error comes from their combination.
     */
    private ValidationErrors waliduj(PozycjaListy.Status status, Date dataOdbioru) {
        PozycjaListy pozycja = new PozycjaListy();
        pozycja.setStatusPozycji(status);
        pozycja.setDataOdbioru(dataOdbioru);
        PozycjaListyActionBean bean = new PozycjaListyActionBean();
        bean.setPozycja(pozycja);
        ValidationErrors errors = new ValidationErrors();
        bean.walidujZapisz(errors);
        return errors;
    }

    @Test
    public void anulowanaZDataOdbioruJestBledem() {
        // A cancelled item with a pickup date is refused on the date field.
        assertTrue(waliduj(PozycjaListy.Status.ANULOWANA, new Date()).containsKey("pozycja.dataOdbioru"));
    }

    @Test
    public void zawieszonaBezDatyOdbioruPrzechodzi() {
        // The whole result must be empty, so a new required field on an otherwise empty item would
        // break this test.
        assertTrue(waliduj(PozycjaListy.Status.ZAWIESZONA, null).isEmpty());
    }

    @Test
    public void zrealizowanaMozeMiecDateOdbioru() {
        // For a realised item the date may be set; only the date's key is checked.
        assertFalse(waliduj(PozycjaListy.Status.ZREALIZOWANA, new Date()).containsKey("pozycja.dataOdbioru"));
    }
}
