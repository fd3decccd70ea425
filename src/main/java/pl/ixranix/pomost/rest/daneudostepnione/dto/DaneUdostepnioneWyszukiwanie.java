package pl.ixranix.pomost.rest.daneudostepnione.dto;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DaneUdostepnioneWyszukiwanie {

    /**
     * May be null; stronicowanie must be present for validation to pass.
     */
    private Integer idOsoby;
    @NotNull
    private Stronicowanie stronicowanie;

}
