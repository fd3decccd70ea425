package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Appeal against a decision (decyzja), which may lead to appeal decisions (decyzjeOdwolawcze).
 * Identity is based on idOdwolania alone.
 */
public class Odwolanie implements Serializable {

    private Integer idOdwolania;
    private String urzedNrOdw;
    private Date dataZlozenia;
    private String trescOdwolania;
    private String kodStatusuOdwolania;
    private Decyzja decyzja;
    private Set decyzjeOdwolawcze;
    private Date ostatniaAktualizacja;
    private Pracownik ostatnioAktualizowal;
    private Set<Zalacznik> zalaczniki = new HashSet<>();

    /**
     * Leaves idOdwolania null. Until an id is assigned, equals treats this object as equal to any
     * other Odwolanie with a null id.
     */
    public Odwolanie(String urzedNrOdw, Date dataZlozenia, String trescOdwolania, String kodStatusuOdwolania, Decyzja decyzja, Set decyzjeOdwolawcze) {
        this.urzedNrOdw = urzedNrOdw;
        this.dataZlozenia = dataZlozenia;
        this.trescOdwolania = trescOdwolania;
        this.kodStatusuOdwolania = kodStatusuOdwolania;
        this.decyzja = decyzja;
        this.decyzjeOdwolawcze = decyzjeOdwolawcze;
    }

    public Odwolanie() {
    }

    /**
     * Leaves the appeal text and status code null.
     */
    public Odwolanie(String urzedNrOdw, Date dataZlozenia, Decyzja decyzja, Set decyzjeOdwolawcze) {
        this.urzedNrOdw = urzedNrOdw;
        this.dataZlozenia = dataZlozenia;
        this.decyzja = decyzja;
        this.decyzjeOdwolawcze = decyzjeOdwolawcze;
    }

    public Integer getIdOdwolania() {
        return this.idOdwolania;
    }

    public void setIdOdwolania(Integer idOdwolania) {
        this.idOdwolania = idOdwolania;
    }

    public String getUrzedNrOdw() {
        return this.urzedNrOdw;
    }

    public void setUrzedNrOdw(String urzedNrOdw) {
        this.urzedNrOdw = urzedNrOdw;
    }

    public Date getDataZlozenia() {
        return this.dataZlozenia;
    }

    public void setDataZlozenia(Date dataZlozenia) {
        this.dataZlozenia = dataZlozenia;
    }

    public String getTrescOdwolania() {
        return this.trescOdwolania;
    }

    public void setTrescOdwolania(String trescOdwolania) {
        this.trescOdwolania = trescOdwolania;
    }

    public String getKodStatusuOdwolania() {
        return this.kodStatusuOdwolania;
    }

    public void setKodStatusuOdwolania(String kodStatusuOdwolania) {
        this.kodStatusuOdwolania = kodStatusuOdwolania;
    }

    public Date getOstatniaAktualizacja() {
        return ostatniaAktualizacja;
    }

    public void setOstatniaAktualizacja(Date ostatniaAktualizacja) {
        this.ostatniaAktualizacja = ostatniaAktualizacja;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public Set<Zalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<Zalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }

    /**
     * Kod statusu odwołania jako wyliczenie; pusty lub nieznany kod daje null.
     */
    public Status getStatus() {
        return Status.getByKod(kodStatusuOdwolania);
    }

    public void setStatus(Status status) {
        this.kodStatusuOdwolania = status != null ? status.getKod() : null;
    }

    public Decyzja getDecyzja() {
        return this.decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Set getDecyzjeOdwolawcze() {
        return this.decyzjeOdwolawcze;
    }

    public void setDecyzjeOdwolawcze(Set decyzjeOdwolawcze) {
        this.decyzjeOdwolawcze = decyzjeOdwolawcze;
    }

    /**
     * Prints only the id, so the Decyzja reference and the set are never traversed here.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("idOdwolania", getIdOdwolania())
                .toString();
    }

    /**
     * Compares only idOdwolania, so two appeals with different contents but the same id are equal.
     */
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if (!(other instanceof Odwolanie)) {
            return false;
        }
        Odwolanie castOther = (Odwolanie) other;
        return new EqualsBuilder()
                .append(this.getIdOdwolania(), castOther.getIdOdwolania())
                .isEquals();
    }

    /**
     * Uses the same single field as equals. The value changes once the id is assigned, so do not
     * keep an appeal in a hash set across that assignment.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.getIdOdwolania())
                .toHashCode();
    }

    /**
     * Status odwołania; kod jest wartością kolumny kod_statusu_odwolania i pozycją słownika
     * "KOD Statusu Odwołania" rejestru CBB ("1" wysyłany dla złożonego odwołania).
     */
    public enum Status {
        ZLOZONE("1");

        private final String kod;

        Status(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }

        public static Status getByKod(String kod) {
            if (kod == null) {
                return null;
            }
            for (Status status : values()) {
                if (status.kod.equals(kod.trim())) {
                    return status;
                }
            }
            return null;
        }
    }
}
