package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Builds one open-ended SCHRONIENIE_ART_48A grant for the client.
 */
@Component
class KalkulatorSchronienieArt48a {

    @Autowired
    private Osoby osoby;

    public KalkulatorSwiadczen.WynikInne oblicz(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());

        KalkulatorSwiadczen.Swiadczenie zasilekPogrzebowy = posilek(parametry);
        return new KalkulatorSwiadczen.WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.of(zasilekPogrzebowy)));
    }

    private KalkulatorSwiadczen.Swiadczenie posilek(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // Starts on the first day of the application month and is open-ended, e.g. an application
        // on 3 October gives [1 October, +∞).
        Range<LocalDate> przyznanieWOkresie = Range.atLeast(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));

        // The amount object is left with no funds set, unlike the calculators that put in explicit
        // zeros.
        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.SCHRONIENIE_ART_48A)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota());
    }

}
