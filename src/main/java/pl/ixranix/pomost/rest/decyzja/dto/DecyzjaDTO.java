package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

/**
 * A decision in REST form. The person's own view is chosen by the controller (JsonViewAt on
 * "osoba").
 */
@Data
public class DecyzjaDTO {
    /**
     * Id view only, so a reference to a decision serialises to this id alone.
     */
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String urzedowyNumer;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataPodjecia;
    /**
     * The whole person DTO is nested, so the person's basic fields appear wherever the decision's
     * basic fields do.
     */
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;
}
