package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * Informacja finansowa na temat działalności ośrodków adopcyjnych
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Informacja-finansowa" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Opis" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" fixed="Informacja finansowa na temat działalności ośrodków adopcyjnych" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaFinansowa"
})
@XmlRootElement(name = "Tabela_I")
public class TabelaI implements Serializable {

    // Every field, including this list, takes part in the reflective equals, hashCode and toString
    // below, so a field added here changes object identity.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Informacja-finansowa", required = true)
    protected List<InformacjaFinansowa> informacjaFinansowa;
    // The value is fixed by the schema; JAXB writes this constant as the Opis attribute, and being
    // static final it is never read back from input.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja finansowa na temat działalności ośrodków adopcyjnych";

    /**
     * Gets the value of the informacjaFinansowa property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the informacjaFinansowa property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInformacjaFinansowa().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InformacjaFinansowa }
     * 
     * 
     */
    public List<InformacjaFinansowa> getInformacjaFinansowa() {
        // The list is created lazily, so a freshly built or unmarshalled table with no entries
        // still returns an empty, modifiable list rather than null.
        if (informacjaFinansowa == null) {
            informacjaFinansowa = new ArrayList<InformacjaFinansowa>();
        }
        // The live list is returned, not a copy, and callers add entries through it because there
        // is no setter.
        return this.informacjaFinansowa;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are; duplicates are
    // kept and order is preserved.
    public TabelaI withInformacjaFinansowa(InformacjaFinansowa... values) {
        if (values!= null) {
            for (InformacjaFinansowa value: values) {
                getInformacjaFinansowa().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all elements are appended in the collection's
    // iteration order.
    public TabelaI withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
        if (values!= null) {
            getInformacjaFinansowa().addAll(values);
        }
        return this;
    }

}
