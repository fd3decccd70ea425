package pl.ixranix.pomost.service.wyszukiwanie.tytulwykonawczy;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

/**
 * Criteria of the enforcement title search; a null field does not filter. Texts match by their
 * start, ignoring case; date bounds include both ends.
 */
@Getter
@Setter
public class Parametry {

    /** Whether interest is charged, with the flag stored in the title (czy_odsetki). */
    public enum PobieranieOdsetek {
        NIE((short) 0),
        TAK((short) 1);

        private final Short wartosc;

        PobieranieOdsetek(short wartosc) {
            this.wartosc = wartosc;
        }

        public Short getWartosc() {
            return wartosc;
        }
    }

    private LocalDate dataOd;
    private LocalDate dataDo;
    private LocalDate dataDoreczeniaOd;
    private LocalDate dataDoreczeniaDo;
    private String numer;
    private String urzadSkarbowy;
    private Integer ilePozycyjny;
    private PobieranieOdsetek pobieranieOdsetek;
    private String nazwaWierzyciela;
    private String nipWierzyciela;
}
