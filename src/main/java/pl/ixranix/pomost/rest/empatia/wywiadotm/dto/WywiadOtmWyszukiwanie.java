package pl.ixranix.pomost.rest.empatia.wywiadotm.dto;

import java.time.LocalDate;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.model.Stronicowanie;

/**
 * Search criteria; any filter left null is simply not given, while paging must be present.
 */
@Data
public class WywiadOtmWyszukiwanie {

    private WywiadOtm.Rodzaj rodzaj;
    private WersjaFormularzy wersja;
    private String czesc;
    private LocalDate dataOd;
    private LocalDate dataDo;
    private Integer idPracownika;

    /**
     * Validation rejects a request without paging, so a search never runs unpaged.
     */
    @NotNull
    private Stronicowanie stronicowanie;

}
