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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The only table here with an extra optional attribute, Indeks, next to the fixed Opis.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaODzieciach",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_H")
public class TabelaH implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Informacja-o-dzieciach", required = true)
    protected List<InformacjaODzieciach> informacjaODzieciach;
    // Optional single description; when it is null, nothing is written.
    @XmlElement(name = "Opis-tabeli")
    protected OpisTabeli opisTabeli;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja o dzieciach przysposobionych";
    // Optional and typed anySimpleType, so any text is accepted and whitespace is kept as it is.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;

    /**
     * Gets the value of the informacjaODzieciach property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the informacjaODzieciach property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getInformacjaODzieciach().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InformacjaODzieciach }
     *
     *
     */
    public List<InformacjaODzieciach> getInformacjaODzieciach() {
        // Created lazily so callers never get null, even after unmarshalling an input with no such
        // elements.
        if (informacjaODzieciach == null) {
            informacjaODzieciach = new ArrayList<InformacjaODzieciach>();
        }
        return this.informacjaODzieciach;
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

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // Compares by reflection, so indeks and opisTabeli take part in equality as well as the
        // list.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public TabelaH withInformacjaODzieciach(InformacjaODzieciach... values) {
        if (values!= null) {
            for (InformacjaODzieciach value: values) {
                getInformacjaODzieciach().add(value);
            }
        }
        return this;
    }

    // addAll appends in iteration order and keeps duplicates; a null collection is ignored.
    public TabelaH withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
        if (values!= null) {
            getInformacjaODzieciach().addAll(values);
        }
        return this;
    }

    // Replaces any earlier description; passing null removes it.
    public TabelaH withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }

    // Passing null leaves the Indeks attribute out of the output.
    public TabelaH withIndeks(String value) {
        setIndeks(value);
        return this;
    }
}
