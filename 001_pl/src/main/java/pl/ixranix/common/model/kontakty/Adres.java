package pl.ixranix.common.model.kontakty;

import java.io.Serializable;

import lombok.Data;

/**
 * Postal address: locality, street, building and flat number, postcode and the administrative
 * units.
 */
@Data
public class Adres implements Serializable {

    private static final long serialVersionUID = 1L;

    private String miejscowosc;
    private String ulica;
    private String budynek;
    private String lokal;
    /** Postcode, e.g. "00-950". */
    private String kod;
    private String gmina;
    private String powiat;
    private String wojewodztwo;
}
