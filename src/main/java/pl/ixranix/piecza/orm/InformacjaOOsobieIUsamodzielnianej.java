package pl.ixranix.piecza.orm;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

@Entity
@EntityTypeFormatterEntityAnnotation
@Table(name = "PZ_USAM_WN_ZAL")
public class InformacjaOOsobieIUsamodzielnianej {
    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_USAM_WN_ZAL_ID")
    @SequenceGenerator(name = "GEN_PZ_USAM_WN_ZAL_ID", sequenceName = "GEN_PZ_USAM_WN_ZAL_ID", allocationSize = 1)
    private Long id;

    /**
     * No fetch type is given, so ManyToOne loads the attachment eagerly with this row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ZALACZNIKA_DO_WN")
    private ZalacznikDoWniosku zalacznikDoWniosku;

    private LocalDate dataOd;

    private LocalDate dataDo;
}
