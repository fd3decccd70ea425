package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Elements are written in the order number of beneficiaries, number of contributions, then the
 * cost block, as propOrder lists them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-i-koszt-składek", propOrder = {
    "liczbaŚwiadczeniobiorców",
    "liczbaSkładek",
    "kosztSkładekNależnych"
})
public class LiczbaIKosztSkładek implements Serializable {

    // Serializing a row also serializes its nested cost object, which implements Serializable as
    // well.
    private static final long serialVersionUID = 1L;
    // Only the number of beneficiaries is nillable; a null here is written as xsi:nil rather than
    // left out.
    @XmlElement(name = "Liczba-świadczeniobiorców", type = String.class, required = true, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeniobiorców;
    // The number of contributions is required but not nillable, so a null value drops the element
    // from the output.
    @XmlElement(name = "Liczba-składek", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaSkładek;
    // Holds the paid, unpaid and total cost of contributions due.
    @XmlElement(name = "Koszt-składek_należnych", required = true)
    protected KosztSkładek kosztSkładekNależnych;
    // Pozycja is a required XML ID and has to be unique within the document. Opis is a required
    // attribute with its whitespace kept as given.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public Integer getLiczbaŚwiadczeniobiorców() {
        return liczbaŚwiadczeniobiorców;
    }

    public void setLiczbaŚwiadczeniobiorców(Integer value) {
        this.liczbaŚwiadczeniobiorców = value;
    }

    public Integer getLiczbaSkładek() {
        return liczbaSkładek;
    }

    public void setLiczbaSkładek(Integer value) {
        this.liczbaSkładek = value;
    }

    public KosztSkładek getKosztSkładekNależnych() {
        return kosztSkładekNależnych;
    }

    // Stores the given object itself, not a copy. Later changes to that cost object show up in
    // this row and in its equals and hashCode.
    public void setKosztSkładekNależnych(KosztSkładek value) {
        this.kosztSkładekNależnych = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    // The value is stored exactly as passed, because whitespace is collapsed only when XML is
    // read. A row set with " A1 " is not equal to the same row read back, which holds "A1".
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality is by reflection over all fields, including opis and the nested cost object.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Includes the nested cost object's hash, so setting an amount on that object changes this
        // row's hash as well.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LiczbaIKosztSkładek withLiczbaŚwiadczeniobiorców(Integer value) {
        // Each with-method changes this instance and returns it. No copy is made, so every holder
        // of the instance sees the change.
        setLiczbaŚwiadczeniobiorców(value);
        return this;
    }

    public LiczbaIKosztSkładek withLiczbaSkładek(Integer value) {
        setLiczbaSkładek(value);
        return this;
    }

    public LiczbaIKosztSkładek withKosztSkładekNależnych(KosztSkładek value) {
        setKosztSkładekNależnych(value);
        return this;
    }

    public LiczbaIKosztSkładek withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public LiczbaIKosztSkładek withOpis(String value) {
        setOpis(value);
        return this;
    }

}
