package pl.ixranix.pomost.orm.slowniki;

import static javax.persistence.CascadeType.ALL;
import static javax.persistence.EnumType.STRING;
import static javax.persistence.GenerationType.SEQUENCE;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * pozycje is left out of equals, hashCode and toString so they never load the lazy collection or
 * recurse back through each position's link to this dictionary.
 */
@EqualsAndHashCode(exclude = "pozycje")
@ToString(exclude = "pozycje")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EntityTypeFormatterEntityAnnotation
@Entity(name = "sysSlownik")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Table(name = "SYS_SLOWNIK", uniqueConstraints = {
  @UniqueConstraint(columnNames = {"DTYPE"}),
  @UniqueConstraint(columnNames = {"IDENTYFIKATOR_OBSZAR", "IDENTYFIKATOR_TYP", "IDENTYFIKATOR_NUMER"})
})
abstract public class Slownik<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = SEQUENCE, generator = "GEN_SYS_SLOWNIK_ID")
  @SequenceGenerator(name = "GEN_SYS_SLOWNIK_ID", sequenceName = "GEN_SYS_SLOWNIK_ID", allocationSize = 1)
  private Long id;

  @NotNull
  @Embedded
  @AttributeOverrides({
    // The overrides prefix the embedded columns so they match the names used in the unique
    // constraint above.
    @AttributeOverride(name = "obszar", column = @Column(name = "IDENTYFIKATOR_OBSZAR")),
    @AttributeOverride(name = "typ", column = @Column(name = "IDENTYFIKATOR_TYP")),
    @AttributeOverride(name = "numer", column = @Column(name = "IDENTYFIKATOR_NUMER"))
  })
  private Identyfikator identyfikator;

  @NotNull
  private String nazwa;

  // Cascade ALL makes saving or removing a dictionary also save or remove its positions.
  @OneToMany(mappedBy = "slownik", cascade = ALL, targetEntity = Pozycja.class)
  private Set<P> pozycje;

  @EqualsAndHashCode
  @Getter
  @Setter
  @NoArgsConstructor
  @AllArgsConstructor
  @Embeddable
  public static class Identyfikator implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Enumerated(STRING)
    private Obszar obszar = Obszar.PS;

    @NotNull
    @Enumerated(STRING)
    private Typ typ;

    @NotNull
    private String numer;

    /**
     * Stored by name, so renaming a constant breaks existing rows; toString gives only a label.
     */
    public enum Typ {
      s {
      @Override
      public String toString() {
        return "słownik centralny systemowy";
      }
    },
    d {
      @Override
      public String toString() {
        return "słownik centralny dystrybuowany";
      }
    },
    l {
      @Override
      public String toString() {
        return "słownik lokalny";
      }
    }
    };

    public enum Obszar {
      PS {
      @Override
      public String toString() {
        return "pomoc społeczna";
      }
    }
    };

    /**
     * Uses name(), not the labels, so area PS, type d and numer 7 give "PSd-7"; a null obszar or
     * typ throws.
     */
    @Override
    public String toString() {
      return String.format("%s%s-%s", obszar.name(), typ.name(), numer);
    }
  }

}
