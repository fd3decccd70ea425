package pl.ixranix.pomost.rest.wywiad.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok.Id;

/**
 * Exposes only the interview id, in the Id view.
 */
@Getter
@Setter
public class Wywiad8DTO {

    @JsonView(Id.class)
    private Integer id;
}
