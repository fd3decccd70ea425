package pl.ixranix.pomost.rest.orzeczenieoniepelnosprawnosci.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;

@Getter
@Setter
public class OrzeczenieONiepelnosprawnosciDTO {

    /**
     * The id uses the Id view, separate from the Podstawowy fields.
     */
    @JsonView(Widok.Id.class) private Integer id;
    @JsonView(Widok.Podstawowy.class) private String numer;
    @JsonView(Widok.Podstawowy.class) private LocalDate data;
    @JsonView(Widok.Podstawowy.class) private LocalDate waznoscOd;
    @JsonView(Widok.Podstawowy.class) private LocalDate waznoscDo;
    @JsonView(Widok.Podstawowy.class) private String kod;
    /**
     * Held as the enum here, while the entity stores its kod; the mapper and controller convert
     * between them.
     */
    @JsonView(Widok.Podstawowy.class) private OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci stopien;
    @JsonView(Widok.Podstawowy.class) private OsobaDTO osoba;

}
