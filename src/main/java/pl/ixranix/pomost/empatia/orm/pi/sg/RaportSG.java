package pl.ixranix.pomost.empatia.orm.pi.sg;

import java.io.Serializable;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.AbstractAttributeConverter;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * A report of border crossings ordered from the Border Guard (SG): the period it covers, who
 * ordered it and when, how far it has got, and the document received. The id is the identifier
 * SG gave the order.
 */
@Entity(name = "sgRaport")
@Table(name = "CSIZS_SG_RAPORT")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RaportSG implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Status {
        NOWY,
        OCZEKUJACY,
        PRZETERMINOWANY,
        ZREALIZOWANY
    }

    /**
     * There is no generator: the identifier comes from SG and must be set before persist. Up to
     * 100 characters.
     */
    @Id
    @Column(name = "IDENTYFIKATOR", length = 100)
    private String identyfikator;

    @Column(name = "CHWILA_ZLECENIA", nullable = false)
    private LocalDateTime chwilaZlecenia;

    @Column(name = "DATA_OD", nullable = false)
    private LocalDate dataOd;

    @Column(name = "DATA_DO", nullable = false)
    private LocalDate dataDo;

    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    /**
     * Stored by the Status constant's name, so renaming a constant strands existing rows.
     */
    @Column(name = "STATUS", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private Status status;

    /**
     * Empty until the report has been received.
     */
    @Embedded
    private Dokument dokument;

    /**
     * The received report file; the path is relative to the dispatch directory of the CSIZS
     * repository.
     */
    @Embeddable
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Dokument implements Serializable {

        private static final long serialVersionUID = 1L;

        @Column(name = "DOKUMENT_CHWILA_WYGENEROWANIA")
        private LocalDateTime chwilaWygenerowania;

        @Column(name = "DOKUMENT_KOD", length = 100)
        private String kod;

        @Column(name = "DOKUMENT_SCIEZKA", length = 1000)
        @Convert(converter = PathConverter.class)
        private Path sciezka;

        @Column(name = "DOKUMENT_WERSJA", length = 50)
        private String wersja;
    }

    /**
     * Keeps a path as its text; null stays null.
     */
    public static class PathConverter extends AbstractAttributeConverter<Path, String> {

        public PathConverter() {
            // The text is Path.toString() on the default file system and Paths.get reads it back
            // there, so the stored separators are the platform's.
            super(p -> p != null ? p.toString() : null, s -> s != null ? Paths.get(s) : null);
        }
    }
}
