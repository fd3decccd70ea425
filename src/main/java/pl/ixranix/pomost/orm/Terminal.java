package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Terminal (urządzenie mobilne) do wywiadów OTM. Tylko terminal uwierzytelniony może pobierać i
 * odsyłać wywiady.
 */
@Entity
@Table(name = "TERMINAL")
@NoArgsConstructor
@Getter
@Setter
public class Terminal implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TERMINAL_ID")
    @SequenceGenerator(name = "GEN_TERMINAL_ID", sequenceName = "GEN_TERMINAL_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Required; saving a terminal without a device id fails at the database.
     */
    @Column(name = "ID_URZADZENIA", nullable = false)
    private String idUrzadzenia;

    /**
     * Lombok would name the getter for a primitive boolean isUwierzytelnione. It is switched off,
     * so the explicit getUwierzytelnione below is the only accessor; the setter is still
     * generated. Being primitive, the flag is never null and starts false, so a new terminal is
     * unauthenticated until set.
     */
    @Getter(lombok.AccessLevel.NONE)
    @Column(name = "UWIERZYTELNIONE", nullable = false)
    private boolean uwierzytelnione;

    public boolean getUwierzytelnione() {
        return uwierzytelnione;
    }
}
