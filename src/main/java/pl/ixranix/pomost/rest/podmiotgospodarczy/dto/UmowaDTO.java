package pl.ixranix.pomost.rest.podmiotgospodarczy.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * Contract DTO whose fields are serialized according to the active Widok JSON view.
 */
@Getter
@Setter
public class UmowaDTO {

    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    @JsonView(Widok.Podstawowy.class)
    private String numer;
    /**
     * Content, service codes, amounts and the linked entity appear only in the Rozszerzony view,
     * which keeps Podstawowy responses small.
     */
    @JsonView(Widok.Rozszerzony.class)
    private String tresc;
    @JsonView(Widok.Rozszerzony.class)
    private Set<String> kodyUslug;
    /**
     * Amounts use BigDecimal so monetary values keep exact decimal precision.
     */
    @JsonView(Widok.Rozszerzony.class)
    private BigDecimal kwotaPobyt;
    @JsonView(Widok.Rozszerzony.class)
    private BigDecimal kwotaPowszednie;
    @JsonView(Widok.Rozszerzony.class)
    private BigDecimal kwotaSwiateczne;
    @JsonView(Widok.Rozszerzony.class)
    private PodmiotGospodarczyDTO podmiotGospodarczy;
}
