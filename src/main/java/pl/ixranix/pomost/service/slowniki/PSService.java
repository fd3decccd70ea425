package pl.ixranix.pomost.service.slowniki;

import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * Services of the social-assistance (PS) dictionaries: the dictionaries and their positions.
 */
public final class PSService {

    /**
     * This class only holds the two interfaces and is never instantiated. Their type parameters
     * tie a dictionary, its position and its value classes together, so a position class can only
     * be used with its own dictionary types.
     */
    private PSService() {
    }

    /** The dictionaries, one per dictionary class. */
    public interface Slowniki {

        /** The dictionary of the class. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> S znajdz(Class<S> klasa);

        /** Stores the dictionary with its positions and returns the stored one. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> S scal(S slownik);
    }

    /** The positions of the dictionaries. */
    public interface Pozycje {

        /** The position of the class with this id, or null. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P znajdzPoId(Class<P> klasa, Long id);

        /** Saves a new position. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> void zapisz(P pozycja);

        /** Stores the changes of a position and returns the stored one. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P scal(P pozycja);

        /** Stores the changes of a position whose code becomes the new code. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P scal(P pozycja, String nowyKod);

        /** Deletes the position. */
        <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> void usun(P pozycja);
    }
}
