package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An electronic enforcement title (ETW) prepared for a debtor (osoba): its number and date, the
 * file of the document (sciezka) and of its signed copy (sciezkaSigned), and what the receiving
 * service answered after sending (referenceNumber, status, description, details, UPO).
 */
@Entity
@Table(name = "ELEKTRONICZNY_TYTUL_WYKONAWCZY")
public class ElektronicznyTytulWykonawczy implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Schema version the document was built with; stored by constant name. */
    public enum WersjaETW {
        /**
         * The constant names are the stored values, so renaming V1_5 or V1_7 leaves existing rows
         * unreadable.
         */
        V1_5,
        V1_7
    }

    /** Stage of the title, read from its files and the reference number (see getStatus). */
    public enum Status {
        UTWORZONY("utworzony"),
        PODPISANY("podpisany"),
        /**
         * opis is display text only; the status is never stored, it is recomputed by getStatus.
         */
        WYSLANY("wysłany");

        private final String opis;

        Status(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * With allocationSize 1, each title takes one sequence value per insert.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ELEKTR_TYTUL_WYKON_ID")
    @SequenceGenerator(name = "GEN_ELEKTR_TYTUL_WYKON_ID", sequenceName = "GEN_ELEKTR_TYTUL_WYKON_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "NUMER")
    private String numer;

    @Column(name = "DATA")
    private LocalDate data;

    @Column(name = "WERSJA")
    @Enumerated(EnumType.STRING)
    private WersjaETW wersja;

    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    @Column(name = "SCIEZKA")
    private String sciezka;

    @Column(name = "SCIEZKA_SIGNED")
    private String sciezkaSigned;

    @Column(name = "REFERENCE_NUMBER")
    private String referenceNumber;

    /**
     * The status text as returned by the receiving service; getStatus does not read it.
     */
    @Column(name = "DOC_STATUS")
    private String docStatus;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "DETAILS")
    private String details;

    /**
     * The UPO kept as returned after sending; no conversion is applied here.
     */
    @Column(name = "UPO")
    private String upo;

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

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public WersjaETW getWersja() {
        return wersja;
    }

    public void setWersja(WersjaETW wersja) {
        this.wersja = wersja;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public String getSciezka() {
        return sciezka;
    }

    public void setSciezka(String sciezka) {
        this.sciezka = sciezka;
    }

    public String getSciezkaSigned() {
        return sciezkaSigned;
    }

    public void setSciezkaSigned(String sciezkaSigned) {
        this.sciezkaSigned = sciezkaSigned;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUpo() {
        return upo;
    }

    public void setUpo(String upo) {
        this.upo = upo;
    }

    /**
     * WYSLANY once the receiving service gave a reference number, otherwise PODPISANY when a
     * signed copy exists, otherwise UTWORZONY.
     */
    public Status getStatus() {
        // The reference number is checked first, so a title that has one is WYSLANY even when
        // sciezkaSigned is null.
        if (referenceNumber != null) {
            return Status.WYSLANY;
        }
        // Only null counts as "no signed copy"; any non-null path, whatever it holds, gives
        // PODPISANY.
        return sciezkaSigned != null ? Status.PODPISANY : Status.UTWORZONY;
    }

    /** Two titles are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // Titles without an id equal only themselves; saved titles compare by id alone.
        return this == obj || obj instanceof ElektronicznyTytulWykonawczy && id != null
                && id.equals(((ElektronicznyTytulWykonawczy) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
