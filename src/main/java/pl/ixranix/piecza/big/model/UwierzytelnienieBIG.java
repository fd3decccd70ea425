package pl.ixranix.piecza.big.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.piecza.big.BIG;

/**
 * Persistence entity holding the login and password used for one BIG, keyed by the BIG value
 * itself, so each BIG has at most one row.
 */
@Entity
@Table(name = "PZ_UWIERZYTELNIENIE_BIG")
@EntityTypeFormatterEntityAnnotation
public class UwierzytelnienieBIG {

    /**
     * The Polish description in opis is for display only; the enum name is what gets stored.
     */
    public enum StatusBig {
        EKSPORTUJEMY("aktywny, eksportujemy dane do tego BIG"),
        NIE_EKSPORTUJEMY("nie wysyłamy danych do tego BIG"),
        BRAK_IMPLEMENTACJI("w związku z brakiem chęci eksportowania programiści nie obsłużyli tego BIG");
        private String opis;

        StatusBig(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }

    }
    /**
     * Stored as the enum name, so renaming a BIG constant orphans existing rows.
     */
    @Id
    @Enumerated(EnumType.STRING)
    @Column(name = "ID")
    @EntityTypeConverterID
    private BIG id;
    @Column(name = "LOGIN")
    private String login;
    @Column(name = "HASLO")
    private String haslo;
    /**
     * Also stored by name; renaming a StatusBig constant breaks reading saved rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private StatusBig status;


    public BIG getId() {
        return id;
    }

    public void setId(BIG id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getHaslo() {
        return haslo;
    }

    public void setHaslo(String haslo) {
        this.haslo = haslo;
    }

    public StatusBig getStatus() {
        return status;
    }

    public void setStatus(StatusBig status) {
        this.status = status;
    }
}
