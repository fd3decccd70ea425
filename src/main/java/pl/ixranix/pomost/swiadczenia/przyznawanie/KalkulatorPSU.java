package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Builds one PSU_01 grant for exactly the application month, with own and central funds both zero.
 */
@Component
class KalkulatorPSU {

    /**
     * Uses the client's own id directly, without the person lookup the other calculators make.
     */
    public KalkulatorSwiadczen.Wynik oblicz(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        KalkulatorSwiadczen.Swiadczenie swiadczenie = swiadczenie(parametry);
        return new KalkulatorSwiadczen.WynikInne()
                .putSwiadczeniaDlaOsob(ImmutableMap.of(parametry.getKlient().getIdOsoby(), ImmutableList.of(swiadczenie)));
    }

    private KalkulatorSwiadczen.Swiadczenie swiadczenie(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // Closed to the calendar month of the application, so an application on 10 February 2024
        // gives [1 Feb, 29 Feb] because leap years are handled by lastDayOfMonth.
        Range<LocalDate> przyznanieWOkresie = Range.closed(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()), dataWniosku.with(TemporalAdjusters.lastDayOfMonth()));

        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.PSU_01)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota()
                                .withSrodkiWlasne(BigDecimal.ZERO)
                                .withSrodkiCentralne(BigDecimal.ZERO));
    }

}
