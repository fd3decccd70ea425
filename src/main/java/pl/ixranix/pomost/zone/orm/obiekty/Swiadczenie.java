package pl.ixranix.pomost.zone.orm.obiekty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Builder
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "zoneSwiadczenie")
@EntityTypeFormatterEntityAnnotation
@Table(name = "ZONE_SWIADCZENIE")
public class Swiadczenie implements Serializable {

    public static enum Stan {
        NOWY, ISTNIEJE, DO_USUNIECIA, USUNIETY;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Shares its key with the linked pl.ixranix.pomost.orm.Swiadczenie. The foreign generator
     * copies that entity's id, so swiadczenie must be set before persisting. Equality uses only
     * this id.
     */
    @Id
    @GenericGenerator(name = "pl.ixranix.pomost.zone.orm.SwiadczenieIdGenerator", strategy = "foreign", parameters = @Parameter(name = "property", value = "swiadczenie"))
    @GeneratedValue(generator = "pl.ixranix.pomost.zone.orm.SwiadczenieIdGenerator")
    @Column(name = "ID_SWIADCZENIA", unique = true, nullable = false)
    @EntityTypeConverterID
    @EqualsAndHashCode.Include
    private Integer idSwiadczenia;

    @Column(name = "CHWILA_AKTUALIZACJI", nullable = false)
    private LocalDateTime chwilaAktualizacji;

    /**
     * Stored by constant name, so renaming a Stan constant stops existing rows from mapping.
     */
    @Basic(optional = false)
    @Enumerated(EnumType.STRING)
    private Stan stan;

    /**
     * Lazy and required. There is no join column of its own; the primary key itself is the link.
     */
    @OneToOne(optional = false, fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn
    private pl.ixranix.pomost.orm.Swiadczenie swiadczenie;

}
