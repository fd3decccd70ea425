package pl.ixranix.piecza.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Odstąpienie od odpłatności solidarnej dla osoby na okres od-do, przyznane decyzją
 * odstępującą.
 */
@Entity
@Table(name = "PZ_ODSTAPIENIE_OD_ODPLATNOSCI")
public class OdstapienieOdOdplatnosci implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_ODSTAPIENIE_ODPL_ID")
    @SequenceGenerator(name = "GEN_PZ_ODSTAPIENIE_ODPL_ID", sequenceName = "GEN_PZ_ODSTAPIENIE_ODPL_ID", allocationSize = 1)
    private Long id;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    @Column(name = "OPIS")
    private String opis;

    /**
     * Both associations are lazy; getOsoba may hand back a proxy that needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI")
    private Decyzja decyzja;

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public String getOpis() {
        return opis;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * Setting decyzja writes ID_DECYZJI on flush; no cascade is declared, so the decision must
     * already be saved.
     */
    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    /**
     * Equality rests on the generated id only, so two unsaved instances (null ids) always compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof OdstapienieOdOdplatnosci && Objects.equals(id, ((OdstapienieOdOdplatnosci) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
