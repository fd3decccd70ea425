package pl.ixranix.pomost.rest.pismo.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.rest.model.Stronicowanie;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

@Data
public class PismoWyszukiwanieDTO {

    private OsobaDTO osoba;

    private Grupa.Poziom poziom;

    /**
     * Paging is required; person and level may be omitted to search without them.
     */
    @NotNull
    private Stronicowanie stronicowanie;

}
