package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.Maps;
import com.google.common.collect.RangeMap;
import com.google.common.graph.Traverser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.validation.constraints.NotNull;

import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.collect.ExtraMaps;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc;

public final class Importer {

    private final Pozycja.Typ typ;

    public Importer(Pozycja.Typ typ) {
        this.typ = typ;
    }

    public Slownik importuj(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        return slownik(slownik);
    }

    private Slownik slownik(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        return new Slownik(
                identyfikator(slownik),
                nazwa(slownik),
                slowa(slownik)
        );
    }

    private String identyfikator(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator identyfikator = slownik.identyfikator();
        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Obszar obszar = identyfikator.obszar();
        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Typ typ = identyfikator.typ();
        String numer = identyfikator.numer();
        // Rebuilds the flat identifier, e.g. area "AB", type "1" and number "023" give "AB1-023".
        return obszar + "" + typ + "-" + numer;
    }

    @NotNull
    private String nazwa(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        return slownik.nazwa();
    }

    private List<Slowo> slowa(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        List<Slowo> slowa = new ArrayList<>();
        pozycje(slownik).forEach(pozycja -> {
            // Only positions of this importer's type become words; the rest of the tree is still
            // traversed.
            if (pozycja.typ() == typ) {
                wartosci(pozycja).asMapOfRanges().forEach((okres, wartosc) -> {
                    // A value with a null code or description ends a validity period and yields no
                    // word.
                    if (wartosc.kod() != null && wartosc.opis() != null) {
                        // The range is turned into a discrete set of dates, so an open-closed
                        // range gives inclusive first and last days.
                        ContiguousSet<LocalDate> zbior = ContiguousSet.create(okres, ExtraDiscreteDomains.localDates());
                        Slowo slowo = new Slowo(
                                wartosc.kod(),
                                pozycja.kod(),
                                okres.hasLowerBound() ? zbior.first() : null,
                                okres.hasUpperBound() ? zbior.last() : null,
                                wartosc.opis()
                        );
                        slowa.add(slowo);
                    }
                });
            }
        });
        return slowa;
    }

    private Iterable<Pozycja> pozycje(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        // Depth-first pre-order emits each parent before its children.
        return Traverser.<Pozycja>forTree(Pozycja::pozycje)
                .depthFirstPreOrder(slownik.pozycje());
    }

    private RangeMap<LocalDate, Wartosc> wartosci(Pozycja pozycja) {
        // Each value's date starts a range that runs to the next value's date; uniqueIndex fails
        // if two values share a date.
        return ExtraMaps.toImmutableRangeMap(new TreeMap<>(Maps.uniqueIndex(pozycja.wartosci(), Wartosc::data)));
    }

}
