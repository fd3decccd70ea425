package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import com.google.common.collect.ContiguousSet;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zus.Kontekst;
import pl.ixranix.pomost.zus.model.DataHarmanogramu;

/**
 * Reads the benefits reported to the contributions payer program (Płatnik).
 */
public interface PlatnikDAO {

    /**
     * Benefits with a schedule entry due in the list period or for the month, as the chosen
     * schedule date says.
     */
    List<Swiadczenie> swiadczenia(ContiguousSet<LocalDate> okresListy, YearMonth rokMiesiac, DataHarmanogramu dataHarmonogramu);

    /** Benefits of the context's codes with a schedule entry in its periods (realised in, due for). */
    List<Swiadczenie> swiadczenia(Kontekst kontekst);
}
