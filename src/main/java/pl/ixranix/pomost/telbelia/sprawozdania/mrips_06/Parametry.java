package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06;

import java.time.LocalDate;
import java.time.Year;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.threeten.extra.Quarter;

/**
 * Parameter holder for one report; Lombok supplies getters, setters, equals/hashCode, a builder
 * and both constructors. Any field may be null, since neither constructor nor builder checks
 * values.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Parametry {
    private Daty daty;
    private ZaOkres zaOkres;
    private OsobaSporzadzajaca osobaSporzadzajaca;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Daty {
        protected LocalDate wykonania;
        protected LocalDate zatwierdzenia;
        protected LocalDate wyslania;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ZaOkres {
        protected Year rok;
        protected LocalDate dataPoczatku;
        protected LocalDate dataKonca;
        /**
         * Quarter comes from ThreeTen-Extra; nothing here ties it to rok or to the
         * dataPoczatku–dataKonca range.
         */
        protected Quarter kwartal;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class OsobaSporzadzajaca {
        protected String imieINazwisko;
        protected String telefon;
        /**
         * Kept apart from Daty.wykonania; the two are never synchronised.
         */
        protected LocalDate dataWykonania;
        protected String email;
    }
}
