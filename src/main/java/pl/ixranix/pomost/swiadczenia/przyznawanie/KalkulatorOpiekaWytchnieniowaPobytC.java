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
 * Builds one open-ended grant of code OP_WYTCH_POBYT_C for the client, with own funds set to zero.
 */
@Component
class KalkulatorOpiekaWytchnieniowaPobytC {

    @Autowired
    private Osoby osoby;

    public KalkulatorSwiadczen.WynikInne oblicz(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        // Only the person's id is read from this lookup, so the result is keyed by the client's
        // id.
        InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());

        KalkulatorSwiadczen.Swiadczenie zasilekPogrzebowy = posilek(parametry);
        return new KalkulatorSwiadczen.WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.of(zasilekPogrzebowy)));
    }

    private KalkulatorSwiadczen.Swiadczenie posilek(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // The grant starts on the first day of the application month and has no end date, e.g. an
        // application on 17 March gives [1 March, +∞).
        Range<LocalDate> przyznanieWOkresie = Range.atLeast(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.OP_WYTCH_POBYT_C)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota().withSrodkiWlasne(BigDecimal.ZERO));
    }

}
