package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An identity document of a person. The kind is stored as the same code as
 * Osoba.kodRodzajuDokumentu ("2" identity card, "3" passport, "9" other).
 */
@Entity
@Table(name = "DOKUMENT_TOZSAMOSCI")
public class DokumentTozsamosci implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Kind of document with its code. */
    public enum Rodzaj {
        DOWOD_OSOBISTY("2"),
        PASZPORT("3"),
        INNY("9");

        private final String value;

        Rodzaj(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The kind with the given code (trimmed), or null for null or an unknown code. */
        public static Rodzaj getByValue(String value) {
            if (value == null) {
                return null;
            }
            for (Rodzaj rodzaj : values()) {
                // The code is trimmed before comparing, so a padded stored value such as "2 "
                // still maps to DOWOD_OSOBISTY. The comparison is exact and case-sensitive after
                // trimming.
                if (rodzaj.value.equals(value.trim())) {
                    return rodzaj;
                }
            }
            // An unknown code gives null rather than an exception, so callers must handle null
            // even when the column is filled.
            return null;
        }
    }

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DOKUMENT_TOZSAMOSCI_ID")
    @SequenceGenerator(name = "GEN_DOKUMENT_TOZSAMOSCI_ID", sequenceName = "GEN_DOKUMENT_TOZSAMOSCI_ID", allocationSize = 1)
    private Integer id;

    /** Code of the kind, see Rodzaj; the DAO queries this attribute by the code. */
    @Column(name = "RODZAJ")
    private String rodzaj;

    @Column(name = "NUMER")
    private String numer;

    @Column(name = "DATA_WYDANIA")
    private LocalDate dataWydania;

    @Column(name = "DATA_WAZNOSCI")
    private LocalDate dataWaznosci;

    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /** The kind as a value; null when the stored code is empty or unknown. */
    public Rodzaj getRodzajDokumentu() {
        return Rodzaj.getByValue(rodzaj);
    }

    public void setRodzajDokumentu(Rodzaj rodzajDokumentu) {
        // Only the code is kept; PASZPORT is stored as "3" and read back as PASZPORT. A null kind
        // clears the column.
        this.rodzaj = rodzajDokumentu == null ? null : rodzajDokumentu.getValue();
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public LocalDate getDataWydania() {
        return dataWydania;
    }

    public void setDataWydania(LocalDate dataWydania) {
        this.dataWydania = dataWydania;
    }

    public LocalDate getDataWaznosci() {
        return dataWaznosci;
    }

    public void setDataWaznosci(LocalDate dataWaznosci) {
        this.dataWaznosci = dataWaznosci;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /** Two documents are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // An unsaved document (null id) equals only itself, so two new documents are never equal.
        return this == obj || obj instanceof DokumentTozsamosci && id != null && id.equals(((DokumentTozsamosci) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and the hash changes once the sequence assigns an id.
        return Objects.hashCode(id);
    }
}
