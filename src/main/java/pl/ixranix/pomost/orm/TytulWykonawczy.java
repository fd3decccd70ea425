package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Tytuł wykonawczy wystawiony na osobę z tytułu należności z decyzji, po upomnieniu.
 */
@Entity
@Table(name = "TYTUL_WYKONAWCZY")
@NoArgsConstructor
@Getter
@Setter
public class TytulWykonawczy implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TYTUL_WYKONAWCZY_ID")
    @SequenceGenerator(name = "GEN_TYTUL_WYKONAWCZY_ID", sequenceName = "GEN_TYTUL_WYKONAWCZY_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NUMER_TYTULU", length = 100)
    private String numerTytulu;

    /**
     * Both dates keep only the day; any time part is dropped.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_TYTULU")
    private Date dataTytulu;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_DORECZENIA")
    private Date dataDoreczenia;

    /**
     * Two decimal places and up to 16 digits before the point, e.g. 1234567.89.
     */
    @Column(name = "KWOTA", precision = 18, scale = 2)
    private BigDecimal kwota;

    @Column(name = "ILE_POZYCYJNY")
    private Integer ilePozycyjny;

    /** 1 - naliczać odsetki, 0 - nie. */
    @Column(name = "CZY_ODSETKI")
    private Short czyOdsetki;

    /**
     * At most 2000 characters.
     */
    @Column(name = "OPIS", length = 2000)
    private String opis;

    @Column(name = "URZAD_SKARBOWY")
    private String urzadSkarbowy;

    @Column(name = "NAZWA_WIERZYCIELA")
    private String nazwaWierzyciela;

    /**
     * 13 characters fit a NIP written with hyphens, e.g. 123-456-78-90.
     */
    @Column(name = "NIP_WIERZYCIELA", length = 13)
    private String nipWierzyciela;

    /**
     * 34 characters is the longest IBAN. A Polish account number takes 26 digits, or 28 with the
     * PL prefix.
     */
    @Column(name = "RACHUNEK_WIERZYCIELA", length = 34)
    private String rachunekWierzyciela;

    /**
     * The three links are optional and loaded only on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI")
    private DecyzjaWsNaleznosci decyzja;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_UPOMNIENIA")
    private Pismo upomnienie;
}
