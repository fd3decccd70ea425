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
 * Builds one open-ended POSILEK_ART_48B grant for the client, with own funds set to zero.
 */
@Component
class KalkulatorPosilekArt48b {

    @Autowired
    private Osoby osoby;

    public KalkulatorSwiadczen.WynikInne oblicz(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());

        // A single benefit goes into an immutable map keyed by the id returned from the person
        // lookup.
        KalkulatorSwiadczen.Swiadczenie zasilekPogrzebowy = posilek(parametry);
        return new KalkulatorSwiadczen.WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.of(zasilekPogrzebowy)));
    }

    private KalkulatorSwiadczen.Swiadczenie posilek(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // Starts on the first day of the application month with no upper bound, e.g. an
        // application on 9 May gives [1 May, +∞).
        Range<LocalDate> przyznanieWOkresie = Range.atLeast(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.POSILEK_ART_48B)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota().withSrodkiWlasne(BigDecimal.ZERO));
    }

}
