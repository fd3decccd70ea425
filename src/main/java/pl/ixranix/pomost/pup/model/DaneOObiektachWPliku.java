package pl.ixranix.pomost.pup.model;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable tally built while reading one file: each accepted person is kept, each rejected one is
 * counted.
 */
public class DaneOObiektachWPliku {

    private int odrzucone;
    private int koniecDanych;
    private final List<ObiektOsoby> obiektyOsob = new ArrayList<>();

    /**
     * The accepted count is the list size, so it only grows through addObiektOsoby.
     */
    public int ileUwzglednionych() {
        return obiektyOsob.size();
    }

    public DaneOObiektachWPliku zwiekszOdrzucone() {
        ++odrzucone;
        return this;
    }

    public int ileOdrzuconych() {
        return odrzucone;
    }

    public DaneOObiektachWPliku addObiektOsoby(ObiektOsoby obiektOsoby) {
        obiektyOsob.add(obiektOsoby);
        return this;
    }

    public List<ObiektOsoby> obiektyOsob() {
        // Returns a snapshot copy, so later additions don't show in a list already handed out.
        // Guava's copyOf throws on null elements.
        return ImmutableList.copyOf(obiektyOsob);
    }

    public int getKoniecDanych() {
        return koniecDanych;
    }

    public DaneOObiektachWPliku withKoniecDanych(int koniecDanych) {
        this.koniecDanych = koniecDanych;
        return this;
    }

}
