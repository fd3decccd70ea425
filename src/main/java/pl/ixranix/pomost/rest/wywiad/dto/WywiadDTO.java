package pl.ixranix.pomost.rest.wywiad.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;

/**
 * The id is in the Id view, while the number and date need the Podstawowy view.
 */
@Getter
public class WywiadDTO {

    @Setter
    @JsonView(Id.class)
    private Integer id;
    @Setter
    @JsonView(Podstawowy.class)
    private String numer;
    @Setter
    @JsonView(Podstawowy.class)
    private LocalDate data;
}
