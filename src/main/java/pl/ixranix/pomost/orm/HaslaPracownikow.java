package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Password record tied to a worker. Identity is idHasla alone.
 */
public class HaslaPracownikow implements Serializable {

    private Integer idHasla;

    private String haslo;

    private Pracownik pracownik;

    /** HaslaPracownikow constructor */
    public HaslaPracownikow(String haslo, Pracownik pracownik) {
        super();
        this.haslo = haslo;
        this.pracownik = pracownik;
    }

    /** default constructor */
    public HaslaPracownikow() {
    }

    /**
     * Gets the idHasla.
     *
     * @return Returns idHasla.
     */
    public Integer getIdHasla() {
        return idHasla;
    }

    /**
     * Sets the idHasla to idHasla.
     *
     * @param idHasla idHasla to set.
     */
    public void setIdHasla(Integer idHasla) {
        this.idHasla = idHasla;
    }

    /**
     * Gets the haslo.
     *
     * @return Returns haslo.
     */
    public String getHaslo() {
        return haslo;
    }

    /**
     * Sets the haslo to haslo.
     *
     * @param haslo haslo to set.
     */
    public void setHaslo(String haslo) {
        this.haslo = haslo;
    }

    /**
     * Gets the pracownik.
     *
     * @return Returns pracownik.
     */
    public Pracownik getPracownik() {
        return pracownik;
    }

    /**
     * Sets the pracownik to pracownik.
     *
     * @param pracownik pracownik to set.
     */
    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Prints only the id, so the password and worker never reach logs through toString.
        return new ToStringBuilder(this).append("idHasla", getIdHasla())
                .toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        // A null argument fails the instanceof test and returns false.
        if (!(other instanceof HaslaPracownikow))
            return false;
        HaslaPracownikow castOther = (HaslaPracownikow) other;
        // Two unsaved records with null idHasla are equal. A set of them therefore keeps only one
        // unsaved record.
        return new EqualsBuilder().append(this.getIdHasla(),
                castOther.getIdHasla()).isEquals();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same field as equals. Changing idHasla while the record sits in a hashed
        // collection strands it in the wrong bucket.
        return new HashCodeBuilder()
                .append(this.getIdHasla()).toHashCode();
    }

}
