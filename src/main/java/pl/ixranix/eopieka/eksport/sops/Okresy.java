package pl.ixranix.eopieka.eksport.sops;

import com.google.common.collect.Range;

import java.time.LocalDate;

import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

public final class Okresy {
    private Okresy() {
    }

    /**
     * Closed range over the benefit period, both end days included.
     */
    public static Range<LocalDate> okres(Swiadczenie swiadczenie) {
        return Ranges.closed(swiadczenie.getOkres().getDataOd(), swiadczenie.getOkres().getDataDo());
    }

    /**
     * Closed range over the realization period, both end days included.
     */
    public static Range<LocalDate> okres(Realizacja realizacja) {
        return Ranges.closed(realizacja.getOkres().getDataOd(), realizacja.getOkres().getDataDo());
    }
}
