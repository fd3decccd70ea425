package pl.ixranix.pomost.rest.faktura.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.web.config.databind.Widok;

@Data
public class PozycjaFakturyDTO {

    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String imie;
    @JsonView(Widok.Podstawowy.class)
    private String nazwisko;
    @JsonView(Widok.Podstawowy.class)
    private PESEL pesel;
    @JsonView(Widok.Podstawowy.class)
    private Integer iloscSwiadczen;
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal kwotaWlasna;
    @JsonView(Widok.Podstawowy.class)
    private BigDecimal kwotaCentralna;
    @JsonView(Widok.Podstawowy.class)
    private String opis;
    @JsonView(Widok.Rozszerzony.class)
    private TypMiejscowosci typMiejscowosci;
    @JsonView(Widok.Podstawowy.class)
    private FakturaDTO faktura;

    @Getter
    @AllArgsConstructor
    public enum TypMiejscowosci {
        MIASTO("0", "miasto"),
        WIES("1", "wieś");

        private String wartosc;
        private String opis;

        /**
         * Matches the stored code exactly and case-sensitively ("0" gives MIASTO, "1" gives WIES);
         * null or any other string gives null rather than an exception.
         */
        public static TypMiejscowosci getByWartosc(String wartosc) {
            for (TypMiejscowosci typ : values()) {
                if (typ.wartosc.equals(wartosc)) {
                    return typ;
                }
            }
            return null;
        }
    }
}
