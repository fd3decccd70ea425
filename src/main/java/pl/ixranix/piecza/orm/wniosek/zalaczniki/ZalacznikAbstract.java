package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * Załącznik do wniosku (tabela ZALACZNIK_DO_WNIOSKU); rodzaj załącznika, a więc i podklasa, wynika z
 * kolumny KOD.
 */
@Entity
@Table(name = "ZALACZNIK_DO_WNIOSKU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "KOD", discriminatorType = DiscriminatorType.STRING)
public abstract class ZalacznikAbstract implements Serializable {
    /**
     * All subclasses share one table and KOD picks the class. Each KOD value must also be a
     * ZalacznikDoWniosku.Kod constant name, since kodZalacznika reads the same column by name and
     * loading fails otherwise.
     */
    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1: every id comes straight from the sequence.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ZALACZNIK_DO_WNIOSKU_ID")
    @SequenceGenerator(name = "GEN_ZALACZNIK_DO_WNIOSKU_ID", sequenceName = "GEN_ZALACZNIK_DO_WNIOSKU_ID", allocationSize = 1)
    private Integer id;

    /**
     * Tylko do odczytu: kolumnę zapisuje wartość dyskryminatora podklasy.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "KOD", insertable = false, updatable = false)
    private ZalacznikDoWniosku.Kod kodZalacznika;

    /**
     * Both associations are lazy: the getters may return proxies that need an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WNIOSKU")
    private Wniosek wniosek;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    public Wniosek getWniosek() {
        return wniosek;
    }

    public Osoba getOsoba() {
        return osoba;
    }

}
