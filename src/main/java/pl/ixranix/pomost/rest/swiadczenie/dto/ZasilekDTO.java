package pl.ixranix.pomost.rest.swiadczenie.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Swiadczenie;

@Data
public class ZasilekDTO {

    @JsonView(Widok.Podstawowy.class)
    private Swiadczenie.Kod kod;
    @JsonView(Widok.Podstawowy.class)
    private String opis;
    /**
     * zestaw appears only under Rozszerzony; its own fields are tagged Podstawowy so they render
     * once the object itself is included.
     */
    @JsonView(Widok.Rozszerzony.class)
    private Zestaw zestaw;

    @Data
    public static class Zestaw {

        @JsonView(Widok.Podstawowy.class)
        private Integer kod;
        @JsonView(Widok.Podstawowy.class)
        private String opis;

    }

}
