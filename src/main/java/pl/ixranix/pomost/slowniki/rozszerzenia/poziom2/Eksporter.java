package pl.ixranix.pomost.slowniki.rozszerzenia.poziom2;

import java.util.ArrayList;
import java.util.stream.Collectors;

import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * Copies a persisted dictionary into the plain model, mapping types by name. Every ORM enum
 * constant must also exist under the same name in the model enums, or valueOf throws
 * IllegalArgumentException.
 */
public final class Eksporter<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> {

    private final S slownik;

    public Eksporter(S slownik) {
        this.slownik = slownik;
    }

    public pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik eksportuj() {
        return slownik(slownik);
    }

    /**
     * Positions come from getPozycje, the roots; deeper levels are reached through the recursion
     * in pozycja, so the model mirrors the same tree shape.
     */
    private pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik(S slownik) {
        return new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik(
                new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator(
                        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Obszar.valueOf(slownik.getIdentyfikator().getObszar().name()),
                        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik.Identyfikator.Typ.valueOf(slownik.getIdentyfikator().getTyp().name()),
                        slownik.getIdentyfikator().getNumer()
                ),
                slownik.getNazwa(),
                slownik.getPozycje().stream()
                        .map(this::pozycja)
                        .collect(Collectors.toCollection(ArrayList::new))
        );
    }

    /**
     * Recursive over getPodpozycje, so the depth of the exported tree follows the stored one; the
     * value and child lists keep the iteration order of the source collections.
     */
    private pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja pozycja(P pozycja) {
        return new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja(
                pozycja.getKod(),
                pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.valueOf(pozycja.getTyp().name()),
                pozycja.getWartosci().stream()
                        .map(this::wartosc)
                        .collect(Collectors.toCollection(ArrayList::new)),
                pozycja.getPodpozycje().stream()
                        .map(this::pozycja)
                        .collect(Collectors.toCollection(ArrayList::new))
        );
    }

    /**
     * Copies date, code and description as they are; no field is checked or defaulted here.
     */
    private pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc wartosc(W wartosc) {
        return new pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc(
                wartosc.getData(),
                wartosc.getKod(),
                wartosc.getOpis()
        );
    }

}
