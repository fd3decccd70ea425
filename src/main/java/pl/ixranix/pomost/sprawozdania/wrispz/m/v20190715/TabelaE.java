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
 * The only child element is Odpływ-dzieci. The Java identifiers keep the non-ASCII letter as it
 * stands, so source encoding must preserve it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "odpływDzieci"
})
@XmlRootElement(name = "Tabela_E")
public class TabelaE implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required, yet an empty list writes no elements, and this class does not check that.
    @XmlElement(name = "Odpływ-dzieci", required = true)
    protected List<OdpływDzieci> odpływDzieci;
    // OPIS is a static constant shared by every instance.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Odp\u0142yw dzieci z instytucjonalnej pieczy zast\u0119pczej";

    /**
     * Gets the value of the odpływDzieci property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the odpływDzieci property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOdpływDzieci().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OdpływDzieci }
     * 
     * 
     * @return
     *     The value of the odpływDzieci property.
     */
    public List<OdpływDzieci> getOdpływDzieci() {
        // Lazy creation keeps the getter non-null, but reflective equals distinguishes a null
        // field from an empty list.
        if (odpływDzieci == null) {
            odpływDzieci = new ArrayList<OdpływDzieci>();
        }
        return this.odpływDzieci;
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

    // A null array is ignored, null elements are kept, and each call appends.
    public TabelaE withOdpływDzieci(OdpływDzieci... values) {
        if (null != values) {
            for (OdpływDzieci value : values) {
                getOdpływDzieci().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored, otherwise all elements are appended in iteration order.
    public TabelaE withOdpływDzieci(Collection<OdpływDzieci> values) {
        if (values != null) {
            getOdpływDzieci().addAll(values);
        }
        return this;
    }
}
