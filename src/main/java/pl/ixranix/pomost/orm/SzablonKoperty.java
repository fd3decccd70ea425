package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Szablon wydruku koperty: teksty nadawcy, adresata, znaku opłaty pocztowej i informacji, ze
 * zmiennymi podstawianymi przy wydruku.
 */
@Entity
@Table(name = "SZABLON_KOPERTY")
@NoArgsConstructor
@Getter
@Setter
public class SzablonKoperty implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Dla kogo drukowana jest koperta. */
    public enum Rodzaj {
        /**
         * Stored by name in RODZAJ; renaming a constant breaks existing templates.
         */
        KLIENT,
        LISTA_WYPLAT,
        PODMIOT_GOSPODARCZY
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SZABLON_KOPERTY_ID")
    @SequenceGenerator(name = "GEN_SZABLON_KOPERTY_ID", sequenceName = "GEN_SZABLON_KOPERTY_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Required; saving a template without a name fails at the database.
     */
    @Column(name = "NAZWA", nullable = false)
    private String nazwa;

    /**
     * Required and stored by constant name, at most 30 characters.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "RODZAJ", nullable = false, length = 30)
    private Rodzaj rodzaj;

    /**
     * The four text parts are LOBs with no length limit, and each may be null.
     */
    @Lob
    @Column(name = "NADAWCA")
    private String nadawca;

    @Lob
    @Column(name = "ADRESAT")
    private String adresat;

    @Lob
    @Column(name = "ZNAK_OPLATY_POCZTOWEJ")
    private String znakOplatyPocztowej;

    @Lob
    @Column(name = "INFORMACJA")
    private String informacja;

    /**
     * Nothing in this class fills the two audit fields; the code that saves the template sets
     * both.
     */
    @Column(name = "OSTATNIA_AKTUALIZACJA")
    private LocalDateTime ostatniaAktualizacja;

    /**
     * Optional; the employee is loaded only when first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "OSTATNIO_AKTUALIZOWAL")
    private Pracownik ostatnioAktualizowal;
}
