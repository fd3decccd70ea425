package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An accounting note issued by one business entity (wystawca) to another (podmiotObciazany),
 * dated zDnia, payable by terminPlatnosci to nrKontaDoPlatnosci, with its items (pozycjeNoty).
 */
@Entity
@Table(name = "NOTA_KSIEGOWA")
public class NotaKsiegowa implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 makes each insert take one value from GEN_NOTA_KSIEGOWA_ID, so ids follow
     * the sequence one to one. A larger size would assume the sequence steps by that size.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_KSIEGOWA_ID")
    @SequenceGenerator(name = "GEN_NOTA_KSIEGOWA_ID", sequenceName = "GEN_NOTA_KSIEGOWA_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "NUMER")
    private String numer;

    /**
     * TemporalType.DATE keeps the day only; the time of day in the Date is dropped when stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "Z_DNIA")
    private Date zDnia;

    @Temporal(TemporalType.DATE)
    @Column(name = "TERMIN_PLATNOSCI")
    private Date terminPlatnosci;

    @ManyToOne
    @JoinColumn(name = "ID_WYSTAWCY")
    private PodmiotGosp wystawca;

    @ManyToOne
    @JoinColumn(name = "ID_PODMIOTU_OBCIAZANEGO")
    private PodmiotGosp podmiotObciazany;

    @Column(name = "NR_KONTA_DO_PLATNOSCI")
    private String nrKontaDoPlatnosci;

    @Column(name = "UWAGI")
    private String uwagi;

    /**
     * The item side (notaKsiegowa in PozycjaNotyKsiegowej) owns this link. Adding an item to this
     * set alone does not store the link; the item's note must be set as well.
     */
    @OneToMany(mappedBy = "notaKsiegowa")
    private Set<PozycjaNotyKsiegowej> pozycjeNoty = new HashSet<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public Date getzDnia() {
        return zDnia;
    }

    public void setzDnia(Date zDnia) {
        this.zDnia = zDnia;
    }

    public Date getTerminPlatnosci() {
        return terminPlatnosci;
    }

    public void setTerminPlatnosci(Date terminPlatnosci) {
        this.terminPlatnosci = terminPlatnosci;
    }

    public PodmiotGosp getWystawca() {
        return wystawca;
    }

    public void setWystawca(PodmiotGosp wystawca) {
        this.wystawca = wystawca;
    }

    public PodmiotGosp getPodmiotObciazany() {
        return podmiotObciazany;
    }

    public void setPodmiotObciazany(PodmiotGosp podmiotObciazany) {
        this.podmiotObciazany = podmiotObciazany;
    }

    public String getNrKontaDoPlatnosci() {
        return nrKontaDoPlatnosci;
    }

    public void setNrKontaDoPlatnosci(String nrKontaDoPlatnosci) {
        this.nrKontaDoPlatnosci = nrKontaDoPlatnosci;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public Set<PozycjaNotyKsiegowej> getPozycjeNoty() {
        return pozycjeNoty;
    }

    public void setPozycjeNoty(Set<PozycjaNotyKsiegowej> pozycjeNoty) {
        this.pozycjeNoty = pozycjeNoty;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // An unsaved note (null id) equals only itself, unlike NaglowekStopka. Its hash is 0 until
        // the id is assigned and changes then, so add notes to hash-based sets only after saving.
        return this == obj || obj instanceof NotaKsiegowa && id != null && id.equals(((NotaKsiegowa) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
