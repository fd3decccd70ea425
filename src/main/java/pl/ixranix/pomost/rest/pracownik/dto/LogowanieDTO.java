package pl.ixranix.pomost.rest.pracownik.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDateTime;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * The id is tagged with the Id view only, so it is left out when serialising with Podstawowy
 * unless that view extends Id.
 */
@Data
public class LogowanieDTO {

    @JsonView(Widok.Id.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private LocalDateTime data;

    @JsonView(Widok.Podstawowy.class)
    private Boolean czyUdane;

    @JsonView(Widok.Podstawowy.class)
    private String ipHosta;

    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO pracownik;

}
