package pl.ixranix.pomost.rest.wywiad.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;

/**
 * The nested interview is serialized only when the view includes Podstawowy.
 */
@Getter
public class WywiadOsobaDTO {

    @Setter
    @JsonView(Id.class)
    private Integer id;
    @Setter
    @JsonView(Podstawowy.class)
    private WywiadDTO wywiad;
}
