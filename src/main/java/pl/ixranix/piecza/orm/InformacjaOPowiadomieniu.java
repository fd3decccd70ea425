package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.CascadeType;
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

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Record of a notification sent for a decision, holding subject, body, address and send time.
 */
@Entity
@Table(name = "PZ_INFO_O_POWIADOMIENIU")
@EntityTypeFormatterEntityAnnotation
public class InformacjaOPowiadomieniu implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by constant name, so renaming a constant breaks existing rows. Only opis is free to
     * change.
     */
    public enum TypPowiadomienia {

        EMAIL("e-mail"),
        EMAIL_PASS_ZIP("e-mail z zahasłowanym załącznikiem");

        private String opis;

        private TypPowiadomienia(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
        
    }
    
    /**
     * Shares the GEN_PZ_SZABL_POWIAD_ID sequence with SzablonPowiadomienia, so ids are unique
     * across both tables. An allocation size of 1 costs one sequence call per insert and must
     * match the sequence increment.
     */
    @EntityTypeConverterID
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_SZABL_POWIAD_ID")
    @SequenceGenerator(name = "GEN_PZ_SZABL_POWIAD_ID", sequenceName = "GEN_PZ_SZABL_POWIAD_ID", allocationSize = 1)
    private Long id;
    @Column(name = "TRESC")
    private String tresc;
    @Column(name = "TEMAT")
    private String temat;
    @Column(name = "TYP")
    @Enumerated(EnumType.STRING)
    private TypPowiadomienia typPowiadomienia;
    @Column(name = "EMAIL")
    private String adresEmail;
    @Column(name = "CZAS_WYSYLKI")
    private LocalDateTime czasWysylki;
    /**
     * Only refresh cascades, so saving a notification never writes the decision.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_DECYZJI")
    private Decyzja decyzja;
    /** Password of the zipped attachment, for TypPowiadomienia.EMAIL_PASS_ZIP. */
    @Column(name = "HASLO_ZALACZNIKA")
    private String hasloZalacznika;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    public String getTemat() {
        return temat;
    }

    public void setTemat(String temat) {
        this.temat = temat;
    }

    public LocalDateTime getCzasWysylki() {
        return czasWysylki;
    }

    public void setCzasWysylki(LocalDateTime czasWysylki) {
        this.czasWysylki = czasWysylki;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public String getAdresEmail() {
        return adresEmail;
    }

    public void setAdresEmail(String adresEmail) {
        this.adresEmail = adresEmail;
    }

    public String getHasloZalacznika() {
        return hasloZalacznika;
    }

    public void setHasloZalacznika(String hasloZalacznika) {
        this.hasloZalacznika = hasloZalacznika;
    }

    public TypPowiadomienia getTypPowiadomienia() {
        return typPowiadomienia;
    }

    public void setTypPowiadomienia(TypPowiadomienia typPowiadomienia) {
        this.typPowiadomienia = typPowiadomienia;
    }
    
    /**
     * Equality rests on id alone. Two unsaved objects with null ids are equal, and the hash
     * changes once an id is assigned, so objects must not sit in hashed sets before they are
     * saved.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof InformacjaOPowiadomieniu && Objects.equals(getId(), ((InformacjaOPowiadomieniu) obj).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Only the id is printed, which keeps body text and addresses out of logs and avoids
        // loading the lazy decision.
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .toString();
    }

}
