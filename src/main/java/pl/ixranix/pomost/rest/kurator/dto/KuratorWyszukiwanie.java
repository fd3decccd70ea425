package pl.ixranix.pomost.rest.kurator.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.rest.model.Stronicowanie;

/**
 * Search criteria for curators; Lombok generates accessors, equals and hashCode. Only
 * stronicowanie is required, so a request with no filters is still valid.
 */
@Data
public class KuratorWyszukiwanie {
    private Kurator.Typ typ;
    private String nazwisko;
    private String imie;
    private String pesel;
    private String numerDokumentu;
    private Adres adres;
    private String telefon;

    /**
     * Validation rejects a request without paging when the argument is validated.
     */
    @NotNull
    private Stronicowanie stronicowanie;
}
