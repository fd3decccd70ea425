package pl.ixranix.common.model.kontakty;

import com.fasterxml.jackson.annotation.JsonView;

import java.io.Serializable;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * Postal address: locality, street, building and flat number, postcode and the administrative
 * units. Its fields carry the basic view, as the DTOs holding it write it in that view or a wider one
 * (the REST mapper leaves out properties without a view).
 */
@Data
public class Adres implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonView(Widok.Podstawowy.class)
    private String miejscowosc;
    @JsonView(Widok.Podstawowy.class)
    private String ulica;
    @JsonView(Widok.Podstawowy.class)
    private String budynek;
    @JsonView(Widok.Podstawowy.class)
    private String lokal;
    /** Postcode, e.g. "00-950". */
    @JsonView(Widok.Podstawowy.class)
    private String kod;
    @JsonView(Widok.Podstawowy.class)
    private String gmina;
    @JsonView(Widok.Podstawowy.class)
    private String powiat;
    @JsonView(Widok.Podstawowy.class)
    private String wojewodztwo;
}
