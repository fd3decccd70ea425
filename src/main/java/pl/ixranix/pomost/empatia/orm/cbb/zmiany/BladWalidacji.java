package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;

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

/**
 * A validation error found in the data of an operation before it is sent to the central
 * register: the operation's marker and the error's description.
 */
@Entity
@Table(name = "CSIZS_CBB_BLAD_WALIDACJI")
public class BladWalidacji implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer key from its own sequence, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_CBB_BLAD_WALIDACJI_ID")
    @SequenceGenerator(name = "GEN_CSIZS_CBB_BLAD_WALIDACJI_ID", sequenceName = "GEN_CSIZS_CBB_BLAD_WALIDACJI_ID", allocationSize = 1)
    @Column(name = "ID_BLEDU")
    private Integer idBledu;

    /**
     * Required. Many errors may share one marker, so all errors of an operation are found by
     * ID_ZNACZNIKA.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_ZNACZNIKA")
    private ZnacznikOperacji znacznik;

    /**
     * Mapped as a large object, so the description has no column length limit.
     */
    @Lob
    @Column(name = "OPIS")
    private String opis;

    public Integer getIdBledu() {
        return idBledu;
    }

    public void setIdBledu(Integer idBledu) {
        this.idBledu = idBledu;
    }

    public ZnacznikOperacji getZnacznik() {
        return znacznik;
    }

    public void setZnacznik(ZnacznikOperacji znacznik) {
        this.znacznik = znacznik;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }
}
