/*
 * Sends three operations on an imported interview record to a handler picked by the record's
 * version and, for some versions, by its part string: finding its people, finding its curators,
 * and building the system's interviews. Each public method wraps its arguments in a context
 * object, KontekstWyszukiwania or KontekstZapisu, and the chosen handler reads everything it needs
 * from that object. The two lookups return empty immutable results for combinations they do not
 * handle, while generuj throws instead. The nested static types are shared by the handlers:
 * KontekstPobierania pairs a received message with its terminal, and WygenerowaneWywiady is a
 * chained holder that handlers fill. Spring injects the handlers, and the class keeps no other
 * state.
 */
package pl.ixranix.pomost.empatia.otm;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.wywiady.Wywiady1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.wywiady.Wywiady4;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4.WywiadCz3Cz4;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz8.WywiadCz8;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz9.WywiadCz9;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOtm;

/**
 * Interviews received from the terminals: routes the lookups and the building of the system's
 * interviews to the handlers of the form version the imported record carries, and holds the
 * context and result types the handlers of all versions share.
 */
@Component
public class Wywiady {

    /**
     * Spring injects each handler, one field per version or version-and-part pair; a field is used
     * only by the switch branches that name it.
     */
    @Autowired
    private pl.ixranix.pomost.empatia.otm.v4.Wywiady wywiadyV4;
    @Autowired
    private WywiadCz3Cz4 wywiadyV5Cz3Cz4;
    @Autowired
    private WywiadCz8 wywiadyV5Cz8;
    @Autowired
    private WywiadCz9 wywiadyV5Cz9;
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.wywiady.Wywiady wywiady2021;
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.wywiady.Wywiady wywiady2021r2;
    @Autowired
    private Wywiady1 wywiady2021r3Cz1;
    @Autowired
    private Wywiady4 wywiady2021r3Cz4;

    /**
     * People of the imported interview, matched with the system's people when szukajWSD is set.
     * A version or part without a handler gives an empty list.
     */
    public List<Osoba> znajdzOsoby(@Nonnull WywiadOtm wywiadImportowany, boolean szukajWSD) throws IOException {
        // The context is built before the switch, so every branch, including the empty defaults,
        // creates it; only the handlers read it.
        KontekstWyszukiwania kontekst = new KontekstWyszukiwania(wywiadImportowany, szukajWSD);
        // The part is read once and used only by the inner switches. A null part throws
        // NullPointerException only for WERSJA_5 and WERSJA_2021_893_3, where a String switch on
        // it runs; the other versions ignore it.
        String czesc = wywiadImportowany.getCzesc();
        // For example, version WERSJA_5 with part "4" goes to the handler shared by parts 3 and 4,
        // while part "7" falls to the inner default and returns an empty list.
        switch (wywiadImportowany.getWersja()) {
            case WERSJA_4:
                return wywiadyV4.znajdzOsoby(kontekst);
            case WERSJA_5:
                switch (czesc) {
                    case "3":
                    case "4":
                        return wywiadyV5Cz3Cz4.znajdzOsoby(kontekst);
                    case "8":
                        return wywiadyV5Cz8.znajdzOsoby(kontekst);
                    case "9":
                        return wywiadyV5Cz9.znajdzOsoby(kontekst);
                    default:
                        return ImmutableList.of();
                }
            // The first two 2021 versions each have one handler for every part, and that handler
            // picks the part itself.
            case WERSJA_2021_893:
                return wywiady2021.znajdzOsoby(kontekst);
            case WERSJA_2021_893_2:
                return wywiady2021r2.znajdzOsoby(kontekst);
            case WERSJA_2021_893_3:
                switch (czesc) {
                    case "1":
                        return wywiady2021r3Cz1.znajdzOsoby(kontekst);
                    case "4":
                        return wywiady2021r3Cz4.znajdzOsoby(kontekst);
                    default:
                        return ImmutableList.of();
                }
            // Any other version returns an empty list rather than failing, so callers cannot tell
            // an unknown version from a record with no people.
            default:
                return ImmutableList.of();
        }
    }

