package pl.ixranix.pomost.rest.swiadczenie.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaDTO;

@Data
public class SwiadczenieDTO {

    /**
     * id is in the Id view only, so responses rendered with Podstawowy do not include it.
     */
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private Swiadczenie.Kod kod;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataOd;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate datDo;
    @JsonView(Widok.Podstawowy.class)
    private DecyzjaDTO decyzja;

}
