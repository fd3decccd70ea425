package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;
import pl.ixranix.common.web.config.databind.Widok.Rozszerzony;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;
import pl.ixranix.pomost.rest.zalacznik.dto.ZalacznikDTO;

/**
 * Appeal DTO; each field's JsonView decides in which serialization view it appears.
 */
@Data
public class OdwolanieDTO {
    @JsonView(Id.class)
    private Integer id;
    @JsonView(Podstawowy.class)
    private String urzedowyNumer;
    @JsonView(Podstawowy.class)
    private LocalDate dataZlozenia;
    /**
     * Status and content are only in the Rozszerzony view, so list responses in the basic view
     * omit them.
     */
    @JsonView(Rozszerzony.class)
    private Odwolanie.Status status;
    @JsonView(Rozszerzony.class)
    private String tresc;
    /**
     * The decision, the last update data and the attachments appear in the Podstawowy view, next
     * to the number and date.
     */
    @JsonView(Podstawowy.class)
    private DecyzjaDTO decyzja;
    @JsonView(Podstawowy.class)
    private LocalDateTime ostatniaAktualizacja;
    @JsonView(Podstawowy.class)
    private PracownikDTO ostatnioAktualizowal;
    @JsonView(Podstawowy.class)
    private Set<ZalacznikDTO> zalaczniki;
}
