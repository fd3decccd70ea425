package pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

/**
 * Fields are exposed per Jackson view, so what a response carries depends on the view the endpoint
 * selects; krus and pozycje appear only in the extended view.
 */
@Data
public class ZaswiadczenieDochodoweDTO {

    /**
     * One item of the document, mapped one to one from a ZaswiadczenieDochodowePozycja by the
     * mapper.
     */
    @Data
    public static class Pozycja {
        @JsonView(Widok.Id.class)
        private Integer id;
        @JsonView(Widok.Podstawowy.class)
        private String rodzaj;
        @JsonView(Widok.Podstawowy.class)
        private BigDecimal ha;
        @JsonView(Widok.Podstawowy.class)
        private BigDecimal wysokosc;
        @JsonView(Widok.Podstawowy.class)
        private Boolean uwzgledniac;
    }

    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    @JsonView(Widok.Podstawowy.class)
    private Boolean podano;
    @JsonView(Widok.Rozszerzony.class)
    private BigDecimal krus;
    @JsonView(Widok.Rozszerzony.class)
    private List<Pozycja> pozycje;
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;

}
