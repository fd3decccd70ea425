package pl.ixranix.pomost.rest.empatia.terminal.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;

@Getter
public class TerminalDTO {

    /**
     * Only the id is written under the Id view; the other fields need the Podstawowy view or
     * wider.
     */
    @JsonView(Widok.Id.class)
    @Setter
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    @Setter
    private String idUrzadzenia;

    @JsonView(Widok.Podstawowy.class)
    @Setter
    private Boolean uwierzytelnione;

}
