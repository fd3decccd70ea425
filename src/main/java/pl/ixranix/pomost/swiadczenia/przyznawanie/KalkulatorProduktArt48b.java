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
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Builds one open-ended PRODUKT_ART_48B grant for the client.
 */
@Component
class KalkulatorProduktArt48b {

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
        // on 22 June gives [1 June, +∞).
        Range<LocalDate> przyznanieWOkresie = Range.atLeast(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()));

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.PRODUKT_ART_48B)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota()
                        .withSrodkiWlasne(NumberUtils.ZERO_2)
                        .withSrodkiCentralne(NumberUtils.ZERO_2));
    }

}
