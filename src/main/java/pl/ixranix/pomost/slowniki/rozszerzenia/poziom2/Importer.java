package pl.ixranix.pomost.slowniki.rozszerzenia.poziom2;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.collect.Streams;
import com.google.common.graph.Traverser;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import pl.ixranix.common.collect.Edge;
import pl.ixranix.common.collect.Forest;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * Merges a model dictionary into a persisted one. Positions are matched by code and values by date
 * within a position; an existing value only has its description overwritten.
 */
public final class Importer<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> {

    private final S slownik;

    public Importer(S slownik) {
        this.slownik = slownik;
    }

    public void importuj(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik, Constructor<P> konstruktorPozycji, Constructor<W> konstruktorWartosci) throws Exception {
        // Merge the existing tree with the imported one, keyed by position code
        Forest<String> struktura = Kleik.sklej(struktura(this.slownik), struktura(slownik));
        // uniqueIndex throws if two positions in the tree share a code, so codes must be unique
        // across the whole dictionary, not just among siblings.
        Map<String, P> pozycje = new TreeMap<>(Maps.uniqueIndex(pozycje(this.slownik), Pozycja::getKod));
        Map<String, pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja> pozycje1 = new TreeMap<>(Maps.uniqueIndex(pozycje(slownik), pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja::kod));
        // Values are keyed by date, so a position with two values on the same date makes this
        // throw before anything is modified.
        Map<String, Map<LocalDate, W>> wartosci = new TreeMap<>(Streams.stream(pozycje(this.slownik)).collect(Collectors.toMap(Pozycja::getKod, p -> new TreeMap<>(Maps.uniqueIndex(p.getWartosci(), Wartosc::getData)))));
        Map<String, Map<LocalDate, pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc>> wartosci1 = new TreeMap<>(Streams.stream(pozycje(slownik)).collect(Collectors.toMap(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja::kod, p -> new TreeMap<>(Maps.uniqueIndex(p.wartosci(), pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc::data)))));
        // The identifier is replaced by a new object instead of being updated in place, and the
        // name is overwritten from the import.
        this.slownik.setIdentyfikator(new pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator());
        this.slownik.getIdentyfikator().setObszar(pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator.Obszar.valueOf(slownik.identyfikator().obszar().name()));
        this.slownik.getIdentyfikator().setTyp(pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator.Typ.valueOf(slownik.identyfikator().typ().name()));
        this.slownik.getIdentyfikator().setNumer(slownik.identyfikator().numer());
        this.slownik.setNazwa(slownik.nazwa());
        // immutableCopy is needed because pozycje gains entries in the next loop and a live Sets
        // view would change underneath it.
        Set<String> pozycjeDodane = Sets.difference(pozycje1.keySet(), pozycje.keySet()).immutableCopy();
        Set<String> pozycjeWspolne = Sets.intersection(pozycje1.keySet(), pozycje.keySet()).immutableCopy();
        for (String kod : pozycjeDodane) {
            pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja pozycja1 = pozycje1.get(kod);
            // New positions start detached, with empty collections; the links are set later from
            // the merged structure.
            P pozycja = konstruktorPozycji.newInstance();
            pozycja.setKod(pozycja1.kod());
            pozycja.setTyp(Pozycja.Typ.valueOf(pozycja1.typ().name()));
            pozycja.setSlownik(null);
            pozycja.setPodpozycje(new LinkedHashSet<>());
            pozycja.setWartosci(new LinkedHashSet<>());
            pozycje.put(kod, pozycja);
        }
        for (String kod : pozycjeWspolne) {
            pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja pozycja1 = pozycje1.get(kod);
            P pozycja = pozycje.get(kod);
            // A shared code with a different type or code text aborts the import, but the header
            // fields above are already changed by then.
            Preconditions.checkState(Objects.equals(pozycja.getTyp().name(), pozycja1.typ().name()));
            Preconditions.checkState(Objects.equals(pozycja.getKod(), pozycja1.kod()));
        }
        for (String kod : Sets.union(pozycjeDodane, pozycjeWspolne)) {
            // Positions that are only in the import have no value map yet; adding an empty one
            // lets wartosci.get work for every merged node later.
            wartosci.putIfAbsent(kod, new TreeMap<>());
            Map<LocalDate, W> _wartosci = wartosci.get(kod);
            Map<LocalDate, pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc> _wartosci1 = wartosci1.get(kod);
            Set<LocalDate> wartosciDodane = Sets.difference(_wartosci1.keySet(), _wartosci.keySet()).immutableCopy();
            Set<LocalDate> wartosciWspolne = Sets.intersection(_wartosci1.keySet(), _wartosci.keySet()).immutableCopy();
            for (LocalDate data : wartosciDodane) {
                pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc wartosc1 = _wartosci1.get(data);
                W wartosc = konstruktorWartosci.newInstance();
                wartosc.setData(wartosc1.data());
                wartosc.setKod(wartosc1.kod());
                wartosc.setOpis(wartosc1.opis());
                wartosci.get(kod).put(data, wartosc);
            }
            for (LocalDate data : wartosciWspolne) {
                pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc wartosc1 = _wartosci1.get(data);
                W wartosc = _wartosci.get(data);
                Preconditions.checkState(Objects.equals(wartosc.getData(), wartosc1.data()));
                Preconditions.checkState(Objects.equals(wartosc.getKod(), wartosc1.kod()));
                // Date and code of a matched value must agree; only the description follows the
                // import.
                wartosc.setOpis(wartosc1.opis());
            }
        }
        // Detach everything, then rebuild the links following the merged structure
        this.slownik.setPozycje(new LinkedHashSet<>());
        // Positions and values that only exist locally are kept, because struktura is the union of
        // both trees. Every link is cleared first so no leftover parent or child stays from the
        // old shape.
        for (String _pozycja : struktura.nodes()) {
            P pozycja = pozycje.get(_pozycja);
            for (W wartosc : wartosci.get(_pozycja).values()) {
                wartosc.setPozycja(null);
            }
            pozycja.setSlownik(null);
            pozycja.setNadpozycja(null);
            pozycja.setPodpozycje(new LinkedHashSet<>());
            pozycja.setWartosci(new LinkedHashSet<>());
        }
        // Only roots of the merged forest belong directly to the dictionary; deeper positions get
        // their slownik set to null above.
        for (String _korzen : struktura.roots()) {
            P korzen = pozycje.get(_korzen);
            korzen.setSlownik(this.slownik);
            this.slownik.getPozycje().add(korzen);
        }
        for (Edge<String> _krawedz : struktura.edges()) {
            P nadpozycja = pozycje.get(_krawedz.parent());
            P podpozycja = pozycje.get(_krawedz.child());
            podpozycja.setNadpozycja(nadpozycja);
            nadpozycja.getPodpozycje().add(podpozycja);
        }
        for (String _pozycja : struktura.nodes()) {
            P pozycja = pozycje.get(_pozycja);
            for (W wartosc : wartosci.get(_pozycja).values()) {
                wartosc.setPozycja(pozycja);
                pozycja.getWartosci().add(wartosc);
            }
        }
        for (Edge<String> _krawedz : struktura.edges()) {
            P nadpozycja = pozycje.get(_krawedz.parent());
            P podpozycja = pozycje.get(_krawedz.child());
            // A child's type must not come before its parent's type in the enum order, for example
            // a parent with ordinal 1 cannot have a child with ordinal 0.
            Verify.verify(nadpozycja.getTyp().ordinal() <= podpozycja.getTyp().ordinal());
        }
        // All roots, and all children of any one position, must share a single type.
        Verify.verify(this.slownik.getPozycje().stream().map(Pozycja::getTyp).distinct().count() <= 1L);
        for (String _pozycja : struktura.nodes()) {
            P pozycja = pozycje.get(_pozycja);
            Verify.verify(pozycja.getPodpozycje().stream().map(Pozycja::getTyp).distinct().count() <= 1L);
        }
        // A value code may be null, but a non-null code must be unique across the whole
        // dictionary. For example, codes A, B, A give 3 against 2 and fail the check.
        long liczbaKodowWartosci = wartosci.values().stream().map(Map::values).flatMap(Collection::stream).map(Wartosc::getKod).filter(Objects::nonNull).count();
        long liczbaUnikalnychKodowWartosci = wartosci.values().stream().map(Map::values).flatMap(Collection::stream).map(Wartosc::getKod).filter(Objects::nonNull).distinct().count();
        Verify.verify(liczbaKodowWartosci == liczbaUnikalnychKodowWartosci);
    }

