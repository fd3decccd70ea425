package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "asystent"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB implements Serializable {

    private static final long serialVersionUID = 1L;
    // Marshals as one Asystent element per list entry, in list order; a null or empty list yields
    // no Asystent elements even though the schema marks them required.
    @XmlElement(name = "Asystent", required = true)
    protected List<Asystent> asystent;
    // The attribute annotation sits on a static final constant, so its value is fixed for every
    // instance and cannot be set per report.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Asystenci rodziny";

    /**
     * Gets the value of the asystent property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the asystent property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAsystent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Asystent }
     *
     *
     */
    public List<Asystent> getAsystent() {
        // Created lazily so callers never see null; an object just built or unmarshalled without
        // Asystent children still returns a usable empty list.
        if (asystent == null) {
            asystent = new ArrayList<Asystent>();
        }
        return this.asystent;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     *
     * Equals method.
     *
     */
    @Override
    public boolean equals(Object that) {
        // Reflection compares every instance field, including the list, so two tables are equal
        // only when their entries are equal in the same order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Returns a hash code value for the object.
     *
     */
    @Override
    public int hashCode() {
        // Hash is derived from the live list, so adding entries after putting the object in a hash
        // set or map changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaB withAsystent(Asystent... values) {
        // A null varargs array is ignored, while null elements inside it are added as they are.
        if (values!= null) {
            for (Asystent value: values) {
                this.getAsystent().add(value);
            }
        }
        return this;
    }

    // Appends to the existing list rather than replacing it, so repeated calls accumulate entries;
    // a null collection is ignored.
    public TabelaB withAsystent(Collection<Asystent> values) {
        if (values!= null) {
            this.getAsystent().addAll(values);
        }
        return this;
    }

}
