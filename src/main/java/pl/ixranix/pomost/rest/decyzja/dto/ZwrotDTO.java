package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;
import pl.ixranix.pomost.rest.swiadczenie.dto.SwiadczenieDTO;

/**
 * Refund DTO. All amounts are BigDecimal, so the values keep their exact decimals; every field is
 * in the Podstawowy view.
 */
@Data
public class ZwrotDTO {
    @JsonView(Id.class)
    private Integer id;
    @JsonView(Podstawowy.class)
    private LocalDate data;
    @JsonView(Podstawowy.class)
    private BigDecimal kwotaCentralna;
    @JsonView(Podstawowy.class)
    private BigDecimal kwotaWlasna;
    @JsonView(Podstawowy.class)
    private BigDecimal odsetki;
    @JsonView(Podstawowy.class)
    private DecyzjaOZwrocieDTO decyzjaOZwrocie;
    @JsonView(Podstawowy.class)
    private SwiadczenieDTO swiadczenie;
}
