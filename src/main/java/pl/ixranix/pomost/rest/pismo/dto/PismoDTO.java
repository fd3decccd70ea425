package pl.ixranix.pomost.rest.pismo.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

/**
 * A letter; its content only in the extended view (a single letter), not in search results.
 */
@Data
public class PismoDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String typ;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    @JsonView(Widok.Podstawowy.class)
    private String numer;
    @JsonView(Widok.Podstawowy.class)
    private String nazwa;
    /**
     * The content is only in the extended view, so search results stay small.
     */
    @JsonView(Widok.Rozszerzony.class)
    private String tresc;
    /**
     * The person is nested in the basic view, so every listed letter carries the person's names
     * and PESEL.
     */
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;
}
