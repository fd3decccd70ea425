package pl.ixranix.pomost.action.wyszukiwanie;

import java.time.LocalDate;

import org.junit.Test;

public class SzukaczDecyzjiActionBeanTest {

    /**
     * A reversed range makes szukaj throw instead of reporting a validation error.
     */
    @Test(expected = IllegalArgumentException.class)
    public void zakresDatOdwroconyOdrzucony() {
        SzukaczDecyzjiActionBean bean = new SzukaczDecyzjiActionBean();
        bean.setDataOd(LocalDate.of(2024, 5, 1));
        bean.setDataDo(LocalDate.of(2024, 4, 1));
        bean.szukaj();
    }
}
