package pl.ixranix.pomost.orm.slowniki.ps;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator;

/**
 * Słownik PSd-048: rodzaj świadczenia pozaustawowego (słownik centralny dystrybuowany). Słownik, jego pozycje i wartości są podklasami wspólnych tabel
 * słowników (SYS_SLOWNIK, SYS_SLOWNIK_POZYCJA, SYS_SLOWNIK_POZYCJA_WARTOSC), rozróżnianymi kolumną DTYPE.
 */
public final class PSd048 {

    /**
     * Private constructor: the class only groups the dictionary's three entity types.
     */
    private PSd048() {
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psd048Slownik")
    @DiscriminatorValue("PSd048")
    public static class Slownik extends pl.ixranix.pomost.orm.slowniki.Slownik<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;

        /** Nowy słownik ma od razu swój identyfikator (PSd-048). */
        public Slownik() {
            // A new dictionary gets its PS, d, "048" identifier at once, so it is never saved
            // without one.
            setIdentyfikator(new Identyfikator(Identyfikator.Obszar.PS, Identyfikator.Typ.d, "048"));
        }
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psd048Pozycja")
    @DiscriminatorValue("PSd048")
    public static class Pozycja extends pl.ixranix.pomost.orm.slowniki.Pozycja<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psd048Wartosc")
    @DiscriminatorValue("PSd048")
    public static class Wartosc extends pl.ixranix.pomost.orm.slowniki.Wartosc<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }
}
