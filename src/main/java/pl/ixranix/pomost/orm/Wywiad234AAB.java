package pl.ixranix.pomost.orm;

import java.io.Serializable;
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
 * Wywiad środowiskowy części 2-4 (A, AA, B) odebrany z terminala albo wprowadzony w systemie.
 */
@Entity
@Table(name = "WYWIAD_23_4AAB")
@NoArgsConstructor
@Getter
@Setter
public class Wywiad234AAB implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WYWIAD_23_4AAB_ID")
    @SequenceGenerator(name = "GEN_WYWIAD_23_4AAB_ID", sequenceName = "GEN_WYWIAD_23_4AAB_ID", allocationSize = 1)
    @Column(name = "ID_WYWIADU")
    private Integer idWywiadu;

    @Column(name = "NUMER", length = 50)
    private String numer;

    /**
     * Both dates keep only the day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_WYWIADU")
    private Date dataWywiadu;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_ZGLOSZENIA")
    private Date dataZgloszenia;

    @Column(name = "MIEJSCOWOSC")
    private String miejscowosc;

    @Column(name = "KOD_SKLADU_RODZINY", length = 10)
    private String kodSkladuRodziny;

    @Column(name = "LICZBA_OSOB")
    private Integer liczbaOsob;

    @Column(name = "LICZBA_DZIECI")
    private Integer liczbaDzieci;

    /** Ustalenia pracownika socjalnego weryfikujące (część 4AA). */
    @Column(name = "USTALENIA_4AA", length = 32000)
    private String ustalenia4AA;

    /** Ustalenia pracownika socjalnego dokonane (część 4B). */
    @Column(name = "USTALENIA_4B", length = 32000)
    private String ustalenia4B;

    /**
     * Like the two ustalenia fields, limited to 32000 characters.
     */
    @Column(name = "WNIOSKI", length = 32000)
    private String wnioski;

    /** Ścieżka pliku XML wywiadu. */
    @Column(name = "SCIEZKA", length = 1000)
    private String sciezka;

    /**
     * At most 128 characters.
     */
    @Column(name = "SUMA_KONTROLNA", length = 128)
    private String sumaKontrolna;

    /**
     * A Boolean, so null is a third state besides true and false.
     */
    @Column(name = "CZY_ARCHIWUM")
    private Boolean czyArchiwum;

    /**
     * All links are optional and loaded only on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    /** Pracownik, który ostatnio zmienił wywiad. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSTATNIO_AKTUALIZOWAL")
    private Pracownik ostatnioAktualizowal;

    /** Wywiad, na podstawie którego ten został sporządzony. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU_PODSTAWA")
    private Wywiad234AAB wywiad;
}
