package pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;

/**
 * JPQL queries must refer to this entity as ugSprawozdanie, not by the class name.
 */
@Entity(name = "ugSprawozdanie")
@Table(name = "CSIZS_UG_SPRAWOZDANIE")
public class Sprawozdanie implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 every insert takes its own value from the sequence. Keep it equal to
     * the database sequence's increment, or generated ids can clash.
     */
    @Id
    @Column(name="ID_SPRAWOZDANIA")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_UG_SPRAWOZDANIE_ID")
    @SequenceGenerator(name = "GEN_CSIZS_UG_SPRAWOZDANIE_ID", sequenceName = "GEN_CSIZS_UG_SPRAWOZDANIE_ID", allocationSize = 1)
    private Integer id;

    /**
     * Raport, dla którego wysłane zostało sprawozdanie.
     */
    @ManyToOne
    @JoinColumn(name="ID_RAPORTU")
    private Raport raport;

    /**
     * Chwila wysyłki sprawozdania.
     */
    @Column(name="CHWILA_WYSYLKI")
    private LocalDateTime chwilaWysylki;

    /**
     * Zawartość pliku XML sprawozdania.
     */
    @Lob
    private byte[] xml;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Raport getRaport() {
        return raport;
    }

    public void setRaport(Raport raport) {
        this.raport = raport;
    }

    public LocalDateTime getChwilaWysylki() {
        return chwilaWysylki;
    }

    public void setChwilaWysylki(LocalDateTime chwilaWysylki) {
        this.chwilaWysylki = chwilaWysylki;
    }

    /**
     * The stored array is returned as is, so changing it changes the entity's content.
     */
    public byte[] getXml() {
        return xml;
    }

    public void setXml(byte[] xml) {
        this.xml = xml;
    }
}
