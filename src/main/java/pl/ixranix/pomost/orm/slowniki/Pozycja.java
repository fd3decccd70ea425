package pl.ixranix.pomost.orm.slowniki;

import java.io.Serializable;
import java.util.Set;

import javax.annotation.Nullable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * All subclasses share one table, told apart by DTYPE. The unique constraint makes kod unique
 * within each subclass, not across the table.
 */
@EntityTypeFormatterEntityAnnotation
@Data
@Entity(name = "sysSlownikPozycja")
@Table(name = "SYS_SLOWNIK_POZYCJA", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"DTYPE", "KOD"})
})
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@PozycjaConstraint
@NoArgsConstructor
@AllArgsConstructor
public abstract class Pozycja<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SYS_SLOWNIK_POZYCJA")
    @SequenceGenerator(name = "GEN_SYS_SLOWNIK_POZYCJA", sequenceName = "GEN_SYS_SLOWNIK_POZYCJA", allocationSize = 1)
    private Long id;

    @NotNull
    private String kod;

    @NotNull
    @Enumerated(EnumType.STRING)
    private Typ typ;

    // Set for a top-level item. PozycjaConstraintValidator requires exactly one of slownik and
    // nadpozycja to be set.
    @Nullable
    @ManyToOne(targetEntity = Slownik.class)
    private S slownik;

    // Set for a child item. It is left out of equals, hashCode and toString, which avoids
    // recursion through podpozycje.
    @Nullable
    @ManyToOne(targetEntity = Pozycja.class)
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private P nadpozycja;

    // The Wartosc side owns this relation through its pozycja field. All operations cascade to the
    // values, including removal.
    @OneToMany(targetEntity = Wartosc.class, mappedBy = "pozycja", cascade = { CascadeType.ALL })
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private Set<W> wartosci;

    // This is the inverse of nadpozycja. Removing an item also removes its whole subtree.
    @OneToMany(targetEntity = Pozycja.class, mappedBy = "nadpozycja", cascade = { CascadeType.ALL })
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private Set<P> podpozycje;

    public enum Typ {

        CENTRALNA,
        INDYWIDUALNA
    }
}
