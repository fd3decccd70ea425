package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A person in foster care charged through accounting notes; pozycjeNoty are the note items
 * assigned to the person.
 */
@Entity
@Table(name = "OSOBA_PIECZA")
public class OsobaPiecza implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 takes every new id straight from the sequence GEN_OSOBA_PIECZA_ID, one
     * value per insert.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OSOBA_PIECZA_ID")
    @SequenceGenerator(name = "GEN_OSOBA_PIECZA_ID", sequenceName = "GEN_OSOBA_PIECZA_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "NAZWISKO")
    private String nazwisko;

    /**
     * This is the inverse side. OsobaPozycjaNoty.osobaZPieczy owns ID_OSOBY_PIECZA, so adding to
     * this set alone writes nothing.
     */
    @OneToMany(mappedBy = "osobaZPieczy")
    private Set<OsobaPozycjaNoty> pozycjeNoty = new HashSet<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public Set<OsobaPozycjaNoty> getPozycjeNoty() {
        return pozycjeNoty;
    }

    public void setPozycjeNoty(Set<OsobaPozycjaNoty> pozycjeNoty) {
        this.pozycjeNoty = pozycjeNoty;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // An unsaved record (null id) equals only itself. The hash is 0 until the id is assigned
        // and then changes, so an unsaved record put in a hash set is lost after saving.
        return this == obj || obj instanceof OsobaPiecza && id != null && id.equals(((OsobaPiecza) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
