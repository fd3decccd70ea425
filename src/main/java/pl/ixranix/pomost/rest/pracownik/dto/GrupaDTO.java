package pl.ixranix.pomost.rest.pracownik.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Grupa;

/**
 * Fields carry only the Podstawowy view, so Jackson writes them whenever that view or one
 * including it is active.
 */
@Getter
@Setter
public class GrupaDTO {

    @JsonView(Widok.Podstawowy.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private String nazwa;

    @JsonView(Widok.Podstawowy.class)
    private Grupa.Poziom poziom;
}
