package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A curatorship: a person (objetyKuratela) under a curator from dataOd to dataDo (open-ended when
 * null), granted by a court (organOrzekajacy), with the interviews that recorded it.
 */
@Entity
@Table(name = "KURATELA")
public class Kuratela implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Reason the curatorship was granted; stored by constant name. */
    public enum PowodPrzyznania {
    }

    /** Reason the curatorship was revoked; stored by constant name. */
    public enum PowodUchylenia {
    }

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_KURATELA_ID")
    @SequenceGenerator(name = "GEN_KURATELA_ID", sequenceName = "GEN_KURATELA_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    /**
     * Null means the curatorship has no end date.
     */
    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    /**
     * Stored by constant name, so renaming a constant leaves existing rows unreadable; the same
     * applies to powodUchylenia.
     */
    @Column(name = "POWOD_PRZYZNANIA")
    @Enumerated(EnumType.STRING)
    private PowodPrzyznania powodPrzyznania;

    @Column(name = "POWOD_UCHYLENIA")
    @Enumerated(EnumType.STRING)
    private PowodUchylenia powodUchylenia;

    /**
     * No cascade is set, so the curator must already be saved before this row is written. This
     * differs from Kurator.osoba, which is saved with the curator.
     */
    @ManyToOne
    @JoinColumn(name = "ID_KURATORA")
    private Kurator kurator;

    /**
     * The person placed under curatorship, stored in column ID_OSOBY.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba objetyKuratela;

    /**
     * The court granting the curatorship is held as a PodmiotGosp.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ORGANU_ORZEKAJACEGO")
    private PodmiotGosp organOrzekajacy;

    /**
     * This side owns the join table KURATELA_WYWIAD_OSOBA, so adding to or removing from this set
     * is what changes its rows. No cascade is set, so each WywiadOsoba must be saved on its own.
     */
    @ManyToMany
    @JoinTable(name = "KURATELA_WYWIAD_OSOBA", joinColumns = @JoinColumn(name = "ID_KURATELI"),
            inverseJoinColumns = @JoinColumn(name = "ID_OSOBA_WYWIAD"))
    private Set<WywiadOsoba> wywiady = new HashSet<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public PowodPrzyznania getPowodPrzyznania() {
        return powodPrzyznania;
    }

    public void setPowodPrzyznania(PowodPrzyznania powodPrzyznania) {
        this.powodPrzyznania = powodPrzyznania;
    }

    public PowodUchylenia getPowodUchylenia() {
        return powodUchylenia;
    }

    public void setPowodUchylenia(PowodUchylenia powodUchylenia) {
        this.powodUchylenia = powodUchylenia;
    }

    public Kurator getKurator() {
        return kurator;
    }

    public void setKurator(Kurator kurator) {
        this.kurator = kurator;
    }

    public Osoba getObjetyKuratela() {
        return objetyKuratela;
    }

    public void setObjetyKuratela(Osoba objetyKuratela) {
        this.objetyKuratela = objetyKuratela;
    }

    public PodmiotGosp getOrganOrzekajacy() {
        return organOrzekajacy;
    }

    public void setOrganOrzekajacy(PodmiotGosp organOrzekajacy) {
        this.organOrzekajacy = organOrzekajacy;
    }

    public Set<WywiadOsoba> getWywiady() {
        return wywiady;
    }

    public void setWywiady(Set<WywiadOsoba> wywiady) {
        // The given set replaces the current one as a whole, rather than being merged into it.
        this.wywiady = wywiady;
    }

    /** Two curatorships are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // Curatorships without an id equal only themselves; saved ones compare by id alone.
        return this == obj || obj instanceof Kuratela && id != null && id.equals(((Kuratela) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
