package pl.ixranix.pomost.rest.pracownik.dto;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;
import pl.ixranix.common.web.config.databind.Widok.Rozszerzony;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Fields are private and exposed through Lombok getters and setters; equals, hashCode and toString
 * cover every field, including the password fields, so they appear in toString output.
 */
@FieldDefaults(level = PRIVATE)
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PracownikDTO {

    /**
     * Identifiers are in the Id view; whether broader views also include them depends on how the
     * Widok interfaces extend each other.
     */
    @JsonView(Id.class)
    private Integer id;
    @JsonView(Id.class)
    private UUID guid;
    @JsonView(Podstawowy.class)
    private String login;
    /**
     * Password and mail credentials sit in the Rozszerzony view only, so they are serialized only
     * when that view is active.
     */
    @JsonView({Rozszerzony.class})
    private String haslo;
    @JsonView({Rozszerzony.class})
    private LocalDate zmianaHasla;
    @JsonView(Podstawowy.class)
    private String imie;
    @JsonView(Podstawowy.class)
    private String nazwisko;
    @JsonView(Podstawowy.class)
    private Archiwum archiwum;
    @JsonView(Podstawowy.class)
    private Boolean czyZablokowany;
    @JsonView(Rozszerzony.class)
    private Integer filia;
    @JsonView(Rozszerzony.class)
    private Typ typ;
    @JsonView(Rozszerzony.class)
    private String stanowisko;
    @JsonView(Podstawowy.class)
    private String nrBudynku;
    @JsonView(Podstawowy.class)
    private String pietro;
    @JsonView(Podstawowy.class)
    private String nrPokoju;
    @JsonView(Rozszerzony.class)
    private String telefon;
    @JsonView(Rozszerzony.class)
    private String email;
    @JsonView(Rozszerzony.class)
    private String smtp;
    @JsonView(Rozszerzony.class)
    private Integer smtpPort;
    @JsonView(Rozszerzony.class)
    private String smtpEncryption;
    @JsonView(Rozszerzony.class)
    private String emailUser;
    @JsonView(Rozszerzony.class)
    private String emailPassword;
    @JsonView(Podstawowy.class)
    private GrupaDTO grupa;
    /**
     * Assistant details are nested under the Rozszerzony view, and within that object every field
     * uses Podstawowy, so the outer view governs whether any of it appears.
     */
    @JsonView(Rozszerzony.class)
    private DaneAsystentaDTO daneAsystenta;

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class DaneAsystentaDTO {
        @JsonView(Podstawowy.class)
        private LocalDate dataZatrudnienia;
        @JsonView(Podstawowy.class)
        private LocalDate dataZwolnienia;
        @JsonView(Podstawowy.class)
        private String wyksztalcenie;
        @JsonView(Podstawowy.class)
        private String wyksztalceniePodyplomowe;
        @JsonView(Podstawowy.class)
        private String wyksztalcenieUzupelnijace;
        @JsonView(Podstawowy.class)
        private String kursyISzkolenia;
        @JsonView(Podstawowy.class)
        private String stazDzieci;
        @JsonView(Podstawowy.class)
        private String stazRodzina;
        @JsonView(Podstawowy.class)
        private WladzaRodzicielska wladzaRodzicielska;
        @JsonView(Podstawowy.class)
        private ObowiazekAlimentacyjny obowiazekAlimentacyjny;
        @JsonView(Podstawowy.class)
        private Boolean czySkazanyZaPrzestepstwo;
        @JsonView(Podstawowy.class)
        private Boolean czyPostepowanieZaPrzestepstwo;
        @JsonView(Podstawowy.class)
        private TypUmowy typUmowy;
        @JsonView(Podstawowy.class)
        private PodmiotZatrudniajacy podmiotZatrudniajacy;


        /**
         * Each constant keeps a short code that is separate from its name, so the name can change
         * without changing the code.
         */
        @AllArgsConstructor
        @Getter
        public enum WladzaRodzicielska {

            PELNA("p"),
            ZAWIESZONA("z"),
            OGRANICZONA("o");

            private final String kod;

            /**
             * Linear scan returns null, not an exception, for a null or unknown code, so callers
             * must handle a missing value; a null input never matches because every constant has a
             * non-null code.
             */
            static WladzaRodzicielska byKod(String value) {
                for (WladzaRodzicielska wladzaRodzicielska : values()) {
                    if (Objects.equals(wladzaRodzicielska.getKod(), value)) {
                        return wladzaRodzicielska;
                    }
                }
                return null;
            }
        }

        @AllArgsConstructor
        @Getter
        public enum ObowiazekAlimentacyjny {

            NIE_DOTYCZY("d"),
            WYPELNIA("w"),
            NIE_WYPELNIA("n");

            private final String kod;

            static ObowiazekAlimentacyjny byKod(String value) {
                for (ObowiazekAlimentacyjny obowiazekAlimentacyjny : values()) {
                    if (Objects.equals(obowiazekAlimentacyjny.getKod(), value)) {
                        return obowiazekAlimentacyjny;
                    }
                }
                return null;
            }
        }

        @AllArgsConstructor
        @Getter
        public enum TypUmowy {

            /**
             * The codes "d" and "w" repeat codes used by ObowiazekAlimentacyjny; they are unique
             * only within each enum, so a code must always be resolved through the enum of its own
             * field.
             */
            UMOWA_O_PRACE("d"),
            UMOWA_O_SWIEDCZENIE_USLUG("w");

            private final String kod;

            static TypUmowy byKod(String value) {
                for (TypUmowy typUmowy : values()) {
                    if (Objects.equals(typUmowy.getKod(), value)) {
                        return typUmowy;
                    }
                }
                return null;
            }
        }

        @AllArgsConstructor
        @Getter
        public enum PodmiotZatrudniajacy {

            /**
             * Codes here are longer strings; byKod matches them exactly and is case-sensitive, so
             * "JSTO" resolves to null.
             */
            INNY_NIZ_OPS("jstno"),
            OPS("jsto"),
            INNY_PODMIOT("ip");

            private final String kod;

            static PodmiotZatrudniajacy byKod(String value) {
                for (PodmiotZatrudniajacy podmiotZatrudniajacy : values()) {
                    if (Objects.equals(podmiotZatrudniajacy.getKod(), value)) {
                        return podmiotZatrudniajacy;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Serialized by constant name, so renaming a constant changes the JSON value clients send and
     * receive.
     */
    public enum Typ {
        PRACOWNIK_SOCJALNY, ASYSTENT;
    }
}
