package pl.ixranix.pomost.rest;

import com.google.common.collect.ImmutableSortedSet;

import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.util.Comparator;
import java.util.SortedSet;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.pomost.util.DniWolneISwieta;

/**
 * @see DniWolneISwieta#czySwieto(java.time.LocalDate)
 */
@RestController
@RequestMapping("/swieta")
public class SwietaController {
    /**
     * Lists every day of the given year for which czySwieto holds, in ascending date order. The
     * range covers both ends, 1 January and 31 December, so 365 or 366 days are checked.
     */
    @RequestMapping("/{rok}")
    public SortedSet<LocalDate> kalendarz(@PathVariable("rok") Year rok) {
        LocalDate poczatek = rok.atMonth(Month.JANUARY).atDay(1);
        LocalDate koniec = rok.atMonth(Month.DECEMBER).atDay(31);
        return ExtraContiguousSets.closed(poczatek, koniec).stream()
                .filter(DniWolneISwieta::czySwieto)
                .collect(ImmutableSortedSet.toImmutableSortedSet(Comparator.naturalOrder()));
    }
}
