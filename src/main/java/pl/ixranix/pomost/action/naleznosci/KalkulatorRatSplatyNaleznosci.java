package pl.ixranix.pomost.action.naleznosci;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Plans the repayment of a debt from the planned payouts: each payout in turn takes as much of
 * what is still owed as it may carry, until the debt is covered. For example 250 owed against
 * payouts that may carry 100, 100 and 100 gives 100, 100, 50.
 */
final class KalkulatorRatSplatyNaleznosci {

    private KalkulatorRatSplatyNaleznosci() {
    }

    /**
     * The instalments, one for each payout in order, up to the payout that completes the debt; the
     * payouts after it get none.
     */
    static List<BigDecimal> raty(BigDecimal kwota, List<BigDecimal> maksymalneRaty) {
        List<BigDecimal> raty = new ArrayList<>();
        BigDecimal pozostalo = kwota;
        for (BigDecimal maksymalnaRata : maksymalneRaty) {
            // Once the debt is covered the loop stops, so the list can be shorter than
            // maksymalneRaty. A zero or negative amount gives an empty list.
            if (pozostalo.signum() <= 0) {
                break;
            }
            // No instalment exceeds what its payout may carry or what is still owed. If the
            // payouts together carry less than kwota, the rest stays unplanned.
            BigDecimal rata = pozostalo.min(maksymalnaRata);
            raty.add(rata);
            pozostalo = pozostalo.subtract(rata);
        }
        return raty;
    }
}
