package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * The three child elements must appear in propOrder order; pozycja and opis are attributes and are
 * not part of that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-i-koszt-składek", propOrder = {"liczbaŚwiadczeniobiorców", "liczbaSkładek", "kosztSkładekNależnych"})
public class LiczbaIKosztSkładek implements Serializable {
    // Serializing a row also serializes its nested cost object, which implements Serializable as
    // well.
    private static final long serialVersionUID = 1L;
    // nillable: a null count is written as xsi:nil="true" instead of being omitted. This keeps a
    // required element present with no value.
    @XmlElement(name = "Liczba-świadczeniobiorców", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(value = IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeniobiorców;
    // Not nillable, so a null count drops the element even though the schema requires it.
    // IntegerAdapter does the text conversion.
    @XmlElement(name = "Liczba-składek", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaSkładek;
    // Not nillable, so a null cost block is left out of the output. A cost object whose amounts
    // are all null still writes this element, with nothing inside.
    @XmlElement(name = "Koszt-składek_należnych", required = true)
    protected KosztSkładek kosztSkładekNależnych;
    // @XmlID: the position value must be unique across the whole document, because other elements
    // can refer to it by IDREF. Duplicates break reference resolution.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // There is no adapter here, so the description's whitespace is kept exactly as given.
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

    public void setKosztSkładekNależnych(KosztSkładek value) {
        // Stores the given object itself, not a copy. Later changes to that cost object show up in
        // this row and in its equals and hashCode.
        this.kosztSkładekNależnych = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    public void setPozycja(String value) {
        // The value is stored exactly as passed, because whitespace is collapsed only when XML is
        // read. A row set with " A1 " is not equal to the same row read back, which holds "A1".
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

    @Override
    public boolean equals(Object that) {
       // Reflection equality includes the nested cost object, so that class's equals also affects
       // the result.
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
