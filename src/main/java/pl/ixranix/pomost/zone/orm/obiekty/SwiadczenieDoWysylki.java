package pl.ixranix.pomost.zone.orm.obiekty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Parameter;

@Entity
@Immutable
@Table(name = "ZONE_SWIADCZENIE_D_W")
@Data
@NoArgsConstructor
public class SwiadczenieDoWysylki implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID_SWIADCZENIA")
    @GeneratedValue(generator = "generator-swiadczenie-zone-wysylka")
    @GenericGenerator(name = "generator-swiadczenie-zone-wysylka", strategy = "foreign", parameters = @Parameter(name = "property", value = "swiadczenie"))
    private Integer idSwiadczenia;
    @Basic
    private Integer status;
    @Column(name = "CHWILA_AKTUALIZACJI")
    private LocalDateTime chwilaAktualizacji;
    @Column(name = "CHWILA_OSTATNIEJ_WYSYLKI")
    private LocalDateTime chwilaOstatniejWysylki;
    /**
     * Loaded with every row. It has the same key as the zone Swiadczenie it points to.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @PrimaryKeyJoinColumn
    private Swiadczenie swiadczenie;
}
