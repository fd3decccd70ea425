package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import com.google.common.collect.ImmutableTable;

import java.math.BigDecimal;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Limits and prices of the respite-care programme ("Opieka wytchnieniowa") by edition and benefit
 * code, against which the respite-care benefit forms check what they grant: for the day stay
 * (OP_WYTCH_POBYT_DZ) hours and the price of one hour, for the 24-hour stay (OP_WYTCH_POBYT_C) days
 * and the price of one day. An edition or code missing here has no limit and no price (null).
 */
public final class WalidatorSwiadczenOpiekiWytchnieniowej {

    /** Hours (day stay) or days (24-hour stay) one person may use in an edition. */
    public static final ImmutableTable<Swiadczenie.OpiekaWytchnieniowa.Edycja, Swiadczenie.Kod, BigDecimal> LIMIT =
            ImmutableTable.<Swiadczenie.OpiekaWytchnieniowa.Edycja, Swiadczenie.Kod, BigDecimal>builder()
                    .put(Swiadczenie.OpiekaWytchnieniowa.Edycja._2023, Swiadczenie.Kod.OP_WYTCH_POBYT_DZ, new BigDecimal("240"))
                    .put(Swiadczenie.OpiekaWytchnieniowa.Edycja._2023, Swiadczenie.Kod.OP_WYTCH_POBYT_C, new BigDecimal("14"))
                    .build();

    /** Highest price of one hour (day stay) or one day (24-hour stay) in an edition, in PLN. */
    public static final ImmutableTable<Swiadczenie.OpiekaWytchnieniowa.Edycja, Swiadczenie.Kod, BigDecimal> CENNIK =
            ImmutableTable.<Swiadczenie.OpiekaWytchnieniowa.Edycja, Swiadczenie.Kod, BigDecimal>builder()
                    .put(Swiadczenie.OpiekaWytchnieniowa.Edycja._2023, Swiadczenie.Kod.OP_WYTCH_POBYT_DZ, new BigDecimal("40.00"))
                    .put(Swiadczenie.OpiekaWytchnieniowa.Edycja._2023, Swiadczenie.Kod.OP_WYTCH_POBYT_C, new BigDecimal("300.00"))
                    .build();

    /**
     * Holds constants only; the private constructor keeps it from being instantiated. At the full
     * 2023 limits one person's day stay comes to at most 240 × 40.00 = 9600.00 PLN and the 24-hour
     * stay to 14 × 300.00 = 4200.00 PLN.
     */
    private WalidatorSwiadczenOpiekiWytchnieniowej() {
    }
}
