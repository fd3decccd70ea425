package pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Data
public class ZaswiadczenieDochodoweWyszukiwanie {

    private Integer idOsoby;
    /**
     * Bean validation rejects a search without paging; idOsoby may be null.
     */
    @NotNull
    private Stronicowanie stronicowanie;
}
