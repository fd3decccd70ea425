package pl.ixranix.pomost.rest.pracasocjalna.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * A social-work print template by id and name only.
 */
@Data
public class SzablonWydrukuPracySocjalnejDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String nazwa;
}
