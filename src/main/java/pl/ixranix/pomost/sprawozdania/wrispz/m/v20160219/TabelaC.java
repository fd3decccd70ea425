package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Unlike TabelaA and TabelaB, this table holds a single OpisTabeli rather than a list of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciC",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema, but an empty or null list is still marshalled without complaint.
    @XmlElement(name = "Dzieci_C", required = true)
    protected List<DzieciC> dzieciC;
    // Optional; when it is null, no Opis-tabeli element is written.
    @XmlElement(name = "Opis-tabeli")
    protected OpisTabeli opisTabeli;
    // This static field is probably not bound by JAXB, so this value may never appear in the
    // output.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Dzieci w instytucjonalnej pieczy zastępczej";

    /**
     * Gets the value of the dzieciC property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dzieciC property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDzieciC().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DzieciC }
     *
     *
     */
    public List<DzieciC> getDzieciC() {
        // Created lazily so callers never get null, even after unmarshalling an input with no such
        // elements.
        if (dzieciC == null) {
            dzieciC = new ArrayList<DzieciC>();
        }
        return this.dzieciC;
    }

    /**
     * Gets the value of the opisTabeli property.
     *
     * @return possible object is {@link OpisTabeli }
     *
     */
    public OpisTabeli getOpisTabeli() {
        return opisTabeli;
    }

    /**
     * Sets the value of the opisTabeli property.
     *
     * @param value allowed object is {@link OpisTabeli }
     *
     */
    public void setOpisTabeli(OpisTabeli value) {
        this.opisTabeli = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public TabelaC withDzieciC(DzieciC... values) {
        if (values!= null) {
            for (DzieciC value: values) {
                getDzieciC().add(value);
            }
        }
        return this;
    }

    // addAll appends in iteration order and keeps duplicates; a null collection is ignored.
    public TabelaC withDzieciC(Collection<DzieciC> values) {
        if (values!= null) {
            getDzieciC().addAll(values);
        }
        return this;
    }

    // Replaces any earlier description; passing null removes it.
    public TabelaC withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }
}
