package pl.ixranix.pomost.rest.sws.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Sws;

/**
 * Benefit means (counts and amounts) reported to the central collection.
 */
@Data
public class SwsDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private Sws.KodRodzajuSwiadczenia kodRodzajuSwiadczenia;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal ilosc;
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal wartosc;
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal wartoscCentralna;
    /**
     * Read from the entity's stored flag through getByKod, so an unknown flag leaves this null.
     */
    @JsonView(Widok.Podstawowy.class)
    private RodzajMiejscowosci rodzajMiejscowosci;

    /**
     * The entity's "wies" flag: "1" for a village, "0" for a town.
     */
    @Getter
    @AllArgsConstructor
    public enum RodzajMiejscowosci {
        /**
         * The codes are the exact strings stored in the entity's "wies" flag.
         */
        MIASTO("0"),
        WIES("1");

        private final String kod;

        /**
         * Exact match of the stored flag; null or an unknown value gives null.
         */
        public static RodzajMiejscowosci getByKod(String kod) {
            for (RodzajMiejscowosci rodzaj : values()) {
                // The comparison is called on the constant's code, so a null argument matches
                // nothing. There is no trimming either: " 1" gives null.
                if (rodzaj.kod.equals(kod)) {
                    return rodzaj;
                }
            }
            return null;
        }
    }
}
