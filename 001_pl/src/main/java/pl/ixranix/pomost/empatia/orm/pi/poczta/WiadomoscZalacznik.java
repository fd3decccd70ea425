package pl.ixranix.pomost.empatia.orm.pi.poczta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An attachment of a central mail message; it owns the link to its message.
 */
@Entity(name = "csizsWiadomoscZalacznik")
@Table(name = "CSIZS_WIADOMOSC_ZALACZNIK")
public class WiadomoscZalacznik implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_WIAD_ZALACZNIK_ID")
    @SequenceGenerator(name = "GEN_CSIZS_WIAD_ZALACZNIK_ID", sequenceName = "GEN_CSIZS_WIAD_ZALACZNIK_ID", allocationSize = 1)
    @Column(name = "ID_ZALACZNIKA")
    private Integer idZalacznika;

    @ManyToOne
    @JoinColumn(name = "ID_WIADOMOSCI")
    private Wiadomosc wiadomosc;

    public void setWiadomosc(Wiadomosc wiadomosc) {
        this.wiadomosc = wiadomosc;
    }
}
