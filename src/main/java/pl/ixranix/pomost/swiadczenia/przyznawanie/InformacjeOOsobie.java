package pl.ixranix.pomost.swiadczenia.przyznawanie;

import java.time.LocalDate;

import javax.annotation.Nullable;

import pl.ixranix.pomost.orm.Osoba;

/**
 * Osoba i jej niepełnosprawność wg wywiadu; null, gdy osoba nie jest niepełnosprawna.
 */
public class InformacjeOOsobie {

    private final Osoba osoba;
    private final Niepelnosprawnosc niepelnosprawnosc;

    /**
     * The constructors are package-private, so only code in this package builds these objects. A
     * null niepelnosprawnosc means the person is not disabled.
     */
    InformacjeOOsobie(Osoba osoba, @Nullable Niepelnosprawnosc niepelnosprawnosc) {
        this.osoba = osoba;
        this.niepelnosprawnosc = niepelnosprawnosc;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    @Nullable
    public Niepelnosprawnosc getNiepelnosprawnosc() {
        return niepelnosprawnosc;
    }

    /**
     * Niepełnosprawność osoby; orzeczenie null, gdy w wywiadzie nie podano ani numeru, ani dat
     * orzeczenia.
     */
    public static class Niepelnosprawnosc {

        private final OrzeczenieONiepelnosprawnosci orzeczenieONiepelnosprawnosci;

        /**
         * A null orzeczenie means the person is disabled but the interview gave neither a number
         * nor dates.
         */
        Niepelnosprawnosc(@Nullable OrzeczenieONiepelnosprawnosci orzeczenieONiepelnosprawnosci) {
            this.orzeczenieONiepelnosprawnosci = orzeczenieONiepelnosprawnosci;
        }

        @Nullable
        public OrzeczenieONiepelnosprawnosci getOrzeczenieONiepelnosprawnosci() {
            return orzeczenieONiepelnosprawnosci;
        }

        /**
         * Kod orzeczenia i okres jego ważności; pusta data to okres nieograniczony z tej strony.
         */
        public static class OrzeczenieONiepelnosprawnosci {

            private final String kodOrzeczenia;
            private final LocalDate dataOd;
            private final LocalDate dataDo;

            /**
             * A null date leaves the period open on that side. kodOrzeczenia is not checked for
             * null.
             */
            OrzeczenieONiepelnosprawnosci(String kodOrzeczenia, @Nullable LocalDate dataOd, @Nullable LocalDate dataDo) {
                this.kodOrzeczenia = kodOrzeczenia;
                this.dataOd = dataOd;
                this.dataDo = dataDo;
            }

            public String getKodOrzeczenia() {
                return kodOrzeczenia;
            }

            @Nullable
            public LocalDate getDataOd() {
                return dataOd;
            }

            @Nullable
            public LocalDate getDataDo() {
                return dataDo;
            }
        }
    }
}
