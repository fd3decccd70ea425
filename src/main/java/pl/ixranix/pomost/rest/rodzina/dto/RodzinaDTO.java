package pl.ixranix.pomost.rest.rodzina.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.web.config.databind.Widok;

@Data
public class RodzinaDTO {

    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String nazwa;
    @JsonView(Widok.Podstawowy.class)
    private Adres adres;

}
