package pl.ixranix.pomost.rest.decyzja.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuDTO;

/**
 * Refund decision: number, date and the parent decision in the basic view, the texts and the
 * print template in the extended view.
 */
@Data
public class DecyzjaOZwrocieDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String numer;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    /**
     * The parent decision is nested in full, so the basic view also carries its number, date and
     * person.
     */
    @JsonView(Widok.Podstawowy.class)
    private DecyzjaDTO decyzja;
    @JsonView(Widok.Rozszerzony.class)
    private String uwagi;
    @JsonView(Widok.Rozszerzony.class)
    private String podstawaPrawna;
    @JsonView(Widok.Rozszerzony.class)
    private String uzasadnienie;
    @JsonView(Widok.Rozszerzony.class)
    private String pouczenie;
    /**
     * The print template is only in the extended view, so lists of refund decisions do not carry
     * it.
     */
    @JsonView(Widok.Rozszerzony.class)
    private SzablonWydrukuDTO szablon;
}
