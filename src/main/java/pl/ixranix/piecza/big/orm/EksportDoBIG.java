package pl.ixranix.piecza.big.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Eksport długów do biur informacji gospodarczej na dany dzień; pozycje zapisują się razem z nim.
 */
@Entity
@Table(name = "PZ_EKSPORT_DO_BIG")
public class EksportDoBIG implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1, each new id is fetched from the sequence one at a time, with no block
     * reserved in memory.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_EKSPORT_DO_BIG_ID")
    @SequenceGenerator(name = "GEN_PZ_EKSPORT_DO_BIG_ID", sequenceName = "GEN_PZ_EKSPORT_DO_BIG_ID", allocationSize = 1)
    private Long id;

    @Column(name = "DATA")
    private LocalDate data;

    /**
     * Saving or deleting an export does the same to its positions. The positions' eksportDoBIG
     * field holds the key, so each position must point back to this export.
     */
    @OneToMany(mappedBy = "eksportDoBIG", cascade = CascadeType.ALL)
    private List<PozycjaEksportuDoBIG> pozycje;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public void setPozycje(List<PozycjaEksportuDoBIG> pozycje) {
        this.pozycje = pozycje;
    }

    /**
     * Equality is by id only. All unsaved exports (null id) are equal, and the hash changes once
     * the export is saved.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof EksportDoBIG && Objects.equals(id, ((EksportDoBIG) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