    /**
     * Pre-order walk over the whole tree, starting from the roots.
     */
    private Iterable<P> pozycje(S slownik) {
        return Traverser.<P>forTree(Pozycja::getPodpozycje).depthFirstPreOrder(slownik.getPozycje());
    }

    private Iterable<pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja> pozycje(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        return Traverser.forTree(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja::pozycje).depthFirstPreOrder(slownik.pozycje());
    }

    /**
     * Roots are added first so that positions with no children still appear as nodes.
     */
    private Forest<String> struktura(S slownik) {
        Forest.Builder<String> struktura = Forest.builder();
        for (P korzen : slownik.getPozycje()) {
            struktura.add(korzen.getKod());
        }
        for (P nadpozycja : pozycje(slownik)) {
            for (P podpozycja : nadpozycja.getPodpozycje()) {
                struktura.add(nadpozycja.getKod(), podpozycja.getKod());
            }
        }
        return struktura.build();
    }

    private Forest<String> struktura(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
        Forest.Builder<String> struktura = Forest.builder();
        for (pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja korzen : slownik.pozycje()) {
            struktura.add(korzen.kod());
        }
        for (pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja nadpozycja : pozycje(slownik)) {
            for (pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja podpozycja : nadpozycja.pozycje()) {
                struktura.add(nadpozycja.kod(), podpozycja.kod());
            }
        }
        return struktura.build();
    }

}
