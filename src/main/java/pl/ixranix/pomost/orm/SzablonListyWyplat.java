package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Szablon wydruku listy wypłat: części HTML dokumentu, strony i tabeli, bloki FTL, okres
 * ważności oraz terminy i sposoby realizacji (kody), dla których szablon obowiązuje.
 */
@Entity
@Table(name = "SZABLON_LISTY_WYPLAT")
@NoArgsConstructor
@Getter
@Setter
public class SzablonListyWyplat implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SZABLON_LISTY_WYPLAT_ID")
    @SequenceGenerator(name = "GEN_SZABLON_LISTY_WYPLAT_ID", sequenceName = "GEN_SZABLON_LISTY_WYPLAT_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAZWA", nullable = false)
    private String nazwa;

    /**
     * Validity period; both ends are nullable.
     */
    @Column(name = "WAZNY_OD")
    private LocalDate waznyOd;

    @Column(name = "WAZNY_DO")
    private LocalDate waznyDo;

    /**
     * Nullable, so callers must handle a missing row count.
     */
    @Column(name = "LICZBA_WIERSZY_NA_STRONIE")
    private Integer liczbaWierszyNaStronie;

    /**
     * The HTML parts are LOBs with no length limit, and any of them may be null.
     */
    @Lob
    @Column(name = "STYL_DOKUMENTU")
    private String stylDokumentu;

    @Lob
    @Column(name = "NAGLOWEK_DOKUMENTU")
    private String naglowekDokumentu;

    @Lob
    @Column(name = "STOPKA_DOKUMENTU")
    private String stopkaDokumentu;

    @Lob
    @Column(name = "NAGLOWEK_STRONY")
    private String naglowekStrony;

    @Lob
    @Column(name = "STOPKA_STRONY")
    private String stopkaStrony;

    @Lob
    @Column(name = "NAGLOWEK_TABELI")
    private String naglowekTabeli;

    @Lob
    @Column(name = "CIALO_TABELI")
    private String cialoTabeli;

    @Lob
    @Column(name = "STOPKA_TABELI")
    private String stopkaTabeli;

    /**
     * List order is persisted in POZYCJA, so reordering rewrites those rows. Codes are at most 20
     * characters, duplicates are kept, and a null element fails on save.
     */
    @ElementCollection
    @CollectionTable(name = "SZABLON_LISTY_WYPLAT_TERMIN", joinColumns = @JoinColumn(name = "ID_SZABLONU", nullable = false))
    @OrderColumn(name = "POZYCJA")
    @Column(name = "KOD", nullable = false, length = 20)
    private List<String> terminyRealizacji = new ArrayList<>();

    /**
     * Same rules as terminyRealizacji: ordered by POZYCJA, at most 20 characters per code.
     */
    @ElementCollection
    @CollectionTable(name = "SZABLON_LISTY_WYPLAT_SPOSOB", joinColumns = @JoinColumn(name = "ID_SZABLONU", nullable = false))
    @OrderColumn(name = "POZYCJA")
    @Column(name = "KOD", nullable = false, length = 20)
    private List<String> sposobyRealizacji = new ArrayList<>();

    /**
     * Blocks are shared, not owned. Removing one from the list deletes only its row in
     * SZABLON_LISTY_WYPLAT_BLOK, not the BlokFtl itself. Order is kept in POZYCJA.
     */
    @ManyToMany
    @JoinTable(name = "SZABLON_LISTY_WYPLAT_BLOK", joinColumns = @JoinColumn(name = "ID_SZABLONU", nullable = false),
            inverseJoinColumns = @JoinColumn(name = "ID_BLOKU", nullable = false))
    @OrderColumn(name = "POZYCJA")
    private List<BlokFtl> blokiFtl = new ArrayList<>();

    /**
     * Not set by this class; the saving code fills it together with ostatnioAktualizowal.
     */
    @Column(name = "OSTATNIA_AKTUALIZACJA")
    private LocalDateTime ostatniaAktualizacja;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "OSTATNIO_AKTUALIZOWAL")
    private Pracownik ostatnioAktualizowal;
}
