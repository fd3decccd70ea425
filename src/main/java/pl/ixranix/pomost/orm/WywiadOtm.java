package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

import pl.ixranix.otm.sd.WersjaFormularzy;

/**
 * Wywiad OTM: plik XML wywiadu (szablon wysłany na terminal albo wywiad odebrany z terminala)
 * z powiązaniem do wywiadu w systemie, który z niego powstał albo który aktualizuje.
 */
@Entity
@Table(name = "WYWIAD_OTM")
@NoArgsConstructor
@Getter
@Setter
public class WywiadOtm implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Szablon przygotowany do wysłania na terminal albo wywiad odebrany z terminala. */
    public enum Rodzaj {
        SZABLON,
        WYWIAD
    }

    /**
     * With allocationSize 1 each insert takes its id directly from GEN_WYWIAD_OTM_ID, with no ids
     * held back in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WYWIAD_OTM_ID")
    @SequenceGenerator(name = "GEN_WYWIAD_OTM_ID", sequenceName = "GEN_WYWIAD_OTM_ID", allocationSize = 1)
    @Column(name = "ID_WYWIADU_OTM")
    private Integer idWywiaduOtm;

    /**
     * TIMESTAMP keeps the time of day too, unlike the DATE columns of the interview entities.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA")
    private Date data;

    /** Data i czas wywiadu zapisane na terminalu. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_TM")
    private Date dataTm;

    /**
     * Stored by constant name, so renaming SZABLON or WYWIAD leaves existing rows unreadable;
     * reordering the constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "RODZAJ", length = 20)
    private Rodzaj rodzaj;

    /**
     * Also stored by name; every WersjaFormularzy constant name must fit in 50 characters, and
     * renaming one breaks stored rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "WERSJA", length = 50)
    private WersjaFormularzy wersja;

    /** Część formularza wywiadu ("1", "4", ...). */
    @Column(name = "CZESC", length = 10)
    private String czesc;

    /** Ścieżka pliku XML wywiadu. */
    @Column(name = "SCIEZKA", length = 1000)
    private String sciezka;

    @Column(name = "SUMA_KONTROLNA", length = 128)
    private String sumaKontrolna;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_TERMINALA")
    private Terminal terminal;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    /**
     * There is one link column per interview type, and nothing in this mapping requires exactly
     * one of them to be set.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU")
    private Wywiad wywiad;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU8")
    private Wywiad8 wywiad8;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU9")
    private Wywiad9 wywiad9;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU234AAB")
    private Wywiad234AAB wywiad234aab;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU234E")
    private Wywiad234E wywiad234e;

    /** Wywiad w systemie, który ten wywiad z terminala aktualizuje. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU_AKTUALIZOWANEGO")
    private Wywiad wywiadAktualizowany;
}
