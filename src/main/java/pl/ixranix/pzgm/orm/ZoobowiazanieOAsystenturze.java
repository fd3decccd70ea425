package pl.ixranix.pzgm.orm;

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

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Zobowiązanie rodziny przez sąd opiekuńczy do pracy z asystentem rodziny: postanowienie sądu
 * z dnia, pod sygnaturą.
 */
@Entity
@Table(name = "PZG_ZOBOWIAZANIE_ASYSTENT")
public class ZoobowiazanieOAsystenturze implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id comes from the sequence, one value per insert (allocationSize 1, so no block of ids
     * is cached). It stays null until the entity is saved.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZG_ZOBOWIAZANIE_ASYST_ID")
    @SequenceGenerator(name = "GEN_PZG_ZOBOWIAZANIE_ASYST_ID", sequenceName = "GEN_PZG_ZOBOWIAZANIE_ASYST_ID", allocationSize = 1)
    private Long id;

    /**
     * Loaded lazily, so the family must be fetched while a session is open before it is read
     * outside one.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_RODZINY")
    private Rodzina rodzinaZobowiazana;

    /** Sąd opiekuńczy, który wydał postanowienie. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_SADU")
    private PodmiotGosp sad;

    @Column(name = "DATA_POSTANOWIENIA")
    private LocalDate dataPostanowienia;

    @Column(name = "SYGNATURA", length = 100)
    private String sygnatura;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Rodzina getRodzinaZobowiazana() {
        return rodzinaZobowiazana;
    }

    public void setRodzinaZobowiazana(Rodzina rodzinaZobowiazana) {
        this.rodzinaZobowiazana = rodzinaZobowiazana;
    }

    public PodmiotGosp getSad() {
        return sad;
    }

    public void setSad(PodmiotGosp sad) {
        this.sad = sad;
    }

    public LocalDate getDataPostanowienia() {
        return dataPostanowienia;
    }

    public void setDataPostanowienia(LocalDate dataPostanowienia) {
        this.dataPostanowienia = dataPostanowienia;
    }

    public String getSygnatura() {
        return sygnatura;
    }

    public void setSygnatura(String sygnatura) {
        this.sygnatura = sygnatura;
    }

    /**
     * Equal only when both ids are set and match, so an unsaved entry is equal to no object.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ZoobowiazanieOAsystenturze && id != null && Objects.equals(id, ((ZoobowiazanieOAsystenturze) obj).id);
    }

    /**
     * Depends on the id alone, so the hash changes when saving assigns the id. An unsaved entry
     * kept in a hash set is not found there after saving.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
