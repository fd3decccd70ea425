package pl.ixranix.pomost.rest.empatia.terminal.dto;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Getter
@Setter
@Data
public class TerminalWyszukiwanie {

    /**
     * Filter fields for the terminal search; the paging settings travel in the same body.
     */
    private String idUrzadzenia;
    private Boolean uwierzytelnione;
    private Stronicowanie stronicowanie;
}
