package pl.ixranix.pomost.rest.pracownik.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Only stronicowanie is required; the remaining filters may be null.
 */
@Data
public class PracownikWyszukiwanie {
    private Integer filia;
    private Archiwum archiwum;
    private Boolean czyZablokowany;
    private Integer idGrupy;
    private String nazwisko;
    private String imie;
    private String login;
    @NotNull
    private Stronicowanie stronicowanie;
}
