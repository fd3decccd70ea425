package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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
 * Informacje o stanie i zmianach w zasobach mieszkań chronionych
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stanLubZmiana"
})
@XmlRootElement(name = "Mieszkania-chronione")
public class MieszkaniaChronione implements Serializable {

    // Fixed at 1; changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Stan-lub-zmiana", required = true)
    protected List<StanLubZmianaMCh> stanLubZmiana;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the stanLubZmiana property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stanLubZmiana property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStanLubZmiana().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StanLubZmianaMCh }
     *
     *
     * @return list of {@link StanLubZmianaMCh }
     */
    public List<StanLubZmianaMCh> getStanLubZmiana() {
        // Created on first access, so reading the list changes the field from null to empty. The
        // reflective equals and hashCode see that change.
        if (stanLubZmiana == null) {
            stanLubZmiana = new ArrayList<>();
        }
        return this.stanLubZmiana;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // The default text exists only in this getter. With field access, JAXB marshals the raw
        // field, so a null opis is written without this text. Equality also compares the null
        // field, not this text.
        if (opis == null) {
            return "Mieszkania chronione w roku sprawozdawczym";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares fields by reflection, including the list element by element. The result depends
        // on StanLubZmianaMCh.equals and on whether the list has been created yet.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from mutable fields, so the hash changes after setOpis or adding to the list. Do
        // not mutate instances stored in hash-based collections.
        return HashCodeBuilder.reflectionHashCode(this);
   }

    public MieszkaniaChronione withStanLubZmiana(StanLubZmianaMCh... values) {
        // A null array is ignored, but null entries inside it are added as they are.
        if (values!= null) {
            for (StanLubZmianaMCh value: values) {
                getStanLubZmiana().add(value);
            }
        }
        return this;
    }

    public MieszkaniaChronione withStanLubZmiana(Collection<StanLubZmianaMCh> values) {
        // A null collection is ignored. Its elements, including nulls, are appended after any
        // existing entries.
        if (values!= null) {
            getStanLubZmiana().addAll(values);
        }
        return this;
    }

    public MieszkaniaChronione withOpis(String value) {
        setOpis(value);
        return this;
    }
}
