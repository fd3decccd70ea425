package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * An operation marker queued for sending to the central register; the entry is the marker itself
 * (ID_ZNACZNIKA), at most once in the queue.
 */
@Entity
@Table(name = "CSIZS_CBB_DO_WYSYLKI")
public class ZnacznikOperacjiDoWysylki implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @OneToOne(optional = false)
    @JoinColumn(name = "ID_ZNACZNIKA")
    private ZnacznikOperacji znacznik;

    public ZnacznikOperacji getZnacznik() {
        return znacznik;
    }

    public void setZnacznik(ZnacznikOperacji znacznik) {
        this.znacznik = znacznik;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to this one.
        if (!(o instanceof ZnacznikOperacjiDoWysylki)) {
            return false;
        }
        ZnacznikOperacjiDoWysylki that = (ZnacznikOperacjiDoWysylki) o;
        // Compares by the marker's id, so two entries for one marker are equal even when they hold
        // different ZnacznikOperacji instances. An entry without a marker equals only itself.
        return znacznik != null && that.znacznik != null && java.util.Objects.equals(znacznik.getIdZnacznika(), that.znacznik.getIdZnacznika());
    }

    @Override
    public int hashCode() {
        return znacznik != null ? java.util.Objects.hashCode(znacznik.getIdZnacznika()) : 0;
    }
}
