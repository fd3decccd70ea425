package pl.ixranix.pomost.rest.pracasocjalna.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PracaSocjalnaDTO {
    @JsonView(Widok.Id.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;

    @JsonView(Widok.Podstawowy.class)
    private String numer;

    @JsonView(Widok.Podstawowy.class)
    private String kodRodzaju;

    /**
     * Result code, decision flag, remarks and forms are only serialized under the Rozszerzony
     * view, not in the basic listing.
     */
    @JsonView(Widok.Rozszerzony.class)
    private String kodWyniku;

    @JsonView(Widok.Rozszerzony.class)
    private Boolean czyZakonczonaDecyzja;

    @JsonView(Widok.Podstawowy.class)
    private String nazwaZalacznika;

    @JsonView(Widok.Rozszerzony.class)
    private String uwagi;

    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO pracownik;

    @JsonView(Widok.Rozszerzony.class)
    private Set<String> formy;

    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;

    @JsonView(Widok.Podstawowy.class)
    private LocalDateTime ostatniaAktualizacja;

    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO ostatnioAktualizowal;
}
