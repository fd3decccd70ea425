package pl.ixranix.pomost.rest.pracownik.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * Fields carry the Podstawowy view; the nested worker is built with credentials cleared by the
 * mapper.
 */
@Getter
@Setter
public class ZalogowanyPracownikDTO {

    @JsonView(Widok.Podstawowy.class)
    private String ip;

    @JsonView(Widok.Podstawowy.class)
    private LocalDateTime ostatniDostep;

    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO pracownik;
}
