package pl.ixranix.pomost.orm.slowniki;

import static javax.persistence.GenerationType.SEQUENCE;

import java.io.Serializable;
import java.time.LocalDate;

import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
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
 * pozycja is excluded so equals, hashCode and toString do not follow the link back into the
 * position.
 */
@EqualsAndHashCode(exclude = "pozycja")
@ToString(exclude = "pozycja")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EntityTypeFormatterEntityAnnotation
@Entity(name = "sysSlownikPozycjaWartosc")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Table(name = "SYS_SLOWNIK_POZYCJA_WARTOSC", uniqueConstraints = {
  @UniqueConstraint(columnNames = {"DTYPE", "POZYCJA_ID", "DATA"})
})
abstract public class Wartosc<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = SEQUENCE, generator = "GEN_SYS_SLOWNIK_POZYCJA_WARTOSC")
  @SequenceGenerator(name = "GEN_SYS_SLOWNIK_POZYCJA_WARTOSC", sequenceName = "GEN_SYS_SLOWNIK_POZYCJA_WARTOSC", allocationSize = 1)
  private Long id;

  @NotNull
  private LocalDate data;

  @Nullable
  private String kod;

  @Nullable
  private String opis;

  // Required owning position; the owner side of Pozycja's relation.
  @NotNull
  @ManyToOne(targetEntity = Pozycja.class)
  private P pozycja;

}