    /**
     * Curators named in the imported interview, by their position on the interview's list. A
     * version or part without curators gives an empty map.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull WywiadOtm wywiadImportowany) throws IOException {
        // szukajWSD is fixed to false here, so curator handlers always see a context that does not
        // ask for matching with the system's people.
        KontekstWyszukiwania kontekst = new KontekstWyszukiwania(wywiadImportowany, false);
        String czesc = wywiadImportowany.getCzesc();
        // WERSJA_4 has no case in this switch, so it falls to the default empty map, although
        // znajdzOsoby does route it to a handler. WERSJA_5 parts other than 3 and 4 also give an
        // empty map.
        switch (wywiadImportowany.getWersja()) {
            case WERSJA_5:
                switch (czesc) {
                    case "3":
                    case "4":
                        return wywiadyV5Cz3Cz4.znajdzKuratorow(kontekst);
                    default:
                        return ImmutableMap.of();
                }
            case WERSJA_2021_893:
                return wywiady2021.znajdzKuratorow(kontekst);
            case WERSJA_2021_893_2:
                return wywiady2021r2.znajdzKuratorow(kontekst);
            case WERSJA_2021_893_3:
                switch (czesc) {
                    case "1":
                        return wywiady2021r3Cz1.znajdzKuratorow(kontekst);
                    case "4":
                        return wywiady2021r3Cz4.znajdzKuratorow(kontekst);
                    default:
                        return ImmutableMap.of();
                }
            default:
                return ImmutableMap.of();
        }
    }

    /**
     * Builds, unsaved, the system's interviews from the imported one. The maps pair the positions
     * of people (and curators) in the interview with the ids of the system's people they were
     * matched to. A version or part without a handler throws IllegalArgumentException.
     */
    public WygenerowaneWywiady generuj(@Nonnull WywiadOtm wywiadImportowany, @Nonnull Pracownik pracownik,
            Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) throws IOException {
        // Both matching maps go into the context as given; this method neither checks nor copies
        // them.
        KontekstZapisu kontekst = new KontekstZapisu(wywiadImportowany, pracownik, dopasowanie, dopasowanieKuratorow);
        String czesc = wywiadImportowany.getCzesc();
        switch (wywiadImportowany.getWersja()) {
            case WERSJA_4:
                return wywiadyV4.generuj(kontekst);
            case WERSJA_5:
                switch (czesc) {
                    case "3":
                    case "4":
                        return wywiadyV5Cz3Cz4.generuj(kontekst);
                    case "8":
                        return wywiadyV5Cz8.generuj(kontekst);
                    case "9":
                        return wywiadyV5Cz9.generuj(kontekst);
                    default:
                        // This break leaves only the inner switch; the break after it is what
                        // leaves the outer one.
                        break;
                }
                // Without this break, control would fall through into the WERSJA_2021_893 case and
                // call the wrong handler for an unhandled version 5 part.
                break;
            case WERSJA_2021_893:
                return wywiady2021.generuj(kontekst);
            case WERSJA_2021_893_2:
                return wywiady2021r2.generuj(kontekst);
            case WERSJA_2021_893_3:
                switch (czesc) {
                    case "1":
                        return wywiady2021r3Cz1.generuj(kontekst);
                    case "4":
                        return wywiady2021r3Cz4.generuj(kontekst);
                    default:
                        break;
                }
                // Leaves the outer switch so an unhandled part of WERSJA_2021_893_3 reaches the
                // throw below.
                break;
            default:
                break;
        }
        // Only unhandled combinations get here, because every handled branch returns. The message
        // includes both the part and the version, for example part "7" with WERSJA_5.
        throw new IllegalArgumentException("Nieobsługiwana część " + czesc + " wywiadu w wersji " + wywiadImportowany.getWersja());
    }

    /**
     * An interview part received from a terminal, with the terminal that sent it.
     */
    public static class KontekstPobierania {

        /**
         * Both fields are final and set only in the constructor, so the pair cannot change after
         * the context is created.
         */
        private final Wywiad wywiad;
        private final Terminal terminal;

        public KontekstPobierania(Wywiad wywiad, Terminal terminal) {
            this.wywiad = wywiad;
            this.terminal = terminal;
        }

        public Wywiad getWywiad() {
            return wywiad;
        }

        public Terminal getTerminal() {
            return terminal;
        }
    }

