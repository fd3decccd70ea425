package pl.ixranix.pomost.zone.orm.wysylki;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Type;

/**
 * A shipment whose report is still to be fetched: read-only, from the view ZONE_WYSYLKA_D_R, which
 * lists the shipments ZONE answered (a report file is named) and that have no report with a status
 * yet. The last check is the last report download, or the shipment itself when none was tried.
 */
@Entity(name = "zoneWysylkaDoRaportu")
@Immutable
@Table(name = "ZONE_WYSYLKA_D_R")
@Data
@NoArgsConstructor
public class WysylkaDoRaportu implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Type(type = "uuid-char")
    @Column(name = "ID")
    private UUID id;
    /**
     * The moment pobierzDoRaportu compares against when choosing the shipment to check next.
     */
    @Column(name = "CHWILA_OSTATNIEGO_SPRAWDZENIA")
    private LocalDateTime chwilaOstatniegoSprawdzenia;
    /**
     * The shipment itself, with the same key.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @PrimaryKeyJoinColumn
    private Wysylka wysylka;
}
