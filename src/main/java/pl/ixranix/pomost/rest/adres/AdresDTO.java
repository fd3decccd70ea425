package pl.ixranix.pomost.rest.adres;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdresDTO {
    /**
     * All parts, including numbers and postal code, are strings, keeping leading zeros and
     * suffixes.
     */
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String miejscowosc;
    private String kodPocztowy;
    private String gmina;
    private String powiat;
    private String wojewodztwo;
}
