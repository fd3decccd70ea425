package pl.ixranix.pomost.orm.wis;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.annotations.Type;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Unlike SpecjalistycznaUslugaOpiekuncza, the id has no generator, so the caller must assign a
 * UUID before persisting.
 */
@lombok.Builder
@lombok.Data
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Entity(name = "wisUchylenie")
@Table(name = "WIS_UCHYLENIE")
@EntityTypeFormatterEntityAnnotation
public class Uchylenie implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Type(type = "uuid-char")
    @Basic(optional = false)
    private UUID id;

    /**
     * data is a calendar date and chwila a timestamp. Both are required.
     */
    @Basic(optional = false)
    private LocalDate data;

    @Basic(optional = false)
    private LocalDateTime chwila;

    /**
     * Each record must point at a Swiadczenie, and the non-null ID_SWIADCZENIA join column
     * enforces this.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_SWIADCZENIA")
    private Swiadczenie swiadczenie;

}
