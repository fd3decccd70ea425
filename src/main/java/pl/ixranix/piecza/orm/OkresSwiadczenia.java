package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * One payment period of an agreed benefit, with the amounts split into a locally funded part and a
 * centrally funded part.
 */
@Entity
@Table(name = "PZ_OKRES_SWIADCZENIA")
@EntityTypeFormatterEntityAnnotation
public class OkresSwiadczenia implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @SequenceGenerator(name = "GEN_PZ_POROZ_OKR_SWIAD_ID", sequenceName = "GEN_PZ_POROZ_OKR_SWIAD_ID", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_POROZ_OKR_SWIAD_ID")
    private Long id;

    @Column(name = "KWOTA_WLASNA")
    private BigDecimal kwotaWlasna;

    @Column(name = "KWOTA_CENTRALNA")
    private BigDecimal kwotaCentralna;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    /**
     * The codes are stored as plain strings of at most 20 characters and are not checked here.
     */
    @Column(name = "KOD_TERMINU_REALIZACJI", length = 20)
    private String kodTerminuRealizacji;

    @Column(name = "KOD_SPOSOBU_WYPLATY", length = 20)
    private String kodSposobuWyplaty;

    /**
     * Only REFRESH cascades, so the recipient must already be persisted. A recipient can be a
     * person or a business entity, but nothing here ensures that just one of them is set.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_OSOBY_ODBIORCY")
    private Osoba odbiorcaOsoba;

    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PODMIOTU_ODBIOCY")
    private PodmiotGosp odbiorcaPodmiot;

    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_SWIADCZENIA")
    private SwiadczenieZPorozumienia swiadczenie;

    /**
     * Swiadczenie.przypisaneSwiadczenieZPorozumienia owns this link, so setting it here alone is
     * not persisted. Through CascadeType.ALL, removing this period also removes that benefit.
     */
    @OneToOne(mappedBy = "przypisaneSwiadczenieZPorozumienia", cascade = CascadeType.ALL)
    private Swiadczenie swiadczeniePomost;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SwiadczenieZPorozumienia getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(SwiadczenieZPorozumienia swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public BigDecimal getKwotaWlasna() {
        return kwotaWlasna;
    }

    public void setKwotaWlasna(BigDecimal kwotaWlasna) {
        this.kwotaWlasna = kwotaWlasna;
    }

    public BigDecimal getKwotaCentralna() {
        return kwotaCentralna;
    }

    public void setKwotaCentralna(BigDecimal kwotaCentralna) {
        this.kwotaCentralna = kwotaCentralna;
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
    
    public PodmiotGosp getOdbiorcaPodmiot() {
        return odbiorcaPodmiot;
    }

    public void setOdbiorcaPodmiot(PodmiotGosp odbiorcaPodmiot) {
        this.odbiorcaPodmiot = odbiorcaPodmiot;
    }

    public Osoba getOdbiorcaOsoba() {
        return odbiorcaOsoba;
    }

    public void setOdbiorcaOsoba(Osoba odbiorcaOsoba) {
        this.odbiorcaOsoba = odbiorcaOsoba;
    }

    public String getKodTerminuRealizacji() {
        return kodTerminuRealizacji;
    }

    public void setKodTerminuRealizacji(String kodTerminuRealizacji) {
        this.kodTerminuRealizacji = kodTerminuRealizacji;
    }

    public String getKodSposobuWyplaty() {
        return kodSposobuWyplaty;
    }

    public void setKodSposobuWyplaty(String kodSposobuWyplaty) {
        this.kodSposobuWyplaty = kodSposobuWyplaty;
    }

    public Swiadczenie getSwiadczeniePomost() {
        return swiadczeniePomost;
    }

    public void setSwiadczeniePomost(Swiadczenie swiadczeniePomost) {
        this.swiadczeniePomost = swiadczeniePomost;
    }

    /**
     * Equal only when the ids match, so unsaved instances with a null id compare equal. The hash
     * changes once an id is assigned, so keep such instances out of hash sets until they are
     * persisted.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof OkresSwiadczenia
                && Objects.equals(getId(), ((OkresSwiadczenia) obj).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .toString();
    }
}
