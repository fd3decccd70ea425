package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}Uchodźcom" maxOccurs="unbounded"/>
 *       </sequence>
 *       <attribute ref="{}Opis use="required" fixed="DZIAŁ 2D. UDZIELONE ŚWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZĄDOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE""/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uchodźcom"
})
@XmlRootElement(name = "Dział_2C-3")
public class Dział2C3
    implements Serializable
{

    // Root element Dział_2C-3 needs at least one Uchodźcom entry, given the schema's maxOccurs
    // unbounded with the default minOccurs.
    private final static long serialVersionUID = 1L;
    // JAXB writes one Uchodźcom element per entry, in list order. An empty list writes none.
    @XmlElement(name = "Uchodźcom", required = true)
    protected List<Uchodźcom> uchodźcom;
    // The fixed description says "DZIAŁ 2D" although the element is Dział_2C-3; it must match the
    // schema's fixed attribute text exactly.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "DZIAŁ 2D. UDZIELONE ŚWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZĄDOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

    /**
     * Gets the value of the uchodźcom property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uchodźcom property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUchodźcom().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Uchodźcom }
     * 
     * 
     */
    public List<Uchodźcom> getUchodźcom() {
        // The list is created lazily, so the getter never returns null and always gives the live
        // backing list.
        if (uchodźcom == null) {
            uchodźcom = new ArrayList<Uchodźcom>();
        }
        return this.uchodźcom;
    }

    @Override
    public String toString() {
        // Reflection skips static fields, so OPIS never shows up here and never affects equals or
        // hashCode.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers only the uchodźcom list. A null list and an empty one compare unequal,
        // and calling getUchodźcom() turns the first into the second.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the same list as equals. Changing the live list after putting this
        // object in a hash-based collection changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Skips a null array, but any null items inside it are appended.
    public Dział2C3 withUchodźcom(Uchodźcom... values) {
        if (values!= null) {
           for (Uchodźcom value: values) {
               getUchodźcom().add(value);
           }
        }
        return this;
    }

    // Appends the given items to the current entries instead of replacing them.
    public Dział2C3 withUchodźcom(Collection<Uchodźcom> values) {
        if (values!= null) {
            // ArrayList.addAll also copies any null items in the collection.
            getUchodźcom().addAll(values);
        }
        return this;
    }

}
