package pl.ixranix.pomost.orm.slowniki.ps;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.slowniki.Slownik.Identyfikator;

/**
 * Słownik PSl-001: czynności opiekuńcze (słownik lokalny). Słownik, jego pozycje i wartości są podklasami wspólnych tabel
 * słowników (SYS_SLOWNIK, SYS_SLOWNIK_POZYCJA, SYS_SLOWNIK_POZYCJA_WARTOSC), rozróżnianymi kolumną DTYPE.
 */
public final class PSl001 {

    /**
     * Private constructor: the class only groups the dictionary's three entity types.
     */
    private PSl001() {
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psl001Slownik")
    @DiscriminatorValue("PSl001")
    public static class Slownik extends pl.ixranix.pomost.orm.slowniki.Slownik<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;

        /** Nowy słownik ma od razu swój identyfikator (PSl-001). */
        public Slownik() {
            // A new dictionary gets its PS, l, "001" identifier at once, so it is never saved
            // without one.
            setIdentyfikator(new Identyfikator(Identyfikator.Obszar.PS, Identyfikator.Typ.l, "001"));
        }
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psl001Pozycja")
    @DiscriminatorValue("PSl001")
    public static class Pozycja extends pl.ixranix.pomost.orm.slowniki.Pozycja<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }

    @EntityTypeFormatterEntityAnnotation
    @Entity(name = "psl001Wartosc")
    @DiscriminatorValue("PSl001")
    public static class Wartosc extends pl.ixranix.pomost.orm.slowniki.Wartosc<Slownik, Pozycja, Wartosc> {

        private static final long serialVersionUID = 1L;
    }
}
