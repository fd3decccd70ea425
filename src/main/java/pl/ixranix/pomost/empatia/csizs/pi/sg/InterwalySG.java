package pl.ixranix.pomost.empatia.csizs.pi.sg;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Collections;

final class InterwalySG {
    private static final Duration OKRES_OCZEKIWANIA = Duration.ofMinutes(5);

    private InterwalySG() {
        //  Ta klasa jest utrzymywana wyłącznie w celach grupowania funkcji przeliczających interwały
    }

    /**
     * The next download is allowed five minutes after the latest recorded message, or after the
     * order time when none exists; e.g. order at 10:00 with messages at 10:03 and 10:07 gives
     * 10:12.
     */
    public static Instant mozliwePobranie(Instant momentZlecenia, Collection<Instant> momentyPobran) {
        Instant momentOstatniegoKomunikatu =
                momentyPobran.isEmpty() ? momentZlecenia : Collections.max(momentyPobran);
        return momentOstatniegoKomunikatu.plus(OKRES_OCZEKIWANIA);
    }

}
