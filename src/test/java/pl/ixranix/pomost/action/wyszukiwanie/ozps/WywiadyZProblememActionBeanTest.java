package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.sourceforge.stripes.validation.ValidationErrors;

import org.junit.Test;

public class WywiadyZProblememActionBeanTest {

    @Test
    public void wynikWymagaSwiadczenIProblemow() {
        WywiadyZProblememActionBean bean = new WywiadyZProblememActionBean();
        bean.setParametry(new WywiadyZProblememForm());
        ValidationErrors errors = new ValidationErrors();

        // An empty form gives exactly two errors; another required field would change the count.
        bean.waliduj(errors);

        assertEquals(2, errors.size());
        assertTrue(errors.containsKey("parametry.kodySwiadczen"));
        assertTrue(errors.containsKey("parametry.kodyProblemow"));
    }
}
