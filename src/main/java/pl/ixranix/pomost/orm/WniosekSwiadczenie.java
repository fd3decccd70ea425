package pl.ixranix.pomost.orm;

import static java.util.EnumSet.noneOf;
import static javax.persistence.CascadeType.DETACH;
import static javax.persistence.CascadeType.REFRESH;
import static javax.persistence.CascadeType.REMOVE;
import static javax.persistence.EnumType.STRING;
import static javax.persistence.FetchType.LAZY;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.MapKeyEnumerated;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

import pl.ixranix.pomost.orm.konwertery.RodzajUrzadzeniaEnumSetAttributeConverter;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;

@NoArgsConstructor
@AllArgsConstructor
@ToString(exclude = {"osoba", "wniosek"})
@Entity
@Table(name = "WNIOSEK_SWIADCZENIE")
@Builder
@Getter
@Setter
public class WniosekSwiadczenie implements Serializable {

    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Realizacja implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * PlanRealizacji owns the foreign key through its wniosekSwiadczenie field. Plans are
         * deleted with this request but not persisted or merged with it, so each plan must be
         * saved on its own.
         */
        @OneToMany(mappedBy = "wniosekSwiadczenie", cascade = {REFRESH, DETACH, REMOVE})
        @OrderBy("id")
        private List<PlanRealizacji> plany;

    }

    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Odplatnosc implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by constant name. Both columns take null, as a request with no fee given (a null
         * Odplatnosc) stores nulls in them.
         */
        @Column(name = "ODPL_WARTOSC")
        @Enumerated(STRING)
        private TabelaOdplatnosci.Wartosc wartosc;

        @Column(name = "ODPL_STAWKA_WARTOSC")
        private BigDecimal stawkaWartosc;
    }

    @Embeddable
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static class Teleopieka implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The converter stores the whole set in one column. The field starts as an empty set,
         * never null, when built by the no-arg constructor, which is the only constructor here.
         */
        @Convert(converter = RodzajUrzadzeniaEnumSetAttributeConverter.class)
        @Column(name = "TOPIEKA_URZADZENIA")
        private EnumSet<Swiadczenie.Teleopieka.Urzadzenie> urzadzenia = noneOf(Swiadczenie.Teleopieka.Urzadzenie.class);
    }

    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class UslugaOpiekuncza implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Being a set, duplicate scope entries collapse to one row per request.
         */
        @ElementCollection
        @CollectionTable(name = "WNIOSEK_USLUGA_OP_ZAKRES", joinColumns = @JoinColumn(name = "ID_WNIOSEK_SWIADCZENIE", referencedColumnName = "ID", nullable = false))
        @Column(name = "ZAKRES", nullable = false)
        private Set<String> zakres;
    }

    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Rozszerzenie implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * WNIOSEK_SWIADCZENIE_CZYNNOSC is also mapped by the top-level czynnosci field of the
         * enclosing entity.
         */
        @ManyToMany
        @JoinTable(name = "WNIOSEK_SWIADCZENIE_CZYNNOSC", joinColumns = @JoinColumn(name = "ID_WNIOSEK_SWIADCZENIE", nullable = false), inverseJoinColumns = @JoinColumn(name = "ID_CZYNNOSCI", nullable = false))
        private Set<PSl001.Wartosc> czynnosci;
    }

    private static final long serialVersionUID = 1L;

    // Hibernate generates a random UUID on persist and stores it as text rather than binary.
    @Id
    @Basic(optional = false)
    @Type(type="uuid-char")
    @GeneratedValue(generator = "wniosekSwiadczenie-uuid")
    @GenericGenerator(name = "wniosekSwiadczenie-uuid", strategy = "org.hibernate.id.UUIDGenerator")
    private UUID id;

    // Stored by constant name, so renaming a Swiadczenie.Kod constant breaks rows already saved.
    @Enumerated(STRING)
    @Column(name = "KOD")
    private Swiadczenie.Kod kodTT;

    @Embedded
    @AttributeOverrides({
            // Maps the fields of Swiadczenie.Kody onto this table's own column names.
            @AttributeOverride(name = "kodUstawowy", column = @Column(name = "KOD_USTAWOWY")),
            @AttributeOverride(name = "kodSpozaUstawy", column = @Column(name = "KOD_SPOZA_USTAWY"))
    })
    private Swiadczenie.Kody kody;

    @Embedded
    private Swiadczenie.Okres okres;

    @Embedded
    private Realizacja realizacja;

    @Embedded
    private Teleopieka teleopieka;

    @Embedded
    private UslugaOpiekuncza usluga;

    @Embedded
    private Odplatnosc odplatnosc;

    @Embedded
    private Rozszerzenie rozszerzenie;

    // Uses the same join table and columns as Rozszerzenie.czynnosci, so both fields read and
    // write the same rows and must stay mapped alike.
    @OneToMany
    @JoinTable(name = "WNIOSEK_SWIADCZENIE_CZYNNOSC", joinColumns = @JoinColumn(name = "ID_WNIOSEK_SWIADCZENIE", nullable = false), inverseJoinColumns = @JoinColumn(name = "ID_CZYNNOSCI", nullable = false))
    private Set<PSl001.Wartosc> czynnosci;

    // One amount per funding source, with the source stored by enum name. Renaming a
    // KodZrodlaFinansowania constant orphans existing rows.
    @ElementCollection
    @CollectionTable(name = "WNIOSEK_SWIADCZENIE_ZRODLA_F", joinColumns = @JoinColumn(name = "ID_WNIOSEK_SWIADCZENIE", referencedColumnName = "ID"))
    @MapKeyColumn(name = "ZRODLO")
    @MapKeyEnumerated(STRING)
    @Column(name = "KWOTA", nullable = false)
    private Map<Swiadczenie.Wyplata.KodZrodlaFinansowania, BigDecimal> finansowanie;

    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "ID_OSOBY", nullable = false)
    private Osoba osoba;

    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "ID_WNIOSKU", nullable = false)
    private Wniosek wniosek;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WniosekSwiadczenie)) {
            return false;
        }
        UUID otherId = ((WniosekSwiadczenie) o).getId();
        return id != null && id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return WniosekSwiadczenie.class.hashCode();
    }

}
