package pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import net.sourceforge.stripes.EntityTypeConverterID;

import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Maska;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Okres;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Entity
@Table(name = "WNIOSEK_SWIADCZENIE_PLAN_R")
public class PlanRealizacji implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WNIOSEK_SW_PLAN_R_ID")
	@SequenceGenerator(name = "GEN_WNIOSEK_SW_PLAN_R_ID", sequenceName = "GEN_WNIOSEK_SW_PLAN_R_ID", allocationSize = 1)
	private Integer id;

	@Embedded
	private Czestotliwosc czestotliwosc;
	@Embedded
	private Okres okres;
	@Embedded
	@AttributeOverrides({
		// The column lengths cap the stored text of the mask: 20 characters for weekdays and 100
		// for days of the month.
		@AttributeOverride(name = "swieto", column = @Column(name = "SWIETO")),	
		@AttributeOverride(name = "dniTygodnia", column = @Column(name = "DNI_TYGODNIA", length = 20)),        
		@AttributeOverride(name = "dniMiesiaca", column = @Column(name = "DNI_MIESIACA", length = 100)),
	})
	private Maska maska;
	/**
	 * Excluded from toString so that printing a plan does not initialise the lazy link to its
	 * application.
	 */
	@ToString.Exclude
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_WNIOSEK_SWIADCZENIE", nullable = false)
	private WniosekSwiadczenie wniosekSwiadczenie;
}
