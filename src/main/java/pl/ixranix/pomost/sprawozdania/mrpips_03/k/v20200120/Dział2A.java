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
 *         <element ref="{}Zlecone-gminom" maxOccurs="unbounded"/>
 *       </sequence>
 *       <attribute ref="{}Opis use="required" fixed="DZIAŁ 2A. UDZIELONE ŚWIADCZENIA - ZADANIA ZLECONE GMINOM""/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zleconeGminom"
})
@XmlRootElement(name = "Dział_2A")
public class Dział2A
    implements Serializable
{

    // The list stays null until first accessed, so an untouched instance and one holding an empty
    // list differ under reflection equality.
    private final static long serialVersionUID = 1L;
    // At least one Zlecone-gminom is required, and an empty list writes no elements.
    @XmlElement(name = "Zlecone-gminom", required = true)
    protected List<ZleconeGminom> zleconeGminom;
    // OPIS is static, so it is not an instance field under FIELD access; its fixed text matches
    // the schema's fixed attribute and must not change.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "DZIAŁ 2A. UDZIELONE ŚWIADCZENIA - ZADANIA ZLECONE GMINOM";

    /**
     * Gets the value of the zleconeGminom property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZleconeGminom().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZleconeGminom }
     * 
     * 
     */
    public List<ZleconeGminom> getZleconeGminom() {
        // The list is created lazily, so callers always get a live, non-null list that they can
        // add to directly.
        if (zleconeGminom == null) {
            zleconeGminom = new ArrayList<ZleconeGminom>();
        }
        return this.zleconeGminom;
    }

    @Override
    public String toString() {
        // Static OPIS is skipped. A list never created prints as <null>, and an empty one prints
        // as [].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // List equality is element-wise and ordered, so the same items in another order make two
        // instances unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. Appending through the live list changes the hash of an instance
        // already placed in a HashSet or used as a map key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Dział2A withZleconeGminom(ZleconeGminom... values) {
        // A null array is ignored, but null elements inside it are added as they are.
        if (values!= null) {
           // An empty array skips the loop, so the list is not created and the field stays null.
           for (ZleconeGminom value: values) {
               getZleconeGminom().add(value);
           }
        }
        return this;
    }

    // Items are appended to the existing list, not used to replace it; a null collection leaves
    // the list untouched.
    public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
        if (values!= null) {
            // ArrayList.addAll copies the references in. A non-null empty collection still creates
            // the list through the getter.
            getZleconeGminom().addAll(values);
        }
        return this;
    }

}
