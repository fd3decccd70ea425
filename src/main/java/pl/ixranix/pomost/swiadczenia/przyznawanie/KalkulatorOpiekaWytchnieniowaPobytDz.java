package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Same shape as the OP_WYTCH_POBYT_C calculator but emits code OP_WYTCH_POBYT_DZ: one open-ended
 * grant with own funds at zero.
 */
@Component
class KalkulatorOpiekaWytchnieniowaPobytDz {

    @Autowired
    private Osoby osoby;

    public KalkulatorSwiadczen.WynikInne oblicz(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());

        // Exactly one benefit is produced and placed in an immutable single-entry map under the
        // client's id.
        KalkulatorSwiadczen.Swiadczenie zasilekPogrzebowy = posilek(parametry);
        return new KalkulatorSwiadczen.WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.of(zasilekPogrzebowy)));
    }

    private KalkulatorSwiadczen.Swiadczenie posilek(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // Open-ended from the first day of the application month, e.g. an application on 31
        // January gives [1 January, +∞).
        Range<LocalDate> przyznanieWOkresie = Range.atLeast(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.OP_WYTCH_POBYT_DZ)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota().withSrodkiWlasne(BigDecimal.ZERO));
    }

}
