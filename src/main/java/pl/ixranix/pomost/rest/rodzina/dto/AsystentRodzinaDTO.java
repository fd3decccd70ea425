package pl.ixranix.pomost.rest.rodzina.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;

@Data
public class AsystentRodzinaDTO {

    /**
     * Only the id is in the Id view; every other field needs the Podstawowy view.
     */
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO pracownik;
    @JsonView(Widok.Podstawowy.class)
    private RodzinaDTO rodzina;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate przynaleznoscOd;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate przynaleznoscDo;
    /**
     * Derived flag rather than a stored value; see the mapper.
     */
    @JsonView(Widok.Podstawowy.class)
    private Boolean czyAktualny;

}
