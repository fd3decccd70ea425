package pl.ixranix.pomost.swiadczenia.realizacje;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.SortedSet;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.threeten.extra.DayOfMonth;

/**
 * Określa przybliżony algorytm rejestracji zdarzeń realizacji.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Realizacja {

    private Czestotliwosc czestotliwosc;

    private Maska maska;

    private Okres okres;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Czestotliwosc {

        /**
         * Total amount to spread over the matching days of one interval.
         */
        private BigDecimal liczba;

        private Interwal interwal;

        public enum Interwal {

            DZIEN, TYDZIEN, MIESIAC
        }
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Maska {

        /**
         * Null means holidays are not filtered.
         */
        private Boolean swieto;

        /**
         * Weekdays allowed; a day must also match a month-day and the holiday flag.
         */
        private SortedSet<DayOfWeek> dniTygodnia;

        private SortedSet<DayOfMonth> dniMiesiaca;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Okres {

        /**
         * Both dates are inclusive and must be set for the calculator.
         */
        private LocalDate dataOd;

        private LocalDate dataDo;
    }
}
