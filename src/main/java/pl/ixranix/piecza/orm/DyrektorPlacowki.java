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

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Dyrektor placówki od danego dnia; obowiązuje do dnia poprzedzającego wpis następnego dyrektora
 * tej samej placówki.
 */
@Entity
@Table(name = "PZ_DYREKTOR_PLACOWKI")
public class DyrektorPlacowki implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1: each insert takes its id straight from the sequence.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_DYREKTOR_PLACOWKI_ID")
    @SequenceGenerator(name = "GEN_PZ_DYREKTOR_PLACOWKI_ID", sequenceName = "GEN_PZ_DYREKTOR_PLACOWKI_ID", allocationSize = 1)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PODMIOTU")
    private PodmiotGosp placowka;

    /**
     * Lazy: the getter may return an uninitialized proxy whose fields can be read only while its
     * session is open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba dyrektor;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    public Osoba getDyrektor() {
        return dyrektor;
    }

    /**
     * Equality is by id alone: two unsaved rows (both ids null) are equal, so a hash set keeps
     * only one of them.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DyrektorPlacowki && Objects.equals(id, ((DyrektorPlacowki) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
