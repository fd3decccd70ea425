package pl.ixranix.pomost.empatia.orm.cbb.obiekty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Osoba;

/**
 * An identity document of a person (its kind and its series and number) as reported to the register.
 */
@Entity(name = "cbbDokumentTozsamosci")
@Table(name = "CSIZS_CBB_DOKUMENT")
@PrimaryKeyJoinColumn(name = "ID_OBIEKTU")
public class DokumentTozsamosci extends Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Free text of up to 20 characters and nullable, like seriaNumer.
     */
    @Column(name = "RODZAJ", length = 20)
    private String rodzaj;

    @Column(name = "SERIA_NUMER", length = 50)
    private String seriaNumer;

    /**
     * Required: a document row cannot be saved without its domain person. One person may have many
     * documents.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String rodzaj) {
        this.rodzaj = rodzaj;
    }

    /**
     * Returns this, so a new document can be built in one chain of with-calls.
     */
    public DokumentTozsamosci withRodzaj(String rodzaj) {
        setRodzaj(rodzaj);
        return this;
    }

    public String getSeriaNumer() {
        return seriaNumer;
    }

    public void setSeriaNumer(String seriaNumer) {
        this.seriaNumer = seriaNumer;
    }

    public DokumentTozsamosci withSeriaNumer(String seriaNumer) {
        setSeriaNumer(seriaNumer);
        return this;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public DokumentTozsamosci withOsoba(Osoba osoba) {
        setOsoba(osoba);
        return this;
    }
}
