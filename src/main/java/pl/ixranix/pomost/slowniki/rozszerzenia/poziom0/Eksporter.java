package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0;

import com.google.common.base.CharMatcher;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import pl.ixranix.common.base.ExtraCharMatchers;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc;

public final class Eksporter {

    private final Pozycja.Typ typ;

    public Eksporter(Pozycja.Typ typ) {
        this.typ = typ;
    }

    public Slownik eksportuj(pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) {
        return slownik(slownik0);
    }

    private Slownik slownik(pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) {
        Slownik.Identyfikator identyfikator = identyfikator(slownik0);
        String nazwa = nazwa(slownik0);
        List<Pozycja> pozycje = pozycje(slownik0);
        return new Slownik(
                identyfikator,
                nazwa,
                pozycje
        );
    }

    private Slownik.Identyfikator identyfikator(pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) {
        // The identifier must be at least seven characters: two for the area, one for the type,
        // '-' and a three-digit number, e.g. "AB1-023".
        String identyfikator0 = slownik0.identyfikator();
        String obszar = identyfikator0.substring(0, 2);
        String typ = identyfikator0.substring(2, 3);
        String separator = identyfikator0.substring(3, 4);
        String numer = identyfikator0.substring(4, 7);
        // Verify throws VerifyException when the separator is not '-' or the number has a
        // non-digit.
        Verify.verify(CharMatcher.is('-').matchesAllOf(separator));
        Verify.verify(ExtraCharMatchers.asciiDigit().matchesAllOf(numer));
        return new Slownik.Identyfikator(
                Slownik.Identyfikator.Obszar.valueOf(obszar),
                Slownik.Identyfikator.Typ.valueOf(typ),
                numer
        );
    }

    private String nazwa(pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) {
        return slownik0.nazwa();
    }

    private List<Pozycja> pozycje(pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik slownik0) {
        // Sorting by start date first means, for a repeated kodSpr, a later period overwrites an
        // earlier one at the same date.
        List<Slowo> slowa = ImmutableList.sortedCopyOf(Comparator.comparing(Slowo::dataOd), slownik0.slowa());
        List<Pozycja> pozycje = new ArrayList<>();
        Map<String, Pozycja> _pozycje = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            String kodSpr = slowo.kodSpr();
            // One position per distinct kodSpr; a duplicate replaces the earlier object but keeps
            // its first insertion slot.
            _pozycje.put(kodSpr, new Pozycja(
                    kodSpr,
                    typ,
                    new ArrayList<>(),
                    new ArrayList<>()
            ));
        }
        Map<Pozycja, NavigableMap<LocalDate, Wartosc>> _wartosci = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            String kodSpr = slowo.kodSpr();
            LocalDate dataOd = slowo.dataOd();
            LocalDate dataDo = slowo.dataDo();
            Pozycja pozycja = _pozycje.get(kodSpr);
            // Each position gets a date-ordered map, so values come out in chronological order.
            _wartosci.putIfAbsent(pozycja, new TreeMap<>());
            // Every word must have a start date; one without it aborts the export.
            if (dataOd != null) {
                _wartosci.get(pozycja).put(
                        dataOd,
                        new Wartosc(
                                dataOd,
                                slowo.kod(),
                                slowo.opis()
                        )
                );
                if (dataDo != null) {
                    // An empty value on the day after the end date closes the validity period
                    _wartosci.get(pozycja).put(
                            dataDo.plusDays(1),
                            new Wartosc(dataDo.plusDays(1), null, null)
                    );
                }
            } else {
                throw new IllegalStateException();
            }
        }
        // The parent is found by shortening the code until an existing position matches; with
        // none, the position is top-level.
        for (Pozycja pozycja : _pozycje.values()) {
            String rodzic = rodzic(pozycja.kod());
            // The loop stops at an empty code, so a parent chain never runs past the root.
            while (!rodzic.isEmpty() && !_pozycje.containsKey(rodzic)) {
                rodzic = rodzic(rodzic);
            }
            if (!_pozycje.containsKey(rodzic)) {
                pozycje.add(pozycja);
            } else {
                _pozycje.get(rodzic).pozycje().add(pozycja);
            }
        }
        for (Pozycja pozycja : _pozycje.values()) {
            // Values are added only after the tree is built, in start-date order.
            pozycja.wartosci().addAll(_wartosci.get(pozycja).values());
        }
        return pozycje;
    }

    // Parent code: trailing lowercase letters and then one more character removed
    private String rodzic(String kod) {
        kod = ExtraCharMatchers.asciiLowerCase().trimTrailingFrom(kod);
        // A code that is empty after trimming lowercase letters throws
        // StringIndexOutOfBoundsException.
        return kod.substring(0, kod.length() - 1);
    }

}
