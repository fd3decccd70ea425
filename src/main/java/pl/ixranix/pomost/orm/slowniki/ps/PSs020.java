package pl.ixranix.pomost.orm.slowniki.ps;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator;

/**
 * Słownik PSs-020: rodzaj świadczenia (słownik centralny systemowy). Słownik, jego pozycje i wartości są podklasami wspólnych tabel
 * słowników (SYS_SLOWNIK, SYS_SLOWNIK_POZYCJA, SYS_SLOWNIK_POZYCJA_WARTOSC), rozróżnianymi kolumną DTYPE.
 */
public final class PSs020 {

    /**
     * Private constructor: the class only groups the dictionary's three entity types.
     */
    private PSs020() {
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "pss020Slownik")
    @DiscriminatorValue("PSs020")
    public static class Slownik extends pl.ixranix.pomost.orm.slowniki.Slownik<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;

        /** Nowy słownik ma od razu swój identyfikator (PSs-020). */
        public Slownik() {
            // A new dictionary gets its PS, s, "020" identifier at once, so it is never saved
            // without one.
            setIdentyfikator(new Identyfikator(Identyfikator.Obszar.PS, Identyfikator.Typ.s, "020"));
        }
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "pss020Pozycja")
    @DiscriminatorValue("PSs020")
    public static class Pozycja extends pl.ixranix.pomost.orm.slowniki.Pozycja<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "pss020Wartosc")
    @DiscriminatorValue("PSs020")
    public static class Wartosc extends pl.ixranix.pomost.orm.slowniki.Wartosc<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }
}
