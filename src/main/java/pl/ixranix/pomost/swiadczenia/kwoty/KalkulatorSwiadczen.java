package pl.ixranix.pomost.swiadczenia.kwoty;

import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Kwoty świadczeń o stałej wysokości, wyliczane kalkulatorem właściwym dla kodu świadczenia.
 */
@Component
public class KalkulatorSwiadczen {

    @Autowired
    private KalkulatorJednorazoweUkr202202 kalkulatorJednorazoweUkr202202;

    public Wynik oblicz(@Nonnull Parametry parametry) {
        // A null code is rejected here as IllegalArgumentException. Otherwise the switch on a null
        // enum would throw NullPointerException.
        Preconditions.checkArgument(parametry.getKod() != null, "Nie wskazano kodu świadczenia!");
        // The context wraps the same Parametry object, not a copy.
        KontekstObliczen kontekstObliczen = new KontekstObliczen(parametry);
        // Only UKR_202202_300 is handled. Any other code throws, so a new code needs a case here
        // and its own calculator.
        switch (parametry.getKod()) {
            case UKR_202202_300:
                return kalkulatorJednorazoweUkr202202.oblicz(kontekstObliczen);
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + parametry.getKod() + "'");
        }
    }

    /**
     * Each with-method changes this instance and returns it. Client and wniosek are not checked
     * here.
     */
    public static class Parametry {

        private pl.ixranix.pomost.orm.Swiadczenie.Kod kod;
        private Osoba klient;
        private Wniosek wniosek;

        public Parametry withKod(pl.ixranix.pomost.orm.Swiadczenie.Kod kod) {
            this.kod = kod;
            return this;
        }

        public Parametry withKlient(Osoba klient) {
            this.klient = klient;
            return this;
        }

        public Parametry withWniosek(Wniosek wniosek) {
            this.wniosek = wniosek;
            return this;
        }

        public pl.ixranix.pomost.orm.Swiadczenie.Kod getKod() {
            return kod;
        }

        public Osoba getKlient() {
            return klient;
        }

        public Wniosek getWniosek() {
            return wniosek;
        }
    }

    /**
     * Parametry jednego obliczenia, przekazywane kalkulatorowi świadczenia.
     */
    public static class KontekstObliczen {

        private final Parametry parametry;

        KontekstObliczen(Parametry parametry) {
            this.parametry = parametry;
        }

        public Parametry getParametry() {
            return parametry;
        }
    }

    /**
     * Świadczenia przyznane poszczególnym osobom, wg identyfikatora osoby.
     */
    public static class Wynik {

        /**
         * LinkedHashMap keeps persons in the order they were put in.
         */
        private final Map<Integer, List<Swiadczenie>> swiadczeniaDlaOsob = new LinkedHashMap<>();

        /**
         * This replaces any earlier content. Entries are copied, but the lists themselves are
         * shared with the argument.
         */
        public Wynik withSwiadczeniaDlaOsob(Map<Integer, ? extends List<Swiadczenie>> swiadczeniaDlaOsob) {
            this.swiadczeniaDlaOsob.clear();
            this.swiadczeniaDlaOsob.putAll(swiadczeniaDlaOsob);
            return this;
        }

        /**
         * This returns the live map, so changes made by the caller change this result.
         */
        public Map<Integer, List<Swiadczenie>> getSwiadczeniaDlaOsob() {
            return swiadczeniaDlaOsob;
        }
    }

    /**
     * This is a calculator result, separate from the ORM Swiadczenie, which is why the ORM type is
     * written fully qualified.
     */
    public static class Swiadczenie {

        private pl.ixranix.pomost.orm.Swiadczenie.Kod kod;
        private Range<LocalDate> zaOkres;
        private Kwota wartosc;

        public Swiadczenie withKod(pl.ixranix.pomost.orm.Swiadczenie.Kod kod) {
            this.kod = kod;
            return this;
        }

        public Swiadczenie withZaOkres(Range<LocalDate> zaOkres) {
            this.zaOkres = zaOkres;
            return this;
        }

        public Swiadczenie withWartosc(Kwota wartosc) {
            this.wartosc = wartosc;
            return this;
        }

        public pl.ixranix.pomost.orm.Swiadczenie.Kod getKod() {
            return kod;
        }

        public Range<LocalDate> getZaOkres() {
            return zaOkres;
        }

        public Kwota getWartosc() {
            return wartosc;
        }

        /**
         * Own and central funds are kept apart. Either may be null, and nothing here adds them up.
         */
        public static class Kwota {

            private BigDecimal srodkiWlasne;
            private BigDecimal srodkiCentralne;

            public Kwota withSrodkiWlasne(BigDecimal srodkiWlasne) {
                this.srodkiWlasne = srodkiWlasne;
                return this;
            }

            public Kwota withSrodkiCentralne(BigDecimal srodkiCentralne) {
                this.srodkiCentralne = srodkiCentralne;
                return this;
            }

            public BigDecimal getSrodkiWlasne() {
                return srodkiWlasne;
            }

            public BigDecimal getSrodkiCentralne() {
                return srodkiCentralne;
            }
        }
    }
}
