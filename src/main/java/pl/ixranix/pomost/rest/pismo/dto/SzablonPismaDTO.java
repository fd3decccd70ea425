package pl.ixranix.pomost.rest.pismo.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;

@Data
public class SzablonPismaDTO {

    /**
     * Each field is shown only in views at or above its level; the content needs the extended
     * view.
     */
    @JsonView(Widok.Id.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private String nazwa;

    @JsonView(Widok.Rozszerzony.class)
    private String tresc;

}
