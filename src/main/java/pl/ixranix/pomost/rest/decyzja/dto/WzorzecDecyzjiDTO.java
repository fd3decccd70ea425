package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;
import pl.ixranix.common.web.config.databind.Widok.Rozszerzony;

/**
 * Decision template DTO. The legal basis, justification and instruction texts appear only in the
 * Rozszerzony view.
 */
@Data
public class WzorzecDecyzjiDTO {
    @JsonView(Id.class)
    private Integer id;
    @JsonView(Podstawowy.class)
    private String opis;
    @JsonView(Rozszerzony.class)
    private String podstawaPrawna;
    @JsonView(Rozszerzony.class)
    private String uzasadnienie;
    @JsonView(Rozszerzony.class)
    private String pouczenie;
}
