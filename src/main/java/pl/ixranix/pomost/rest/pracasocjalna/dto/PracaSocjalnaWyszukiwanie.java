package pl.ixranix.pomost.rest.pracasocjalna.dto;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PracaSocjalnaWyszukiwanie {
    private Integer idOsoby;

    /**
     * Paging is mandatory for a search, while a null idOsoby leaves the person unspecified.
     */
    @NotNull
    private Stronicowanie stronicowanie;
}
