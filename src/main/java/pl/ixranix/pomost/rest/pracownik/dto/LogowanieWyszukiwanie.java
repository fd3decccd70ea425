package pl.ixranix.pomost.rest.pracownik.dto;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;

/**
 * Only stronicowanie is required; every filter field may be null.
 */
@Data
public class LogowanieWyszukiwanie {

    private LocalDateTime dataOd;
    private LocalDateTime dataDo;
    private Boolean czyUdane;
    private String ipHosta;
    private Integer idPracownika;
    @NotNull
    private Stronicowanie stronicowanie;
}
