package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A named, numbered block of FreeMarker text that templates include as #BLOK_<numer># or
 * #BLOK_<nazwa>#.
 */
@Entity
@Table(name = "BLOK_FTL")
public class BlokFtl implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BLOK_FTL_ID")
    @SequenceGenerator(name = "GEN_BLOK_FTL_ID", sequenceName = "GEN_BLOK_FTL_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "NUMER")
    private Integer numer;

    @Column(name = "NAZWA")
    private String nazwa;

    @Lob
    @Column(name = "TRESC")
    private String tresc;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNumer() {
        return numer;
    }

    public void setNumer(Integer numer) {
        this.numer = numer;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // A null id makes the block equal only to itself, so two distinct unsaved blocks never
        // compare equal.
        return this == obj || obj instanceof BlokFtl && id != null && id.equals(((BlokFtl) obj).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, so all unsaved blocks share one hash, which is
        // consistent with equals.
        return Objects.hashCode(id);
    }
}
