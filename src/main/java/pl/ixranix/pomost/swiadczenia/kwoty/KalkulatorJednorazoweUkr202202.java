package pl.ixranix.pomost.swiadczenia.kwoty;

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

@Component
class KalkulatorJednorazoweUkr202202 {

    public KalkulatorSwiadczen.Wynik oblicz(@Nonnull KalkulatorSwiadczen.KontekstObliczen kontekstObliczen) {
        KalkulatorSwiadczen.Parametry parametry = kontekstObliczen.getParametry();
        KalkulatorSwiadczen.Swiadczenie swiadczenie = swiadczenie(kontekstObliczen);
        // The result always holds exactly one benefit, keyed only by the client's person id; other
        // people in the context receive nothing.
        return new KalkulatorSwiadczen.Wynik().withSwiadczeniaDlaOsob(ImmutableMap.of(parametry.getKlient().getIdOsoby(), ImmutableList.of(swiadczenie)));
    }

    private KalkulatorSwiadczen.Swiadczenie swiadczenie(@Nonnull KalkulatorSwiadczen.KontekstObliczen kontekstObliczen) {
        KalkulatorSwiadczen.Parametry parametry = kontekstObliczen.getParametry();
        LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        // The period covers the whole calendar month of the application date, both ends inclusive;
        // an application dated 2022-02-17 gives 2022-02-01 to 2022-02-28, with the last day
        // following month length and leap years.
        Range<LocalDate> przyznanieWOkresie = Range.closed(dataWniosku.with(TemporalAdjusters.firstDayOfMonth()), dataWniosku.with(TemporalAdjusters.lastDayOfMonth()));
        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.UKR_202202_300)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota()
                        .withSrodkiWlasne(BigDecimal.ZERO)
                        .withSrodkiCentralne(BigDecimal.valueOf(300))
                );
    }

}
