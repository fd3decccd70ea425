package pl.ixranix.pomost.empatia.orm.pi.pesel;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * An order to share a person's data from the PESEL register, kept until the register has shared
 * them: the PESEL and the moment of the order (its key), the worker who ordered, when the data
 * were shared (null while pending) and how many attempts were made.
 */
@Entity
@Table(name = "CSIZS_UDOSTEPNIENIE_PESEL")
public class UdostepnieniePesel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key of an order: the PESEL and the moment it was ordered.
     */
    @Embeddable
    public static class Id implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Up to 11 characters, the length of a PESEL.
         */
        @Column(name = "PESEL", length = 11, nullable = false)
        private String pesel;

        @Column(name = "CHWILA_ZLECENIA", nullable = false)
        private LocalDateTime chwilaZlecenia;

        public String getPesel() {
            return pesel;
        }

        public void setPesel(String pesel) {
            this.pesel = pesel;
        }

        public LocalDateTime getChwilaZlecenia() {
            return chwilaZlecenia;
        }

        public void setChwilaZlecenia(LocalDateTime chwilaZlecenia) {
            this.chwilaZlecenia = chwilaZlecenia;
        }

        /**
         * JPA compares embedded keys by value, so equals and hashCode use both fields. Two orders
         * for one PESEL differ only by their moment.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Id)) {
                return false;
            }
            Id that = (Id) o;
            return Objects.equals(pesel, that.pesel) && Objects.equals(chwilaZlecenia, that.chwilaZlecenia);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pesel, chwilaZlecenia);
        }
    }

    /**
     * Because the moment is part of the key, the same PESEL may be ordered many times, but two
     * orders for it at the same moment collide.
     */
    @EmbeddedId
    private Id id;

    /**
     * An optional link, so an order may have no worker.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    @Column(name = "CHWILA_UDOSTEPNIENIA")
    private LocalDateTime chwilaUdostepnienia;

    /**
     * A primitive int on a non-null column, so a new order starts at 0 attempts unless it is set
     * otherwise.
     */
    @Column(name = "PROBA", nullable = false)
    private int proba;

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public LocalDateTime getChwilaUdostepnienia() {
        return chwilaUdostepnienia;
    }

    public void setChwilaUdostepnienia(LocalDateTime chwilaUdostepnienia) {
        this.chwilaUdostepnienia = chwilaUdostepnienia;
    }

    public int getProba() {
        return proba;
    }

    public void setProba(int proba) {
        this.proba = proba;
    }
}
