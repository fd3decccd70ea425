package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * A message exchanged with the central register (CBB) for one operation: its content and class,
 * the person and area it concerns, how many times it was tried, where it stands, and the errors
 * the register found in the objects it carried.
 */
@Entity(name = "cbbKomunikat")
@Table(name = "CSIZS_CBB_KOMUNIKAT")
public class Komunikat implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Where a message stands: waiting to be sent, accepted by the register and waiting for the
     * result, confirmed, rejected by the register, or failed on the way.
     */
    public enum Stan {
        DO_WYSLANIA,
        PRZYJETY,
        POTWIERDZONY,
        ODRZUCONY,
        BLAD
    }

    /**
     * With an allocation size of 1, every id is taken from the sequence. This matches a sequence
     * that steps by 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_CBB_KOMUNIKAT_ID")
    @SequenceGenerator(name = "GEN_CSIZS_CBB_KOMUNIKAT_ID", sequenceName = "GEN_CSIZS_CBB_KOMUNIKAT_ID", allocationSize = 1)
    @Column(name = "IDENTYFIKATOR")
    private Integer identyfikator;

    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    /**
     * Required; it must be set before a new message is saved.
     */
    @Column(name = "CHWILA_UTWORZENIA", nullable = false)
    private LocalDateTime chwilaUtworzenia;

    @ManyToOne
    @JoinColumn(name = "ID_ZNACZNIKA")
    private ZnacznikOperacji znacznik;

    /**
     * ID_KOMUNIKATU is neither inserted nor updated through this set, so adding to it writes
     * nothing. Errors are saved through their own key, which holds the message.
     */
    @OneToMany
    @JoinColumn(name = "ID_KOMUNIKATU", insertable = false, updatable = false)
    private Set<BladWeryfikacji> bledyWeryfikacji = new HashSet<>();

    @Column(name = "KLASA", length = 200)
    private String klasa;

    /**
     * Stored by name in at most 20 characters. Renaming a constant breaks stored rows; reordering
     * the constants does not.
     */
    @Column(name = "STAN", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private Stan stan;

    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    /**
     * Required; a new message needs a starting count before it is saved.
     */
    @Column(name = "LICZBA_PROB", nullable = false)
    private Integer liczbaProb;

    @ManyToOne
    @JoinColumn(name = "ID_ZADANIA")
    private Zadanie zadanie;

    /**
     * Optional, and stored by the constant's name.
     */
    @Column(name = "OBSZAR", length = 10)
    @Enumerated(EnumType.STRING)
    private Obszar obszar;

    @Lob
    @Column(name = "TRESC")
    private byte[] tresc;

    public Integer getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(Integer identyfikator) {
        this.identyfikator = identyfikator;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public LocalDateTime getChwilaUtworzenia() {
        return chwilaUtworzenia;
    }

    public void setChwilaUtworzenia(LocalDateTime chwilaUtworzenia) {
        this.chwilaUtworzenia = chwilaUtworzenia;
    }

    public ZnacznikOperacji getZnacznik() {
        return znacznik;
    }

    public void setZnacznik(ZnacznikOperacji znacznik) {
        this.znacznik = znacznik;
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<BladWeryfikacji> getBledyWeryfikacji() {
        return bledyWeryfikacji;
    }

    public void setBledyWeryfikacji(Set<BladWeryfikacji> bledyWeryfikacji) {
        this.bledyWeryfikacji = bledyWeryfikacji;
    }

    public String getKlasa() {
        return klasa;
    }

    public void setKlasa(String klasa) {
        this.klasa = klasa;
    }

    public Stan getStan() {
        return stan;
    }

    public void setStan(Stan stan) {
        this.stan = stan;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Integer getLiczbaProb() {
        return liczbaProb;
    }

    public void setLiczbaProb(Integer liczbaProb) {
        this.liczbaProb = liczbaProb;
    }

    public Zadanie getZadanie() {
        return zadanie;
    }

    public void setZadanie(Zadanie zadanie) {
        this.zadanie = zadanie;
    }

    public Obszar getObszar() {
        return obszar;
    }

    public void setObszar(Obszar obszar) {
        this.obszar = obszar;
    }

    public byte[] getTresc() {
        return tresc;
    }

    public void setTresc(byte[] tresc) {
        this.tresc = tresc;
    }
}
