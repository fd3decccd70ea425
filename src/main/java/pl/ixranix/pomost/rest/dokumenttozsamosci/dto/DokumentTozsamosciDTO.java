package pl.ixranix.pomost.rest.dokumenttozsamosci.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

@Getter
@Setter
public class DokumentTozsamosciDTO {

    /**
     * The id sits in the Id view, while the other fields use Podstawowy. For create, the client
     * sends id 0.
     */
    @JsonView(Widok.Id.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private DokumentTozsamosci.Rodzaj rodzaj;

    @JsonView(Widok.Podstawowy.class)
    private String numer;

    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataWydania;

    @JsonView(Widok.Podstawowy.class)
    private LocalDate dataWaznosci;

    /**
     * On write, only osoba.id is read by the controller to find the owner.
     */
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;

}
