package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * Appeal decision; the legal basis and the reasoning only in the extended view.
 */
@Data
public class DecyzjaOdwolawczaDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String urzedowyNumer;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataPodjecia;
    @JsonView(Widok.Podstawowy.class)
    private String kodRodzaju;
    @JsonView(Widok.Rozszerzony.class)
    private String podstawaPrawna;
    @JsonView(Widok.Rozszerzony.class)
    private String uzasadnienie;
    /**
     * Boolean rather than boolean, so an unset flag serialises as null rather than false.
     */
    @JsonView(Widok.Podstawowy.class)
    private Boolean czyZaskarzonoNsa;
    /**
     * The appeal is nested with its own views, so the basic view carries its basic fields.
     */
    @JsonView(Widok.Podstawowy.class)
    private OdwolanieDTO odwolanie;
}
