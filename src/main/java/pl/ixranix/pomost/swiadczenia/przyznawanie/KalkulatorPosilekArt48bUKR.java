package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.MoreObjects;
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
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Builds one two-month meal grant whose start depends on the border-crossing date and whose code
 * depends on age.
 */
@Component
class KalkulatorPosilekArt48bUKR {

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
        Osoba osoba = parametry.getKlient();

        LocalDate dataPrzekroczeniaGranicy = LocalDates.fromNullable(osoba.getDataWjazduRP());
        // A recorded entry date wins over the application month. Without one the start is the
        // first day of the application month.
        LocalDate dataOd = MoreObjects.firstNonNull(dataPrzekroczeniaGranicy, dataWniosku.withDayOfMonth(1));

        // Covers exactly two months, ending the day before, e.g. a start on 15 March gives [15
        // Mar, 14 May] and a start on 1 March gives [1 Mar, 30 Apr].
        Range<LocalDate> przyznanieWOkresie = Range.closed(dataOd, dataOd.plusMonths(2).minusDays(1));

        // Age is measured at 31 December of the application year, so a child turning 8 later that
        // year already gets code _01 rather than _02.
        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(osoba.getLata(dataWniosku.with(TemporalAdjusters.lastDayOfYear())) <= 7 ? Swiadczenie.Kod.UKR_202202_POSILEK_ART_48B_02 : Swiadczenie.Kod.UKR_202202_POSILEK_ART_48B_01)
                .withZaOkres(przyznanieWOkresie)
                .withWartosc(new KalkulatorSwiadczen.Swiadczenie.Kwota().withSrodkiWlasne(BigDecimal.ZERO));
    }

}
