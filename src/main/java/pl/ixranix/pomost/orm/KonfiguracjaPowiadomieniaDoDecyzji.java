package pl.ixranix.pomost.orm;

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

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;

/**
 * Mail account used to notify about decisions of a given type (typDecyzji, null for any type)
 * in a given branch (filia, null for none), for one kind of notification.
 */
@Entity
@Table(name = "KONFIG_POWIADOMIENIA_DECYZJI")
public class KonfiguracjaPowiadomieniaDoDecyzji implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_KONFIG_POWIAD_DECYZJI_ID")
    @SequenceGenerator(name = "GEN_KONFIG_POWIAD_DECYZJI_ID", sequenceName = "GEN_KONFIG_POWIAD_DECYZJI_ID", allocationSize = 1)
    private Integer id;

    /** How the connection to the mail server is secured. */
    public enum SposobSzyfrowania {
        /**
         * The constant names are the stored values; renaming one breaks reading existing rows.
         */
        STARTTLS,
        SSL
    }

    /**
     * Null means the account applies to any decision type. The value is stored by constant name,
     * so renaming a Decyzja.TypDecyzji constant affects this table too.
     */
    @Column(name = "TYP_DECYZJI")
    @Enumerated(EnumType.STRING)
    private Decyzja.TypDecyzji typDecyzji;

    /**
     * Also stored by constant name, so this column depends on the constant names of
     * InformacjaOPowiadomieniu.TypPowiadomienia.
     */
    @Column(name = "TYP_POWIADOMIENIA")
    @Enumerated(EnumType.STRING)
    private InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia;

    /**
     * A plain number, not a relation to a branch entity; null means no branch.
     */
    @Column(name = "FILIA")
    private Integer filia;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "LOGIN")
    private String login;

    @Column(name = "HASLO")
    private String haslo;

    @Column(name = "SMTP")
    private String smtp;

    /**
     * Kept as a string; this class does no numeric check or range check on it.
     */
    @Column(name = "PORT")
    private String port;

    /**
     * Null means neither STARTTLS nor SSL was chosen.
     */
    @Column(name = "SPOSOB_SZYFROWANIA")
    @Enumerated(EnumType.STRING)
    private SposobSzyfrowania sposobSzyfrowania;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getSmtp() {
        return smtp;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public SposobSzyfrowania getSposobSzyfrowania() {
        return sposobSzyfrowania;
    }

    public void setSposobSzyfrowania(SposobSzyfrowania sposobSzyfrowania) {
        this.sposobSzyfrowania = sposobSzyfrowania;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // Records without an id equal only themselves; saved ones compare by id alone.
        return this == obj || obj instanceof KonfiguracjaPowiadomieniaDoDecyzji && id != null && id.equals(((KonfiguracjaPowiadomieniaDoDecyzji) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
