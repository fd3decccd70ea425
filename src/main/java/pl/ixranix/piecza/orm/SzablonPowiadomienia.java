package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Template for a notification, with subject and body, optionally bound to a decision type and a
 * notification type.
 */
@Entity
@Table(name = "PZ_SZABLON_POWIADOMIENIA")
@EntityTypeFormatterEntityAnnotation
public class SzablonPowiadomienia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Shares its id sequence with InformacjaOPowiadomieniu, so ids here are not consecutive.
     */
    @EntityTypeConverterID
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_SZABL_POWIAD_ID")
    @SequenceGenerator(name = "GEN_PZ_SZABL_POWIAD_ID", sequenceName = "GEN_PZ_SZABL_POWIAD_ID", allocationSize = 1)
    private Long id;
    @Column(name = "NAZWA")
    private String nazwa;
    /**
     * A null typDecyzji is a valid state, and the DAO query with a null type selects exactly these
     * templates.
     */
    @Enumerated(value = EnumType.STRING)
    @Column(name = "TYP_DECYZJI")
    private Decyzja.TypDecyzji typDecyzji;
    /**
     * Stored by constant name, so renaming a TypPowiadomienia constant orphans the stored values.
     */
    @Enumerated(value = EnumType.STRING)
    @Column(name = "TYP_POWIADOMIENIA")
    private InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia;
    @Column(name = "TRESC_WIADOMOSCI")
    private String trescWiadomosci;
    @Column(name = "TEMAT_WIADOMOSCI")
    private String tematWiadomosci;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public Decyzja.TypDecyzji getTypDecyzji() {
        return typDecyzji;
    }

    public void setTypDecyzji(Decyzja.TypDecyzji typDecyzji) {
        this.typDecyzji = typDecyzji;
    }

    public InformacjaOPowiadomieniu.TypPowiadomienia getTypPowiadomienia() {
        return typPowiadomienia;
    }

    public void setTypPowiadomienia(InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia) {
        this.typPowiadomienia = typPowiadomienia;
    }

    public String getTrescWiadomosci() {
        return trescWiadomosci;
    }

    public void setTrescWiadomosci(String trescWiadomosci) {
        this.trescWiadomosci = trescWiadomosci;
    }

    public String getTematWiadomosci() {
        return tematWiadomosci;
    }

    public void setTematWiadomosci(String tematWiadomosci) {
        this.tematWiadomosci = tematWiadomosci;
    }

    /**
     * Equality is by id only, so unsaved templates with null ids all compare equal and their hash
     * changes after saving.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SzablonPowiadomienia && Objects.equals(getId(), ((SzablonPowiadomienia) obj).getId());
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
