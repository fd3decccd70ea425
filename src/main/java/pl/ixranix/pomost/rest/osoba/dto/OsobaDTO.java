package pl.ixranix.pomost.rest.osoba.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.web.config.databind.Widok;

/**
 * A person in REST form: the id alone in the Id view, names, PESEL and date of birth in the basic
 * view.
 */
@Data
public class OsobaDTO {
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private String imie;
    @JsonView(Widok.Podstawowy.class)
    private String nazwisko;
    /**
     * PESEL stays the shared model type, so its JSON form is whatever that type serialises to, not
     * a plain string.
     */
    @JsonView(Widok.Podstawowy.class)
    private PESEL pesel;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataUrodzenia;
}
