package pl.ixranix.pomost.orm.wyszukiwanie;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * A saved set of families and persons gathered for a report, with the form and SQL that produced
 * it.
 */
@Entity
@EntityTypeFormatterEntityAnnotation
@Table(name = "SPR_ZESTAW_DANYCH")
public class ZestawDanychSprawozdawczych implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 every insert fetches the next value of GEN_ID_ZESTAW_DO_SPR and uses
     * it directly.
     */
    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ID_ZESTAW_DO_SPR")
    @SequenceGenerator(name = "GEN_ID_ZESTAW_DO_SPR", sequenceName = "GEN_ID_ZESTAW_DO_SPR", allocationSize = 1)
    private Integer id;

    @Column(name = "CZAS")
    private LocalDateTime czas;

    @Column(name = "OPIS", length = 255)
    private String opis;

    @Column(name = "FORM_CLASS_NAME", length = 255)
    private String formClassName;

    /**
     * Raw bytes of the stored form, kept as is. FORM_CLASS_NAME holds the class name stored
     * alongside them.
     */
    @Column(name = "STORED_FORM")
    private byte[] storedForm;

    /**
     * The field is named sql, but the column is STORED_SQL. Queries written in JPQL must use the
     * field name.
     */
    @Column(name = "STORED_SQL")
    private String sql;

    @Column(name = "DRUGI_OPIS", length = 255)
    private String drugiOpis;

    /**
     * The link is owned by the zestaw field on each child. Adding a child to this list without
     * setting its zestaw writes nothing to the database.
     */
    @OneToMany(mappedBy = "zestaw")
    private List<RodzinaDoSprawozdania> rodziny = new ArrayList<>();

    @OneToMany(mappedBy = "zestaw")
    private List<OsobaDoSprawozdania> osoby = new ArrayList<>();

    /**
     * Returns a new list, leaving osoby in its original order. The sort throws if any person's
     * nazwiskoImie is null, because Comparator.comparing uses natural ordering.
     */
    public List<OsobaDoSprawozdania> osobySorted() {
        List<OsobaDoSprawozdania> lista = osoby.stream()
                .sorted(Comparator.comparing(OsobaDoSprawozdania::nazwiskoImie))
                .collect(Collectors.toList());
        return lista;
    }

    /**
     * Returns a new list, leaving rodziny in its original order. The sort throws if any family's
     * getNazwaRodziny is null.
     */
    public List<RodzinaDoSprawozdania> rodzinySorted() {
        List<RodzinaDoSprawozdania> lista = rodziny.stream()
                .sorted(Comparator.comparing(RodzinaDoSprawozdania::getNazwaRodziny))
                .collect(Collectors.toList());
        return lista;
    }

    /**
     * Counts the mapped children held in the list, which may make JPA load the whole collection.
     * It throws if setRodziny was given null.
     */
    public Integer getLiczbaRodzin() {
        return getRodziny().size();
    }

    public Integer getLiczbaOsob() {
        return getOsoby().size();
    }

    /**
     * Null opis or czas is printed as "null". For example, opis "MOPS", 2 families and 5 persons
     * gives "MOPS wygenerowany: <czas> l. rodz 2 l. osób 5".
     */
    public String getOpisDoBox() {
        return opis + " wygenerowany: " + czas
                + " l. rodz " + getLiczbaRodzin() + " l. osób " + getLiczbaOsob();
    }

    public ZestawDanychSprawozdawczych() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getFormClassName() {
        return formClassName;
    }

    public void setFormClassName(String formClassName) {
        this.formClassName = formClassName;
    }

    public byte[] getStoredForm() {
        return storedForm;
    }

    public void setStoredForm(byte[] storedForm) {
        this.storedForm = storedForm;
    }

    public String getDrugiOpis() {
        return drugiOpis;
    }

    public void setDrugiOpis(String drugiOpis) {
        this.drugiOpis = drugiOpis;
    }

    public LocalDateTime getCzas() {
        return czas;
    }

    public void setCzas(LocalDateTime czas) {
        this.czas = czas;
    }

    public List<RodzinaDoSprawozdania> getRodziny() {
        return rodziny;
    }

    /**
     * Replaces the list reference itself. The given list becomes the one JPA tracks, and null is
     * allowed.
     */
    public void setRodziny(List<RodzinaDoSprawozdania> rodziny) {
        this.rodziny = rodziny;
    }

    public List<OsobaDoSprawozdania> getOsoby() {
        return osoby;
    }

    public void setOsoby(List<OsobaDoSprawozdania> osoby) {
        this.osoby = osoby;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares both child lists element by element, using the children's equals, and compares
        // storedForm by content through Arrays.equals.
        return obj instanceof ZestawDanychSprawozdawczych
                && Objects.equals(getId(), ((ZestawDanychSprawozdawczych) obj).getId())
                && Objects.equals(getCzas(), ((ZestawDanychSprawozdawczych) obj).getCzas())
                && Objects.equals(getDrugiOpis(), ((ZestawDanychSprawozdawczych) obj).getDrugiOpis())
                && Objects.equals(getFormClassName(), ((ZestawDanychSprawozdawczych) obj).getFormClassName())
                && Objects.equals(getOpis(), ((ZestawDanychSprawozdawczych) obj).getOpis())
                && Objects.equals(getOsoby(), ((ZestawDanychSprawozdawczych) obj).getOsoby())
                && Objects.equals(getRodziny(), ((ZestawDanychSprawozdawczych) obj).getRodziny())
                && Objects.equals(getSql(), ((ZestawDanychSprawozdawczych) obj).getSql())
                && Arrays.equals(getStoredForm(), ((ZestawDanychSprawozdawczych) obj).getStoredForm())
                ;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. The child lists contribute only their sizes.
        return Objects.hash(
                getId() != null ? getId() : 0,
                getCzas() != null ? getCzas() : 0,
                getDrugiOpis() != null ? getDrugiOpis() : 0,
                getFormClassName() != null ? getFormClassName() : 0,
                getOpis() != null ? getOpis() : 0,
                getOsoby() != null ? getOsoby().size() : 0,
                getRodziny() != null ? getRodziny().size() : 0,
                getSql() != null ? getSql() : 0,
                // content hash, matching Arrays.equals in equals()
                Arrays.hashCode(getStoredForm())
        );
    }

    @Override
    public String toString() {
        // storedForm goes through the array's own toString, so its bytes are not printed.
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .add("czas", getCzas())
                .add("drugiOpis", getDrugiOpis())
                .add("opis", getOpis())
                .add("drugiOpis", getDrugiOpis())
                .add("formClassName", getFormClassName())
                .add("storedForm", getStoredForm())
                .add("rodziny", getRodziny() != null ? getRodziny().size() : null)
                .add("osoby", getOsoby() != null ? getOsoby().size() : null)
                .add("id", getId())
                .toString();
    }

}
