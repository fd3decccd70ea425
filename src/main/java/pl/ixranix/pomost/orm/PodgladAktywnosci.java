package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Podgląd aktywności: wiersz tabeli AKTYWNOSC tylko do odczytu, z obiektami, których aktywność
 * dotyczy (decyzja, lista, osoba, podmiot, wniosek, wywiad, rodzina).
 */
@Entity
@Immutable
@Table(name = "AKTYWNOSC")
@NoArgsConstructor
@Getter
@Setter
public class PodgladAktywnosci implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is the activity id itself, so there is one view row per AKTYWNOSC row.
     */
    @Id
    @Column(name = "ID_AKTYWNOSCI")
    private Integer idAktywnosci;

    /**
     * Shares the ID_AKTYWNOSCI column with idAktywnosci, so it is mapped read-only; Hibernate
     * rejects a column that two fields may both write.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_AKTYWNOSCI", insertable = false, updatable = false)
    private Aktywnosc aktywnosc;

    /**
     * Every link below is lazy and read-only: the foreign key columns are only read, and each
     * object loads on first access, which needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI", insertable = false, updatable = false)
    private Decyzja decyzja;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_LISTY", insertable = false, updatable = false)
    private Lista lista;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY", insertable = false, updatable = false)
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PODMIOTU", insertable = false, updatable = false)
    private PodmiotGosp podmiot;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WNIOSKU", insertable = false, updatable = false)
    private Wniosek wniosek;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WYWIADU", insertable = false, updatable = false)
    private Wywiad wywiad;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_RODZINY", insertable = false, updatable = false)
    private Rodzina rodzina;
}
