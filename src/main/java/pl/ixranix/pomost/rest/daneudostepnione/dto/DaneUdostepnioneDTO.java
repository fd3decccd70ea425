package pl.ixranix.pomost.rest.daneudostepnione.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

@Getter
@Setter
public class DaneUdostepnioneDTO {

    /**
     * Id sits in its own view, apart from the basic fields; zapisz requires it to equal the path
     * id, with 0 for a new record.
     */
    @JsonView(Widok.Id.class)
    private Integer id;
    @JsonView(Widok.Podstawowy.class)
    private LocalDate kiedy;
    @JsonView(Widok.Podstawowy.class)
    private String komu;
    @JsonView(Widok.Podstawowy.class)
    private String zakres;
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;

}
