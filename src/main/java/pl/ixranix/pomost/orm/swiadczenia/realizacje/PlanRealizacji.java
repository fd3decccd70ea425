package pl.ixranix.pomost.orm.swiadczenia.realizacje;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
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

import org.hibernate.YearMonthConverter;
import org.threeten.extra.DayOfMonth;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.konwertery.DayOfMonthSetConverter;
import pl.ixranix.pomost.orm.konwertery.DayOfWeekSetConverter;
import pl.ixranix.pomost.orm.konwertery.MonthSetConverter;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

/**
 * Plan realizacji świadczenia: jak często (częstotliwość), w jakim okresie i w które dni (maska,
 * harmonogram) świadczenie jest realizowane oraz wartość jednostki realizacji. Typy zagnieżdżone
 * Czestotliwosc, Okres i Maska są też używane przez plan realizacji z wniosku.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Entity(name = "SwiadczeniePlanRealizacji")
@Table(name = "SWIADCZENIE_PLAN_REALIZACJI")
public class PlanRealizacji implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SWIADCZENIE_PLAN_R_ID")
    @SequenceGenerator(name = "GEN_SWIADCZENIE_PLAN_R_ID", sequenceName = "GEN_SWIADCZENIE_PLAN_R_ID", allocationSize = 1)
    private Integer id;

    /**
     * When every column of an embeddable is NULL, Hibernate loads the field as null, so
     * czestotliwosc, okres, maska and harmonogram can each be null after a read.
     */
    @Embedded
    private Czestotliwosc czestotliwosc;

    @Embedded
    private Okres okres;

    @Embedded
    private Maska maska;

    /**
     * Not used by toRealizacja; only czestotliwosc, maska and okres go into the Realizacja.
     */
    @Embedded
    private Harmonogram harmonogram;

    /** Wartość (cena) jednej jednostki realizacji. */
    @Column(name = "WARTOSC", precision = 18, scale = 2)
    private BigDecimal wartosc;

    /**
     * Lazy: the price loads on first access, within an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CENY")
    private CenaJednostkowa cena;

    /**
     * Pominięte w toString, aby wypisanie planu nie ładowało leniwie świadczenia.
     */
    @ToString.Exclude
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_SWIADCZENIA")
    private Swiadczenie swiadczenie;

    /**
     * Algorytm rejestracji realizacji zbudowany z częstotliwości, maski i okresu planu; brakująca
     * część planu daje brakującą część realizacji.
     */
    public Realizacja toRealizacja() {
        // A null part of the plan passes on as null rather than as an empty object, so Realizacja
        // must cope with each part missing.
        return Realizacja.builder()
                .czestotliwosc(czestotliwosc != null ? czestotliwosc.toRealizacja() : null)
                .maska(maska != null ? maska.toRealizacja() : null)
                .okres(okres != null ? okres.toRealizacja() : null)
                .build();
    }

    /** Liczba jednostek realizacji przypadająca na jeden interwał. */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @Embeddable
    public static class Czestotliwosc implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Mapped by name onto Realizacja.Czestotliwosc.Interwal and stored by name, so a rename
         * has to be made in both enums and in stored rows.
         */
        public enum Interwal {
            DZIEN, TYDZIEN, MIESIAC
        }

        /**
         * Scale 4 allows fractional counts, e.g. liczba 0.5 with interwal TYDZIEN is half a unit
         * per week.
         */
        @Column(name = "LICZBA", precision = 18, scale = 4)
        private BigDecimal liczba;

        @Enumerated(EnumType.STRING)
        @Column(name = "INTERWAL", length = 10)
        private Interwal interwal;

        Realizacja.Czestotliwosc toRealizacja() {
            // valueOf matches by constant name and throws IllegalArgumentException if
            // Realizacja.Czestotliwosc.Interwal has no constant of the same name.
            return Realizacja.Czestotliwosc.builder()
                    .liczba(liczba)
                    .interwal(interwal != null ? Realizacja.Czestotliwosc.Interwal.valueOf(interwal.name()) : null)
                    .build();
        }
    }

    /** Okres realizacji; obie daty włącznie. */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @Embeddable
    public static class Okres implements Serializable {

        private static final long serialVersionUID = 1L;

        @Column(name = "DATA_OD")
        private LocalDate dataOd;

        @Column(name = "DATA_DO")
        private LocalDate dataDo;

        Realizacja.Okres toRealizacja() {
            return Realizacja.Okres.builder().dataOd(dataOd).dataDo(dataDo).build();
        }
    }

    /**
     * Dni, w które świadczenie jest realizowane: dni tygodnia, dni miesiąca i dni świąteczne
     * (null - bez względu na święta).
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @Embeddable
    public static class Maska implements Serializable {

        private static final long serialVersionUID = 1L;

        @Column(name = "SWIETO")
        private Boolean swieto;

        /**
         * The converter packs the whole set into one column. SortedSet keeps the days in DayOfWeek
         * order, Monday first.
         */
        @Convert(converter = DayOfWeekSetConverter.class)
        @Column(name = "DNI_TYGODNIA")
        private SortedSet<DayOfWeek> dniTygodnia;

        @Convert(converter = DayOfMonthSetConverter.class)
        @Column(name = "DNI_MIESIACA")
        private SortedSet<DayOfMonth> dniMiesiaca;

        Realizacja.Maska toRealizacja() {
            // The sets are copied into new TreeSets, so later changes to the plan's mask and to
            // the Realizacja do not affect each other.
            return Realizacja.Maska.builder()
                    .swieto(swieto)
                    .dniTygodnia(dniTygodnia != null ? new TreeSet<>(dniTygodnia) : null)
                    .dniMiesiaca(dniMiesiaca != null ? new TreeSet<>(dniMiesiaca) : null)
                    .build();
        }
    }

    /**
     * Harmonogram dni realizacji: dni miesiąca (w danym miesiącu albo w każdym, gdy miesiąc jest
     * pusty), dni tygodnia albo całe miesiące, z filtrem dni świątecznych.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Embeddable
    public static class Harmonogram implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The HARM_ prefix keeps these columns apart from Maska's SWIETO, DNI_TYGODNIA and
         * DNI_MIESIACA in the same table; with equal names the two embeddables would map to the
         * same columns.
         */
        @Column(name = "HARM_SWIETO")
        private Boolean swieto;

        @Convert(converter = YearMonthConverter.class)
        @Column(name = "HARM_MIESIAC", length = 7)
        private YearMonth miesiac;

        /**
         * The no-argument constructor starts these sets empty, but the all-args constructor takes
         * what it is given, null included, and a row with all HARM_ columns NULL loads no
         * Harmonogram at all.
         */
        @Convert(converter = DayOfMonthSetConverter.class)
        @Column(name = "HARM_DNI_MIESIACA")
        private SortedSet<DayOfMonth> dniMiesiaca = new TreeSet<>();

        @Convert(converter = DayOfWeekSetConverter.class)
        @Column(name = "HARM_DNI_TYGODNIA")
        private SortedSet<DayOfWeek> dniTygodnia = new TreeSet<>();

        @Convert(converter = MonthSetConverter.class)
        @Column(name = "HARM_MIESIACE")
        private SortedSet<Month> miesiace = new TreeSet<>();
    }
}
