package pl.ixranix.pomost.orm.swiadczenia.wysokosc;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.PeriodConverter;
import org.hibernate.annotations.SortNatural;

/**
 * Tabela wysokości stawek.
 */
@Entity
@Table(name = "SWIADCZENIE_TABELA_W")
@EntityTypeFormatterEntityAnnotation
public class TabelaWysokosci implements Serializable {

    private static final long serialVersionUID = 1L;

    public static enum Domkniecie {
        LEWOSTRONNE, PRAWOSTRONNE
    };

    public static enum Klucz {
        PROCENT, KWOTA
    };

    public static enum SposobObliczen {
        OD_CENY, OD_KWOTY
    };

    /**
     * allocationSize 1 makes every insert fetch the next sequence value, keeping ids in step with
     * the database sequence.
     */
    @Id
    @EntityTypeConverterID
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SWIADCZENIE_TABELA_W_ID")
    @SequenceGenerator(name = "GEN_SWIADCZENIE_TABELA_W_ID", sequenceName = "GEN_SWIADCZENIE_TABELA_W_ID", allocationSize = 1)
    private Integer id;

    @Basic(optional = false)
    @NotEmpty
    private String nazwa;

    /**
     * Both month-boundary flags default to TRUE for new objects, and the columns reject null, so
     * setters must not be given null before saving.
     */
    @Column(name = "OKRES_POCZATEK_MIESIACA", nullable = false)
    private Boolean okresPoczatekMiesiaca = Boolean.TRUE;

    @Column(name = "OKRES_KONIEC_MIESIACA", nullable = false)
    private Boolean okresKoniecMiesiaca = Boolean.TRUE;

    /**
     * Stored through PeriodConverter, so a Period such as P1M3D is written in a form only that
     * converter reads back. Null fails validation.
     */
    @Basic(optional = false)
    @Convert(converter = PeriodConverter.class)
    @NotNull
    private Period okres;

    /**
     * Optional end date. Null leaves the table with no stated end.
     */
    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    @Basic(optional = false)
    @NotNull
    @Enumerated(EnumType.STRING)
    private Domkniecie domkniecie;

    @Basic(optional = false)
    @NotNull
    @Enumerated(EnumType.STRING)
    private Klucz klucz;

    /**
     * Nullable, unlike domkniecie and klucz, so callers must allow for a table with no calculation
     * method set.
     */
    @Column(name = "SPOSOB_OBLICZEN")
    @Enumerated(EnumType.STRING)
    private SposobObliczen sposobObliczen;

    /**
     * Kept as a naturally ordered TreeMap, so iteration and persistence both run from the lowest
     * threshold to the highest. Keys and values use BigDecimal, whose compareTo treats 1.0 and
     * 1.00 as the same key.
     */
    @ElementCollection
    @CollectionTable(name = "SWIADCZENIE_TABELA_W_S", joinColumns = @JoinColumn(name = "ID_TABELI_W"))
    @MapKeyColumn(name = "STAWKA_KLUCZ")
    @Column(name = "STAWKA_WARTOSC", nullable = false)
    @SortNatural
    private SortedMap<BigDecimal, BigDecimal> stawki = new TreeMap<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public Boolean getOkresPoczatekMiesiaca() {
        return okresPoczatekMiesiaca;
    }

    public void setOkresPoczatekMiesiaca(Boolean okresPoczatekMiesiaca) {
        this.okresPoczatekMiesiaca = okresPoczatekMiesiaca;
    }

    public Boolean getOkresKoniecMiesiaca() {
        return okresKoniecMiesiaca;
    }

    public void setOkresKoniecMiesiaca(Boolean okresKoniecMiesiaca) {
        this.okresKoniecMiesiaca = okresKoniecMiesiaca;
    }

    public Period getOkres() {
        return okres;
    }

    public void setOkres(Period okres) {
        this.okres = okres;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public Domkniecie getDomkniecie() {
        return domkniecie;
    }

    public void setDomkniecie(Domkniecie domkniecie) {
        this.domkniecie = domkniecie;
    }

    public Klucz getKlucz() {
        return klucz;
    }

    public void setKlucz(Klucz klucz) {
        this.klucz = klucz;
    }

    public SposobObliczen getSposobObliczen() {
        return sposobObliczen;
    }

    public void setSposobObliczen(SposobObliczen sposobObliczen) {
        this.sposobObliczen = sposobObliczen;
    }

    public SortedMap<BigDecimal, BigDecimal> getStawki() {
        return stawki;
    }

    /**
     * Replaces the reference held by the entity. A map without natural ordering passed here
     * changes how the rates iterate until the entity is reloaded.
     */
    public void setStawki(SortedMap<BigDecimal, BigDecimal> stawki) {
        this.stawki = stawki;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses both id and nazwa, so two unsaved tables with null ids are equal only when
        // their names match. Changing either field after insertion into a HashSet strands the
        // object under its old hash.
        return obj instanceof TabelaWysokosci && Objects.equals(getId(), ((TabelaWysokosci) obj).getId()) && Objects.equals(getNazwa(), ((TabelaWysokosci) obj).getNazwa());
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, or hash-based collections break.
        return Objects.hash(getId(), getNazwa());
    }

    @Override
    public String toString() {
        // Prints only id and nazwa, so logging never touches the lazily loaded stawki collection.
        return MoreObjects.toStringHelper(getClass()).add("id", getId()).add("nazwa", getNazwa()).toString();
    }
}