    /**
     * An imported record whose people are looked up; szukajWSD asks for matching them with the
     * people kept in the system.
     */
    public static class KontekstWyszukiwania {

        private final WywiadOtm wywiadImportowany;
        /**
         * The flag is fixed at construction; znajdzKuratorow always builds this context with
         * false.
         */
        private final boolean szukajWSD;

        public KontekstWyszukiwania(WywiadOtm wywiadImportowany, boolean szukajWSD) {
            this.wywiadImportowany = wywiadImportowany;
            this.szukajWSD = szukajWSD;
        }

        public WywiadOtm getWywiadImportowany() {
            return wywiadImportowany;
        }

        public boolean isSzukajWSD() {
            return szukajWSD;
        }
    }

    /**
     * An imported record turned into the system's interviews by the given worker, with the
     * matching of its people and curators chosen by the user.
     */
    public static class KontekstZapisu {

        private final WywiadOtm wywiadImportowany;
        private final Pracownik pracownik;
        /**
         * The maps are stored by reference and never copied, so any change the caller makes after
         * construction is seen by the handler that reads them.
         */
        private final Map<Integer, Integer> dopasowanie;
        private final Map<Integer, Integer> dopasowanieKuratorow;

        public KontekstZapisu(WywiadOtm wywiadImportowany, Pracownik pracownik, Map<Integer, Integer> dopasowanie,
                Map<Integer, Integer> dopasowanieKuratorow) {
            this.wywiadImportowany = wywiadImportowany;
            this.pracownik = pracownik;
            this.dopasowanie = dopasowanie;
            this.dopasowanieKuratorow = dopasowanieKuratorow;
        }

        public WywiadOtm getWywiadImportowany() {
            return wywiadImportowany;
        }

        public Pracownik getPracownik() {
            return pracownik;
        }

        public Map<Integer, Integer> getDopasowanie() {
            return dopasowanie;
        }

        public Map<Integer, Integer> getDopasowanieKuratorow() {
            return dopasowanieKuratorow;
        }
    }

    /**
     * What a handler built: the interview document as read (dokument) and, by the kind of the
     * part, the system's interview records.
     */
    public static class WygenerowaneWywiady {

        /**
         * Declared as Object because the document type depends on the handler; readers must cast
         * it to the type that handler set.
         */
        private Object dokument;
        /**
         * Every field starts as null, and only those a handler sets become non-null, so a reader
         * must check each one before use.
         */
        private pl.ixranix.pomost.orm.Wywiad wywiad;
        private Wywiad8 wywiad8;
        private Wywiad9 wywiad9;
        private Wywiad234E wywiad234e;
        private Wywiad234AAB wywiad234aab;

        /**
         * Each with-method assigns its field and returns this, so calls can be chained; calling
         * the same method again overwrites the earlier value.
         */
        public WygenerowaneWywiady withDokument(Object dokument) {
            this.dokument = dokument;
            return this;
        }

        public WygenerowaneWywiady withWywiad(pl.ixranix.pomost.orm.Wywiad wywiad) {
            this.wywiad = wywiad;
            return this;
        }

        public WygenerowaneWywiady withWywiad8(Wywiad8 wywiad8) {
            this.wywiad8 = wywiad8;
            return this;
        }

        public WygenerowaneWywiady withWywiad9(Wywiad9 wywiad9) {
            this.wywiad9 = wywiad9;
            return this;
        }

        public WygenerowaneWywiady withWywiad234e(Wywiad234E wywiad234e) {
            this.wywiad234e = wywiad234e;
            return this;
        }

        public WygenerowaneWywiady withWywiad234aab(Wywiad234AAB wywiad234aab) {
            this.wywiad234aab = wywiad234aab;
            return this;
        }

        public Object getDokument() {
            return dokument;
        }

        public pl.ixranix.pomost.orm.Wywiad getWywiad() {
            return wywiad;
        }

        public Wywiad8 getWywiad8() {
            return wywiad8;
        }

        public Wywiad9 getWywiad9() {
            return wywiad9;
        }

        public Wywiad234E getWywiad234e() {
            return wywiad234e;
        }

        public Wywiad234AAB getWywiad234aab() {
            return wywiad234aab;
        }
    }
}
