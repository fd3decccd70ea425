package pl.ixranix.pomost.rest.szablonwydruku.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.util.Archiwum;

@Data
public class SzablonWydrukuDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String nazwa;
    /**
     * The archive travels in the basic view, so listing templates also carries each one's archive.
     */
    @JsonView(Widok.Podstawowy.class)
    private Archiwum archiwum;
}
