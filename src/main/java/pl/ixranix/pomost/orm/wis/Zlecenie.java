package pl.ixranix.pomost.orm.wis;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.annotations.Type;

import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
@Entity(name = "wisZlecenie")
@Table(name = "WIS_ZLECENIE")
@EntityTypeFormatterEntityAnnotation
public class Zlecenie implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a character column via Hibernate's uuid-char type, so the database holds the
	 * textual UUID form.
	 */
	@Id
	@Type(type = "uuid-char")
	@Basic(optional = false)
	private UUID id;
	@Basic(optional = false)
	private LocalDateTime chwila;
	/**
	 * Every order must point at a plan; uchylenie below may stay null.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "ID_PLANU_REALIZACJI")
	private PlanRealizacji planRealizacji;
	@ManyToOne
	@JoinColumn(name = "ID_UCHYLENIA")
	private Uchylenie uchylenie;
}
